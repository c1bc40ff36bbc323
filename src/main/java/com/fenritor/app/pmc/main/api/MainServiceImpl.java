package com.fenritor.app.pmc.main.api;

import android.content.Context;

import com.fenritor.app.common.service.main.IMainModuleService;

public class MainServiceImpl implements IMainModuleService {
    private Context mContext;

    @Override
    public void init(Context context) {
        // Keeps the given context; nothing shown here reads it.
        this.mContext = context;
    }
}
