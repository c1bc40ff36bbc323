/*
 * Presents a bottom dialog for picking one person from a searchable list and marks the picked
 * person with a check icon. pnList holds every PersonnelModel supplied through setData, and
 * perList holds the subset currently shown. The search box rebuilds perList from pnList, and the
 * ListView adapter renders perList. Picking a row reports it to the optional PerItemClickListener,
 * moves the selection flag onto that person and dismisses the dialog. Because the shown subset
 * holds the same object references as the full list, selection state carries across filtering.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.member.model.PersonnelModel;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonnelDialog extends AlertDialog {

    private final Context mContext;
    /**
     * Rows currently displayed. setPerList replaces them wholesale, and the adapter and the click
     * handler read them by position.
     */
    private final List<PersonnelModel> perList;
    /**
     * Every person received through setData. Search filters from this list, and the selection
     * flags are written on its objects.
     */
    private final List<PersonnelModel> pnList;
    private SelectPersonnelAdapter mAdapter;

    private PerItemClickListener itemClickListener;

    public SelectPersonnelDialog (@NonNull Context context) {
        this(context, 0);
    }

    protected SelectPersonnelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        perList = new ArrayList<>();
        pnList = new ArrayList<>();
        init();
    }

    private void init () {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable());
            int pLeft = mContext.getResources().getDimensionPixelSize(R.dimen.dp_5);
            int pBottom = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
            // The dp_133 top padding keeps the sheet's content below the upper part of the window,
            // while dp_5 and dp_10 inset its sides and bottom.
            int pTop = mContext.getResources().getDimensionPixelSize(R.dimen.dp_133);
            window.getDecorView().setPadding(pLeft, pTop, pLeft, pBottom);
        }
        // Outside taps do not dismiss the dialog. The close icon and picking a row do.
        setCanceledOnTouchOutside(false);

        View root = LayoutInflater.from(mContext).inflate(R.layout.select_personnel_dialog_layout, null);
        ImageView closeIv = root.findViewById(R.id.select_personnel_close_iv);
        EditText searchEt = root.findViewById(R.id.select_personnel_search_et);
        ListView personnelLv = root.findViewById(R.id.select_personnel_list_lv);

        personnelLv.setOnItemClickListener((parent, view, position, id) -> {
            // The listener runs before the flags change, so it still sees the model's previous
            // isSelect state.
            if (itemClickListener != null) itemClickListener.pItemClick(perList.get(position), position);
            PersonnelModel picked = perList.get(position);
            // The identity comparison works because perList entries are the same objects held in
            // pnList. Clearing every other flag leaves at most one person selected, including
            // people hidden by the current filter.
            for (PersonnelModel per : pnList) {
                per.setSelect(per == picked);
            }
            mAdapter.notifyDataSetChanged();
            dismiss();
        });
        closeIv.setOnClickListener(v -> dismiss());
        searchEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Matches a case-sensitive substring of fullname and skips people whose name is
                // null. For example, typing "an" keeps "Dan" but not "DAN".
                if (s.length() > 0) {
                    List<PersonnelModel> perTemp = new ArrayList<>();
                    for (PersonnelModel per : pnList) {
                        if (per.getFullname() != null && per.getFullname().contains(s.toString()))
                            perTemp.add(per);
                    }
                    setPerList(perTemp);
                } else {
                    // Empty text restores the full list. setPerList copies the entries into
                    // perList, so passing pnList does not make the two fields share one list.
                    setPerList(pnList);
                }
            }
        });
        mAdapter = new SelectPersonnelAdapter();
        personnelLv.setAdapter(mAdapter);
        setView(root);
    }

    /**
     * Null or empty input is ignored and leaves the current lists unchanged. Otherwise the people
     * are appended to pnList and shown at once.
     */
    public void setData(List<PersonnelModel> list) {
        if (list == null || list.size() == 0) return;
        pnList.addAll(list);
        setPerList(list);
    }

    private void setPerList(List<PersonnelModel> list) {
        // Clears and then copies, so perList keeps its own list object, and the adapter is
        // refreshed within the same call.
        if (perList.size() > 0) perList.clear();
        perList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private static class ItemHolder {
        private ImageView headIv;
        private TextView nameTv;
        private TextView jobTv;
        private ImageView checkIv;
    }

    private class SelectPersonnelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return perList.size();
        }

        @Override
        public Object getItem(int position) {
            return perList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id refers to a different person once the filter
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder = null;
            // Uses ListView recycling: a row is inflated and its views cached in the tag only when
            // no recycled view is offered.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.select_personnel_item_layout, parent, false);
                holder.headIv = convertView.findViewById(R.id.select_personnel_item_head_iv);
                holder.nameTv = convertView.findViewById(R.id.select_personnel_item_name_tv);
                holder.jobTv = convertView.findViewById(R.id.select_personnel_item_job_tv);
                holder.checkIv = convertView.findViewById(R.id.select_personnel_item_check_iv);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            GlideUtil.loadHead(holder.headIv, perList.get(position).getPhoto());
            holder.nameTv.setText(perList.get(position).getFullname());
            holder.jobTv.setText(perList.get(position).getJobName());
            // Both branches set visibility because a recycled row may still show the previous
            // person's check.
            if (perList.get(position).isSelect()) {
                holder.checkIv.setVisibility(View.VISIBLE);
            } else {
                holder.checkIv.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    public void setPerItemClickListener (PerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the picked model and its position in the currently filtered list, not in the full
     * list.
     */
    public interface PerItemClickListener {
        void pItemClick(PersonnelModel model, int position);
    }
}
