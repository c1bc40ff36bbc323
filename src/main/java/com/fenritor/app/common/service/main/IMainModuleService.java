package com.fenritor.app.common.service.main;

import com.fenritor.app.common.service.IBaseModuleService;

/**
 * The main module's service; it offers nothing beyond IProvider's init.
 */
public interface IMainModuleService extends IBaseModuleService {
}
