/*
 * Holds one menu entry as fifteen string fields plus an optional list of Children, and moves it
 * between Android components as a Parcelable. The secondary constructor reads values in exactly
 * the order writeToParcel writes them, and CREATOR sends unparcelling through that constructor.
 * Adding, removing or reordering a field means changing both methods in step, or every later value
 * is read into the wrong field.
 */
package com.fenritor.app.library.uc.user.model

import android.os.Parcel
import android.os.Parcelable

data class AppAuthMenuDetailVO(
        val authAttrs: String,
        val children: ArrayList<Children>? = arrayListOf(),
        val id: String,
        val innerLinkPath: String,
        val moduleCode: String,
        val moduleSort: String,
        val moduleParam: String,
        val moduleType: String,
        val name: String,
        val moduleDesc: String,
        val outLinkPath: String,
        val parentCode: String,
        val parentId: String,
        val parentPathCode: String,
        val parentPathName: String,
        val titleIcon: String
):Parcelable{
    /**
     * A null children list reads back as null rather than empty. Each string falls back to "" if a
     * null is read, though the non-null String fields never write one.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()?:"",
            parcel.createTypedArrayList(Children),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"") {
    }

    /**
     * Writes authAttrs, then the children list, then the other fourteen strings in declaration
     * order. writeTypedList writes a null list as a -1 marker that reads back as null, so children
     * can be null after a round trip even though it defaults to an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authAttrs)
        parcel.writeTypedList(children)
        parcel.writeString(id)
        parcel.writeString(innerLinkPath)
        parcel.writeString(moduleCode)
        parcel.writeString(moduleSort)
        parcel.writeString(moduleParam)
        parcel.writeString(moduleType)
        parcel.writeString(name)
        parcel.writeString(moduleDesc)
        parcel.writeString(outLinkPath)
        parcel.writeString(parentCode)
        parcel.writeString(parentId)
        parcel.writeString(parentPathCode)
        parcel.writeString(parentPathName)
        parcel.writeString(titleIcon)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so Android can find it when unparcelling; newArray
     * returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<AppAuthMenuDetailVO> {
        override fun createFromParcel(parcel: Parcel): AppAuthMenuDetailVO {
            return AppAuthMenuDetailVO(parcel)
        }

        override fun newArray(size: Int): Array<AppAuthMenuDetailVO?> {
            return arrayOfNulls(size)
        }
    }
}
