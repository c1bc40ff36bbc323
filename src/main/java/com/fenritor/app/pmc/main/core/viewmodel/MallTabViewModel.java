/*
 * Supplies the mall tab's data. Flat lists (categories, communities, a shop's recommended
 * classifies, ads) come back as LiveData that is filled when a request finishes. Goods lists come
 * back as paged LiveData, built from a data-source factory and the inherited paging config. The
 * three direct HTTP calls share one pattern: show loading, call the mall API, hide loading, then
 * post the payload only when the result code equals RESULT_CODE. Ad lookups go through
 * memberService instead. User, community and session data come from userModuleService, which
 * ARouter injection must fill before the methods that read it run.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.common.application.SsYunThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.core.net.SsYunHttpException;
import com.fenritor.app.library.mall.model.AreaListModel;
import com.fenritor.app.library.mall.model.GoodGoodsModel;
import com.fenritor.app.library.mall.model.GroupCategoryModel;
import com.fenritor.app.library.mall.model.RecommendClassifyModel;
import com.fenritor.app.library.mall.net.MallServiceApi;
import com.fenritor.app.library.mall.net.request.GoodGoodsRequest;
import com.fenritor.app.library.mall.net.request.MallRecommendRequest;
import com.fenritor.app.library.mall.net.request.SsBaseRequest;
import com.fenritor.app.library.mall.net.request.SsYunBaseRequest;
import com.fenritor.app.library.uc.user.model.UserAttrs;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest;
import com.fenritor.app.pmc.main.core.repository.MallDataSourceFactory;
import com.fenritor.app.pmc.main.core.repository.RecommendDataSourceFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;
import java.util.Objects;

public class MallTabViewModel extends BasePageListViewModel {

    /**
     * The success code carried by mall responses. It is compared with Objects.equals, so a null
     * result code counts as failure instead of throwing.
     */
    private final String RESULT_CODE = "1";//返回成功code
    private final MemberService memberService;
    /**
     * Null after construction until the ARouter injector sets it from the "/user/service" route.
     * getUserId, getClassifyShopList, getAdvertisingList and getUserModuleService's callers depend
     * on that having happened.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public MallTabViewModel() {
        super();
        // The member service is looked up by the key "member" once per view model and reused for
        // every ad request.
        memberService = ServiceManager.Companion.obtain().getService("member");
    }

    public String getUserId() {
        return userModuleService.getUserId();
    }

    /**
     * 获取 商场共用的商品全部分类
     *
     * @return
     */
    public LiveData<List<GroupCategoryModel>> getAllClassifyList() {
        // A new LiveData is made on each call, so each call sends its own request and observers
        // must watch the returned instance.
        MutableLiveData<List<GroupCategoryModel>> data = new MutableLiveData<>();
        showLoading();
        // The base URL comes from the "mall.server" system property with a fixed fallback, and the
        // endpoint path is appended to it.
        FenritorHttpService
                .getInstance()
                .getServiceApi(System.getProperty("mall.server", "https://api.mall.example") + "/api/AppGrouponCategories/getGroupCategory/", MallServiceApi.class)
                .getAllClassifyList()
                .compose(RxSchedulers.inIoMain())
                .subscribe(
                        response -> {
                            hideLoading();
                            // Only a result code of "1" posts the payload. Any other code posts
                            // null, so observers see null, and the response is wrapped in an
                            // SsYunHttpException for reporting.
                            if (Objects.equals(response.getResultCode(), RESULT_CODE)) {
                                data.postValue(response.getResultValue());
                            } else {
                                data.postValue(null);
                                SsYunThrowableParser.onFailed(new SsYunHttpException(response));
                            }
                        },
                        throwable -> {
                            // An error from the call itself posts nothing, so observers keep their
                            // last value; only the loader is hidden and the error reported.
                            hideLoading();
                            SsYunThrowableParser.onFailed(throwable);
                        }
                );
        return data;
    }


    /**
     * 获取二级分类下商品分页
     */
    public LiveData<PagedList<GoodGoodsModel>> getClassifyShopList(String pCategoryId, LayoutListPageStateBinding pageStateBinding) {
        // The outer request carries the community, user id and session key, and the inner
        // GoodGoodsRequest is attached as its param.
        SsYunBaseRequest ssYunBaseRequest = new SsYunBaseRequest();
        // When the divide has a divide id, the community id is taken from its saas id; otherwise a
        // fixed fallback id is used. getDivide() is dereferenced without a null check.
        if (userModuleService.getDivide().getDivideId() != null) {
            ssYunBaseRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        } else {
            ssYunBaseRequest.setCommunityId("742d37b8-9ffb-4bcb-99c7-2a7fce6beb59");
            Log.e("MallTabViewMode", "getClassifyShopList--->   ");
        }
        // With no user attrs, userId and sessionKey stay unset and the request is sent without
        // them.
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            ssYunBaseRequest.setUserId(userAttrs.getMdmUser().getUserId());
            ssYunBaseRequest.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }

        GoodGoodsRequest classifyShopListRequest = new GoodGoodsRequest();
        classifyShopListRequest.setPCategoryId(pCategoryId);
        // The same community choice is repeated on the inner request, so both levels carry the
        // same id.
        if (userModuleService.getDivide().getDivideId() != null) {
            classifyShopListRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        } else {
            classifyShopListRequest.setCommunityId("742d37b8-9ffb-4bcb-99c7-2a7fce6beb59");
        }
        ssYunBaseRequest.setParam(classifyShopListRequest);

        MallDataSourceFactory mallDataSourceFactory = new MallDataSourceFactory(ssYunBaseRequest, pageStateBinding);
        // The factory gets the request and the page-state binding. LivePagedListBuilder with the
        // inherited config turns it into LiveData whose PagedList loads more pages as items are
        // read.
        return new LivePagedListBuilder<>(mallDataSourceFactory, config).build();
    }


    //所有小区列表
    public LiveData<List<AreaListModel>> getAreaList() {
        // Follows the same flow as getAllClassifyList against the shop-list endpoint. A non-"1"
        // code posts null, while a call error posts nothing.
        MutableLiveData<List<AreaListModel>> data = new MutableLiveData<>();
        showLoading();
        FenritorHttpService
                .getInstance()
                .getServiceApi(System.getProperty("mall.server", "https://api.mall.example") + "/api/Shop/getGrouponShopList/", MallServiceApi.class)
                .getAreaList()
                .compose(RxSchedulers.inIoMain())
                .subscribe(
                        response -> {
                            hideLoading();
                            if (Objects.equals(response.getResultCode(), RESULT_CODE)) {
                                data.postValue(response.getResultValue());
                            } else {
                                data.postValue(null);
                                SsYunThrowableParser.onFailed(new SsYunHttpException(response));
                            }
                        },
                        throwable -> {
                            hideLoading();
                            SsYunThrowableParser.onFailed(throwable);
                        }
                );
        return data;
    }

    /**
     * 选择小区后 该小区的推荐分类 列表
     */
    public LiveData<List<RecommendClassifyModel>> getAreaShopClassifyList() {
        // The service API is built against the classify-list endpoint before the loader is shown.
        MallServiceApi classifyListService = FenritorHttpService.getInstance().getServiceApi(
                System.getProperty("mall.server", "https://api.mall.example") + "/api/Shop/getClassifyList/", MallServiceApi.class);
        MutableLiveData<List<RecommendClassifyModel>> liveData = new MutableLiveData<>();

        SsBaseRequest ssBaseRequest = new SsBaseRequest();
        MallRecommendRequest mallRecommendRequest = new MallRecommendRequest();
        // Shop id, page 1 and page size 49 are fixed, so only the first 49 classifies of that one
        // shop are ever fetched.
        mallRecommendRequest.setShopId("5f3e0639-a930-4685-b8c2-d9eb63436ed3");
        mallRecommendRequest.setPageNo(1);
        mallRecommendRequest.setPageSize(49);
        ssBaseRequest.setParam(mallRecommendRequest);

        //将请求转成JsonString并Base64编码  再给客户端网络接口传输
        String appParams = "?appParam=" + Base64Util.encodeBase64(JSONObject.toJSONString(ssBaseRequest));
        showLoading();

        // Unlike the other list calls, the request is sent as the prebuilt appParams query string.
        // The response handling matches getAllClassifyList.
        classifyListService.getAreaShopClassifyList(appParams)
                .compose(RxSchedulers.inIoMain())
                .subscribe(
                        response -> {
                            hideLoading();
                            if (Objects.equals(response.getResultCode(), RESULT_CODE)) {
                                liveData.postValue(response.getResultValue());
                            } else {
                                liveData.postValue(null);
                                SsYunThrowableParser.onFailed(new SsYunHttpException(response));
                            }
                        },
                        throwable -> {
                            hideLoading();
                            SsYunThrowableParser.onFailed(throwable);
                        }
                );
        return liveData;
    }

    /**
     * 获取分类下的推荐商品列表  分页
     *
     * @param classifyId
     * @return
     */
    public LiveData<PagedList<GoodGoodsModel>> getAreaShopList(String classifyId, LayoutListPageStateBinding pageStateBinding) {
        // Only the classify id is set on the inner request; no user, community or shop id is added
        // here.
        SsBaseRequest ssBaseRequest = new SsBaseRequest();
        MallRecommendRequest mallRecommendRequest = new MallRecommendRequest();
        mallRecommendRequest.setClassifyId(classifyId);
        ssBaseRequest.setParam(mallRecommendRequest);
        RecommendDataSourceFactory recommendDataSourceFactory = new RecommendDataSourceFactory(ssBaseRequest, pageStateBinding);
        return new LivePagedListBuilder<>(recommendDataSourceFactory, config).build();

    }


    /**
     * 获取广告位数据
     */
    public LiveData<List<AdvertisingModel>> getAdvertisingList(String type) {
        AdvertisingRequest advertisingRequest = new AdvertisingRequest();
        advertisingRequest.setLocateKey(type);
        // A non-empty user id sends isAnon "0" and uses the divide id as both org id and divide
        // id. Otherwise isAnon is "1" and neither id is set; for example, user id "" gives isAnon
        // "1".
        if (!TextUtils.isEmpty(userModuleService.getUserId())) {
            // The header goes on the FenritorHttpService instance before the member service call
            // below is made.
            FenritorHttpService.getInstance().addHeader("isAnon", "0");
            android.util.Log.e("MallTabView", "getDivideId--> " + userModuleService.getDivide().getDivideId());
            advertisingRequest.setOrgId(userModuleService.getDivide().getDivideId());
            advertisingRequest.setDivideId(userModuleService.getDivide().getDivideId()
            );
        } else {
            FenritorHttpService.getInstance().addHeader("isAnon", "1");
        }
        MutableLiveData<List<AdvertisingModel>> liveData = new MutableLiveData();
        // Failure posts null here, so unlike the HTTP methods above, observers also get null when
        // the call errors.
        memberService.getAdvertisingList(advertisingRequest, new CallBack<List<AdvertisingModel>>() {
            @Override
            public void call(List<AdvertisingModel> data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable e) {
                liveData.postValue(null);
            }
        });
        return liveData;

    }

    /**
     * Returns the injected service, which is null if injection has not run.
     */
    public IUserModuleService getUserModuleService() {
        return userModuleService;
    }

}
