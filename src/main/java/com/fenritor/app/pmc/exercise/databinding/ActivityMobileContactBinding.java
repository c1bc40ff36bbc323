/*
 * Typed binding for the activity_mobile_contact layout: a search bar made of llSearch,
 * etSearchEdit and the search TextView, the contactList RecyclerView, and headBar, which is the
 * binding of an included head layout rather than a plain view. Each field is set once in the
 * constructor from what the concrete subclass maps. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.activity_mobile_contact, so the subclass does the view lookup.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.R;

public abstract class ActivityMobileContactBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contactList;

  @NonNull
  public final android.widget.EditText etSearchEdit;

  /**
   * A nested binding, not a view: the head layout's own views are reached through its fields, and
   * the subclass rebinds it together with this one.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.TextView search;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, reserving field 0 for headBar.
   */
  protected ActivityMobileContactBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView contactList, android.widget.EditText etSearchEdit, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, android.widget.LinearLayout llSearch, android.widget.TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.etSearchEdit = etSearchEdit;
    this.headBar = headBar;
    this.llSearch = llSearch;
    this.search = search;
  }

  @NonNull
  public static ActivityMobileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding returned is the same
    // either way.
    return ViewDataBinding.<ActivityMobileContactBinding>inflateInternal(inflater, R.layout.activity_mobile_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller, for example setContentView, places the root.
    return ViewDataBinding.<ActivityMobileContactBinding>inflateInternal(inflater, R.layout.activity_mobile_contact, null, false, component);
  }

  public static ActivityMobileContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_mobile_contact layout.
    return (ActivityMobileContactBinding)bind(component, view, R.layout.activity_mobile_contact);
  }
}
