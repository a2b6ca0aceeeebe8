/*
 * Carries one user's ingredient entry for a custom recipe, built from server JSON or rebuilt from
 * an Android Parcel. The companion parses an array through the private decodeJson. That method
 * fills only the id, user, recipe, ingredient-base and quantity-value fields plus the nested
 * UserIngredients, and the rest keep their defaults. writeToParcel and the Parcel constructor must
 * move fields in the same order, so any change to one has to be mirrored in the other.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class UserCuratedIngredientsBaseModel() :Parcelable {
    var id: Int = 0
    var inputUserName: String?=null
    var fkCustomRecipeDisp: Int = 0
    var fkIngredientBase: Int = 0
    var fkNewIngredientBase: Int = 0
    var baseQuantValue: String?=null
    var fkBrand: Int = 0
    var fkNewBrand: Int = 0
    var fkUserId: Int = 0
    var baseQuantMetric: String?=null
    /**
     * Not written to or read from the Parcel, so a copy passed between components comes back with
     * 0.
     */
    var count: Int = 0
    var user_new_ingredient_base: UserIngredients? = null
    var created:String?=null
    var updated:String?=null
    var name:String?=null
    /**
     * Used only by CREATOR. It reads fields in exactly the order writeToParcel writes them, ending
     * with the nested UserIngredients and name.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        inputUserName = parcel.readString()
        fkCustomRecipeDisp = parcel.readInt()
        fkIngredientBase = parcel.readInt()
        fkNewIngredientBase = parcel.readInt()
        baseQuantValue = parcel.readString()
        fkUserId = parcel.readInt()
        created= parcel.readString()
        updated= parcel.readString()
        fkBrand = parcel.readInt()
        fkNewBrand = parcel.readInt()
        baseQuantMetric= parcel.readString()
        user_new_ingredient_base = parcel.readParcelable(UserIngredients::class.java.classLoader)
        name=parcel.readString()

    }

    /**
     * Leaves created, updated, name and count at their defaults.
     */
    constructor(
        id: Int,
        inputUserName: String?,
        fkCustomRecipeDisp: Int,
        fkIngredientBase: Int,
        fkNewIngredientBase: Int,
        baseQuantValue: String?,
        fkUserId: Int,
        baseQuantMetric: String?,
        fkBrand: Int,
        fkNewBrand: Int,
        user_new_ingredient_base: UserIngredients?
    ) : this() {
        this.id = id
        this.inputUserName = inputUserName
        this.fkCustomRecipeDisp = fkCustomRecipeDisp
        this.fkIngredientBase = fkIngredientBase
        this.fkNewIngredientBase = fkNewIngredientBase
        this.baseQuantValue = baseQuantValue
        this.fkBrand = fkBrand
        this.fkNewBrand = fkNewBrand
        this.fkUserId = fkUserId
        this.baseQuantMetric = baseQuantMetric
        this.user_new_ingredient_base = user_new_ingredient_base
    }


    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Android Parcelable
     * mechanism looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<UserCuratedIngredientsBaseModel> {
        override fun createFromParcel(parcel: Parcel): UserCuratedIngredientsBaseModel {
            return UserCuratedIngredientsBaseModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<UserCuratedIngredientsBaseModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Lives here because decodeJson is private. Input that is not an array yields an empty
         * list, and any element that is not a JSON object makes asJsonObject throw.
         */
        fun getCuratedUserIngredientsBase(element: JsonElement): ArrayList<UserCuratedIngredientsBaseModel> {
            val list = ArrayList<UserCuratedIngredientsBaseModel>()
            if (element is JsonArray) {
                element.asJsonArray.forEach {
                    val userIngredientsBase = UserCuratedIngredientsBaseModel()
                    userIngredientsBase.decodeJson(it.asJsonObject)
                    list.add( userIngredientsBase)
                }
            }
            return list
        }
    }

    private fun decodeJson( jsonObject: JsonObject) {

        id = Config.getJsonInt(jsonObject, "id")
        inputUserName = Config.getJsonString(jsonObject, "inputUserName")
        fkCustomRecipeDisp = Config.getJsonInt(jsonObject, "fkCustomRecipeDisp")
        fkIngredientBase = Config.getJsonInt(jsonObject, "fkIngredientBase")
        fkNewIngredientBase = Config.getJsonInt(jsonObject, "fkNewIngredientBase")
        baseQuantValue = Config.getJsonString(jsonObject, "baseQuantValue")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        // The nested record is replaced only when Config returns a non-null object; otherwise it
        // keeps its current value.
        Config.getJsonObject(jsonObject,"user_new_ingredient_base")?.let {
            user_new_ingredient_base = UserIngredients.getUserIngredient(it)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(inputUserName)
        parcel.writeInt(fkCustomRecipeDisp)
        parcel.writeInt(fkIngredientBase)
        parcel.writeInt(fkNewIngredientBase)
        parcel.writeString(baseQuantValue)
        parcel.writeInt(fkUserId)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeInt(fkBrand)
        parcel.writeInt(fkNewBrand)
        parcel.writeString(baseQuantMetric)
        // Requires UserIngredients to be Parcelable, and the flags are passed on unchanged.
        parcel.writeParcelable(user_new_ingredient_base, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
