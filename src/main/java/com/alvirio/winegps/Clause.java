/*
 * Shows the app's user agreement and privacy policy in a WebView, with a title above it. onCreate
 * reads the clause number, keeps link clicks inside the view and loads the page. The on-screen
 * back arrow closes the screen at once, while the system back key first steps back through the
 * WebView history. onDestroy releases the view.
 */
package com.alvirio.winegps;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.widget.VIVOWebView;

/**
 * 用户协议: shows one of the app's clauses as a web page. "clauseNumber" picks the clause; 1 (the
 * only one the callers pass, from the settings page and the privacy consent dialog) is the user
 * agreement and privacy policy, the same page the one-key login page links. Both callers also pass
 * "code" 1; the page does not need it, since back closes it the same way over the settings page
 * and over the consent dialog.
 */
public class Clause extends BaseActivity implements View.OnClickListener {

    /**
     * Title and address of clause 1.
     */
    private static final String CLAUSE_1_TITLE = "红酒导航用户协议及隐私政策";
    private static final String CLAUSE_1_URL = "http://api.app-site.example/docs/Uploads/profit.html";

    /**
     * Kept as a field so onBackPressed can walk its history and onDestroy can release it.
     */
    private VIVOWebView webView;

    private int clauseNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clause);
        // A missing extra reads as 1, so a plain start shows the agreement.
        clauseNumber = getIntent().getIntExtra("clauseNumber", 1);

        ImageView ivBack = (ImageView) findViewById(R.id.iv_clause_back);
        ivBack.setOnClickListener(this);
        TextView tvTitle = (TextView) findViewById(R.id.tv_clause_title);
        webView = (VIVOWebView) findViewById(R.id.wv_clause);
        // Links inside the agreement stay in this page instead of opening a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the load is already handled by the loadUrl call
                // above.
                return true;
            }
        });

        switch (clauseNumber) {
            case 1:
            default:
                // Only clause 1 exists; any other number shows it as well.
                tvTitle.setText(CLAUSE_1_TITLE);
                webView.loadUrl(CLAUSE_1_URL);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is wired to this listener; any other view id is ignored.
        if (v.getId() == R.id.iv_clause_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks back through pages opened from the agreement.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // Nulled so the guard in onBackPressed never touches a destroyed view.
            webView = null;
        }
        super.onDestroy();
    }
}
