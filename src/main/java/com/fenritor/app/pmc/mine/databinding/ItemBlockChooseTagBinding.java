/*
 * Gives typed access to the views of the item_block_choose_tag layout, an ImageView and a
 * TextView, plus one bindable variable holding a SelectUnitBuildHouseModel. Static inflate and
 * bind methods create or look up an instance; the variants without a component pass
 * DataBindingUtil's default to the deprecated variants. Setting the variable is left to a concrete
 * subclass through the abstract setSelectModel, while reads go through getSelectModel, which
 * returns the stored field.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.model.SelectUnitBuildHouseModel;

/**
 * Holds the views of item_block_choose_tag.
 */
public abstract class ItemBlockChooseTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvChoose;

  /**
   * Holds the model last given to setSelectModel; it is null until one is set.
   */
  @Bindable
  protected SelectUnitBuildHouseModel mSelectModel;

  protected ItemBlockChooseTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChoose, TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.tvChoose = tvChoose;
  }

  /**
   * Abstract so that the concrete binding can both store the value and schedule a rebind; passing
   * null is allowed.
   */
  public abstract void setSelectModel(@Nullable SelectUnitBuildHouseModel selectModel);

  @Nullable
  public SelectUnitBuildHouseModel getSelectModel() {
    // Returns the stored reference as is, or null if no model has been set.
    return mSelectModel;
  }

  @NonNull
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, which matters when the item
    // goes into a list container.
    return ViewDataBinding.<ItemBlockChooseTagBinding>inflateInternal(inflater, R.layout.item_block_choose_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ItemBlockChooseTagBinding>inflateInternal(inflater, R.layout.item_block_choose_tag, null, false, component);
  }

  public static ItemBlockChooseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockChooseTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an inflated item view by this layout's id and casts it.
    return (ItemBlockChooseTagBinding)bind(component, view, R.layout.item_block_choose_tag);
  }
}
