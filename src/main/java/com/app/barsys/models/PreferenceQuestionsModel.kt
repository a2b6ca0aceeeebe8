/*
 * Models a preference question that is read from Gson JSON and passed between Android components
 * as a Parcelable. The companion's list builder turns a JSON array into models by calling
 * decodeJson on a fresh instance for each element. decodeJson in turn hands the nested option
 * answers to OptionAnswerModel. The Parcel constructor and writeToParcel must keep the same field
 * order, because parcels are read back by position.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class PreferenceQuestionsModel() : Parcelable {

    var id: Int = 0
    var title: String? = null
    var descriptions: String? = null
    var answer_type: String? = null
    var optionAnswerModelList = ArrayList<OptionAnswerModel>()

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        descriptions = parcel.readString()
        answer_type = parcel.readString()
        optionAnswerModelList = parcel.createTypedArrayList(OptionAnswerModel.CREATOR)!!
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(descriptions)
        parcel.writeString(answer_type)
        parcel.writeTypedList(optionAnswerModelList)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun decodeJson(jsonObject: JsonObject?) {
        id = Config.getJsonInt(jsonObject, "id")
        title = Config.getJsonString(jsonObject, "title")
        descriptions = Config.getJsonString(jsonObject, "descriptions")
        answer_type = Config.getJsonString(jsonObject, "answer_type")
        var array = Config.getJsonArray(jsonObject, "optionAnswerInfo")
        // Resets the list first, so a missing optionAnswerInfo array leaves it empty instead of
        // keeping options from an earlier decode of the same instance.
        optionAnswerModelList = ArrayList()
        array?.let { optionAnswerModelList = OptionAnswerModel.getOptionAnswerList(it) }
    }


    /**
     * Named CREATOR so that it serves as the creator object that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<PreferenceQuestionsModel> {
        override fun createFromParcel(parcel: Parcel): PreferenceQuestionsModel {
            return PreferenceQuestionsModel(parcel)
        }

        override fun newArray(size: Int): Array<PreferenceQuestionsModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns an empty list when the element is not a JSON array; for an array of three
         * objects it returns three models in the same order.
         */
        fun getPreferenceQuestionList(jsonElement: JsonElement): ArrayList<PreferenceQuestionsModel> {

            val preferenceQuestionsModels = ArrayList<PreferenceQuestionsModel>()
            if (jsonElement is JsonArray) {
                val customRecipeArray: JsonArray = jsonElement.asJsonArray
                val CustomRecipeSize = customRecipeArray.size()

                for (i in 0 until CustomRecipeSize) {
                    val rarray = PreferenceQuestionsModel()
                    rarray.decodeJson(customRecipeArray.get(i).asJsonObject)
                    preferenceQuestionsModels.add(rarray)
                }

            }

            return preferenceQuestionsModels
        }
    }
}
