/*
 * Lets a signed-in user send feedback text with a phone number and QQ number to the server.
 * onResume reloads the user id each time the screen is shown. The send button validates the inputs
 * in a fixed order, builds a signed parameter map and posts it asynchronously, and the network
 * callbacks pass their outcome to handler, which shows a toast and closes the screen on success. A
 * TextWatcher caps the feedback at num characters, updates the remaining-count label and shows the
 * clear button only while there is text. Without a user id, pressing send opens a dialog that
 * either starts login or closes the screen.
 */
package com.alvirio.winegps.my.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.utils.MobileUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.dialog.CommomDialog;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OpinionActivity extends SwipeBackActivity {
    private EditText etOpinion,etQQ,etPhone;
    private TextView tvShowNum;  //剩余字符
    private Button btnClear,btnBack,btnSend;
    private String content,qq,mobile;
    /**
     * The same limit drives the first label text and the trimming in afterTextChanged, so changing
     * it here changes both.
     */
    int num = 200;  //可输入的总字数
    /**
     * Null until onResume finds a stored user; a null or empty value is what makes send show the
     * login dialog.
     */
    private String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than onCreate so that, after returning from the login screen,
        // the newly stored user is picked up without recreating the activity; if no user bean
        // exists, userID keeps its previous value.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (userInfoBean != null){
            userID = userInfoBean.getUserID();
        }
    }

    private void initView(){
        etOpinion = (EditText) findViewById(R.id.et_opinion);
        etQQ = (EditText) findViewById(R.id.et_opinion_qq);
        etPhone = (EditText) findViewById(R.id.et_opinion_phone);
        tvShowNum = (TextView) findViewById(R.id.tv_opinion_show_num);
        tvShowNum.setText("你还可输入" + num + "字");


        btnSend = (Button) findViewById(R.id.btn_opinion_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = etOpinion.getText().toString();
                qq = etQQ.getText().toString();
                mobile = etPhone.getText().toString();
                // Login is checked before any field, so a signed-out user sees the dialog even
                // with a blank form.
                if (TextUtils.isEmpty(userID)){
                        CommomDialog.OnCloseListener listener = new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Confirm opens login and leaves this screen in place, so on
                                // return onResume reloads userID; cancel closes the feedback
                                // screen.
                                if (confirm){
                                    dialog.dismiss();
                                    StartActivityUtils.startLoginActivity(OpinionActivity.this);
                                }else {
                                    dialog.dismiss();
                                    finish();
                                }
                            }
                        };
                        CommomDialog dialog = new CommomDialog(OpinionActivity.this,R.style.dialog,"你还没有登录系统，请登录！取消将退出当前界面",listener);
                dialog.setTitle("提示").setPositiveButton("去登录").show();
                }else {
                    // Checks run in this order and stop at the first failure: empty content, then
                    // a phone number that MobileUtils.isMobile rejects, then an empty QQ number,
                    // so only one toast appears per press.
                    if (TextUtils.isEmpty(content)){
                        ToastShow("请添加问题或对我们的建议");
                    }else if(!MobileUtils.isMobile(mobile)){
                        ToastShow("请填写你的手机号");
                    }else if (TextUtils.isEmpty(qq)){
                        ToastShow("请添加QQ号");
                    }else {
                        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
                        String nonceStr = CharacterUtils.getRandomString(16);

                        Map<String, String> params = new HashMap<>();
                        // The signature is the MD5 of timeStamp, nonceStr, signType and a key
                        // joined in this fixed order; the same timeStamp, nonceStr and signType
                        // are then sent next to signkey, so this string and the params below must
                        // stay in step.
                        String noSignkey = "timeStamp="+timeStamp+"&nonceStr="+nonceStr+"&signType=MD5&key=YOUR_SIGN_KEY";
                        String signkey = MD5.md5(noSignkey);
                        params.put("timeStamp", timeStamp);
                        params.put("nonceStr", nonceStr);
                        params.put("signType", "MD5");
                        params.put("signkey", signkey);
                        params.put("user_id", userID);
                        params.put("content", content);
                        params.put("phone", mobile);
                        params.put("qq", qq);

                        NetUtils.getInstance().postDataAsynToNet(CommentUrl.SEND_USER_OPINION, params, new NetUtils.MyNetCall() {
                            @Override
                            public void success(Call call, Response response) throws IOException {
                                String body = response.body().string();
                                // A body that is not JSON is ignored: no toast appears and the
                                // screen stays open; a JSONException, such as a missing code or
                                // msg key, is likewise only printed.
                                if (GsonUtil.isJson(body)){
                                    try {
                                        JSONObject jsonObject = new JSONObject(body);
                                        int code = jsonObject.getInt("code");
                                        String msg = jsonObject.getString("msg");
                                        // Only code 200 counts as success; any other code hands
                                        // the server's msg to the handler to show as a toast.
                                        if (code == 200){
                                            // Results from the network callback go through handler
                                            // instead of touching views here, so the toast and
                                            // finish run on the thread that created the handler.
                                            handler.sendEmptyMessage(1);
                                        }else {
                                            Message message = new Message();
                                            message.what = 2;
                                            message.obj = msg;
                                            handler.sendMessage(message);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void failed(Call call, IOException e) {
                                // A network failure reuses message 2, with a fixed text in place
                                // of a server message.
                                Message message = new Message();
                                message.what = 2;
                                message.obj = "数据请求失败";
                                handler.sendMessage(message);
                            }
                        });
                    }
                }

            }
        });
        btnClear = (Button) findViewById(R.id.btn_opinion_clear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the TextWatcher, which hides this button and resets the
                // label to num.
                etOpinion.setText("");
            }
        });
        btnBack = (Button) findViewById(R.id.btn_opinion_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 文本输入监听，对多少字进行限制
        etOpinion.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept so afterTextChanged can compare the new length against num.
                temp = s;
                if (temp.length() > 0){
                    btnClear.setVisibility(View.VISIBLE);
                }else {
                    btnClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Computed before any trimming, so for a moment it can be negative, e.g. 200 − 201
                // = −1; the setText below fires the watcher again and the label then shows 0.
                int restTiShu = num - s.length();
                tvShowNum.setText("你还可输入" + restTiShu + "字");
                selectionStart = etOpinion.getSelectionStart();
                selectionEnd = etOpinion.getSelectionEnd();
                // Trimming removes the character just before the cursor. Example: with 200
                // characters, typing one more at the end gives selectionStart 201, so delete(200,
                // 201) removes it and the cursor goes to 200; setText re-runs this watcher, which
                // now sees 200 characters and trims nothing.
                if (temp.length() > num){
                    s.delete(selectionStart - 1,selectionEnd);
                    int tempSel = selectionStart - 1;
                    etOpinion.setText(s);
                    etOpinion.setSelection(tempSel);
                }
            }
        });

    }

    /**
     * Created as a field, so it runs on the thread that constructs the activity; message 1 means
     * success and closes the screen, and message 2 must carry a String in obj to show as a toast.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    ToastShow("感谢你的反馈");
                    finish();
                    break;
                case 2:
                    ToastShow(msg.obj.toString());
                    break;
            }
            // Returning false lets the Handler's own handleMessage run afterwards, which has no
            // effect here because that method is not overridden.
            return false;
        }
    });

    private void ToastShow(String str){
        Toast.makeText(OpinionActivity.this, str, Toast.LENGTH_LONG).show();
    }

}
