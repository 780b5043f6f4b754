/*
 * Shows the outcome of a withdrawal, based on a status int in the launching intent, and returns to
 * MyWalletActivity through either button or the back key.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;

public class WithdrawResult extends BaseActivity {
    private Button btnBack;
    private TextView btnOk;
    private String msg;
    private int status;
    private ImageView imageStatus;
    private TextView tvStatus, tvZfb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_result);
        Intent intent = getIntent();
        // Read before initView because the status switch there depends on it.
        status = intent.getIntExtra("for_result_string", 0);
        msg = intent.getStringExtra("msg");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        btnBack = (Button) findViewById(R.id.btn_withdraw_result_back);
        btnOk = (TextView) findViewById(R.id.btn_withdraw_result_ok);
        imageStatus = (ImageView) findViewById(R.id.image_withdraw_result);
        tvStatus = (TextView) findViewById(R.id.tv_withdraw_result_status);
        tvZfb = (TextView) findViewById(R.id.tv_withdraw_result_zfb);
        // CLEAR_TOP reuses an existing MyWalletActivity in the task and closes the activities
        // above it. Unlike backMyWallet, this path adds no "code" extra.
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WithdrawResult.this, MyWalletActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMyWallet();
            }
        });
        // The status defaults to 0. A status of 1 or 2 shows the pending state and 3 shows the
        // success state. Any other value leaves the layout's own image and text.
        switch (status) {
        case 1:
        case 2:
            imageStatus.setImageResource(R.drawable.icon_wait);
            tvStatus.setText("正在处理中");
            // INVISIBLE keeps the view's space so the layout does not shift.
            tvZfb.setVisibility(View.INVISIBLE);
            break;
        case 3:
            imageStatus.setImageResource(R.drawable.icon_sucess);
            tvStatus.setText("提现成功");
            break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the wallet with the code extra, then super still runs the default key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backMyWallet();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backMyWallet() {
        Intent intent = new Intent();
        intent.setClass(this, MyWalletActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The wallet receives code 21 on this path only.
        intent.putExtra("code", 21);
        startActivity(intent);
    }
}
