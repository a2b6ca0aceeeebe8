/*
 * Serialises the sign-up body for passing between screens. writeToParcel writes the five
 * constructor values and then phone_number, and the Parcel constructor reads them back in that
 * same order. CREATOR lets Android rebuild the object through that constructor.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The body of the sign-up calls. It is passed between the sign-up screens as a Parcelable, each
 * screen filling in its part.
 */
class UserModel(
    var username: String?,
    var email: String?,
    var password: String?,
    var usertype: Int,
    var hasHardware: Int
) : Parcelable {

    var phone_number: String? = null

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
        // phone_number is not a primary constructor parameter, so it is read after the five values
        // the constructor takes. It must also stay last in writeToParcel, or every value read
        // after a moved field shifts.
        phone_number = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeInt(usertype)
        parcel.writeInt(hasHardware)
        parcel.writeString(phone_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}
