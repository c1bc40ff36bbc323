/*
 * Shows a list of pictures using the photo-select tile layout, with the add and remove parts
 * hidden so only the image shows. updateList replaces the adapter's own copy of the list.
 * onBindViewHolder loads each picture through getPath with Glide, and a tap hands
 * PhotoShowActivity every picture's path plus the tapped position.
 */
package com.fenritor.app.common.ui.component.photo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.utils.HttpUrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only row of photos; a tap opens them full screen.
 */
public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {

    /**
     * Serves both as Glide's lifecycle host and as the context that starts the viewer.
     */
    private final Activity act;
    private final List<PicUrlModel> photos = new ArrayList<>();

    public PhotoListAdapter(Activity act) {
        this.act = act;
    }

    /**
     * Copies the elements, so later changes to the caller's list only show after another call. A
     * null list just empties the adapter, and the whole list is redrawn each time.
     */
    public void updateList(List<PicUrlModel> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // INVISIBLE hides the add tile but keeps its space in the layout, while the remove icon is
        // GONE and takes no space.
        holder.layoutAdd.setVisibility(View.INVISIBLE);
        holder.imgRemove.setVisibility(View.GONE);
        holder.imgPhoto.setVisibility(View.VISIBLE);
        Glide.with(act).load(getPath(photos.get(position))).centerCrop().placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img).into(holder.imgPhoto);
        holder.itemView.setOnClickListener(v -> {
            // The path list is rebuilt from the current photos on every tap, so it matches what
            // updateList last set.
            ArrayList<String> paths = new ArrayList<>();
            for (PicUrlModel model : photos) {
                paths.add(getPath(model));
            }
            PhotoShowActivity.start(act, position, paths);
        });
    }

    private String getPath(PicUrlModel model) {
        // A picture read from the order's stored JSON has its server path and no uri.
        if (model.getUri() == null) {
            return HttpUrlUtil.getImageServerUrl(model.getPath());
        }
        // Otherwise, a network uri gives only its path part to the image server url, while a local
        // uri is passed on whole as its string.
        return model.isNetwork() ? HttpUrlUtil.getImageServerUrl(model.getUri().getPath()) : model.getUri().toString();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        View layoutAdd;
        ImageView imgRemove;

        ViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }
}
