/*
 * Holds one garnish ingredient of a curated recipe, with numeric ids, a quantity, a metric code
 * and timestamps. It is filled either from a Gson JsonObject through decodeJson or from an Android
 * Parcel. The companion acts as the Parcelable CREATOR and, through getAllIngredientsGarnish, maps
 * a JSON array to a list by decoding each element into a new instance. The Parcel constructor and
 * writeToParcel have to handle fields in one shared order.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CuratedIngredientsGarnishModel() :Parcelable{
     var id = 0
     var finalName:String? = null
     var fkRecipeDisp: Int = 0
     var fkIngredientGarnish: Int = 0
     var fkNewIngredientGarnish: Int = 0
     var garnishQuantValue = 0.0
     var addedByAdminId: Int = 0
     var lastModifiedByAdminId: Int = 0
     /**
      * requiredExtra is decoded from the key isRequiredExtra, not requiredExtra.
      * garnishQuantMetricName, finalName and name are set by neither decodeJson nor the parcel
      * path.
      */
     var requiredExtra = 0
     var garnishQuantMetric = 0
     var garnishQuantMetricName:String? = null
     var name: String? = null
     var created: String? = null
     var updated: String? = null

    /**
     * Mirrors writeToParcel: four ints, garnishQuantValue as the only double, four more ints
     * ending with requiredExtra and garnishQuantMetric, then created and updated as strings.
     * Changing the order on one side only scrambles every field after it.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fkRecipeDisp = parcel.readInt()
        fkIngredientGarnish = parcel.readInt()
        fkNewIngredientGarnish = parcel.readInt()
        garnishQuantValue = parcel.readDouble()
        addedByAdminId = parcel.readInt()
        lastModifiedByAdminId = parcel.readInt()
        requiredExtra = parcel.readInt()
        garnishQuantMetric = parcel.readInt()
        created = parcel.readString()
        updated = parcel.readString()
    }

    /**
     * Every key except isRequiredExtra matches its field name. Missing-key behaviour comes from
     * the Config helpers.
     */
    fun decodeJson(jsonObject: JsonObject) {
        id= Config.getJsonInt(jsonObject, "id")
        fkRecipeDisp= Config.getJsonInt(jsonObject, "fkRecipeDisp")
        fkIngredientGarnish= Config.getJsonInt(jsonObject, "fkIngredientGarnish")
        fkNewIngredientGarnish= Config.getJsonInt(jsonObject, "fkNewIngredientGarnish")

        garnishQuantValue= Config.getJsonDouble(jsonObject, "garnishQuantValue")
        garnishQuantMetric= Config.getJsonInt(jsonObject, "garnishQuantMetric")
        addedByAdminId= Config.getJsonInt(jsonObject, "addedByAdminId")
        lastModifiedByAdminId= Config.getJsonInt(jsonObject, "lastModifiedByAdminId")
        requiredExtra = Config.getJsonInt(jsonObject, "isRequiredExtra");
        created= Config.getJsonString(jsonObject, "created")
        updated= Config.getJsonString(jsonObject, "updated")
    }

    /**
     * flags is not used. Any field added here must also be read at the same position in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fkRecipeDisp)
        parcel.writeInt(fkIngredientGarnish)
        parcel.writeInt(fkNewIngredientGarnish)
        parcel.writeDouble(garnishQuantValue)
        parcel.writeInt(addedByAdminId)
        parcel.writeInt(lastModifiedByAdminId)
        parcel.writeInt(requiredExtra)
        parcel.writeInt(garnishQuantMetric)
        parcel.writeString(created)
        parcel.writeString(updated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuratedIngredientsGarnishModel> {
        override fun createFromParcel(parcel: Parcel): CuratedIngredientsGarnishModel {
            return CuratedIngredientsGarnishModel(parcel)
        }

        override fun newArray(size: Int): Array<CuratedIngredientsGarnishModel?> {
            return arrayOfNulls(size)
        }

        /**
         * A non-array element returns an empty list. For an array of two objects the result holds
         * two models in array order, and a non-object element makes asJsonObject throw.
         */
        fun getAllIngredientsGarnish(jsonElement: JsonElement): ArrayList<CuratedIngredientsGarnishModel> {
            val arrData = ArrayList<CuratedIngredientsGarnishModel>()
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.asJsonArray
                for (i in 0 until jsonArray.size()) {
                    val obj = CuratedIngredientsGarnishModel()
                    obj.decodeJson(jsonArray.get(i).asJsonObject)
                    arrData.add(obj)
                }
            }
            return arrData
        }
    }

}
