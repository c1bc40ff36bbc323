package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Typed view holder for the activity_login_x5_web_view layout. Each view field is assigned once in
 * the constructor and never changes afterwards.
 */
public abstract class ActivityLoginX5WebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the Tencent X5 WebView rather than android.webkit.WebView, so callers must use the X5
   * API on it.
   */
  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 1, for
   * the included head bar.
   */
  protected ActivityLoginX5WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityLoginX5WebViewBinding>inflateInternal(inflater, R.layout.activity_login_x5_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the XML root are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityLoginX5WebViewBinding>inflateInternal(inflater, R.layout.activity_login_x5_web_view, null, false, component);
  }

  @NonNull
  public static ActivityLoginX5WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginX5WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login_x5_web_view layout for the cast to hold.
    return (ActivityLoginX5WebViewBinding)bind(component, view, R.layout.activity_login_x5_web_view);
  }
}
