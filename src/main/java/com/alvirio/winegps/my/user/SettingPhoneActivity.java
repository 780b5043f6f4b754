/*
 * Reuses BindingPhoneActivity's screen and binding flow. Its onCreate only retitles the page, and
 * it overrides onPhoneBound to return a result and close. The views it changes (tvTitle,
 * tvCurrentPhone, etPhone) belong to the parent, so they exist only once the parent's onCreate has
 * run.
 */
package com.alvirio.winegps.my.user;

import android.os.Bundle;
import android.view.View;

import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.welcome.BindingPhoneActivity;

/**
 * 手机设置: binds or changes the phone from the profile page, the same SMS-code binding as
 * BindingPhoneActivity. It shows the current phone when there is one, and closes with result
 * code 200, which MyselfMsgActivity takes as "phone changed" and redraws from the stored user.
 */
public class SettingPhoneActivity extends BindingPhoneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the inherited views used below are set up here.
        super.onCreate(savedInstanceState);
        // A missing stored user is treated the same as having no phone.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        String phone = userInfoBean == null ? null : userInfoBean.getPhone();
        // "0" or empty means no phone yet, as on the profile page.
        if (phone != null && !phone.isEmpty() && !phone.equals("0")) {
            tvTitle.setText("更换手机号");
            tvCurrentPhone.setText("当前手机号：" + phone);
            tvCurrentPhone.setVisibility(View.VISIBLE);
            etPhone.setHint("请输入新手机号");
        } else {
            tvTitle.setText("绑定手机号");
        }
    }

    @Override
    protected void onPhoneBound() {
        // The result is set before finish so that the caller receives 200 and not the default
        // result.
        setResult(200);
        finish();
    }
}
