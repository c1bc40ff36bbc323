/*
 * Fills a contact list row from a MyContacts: its first pinyin, full name and telephone go into
 * three TextViews. setContact, or setVariable with BR.contact, stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, reads the
 * three getters and writes the texts. The row container, the first-name label and the checkbox are
 * found by id, but nothing here writes to them.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.BR;
import com.fenritor.app.pmc.exercise.R;

public class ItemContactListBindingImpl extends ItemContactListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 2, 3 and 6; slots 1, 4 and 5 hold the expression views that
        // mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contact, 2);
        sViewsWithIds.put(R.id.first_name_txt, 3);
        sViewsWithIds.put(R.id.check_contact, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, matching the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the MyContacts object is not observed; a change inside it
        // shows only after setContact is called again.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // firstName (slot 1) carries an expression, so its tag is cleared like the private views
        // in slots 4 and 5.
        this.firstName.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the mapping below, so the next pass writes all
                // three texts.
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
        // Only BR.contact is accepted; other ids return false, so a caller can tell the row has no
        // such variable.
        if (BR.contact == variableId) {
            setContact((com.fenritor.app.library.member.net.request.MyContacts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.fenritor.app.library.member.net.request.MyContacts Contact) {
        // The value is stored before the bit is set, so a pass triggered by the rebind reads the
        // new contact.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that contact changed.
        notifyPropertyChanged(BR.contact);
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
            // Copying the flags and zeroing them together under the lock keeps a concurrent
            // setContact from being lost; its bit lands after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.net.request.MyContacts contact = mContact;
        java.lang.String contactFirstPinYin = null;
        java.lang.String contactFullname = null;
        java.lang.String contactTelephone = null;

        // The mask 0x3 covers contact (0x1) and full rebind (0x2). After setContact, 0x1 & 0x3 =
        // 1, so the texts update; on the first pass, the all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null contact leaves all three strings null, and null is then passed to each
                // setText.
                if (contact != null) {
                    // read contact.firstPinYin
                    contactFirstPinYin = contact.getFirstPinYin();
                    // read contact.fullname
                    contactFullname = contact.getFullname();
                    // read contact.telephone
                    contactTelephone = contact.getTelephone();
                }
        }
        // Same mask as above: the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, contactFirstPinYin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contactTelephone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
