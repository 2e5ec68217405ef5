/*
 * Shows a web page whose address and header title come from the "url" and "title" intent extras.
 * The settings allow file access, DOM storage, automatic image loading and scripts opening
 * windows. Each extra is applied only when present, so without "url" the view stays blank.
 */
package com.selraren.cn.page.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import app.binding.WebViewBaseBinding;

import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;

import web.WebBackClickListener;

public class WebViewActivity extends BaseActivity {

    public WebViewBaseBinding binding;

    /**
     * Holds the intent the activity was started with; nothing here refreshes it.
     */
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        binding = DataBindingUtil.setContentView(this, R.layout.actvity_webview);
        intent = getIntent();
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        if (intent.getStringExtra("title") != null) {
            binding.txtTitle.setText(intent.getStringExtra("title"));
        }
        if (intent.getStringExtra("url") != null){
            binding.webView.loadUrl(intent.getStringExtra("url"));
        }
        // The back listener receives this activity, so it can act on the screen or its WebView.
        binding.imgBack.setOnClickListener(new WebBackClickListener(this));
    }

}
