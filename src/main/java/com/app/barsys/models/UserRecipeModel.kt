/*
 * Turns Gson JSON from a recipe response into UserRecipeModel objects. getAllUserRecipe and
 * getUserRecipe each build fresh instances and pass every JSON object to the private decodeJson.
 * decodeJson copies the scalar fields through Config helpers and hands the three nested ingredient
 * arrays to the curated base, garnish and mixer model factories. The instance the entry points are
 * called on serves only as a receiver, and its own fields are not touched.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class UserRecipeModel {
    var id: Int = 0
    var name: String = ""
    var description: String = ""
    var image: String = ""
    var fkIngrediendGlass: Int = 0
    var fkIngredientIce: Int = 0
    var iceQuantValue: Int = 0
    var additionalInstrucutions: String = ""
    var hasTags: Int = 0
    var tagName: String = ""
    var created: String = ""
    var updated: String = ""
    var authorName: String = ""
    var hasNewTechnique: Int = 0
    var mixTechnique: Int = 0
    var fkNewTechnique: Int = 0
    var fkUserId: Int = 0
    var likedByYou: Int = 0
    var byMixologist: Int = 0
    var zero_proof: String = ""
    var barsys_360_recipe: String = ""

    /**
     * These start empty from init. decodeJson replaces each one with a freshly built list only
     * when the matching JSON array is found, so callers never see an uninitialised list.
     */
    var userCuratedIngredientsBaseModels: ArrayList<UserCuratedIngredientsBaseModel>
    var userCuratedIngredientsGarnishModels: ArrayList<UserCuratedIngredientsGarnishModel>
    var userCuratedMixersBaseModels: ArrayList<UserCuratedMixersBaseModel>
    var recipesIngredients: String? = ""

    init {
        userCuratedIngredientsBaseModels = ArrayList()
        userCuratedIngredientsGarnishModels = ArrayList()
        userCuratedMixersBaseModels = ArrayList()
    }


    //get all user recipe
    fun getAllUserRecipe(jsonElement: JsonElement): ArrayList<UserRecipeModel> {
        // Input that is not an array, such as a JsonObject or JsonNull, skips the check and yields
        // this empty list rather than null.
        val userRecipeModels: ArrayList<UserRecipeModel> = ArrayList()
        if (jsonElement is JsonArray) {
            val ja: JsonArray = jsonElement.asJsonArray
            val len: Int = ja.size()
            for (i in 0 until len) {
                // Each element must be a JSON object, because Gson's asJsonObject throws
                // IllegalStateException otherwise, which aborts the whole list.
                val jobj: JsonObject = ja[i].asJsonObject
                val userRecipeModel = UserRecipeModel()
                userRecipeModel.decodeJson(jobj)
                userRecipeModels.add(userRecipeModel)
            }
        }
        return userRecipeModels
    }

    //get a single user recipe
    fun getUserRecipe(jsonElement: JsonElement): UserRecipeModel? {
        // This mirrors getAllUserRecipe for a single object: an array or primitive gives null
        // instead of an empty model.
        if (jsonElement is JsonObject) {
            val jobj: JsonObject = jsonElement.asJsonObject
            val userRecipeModel = UserRecipeModel()
            userRecipeModel.decodeJson(jobj)
            return userRecipeModel
        }
        return null
    }

    private fun decodeJson(jsonObject: JsonObject) {

        id = Config.getJsonInt(jsonObject, "id")
        name = Config.getJsonString(jsonObject, "name")
        description = Config.getJsonString(jsonObject, "description")
        image = Config.getJsonString(jsonObject, "image")

        fkIngrediendGlass = Config.getJsonInt(jsonObject, "fkIngrediendGlass")
        fkIngredientIce = Config.getJsonInt(jsonObject, "fkIngredientIce")
        iceQuantValue = Config.getJsonInt(jsonObject, "iceQuantValue")
        additionalInstrucutions = Config.getJsonString(jsonObject, "additionalInstrucutions")

        hasTags = Config.getJsonInt(jsonObject, "hasTags")
        tagName = Config.getJsonString(jsonObject, "tagName")
        authorName = Config.getJsonString(jsonObject, "authorName")
        hasNewTechnique = Config.getJsonInt(jsonObject, "hasNewTechnique")
        mixTechnique = Config.getJsonInt(jsonObject, "mixTechnique")
        fkNewTechnique = Config.getJsonInt(jsonObject, "fkNewTechnique")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        // The property name drops the is prefix of the JSON key isLikedByYou. The same pattern
        // applies to is_barsys_360_recipe and is_zero_proof below, which are kept as strings
        // rather than ints.
        likedByYou = Config.getJsonInt(jsonObject, "isLikedByYou")
        byMixologist = Config.getJsonInt(jsonObject, "byMixologist")

        val customRecipeIngredientBase: JsonArray? =
            Config.getJsonArray(jsonObject, "custom_recipe_ingredient_base")
        barsys_360_recipe = Config.getJsonString(jsonObject, "is_barsys_360_recipe")
        zero_proof = Config.getJsonString(jsonObject, "is_zero_proof")

        // When getJsonArray returns null, the list keeps whatever it already held, which is empty
        // on an instance created just for decoding.
        if (customRecipeIngredientBase != null) {
            userCuratedIngredientsBaseModels =
                UserCuratedIngredientsBaseModel.getCuratedUserIngredientsBase(
                    customRecipeIngredientBase
                )
        }

        val customRecipeIngredientGarnish: JsonArray? =
            Config.getJsonArray(jsonObject, "custom_recipe_ingredient_garnish")
        if (customRecipeIngredientGarnish != null) {
            userCuratedIngredientsGarnishModels =
                UserCuratedIngredientsGarnishModel.getCuratedUserIngredientsGarnish(
                    customRecipeIngredientGarnish
                )
        }

        val customRecipeIngredientMixer: JsonArray? =
            Config.getJsonArray(jsonObject, "custom_recipe_ingredient_mixer")
        // Mixers are read from the custom_recipe_ingredient_mixer key and stored in
        // userCuratedMixersBaseModels through the mixer factory.
        if (customRecipeIngredientMixer != null) {
            userCuratedMixersBaseModels =
                UserCuratedMixersBaseModel.getCuratedUserMixersBase(customRecipeIngredientMixer)
        }
    }
}
