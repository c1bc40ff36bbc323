/*
 * Shows the doors in a grid and, depending on the "is_unlock" extra, either unlocks the tapped
 * door or opens a video call to it. The presenter loads the list and passes it back through
 * setData, or reports failure through getDoorFailure, after which the screen closes. The presenter
 * also unlocks a door and fills the call intent, both by grid position. A call starts only when
 * the "TcService" preference allows it and CloudCall is connected.
 */
package com.prinero.lifelib.smartentry.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.presenter.ChooseDoorPresenter;
import com.prinero.lifelib.smartentry.viewinterface.ChooseDoorInterface;
import com.brirolor.call.CloudCall;

import java.util.List;
import java.util.Map;

public class ChooseDoorActivity extends BaseActivity<ChooseDoorInterface, ChooseDoorPresenter>
        implements ChooseDoorInterface {

    private GridView mGridView;
    private SimpleAdapter mAdapter;
    /**
     * Map keys and view ids are paired by index for SimpleAdapter: "item_img" fills item_img and
     * "item_txt" fills item_txt.
     */
    private String[] mFrom = {"item_img", "item_txt"};
    private int[] mTo = {R.id.item_img, R.id.item_txt};
    /**
     * Defaults to true, so without the extra a tap unlocks the door.
     */
    private boolean isUnlock;
    /**
     * Passed to the settings screen from the service-off dialog; it is null if the extra is
     * missing.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_door);
        getIntentExtras();
        initViews();
    }

    @Override
    public void getIntentExtras() {
        isUnlock = getIntent().getBooleanExtra("is_unlock", true);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initViews() {
        mGridView = (GridView) $(R.id.grid_choose_door);
        // The presenter answers through setData or getDoorFailure.
        mPresenter.getDoorList(true);
        mGridView.setOnItemClickListener(mItemClickListener);
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (isUnlock) {
                // The grid position i is passed as it is; the presenter maps it to a door.
                mPresenter.unlock(i);
            } else {
                // The door phone service flag defaults to true when it has never been stored.
                boolean para = getSharedPreferences("tc_data", Context.MODE_PRIVATE).getBoolean("TcService",
                        true);
                if (para) {
                    toCallVideo(i);
                } else {
                    // With the service off, the dialog offers to open the settings screen instead
                    // of calling; cancel only closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChooseDoorActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("门禁电话服务已关,请手动先开启服务").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ChooseDoorActivity.this, SettigActivity.class);
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();
                }
            }
        }
    };

    private void toCallVideo(int i) {
        Log.v("------ : ", " connected : " + CloudCall.isConnected());
        // Without a CloudCall connection, only a message is shown and this screen stays open.
        if (!CloudCall.isConnected()) {
            showMsg(R.string.cloudcall_isConnecting);
            return;
        }
        Intent intent = new Intent(ChooseDoorActivity.this, CallVideoActivity.class);
        // The presenter fills the extras for door i, then this screen closes after starting the
        // call.
        mPresenter.getCallVideoIntent(i, intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void onXmlClick(View view) {
        if (view.getId() == R.id.btn_choose_door_close) {
            finish();
        }
    }

    @Override
    protected ChooseDoorPresenter createPresenter() {
        return new ChooseDoorPresenter();
    }

    @Override
    public void getDoorFailure(String message) {
        // Shows the presenter's error and closes the screen.
        showMsg(message);
        finish();
    }

    @Override
    public void setData(List<Map<String, Object>> mData) {
        mAdapter = new SimpleAdapter(this, mData, R.layout.item_img_text,
                mFrom, mTo);
        mGridView.setAdapter(mAdapter);
        // Selecting position size, one past the last item, scrolls the grid to its end.
        mGridView.setSelection(mData.size());
    }

    @Override
    public void toFinish() {
        finish();
    }

    @Override
    public String getStrById(int strId, Object... formatArg) {
        return getString(strId, formatArg);
    }

}
