/*
 * Shows the current user's exercise list as a paged, pull-to-refresh list and opens an item's
 * detail page on tap. initViews builds the adapter, whose onBindItem sets each row from the item's
 * end time, deadline, status and participation flag and runs one countdown timer per row view,
 * kept in countDownCounters. initData must create that map before loadPaginData runs, because rows
 * are bound only once an observed PagedList reaches the adapter. The swipe listener reloads
 * through the same method, and onDestroy cancels every stored timer.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.fenritor.app.pmc.exercise.databinding.ActivityMyExerciseBinding;
import com.fenritor.app.pmc.exercise.databinding.ItemExerciseLayoutBinding;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;

import java.util.Arrays;

@Route(path = "/exercise/MyExerciseActivity")
public class MyExerciseActivity extends BaseHeadViewModelActivity<ActivityMyExerciseBinding, ExerciseViewModel> implements ItemClickListener<ExerciseModel> {

    /**
     * Created in initViews; the paged-data observer submits lists to it, so it must exist before
     * the first page arrives.
     */
    RVPageListAdapter<ItemExerciseLayoutBinding, ExerciseModel> adapter;
    /**
     * Maps the hash code of a row's addTxt view to that row's running timer, so each bound view
     * keeps at most one timer; created in initData and set to null in onDestroy.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Parses an item's image-url string into a list; the first entry's path becomes the row image.
     */
    PicUrlModelConvert convert = new PicUrlModelConvert();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exercise;
    }

    @NonNull
    @Override
    protected ExerciseViewModel initViewModel() {
        // Builds the view model through this module's ViewModelFactory and stores it in the
        // inherited viewModel field, which loadPaginData later reads.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我参与的");


        adapter = new RVPageListAdapter<ItemExerciseLayoutBinding, ExerciseModel>(this, BR.exercise, mDiffCallback) {
            @Override
            public void onBindItem(ItemExerciseLayoutBinding binding, ExerciseModel item, ExerciseModel oldItem) {
                // Only the empty cases are written here: a missing address shows "线上" and a null
                // participant count shows "0"; other values leave these text views untouched in
                // this method.
                if (TextUtils.isEmpty(item.getAddress()))
                    binding.addressTxt.setText("线上");
                if (item.getPartNum() == null)
                    binding.numTxt.setText("0");

                // A null url string, or one that converts to an empty list, falls back to the
                // default background; otherwise only the first entry is loaded, with that
                // background as placeholder and error image.
                if (item.getImgUrl() == null || convert.stringToSomeObjectList(item.getImgUrl()).isEmpty()) {
                    binding.img.setImageResource(R.mipmap.activity_default_bg);
                } else {
                    String imgUrl = HttpUrlUtil.getImageServerUrl(convert.stringToSomeObjectList(item.getImgUrl()).get(0).getPath());
                    Glide.with(MyExerciseActivity.this).load(imgUrl).placeholder(R.mipmap.activity_default_bg).error(R.mipmap.activity_default_bg).into(binding.img);
                }

                // The code treats a positive result as time still left before the end time; zero
                // or below takes the finished branch.
                Long timeLeft = FormatUtil.getOddTime(item.getEndTime());
                // Timers are keyed by the recycled view, so a rebound view drops its old countdown
                CountDownTimer counter =countDownCounters.get(binding.addTxt.hashCode());
                if(counter !=null){
                    counter.cancel();
                }
                // Running activity: hide the finish badge, show the countdown, and label the
                // button "去参与" when isPart is "0", else "已参与".
                if (timeLeft > 0) {
                    binding.finishImg.setImageResource(R.drawable.exercise_finish);
                    binding.finishImg.setVisibility(View.GONE);
                    binding.leftTime.setVisibility(View.VISIBLE);
                    binding.addTxt.setVisibility(View.VISIBLE);
                    if (item.isPart().equals("0")) binding.addTxt.setText("去参与");
                    else binding.addTxt.setText("已参与");

                    // Counts down from the same remaining time in 1000 ms steps; each tick
                    // recomputes the shown time from the item's end time.
                    CountDownTimer timer = new CountDownTimer(FormatUtil.getOddTime(item.getEndTime()), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.leftTime.setEndTime(FormatUtil.getOddTime(item.getEndTime()));
                        }

                        @Override
                        public void onFinish() {
                            // On expiry the row switches to the finished look; the button reads
                            // "去看看" if the user never joined, the item is closed or the deadline
                            // has passed, and "已参与" otherwise.
                            cancel();
                            binding.leftTime.setVisibility(View.GONE);
                            if (item.isPart().equals("0") || item.getStatus().equals("closed")
                                    || FormatUtil.getOddTime(item.getDeadlineTime()) <= 0) binding.addTxt.setText("去看看");
                            else binding.addTxt.setText("已参与");
                            binding.finishImg.setVisibility(View.VISIBLE);
                        }
                    };
                    timer.start();
                    // Stored under the key looked up above, so the next bind of this view cancels
                    // it and onDestroy can stop it.
                    countDownCounters.put(binding.addTxt.hashCode(), timer);
                } else {
                    binding.addTxt.setVisibility(View.VISIBLE);
                    binding.finishImg.setImageResource(R.drawable.exercise_finish);
                    binding.finishImg.setVisibility(View.VISIBLE);
                    if (item.isPart().equals("0")) binding.addTxt.setText("去看看");
                    else binding.addTxt.setText("已参与");
                    binding.leftTime.setVisibility(View.GONE);
                }

                // The checks below run after the time branch and override it: an item still
                // running with isPart "1" first gets "已参与" and a countdown, then status "closed"
                // swaps in the cancel badge, hides the countdown and sets "去看看".
                if (item.getStatus().equals("closed")) {
                    binding.finishImg.setImageResource(R.drawable.cancel);
                    binding.finishImg.setVisibility(View.VISIBLE);
                    binding.addTxt.setText("去看看");
                    binding.addTxt.setVisibility(View.VISIBLE);
                    binding.leftTime.setVisibility(View.GONE);
                }

                // Avatar count follows partNum: "1" shows one icon, "2" shows two, and any other
                // non-empty value, such as "15", shows three.
                if (TextUtils.isEmpty(item.getPartNum()))
                    binding.sdaCommunityPlan.setVisibility(View.GONE);
                else {
                    binding.sdaCommunityPlan.setVisibility(View.VISIBLE);
                    if (item.getPartNum().equals("1")) {
                        binding.sdaCommunityPlan.setAvatarListListener(Arrays.asList(R.mipmap.icon_head));
                    } else if (item.getPartNum().equals("2")) {
                        binding.sdaCommunityPlan.setAvatarListListener(Arrays.asList(R.mipmap.icon_head, R.mipmap.icon_head));
                    } else {
                        binding.sdaCommunityPlan.setAvatarListListener(Arrays.asList(R.mipmap.icon_head, R.mipmap.icon_head, R.mipmap.icon_head));
                    }
                }
                // A deadline at or before now forces "去看看" last, whatever the earlier branches
                // chose.
                long timeToDeadline = FormatUtil.getOddTime(item.getDeadlineTime());
                if (timeToDeadline <= 0) {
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
        binding.exerciseList.addItemDecoration(new SpacesItemDecoration(0, 0, 20, 0));
        adapter.setOnItemClick(this);
    }

    /**
     * Rows match by id, but contents count as equal only for the same instance, so a reloaded list
     * of new objects rebinds every matching row.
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

    @Autowired
    IUserModuleService userModuleService;

    private LiveData<PagedList<ExerciseModel>> pagedData;
    private void loadPaginData() {
        GetExerciseListRequest request = new GetExerciseListRequest();
        // Needs userModuleService to be injected and getUser() to return a user, because the
        // request is filtered by that user's id.
        request.setMember_id(userModuleService.getUser().getId());
        // Removing the old observers before replacing pagedData stops an earlier PagedList from
        // still being submitted to the adapter after a refresh.
        if (pagedData != null) pagedData.removeObservers(this);
        pagedData = viewModel.loadPagingData(request, binding.pageState, 1);
        pagedData.observe(this, pagedList -> adapter.submitList(pagedList));

    }

    @Override
    public void onItemClicked(View view, ExerciseModel data) {

        // Opens the detail route with the item's id and the fixed page title "活动详情".
        ARouter.getInstance()
                .build("/exercise/ExerciseDetailActivity")
                .withString("id", data.getId())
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

                // The spinner is hidden at once, before the reload starts, instead of waiting for
                // data.
                MyExerciseActivity.this.binding.swipe.setRefreshing(false);
                loadPaginData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be created before loadPaginData, because rows bound from the first page look up and
        // store their timers in it.
        countDownCounters = new SparseArray<>();
        loadPaginData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownCounters != null) {
            // Cancels every stored timer so none keeps writing to row views after the activity is
            // gone; the map is then dropped.
            for (int i = 0; i < countDownCounters.size(); i++) {
                countDownCounters.valueAt(i).cancel();
            }
        }
        countDownCounters = null;
    }
}
