/*
 * Serializable wrapper whose only field is a required ComplainAppend value.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

data class InitData(
    val complain_append: ComplainAppend
):Serializable
