/*
 * Call history screen. onCreate sets the layout, configures the toolbar and a title bar whose left
 * area closes the screen, binds a CallRecordAdapter to the list and asks the presenter for all
 * records. The presenter sends results back through setData, which replaces the adapter's items.
 * The options menu switches between all and missed records through the same presenter and setData
 * path.
 */
package com.prinero.lifelib.smartentry.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.adapter.CallRecordAdapter;
import com.prinero.lifelib.smartentry.entity.CallRecord;
import com.prinero.lifelib.smartentry.percent.PercentRelativeLayout;
import com.prinero.lifelib.smartentry.presenter.CallRecordPresenter;
import com.prinero.lifelib.smartentry.viewinterface.CallRecordInterface;

import java.util.List;

public class CallRecordActivity extends BaseActivity<CallRecordInterface, CallRecordPresenter>
		implements CallRecordInterface {

	private ListView mListView;
	private CallRecordAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_record);

		initViews();
	}

	@Override
	public void initViews() {
		// The toolbar and the custom title text both get the call_records string.
		initToolBar(true, R.string.call_records);
		//左侧布局
		PercentRelativeLayout leftLayout = (PercentRelativeLayout) findViewById(R.id.title_leftRL);
		//获取标题显示布局
		TextView mTitleCenterText = (TextView) findViewById(R.id.txt_title_center);
		// The left title area acts as a back button and finishes the activity.
		leftLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		//设置标题布局的显示内容
		mTitleCenterText.setText(R.string.call_records);

		mListView = (ListView) $(R.id.list_call_record);
		mAdapter = new CallRecordAdapter(this);
		mListView.setAdapter(mAdapter);

		// The load is requested only after mAdapter exists, because setData writes into it if the
		// presenter answers immediately.
		mPresenter.getAllRecords();
	}

	@Override
	protected CallRecordPresenter createPresenter() {
		return new CallRecordPresenter();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_call_record, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_all) {
			mPresenter.getAllRecords();
		} else if (item.getItemId() == R.id.action_missed) {
			mPresenter.getMissedRecords();
		}
		// Both menu items are handled here, then the item is passed on to the base class, whose
		// return value is used.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void setData(List<CallRecord> list) {
		// The adapter's contents are replaced with each new list rather than appended to.
		mAdapter.setItems(list);
	}
}
