/*
 * Shows a header row followed by one row per UserCallConfigInfo, each with the user's name, a role
 * badge and an on/off toggle whose image comes from getIsCall. As in a one-header list, getCount
 * adds a row only when the list is non-empty, and getView subtracts one from the position to reach
 * the list entry. A tap on an active toggle posts a message with what code 1 and the user object
 * to the handler supplied at construction. The list is held by reference, so the toggle image
 * changes only after the caller updates the user's flag and the row is rebuilt. The constructor
 * and every getView call write to the log.
 */
package com.talleno.cchenglib.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talleno.cchenglib.R;
import com.talleno.oeastn.bean.UserCallConfigInfo;

import java.util.List;
import com.talleno.cchenglib.utils.Const;

public class TalkBackCallConfigAdapter extends BaseAdapter {
    /**
     * Log tag used by the constructor and getView.
     */
    private static final String TAG = "TalkBackCallConfigAdapter";
    private final int TYPE_LABEL = 0;
    private final int TYPE_DEFAULT = 2;
    private LayoutInflater mInflater;
    private Context mContext;
    private Handler mHandler;
    /**
     * Caller's list, held by reference; its size sets the row count and its entries fill the user
     * rows.
     */
    private List<UserCallConfigInfo> mMapList;

    public TalkBackCallConfigAdapter(Context context, Handler handler, List<UserCallConfigInfo> mapList) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mHandler = handler;
        this.mMapList = mapList;
        // Reads the list size at construction, so the list must not be null here.
        Log.i(TAG, "TalkBackCallConfigAdapter list:" + mMapList.size());
    }

    @Override
    public int getCount() {
        // One header row is added only when the list has entries. For example, 2 users give 3
        // rows, and 0 users give 0 rows with no header.
        int count = mMapList.size();
        if (count > 0)
            return count + 1;

        return count;
    }

    @Override
    public Object getItem(int position) {
        return mMapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; every other position is a user row.
        if (position == 0)
            return TYPE_LABEL;
        else
            return TYPE_DEFAULT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        Log.i(TAG, "getView type:" + viewType);
        // Row-to-list mapping: position 1 reads mMapList.get(0). The header's -1 is never used.
        int index = position - 1;
        switch (viewType) {
            case TYPE_LABEL:
                LabelHolder holder3 = null;
                Log.i(TAG, "getView TYPE_LABEL");
                holder3 = new LabelHolder();
                // Inflates the hint layout and sets its fixed text; the header carries no user
                // data.
                convertView = mInflater.inflate(R.layout.item_page_video_hint, null);
                holder3.mTvPageHint = (TextView) convertView.findViewById(R.id.tv_page_video_hint);
                holder3.mTvPageHint.setText(R.string.one_cry_open_door_page_hint);
                break;
            case TYPE_DEFAULT:
                Log.i(TAG, "getView TYPE_DEFAULT");
                final UserCallConfigInfo user = mMapList.get(index);
                Holder holder_default = null;
                holder_default = new Holder();
                convertView = mInflater.inflate(R.layout.item_one_cry_open_door_config, null);
                holder_default.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder_default.mIbToggle = (ImageButton) convertView.findViewById(R.id.ib_toggle);
                holder_default.mTvRole = (TextView) convertView.findViewById(R.id.tv_role);
                holder_default.mVLine = convertView.findViewById(R.id.v_item_split_line);
                holder_default.mTvName.setText(user.getName());
                // This listener is set for every user row, but the role check below then replaces
                // it or clears it. So the final click behaviour depends on the role.
                holder_default.mIbToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHandler.obtainMessage(1, user).sendToTarget();
                    }
                });

                boolean enableToggle = false;
                // The five named roles get their own badge look and an active toggle. Any other
                // type value is labelled as a device and left without a click action.
                switch (user.getType()) {
                    case Const.AUTH_MYHOUSE_IS_OWNER:
                        holder_default.mTvRole.setText(R.string.talkback_type_owner);
                        holder_default.mTvRole.setTextColor(mContext.getResources().getColor(R.color.owner_role_color));
                        holder_default.mTvRole.setBackgroundResource(R.drawable.shape_owner_role_bg);
                        enableToggle = true;
                        break;
                    case Const.AUTH_MYHOUSE_IS_TENANT:
                        holder_default.mTvRole.setText(R.string.talkback_type_renter);
                        holder_default.mTvRole.setTextColor(mContext.getResources().getColor(R.color.tenant_role_color));
                        holder_default.mTvRole.setBackgroundResource(R.drawable.shape_tenant_role_bg);
                        enableToggle = true;
                        break;
                    case Const.AUTH_MYHOUSE_IS_FAMILY:
                        holder_default.mTvRole.setText(R.string.talkback_type_family);
                        holder_default.mTvRole.setTextColor(mContext.getResources().getColor(R.color.framily_members_role_color));
                        holder_default.mTvRole.setBackgroundResource(R.drawable.shape_family_members_role_bg);
                        enableToggle = true;
                        break;
                    //管理员
                    case Const.AUTH_MYHOUSE_IS_ADMIN:
                        holder_default.mTvRole.setText(R.string.talkback_type_admin);
                        holder_default.mTvRole.setTextColor(mContext.getResources().getColor(R.color.owner_role_color));
                        holder_default.mTvRole.setBackgroundResource(R.drawable.shape_owner_role_bg);
                        enableToggle = true;
                        break;
                    case Const.AUTH_MYHOUSE_IS_STAFF:
                        holder_default.mTvRole.setText(R.string.talkback_type_staff);
                        holder_default.mTvRole.setTextColor(mContext.getResources().getColor(R.color.tenant_role_color));
                        holder_default.mTvRole.setBackgroundResource(R.drawable.shape_tenant_role_bg);
                        enableToggle = true;
                        break;
                    default:
                        holder_default.mTvRole.setText(R.string.talkback_type_device);
                        holder_default.mTvRole.setTextColor(mContext.getResources().getColor(R.color.tenant_role_color));
                        holder_default.mTvRole.setBackgroundResource(R.drawable.shape_tenant_role_bg);
                        enableToggle = false;
                        break;
                }
                if (enableToggle) {
                    holder_default.mIbToggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHandler.obtainMessage(1, user).sendToTarget();
                        }
                    });
                } else {
                    holder_default.mIbToggle.setOnClickListener(null);
                }

                // The button is made visible first, so the branches below decide its final look.
                // Roles without a toggle always show the off image. Active roles show off for
                // getIsCall 0 and open for 1. Any other value, for example 2, hides the button and
                // clears its listener, so that row cannot send a message.
                holder_default.mIbToggle.setVisibility(View.VISIBLE);
                if (!enableToggle) {
                    holder_default.mIbToggle.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
                } else {
                    if (user.getIsCall() == 0) {
                        holder_default.mIbToggle.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
                    } else if (user.getIsCall() == 1) {
                        holder_default.mIbToggle.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
                    } else {
                        holder_default.mIbToggle.setVisibility(View.INVISIBLE);
                        holder_default.mIbToggle.setOnClickListener(null);
                    }
                }

                // Hides the divider only under the last row. With 2 users getCount is 3, so
                // position 2 hides its line.
                if (position == this.getCount() - 1) {
                    holder_default.mVLine.setVisibility(View.INVISIBLE);
                } else {
                    holder_default.mVLine.setVisibility(View.VISIBLE);
                }
                break;
        }


        return convertView;
    }

    /**
     * Holds the header's hint text view while getView fills it.
     */
    public static class LabelHolder {
        TextView mTvPageHint;
    }

    /**
     * Holds the child views of a user row that getView looks up and fills.
     */
    public static class Holder {
        TextView mTvName;
        ImageButton mIbToggle;
        TextView mTvRole;
        View mVLine;
    }
}
