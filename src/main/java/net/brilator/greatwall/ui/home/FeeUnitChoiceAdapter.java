/*
 * Fills a choice list of fee units, each row showing unit and amount through
 * pay_cost_fee_unit_format and checked when its id matches any of currentItems.
 */
package net.brilator.greatwall.ui.home;

import android.content.Context;
import android.widget.CheckedTextView;

import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.FeeUnitInfo;
import net.brilator.greatwall.tools.adapter.ChoiceAdapter;
import net.brilator.greatwall.ui.adapter.BaseAdapterHelper;

public class FeeUnitChoiceAdapter extends ChoiceAdapter<FeeUnitInfo> {

	public FeeUnitChoiceAdapter(Context context, List<FeeUnitInfo> data,
			FeeUnitInfo... currentItems) {
		super(context, data, currentItems);
	}

	@Override
	protected void convert(BaseAdapterHelper helper,
			FeeUnitInfo item) {
		CheckedTextView tv = initCheckedView((CheckedTextView) helper
				.getView(android.R.id.text1));
		tv.setText(context.getString(R.string.pay_cost_fee_unit_format,
				item.unit, item.money));
		if (listView != null) {
			int position = helper.getPosition();
			if (currentItems != null) {
				boolean isChecked = false;
				// Each comparison sets the row's check state and the loop stops at the first
				// match, so the row ends checked only if some item has the same id. Items ids A
				// and {B, A} give false then true. An empty array leaves the state unchanged.
				for (FeeUnitInfo s : currentItems) {
					isChecked = item.id.equals(s.id);
					listView.setItemChecked(position, isChecked);
					if (isChecked) {
						break;
					}
				}
			} else {
				listView.setItemChecked(position, false);
			}
		}
	}

}
