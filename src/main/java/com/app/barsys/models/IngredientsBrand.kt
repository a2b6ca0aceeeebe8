/*
 * Turns a Gson JSON array of brand records into a list of IngredientsBrand objects. The companion
 * function is the entry point: it creates an empty instance for each array element and fills it
 * through the private decodeJson. decodeJson copies one field from one named key, using the Config
 * helpers for ints and strings. Input that is not a JsonArray gives an empty list.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class IngredientsBrand {
    var id = 0
    var brandName: String? = null
    var parentCompany = 0
    var parentCompanyName = 0
    var brandIcon: String? = null
    var brandCoverImage: String? = null
    var brandPageImage: String? = null
    var brandInfo: String? = null
    var addedByAdminId = 0
    var lastModifiedByAdminId = 0
    var created: String? = null
    var updated: String? = null

    var facebook_profile_url: String? = null
    var twitter_profile_url: String? = null
    var instagram_profile_url: String? = null

    /**
     * Overwrites every property from its key. Most keys match the property names, but
     * parentCompany is read from "isParentCompany". What a missing or null key becomes depends on
     * the Config helpers.
     */
    private fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        brandName = Config.getJsonString(jsonObject, "brandName")
        parentCompany = Config.getJsonInt(jsonObject, "isParentCompany")
        parentCompanyName = Config.getJsonInt(jsonObject, "parentCompanyName")
        brandIcon = Config.getJsonString(jsonObject, "brandIcon")
        brandCoverImage = Config.getJsonString(jsonObject, "brandCoverImage")
        brandPageImage = Config.getJsonString(jsonObject, "brandPageImage")
        brandInfo = Config.getJsonString(jsonObject, "brandInfo")
        addedByAdminId = Config.getJsonInt(jsonObject, "addedByAdminId")
        lastModifiedByAdminId = Config.getJsonInt(jsonObject, "lastModifiedByAdminId")
        created = Config.getJsonString(jsonObject, "created")
        updated = Config.getJsonString(jsonObject, "updated")
        facebook_profile_url = Config.getJsonString(jsonObject, "facebook_profile_url")
        twitter_profile_url = Config.getJsonString(jsonObject, "twitter_profile_url")
        instagram_profile_url = Config.getJsonString(jsonObject, "instagram_profile_url")
    }

    companion object {
        /**
         * Any JsonElement that is not a JsonArray, such as a JsonObject or JsonNull, skips the
         * loop and returns an empty list. The result keeps array order, so index i holds the brand
         * from element i.
         */
        fun getIngredientsBrand(jsonElement: JsonElement): ArrayList<IngredientsBrand> {
            val list = ArrayList<IngredientsBrand>()
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.getAsJsonArray()
                for (i in 0 until jsonArray.size()) {
                    val supplierObject = IngredientsBrand()
                    // Each element must be a JSON object. Gson's getAsJsonObject throws
                    // IllegalStateException for a primitive, array or null element, and that
                    // aborts the whole parse.
                    val jsonObject = jsonArray.get(i).getAsJsonObject()
                    supplierObject.decodeJson(jsonObject)
                    list.add(supplierObject)
                }
            }
            return list
        }
    }
}
