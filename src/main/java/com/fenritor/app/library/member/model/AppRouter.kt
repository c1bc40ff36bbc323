/*
 * Immutable holder that copies three non-null constructor strings into read-only properties.
 */
package com.fenritor.app.library.member.model

class AppRouter(innerLinkPath: String, outLinkPath: String, moduleType: String) {
    val innerLinkPath: String = innerLinkPath; //内链
    val outLinkPath: String = outLinkPath; //外链
    val moduleType: String = moduleType;

}
