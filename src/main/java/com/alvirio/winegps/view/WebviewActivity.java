/*
 * Shows one web page inside the app under a top bar, and both the bar's back button and the system
 * back step through the page's own history before closing. onCreate reads the extras, turns on
 * scripts and DOM storage, registers PageBridge under "android" and loads the url. Every link the
 * page follows is loaded into the same WebView, which gives goBack a history to walk. The activity
 * ends either from the page through PageBridge.finishPage or from back once no history is left,
 * and onDestroy unregisters the bridge before the WebView is destroyed.
 */
package com.alvirio.winegps.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.databinding.ActivityWebviewPublishBinding;

/**
 * An in-app web page: the H5 article editor ("发表文章", from the wine group and My articles) and
 * the about-us page ("联系我们", from settings and the invite-code dialog). Extras: "url" the page,
 * "title" the top bar text, and "code", the request code when the caller waits for a result.
 * The H5 editor closes the page through the "android" JavaScript object once the article is sent;
 * the caller then gets RESULT_OK.
 */
public class WebviewActivity extends BaseActivity implements View.OnClickListener {

    ActivityWebviewPublishBinding binding;

    /**
     * The caller's request code, 0 when the page was opened without waiting for a result.
     */
    private int code;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_publish);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        code = getIntent().getIntExtra("code", 0);

        // A missing title extra leaves the bar empty rather than passing null to setText.
        binding.topBar.topBarTvTitle.setText(title == null ? "" : title);
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        WebSettings settings = binding.wvPublish.getSettings();
        // The editor and the about-us page are script pages that keep their state in DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.wvPublish.addJavascriptInterface(new PageBridge(), "android");
        binding.wvPublish.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView,
                // so canGoBack in goBack sees every page opened from the first one.
                view.loadUrl(url);
                return true;
            }
        });
        binding.wvPublish.setWebChromeClient(new WebChromeClient());
        // Without a url extra the WebView stays blank and back is the only way out.
        if (url != null) {
            binding.wvPublish.loadUrl(url);
        }
    }

    /**
     * Methods the page calls as window.android.*; they arrive on a binder thread.
     */
    private class PageBridge {
        /**
         * The page is done (the editor has sent the article): closes with RESULT_OK when the
         * caller waits for a result.
         */
        @JavascriptInterface
        public void finishPage() {
            // setResult and finish are posted to the UI thread rather than run on the bridge's
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With code 0 no result is set, so the activity ends with the default
                    // RESULT_CANCELED.
                    if (code != 0) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_bar_btn_back) {
            goBack();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Back walks back through the pages opened inside, then closes.
     */
    private void goBack() {
        if (binding.wvPublish.canGoBack()) {
            binding.wvPublish.goBack();
        } else {
            // Closing here never sets a result, so a caller waiting with a request code receives
            // RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed before destroy so the page can no longer call finishPage on a
        // torn-down activity.
        binding.wvPublish.removeJavascriptInterface("android");
        binding.wvPublish.destroy();
        super.onDestroy();
    }
}
