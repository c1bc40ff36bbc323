/*
 * Supplies a RecyclerView with a fixed four rows, each inflated from item_choose_pay and holding a
 * reference to its pay_check box; binding leaves each row exactly as inflated.
 */
package com.fenritor.app.pmc.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.pay.R;

public class PayChooseAdapter extends RecyclerView.Adapter<PayChooseAdapter.ViewHolder> {


    private Context context;

    public PayChooseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PayChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayChooseAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows four rows whatever data exists.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.pay_check);
        }
    }
}
