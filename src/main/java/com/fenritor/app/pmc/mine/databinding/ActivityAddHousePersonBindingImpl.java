/*
 * Concrete add-person binding that routes three clicks to the callBack activity. The constructor
 * fills nine slots and creates one OnClickListener for each source id, 1 to 3. invalidateAll sets
 * bit 0x4, and the binding pass that follows attaches those listeners to the identity row, the
 * relation row, and the submit button. Clicks arrive at _internalCallbackOnClick, which reads
 * mCallBack at that moment, so changing the callback never requires reattaching listeners. Flag
 * bits: 0x1 head bar, 0x2 callBack, 0x4 full invalidate.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.generated.callback.OnClickListener;

public class ActivityAddHousePersonBindingImpl extends ActivityAddHousePersonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the head bar include, and 2 to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include under the root goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, ll_identity
        // is 2 and bt_submit is 8.
        sViewsWithIds.put(R.id.ll_identity, 2);
        sViewsWithIds.put(R.id.tv_identity_name, 3);
        sViewsWithIds.put(R.id.line_relation, 4);
        sViewsWithIds.put(R.id.tv_relation_name, 5);
        sViewsWithIds.put(R.id.add_person_name_et, 6);
        sViewsWithIds.put(R.id.add_person_phone_et, 7);
        sViewsWithIds.put(R.id.bt_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners, one per click expression
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each listener carries the source id it was built with, and passes it back to
     * _internalCallbackOnClick on a click.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityAddHousePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots from the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddHousePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 6 comes
        // first because it is addPersonNameEt.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the head bar a child binding so it is rebound with this one.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find the three clickable views during mapping.
        this.btSubmit.setTag(null);
        this.llIdentity.setTag(null);
        this.lineRelation.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 here are the case labels in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets 0x4, so the first pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the head bar also counts as pending.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // callBack is the only variable this layout accepts. Any other id leaves variableSet
        // false.
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity callBack) {
        // The field is written before the rebind request, so the next pass and any later click see
        // the new value.
        this.mCallBack = callBack;
        synchronized(this) {
            // Marks bit 0x2. The listeners are attached only under 0x4, so a callback change alone
            // does not reattach them.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's callBack property are told it changed.
        notifyPropertyChanged(BR.callBack);
        // Schedules a pass to clear the new bit.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head bar gets the same lifecycle owner.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the head bar.
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change marks bit 0x1.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, so a setCallBack arriving during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity callBack = mCallBack;
        // Runs only after invalidateAll. For example, flags of 0x6 attach the listeners, while 0x2
        // from setCallBack alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llIdentity.setOnClickListener(mCallback1);
            this.lineRelation.setOnClickListener(mCallback2);
            this.btSubmit.setOnClickListener(mCallback3);
        }
        // Runs any pending head bar bindings inside this pass.
        executeBindingsOn(headBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids map to actions: 1 is the identity row and calls selectIdentity, 2 is the
        // relation row and calls selectRelation, and 3 is the submit button and calls fresh.
        switch(sourceId) {
            case 1: {
                // The callback is read when the click happens. If it is null, the tap is ignored.
                com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.selectIdentity();
                }
                break;
            }
            case 2: {
                // Read when the click happens, with the same null rule as case 1.
                com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.selectRelation();
                }
                break;
            }
            case 3: {
                // The submit button calls fresh, and does nothing while no callback is set.
                com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.fresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): callBack
        flag 2 (0x4L): null
    flag mapping end*/
}
