/*
 * Ties a count to a user and to base, mixer or garnish ingredient ids, as a Parcelable data class
 * decoded from Gson JSON. Every constructor parameter has a default, so getIngredientList can
 * create a blank instance per array element and then fill it with decodeJson. The parcel
 * constructor and writeToParcel move all six Ints in declaration order.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.ArrayList

public data class IngredientCountModel(
    var id: Int = 0,
    var fkIngredientBase: Int = 0,
    var fkIngredientMixer: Int = 0,
    var fkIngredientGarnish: Int = 0,
    var fkUserId: Int = 0,
    var count: Int = 0
) : Parcelable {
    /**
     * Data class equality includes id, so an instance built here with id 0 is not equal to a
     * decoded one holding the same five values and, say, id 7.
     */
    constructor(
        fkIngredientBase: Int,
        fkIngredientMixer: Int,
        fkIngredientGarnish: Int,
        fkUserId: Int,
        count: Int
    ) : this(0, fkIngredientBase, fkIngredientMixer, fkIngredientGarnish, fkUserId, count)

    /**
     * Reads the six ints by position, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fkIngredientBase)
        parcel.writeInt(fkIngredientMixer)
        parcel.writeInt(fkIngredientGarnish)
        parcel.writeInt(fkUserId)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IngredientCountModel> {
        override fun createFromParcel(parcel: Parcel): IngredientCountModel {
            return IngredientCountModel(parcel)
        }

        override fun newArray(size: Int): Array<IngredientCountModel?> {
            return arrayOfNulls(size)
        }
        fun getIngredientList(jsonElement: JsonElement): ArrayList<IngredientCountModel> {
            val ingredientCountModel = arrayListOf<IngredientCountModel>()
            // Input that is not a JsonArray yields an empty list; any element that is not an
            // object makes asJsonObject throw.
            if (jsonElement is JsonArray) {
                for (i in 0 until jsonElement.asJsonArray.size()) {
                    val model = IngredientCountModel()
                    model.decodeJson(jsonElement.asJsonArray[i].asJsonObject)
                    ingredientCountModel.add(model)
                }
            }
            return ingredientCountModel
        }
    }

    /**
     * Fields are looked up by key, so this order need not match the parcel order.
     */
    fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        fkIngredientBase = Config.getJsonInt(jsonObject, "fkIngredientBase")
        count = Config.getJsonInt(jsonObject, "count")
        fkIngredientMixer = Config.getJsonInt(jsonObject, "fkIngredientMixer")
        fkIngredientGarnish = Config.getJsonInt(jsonObject, "fkIngredientGarnish")
    }


}
