/*
 * Holds typed references to the 28 views of the include_fragment_home_appbar layout, together with
 * static factories that inflate that layout or attach to an existing view. Callers pass every view
 * to the protected constructor, which stores each one in a final field, so no reference changes
 * after construction. All inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.include_fragment_home_appbar. Both bind overloads lead to the inherited three-argument
 * bind. When none is given, DataBindingUtil's default component is used.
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

public abstract class IncludeFragmentHomeAppbarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * The field is typed as WrapContentHeightViewPager, so callers reach that class's own members
   * without a cast.
   */
  @NonNull
  public final com.fenritor.app.pmc.main.core.ui.widget.WrapContentHeightViewPager banner;

  /**
   * Declared as plain View, so only View members are available without a cast; the same holds for
   * bgToolbarClose, bgToolbarOpen and noticeLineView.
   */
  @NonNull
  public final android.view.View bgContent;

  @NonNull
  public final android.view.View bgToolbarClose;

  @NonNull
  public final android.view.View bgToolbarOpen;

  @NonNull
  public final android.widget.TextView homeCommunityEmptyTv;

  @NonNull
  public final android.widget.ImageView homeTabBgIv;

  /**
   * The field is typed as MyTabLayout, so callers reach that class's own members without a cast.
   */
  @NonNull
  public final com.fenritor.app.common.view.MyTabLayout homeTabLayout;

  /**
   * Several fields share a type: llSelectedCity and llSelectedCity1, scan and scan1, selectCityIv
   * and selectCityIv1, tvSelectedCity and tvSelectedCity1. Each pair holds two separate views,
   * each from its own slot.
   */
  @NonNull
  public final android.widget.LinearLayout llSelectedCity;

  @NonNull
  public final android.widget.LinearLayout llSelectedCity1;

  /**
   * Declared as RelativeLayout, as is llToolbarOpen, so RelativeLayout members and layout
   * parameters apply to them.
   */
  @NonNull
  public final android.widget.RelativeLayout llToolbarClose;

  @NonNull
  public final android.widget.RelativeLayout llToolbarOpen;

  /**
   * The type comes from the XMarqueeView library, so this class depends on that library at compile
   * time.
   */
  @NonNull
  public final com.stx.xmarqueeview.XMarqueeView mvCommunityNotice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noticeAndCyCv;

  @NonNull
  public final android.view.View noticeLineView;

  @NonNull
  public final android.widget.ImageView noticeListIv;

  @NonNull
  public final android.widget.LinearLayout noticeListLayout;

  @NonNull
  public final android.widget.RadioGroup rgBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rl;

  @NonNull
  public final android.widget.ImageView scan;

  @NonNull
  public final android.widget.ImageView scan1;

  @NonNull
  public final android.widget.ImageView selectCityIv;

  @NonNull
  public final android.widget.ImageView selectCityIv1;

  /**
   * Declared with the androidx.legacy Space widget, not android.widget.Space, so code that refers
   * to this field must use that type.
   */
  @NonNull
  public final androidx.legacy.widget.Space space;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tlHomeTop;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView tvSelectedCity;

  @NonNull
  public final android.widget.TextView tvSelectedCity1;

  /**
   * Parameters follow the declared field order, not the layout's order. Many share the ImageView,
   * TextView, View or LinearLayout type, so a swapped pair compiles but binds the wrong view.
   */
  protected IncludeFragmentHomeAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.fenritor.app.pmc.main.core.ui.widget.WrapContentHeightViewPager banner,
      android.view.View bgContent,
      android.view.View bgToolbarClose,
      android.view.View bgToolbarOpen,
      android.widget.TextView homeCommunityEmptyTv,
      android.widget.ImageView homeTabBgIv,
      com.fenritor.app.common.view.MyTabLayout homeTabLayout,
      android.widget.LinearLayout llSelectedCity,
      android.widget.LinearLayout llSelectedCity1,
      android.widget.RelativeLayout llToolbarClose,
      android.widget.RelativeLayout llToolbarOpen,
      com.stx.xmarqueeview.XMarqueeView mvCommunityNotice,
      androidx.constraintlayout.widget.ConstraintLayout noticeAndCyCv,
      android.view.View noticeLineView,
      android.widget.ImageView noticeListIv,
      android.widget.LinearLayout noticeListLayout,
      android.widget.RadioGroup rgBanner,
      androidx.constraintlayout.widget.ConstraintLayout rl,
      android.widget.ImageView scan,
      android.widget.ImageView scan1,
      android.widget.ImageView selectCityIv,
      android.widget.ImageView selectCityIv1,
      androidx.legacy.widget.Space space,
      androidx.appcompat.widget.Toolbar tlHomeTop,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      android.widget.TextView tvSelectedCity,
      android.widget.TextView tvSelectedCity1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bgContent = bgContent;
    this.bgToolbarClose = bgToolbarClose;
    this.bgToolbarOpen = bgToolbarOpen;
    this.homeCommunityEmptyTv = homeCommunityEmptyTv;
    this.homeTabBgIv = homeTabBgIv;
    this.homeTabLayout = homeTabLayout;
    this.llSelectedCity = llSelectedCity;
    this.llSelectedCity1 = llSelectedCity1;
    this.llToolbarClose = llToolbarClose;
    this.llToolbarOpen = llToolbarOpen;
    this.mvCommunityNotice = mvCommunityNotice;
    this.noticeAndCyCv = noticeAndCyCv;
    this.noticeLineView = noticeLineView;
    this.noticeListIv = noticeListIv;
    this.noticeListLayout = noticeListLayout;
    this.rgBanner = rgBanner;
    this.rl = rl;
    this.scan = scan;
    this.scan1 = scan1;
    this.selectCityIv = selectCityIv;
    this.selectCityIv1 = selectCityIv1;
    this.space = space;
    this.tlHomeTop = tlHomeTop;
    this.toolbarLayout = toolbarLayout;
    this.tvSelectedCity = tvSelectedCity;
    this.tvSelectedCity1 = tvSelectedCity1;
  }

  @NonNull
  public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFragmentHomeAppbarBinding>inflateInternal(inflater, R.layout.include_fragment_home_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<IncludeFragmentHomeAppbarBinding>inflateInternal(inflater, R.layout.include_fragment_home_appbar, null, false, component);
  }

  public static IncludeFragmentHomeAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFragmentHomeAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of the inherited bind to this class.
    return (IncludeFragmentHomeAppbarBinding)bind(component, view, R.layout.include_fragment_home_appbar);
  }
}
