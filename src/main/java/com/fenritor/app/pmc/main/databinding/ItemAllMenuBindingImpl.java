/*
 * Renders a MenuModel into an item row: the root LinearLayout, an ImageView whose picture
 * MenuAdapter.typeImg picks from the menu, and a TextView showing the module name. setMenu, or
 * setVariable with BR.menu, stores the model and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2; each path then requests a rebind. executeBindings takes and clears the flags under the lock
 * and, when either bit is set, pushes the values into both views.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;

public class ItemAllMenuBindingImpl extends ItemAllMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the three views are found through their binding tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAllMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAllMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after mapping so the views no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1 for menu; either bit passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.menu is accepted, and any other id returns false. A BR.menu value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.menu == variableId) {
            setMenu((com.fenritor.app.library.member.model.MenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.fenritor.app.library.member.model.MenuModel Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told first, then the view update is scheduled.
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setMenu during the pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.MenuModel menu = mMenu;
        java.lang.String menuModuleName = null;

        // For example, after setMenu alone the flags are 0x1 and 0x1 & 0x3 = 0x1, so the views
        // update; with flags 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null menu leaves menuModuleName null, so the text is set to null and typeImg
                // receives null.
                if (menu != null) {
                    // read menu.moduleName
                    menuModuleName = menu.getModuleName();
                }

                com.fenritor.app.common.ui.binding.MenuAdapter.typeImg(this.mboundView1, menu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuModuleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
