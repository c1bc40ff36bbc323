/*
 * Exposes the user module's session data to other modules through IUserModuleService, and is
 * registered with ARouter under "/user/service" so callers can look it up by path. Most methods
 * pass straight through to the UserServiceManager singleton, which caches values in memory and
 * persists them in shared preferences. The per-user house lists and app menu modules instead go
 * through a UserRepository that only exists after init has run. Before init, repository reads
 * return null and repository writes are silently dropped.
 */
package com.fenritor.app.pmc.user.api;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.repository.UserRepository;

import java.util.List;

@Route(path = "/user/service")
public class UserServiceImpl implements IUserModuleService {

    private Context mContext;
    /**
     * Stays null until init creates it, and each repository-backed method below checks for that.
     */
    private UserRepository userRepository;

    @Override
    public String getUserId() {
        return UserServiceManager.getInstance().getUserId();
    }

    @Override
    public UserInfoModel getUser() {
        return UserServiceManager.getInstance().getUser();
    }

    @Override
    public UserModel getCurUser() {
        return UserServiceManager.getInstance().getCurUserModel();
    }

    @Override
    public String getUserName() {
        // Reads the field from the manager's cached or stored UserInfoModel, which is an empty
        // model when nothing has been saved for the current user ID.
        return UserServiceManager.getInstance().getUser().getUsername();
    }

    @Override
    public List<HouseModel> getHouses() {
        return UserServiceManager.getInstance().getHouse();
    }

    @Override
    public List<HouseModel> getHousesVerify() {
        return UserServiceManager.getInstance().getHouseVerify();
    }

    @Override
    public DivideModel getDivide() {
        return UserServiceManager.getInstance().getDivideModel();
    }

    @Override
    public void saveDivide(DivideModel divideModel) {
        UserServiceManager.getInstance().saveDivideModel(divideModel);
    }

    @Override
    public CityModel getCity() {
        return UserServiceManager.getInstance().getCityModel();
    }

    @Override
    public void saveCity(CityModel cityModel) {
        UserServiceManager.getInstance().saveCityModel(cityModel);
    }

    @Override
    public String getUserPhone() {
        return UserServiceManager.getInstance().getUser().getMobile();
    }

    @Override
    public void saveUserInfo(UserInfoModel userInfoModel) {
        UserServiceManager.getInstance().saveUserInfo(userInfoModel);
    }


    @Override
    public HouseModel getDefaultHouse() {
        return UserServiceManager.getInstance().getDefaultHouseModel();
    }

    @Override
    public void saveDefaultHouse(HouseModel houseModel) {
        UserServiceManager.getInstance().saveDefaultHouse(houseModel);
    }

    @Override
    public void saveHouses(String userId, List<HouseModel> houses) {
        // Before init this call does nothing, so the houses are not stored anywhere.
        if (userRepository != null) {
            userRepository.saveHouses(userId, houses);
        }
    }

    @Override
    public LiveData<List<HouseModel>> getHouses(String userId) {
        // Before init this returns null rather than an empty LiveData, so callers must null-check
        // before observing.
        if (userRepository == null) {
            return null;
        }
        return userRepository.getHouses(userId);
    }

    @Override
    public void saveModule(AppMenuModel menuModel) {
        if (userRepository != null) {
            userRepository.saveAppModule(menuModel);
        }
    }

    @Override
    public LiveData<AppMenuModel> getAppMenuModule(String userId, String moduleId) {
        if (userRepository == null) {
            return null;
        }
        return userRepository.getAppMenuModule(userId, moduleId);
    }

    /**
     * Unlike saveHouses(userId, houses), this overload writes to the manager's in-memory cache and
     * shared preferences, not to the repository.
     */
    @Override
    public void saveHouses(List<HouseModel> houses) {
        UserServiceManager.getInstance().saveHouse(houses);
    }

    @Override
    public String getToken() {
        return UserServiceManager.getInstance().getToken();
    }


    @Override
    public void init(Context context) {
        // Must be called before any repository-backed method. Calling it again replaces the
        // repository with a new instance.
        mContext = context;
        userRepository = new UserRepository();
    }
}
