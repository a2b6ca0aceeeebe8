/*
 * Holds one recipe's fields and fills them from a Gson JsonObject through decodeJson. decodeJson
 * reads the scalar fields through the Config helpers, then parses the three curated arrays into
 * their model lists. getAllRecipe and getRecipe each build fresh RecipeModel instances and call
 * decodeJson on them, so the instance they are called on stays unchanged. Decoding overwrites only
 * the fields it reads; the rest keep the values they already held.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class RecipeModel {

    var id = 0

    var name = ""
    var description = ""
    var about = ""
    var image = ""
    var fkPublishedBy = 0
    var fkIngredientGlass = 0
    var fkVideoMapping = 0
    var fkIngredientIce = 0
    var iceQuantValue = (0.0)
    /**
     * Named to match the JSON key read in decodeJson, spelling included.
     */
    var additionalInstrucutions = ""
    var hasTags = 0
    var tagName = ""
    /**
     * decodeJson never sets this; the JSON "mixTechnique" value goes into mixTechniqueStr instead,
     * so this stays 0 on a new instance.
     */
    var mixTechnique = 0
    var mixTechniqueStr = ""
    var hasCurrentStatus = 0
    var currentStatus = ""
    var statusStartDate = 0L
    var statusEndDate = 0L
    var hasSponsor = 0
    var sponsorName = ""
    var hasAuthor = 0
    var authorProfession = ""
    var authorName = ""
    var addedByAdminId = 0
    var lastModifiedByAdminId = 0
    /**
     * Filled from the JSON key "isLikedByYou", not "likedByYou".
     */
    var likedByYou = 0
    /**
     * isFromCreate, created, updated, recipesIngredients and isCustom are not read by decodeJson,
     * so they keep their defaults unless set elsewhere.
     */
    var isFromCreate = 0
    var makecount = 0
    var likecount = 0
    var created = ""
    var updated = ""
    var recipesIngredients:String? = ""
    var slug = ""
    var isCustom = 0

    /**
     * decodeJson replaces these lists with new ones rather than appending, so decoding twice does
     * not duplicate entries.
     */
    var curatedIngredientsBaseModels = ArrayList<CuratedIngredientsBaseModel>()
    var curatedIngredientsGarnishModels = ArrayList<CuratedIngredientsGarnishModel>()
    var curatedMixersBaseModels = ArrayList<CuratedMixersBaseModel>()

    /**
     * Assigns each mapped key straight to its field, and then rebuilds the three curated lists
     * from their arrays.
     */
    fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        name = Config.getJsonString(jsonObject, "name")
        description = Config.getJsonString(jsonObject, "description")
        about = Config.getJsonString(jsonObject, "about")
        image = Config.getJsonString(jsonObject, "image")
        fkPublishedBy = Config.getJsonInt(jsonObject, "fkPublishedBy")
        fkIngredientGlass = Config.getJsonInt(jsonObject, "fkIngredientGlass")
        fkVideoMapping = Config.getJsonInt(jsonObject, "fkVideoMapping")
        fkIngredientIce = Config.getJsonInt(jsonObject, "fkIngredientIce")
        iceQuantValue = Config.getJsonDouble(jsonObject, "iceQuantValue")
        additionalInstrucutions = Config.getJsonString(jsonObject, "additionalInstrucutions")
        hasTags = Config.getJsonInt(jsonObject, "hasTags")
        tagName = Config.getJsonString(jsonObject, "tagName")
        mixTechniqueStr = Config.getJsonString(jsonObject, "mixTechnique")
        hasCurrentStatus = Config.getJsonInt(jsonObject, "hasCurrentStatus")
        currentStatus = Config.getJsonString(jsonObject, "currentStatus")
        statusStartDate = Config.getJsonLong(jsonObject, "statusStartDate")
        statusEndDate = Config.getJsonLong(jsonObject, "statusEndDate")
        hasSponsor = Config.getJsonInt(jsonObject, "hasSponsor")
        sponsorName = Config.getJsonString(jsonObject, "sponsorName")
        hasAuthor = Config.getJsonInt(jsonObject, "hasAuthor")
        authorProfession = Config.getJsonString(jsonObject, "authorProfession")
        authorName = Config.getJsonString(jsonObject, "authorName")
        addedByAdminId = Config.getJsonInt(jsonObject, "addedByAdminId")
        lastModifiedByAdminId = Config.getJsonInt(jsonObject, "lastModifiedByAdminId")
        likedByYou = Config.getJsonInt(jsonObject, "isLikedByYou")
        makecount = Config.getJsonInt(jsonObject, "makecount")
        likecount = Config.getJsonInt(jsonObject, "likecount")
        slug = Config.getJsonString(jsonObject, "slug")

        // Reset first so that a missing array key leaves an empty list and not the list from an
        // earlier decode of this instance.
        curatedIngredientsBaseModels = ArrayList()
        curatedMixersBaseModels = ArrayList()
        curatedIngredientsGarnishModels = ArrayList()

        // A null result means the key gave no array, and the list then stays empty.
        val jsonArrayBase = Config.getJsonArray(jsonObject, "curated_recipe_ingredient_base")
        if (jsonArrayBase != null) {
            curatedIngredientsBaseModels =
                CuratedIngredientsBaseModel.getAllIngredientsBase(jsonArrayBase)
        }

        val jsonArrayGarnish = Config.getJsonArray(jsonObject, "curated_recipe_ingredient_garnish")
        if (jsonArrayGarnish != null) {
            curatedIngredientsGarnishModels =
                com.app.barsys.models.CuratedIngredientsGarnishModel.getAllIngredientsGarnish(
                    jsonArrayGarnish
                )
        }

        val jsonArrayMixers = Config.getJsonArray(jsonObject, "curated_recipe_ingredient_mixer")
        if (jsonArrayMixers != null) {
            curatedMixersBaseModels =
                com.app.barsys.models.CuratedMixersBaseModel.getAllMixers(jsonArrayMixers)
        }
    }

    /**
     * An instance method: it returns an empty list when jsonElement is not a JsonArray, and
     * otherwise one new model per element, in array order.
     */
    fun getAllRecipe(jsonElement: JsonElement): ArrayList<RecipeModel> {
        val arrayList = ArrayList<RecipeModel>()

        if (jsonElement is JsonArray) {
            val jsonArray = jsonElement.asJsonArray
            for (i in 0 until jsonArray.size()) {
                // Gson's asJsonObject throws IllegalStateException if an element is not an object,
                // which aborts the whole list.
                val jsonObject = jsonArray[i].asJsonObject
                val recipeModel = RecipeModel()
                recipeModel.decodeJson(jsonObject)
                arrayList.add(recipeModel)
            }
        }
        return arrayList
    }

    /**
     * Decodes into a new instance, so the receiver is left unchanged.
     */
    fun getRecipe(jsonObject: JsonObject): RecipeModel {
        val recipeModel = RecipeModel()
        recipeModel.decodeJson(jsonObject)
        return recipeModel
    }
}
