/*
 * Links one playlist to recipe display ids read from a JSON array. The playlist id comes from the
 * caller and is copied onto every entry, while fkRecipeDisp is read from each object. Nothing in
 * the class assigns id, so it stays 0.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class PlayListCategoryModel {
    var id = 0
    var fkPlayList = 0
    var fkRecipeDisp = 0

    /**
     * For example, an array of three objects decoded with fkPlayList 7 gives three models, each
     * with fkPlayList 7 and its own fkRecipeDisp.
     */
    fun decodeJson(jsonObject: JsonObject, fkPlayList: Int) {
        this.fkPlayList = fkPlayList
        fkRecipeDisp = Config.getJsonInt(jsonObject, "fkRecipeDisp")
    }

    companion object {
        fun getArrayPlayList(
            jsonElement: JsonElement,
            fkPlayList: Int
        ): ArrayList<PlayListCategoryModel> {
            val categoryModels = ArrayList<PlayListCategoryModel>()
            // Input that is not an array gives an empty list; a non-object element still throws.
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.getAsJsonArray()
                for (i in 0 until jsonArray.size()) {
                    val jsonObject = jsonArray[i].asJsonObject
                    val playListCategoryModel =
                        PlayListCategoryModel()
                    playListCategoryModel.decodeJson(jsonObject, fkPlayList)
                    categoryModels.add(playListCategoryModel)
                }
            }
            return categoryModels
        }
    }
}
