/*
 * Holds a user-defined garnish, decoded from Gson JSON either as a single object or as an array,
 * and moved between components as an Android Parcel. Unlike the curated models, decodeJson here
 * also reads created and updated. As a result, JSON and parcel carry the same seven fields,
 * written and read in declaration order. getGarnish is the entry point the curated ingredient
 * model uses for its nested garnish.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class UserGarnish : Parcelable {

    var id: Int = 0
    var name: String? = null
    var garnishSponsor: String? = null
    var garnishSponsorImage: String? = null
    var fkUserId: Int = 0
    var created: String? = null
    var updated: String? = null

    constructor()

    constructor(
        id: Int,
        name: String?,
        garnishSponsor: String?,
        garnishSponsorImage: String?,
        fkUserId: Int
    ) {
        this.id = id
        this.name = name
        this.garnishSponsor = garnishSponsor
        this.garnishSponsorImage = garnishSponsorImage
        this.fkUserId = fkUserId
    }

    /**
     * Reads all seven fields by key through Config, including the timestamps.
     */
    private  fun decodeJson(jsonObject: JsonObject) {

        id = Config.getJsonInt(jsonObject, "id")
        name = Config.getJsonString(jsonObject, "name")
        garnishSponsor = Config.getJsonString(jsonObject, "garnishSponsor")
        garnishSponsorImage = Config.getJsonString(jsonObject, "garnishSponsorImage")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        created = Config.getJsonString(jsonObject,"created")
        updated = Config.getJsonString(jsonObject,"updated")

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. The Parcel constructor reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(garnishSponsor)
        dest.writeString(garnishSponsorImage)
        dest.writeInt(fkUserId)
        dest.writeString(created)
        dest.writeString(updated)
    }

    protected constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.name = parcel.readString()
        this.garnishSponsor = parcel.readString()
        this.garnishSponsorImage = parcel.readString()
        this.fkUserId = parcel.readInt()
        this.created = parcel.readString()
        this.updated = parcel.readString()
    }



    companion object CREATOR : Parcelable.Creator<UserGarnish> {

        override fun createFromParcel(parcel: Parcel): UserGarnish {
            return UserGarnish(parcel)
        }

        override fun newArray(size: Int): Array<UserGarnish?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns an empty list when the element is not a JSON array. Any element that is not an
         * object makes asJsonObject throw and aborts the list.
         */
        fun getAllGarnish(jsonElement: JsonElement): ArrayList<UserGarnish> {

            val userGarnish = ArrayList<UserGarnish>()

            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.asJsonArray
                for (index in 0 until  jsonArray.size()) {
                    val garnish = UserGarnish()
                    val jsonObject = jsonArray.get(index)
                    garnish.decodeJson(jsonObject.asJsonObject)
                    userGarnish.add(garnish)
                }
            }
            return userGarnish
        }

        /**
         * Returns null for anything other than a JSON object, such as a JSON null or an array. The
         * curated model then leaves its nested garnish null.
         */
        fun getGarnish(jsonElement: JsonElement): UserGarnish? {

            if (jsonElement is JsonObject) {
                val jsonObject = jsonElement.asJsonObject
                val garnish = UserGarnish()
                garnish.decodeJson(jsonObject)
                return garnish
            }
            return null
        }
    }
}
