/*
 * Lets one menu entry, with its nested entries, pass between Android components as a Parcel. The
 * secondary constructor and writeToParcel must handle the ten fields in the same order. CREATOR
 * rebuilds the nested children by passing itself to createTypedArrayList.
 */
package com.fenritor.app.library.uc.user.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One menu entry under an AppAuthMenuDetailVO. type 0 marks a title row built from a group name.
 */
data class Children(
        var children: ArrayList<Children>? = arrayListOf(),
        var innerLinkPath: String? = "",
        var moduleCode: String? = "",
        var moduleParam: String? = "",
        var moduleDesc: String? = "",
        var name: String? = "",
        var outLinkPath: String? = "",
        var titleIcon: String? = "",
        var title: String? = "",
        var type: Int = 1
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Adding, dropping or
     * moving a field on one side only shifts every later read. A children list written as null
     * comes back as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(CREATOR),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt())

    /**
     * The children list is written first, each entry through its own writeToParcel, so a tree of
     * any depth is flattened depth-first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(children)
        parcel.writeString(innerLinkPath)
        parcel.writeString(moduleCode)
        parcel.writeString(moduleParam)
        parcel.writeString(moduleDesc)
        parcel.writeString(name)
        parcel.writeString(outLinkPath)
        parcel.writeString(titleIcon)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable mechanism looks for a static member named CREATOR. The constructor also hands
     * it to createTypedArrayList to rebuild the nested entries.
     */
    companion object CREATOR : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            return Children(parcel)
        }

        /**
         * An empty array of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }
}
