/*
 * Holds the views of the layout_complain_step layout, which declares no binding variables. It
 * keeps eight ImageViews (rect1–rect4 and round2–round5) and one TextView (txt4) as final fields
 * that the subclass constructor passes in. Static factories inflate or bind the layout. The
 * factories that take no component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id and
 * cast the result to this type.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

public abstract class LayoutComplainStepBinding extends ViewDataBinding {

    public final ImageView rect1;
    public final ImageView rect2;
    public final ImageView rect3;
    public final ImageView rect4;
    public final ImageView round2;
    public final ImageView round3;
    public final ImageView round4;
    public final ImageView round5;
    public final TextView txt4;
    /**
     * The nine views are assigned in the order given after the superclass receives the local field
     * count. The caller must match this parameter order exactly, because several arguments share a
     * type and a swap would not be caught.
     */
    protected LayoutComplainStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView rect1, ImageView rect2, ImageView rect3, ImageView rect4, ImageView round2, ImageView round3
        , ImageView round4, ImageView round5, TextView txt4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rect1 = rect1;
        this.rect2 = rect2;
        this.rect3 = rect3;
        this.rect4 = rect4;
        this.round2 = round2;
        this.round3 = round3;
        this.round4 = round4;
        this.round5 = round5;
        this.txt4 = txt4;
    }

    @NonNull
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so only the deprecated overload below inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is the parent only when attachToRoot is true. Otherwise it only supplies layout
        // params.
        return (LayoutComplainStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, and leaves attaching to the caller.
        return (LayoutComplainStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_step, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutComplainStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainStepBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree for this layout id. The cast throws ClassCastException if
        // the returned binding is of another type.
        return (LayoutComplainStepBinding)bind(bindingComponent, view, R.layout.layout_complain_step);
    }
}
