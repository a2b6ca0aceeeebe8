/*
 * Holds one user's ingredient record, filled from Gson JSON or carried between Android components
 * as a Parcelable. The companion parsers create blank instances and fill them through decodeJson.
 * writeToParcel and the Parcel constructor must keep the same field order for a record to survive
 * the trip.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class UserIngredients() : Parcelable {
    var id: Int = 0
    var name: String? = null
    var fkBrand: Int = 0
    var fkNewBrand: Int = 0
    var fkUserId: Int = 0
    var fkIngredientBase: Int = 0
    var brandName: String? = null
    var created: String? = null
    var updated: String? = null


    /**
     * Sets the identity and foreign-key fields only; brandName, created and updated stay null
     * until decodeJson or a parcel supplies them.
     */
    constructor(
        id: Int,
        name: String?,
        fkBrand: Int,
        fkNewBrand: Int,
        fkUserId: Int,
        fkIngredientBase: Int
    ) : this() {
        this.id = id
        this.name = name
        this.fkBrand = fkBrand
        this.fkNewBrand = fkNewBrand
        this.fkUserId = fkUserId
        this.fkIngredientBase = fkIngredientBase
    }


    companion object CREATOR : Parcelable.Creator<UserIngredients> {

        override fun createFromParcel(parcel: Parcel): UserIngredients {
            return UserIngredients(parcel)
        }

        override fun newArray(size: Int): Array<UserIngredients?> {
            return arrayOfNulls(size)
        }

        /**
         * Input that is not a JSON array gives an empty list, not null. An array item that is not
         * an object makes asJsonObject throw, so one bad item fails the whole parse.
         */
        fun getUserIngredients(jsonElement: JsonElement): ArrayList<UserIngredients> {
            val arrayList = ArrayList<UserIngredients>()
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.getAsJsonArray()
                val jsonArrayCount = jsonArray.size()
                for (i in 0 until jsonArrayCount) {
                    val store = UserIngredients();
                    val jsonObject = jsonArray[i].asJsonObject
                    store.decodeJson(jsonObject)
                    arrayList.add(store)
                }
            }
            return arrayList
        }

        /**
         * Gives null for anything but a JSON object, so callers must handle a missing result.
         */
        fun getUserIngredient(jsonElement: JsonElement): UserIngredients? {
            var store: UserIngredients? = null
            if (jsonElement is JsonObject) {
                val jsonObject = jsonElement.getAsJsonObject()
                store = UserIngredients();
                store.decodeJson(jsonObject!!)
            }
            return store
        }
    }

    /**
     * Only six keys are read here; fkBrand, fkNewBrand and fkIngredientBase are left as they were,
     * which is 0 for instances built by the parsers.
     */
    private fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        name = Config.getJsonString(jsonObject, "name")
        brandName = Config.getJsonString(jsonObject, "brandName")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        created = Config.getJsonString(jsonObject, "created")
        updated = Config.getJsonString(jsonObject, "updated")
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel constructor reads these nine values back in this order, so adding or moving a
     * write here must be matched there, or every later value is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(brandName)
        dest.writeInt(fkUserId)
        dest.writeString(created)
        dest.writeString(updated)
        dest.writeInt(fkBrand)
        dest.writeInt(fkNewBrand)
        dest.writeInt(fkIngredientBase)
    }


    protected constructor(`in`: Parcel) : this() {
        this.id = `in`.readInt()
        this.name = `in`.readString()
        this.brandName = `in`.readString()
        this.fkUserId = `in`.readInt()
        this.created = `in`.readString()
        this.updated = `in`.readString()
        this.fkBrand = `in`.readInt()
        this.fkNewBrand = `in`.readInt()
        this.fkIngredientBase = `in`.readInt()
    }
}
