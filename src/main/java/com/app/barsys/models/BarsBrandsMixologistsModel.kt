/*
 * Immutable profile record passed between components through an Android Parcel. It carries contact
 * text, image and social links, hardware and user type flags, and a recipe count. The secondary
 * constructor rebuilds it by reading values in exactly the order writeToParcel writes them.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

class BarsBrandsMixologistsModel(val id:Int, val name:String, val email:String, val about_me:String,
                                 val userCoverImage:String,  val userDisplayImage:String,
                                 val facebook_profile_url:String,  val twitter_profile_url:String,
                                 val instagram_profile_url:String,  val hasHardware:Int,
                                 val usertype:Int,
                                 val slug:String,
                                  val description:String,  val imageUrl:String, val location: String,
                                  val recipeCount : Int): Parcelable {
    /**
     * The read order mirrors writeToParcel: one int, eight strings, two ints, four strings, then
     * one int. Each string is asserted non-null with !!, so a parcel holding a null string throws
     * NullPointerException instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
    ) {
    }

    /**
     * Any field added to the primary constructor must be written here and read back in the same
     * position in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(about_me)
        parcel.writeString(userCoverImage)
        parcel.writeString(userDisplayImage)
        parcel.writeString(facebook_profile_url)
        parcel.writeString(twitter_profile_url)
        parcel.writeString(instagram_profile_url)
        parcel.writeInt(hasHardware)
        parcel.writeInt(usertype)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(location)
        parcel.writeInt(recipeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarsBrandsMixologistsModel> {
        override fun createFromParcel(parcel: Parcel): BarsBrandsMixologistsModel {
            return BarsBrandsMixologistsModel(parcel)
        }

        override fun newArray(size: Int): Array<BarsBrandsMixologistsModel?> {
            return arrayOfNulls(size)
        }
    }


}
