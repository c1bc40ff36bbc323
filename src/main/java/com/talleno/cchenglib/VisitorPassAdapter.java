/*
 * Fills each row of a visitor pass list with the visitor's address, password, date and an hourly
 * time window. Rows reuse recycled views through a ViewHolder kept in the view's tag, and any
 * error while binding leaves the row with its cleared text.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsano.accesscontrol.api.bean.DoorVisitor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VisitorPassAdapter extends ArrayAdapter<DoorVisitor> {

    public VisitorPassAdapter(Context context, List<DoorVisitor> objects) {
        // The resource id -1 is never inflated by the base class, because getView below builds
        // every row from item_visitor_pass itself.
        super(context, -1, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already has its ViewHolder in the tag, so findViewById runs only once per
        // new row.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(getContext(), R.layout.item_visitor_pass, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        try {
            SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            DoorVisitor visitor = getItem(position);
            if (visitor != null) {
                holder.mTvVisitorLoca.setText(visitor.getAddress());
                holder.mTvVisitorPass.setText(visitor.getPwd());
                // The date and window are cleared first, so a recycled row whose binding throws
                // below does not keep another visitor's values.
                holder.mTvVisitoDate.setText("");
                holder.mTvVisitoDiv.setText("");
                // The date is formatted as year-month-day, for example 2024-03-05, with a new
                // formatter built on each call.
                holder.mTvVisitoDate.setText(mDateFormat.format(visitor.getDate()));
                Date date = new Date();
                int activeTime = visitor.getActiveTime();
                // Rounds the current local hour down to a multiple of activeTime. For example,
                // hour 14 with activeTime 4 gives the window 12:00~16:00, and hour 22 gives
                // 20:00~24:00. An activeTime of 0 throws ArithmeticException, which the catch
                // below ends, leaving this line's text empty.
                int startHour = (date.getHours() / activeTime * activeTime);

                holder.mTvVisitoDiv.setText((startHour) + ":00~" + (startHour + activeTime) + ":00");
            }
        } catch (Exception e) {
        }

        return convertView;
    }

    /**
     * Holds the row's child views so they are looked up only once, when the row is first inflated.
     */
    static class ViewHolder {
        LinearLayout mLlVisitorBg;
        TextView mTvVisitorLoca;
        ImageView mIvVisitorShare;
        TextView mTvVisitorPass;
        TextView mTvVisitoDate;
        TextView mTvVisitoDiv;

        ViewHolder(View root) {
            mLlVisitorBg = (LinearLayout) root.findViewById(R.id.ll_visitor_bg);
            mTvVisitorLoca = (TextView) root.findViewById(R.id.tv_visitor_loca);
            mIvVisitorShare = (ImageView) root.findViewById(R.id.iv_visitor_share);
            mTvVisitorPass = (TextView) root.findViewById(R.id.tv_visitor_pass);
            mTvVisitoDate = (TextView) root.findViewById(R.id.tv_visitor_date);
            mTvVisitoDiv = (TextView) root.findViewById(R.id.tv_visitor_div);
        }
    }
}
