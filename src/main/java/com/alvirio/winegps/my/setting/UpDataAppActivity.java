/*
 * Shows the new version's name and feature text passed in the intent and, when the button is
 * pressed, starts the update once the app is allowed to install packages. From Android 8.0 (O)
 * that permission is checked first; if it is missing, the runtime request is tried, then the
 * unknown-sources settings screen, and the check is repeated when that screen returns. Below O no
 * check is needed and the update starts at once. Every path that may proceed constructs a
 * VersionUpdataHelper with url, true, content and versionName, and the object is not kept.
 */
package com.alvirio.winegps.my.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.ActivityUpDataAppBinding;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.updata.VersionUpdataHelper;

public class UpDataAppActivity extends AppCompatActivity {

    private String url,content,versionName;
    private TextView tvContent,tvVersionName;
    private Button btnUpApp;


    private ActivityUpDataAppBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_data_app);

        Intent intent = getIntent();
        // Any of the three extras may be absent; getStringExtra then returns null, and the title
        // below would read "null版本新特性".
        content = intent.getStringExtra("content");
        url = intent.getStringExtra("url");
        versionName = intent.getStringExtra("versionName");
        binding.topBar.topBarTvTitle.setText("版本更新");
        binding.topBar.topBarBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvContent = (TextView) findViewById(R.id.update_dialog_layout_content);
        tvVersionName = (TextView) findViewById(R.id.update_dialog_layout_title);
        btnUpApp = (Button) findViewById(R.id.btn_up_app);

        tvVersionName.setText(versionName+ "版本新特性");
        tvContent.setText(content);
        btnUpApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIsAndroidO();
            }
        });
    }


    /**
     * Matched in onRequestPermissionsResult, and it must differ from GET_UNKNOWN_APP_SOURCES so
     * the two callbacks can be told apart.
     */
    private static final int INSTALL_PACKAGES_REQUESTCODE = 200;
    /**
     * Request code for the settings screen, matched in onActivityResult.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 201;

    private void checkIsAndroidO() {
        // canRequestPackageInstalls exists only from API 26, so the version check has to come
        // first; older versions go straight to the update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                //有权限，开始安装应用程序
                new VersionUpdataHelper(this,url,true,content,versionName);
            } else {
                //没有权限，申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        } else {
            //有权限，开始安装应用程序
            new VersionUpdataHelper(this,url,true,content,versionName);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE:
                // An empty grantResults, as when the request is interrupted, counts as denial and
                // leads to the settings screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //成功
                    new VersionUpdataHelper(this,url,true,content,versionName);
                } else {
                    //失败
                    startActivityForResult(new
                                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
                            GET_UNKNOWN_APP_SOURCES);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case GET_UNKNOWN_APP_SOURCES:
                // The settings screen's result code is not used; the permission is queried again,
                // so the outcome depends only on what the user set there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = getPackageManager().canRequestPackageInstalls();
                    if (b) {
                        //有权限，开始安装应用程序
                        new VersionUpdataHelper(this,url,true,content,versionName);
                    } else {
                        //无权限，提示无法更新
                        ToastUtils.ToastShow(this, "取消授权，无法更新");
                    }
                } else {
                    //有权限，开始安装应用程序
                    new VersionUpdataHelper(this,url,true,content,versionName);
                }
                break;


        }


    }

}
