/*
 * Backs a RecyclerView grid of picked photos (PicUrlModel) followed by one trailing "add" cell, so
 * the item count is always the photo count plus one. Tapping the add cell runs a PermissionUtil
 * dialog, and on grant asks AddPhotoClickListener for a photo at the next free index; the caller
 * then supplies photos through addPhotos or setSelectedPhotos. Tapping a photo opens
 * PhotoShowActivity with every path, and its remove button deletes the entry, reports the list to
 * ItemChangeListener and redraws the grid. The activity is held only through a WeakReference that
 * a constructor or setAddListener sets, and binding reads it.
 */
package com.fenritor.app.common.ui.component.photo;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片列表适配器
 */

public class PhotoSelectAdapter2 extends RecyclerView.Adapter<PhotoSelectAdapter2.ViewHolder> {

    /**
     * Photo cap: the add cell is hidden once the item count reaches maxSize + 1. With the default
     * 4 and four photos, the count is 5, so the add cell is gone. The field is public, and a new
     * value takes effect on the next bind.
     */
    public int maxSize = 4;
    private ItemChangeListener itemChangeListener;

    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits made through it are only shown
     * after a notify call.
     */
    public List<PicUrlModel> getSelectPhotos() {
        return selectedPhotos;
    }

    private LayoutInflater inflater;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Created once from the first parent's context and reused. Image loading later calls
        // inflater.getContext(), which relies on a holder having been created before any bind.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(R.layout.item_photo_select, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // With photos at 0..size-1, the position equal to size is the trailing add cell. For
        // example, two photos fill positions 0 and 1, and the add cell sits at 2.
        if (i == selectedPhotos.size()) {
            // 显示添加
            viewHolder.layoutAdd.setVisibility(View.VISIBLE);
            viewHolder.imgPhoto.setVisibility(View.INVISIBLE);
            viewHolder.imgRemove.setVisibility(View.INVISIBLE);
            // Hides the whole add cell when the grid is full. The else branch makes it visible
            // again, because a recycled holder may have been hidden earlier.
            if (getItemCount() >= (maxSize + 1)) {
                viewHolder.itemView.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);

            }

            // The next index is read when permission is granted, not when the cell is bound, so it
            // matches the list size at that moment.
            viewHolder.layoutAdd.setOnClickListener(view -> {
                if (listener != null) {
                    // Once the activity has been collected, the tap is ignored.
                    Activity activity = weakReference.get();
                    if (activity == null) {
                        return;
                    }
                    // 授予权限
                    new PermissionUtil(weakReference.get(), new PermissionQuestListener() {
                        @Override
                        public void onGranted() {
                            listener.onAddClick(selectedPhotos.size());
                        }

                        @Override
                        public void onDenied(List<String> permissions, String msg) {
                            // A denial is only logged, and the add listener is not called.
                            LogUtil.log("PhotoSelectAdapter", "onDenied-------------->");
                        }

                    }).showDialog();

                }
            });

        } else {
            // Restores visibility that a recycled add-cell holder may have set to GONE.
            viewHolder.itemView.setVisibility(View.VISIBLE);

            viewHolder.layoutAdd.setVisibility(View.INVISIBLE);
            viewHolder.imgPhoto.setVisibility(View.VISIBLE);
            viewHolder.imgRemove.setVisibility(View.VISIBLE);
            Uri uri = selectedPhotos.get(i).getUri();
            // Without a live activity, binding stops here, and no click handlers or image are set
            // for this cell.
            Activity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            viewHolder.itemView.setOnClickListener(view -> {
                // The cast holds because getImagePaths builds an ArrayList, and its order matches
                // the adapter positions.
                PhotoShowActivity.start(activity, i, (ArrayList<String>) getImagePaths());
            });
            viewHolder.imgRemove.setOnClickListener(view -> {
                // Removes the element at the position captured at bind time. The full
                // notifyDataSetChanged rebinds every cell, so the captured indices match the
                // shorter list again and a hidden add cell reappears.
                selectedPhotos.remove(selectedPhotos.get(i));
                if (itemChangeListener != null) {
                    itemChangeListener.onChange(selectedPhotos);
                }
                notifyDataSetChanged();

            });
            // Network entries load from the image-server URL built from the Uri's path, while
            // local entries load the Uri directly. Both show the placeholder while loading and on
            // error.
            if (selectedPhotos.get(i).isNetwork()) {
                Glide.with(inflater.getContext()).load(HttpUrlUtil.getImageServerUrl(uri.getPath())).centerCrop()
                        .placeholder(R.mipmap.place_holder_img).error(R.mipmap.place_holder_img).into(viewHolder.imgPhoto);
            } else {
                Glide.with(inflater.getContext()).load(uri).load(uri).centerCrop().placeholder(R.mipmap.place_holder_img).error(R.mipmap.place_holder_img).into(viewHolder.imgPhoto);
            }
        }
    }

    AddPhotoClickListener listener;

    /**
     * Replaces both the add listener and the activity, dropping the previous weak reference first.
     */
    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;

        if (weakReference != null) {
            weakReference.clear();
        }
        this.weakReference = new WeakReference<>(activity);

    }

    public void setActivity(Activity activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    List<PicUrlModel> selectedPhotos = new ArrayList<>();

    /**
     * Appends without checking maxSize. If the total goes past the cap, the add cell simply stays
     * hidden.
     */
    public void addPhotos(List<PicUrlModel> res) {
        selectedPhotos.addAll(res);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell, so an empty list still shows one cell.
        return selectedPhotos.size() + 1;
    }

    private int CAMERA_OK = 0;
    private WeakReference<Activity> weakReference;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto; // 显示图片的imageView
        View layoutAdd; // 显示添加的按钮
        ImageView imgRemove; // 移除的按钮
        TextView tvAddPhotoDesc; // 添加照片描述

        public ViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
            tvAddPhotoDesc = itemView.findViewById(R.id.tv_add_photo_desc);
        }
    }

    // 添加拍照的接口事件
    public interface AddPhotoClickListener {
        void onAddClick(int index);
    }

    public interface ItemChangeListener {
        void onChange(List<PicUrlModel> uris);
    }

    /**
     * Converts each entry's Uri with toString, keeping list order so that a photo's position
     * indexes the same path.
     */
    public List<String> getImagePaths() {
        List<String> list = new ArrayList<>();
        if (selectedPhotos != null) {
            for (PicUrlModel uri : selectedPhotos) {
                list.add(uri.getUri().toString());
            }
        }
        return list;
    }

    /**
     * 获取所有图片上传的uri
     */
    public List<PicUrlModel> getSelectedPhotos() {
        return selectedPhotos;
    }

    public PhotoSelectAdapter2(Activity activity) {
        if (weakReference != null) {
            weakReference.clear();
        }
        this.weakReference = new WeakReference<>(activity);
    }

    /**
     * The Integer is unboxed into maxSize, so passing null throws a NullPointerException.
     */
    public PhotoSelectAdapter2(Activity activity, Integer size) {
        if (weakReference != null) {
            weakReference.clear();
        }
        this.weakReference = new WeakReference<>(activity);
        this.maxSize = size;
    }

    /**
     * Copies the given items into the adapter's own list; a null or empty argument just clears it.
     */
    public void setSelectedPhotos(List<PicUrlModel> picList) {
        selectedPhotos.clear();
        if (picList != null && picList.size() > 0)
            selectedPhotos.addAll(picList);
        notifyDataSetChanged();
    }
}
