/*
 * Holds one user's answer to a preference question. It is built either from Gson JSON or from an
 * Android Parcel. Both JSON factories in the companion create an empty instance and fill it with
 * decodeJson. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two must change together.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class AddPreferenceQuestionsModel() : Parcelable{

    var id:Int = 0
    var fk_user_id:Int = 0
    var fk_preferences_questions_id:Int = 0
    /**
     * The answer option reference is kept as a nullable string and travels through the string
     * parcel calls, not the int ones.
     */
    var fk_preferences_questions_answer_options_id: String? = ""
    var title: String? = null
    var descriptions: String? = null

    /**
     * Reads the three ints and then the three strings in the same sequence as writeToParcel;
     * reordering either side makes values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fk_user_id = parcel.readInt()
        fk_preferences_questions_id = parcel.readInt()
        fk_preferences_questions_answer_options_id = parcel.readString()
        title = parcel.readString()
        descriptions = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fk_user_id)
        parcel.writeInt(fk_preferences_questions_id)
        parcel.writeString(fk_preferences_questions_answer_options_id)
        parcel.writeString(title)
        parcel.writeString(descriptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddPreferenceQuestionsModel> {
        override fun createFromParcel(parcel: Parcel): AddPreferenceQuestionsModel {
            return AddPreferenceQuestionsModel(parcel)
        }

        override fun newArray(size: Int): Array<AddPreferenceQuestionsModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns an empty list when the element is not a JSON array. Each array entry must be a
         * JSON object, since asJsonObject throws otherwise.
         */
        fun getAddPreferenceQuestionList(jsonElement: JsonElement):ArrayList<AddPreferenceQuestionsModel>{
            val addPreferenceQuestionsModelArrayList:ArrayList<AddPreferenceQuestionsModel> = ArrayList()

            when(jsonElement)
            {
                is JsonArray ->{
                    val jsonArray = jsonElement.asJsonArray
                    for ( i in 0 until (jsonArray.size()))
                    {
                        val model = AddPreferenceQuestionsModel()
                        model.decodeJson(jsonArray[i].asJsonObject)
                        addPreferenceQuestionsModelArrayList.add(model)
                    }
                }
            }
            return addPreferenceQuestionsModelArrayList
        }

        /**
         * Returns null unless the element is a JSON object, so callers must handle the case where
         * no model is produced.
         */
        fun getAddPreferenceQuestionModel(jsonElement: JsonElement) : AddPreferenceQuestionsModel?
        {
            when(jsonElement)
            {
                is JsonObject -> {
                    val model = AddPreferenceQuestionsModel()
                    model.decodeJson(jsonElement.asJsonObject)
                    return model
                }

            }

            return null
        }
    }

    /**
     * Overwrites every field from the object through the Config helpers; what absent or null keys
     * turn into depends on those helpers.
     */
    fun decodeJson(jsonObject: JsonObject)
    {
        id = Config.getJsonInt(jsonObject, "id")
        fk_user_id = Config.getJsonInt(jsonObject, "fk_user_id")
        fk_preferences_questions_id = Config.getJsonInt(jsonObject, "fk_preferences_questions_id")
        fk_preferences_questions_answer_options_id = Config.getJsonString(jsonObject, "fk_preferences_questions_answer_options_id")
        title = Config.getJsonString(jsonObject, "title")
        descriptions = Config.getJsonString(jsonObject, "descriptions")
    }

}
