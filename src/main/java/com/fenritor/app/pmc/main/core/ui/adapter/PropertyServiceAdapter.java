/*
 * Shows property-service entries from a list of Children models as RecyclerView rows, each with an
 * icon loaded through GlideUtil, a name and an explanation line. onCreateViewHolder inflates a row
 * and ItemHolder looks up its three views once. onBindViewHolder fills them from the entry at that
 * position and sets a click that routes through ARouter to the web view activity, passing the
 * entry's outside link. The list given to the constructor is held as is, so changes to it need a
 * notify call before the rows update.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.main.R;

import java.util.ArrayList;

/**
 * 物业服务适配器
 */
public class PropertyServiceAdapter extends RecyclerView.Adapter<PropertyServiceAdapter.ItemHolder>{
    private Context mContext;
    /**
     * Held by reference, not copied; getItemCount reads its size, so it must not be null.
     */
    private ArrayList<Children> shkList;
    private LayoutInflater inflater;

    /**
     * @param context 上下文
     */
    public PropertyServiceAdapter(Context context, ArrayList<Children> shkList) {
        this.mContext = context;
        this.shkList = shkList;
        // The inflater is taken from the context passed in and is reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Caches the icon, title and explanation views so binding does no view lookups.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView itemIv;
        TextView itemTv;
        TextView explainTv;

        public ItemHolder(View itemView) {
            super(itemView);
            itemIv = itemView.findViewById(R.id.property_service_item_iv);
            itemTv = itemView.findViewById(R.id.property_service_item_tv);
            explainTv = itemView.findViewById(R.id.property_service_item_explain_tv);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.property_service_item_layout, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        GlideUtil.loadUrl(holder.itemIv,shkList.get(position).getTitleIcon());
        holder.itemTv.setText(shkList.get(position).getName());
        // Falls back to the name when the module description is null or empty, so an entry with no
        // description shows its name in both text views.
        holder.explainTv.setText(TextUtils.isEmpty(shkList.get(position).getModuleDesc())?shkList.get(position).getName():shkList.get(position).getModuleDesc());
        // The route path and the webUrl extra key must match what the target activity is
        // registered under and reads.
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            ARouter.getInstance()
                    .build("/webview/TokenX5WebViewActivity")
                    .withString("webUrl", shkList.get(position).getOutLinkPath()).navigation();
        }));
    }

    @Override
    public int getItemCount() {
        return shkList.size();
    }

}
