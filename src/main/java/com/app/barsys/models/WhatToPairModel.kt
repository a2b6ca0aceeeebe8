/*
 * Decodes pairing entries from Gson JSON and carries them between Android components as a
 * Parcelable. The companion getWhatToPair builds one model per array element through decodeJson.
 * writeToParcel and the Parcel constructor, reached through CREATOR.createFromParcel, write and
 * read the same eight fields in the same order: two ints, then six strings.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class WhatToPairModel() : Parcelable {

    var id: Int = 0
    var newsid: Int = 0
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var pair_type: String? = null
    var created: String? = null
    var updated: String? = null

    fun decodeJson(jsonObject: JsonObject) {
        id = Config.getJsonInt(jsonObject, "id")
        newsid = Config.getJsonInt(jsonObject, "newsid")
        title = Config.getJsonString(jsonObject, "title")
        description = Config.getJsonString(jsonObject, "description")
        image = Config.getJsonString(jsonObject, "image")
        pair_type = Config.getJsonString(jsonObject, "pair_type")
        created = Config.getJsonString(jsonObject, "created")
        updated = Config.getJsonString(jsonObject, "updated")

    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up. It also hosts the JSON factory, called as
     * WhatToPairModel.getWhatToPair.
     */
    companion object CREATOR : Parcelable.Creator<WhatToPairModel> {
        fun getWhatToPair(jsonElement: JsonElement): java.util.ArrayList<WhatToPairModel> {
            val arrayList = java.util.ArrayList<WhatToPairModel>()
            // Input that is not an array yields an empty list, and an element that is not an
            // object makes asJsonObject throw.
            if (jsonElement is JsonArray) {
                val jArray = jsonElement.asJsonArray
                val len = jArray.size()
                for (i in 0 until len) {
                    val whatToPairModel = WhatToPairModel()
                    whatToPairModel.decodeJson(jArray[i].asJsonObject)
                    arrayList.add(whatToPairModel)
                }
            }
            return arrayList
        }

        override fun createFromParcel(parcel: Parcel): WhatToPairModel {
            return WhatToPairModel(parcel)
        }

        override fun newArray(size: Int): Array<WhatToPairModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order here is a contract: readFromParcel and the Parcel constructor must read id,
     * newsid, title, description, image, pair_type, created and updated in exactly this sequence,
     * or the fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(newsid)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(pair_type)
        dest.writeString(created)
        dest.writeString(updated)
    }

    /**
     * Refills an existing instance from a parcel, using the same field order as the Parcel
     * constructor.
     */
    fun readFromParcel(source: Parcel) {
        id = source.readInt()
        newsid = source.readInt()
        title = source.readString()
        description = source.readString()
        image = source.readString()
        pair_type = source.readString()
        created = source.readString()
        updated = source.readString()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    protected constructor(`in`: Parcel) : this() {
        id = `in`.readInt()
        newsid = `in`.readInt()
        title = `in`.readString()
        description = `in`.readString()
        image = `in`.readString()
        pair_type = `in`.readString()
        created = `in`.readString()
        updated = `in`.readString()
    }

}
