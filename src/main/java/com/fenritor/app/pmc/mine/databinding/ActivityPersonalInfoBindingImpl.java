/*
 * Binds a personal info screen to a UserInfoModel. The constructor resolves the inflated views
 * into an array through mapBindings, hands them to the parent binding and asks for a first full
 * bind. setUserInfo and changes reported by the included head bar set bits in mDirtyFlags under
 * the instance lock. executeBindings later takes and clears those bits in one step, copies the
 * model's strings into the text views and then lets the head bar bind itself. The head bar is also
 * kept in step for invalidation, pending checks and the lifecycle owner.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    /**
     * Describes the one included layout: slot 0 (the root) holds include_layout_activity_head, and
     * its binding lands at index 8 of the 28-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {8},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Maps view ids to their slots in the bindings array. Slots 9 to 27 are views found only
        // by id, while slots 1 to 7 are the views whose text this binding sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_avatar_cl, 9);
        sViewsWithIds.put(R.id.account_avatarImage, 10);
        sViewsWithIds.put(R.id.account_go_head_iv, 11);
        sViewsWithIds.put(R.id.account_name_rl, 12);
        sViewsWithIds.put(R.id.account_name_set_go_iv, 13);
        sViewsWithIds.put(R.id.account_sexRL, 14);
        sViewsWithIds.put(R.id.account_set_go_iv, 15);
        sViewsWithIds.put(R.id.account_birthdayRL, 16);
        sViewsWithIds.put(R.id.account_birthday_go_iv, 17);
        sViewsWithIds.put(R.id.account_id_card_rl, 18);
        sViewsWithIds.put(R.id.account_certificate_tv, 19);
        sViewsWithIds.put(R.id.certificate_go_iv, 20);
        sViewsWithIds.put(R.id.account_phone_rl, 21);
        sViewsWithIds.put(R.id.account_nationalityRL, 22);
        sViewsWithIds.put(R.id.account_nationality_hint_tv, 23);
        sViewsWithIds.put(R.id.account_nationality_go_iv, 24);
        sViewsWithIds.put(R.id.account_adressmanagerRL, 25);
        sViewsWithIds.put(R.id.account_address_tv, 26);
        sViewsWithIds.put(R.id.account_address_go_iv, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 28-entry array indexed as in
        // sIncludes and sViewsWithIds. The private constructor then casts each entry to its
        // expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the head bar binding is watched as local field 0, which
        // is why onFieldChange handles only case 0. The order of the casts must match the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.accountBirthdayTV.setTag(null);
        this.accountContactAddressTv.setTag(null);
        this.accountNationalityTv.setTag(null);
        this.accountPhoneTv.setTag(null);
        this.accountRealnameEdit.setTag(null);
        this.accountSexTV.setTag(null);
        // Registers the head bar as a child binding, so its changes come back through
        // onFieldChange and it is rebound together with this one.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoreCertificateNumber.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views reflect the model (still null here) once the rebind
        // runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. executeBindings treats it like a changed userInfo because both bits fall
     * in mask 0x6. The head bar is invalidated too, so the whole screen is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfoModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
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
    /**
     * Only a change to all of the head bar's properties (BR._all) sets bit 0x1. Returning false
     * for other field ids means they cause no rebind here.
     */
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNationality = null;
        boolean userInfoSexEqual1 = false;
        java.lang.String userInfoSexEqual1Male = null;
        java.lang.String userInfoIdCard = null;
        java.lang.String userInfoMobile = null;
        boolean userInfoSexEqual2 = false;
        java.lang.String userInfoBirthday = null;
        java.lang.String userInfoSexEqual2Female = null;
        java.lang.String userInfoAddress = null;
        com.fenritor.app.library.uc.user.model.UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoFullname = null;
        java.lang.String userInfoSex = null;

        // Reads the model fields only when userInfo or a full invalidation is dirty. A change to
        // the head bar alone (0x1) skips straight to executeBindingsOn. With a null model every
        // string stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.nationality
                    userInfoNationality = userInfo.getNationality();
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                    // read userInfo.sex
                    userInfoSex = userInfo.getSex();
                    // read userInfo.idCard
                    userInfoIdCard = userInfo.getIdCard();
                    // read userInfo.mobile
                    userInfoMobile = userInfo.getMobile();
                    // read userInfo.address
                    userInfoAddress = userInfo.getAddress();
                    // read userInfo.fullname
                    userInfoFullname = userInfo.getFullname();
                }


                    // read ("1").equals(userInfo.sex)
                    userInfoSexEqual1 = (userInfoSex) != null ? (userInfoSex).equals(("1")) : false;
            // Records which sex branch applies: 0x10 when sex is "1", otherwise 0x8, which
            // triggers the comparison with "2" below. Example: sex "1" sets 0x10, the "2" block is
            // skipped, and userInfoSexEqual2Female stays null but is never chosen.
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoSexEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Entered only when sex is not "1". A null sex also gives false here, so it falls through
        // to the third literal.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read ("2").equals(userInfo.sex)
                    userInfoSexEqual2 = (userInfoSex) != null ? (userInfoSex).equals(("2")) : false;
            if((dirtyFlags & 0x8L) != 0) {
                if(userInfoSexEqual2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ("2").equals(userInfo.sex) ? "女" : "未知"
                userInfoSexEqual2Female = ((userInfoSexEqual2) ? ("女") : ("未知"));
        }
        // Picks the label passed to tvSelectSex: the first literal for "1", the second for "2",
        // and the third for any other value, a null sex or a null model.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ("1").equals(userInfo.sex) ? "男" : the value for "2" or anything else
                userInfoSexEqual1Male = ((userInfoSexEqual1) ? ("男") : (userInfoSexEqual2Female));
        }
        // All seven views are written together on any userInfo change or full invalidation, and
        // null values are passed on as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBirthdayTV, userInfoBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountContactAddressTv, userInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNationalityTv, userInfoNationality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhoneTv, userInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountRealnameEdit, userInfoFullname);
            com.fenritor.app.pmc.mine.core.MineBindingAdapter.tvSelectSex(this.accountSexTV, userInfoSexEqual1Male);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreCertificateNumber, userInfoIdCard);
        }
        // Runs the head bar's own pending bindings after this layout's views are set.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
