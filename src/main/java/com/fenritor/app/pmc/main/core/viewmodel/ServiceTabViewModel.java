/*
 * Returns the current user's id from the ARouter-injected userModuleService, which must be set
 * before getUserId is called.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ServiceTabViewModel extends BaseViewModel {
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public String getUserId() {
        return userModuleService.getUserId();
    }
}
