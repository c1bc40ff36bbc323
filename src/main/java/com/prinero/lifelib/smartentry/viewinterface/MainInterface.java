/*
 * View callbacks for going to room binding and reporting an available app update.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.brirolor.mobileapi.pri.UpdateAppInfo;
import com.brirolor.mvp.MvpBaseInterface;

public interface MainInterface extends MvpBaseInterface {

    void jumpToBindRoomAty();

    void hasNewVersion(UpdateAppInfo updateAppInfo);
}
