/*
 * Gives typed access to the nine views of select_house_item_layout and holds the HouseModel
 * variable the layout declares. The views reach the public final fields through the constructor.
 * The model is stored in a bindable field and read back through getHouseModel, while writing it is
 * left to the subclass through setHouseModel. Instances come from the inflate overloads or from
 * bind on an existing view. Overloads without a component use DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of select_house_item_layout.
 */
public abstract class SelectHouseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView communityNameTv;

  @NonNull
  public final TextView houseIdentityTv;

  @NonNull
  public final TextView houseItemInfoTv;

  @NonNull
  public final LinearLayout houseItemManagerLl;

  @NonNull
  public final LinearLayout houseItemSetDefaultLl;

  @NonNull
  public final View itemLine0;

  @NonNull
  public final View itemLine1;

  @NonNull
  public final TextView selectHouseSetDefaultTv;

  /**
   * Written by the subclass's setHouseModel. It can be null, both before any model is set and when
   * null is set explicitly.
   */
  @Bindable
  protected HouseModel mHouseModel;

  /**
   * The view arguments follow this parameter order, not the order of the id slots. The subclass
   * reorders its binding array to match, for example passing slot 7 as houseItemManagerLl.
   */
  protected SelectHouseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView communityNameTv, TextView houseIdentityTv, TextView houseItemInfoTv, LinearLayout houseItemManagerLl, LinearLayout houseItemSetDefaultLl, View itemLine0, View itemLine1, TextView selectHouseSetDefaultTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.communityNameTv = communityNameTv;
    this.houseIdentityTv = houseIdentityTv;
    this.houseItemInfoTv = houseItemInfoTv;
    this.houseItemManagerLl = houseItemManagerLl;
    this.houseItemSetDefaultLl = houseItemSetDefaultLl;
    this.itemLine0 = itemLine0;
    this.itemLine1 = itemLine1;
    this.selectHouseSetDefaultTv = selectHouseSetDefaultTv;
  }

  /**
   * Also reached through setVariable with BR.houseModel, so code that binds by variable id and
   * code that calls this method directly end in the same place.
   */
  public abstract void setHouseModel(@Nullable HouseModel houseModel);

  /**
   * Returns whatever was last stored, including null.
   */
  @Nullable
  public HouseModel getHouseModel() {
    return mHouseModel;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller still has to add the
   * returned root view to a parent.
   */
  @NonNull
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectHouseItemLayoutBinding>inflateInternal(inflater, R.layout.select_house_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view has no container layout params yet.
   */
  @NonNull
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectHouseItemLayoutBinding>inflateInternal(inflater, R.layout.select_house_item_layout, null, false, component);
  }

  /**
   * The view must come from this same layout, because the runtime matches it against that layout
   * id.
   */
  public static SelectHouseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHouseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the binding class from the layout id passed here.
    return (SelectHouseItemLayoutBinding)bind(component, view, R.layout.select_house_item_layout);
  }
}
