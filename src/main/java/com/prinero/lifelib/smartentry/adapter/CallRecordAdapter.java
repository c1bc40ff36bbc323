/*
 * Shows CallRecord entries, one item_call_record row each with the door name and start time. Rows
 * are inflated only when no recycled view is given, and the two TextView lookups are cached in a
 * ViewHolder on the view's tag. The holder is then refilled from getItem(position) each time.
 */
package com.prinero.lifelib.smartentry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.entity.CallRecord;
import com.brirolor.mvp.TcBaseAdapter;

public class CallRecordAdapter extends TcBaseAdapter<CallRecord> {

    public CallRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_call_record, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.txt_record_name);
            holder.start = (TextView) convertView.findViewById(R.id.txt_record_start);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both values are shown exactly as stored, so the start time appears in whatever string
        // form it was saved with.
        holder.name.setText(getItem(position).getDoor_name());
        holder.start.setText(getItem(position).getStart_time());

        return convertView;
    }

    static class ViewHolder {
        TextView name;

        TextView start;
    }

}
