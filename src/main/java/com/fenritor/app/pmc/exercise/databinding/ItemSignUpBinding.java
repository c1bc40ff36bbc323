/*
 * Abstract binding for one sign-up form row. It exposes the add and delete controls, their
 * containers, and name and phone EditTexts as final fields, and holds a bindable MyContacts in
 * mSinUpInfo. setSinUpInfo is abstract, and getSinUpInfo returns the stored value. Every inflate
 * and bind overload resolves to R.layout.item_sign_up, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.R;

public abstract class ItemSignUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addBtn;

  @NonNull
  public final android.widget.RelativeLayout addContactBtn;

  @NonNull
  public final android.widget.RelativeLayout addOrDeleteBtn;

  @NonNull
  public final android.widget.LinearLayout deleteBtn;

  @NonNull
  public final android.widget.RelativeLayout deleteContactBtn;

  @NonNull
  public final android.widget.LinearLayout layout_2;

  @NonNull
  public final android.widget.EditText nameEdt;

  @NonNull
  public final android.widget.EditText phoneEdt;

  @Bindable
  protected com.fenritor.app.library.member.net.request.MyContacts mSinUpInfo;

  /**
   * The eight views arrive already located and are stored in the order the fields are declared.
   */
  protected ItemSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout addBtn, android.widget.RelativeLayout addContactBtn, android.widget.RelativeLayout addOrDeleteBtn, android.widget.LinearLayout deleteBtn, android.widget.RelativeLayout deleteContactBtn, android.widget.LinearLayout layout_2, android.widget.EditText nameEdt, android.widget.EditText phoneEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addContactBtn = addContactBtn;
    this.addOrDeleteBtn = addOrDeleteBtn;
    this.deleteBtn = deleteBtn;
    this.deleteContactBtn = deleteContactBtn;
    this.layout_2 = layout_2;
    this.nameEdt = nameEdt;
    this.phoneEdt = phoneEdt;
  }

  /**
   * Implementations store the value in mSinUpInfo, which getSinUpInfo then returns.
   */
  public abstract void setSinUpInfo(@Nullable com.fenritor.app.library.member.net.request.MyContacts sinUpInfo);

  @Nullable
  public com.fenritor.app.library.member.net.request.MyContacts getSinUpInfo() {
    // Null until a value is set.
    return mSinUpInfo;
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root with the default component; attachToRoot controls whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sign_up and returns its binding.
    return ViewDataBinding.<ItemSignUpBinding>inflateInternal(inflater, R.layout.item_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemSignUpBinding>inflateInternal(inflater, R.layout.item_sign_up, null, false, component);
  }

  public static ItemSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for the item_sign_up layout id.
    return (ItemSignUpBinding)bind(component, view, R.layout.item_sign_up);
  }
}
