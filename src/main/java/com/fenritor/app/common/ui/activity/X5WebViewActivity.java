/*
 * Hosts a routed web page screen. The injected URL, title, header bundle and user service feed it:
 * initViews configures the web view and registers a JavaScript bridge, and initData loads the page
 * and installs the progress and navigation clients. Resource requests to the app's own server host
 * or registrable domain are refetched through OkHttp with the app's bearer token and tenant id,
 * unless the Access-Control-Request-Method header says POST, and the bytes are handed back to the
 * web view. Back presses walk the web history before closing the screen.
 */
package com.fenritor.app.common.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityX5WebViewBinding;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.jsBridge.JSBridge;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import wendu.dsbridge.DWebView;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/webview/X5WebViewActivity")
public class X5WebViewActivity extends BaseHeadViewModelActivity<ActivityX5WebViewBinding, BaseViewModel> {

    /**
     * Filled from the "webUrl" extra by the generated injector and passed unchanged to loadUrl in
     * initData.
     */
    @Autowired
    String webUrl;
    @Autowired(name = "webUrlTitle")
    String webTitle;
    @Autowired(name = "params")
    Bundle bundle;
    /**
     * Resolved by route path, not by an intent extra; initViews copies houses and the user from it
     * into Constants.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * Set in initData from the bundle's "serializable_map" entry; when present, its map is sent as
     * extra HTTP headers with the first page load only.
     */
    SerializableMap params;
    private WebSettings webSettings;
    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }

    /**
     * Consumes the hardware back key while the web view has history, so back steps through pages
     * and defers to the default behaviour only once history is exhausted.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The header back button follows the same rule as the hardware key: go back in web history if
     * possible, otherwise finish the screen.
     */
    @Override
    public void onBackOnClick(View view) {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Reads from the injected service, so userModuleService must be non-null by the time
        // initViews runs.
        Constants.houses = userModuleService.getHouses();
        Constants.userInfoModel = userModuleService.getUser();
        headBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        if(webTitle!=null){
            setHeadTitle(webTitle);
        }
        showCloseOption();
        // Clearing cache, history and form data on every open means each visit starts with no back
        // history and refetches its resources.
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.clearFormData();
        webSettings = binding.webview.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Remote debugging of web contents is on only when the application's debuggable flag bit
        // is set.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //设置支持响应屏幕的尺寸
        webSettings.setUseWideViewPort(true);
        //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置支持中文编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //WebSetting开启常规设置
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //不记住密码
        webSettings.setSavePassword(false);
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 开启DOM存储
        webSettings.setDomStorageEnabled(true);

        // The bridge is registered with a null namespace, so page scripts reach its methods
        // without a prefix.
        binding.webview.addJavascriptObject(new JSBridge(), null);

    }
    @Override
    protected int getColorPrimary() {
        return getResources().getColor(R.color.white);
    }
    @Override
    protected void initData() {
        super.initData();
        // The entry is cast directly to SerializableMap; any other stored type throws
        // ClassCastException here.
        if (bundle != null) {
            params = (SerializableMap) bundle.get("serializable_map");
        }
        if (params != null) {
            binding.webview.loadUrl(webUrl, params.getMap());
        } else {
            binding.webview.loadUrl(webUrl);
        }
        Logger.d("X5WebView load->" + webUrl);
        // The bar stays visible for any value other than 100 and hides at exactly 100; for
        // example, 45 shows it and 100 hides it.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                if (newProgress != 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }

            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme other than http or https is handed to an activity for ACTION_VIEW; if
                // none can open it, the exception is swallowed and true is still returned, so the
                // web view never tries to load it.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                } else {
                    view.loadUrl(url);
                    return true; //已由 loadUrl 加载，返回 true 以免再加载一次
                }

            }

            // Runs for each resource request on API 21 and above. The method comes from the CORS
            // preflight header, so ordinary requests have null here and are refetched as a plain
            // GET; because method is never "POST" on this path, the null params argument is never
            // read.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String method = request.getRequestHeaders().get("Access-Control-Request-Method");
                if (isFenritorHost(request.getUrl()) && !"POST".equals(method)) {
                    return getNewResponse(url, request.getRequestHeaders(), method, null);
                }
                return super.shouldInterceptRequest(view, request);
            }

            // The string-URL overload does no interception and defers to the default.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }
    /**
     * Resumes the web view's processing together with the activity and re-enables JavaScript.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.webview.onResume();
        binding.webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webview.onPause();
        binding.webview.getSettings().setLightTouchEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.webview != null) {
            binding.webview.destroy();
        }
    }

    /** True for an http(s) address on the app's server host or under the server's registrable domain. */
    public static boolean isFenritorHost(Uri uri) {
        if (uri == null) {
            return false;
        }
        HttpUrl url = HttpUrl.parse(uri.toString());
        // The base URL is re-read on each call; if it does not parse as http(s), every check
        // returns false.
        HttpUrl server = HttpUrl.parse(String.valueOf(FenritorHttpService.getInstance().getBaseUrl()));
        if (url == null || server == null) {
            return false;
        }
        // topPrivateDomain is null for IP addresses and single-label hosts, so those match only by
        // exact host. For example, with server host api.example.com, a request to cdn.example.com
        // matches through the shared domain example.com.
        String domain = url.topPrivateDomain();
        return url.host().equals(server.host()) || (domain != null && domain.equals(server.topPrivateDomain()));
    }

    /**
     * Fetches synchronously on the web view's request thread with a new client per call. The token
     * and tenant headers are added first, then the page's own headers, and the whole body is
     * buffered in memory. Any exception returns null, which lets the web view load the request
     * itself.
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> requestHeaders, String method, Bundle params) {
        try {
            OkHttpClient httpClient = new OkHttpClient();
            Request.Builder builder = new Request.Builder().url(url.trim())
                    .addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken())
                    .addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
            for (String k : requestHeaders.keySet()) {
                builder.addHeader(k, requestHeaders.get(k));
            }
            if ("POST".equals(method)) {
                Map<String, String> datas = new HashMap<>();
                // params must be non-null on this branch; each value is stringified, so an int 3
                // becomes "3" in the JSON.
                for (String k : params.keySet()) {
                    datas.put(k, String.valueOf(params.get(k)));
                }
                String value = new Gson().toJson(datas);
                Log.d("WebViewActivity", value);
                MediaType mediaType =
                        MediaType.parse("application/json; charset=utf-8");


                builder.post(RequestBody.create(mediaType, value));
            }
            Request request = builder.build();
            final Response response = httpClient.newCall(request).execute();
            MediaType contentType = response.body().contentType();
            // The Content-Type header takes precedence; without it the fallback is only the type
            // part of the body's media type, such as "text", not "text/html".
            String mime = response.header("Content-Type", contentType != null ? contentType.type() : "");
            // WebResourceResponse needs a bare MIME type, so parameters are stripped: "text/html;
            // charset=UTF-8" becomes "text/html; " here and then "text/html" below.
            if (mime.toLowerCase().contains("charset=utf-8")) {
                mime = mime.replaceAll("(?i)charset=utf-8", "");
            }
            if (mime.contains(";")) {
                mime = mime.substring(0, mime.indexOf(';')).trim();
            }
            byte[] bs = response.body().bytes();
            ByteArrayInputStream bis = new ByteArrayInputStream(bs);
            Log.d("WebViewActivity", new String(bs));
            // The encoding comes from the body's media type and defaults to utf-8 when it names no
            // charset.
            String charset = contentType != null && contentType.charset() != null ? contentType.charset().name() : "utf-8";
            return new WebResourceResponse(mime, charset, bis);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Returning null means the screen has no view model of its own.
     */
    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }
}
