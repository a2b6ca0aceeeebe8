/*
 * Decodes a list of explore videos from a JSON response whose array sits under a data key, one
 * ExploreVideoModel per element. getAllExploreVideos creates each instance empty and fills it
 * through the private decodeJson, so in the shown code the companion is the only place these
 * fields are populated from JSON.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.ArrayList

public class ExploreVideoModel {

    var id: Int = 0
    var url: String? = null
    var thumbimage: String? = null
    var type: String? = null
    var name: String? = null
    var productLink: String? = null
    var fkUserId: Int = 0
    var fkPostId: Int = 0


    private fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        url = Config.getJsonString(jsonObject, "url")
        thumbimage = Config.getJsonString(jsonObject, "thumbimage")
        name = Config.getJsonString(jsonObject, "name")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        fkPostId = Config.getJsonInt(jsonObject, "fkPostId")
        productLink = Config.getJsonString(jsonObject, "productLink")
        type = Config.getJsonString(jsonObject, "type")
    }

    companion object {

        fun getAllExploreVideos(jsonElement: JsonElement): ArrayList<ExploreVideoModel> {
            val exploreVideoModelArrayList = ArrayList<ExploreVideoModel>()
            // A top-level array or primitive is not unwrapped; anything other than a JsonObject
            // returns an empty list.
            if (jsonElement is JsonObject) {

                val exploreVideoModelListJsonArray: JsonArray = jsonElement.asJsonObject.get("data").asJsonArray
                for (i in 0 until exploreVideoModelListJsonArray.size()) {
                    val exploreVideoModel = ExploreVideoModel()
                    // Every entry under data has to be an object, or Gson's asJsonObject throws.
                    val videoObject = exploreVideoModelListJsonArray[i].asJsonObject
                    exploreVideoModel.decodeJson(videoObject)
                    exploreVideoModelArrayList.add(exploreVideoModel)
                }
            }
            return exploreVideoModelArrayList
        }

    }
}
