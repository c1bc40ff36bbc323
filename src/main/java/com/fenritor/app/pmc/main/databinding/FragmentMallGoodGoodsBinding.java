/*
 * Exposes the fragment_mall_good_goods layout as three public final fields: a RecyclerView, a
 * VerticalTabLayout and the binding of an included list page-state layout. The protected
 * constructor stores them in the order given. The static inflate and bind overloads create or
 * attach a binding for R.layout.fragment_mall_good_goods, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMallGoodGoodsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mallGoodGoodsRv;

  @NonNull
  public final com.fenritor.app.common.view.VerticalTabLayout mallTabSlv;

  /**
   * Holds a nested binding, not a view, and the page-state layout's own views are reached through
   * it.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState;

  /**
   * A subclass must pass the RecyclerView, the tab layout and the page-state binding in exactly
   * this order.
   */
  protected FragmentMallGoodGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mallGoodGoodsRv,
      com.fenritor.app.common.view.VerticalTabLayout mallTabSlv,
      com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallGoodGoodsRv = mallGoodGoodsRv;
    this.mallTabSlv = mallTabSlv;
    this.pageState = pageState;
  }

  @NonNull
  public static FragmentMallGoodGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGoodGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallGoodGoodsBinding>inflateInternal(inflater, R.layout.fragment_mall_good_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallGoodGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGoodGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentMallGoodGoodsBinding>inflateInternal(inflater, R.layout.fragment_mall_good_goods, null, false, component);
  }

  public static FragmentMallGoodGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallGoodGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_mall_good_goods, because the result is cast to this type.
    return (FragmentMallGoodGoodsBinding)bind(component, view, R.layout.fragment_mall_good_goods);
  }
}
