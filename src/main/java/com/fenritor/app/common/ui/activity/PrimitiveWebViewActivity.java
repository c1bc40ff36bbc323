/*
 * Opens a URL from the Intent in a WebView under the shared title bar. initViews, run from the
 * base onCreate, sets the title and gives the WebView JavaScript, DOM storage, in-view link
 * handling and a progress bar; initData runs after it and loads the URL, so the settings are in
 * place before the first request. Back, by key or by the title-bar arrow, steps back through page
 * history before closing the screen.
 */
package com.fenritor.app.common.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityPrimitveWebViewBinding;

/**
 * Plain WebView page (agreements and policies): shows extra "webUrl" under the title extra
 * "webUrlTitle".
 */
@Route(path = "/webview/PrimitiveWebViewActivity")
public class PrimitiveWebViewActivity extends BaseHeadViewModelActivity<ActivityPrimitveWebViewBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_primitve_web_view;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        String webTitle = getIntent().getStringExtra("webUrlTitle");
        if (webTitle != null) {
            setHeadTitle(webTitle);
        }
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar shows while loading and hides at 100, e.g. 40 keeps it visible and 100
                // hides it until progress is reported again.
                binding.progressBar.setVisibility(newProgress != 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        String webUrl = getIntent().getStringExtra("webUrl");
        // Without the URL extra the page stays blank and nothing tells the user.
        if (webUrl != null) {
            binding.webview.loadUrl(webUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackOnClick(View view) {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }
}
