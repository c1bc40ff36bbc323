/*
 * Door screen with two tabs, open-door and visitor codes, in a ViewPager linked to a TabLayout,
 * plus a top bar with back and settings buttons. onCreate builds the page list, sets the adapter,
 * then refreshes info through TallenoUtils. A permission result that grants fine location sets the
 * static flag and repeats the refresh. A denial only shows a message.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsano.accesscontrol.DeviceProxy;

import java.util.ArrayList;
import java.util.List;

public class TallenoDoorActivity extends AppCompatActivity{
    private static final String TAG = "TallenoDoorActivity";
    /**
     * Public static and volatile so code on any thread reads the latest value; this class sets
     * only locationPermissionFalg, and only to true.
     */
    public static volatile boolean extrnalPermissionFalg = false;
    public static volatile boolean locationPermissionFalg = false;

    private List<PagerData> mPagerList = new ArrayList<>();

    ViewPager mVpDoorVisitor;

    TabLayout mTlTitles;

    BaseActionBar mAbTopBar;

    DeviceProxy mDeviceProxy;

    boolean accessPermFlag = false;

    /**
     * Guards initView so the top-bar items are added once, though initView runs again after a
     * permission grant.
     */
    private boolean mTopBarItemsAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talleno_enter);

        mDeviceProxy = DeviceProxy.getInstance(this);
        // Must run before setAdapter, because getCount reads mPagerList and an empty list would
        // show no tabs.
        initPagers();
        mVpDoorVisitor = (ViewPager)findViewById(R.id.vp_door_pagers);
        mTlTitles = (TabLayout)findViewById(R.id.tl_titles);
        mAbTopBar = (BaseActionBar)findViewById(R.id.ab_top_bar);

        mVpDoorVisitor.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTlTitles.setupWithViewPager(mVpDoorVisitor);
        initView();

    TallenoUtils.refreshInfo(this,null);
    }




    /**
     * Pairs a tab title with the fragment instance shown on that page.
     */
    protected static class PagerData{
        public String title;
        public Fragment fragment;

        public PagerData(String title, Fragment fragment){
            this.title = title;
            this.fragment = fragment;
        }
    }

    private void initPagers(){
        mPagerList.add(new PagerData(getString(R.string.title_open_door), new OpenDoorFragment()));
        mPagerList.add(new PagerData(getString(R.string.title_visitor_code), new DoorVisitorPassFragment()));
    }

    /**
     * Returns the prebuilt fragments by position; list order sets tab order, so position 0 is
     * open-door and 1 is visitor codes.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private MyPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mPagerList.get(position).fragment;
        }

        @Override
        public int getCount() {
            return mPagerList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPagerList.get(position).title;
        }
    }

    private void initView(){
        if (mTopBarItemsAdded) {
            return;
        }
        mTopBarItemsAdded = true;
        TextView title = (TextView)mAbTopBar.findViewById(R.id.tv_title);
        title.setText(R.string.title_door);

        ImageView backIcon = new ImageView(this);
        mAbTopBar.addLeftItem(backIcon, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView setupIcon = new ImageView(this);
        setupIcon.setImageResource(R.drawable.btn_setting);
        mAbTopBar.addRightItem(setupIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TallenoDoorActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.i(TAG, "111 permissions length:"+permissions.length+" grantResults size:"+grantResults.length);
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            Log.i(TAG, "permissions:"+permission+" grantResults:"+grantResults[i]);
            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)){
                // 0 equals PackageManager.PERMISSION_GRANTED. A denial leaves the flag as it was,
                // so a grant from earlier in the process still counts.
                if (grantResults[i]==0){
                    locationPermissionFalg = true;
                }
            }
        }
        Log.i(TAG, "locationPermissionFalg:"+locationPermissionFalg+" extrnalPermissionFalg:"+extrnalPermissionFalg);
        // Only the location flag decides; the external flag is logged but not used.
        accessPermFlag = locationPermissionFalg;
        if (accessPermFlag) {
            Log.i(TAG, "222");
            // After onCreate, mTopBarItemsAdded makes initView return at once, so this branch in
            // effect just repeats the info refresh.
            initView();
            TallenoUtils.refreshInfo(this, null);
        } else {
            TallenoUtils.showMsg(this, R.string.notice_no_system_permssion);
        }
    }
}
