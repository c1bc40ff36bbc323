package com.fenritor.app.common;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;

import java.util.List;

public class Constants {
    /** WeChat sign-in: the scope asked for, and the state naming the screen that asked. */
    public static final String SNSAPI_USERINFO = "snsapi_userinfo";
    public static final String YYYZ_PASSWORD = "YYYZ_PASSWORD";
    public static final String YYYZ_VERIFYCODE = "YYYZ_VERIFYCODE";

    /** Set when a new account has just been made. */
    public static boolean IS_FIRST_LOGIN_APP = false;

    /** The user's houses and details, as the open web page reads them through the JS bridge. */
    public static List<HouseModel> houses;
    public static UserInfoModel userInfoModel;
}
