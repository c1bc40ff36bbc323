/*
 * Declares typed references to every view of the proprietor binding layout, plus two bindable
 * variables: a HouseModel and a ProprietorBindingActivity used as a call back. Concrete subclasses
 * supply the views through the constructor and implement the two setters, and the getters read the
 * protected fields those setters fill. Static inflate and bind methods route to the data binding
 * library with the activity_proprietor_binding layout id and cast the result to this type, so
 * callers never name the concrete class.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity;

public abstract class ActivityProprietorBindingBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null, and is assigned once in the constructor from
     * what the subclass passes.
     */
    @NonNull
    public final android.widget.Button btnRight;
    @NonNull
    public final android.widget.TextView getSms;
    @NonNull
    public final android.widget.ImageView goIv;
    @NonNull
    public final android.widget.ImageView goIv1;
    /**
     * The included head bar is exposed as its own binding object rather than as a plain view.
     */
    @NonNull
    public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;
    @NonNull
    public final android.view.View lineAuthCode;
    @NonNull
    public final android.view.View lineRelation;
    @NonNull
    public final android.widget.LinearLayout llAuthCode;
    @NonNull
    public final android.widget.LinearLayout llRelation;
    @NonNull
    public final com.fenritor.app.common.ui.widget.ForbidEmojiEditText name;
    @NonNull
    public final android.widget.TextView pbPhoneHintTv;
    @NonNull
    public final android.widget.TextView pbPhoneTv0;
    @NonNull
    public final android.widget.ImageView proprietorHouseIv;
    @NonNull
    public final android.widget.EditText proprietorPhoneEt;
    @NonNull
    public final android.widget.TextView proprietorPhoneTv0;
    @NonNull
    public final android.widget.TextView proprietorPhoneTv1;
    @NonNull
    public final android.widget.TextView proprietorPhoneTv2;
    @NonNull
    public final android.widget.TextView proprietorPhoneTv3;
    @NonNull
    public final android.widget.TextView proprietorPhoneTv4;
    @NonNull
    public final android.widget.TextView proprietorPhoneTv5;
    @NonNull
    public final android.widget.ImageView proprietorSelectPhoneIv;
    @NonNull
    public final android.widget.EditText sms;
    @NonNull
    public final android.widget.TextView tvBuildingName;
    @NonNull
    public final android.widget.TextView tvHouseName;
    @NonNull
    public final android.widget.TextView tvIdentityName;
    @NonNull
    public final android.widget.TextView tvRelationName;
    /**
     * Filled by a subclass in setHouseModel. getHouseModel returns it as last set, or null before
     * any call.
     */
    @Bindable
    protected HouseModel mHouseModel;
    /**
     * Holds the ProprietorBindingActivity given to setCallBack, or null until then.
     */
    @Bindable
    protected ProprietorBindingActivity mCallBack;
    /**
     * The parameters follow the alphabetical order of the fields. A caller that swapped two
     * arguments of the same view type would still compile but wire the wrong view, so the order
     * matters.
     */
    protected ActivityProprietorBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnRight, android.widget.TextView getSms, android.widget.ImageView goIv, android.widget.ImageView goIv1,
        com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, android.view.View lineAuthCode, android.view.View lineRelation,
        android.widget.LinearLayout llAuthCode, android.widget.LinearLayout llRelation, com.fenritor.app.common.ui.widget.ForbidEmojiEditText name,
        android.widget.TextView pbPhoneHintTv, android.widget.TextView pbPhoneTv0, android.widget.ImageView proprietorHouseIv, android.widget.EditText proprietorPhoneEt,
        android.widget.TextView proprietorPhoneTv0, android.widget.TextView proprietorPhoneTv1, android.widget.TextView proprietorPhoneTv2, android.widget.TextView proprietorPhoneTv3,
        android.widget.TextView proprietorPhoneTv4, android.widget.TextView proprietorPhoneTv5, android.widget.ImageView proprietorSelectPhoneIv, android.widget.EditText sms,
        android.widget.TextView tvBuildingName, android.widget.TextView tvHouseName, android.widget.TextView tvIdentityName, android.widget.TextView tvRelationName
    ) {
        // _localFieldCount tells the parent how many observed fields to track. The views are
        // stored only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRight = btnRight;
        this.getSms = getSms;
        this.goIv = goIv;
        this.goIv1 = goIv1;
        this.headBar = headBar;
        this.lineAuthCode = lineAuthCode;
        this.lineRelation = lineRelation;
        this.llAuthCode = llAuthCode;
        this.llRelation = llRelation;
        this.name = name;
        this.pbPhoneHintTv = pbPhoneHintTv;
        this.pbPhoneTv0 = pbPhoneTv0;
        this.proprietorHouseIv = proprietorHouseIv;
        this.proprietorPhoneEt = proprietorPhoneEt;
        this.proprietorPhoneTv0 = proprietorPhoneTv0;
        this.proprietorPhoneTv1 = proprietorPhoneTv1;
        this.proprietorPhoneTv2 = proprietorPhoneTv2;
        this.proprietorPhoneTv3 = proprietorPhoneTv3;
        this.proprietorPhoneTv4 = proprietorPhoneTv4;
        this.proprietorPhoneTv5 = proprietorPhoneTv5;
        this.proprietorSelectPhoneIv = proprietorSelectPhoneIv;
        this.sms = sms;
        this.tvBuildingName = tvBuildingName;
        this.tvHouseName = tvHouseName;
        this.tvIdentityName = tvIdentityName;
        this.tvRelationName = tvRelationName;
    }
    /**
     * Abstract, so the concrete binding decides how a new model marks its views dirty and
     * schedules a rebind.
     */
    public abstract void setHouseModel(@Nullable HouseModel houseModel);
    @Nullable
    public HouseModel getHouseModel() {
        return mHouseModel;
    }
    public abstract void setCallBack(@Nullable ProprietorBindingActivity callBack);
    @Nullable
    public ProprietorBindingActivity getCallBack() {
        return mCallBack;
    }
    /**
     * This overload uses the default DataBindingComponent. The deprecated overload below takes an
     * explicit component.
     */
    @NonNull
    public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityProprietorBindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_proprietor_binding, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityProprietorBindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_proprietor_binding, null, false, component);
    }
    @NonNull
    public static ActivityProprietorBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProprietorBindingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProprietorBindingBinding)bind(component, view, R.layout.activity_proprietor_binding);
    }
}
