/*
 * Lists the user's houses, one row each, showing the unit name followed by "building-room" and a
 * verification status icon. Houses whose status is 3 or 1 (waiting for a manager or an owner) show
 * only the icon. Any other status enables two row areas, which post
 * WHAT_GOTO_CONFIG_MULITE_CALL_PAGE or WHAT_GOTO_CONFIG_PHONE_CALL_PAGE with the House to the
 * handler passed in. VisualIntercomActivity's AuthHandler turns those messages into screen
 * changes.
 */
package com.talleno.cchenglib.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talleno.cchenglib.R;
import com.talleno.cchenglib.VisualIntercomActivity;
import com.torsano.core.network.bean.House;

import java.util.List;

public class HouseAdapter extends BaseAdapter {

    private static final String TAG = "HouseAdapter";
    private LayoutInflater mInflater;
    private List<House> mHouseList;
    private Handler mHandler;

    /**
     * Stores the list by reference; getCount and getItem read it directly, so a null list would
     * fail on the first getCount call.
     */
    public HouseAdapter(Context context, List<House> mHouseList, Handler mHandler) {
        this.mInflater = LayoutInflater.from(context);
        this.mHouseList = mHouseList;
        this.mHandler = mHandler;
    }

    @Override
    public int getCount() {
        return mHouseList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHouseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final House mHouse = mHouseList.get(position);
        ViewHolder holder = null;
        int status = mHouse.getStatus();

        // Inflates and builds a holder only when no recycled view is offered; otherwise it reuses
        // the holder stored in the view's tag.
        if (convertView == null) {
            Log.e(TAG, "HouseAdapter getView 111");
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_house_list, null);

            holder.tv_house_address = (TextView) convertView.findViewById(R.id.tv_house_address);
            holder.iv_house_status = (ImageView) convertView.findViewById(R.id.iv_house_status);

            holder.ll_receiver_video_open = (LinearLayout) convertView.findViewById(R.id.ll_receiver_video_open);
            holder.ll_receiver_phone_open = (LinearLayout) convertView.findViewById(R.id.ll_receiver_phone_open);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /*将房屋信息设置上*/
        holder.tv_house_address.setText(
                mHouse.getUnit_name() + String.format("%s-%s", mHouse.getBuilding_name(), mHouse.getRoom_name()));

        /*初始化*/
        holder.ll_receiver_video_open.setOnClickListener(null);
        // Both listeners are cleared before the status check so a recycled row from a clickable
        // house does not stay clickable when this house is still pending verification.
        holder.ll_receiver_phone_open.setOnClickListener(null);

        // Status 3 shows the property verification icon and status 1 the owner verification icon;
        // both leave the row without click actions.
        if (VisualIntercomActivity.HOUSE_STATUS_WAIT_MANAGER == status) {
            holder.iv_house_status.setVisibility(View.VISIBLE);
            holder.iv_house_status.setImageResource(R.drawable.flag_property_vertify);
        } else if (VisualIntercomActivity.HOUSE_STATUS_WAIT_OWNER == status) {
            holder.iv_house_status.setVisibility(View.VISIBLE);
            holder.iv_house_status.setImageResource(R.drawable.flag_owner_vertify);
        } else {
            holder.iv_house_status.setVisibility(View.GONE);
            holder.ll_receiver_video_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // obtainMessage takes a Message bound to mHandler; what and the captured House
                    // are filled in before sending, and the activity's handler casts obj back to
                    // House.
                    Message msg = mHandler.obtainMessage();
                    msg.what = VisualIntercomActivity.WHAT_GOTO_CONFIG_MULITE_CALL_PAGE;
                    msg.obj = mHouse;
                    mHandler.sendMessage(msg);
                }
            });
            holder.ll_receiver_phone_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = VisualIntercomActivity.WHAT_GOTO_CONFIG_PHONE_CALL_PAGE;
                    msg.obj = mHouse;
                    mHandler.sendMessage(msg);
                }
            });
        }

        return convertView;
    }

    /**
     * Holds the row views found once at inflation so later getView calls on a recycled row skip
     * findViewById.
     */
    static class ViewHolder {
        public TextView tv_house_address;
        public ImageView iv_house_status;

        public LinearLayout ll_receiver_video_open;
        public LinearLayout ll_receiver_phone_open;
    }

}
