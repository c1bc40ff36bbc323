/*
 * Connects the area-selection layout to its views and to one SelectAreaActivity variable, and
 * sends taps on the switch-city row to that activity. mapBindings walks the view tree once and
 * fills an 11-slot array that the private constructor casts into fields: slots 3 and 4 hold the
 * two included layouts, slots 5 to 10 hold views found by id, and slots 0 to 2 hold tagged views.
 * Setters and child-change handlers record work as bits in mDirtyFlags under the object's lock.
 * executeBindings reads and clears those bits, then runs the included bindings so they refresh in
 * the same pass.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets mCallback9 forward each click back into
 * _internalCallbackOnClick along with its source id.
 */
public class ActivitySelectAreaBindingImpl extends ActivitySelectAreaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must equal the slot count passed to mapBindings; the first argument of each
        // setIncludes is the slot of the parent view that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The head layout included under the root view (slot 0) is bound into slot 3, which the
        // constructor casts to IncludeLayoutActivityHeadBinding for headBar.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {3},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // The empty-state layout included under the RelativeLayout in slot 2 is bound into slot 4,
        // which becomes the empty field.
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {com.fenritor.app.common.R.layout.layout_empty});
        // Each id's slot number must match the index the constructor casts; for example, R.id.rv
        // goes to slot 9, which is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_selected_city, 5);
        sViewsWithIds.put(R.id.tv_current_city, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.select_area_search_btn, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.side_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ActivitySelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The result of mapBindings is passed straight to the private constructor, so the view
        // tree is walked only once per binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the ids 0 (headBar) and 1 (empty)
        // that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.LayoutEmptyBinding) bindings[4]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[7]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.fenritor.app.common.ui.widget.WaveSideBar) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to find this view during mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the two included bindings as contained in this one.
        setContainedBinding(this.empty);
        setContainedBinding(this.headBar);
        this.switchCityLl.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Sets the listener bit so the first binding pass attaches mCallback9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending bits such as 0x5 become just 0x8, the bit
                // that attaches the click listener; the included layouts are reset by their own
                // invalidateAll calls below.
                mDirtyFlags = 8L;
        }
        // The children are invalidated before requestRebind so the single scheduled pass also
        // executes them.
        headBar.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns false only when this binding and both included bindings have nothing
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.callBack is accepted, and any other id returns false; a non-null value that is
        // not a SelectAreaActivity fails the cast with ClassCastException.
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity CallBack) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new value.
        this.mCallBack = CallBack;
        synchronized(this) {
            // Bit 2 records the change; no view property is bound to callBack, because the click
            // handler reads mCallBack when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.fenritor.app.common.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) on the head bar sets bit 0 and asks for a rebind; a
        // change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.fenritor.app.common.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // As with the head bar, only BR._all sets bit 1 for the empty layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set while this pass runs stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity callBack = mCallBack;
        // Only bit 3, which invalidateAll sets, attaches the listener; setCallBack sets bit 2 only
        // and leaves the listener as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            this.switchCityLl.setOnClickListener(mCallback9);
        }
        // The included bindings run after this binding's own views, in the same order as
        // invalidateAll.
        executeBindingsOn(headBar);
        executeBindingsOn(empty);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // callBack
        com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity callBack = mCallBack;

        // With no callBack set, a tap on the row does nothing.
        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {
            callBack.changeCity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): empty
        flag 2 (0x4L): callBack
        flag 3 (0x8L): null
    flag mapping end*/
}
