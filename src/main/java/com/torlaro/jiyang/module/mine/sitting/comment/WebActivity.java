/*
 * Shows a web page whose address and title come from the starting intent's extras, and destroys
 * the web view when the activity is destroyed.
 */
package com.torlaro.jiyang.module.mine.sitting.comment;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.views.BackView;

/**
 * 网页页面：标题为extra "title"，内容为extra "url"的网页（关于我们、意见反馈）
 */
public class WebActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        BackView back = (BackView) findViewById(R.id.web_back);
        // getStringExtra returns null when the intent lacks the extra.
        back.setTitleText(getIntent().getStringExtra("title"));

        webView = (WebView) findViewById(R.id.web_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a client, even the default one, makes links open inside this view instead of
        // being passed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
