/*
 * Decides whether the signed-in user may use restricted features and, if not, collects a
 * five-character invite code and submits it to the server. checkLimit is the test, and
 * showLimitDialogBuilder shows the code dialog, whose confirm listener calls sendInviteNum. On a
 * 200 reply the returned user replaces the stored user info, the dialog closes and the caller's
 * callback runs shortly after. The dialog builder and the login service are static fields shared
 * by all callers, and the service is created on the first submit.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.dialog.InviteCodeDialogBuilder;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UserLevelLimitUtils {
    /**
     * Created on the first submit and reused for later ones.
     */
    private static RetrofitServiceInterface.LoginService service;
    /**
     * The most recently built invite dialog; both listeners and the success handler read it when
     * they run, not when the dialog is built.
     */
    private static InviteCodeDialogBuilder inviteCodeDialogBuilder;
    private static CustomAlertDialogBuilder userLeverlLimitDialogBuilder;

    /**
     * 检查用户权限
     *
     * @param context 上下文
     * @return 是否不用限权
     */
    public static boolean checkLimit(Context context) {
        // Login is checked first, so the user info bean read here is non-null. Examples: usertype
        // 0 at level 2 is limited, while usertype 0 at level 3, or any non-zero usertype, is not.
        if (ToLoginDialogUtils.checkLogin(context)) {
            return GetUserInfoUtils.getUserInfoBean(context).getUsertype() != 0 //若不是普通用户
                    || GetUserInfoUtils.getUserInfoBean(context).getLevel_id() >= 3;//或等级大于等于3
        }
        // A user who is not logged in is always limited.
        return false;
    }

    //    提示限权，显示邀请码输入框
    public static void showLimitDialogBuilder(final Activity activity, String limitContent, final CallBacks.EmptyCallBack callBackWhenSuccess) {
        // A new dialog is built only when none is showing, so repeated calls while one is open
        // keep the first dialog's content and callback.
        if (inviteCodeDialogBuilder == null || !inviteCodeDialogBuilder.isShowing()) {
            inviteCodeDialogBuilder = new InviteCodeDialogBuilder(activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
//                            发送邀请码到服务器
                            if (inviteCodeDialogBuilder != null && !inviteCodeDialogBuilder.getInviteNum().isEmpty() && inviteCodeDialogBuilder.getInviteNum().length() == 5) {//若邀请码存在且位数正确
                                sendInviteNum(activity, inviteCodeDialogBuilder.getInviteNum(), callBackWhenSuccess);//提交邀请码到服务器
                            } else {
                                ToastUtils.ToastShow(activity, "请输入5位邀请码");//提示输入邀请码
                            }
                        }
                    }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inviteCodeDialogBuilder != null && inviteCodeDialogBuilder.isShowing()) {
                        inviteCodeDialogBuilder.dismiss();
                    }
                }
            }
            );
            inviteCodeDialogBuilder.setContent(limitContent);
            if (!inviteCodeDialogBuilder.isShowing()) {
                inviteCodeDialogBuilder.show();
            }
        }

    }

    /**
     * 发送邀请码绑定
     *
     * @param activity 当前Activity
     * @param inviteNum    邀请码
     */
    private static void sendInviteNum(final Activity activity, String inviteNum, final CallBacks.EmptyCallBack callBack) {
        if (service == null) {
            service = ServiceGenerator.createService(RetrofitServiceInterface.LoginService.class);
        }
        // Progress is shown only for BaseActivity hosts and is hidden again in both onNext and
        // onError.
        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).showProgress("正在提交");
        // Starts from ParamsUtils.getParams, adds the user id and code, then converts the map to
        // request-body parts.
        Map<String, String> map = ParamsUtils.getParams(new HashMap<String, String>());
        map.put("user_id", GetUserInfoUtils.getUserID(activity));
        map.put("invite_num", inviteNum);
        // The request runs on an io thread and results come back on the main thread, where toasts,
        // the dialog and the stored user info are updated.
        service.bindinInviteNum(ParamsUtils.Map2RequestBodyMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoginUserInfoResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserInfoResultBean bean) {
                        if (activity instanceof BaseActivity)
                            ((BaseActivity) activity).dismissProgress();
                        // Only code 200 counts as success; any other code shows the server's
                        // message and leaves the dialog open.
                        if (bean.getCode() == 200) {
                            // Replacing the stored user means a later checkLimit sees the new user
                            // type or level.
                            GetUserInfoUtils.setIsLogin(true);
                            GetUserInfoUtils.setUserInfoBean(bean.getUser());
//                            关闭输入框
                            ToastUtils.ToastShow(activity, bean.getMsg());
                            if (inviteCodeDialogBuilder.isShowing()) {
                                inviteCodeDialogBuilder.dismiss();
                            }
                            // The callback runs 500 ms after the dialog is dismissed; the
                            // no-argument Handler uses the main looper because onNext is delivered
                            // on the main thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.callback();
                                    }
                                }
                            }, 500);
                        } else {
                            ToastUtils.ToastShow(activity, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (activity instanceof BaseActivity)
                            ((BaseActivity) activity).dismissProgress();
                        // Network or parsing failures are reported to Bugly and shown as a generic
                        // request-failure toast, and the dialog stays open.
                        CrashReport.postCatchedException(throwable);
                        ToastUtils.RequestFail(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
