/*
 * Models a per-user recipe count that is parsed from Gson JSON and sent through Android Parcels.
 * The companion builds lists by decoding each JSON array element into a fresh instance. The
 * secondary constructors let callers set every field except id, which stays 0 until decodeJson or
 * the parcel constructor sets it.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class RecipeCountModel(
        var id: Int = 0,
        var fkRecipeDisp: Int = 0,
        var fkUserId: Int = 0,
        var count: Int = 0,
        var fkCustomRecipeDisp: Int = 0
) : Parcelable {

    /**
     * Leaves id at 0; for example, RecipeCountModel(5, 2, 1) gives fkRecipeDisp 5, fkUserId 2,
     * count 1 and fkCustomRecipeDisp 0.
     */
    constructor(fkRecipeDisp: Int, fkUserId: Int, count: Int) : this() {

        this.fkRecipeDisp = fkRecipeDisp
        this.fkUserId = fkUserId
        this.count = count
        this.fkCustomRecipeDisp = 0
    }


    constructor(fkRecipeDisp: Int, fkUserId: Int, count: Int, fkCustomRecipeDisp: Int) : this() {

        this.fkRecipeDisp = fkRecipeDisp
        this.fkUserId = fkUserId
        this.count = count
        this.fkCustomRecipeDisp = fkCustomRecipeDisp
    }

    /**
     * Passes five ints by position to the primary constructor, so they land as id, fkRecipeDisp,
     * fkUserId, count and fkCustomRecipeDisp, matching the order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fkRecipeDisp)
        parcel.writeInt(fkUserId)
        parcel.writeInt(count)
        parcel.writeInt(fkCustomRecipeDisp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads each value by key name, so the order here need not match the parcel order.
     */
    fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        fkRecipeDisp = Config.getJsonInt(jsonObject, "fkRecipeDisp")
        count = Config.getJsonInt(jsonObject, "count")
        fkCustomRecipeDisp = Config.getJsonInt(jsonObject, "fkCustomRecipeDisp")
    }

    companion object CREATOR : Parcelable.Creator<RecipeCountModel> {
        override fun createFromParcel(parcel: Parcel): RecipeCountModel {
            return RecipeCountModel(parcel)
        }

        override fun newArray(size: Int): Array<RecipeCountModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Input that is not an array yields an empty list; each element must be a JSON object, or
         * asJsonObject throws.
         */
        fun getRecipeList(jsonElement: JsonElement): ArrayList<RecipeCountModel> {

            val customRecipeModels = ArrayList<RecipeCountModel>()
            if (jsonElement is JsonArray) {
                val customRecipeArray: JsonArray = jsonElement.asJsonArray
                val CustomRecipeSize = customRecipeArray.size()

                for (i in 0 until CustomRecipeSize) {
                    val rarray = RecipeCountModel()
                    val cOBJ: JsonObject = customRecipeArray.get(i).asJsonObject
                    rarray.decodeJson(cOBJ)
                    customRecipeModels.add(rarray)
                }

            }

            return customRecipeModels
        }
    }
}
