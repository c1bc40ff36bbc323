/*
 * View callback through which a presenter hands the screen a list of AfficheReleaseView entries.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.brirolor.mvp.MvpBaseInterface;
import com.brirolor.smartentry.entity.AfficheReleaseView;

import java.util.List;

public interface MsgCenterInterface extends MvpBaseInterface {
    void setData(List<AfficheReleaseView> list);
}
