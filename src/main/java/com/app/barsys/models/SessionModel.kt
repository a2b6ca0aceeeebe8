/*
 * Holds one user session's details and builds it from Gson JSON through the companion getSession.
 * getSession creates an empty instance and fills it via the private decodeJson only when it is
 * given a JsonObject.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class SessionModel {

    var id = 0
    var userISP: String? = null
    var userLocation: String? = null
    var logInDate = 0L
    var logOffDate = 0L
    var fkUserId = 0

    constructor(
        id: Int,
        userISP: String?,
        userLocation: String?,
        logInDate: Long,
        logOffDate: Long,
        fkUserId: Int
    ) {
        this.id = id
        this.userISP = userISP
        this.userLocation = userLocation
        this.logInDate = logInDate
        this.logOffDate = logOffDate
        this.fkUserId = fkUserId
    }

    constructor()

    companion object {

        // Any non-object element, such as a JsonArray or JsonNull, yields an instance with default
        // values: 0 for ids and dates, null for ISP and location.
        fun getSession(jsonElement: JsonElement): SessionModel {

            val userModel = SessionModel()

            if (jsonElement is JsonObject) {
                val jsonObject = jsonElement.asJsonObject

                userModel.decodeJson(jsonObject)
            }

            return userModel
        }
    }


    /**
     * Private, so getSession is the only JSON path; it overwrites all six fields.
     */
    private fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        userISP = Config.getJsonString(jsonObject, "userISP")
        userLocation = Config.getJsonString(jsonObject, "userLocation")
        logInDate = Config.getJsonLong(jsonObject, "logInDate")
        logOffDate = Config.getJsonLong(jsonObject, "logOffDate")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
    }

}
