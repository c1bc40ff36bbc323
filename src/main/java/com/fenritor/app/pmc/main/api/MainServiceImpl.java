/*
 * Provides the main module service registered with ARouter at /main/service; init only keeps the
 * passed Context in mContext.
 */
package com.fenritor.app.pmc.main.api;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.fenritor.app.common.service.main.IMainModuleService;

@Route(path = "/main/service")
public class MainServiceImpl implements IMainModuleService {
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
