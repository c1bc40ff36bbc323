/*
 * Lists bulletin summaries. initViews sets up the title bar and the list, then asks the presenter
 * for the summaries, which come back through setData into the adapter.
 */
package com.prinero.lifelib.smartentry.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.adapter.BulletinSummaryAdapter;
import com.prinero.lifelib.smartentry.percent.PercentRelativeLayout;
import com.prinero.lifelib.smartentry.presenter.MsgCenterPresenter;
import com.prinero.lifelib.smartentry.viewinterface.MsgCenterInterface;
import com.brirolor.smartentry.entity.AfficheReleaseView;

import java.util.List;

/**
 * 消息中心
 */
public class MsgCenterActivity extends BaseActivity<MsgCenterInterface, MsgCenterPresenter>
        implements MsgCenterInterface {

    private ListView mListView;
    private BulletinSummaryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
        initViews();
    }

    /**
     * 布局
     */
    @Override
    public void initViews() {
        initToolBar(true, R.string.message_center);
        // The left title area works as a back button and closes the screen.
        PercentRelativeLayout titleLayout = (PercentRelativeLayout) findViewById(R.id.title_leftRL);
        TextView titleTxt = (TextView) findViewById(R.id.txt_title_center);
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTxt.setText(R.string.message_center);
        mListView = (ListView) $(R.id.list_msg_center);
        // The adapter is attached before the request, so setData always has a bound adapter to
        // fill.
        mAdapter = new BulletinSummaryAdapter(this);
        mListView.setAdapter(mAdapter);
        mPresenter.getBulletinSummary();
    }

    @Override
    protected MsgCenterPresenter createPresenter() {
        return new MsgCenterPresenter();
    }

    @Override
    public void setData(List<AfficheReleaseView> result) {
        // Replaces the adapter's items with the presenter's result.
        mAdapter.setItems(result);
    }
}
