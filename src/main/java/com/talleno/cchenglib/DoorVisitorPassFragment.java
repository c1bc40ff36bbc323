/*
 * Lists the user's visitor passcodes and lets a tap share one through the static listener in
 * OEHelper. On the first fetch the list is filled from the proxy's cache, then fresh codes are
 * requested. A failed request makes later resumes and visibility changes retry. mVisitInfo is the
 * one list handed to the adapter, so refreshes change it in place and notify the adapter.
 */
package com.talleno.cchenglib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talleno.cchenglib.listener.ShareListener;
import com.torsano.accesscontrol.DeviceProxy;
import com.torsano.accesscontrol.api.bean.DoorVisitor;
import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoorVisitorPassFragment extends Fragment{
    ListView mLvCodes;

    TextView mTvWarn;

    private VisitorPassAdapter mListAdapter;

    private ArrayList<DoorVisitor> mVisitInfo = new ArrayList<>();

    DeviceProxy mDeviceProxy;

    /**
     * Cleared by the first getVisitorInfo call so the cache is shown only once per fragment.
     */
    private boolean isFirstRequest = true;

    /**
     * Set false on a failed fetch; nothing in this class sets it back to true, so after one
     * failure every resume or visibility change refetches.
     */
    private boolean isSuccess =true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visitor_pass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDeviceProxy = DeviceProxy.getInstance(getActivity());

        mLvCodes = (ListView)view.findViewById(R.id.lv_pwd);
        mTvWarn = (TextView)view.findViewById(R.id.tv_warn);
        // getVisitorInfo runs before init creates the adapter; refreshListView skips the notify
        // while the adapter is null, and init then builds the adapter on the already-filled list.
        getVisitorInfo();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isSuccess){
            getVisitorInfo();
        }
    }

    private void init(){
        mListAdapter = new VisitorPassAdapter(getActivity(), mVisitInfo);
        mLvCodes.setAdapter(mListAdapter);
        mLvCodes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener set through OEHelper.setShareListener, the tap only shows a
                // "cannot share" message.
                ShareListener sShareListener = OEHelper.sShareListener;
                if (sShareListener!=null){
                    HashMap<String ,String > map=new HashMap<>();
                    // The address and password fill the placeholders of the share string. The
                    // listener receives key "prineroContent" with type 1.
                    map.put("prineroContent", DoorVisitorPassFragment.this.getResources().getString(R.string.family_visitor_share_msg,
                            mVisitInfo.get(position).getAddress(), mVisitInfo.get(position).getPwd()));
                    sShareListener.prineroShare(getActivity(),1,map);
                }else {
                    TallenoUtils.showMsg(getActivity(), R.string.family_visitor_no_share);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only retries after a failed fetch; a successful load is not repeated on each tab switch.
        if (isVisibleToUser && !isSuccess) {
            getVisitorInfo();
        }
    }

    public void getVisitorInfo(){
        // The flag is read and cleared before requesting, so repeated calls use the cache at most
        // once.
        boolean isFirst = isFirstRequest;
        isFirstRequest = false;
        if(isFirst){
            refreshListView(mDeviceProxy.loadVisitorCache());
        }
        mDeviceProxy.loadVisitorCode(new RequestCallback<List<DoorVisitor>>() {
            @Override
            public void onResult(Result<List<DoorVisitor>> result) {
                if(result.isSuccess()){
                    refreshListView(result.getData());
                }else {
                    isSuccess = false;
                }
            }
        });
    }

    private void refreshListView(List<DoorVisitor> list){
        // A callback arriving after the fragment is detached finds no context, and the views are
        // left alone.
        if (getContext() == null){
            return;
        }
        mVisitInfo.clear();
        if(list != null){
            mVisitInfo.addAll(list);
            // Only the first entry is checked; if it fails isValidPwd the warning shows. A null
            // list empties the data but leaves the warning's visibility as it was.
            if(!mVisitInfo.isEmpty() && !mDeviceProxy.isValidPwd(mVisitInfo.get(0))){
                mTvWarn.setVisibility(View.VISIBLE);
            }else{
                mTvWarn.setVisibility(View.GONE);
            }
        }
        if(mListAdapter != null)
            mListAdapter.notifyDataSetChanged();
    }
}
