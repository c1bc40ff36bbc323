/*
 * Wraps a single mutable houseId string in a data class.
 */
package com.fenritor.app.library.member.model

data class HouseRefuser(
   var houseId:String
)
