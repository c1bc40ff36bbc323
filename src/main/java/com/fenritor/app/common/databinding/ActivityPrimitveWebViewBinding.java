package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

/**
 * Typed view holder for the activity_primitve_web_view layout. Fields are set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityPrimitveWebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the platform android.webkit.WebView, unlike the X5 variants that sit in the same
   * package.
   */
  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 1, for
   * headBar.
   */
  protected ActivityPrimitveWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, ProgressBar progressBar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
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
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityPrimitveWebViewBinding>inflateInternal(inflater, R.layout.activity_primitve_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the layout params on the XML root are ignored until the view
    // is attached.
    return ViewDataBinding.<ActivityPrimitveWebViewBinding>inflateInternal(inflater, R.layout.activity_primitve_web_view, null, false, component);
  }

  @NonNull
  public static ActivityPrimitveWebViewBinding bind(@NonNull View view) {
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
  public static ActivityPrimitveWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_primitve_web_view layout for this cast to succeed.
    return (ActivityPrimitveWebViewBinding)bind(component, view, R.layout.activity_primitve_web_view);
  }
}
