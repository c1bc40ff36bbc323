/*
 * Lists houses as swipeable cards. Each row shows the divide name and building name, sends card
 * taps to an item click listener and sends delete taps to a deletion listener with the row's
 * current position. ItemHolder tells the swipe helper that the card view slides and how far: the
 * delete area's width plus 7 dp. setList replaces the contents and redraws the whole list.
 */
package com.fenritor.app.pmc.mine.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;

import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.DimenUtil;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

import java.util.ArrayList;
import java.util.List;

public class SlideHouseAdapter extends RecyclerView.Adapter<SlideHouseAdapter.ItemHolder> {

    public void setDelectedItemListener(DeletedItemListener delectedItemListener) {
        this.delectedItemListener = delectedItemListener;
    }

    public interface DeletedItemListener {
        void deleted(int position);
    }

    private Context context;
    DeletedItemListener delectedItemListener;
    private int titleType = 0;
    private int contentType = 1;
    private List<HouseModel> data = new ArrayList<>();
    private LayoutInflater layoutInflater; //布局

    public SlideHouseAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until setList is called again.
     */
    public void setList(List<HouseModel> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Returns the adapter's own list, so changes made through it need a notify call to appear.
     */
    public List<HouseModel> getData() {
        return data;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.select_house_item_layout, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The card tap uses the position captured at bind time, while the delete tap below asks
        // the holder for its current position.
        holder.clMain.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(holder.itemView, data.get(position));
            }
        });

        holder.nameTv.setText(data.get(position).getDivideName());
        // Adds the character 室 after the building name, so "3-101" shows as "3-101室".
        holder.infoTv.setText(String.format("%s室", data.get(position).getBuildingName()));
        holder.managerLl.setOnClickListener(view -> {
        });

        holder.delete.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION means the row is no longer in the adapter, for example during a removal,
            // so the tap is dropped.
            if (delectedItemListener != null && current != RecyclerView.NO_POSITION) {
                delectedItemListener.deleted(current);
            }
        });


    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ItemHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        private TextView nameTv;
        private LinearLayout managerLl;
        private TextView infoTv;
        private TextView identityTv;
        private View delete;
        private View clMain;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);


            nameTv = itemView.findViewById(R.id.community_name_tv);
            infoTv = itemView.findViewById(R.id.house_item_info_tv);
            identityTv = itemView.findViewById(R.id.house_identity_tv);
            managerLl = itemView.findViewById(R.id.house_item_manager_ll);
            delete = itemView.findViewById(R.id.ll_delete);
            clMain = itemView.findViewById(R.id.card_view);
        }

        @Override
        public float getSwipeWidth() {
            // The card slides by the delete area's width plus 7 dp; a 200 px delete area at
            // density 3 gives about 221 px.
            return delete.getWidth() + DimenUtil.dp2px(context, 7);
        }

        @Override
        public View needSwipeLayout() {
            // The same card view is both the sliding part and the on-screen part, so the delete
            // area behind it is revealed as it moves.
            return clMain;
        }

        @Override
        public View onScreenView() {
            return clMain;
        }
    }

    /**
     * Optional; card taps do nothing while it is null.
     */
    protected ItemClickListener<HouseModel> itemClickListener;

    public void setOnItemClick(ItemClickListener<HouseModel> l){
        this.itemClickListener = l;
    }

    /**
     * Offers the same swipe contract over a layout that uses ll_main as the sliding view and
     * ll_delete as the delete area.
     */
    public class RecViewholder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        public View scroll;
        public View main;
        public View delete;
        public TextView divideName, buildingName;
        public View ivVerifiend;

        public RecViewholder(View itemView) {
            super(itemView);
            scroll = itemView.findViewById(R.id.ll_scroll);
            main = itemView.findViewById(R.id.ll_main);
            delete = itemView.findViewById(R.id.ll_delete);
            divideName = itemView.findViewById(R.id.divideName);
            buildingName = itemView.findViewById(R.id.buildingName);
            ivVerifiend = itemView.findViewById(R.id.iv_waite_identity);

        }

        @Override
        public float getSwipeWidth() {
            return delete.getWidth() + DimenUtil.dp2px(context, 7);
        }

        @Override
        public View needSwipeLayout() {
            return main;
        }

        @Override
        public View onScreenView() {
            return main;
        }
    }
}
