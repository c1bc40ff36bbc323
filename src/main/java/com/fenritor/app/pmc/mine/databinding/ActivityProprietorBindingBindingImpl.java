/*
 * Binds the proprietor-binding screen to a HouseModel and a ProprietorBindingActivity callback,
 * fills two text views from the model and sends four click targets to that callback. Construction
 * maps the inflated view tree into a 30-slot array and hands the slots to the base class. It
 * clears binding tags and ends with invalidateAll, which schedules the first executeBindings pass.
 * Setters record which input changed as bits in mDirtyFlags (0x1 head bar, 0x2 model, 0x4
 * callback, 0x8 full refresh) and request a rebind. executeBindings snapshots and clears those
 * bits, then refreshes only the views that depend on them. The included head bar is a nested
 * binding: invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.generated.callback.OnClickListener;

public class ActivityProprietorBindingBindingImpl extends ActivityProprietorBindingBinding implements com.fenritor.app.pmc.mine.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the view at binding index 1 hosts
     * include_layout_activity_head, and that include's binding lands in slot 8 of the 30-slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 9 to 29, so mapBindings can
     * place them by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_activity_head"},
            new int[] {8},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.proprietor_house_iv, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.tv_identity_name, 11);
        sViewsWithIds.put(R.id.go_iv, 12);
        sViewsWithIds.put(R.id.ll_relation, 13);
        sViewsWithIds.put(R.id.tv_relation_name, 14);
        sViewsWithIds.put(R.id.go_iv1, 15);
        sViewsWithIds.put(R.id.line_relation, 16);
        sViewsWithIds.put(R.id.pb_phone_tv0, 17);
        sViewsWithIds.put(R.id.pb_phone_hint_tv, 18);
        sViewsWithIds.put(R.id.proprietor_phone_tv0, 19);
        sViewsWithIds.put(R.id.proprietor_phone_tv1, 20);
        sViewsWithIds.put(R.id.proprietor_phone_tv2, 21);
        sViewsWithIds.put(R.id.proprietor_phone_tv3, 22);
        sViewsWithIds.put(R.id.proprietor_phone_tv4, 23);
        sViewsWithIds.put(R.id.proprietor_phone_et, 24);
        sViewsWithIds.put(R.id.proprietor_phone_tv5, 25);
        sViewsWithIds.put(R.id.line_auth_code, 26);
        sViewsWithIds.put(R.id.ll_auth_code, 27);
        sViewsWithIds.put(R.id.sms, 28);
        sViewsWithIds.put(R.id.get_sms, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView4 and mboundView5 get the click listeners for selectIdentity and selectRelation.
     * Slots 0 and 1, the root and the head bar's container, are kept only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Each listener carries the source id given in the constructor, and _internalCallbackOnClick
     * switches on that id; the field suffix matches the id, so mCallback2 has id 2.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills slots 0 to 7 from binding tags, slot 8 from the include and
     * slots 9 to 29 from sViewsWithIds, then the private constructor distributes them.
     */
    public ActivityProprietorBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProprietorBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for headBar, the only observed child. The slot order
        // here must match the parameter order of the base constructor, and each cast throws
        // ClassCastException if the layout's view type changes.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[8]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Binding tags serve only mapBindings; once the bound views are held in fields, the tags
        // are cleared.
        this.btnRight.setTag(null);
        // Registers headBar as a child binding, so changes in it come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.proprietorSelectPhoneIv.setTag(null);
        this.tvBuildingName.setTag(null);
        this.tvHouseName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Must follow creation of the listeners: it sets bit 0x8, and only a pass with that bit
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x8 alone. executeBindings treats 0x8 as covering both the
        // listener wiring and the model texts, since mask 0xa is 0x8 | 0x2.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the include as well, so it refreshes in the same pass through
        // executeBindingsOn.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit is set here or the head bar has its own pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Untyped entry for variables set by BR id. It returns false for ids this layout does not
     * declare, and the casts throw if a value of the wrong type is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.houseModel == variableId) {
            setHouseModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseModel(@Nullable com.fenritor.app.library.member.model.HouseModel HouseModel) {
        // The field is assigned before bit 0x2 is set, so the rebind this requests reads the new
        // model.
        this.mHouseModel = HouseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseModel);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Bit 0x4 marks the callback, but executeBindings tests no mask containing it. Click
            // handlers read mCallBack only when a click arrives, so a new callback needs no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    /**
     * Forwarded so the head bar observes LiveData with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, headBar, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. executeBindings does not test that
        // bit and instead calls executeBindingsOn(headBar) on every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during this pass set fresh bits and
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseModelDivideName = null;
        java.lang.String houseModelBuildingName = null;
        java.lang.String houseHouseName = null;
        java.lang.String houseModelDivideNameBuildingName = null;
        com.fenritor.app.library.member.model.HouseModel houseModel = mHouseModel;
        com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;

        // Runs on a model change (0x2) or a full refresh (0x8). For example, after setHouseModel
        // alone the flags are 0x2: 0x2 & 0xa is nonzero, so the texts update, while 0x2 & 0x8 is
        // zero, so the listeners are not set again.
        if ((dirtyFlags & 0xaL) != 0) {
            if (houseModel != null) {
                // read houseModel.houseName
                houseHouseName = houseModel.getHouseName();
                // read houseModel.buildingName
                houseModelBuildingName = houseModel.getBuildingName();
                // read houseModel.divideName
                houseModelDivideName = houseModel.getDivideName();
            }
            // read houseModel.divideName + houseModel.buildingName
            houseModelDivideNameBuildingName = houseModelDivideName + houseModelBuildingName;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners stay on their views once set, so they are attached only on a full refresh.
            this.btnRight.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.proprietorSelectPhoneIv.setOnClickListener(mCallback3);
        }
        // tvBuildingName shows divideName followed directly by buildingName: "A" and "12" give
        // "A12", with no separator.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildingName, houseModelDivideNameBuildingName);
            // The house name goes through the module's MineBindingAdapter.houseName adapter rather
            // than the standard setText adapter used for the building text.
            com.fenritor.app.pmc.mine.core.MineBindingAdapter.houseName(this.tvHouseName, houseHouseName);
        }
        // Runs the head bar's pending bindings at the end of every pass, whichever bits were set.
        executeBindingsOn(headBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id from the constructor: 4 (btnRight) calls submit, 3
        // (proprietorSelectPhoneIv) calls onSelectPhone, 2 (mboundView5) calls selectRelation and
        // 1 (mboundView4) calls selectIdentity. Each case copies mCallBack into a local once, so
        // the null check and the call see the same reference. A click before setCallBack does
        // nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;

                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {

                    callBack.submit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;

                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {

                    callBack.onSelectPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;

                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {

                    callBack.selectRelation();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;

                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {

                    callBack.selectIdentity();
                }
                break;
            }
        }
    }
}
