/*
 * Parses an array of version settings from Gson into VersionModel objects. getVersionList creates
 * one instance per element and fills it through the private fromJson, which reads snake_case keys
 * via Config helpers.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class VersionModel {

    var id: Int = 0
    /**
     * This integer flag is taken as-is from the isForceUpdate key, with no interpretation here.
     */
    var isForceUpdate: Int = 0
    var settingKey: String? = null
    var settingVersion: String? = null
    var created: String? = null
    var updated: String? = null

    fun getVersionList(jsonElement: JsonElement): ArrayList<VersionModel> {
        val versionModel: ArrayList<VersionModel> = ArrayList()
        // Anything other than a JsonArray returns an empty list, and each element must be a JSON
        // object or asJsonObject throws.
        if (jsonElement is JsonArray) {
            val jsonArray = jsonElement.asJsonArray
            for (jElement: JsonElement in jsonArray) {
                val jsonObject: JsonObject = jElement.asJsonObject
                val versionModel1 = VersionModel()
                versionModel1.fromJson(jsonObject)
                versionModel.add(versionModel1)
            }
        }
        return versionModel
    }

    private fun fromJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        isForceUpdate = Config.getJsonInt(jsonObject, "isForceUpdate")
        settingKey = Config.getJsonString(jsonObject, "setting_key")
        settingVersion = Config.getJsonString(jsonObject, "setting_version")
        created = Config.getJsonString(jsonObject, "created")
        updated = Config.getJsonString(jsonObject, "updated")
    }
}
