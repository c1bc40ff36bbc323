/*
 * Keeps the photos the user has chosen and shows them as tiles, with one extra position after the
 * last photo for the add tile. addPhotos appends and redraws. A tile's remove icon deletes that
 * Uri, passes the live list to the ItemChangeListener and redraws. While the activity is still
 * held, tapping a photo opens PhotoShowActivity on every chosen Uri. The add tile reports the
 * current count to the AddPhotoClickListener.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片列表适配器: the chosen photos followed by an add tile, which hides once maxSize photos
 * are chosen.
 */
public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.ViewHolder> {

    /**
     * The photo count at which the add tile is hidden.
     */
    private final int maxSize;
    private final List<Uri> selectedPhotos = new ArrayList<>();
    private ItemChangeListener itemChangeListener;
    private AddPhotoClickListener listener;
    /**
     * A weak reference does not keep the activity alive. Once it is cleared, photo tiles bound
     * afterwards get no image or listeners. setAddListener replaces it.
     */
    private WeakReference<Activity> weakReference;

    public PhotoSelectAdapter(Activity activity, int size) {
        this.weakReference = new WeakReference<>(activity);
        this.maxSize = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_select, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The position equal to the photo count is the add tile. Example: maxSize 3 with 3 photos
        // gives 4 items, and position 3 is bound here and set GONE.
        if (i == selectedPhotos.size()) {
            viewHolder.layoutAdd.setVisibility(View.VISIBLE);
            viewHolder.imgPhoto.setVisibility(View.INVISIBLE);
            viewHolder.imgRemove.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setVisibility(selectedPhotos.size() >= maxSize ? View.GONE : View.VISIBLE);
            viewHolder.layoutAdd.setOnClickListener(v -> {
                if (listener != null) {
                    // The count is also the index the next photo will take.
                    listener.onAddClick(selectedPhotos.size());
                }
            });
        } else {
            // Reset to VISIBLE because a recycled holder may have been the hidden add tile.
            viewHolder.itemView.setVisibility(View.VISIBLE);
            viewHolder.layoutAdd.setVisibility(View.INVISIBLE);
            viewHolder.imgPhoto.setVisibility(View.VISIBLE);
            viewHolder.imgRemove.setVisibility(View.VISIBLE);
            Uri uri = selectedPhotos.get(i);
            Activity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            viewHolder.itemView.setOnClickListener(v -> PhotoShowActivity.start(activity, i, getImagePaths()));
            viewHolder.imgRemove.setOnClickListener(v -> {
                // Removes the first Uri equal to this one rather than removing by position, so the
                // tile's captured position plays no part here.
                selectedPhotos.remove(uri);
                if (itemChangeListener != null) {
                    itemChangeListener.onChange(selectedPhotos);
                }
                notifyDataSetChanged();
            });
            Glide.with(activity).load(uri).centerCrop().placeholder(R.mipmap.place_holder_img)
                    .error(R.mipmap.place_holder_img).into(viewHolder.imgPhoto);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the number of photos, to make room for the add tile, even when that tile
        // is hidden.
        return selectedPhotos.size() + 1;
    }

    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        this.weakReference = new WeakReference<>(activity);
    }

    /**
     * Appends all the given Uris in order and redraws every tile, which also re-checks whether the
     * add tile is shown.
     */
    public void addPhotos(List<Uri> uris) {
        selectedPhotos.addAll(uris);
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list; changing it changes the adapter.
     */
    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    /**
     * Uri strings for the viewer, in tile order, so the tapped position points at the same photo.
     */
    private ArrayList<String> getImagePaths() {
        ArrayList<String> list = new ArrayList<>();
        for (Uri uri : selectedPhotos) {
            list.add(uri.toString());
        }
        return list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        View layoutAdd;
        ImageView imgRemove;
        TextView tvAddPhotoDesc;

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
        void onChange(List<Uri> uris);
    }
}
