/*
 * Binds each AfficheReleaseView item to an item_bulletin_summary row showing its name as a
 * labelled type, its caption, its getContext text and its update time. getView inflates a row only
 * when no recycled view is passed in, and keeps the four TextView lookups in a ViewHolder stored
 * as the view's tag. It then refills that holder from getItem(position) on every call.
 */
package com.prinero.lifelib.smartentry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.R;
import com.brirolor.mvp.TcBaseAdapter;
import com.brirolor.smartentry.entity.AfficheReleaseView;

public class BulletinSummaryAdapter extends TcBaseAdapter<AfficheReleaseView> {

    public BulletinSummaryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. Otherwise the holder set on the tag
        // at inflation is reused, so a recycled view's tag must always be a ViewHolder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_bulletin_summary,
                    parent, false);
            holder.type = (TextView) convertView
                    .findViewById(R.id.txt_bulletin_summary_type);
            holder.tilte = (TextView) convertView
                    .findViewById(R.id.txt_bulletin_summary_title);
            holder.summary = (TextView) convertView
                    .findViewById(R.id.txt_bulletin_summary_summary);
            holder.time = (TextView) convertView
                    .findViewById(R.id.txt_bulletin_summary_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The item's name is passed as the format argument of the str_with_colon string resource
        // rather than set directly.
        holder.type.setText(String.format(mContext.getResources().getString(
                R.string.str_with_colon), getItem(position).getName()));
        holder.tilte.setText(getItem(position).getCaption());
        holder.summary.setText(getItem(position).getContext());
        holder.time.setText(getItem(position).getUpdateTime());
        return convertView;
    }

    static class ViewHolder {
        TextView type;
        TextView tilte;
        TextView summary;
        TextView time;
    }

}
