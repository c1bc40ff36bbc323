/*
 * Shows a work order's flow path as a bottom-anchored dialog listing each step's task name,
 * sequence number, handler, time and opinion. The list constructor stores the steps, and the theme
 * constructor builds the window and view. The inner adapter reads the outer dialog's context and
 * list and binds one row per OrderFlowModel. Rows are styled by position: the final step is drawn
 * differently, and the opinion block is hidden when a step has no opinion.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.library.workorder.model.OrderFlowModel;

import java.util.List;

public class HandleFlowPathDialog extends AlertDialog {

    private Context mContext;
    private List<OrderFlowModel> ofList;

    /**
     * Chains to the theme constructor with 0, so init runs and the adapter is attached before
     * ofList is assigned. The adapter reads ofList only when the RecyclerView counts and binds
     * rows, which happens after construction.
     */
    protected HandleFlowPathDialog(@NonNull Context context,List<OrderFlowModel> list) {
        this(context, 0);
        ofList = list;
    }

    protected HandleFlowPathDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    /**
     * Pins the window to the bottom with a transparent background, pads it by dp_5 on each side
     * and dp_15 below, and inflates the content. The close icon is wired to dismiss, and the root
     * goes to setView so AlertDialog shows it in place of its default content.
     */
    private void init () {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable());
            int pLeft = mContext.getResources().getDimensionPixelSize(R.dimen.dp_5);
            int pBottom = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
            window.getDecorView().setPadding(pLeft, 0, pLeft, pBottom);
        }

        View root = LayoutInflater.from(mContext).inflate(R.layout.handle_flow_path_layout, null);
        ImageView closeIv = root.findViewById(R.id.handle_flow_path_close_iv);
        RecyclerView listRv = root.findViewById(R.id.handle_flow_path_list_rv);
        listRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself on updates.
        listRv.setHasFixedSize(true);

        closeIv.setOnClickListener(v -> dismiss());
        listRv.setAdapter(new HandleFlowPathAdapter());

        setView(root);
    }

    /**
     * Caches each row's views once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {

        private TextView titleTv;       //名称
        private TextView numTv;         //序号
        private TextView nameTv;        //办理人
        private TextView timeTv;        //时间
        private TextView resultTv;      //结果
        private Group group;            //处理结果
        private View lineView;
        private int numWidth;           //序号默认宽
        private int numHeight;          //序号默认高

        public ItemHolder(View root) {
            super(root);
            titleTv = root.findViewById(R.id.handle_flow_path_item_title_tv);
            numTv = root.findViewById(R.id.handle_flow_path_item_num_tv);
            nameTv = root.findViewById(R.id.handle_flow_path_item_creator_tv);
            timeTv = root.findViewById(R.id.handle_flow_path_item_time_tv);
            resultTv = root.findViewById(R.id.handle_flow_path_item_result_tv);
            group = root.findViewById(R.id.handle_flow_path_group);
            lineView = root.findViewById(R.id.handle_flow_path_line_view);
            // Read at creation, before any bind resizes the badge, so these hold the size from the
            // item layout. Binding mutates this same LayoutParams object, so reading it later
            // could return the enlarged dp_20 size instead.
            numWidth = numTv.getLayoutParams().width;
            numHeight = numTv.getLayoutParams().height;
        }
    }

    private class HandleFlowPathAdapter extends RecyclerView.Adapter<ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.handle_flow_path_item_layout, parent, false);
            ItemHolder holder = new ItemHolder(root);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.titleTv.setText(ofList.get(position).getTaskName());
            // Badge numbers are one-based. With three steps, the rows show 1, 2 and 3, and only
            // the row showing 3 takes the last-step styling below.
            holder.numTv.setText(String.valueOf(position + 1));
            holder.nameTv.setText(ofList.get(position).getAuditorName());
            holder.timeTv.setText(ofList.get(position).getCompleteTime());
            holder.resultTv.setText(ofList.get(position).getOpinion());
            // The last step gets the filled 20dp badge with white text and no connector line below
            // it. The else branch restores background, badge size, text color and line visibility because
            // holders are recycled between rows.
            if (position == ofList.size() - 1) {
                holder.numTv.setBackgroundResource(R.drawable.handle_flow_path_num_bg1);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.numTv.getLayoutParams();
                params.width = mContext.getResources().getDimensionPixelSize(R.dimen.dp_20);
                params.height = mContext.getResources().getDimensionPixelSize(R.dimen.dp_20);
                holder.numTv.setLayoutParams(params);
                holder.numTv.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.numTv.setBackgroundResource(R.drawable.handle_flow_path_num_bg0);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.numTv.getLayoutParams();
                params.width = holder.numWidth;
                params.height = holder.numHeight;
                holder.numTv.setLayoutParams(params);
                holder.numTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
                holder.lineView.setVisibility(View.VISIBLE);
            }
            // TextUtils.isEmpty treats null and "" alike, so the result group is hidden in either
            // case. It is set visible again whenever a recycled row binds a step that has an
            // opinion.
            if (TextUtils.isEmpty(ofList.get(position).getOpinion())) {
                holder.group.setVisibility(View.GONE);
            } else {
                holder.group.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // The row count equals the number of flow steps, so an empty list gives a dialog with
            // only the close icon and no rows.
            return ofList.size();
        }
    }
}
