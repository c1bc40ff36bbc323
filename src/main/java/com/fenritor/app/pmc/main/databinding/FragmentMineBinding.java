/*
 * Holds typed references to the views of the fragment_mine layout, plus static factories that
 * inflate that layout or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine. Both bind overloads end in the
 * inherited three-argument bind. When the caller passes no component, DataBindingUtil's default
 * component is filled in. FragmentMineBindingImpl supplies the views through the protected
 * constructor, which stores each one in a final field, so the references do not change after
 * construction.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headIcon;

  @NonNull
  public final android.widget.TextView mineNicknameTv;

  @NonNull
  public final android.widget.TextView minePhoneTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mineUserInfoCLayout;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the code that owns the
   * binding has to.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myFirRec;

  @NonNull
  public final com.google.android.material.tabs.TabLayout myTitleItemTl;

  /**
   * The field is typed as ZoomScrollView, so callers reach that class's own members without a
   * cast.
   */
  @NonNull
  public final com.fenritor.app.common.ui.widget.ZoomScrollView pzView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rvHead;

  @NonNull
  public final android.widget.ImageView setting;

  /**
   * Arguments follow the declared field order, not the order of views in the layout. Several share
   * a type (two ImageViews, two TextViews, two ConstraintLayouts), so a swapped pair still
   * compiles but wires the wrong view. _localFieldCount is handed to the base class unchanged.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headIcon,
      android.widget.TextView mineNicknameTv,
      android.widget.TextView minePhoneTv,
      androidx.constraintlayout.widget.ConstraintLayout mineUserInfoCLayout,
      androidx.recyclerview.widget.RecyclerView myFirRec,
      com.google.android.material.tabs.TabLayout myTitleItemTl,
      com.fenritor.app.common.ui.widget.ZoomScrollView pzView,
      androidx.constraintlayout.widget.ConstraintLayout rvHead,
      android.widget.ImageView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIcon = headIcon;
    this.mineNicknameTv = mineNicknameTv;
    this.minePhoneTv = minePhoneTv;
    this.mineUserInfoCLayout = mineUserInfoCLayout;
    this.myFirRec = myFirRec;
    this.myTitleItemTl = myTitleItemTl;
    this.pzView = pzView;
    this.rvHead = rvHead;
    this.setting = setting;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component. With attachToRoot false, root only
    // supplies layout parameters and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves to the inherited static bind(Object, View, int) with this layout's id. The
    // cast is needed because that method returns the base binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
