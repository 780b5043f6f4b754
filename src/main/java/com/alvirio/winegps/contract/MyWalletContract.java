/*
 * Declares the wallet screen's MVP split. The View supplies the balance and account id and shows
 * withdraw and password popups. The Model keeps a list of wallet detail entries and declares four
 * requests, each taking a String parameter map and returning an RxJava Observable. The Presenter
 * adds nothing to its base interface.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.adapter.WalletDetailListAdapter;
import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.CheckPayStateBean;
import com.alvirio.winegps.bean.WalletDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyWalletContract {

    interface View extends BaseViewInterface {
        String getWalletMoney();

        String getAccountId();

        void comeToWithDraw(String ali_id);

        void setDetailAdapter(WalletDetailListAdapter walletDetailListAdapter);

        void completeRefreshLayout(int pageIndex, int pageSize);

        void showWithDrawPopupWindow(String ali_id);

        void showPasswordPopupWindow(String detail);

        void toWithDrawResult(String msg, int withDrawResult);

        void setCheckPayState(CheckPayStateBean checkPayState);
    }

    interface Model {
        /**
         * setWalletDetailList, addWalletDetailList and getWalletDetailList share one element type,
         * the nested UsermoneyBean, so entries from both WalletDetailBean requests can sit in a
         * single list.
         */
        void setWalletDetailList(List<WalletDetailBean.UserBean.UsermoneyBean> list);

        void addWalletDetailList(List<WalletDetailBean.UserBean.UsermoneyBean> list);

        List<WalletDetailBean.UserBean.UsermoneyBean> getWalletDetailList();

        Observable<WalletDetailBean> getWalletInfo(Map<String, String> params);

        Observable<WalletDetailBean> getWalletDetail(Map<String, String> params);

        Observable<BaseHttpResultBean> withDraw(Map<String, String> params);

        Observable<CheckPayStateBean> checkPayState(Map<String, String> params);


    }

    interface Presenter extends BasePresenterInterface {

    }
}
