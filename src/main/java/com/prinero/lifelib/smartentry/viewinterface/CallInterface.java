/*
 * View callbacks for a call screen: a string lookup by id with arguments, and a hang-up notice.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.brirolor.mvp.MvpBaseInterface;

public interface CallInterface extends MvpBaseInterface {
    String getStrById(int id,Object... object);
    void hangup(boolean isUser,Integer state,Integer textId);
}
