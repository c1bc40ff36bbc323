/*
 * Exposes the fragment_mall_recommend layout as four public final fields: a GalleryView, a
 * RecyclerView, a VerticalTabLayout and the binding of an included page-state layout. The
 * protected constructor stores them as passed. The static inflate and bind overloads create or
 * attach a binding for R.layout.fragment_mall_recommend, and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class FragmentMallRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritor.app.common.view.GalleryView mallGalleryView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mallRecommendRv;

  @NonNull
  public final com.fenritor.app.common.view.VerticalTabLayout mallTabLayout;

  /**
   * Held as a binding, so the included layout's views and its pending-binding state are reached
   * through it.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState;

  protected FragmentMallRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenritor.app.common.view.GalleryView mallGalleryView,
      androidx.recyclerview.widget.RecyclerView mallRecommendRv,
      com.fenritor.app.common.view.VerticalTabLayout mallTabLayout,
      com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallGalleryView = mallGalleryView;
    this.mallRecommendRv = mallRecommendRv;
    this.mallTabLayout = mallTabLayout;
    this.pageState = pageState;
  }

  @NonNull
  public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument form, and both inflate
    // R.layout.fragment_mall_recommend through inflateInternal.
    return ViewDataBinding.<FragmentMallRecommendBinding>inflateInternal(inflater, R.layout.fragment_mall_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, and returns a detached root.
    return ViewDataBinding.<FragmentMallRecommendBinding>inflateInternal(inflater, R.layout.fragment_mall_recommend, null, false, component);
  }

  public static FragmentMallRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_mall_recommend for the cast to hold.
    return (FragmentMallRecommendBinding)bind(component, view, R.layout.fragment_mall_recommend);
  }
}
