/*
 * Fills WorkOrderLayoutBinding with the views of the work order layout and tracks its dirty state,
 * including two sections that are inflated later. The static table gives each view id a slot.
 * mapBindings fills a 45-slot array from the root view, and the private constructor casts each
 * slot, or wraps the two ViewStub slots in ViewStubProxy, before passing them to the superclass by
 * position. invalidateAll marks the binding dirty and requests a rebind; executeBindings clears
 * the flag and then runs the pending bindings of whichever stub sections have been inflated.
 */
package com.fenritor.app.common.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenritor.app.common.R;

public class WorkOrderLayoutBindingImpl extends WorkOrderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared. The two nested sections come from the ViewStubs in
        // slots 3 and 27.
        sIncludes = null;
        // Slots 1 to 44 are each used once, and slot 0 is kept for the root. A new view needs the
        // next slot, a larger count in mapBindings and a cast at the matching position in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cycle_evaluate_ll, 1);
        sViewsWithIds.put(R.id.cycle_eva_tv, 2);
        sViewsWithIds.put(R.id.complain_handle_info_view, 3);
        sViewsWithIds.put(R.id.complain_tip_tv0, 4);
        sViewsWithIds.put(R.id.select_complain_type_cv, 5);
        sViewsWithIds.put(R.id.complain_wy_service_tv, 6);
        sViewsWithIds.put(R.id.complain_wy_personnel_tv, 7);
        sViewsWithIds.put(R.id.complain_select_personnel_view, 8);
        sViewsWithIds.put(R.id.complain_select_personnel_layout, 9);
        sViewsWithIds.put(R.id.complain_select_personnel_tv, 10);
        sViewsWithIds.put(R.id.complain_select_personnel_iv, 11);
        sViewsWithIds.put(R.id.select_repair_type_cv, 12);
        sViewsWithIds.put(R.id.select_house_layout2, 13);
        sViewsWithIds.put(R.id.house2, 14);
        sViewsWithIds.put(R.id.select_lb, 15);
        sViewsWithIds.put(R.id.repair_type_tv, 16);
        sViewsWithIds.put(R.id.select_wxfw, 17);
        sViewsWithIds.put(R.id.wxfw, 18);
        sViewsWithIds.put(R.id.complain_content_et, 19);
        sViewsWithIds.put(R.id.complain_txt_num_tv, 20);
        sViewsWithIds.put(R.id.complain_voice_input_layout, 21);
        sViewsWithIds.put(R.id.complain_line_view0, 22);
        sViewsWithIds.put(R.id.complain_img_rv, 23);
        sViewsWithIds.put(R.id.complain_img_num_tv, 24);
        sViewsWithIds.put(R.id.subscribe_time_cv, 25);
        sViewsWithIds.put(R.id.subscribe_time_tv, 26);
        sViewsWithIds.put(R.id.complain_basic_info_view, 27);
        sViewsWithIds.put(R.id.complain_tip_tv1, 28);
        sViewsWithIds.put(R.id.anonymous_cv, 29);
        sViewsWithIds.put(R.id.cb_notification, 30);
        sViewsWithIds.put(R.id.user_info_card_view, 31);
        sViewsWithIds.put(R.id.ll_check, 32);
        sViewsWithIds.put(R.id.name_layout, 33);
        sViewsWithIds.put(R.id.name, 34);
        sViewsWithIds.put(R.id.name_line, 35);
        sViewsWithIds.put(R.id.phone_layout, 36);
        sViewsWithIds.put(R.id.phone, 37);
        sViewsWithIds.put(R.id.phone_line, 38);
        sViewsWithIds.put(R.id.select_house_layout, 39);
        sViewsWithIds.put(R.id.select_house_tv0, 40);
        sViewsWithIds.put(R.id.tv_house_name, 41);
        sViewsWithIds.put(R.id.house, 42);
        sViewsWithIds.put(R.id.select_house_go_iv, 43);
        sViewsWithIds.put(R.id.submit_btn, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one more than the highest slot, 44, so the array holds the root at index 0 plus
        // every table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private WorkOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, which is why the slot numbers jump
        // around. Slots 27 and 3 hold raw ViewStubs that are wrapped here. A type mismatch in any
        // other cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.CheckBox) bindings[30]
            , new ViewStubProxy((ViewStub) bindings[27])
            , (android.widget.EditText) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[35]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[18]
            );
        // Each proxy is linked to this binding so that a binding created when its stub inflates is
        // tied to this parent. This must come after super, because the proxy fields are only set
        // there.
        this.complainBasicInfoView.setContainingBinding(this);
        this.complainHandleInfoView.setContainingBinding(this);
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag records this binding
        // on root so it can be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind. That rebind reaches a stub's binding
        // only if the stub has been inflated by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, so an uninflated section is skipped. Once
        // it is inflated, its pending bindings run along with this binding's.
        if (complainBasicInfoView.getBinding() != null) {
            executeBindingsOn(complainBasicInfoView.getBinding());
        }
        if (complainHandleInfoView.getBinding() != null) {
            executeBindingsOn(complainHandleInfoView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
