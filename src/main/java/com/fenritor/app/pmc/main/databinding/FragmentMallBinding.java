/*
 * Exposes the views of the fragment_mall layout as public final fields. There are two groups,
 * good-goods and recommend, each made of a LinearLayout, a TextView and an ImageView, plus a
 * ViewPager2. A subclass supplies all seven views through the protected constructor. The static
 * inflate and bind overloads create or attach a binding for R.layout.fragment_mall, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mallGoodGoodsIv;

  @NonNull
  public final android.widget.LinearLayout mallGoodGoodsLl;

  @NonNull
  public final android.widget.TextView mallGoodGoodsTv;

  @NonNull
  public final android.widget.ImageView mallRecommendIv;

  @NonNull
  public final android.widget.LinearLayout mallRecommendLl;

  @NonNull
  public final android.widget.TextView mallRecommendTv;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mallVp2;

  /**
   * The seven views are stored in parameter order. A subclass that swaps two arguments of the same
   * type, such as the two TextViews, would still compile but wire the wrong view.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mallGoodGoodsIv,
      android.widget.LinearLayout mallGoodGoodsLl,
      android.widget.TextView mallGoodGoodsTv,
      android.widget.ImageView mallRecommendIv,
      android.widget.LinearLayout mallRecommendLl,
      android.widget.TextView mallRecommendTv,
      androidx.viewpager2.widget.ViewPager2 mallVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallGoodGoodsIv = mallGoodGoodsIv;
    this.mallGoodGoodsLl = mallGoodGoodsLl;
    this.mallGoodGoodsTv = mallGoodGoodsTv;
    this.mallRecommendIv = mallRecommendIv;
    this.mallRecommendLl = mallRecommendLl;
    this.mallRecommendTv = mallRecommendTv;
    this.mallVp2 = mallVp2;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view comes back detached.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only when the view was inflated from fragment_mall, which the cast
    // assumes.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
