/*
 * Describes a bar with its text fields, video and thumbnail, two lists of pairing suggestions and
 * a list of recipes. Instances come either from Gson JSON or from an Android Parcel. For JSON, the
 * companion factories create an empty model, and decodeJson fills the scalar fields and hands the
 * nested arrays to WhatToPairModel and RecipeModel. For a Parcel, the constructor reads in the
 * same order writeToParcel writes. Nested arrays that cannot be read become empty lists rather
 * than null.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class BarsDetailsModel() : Parcelable {
    var id: Int = 0
    var fkUserId: Int = 0
    var name: String? = null
    var description: String? = null
    var location: String? = null
    var videoUrl: String? = null // video_url
    /**
     * Both pairing lists start empty and are replaced wholesale by decodeJson or the parcel
     * constructor.
     */
    var whatToPairModel1: ArrayList<WhatToPairModel> = ArrayList() // whattopair1list
    var whatToPairModel2: ArrayList<WhatToPairModel> = ArrayList() // whattopair2list

    var thumbImage: String? = null // thumbimage

    var recipeModel: ArrayList<RecipeModel> = ArrayList() // recipes

    companion object CREATOR : Parcelable.Creator<BarsDetailsModel> {
        override fun createFromParcel(parcel: Parcel): BarsDetailsModel {
            return BarsDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<BarsDetailsModel?> {
            return arrayOfNulls(size)
        }

        // Returns an empty list for anything other than a JSON array. Each entry is cast with
        // asJsonObject, which throws for entries that are not objects.
        fun getBarsList(jsonElement: JsonElement):ArrayList<BarsDetailsModel>
        {
            val barsModelArrayList:ArrayList<BarsDetailsModel> = ArrayList()

            when(jsonElement)
            {
                is JsonArray ->{

                    for (element in jsonElement)
                    {
                        val model = BarsDetailsModel()
                        model.decodeJson(element.asJsonObject)
                        barsModelArrayList.add(model)
                    }

                }
            }
            return barsModelArrayList
        }

        // Returns null unless the element is a JSON object.
        fun getBarsBySlug(jsonElement: JsonElement) : BarsDetailsModel?
        {
            when(jsonElement)
            {
                is JsonObject -> {
                    val model = BarsDetailsModel()
                    model.decodeJson(jsonElement)
                    return model
                }
                else ->  return null
            }
        }
    }

    /**
     * A null object leaves every field at its current value. Otherwise every field is reassigned,
     * with the nested lists built through the parse helpers below.
     */
    fun decodeJson(jsonObject: JsonObject?) {
        if (jsonObject != null) {
            id = Config.getJsonInt(jsonObject, "id")
            fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
            name = Config.getJsonString(jsonObject, "name")
            description = Config.getJsonString(jsonObject, "description")
            location = Config.getJsonString(jsonObject, "location")
            videoUrl = Config.getJsonString(jsonObject, "video_url")
            thumbImage = Config.getJsonString(jsonObject, "thumbimage")
            whatToPairModel1 = parseWhatToPairList(jsonObject, "whattopair1list")
            whatToPairModel2 = parseWhatToPairList(jsonObject, "whattopair2list")
            recipeModel = parseRecipeList(jsonObject, "recipes")
        }
    }

    /**
     * Falls back to an empty list when Config.getJsonArray yields null, so the list fields stay
     * non-null.
     */
    private fun parseWhatToPairList(jsonObject: JsonObject, key: String): ArrayList<WhatToPairModel> {
        val jsonArray = Config.getJsonArray(jsonObject, key)
        return jsonArray?.let { WhatToPairModel.getWhatToPair(it) } ?: ArrayList()
    }

    private fun parseRecipeList(jsonObject: JsonObject, key: String): ArrayList<RecipeModel> {
        val jsonArray = Config.getJsonArray(jsonObject, key)
        // A new RecipeModel instance is created only to call getAllRecipe on the array.
        return jsonArray?.let { RecipeModel().getAllRecipe(it) } ?: ArrayList()
    }

    /**
     * Reads two ints, four strings, the two typed lists and then the thumbnail, matching
     * writeToParcel step by step. A list that reads back as null becomes an empty list.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fkUserId = parcel.readInt()
        name = parcel.readString()
        description = parcel.readString()
        location = parcel.readString()
        videoUrl = parcel.readString()
        whatToPairModel1 = parcel.createTypedArrayList(WhatToPairModel.CREATOR)?: ArrayList()

        whatToPairModel2 = parcel.createTypedArrayList(WhatToPairModel.CREATOR)?: ArrayList()

        thumbImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fkUserId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(location)
        parcel.writeString(videoUrl)
        parcel.writeTypedList(whatToPairModel1)
        parcel.writeTypedList(whatToPairModel2)
        parcel.writeString(thumbImage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
