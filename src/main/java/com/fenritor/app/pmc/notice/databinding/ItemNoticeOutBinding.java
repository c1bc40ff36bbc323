/*
 * Declares the binding type for item_notice_out. It exposes the date TextView directly and holds
 * the notice for the row. The concrete subclass supplies dateTxt through the constructor and
 * implements setNotice. The static overloads inflate or bind this layout through the data binding
 * library, with the default component unless one is given.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.notice.R;

public abstract class ItemNoticeOutBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings never writes to this view, so callers fill it themselves.
   */
  @NonNull
  public final android.widget.TextView dateTxt;

  /**
   * Set only through setNotice in the subclass. getNotice returns it unchanged, null included.
   */
  @Bindable
  protected com.fenritor.app.library.member.model.NoticeModel mNotice;

  protected ItemNoticeOutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dateTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
  }

  public abstract void setNotice(@Nullable com.fenritor.app.library.member.model.NoticeModel notice);

  @Nullable
  public com.fenritor.app.library.member.model.NoticeModel getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeOutBinding>inflateInternal(inflater, R.layout.item_notice_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemNoticeOutBinding>inflateInternal(inflater, R.layout.item_notice_out, null, false, component);
  }

  public static ItemNoticeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_notice_out.
    return (ItemNoticeOutBinding)bind(component, view, R.layout.item_notice_out);
  }
}
