/*
 * Shows property work-order categories in a two-column grid. initData flattens the grouped cdList,
 * filled from the intent, into mcdList, which is the list the adapter was given in initViews, and
 * then tells the adapter to redraw.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.ui.activity.BaseHeadActivity;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.adapter.PropertyWorkOrderAdapter;

import java.util.ArrayList;

@Route(path = "/mine/PropertyWorkOrderActivity")
public class PropertyWorkOrderActivity extends BaseHeadActivity{

    private PropertyWorkOrderAdapter mAdapter;

    private ArrayList<Children> mcdList;

    /**
     * Package-visible so that the injection class can assign it from the intent extra.
     */
    ArrayList<Children> cdList;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(getString(R.string.property_order));
        mcdList = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.property_order_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setHasFixedSize(true);
        mAdapter = new PropertyWorkOrderAdapter(this,R.layout.property_work_order_title_layout,
                R.layout.property_work_order_item_layout, mcdList);
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    protected void initData() {
        super.initData();

        Children tab;
        // Each group becomes a title entry of type 0 named after the group, followed by its
        // children. For group A with two children and group B with none, mcdList holds A's title,
        // both children and B's title, four entries in all. A null or empty cdList leaves the grid
        // empty.
        if (cdList!=null&&cdList.size()>0){
            for (Children children:cdList){
                tab = new Children();
                tab.setType(0);
                tab.setTitle(children.getName());

                mcdList.add(tab);

                if (children.getChildren()!=null&&children.getChildren().size()>0){
                    mcdList.addAll(children.getChildren());
                }
            }



        }

        Log.e("PropertyActivity", "initData--> size"+mcdList.size() );
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_property_work_order;
    }
}
