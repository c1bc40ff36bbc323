package com.fenritor.app.library.uc.user.net.request

import com.fenritor.app.library.FenritorSDK

/**
 * Body of the app update check: the version code of the installed app, which the server compares
 * with its latest release.
 */
class UpdateAppRequest {
    var versionCode: Int? = FenritorSDK.context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionCode }
}
