/*
 * Binds the proprietor-verified screen to a HouseModel and a ProprietorVerifiedActivity, showing
 * house texts in three views and sending the button's clicks to the callback's submit. Setters set
 * bits in mDirtyFlags (0x1 head bar, 0x2 model, 0x4 callback, 0x8 full refresh) and request a
 * rebind. executeBindings snapshots and clears those bits, then updates only the views that depend
 * on them. Full refresh bit 0x8 attaches the single listener. The included head bar is a nested
 * binding whose invalidation, pending state, lifecycle owner and execution are forwarded from
 * here.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.generated.callback.OnClickListener;

public class ActivityProprietorVerifiedBindingImpl extends ActivityProprietorVerifiedBinding implements com.fenritor.app.pmc.mine.generated.callback.OnClickListener.Listener {

    /**
     * The view at index 1 hosts include_layout_activity_head, and its binding lands in slot 6 of
     * the 14-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression take fixed slots 7 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_activity_head"},
            new int[] {6},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_identity_name, 7);
        sViewsWithIds.put(R.id.ll_relation, 8);
        sViewsWithIds.put(R.id.tv_relation_name, 9);
        sViewsWithIds.put(R.id.line_relation, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.tv_tip_first, 12);
        sViewsWithIds.put(R.id.tv_tip_second, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 and mboundView1 are kept only so their binding tags can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 14 slots: 0 to 5 from binding tags, 6 from the include, and 7 to 13 from
     * sViewsWithIds.
     */
    public ActivityProprietorVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProprietorVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for headBar. The slot order must match the base
        // constructor's parameter order, and each cast throws if the layout's view type changes.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.btnRight.setTag(null);
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.tvDivideName.setTag(null);
        this.tvHouseName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Runs after mCallback8 exists, because the first pass attaches it only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8, which executeBindings reads as a request to redo
                // the listener and the model texts.
                mDirtyFlags = 0x8L;
        }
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
     * Returns false for ids this layout does not declare; a value of the wrong type makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.houseModel == variableId) {
            setHouseModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseModel(@Nullable com.fenritor.app.library.member.model.HouseModel HouseModel) {
        // Assigned before bit 0x2 is set, so the requested pass reads the new model.
        this.mHouseModel = HouseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseModel);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity CallBack) {
        // Bit 0x4 changes no view: executeBindings ignores it, and clicks read mCallBack when they
        // happen.
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the head bar's LiveData observation on the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // headBar is local field 0, the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only BR._all sets bit 0x1. The head bar still runs on every pass through
        // executeBindingsOn, whatever this bit says.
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
        // Clearing under the lock means setter calls during this pass set new bits and schedule a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseModelBuildingName = null;
        java.lang.String houseDivideName = null;
        java.lang.String houseModelHouseCode = null;
        java.lang.String houseHouseName = null;
        java.lang.String houseName = null;
        com.fenritor.app.library.member.model.HouseModel houseModel = mHouseModel;
        com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity callBack = mCallBack;

        // Runs on bit 0x2 or 0x8. For example, after setCallBack alone the flags are 0x4, and 0x4
        // & 0xa is zero, so no text is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            if (houseModel != null) {
                // read houseModel.buildingName
                houseModelBuildingName = houseModel.getBuildingName();
                // read houseModel.divideName
                houseDivideName = houseModel.getDivideName();
                // read houseModel.houseCode
                houseModelHouseCode = houseModel.getHouseCode();
                // read houseModel.houseName
                houseHouseName = houseModel.getHouseName();
            }
            // read houseModel.buildingName + houseModel.houseName + houseModel.houseCode
            houseName = houseModelBuildingName + houseHouseName + houseModelHouseCode;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh; the listener stays on btnRight afterwards.
            this.btnRight.setOnClickListener(mCallback8);
        }
        // name shows houseName alone and tvDivideName shows divideName. tvHouseName receives
        // buildingName, houseName and houseCode joined without separators: "B1", "H2" and "C3"
        // give "B1H2C3".
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, houseHouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDivideName, houseDivideName);
            // This text goes through MineBindingAdapter.houseName instead of the standard setText
            // adapter used for the other two.
            com.fenritor.app.pmc.mine.core.MineBindingAdapter.houseName(this.tvHouseName, houseName);
        }
        // The head bar's own bindings run at the end of every pass.
        executeBindingsOn(headBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBack
        com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;



        // sourceId is not read. mCallback8 is the only listener here, so every click calls submit.
        // mCallBack is copied into a local once, and a click before setCallBack does nothing.
        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {




            callBack.submit();
        }
    }
}
