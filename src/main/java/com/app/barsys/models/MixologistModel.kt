/*
 * Holds one user profile decoded from a Gson JSON array, and carries it between Android components
 * as a Parcelable. getMixologists walks the array, makes an empty model for each element and fills
 * it through the private decodeJson, which reads every field with the Config JSON helpers.
 * writeToParcel and the Parcel constructor form one pair that must agree on field order and type,
 * because a Parcel stores values by position, not by name.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class MixologistModel() : Parcelable {
    var id: Int = 0
    var username: String? = null
    var email: String? = null
    var aboutMe: String? = null
    var slug: String? = null
    var userCoverImage: String? = null
    var userDisplayImage: String? = null
    var hasHardware: Int = 0
    var usertype: Int = 0
    var instagram_profile_url: String? = null
    var twitter_profile_url: String? = null
    var facebook_profile_url: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Private, so it is reached only from getMixologists; the order of the key lookups here does
     * not matter, unlike the parcel order.
     */
    private fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        username = Config.getJsonString(jsonObject, "username")
        email = Config.getJsonString(jsonObject, "email")
        aboutMe = Config.getJsonString(jsonObject, "aboutMe")
        userCoverImage = Config.getJsonString(jsonObject, "userCoverImage")
        userDisplayImage = Config.getJsonString(jsonObject, "userDisplayImage")
        hasHardware = Config.getJsonInt(jsonObject, "hasHardware")
        usertype = Config.getJsonInt(jsonObject, "usertype")
        instagram_profile_url =
                Config.getJsonString(jsonObject, "instagram_profile_url")
        twitter_profile_url =
                Config.getJsonString(jsonObject, "twitter_profile_url")
        facebook_profile_url =
                Config.getJsonString(jsonObject, "facebook_profile_url")
        slug = Config.getJsonString(jsonObject, "slug")
    }

    /**
     * Order is id, the username, email, aboutMe and slug strings, both image strings, hasHardware,
     * usertype, then the three profile URLs; a new field must go in at the same position here and
     * in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(username)
        dest.writeString(email)
        dest.writeString(aboutMe)
        dest.writeString(slug)
        dest.writeString(userCoverImage)
        dest.writeString(userDisplayImage)
        dest.writeInt(hasHardware)
        dest.writeInt(usertype)
        dest.writeString(instagram_profile_url)
        dest.writeString(twitter_profile_url)
        dest.writeString(facebook_profile_url)
    }

    /**
     * Reads in the writeToParcel order: id, username, email, aboutMe, slug, both images,
     * hasHardware, usertype, then the instagram, twitter and facebook profile URLs.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        username = parcel.readString()
        email = parcel.readString()
        aboutMe = parcel.readString()
        slug = parcel.readString()
        userCoverImage = parcel.readString()
        userDisplayImage = parcel.readString()
        hasHardware = parcel.readInt()
        usertype = parcel.readInt()
        instagram_profile_url = parcel.readString()
        twitter_profile_url = parcel.readString()
        facebook_profile_url = parcel.readString()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<MixologistModel> {
        override fun createFromParcel(parcel: Parcel): MixologistModel {
            return MixologistModel(parcel)
        }

        /**
         * Gives back an array of nulls of the requested size, which the Parcel code then fills.
         */
        override fun newArray(size: Int): Array<MixologistModel?> {
            return arrayOfNulls(size)
        }

        fun getMixologists(jsonElement: JsonElement): ArrayList<MixologistModel> {
            val mixologistModels = ArrayList<MixologistModel>()
            // Gson's asJsonArray throws IllegalStateException when the element is not an array,
            // so, unlike the sibling list builders, a JSON null or object here fails instead of
            // giving an empty list.
            val asJsonArray = jsonElement.asJsonArray
            for (i in 0 until asJsonArray.size()) {
                val mixologistModel = MixologistModel()
                // A non-object element also throws; an array of two objects gives a list of two
                // models in the same order.
                val rootJson =
                        asJsonArray[i].asJsonObject
                mixologistModel.decodeJson(rootJson)
                mixologistModels.add(mixologistModel)
            }
            return mixologistModels
        }
    }



}
