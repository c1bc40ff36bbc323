/*
 * Binds the settings layout and routes taps on its four rows and its logout button to
 * SettingActivity methods. The constructor collects seven views, registers the head bar as
 * observed field 0 and creates one click listener per clickable view, each tagged with an id from
 * 1 to 5. The first binding pass attaches these listeners. When a tap arrives,
 * _internalCallbackOnClick maps the id to a SettingActivity method and reads mCallBack at that
 * moment. Because of this, setCallBack can replace the activity without reattaching listeners. Bit
 * 0x1 marks a head-bar change, 0x2 a new callBack and 0x4 a full rebind.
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

public class ActivityMineSettingBindingImpl extends ActivityMineSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included head bar, and 2 to 6 the clickable views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_personal_info, 2);
        sViewsWithIds.put(R.id.ll_notifl, 3);
        sViewsWithIds.put(R.id.ll_about_us, 4);
        sViewsWithIds.put(R.id.ll_log_off, 5);
        // For example, bt_logout goes to slot 6 and becomes btLogout, the view that gets the
        // listener with id 5.
        sViewsWithIds.put(R.id.bt_logout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners, one per click expression
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ActivityMineSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass's parameter order, so the Button from slot 6 comes first and
     * the rows come from slots 4, 5, 3 and 2.
     */
    private ActivityMineSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each clickable view's tag is cleared after mapBindings has used it to find the view.
        this.llLogOff.setTag(null);
        this.llNotifl.setTag(null);
        this.llPersonalInfo.setTag(null);
        this.btLogout.setTag(null);
        this.llAboutUs.setTag(null);
        setRootTag(root);
        // Each id passed here matches a case in _internalCallbackOnClick: 1 personal info, 2
        // notifications row, 3 about us, 4 log off, 5 logout.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Must come after the listeners are created, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, so the next pass takes the branch that attaches all five
                // click listeners.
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
        // Only BR.callBack is accepted. A value that is not a SettingActivity throws
        // ClassCastException, and other ids return false.
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.SettingActivity callBack) {
        // Setting null is allowed. Every click case checks for null and then does nothing.
        this.mCallBack = callBack;
        synchronized(this) {
            // Marks the callBack bit. For example, after flags were cleared, this leaves 0x2, and
            // 0x2 & 0x4 is 0, so the next pass skips reattaching listeners, which still reach the
            // new value through mCallBack.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the callBack property changed.
        notifyPropertyChanged(BR.callBack);
        // Schedules executeBindings so the new bit is processed.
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
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false.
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
            // Copied and cleared under the lock so that bits set during the pass trigger another
            // one.
            mDirtyFlags = 0;
        }
        com.fenritor.app.pmc.mine.core.ui.SettingActivity callBack = mCallBack;
        // Listeners are attached only on a full rebind. They never depend on the callBack value,
        // because the activity is looked up at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llPersonalInfo.setOnClickListener(mCallback1);
            this.llNotifl.setOnClickListener(mCallback2);
            this.llAboutUs.setOnClickListener(mCallback3);
            this.llLogOff.setOnClickListener(mCallback4);
            this.btLogout.setOnClickListener(mCallback5);
        }
        // The head bar then runs its own pending bindings.
        executeBindingsOn(headBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1 to 5
        // matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // Read at click time, so the activity most recently passed to setCallBack receives
                // the tap.
                com.fenritor.app.pmc.mine.core.ui.SettingActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.toPersonalInfo();
                }
                break;
            }
            case 2: {
                com.fenritor.app.pmc.mine.core.ui.SettingActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.toNotifl();
                }
                break;
            }
            case 3: {
                com.fenritor.app.pmc.mine.core.ui.SettingActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.toAboutUs();
                }
                break;
            }
            case 4: {
                com.fenritor.app.pmc.mine.core.ui.SettingActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.toLogOff();
                }
                break;
            }
            case 5: {
                com.fenritor.app.pmc.mine.core.ui.SettingActivity callBack = mCallBack;
                if (callBack != null) {
                    // The logout button, with id 5, calls logout on the current activity if one is
                    // set.
                    callBack.logout();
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
