/*
 * Binds mall_list_item_layout as a typed binding. It exposes the title, price and original price
 * TextViews, the shop head ImageView and the share LinearLayout, plus a bindable GoodGoodsModel.
 * After inflate or bind, callers pass a model to setGModel, and the concrete subclass fills the
 * three TextViews from it on the next binding pass. The image and share views are only handed out,
 * so callers set their content and behaviour themselves. Each public factory adds
 * DataBindingUtil's default component and passes R.layout.mall_list_item_layout to the library.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class MallListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mallListItemOriginalPriceTv;

  @NonNull
  public final android.widget.TextView mallListItemPriceTv;

  @NonNull
  public final android.widget.TextView mallListItemTitleTv;

  @NonNull
  public final android.widget.ImageView mallListShopHeadIv;

  @NonNull
  public final android.widget.LinearLayout mallListShopShareLl;

  @Bindable
  protected com.fenritor.app.library.mall.model.GoodGoodsModel mGModel;

  /**
   * The subclass passes the views in this parameter order after picking them out of its mapped
   * array by index; swapping two arguments would attach a field to the wrong view.
   */
  protected MallListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mallListItemOriginalPriceTv,
      android.widget.TextView mallListItemPriceTv,
      android.widget.TextView mallListItemTitleTv,
      android.widget.ImageView mallListShopHeadIv,
      android.widget.LinearLayout mallListShopShareLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallListItemOriginalPriceTv = mallListItemOriginalPriceTv;
    this.mallListItemPriceTv = mallListItemPriceTv;
    this.mallListItemTitleTv = mallListItemTitleTv;
    this.mallListShopHeadIv = mallListShopHeadIv;
    this.mallListShopShareLl = mallListShopShareLl;
  }

  /**
   * Implementations store the model in mGModel and request a rebind so the three TextViews update.
   */
  public abstract void setGModel(@Nullable com.fenritor.app.library.mall.model.GoodGoodsModel gModel);

  @Nullable
  public com.fenritor.app.library.mall.model.GoodGoodsModel getGModel() {
    return mGModel;
  }

  @NonNull
  public static MallListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Used by the three-argument inflate; root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<MallListItemLayoutBinding>inflateInternal(inflater, R.layout.mall_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallListItemLayoutBinding>inflateInternal(inflater, R.layout.mall_list_item_layout, null, false, component);
  }

  public static MallListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from mall_list_item_layout; the cast fails for views
    // from any other layout.
    return (MallListItemLayoutBinding)bind(component, view, R.layout.mall_list_item_layout);
  }
}
