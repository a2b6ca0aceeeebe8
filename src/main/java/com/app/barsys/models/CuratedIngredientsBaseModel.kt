/*
 * Holds one base ingredient of a curated recipe. It is filled either from a Gson JsonObject
 * through decodeJson or from an Android Parcel when passed between components. The companion's
 * getAllIngredientsBase turns a JSON array into a list by creating a blank instance for each
 * element and decoding into it, and the same companion serves as the Parcelable CREATOR.
 * writeToParcel and the Parcel constructor must handle the fields in the same sequence, because a
 * Parcel is read back by position.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CuratedIngredientsBaseModel() :Parcelable {
    var id: Int= 0
    var brandIcon: String? = null
    var baseQuantMetric: String? = null
    /**
     * recipeName, baseQuantMetric and inMyBar are set by neither decodeJson nor the parcel path,
     * so they keep these defaults unless a caller assigns them.
     */
    var recipeName = ArrayList<String>()
    var fkRecipeDisp: Int = 0
    var fkIngredientBase: Int = 0
    var fkNewIngredientBase: Int = 0

    var baseQuantValue: Double= 0.0
    var addedByAdminId: Int = 0
    var lastModifiedByAdminId: Int = 0
    var fkSearchBrandIngredientBaseSearchMapping: Int = 0

    var name: String? = null
    var created: String? = null
    var updated: String? = null
    var brand: String? = null

    var inMyBar:Boolean = false;
    /**
     * Reads in exactly the order writeToParcel writes: four ints, then baseQuantValue as a double,
     * then three more ints, then the five strings. Moving or adding a read on only one side shifts
     * every later value into the wrong field.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fkRecipeDisp = parcel.readInt()
        fkIngredientBase = parcel.readInt()
        fkNewIngredientBase = parcel.readInt()
        baseQuantValue = parcel.readDouble()
        addedByAdminId = parcel.readInt()
        fkSearchBrandIngredientBaseSearchMapping = parcel.readInt()
        lastModifiedByAdminId = parcel.readInt()
        name = parcel.readString()
        created = parcel.readString()
        updated = parcel.readString()
        brand= parcel.readString()
        brandIcon= parcel.readString()
    }

    /**
     * Each field is looked up under a key that matches its own name. What a missing or wrongly
     * typed key produces depends entirely on the Config helpers.
     */
    fun decodeJson(jsonObject: JsonObject) {
        id= Config.getJsonInt(jsonObject, "id")
        fkRecipeDisp= Config.getJsonInt(jsonObject, "fkRecipeDisp")
        fkIngredientBase= Config.getJsonInt(jsonObject, "fkIngredientBase")
        fkNewIngredientBase= Config.getJsonInt(jsonObject, "fkNewIngredientBase")
        baseQuantValue= Config.getJsonDouble(jsonObject, "baseQuantValue")
        fkSearchBrandIngredientBaseSearchMapping= Config.getJsonInt(jsonObject, "fkSearchBrandIngredientBaseSearchMapping")

        addedByAdminId= Config.getJsonInt(jsonObject, "addedByAdminId")
        lastModifiedByAdminId= Config.getJsonInt(jsonObject, "lastModifiedByAdminId")
        name= Config.getJsonString(jsonObject, "name")
        created= Config.getJsonString(jsonObject, "created")
        updated= Config.getJsonString(jsonObject, "updated")
        brand= Config.getJsonString(jsonObject, "brand")
        brandIcon= Config.getJsonString(jsonObject, "brandIcon")
    }

    /**
     * flags is not used. This write order is the contract the Parcel constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fkRecipeDisp)
        parcel.writeInt(fkIngredientBase)
        parcel.writeInt(fkNewIngredientBase)
        parcel.writeDouble(baseQuantValue)
        parcel.writeInt(addedByAdminId)
        parcel.writeInt(fkSearchBrandIngredientBaseSearchMapping)
        parcel.writeInt(lastModifiedByAdminId)
        parcel.writeString(name)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(brand)
        parcel.writeString(brandIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuratedIngredientsBaseModel> {
        override fun createFromParcel(parcel: Parcel): CuratedIngredientsBaseModel {
            return CuratedIngredientsBaseModel(parcel)
        }

        override fun newArray(size: Int): Array<CuratedIngredientsBaseModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Anything that is not a JsonArray, such as a JsonNull or an object, gives an empty list.
         * An array of three objects gives three models in array order, and an element that is not
         * an object makes asJsonObject throw.
         */
        fun getAllIngredientsBase(jsonElement: JsonElement): ArrayList<CuratedIngredientsBaseModel> {
            val arrData = ArrayList<CuratedIngredientsBaseModel>()
            if(jsonElement is JsonArray){
                val jsonArray= jsonElement.asJsonArray
                for (i in 0 until  jsonArray.size()){
                    val obj = CuratedIngredientsBaseModel()
                    obj.decodeJson(jsonArray.get(i).asJsonObject)
                    arrData.add(obj)
                }
            }
            return arrData
        }
    }

}
