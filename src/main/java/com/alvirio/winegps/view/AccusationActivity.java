/*
 * Report screen: takes the reported item's id, wtype and an int type from the launching Intent and
 * asks the user to pick a reason in a radio group. Submitting posts these fields, the chosen
 * reason and optional free text through UserActionService.report. The request runs on the IO
 * scheduler, delivers on the main thread and is disposed when the activity is destroyed. A
 * progress dialog covers the request, and the server message is always shown, but only a response
 * code of 200 closes the screen.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.databinding.ActivityAccusationBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 举报
 */
public class AccusationActivity extends BaseActivity implements View.OnClickListener {

    ActivityAccusationBinding binding;
    /**
     * Both come straight from Intent extras and are sent unchanged, so they are null when the
     * caller omits them.
     */
    private String shield_id,wtype;
    private int type;
    RetrofitServiceInterface.UserActionService userActionService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accusation);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        shield_id = getIntent().getStringExtra("id");
        wtype=getIntent().getStringExtra("wtype");
        // Defaults to 1 when the caller passes no "type" extra.
        type=getIntent().getIntExtra("type",1);

        //提交按钮点击事件
        binding.tvApply.setOnClickListener(this);

        binding.topBar.topBarTvTitle.setText("举报");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.tv_apply:
                //申请
                if (binding.rg.getCheckedTag() != null) {
                    toAccusation();
                } else {
                    ToastUtils.ToastShow(this, "请选择举报理由");
                }
                break;
            default:
        }
    }

    //提交举报
    private void toAccusation() {
        showProgress("正在提交");
        Map<String, String> map = new HashMap<>();
        // The map returned by getParams is the one sent, so the fields below are added to it and
        // replace any entry it already holds under the same key.
        map = ParamsUtils.getParams(map);
        map.put("wtype", wtype);
        map.put("type", String.valueOf(type));
        map.put("shield_id", shield_id);
        map.put("cause", binding.rg.getCheckedTag());

        // An empty box leaves "content" out of the request entirely instead of sending an empty
        // string.
        if (!binding.etContent.getText().toString().isEmpty()) {
            map.put("content", binding.etContent.getText().toString());
        }

        userActionService.report(ParamsUtils.Map2RequestBodyMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        dismissProgress();
                        ToastUtils.ToastShow(AccusationActivity.this, baseHttpResultBean.getMsg());
                        // Any other code keeps the screen open with the filled form, so the user
                        // can read the message and resubmit.
                        if (baseHttpResultBean.getCode() == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a generic failure toast and are
                        // reported to the crash reporter; the form stays open for a retry.
                        dismissProgress();
                        ToastUtils.RequestFail(AccusationActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
