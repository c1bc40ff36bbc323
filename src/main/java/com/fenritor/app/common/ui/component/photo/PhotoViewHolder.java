/*
 * Holds the add layout, photo and remove views of one photo-select cell, looked up once by the
 * same ids that PhotoSelectAdapter2's own holder reads.
 */
package com.fenritor.app.common.ui.component.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    View add;
    ImageView ivPhoto;
    ImageView ivRemove;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        add = itemView.findViewById(R.id.layout_add);
        ivPhoto = itemView.findViewById(R.id.img_photo);
        ivRemove = itemView.findViewById(R.id.img_remove);
    }
}
