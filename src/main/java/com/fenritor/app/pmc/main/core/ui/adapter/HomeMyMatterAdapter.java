/*
 * Supplies pages to an XMarqueeView, where each page is a list of up to three HomeMyMatterModel
 * items shown in three fixed slots of one layout. onBindView sets slot and divider visibility from
 * the list size, then fills each slot's title, type tag and creation date and sets its tap
 * handler. A tap reports the index 3 * page + slot, which matches an item's place in one flat list
 * only when every earlier page holds exactly three items.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.library.member.model.HomeMyMatterModel;
import com.fenritor.app.pmc.main.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeMyMatterAdapter extends XMarqueeViewAdapter<List<HomeMyMatterModel>> {

    private final LayoutInflater inflater;
    private final Context mContext;
    /**
     * Read at tap time, so a listener set after binding still receives clicks.
     */
    private OnItemClickListener onItemClickListener = null;

    public HomeMyMatterAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        return inflater.inflate(R.layout.home_my_matter_item_layout, null);
    }

    @Override
    public void onBindView(View parent, View child, int position) {
        Log.e("HomeMyMatterAdapter", "position----> " + position);
        TextView time, time1, time2;
        TextView title, title1, title2;
        TextView type, type1, type2;
        ConstraintLayout layout, layout1, layout2;
        View line, line1;
        // Slot 0 views come first; slots 1 and 2 use the same ids with a suffix. There are only
        // two dividers: line sits between slots 0 and 1, and line1 between slots 1 and 2.
        layout = child.findViewById(R.id.my_matter_item_layout);
        title = child.findViewById(R.id.my_matter_item_title_tv);
        type = child.findViewById(R.id.my_matter_item_type_tv);
        time = child.findViewById(R.id.my_matter_item_time_tv);
        line = child.findViewById(R.id.my_matter_item_line);

        layout1 = child.findViewById(R.id.my_matter_item_layout1);
        title1 = child.findViewById(R.id.my_matter_item_title_tv1);
        type1 = child.findViewById(R.id.my_matter_item_type_tv1);
        time1 = child.findViewById(R.id.my_matter_item_time_tv1);
        line1 = child.findViewById(R.id.my_matter_item_line1);

        layout2 = child.findViewById(R.id.my_matter_item_layout2);
        title2 = child.findViewById(R.id.my_matter_item_title_tv2);
        type2 = child.findViewById(R.id.my_matter_item_type_tv2);
        time2 = child.findViewById(R.id.my_matter_item_time_tv2);

        // A null page returns before any view is touched, so the reused view keeps its earlier
        // content and click handlers.
        List<HomeMyMatterModel> list = mDatas.get(position);
        if (list == null) {
            return;
        }
        // Size 1 shows slot 0 only; size 2 shows slots 0 and 1 with the first divider; size 3
        // shows all slots and both dividers. Any other size leaves visibility as an earlier bind
        // set it.
        final int size = list.size();
        if (size == 1) {
            layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        } else if (size == 2) {
            layout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        } else if (size == 3) {
            layout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
        }
        // Slot i shows item i. Only i values 0 to 2 have branches, so items after the third are
        // not shown.
        for (int i = 0; i < size; i++) {
            // Copied into a final local so each click lambda captures its own slot number.
            final int index = i;
            if (i == 0) {
                title.setText(list.get(i).getPendingContent());
                // The tag is picked by comparing procDefKey with string resources: type_complain
                // gives the red tag, type_enquiry orange and type_repair blue, each with its
                // matching text. A key that matches none leaves the tag as an earlier bind left
                // it.
                if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_complain))) {
                    type.setBackgroundResource(R.drawable.ic_common_tag64red);
                    type.setText(mContext.getString(R.string.type_complain_text));
                } else if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_enquiry))) {
                    type.setBackgroundResource(R.drawable.ic_common_tag64orange);
                    type.setText(mContext.getString(R.string.type_enquiry_text));
                } else if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_repair))) {
                    type.setBackgroundResource(R.drawable.ic_common_tag64blue);
                    type.setText(mContext.getString(R.string.type_repair_text));
                }
                time.setText(list.get(i).getWorkCreationDate());
                layout.setOnClickListener(new ClickProxy(view -> {
                    if (onItemClickListener != null) {
                        // For page position 2 this reports 6; the same formula gives 7 and 8 for
                        // slots 1 and 2.
                        onItemClickListener.onItemClick(view, 3 * position + index);
                    }
                }));
            } else if (i == 1) {
                title1.setText(list.get(i).getPendingContent());
                if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_complain))) {
                    type1.setBackgroundResource(R.drawable.ic_common_tag64red);
                    type1.setText(mContext.getString(R.string.type_complain_text));
                } else if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_enquiry))) {
                    type1.setBackgroundResource(R.drawable.ic_common_tag64orange);
                    type1.setText(mContext.getString(R.string.type_enquiry_text));
                } else if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_repair))) {
                    type1.setBackgroundResource(R.drawable.ic_common_tag64blue);
                    type1.setText(mContext.getString(R.string.type_repair_text));
                }
                time1.setText(list.get(i).getWorkCreationDate());
                layout1.setOnClickListener(new ClickProxy(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, 3 * position + index);
                    }
                }));
            } else if (i == 2) {
                title2.setText(list.get(i).getPendingContent());
                if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_complain))) {
                    type2.setBackgroundResource(R.drawable.ic_common_tag64red);
                    type2.setText(mContext.getString(R.string.type_complain_text));
                } else if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_enquiry))) {
                    type2.setBackgroundResource(R.drawable.ic_common_tag64orange);
                    type2.setText(mContext.getString(R.string.type_enquiry_text));
                } else if (list.get(i).getProcDefKey().equals(mContext.getString(R.string.type_repair))) {
                    type2.setBackgroundResource(R.drawable.ic_common_tag64blue);
                    type2.setText(mContext.getString(R.string.type_repair_text));
                }
                time2.setText(list.get(i).getWorkCreationDate());
                layout2.setOnClickListener(new ClickProxy(view -> {
                    if (onItemClickListener != null) {
                        // Same formula as the other slots: page 1, slot 2 reports 5.
                        onItemClickListener.onItemClick(view, 0 + 3 * position + index);
                    }
                }));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
