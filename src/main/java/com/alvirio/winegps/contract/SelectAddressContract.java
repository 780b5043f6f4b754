/*
 * Lists addresses in pages and hands one chosen AddressBean back to the caller through
 * finishWithResult. The Model's three requests all take String parameter maps and return RxJava
 * Observables.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.AddressBean;
import com.alvirio.winegps.bean.AddressListBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.utils.CallBacks;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SelectAddressContract {

    /**
     * The view handles the address list, info dialog, logo picking and delete confirmation, while
     * the model fetches, adds and deletes addresses.
     */
    interface View extends BaseViewInterface{

        Map<String, String> getInfoDialogParams(Map<String, String> params);

        void clearData();

        void showLoading(String message);

        void showModifyDialog(AddressBean address);

        void dismissAddressInfoDialog();

        void dismissLoading();

        void setLogo(String logo);

        void toSelectLocationActivity();

        void addData(List<AddressBean> data);

        /**
         * The logo choice comes back through a StringCallBack rather than a return value, since
         * picking finishes after this call returns.
         */
        void selectLogo(CallBacks.StringCallBack stringCallBack);

        void finishWithResult(AddressBean address);

        void setDataList(List<AddressBean> addressBeanList);

        void completedLoading(int pageIndex, int pageSize);

        void dataRefresh(List<AddressBean> data);

        /**
         * Takes the address together with the listener, so the confirm action stays with the
         * caller while the dialog can show which address is meant.
         */
        void showConfirmDeleteDialog(AddressBean address, android.view.View.OnClickListener onClickListener);
    }

    interface Model{
        Observable<AddressListBean> getAddress(Map<String, String> params);

        Observable<BaseHttpResultBean> addAddress(Map<String, String> params);

        Observable<BaseHttpResultBean> deleteAddress(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}
