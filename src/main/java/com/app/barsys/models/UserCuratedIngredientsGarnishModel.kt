/*
 * Holds one garnish line of a user's custom recipe. The companion's list builder creates one from
 * each element of a Gson JSON array, and the Parcel constructor rebuilds one from an Android
 * Parcel. decodeJson fills the flat fields and hands the nested garnish object to
 * UserGarnish.getGarnish. writeToParcel and the Parcel constructor must agree field for field on
 * order and type, because a parcel carries no field names.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UserCuratedIngredientsGarnishModel : Parcelable {

    var id: Int = 0
    var fkCustomRecipeDisp: Int = 0
    var fkIngredientGarnish: Int = 0
    var fkNewIngredientGarnish: Int = 0
    var garnishQuantValue: String? = null
    var garnishQuantMetric: String? = null
    var fkUserId: Int = 0
    /**
     * Stays null unless decodeJson finds a nested object under this key, or a constructor or
     * parcel supplies one.
     */
    var user_new_ingredient_garnish: UserGarnish? = null
    /**
     * The annotation maps this field to the isRequiredExtra key for reflective Gson use, and
     * decodeJson reads the same key by hand.
     */
    @SerializedName("isRequiredExtra")
    var requiredExtra: Int = 0
    var created: String? = null
    var updated: String? = null

    constructor()


    constructor(
        id: Int,
        fkCustomRecipeDisp: Int,
        fkIngredientGarnish: Int,
        fkNewIngredientGarnish: Int,
        garnishQuantValue: String?,
        garnishQuantMetric: String?,
        fkUserId: Int,
        user_new_ingredient_garnish: UserGarnish?,
        requiredExtra: Int
    ) {
        this.id = id
        this.fkCustomRecipeDisp = fkCustomRecipeDisp
        this.fkIngredientGarnish = fkIngredientGarnish
        this.fkNewIngredientGarnish = fkNewIngredientGarnish
        this.garnishQuantValue = garnishQuantValue
        this.garnishQuantMetric = garnishQuantMetric
        this.fkUserId = fkUserId
        this.user_new_ingredient_garnish = user_new_ingredient_garnish
        this.requiredExtra = requiredExtra
    }


    /**
     * Reads each field by key through Config. created and updated are not read, so instances built
     * from JSON keep them null.
     */
    private  fun decodeJson(jsonObject: JsonObject) {

        id = Config.getJsonInt(jsonObject, "id")
        fkCustomRecipeDisp = Config.getJsonInt(jsonObject, "fkCustomRecipeDisp")
        fkIngredientGarnish = Config.getJsonInt(jsonObject,"fkIngredientGarnish")
        fkNewIngredientGarnish = Config.getJsonInt(jsonObject,"fkNewIngredientGarnish")
        garnishQuantValue = Config.getJsonString(jsonObject,"garnishQuantValue")
        garnishQuantMetric = Config.getJsonString(jsonObject,"garnishQuantMetric")
        fkUserId = Config.getJsonInt(jsonObject,"fkUserId")
        requiredExtra = Config.getJsonInt(jsonObject,"isRequiredExtra")

        // The nested garnish is decoded only when Config returns an object. Otherwise the field
        // keeps its current value.
        Config.getJsonObject(jsonObject, "user_new_ingredient_garnish")?.let {
            user_new_ingredient_garnish = UserGarnish.getGarnish(it)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order differs from the declaration order, since requiredExtra follows
     * fkNewIngredientGarnish. The Parcel constructor reads in exactly this order, so the two must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fkCustomRecipeDisp)
        dest.writeInt(fkIngredientGarnish)
        dest.writeInt(fkNewIngredientGarnish)
        dest.writeInt(requiredExtra)
        dest.writeString(garnishQuantValue)
        dest.writeString(garnishQuantMetric)
        dest.writeInt(fkUserId)
        dest.writeString(created)
        dest.writeString(updated)
        // writeParcelable records the nested object's class and handles null, so a missing garnish
        // reads back as null.
        dest.writeParcelable(user_new_ingredient_garnish, flags)
    }

    protected constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.fkCustomRecipeDisp = parcel.readInt()
        this.fkIngredientGarnish = parcel.readInt()
        this.fkNewIngredientGarnish = parcel.readInt()
        this.requiredExtra = parcel.readInt()
        this.garnishQuantValue = parcel.readString()
        this.garnishQuantMetric = parcel.readString()
        this.fkUserId = parcel.readInt()
        this.created = parcel.readString()
        this.updated = parcel.readString()
        this.user_new_ingredient_garnish = parcel.readParcelable(UserGarnish::class.java.classLoader)
    }



    companion object CREATOR : Parcelable.Creator<UserCuratedIngredientsGarnishModel> {

        override fun createFromParcel(parcel: Parcel): UserCuratedIngredientsGarnishModel {
            return UserCuratedIngredientsGarnishModel(parcel)
        }

        override fun newArray(size: Int): Array<UserCuratedIngredientsGarnishModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns an empty list when the element is not a JSON array, such as a JSON object or
         * null. An array of three objects gives three models in array order. An element that is
         * not an object makes asJsonObject throw, which aborts the whole list.
         */
        fun getCuratedUserIngredientsGarnish(jsonElement: JsonElement): ArrayList<UserCuratedIngredientsGarnishModel>{
            val userGarnish = ArrayList<UserCuratedIngredientsGarnishModel>()

            if (jsonElement is JsonArray){
                val jsonArray = jsonElement.asJsonArray
                for (index in 0 until  jsonArray.size()) {

                    val userCuratedIngredientsGarnishModel = UserCuratedIngredientsGarnishModel()
                    val jsonObject = jsonArray.get(index)
                    userCuratedIngredientsGarnishModel.decodeJson(jsonObject.asJsonObject)
                    userGarnish.add(userCuratedIngredientsGarnishModel)
                }
            }
            return userGarnish
        }

    }
}
