/*
 * Shows one feedback entry with its handling history. initViews sets the title and builds a list
 * adapter whose rows show each handle entry's content and time. initData asks SettingViewModel for
 * the detail matching id and, when a result arrives, fills the header views and replaces the list
 * rows. id comes from ARouter's autowired injection, so it must be set before initData requests
 * the detail.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackdetailBinding;
import com.fenritor.app.pmc.mine.databinding.ItemFeedHandleBinding;

/**
 * One feedback of the member, opened from its row in FeedBackListActivity with its id: its text,
 * time and state, then how it was handled, one item_feed_handle row each.
 */
@Route(path = "/mine/FeedBackDetailActivity")
public class FeedBackDetailActivity extends BaseHeadViewModelActivity<ActivityFeedBackdetailBinding, SettingViewModel> {

    /**
     * Kept non-private because the injector assigns it directly; it stays null when the intent has
     * no "id" extra.
     */
    @Autowired
    String id;

    /**
     * Created in initViews and filled from the observer in initData, so initViews must run first
     * or the observer would call a null adapter.
     */
    RVBindingAdapter<ItemFeedHandleBinding, FeedBackListModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_backdetail;
    }

    @Override
    protected SettingViewModel initViewModel() {
        // The provider returns the same SettingViewModel for this activity across configuration
        // changes, creating it through ViewModelFactory only the first time.
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_feed_back_detail);
        // The anonymous subclass supplies the row layout and fills each row by hand in onBindItem.
        adapter = new RVBindingAdapter<ItemFeedHandleBinding, FeedBackListModel>(this, BR.handleFeed) {
            @Override
            public int getLayoutId() {
                return R.layout.item_feed_handle;
            }

            @Override
            public void onBindItem(ItemFeedHandleBinding binding, FeedBackListModel item, int position) {
                // Handle entries reuse FeedBackListModel, and each row shows only their content
                // and creation time.
                binding.tvHandleContent.setText(item.getContent());
                binding.tvHandleTime.setText(item.getCreateTime());
            }
        };
        // A LinearLayoutManager lays the rows out as a vertical list.
        binding.rvHandle.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHandle.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Observing with this activity as the lifecycle owner stops updates once the activity is
        // destroyed; each new value refreshes the whole screen.
        viewModel.getFeedBackDetail(id).observe(this, feed -> {
            // A null value leaves the views and list showing whatever they held before.
            if (feed == null) return;
            binding.setFeed(feed);
            binding.tvContent.setText(feed.getContent());
            binding.tvTime.setText(feed.getCreateTime());
            binding.tvState.setText(feed.getStateName());
            // Replaces the adapter's rows with this feed's handle list each time a value arrives.
            adapter.setDataList(feed.getHandleList());
        });
    }
}
