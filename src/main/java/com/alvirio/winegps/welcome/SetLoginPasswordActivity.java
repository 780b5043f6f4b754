/*
 * Lets the user set a login password for the phone number passed in the intent extra "phone". Two
 * input fields are checked for being non-empty, matching and having the right character mix. The
 * password is then posted with a timestamp, a 16-character random nonce and an MD5 signature. The
 * network callback turns the server reply into a Message for the handler field, which shows a
 * toast and, on code 200, closes the screen after half a second. Both the on-screen back button
 * and the hardware back key finish with result code 102 for the caller.
 */
package com.alvirio.winegps.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.CheckCharacter;
import com.alvirio.winegps.utils.user.MD5;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//设置登录密码
public class SetLoginPasswordActivity extends AppCompatActivity implements View.OnClickListener{

    private Button btnBack,btnOK,btnClean,btnCleanAgain;
    private EditText etPWD,etPWDAgain;
    /**
     * Read once in onCreate; if the extra is absent it stays null, goes into the signed string as
     * the text "null" and is put into the map as null.
     */
    private String phoneNubmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        phoneNubmer = getIntent().getStringExtra("phone");
        initView();
    }

    /**
     * Wires every button to onClick and attaches one watcher per field, so after any edit each
     * clear button is visible only while its own field is non-empty.
     */
    private void initView() {
        btnBack = findViewById(R.id.btn_set_password_back);
        btnBack.setOnClickListener(this);

        btnOK = findViewById(R.id.btn_set_password);
        btnOK.setOnClickListener(this);
        //点击清空
        btnClean = findViewById(R.id.btn_set_password_clean);
        btnClean.setOnClickListener(this);

        btnCleanAgain = findViewById(R.id.btn_set_password_clean_again);
        btnCleanAgain.setOnClickListener(this);

        etPWD = findViewById(R.id.edit_set_pwd);
        etPWDAgain = findViewById(R.id.edit_set_pwd_again);

        etPWD.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") calls in onClick, so clearing a
                // field through a clear button also hides that button.
                if (s.length() == 0){
                    btnClean.setVisibility(View.INVISIBLE);
                }else {
                    btnClean.setVisibility(View.VISIBLE);
                }
            }
        });
        etPWDAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0){
                    btnCleanAgain.setVisibility(View.INVISIBLE);
                }else {
                    btnCleanAgain.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the locals declared here are used only by the
        // confirm branch.
        Intent intent;
        String httpURL = CommentUrl.SETTING_PASSWORD; //密码设置接口
        Map<String,String> map;//post集合
        String timestamp;
        String key;
        String signKey;
        switch (v.getId()){
            case R.id.btn_set_password_back:
                intent = new Intent();
                // Result code 102 with an empty intent, the same result the hardware back key sets
                // in onKeyDown.
                setResult(102, intent);
                finish();
                break;

            case R.id.btn_set_password_clean:
                // The first clear button empties both fields, while the second one empties only
                // the confirmation field.
                etPWD.setText("");
                etPWDAgain.setText("");
                break;

            case R.id.btn_set_password_clean_again:
                etPWDAgain.setText("");
                break;

            case R.id.btn_set_password://点击确定
                // Both entries are trimmed, so leading or trailing spaces are neither checked nor
                // sent; for example "  ab12 " is posted as "ab12".
                String setPWD = etPWD.getText().toString().trim(); //输入第一遍密码
                String setPWDAgain = etPWDAgain.getText().toString().trim(); //输入第二遍密码

                // Checks run in order (empty, then mismatch, then character mix) and only the
                // first failing one shows its toast; a filled first field with an empty second
                // field fails as a mismatch.
                if (!TextUtils.isEmpty(setPWD)){
                    if (setPWD.equals(setPWDAgain)){

                        if (CheckCharacter.CheckCharacterAll(setPWD)){ //如果是数字和字母组合
                            // The millisecond timestamp and the nonce are fresh on each tap, so
                            // two taps with the same password produce different signatures.
                            timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
                            key = CharacterUtils.getRandomString(16); //生成随机字符串
                            // The signature is the MD5 of the fields in this exact order and
                            // spelling, followed by a fixed key parameter; the map carries the
                            // same values plus the hash under "signkey" but not the key itself, so
                            // renaming, reordering or changing any field here changes the hash.
                            signKey = MD5.md5("password="+setPWD+"&phone="+phoneNubmer+"&timeStamp="+timestamp+
                                    "&nonceStr="+key+"&signType="+"MD5"+"&key=SIGN_KEY_PLACEHOLDER");

                            map = new HashMap<String, String>();
                            map.put("phone", phoneNubmer);
                            map.put("password", setPWD);
                            map.put("timeStamp", timestamp);
                            map.put("nonceStr", key);
                            map.put("signkey", signKey);
                            map.put("signType", "MD5");
                            //将手机号和密码传给服务器，并将服务器需要的参数打包
                            NetUtils.getInstance().postDataAsynToNet(httpURL, map, new NetUtils.MyNetCall() {//post打包数据提交
                                @Override
                                public void success(Call call, Response response) throws IOException {

                                    // The body is read once as a string; an empty body, or one
                                    // that GsonUtil does not accept as JSON, sends no message, so
                                    // no toast appears.
                                    String strResult = response.body().string();
                                    Log.i("设置密码",strResult);
                                    if (!TextUtils.isEmpty(strResult)){
                                        if (GsonUtil.isJson(strResult)){
                                            try {
                                                JSONObject obj = new JSONObject(strResult);
                                                // getInt and getString throw JSONException if "code"
                                                // or "msg" is missing; that exception is caught
                                                // below and also sends no message.
                                                int state =obj.getInt("code"); //状态码
                                                String msg = obj.getString("msg");//状态描述
                                                // Only code 200 counts as success (what 1); any
                                                // other code passes the server's msg text as what 2
                                                // for the handler to toast.
                                                if(state==200){ //请求成功
                                                    Message message = new Message();
                                                    message.what = 1;
                                                    handler.sendMessage(message);
                                                }else { //请求失败，返回失败原因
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
                                }

                                @Override
                                public void failed(Call call, IOException e) {
                                    //提示
                                    Message message = new Message();
                                    // Transport failures reuse what 2 with a fixed text, so the
                                    // handler's error path displays them the same way as server
                                    // errors.
                                    message.what = 2;
                                    message.obj ="请求服务器失败";
                                    handler.sendMessage(message);
                                }
                            });

                        }else { //密码是纯数字或纯字母
                            ToastUtils.ToastShow(SetLoginPasswordActivity.this,"输入的密码不能是纯数字或纯字母");
                        }

                    }else { //两个密码框输入密码不一致
                        ToastUtils.ToastShow(SetLoginPasswordActivity.this,"两次输入的密码不一致");

                    }

                }else { //密码为空
                    ToastUtils.ToastShow(SetLoginPasswordActivity.this,"密码不能为空");
                }
                break;
        }

    }

    /**
     * Created along with the activity, so it is bound to the main thread's looper; messages sent
     * from the network callback are handled there, where toasts and finish() can run. what 1 means
     * success, and what 2 carries a String in obj to display.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1://设置密码成功
                    ToastUtils.ToastShow(SetLoginPasswordActivity.this,
                            "密码设置成功");
                    //延时关闭页面
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);

                    break;
                case 2: //状态码不等于200
                    ToastUtils.ToastShow(SetLoginPasswordActivity.this,msg.obj.toString());
                    break;
                default:
                    break;
            }

            // Returning false lets the plain Handler's own handleMessage run, and that method does
            // nothing.
            return false;
        }
    });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets result 102 before finishing, matching the on-screen back button; every
        // other key goes to the default handling.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            setResult(102, intent);
            finish();
            return false;
        }else

            return super.onKeyDown(keyCode, event);
    }
}
