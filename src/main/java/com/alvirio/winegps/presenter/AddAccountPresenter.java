/*
 * Presenter for an add-account screen. The click listener built in the constructor closes the
 * screen on the back button. On the confirm button it checks that the account and name fields are
 * filled, then hands both to the view's phone-verification step.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.contract.AddAccountContract;
import com.alvirio.winegps.model.AddAccountModel;
import com.alvirio.winegps.view.AddAccountActivity;

public class AddAccountPresenter extends BasePresenterImp<AddAccountActivity> implements AddAccountContract.Presenter {

    AddAccountContract.Model model = new AddAccountModel();

    public AddAccountPresenter() {
        super();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.top_bar_btn_back:
                        viewRef.get().finish();
                        break;
                    case R.id.btn_sure:
                        toAddAccount();
                        break;
                }
            }
        };
    }

    @Override
    public void init(Context context) {

    }


    /**
     * The account is checked before the name, so each press shows at most one toast. Note that the
     * name is passed before the account.
     */
    private void toAddAccount() {
        if (TextUtils.isEmpty(viewRef.get().getAccount())) {
            viewRef.get().showMsgToast("请输入支付宝账号");
        } else if (TextUtils.isEmpty(viewRef.get().getName())) {
            viewRef.get().showMsgToast("请输入账号名称");
        } else {
            viewRef.get().toVerifyPhoneActivity(viewRef.get().getName(), viewRef.get().getAccount());
        }
    }
}
