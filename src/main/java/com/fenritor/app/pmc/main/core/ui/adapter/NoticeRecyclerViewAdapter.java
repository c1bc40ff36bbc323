/*
 * Declares a RecyclerView adapter that reports zero items, so a RecyclerView using it shows no
 * rows. getItemViewType defers to the base, which gives every position the same type.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NoticeRecyclerViewAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }
}
