/*
 * Connects the work order detail layout's views to the typed fields of
 * WorkOrderDetailLayoutBinding and tracks whether the binding needs to run again. The static table
 * gives each view id a slot number. The public constructor passes that table to mapBindings, which
 * walks the root view and returns an array of the views it finds, and the private constructor
 * casts each slot into the matching superclass parameter. No variables or observable fields are
 * bound, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public class WorkOrderDetailLayoutBindingImpl extends WorkOrderDetailLayoutBinding  {

    /**
     * Left null, so mapBindings gets no table of included layouts and fills no slot with a nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table uses each slot from 1 to 77 exactly once with no gaps, and slot 0 is kept for
        // the root layout. A new view with an id needs the next free slot, a matching increase of
        // the 78 passed to mapBindings, and a cast at the right position in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_tip_tv0, 1);
        sViewsWithIds.put(R.id.detail_see_flow_path_tv, 2);
        sViewsWithIds.put(R.id.ll_jd, 3);
        sViewsWithIds.put(R.id.detail_create_iv, 4);
        sViewsWithIds.put(R.id.create_view_line, 5);
        sViewsWithIds.put(R.id.detail_handle_iv, 6);
        sViewsWithIds.put(R.id.handle_view_line, 7);
        sViewsWithIds.put(R.id.detail_zf_iv, 8);
        sViewsWithIds.put(R.id.detail_zf_line, 9);
        sViewsWithIds.put(R.id.detail_eva_iv, 10);
        sViewsWithIds.put(R.id.detail_view_line, 11);
        sViewsWithIds.put(R.id.detail_complete_iv, 12);
        sViewsWithIds.put(R.id.detail_create_tv, 13);
        sViewsWithIds.put(R.id.detail_handle_tv, 14);
        sViewsWithIds.put(R.id.detail_dzf_tv, 15);
        sViewsWithIds.put(R.id.v_zf, 16);
        sViewsWithIds.put(R.id.detail_eva_tv, 17);
        sViewsWithIds.put(R.id.detail_complete_tv, 18);
        sViewsWithIds.put(R.id.view_line0, 19);
        sViewsWithIds.put(R.id.detail_tip_tv1, 20);
        sViewsWithIds.put(R.id.detail_result_tv, 21);
        sViewsWithIds.put(R.id.result_group, 22);
        sViewsWithIds.put(R.id.detail_current_handler_hint_tv, 23);
        sViewsWithIds.put(R.id.detail_current_handler_head_iv, 24);
        sViewsWithIds.put(R.id.detail_current_handler_name_tv, 25);
        sViewsWithIds.put(R.id.detail_current_handler_job_tv, 26);
        sViewsWithIds.put(R.id.detail_current_handler_call_iv, 27);
        sViewsWithIds.put(R.id.detail_current_handler_group, 28);
        sViewsWithIds.put(R.id.detail_tip_tv2, 29);
        sViewsWithIds.put(R.id.repair_type_layout, 30);
        sViewsWithIds.put(R.id.detail_repair_type_lb, 31);
        sViewsWithIds.put(R.id.detail_repair_type_tv, 32);
        sViewsWithIds.put(R.id.repair_type_line_view, 33);
        sViewsWithIds.put(R.id.detail_content_hint_tv, 34);
        sViewsWithIds.put(R.id.detail_content_tv, 35);
        sViewsWithIds.put(R.id.view_line1, 36);
        sViewsWithIds.put(R.id.detail_img_tv, 37);
        sViewsWithIds.put(R.id.detail_img_rv, 38);
        sViewsWithIds.put(R.id.repair_time_layout, 39);
        sViewsWithIds.put(R.id.detail_repair_time_tv, 40);
        sViewsWithIds.put(R.id.detail_ffxx, 41);
        sViewsWithIds.put(R.id.pay, 42);
        sViewsWithIds.put(R.id.fwf_tv, 43);
        sViewsWithIds.put(R.id.rc_cl, 44);
        sViewsWithIds.put(R.id.tv_hjfy, 45);
        sViewsWithIds.put(R.id.detail_tip_tv3, 46);
        sViewsWithIds.put(R.id.user_name_tv, 47);
        sViewsWithIds.put(R.id.detail_user_name_tv, 48);
        sViewsWithIds.put(R.id.user_phone_tv, 49);
        sViewsWithIds.put(R.id.detail_user_phone_tv, 50);
        sViewsWithIds.put(R.id.info_group, 51);
        sViewsWithIds.put(R.id.detail_community_info_tv, 52);
        sViewsWithIds.put(R.id.detail_belong_community_tv, 53);
        sViewsWithIds.put(R.id.detail_anonymous_tv, 54);
        sViewsWithIds.put(R.id.detail_is_anonymous_tv, 55);
        sViewsWithIds.put(R.id.anonymous_group, 56);
        sViewsWithIds.put(R.id.detail_complain_employee_hint_tv, 57);
        sViewsWithIds.put(R.id.detail_complain_employee_tv, 58);
        sViewsWithIds.put(R.id.complain_employee_group, 59);
        sViewsWithIds.put(R.id.time_tv, 60);
        sViewsWithIds.put(R.id.detail_complain_time_tv, 61);
        sViewsWithIds.put(R.id.work_order_tv, 62);
        sViewsWithIds.put(R.id.detail_work_order_code_tv, 63);
        sViewsWithIds.put(R.id.detail_night_service_tv, 64);
        sViewsWithIds.put(R.id.detail_is_night_service_tv, 65);
        sViewsWithIds.put(R.id.detail_tip_tv4, 66);
        sViewsWithIds.put(R.id.detail_evaluate_card_view, 67);
        sViewsWithIds.put(R.id.evaluate_result_tv, 68);
        sViewsWithIds.put(R.id.detail_evaluate_result_view, 69);
        sViewsWithIds.put(R.id.evaluate_time_tv, 70);
        sViewsWithIds.put(R.id.detail_evaluate_time_tv, 71);
        sViewsWithIds.put(R.id.evaluate_content_tv, 72);
        sViewsWithIds.put(R.id.detail_evaluate_fvg, 73);
        sViewsWithIds.put(R.id.detail_contact_steward_ll, 74);
        sViewsWithIds.put(R.id.detail_go_evaluation_btn, 75);
        sViewsWithIds.put(R.id.detail_go_zf_btn, 76);
        sViewsWithIds.put(R.id.detail_go_cx_btn, 77);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkOrderDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 78 is the length of the array that mapBindings fills, one more than the highest slot 77,
        // so indices 0 to 77 are all valid. A smaller count would leave the highest slots out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed by position, not in table order, so each cast must line up with the
     * superclass constructor parameter at the same place. A view whose type in the layout no
     * longer matches its cast throws ClassCastException here. The 0 before the views is the count
     * of observable local fields, which is why onFieldChange never has anything to handle.
     */
    private WorkOrderDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (com.fenritor.app.common.view.FlowViewGroup) bindings[73]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[75]
            , (android.widget.Button) bindings[76]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[62]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on root so that lookups from the view return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point. invalidateAll replaces
        // that value with 1 and queues the first rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the clear in
        // executeBindings. requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
