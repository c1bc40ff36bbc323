/*
 * Fills the property service screen from its two variables. setHouseKeep and setClick store a
 * value, set dirty bit 0x2 or 0x4, and request a rebind. executeBindings copies and clears the
 * bits under a lock. When the house model or a full refresh (0x8) is pending, it derives the name
 * and address texts with a fallback for null. The call and switch images get their listeners only
 * on a full refresh, and those listeners reach _internalCallbackOnClick, which reads mClick and
 * mHouseKeep at tap time.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ActivityPropertyServiceBindingImpl extends ActivityPropertyServiceBinding implements com.fenritor.app.pmc.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. 0 is the root layout; 1 to 4 are the name text, address text, switch image
        // and call image; 5 is the head include; and 6 and 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {5},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // The head image (6) and the recycler (7) are found by id only, and executeBindings never
        // touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.property_service_head_iv, 6);
        sViewsWithIds.put(R.id.property_service_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPropertyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, headBar, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these views; the views keep their places in the
        // binding array.
        this.propertyServiceAddressTv.setTag(null);
        this.propertyServiceCallIv.setTag(null);
        this.propertyServiceNameTv.setTag(null);
        this.propertyServiceSwitchIv.setTag(null);
        setContainedBinding(this.headBar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenritor.app.pmc.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenritor.app.pmc.main.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone covers both the texts, through mask 0xa, and the listener wiring,
                // through mask 0x8.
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
        // Any id other than houseKeep or click returns false, so the caller knows the value was
        // not taken.
        if (BR.houseKeep == variableId) {
            setHouseKeep((com.fenritor.app.library.member.model.GetTelByHouseIdsModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.fenritor.app.pmc.main.core.ui.PropertyServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseKeep(@Nullable com.fenritor.app.library.member.model.GetTelByHouseIdsModel HouseKeep) {
        this.mHouseKeep = HouseKeep;
        synchronized(this) {
            // 0x2 marks the model changed; with 0x8 it makes the 0xa mask that recomputes both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that houseKeep changed, and then a pass is scheduled.
        notifyPropertyChanged(BR.houseKeep);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.fenritor.app.pmc.main.core.ui.PropertyServiceActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 appears in no mask tested by executeBindings, because the listeners read mClick
            // only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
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
        // Only a whole-object change (BR._all) marks the head bar dirty (0x1); specific field ids
        // return false.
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
            // Working on a local copy lets the derived bits (0x10 to 0x200) be added without
            // touching the shared field. A setter called during binding leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseKeepGridName = null;
        boolean houseKeepUserIsNull = false;
        java.lang.String houseKeepUserFullname = null;
        // Reads the field once, so every text in this pass comes from the same model object.
        com.fenritor.app.library.member.model.GetTelByHouseIdsModel houseKeep = mHouseKeep;
        com.fenritor.app.library.member.model.User houseKeepUser = null;
        boolean houseKeepIsNull = false;
        java.lang.String userNameText = null;
        java.lang.String addressText = null;
        java.lang.String nameText = null;

        // Sets branch bits: 0x10 and 0x100 mean the model is non-null, so its grid name and user
        // must be read, while 0x20 and 0x200 mean it is null and the fallback applies.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read houseKeep == null
                    houseKeepIsNull = (houseKeep) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(houseKeepIsNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // 0x110 is 0x10 | 0x100, so this block runs only when the model is non-null.
        if ((dirtyFlags & 0x110L) != 0) {
                if ((dirtyFlags & 0x10L) != 0) {
                        // read houseKeep.GridName
                        if (houseKeep != null) {
                            houseKeepGridName = houseKeep.getGridName();
                        }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        // read com.fenritor.app.library.member.model.User
                        if (houseKeep != null) {
                            houseKeepUser = houseKeep.getUser();
                        }

                        // read (com.fenritor.app.library.member.model.User) == (null)
                        houseKeepUserIsNull = (houseKeepUser) == (null);
                    if((dirtyFlags & 0x100L) != 0) {
                        if(houseKeepUserIsNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // Only with a user present (0x40) is its full name read; otherwise the name stays null and
        // the fallback is used below.
        if ((dirtyFlags & 0x40L) != 0) {
                // read com.fenritor.app.library.member.model.User.Fullname
                if (houseKeepUser != null) {
                    houseKeepUserFullname = houseKeepUser.getFullname();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read (com.fenritor.app.library.member.model.User) == (null) ? "管家" : com.fenritor.app.library.member.model.User.Fullname
                userNameText = houseKeepUserIsNull ? "\u7ba1\u5bb6" : houseKeepUserFullname;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read houseKeep == null ? "管家" : houseKeep.GridName
                addressText = houseKeepIsNull ? "\u7ba1\u5bb6" : houseKeepGridName;
                // read houseKeep == null ? "管家" : user name text
                nameText = houseKeepIsNull ? "\u7ba1\u5bb6" : userNameText;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Both texts share trigger bits 0xa, so they are always written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyServiceAddressTv, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyServiceNameTv, nameText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only when 0x8 is set; the constructor's invalidateAll makes
            // sure this happens at least once.
            this.propertyServiceCallIv.setOnClickListener(mCallback2);
            this.propertyServiceSwitchIv.setOnClickListener(mCallback1);
        }
        // The head bar's pending bindings run after this layout's own views are updated.
        executeBindingsOn(headBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is the switch image and
        // 2 is the call image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.fenritor.app.pmc.main.core.ui.PropertyServiceActivity click = mClick;

                // Despite its name, the flag is true when click is present; with a null mClick the
                // tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.switchHouse();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.fenritor.app.pmc.main.core.ui.PropertyServiceActivity click = mClick;
                // houseKeep
                com.fenritor.app.library.member.model.GetTelByHouseIdsModel houseKeep = mHouseKeep;

                // mHouseKeep is passed as read at tap time, so call() receives null when no model
                // has been set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.call(houseKeep);
                }
                break;
            }
        }
    }
}
