/*
 * Wraps any request payload in a nullable param field, which is null until set.
 */
package com.fenritor.app.library.mall.net.request

class SsBaseRequest<T> {
        var param : T? = null
    }
