/*
 * Typed holder for the activity_my_house layout. It exposes the house list and the nested bindings
 * for the shared header and the empty-state include. The static inflate and bind factories create
 * or attach the concrete subclass through ViewDataBinding with R.layout.activity_my_house.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutEmptyBinding;
import com.fenritor.app.pmc.pay.R;

public abstract class ActivityMyHouseBinding extends ViewDataBinding {
  /**
   * A nested binding for the included empty-state layout from the common module, not a view.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView myHouseList;

  /**
   * The subclass passes 2 as _localFieldCount, one watched field for each nested binding.
   */
  protected ActivityMyHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding empty, IncludeLayoutActivityHeadBinding headBar,
      RecyclerView myHouseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.headBar = headBar;
    this.myHouseList = myHouseList;
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated binding class, which is returned as this type.
    return ViewDataBinding.<ActivityMyHouseBinding>inflateInternal(inflater, R.layout.activity_my_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyHouseBinding>inflateInternal(inflater, R.layout.activity_my_house, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, without inflating again.
   */
  public static ActivityMyHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyHouseBinding)bind(component, view, R.layout.activity_my_house);
  }
}
