/*
 * Data-binding base type for activity_home_select_city. It exposes a search field, the included
 * header binding, a RecyclerView and a WaveSideBar as final fields. It also holds two bindable
 * variables: a SelectCityActivity callback and a HouseModel. The getters return the stored
 * references directly, and the setters are abstract, so the concrete class decides what storing a
 * value does. The inflate and bind factories add the default component when none is given and pass
 * R.layout.activity_home_select_city to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.common.ui.widget.WaveSideBar;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.SelectCityActivity;

public abstract class ActivityHomeSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WaveSideBar sideBar;

  /**
   * This stays null until setCallBack or setVariable with BR.callBack stores a value.
   */
  @Bindable
  protected SelectCityActivity mCallBack;

  /**
   * This stays null until setModel or setVariable with BR.model stores a value.
   */
  @Bindable
  protected HouseModel mModel;

  protected ActivityHomeSelectCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ForbidEmojiEditText etSearch, IncludeLayoutActivityHeadBinding headBar,
      RecyclerView rv, WaveSideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.headBar = headBar;
    this.rv = rv;
    this.sideBar = sideBar;
  }

  /**
   * The implementation sets mCallBack. Null is allowed.
   */
  public abstract void setCallBack(@Nullable SelectCityActivity callBack);

  @Nullable
  public SelectCityActivity getCallBack() {
    return mCallBack;
  }

  /**
   * The implementation sets mModel. Null is allowed.
   */
  public abstract void setModel(@Nullable HouseModel model);

  @Nullable
  public HouseModel getModel() {
    // The getter returns whatever was last set, with no copy and no default.
    return mModel;
  }

  @NonNull
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityHomeSelectCityBinding>inflateInternal(inflater, R.layout.activity_home_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is inflated without a parent, and the caller attaches binding.getRoot().
    return ViewDataBinding.<ActivityHomeSelectCityBinding>inflateInternal(inflater, R.layout.activity_home_select_city, null, false, component);
  }

  public static ActivityHomeSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_home_select_city.
    return (ActivityHomeSelectCityBinding)bind(component, view, R.layout.activity_home_select_city);
  }
}
