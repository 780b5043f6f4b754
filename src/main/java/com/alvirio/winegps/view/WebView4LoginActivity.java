/*
 * onCreate configures the WebView, registers the bridge and loads the page through loadPage, which
 * records the user id it used in loadedUserId. onResume compares that id with the current login
 * and reloads when it changed. That is how a login started through toLogin, or a logout elsewhere,
 * reaches the page. Back goes through the WebView history before finishing, for both the top-bar
 * button and the system key.
 */
package com.alvirio.winegps.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

/**
 * A web page of the wine group feed (items of type 7) that knows who is logged in. Extras: "url"
 * and "title"; the feed passes an empty title, and the page's own title is shown then. The page
 * gets the user id as the "user_id" query parameter when someone is logged in, and can ask for a
 * login through the "android" JavaScript object; after a login the page is loaded again with the
 * new user id.
 */
public class WebView4LoginActivity extends BaseActivity implements View.OnClickListener {

    ActivityWebviewPublishBinding binding;

    private String url;
    private boolean hasTitle;

    /**
     * The user id the page was last loaded with ("" when logged out).
     */
    private String loadedUserId;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_publish);
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        hasTitle = !TextUtils.isEmpty(title);

        // With no title given, the bar stays blank until onReceivedTitle supplies the page's own.
        binding.topBar.topBarTvTitle.setText(hasTitle ? title : "");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        WebSettings settings = binding.wvPublish.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Registered before the first loadUrl, so the page's scripts can find window.android from
        // the start.
        binding.wvPublish.addJavascriptInterface(new LoginBridge(), "android");
        binding.wvPublish.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this WebView, so navigation stays in the app and in the
                // history that goBack uses.
                view.loadUrl(url);
                return true;
            }
        });
        binding.wvPublish.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // hasTitle is fixed in onCreate, so a given title is never replaced by later page
                // titles.
                if (!hasTitle && title != null) {
                    binding.topBar.topBarTvTitle.setText(title);
                }
            }
        });
        loadPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the login page (or after a logout elsewhere) the page follows the new user.
        if (loadedUserId != null && !loadedUserId.equals(currentUserId())) {
            // Example: loaded with "" while logged out, then logged in with id 42, the ids differ
            // and the page reloads with user_id=42.
            loadPage();
        }
    }

    private String currentUserId() {
        // The stored id counts only while checkLogin reports a login. Otherwise the page sees "".
        return ToLoginDialogUtils.checkLogin(this) ? GetUserInfoUtils.getUserID(this) : "";
    }

    private void loadPage() {
        // Recorded even when there is no url, so onResume always has an id to compare with.
        loadedUserId = currentUserId();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String pageUrl = url;
        if (!loadedUserId.isEmpty()) {
            // appendQueryParameter keeps any existing query and encodes the id, e.g. "?id=3"
            // becomes "?id=3&user_id=42".
            pageUrl = Uri.parse(url).buildUpon().appendQueryParameter("user_id", loadedUserId).build().toString();
        }
        binding.wvPublish.loadUrl(pageUrl);
    }

    /**
     * Methods the page calls as window.android.*; they arrive on a binder thread.
     */
    private class LoginBridge {
        /**
         * The logged-in user's id, "" when nobody is logged in.
         */
        @JavascriptInterface
        public String getUserId() {
            return currentUserId();
        }

        /**
         * Asks for a login: the usual "请先登录" dialog when logged out, nothing otherwise.
         */
        @JavascriptInterface
        public void toLogin() {
            // The dialog must be shown on the main thread, so the call is posted there from the
            // binder thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToLoginDialogUtils.checkAndShowToLogin(WebView4LoginActivity.this);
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

    private void goBack() {
        // Web history comes first. The activity closes only when the WebView has no earlier page.
        if (binding.wvPublish.canGoBack()) {
            binding.wvPublish.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed and the WebView destroyed before super.onDestroy, so no script
        // call reaches the activity after it is gone.
        binding.wvPublish.removeJavascriptInterface("android");
        binding.wvPublish.destroy();
        super.onDestroy();
    }
}
