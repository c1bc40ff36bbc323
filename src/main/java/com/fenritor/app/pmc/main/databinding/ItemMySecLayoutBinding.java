/*
 * Typed binding for the item_my_sec_layout layout, exposing an ImageView, a TextView and a
 * LinearLayout plus one bindable Children variable. The subclass supplies the views through the
 * constructor, and setChildren is abstract so that the subclass can store the value and schedule
 * the text update. getChildren returns whatever the last setChildren stored, or null before any
 * call. The inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.item_my_sec_layout, substituting DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemMySecLayoutBinding extends ViewDataBinding {
  /**
   * Non-null view fields, resolved once by the subclass from the mapped bindings array and never
   * reassigned.
   */
  @NonNull
  public final android.widget.ImageView itemMenuImg;

  @NonNull
  public final android.widget.TextView itemMenuTv;

  @NonNull
  public final android.widget.LinearLayout llPersonal;

  @Bindable
  protected com.fenritor.app.library.uc.user.model.Children mChildren;

  /**
   * Receives the three views already cast by the subclass constructor and stores them.
   */
  protected ItemMySecLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemMenuImg,
      android.widget.TextView itemMenuTv,
      android.widget.LinearLayout llPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMenuImg = itemMenuImg;
    this.itemMenuTv = itemMenuTv;
    this.llPersonal = llPersonal;
  }

  /**
   * Implementations must store the value in mChildren and mark the binding dirty, or getChildren
   * and the bound text go stale.
   */
  public abstract void setChildren(@Nullable com.fenritor.app.library.uc.user.model.Children children);

  @Nullable
  public com.fenritor.app.library.uc.user.model.Children getChildren() {
    return mChildren;
  }

  /**
   * With attachToRoot false, root supplies only layout params and does not receive the view.
   */
  @NonNull
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMySecLayoutBinding>inflateInternal(inflater, R.layout.item_my_sec_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMySecLayoutBinding>inflateInternal(inflater, R.layout.item_my_sec_layout, null, false, component);
  }

  public static ItemMySecLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of an inflated item_my_sec_layout layout.
   */
  @Deprecated
  public static ItemMySecLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMySecLayoutBinding)bind(component, view, R.layout.item_my_sec_layout);
  }
}
