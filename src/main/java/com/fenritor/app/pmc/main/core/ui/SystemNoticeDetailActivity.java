/*
 * Shows one system notice. initViews asks HomeTabViewModel for the notice with the injected id
 * and, when the result arrives, fills in the title, release time and content. The lookup uses
 * whatever id holds when initViews runs, so the id extra must be injected before that.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Html;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivitySystemNoticeDetailBinding;

@Route(path = "/main/SystemNoticeDetailActivity")
public class SystemNoticeDetailActivity extends BaseHeadViewModelActivity<ActivitySystemNoticeDetailBinding, HomeTabViewModel> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("消息详情");

        // Each emission rewrites all three views. The content string is parsed as HTML, so its
        // markup appears as formatting rather than as raw tags.
        viewModel.getSystemNoticeDetail(id).observe(this, systemNoticeModel -> {
            binding.title.setText(systemNoticeModel.getTitle());
            binding.time.setText(systemNoticeModel.getReleaseTime());
            binding.content.setText(Html.fromHtml(systemNoticeModel.getContent()));
        });
    }

    @Override
    protected HomeTabViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice_detail;
    }

    /**
     * Set from the intent extra named id.
     */
    @Autowired
    String id;
}
