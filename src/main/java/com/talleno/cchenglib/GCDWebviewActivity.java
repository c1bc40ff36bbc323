/*
 * Opens one page in a WebView inside this activity. It reads the WebviewEntity from the launching
 * intent, puts its title in the action bar and loads its URL. The back item finishes the activity.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talleno.cchenglib.utils.WebviewEntity;
import com.talleno.cchenglib.views.OpenTelephoneServiceDialog;

/**
 * Shows one web page (the WebviewEntity under OpenTelephoneServiceDialog.COMM_KEY) under a title
 * bar with a back button.
 */
public class GCDWebviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcd_webview);
        // When the intent carries no such extra, entity is null: the title keeps its layout text
        // and no page is loaded, but the back item is still added below.
        WebviewEntity entity = (WebviewEntity) getIntent().getSerializableExtra(OpenTelephoneServiceDialog.COMM_KEY);
        BaseActionBar topBar = findViewById(R.id.ab_top_bar);
        TextView tvTitle = topBar.findViewById(R.id.tv_title);
        WebView webView = findViewById(R.id.wv_content);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing
        // clicked links to a browser app.
        webView.setWebViewClient(new WebViewClient());
        if (entity != null) {
            tvTitle.setText(entity.getTitle());
            webView.loadUrl(entity.getUrl());
        }
        topBar.addLeftItem(new android.widget.ImageView(this), R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
