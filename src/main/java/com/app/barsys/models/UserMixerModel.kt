/*
 * Represents a user's mixer entry, parsed from Gson JSON and passed between Android components as
 * a Parcelable. The companion parsers build blank instances and fill them through decodeJson.
 * CREATOR, writeToParcel, readFromParcel and the Parcel constructor all depend on one fixed field
 * order. readFromParcel refills an existing instance in place, while the constructor builds a new
 * one.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class UserMixerModel() : Parcelable {
    var pId: Int = 0
    var id: Int = 0
    var name: String? = null
    var fkBrand: Int = 0
    var fkNewBrand: Int=0
    var fkUserId: Int=0
    var fkIngredientMixer: Int = 0
    var type: String? = null
    var barcode: String? = null
    var location: String? = null

    var created: String? = null
    var updated: String? = null




    /**
     * Leaves created and updated null; only decodeJson or a parcel fills them.
     */
    constructor(
        id: Int,
        name: String?,
        fkBrand: Int,
        fkNewBrand: Int,
        fkUserId: Int,
        fkIngredientMixer: Int,
        type: String?,

        barcode: String?,
        location: String?
    ) : this() {
        this.id = id
        this.name = name
        this.fkBrand = fkBrand
        this.fkNewBrand = fkNewBrand
        this.fkUserId = fkUserId
        this.fkIngredientMixer = fkIngredientMixer
        this.type = type
        this.barcode = barcode
        this.location = location
    }


    companion object CREATOR : Parcelable.Creator<UserMixerModel> {

        override fun createFromParcel(parcel: Parcel): UserMixerModel {
            return UserMixerModel(parcel)
        }

        override fun newArray(size: Int): Array<UserMixerModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Input that is not a JSON array gives an empty list. Each array item must be a JSON
         * object, or asJsonObject throws and no list is returned.
         */
        fun getAllUserMixer(jsonElement: JsonElement): ArrayList<UserMixerModel> {
            val arrayList = ArrayList<UserMixerModel>()
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.getAsJsonArray()
                val jsonArrayCount = jsonArray.size()
                for (i in 0 until jsonArrayCount) {
                    val store = UserMixerModel();
                    val jsonObject = jsonArray[i].asJsonObject
                    store.decodeJson(jsonObject = jsonObject)
                    arrayList.add(store)
                }
            }
            return arrayList
        }

        /**
         * Returns null unless the element is a JSON object; an object always yields a new
         * instance.
         */
        fun getUserMixer(jsonElement: JsonElement): UserMixerModel? {
            var store: UserMixerModel? = null
            if (jsonElement is JsonObject) {
                store = UserMixerModel();
                val jsonObject = jsonElement.getAsJsonObject()
                store.decodeJson(jsonObject = jsonObject)
            }
            return store
        }
    }


    /**
     * barcode and location are not read from JSON, so parsed instances keep them null.
     * writeToParcel then writes null strings for them, which readString returns as null on the
     * other side.
     */
    private fun decodeJson(jsonObject: JsonObject) {

        id = Config.getJsonInt(jsonObject, "id")
        name = Config.getJsonString(jsonObject, "name")
        fkBrand = Config.getJsonInt(jsonObject, "fkBrand")
        fkNewBrand = Config.getJsonInt(jsonObject, "fkNewBrand")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        fkIngredientMixer = Config.getJsonInt(jsonObject, "fkIngredientMixer")
        type = Config.getJsonString(jsonObject, "type")
        created = Config.getJsonString(jsonObject, "created")
        updated = Config.getJsonString(jsonObject, "updated")
    }


    /**
     * Returns 0, meaning no special contents such as file descriptors need to be flagged in the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * These eleven values form the parcel layout. readFromParcel and the Parcel constructor both
     * read them back in exactly this sequence, so any change must be made in all three places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(fkBrand)
        dest.writeInt(fkNewBrand)
        dest.writeInt(fkUserId)
        dest.writeInt(fkIngredientMixer)
        dest.writeString(created)
        dest.writeString(updated)
        // type goes after the timestamps, unlike its place among the declared fields. Both
        // readers expect it in this position.
        dest.writeString(type)
        dest.writeString(barcode)
        dest.writeString(location)
    }


    /**
     * Reads sequentially from the parcel's current position, so that position must be at the start
     * of a record written by writeToParcel. Every parcelled field of this instance is overwritten.
     */
    fun readFromParcel(source: Parcel) {
        id = source.readInt()
        name = source.readString()
        fkBrand = source.readInt()
        fkNewBrand = source.readInt()
        fkUserId = source.readInt()
        fkIngredientMixer = source.readInt()
        created = source.readString()
        updated = source.readString()
        type = source.readString()
        barcode = source.readString()
        location = source.readString()
    }



    /**
     * Called through createFromParcel. If a value were added to writeToParcel before type without
     * being added here, type would receive it, and barcode and location would each read the value
     * meant for the field before them.
     */
    protected constructor(`in`: Parcel) : this() {
        this.id = `in`.readInt()
        this.name = `in`.readString()
        this.fkBrand = `in`.readInt()
        this.fkNewBrand = `in`.readInt()
        this.fkUserId = `in`.readInt()
        this.fkIngredientMixer = `in`.readInt()
        this.created = `in`.readString()
        this.updated = `in`.readString()
        this.type = `in`.readString()
        this.barcode = `in`.readString()
        this.location = `in`.readString()
    }



}
