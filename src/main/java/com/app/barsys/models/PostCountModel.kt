/*
 * Models a count recorded against a post for a user, with the post's type as a string. It is
 * filled from a Gson object through decodeJson, built directly with the four-argument constructor,
 * or rebuilt from a Parcel. writeToParcel and the Parcel constructor share the order id, fkUserId,
 * fk_post_id, count, post_type. getPostCountList gives an empty list for input that is not a JSON
 * array.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList

class PostCountModel : Parcelable {

    var id = 0
    var fkUserId = 0
    var fk_post_id = 0
    var count = 0
    var post_type: String? = null

    /**
     * Leaves id at 0, so an instance built this way carries no server id.
     */
    constructor(fkUserId: Int, fk_post_id: Int, post_type: String?, count: Int) {
        this.fkUserId = fkUserId
        this.fk_post_id = fk_post_id
        this.post_type = post_type
        this.count = count
    }

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match the Parcel constructor, which reads the four ints and then the string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fkUserId)
        dest.writeInt(fk_post_id)
        dest.writeInt(count)
        dest.writeString(post_type)
    }

    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fkUserId = parcel.readInt()
        fk_post_id = parcel.readInt()
        count = parcel.readInt()
        post_type = parcel.readString()
    }

    /**
     * Reads count before fk_post_id; the order of these lookups has no effect, unlike the parcel
     * order.
     */
    fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        count = Config.getJsonInt(jsonObject, "count")
        fk_post_id = Config.getJsonInt(jsonObject, "fk_post_id")
        post_type = Config.getJsonString(jsonObject, "post_type")
    }

    companion object CREATOR : Parcelable.Creator<PostCountModel> {
        override fun createFromParcel(parcel: Parcel): PostCountModel {
            return PostCountModel(parcel)
        }

        override fun newArray(size: Int): Array<PostCountModel?> {
            return arrayOfNulls(size)
        }

        fun getPostCountList(jsonElement: JsonElement): ArrayList<PostCountModel> {
            val groupList: ArrayList<PostCountModel> = ArrayList<PostCountModel>()
            // A JSON null or object gives an empty list, while a non-object element inside an
            // array throws at asJsonObject.
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.asJsonArray
                for (i in 0 until jsonArray.size()) {
                    val jsonObject = jsonArray[i].asJsonObject
                    val flavour = PostCountModel()
                    flavour.decodeJson(jsonObject)
                    groupList.add(flavour)
                }
            }
            return groupList
        }
    }
}
