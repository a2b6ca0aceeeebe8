/*
 * Maps server JSON onto mutable station records: getAllStations and getStation build fresh
 * instances and fill each one through decodeJson, which reads fields by key through Config
 * helpers.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.io.Serializable
import java.util.ArrayList

class StationModel : Serializable {

    var id: Int = 0
    var station_name: String? = null
    var device_name: String? = null
    var ingredient: Int = 0
    var quentity: Double = 0.0
    var fkUserId: Int = 0
    var type: String? = null
    var perishable: Boolean? = null
    var updateQtydate: Int = 1
    var created: String? = null
    var updated: String? = null

    /**
     * Uses no state of its receiver. Input that is not an array gives an empty list, and each
     * element goes through asJsonObject, which throws if that element is not an object.
     */
    fun getAllStations( jsonElement: JsonElement): ArrayList<StationModel> {
        val stationList = ArrayList<StationModel>()
        if (jsonElement is JsonArray) {
            jsonElement.asJsonArray.forEach {
                val stationModel = StationModel()
                stationModel.decodeJson(it.asJsonObject)
                stationList.add(stationModel)
            }
        }
        return stationList
    }

    /**
     * Returns null instead of throwing when the element is not a JSON object.
     */
    fun getStation(jsonElement: JsonElement): StationModel? {
        if (jsonElement is JsonObject) {
            val stationModel = StationModel()
            stationModel.decodeJson(jsonElement.asJsonObject)
            return stationModel
        }
        return null
    }

    /**
     * Overwrites fields in place. perishable is never read, so a fresh instance keeps it null, and
     * the default of 1 in updateQtydate is always replaced by the result from Config.
     */
    fun decodeJson(jsonObject: JsonObject) {

        id = Config.getJsonInt(jsonObject, "id")
        station_name = Config.getJsonString(jsonObject, "station_name")
        device_name = Config.getJsonString(jsonObject, "device_name")
        ingredient = Config.getJsonInt(jsonObject, "ingredient")
        quentity = Config.getJsonDouble(jsonObject, "quentity")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        type = Config.getJsonString(jsonObject, "type")
        created = Config.getJsonString(jsonObject, "created")
        updated = Config.getJsonString(jsonObject, "updated")
        updateQtydate = Config.getJsonInt(jsonObject, "updateQtydate")

    }

    companion object {
        const val serialVersionUID = 1L
    }
}
