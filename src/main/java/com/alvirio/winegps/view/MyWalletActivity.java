/*
 * Shows the wallet balance and a pull-to-refresh list of wallet records, and runs the withdraw
 * flow on the screen. The presenter is attached first and handles the button, arrow and refresh
 * events, then calls back into this view through setDatas, setCheckPayState, setDetailAdapter and
 * completeRefreshLayout. A withdraw request goes through comeToWithDraw, which checks the bound
 * phone, then the pay password, then real-name status before opening the amount popup. From there
 * SelectAccountActivity returns the chosen account, which is saved per user in SharedPreferences,
 * and showPasswordPopupWindow collects the password on a shuffled keypad. isPayPassword and isAuth
 * come from the last setCheckPayState; accountId comes from preferences or from the picker result.
 */
package com.alvirio.winegps.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.adapter.WalletDetailListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.CheckPayStateBean;
import com.alvirio.winegps.bean.MyAliAccountBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.WalletDetailBean;
import com.alvirio.winegps.contract.MyWalletContract;
import com.alvirio.winegps.databinding.ActivityMyWalletBinding;
import com.alvirio.winegps.databinding.PopupwindowWithDrawBinding;
import com.alvirio.winegps.presenter.MyWalletPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.welcome.BindingPhoneActivity;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.alvirio.winegps.widget.PasswordEditText;
import com.xnumberkeyboard.android.XNumberKeyboardView;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * 钱包
 */

public class MyWalletActivity extends BaseActivity implements MyWalletContract.View, View.OnClickListener {

    /**
     * Root binding of the screen; also used as the anchor view for both popups.
     */
    ActivityMyWalletBinding binding;
    // 用于判断第一次是否选取支付宝账号
    int isFirstChoose;
    PopupWindow withDrawPopupWindow; // 提现弹窗
    PopupWindow passwordPopupWindow; // 密码
    /**
     * Binding of the amount popup; replaced each time initWithDrawPopupWindow runs, so views
     * reached through it belong to the latest popup.
     */
    PopupwindowWithDrawBinding withDrawBinding;
    SharedPreferences accountSP; // 账户SharedPreferences
    MyWalletPresenter presenter; // 与我的钱包有关的功能
    AlertDialog bindPhoneDialog;
    AlertDialog setPasswordDialog;
    /**
     * 1 means a pay password exists, 0 means none; stays 0 until setCheckPayState runs, so
     * settings first leads to SetPayPasswordActivity.
     */
    int isPayPassword;
    int isAuth; // 是否已经实名
    CustomAlertDialogBuilder authDialogBuilder;

    /**
     * Raw balance string from the last setDatas; read back through getWalletMoney.
     */
    String walletMoney;

    /**
     * account is the text shown (masked by StringUtils.addStart), accountId is sent to the picker
     * and returned by getAccountId.
     */
    String account, accountId, userId, sid, phone;
    AlertDialog authDialog; // 实名认证提示框
    AlertDialog limitMoneyDialog; // 金额限制弹框

    /**
     * 选择支付宝账号的请求码
     */
    public static final int ACCOUNT_ID = 1;

    /**
     * The presenter must exist before init, because init wires presenter.onClickListener and
     * presenter.pullLoadMoreListener into the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定视图与布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);
        // 绑定视图与触发的事件
        presenter = new MyWalletPresenter();
        presenter.attachView(this);
        // Builds the popup, reads the saved account, loads user fields, wires the top bar and
        // list, and prebuilds the three prompt dialogs that comeToWithDraw shows later.
        init();
    }

    private void init() {
        // Runs before setAccountInfo, which writes into withDrawBinding and would fail on a null
        // binding.
        initWithDrawPopupWindow();
        setAccountInfo();
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        // With no stored user, userId and phone stay null, and comeToWithDraw then always shows
        // the bind-phone prompt.
        if (userInfoBean != null) {
            userId = userInfoBean.getUserID();
            phone = userInfoBean.getPhone();
        }

        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.topBar.topBarTvTitle.setText("钱包");
        binding.topBar.topBarRightTvButton.setText("设置");
        binding.topBar.topBarRightTvButton.setVisibility(View.VISIBLE);
        binding.topBar.topBarRightTvButton.setOnClickListener(this);
        binding.btWithDraw.setOnClickListener(presenter.onClickListener);
        binding.tvToVerify.setOnClickListener(presenter.onClickListener);

        // The empty view is set with an EmptyAdapter until the presenter supplies the detail
        // adapter through setDetailAdapter.
        binding.rv.setmEmptyView(binding.layoutEmpty);
        binding.rv.setAdapter(new EmptyAdapter());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.ptrl.setOnRefreshListener(presenter.pullLoadMoreListener);
        // A view keeps only one click listener, so this replaces the presenter listener set above
        // and tvToVerify taps reach this activity's onClick.
        binding.tvToVerify.setOnClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
                    bindPhoneDialog.dismiss();
                }
            }
        });
        builder.setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toBindPhoneActivity();
            }
        });
        // Dialogs are created once here and only shown or dismissed later, so their buttons keep
        // working across repeated withdraw attempts.
        bindPhoneDialog = builder.create();
        bindPhoneDialog.setMessage("您的账号还没绑定手机号，请先绑定手机号");
        bindPhoneDialog.setTitle("提示");
        bindPhoneDialog.setCancelable(true);

        AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
        builder3.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toWalletSettings();
            }
        });
        builder3.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (setPasswordDialog != null && setPasswordDialog.isShowing()) {
                    setPasswordDialog.dismiss();
                }
            }
        });
        setPasswordDialog = builder3.create();
        setPasswordDialog.setMessage("您的账号还没设置支付密码，请先设置支付密码");
        setPasswordDialog.setCancelable(true);
        setPasswordDialog.setTitle("提示");

        // Built once; showAuthDialog checks isShowing so repeated taps do not stack the prompt.
        authDialogBuilder = new CustomAlertDialogBuilder(this);
        authDialogBuilder.setPositiveText("去实名认证")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toVerifyPage();
                    }
                }).setContent("请先实名认证")
                .setTitle("提示")
                .setNegativeText("取消").setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authDialogBuilder != null) {
                    authDialogBuilder.dismiss();
                }
            }
        });
    }

    /**
     * 读取已保存的提现账户
     */
    private void setAccountInfo() {
        // Preferences file name is suffixed with userId, so each user keeps a separate saved
        // account.
        accountSP = getSharedPreferences("isFirstSetAccount" + userId, MODE_PRIVATE);
        // The count is stored as a string and parsed here; a missing key gives "0", so no account
        // text is set.
        isFirstChoose = Integer.valueOf(accountSP.getString("number", "0"));
        if (isFirstChoose != 0) {
            // If an account was saved, the text and the id are both restored, so the popup shows
            // the account and its tag carries the id.
            account = accountSP.getString("account", "未选取");
            accountId = accountSP.getString("accountId", null);
            withDrawBinding.tvAlipayCount.setText(StringUtils.addStart(account));
            withDrawBinding.tvAlipayCount.setTag(accountId);
        }
    }

    /**
     * 到实名认证页面
     */
    private void toVerifyPage() {
        startActivity(new Intent(this, AuthInfoItemActivity.class));
    }

    /**
     * 到钱包设置页面
     */
    private void toWalletSettings() {
        // Values other than 0 and 1 match neither branch, so the tap opens nothing.
        if (isPayPassword == 1) { // 如果已经设置支付密码
            startActivity(new Intent(this, WalletSettingActivity.class));
        } else if (isPayPassword == 0) { // 如果没有设置支付密码
            startActivity(new Intent(this, SetPayPasswordActivity.class));
        }
    }

    /**
     * 去绑定手机号页面
     */
    private void toBindPhoneActivity() {
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        // Passes the current user id so the bind page knows which account to update.
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    /**
     * 提现POPUPWINDOW
     */
    private void initWithDrawPopupWindow() {
        // Inflated without a parent, so the PopupWindow sizes it: full width, wrapped height.
        withDrawBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popupwindow_with_draw, null, false);
        withDrawPopupWindow = new PopupWindow(withDrawBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        withDrawPopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        withDrawPopupWindow.setFocusable(true); // popupwindow获取焦点
        withDrawPopupWindow.setTouchable(true);
        // Every way of closing the popup, including outside taps, restores full window brightness
        // dimmed by showWithDrawPopupWindow.
        withDrawPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        withDrawBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithDrawMoney();
            }
        });
        // Confirm, arrow, account text and title clicks go to the presenter, which tells them
        // apart by view id.
        withDrawBinding.btBottm.setOnClickListener(presenter.onClickListener);
        withDrawBinding.ivToArrow.setOnClickListener(presenter.onClickListener);
        withDrawBinding.tvAlipayCount.setOnClickListener(presenter.onClickListener);
        withDrawBinding.tvAccountTitle.setOnClickListener(presenter.onClickListener);
    }

    /**
     * 取消提现金额弹框
     */
    public void dismissWithDrawMoney() {
        // Hides the keyboard before dismissing, since the amount field opened it when the popup
        // was shown.
        if(withDrawPopupWindow!=null) {
            if (withDrawBinding != null) {
                SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(MyWalletActivity.this);
            }
            if (withDrawPopupWindow.isShowing()) {
                withDrawPopupWindow.dismiss();
            }
        }
    }

    /**
     * 存放WalletDetailBean 的数据类型
     *
     * @param t WalletDetailBean
     */
    @Override
    public <T> void setDatas(T t) {
        // The generic contract method is only used for WalletDetailBean here; another type would
        // throw a ClassCastException.
        WalletDetailBean walletDetailBean = (WalletDetailBean) t;
        if (walletDetailBean != null && walletDetailBean.getUser() != null) {
            walletMoney = walletDetailBean.getUser().getMoney();
            String money = walletDetailBean.getUser().getMoney();
            // Splits on a literal dot: "12.5" shows "12" and "5", while "12" gives one part and
            // the fraction falls back to "00".
            String[] moneyNew = money.split("\\.");
            binding.tvMoney1.setText(moneyNew[0]);
            // The full unsplit amount is kept as a tag on both the label and the withdraw button
            // for later reads.
            binding.tvMoney1.setTag(walletDetailBean.getUser().getMoney());
            if (moneyNew.length >= 2) {
                binding.tvMoney2.setText(moneyNew[1]);
            } else {
                binding.tvMoney2.setText("00");
            }
            binding.btWithDraw.setTag(walletDetailBean.getUser().getMoney());
        }
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public void onClick(View view) {
        // Handles the back button, the settings button and the verify label; other ids fall
        // through with no action.
        switch (view.getId()) {
            case R.id.top_bar_btn_back: // 返回
                finish();
                break;
            case R.id.top_bar_right_tv_button: // 设置
                toWalletSettings();
                break;
            case R.id.tv_to_verify:
                // Until setCheckPayState has stored an Integer tag, tag2 is 0. Tag 0 (under
                // review) matches neither branch, so the tap does nothing.
                int tag2 = view.getTag() instanceof Integer ? (Integer) view.getTag() : 0;
                if (tag2 == 2) { // 未实名认证
                    toVerifyPage();
                } else if (tag2 == 1) { // 已实名认证
                    ToastUtils.ToastShow(MyWalletActivity.this, "已实名认证");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Presenter init runs on every resume, so coming back from settings, verification or
        // withdraw result refreshes the screen.
        super.onResume();
        presenter.init(this);
    }


    /**
     * 去选择支付宝账号
     */
    public void toSelectAccount() {
        Intent intent = new Intent();
        intent.setClass(this, SelectAccountActivity.class);
        // Sends the current id so the picker can receive the account chosen now; the answer comes
        // back in onActivityResult.
        intent.putExtra("accountId", accountId);
        startActivityForResult(intent, ACCOUNT_ID);
    }

    /**
     * 显示提现金额的弹框
     *
     * @param walletMoney 钱包金额
     */
    @Override
    public void showWithDrawPopupWindow(String walletMoney) {
        // The popup always exists after init, so this rebuilds the binding and popup each time,
        // and later lines write into the new views.
        if (withDrawPopupWindow != null) {
            initWithDrawPopupWindow();
        }

        // 设置金额默认为0.00,和光标位置
        withDrawBinding.etMoney.setText("0.00");
        // Places the cursor after "0.00", at index 4, so typing continues at the end.
        withDrawBinding.etMoney.setSelection(withDrawBinding.etMoney.getText().toString().length());
        withDrawBinding.etMoney.setSelection(withDrawBinding.etMoney.getText().toString().length());


        // A null or empty balance shows and stores "0.00", so the withdraw-all button never copies
        // a null tag.
        if (walletMoney == null || walletMoney.isEmpty()) {
            withDrawBinding.tvReaminMoney.setText("余额：" + "￥0.00");
            withDrawBinding.tvReaminMoney.setTag("0.00");
        } else {
            withDrawBinding.tvReaminMoney.setText("余额：￥" + walletMoney);
            withDrawBinding.tvReaminMoney.setTag(walletMoney);
        }
        // 提现全部金额
        withDrawBinding.tvWithDrawAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the stored balance, not the displayed text, so the "余额：￥" prefix is not
                // pasted into the field.
                withDrawBinding.etMoney.setText((String) withDrawBinding.tvReaminMoney.getTag());
                withDrawBinding.etMoney.setSelection(withDrawBinding.etMoney.getText().toString().length());
            }
        });
        withDrawPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        // Shown at the bottom of the root view before setAccountInfo, which then fills the saved
        // account into the new binding.
        withDrawPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setAccountInfo();
        // Dims the activity window while the popup is open; the dismiss listener sets it back to
        // 1.
        setBackgroundAlpha(0.5f);
        SoftKeyboardUtils.openKeybord(withDrawBinding.etMoney, withDrawPopupWindow.getContentView().getContext());
    }


    /**
     * Changes the alpha of the whole activity window, not just one view; both popups use it for
     * dimming and restoring.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * 返回提现金额
     */
    public String getWithDrawMoney() {
        // Returns the raw field text with no parsing; an empty field returns an empty string.
        return withDrawBinding.etMoney.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for ACCOUNT_ID with result code 66 is read; cancels or other codes leave
        // the current account unchanged.
        if (resultCode == 66 && requestCode == ACCOUNT_ID) {
            String accountData = data.getStringExtra("ali_accounts");
            if (accountData != null && !accountData.isEmpty()) {
                Gson gson = new Gson();
                // The picker returns the account as JSON under "ali_accounts", parsed back into an
                // AccountsBean.
                MyAliAccountBean.AccountsBean accountsBean = gson.fromJson(accountData, MyAliAccountBean.AccountsBean.class);
                if (accountsBean != null) {
                    account = accountsBean.getAccount();
                    accountId = accountsBean.getUseraccount_id();
                    // The placeholder account name is not shown or saved; any real account updates
                    // the popup and the stored record.
                    if (!"未选取".equals(account)) {
                        withDrawBinding.tvAlipayCount.setText(StringUtils.addStart(account));
                        withDrawBinding.tvAlipayCount.setTag(accountId);
                        // Each accepted pick raises the count, e.g. 0 to 1, so later
                        // setAccountInfo calls restore the account.
                        isFirstChoose++;
                        SharedPreferences.Editor edit = accountSP.edit();
                        edit.putString("user_id", userId);
                        edit.putString("sid", sid);
                        edit.putString("account", account);
                        edit.putString("accountId", accountId);
                        edit.putString("number", String.valueOf(isFirstChoose));
                        // apply writes in the background; the in-memory fields already hold the
                        // new account, so the popup shows it at once.
                        edit.apply();
                    }
                }
            }
        }
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    /**
     * 显示密码输入弹框
     *
     * @param message 提现金额
     */
    @Override
    public void showPasswordPopupWindow(String message) {
        // A new view and popup are built on every call, so an earlier password entry is not
        // carried over.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_withdraw_money, null);
        passwordPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        passwordPopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        passwordPopupWindow.setFocusable(true); // popupwindow获取焦点
        passwordPopupWindow.setTouchable(true);
        // The system keyboard stays hidden because digits come from the in-popup
        // XNumberKeyboardView.
        passwordPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        passwordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });


        TextView tvMoney = popupView.findViewById(R.id.tv_popupwindow_withdraw_money);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float howMuchMoney = 0.00f; // 金额
        // Text that fails to parse is ignored and the amount stays 0: "abc" shows "¥0.00", "12.5"
        // shows "¥12.50".
        if (message != null && !TextUtils.isEmpty(message)) {
            try {
                howMuchMoney = Float.parseFloat(message);
            } catch (Exception ignored) {
            }
        }
        tvMoney.setText("¥" + decimalFormat.format(howMuchMoney));

        final PasswordEditText edit = popupView.findViewById(R.id.edit_input_password);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER); // 输入数字类型
        // The presenter's watcher sees every change, including those made by the keypad listener
        // below.
        edit.addTextChangedListener(presenter.passwordTextWatcher);  // 设置文本监听
        XNumberKeyboardView keyboardView = popupView.findViewById(R.id.view_keyboard);
        // The digit order is shuffled each time this popup is built.
        keyboardView.shuffleKeyboard(); // 打乱键盘顺序，默认为顺序
        keyboardView.setIOnKeyboardListener(new XNumberKeyboardView.IOnKeyboardListener() { // 简单处理键盘事件
            @Override
            public void onInsertKeyEvent(String text) {
                edit.append(text);
            }

            @Override
            public void onDeleteKeyEvent() {
                // Removes the last character: for length 3 it deletes range 2–3; for an empty
                // field length becomes -1 and nothing is deleted.
                int length = edit.length();
                length--;
                if (length >= 0) {
                    edit.getText().delete(length, length + 1);
                }
            }
        });

        ImageView ivCloseButton = popupView.findViewById(R.id.btn_close_popupwindow_withdraw_money);
        ivCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPasswordPopupWindow();
            }
        });
        // Dimming happens before showing; the dismiss listener restores full alpha.
        setBackgroundAlpha(0.5f);
        passwordPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Hides any system keyboard left open by the amount popup.
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and then nulled, so calls that reach it after destroy would
        // fail.
        presenter.detachView();
        presenter = null;
    }

    /**
     * 取消密码输入弹窗
     */
    public void dismissPasswordPopupWindow() {
        // Nulling the reference after dismiss means a later call does nothing until
        // showPasswordPopupWindow builds a new popup.
        if (passwordPopupWindow != null && passwordPopupWindow.isShowing()) {
            passwordPopupWindow.dismiss();
            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
            passwordPopupWindow = null;
        }
    }

    @Override
    public void toWithDrawResult(String msg, int resultCode) {
        Intent intent = new Intent(this, WithdrawResult.class);
        // The int result code is sent under the "for_result_string" key, with the message under
        // "msg".
        intent.putExtra("for_result_string", resultCode);
        intent.putExtra("msg", msg);
        // Closes the password popup before the result page starts.
        dismissPasswordPopupWindow();
        startActivity(intent);
    }

    @Override
    public void completeRefreshLayout(int headerOrFooter, int type) {
        if (binding != null && binding.ptrl != null) {
            // 20 ends a load-more, 21 ends a refresh; other values leave the layout unchanged.
            if (headerOrFooter == 20) {
                binding.ptrl.loadmoreFinish(type);
            } else if (headerOrFooter == 21) {
                binding.ptrl.refreshFinish(type);
            }
        }
    }

    @Override
    public void setDetailAdapter(WalletDetailListAdapter adapter) {
        // Replaces the EmptyAdapter set in init, and the presenter's adapter then drives the list.
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void comeToWithDraw(String money) {
        // A phone counts as bound only when it is non-null, not "0" and exactly 11 characters
        // long; otherwise the bind prompt shows.
        if (phone == null || phone.isEmpty() || phone.equals("0") || phone.length() != 11) { // 如果没有绑定手机号
            showBindPhoneAlertDialog();
        } else {
            // Checks run in order: phone, then pay password, then real name; only when all pass
            // does the amount popup open.
            if (isPayPassword == 1) {          // 如果账户密码已经设置
                if (isAuth == 1) {
                    //  可以提现
                    showWithDrawPopupWindow(money);
                } else {
                    showAuthDialog();
                }
            } else {                        // 如果没有设置支付密码
                showPasswordAlertDialog();
            }
        }
    }

    /**
     * 显示需要实名认证对话框
     */
    private void showAuthDialog() {
        // Skipped while the prompt is already open, so repeated withdraw taps don't open it twice.
        if (authDialogBuilder != null && !authDialogBuilder.isShowing()) {
            authDialogBuilder.show();
        }
    }

    /**
     * 显示绑定手机号对话框
     */
    private void showBindPhoneAlertDialog() {
        bindPhoneDialog.show();
    }

    /**
     * 显示设置支付密码对话框对话框
     */
    private void showPasswordAlertDialog() {
        setPasswordDialog.show();
    }

    /**
     * 返回CheckPayState.json数据
     *
     * @param response 返回CheckPayState.json反序列化的一个类实例对象
     */
    @Override
    public void setCheckPayState(CheckPayStateBean response) {
        // Stores both flags read by comeToWithDraw and toWalletSettings, then shows the real-name
        // status on the verify label.
        isPayPassword = response.getHaspay();
        isAuth = response.getHasauth();
        // The tag set here is what onClick reads: 0 under review, 1 verified, and 2 for not
        // verified or any unknown value.
        switch (isAuth) {
            case 0:
                binding.tvToVerify.setText("认证审核中");
                binding.tvToVerify.setTag(0);
                break;
            case 1:
                binding.tvToVerify.setText("已实名认证");
                binding.tvToVerify.setTag(1);
                break;
            case 2:
                binding.tvToVerify.setText("未实名认证");
                binding.tvToVerify.setTag(2);
                break;
            default:
                binding.tvToVerify.setText("未实名认证");
                binding.tvToVerify.setTag(2);
                break;
        }
    }

    @Override
    public String getWalletMoney() {
        // Null or empty balance, including before the first setDatas, returns "0.00".
        if (walletMoney == null || walletMoney.isEmpty()) {
            return "0.00";
        }
        return walletMoney;
    }
}
