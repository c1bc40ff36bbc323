/*
 * Binding adapters that format fees, balances and a title icon for payment screens. feeStatus and
 * feeAdd show their view only for a positive fee, while feeStatusNo and feeAddAdvance show theirs
 * for null, zero or negative values. Each pair therefore shows exactly one of its two views for
 * any fee.
 */
package com.fenritor.app.common.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.common.R;

public class PayAdapter {
    @BindingAdapter("fee_status")
    public static void feeStatus(TextView text, Double fee) {
        if(fee==null){
            text.setVisibility(View.GONE);
        }else {
            if(fee>0){
                // %.2f rounds to two decimals using the default locale, so a fee of 12.5 is shown
                // as 12.50 between the fixed prefix and suffix.
                text.setText("待缴"+String.format("%.2f",fee)+"元");
                text.setVisibility(View.VISIBLE);
            }else {
                text.setVisibility(View.GONE);
            }
        }

    }

    @BindingAdapter("fee_status_no")
    public static void feeStatusNo(TextView text, Double fee) {
        if(fee==null){
            text.setVisibility(View.VISIBLE);
        }else {
            if(fee<=0){
                text.setVisibility(View.VISIBLE);
            }else {
                text.setVisibility(View.GONE);
            }
        }

    }

    @BindingAdapter("fee_add")
    public static void feeAdd(TextView text, Double fee) {
        if(fee==null){
            text.setVisibility(View.GONE);
        }else {
            if(fee>0){
                text.setVisibility(View.VISIBLE);
            }else {
                text.setVisibility(View.GONE);
            }
        }

    }

    @BindingAdapter("fee_add_advance")
    public static void feeAddAdvance(TextView text, Double fee) {
        if(fee==null){
         text.setVisibility(View.VISIBLE);
        } else if(fee<=0){
            text.setVisibility(View.VISIBLE);
        }else {
            text.setVisibility(View.GONE);
        }

    }

    @BindingAdapter("resid_amount")
    public static void residAmount(TextView text, Double fee) {
        if(fee==null){
            text.setText("可用余额0.00元");
        }else {
            // Unlike the null case, the balance is concatenated as a raw double, so 3.5 is shown
            // as 3.5, not 3.50.
            text.setText("可用余额"+fee+"元");
        }

    }

    @BindingAdapter("title_img")
    public static void titleImg(ImageView img,String title) {

            // Only null versus non-null matters; any title, even an empty one, gets the car_fee
            // icon.
            if(title==null){
                img.setImageResource(R.drawable.thing_servic);
            }else {
                img.setImageResource(R.drawable.car_fee);
            }

    }

}
