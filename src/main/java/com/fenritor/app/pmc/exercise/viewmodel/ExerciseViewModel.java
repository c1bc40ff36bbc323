/*
 * Drives the activity screens: a paged activity list, activity detail, like/dislike state,
 * sign-up, participation checks, image upload and sharing. Most methods send a request through
 * memberService and post the reply into LiveData, reporting failures through
 * ThrowableParser.onFailed. Detail, like state and sign-up results go into shared fields that
 * every call refills, while the other calls return a new LiveData each time. Uploaded images are
 * remembered in uploadedImages, so a later uploadImages call sends only new picks. Methods that
 * read the current user need userModuleService, which the ARouter syringe sets.
 */
package com.fenritor.app.pmc.exercise.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.ActivityModel;
import com.fenritor.app.library.member.model.ActivitySignModel;
import com.fenritor.app.library.member.model.ExerciseModel;
import com.fenritor.app.library.member.model.ReadingHouseModel;
import com.fenritor.app.library.member.net.request.ActivityShareRequest;
import com.fenritor.app.library.member.net.request.ActivitySignRequest;
import com.fenritor.app.library.member.net.request.AddReadingRequest;
import com.fenritor.app.library.member.net.request.CheckIfAddRequest;
import com.fenritor.app.library.member.net.request.GetExerciseListRequest;
import com.fenritor.app.library.member.net.request.SignUpRequest;
import com.fenritor.app.library.member.net.request.UpdateNoticeLikeBadRequest;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.exercise.repository.DataSourceFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExerciseViewModel extends BasePageListViewModel<ExerciseModel> {

    public MutableLiveData<ActivityModel> noticeModelLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> noticeStateLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> signLiveData = new MutableLiveData<>();


    EvaluationRequest evaluationRequest;
    Gson gson = new Gson();
    MemberRepository memberRepository = new MemberRepository();
    IUserModuleService userModuleService;

    /**
     * Looked up once from ServiceManager under the key "member" when the view model is created.
     * Every request here goes through it except the paged list and image uploads.
     */
    private MemberService memberService = ServiceManager.Companion.obtain().getService("member");


    /**
     * Replaced by each loadPagingData call, so only the latest list is held here.
     */
    LiveData<PagedList<ExerciseModel>> liveData;

    /**
     * 存储上传成功的图片
     */
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();
    private ImageUploadManager uploadManager = new ImageUploadManager();

    /**
     * Builds the request from the current user's fields, calling getUser once per field. Success
     * is ignored and failures are only reported.
     */
    public void addReading(String activityId) {
        AddReadingRequest addReadingRequest = new AddReadingRequest();
        addReadingRequest.setActivityId(activityId);
        addReadingRequest.setEmail(userModuleService.getUser().getEmail());
        addReadingRequest.setMemberId(userModuleService.getUser().getId());
        addReadingRequest.setPhone(userModuleService.getUser().getMobile());
        addReadingRequest.setSex(userModuleService.getUser().getSex());
        addReadingRequest.setNickName(userModuleService.getUser().getNikeName());

        // Serializes the houses to JSON and parses them back as a ReadingHouseModel list, so only
        // fields that model defines survive. The list is then serialized again, because the
        // request takes the houses as a JSON string.
        String json = gson.toJson(userModuleService.getHouses());
        List<ReadingHouseModel> readingHouseModels = gson.fromJson(json, new TypeToken<List<ReadingHouseModel>>() {
        }.getType());
        addReadingRequest.setHouse(gson.toJson(readingHouseModels));
        memberService.addReadingActivity(addReadingRequest, new CallBack<Object>() {
            @Override
            public void call(Object o) {

            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
    }

    //活动点赞点踩
    public void updateNoticeLikeBad(String id, String state) {
        UpdateNoticeLikeBadRequest updateNoticeLikeBadRequest = new UpdateNoticeLikeBadRequest();
        updateNoticeLikeBadRequest.setActivityId(id);
        updateNoticeLikeBadRequest.setThumbsUpDown(state);
        updateNoticeLikeBadRequest.setMemberId(userModuleService.getUser().getId());
        memberService.updateActivityNoticeLikeBad(updateNoticeLikeBadRequest, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                // Both refreshes post into the shared noticeModelLiveData and noticeStateLiveData,
                // so observers of those see the new detail and state.
                getActivityDetail(id);
                queryUpDown(id);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
    }

    //活动报名
    public MutableLiveData<ActivitySignModel> getActivitySignNum(String memberId, String activityId) {
        // A new LiveData per call; a failure leaves it without a value.
        MutableLiveData<ActivitySignModel> liveData = new MutableLiveData<>();
        memberService.getActivitySignNum(memberId, activityId, new CallBack<ActivitySignModel>() {
            @Override
            public void call(ActivitySignModel activitySignModel) {
                // Posts the model only when StringUtil.isNullStr returns true for its id.
                // Otherwise it shows a dialog over the last activity, and the dialog's button
                // finishes that activity.
                if (StringUtil.isNullStr(activitySignModel.getId())) {
                    liveData.postValue(activitySignModel);
                } else {
                    new AlertDialog(ActivityUtil.getLastActivty())
                            .builder().setTitle("提示")
                            .setMsg("未报名参与活动")
                            .setPositiveButton("我知道了", v -> {
                                ActivityUtil.getLastActivty().finish();
                            })
                            .show();
                }

            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    public MutableLiveData<Object> activitySign(ActivitySignRequest activitySignRequest) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        memberService.activitySign(activitySignRequest, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                liveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    //活动细节
    public MutableLiveData<ActivityModel> getActivityDetail(String activityId) {
        // Returns the shared noticeModelLiveData at once. A null model is skipped, so observers
        // keep the previous detail.
        memberService.getActivityDetail(activityId, new CallBack<ActivityModel>() {
            @Override
            public void call(ActivityModel model) {
                if (model != null) {
                    noticeModelLiveData.postValue(model);
                }

            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return noticeModelLiveData;
    }

    public MutableLiveData<Integer> queryUpDown(String activityId) {
        // Returns the shared noticeStateLiveData, which gets whatever state the server returns for
        // this user, including null.
        memberService.queryActivityUpDown(activityId, userModuleService.getUserId(), new CallBack<Integer>() {
            @Override
            public void call(Integer states) {
                noticeStateLiveData.postValue(states);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return noticeStateLiveData;
    }


    public MutableLiveData<BaseResponse> signUp(SignUpRequest signUpRequest) {
        // Loading is hidden on both outcomes. The reply is cast to BaseResponse and posted into
        // the shared signLiveData, which is returned at once.
        showLoading();
        memberService.signUp(signUpRequest, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                hideLoading();
                signLiveData.postValue((BaseResponse) o);
            }

            @Override
            public void onFaild(Throwable e) {
                hideLoading();
                ThrowableParser.onFailed(e);
            }
        });
        return signLiveData;
    }




    /**
     * Each call builds a new factory, so the list is bound to the request, page-state binding and
     * type given now. It uses the paging config inherited from the base view model.
     */
    public LiveData<PagedList<ExerciseModel>> loadPagingData(GetExerciseListRequest request, LayoutListPageStateBinding pageState, int type) {
        //创建 DataSource.Factory 对象
        DataSourceFactory dataSourceFactory = new DataSourceFactory(request,pageState,type );
        //获取数据和页面状态
        liveData = new LivePagedListBuilder(dataSourceFactory, config).build();
        return liveData;
    }

    public LiveData<List<PicUrl>> uploadImages(List<Uri> selectImages) {
        MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();
        // Filters before the size check, because filterUris also drops cached entries that are no
        // longer selected; the check then compares against the pruned cache.
        List<Uri> uris = filterUris(selectImages);
        // Example: with three images picked and all three cached, the sizes match, so an empty
        // list is posted and nothing is uploaded. With three picked and two cached, only the third
        // is sent.
        if (selectImages.size() == uploadedImages.size()) {
            uploadState.postValue(new ArrayList<>());
            return uploadState;
        }
        showLoading();
        try {
            uploadManager.upload(uris, new CallBack<List<PicUrl>>() {
                @Override
                public void call(List<PicUrl> picUrls) {
                    /* 上传结束刷新 */
                    for (PicUrl url : picUrls) {
                        // Each result with a non-empty origin URL is cached under that URL, so the
                        // next call skips it. The posted list is the one returned for this batch.
                        if (!TextUtils.isEmpty(url.getOriginUrl())) {
                            uploadedImages.put(url.getOriginUrl(), url.getUploaded());
                        }
                    }
                    hideLoading();
                    uploadState.postValue(picUrls);
                }

                @Override
                public void onFaild(Throwable e) {
                    // A failed upload posts null, which observers can tell apart from the empty
                    // list that means nothing new.
                    uploadState.postValue(null);
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            uploadState.postValue(null);
        }
        return uploadState;
    }

    /**
     * First keeps the images whose string form is not a cache key. It then removes cache entries
     * whose key, read as a file path and turned into a file Uri, is not among the source images.
     */
    private List<Uri> filterUris(List<Uri> source) {
        List<Uri> result = new ArrayList<>();
        /* 需要上传的图片 */
        for (Uri image : source) {
            if (!uploadedImages.containsKey(image.toString())) {
                result.add(image);
            }
        }
        /* 删除丢失的图片 */
        for (String key : uploadedImages.keySet()) {
            if (!source.contains(Uri.fromFile(new File(key)))) {
                // Removing while iterating the key set works because the map is a
                // ConcurrentHashMap; a plain HashMap would throw ConcurrentModificationException.
                uploadedImages.remove(key);
            }
        }
        return result;
    }


    //活动分享
    public MutableLiveData<Object> share(String activityId, String partInfo, List<PicUrl> images) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ActivityShareRequest request = new ActivityShareRequest();
        request.setActivityId(activityId);
        request.setPartInfo(partInfo);
        request.setMemberId(userModuleService.getUserId());

        // images must not be null, since its size is read. An empty list sends the request without
        // an image field.
        if (uploadManager != null && images.size() != 0) {
            request.setActivityImg(uploadManager.toJosnString(images));
        }
        showLoading();
        memberService.activityShare(request, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                liveData.postValue(o);
                ToastUtil.show(CommonApplication.getInstance(), "分享成功");
                hideLoading();
            }

            @Override
            public void onFaild(Throwable e) {
                hideLoading();
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    public MutableLiveData<Integer> queryIsPart(String activityId) {
        // Returns a new LiveData per call. Loading is hidden on both outcomes, and a failure
        // leaves the LiveData empty.
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        CheckIfAddRequest request = new CheckIfAddRequest();
        request.setActivityId(activityId);
        request.setMemberId(userModuleService.getUserId());
        memberService.checkIfAdded(request, new CallBack<Integer>() {
            @Override
            public void call(Integer states) {
                liveData.postValue(states);
                hideLoading();
            }

            @Override
            public void onFaild(Throwable e) {
                hideLoading();
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }


}
