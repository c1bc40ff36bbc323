/*
 * View callbacks for a door list screen: door maps or a failure message come in, strings are
 * looked up by id, and the screen is closed.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.brirolor.mvp.MvpBaseInterface;

import java.util.List;
import java.util.Map;

public interface ChooseDoorInterface extends MvpBaseInterface {
    void setData(List<Map<String,Object>> doors);
    void getDoorFailure(String error);
    String getStrById(int id,Object... object);
    void toFinish();
}
