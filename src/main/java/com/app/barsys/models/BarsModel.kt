/*
 * Holds one bar record, built from JSON or rebuilt from a Parcel. getBarsList reads the "data"
 * array of a response object. For each element it creates an empty model and fills it through
 * decodeJson, which reads each field with the Config helpers. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: id, name, slug, description, imageUrl,
 * location, recipeCount.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class BarsModel() : Parcelable {
    var id = 0
    var name: String? = null
    var slug: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var location: String? = null
    var recipeCount = 0
    /**
     * Maps snake_case JSON keys such as image_url and recipe_count onto the camelCase properties.
     */
    private fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        name = Config.getJsonString(jsonObject, "name")
        slug = Config.getJsonString(jsonObject, "slug")
        description = Config.getJsonString(jsonObject, "description")
        imageUrl = Config.getJsonString(jsonObject, "image_url")
        location = Config.getJsonString(jsonObject, "location")
        recipeCount = Config.getJsonInt(jsonObject, "recipe_count")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(location)
        dest.writeInt(recipeCount)
    }

    /**
     * Reads the same Int and String sequence that writeToParcel wrote; a string written as null
     * reads back as null.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        slug = parcel.readString()
        description = parcel.readString()
        imageUrl = parcel.readString()
        location = parcel.readString()
        recipeCount = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<BarsModel> {
        override fun createFromParcel(parcel: Parcel): BarsModel {
            return BarsModel(parcel)
        }

        override fun newArray(size: Int): Array<BarsModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Expects an object holding a "data" array, and an empty array gives an empty list. A
         * missing "data" key or a non-object element makes this throw.
         */
        fun getBarsList(jsonElement: JsonElement): ArrayList<BarsModel> {
            val barsList = ArrayList<BarsModel>()
            val dataArr = jsonElement.asJsonObject.getAsJsonArray("data")
            val dataLength = dataArr.size()

            // iterating from 0 to dataArr.size()
            for (i in 0 until dataLength) {
                // A new model is needed per element so that list entries do not share state; three
                // objects give three models in input order.
                val barsModel = BarsModel()
                val jsonObject = dataArr[i].asJsonObject
                barsModel.decodeJson(jsonObject)
                barsList.add(barsModel)
            }
            return barsList
        }
    }
}
