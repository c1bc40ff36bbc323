/*
 * Chooses a menu item's icon. A non-empty icon URL is loaded through GlideUtil; otherwise the
 * inner link path picks a drawable, with "-1" giving the more icon and any other non-null path the
 * add icon.
 */
package com.fenritor.app.common.ui.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.common.R;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.member.model.MenuModel;

public class MenuAdapter {
    @BindingAdapter("type_img")
    public static void typeImg(ImageView img, MenuModel menuModel) {
        if(!TextUtils.isEmpty(menuModel.getTitleCon())){
            //加载图标地址
            GlideUtil.loadUrl(img,menuModel.getTitleCon());
        }else {
            //内部跳转
            String innerPath = menuModel.getInnerLinkPath();
            // With no URL and a null path, the image is left unchanged.
            if(innerPath!=null){
                switch (innerPath){
                    case "-1":
                        img.setImageResource(R.drawable.more);
                        break;
                    default:
                        img.setImageResource(R.drawable.add_menu);
                        break;
                }

            }
        }

    }
}
