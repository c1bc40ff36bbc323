/*
 * Hosts a DWebView page whose URL, headers and bridge parameter arrive as injected intent fields.
 * initViews resets and configures the WebView, copies user data into Constants, registers a
 * JSBridge and loads webUrl. initData loads webUrl again, with extra headers when a serialized map
 * is present, and installs the chrome and page clients. Requests to webUrl's host are fetched
 * again with OkHttp, carrying the bearer token and tenant-id. A page file input opens a photo
 * popup whose actions check permissions and launch an image picker. The shared mValueCallback
 * carries the picked URIs, or null, back to the page.
 */
package com.fenritor.app.common.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityX5WebViewBinding;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.jsBridge.JSBridge;
import com.fenritor.app.common.ui.widget.SelectPhotoPopWindow;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.LogUtil;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import wendu.dsbridge.DWebView;
import com.fenritor.app.common.service.RouterUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/webview/TokenX5WebViewActivity")
public class TokenX5WebViewActivity extends BaseHeadViewModelActivity<ActivityX5WebViewBinding, BaseViewModel>  implements SelectPhotoPopWindow.OnItemClickListener{

    /**
     * Injected from the "webUrl" extra. It is both the page to load and the host that decides
     * which requests are fetched again with credentials.
     */
    String webUrl;
    String webTitle;
    /**
     * The Parcelable "params" extra. initData reads a SerializableMap from it under
     * "serializable_map"; that map's entries become extra headers on the load.
     */
    Bundle bundle;
    SerializableMap params;
    /**
     * The "params2" extra string, passed unchanged into the JSBridge.
     */
    String paramss;

    /**
     * Resolved by the router at "/user/service". It supplies houses and user info to Constants and
     * is shared with the JSBridge.
     */
    IUserModuleService userModuleService;

    /**
     * The page's pending file-chooser callback, set in onShowFileChooser. It is answered with URIs
     * or null by the popup dismiss listener, the permission callbacks or onActivityResult.
     */
    private ValueCallback<Uri[]> mValueCallback;
    /**
     * Created on the first chooser request and reused after that.
     */
    private SelectPhotoPopWindow selectPhotoPopWindow;
    private WebSettings webSettings;

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back first walks the WebView history and refreshes the header title. The
        // default back handling runs only when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
            binding.webview.goBack();
            getWebTitle();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Copies the current houses and user into Constants before the bridge is registered and
        // the page loads.
        Constants.houses=userModuleService.getHouses();
        Constants.userInfoModel=userModuleService.getUser();
        headBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        getWebTitle();
        // The back icon steps through page history before finishing; the close icon finishes at
        // once.
        binding.headBar.backIcon.setOnClickListener(view -> {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                finish();
            }
        });
        binding.headBar.closeIcon.setVisibility(View.VISIBLE);
        binding.headBar.closeIcon.setOnClickListener(view -> finish());
        // This setting is static, so it enables remote content debugging for every WebView in the
        // process.
        DWebView.setWebContentsDebuggingEnabled(true);
        // Clearing cache, history and form data means each open starts without state left by an
        // earlier page.
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.clearFormData();
        webSettings = binding.webview.getSettings();

        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        //解决https网站, 加载 混合内容: 部分http资源通过https链接加载 问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport with overview mode lays pages out at their viewport width and zooms out
        // to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);

        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置字体大小, 默认NORMAL, 可不设置
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //不保存密码
        webSettings.setSavePassword(false);
        //设置是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // A null namespace registers the bridge's methods at the root, so page JavaScript calls
        // them without a prefix.
        binding.webview.addJavascriptObject(new JSBridge(this,userModuleService,paramss), null);
        binding.webview.loadUrl(webUrl);
    }

    @Override
    protected int getColorPrimary() {
        return getResources().getColor(R.color.white);
    }

    /**
     * Takes the title from the current back-forward entry. An empty history gives a null item and
     * leaves the header unchanged.
     */
    private void getWebTitle() {
        WebBackForwardList backForwardList = binding.webview.copyBackForwardList();
        WebHistoryItem item = backForwardList.getCurrentItem();
        if (item != null) {
            setHeadTitle(item.getTitle());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // params stays null unless the "params" bundle holds a SerializableMap under
        // "serializable_map". Only then is the load sent with that map as extra HTTP headers.
        if (bundle != null) {
            params = (SerializableMap) bundle.get("serializable_map");
        }
        if (params != null) {
            binding.webview.loadUrl(webUrl, params.getMap());
        } else {
            binding.webview.loadUrl(webUrl);
        }
        Logger.d("X5WebView load->"+webUrl);

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                if (newProgress != 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Reads the title from history rather than from the argument, the same source that
                // back navigation uses.
                getWebTitle();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                //open select file dialog
                mValueCallback = callback;
                selectIcon();
                return true;
            }
        });

        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Non-http(s) schemes are handed to the system as an ACTION_VIEW intent, and a
                // failure to start one is only logged. Both branches return true, so the WebView
                // never navigates on its own; http(s) links are loaded again through view.loadUrl.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        // 以下固定写法
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Only http(s) requests to the same host as webUrl, with any path, are replaced.
                // Requests to other hosts or with other schemes fall through to default loading.
                String url = webResourceRequest.getUrl().toString();
                Log.e("TokenX5WebViewActivity", "shouldInterceptRequest---> " + url);
                if (!isPageHost(webResourceRequest.getUrl())) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                // When getNewResponse returns null, the WebView loads the resource itself.
                return getNewResponse(url, webResourceRequest.getRequestHeaders());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                // The string overload only delegates to the default behaviour.
                return super.shouldInterceptRequest(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The default handler cancels the load on an SSL error.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes WebView timers and script with the activity and turns JavaScript on again.
        binding.webview.onResume();
        binding.webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webview.onPause();
        binding.webview.getSettings().setLightTouchEnabled(false);
    }

    private void selectIcon() {
        if (selectPhotoPopWindow == null) {
            selectPhotoPopWindow = new SelectPhotoPopWindow(this);
        }
        selectPhotoPopWindow.setOnItemClickListener(this);
        // On dismiss, restores the window alpha. If nothing was chosen (isSelect false), the page
        // gets null. Otherwise the flag is reset for the next opening, and the answer comes later
        // from the picker.
        selectPhotoPopWindow.setOnDismissListener(() -> {
            selectPhotoPopWindow.backgroundAlpha(TokenX5WebViewActivity.this, 1f);
            if (mValueCallback != null) {
                Log.e("TokenX5WebViewActivity", "setOnDismissListener----> 0000000000");
                if (!selectPhotoPopWindow.isSelect()) {
                    Log.e("TokenX5WebViewActivity", "setOnDismissListener----> 11111111");
                    mValueCallback.onReceiveValue(null);
                } else {
                    Log.e("TokenX5WebViewActivity", "setOnDismissListener----> 222222222");
                    selectPhotoPopWindow.setSelect(false);
                }
            }
        });
        selectPhotoPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @JavascriptInterface
    public String appGoBack(Object msg) {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }

        return msg.toString();
    }

    @Override
    public void takePicClick() {
        takePicPermission();
    }

    @Override
    public void photoAlbumClick() {
        photoPermission();
    }

    /*
     * 选择照片权限
     * */
    private void takePicPermission() {
        // Camera route: PermissionUtil's own dialog decides which permissions to request. A
        // denial, a permanent denial or onSetPermission answers the page with null, which releases
        // its file input.
        new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                selectPic(true);
            }

            @Override
            public void onDenied(List<String> deniedList, String message) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onForeverDenied(List<String> foreverDeniedList, String message) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onSetPermission(String permission) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }
        }).showDialog();
    }

    /*
     * 读写权限
     * */
    private void photoPermission() {
        // Gallery route: the storage policy is queued only when WRITE_EXTERNAL_STORAGE is missing.
        // If it is already granted, the empty list opens the picker directly with no dialog.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ArrayList<PermissionPolicy> policies = new ArrayList<>();
        PermissionPolicy policy = new PermissionPolicy();
        policy.setPermission(permissions);
        policy.setTitle("读写文件权限");
        policy.setDes("报事报修、更新头像等功能使用");
        policy.setIcon(R.mipmap.icon_storage);
        policy.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            policies.add(policy);
        }
        if (policies.size() == 0) {
            selectPic(false);
            return;
        }
        PermissionUtil util = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                selectPic(false);
            }

            @Override
            public void onDenied(List<String> deniedList, String message) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onForeverDenied(List<String> foreverDeniedList, String message) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onSetPermission(String permission) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }
        });
        // The raw permission array is set before showDialog so the util knows what to request for
        // the listed policies.
        util.setPermissionArr(permissions);
        util.showDialog(policies);
    }

    /**
     * 选择图片
     *
     * @param pic true选择拍照，false选择本地文件
     */
    @SuppressLint("CheckResult")
    private void selectPic(boolean pic) {
        // Opens the picker for a single image with numbered selection. pic true adds a camera
        // entry whose photo is stored through the given FileProvider authority. The result comes
        // back to onActivityResult under ACTIVITY_REQUEST_REQUEST_PIC_PICK.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .captureStrategy(new CaptureStrategy(true, "com.prinero.life.fileprovider"))
                .capture(pic)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine()) // for glide-V4
                .forResult(RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("tokenX5", "requestCode----------> " + requestCode);
        // A null Intent answers the page with null but leaves mValueCallback set. Otherwise the
        // picked URIs go to the page and the callback is cleared, so a later result cannot answer
        // the same request again.
        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            if (data == null) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                return;
            }
            //文件地址
            List<Uri> uris = Matisse.obtainResult(data);
            if (mValueCallback != null) {
                Log.e("WebView", "onActivityResult---> " + uris.toArray(new Uri[]{})[0].toString());
                mValueCallback.onReceiveValue(uris.toArray(new Uri[]{}));
                mValueCallback = null;
            }
        } else if (requestCode == 24) {
            if (data == null) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                return;
            }
            //文件地址
            List<Uri> uris = Matisse.obtainResult(data);
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(uris.toArray(new Uri[]{}));
                mValueCallback = null;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the base teardown so its page and native resources are
        // released.
        if (binding.webview != null) {
            binding.webview.destroy();
        }
    }


    /**
     * 判断请求是否与 webUrl 属于同一主机。
     */
    private boolean isPageHost(Uri uri) {
        // Returns false for a missing webUrl or URI, a non-http(s) scheme, or a webUrl without a
        // host. Hosts compare without regard to case and exclude the port, so the same host on a
        // different port or path still matches.
        if (webUrl == null || uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return false;
        }
        String pageHost = Uri.parse(webUrl.trim()).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(uri.getHost());
    }

    /**
     * 携带 token 和 tenant-id 重新请求网页资源，请求失败时返回 null。
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> headers) {
        try {
            // Builds a new client for each request. The bearer token and tenant-id are added
            // first, then every header the WebView sent is added after them.
            OkHttpClient httpClient = new OkHttpClient();
            //得到访问的请求
            Request.Builder builder = new Request.Builder()
                    .url(url.trim())
                    .addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken())
                    .addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
            Request request = builder.build();
            //获取结果实体
            Response response = httpClient.newCall(request).execute();
            //得到Content-Type的值
            String mContentType = response.header("Content-Type", response.body().contentType().type());
            if (mContentType.toLowerCase().contains("charset=utf-8")) {
                mContentType = mContentType.replaceAll("(?i)charset=utf-8", "");
            }
            if (mContentType.contains(";")) {
                mContentType = mContentType.replaceAll(";", "").trim();
            }
            WebResourceResponse result = new WebResourceResponse(
                    mContentType,
                    response.header("Content-Encoding", "utf-8"),
                    response.body().byteStream()
            );
            return result;

        } catch (Exception e) {
            return null;
        }
    }
}
