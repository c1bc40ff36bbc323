/*
 * Binds a list of parking-card records to rows that show the plate number, validity, contact phone
 * and a lock toggle with a cut-off button. getView fills each row through a ViewHolder stored as
 * the view's tag, and also tags both buttons with that holder so the click and toggle callbacks
 * can recover the row's views. Toggle changes go to onIsLock with the row's expiry flag, and
 * cut-off clicks go through the shared listener to onCutOff; both hooks have empty bodies here.
 * Every bind also writes the row's lock state to RecordPreferences under "lockNum".
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.network.RecordPreferences;

/**
 * 车牌列表展示
 *
 */
public class ParkCardAdapter extends BaseAdapter {
    public Context context;
    public List<ParkingCardInfo> list;
    private LayoutInflater inflater;
    ViewHolder holder;
    View view;
    String plateState;
    String lockNum;
    RecordPreferences mRecordPreferences;

    /**
     * The list is kept by reference, so the addAll overloads also change the caller's list, while
     * replaceAll and clear swap in a fresh ArrayList.
     */
    public ParkCardAdapter(Context context, List<ParkingCardInfo> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        mRecordPreferences=RecordPreferences.getInstance(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is null or empty.
        return getCount() > 0 ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_park_card, parent, false);
            holder = new ViewHolder(view);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ParkingCardInfo card = list.get(position);
        holder.tv_car_num.setText(card.plateNumber);

        // isLate 0 shows the expired label and sets plateState to "1", and isLate 1 shows timeDays
        // and sets plateState to "0"; any other value leaves the label and plateState as an
        // earlier bind set them.
        int valid = card.isLate;
        if(valid== 0){
            holder.tv_validity.setText("已过期");
            plateState="1";
        }
        if (1 == valid) {
            holder.tv_validity.setText(card.timeDays);
            plateState="0";
        }

        // Detached before setChecked so that restoring a recycled row's toggle does not fire the
        // previous row's listener and call onIsLock.
        holder.mTogBtn.setOnCheckedChangeListener(null);
        String lockState = card.isLock;
        // isLock "0" turns the toggle off, hides the cut-off button and shows the vehicle-lock
        // title; "1" turns it on, shows the button and shows the auto-release title.
        if(lockState!=null && "0".equals(lockState)){
            holder.mTogBtn.setChecked(false);
            holder.btn_cut_off.setVisibility(View.GONE);
            holder.tv_auto_whitelist_title.setText("车辆锁定");
            lockNum="0";
        }
        if(lockState!=null && "1".equals(lockState)){
            holder.mTogBtn.setChecked(true);
            holder.btn_cut_off.setVisibility(View.VISIBLE);
            holder.tv_auto_whitelist_title.setText("自动放行");
            lockNum="1";
        }

        // Written on every bind, so the stored value ends up as the lock state of the last row
        // bound; if rows are bound with isLock "0" and then "1", "lockNum" holds "1".
        mRecordPreferences.putSharedValue("lockNum",lockNum);


        holder.btn_cut_off.setOnClickListener(listener);
        holder.btn_cut_off.setTag(holder);
        holder.mTogBtn.setTag(holder);

        // Copied into a final local because each later bind overwrites the plateState field, while
        // this listener must report this row's value.
        final String rowPlateState = plateState;
        holder.mTogBtn.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ViewHolder   mholder=(ViewHolder)buttonView.getTag();
                onIsLock(isChecked,rowPlateState,mholder);
            }
        });

        holder.tv_callPhone.setText(card.callPhone);

        return view;
    }


    public void addAll(List<ParkingCardInfo> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addAll(int location, List<ParkingCardInfo> list) {
        if (list != null) {
            this.list.addAll(location, list);
            notifyDataSetChanged();
        }

    }

    /**
     * Builds a new list instead of clearing the old one, so a list passed to the constructor is
     * left unchanged.
     */
    public void replaceAll(List<ParkingCardInfo> list) {
        this.list = new ArrayList<ParkingCardInfo>();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        this.list = new ArrayList<ParkingCardInfo>();
    }

    public class ViewHolder {
        public TextView tv_auto_whitelist_title;
        public TextView btn_cut_off;
        public TextView tv_car_num;
        public TextView tv_validity;
        public TextView tv_callPhone;
        public ToggleButton mTogBtn;

        public ViewHolder(View view) {
            tv_auto_whitelist_title = (TextView)view.findViewById(R.id.tv_auto_whitelist_title);
            btn_cut_off = (TextView) view.findViewById(R.id.btn_cut_off);
            tv_car_num = (TextView) view.findViewById(R.id.tv_car_num);
            tv_validity = (TextView) view.findViewById(R.id.tv_validity);
            mTogBtn = (ToggleButton) view.findViewById(R.id.mTogBtn);
            tv_callPhone=(TextView) view.findViewById(R.id.tv_callPhone);
        }
    }

    /**
     * 开关关闭点击事件
     * @param isLocked
     * @param state
     * @param holder
     */
    public void onIsLock(boolean isLocked,String state,ViewHolder holder){

    }

    /**
     * 一键断电
     * @param holder
     */
    public void onCutOff(ViewHolder holder){

    }

    /**
     * 点击事件触发
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the cut-off button is handled; its tag is the row holder set in getView.
            switch (v.getId()) {
                case R.id.btn_cut_off: {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    onCutOff(holder);
                    break;
                }

            }
        }
    };

}
