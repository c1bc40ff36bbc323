/*
 * Abstract binding for one contact list row. It exposes a CheckBox, two TextViews and a
 * LinearLayout as final fields and holds a bindable MyContacts in mContact. setContact is left to
 * the implementing class, and getContact reads back the stored value. The inflate and bind
 * overloads all resolve to R.layout.item_contact_list, using the default component when none is
 * given.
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

public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkContact;

  @NonNull
  public final android.widget.TextView firstName;

  @NonNull
  public final android.widget.TextView firstNameTxt;

  @NonNull
  public final android.widget.LinearLayout llContact;

  @Bindable
  protected com.fenritor.app.library.member.net.request.MyContacts mContact;

  /**
   * The four views are passed in already located, in checkbox, first name, first-name label, row
   * container order.
   */
  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkContact, android.widget.TextView firstName, android.widget.TextView firstNameTxt, android.widget.LinearLayout llContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkContact = checkContact;
    this.firstName = firstName;
    this.firstNameTxt = firstNameTxt;
    this.llContact = llContact;
  }

  /**
   * Implementations store the value in mContact, so getContact returns whatever was last set.
   */
  public abstract void setContact(@Nullable com.fenritor.app.library.member.net.request.MyContacts contact);

  @Nullable
  public com.fenritor.app.library.member.net.request.MyContacts getContact() {
    // Null until a contact is set.
    return mContact;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_contact_list layout and returns its binding.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached from any container.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for the item_contact_list layout id.
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
