package com.fenritor.app.library.member.model

/**
 * A city of the division list; the pinyin fields drive the index bar and the search filter.
 */
class CityModel(
    var id: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null
) {
    var cityNamePinyin: String? = null
    var cityNameFirstPinyin: String? = null
}
