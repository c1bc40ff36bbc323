/*
 * Binds PermissionPolicy entries to RecyclerView rows inflated from item_policy, showing each
 * entry's title, description and icon. The adapter keeps the list reference it is given, so
 * changes made to that list later only appear after the adapter is notified.
 */
package com.fenritor.app.common.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;

import java.util.List;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.PolicyHolder> {

    private Context context;
    private List<PermissionPolicy> list;
    private LayoutInflater layoutInflater;

    public PolicyAdapter(Context context, List<PermissionPolicy> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PolicyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView adds the row view itself.
        View itemView = layoutInflater.inflate(R.layout.item_policy, parent, false);
        PolicyHolder holder = new PolicyHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(PolicyHolder holder, int position) {

        holder.tv_title.setText(list.get(position).getTitle());
        holder.tv_des.setText(list.get(position).getDes());
        holder.iv_icon.setImageResource(list.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called against a null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default implementation, which gives every row the same view type.
        return super.getItemViewType(position);
    }




    /**
     * Looks up the three child views once per holder, so rebinding a recycled row reuses them
     * without searching again.
     */
    public static class PolicyHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_des;
        ImageView iv_icon;

        PolicyHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_des = itemView.findViewById(R.id.tv_des);
            iv_icon = itemView.findViewById(R.id.iv_icon);
        }
    }

}
