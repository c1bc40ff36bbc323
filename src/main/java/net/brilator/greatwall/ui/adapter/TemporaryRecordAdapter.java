/*
 * Fills payment-record rows for temporary parking. Every row gets the same title, read once from a
 * string resource in either constructor, plus the record's payment method, formatted amount, date
 * and plate number.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.ParkingTemporaryRecordInfo;
import net.brilator.greatwall.tools.adapter.QuickAdapter;

public class TemporaryRecordAdapter extends QuickAdapter<ParkingTemporaryRecordInfo> {

    private String mTitle;

    public TemporaryRecordAdapter(Context context, ArrayList<ParkingTemporaryRecordInfo> list) {
        super(context, R.layout.adapter_payment_record_list, list);
        mTitle = context.getString(R.string.home_temporary_card);
    }

    /**
     * Same as the other constructor but with a caller-chosen layout; convert still writes to
     * tv_title, tv_type, tv_money, tv_date and tv_detail in whatever layout is given.
     */
    public TemporaryRecordAdapter(Context context, int layoutResId, ArrayList<ParkingTemporaryRecordInfo> list) {
        super(context, layoutResId, list);
        mTitle = context.getString(R.string.home_temporary_card);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ParkingTemporaryRecordInfo item) {
        helper.setText(R.id.tv_title, mTitle);
        helper.setText(R.id.tv_type, item.payment_method);
        helper.setText(R.id.tv_money, context.getString(R.string.pay_money_format, item.pay_amount));
        helper.setText(R.id.tv_date, item.create_date);
        helper.setText(R.id.tv_detail, item.plate_number);
    }
}
