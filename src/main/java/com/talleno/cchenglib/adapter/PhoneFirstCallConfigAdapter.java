/*
 * Builds a list whose first row is a fixed hint label and whose remaining rows each show one
 * UserCallConfigInfo: its name, a role badge chosen from the user type, and a radio-style toggle.
 * The caller's list is held by reference and rows are shifted by one, so list entry i appears at
 * position i + 1. Tapping an enabled toggle posts a message with that user to the handler given at
 * construction. The radio image is read from getIsFirst only while a row is built, so a new choice
 * appears only after the flag changes and the row is drawn again.
 */
package com.talleno.cchenglib.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.talleno.cchenglib.PhoneFirstCallConfigActivity;

public class PhoneFirstCallConfigAdapter extends BaseAdapter {
    /**
     * View-type codes returned by getItemViewType and switched on in getView; only position 0 gets
     * TYPE_LABEL.
     */
    private final int TYPE_LABEL = 0;
    private final int TYPE_DEFAULT = 2;
    private Context mContext;
    private Handler mHandler;
    private LayoutInflater inflater;
    /**
     * Shared with the caller rather than copied, so edits to that list show up on the next
     * getCount or getView call.
     */
    private List<UserCallConfigInfo> mMapList;

    public PhoneFirstCallConfigAdapter(Context context, Handler handler, List<UserCallConfigInfo> mapList) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mHandler = handler;
        this.mMapList = mapList;
    }

    @Override
    public int getCount() {
        // Adds one extra row for the header only when there is data. For example, 3 users give 4
        // rows (label at 0, users at 1 to 3), and an empty list gives 0 rows, so no header is
        // shown.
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
        // The header always sits at position 0; every later position is a user row.
        if (position == 0)
            return TYPE_LABEL;
        else
            return TYPE_DEFAULT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        // Maps a row position to a list index, so position 2 reads mMapList.get(1). The value -1
        // for the header is never used, because only the default branch reads it.
        int index = position - 1;
        switch (viewType) {
            case TYPE_LABEL:
                PhoneLabelHolder holder3 = null;
                // The header row inflates the hint layout and sets its fixed text; it holds no
                // user data.
                convertView = inflater.inflate(R.layout.item_page_phone_hint, null);
                holder3 = new PhoneLabelHolder();
                holder3.mTvPageHint = (TextView) convertView.findViewById(R.id.tv_page_phone_hint);
                holder3.mTvPageHint.setText(R.string.phone_first_open_door_page_hint);
                break;
            case TYPE_DEFAULT:
                PhoneHolder holder_default = null;
                final UserCallConfigInfo user = mMapList.get(index);
                convertView = inflater.inflate(R.layout.item_phone_first_call_config, null);
                holder_default = new PhoneHolder();
                holder_default.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder_default.mIbToggle = (ImageButton) convertView.findViewById(R.id.ib_toggle);
                holder_default.mTvRole = (TextView) convertView.findViewById(R.id.tv_role);
                holder_default.mVLine = convertView.findViewById(R.id.v_item_split_line);
                holder_default.mTvName.setText(user.getName());

                // Stays false only for the default (device) branch; each named role sets it to
                // true.
                boolean enableToggle = false;
                // Owner, tenant, family, admin and staff each get their own badge text, colour and
                // background, and a usable toggle. Any other type value is labelled as a device
                // and gets no toggle.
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
                // A click sends message WHAT_PHONE_CALL, carrying this row's user object, to mHandler. The
                // user is captured from the list when the row is built.
                if (enableToggle) {
                    holder_default.mIbToggle.setVisibility(View.VISIBLE);
                    holder_default.mIbToggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHandler.obtainMessage(PhoneFirstCallConfigActivity.WHAT_PHONE_CALL, user).sendToTarget();
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so rows still line up.
                    // Clearing the listener means a hidden toggle cannot send a message.
                    holder_default.mIbToggle.setVisibility(View.INVISIBLE);
                    holder_default.mIbToggle.setOnClickListener(null);
                }

                // Only the value 1 shows as checked; any other value shows unchecked. The image is
                // set even when the toggle is hidden.
                if (user.getIsFirst() == 1) {
                    holder_default.mIbToggle.setImageResource(R.mipmap.radio_checked);
                } else {
                    holder_default.mIbToggle.setImageResource(R.mipmap.radio_uncheck);
                }

                // Hides the divider under the final row only. With 3 users getCount is 4, so
                // position 3 hides its line and positions 1 and 2 show theirs.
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
    private static class PhoneLabelHolder {
        TextView mTvPageHint;
    }

    /**
     * Holds the child views of a user row that getView looks up and fills.
     */
    private static class PhoneHolder {
        TextView mTvName;
        ImageButton mIbToggle;
        TextView mTvRole;
        View mVLine;
    }
}
