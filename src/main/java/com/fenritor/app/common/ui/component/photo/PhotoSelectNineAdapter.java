/*
 * Backs a BaseAdapter grid of picked local image Uris followed by one "add" cell, capped by the
 * static maxSize (9 unless changed). Because the field is static, every instance shares the cap.
 * The add cell shows a count text and, on tap, checks the camera permission on Android 6.0 and
 * later: it requests the permission when missing and otherwise asks the add listener for a photo
 * at the next index. Photo cells open PhotoShowActivity with all paths and carry a remove button
 * that drops the Uri and refreshes. Views are recycled through a holder kept in each view's tag.
 */
package com.fenritor.app.common.ui.component.photo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.application.CommonApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片列表适配器
 */

public class PhotoSelectNineAdapter extends BaseAdapter {

    /**
     * Static, so a change here applies to every instance of this adapter.
     */
    public static int maxSize = 9;
    /**
     * Typed to the interface nested in PhotoSelectAdapter, not the ItemChangeListener declared in
     * this class. The add listener below follows the same pattern.
     */
    private PhotoSelectAdapter.ItemChangeListener itemChangeListener;

    private LayoutInflater layoutInflater;
    private WeakReference<Activity> weakReference;

    @Override
    public int getCount() {
        // One more than the photo count, for the trailing add cell.
        return selectedPhotos.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return selectedPhotos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Inflates only when the grid passes no recycled view and stores the holder in the tag.
        // Reused views get their holder back from that tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_photo_nine_select, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (i == selectedPhotos.size()) {
            // 显示添加
            viewHolder.layoutAdd.setVisibility(View.VISIBLE);
            // Fills the add_photo_desc_nine string with the current photo count passed as text.
            viewHolder.tvAddPhotoDesc.setText(CommonApplication.getInstance().getResources().getString(R.string.add_photo_desc_nine, String.valueOf(selectedPhotos.size())));
            viewHolder.imgPhoto.setVisibility(View.INVISIBLE);
            viewHolder.imgRemove.setVisibility(View.INVISIBLE);
            // Hides the add cell's frame when full. For example, with maxSize 9 and nine photos,
            // getCount is 10, so the frame is hidden.
            if (getCount() >= (maxSize + 1)) {
                viewHolder.fl.setVisibility(View.GONE);
            } else {
                viewHolder.fl.setVisibility(View.VISIBLE);

            }

            viewHolder.layoutAdd.setOnClickListener(view1 -> {
                if (listener != null) {
                    Activity activity = weakReference.get();
                    if (activity == null) {
                        return;
                    }
                    // Below Android 6.0, permissions are granted at install, so the listener is
                    // called directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int hasCameraPermission = ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.CAMERA);
                        // When the permission is requested, the listener is not called on this
                        // tap. The result goes to the activity with request code CAMERA_OK (0),
                        // and the user has to tap again.
                        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) { // 没有权限，申请权限。
                            ActivityCompat.requestPermissions(activity, new String[]
                                            {Manifest.permission.CAMERA},
                                    CAMERA_OK);
                        } else { // 有权限了，去放肆吧。
                            listener.onAddClick(selectedPhotos.size());
                        }
                    } else { //系统低于6.0直接执行
                        listener.onAddClick(selectedPhotos.size());
                    }
                }
            });

        } else {
            // Restores the frame that a recycled add-cell view may have hidden.
            viewHolder.fl.setVisibility(View.VISIBLE);

            viewHolder.layoutAdd.setVisibility(View.INVISIBLE);
            viewHolder.imgPhoto.setVisibility(View.VISIBLE);
            viewHolder.imgRemove.setVisibility(View.VISIBLE);
            Uri uri = selectedPhotos.get(i);
            // Without a live activity, the view is returned with visibilities set but no handlers
            // or image.
            Activity activity = weakReference.get();
            if (activity == null) {
                return view;
            }
            viewHolder.fl.setOnClickListener(view1 -> {
                PhotoShowActivity.start(activity, i, (ArrayList<String>) getImagePaths());
            });
            viewHolder.imgRemove.setOnClickListener(view1 -> {
                // Removes by value, so if the same Uri appears twice, List.remove drops the first
                // match.
                selectedPhotos.remove(uri);
                if (itemChangeListener != null) {
                    itemChangeListener.onChange(selectedPhotos);
                }
                notifyDataSetChanged();

            });
            // Loads the local Uri center-cropped, with the placeholder used while loading and on
            // error.
            Glide.with(layoutInflater.getContext()).load(uri).load(uri).centerCrop().placeholder(R.mipmap.place_holder_img).error(R.mipmap.place_holder_img).into(viewHolder.imgPhoto);
        }
        return view;
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        View fl;
        ImageView imgPhoto; // 显示图片的imageView
        View layoutAdd; // 显示添加的按钮
        ImageView imgRemove; // 移除的按钮
        TextView tvAddPhotoDesc; // 添加照片描述

        public ViewHolder(View itemView) {
            fl = itemView.findViewById(R.id.fl);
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

    private PhotoSelectAdapter.AddPhotoClickListener listener;

    /**
     * Replaces the listener and the activity, clearing the old weak reference first.
     */
    public void setAddListener(PhotoSelectAdapter.AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.weakReference = new WeakReference<>(activity);

    }

    private List<Uri> selectedPhotos = new ArrayList<>();

    private int CAMERA_OK = 0;

    /**
     * Uri strings in list order, so the index passed to PhotoShowActivity points at the tapped
     * photo.
     */
    public List<String> getImagePaths() {
        List<String> list = new ArrayList<>();
        if (selectedPhotos != null) {
            for (Uri uri : selectedPhotos) {
                list.add(uri.toString());
            }
        }
        return list;
    }

    /**
     * 获取所有图片上传的uri
     */
    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    /**
     * The inflater comes from the activity given here, and getView uses it both to inflate views
     * and to load images.
     */
    public PhotoSelectNineAdapter(Activity activity) {
        if (weakReference != null) {
            weakReference.clear();
        }
        this.weakReference = new WeakReference<>(activity);
        layoutInflater = LayoutInflater.from(activity);

    }

    /**
     * Appends without checking maxSize and refreshes the grid.
     */
    public void addPhotos(List<Uri> res) {
        selectedPhotos.addAll(res);
        notifyDataSetChanged();
    }


}
