/*
 * Gives typed access to the five views of switch_house_item_layout: a card, an icon, a name text
 * and a default-marker container with its text. It also keeps the HouseModel variable the layout
 * declares. The subclass fills the view fields in the constructor and implements setHouseModel,
 * and getHouseModel reads the shared field back. Instances come from the inflate overloads or from
 * bind on an existing view. Overloads without a component use the default one from
 * DataBindingUtil.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of switch_house_item_layout.
 */
public abstract class SwitchHouseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout switchHouseItemDefaultLayout;

  @NonNull
  public final TextView switchHouseItemDefaultTv;

  @NonNull
  public final ImageView switchHouseItemIv;

  @NonNull
  public final TextView switchHouseItemNameTv;

  /**
   * Written by the subclass's setHouseModel. It is null until a model is set, and a null model can
   * also be set.
   */
  @Bindable
  protected HouseModel mHouseModel;

  /**
   * Parameter order decides which slot lands in which field. The subclass passes slot 4 here as
   * switchHouseItemDefaultLayout, for example.
   */
  protected SwitchHouseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout switchHouseItemDefaultLayout, TextView switchHouseItemDefaultTv, ImageView switchHouseItemIv, TextView switchHouseItemNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.switchHouseItemDefaultLayout = switchHouseItemDefaultLayout;
    this.switchHouseItemDefaultTv = switchHouseItemDefaultTv;
    this.switchHouseItemIv = switchHouseItemIv;
    this.switchHouseItemNameTv = switchHouseItemNameTv;
  }

  /**
   * setVariable with BR.houseModel also ends here, so binding by variable id and calling this
   * method directly behave the same.
   */
  public abstract void setHouseModel(@Nullable HouseModel houseModel);

  @Nullable
  public HouseModel getHouseModel() {
    return mHouseModel;
  }

  /**
   * When attachToRoot is false, root only provides layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchHouseItemLayoutBinding>inflateInternal(inflater, R.layout.switch_house_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwitchHouseItemLayoutBinding>inflateInternal(inflater, R.layout.switch_house_item_layout, null, false, component);
  }

  /**
   * Needs a view from this same layout, because the runtime checks it against that layout id.
   */
  public static SwitchHouseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchHouseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the runtime picks the binding class by the layout id given here.
    return (SwitchHouseItemLayoutBinding)bind(component, view, R.layout.switch_house_item_layout);
  }
}
