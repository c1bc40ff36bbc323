/*
 * Serves the house-binding screens. It pages the current user's houses from the member service
 * into a PagedList, and it wraps single member and UC service calls as LiveData: phone lookup, SMS
 * codes, default house, house-user links, owner check and app menu. Each wrapper builds a fresh
 * MutableLiveData, starts an asynchronous call and posts the result from the callback, so callers
 * observe the returned LiveData instead of a return value. Failures go to ThrowableParser, and
 * most wrappers pair showLoading with hideLoading in both callback branches. The paged loaders and
 * getAppMenuModule read the houseRequest and appMenuRequest fields directly, so getHouseRequest
 * and getAppMenuRequest must run first to create and fill them.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.HouseRefuser;
import com.fenritor.app.library.member.model.PhoneByHouseIdModel;
import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.library.member.net.request.ChangeUserHouseRefStateRequest;
import com.fenritor.app.library.member.net.request.CheckNumRequest;
import com.fenritor.app.library.member.net.request.DefaultHouseRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.PhoneByHouseIdRequest;
import com.fenritor.app.library.member.net.request.RemoveUserHouseRefStateRequest;
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest;

import java.util.List;
import java.util.Objects;

/**
 * Extends the paging base view model, whose inherited config sizes the paged lists built here and
 * which supplies showLoading and hideLoading.
 */
public class BindingHouseViewModel extends BasePageListViewModel<MyHouseRequest> {
    /**
     * The ARouter injector fills this from the "/user/service" route. It supplies the user id and
     * stores the house lists and the default house.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * Both paged loaders share this query. Their data sources change its page and page size in
     * place, so one request object carries state across loads.
     */
    private MyHouseRequest houseRequest;

    /**
     * Looked up by the key "member" when the view model is constructed; every house, phone and SMS
     * call goes through it.
     */
    private final MemberService memberService = ServiceManager.Companion.obtain().getService("member");
    /**
     * Looked up by the key "uc"; here it is used only for the app menu query.
     */
    private final UCService ucService = ServiceManager.Companion.obtain().getService("uc");

    private AppMenuRequest appMenuRequest;//应用菜单请求体


    /**
     * Creates the request lazily and keeps it. Callers fill its query fields before a paged loader
     * runs, because the loaders read the field without creating it.
     */
    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    /**
     * Same lazy creation as getHouseRequest; getAppMenuModule sends whatever this object holds.
     */
    public AppMenuRequest getAppMenuRequest() {
        if (appMenuRequest == null) {
            this.appMenuRequest = new AppMenuRequest();
        }
        return appMenuRequest;
    }

    /**
     * Posts the dictionary entries for typeKey on success. On failure nothing is posted, so
     * observers receive no value at all.
     */
    public LiveData<List<DictDataModel>> getByTypeKey(String typeKey) {
        MutableLiveData<List<DictDataModel>> liveData = new MutableLiveData<>();
        memberService.getByTypeKey(typeKey, new CallBack<List<DictDataModel>>() {
            @Override
            public void call(List<DictDataModel> dictDataModels) {
                liveData.postValue(dictDataModels);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Builds a live paged list of the user's houses. The first load asks for page 1 with 10 rows,
     * stores the first row as the default house when the server marks it default, and sets
     * pageState to EMPTY or FILLDATA from the total. Later ranges fetch further pages and save
     * them to userModuleService.
     */
    public LiveData<PagedList<HouseModel>> getHouseIdsByUserId(LayoutListPageStateBinding pageState) {
        DataSource.Factory<Integer, HouseModel> factory = new DataSource.Factory<Integer, HouseModel>() {
            @Override
            public DataSource<Integer, HouseModel> create() {
                return new PositionalDataSource<HouseModel>() {

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<HouseModel> callback) {
                        // Each new data source restarts from page 1 with 10 rows, overwriting
                        // whatever page the shared request held.
                        houseRequest.setPage(String.valueOf(1));
                        houseRequest.setPageSize(String.valueOf(10));

                        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
                            @Override
                            public void call(PageResult<HouseModel> houseModelPageResult) {
                                // When rows is null the callback never gets a result, so the
                                // initial load gets no data. The page state below is still
                                // updated.
                                if (houseModelPageResult.getRows() != null) {
                                    // Only the first row is checked, and isDefault is compared as
                                    // the string "1".
                                    if (!houseModelPageResult.getRows().isEmpty()
                                            && Objects.equals(houseModelPageResult.getRows().get(0).isDefault(), "1")) {
                                        // The default house gets type "4" before it is stored and
                                        // broadcast, so both receivers get the same marked object.
                                        houseModelPageResult.getRows().get(0).setType("4");
                                        userModuleService.saveDefaultHouse(houseModelPageResult.getRows().get(0));
                                        LiveDataBusUtils.postDefaultHouse(houseModelPageResult.getRows().get(0));
                                    }
                                    // Passes this page's own size as the total count: 10 rows give
                                    // position 0 and total 10.
                                    callback.onResult(houseModelPageResult.getRows(), 0, houseModelPageResult.getRows().size());
                                }
                                // A total of 0 shows the empty state; any other total shows the
                                // list.
                                if (houseModelPageResult.getTotal() == 0) {
                                    pageState.setPageState(PageUIState.EMPTY.getState());
                                } else {
                                    pageState.setPageState(PageUIState.FILLDATA.getState());
                                }

                            }

                            @Override
                            public void onFaild(Throwable throwable) {
                                ThrowableParser.onFailed(throwable);
                            }
                        });
                    }


                    @Override
                    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<HouseModel> callback) {
                        // Maps the start position to a 1-based page. With startPosition 10 and
                        // loadSize 10, pageIndex is 2 and there is no remainder, giving page 2.
                        // With startPosition 15 and loadSize 10, pageIndex is 15/10+1 = 2 and the
                        // remainder 5 bumps it to page 3.
                        int pageIndex = params.startPosition / params.loadSize + 1;
                        int page = params.startPosition % params.loadSize == 0 ? pageIndex : pageIndex + 1;
                        // Only the page changes here; the page size of 10 set in loadInitial stays
                        // on the shared request.
                        houseRequest.setPage(String.valueOf(page));
                        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
                            @Override
                            public void call(PageResult<HouseModel> houseModelPageResult) {
                                // Saves this page's rows under the current user id before handing
                                // them to the paged list.
                                userModuleService.saveHouses(userModuleService.getUserId(), houseModelPageResult.getRows());
                                callback.onResult(houseModelPageResult.getRows());
                            }

                            @Override
                            public void onFaild(Throwable throwable) {
                                ThrowableParser.onFailed(throwable);
                            }
                        });

                    }
                };
            }
        };
        // Uses the inherited config for paging. The raw LivePagedListBuilder type leaves the
        // result unchecked.
        return (new LivePagedListBuilder(factory, config)).build();
    }

    // 同 getHouseIdsByUserId，仅在 isSetDefaultHouse 为 true 时保存默认房屋
    public LiveData<PagedList<HouseModel>> getHouseIdsByUserId2(LayoutListPageStateBinding pageState, boolean isSetDefaultHouse) {
        DataSource.Factory<Integer, HouseModel> factory = new DataSource.Factory<Integer, HouseModel>() {
            @Override
            public DataSource<Integer, HouseModel> create() {
                return new PositionalDataSource<HouseModel>() {

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<HouseModel> callback) {
                        houseRequest.setPage(String.valueOf(1));
                        houseRequest.setPageSize(String.valueOf(10));

                        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
                            @Override
                            public void call(PageResult<HouseModel> houseModelPageResult) {
                                if (houseModelPageResult.getRows() != null) {
                                    // The flag is tested before the emptiness check, so with false
                                    // the rows pass through untouched, type included.
                                    if (isSetDefaultHouse && !houseModelPageResult.getRows().isEmpty()) {
                                        if (Objects.equals(houseModelPageResult.getRows().get(0).isDefault(), "1")) {
                                            houseModelPageResult.getRows().get(0).setType("4");
                                            userModuleService.saveDefaultHouse(houseModelPageResult.getRows().get(0));
                                            LiveDataBusUtils.postDefaultHouse(houseModelPageResult.getRows().get(0));
                                        }
                                    }
                                    callback.onResult(houseModelPageResult.getRows(), 0, houseModelPageResult.getRows().size());
                                }
                                if (houseModelPageResult.getTotal() == 0) {
                                    pageState.setPageState(PageUIState.EMPTY.getState());
                                } else {
                                    pageState.setPageState(PageUIState.FILLDATA.getState());
                                }

                            }

                            @Override
                            public void onFaild(Throwable throwable) {
                                ThrowableParser.onFailed(throwable);
                            }
                        });
                    }


                    @Override
                    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<HouseModel> callback) {
                        int pageIndex = params.startPosition / params.loadSize + 1;
                        // Same page mapping as the first loader: startPosition 20 with loadSize 10
                        // gives page 3.
                        int page = params.startPosition % params.loadSize == 0 ? pageIndex : pageIndex + 1;
                        houseRequest.setPage(String.valueOf(page));
                        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
                            @Override
                            public void call(PageResult<HouseModel> houseModelPageResult) {
                                // As in the first loader, every later page is saved under the
                                // current user id before it is delivered.
                                userModuleService.saveHouses(userModuleService.getUserId(), houseModelPageResult.getRows());
                                callback.onResult(houseModelPageResult.getRows());
                            }

                            @Override
                            public void onFaild(Throwable throwable) {
                                ThrowableParser.onFailed(throwable);
                            }
                        });

                    }
                };
            }
        };
        return (new LivePagedListBuilder(factory, config)).build();
    }


    /**
     * Looks up the phone registered for the house within the given divide.
     */
    public LiveData<PhoneByHouseIdModel> getPhoneByHouseId(String houseId, String divideId) {
        MutableLiveData<PhoneByHouseIdModel> liveData = new MutableLiveData<>();
        PhoneByHouseIdRequest request = new PhoneByHouseIdRequest();
        request.setHouseId(houseId);
        request.setDivideId(divideId);
        memberService.getPhoneByHouseId(request, new CallBack<PhoneByHouseIdModel>() {
            @Override
            public void call(PhoneByHouseIdModel phoneByHouseIdModel) {
                liveData.postValue(phoneByHouseIdModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
                // Unlike most wrappers here, failure posts null, so observers must handle a null
                // model.
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * Sets houseId as the default for the current user id. A loading indicator covers the call and
     * is hidden in both branches, and failure posts nothing.
     */
    public LiveData<Boolean> setDefaultHouse(String houseId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        DefaultHouseRequest request = new DefaultHouseRequest();
        request.setHouseId(houseId);
        request.setMemberId(userModuleService.getUserId());
        showLoading();
        memberService.setDefaultHouse(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean first) {
                hideLoading();
                liveData.postValue(first);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }


    /**
     * Requests an SMS code for phone without a loading indicator; the server's result object is
     * posted only on success.
     */
    public LiveData<Object> sendVerifyCodeSMS(String phone) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        CheckNumRequest request = new CheckNumRequest();
        request.setPhone(phone);
        memberService.sendVerifyCodeSMS(request, new CallBack<Object>() {
            @Override
            public void call(Object object) {
                liveData.postValue(object);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Checks phone against the house in the given tenant and posts the server's Boolean answer;
     * failure posts nothing.
     */
    public LiveData<Boolean> checkPhone(String phone, String houseId, String tenantId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        PhoneByHouseIdRequest request = new PhoneByHouseIdRequest();
        request.setCellphone(phone);
        request.setTenantId(tenantId);
        request.setHouseId(houseId);
        memberService.checkPhone(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean isFirst) {
                liveData.postValue(isFirst);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Runs the state change under tenantId by swapping the tenant on the shared CommonHttpService
     * before the request, then restoring the previous tenant in both callbacks.
     */
    public LiveData<Object> changeHouseRefUserState(String id, String state, String tenantId) {
        showLoading();
        // The previous tenant must be captured before it is overwritten, so it can be put back
        // whatever the outcome.
        String oldTeantId = CommonHttpService.getInstance().getTenantId();
        // Set before the request is sent, so the call goes out under the target tenant.
        CommonHttpService.getInstance().setTenantId(tenantId);
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ChangeUserHouseRefStateRequest request = new ChangeUserHouseRefStateRequest();
        request.setId(id);
        request.setState(state);

        memberService.changeHouseRefUserState(request, new CallBack<Object>() {
            @Override
            public void call(Object object) {
                hideLoading();
                // Restores the original tenant before posting the result.
                CommonHttpService.getInstance().setTenantId(oldTeantId);
                liveData.postValue(object);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
                // The failure branch restores the tenant too; without this the swapped tenant
                // would stay set on the shared service.
                CommonHttpService.getInstance().setTenantId(oldTeantId);
            }
        });
        return liveData;
    }

    /**
     * Removes the house-owner link identified by id; failure only hides loading and reports the
     * error.
     */
    public LiveData<Object> removeHouseRefUserState(String id) {
        showLoading();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        RemoveUserHouseRefStateRequest request = new RemoveUserHouseRefStateRequest();
        request.setHouseOwnerRefId(id);

        memberService.removeHouseRefUserState(request, new CallBack<Object>() {
            @Override
            public void call(Object object) {
                hideLoading();
                liveData.postValue(object);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Verifies the SMS code for cellPhone. Success posts the server's object; failure posts
     * nothing.
     */
    public LiveData<Object> checkVerifyCodeSMS(String cellPhone, String code) {
        showLoading();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        CheckNumRequest request = new CheckNumRequest();
        request.setPhone(cellPhone);
        request.setCode(code);

        memberService.checkVerifyCodeSMS(request, new CallBack<Object>() {
            @Override
            public void call(Object object) {
                hideLoading();
                liveData.postValue(object);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Sends the caller-built request as it is; no fields are filled here.
     */
    public LiveData<Object> setHouseRefUser(SetHouseRefUserRequest userRequest) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        showLoading();
        memberService.setHouseRefUser(userRequest, new CallBack<Object>() {
            @Override
            public void call(Object object) {
                hideLoading();
                liveData.postValue(object);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Checks ownership of houseId for the current user id and posts the server's string answer.
     */
    public LiveData<String> checkOwner(String houseId) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        showLoading();
        memberService.checkOwner(houseId, userModuleService.getUserId(), new CallBack<String>() {
            @Override
            public void call(String string) {
                hideLoading();
                liveData.postValue(string);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<List<UserHouseRef>> getHouseRefuser(HouseRefuser userRequest) {
        MutableLiveData<List<UserHouseRef>> liveData = new MutableLiveData<>();
        showLoading();
        memberService.getHouseRefuser(userRequest, new CallBack<List<UserHouseRef>>() {
            @Override
            public void call(List<UserHouseRef> userHouseRefs) {
                hideLoading();
                // Logs the returned links as JSON at error level before posting them.
                Log.e("HouseViewModel", "getHouseRefuser---> " + JSONObject.toJSONString(userHouseRefs));
                liveData.postValue(userHouseRefs);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Resolves a member id from cellPhone; failure posts nothing.
     */
    public LiveData<String> getMemberIdByPhone(String cellPhone) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        showLoading();

        memberService.getMemberIdByPhone(cellPhone, new CallBack<String>() {
            @Override
            public void call(String s) {
                hideLoading();
                liveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Returns the houses held by userModuleService, such as those saved by loadRange, without any
     * request.
     */
    public List<HouseModel> getHouse() {
        return userModuleService.getHouses();
    }

    /**
     * Returns the verified house list held by userModuleService, without any request.
     */
    public List<HouseModel> getVerifyHouse() {
        return userModuleService.getHousesVerify();
    }

    /**
     * 查询应用菜单回显数据
     */
    public LiveData<AppMenuModel> getAppMenuModule() {
        MutableLiveData<AppMenuModel> liveData = new MutableLiveData<>();
        showLoading();
        // Sends the appMenuRequest field as it is, so getAppMenuRequest must have created and
        // filled it first.
        ucService.getAppMenuModule(appMenuRequest, new CallBack<AppMenuModel>() {
            @Override
            public void call(AppMenuModel list) {
                hideLoading();
                liveData.postValue(list);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                // Failure posts null before reporting the error, so observers learn the load
                // ended.
                liveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }
}
