/*
 * Shows a bottom-anchored AlertDialog listing the phone values of ListDialogModel items, with the
 * middle digits masked for items flagged as hidden, and reports taps through OnItemClickImp. The
 * constructor calls init once to set up the window, inflate the layout, and attach the inner
 * adapter and click listeners. setData then replaces the shared sList and tells the adapter to
 * redraw. The adapter and the item-click listener both read sList by position, so a row index
 * always maps to the same list entry.
 */
package com.fenritor.app.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fenritor.app.common.R;
import com.fenritor.app.common.model.ListDialogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表选择框
 */
public class ListDialog extends AlertDialog {


    private Context mContext;

    /**
     * Starts empty so the adapter reports zero rows until setData is called; setData replaces this
     * reference rather than copying into it.
     */
    private List<ListDialogModel> sList = new ArrayList<>();

    private ListDialogAdapter mAdapter;

    private OnItemClickImp itemClickImp;

    /**
     * The one-argument constructor passes theme 0, which makes AlertDialog resolve its theme from
     * the context.
     */
    protected ListDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        init();
    }

    public ListDialog(@NonNull Context context) {
        this(context, 0);
    }


    private void init() {

        // Window setup is skipped if no window is available; the empty ColorDrawable is
        // transparent and replaces the default dialog frame.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {

            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());

            int margin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
            int bottom = mContext.getResources().getDimensionPixelSize(R.dimen.dp_32);
            // Bottom padding of dp_32 on the decor view lifts the content above the screen's
            // bottom edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, bottom);
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_layout, null);

        ListView listView = contentView.findViewById(R.id.list_dialog_lv);
        ImageView cancelIv = contentView.findViewById(R.id.list_dialog_cancel_iv);


        // The listener passes the raw phone value from sList, even when the row shows the masked
        // form.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickImp != null) {
                itemClickImp.itemClick(sList.get(position).getPhone(), position);
            }
        });

        cancelIv.setOnClickListener(v -> {

            dismiss();
        });


        mAdapter = new ListDialogAdapter();

        listView.setAdapter(mAdapter);

        setView(contentView);
    }


    /**
     * The list is kept by reference, so later changes to it appear only after another
     * notifyDataSetChanged; a null list makes getCount throw.
     */
    public void setData(List<ListDialogModel> list) {
        this.sList = list;
        mAdapter.notifyDataSetChanged();
    }


    private class ListDialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sList.size();
        }

        @Override
        public Object getItem(int position) {
            return sList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a fresh row is inflated and tagged with its holder, and a reused
            // row gets its holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_item_layout, parent, false);
                holder = new ViewHolder();
                holder.itemTv = convertView.findViewById(R.id.list_dialog_item_tv);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Hidden entries have the first run of eleven digits masked, e.g. "12345678901"
            // becomes "123****8901"; text without such a run is shown unchanged.
            if (sList.get(position).isHide()) {
                holder.itemTv.setText(sList.get(position).getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            } else {
                holder.itemTv.setText(sList.get(position).getPhone());
            }
            return convertView;
        }

        public class ViewHolder {
            TextView itemTv;

        }
    }


    public void setItemClickImp(OnItemClickImp itemClickImp) {
        this.itemClickImp = itemClickImp;
    }

    /**
     * 定义接口
     */
    public interface OnItemClickImp {
        /**
         * Receives the unmasked phone value and its index in the list passed to setData.
         */
        void itemClick(String phone, int position);
    }
}
