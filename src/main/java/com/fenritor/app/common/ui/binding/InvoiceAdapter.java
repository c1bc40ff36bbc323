/*
 * Binding adapters for invoice rows that switch on the invoice type and the default flag. Type 1
 * gets the personal icon and hides the tax number line; every other type gets the company icon and
 * shows the tax number after a fixed prefix.
 */
package com.fenritor.app.common.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.common.R;
import com.fenritor.app.library.member.model.InvoiceModel;

public class InvoiceAdapter {
    @BindingAdapter("type_img")
    public static void typeImg(ImageView img, int type) {
        if (type == 1) {
            img.setImageResource(R.drawable.person_invoice_type);
        } else {
            img.setImageResource(R.drawable.company_invoice_type);
        }
    }

    @BindingAdapter("show_by_type")
    public static void showByType(TextView tv, InvoiceModel invoiceModel) {
        // A null model leaves both visibility and text as they were.
        if (invoiceModel == null) {
            return;
        }
        if (invoiceModel.getType() == 1) {
            tv.setVisibility(View.GONE);

        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText("税号  " + invoiceModel.getTaxpayerIdentificationNumber());
        }
    }

    @BindingAdapter("default_by_type")
    public static void defaultByType(TextView tv, Boolean isDefault) {
        // The Boolean is unboxed here, so the bound value must be non-null.
        if (isDefault) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}
