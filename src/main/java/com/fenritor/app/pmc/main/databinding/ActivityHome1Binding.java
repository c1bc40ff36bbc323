/*
 * Data-binding base type for the activity_home1 layout. It exposes four views as final fields: a
 * BottomNavigationView, a NoticeSelectView, a SystemNoticeView and a ViewPager2. The layout
 * declares no variables, so this type holds views only. The inflate and bind factories follow the
 * usual pattern: the overloads without a component fill in DataBindingUtil.getDefaultComponent(),
 * and the deprecated overloads pass R.layout.activity_home1 to ViewDataBinding, which builds the
 * concrete instance.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenritor.app.common.ui.widget.NoticeSelectView;
import com.fenritor.app.common.ui.widget.SystemNoticeView;
import com.fenritor.app.pmc.main.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHome1Binding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView homeBnv1;

  @NonNull
  public final NoticeSelectView noticeView;

  @NonNull
  public final SystemNoticeView systemNoticeView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass passes views already found by slot, and each is stored once in a final field.
   */
  protected ActivityHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView homeBnv1, NoticeSelectView noticeView, SystemNoticeView systemNoticeView,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBnv1 = homeBnv1;
    this.noticeView = noticeView;
    this.systemNoticeView = systemNoticeView;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the caller attaches the
    // view tree.
    return ViewDataBinding.<ActivityHome1Binding>inflateInternal(inflater, R.layout.activity_home1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is inflated without a parent, so the caller must attach binding.getRoot().
    return ViewDataBinding.<ActivityHome1Binding>inflateInternal(inflater, R.layout.activity_home1, null, false, component);
  }

  public static ActivityHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHome1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_home1, or the cast fails.
    return (ActivityHome1Binding)bind(component, view, R.layout.activity_home1);
  }
}
