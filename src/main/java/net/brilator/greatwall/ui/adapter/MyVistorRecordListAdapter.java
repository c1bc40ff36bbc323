/*
 * Lists visitor records grouped under date strings, with each group's guests held in a map keyed
 * by that string. Group rows show the key and an arrow pointing right when collapsed and down when
 * expanded; child rows show a guest with a delete button that hands it to onDelGuest. removeIndex
 * takes a guest out of its group, or drops a one-entry group, then refreshes.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Guest;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.ImageUtils;

public class MyVistorRecordListAdapter extends EnhancedExpandAdapter<String, Guest> {
    Drawable mRightDrawable;
    Drawable mDownDrawable;
    private HashMap<String, List<Guest>> dataMap;
    private List<Guest> guests = null;

    public MyVistorRecordListAdapter(Context context, List<String> groupData, HashMap<String, List<Guest>> dataMap) {
        super(context, R.layout.adapter_vistor_record, R.layout.adapter_vistor_record_child, groupData, dataMap);
        mRightDrawable = context.getResources().getDrawable(R.drawable.btn_xl);
        // The down arrow is derived once from the right arrow, so the two share one image and
        // differ only by rotation.
        mDownDrawable = ImageUtils.rotate(mRightDrawable, 90.0F);// 以中心点顺时针旋转90度
        this.dataMap = dataMap;
    }

    @Override
    protected void convertGroup(BaseAdapterHelper helper, String item, boolean isExpanded, boolean dataChanged) {
        helper.setText(R.id.tv_vistor_title_time, item);
        helper.setImageDrawable(R.id.iv_direct, isExpanded ? mDownDrawable : mRightDrawable);
    }

    @Override
    protected void convertChild(BaseAdapterHelper helper, final Guest item, boolean dataChanged) {
        helper.setText(R.id.tv_vistor_name, item.guestName);
        helper.setText(R.id.tv_vistor_time, !TextUtils.isEmpty(item.visitDate) ? DateTimeUtils
                .StringToYearMD(item.visitDate) : "");
        helper.setText(R.id.tv_vistor_type, DataTools.convertAuthorizedType(item.authorizationType));
        Button btn_del = helper.getView(R.id.btn_del);
        // A new listener replaces the old one on every bind, so a recycled row deletes the guest
        // it shows now.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelGuest(item);

            }
        });

    }

    /**
     * 删除回调，由子类重写
     */
    public void onDelGuest(Guest item) {

    }

    /** The group a visit date is filed under: its date part, or "" when there is none. */
    public static String groupOf(String visitDate) {
        // Text before the first space is kept; a value with no space is returned whole, and one
        // starting with a space gives an empty key.
        return TextUtils.isEmpty(visitDate) ? "" : visitDate.split(" ")[0];
    }

    /**
     * 移除该数据项
     */
    public void removeIndex(Guest guest) {
        // Groups are keyed by the date part of visitDate. An unknown key or an empty list changes
        // nothing.
        String date = groupOf(guest.visitDate);
        List<Guest> guestList = dataMap.get(date);
        // 每次使用新列表，避免清空已放入其他分组的列表
        guests = new ArrayList<Guest>();
        if (guestList != null && guestList.size() > 0) {
            // A one-entry group is dropped from both the group list and the map, so no empty group
            // row remains.
            if (guestList.size() == 1) {
                LogUtils.i("list------size()===1-->" + date);
                groupData.remove(date);
                this.getData().remove(date);
                super.notifyDataSetChanged();
            } else {
                for (Iterator<Guest> iter = guestList.iterator(); iter.hasNext();) {
                    Guest g = iter.next();
                    String no = g.guestNo;
                    // Matching is by guestNo, so every entry with that number leaves the old list
                    // while the rest are copied to the new one.
                    if (no.equals(guest.guestNo)) {
                        iter.remove();
                    } else {
                        guests.add(g);
                    }
                }
                LogUtils.i("list------size()===else-->" + date);
                this.getData().put(date, guests);
                super.notifyDataSetChanged();
            }

        }
    }
}
