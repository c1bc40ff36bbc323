/*
 * Shows one activity's portal web page in a WebView, with a share button in the header. initViews
 * builds the page address from the portal.server system property, the activity id and the user's
 * last tenant, and it configures the WebView. initData then loads that page, optionally with extra
 * headers taken from a passed SerializableMap. The "fenritor" JavaScript bridge is attached or
 * removed on each in-app navigation and back step, depending on whether the target's host and
 * scheme match the home page. Links that are not http or https are handed to other apps, and SSL
 * errors cancel the load.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.databinding.ActivityX5WebViewBinding;
import com.fenritor.app.common.javaScript.CommonJavaScript;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.ShareUtil;
import com.fenritor.app.library.member.model.ActivityModel;
import com.fenritor.app.pmc.exercise.R;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;
import com.orhanobut.logger.Logger;

/*
    惊喜时刻
 */
@Route(path = "/exercise/SurpriseTimeActivity")
public class SurpriseTimeActivity extends BaseHeadViewModelActivity<ActivityX5WebViewBinding, ExerciseViewModel> {

    /**
     * Activity id from the "id" extra; used in both the loaded page and the shared link.
     */
    String id;

    String webUrl;
    /**
     * Taken from bundle's "serializable_map" entry; its map is sent as extra HTTP headers on the
     * first load.
     */
    SerializableMap params;
    String webTitle;
    Bundle bundle;
    IUserModuleService userModuleService;
    /**
     * Comes from the SUPRISE_TIME extra and is used as the share title.
     */
    String title;

    private WebSettings webSettings;
    ActivityModel model = new ActivityModel();

    @Override
    protected ExerciseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first. The bridge is re-checked against the page
        // being returned to before goBack, and the key event is consumed so the activity stays
        // open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
            WebBackForwardList history = binding.webview.copyBackForwardList();
            if (history.getCurrentIndex() > 0) {
                bindJavascriptInterface(binding.webview, history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            }
            binding.webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onOptionClick(View view) {
        super.onOptionClick(view);
        // The shared link points at the activity detail page rather than the page shown here, with
        // the same id and tenant.
        ShareUtil.share(this, title, "打开活动详情", System.getProperty("portal.server", "https://portal.example") + "//h5/pmc/#/" +
                "activityDetail?id=" + id + "&tenantId=" + userModuleService.getUser().getTenantIdOfLastLogin());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setRightOption(R.mipmap.share);
        // webUrl is the home page. Its host and scheme decide where the "fenritor" bridge is
        // exposed, so it must be set before any navigation.
        webUrl = System.getProperty("portal.server", "https://portal.example") + "//h5/pmc/#/" +
                "supriseTime?id=" + id + "&tenantId=" + userModuleService.getUser().getTenantIdOfLastLogin();
        //设置透明导航
        headBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        if (webTitle != null) {
            setHeadTitle(webTitle);
        }
        binding.headBar.backIcon.setImageDrawable(getResources().getDrawable(R.mipmap.back_black));
        binding.headBar.tvHeaderTitle.setTextColor(getResources().getColor(R.color.title_text_icon_color));
        binding.headBar.mainHeaderBar.setBackground(getResources().getDrawable(R.color.white));

        binding.webview.clearFormData();
        webSettings = binding.webview.getSettings();
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); //自适应屏幕的大小
        webSettings.setBuiltInZoomControls(true); //设置支持缩放
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //字体的大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // 是否保存表单数据。不再提示用户保存密码
        webSettings.setSavePassword(false);
        //可使界面支持Dom存储API
        webSettings.setDomStorageEnabled(true);
        //添加js调用方法，第一个参数是创建的Java类文件，第二个是调用js里的类名
        binding.webview.addJavascriptInterface(new CommonJavaScript(), "fenritor");
    }

    @Override
    protected int getColorPrimary() {
        return getResources().getColor(R.color.white);
    }

    private void bindJavascriptInterface(WebView webView, String url) {
        Uri target = url == null ? null : Uri.parse(url);
        Uri home = Uri.parse(webUrl);
        if (target != null && target.getHost() != null
                && target.getHost().equalsIgnoreCase(home.getHost())
                && home.getScheme() != null && home.getScheme().equalsIgnoreCase(target.getScheme())) {
            webView.addJavascriptInterface(new CommonJavaScript(), "fenritor");
        } else {
            webView.removeJavascriptInterface("fenritor");
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // bundle may be absent, which leaves params null and loads the page without extra headers.
        if (bundle != null) {
            params = (SerializableMap) bundle.get("serializable_map");
        }
        if (params != null) {
            binding.webview.loadUrl(webUrl, params.getMap()); //应用内部打开新的网址
        } else {
            binding.webview.loadUrl(webUrl);
        }
        Logger.d("X5WebView load->" + webUrl);
        // The progress bar mirrors load progress and hides only at 100.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // http(s) 链接在 WebView 内加载，其他链接交给外部应用打开
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // http and https links stay in this WebView after the bridge has been set for the
                // new url. Anything else goes to an ACTION_VIEW intent, and a failure there, such
                // as no app to handle it, is only printed. Returning true in every case stops the
                // WebView from loading the url on its own.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    bindJavascriptInterface(webView, url);
                    webView.loadUrl(url);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));

                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;

            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page is not loaded over that
                // connection.
                handler.cancel();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        binding.webview.onResume();
        // JavaScript is switched on here, each time the screen resumes, rather than in initViews.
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
}
