/*
 * Holds parent ingredient records decoded from a Gson JSON array; it is not a Room entity. The
 * companion factory walks the array, creates one model per element and fills its fields through
 * decodeJson.
 */
package com.app.barsys.database

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class BuParentIngredientsModel {
    var id = 0

    var category_name: String? = null

    var ingredient_category_id = 0

    var name: String? = null

    var perishable: Boolean? = null

    companion object {
        fun getAllBuParentIngredients(jsonElement: JsonElement): ArrayList<BuParentIngredientsModel> {
            val data = ArrayList<BuParentIngredientsModel>()
            // Any input that is not a JsonArray yields an empty list. Each element must be a JSON
            // object, otherwise Gson's asJsonObject throws.
            if (jsonElement is JsonArray) {
                val items = jsonElement.asJsonArray
                val size = items.size()
                for (i in 0 until size) {
                    val model = BuParentIngredientsModel()
                    val jsonObject = items[i].asJsonObject
                    model.decodeJson(jsonObject)
                    data.add(model)
                }
            }
            return data
        }
    }

    private fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        category_name = Config.getJsonString(jsonObject, "category_name")
        ingredient_category_id = Config.getJsonInt(jsonObject, "ingredient_category_id")
        name = Config.getJsonString(jsonObject, "name")
        // The JSON key is "is_perishable" while the property is named perishable.
        perishable = Config.getJsonBoolean(jsonObject, "is_perishable")
    }
}
