/*
 * Manages a list of saved addresses. It loads them, adds or edits one through a dialog, deletes
 * one after confirmation, uploads a logo image, and returns a tapped address to the caller. One
 * click listener dispatches on view id, and address rows carry their AddressBean as the tag. A
 * successful save or delete resets addressPage and hasMore, clears the view with dataRefresh(null)
 * and reloads with action 21, the same sequence a pull-to-refresh runs. Requests are disposed when
 * the view is destroyed, and their results are handled on the main thread.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.AddressBean;
import com.alvirio.winegps.bean.AddressListBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.contract.SelectAddressContract;
import com.alvirio.winegps.model.SelectAddressModel;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.SelectAddressActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class SelectAddressPresenter extends BasePresenterImp<SelectAddressActivity>
        implements SelectAddressContract.Presenter {
    /**
     * Starts at 1, is incremented after each non-empty response, and is reset to 1 before every
     * reload.
     */
    int addressPage = 1;
    SelectAddressContract.Model model;
    private boolean hasMore = true;
    /**
     * Holds the most recently tapped delete target; the confirm listener reads this field when it
     * is clicked rather than capturing a bean.
     */
    private AddressBean addressToDelete;

    /**
     * Created on the first logo upload and reused for later ones.
     */
    UploadImageUtils uploadImageUtils;

    public SelectAddressPresenter() {
        model = new SelectAddressModel();
        onClickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_modify: {
                    AddressBean addressBean = (AddressBean) v.getTag();
                    // The tag's bean prefills the edit dialog; tv_bottom_button opens the same
                    // dialog with null for a new address.
                    viewRef.get().showModifyDialog(addressBean);
                    break;
                }
                case R.id.tv_delete: {
                    AddressBean addressBean = (AddressBean) v.getTag();
                    // The dialog keeps the first listener, so it deletes the address chosen last.
                    addressToDelete = addressBean;
                    viewRef.get().showConfirmDeleteDialog(addressBean, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAddress(addressToDelete);
                        }
                    });
                    break;
                }
                case R.id.tv_to_location:
                    viewRef.get().toSelectLocationActivity();
                    break;
                case R.id.tv_negative:
                    viewRef.get().dismissAddressInfoDialog();
                    break;
                case R.id.tv_positive:
                    toUploadAddressInfo();
                    break;
                case R.id.iv_location_logo:
                    // uploadImage is handed over as a callback, so the chosen image path is
                    // uploaded after the user picks it.
                    viewRef.get().selectLogo(this::uploadImage);
                    break;
                case R.id.tv_bottom_button:
                    viewRef.get().showModifyDialog(null);
                    break;
                case R.id.top_bar_btn_back:
                    viewRef.get().finish();
                    break;
                case R.id.cl_info:
                    // Tapping a row returns its tag bean to the caller as the activity result.
                    AddressBean addressBean = (AddressBean) v.getTag();
                    viewRef.get().finishWithResult(addressBean);
                    break;
                default:
                    break;
            }
        };
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resets paging and clears the view before loading, so the list is rebuilt from
                // scratch rather than appended to.
                addressPage = 1;
                hasMore = true;
                viewRef.get().dataRefresh(null);
                loadData(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        };
    }

    /**
     * A null map from getInfoDialogParams stops the save before any loading indicator is shown or
     * request is made.
     */
    private void toUploadAddressInfo() {
        Map<String, String> map = new HashMap<>();
        map = viewRef.get().getInfoDialogParams(map);
        if (map != null) {
            map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
            viewRef.get().showLoading("正在上传");
            model.addAddress(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<BaseHttpResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseHttpResultBean value) {
                            viewRef.get().dismissLoading();
                            // On success the dialog closes and the server's message is shown; the
                            // list is then reloaded so the saved address appears.
                            if (value.getCode() == 200) {
                                viewRef.get().dismissAddressInfoDialog();
                                viewRef.get().showMsgToast(value.getMsg());
                                addressPage = 1;
                                hasMore = true;
                                viewRef.get().dataRefresh(null);
                                loadData(21);
                            }else {
                                viewRef.get().showMsgToast(value.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure is reported to Bugly, the loading view is dismissed, and
                            // the shared network-error string is shown.
                            CrashReport.postCatchedException(e);
                            viewRef.get().dismissLoading();
                            viewRef.get().showMsgToast(viewRef.get().getString(R.string.request_network_error));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Deletes the address at the backend; on success the list is rebuilt as after a save.
     */
    private void deleteAddress(AddressBean address) {
        // The request carries base params, the user id and the address id under the key addr_id.
        Map<String, String> map = new HashMap<>();
        map = viewRef.get().baseParams(map);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        map.put("addr_id", address.getAddress_id());
        model.deleteAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        // The server's message is shown for every response code, but only 200
                        // triggers the reload.
                        viewRef.get().showMsgToast(value.getMsg());
                        if (value.getCode() == 200) {
                            addressPage = 1;
                            hasMore = true;
                            viewRef.get().dataRefresh(null);
                            loadData(21);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        viewRef.get().showMsgToast(viewRef.get().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化时加载地址
     */
    @Override
    public void init(Context context) {
        // The first load uses action 20, while reloads after refresh, save or delete use 21; the
        // value is passed back to completedLoading.
        loadData(20);
    }

    //获取所有地址
    private void loadData(int action) {
        // Sends only base params and the user id; the result is appended to what the view already
        // shows.
        Map<String, String> map = new HashMap<>();
        map = viewRef.get().baseParams(map);
        String userID = GetUserInfoUtils.getUserID(viewRef.get());
        map.put("user_id", userID);
        model.getAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<AddressListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddressListBean value) {
                        // completedLoading gets 0 here, before the code check, so the indicator
                        // stops for any response; onError passes 1 instead.
                        viewRef.get().completedLoading(action, 0);
                        if (value.getCode() == 200) {
                            //地址信息不为空
                            if (value.getData() != null && value.getData().size() != 0) {
                                // A non-empty list is appended through addData; null or empty data
                                // only sets hasMore to false and leaves the view unchanged.
                                addressPage++;
                                hasMore = true;
                                //加载数据
                                viewRef.get().addData(value.getData());
                            } else {
                                hasMore = false;
                            }
                        } else {
                            // A non-200 response keeps the current list and shows the server's
                            // message.
                            viewRef.get().showMsgToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showMsgToast(viewRef.get().getString(R.string.request_network_error));
                        viewRef.get().completedLoading(action,1);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Uploads the picked image with base params only; on code 200 the returned image value becomes
     * the logo in the address dialog.
     */
    private void uploadImage(String path) {
        viewRef.get().showLoading("正在上传");
        if (uploadImageUtils == null) {
            uploadImageUtils = new UploadImageUtils();
        }
        Map<String, String> map = new HashMap<>();
        map = viewRef.get().baseParams(map);
        uploadImageUtils.uploadImg(path, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UploadImgResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UploadImgResultBean value) {
                        viewRef.get().dismissProgress();
                        // The server's message is shown whether or not the upload succeeded; only
                        // success updates the logo.
                        if (value.getCode() == 200) {
                            //设置 logo imageview
                            viewRef.get().setLogo(value.getImg());
                            viewRef.get().showMsgToast(value.getMsg());
                        } else {
                            viewRef.get().showMsgToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(viewRef.get().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
