/*
 * RecyclerView adapter that renders each PermissionPolicy as one item_policy1 row with icon, title
 * and description; all rows share a single view type.
 */
package com.prinero.lifelib.smartentry.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinero.lifelib.smartentry.R;

import java.util.List;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.PolicyHolder> {
    private LayoutInflater layoutInflater;
    /**
     * A null list is shown as empty through getItemCount.
     */
    private List<PermissionPolicy> list;
    private Context context;

    public PolicyAdapter(Context context, List<PermissionPolicy> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PolicyAdapter.PolicyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout parameters.
        return new PolicyAdapter.PolicyHolder(layoutInflater.inflate(R.layout.item_policy1, parent, false));
    }

    @Override
    public void onBindViewHolder(PolicyAdapter.PolicyHolder holder, int position) {
        // The title row shows the title, and tv_des shows the
        // description.
        holder.tv_title.setText(list.get(position).getTitle());
        holder.tv_des.setText(list.get(position).getDes());
        // getIcon must return a drawable resource id for setImageResource.
        holder.iv_icon.setImageResource(list.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class PolicyHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon;
        TextView tv_title;
        TextView tv_des;

        /**
         * Looks up the three views once per created row, so binding only sets their content.
         */
        PolicyHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_des = view.findViewById(R.id.tv_des);
            iv_icon = view.findViewById(R.id.iv_icon);
        }
    }

}
