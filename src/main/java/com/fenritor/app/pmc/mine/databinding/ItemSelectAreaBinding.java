/*
 * Abstract binding for the item_select_area layout: it exposes four views as final fields and
 * holds a bindable DivideModel. Its static inflate and bind methods turn that layout into an
 * instance of the concrete subclass. The subclass's setDivideModel and binding pass then turn the
 * model into text, so callers inflate or bind first and set the model afterwards.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.R;

public abstract class ItemSelectAreaBinding extends ViewDataBinding {

    /**
     * Receives the joined province, city and district names during each binding pass of the
     * subclass.
     */
    public final TextView cityTv;
    public final View corners;
    public final ConstraintLayout ll;
    /**
     * Receives the division name alone.
     */
    public final TextView tvDivideName;
    @Bindable
    protected DivideModel mDivideModel;
    /**
     * Views arrive already located by the subclass constructor; localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ItemSelectAreaBinding(Object bindingComponent, View root, int localFieldCount
            , TextView cityTv, View corners, ConstraintLayout ll, TextView tvDivideName) {
        super(bindingComponent, root, localFieldCount);
        this.cityTv = cityTv;
        this.corners = corners;
        this.ll = ll;
        this.tvDivideName = tvDivideName;
    }

    public DivideModel getDivideModel() {
        return mDivideModel;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules the text update.
     */
    public abstract void setDivideModel(DivideModel divideModel);

    /**
     * Passes DataBindingUtil's default component; as with LayoutInflater, root supplies layout
     * parameters and receives the view only when attachToRoot is true.
     */
    public static ItemSelectAreaBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit binding component instead of the default one.
     */
    @Deprecated
    public static ItemSelectAreaBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemSelectAreaBinding>inflateInternal(inflater, R.layout.item_select_area, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned row is unattached.
     */
    public static ItemSelectAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAreaBinding inflate(LayoutInflater inflater,
                                                Object bindingComponent) {
        return ViewDataBinding.<ItemSelectAreaBinding>inflateInternal(inflater, R.layout.item_select_area, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view; the cast holds only when that view came from
     * item_select_area.
     */
    public static ItemSelectAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAreaBinding bind(View view, Object bindingComponent) {
        return (ItemSelectAreaBinding)bind(bindingComponent, view, R.layout.item_select_area);
    }
}
