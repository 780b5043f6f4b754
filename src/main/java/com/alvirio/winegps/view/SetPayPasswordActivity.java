/*
 * Runs a three-step flow for setting a payment password: verify the user's phone with an SMS code,
 * enter a six-digit password twice, then show a result screen that counts down five seconds and
 * opens the wallet screen. switchView empties the shared container llContent and adds one of three
 * part bindings, each inflated once and reused, and recolors the step labels so the current step
 * is highlighted. Clicks on the part layouts go to the presenter's onClickListener, which can read
 * state back through getCode and getPassword; the password "next" click first passes through
 * onClick here for length and match checks. A captcha runs before an SMS code is requested:
 * toCaptcha checks the SDK parameters on an AsyncTask, shows the challenge, and on success asks
 * the presenter for a code for the stored phone.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.SetPayPasswordContract;
import com.alvirio.winegps.databinding.ActivitySetPayPasswordBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartResultBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartSetPayPasswordBinding;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartVerifyPhoneBinding;
import com.alvirio.winegps.presenter.SetPayPasswordPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.Map;

public class SetPayPasswordActivity extends BaseActivity implements SetPayPasswordContract.View, View.OnClickListener {
    ActivitySetPayPasswordBinding binding;
    LayoutSetPayPasswordPartVerifyPhoneBinding verifyPhoneBinding;
    LayoutSetPayPasswordPartSetPayPasswordBinding payPasswordBinding;
    LayoutSetPayPasswordPartResultBinding resultBinding;


    /**
     * Created and attached in onCreate, then detached and set to null in onDestroy.
     */
    SetPayPasswordPresenter presenter;
    /**
     * Read once in init from the stored user info, then masked for display and passed to
     * requestVerifyCode.
     */
    String phone;
    private String code;
    /**
     * Set only when the "next" button is clicked, so getPassword returns null before that.
     */
    String password;
    CountDownTimer getCodeTimer,returnTimer;
    /**
     * Starts at 1; onBackPressed checks it for 4 to send back to the verify step instead of
     * leaving.
     */
    int pageState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, which reads the top bar, step labels and container from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_pay_password);
        presenter = new SetPayPasswordPresenter();
        presenter.attachView(this);
        // init loads phone and shows step 1 before the presenter's own init runs.
        init();
        presenter.init(this);
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("设置支付密码");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        phone = GetUserInfoUtils.getUserInfoBean(this).getPhone();
        switchView(1);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    /**
     * Clearing the container first keeps exactly one part on screen; any state other than 1 to 3
     * leaves it empty. Cached bindings keep their field text when a step is shown again.
     */
    public void switchView(int state) {
        binding.llContent.removeAllViews();
        switch (state) {
            case 1:
                setViewToVerifyPhone();
                break;
            case 2:
                setViewToPayPWD();
                break;
            case 3:
                setViewToResult();
                break;
        }
    }


    @Override
    public void setViewToResult() {
        if (resultBinding == null) {
            // attachToRoot is false because addView below does the attaching.
            resultBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_result, binding.llContent, false);
        }
        resultBinding.btReturn.setOnClickListener(presenter.onClickListener);
        binding.tvSetp1.setTextColor(getResources().getColor(R.color.gray_65));
        binding.tvSetp2.setTextColor(getResources().getColor(R.color.gray_65));
        binding.tvSetp3.setTextColor(getResources().getColor(R.color.blood_red));
        // Every entry to this step starts a new five-second countdown.
        startReturnTimeDown();
        binding.llContent.addView(resultBinding.getRoot());
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
    }

    @Override
    public void setViewToVerifyPhone() {
        if (verifyPhoneBinding == null) {
            verifyPhoneBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_verify_phone, binding.llContent, false);
        }
        // Only an 11-character phone is masked and wired, e.g. "12345678901" becomes "123XXXX8901"
        // from substring(0,3) plus substring(7,11). Since phone is set once in init, the else
        // branch leaves both buttons without listeners.
        if (phone.length() == 11) {
            verifyPhoneBinding.tvPhone.setText(phone.substring(0, 3) + "XXXX" + phone.substring(7, 11));
            verifyPhoneBinding.btGetCode.setOnClickListener(presenter.onClickListener);
            // The tag carries the phone to whichever click handler receives the get-code click.
            verifyPhoneBinding.btGetCode.setTag(phone);
            verifyPhoneBinding.btSetMoneyVerifyPhone.setOnClickListener(presenter.onClickListener);
            verifyPhoneBinding.etVerifyCode.setText("");
        } else {
            showMsgToast("手机号码信息错误");
            verifyPhoneBinding.tvPhone.setText("错误号码,请联系客服");
        }
        binding.tvSetp1.setTextColor(getResources().getColor(R.color.blood_red));
        binding.tvSetp2.setTextColor(getResources().getColor(R.color.gray_65));
        binding.tvSetp3.setTextColor(getResources().getColor(R.color.gray_65));
        binding.llContent.addView(verifyPhoneBinding.getRoot());
    }

    @Override
    public void setViewToPayPWD() {
        if (payPasswordBinding == null) {
            payPasswordBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_set_pay_password_part_set_pay_password, binding.llContent, false);
        }
        // Routed to this activity's onClick, not the presenter, so the two entries are checked
        // first.
        payPasswordBinding.btnSetPayPasswordNext.setOnClickListener(this);
        binding.tvSetp1.setTextColor(getResources().getColor(R.color.gray_65));
        binding.tvSetp2.setTextColor(getResources().getColor(R.color.blood_red));
        binding.tvSetp3.setTextColor(getResources().getColor(R.color.gray_65));
        binding.llContent.addView(payPasswordBinding.getRoot());
    }
    private void startReturnTimeDown(){
        // 5000 ms total with 1000 ms ticks; the label shows whole seconds truncated, so 4999 ms
        // shows 4.
        returnTimer = new CountDownTimer(5000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                if (resultBinding!=null){
                    resultBinding.tvDowncount.setText(String.valueOf(millisUntilFinished/1000));
                }
            }

            @Override
            public void onFinish() {
                toMyWalletActivity();
            }
        };
        returnTimer.start();
    }

    @Override
    public void toMyWalletActivity() {
        Intent intent = new Intent(this, MyWalletActivity.class);
        // With CLEAR_TOP, an existing MyWalletActivity in the task is brought forward and the
        // activities above it, this one included, are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void getedCodeTimer() {
        if (verifyPhoneBinding != null) {
            verifyPhoneBinding.btGetCode.setEnabled(false);
            verifyPhoneBinding.btGetCode.setClickable(false);
        }

        getCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (verifyPhoneBinding != null) {
                    String context = String.valueOf(millisUntilFinished / 1000) + "S";
                    verifyPhoneBinding.btGetCode.setText(context);
                }
            }

            @Override
            public void onFinish() {
                // Restores the original label and re-enables the button once the minute is over.
                verifyPhoneBinding.btGetCode.setText("获取验证码");
                verifyPhoneBinding.btGetCode.setEnabled(true);
                verifyPhoneBinding.btGetCode.setClickable(true);
            }
        };
        getCodeTimer.start();
    }


    @Override
    public void verifyToSetPayPassword() {
        if (verifyPhoneBinding!=null){
            code = verifyPhoneBinding.etVerifyCode.getText().toString();
            // The code must be exactly six characters; "12345" shows a toast and stays on step 1.
            if (code.length()==6){
                switchView(2);
            }else{
                ToastUtils.ToastShow(this,"请输入正确的验证码");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_pay_password_next:
                // Both fields are read fresh on every click, and password keeps the first entry
                // for getPassword.
                password = payPasswordBinding.passwordEditSetPayPassword.getText().toString();
                String passwordAgain = payPasswordBinding.passwordEditSetPayPasswordAgain.getText().toString();
                if (password.length()==6&&passwordAgain.length()==6){
                    if (password.equals(passwordAgain)){
                        // Forwards the same view so the presenter's handler sees this button's id.
                        presenter.onClickListener.onClick(v);
                    }else{
                        payPasswordBinding.passwordEditSetPayPassword.setText("");
                        payPasswordBinding.passwordEditSetPayPasswordAgain.setText("");
                        showMsgToast("两次密码不一致");
                    }
                }else{
                    // If a length is wrong but both texts match, e.g. "123" twice, nothing
                    // happens; differing texts clear both fields.
                    if (!password.equals(passwordAgain)){
                        payPasswordBinding.passwordEditSetPayPassword.setText("");
                        payPasswordBinding.passwordEditSetPayPasswordAgain.setText("");
                        showMsgToast("两次密码不一致");
                    }
                }
                break;
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timers from touching views or opening the wallet after this
        // activity is gone; exceptions from cancel are ignored.
        if (getCodeTimer!=null){
            try{
                getCodeTimer.cancel();
            }catch (Exception e){

            }
            getCodeTimer = null;
        }
        if (returnTimer!=null){
            try{
                returnTimer.cancel();
            }catch (Exception e){

            }
            returnTimer = null;
        }
        // Detach before dropping the reference so the presenter no longer holds this view.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public <T> void setDatas(T t) {

    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getCode() {
        // Reads the live field, not the code field, so it returns whatever is currently typed, or
        // "" before step 1 was ever inflated.
        if (verifyPhoneBinding!=null){
            return verifyPhoneBinding.etVerifyCode.getText().toString();
        }
        return "";
    }

    /**
     * Created once in toCaptcha and reused on later calls.
     */
    Captcha mCaptcha = null;
    CaptchaListener myCaptchaListener;
    private String imgValidate = null;
    /**
     * Holds the current parameter-check task so onCancel can stop it.
     */
    private UserLoginTask mLoginTask = null;

    public void backToVerify() {
        switchView(1);
    }

    @Override
    public void onBackPressed() {
        // Any other state uses the default back behavior and leaves the screen.
        if (pageState == 4) {
            backToVerify();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void toCaptcha() {
        // A new listener is built on every call.
        myCaptchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String msg) {
                //验证成功时validate的长度大于0
                if (validate.length() > 0) {
                    // Keeps the validate token, then requests the SMS code for the stored phone.
                    imgValidate = validate;
                    presenter.requestVerifyCode(phone);
                }else {
                    ToastUtils.ToastShow(SetPayPasswordActivity.this, "验证失败");
                }
            }

            /**
             * @param s 验证码加载失败的具体原因
             */
            @Override
            public void onError(String s) {
                ToastUtils.ToastShow(SetPayPasswordActivity.this, "加载验证出错：" + s);
            }

            @Override
            public void onCancel() {
                // Cancelling the captcha also cancels the parameter check if it is still running.
                if (mLoginTask != null
                        && mLoginTask.getStatus() == AsyncTask.Status.RUNNING) {
                    mLoginTask.cancel(true);
                }
            }

            @Override
            public void onReady(boolean b) {

            }

            @Override
            public void closeWindow() {

            }
        };
        // Configured only on first use, with a 10000 ms load timeout.
        if (mCaptcha == null) {
            mCaptcha = new Captcha(this);
            mCaptcha.setCaptchaId("YOUR_CAPTCHA_ID");
            mCaptcha.setCaListener(myCaptchaListener);
            mCaptcha.setDebug(false);
            mCaptcha.setTimeout(10000);
        }
        // A fresh task each time, since an AsyncTask instance can execute only once.
        mLoginTask = new UserLoginTask();
        mLoginTask.execute();
    }

    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {
        UserLoginTask() {
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // checkParams runs off the main thread, and its result reaches onPostExecute on the
            // main thread.
            return mCaptcha.checkParams();
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                // Shows the challenge, whose outcome arrives in the listener's onValidate.
                mCaptcha.Validate();
            } else {
                ToastUtils.ToastShow(SetPayPasswordActivity.this, "验证码SDK参数设置错误,请检查配置");
            }
        }

        @Override
        protected void onCancelled() {
            // The reference is cleared only on cancellation; a task that completes normally stays
            // referenced until the next toCaptcha.
            mLoginTask = null;
        }
    }
}
