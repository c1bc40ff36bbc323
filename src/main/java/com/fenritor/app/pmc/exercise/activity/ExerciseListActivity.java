/*
 * Shows a paged, pull-to-refresh list of community activities for the logged-in user, each row
 * showing a countdown, participation state, cover image and up to three avatars. loadPaginData
 * builds a request from the injected user service, asks the view model for paged LiveData and
 * submits each PagedList it emits to the adapter, whose onBindItem decides how each row looks.
 * Every running row owns a CountDownTimer kept in countDownCounters, which initData creates before
 * the first load and onDestroy cancels and drops. The header's right text opens the user's own
 * activities, and tapping a row opens the detail screen.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.FormatUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.SpacesItemDecoration;
import com.fenritor.app.library.member.model.ExerciseModel;
import com.fenritor.app.library.member.net.request.GetExerciseListRequest;
import com.fenritor.app.pmc.exercise.BR;
import com.fenritor.app.pmc.exercise.R;
import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseListBinding;
import com.fenritor.app.pmc.exercise.databinding.ItemExerciseLayoutBinding;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;

import java.util.Arrays;

@Route(path = "/exercise/ExerciseListActivity")
public class ExerciseListActivity extends BaseHeadViewModelActivity<ActivityExerciseListBinding, ExerciseViewModel> implements ItemClickListener<ExerciseModel> {
    /**
     * Set by the ARouter injector from the "/user/service" route; loadPaginData reads the user's
     * division and member id from it, so it must be set before initData runs.
     */
    IUserModuleService userModuleService;
    RVPageListAdapter<ItemExerciseLayoutBinding, ExerciseModel> adapter;
    /**
     * Parses a model's image-url string into a list, and the first entry's path becomes the row's
     * cover image.
     */
    PicUrlModelConvert convert = new PicUrlModelConvert();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_list;
    }

    @Override
    protected ExerciseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("社区活动");
        setRightTxt(R.string.txt_my_add);
        setRightTxtColor(R.color.home_up_head_title_color);
        // Each row is bound in stages that can overwrite one another: the address and count
        // defaults, the cover image, the countdown-or-finished branch, the closed status, the
        // avatar strip and the sign-up deadline. A later stage wins over an earlier one for
        // addTxt, finishImg and leftTime.
        adapter = new RVPageListAdapter<ItemExerciseLayoutBinding, ExerciseModel>(this, BR.exercise, mDiffCallback) {
            @Override
            public void onBindItem(ItemExerciseLayoutBinding binding, ExerciseModel model, ExerciseModel previous) {
                if (TextUtils.isEmpty(model.getAddress())){
                    binding.addressTxt.setText("线上");
                }
                if (model.getPartNum() == null){
                    binding.numTxt.setText("0");
                }

                // The url string is parsed twice, once to test for an empty list and once to take
                // its first entry; no url or an empty list falls back to the default background,
                // which Glide also uses as its placeholder and on error.
                if (model.getImgUrl() == null || convert.stringToSomeObjectList(model.getImgUrl()).isEmpty()){
                    binding.img.setImageResource(R.mipmap.activity_default_bg);
                }else {
                    String realUrl = HttpUrlUtil.getImageServerUrl(convert.stringToSomeObjectList(model.getImgUrl()).get(0).getPath());
                    Glide.with(ExerciseListActivity.this)
                            .load(realUrl)
                            .placeholder(R.mipmap.activity_default_bg)
                            .error(R.mipmap.activity_default_bg)
                            .into(binding.img);
                }

                // The same getOddTime value for the end time is used as the CountDownTimer
                // duration in milliseconds, so a positive value sends the row into the running
                // branch.
                long eTime = FormatUtil.getOddTime(model.getEndTime());
                // Rows are recycled, so a timer is keyed by the hash code of the row's addTxt
                // view. A rebound row finds its previous timer here and cancels it; otherwise two
                // timers would write into the same leftTime view.
                CountDownTimer oldTimer = countDownCounters.get(binding.addTxt.hashCode());
                if (oldTimer != null) oldTimer.cancel();
                if (eTime > 0 && !model.getStatus().equals("closed")){//并且 进行中 活动时间还没有结束
                    binding.finishImg.setVisibility(View.GONE);
                    binding.leftTime.setVisibility(View.VISIBLE);
                    binding.addTxt.setVisibility(View.VISIBLE);
                    // Any isPart value other than "0" shows "已参与".
                    if (model.isPart().equals("0")){
                        binding.addTxt.setText("去参与");
                    }else {
                        binding.addTxt.setText("已参与");
                    }

                    //刷新倒计时
                    CountDownTimer newTimer = new CountDownTimer(FormatUtil.getOddTime(model.getEndTime()),1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.leftTime.setEndTime(FormatUtil.getOddTime(model.getEndTime()));
                        }

                        @Override
                        public void onFinish() {
                            cancel();
                            binding.leftTime.setVisibility(View.GONE);
                            // When the time runs out, the row shows "去看看" if isPart is "0" or the
                            // deadline value is at or below zero, and "已参与" otherwise; the
                            // finished image then replaces the countdown.
                            if (model.isPart().equals("0") || FormatUtil.getOddTime(model.getDeadlineTime()) <= 0){
                                binding.addTxt.setText("去看看");
                            }else {
                                binding.addTxt.setText("已参与");
                            }
                            binding.finishImg.setImageResource(R.drawable.exercise_finish);
                            binding.finishImg.setVisibility(View.VISIBLE);
                        }
                    };
                    newTimer.start();
                    // Storing the timer under this key lets the next bind of the same view, and
                    // onDestroy, cancel it.
                    countDownCounters.put(binding.addTxt.hashCode(), newTimer);
                }else {
                    // Ended or closed rows start no timer, and any old one on this view was
                    // already cancelled above.
                    binding.addTxt.setVisibility(View.VISIBLE);

                    binding.finishImg.setImageResource(R.drawable.exercise_finish);
                    binding.finishImg.setVisibility(View.VISIBLE);
                    //判断是否参与过活动
                    if (model.isPart().equals("0")){
                        binding.addTxt.setText("去看看");
                    }else {
                        binding.addTxt.setText("已参与");
                    }

                    binding.leftTime.setVisibility(View.GONE);
                }

                //已取消
                if (model.getStatus().equals("closed")){
                    binding.finishImg.setImageResource(R.drawable.cancel);
                    binding.finishImg.setVisibility(View.VISIBLE);
                    binding.addTxt.setText("去看看");
                    binding.addTxt.setVisibility(View.VISIBLE);
                    binding.leftTime.setVisibility(View.GONE);
                }

                // partNum sets the avatar count: empty or null hides the strip, "1" shows one
                // icon, "2" shows two, and any other value, such as "7", shows three.
                if (TextUtils.isEmpty(model.getPartNum())){
                    binding.sdaCommunityPlan.setVisibility(View.GONE);
                }else {
                    binding.sdaCommunityPlan.setVisibility(View.VISIBLE);
                    if (model.getPartNum().equals("1")){
                        binding.sdaCommunityPlan.setAvatarListListener(Arrays.asList(R.mipmap.icon_head));//set avatar list
                    }else if (model.getPartNum().equals("2")){
                        binding.sdaCommunityPlan.setAvatarListListener(Arrays.asList(R.mipmap.icon_head,R.mipmap.icon_head));//set avatar list
                    }else {
                        binding.sdaCommunityPlan.setAvatarListListener(Arrays.asList(R.mipmap.icon_head,R.mipmap.icon_head,R.mipmap.icon_head));//set avatar list
                    }
                }

                //报名截止日期
                if (FormatUtil.getOddTime(model.getDeadlineTime()) <= 0){ //时间到了
                    binding.addTxt.setText("去看看");
                    binding.addTxt.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public int getLayoutId() {
                return R.layout.item_exercise_layout;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.exerciseList.setLayoutManager(layoutManager);
        binding.exerciseList.setAdapter(adapter);
        binding.exerciseList.addItemDecoration(new SpacesItemDecoration(0,0,20,0));
        // Row taps are sent to onItemClicked.
        adapter.setOnItemClick(this);
    }

    @Override
    public void onRightOptionClick(View v) {
        // Opens the user's own activities screen.
        super.onRightOptionClick(v);
        //我的活动
        ARouter.getInstance().build("/exercise/MyExerciseActivity").navigation();
    }

    private SparseArray<CountDownTimer> countDownCounters;
    @Override
    protected void initData() {
        super.initData();
        // The map is created before loadPaginData because rows bound from the loaded pages put
        // their timers into it.
        countDownCounters = new SparseArray<>();
        loadPaginData();
    }

    private LiveData<PagedList<ExerciseModel>> pagedData;
    private void loadPaginData(){
        GetExerciseListRequest request = new GetExerciseListRequest();
        request.setOrg_id(userModuleService.getUser().getDivideIdOfLastLogin());
        request.setMemberId(userModuleService.getUser().getId());
        // Observers on the previous LiveData are removed before it is replaced, so after a refresh
        // the old paged list stops submitting to the adapter.
        if (pagedData != null) pagedData.removeObservers(this);
        pagedData = viewModel.loadPagingData(request,binding.pageState,0);
        pagedData.observe(this, new Observer<PagedList<ExerciseModel>>() {
            @Override
            public void onChanged(@Nullable PagedList<ExerciseModel> items) {
                adapter.submitList(items);
            }
        });
    }

    /**
     * Rows count as the same item when their ids are equal, which needs a non-null id. Contents
     * count as equal only when both refer to the same object, so any newly loaded instance is
     * rebound, and rebinding also restarts its timer.
     */
    private DiffUtil.ItemCallback<ExerciseModel> mDiffCallback = new DiffUtil.ItemCallback<ExerciseModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ExerciseModel oldItem, @NonNull ExerciseModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ExerciseModel oldItem, @NonNull ExerciseModel newItem) {
            return oldItem == newItem;
        }
    };
    @Override
    public void onItemClicked(View view, ExerciseModel model) {
        //详情
        ARouter.getInstance().build("/exercise/ExerciseDetailActivity")
                .withString("id",model.getId())
                .withString("webUrlTitle", "活动详情")
                .navigation();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipe.setColorSchemeColors(getColorPrimaryAc());
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than after loading; loadPaginData then
                // builds a fresh request and a new LiveData.
                binding.swipe.setRefreshing(false);//刷新结束
                // 加载网络数据的方法
                loadPaginData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁
        for (int i = 0; i < countDownCounters.size(); i++) {
            CountDownTimer timer = countDownCounters.valueAt(i);
            if (timer != null) timer.cancel();
        }
        countDownCounters = null;
    }
}
