/*
 * Holds one mixer line of a user's custom recipe. The companion's list builder creates one from
 * each element of a Gson JSON array, and the Parcel constructor rebuilds one from an Android
 * Parcel. decodeJson fills the JSON-backed fields and passes the nested mixer object to
 * UserMixerModel.getUserMixer. The parcel path carries more than the JSON path: fkBrand,
 * fkNewBrand, created, updated and name are parceled but never decoded. count is on neither path.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class UserCuratedMixersBaseModel : Parcelable {

    var id: Int = 0
    var inputUserName: String? = null
    var fkCustomRecipeDisp: Int = 0
    var fkIngredientMixer: Int = 0
    var fkNewIngredientMixer: Int = 0
    var mixerQuantValue: Double = 0.0
    var fkUserId: Int = 0
    var mixerQuantMetric: String? = null
    var fkBrand: Int = 0
    var fkNewBrand: Int = 0
    var user_new_ingredient_mixer: UserMixerModel? = null
    var created: String? = null
    var updated: String? = null
    var name: String? = null
    /**
     * No constructor, decodeJson or parcel read sets this field. It is 0 unless a caller assigns
     * it, and it returns to 0 after a parcel round trip.
     */
    var count: Int = 0

    constructor()


    /**
     * Leaves created, updated, name and count at their defaults.
     */
    constructor(
        id: Int,
        inputUserName: String?,
        fkCustomRecipeDisp: Int,
        fkIngredientMixer: Int,
        fkNewIngredientMixer: Int,
        mixerQuantValue: Double,
        fkUserId: Int,
        mixerQuantMetric: String?,
        fkBrand: Int,
        fkNewBrand: Int,
        user_new_ingredient_mixer: UserMixerModel?
    ) {
        this.id = id
        this.inputUserName = inputUserName
        this.fkCustomRecipeDisp = fkCustomRecipeDisp
        this.fkIngredientMixer = fkIngredientMixer
        this.fkNewIngredientMixer = fkNewIngredientMixer
        this.mixerQuantValue = mixerQuantValue
        this.fkUserId = fkUserId
        this.mixerQuantMetric = mixerQuantMetric
        this.fkBrand = fkBrand
        this.fkNewBrand = fkNewBrand
        this.user_new_ingredient_mixer = user_new_ingredient_mixer
    }


    /**
     * Fills only the fields below. The brand keys, timestamps and name keep whatever the instance
     * already held, which for the list builder are the defaults.
     */
    private fun decodeJson(jsonObject: JsonObject) {

        id = Config.getJsonInt(jsonObject, "id")
        inputUserName = Config.getJsonString(jsonObject, "inputUserName")
        fkCustomRecipeDisp = Config.getJsonInt(jsonObject, "fkCustomRecipeDisp")
        fkIngredientMixer = Config.getJsonInt(jsonObject, "fkIngredientMixer")
        fkNewIngredientMixer = Config.getJsonInt(jsonObject, "fkNewIngredientMixer")
        mixerQuantValue = Config.getJsonDouble(jsonObject, "mixerQuantValue")
        mixerQuantMetric = Config.getJsonString(jsonObject,"mixerQuantMetric")
        fkUserId = Config.getJsonInt(jsonObject,"fkUserId")


        // The nested mixer is set only when Config returns an object. Otherwise it stays as it
        // was, null for a fresh instance.
        Config.getJsonObject(jsonObject, "user_new_ingredient_mixer")?.let {
            user_new_ingredient_mixer = UserMixerModel.getUserMixer(it)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel constructor must read in this exact order and with the same types.
     * mixerQuantValue is a double, so reading it with readInt would misalign every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(inputUserName)
        dest.writeInt(fkCustomRecipeDisp)
        dest.writeInt(fkIngredientMixer)
        dest.writeInt(fkNewIngredientMixer)
        dest.writeDouble(mixerQuantValue)
        dest.writeInt(fkUserId)
        dest.writeString(mixerQuantMetric)
        dest.writeString(created)
        dest.writeString(updated)
        dest.writeInt(fkBrand)
        dest.writeInt(fkNewBrand)
        dest.writeParcelable(user_new_ingredient_mixer, flags)
        // name is written last, after the nested parcelable, and the constructor reads it last as
        // well.
        dest.writeString(name)
    }

    protected constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.inputUserName = parcel.readString()
        this.fkCustomRecipeDisp = parcel.readInt()
        this.fkIngredientMixer = parcel.readInt()
        this.fkNewIngredientMixer = parcel.readInt()
        this.mixerQuantValue = parcel.readDouble()
        this.fkUserId = parcel.readInt()
        this.mixerQuantMetric = parcel.readString()
        this.created = parcel.readString()
        this.updated = parcel.readString()
        this.fkBrand = parcel.readInt()
        this.fkNewBrand = parcel.readInt()
        // Passing the UserMixerModel class loader lets the parcel resolve the nested class when
        // reading it back.
        this.user_new_ingredient_mixer = parcel.readParcelable(UserMixerModel::class.java.classLoader)
        this.name = parcel.readString()
    }



    /**
     * Named CREATOR so that Android's Parcel machinery finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<UserCuratedMixersBaseModel> {

        override fun createFromParcel(parcel: Parcel): UserCuratedMixersBaseModel {
            return UserCuratedMixersBaseModel(parcel)
        }

        override fun newArray(size: Int): Array<UserCuratedMixersBaseModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns an empty list for anything but a JSON array, and one model per element in array
         * order otherwise. An element that is not an object makes asJsonObject throw, so no
         * partial list is returned.
         */
        fun getCuratedUserMixersBase(jsonElement: JsonElement): ArrayList<UserCuratedMixersBaseModel> {
            val userMixers = ArrayList<UserCuratedMixersBaseModel>()

            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.asJsonArray
                for (index in 0 until jsonArray.size()) {
                    val mixerBaseModel = UserCuratedMixersBaseModel()
                    val jsonObject = jsonArray.get(index)
                    mixerBaseModel.decodeJson(jsonObject.asJsonObject)
                    userMixers.add(mixerBaseModel)
                }
            }
            return userMixers
        }

    }
}
