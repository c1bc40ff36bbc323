/*
 * Binds the scanner screen: a root RelativeLayout holding a back ImageView, a ZXingScannerView, a
 * QR-code TextView and a clickable LinearLayout. Its one variable, callBack, is a ScannerActivity.
 * The constructor builds two click listeners that route through _internalCallbackOnClick, which
 * reads the current callBack at click time and calls finish or selectPng on it. The listeners are
 * attached to their views only on a full rebind (dirty bit 0x2). Setting callBack marks bit 0x1
 * and schedules a rebind without attaching them again.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.BR;
import com.fenritor.app.common.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding implements com.fenritor.app.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed here; the constructor reads them from the five-slot array as
        // the root, the back icon and the LinearLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scannerView, 3);
        sViewsWithIds.put(R.id.tv_qrcode, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenritor.app.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenritor.app.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.callBack is accepted, and a value that is not a ScannerActivity fails the cast.
        // Any other id returns false and changes nothing.
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.common.zxing.ScannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable com.fenritor.app.common.zxing.ScannerActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock, so bits set during the
        // bind stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.common.zxing.ScannerActivity callBack = mCallBack;
        // Example: after only setCallBack the snapshot is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not attached again. They do not need to be, because they look up mCallBack
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids fall through the switch and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenritor.app.common.zxing.ScannerActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;

                callBackJavaLangObjectNull = (callBack) != (null);
                // A click before any callBack is set does nothing.
                if (callBackJavaLangObjectNull) {

                    callBack.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenritor.app.common.zxing.ScannerActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;

                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {

                    callBack.selectPng();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callBack
        flag 1 (0x2L): null
    flag mapping end*/
}
