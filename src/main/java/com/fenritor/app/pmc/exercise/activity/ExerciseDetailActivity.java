/*
 * Screen for one activity, driven by ExerciseViewModel: initViews loads the web page for id,
 * initData observes the detail and the like state and records a reading, and onResume asks for the
 * sign-up state again. The detail and the sign-up state are kept in model and isPart, and both
 * observers call showSubmit, so the button follows whichever answer arrives last. Click handlers
 * read upDown and isPart at tap time to pick the vote value or the next route.
 */
package com.fenritor.app.pmc.exercise.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.FormatUtil;
import com.fenritor.app.library.member.model.ActivityModel;
import com.fenritor.app.pmc.exercise.R;
import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseDetailBinding;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;

/**
 * One community activity: its H5 page, like (1) or dislike (2) with a second tap taking it back
 * (0), and the submit button: sign up while it runs and enrolment is open, share once signed
 * up, nothing once it is closed or has ended. Opening it marks it read.
 */
@Route(path = "/exercise/ExerciseDetailActivity")
public class ExerciseDetailActivity extends BaseHeadViewModelActivity<ActivityExerciseDetailBinding, ExerciseViewModel> {

    /**
     * Injected from the "id" extra; every view-model call and every route opened from here passes
     * it on.
     */
    @Autowired
    String id;

    /**
     * Filled from the "webUrlTitle" extra, not from a "title" extra.
     */
    @Autowired
    String title;

    /**
     * Looked up at the "/user/service" route; initViews reads the tenant of the last login from
     * it, so it must be injected before initViews runs.
     */
    IUserModuleService userModuleService;

    /**
     * 0 means no vote, 1 liked and 2 disliked, as last reported by queryUpDown; a null result
     * counts as 0.
     */
    int upDown;
    /**
     * 0 means not signed up; any other value sends the button to the share page.
     */
    int isPart;
    /**
     * Null until the detail arrives, and showSubmit does nothing until then.
     */
    ActivityModel model;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_detail;
    }

    @Override
    protected ExerciseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(title);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The host comes from the portal.server system property, with a fixed default, followed by
        // the H5 route and the id and tenantId query parameters.
        binding.webview.loadUrl(System.getProperty("portal.server", "https://portal.example") + "//h5/pmc/#/" +
                "activityDetail?id=" + id + "&tenantId=" + userModuleService.getUser().getTenantIdOfLastLogin());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getActivityDetail(id).observe(this, activityModel -> {
            model = activityModel;
            showSubmit();
        });
        viewModel.queryUpDown(id).observe(this, state -> {
            upDown = state == null ? 0 : state;
            binding.llGoodEvaultion.setSelected(upDown == 1);
            binding.llBadEvaultion.setSelected(upDown == 2);
        });
        viewModel.addReading(id);
    }

    /** The sign-up state is asked again each time the user comes back (after a sign-up, say). */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.queryIsPart(id).observe(this, state -> {
            isPart = state == null ? 0 : state;
            showSubmit();
        });
    }

    private void showSubmit() {
        if (model == null) return;
        // Order matters: a closed activity wins over an ended one, and the enrolment deadline is
        // only checked when isPart is 0. For example, isPart 1 with the deadline past but the end
        // time ahead falls through to the last branch and offers sharing.
        if ("closed".equals(model.getStatus())) {
            binding.btnSubmit.setText("活动已取消");
            binding.btnSubmit.setEnabled(false);
        } else if (FormatUtil.getOddTime(model.getEndTime()) <= 0) {
            binding.btnSubmit.setText("活动已结束");
            binding.btnSubmit.setEnabled(false);
        } else if (isPart == 0 && FormatUtil.getOddTime(model.getDeadlineTime()) <= 0) {
            binding.btnSubmit.setText("报名已截止");
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setText(isPart == 0 ? "立即报名" : "去分享");
            binding.btnSubmit.setEnabled(true);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the current choice again sends "0"; otherwise it sends the choice itself. With
        // upDown 1, like sends "0" and dislike sends "2". upDown is changed only by the
        // queryUpDown observer, not here.
        binding.llGoodEvaultion.setOnClickListener(v -> viewModel.updateNoticeLikeBad(id, upDown == 1 ? "0" : "1"));
        binding.llBadEvaultion.setOnClickListener(v -> viewModel.updateNoticeLikeBad(id, upDown == 2 ? "0" : "2"));
        binding.tvSurpriseTime.setOnClickListener(v -> ARouter.getInstance().build("/exercise/SurpriseTimeActivity")
                .withString("id", id).withString("webUrlTitle", "惊喜时刻").navigation());
        // The route is chosen at tap time: the sign-up page when isPart is 0, the share page
        // otherwise; the title goes on as webUrlTitle.
        binding.btnSubmit.setOnClickListener((View v) -> ARouter.getInstance()
                .build(isPart == 0 ? "/exercise/SignUpActivity" : "/exercise/ExerciseShareActivity")
                .withString("id", id).withString("webUrlTitle", title).navigation());
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears the screen down.
        binding.webview.destroy();
        super.onDestroy();
    }
}
