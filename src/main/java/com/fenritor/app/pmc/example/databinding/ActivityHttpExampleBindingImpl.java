/*
 * Binds activity_http_example and sends clicks on its three buttons to methods of the callBack
 * variable. The constructor fills a six-slot array with mapBindings, keeps the buttons from slots
 * 2 to 4 and creates three click listeners with source ids 1, 2 and 3. invalidateAll sets bit 0x4,
 * and executeBindings attaches the listeners only when that bit is set. When a button is clicked,
 * _internalCallbackOnClick reads mCallBack at that moment and calls the method chosen by the
 * source id. The included header is observed as local field 0 and has its pending bindings run
 * during each executeBindings.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.BR;
import com.fenritor.app.pmc.example.R;

public class ActivityHttpExampleBindingImpl extends ActivityHttpExampleBinding implements com.fenritor.app.pmc.example.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 is the header binding; the three buttons in
        // slots 2 to 4 have no ids and are resolved from their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_content is looked up by id, landing in slot 5.
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These buttons are kept privately because they need click listeners but have no id to expose
     * in the parent class.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityHttpExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHttpExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header at local id 0.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so bind(view) can return it; the button tags cleared
        // above were only needed while mapping.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenritor.app.pmc.example.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenritor.app.pmc.example.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenritor.app.pmc.example.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x4 is the catch-all bit, and executeBindings
                // tests it before attaching listeners.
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
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.callBack is accepted. For example, passing BR.callBack stores the activity and
        // returns true, while any other id stores nothing and returns false.
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.example.ui.HttpExampleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallBack(@Nullable com.fenritor.app.pmc.example.ui.HttpExampleActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Sets bit 0x2. executeBindings does not test this bit, which works because the
            // listeners read mCallBack only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of callBack before scheduling the rebind, so both see the new value.
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change marks the header: BR._all sets 0x1 and returns true, and
        // other ids return false.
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
            // The flags are copied and cleared under one lock, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            // Listeners are attached only on a full rebind; when only callBack changes, the ones
            // already attached are kept.
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // The header binds after this layout's own work.
        executeBindingsOn(headBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBack
        com.fenritor.app.pmc.example.ui.HttpExampleActivity callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // With callBack null, every click does nothing; otherwise sourceId 1, 2 and 3 pick
        // sendHttp, sendCustomHttp and sendCustomUrlHttp, and any other id is ignored.
        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    callBack.sendHttp();
                    break;
                }
                case 2: {
                    callBack.sendCustomHttp();
                    break;
                }
                case 3: {
                    callBack.sendCustomUrlHttp();
                    break;
                }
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
