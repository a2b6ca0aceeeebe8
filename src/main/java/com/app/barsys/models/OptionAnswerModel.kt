/*
 * Models one answer option linked to a preference question through fk_preferences_questions_id,
 * filled either from a Gson object or from a Parcel. getOptionAnswerList turns a JSON array into a
 * list by decoding each object in turn. The Parcel constructor and writeToParcel must keep the
 * same order: id, question id, title, descriptions.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class OptionAnswerModel() : Parcelable {
    var id = 0
    var fk_preferences_questions_id = 0
    var title: String? = null
    var descriptions: String? = null

    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads of the same type would
     * silently swap the values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fk_preferences_questions_id = parcel.readInt()
        title = parcel.readString()
        descriptions = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fk_preferences_questions_id)
        parcel.writeString(title)
        parcel.writeString(descriptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Public, unlike the decoder in MixologistModel, so callers can fill a single model from one
     * object.
     */
    fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        fk_preferences_questions_id = Config.getJsonInt(jsonObject, "fk_preferences_questions_id")
        title = Config.getJsonString(jsonObject, "title")
        descriptions = Config.getJsonString(jsonObject, "descriptions")
    }

    companion object CREATOR : Parcelable.Creator<OptionAnswerModel> {
        override fun createFromParcel(parcel: Parcel): OptionAnswerModel {
            return OptionAnswerModel(parcel)
        }

        override fun newArray(size: Int): Array<OptionAnswerModel?> {
            return arrayOfNulls(size)
        }

        fun getOptionAnswerList(jsonElement: JsonElement): ArrayList<OptionAnswerModel> {
            val arrayPreferenceQuestion = ArrayList<OptionAnswerModel>()
            // Input that is not an array, such as a JSON null or object, gives an empty list
            // rather than an exception, but an array element that is not an object still throws at
            // asJsonObject.
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.asJsonArray
                for (i in 0 until jsonArray.size()) {
                    val jsonObject = jsonArray[i].asJsonObject
                    val preferenceQuestionModel = OptionAnswerModel()
                    preferenceQuestionModel.decodeJson(jsonObject)
                    arrayPreferenceQuestion.add(preferenceQuestionModel)
                }
            }
            return arrayPreferenceQuestion
        }
    }
}
