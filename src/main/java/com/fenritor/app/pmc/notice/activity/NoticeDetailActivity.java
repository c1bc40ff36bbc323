/*
 * Shows one community notice inside a screen with a header bar, using a NoticeViewModel built by
 * ViewModelFactory. The route injection must fill id before initData runs, because every
 * view-model call is keyed by that id. initData observes the notice detail and the member's like
 * state, and records a reading. The two click listeners send a new like state derived from the
 * last observed one, held in upDown.
 */
package com.fenritor.app.pmc.notice.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.notice.R;
import com.fenritor.app.pmc.notice.databinding.ActivityNoticeDetailBinding;
import com.fenritor.app.pmc.notice.viewmodel.NoticeViewModel;
import com.fenritor.app.pmc.notice.viewmodel.ViewModelFactory;

/**
 * One community notice: title, release time and HTML content. Opening it marks it read; the like
 * and dislike buttons set the member's state (1 like, 2 dislike), and tapping the chosen one again
 * takes it back (0).
 */
@Route(path = "/notice/NoticeDetailActivity")
public class NoticeDetailActivity extends BaseHeadViewModelActivity<ActivityNoticeDetailBinding, NoticeViewModel> {

    /**
     * Filled from the "id" intent extra by the route injector. It is passed to every
     * NoticeViewModel call below.
     */
    @Autowired
    String id;

    /**
     * Filled from the "webUrlTitle" extra and used only as the header title.
     */
    @Autowired
    String webUrlTitle;

    /**
     * Holds the last like state observed: 0 none, 1 like, 2 dislike. It starts at 0 before the
     * first state arrives.
     */
    int upDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected NoticeViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(NoticeViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(webUrlTitle);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getNoticeDetail(id).observe(this, notice -> {
            binding.tvTitle.setText(notice.getTitle());
            binding.tvTime.setText(notice.getReleaseTime());
            // A null content becomes an empty string before Html.fromHtml parses it.
            binding.tvContent.setText(Html.fromHtml(notice.getContent() == null ? "" : notice.getContent()));
        });
        viewModel.queryUpDown(id).observe(this, state -> {
            // A null state is treated as 0. Any value other than 1 or 2 leaves both buttons
            // unselected.
            upDown = state == null ? 0 : state;
            binding.llGoodEvaultion.setSelected(upDown == 1);
            binding.llBadEvaultion.setSelected(upDown == 2);
        });
        // Called once per initData, after both observers are registered.
        viewModel.addReading(id);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The value sent depends on upDown. For example, with upDown 1 a like tap sends "0" and a
        // dislike tap sends "2". With upDown 0 the taps send "1" and "2".
        binding.llGoodEvaultion.setOnClickListener(v -> viewModel.updateNoticeLikeBad(id, upDown == 1 ? "0" : "1"));
        binding.llBadEvaultion.setOnClickListener(v -> viewModel.updateNoticeLikeBad(id, upDown == 2 ? "0" : "2"));
    }
}
