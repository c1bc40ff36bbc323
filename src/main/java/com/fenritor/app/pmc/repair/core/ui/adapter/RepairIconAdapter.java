/*
 * Supplies a list of Door items to an AdapterView, one cell per item, each showing the item's name
 * and an icon read from the app's assets. getView reuses cells through a ViewHolder stored as the
 * view's tag and builds the asset file name from the item's data key. getResource decodes that
 * asset into a Bitmap and returns null when the asset cannot be opened. setData replaces the whole
 * list and notifies the view.
 */
package com.fenritor.app.pmc.repair.core.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.repair.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RepairIconAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Starts empty so getCount is 0 before setData runs. setData swaps in the caller's list
     * reference.
     */
    private List<Door> models = new ArrayList<>();
    public RepairIconAdapter(Context context
    ){

        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if(convertView==null){
            // Inflated with no parent, so the list applies no layout params from the item root.
            convertView = layoutInflater.inflate(R.layout.item_repair_type_icon,null);
            holder = new ViewHolder();
            holder.iv_repair_icon = convertView.findViewById(R.id.iv_repair_icon);
            holder.tv_repair_icon = convertView.findViewById(R.id.tv_repair_icon);
            convertView.setTag(holder);
        }else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        Door door = models.get(position);
        // A null entry leaves a reused cell showing the item it last held.
        if (null != door) {
            holder.tv_repair_icon.setText(door.getDataName());
            // Icon assets are named after the data key, normalized to lower case with underscores
            String key = door.getDataKey().replaceAll(" ","").replaceAll("-","_").toLowerCase();
            // A key of "Door Lock-A" becomes "doorlock_a.png". A key with no matching asset gives
            // a null bitmap, which clears the icon.
            String filename = key + ".png";
            holder.iv_repair_icon.setImageBitmap(getResource(filename));
        }
        return convertView;
    }
    public Bitmap getResource(String imgName) {
        AssetManager am = context.getAssets();
        Bitmap image = null;
        try {
            // The name is resolved from the assets root. A missing file throws IOException, which
            // is printed and leaves image null.
            InputStream is = am.open(imgName);
            try {
                image = BitmapFactory.decodeStream(is);
            } finally {
                // Closes the stream even when decoding throws.
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }
    public void setData(List<Door> models) {
        this.models = models;
        notifyDataSetChanged();
    }
    class ViewHolder{
        ImageView iv_repair_icon;
        TextView tv_repair_icon;
    }
}
