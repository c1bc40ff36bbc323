/*
 * Declares the typed view references for the create-inquiry screen, which are a shared header
 * binding and a WorkOrderLayout, together with the static methods that produce them. The inflate
 * overloads that take no component fill in DataBindingUtil's default component. They then hand off
 * to the deprecated overloads that take an Object, which call inflateInternal with
 * R.layout.activity_create_inquiry. bind follows the same path for a view that is already
 * inflated, and the concrete subclass fills the fields through the protected constructor.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.pmc.inquiry.R;

public abstract class ActivityCreateInquiryBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final WorkOrderLayout inquiryLayout;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * subclass passes 1.
   */
  protected ActivityCreateInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, WorkOrderLayout inquiryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.inquiryLayout = inquiryLayout;
  }

  @NonNull
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateInquiryBinding>inflateInternal(inflater, R.layout.activity_create_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, and so no parent layout params apply.
    return ViewDataBinding.<ActivityCreateInquiryBinding>inflateInternal(inflater, R.layout.activity_create_inquiry, null, false, component);
  }

  public static ActivityCreateInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id from the view and its tag. The cast
    // assumes the result belongs to this layout.
    return (ActivityCreateInquiryBinding)bind(component, view, R.layout.activity_create_inquiry);
  }
}
