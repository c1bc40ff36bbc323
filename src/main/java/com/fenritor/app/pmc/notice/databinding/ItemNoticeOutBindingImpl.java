/*
 * Fills one outgoing-notice row by writing the notice's title into a TextView found by tag. The
 * date TextView is found by its id and handed to the parent as a public field. Setting the notice
 * sets a dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and writes the title when the notice bit or the whole-layout bit is set. The notice is not
 * observed, so edits to its title appear only after another setNotice or invalidateAll.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.notice.BR;
import com.fenritor.app.pmc.notice.R;

public class ItemNoticeOutBindingImpl extends ItemNoticeOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The date view is reached by id at slot 1. The root takes slot 0 and the title view slot
        // 2, which gives the count of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_txt, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNoticeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNoticeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Only the date view goes to the parent constructor, and
        // the other two stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits rather than adding to them. 0x2 alone already
                // makes the 0x3 test in executeBindings pass.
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
        if (BR.notice == variableId) {
            setNotice((com.fenritor.app.library.member.model.NoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable com.fenritor.app.library.member.model.NoticeModel Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new notice before the views refresh on the
        // scheduled pass.
        notifyPropertyChanged(BR.notice);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.NoticeModel notice = mNotice;
        java.lang.String noticeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs whenever either bit is set, so a null notice still rewrites the view with
            // a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
