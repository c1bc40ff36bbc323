/*
 * Adapts a list of image addresses to ImageViews loaded with Glide; subclasses only size and style
 * each view through initImageView.
 */
package net.brilator.greatwall.tools.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** 图片地址列表的适配器 */
public abstract class GalleryImageAdapter extends BaseAdapter {
	protected final Context context;
	protected final List<String> urls;

	public GalleryImageAdapter(Context context, List<String> urls) {
		this.context = context;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return urls == null ? 0 : urls.size();
	}

	@Override
	public String getItem(int position) {
		return urls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only when it is an ImageView; initImageView runs on every
		// bind, so it must set each property the subclass needs.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		initImageView(imageView);
		Glide.with(context).load(getItem(position)).into(imageView);
		return imageView;
	}

	public abstract void initImageView(ImageView imageView);
}
