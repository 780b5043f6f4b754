/*
 * Drives the wallet screen: it checks the pay-password state, loads the balance and paged
 * transaction details, and runs the withdrawal flow. init() asks the server for the pay state and,
 * only on success, calls refreshWallet() for page 1. Pull-to-refresh resets paging and reloads,
 * and load-more calls loadDetailData() until an empty page clears hasMore. A withdrawal is checked
 * in the bottom-button click, continued in a password popup, and submitted by passwordTextWatcher
 * once six characters are typed. page, hasMore, adapter and model are shared by all these paths,
 * and every network callback runs on the main thread.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.WalletDetailListAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.CheckPayStateBean;
import com.alvirio.winegps.bean.WalletDetailBean;
import com.alvirio.winegps.contract.MyWalletContract;
import com.alvirio.winegps.model.MyWalletModel;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyWalletActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * 我的钱包
 */
public class MyWalletPresenter extends BasePresenterImp<MyWalletActivity> implements MyWalletContract.Presenter {

    /**
     * Created lazily by whichever of refreshWallet() or loadDetailData() runs first, wrapping the
     * model's detail list, and handed to the view only once.
     */
    WalletDetailListAdapter adapter;
    /**
     * Next detail page to request; reset to 1 by init and pull refresh and raised after each
     * response that carries data, so after the first load it is 2.
     */
    int page = 1;
    /**
     * Cleared when a load-more returns a null or empty list; only pull refresh sets it back, so
     * later load-more gestures just stop the layout and show a toast.
     */
    private boolean hasMore = true;
    MyWalletContract.Model model = new MyWalletModel();
    /**
     * Amount text read from the view when the bottom button is pressed; it is what the password
     * popup receives.
     */
    String withDrawMoney = "";
    float normalMoney;
    float writerMoney;
    int withDrawType;


    {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches by view id, so one listener serves the account row, the withdraw
                // button and the confirm button.
                switch (v.getId()) {
                    case R.id.iv_to_arrow:
                    case R.id.tv_account_title:
                    case R.id.tv_alipay_count:
                        viewRef.get().toSelectAccount();
                        break;
                    case R.id.bt_with_draw:
                        // The withdraw button carries a String in its tag, which is passed on
                        // unchanged.
                        viewRef.get().comeToWithDraw((String) v.getTag());
                        break;
                    case R.id.bt_bottm:
                        // The checks run in order: valid amount, not above balance, account
                        // chosen; the first failure shows a toast and returns before the popup
                        // opens.
                        withDrawMoney = viewRef.get().getWithDrawMoney();
                        BigDecimal withDraw;
                        try {
                            // For example, "" or "0.005" fails here (0.005 < 0.01), while "abc"
                            // makes parseFloat throw and lands in the catch below with the same
                            // toast.
                            if (withDrawMoney == null || withDrawMoney.isEmpty() || Float.parseFloat(withDrawMoney) < 0.01f) {
                                viewRef.get().showMsgToast("请输入有效提现金额");
                                return;
                            }
                            // BigDecimal is used so the comparison with the balance is exact
                            // rather than float-rounded.
                            withDraw = new BigDecimal(withDrawMoney);
                        } catch (NumberFormatException e) {
                            viewRef.get().showMsgToast("请输入有效提现金额");
                            return;
                        }
                        // Example: an amount of "100.50" against a balance of "100.00" gives
                        // compareTo > 0 and is rejected, while an equal amount passes.
                        BigDecimal hasMoney = new BigDecimal(viewRef.get().getWalletMoney());
                        if (withDraw.compareTo(hasMoney) > 0) {
                            viewRef.get().showMsgToast("提现金额不能超过当前余额");
                            return;
                        }
                        if (viewRef.get().getAccountId() == null || viewRef.get().getAccountId().isEmpty()) {
                            viewRef.get().showMsgToast("请选择提现账户");
                            return;
                        }
                        // The amount entry is closed before the password popup opens; nothing is
                        // sent here, because the request only starts from passwordTextWatcher.
                        viewRef.get().dismissWithDrawMoney();
                        viewRef.get().showPasswordPopupWindow(withDrawMoney);
                        break;
                }
            }
        };

        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                //刷新数据
                page = 1;
                hasMore = true;
                model.setWalletDetailList(null);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                refreshWallet();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                //去服务器加载更多明细
                if (!hasMore) {
                    viewRef.get().completeRefreshLayout(20, 0);
                    viewRef.get().showMsgToast("暂无更多明细");
                } else
                    loadDetailData();
            }
        };
    }

    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged runs on every edit, so a withdrawal request is sent each time the
            // text becomes exactly six characters long.
            String password = s.toString();
            if (password.length() == 6) {
                toWithDraw(password);
            }

        }
    };


    /**
     * 刷新当前钱包余额和明细
     */
    private void refreshWallet() {
        // The refresh layout is finished with (21, 0) before the request starts; the error path
        // calls it again with (21, 1).
        viewRef.get().completeRefreshLayout(21, 0);
        viewRef.get().showProgress("正在加载");
        if (adapter == null) {
            adapter = new WalletDetailListAdapter(model.getWalletDetailList());
            viewRef.get().setDetailAdapter(adapter);
        }
        // baseParams returns the map that is sent, so page is added after it to that returned map.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params = viewRef.get().baseParams(params);
        params.put("page", String.valueOf(page));
        // The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is disposed when the view is destroyed.
        model.getWalletInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<WalletDetailBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WalletDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WalletDetailBean walletDetailBean) {
                        viewRef.get().dismissProgress();
                        // Success needs both code 200 and a non-null user; the page's records
                        // replace the model's list, unlike loadDetailData(), which appends.
                        if (walletDetailBean.getCode() == 200 && walletDetailBean.getUser() != null) {
                            //添加数据
                            viewRef.get().setDatas(walletDetailBean);
                            model.setWalletDetailList(walletDetailBean.getUser().getUsermoney());
                            page++;
                            adapter.notifyDataSetChanged();
                        } else
                            viewRef.get().showMsgToast(walletDetailBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        // Network errors are reported to Bugly as caught exceptions before the
                        // user sees the generic network-error text.
                        CrashReport.postCatchedException(e);
                        viewRef.get().completeRefreshLayout(21, 1);
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //    加载更多钱包明细
    private void loadDetailData() {
        // Same lazy adapter creation as in refreshWallet(), because load-more can be the first
        // load to run.
        if (adapter == null) {
            adapter = new WalletDetailListAdapter(model.getWalletDetailList());
            viewRef.get().setDetailAdapter(adapter);
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params = viewRef.get().baseParams(params);
        params.put("page", String.valueOf(page));
        model.getWalletInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<WalletDetailBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WalletDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WalletDetailBean walletDetailBean) {
                        if (walletDetailBean.getCode() == 200 && walletDetailBean.getUser() != null) {
                            // A null or empty page ends paging by clearing hasMore; page is not
                            // raised, so nothing is added.
                            if (walletDetailBean.getUser().getUsermoney() == null || walletDetailBean.getUser
                                    ().getUsermoney().size() == 0) {
                                hasMore = false;
                                viewRef.get().completeRefreshLayout(20, 0);
                            } else {
                                viewRef.get().completeRefreshLayout(20, 0);
                                // New records are appended to the model's list, then page is
                                // raised so the next load-more asks for the following page.
                                model.addWalletDetailList(walletDetailBean.getUser().getUsermoney());
                                //添加数据
                                viewRef.get().setDatas(walletDetailBean);
                                page++;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 code or a missing user finishes the layout with (20, 1)
                            // and shows the server message; page and hasMore stay as they were.
                            viewRef.get().completeRefreshLayout(20, 1);
                            viewRef.get().showMsgToast(walletDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        viewRef.get().completeRefreshLayout(20, 1);
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //提现
    private void toWithDraw(String password) {
        // Sends the withdrawal with the typed six-character password; the amount and account are
        // read from the view again at this point.
        viewRef.get().showProgress("正在请求");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params = viewRef.get().baseParams(params);
        // The amount is read again from the view, not taken from the withDrawMoney field.
        params.put("money", viewRef.get().getWithDrawMoney());
        // The plain password is never sent; MD5.md5 is applied twice and only that result goes
        // into the request.
        params.put("paypassword", MD5.md5(MD5.md5(password)));
        params.put("useraccount_id", viewRef.get().getAccountId());
        model.withDraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent
                        .DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        viewRef.get().dismissProgress();
                        // On code 200 the view opens the result screen with an empty string and 3;
                        // any other code shows the server message.
                        if (baseHttpResultBean.getCode() == 200) {
                            viewRef.get().toWithDrawResult("", 3);
                        } else {
                            viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void init(Context context) {

        // The pay-state check runs first, and the wallet balance and details are only requested
        // after it succeeds.
        viewRef.get().showProgress("正在加载");
        //检查是否需要设置支付密码
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params = viewRef.get().baseParams(params);
        model.checkPayState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<CheckPayStateBean>disposeObservableWhen(LifecycleEvent
                        .DESTROY))
                .subscribe(new Observer<CheckPayStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckPayStateBean checkPayStateBean) {
                        viewRef.get().dismissProgress();
                        // On code 200 the view gets the pay state, then page is reset to 1 and
                        // refreshWallet() loads the balance and the first detail page; any other
                        // code only shows the message.
                        if (checkPayStateBean.getCode() == 200) {
                            viewRef.get().setCheckPayState(checkPayStateBean);
                            //获取钱包余额和明细
                            page = 1;
                            refreshWallet();
                        } else {
                            viewRef.get().showMsgToast(checkPayStateBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast("获取失败");
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
