/*
 * Concrete binding for activity_home_select_city. It locates the views, registers the header
 * include as a child, and holds the two variables. mapBindings fills a five-slot array: slot 0 is
 * the root, slot 1 the header, and slots 2 to 4 the search field, list and side bar. The
 * constructor casts those slots into the inherited fields. setVariable dispatches by BR id to
 * setters that only store the reference and request no rebind. executeBindings reads neither
 * variable; it clears the flags and runs the header's bindings.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;

public class ActivityHomeSelectCityBindingImpl extends ActivityHomeSelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries match the bindings array. The header include within view 0 goes into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // The et_search, rv and side_bar ids take slots 2, 3 and 4, which are cast in the super
        // constructor below.
        sViewsWithIds.put(com.fenritor.app.pmc.main.R.id.et_search, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.main.R.id.rv, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.main.R.id.side_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the header. The arguments follow the base constructor's order, so
        // etSearch is bindings[2] and headBar is bindings[1].
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[2]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenritor.app.common.ui.widget.WaveSideBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.headBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the bit not tied to a variable. Bits 0x2 and 0x4 (model and
                // callBack) are never set by the setters in this class.
                mDirtyFlags = 0x8L;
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
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false. A known id with a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.main.core.ui.SelectCityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenritor.app.library.member.model.HouseModel Model) {
        // The reference is stored only. No flag is set and no rebind is requested, since no
        // binding expression here reads the model.
        this.mModel = Model;
    }

    @Override
    public void setCallBack(@Nullable com.fenritor.app.pmc.main.core.ui.SelectCityActivity CallBack) {
        // Like setModel, this stores the callback only and triggers nothing.
        this.mCallBack = CallBack;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the header's observers use it too.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only BR._all from the header sets bit 0x1. Other field ids are ignored and return false.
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
        synchronized(this) {
            // The flags are cleared under the lock first, so a change that arrives while binding
            // sets a bit again for another pass.
            mDirtyFlags = 0;
        }
        // The header's bindings run here, because this layout has no expressions of its own.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): model
        flag 2 (0x4L): callBack
        flag 3 (0x8L): null
    flag mapping end*/
}
