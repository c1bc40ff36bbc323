/*
 * Declares typed view fields and the two bindable variables of the activity_proprietor_verified
 * layout, along with static ways to inflate the layout or attach to an existing view. A subclass
 * passes in the view references through the constructor and implements setHouseModel and
 * setCallBack, which are expected to store the value and schedule a rebind. The getters only
 * return the stored fields. Each inflate and bind overload without a component argument falls back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity;

/**
 * Callers normally get an instance from inflate or bind and reach views directly through the
 * public final fields.
 */
public abstract class ActivityProprietorVerifiedBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRight;
    /**
     * headBar is the binding of the included head layout, not a View; the views inside it are
     * reached through its own fields.
     */
    @NonNull
    public final IncludeLayoutActivityHeadBinding headBar;
    @NonNull
    public final View lineRelation;
    @NonNull
    public final LinearLayout llRelation;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView tvDivideName;
    @NonNull
    public final TextView tvHouseName;
    @NonNull
    public final TextView tvIdentityName;
    @NonNull
    public final TextView tvRelationName;
    @NonNull
    public final TextView tvTipFirst;
    @NonNull
    public final TextView tvTipSecond;
    @Bindable
    protected HouseModel mHouseModel;
    @Bindable
    protected ProprietorVerifiedActivity mCallBack;

    /**
     * _localFieldCount is the number of observed child fields the subclass tracks. The view
     * arguments must arrive already mapped from the inflated layout.
     */
    protected ActivityProprietorVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRight
        , IncludeLayoutActivityHeadBinding headBar
        , View lineRelation
        , LinearLayout llRelation
        , TextView name
        , TextView phone
        , TextView tvDivideName
        , TextView tvHouseName
        , TextView tvIdentityName
        , TextView tvRelationName
        , TextView tvTipFirst
        , TextView tvTipSecond
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRight = btnRight;
        this.headBar = headBar;
        this.lineRelation = lineRelation;
        this.llRelation = llRelation;
        this.name = name;
        this.phone = phone;
        this.tvDivideName = tvDivideName;
        this.tvHouseName = tvHouseName;
        this.tvIdentityName = tvIdentityName;
        this.tvRelationName = tvRelationName;
        this.tvTipFirst = tvTipFirst;
        this.tvTipSecond = tvTipSecond;
    }

    /**
     * Implementations must do more than assign mHouseModel: they also mark the change and request
     * a rebind, or the views keep the old text.
     */
    public abstract void setHouseModel(@Nullable HouseModel houseModel);
    @Nullable
    public HouseModel getHouseModel() {
        return mHouseModel;
    }

    public abstract void setCallBack(@Nullable ProprietorVerifiedActivity callBack);
    @Nullable
    public ProprietorVerifiedActivity getCallBack() {
        return mCallBack;
    }

    /**
     * With attachToRoot true, the inflated root is added to root; with false, root supplies only
     * layout parameters.
     */
    @NonNull
    public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object and passed straight to inflateInternal together with this
     * layout's resource id.
     */
    @NonNull
    @Deprecated
    public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProprietorVerifiedBinding>inflateInternal(inflater, R.layout.activity_proprietor_verified, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root receives no layout parameters from a container.
     */
    @NonNull
    public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProprietorVerifiedBinding>inflateInternal(inflater, R.layout.activity_proprietor_verified, null, false, component);
    }
    /**
     * For a view already inflated from activity_proprietor_verified; the binding is looked up by
     * that layout id.
     */
    @NonNull
    public static ActivityProprietorVerifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProprietorVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProprietorVerifiedBinding)bind(component, view, R.layout.activity_proprietor_verified);
    }
}
