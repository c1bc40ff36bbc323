/*
 * Contract that lets other modules read and store the signed-in user's data: identity, token,
 * divide, city, houses and menu. Plain getters return current values, while the LiveData methods
 * keyed by user id let callers observe the stored houses and a menu module as they change.
 */
package com.fenritor.app.common.service.user;

import androidx.lifecycle.LiveData;

import com.fenritor.app.common.service.IBaseModuleService;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;

import java.util.List;

/**
 * The signed-in user, the chosen divide, city and houses, and the cached menu, as the user module
 * provides them at "/user/service".
 */
public interface IUserModuleService extends IBaseModuleService {
    String getUserId();

    UserInfoModel getUser();

    UserModel getCurUser();

    String getUserName();

    List<HouseModel> getHouses();

    List<HouseModel> getHousesVerify();

    DivideModel getDivide();

    void saveDivide(DivideModel divideModel);

    CityModel getCity();

    void saveCity(CityModel cityModel);

    String getUserPhone();

    void saveUserInfo(UserInfoModel userInfoModel);

    HouseModel getDefaultHouse();

    void saveDefaultHouse(HouseModel houseModel);

    /**
     * The user-id overload pairs with getHouses(String), which hands the stored list back as
     * LiveData.
     */
    void saveHouses(String userId, List<HouseModel> houses);

    LiveData<List<HouseModel>> getHouses(String userId);

    void saveModule(AppMenuModel menuModel);

    LiveData<AppMenuModel> getAppMenuModule(String userId, String moduleId);

    void saveHouses(List<HouseModel> houses);

    String getToken();
}
