package com.fenritor.app.common.utils;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The app-wide events, each under the key its observers listen to.
 */
public class LiveDataBusUtils {

    /** The house list changed; SelectHouse reloads. */
    public static void freshHouse() {
        LiveEventBus.get("FRESH_HOUSE").post(true);
    }

    public static void postDefaultHouse(HouseModel houseModel) {
        LiveEventBus.get("DEFAULT_HOUSE").post(houseModel);
    }

    public static void postSelectHouse(HouseModel houseModel) {
        LiveEventBus.get("POST_SELECT_HOUSE_MODEL").post(houseModel);
    }

    public static void postSelectAreaResult(DivideModel divideModel) {
        LiveEventBus.get("SELECT_AREA_RESULT").post(divideModel);
    }

    public static void postSelectAreaUserModule(AppMenuModel appMenuModel) {
        LiveEventBus.get("SELECT_AREA_USER_MODULE").post(appMenuModel);
    }

    public static void postCreateRepairSuccess() {
        LiveEventBus.get("POST_CREATE_REPAIR_SUCCESS").post(true);
    }

    /** A page came back empty; the observers treat a null payload as "no more data". */
    public static void postNullData(Object data) {
        LiveEventBus.get("NULL_DATA").post(data);
    }

    public static void postSelectMallAreaModel(Object model) {
        LiveEventBus.get("SELECT_MALL_AREA_MODEL").post(model);
    }
}
