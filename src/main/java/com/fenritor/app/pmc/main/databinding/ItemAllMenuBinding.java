/*
 * Abstract binding for the item_all_menu layout that carries one MenuModel variable, which the
 * concrete subclass renders. All the static inflate overloads end in inflateInternal with the same
 * layout resource and differ only in parent, attach flag and component. bind wraps a view that was
 * already inflated from that layout.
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

import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.pmc.main.R;

public abstract class ItemAllMenuBinding extends ViewDataBinding {
  @Bindable
  protected MenuModel mMenu;

  protected ItemAllMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setMenu(@Nullable MenuModel Menu);

  @Nullable
  public MenuModel getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllMenuBinding>inflateInternal(inflater, R.layout.item_all_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ItemAllMenuBinding>inflateInternal(inflater, R.layout.item_all_menu, null, false, component);
  }

  public static ItemAllMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_all_menu.
    return (ItemAllMenuBinding)bind(component, view, R.layout.item_all_menu);
  }
}
