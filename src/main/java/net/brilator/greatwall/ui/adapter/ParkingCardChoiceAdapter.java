/*
 * Shows each parking card's plate number in a checkable text row, and checks the row in the list
 * view when its plate number matches one of the currently selected cards.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.widget.CheckedTextView;

import java.util.List;

import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.tools.adapter.ChoiceAdapter;

public class ParkingCardChoiceAdapter extends ChoiceAdapter<ParkingCardInfo> {
    public ParkingCardChoiceAdapter(Context context, List<ParkingCardInfo> data, ParkingCardInfo... items) {
        super(context, data, items);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ParkingCardInfo item) {
        CheckedTextView tv_plateNumber = initCheckedView((CheckedTextView) helper.getView(android.R.id.text1));

        tv_plateNumber.setText(item.plateNumber + "    ");

        if (listView != null) {
            int position = helper.getPosition();

            // With no selection every row is unchecked. Otherwise each selected card is compared
            // in turn and the loop stops at the first match, so for selected plates [A, B] and row
            // B the row is set false, then true. An empty selection array leaves the row's check
            // state untouched.
            if (currentItems == null) {
                listView.setItemChecked(position, false);
            } else {
                for (ParkingCardInfo currentItem : currentItems) {
                    boolean isChecked = item.plateNumber.equals(currentItem.plateNumber);
                    listView.setItemChecked(position, isChecked);
                    if (isChecked) {
                        break;
                    }
                }
            }
        }
    }
}
