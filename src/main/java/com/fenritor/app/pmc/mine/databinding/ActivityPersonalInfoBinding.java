/*
 * Declares typed handles for the activity_personal_info layout, covering the rows, arrows and text
 * views for the account details, the shared head bar binding and a CircleImageView for the avatar.
 * It also holds a bindable UserInfoModel whose setter is left abstract for a generated subclass.
 * Static inflate and bind overloads resolve the layout id and default to DataBindingUtil's
 * component. The constructor only stores the views it is handed, so which view ends up in which
 * field depends entirely on argument order in the subclass.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.pmc.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountAddressGoIv;

  @NonNull
  public final TextView accountAddressTv;

  @NonNull
  public final RelativeLayout accountAdressmanagerRL;

  @NonNull
  public final ConstraintLayout accountAvatarCl;

  /**
   * Typed as the circle image view from the hdodenhof library, so callers can use that class's
   * methods without casting.
   */
  @NonNull
  public final CircleImageView accountAvatarImage;

  @NonNull
  public final ImageView accountBirthdayGoIv;

  @NonNull
  public final RelativeLayout accountBirthdayRL;

  @NonNull
  public final TextView accountBirthdayTV;

  @NonNull
  public final TextView accountCertificateTv;

  @NonNull
  public final TextView accountContactAddressTv;

  @NonNull
  public final ImageView accountGoHeadIv;

  @NonNull
  public final RelativeLayout accountIdCardRl;

  @NonNull
  public final RelativeLayout accountNameRl;

  @NonNull
  public final ImageView accountNameSetGoIv;

  @NonNull
  public final ImageView accountNationalityGoIv;

  @NonNull
  public final TextView accountNationalityHintTv;

  @NonNull
  public final RelativeLayout accountNationalityRL;

  @NonNull
  public final TextView accountNationalityTv;

  @NonNull
  public final RelativeLayout accountPhoneRl;

  @NonNull
  public final TextView accountPhoneTv;

  /**
   * Declared as a TextView, so only TextView methods are available through it despite the name.
   */
  @NonNull
  public final TextView accountRealnameEdit;

  @NonNull
  public final ImageView accountSetGoIv;

  @NonNull
  public final RelativeLayout accountSexRL;

  @NonNull
  public final TextView accountSexTV;

  @NonNull
  public final ImageView certificateGoIv;

  /**
   * A nested binding object rather than a View. The head layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView tvMoreCertificateNumber;

  /**
   * No code in this class writes it. It holds what the subclass's setUserInfo stored, and is null
   * before that.
   */
  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * Parameters are ordered alphabetically by field name, and many share a type. The subclass's
   * positional arguments must follow this exact order, or views land in the wrong fields without
   * any compile error.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountAddressGoIv, TextView accountAddressTv, RelativeLayout accountAdressmanagerRL,
      ConstraintLayout accountAvatarCl, CircleImageView accountAvatarImage,
      ImageView accountBirthdayGoIv, RelativeLayout accountBirthdayRL, TextView accountBirthdayTV,
      TextView accountCertificateTv, TextView accountContactAddressTv, ImageView accountGoHeadIv,
      RelativeLayout accountIdCardRl, RelativeLayout accountNameRl, ImageView accountNameSetGoIv,
      ImageView accountNationalityGoIv, TextView accountNationalityHintTv,
      RelativeLayout accountNationalityRL, TextView accountNationalityTv,
      RelativeLayout accountPhoneRl, TextView accountPhoneTv, TextView accountRealnameEdit,
      ImageView accountSetGoIv, RelativeLayout accountSexRL, TextView accountSexTV,
      ImageView certificateGoIv, IncludeLayoutActivityHeadBinding headBar,
      TextView tvMoreCertificateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAddressGoIv = accountAddressGoIv;
    this.accountAddressTv = accountAddressTv;
    this.accountAdressmanagerRL = accountAdressmanagerRL;
    this.accountAvatarCl = accountAvatarCl;
    this.accountAvatarImage = accountAvatarImage;
    this.accountBirthdayGoIv = accountBirthdayGoIv;
    this.accountBirthdayRL = accountBirthdayRL;
    this.accountBirthdayTV = accountBirthdayTV;
    this.accountCertificateTv = accountCertificateTv;
    this.accountContactAddressTv = accountContactAddressTv;
    this.accountGoHeadIv = accountGoHeadIv;
    this.accountIdCardRl = accountIdCardRl;
    this.accountNameRl = accountNameRl;
    this.accountNameSetGoIv = accountNameSetGoIv;
    this.accountNationalityGoIv = accountNationalityGoIv;
    this.accountNationalityHintTv = accountNationalityHintTv;
    this.accountNationalityRL = accountNationalityRL;
    this.accountNationalityTv = accountNationalityTv;
    this.accountPhoneRl = accountPhoneRl;
    this.accountPhoneTv = accountPhoneTv;
    this.accountRealnameEdit = accountRealnameEdit;
    this.accountSetGoIv = accountSetGoIv;
    this.accountSexRL = accountSexRL;
    this.accountSexTV = accountSexTV;
    this.certificateGoIv = certificateGoIv;
    this.headBar = headBar;
    this.tvMoreCertificateNumber = tvMoreCertificateNumber;
  }

  /**
   * Implemented by a subclass, and the getter below only reads the field that subclass writes.
   */
  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true, but the parent supplies
    // layout params either way.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
