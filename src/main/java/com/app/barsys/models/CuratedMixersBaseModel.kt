/*
 * Holds one mixer entry of a curated recipe. It is filled from a Gson JSON object and passed
 * between Android components as a Parcelable. getAllMixers walks a JSON array, creating a blank
 * instance per element and filling it through decodeJson, which reads each field through Config
 * helpers. The parcel constructor and writeToParcel move the same eighteen fields in one fixed
 * order, so the two must be changed together whenever a field is added or moved. isInMyBar exists
 * only in memory: neither the JSON decode nor the parcel carries it.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.ArrayList

public class CuratedMixersBaseModel() : Parcelable {

    var id: Int = 0
    var fkRecipeDisp: Int = 0
    var fkIngredientMixer: Int = 0
    var fkNewIngredientMixer: Int = 0
    var mixerQuantValue: Double = 0.0 // mixerQuantValue in double
    var requiredExtra: Int = 0
    var mixerQuantMetric: String? = null
    var fkPublishedBy: Int = 0
    var fkSponsor: Int = 0
    var fkSearchBrandIngredientMixerSearchMapping: Int = 0
    var optional: Int = 0

    var addedByAdminId = 0
    var lastModifiedByAdminId = 0

    var name: String? = null
    var created: String? = null
    var updated: String? = null
    var brand: String? = null
    var brandIcon: String? = null


    //============================================== Parcel implementation code start ======================================================================

    protected constructor(parcel: Parcel) : this() {
        // Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
        // names, so a mismatch shifts every later value; for example, swapping the first two
        // readInt calls would put fkRecipeDisp's value into id.
        id = parcel.readInt()
        fkRecipeDisp = parcel.readInt()
        fkIngredientMixer = parcel.readInt()
        fkNewIngredientMixer = parcel.readInt()
        mixerQuantValue = parcel.readDouble()
        requiredExtra = parcel.readInt()
        mixerQuantMetric = parcel.readString()
        fkPublishedBy = parcel.readInt()
        fkSponsor = parcel.readInt()
        fkSearchBrandIngredientMixerSearchMapping = parcel.readInt()
        optional = parcel.readInt()
        addedByAdminId = parcel.readInt()
        lastModifiedByAdminId = parcel.readInt()
        name = parcel.readString()
        created = parcel.readString()
        updated = parcel.readString()
        brand = parcel.readString()
        brandIcon = parcel.readString()
    }

    /**
     * Writes in the fixed order the parcel constructor expects; flags is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fkRecipeDisp)
        dest.writeInt(fkIngredientMixer)
        dest.writeInt(fkNewIngredientMixer)
        dest.writeDouble(mixerQuantValue)
        dest.writeInt(requiredExtra)
        dest.writeString(mixerQuantMetric)
        dest.writeInt(fkPublishedBy)
        dest.writeInt(fkSponsor)
        dest.writeInt(fkSearchBrandIngredientMixerSearchMapping)
        dest.writeInt(optional)
        dest.writeInt(addedByAdminId)
        dest.writeInt(lastModifiedByAdminId)
        dest.writeString(name)
        dest.writeString(created)
        dest.writeString(updated)
        dest.writeString(brand)
        dest.writeString(brandIcon)

    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<CuratedMixersBaseModel> {

        override fun createFromParcel(parcel: Parcel): CuratedMixersBaseModel {
            return CuratedMixersBaseModel(parcel)
        }

        override fun newArray(size: Int): Array<CuratedMixersBaseModel?> {
            return arrayOfNulls(size)
        }
        //============================================== Parcel implementation code end ======================================================================


        fun getAllMixers(jsonElement: JsonElement): ArrayList<CuratedMixersBaseModel> {
            val curatedMixerModelArrayList = ArrayList<CuratedMixersBaseModel>()
            // Anything other than a JsonArray, including an object or JsonNull, yields an empty
            // list rather than an error.
            if (jsonElement is JsonArray) {
                val curatedMixerModelJsonArray = jsonElement.asJsonArray
                for (i in 0 until curatedMixerModelJsonArray.size()) {
                    val curatedMixerModel = CuratedMixersBaseModel()
                    // Each element must be an object; otherwise Gson's asJsonObject throws and the
                    // whole list is lost.
                    val curatedMixerModelJsonObject = curatedMixerModelJsonArray[i].asJsonObject
                    curatedMixerModel.decodeJson(curatedMixerModelJsonObject)
                    curatedMixerModelArrayList.add(curatedMixerModel)
                }
            }
            return curatedMixerModelArrayList
        }

    }

    fun decodeJson(jsonObject: JsonObject?) {

        // JSON keys match property names except isRequiredExtra and isOptional, whose values land
        // in requiredExtra and optional.
        id = Config.getJsonInt(jsonObject,"id")
        fkRecipeDisp = Config.getJsonInt(jsonObject,"fkRecipeDisp")
        fkIngredientMixer = Config.getJsonInt(jsonObject,"fkIngredientMixer")
        fkNewIngredientMixer = Config.getJsonInt(jsonObject,"fkNewIngredientMixer")
        mixerQuantValue = Config.getJsonDouble(jsonObject,"mixerQuantValue")
        requiredExtra = Config.getJsonInt(jsonObject,"isRequiredExtra")
        mixerQuantMetric = Config.getJsonString(jsonObject,"mixerQuantMetric")
        fkPublishedBy = Config.getJsonInt(jsonObject,"fkPublishedBy")
        fkSponsor = Config.getJsonInt(jsonObject,"fkSponsor")
        fkSearchBrandIngredientMixerSearchMapping = Config.getJsonInt(jsonObject,"fkSearchBrandIngredientMixerSearchMapping")
        optional = Config.getJsonInt(jsonObject,"isOptional")

        addedByAdminId = Config.getJsonInt(jsonObject,"addedByAdminId")
        lastModifiedByAdminId = Config.getJsonInt(jsonObject,"lastModifiedByAdminId")

        name = Config.getJsonString(jsonObject,"name")
        created = Config.getJsonString(jsonObject,"created")
        updated = Config.getJsonString(jsonObject,"updated")

        brand = Config.getJsonString(jsonObject,"brand")
        brandIcon = Config.getJsonString(jsonObject,"brandIcon")

    }

    /**
     * Neither decodeJson nor the parcel methods set this, so every decoded or unparcelled instance
     * starts as false until a caller sets it.
     */
    public var isInMyBar: Boolean = false

}
