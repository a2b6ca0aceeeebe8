/*
 * Turns playlist JSON from the server into mutable PlayListsTable records. Each companion factory
 * handles one response shape: a wrapper object whose "data" key holds an array, a single object,
 * or a bare array. Every factory makes a new instance per playlist and fills it through
 * decodeJson. decodeJson copies only the name, image, description, flags and recipe ids, so
 * viewType, totalIngredients and id keep whatever other code assigns.
 */
package com.app.barsys.database

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class PlayListsTable {
    var recipes: ArrayList<Int> = ArrayList()
    var description: String? = null
    var name: String? = null
    var playListImage: String? = null
    /**
     * Holds the JSON "id" key; the separate id field below is not filled by decodeJson.
     */
    var playListId: Int = 0
    var viewType: Int? = null
    var likedByYou: Int = 0
    var starterKit: Int = 0
    var totalIngredients: Int? = null
    var id: Int = 0

    fun decodeJson(jsonObject: JsonObject?) {
        playListId = Config.getJsonInt(jsonObject, "id")
        name = Config.getJsonString(jsonObject, "playListName")
        playListImage = Config.getJsonString(jsonObject, "playListImage")
        description = Config.getJsonString(jsonObject, "description")
        // Both flags are kept as Ints read from the "isLikedByYou" and "isStarterKit" keys.
        likedByYou = Config.getJsonInt(jsonObject, "isLikedByYou")
        starterKit = Config.getJsonInt(jsonObject, "isStarterKit")

         // The list is reset first, so decoding the same instance twice replaces the ids instead
         // of appending to them.
         recipes = ArrayList()
        val recipesArray = Config.getJsonArray(jsonObject, "recipes")
        if (recipesArray != null) {
            for (i in 0 until recipesArray.size()) {
                // Only plain (non-object) elements are recipe ids
                if (recipesArray.get(i) !is JsonObject) {
                    // Each plain element goes through Gson asInt, so [3, 7] gives recipes [3, 7];
                    // a non-numeric string element makes Gson throw.
                    recipes.add(recipesArray.get(i).asInt)
                }
            }
        }

    }



    companion object {
        /**
         * Expects an object whose "data" key is an array of playlist objects; any other element
         * type returns an empty list.
         */
        fun getPlayLists(jsonElement: JsonElement): ArrayList<PlayListsTable> {
            val arrayList = ArrayList<PlayListsTable>()
            if (jsonElement is JsonObject) {
                val jsonObject = jsonElement.asJsonObject
                val jsonArray = jsonObject["data"].asJsonArray
                for (i in 0 until jsonArray.size()) {
                    val table = PlayListsTable()
                    val jsonObject1 = jsonArray[i].asJsonObject
                    table.decodeJson(jsonObject1)
                    arrayList.add(table)
                }
            }
            return arrayList
        }

        /**
         * Returns null for anything that is not an object, such as a JsonArray.
         */
        fun getPlayList(jsonElement: JsonElement): PlayListsTable? {
            if (jsonElement is JsonObject) {
                val jsonObject = jsonElement.asJsonObject
                val playListsTable = PlayListsTable()
                playListsTable.decodeJson(jsonObject)
                return playListsTable
            }
            return null
        }

        /**
         * Decodes each item the same way as getPlayLists but takes the array directly; every
         * element must be an object, or asJsonObject throws.
         */
        fun getPlayListArray(jsonArray: JsonArray): ArrayList<PlayListsTable> {
            val arrayList = ArrayList<PlayListsTable>()
            for (i in 0 until jsonArray.size()) {
                val table = PlayListsTable()
                val jsonObject1 = jsonArray[i].asJsonObject
                table.decodeJson(jsonObject1)
                arrayList.add(table)
            }
            return arrayList


        }
    }


}
