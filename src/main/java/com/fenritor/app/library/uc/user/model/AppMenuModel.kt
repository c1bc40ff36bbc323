/*
 * Bundles a list of AppAuthMenuDetailVO entries with user and organisation ids, an update flag and
 * an index, and passes them around as a Parcelable. Each entry is written and rebuilt through
 * AppAuthMenuDetailVO's own parcel methods.
 */
package com.fenritor.app.library.uc.user.model

import android.os.Parcel
import android.os.Parcelable

data class AppMenuModel(
        var appAuthMenuDetailVO: ArrayList<AppAuthMenuDetailVO>? = arrayListOf(),
        var divideId: String? = "",
        var orgId: String? = "",
        var updateFlag: Boolean? = false,
        var userId: String? = "",
        var index: Int=0
):Parcelable {
    /**
     * Unlike children in the entry class, a null list reads back as empty, a null updateFlag as
     * false and null strings as "", so no nullable field comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(AppAuthMenuDetailVO)?: arrayListOf(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean?:false,
            parcel.readString()?:"",
            parcel.readInt()) {
    }

    /**
     * writeValue is used because updateFlag is a nullable Boolean; it writes a type tag that
     * readValue in the constructor needs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(appAuthMenuDetailVO)
        parcel.writeString(divideId)
        parcel.writeString(orgId)
        parcel.writeValue(updateFlag)
        parcel.writeString(userId)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppMenuModel> {
        override fun createFromParcel(parcel: Parcel): AppMenuModel {
            return AppMenuModel(parcel)
        }

        override fun newArray(size: Int): Array<AppMenuModel?> {
            return arrayOfNulls(size)
        }
    }

}
