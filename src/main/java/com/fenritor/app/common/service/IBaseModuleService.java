/*
 * Marks module services as ARouter providers by extending IProvider, adding no methods.
 */
package com.fenritor.app.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBaseModuleService extends IProvider {}
