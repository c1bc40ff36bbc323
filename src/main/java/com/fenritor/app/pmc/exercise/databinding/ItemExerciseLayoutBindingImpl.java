/*
 * Fills an exercise list row from an ExerciseModel: title, address and partNum go into three
 * TextViews. setExercise, or setVariable with BR.exercise, stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and writes the
 * three texts. The two images, the time view, the avatar list and addTxt are only located here,
 * never written.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.BR;
import com.fenritor.app.pmc.exercise.R;

public class ItemExerciseLayoutBindingImpl extends ItemExerciseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 1, 2, 5, 6 and 8; slots 3, 4 and 7 hold the views that receive
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.finish_img, 2);
        sViewsWithIds.put(R.id.left_time, 5);
        sViewsWithIds.put(R.id.sda_community_plan, 6);
        sViewsWithIds.put(R.id.add_txt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemExerciseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExerciseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, addTxt is the
        // first argument but slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.fenritor.app.common.ui.widget.LeftTimeView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.fenritor.app.common.ui.widget.SDAvatarListLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // addressTxt (slot 4) and numTxt (slot 7) carry expressions, so their tags are cleared
        // like the private title view.
        this.addressTxt.setTag(null);
        this.numTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the next pass writes all three texts.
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
        // Only BR.exercise is accepted; any other id returns false.
        if (BR.exercise == variableId) {
            setExercise((com.fenritor.app.library.member.model.ExerciseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExercise(@Nullable com.fenritor.app.library.member.model.ExerciseModel Exercise) {
        // Stored before the flag is set, so the scheduled pass reads this model.
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that exercise changed.
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed (0 local fields), so changes inside it need another
        // setExercise call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setExercise from
            // losing its bit.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.ExerciseModel exercise = mExercise;
        java.lang.String exerciseTitle = null;
        java.lang.String exerciseAddress = null;
        java.lang.String exercisePartNum = null;

        // The mask 0x3 matches exercise (0x1) or full rebind (0x2). For example, dirty 0x1 gives
        // 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three strings null, and each setText then receives null.
                if (exercise != null) {
                    // read exercise.title
                    exerciseTitle = exercise.getTitle();
                    // read exercise.address
                    exerciseAddress = exercise.getAddress();
                    // read exercise.partNum
                    exercisePartNum = exercise.getPartNum();
                }
        }
        // The same mask guards the writes, so the text views change only on passes where values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, exerciseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, exerciseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTxt, exercisePartNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): null
    flag mapping end*/
}
