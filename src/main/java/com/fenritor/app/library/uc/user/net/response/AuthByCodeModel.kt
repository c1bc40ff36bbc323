package com.fenritor.app.library.uc.user.net.response

import com.fenritor.app.library.uc.user.model.UserModel
import java.io.Serializable

/**
 * Answer of the WeChat code login. isBindUser is "1" when the WeChat account is bound to a user;
 * only then does the backend send userInfo, the login of that user.
 */
class AuthByCodeModel(
    val isBindUser: String?,
    val userInfo: UserModel?,
    val wechatUserInfo: WechatUserInfo?
) : Serializable {

    class WechatUserInfo(
        val openid: String?,
        val unionid: String?,
        val nickname: String?,
        val headimgurl: String?
    ) : Serializable
}
