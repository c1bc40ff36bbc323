/*
 * Shows the signed-in user's feedback entries in a vertical RecyclerView. initViews builds the
 * adapter and its click handler. initData asks SettingViewModel for the list, using the user id
 * from the user module service. Each non-null list it observes goes into the adapter and switches
 * the page-state view between empty and filled. initData writes to the adapter field, so initViews
 * must already have run.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.service.RouterUtils;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackListBinding;
import com.fenritor.app.pmc.mine.databinding.ItemFeedBinding;

/**
 * The member's past feedback, opened from the right option of FeedBackActivity. Each row binds its
 * model to item_feed through the feed variable and opens its detail.
 */
@Route(path = "/mine/FeedBackListActivity")
public class FeedBackListActivity extends BaseHeadViewModelActivity<ActivityFeedBackListBinding, SettingViewModel> {

    /**
     * Null until initViews assigns it. initData and the observer both use it afterwards.
     */
    RVBindingAdapter<ItemFeedBinding, FeedBackListModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_list;
    }

    @Override
    protected SettingViewModel initViewModel() {
        // The factory lets the provider build SettingViewModel. The provider scopes the instance
        // to this activity, so it survives a configuration change.
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_feed_back_list);
        // BR.feed is the layout variable that receives each item. onBindItem also writes the three
        // texts directly.
        adapter = new RVBindingAdapter<ItemFeedBinding, FeedBackListModel>(this, BR.feed) {
            @Override
            public int getLayoutId() {
                return R.layout.item_feed;
            }

            @Override
            public void onBindItem(ItemFeedBinding binding, FeedBackListModel item, int position) {
                binding.tvContent.setText(item.getContent());
                binding.tvTime.setText(item.getCreateTime());
                binding.tvState.setText(item.getStateName());
            }
        };
        // Opens the detail screen with the tapped item's id as the string extra "id", which is the
        // only data passed along.
        adapter.setOnItemClick((view, item) -> ARouter.getInstance().build(RouterUtils.ACTIVITY_FEED_DETAIL).withString("id", item.getId()).navigation());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The "/user/service" route must resolve to an IUserModuleService, because the cast and
        // the getUserId call on the next line depend on it.
        IUserModuleService userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
        // The activity is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed on destroy.
        viewModel.getFeedBackList(userModuleService.getUserId()).observe(this, list -> {
            // A null emission leaves the rows and the page state exactly as they were.
            if (list != null) {
                adapter.setDataList(list);
                // For example, an empty list shows EMPTY, while a list of three entries shows
                // FILLDATA with three rows.
                binding.pageState.setPageState((list.isEmpty() ? PageUIState.EMPTY : PageUIState.FILLDATA).getState());
            }
        });
    }
}
