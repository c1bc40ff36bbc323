/*
 * Two-way binds a MyContacts contact to two EditText fields, name and phone, in an item layout.
 * Setting the contact or invalidating sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings later consumes those bits. Bit 0x1 means the contact changed and bit 0x2 means a
 * full refresh. Either bit pushes fullname and telephone into the fields, but only the full
 * refresh attaches the text watchers. Those watchers run the two inverse listeners, which copy
 * typed text back into whichever contact is current.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritor.app.library.member.net.request.MyContacts;
import com.fenritor.app.pmc.exercise.BR;
import com.fenritor.app.pmc.exercise.R;

public class ItemSignUpBindingImpl extends ItemSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 7 of the bindings array. Slots 0 to 2, the root LinearLayout
        // and the two EditTexts, have no entry here; mapBindings finds them without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_contact_btn, 3);
        sViewsWithIds.put(R.id.delete_contact_btn, 4);
        sViewsWithIds.put(R.id.add_or_delete_btn, 5);
        sViewsWithIds.put(R.id.delete_btn, 6);
        sViewsWithIds.put(R.id.add_btn, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener nameEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write nameEdt text back into sinUpInfo.fullname
            String nameEdtText = TextViewBindingAdapter.getTextString(nameEdt);
            MyContacts sinUpInfo = mSinUpInfo;
            // With no contact set, the text read from the field is dropped rather than stored.
            if (sinUpInfo != null) {
                sinUpInfo.setFullname(nameEdtText);
            }
        }
    };
    private InverseBindingListener phoneEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write phoneEdt text back into sinUpInfo.telephone
            String phoneEdtText = TextViewBindingAdapter.getTextString(phoneEdt);
            MyContacts sinUpInfo = mSinUpInfo;
            if (sinUpInfo != null) {
                sinUpInfo.setTelephone(phoneEdtText);
            }
        }
    };

    public ItemSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.layout_2.setTag(null);
        this.nameEdt.setTag(null);
        this.phoneEdt.setTag(null);
        setRootTag(root);
        // Marks a full refresh (0x2), so the first pass both writes the contact's text and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Bit 0x2 already
                // covers the text refresh that 0x1 would trigger.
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
        // Only BR.sinUpInfo is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.sinUpInfo == variableId) {
            setSinUpInfo((MyContacts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSinUpInfo(@Nullable MyContacts SinUpInfo) {
        this.mSinUpInfo = SinUpInfo;
        synchronized(this) {
            // OR keeps a pending 0x2, so a contact set before the first pass still gets the
            // watchers attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sinUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made directly on the contact object reach the views
        // only after another setSinUpInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyContacts sinUpInfo = mSinUpInfo;
        java.lang.String sinUpInfoTelephone = null;
        java.lang.String sinUpInfoFullname = null;

        // 0x3 matches either bit. Example: setSinUpInfo after the first pass leaves 0x1. Then 0x1
        // & 0x3 is nonzero, so the texts refresh, while 0x1 & 0x2 is zero, so the watchers are not
        // added again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sinUpInfo != null) {
                    // read sinUpInfo.telephone
                    sinUpInfoTelephone = sinUpInfo.getTelephone();
                    // read sinUpInfo.fullname
                    sinUpInfoFullname = sinUpInfo.getFullname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdt, sinUpInfoFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdt, sinUpInfoTelephone);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
