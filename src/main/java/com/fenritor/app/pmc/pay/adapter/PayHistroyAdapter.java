/*
 * Static helper that picks a fee-type icon for an ImageView from a string type code.
 */
package com.fenritor.app.pmc.pay.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fenritor.app.pmc.pay.R;

public class PayHistroyAdapter {

    public static void typeImg(ImageView imageView, String type) {
        // Null or empty codes return early and leave whatever image the view already had.
        if (TextUtils.isEmpty(type))
            return;
        switch (type) {
            case "1": //水费
                imageView.setImageResource(R.drawable.water_pay);
                break;
            case "2": //车位费
                imageView.setImageResource(R.drawable.car_space);
                break;
            case "4": //服务费
                imageView.setImageResource(R.drawable.thing_servic);
                break;
            case "5": //电费
                imageView.setImageResource(R.drawable.eletroic_pay);
                break;
            case "-1": //合并
                imageView.setImageResource(R.drawable.compilation);
                break;
            // Any other code, such as "3", gets the same icon as "-1".
            default:
                imageView.setImageResource(R.drawable.compilation);
                break;
        }

    }

}
