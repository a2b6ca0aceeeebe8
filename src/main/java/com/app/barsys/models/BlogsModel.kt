/*
 * Holds one blog entry parsed from Gson JSON and lets it move between Android components as a
 * Parcelable. decodeJson fills the scalar fields through the Config helpers and builds the nested
 * pair lists, recipe list and user. The companion's getBlogs and getBlog create the instances and
 * call decodeJson on them. writeToParcel, the parcel constructor and readFromParcel all walk one
 * fixed field sequence, so adding, removing or reordering a field means changing all three
 * together. recipeModel is filled only from JSON and is not part of that sequence.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The no-argument constructor gives an empty instance: lists empty, ints 0 and strings null,
 * except thumbimage. getBlogs and getBlog build on such an instance before calling decodeJson.
 */
class BlogsModel() : Parcelable {

    /**
     * Built from the JSON key whattopair1list and parceled with writeTypedList; whatToPairModel2
     * works the same way with whattopair2list.
     */
    var whatToPairModel1: ArrayList<WhatToPairModel> = ArrayList()
    var whatToPairModel2: ArrayList<WhatToPairModel> = ArrayList()
    /**
     * Filled only by decodeJson from recipelist. writeToParcel does not write it, so an instance
     * rebuilt from a parcel keeps the empty list set here.
     */
    var recipeModel: ArrayList<RecipeModel> = ArrayList()
    /**
     * Starts as an empty string while the other strings start as null; decodeJson and both parcel
     * readers overwrite it.
     */
    var thumbimage: String? = ""
    var id: Int = 0
    var fkUserId: Int = 0
    var slug: String? = null
    var title: String? = null
    var description: String? = null
    var introduction_heading: String? = null
    var introduction_description: String? = null
    var whattopair1_heading: String? = null
    var whattopair1_description: String? = null
    var whattopair2_heading: String? = null
    var whattopair2_description: String? = null
    var history_description: String? = null
    var heading: String? = null
    var heading1: String? = null
    var heading2: String? = null
    var heading3: String? = null
    var description1: String? = null
    var description2: String? = null
    var description3: String? = null
    var conclusion: String? = null
    var image_url: String? = null
    var video_url: String? = null
    var tags: String? = null
    var readtime: String? = null
    var history: String? = null
    var ingredient: String? = null
    var glass: String? = null
    var instructions: String? = null
    var toptips: String? = null
    var creativeway: String? = null
    var whattopair: String? = null
    var ingredientimage: String? = null
    var viewcount: String? = null
    /**
     * Parceled with writeParcelable, so UserModelUpdate must itself be Parcelable; a null value is
     * written and read back as null.
     */
    var userModel: UserModelUpdate? =null
    /**
     * Comes from the JSON key isLikedByYou, not likedByYou, and is kept as an Int.
     */
    var likedByYou: Int = 0


    // Reads fields in the same order writeToParcel writes them
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fkUserId = parcel.readInt()
        title = parcel.readString()
        description = parcel.readString()
        introduction_heading = parcel.readString()
        introduction_description = parcel.readString()
        whattopair1_heading = parcel.readString()
        whattopair1_description = parcel.readString()
        whattopair2_heading = parcel.readString()
        whattopair2_description = parcel.readString()
        history_description = parcel.readString()
        heading = parcel.readString()
        heading1 = parcel.readString()
        heading2 = parcel.readString()
        heading3 = parcel.readString()
        // slug is declared near the top but sits after heading3 in the parcel; only the write
        // order matters, not the declaration order.
        slug = parcel.readString()
        description1 = parcel.readString()
        description2 = parcel.readString()
        description3 = parcel.readString()
        conclusion = parcel.readString()
        image_url = parcel.readString()
        video_url = parcel.readString()
        tags = parcel.readString()
        readtime = parcel.readString()
        history = parcel.readString()
        ingredient = parcel.readString()
        glass = parcel.readString()
        instructions = parcel.readString()
        toptips = parcel.readString()
        creativeway = parcel.readString()
        whattopair = parcel.readString()
        ingredientimage = parcel.readString()
        viewcount = parcel.readString()
        // writeToParcel always passes a non-null list to writeTypedList, so createTypedArrayList
        // returns a list here and the !! holds. A parcel whose list was written as null would
        // throw instead.
        whatToPairModel1 = parcel.createTypedArrayList(WhatToPairModel.CREATOR)!!
        whatToPairModel2 = parcel.createTypedArrayList(WhatToPairModel.CREATOR)!!
        // Uses this class's loader to find UserModelUpdate's creator.
        userModel = parcel.readParcelable(UserModelUpdate::class.java.classLoader)
        thumbimage = parcel.readString()
        likedByYou = parcel.readInt()
    }




    /**
     * Overwrites the fields from one JSON object, passing jsonObject, null or not, straight to
     * each Config helper. What a missing key yields is up to those helpers. Among the scalar
     * fields, only likedByYou reads a key that differs from its field name.
     */
    fun decodeJson(jsonObject: JsonObject?) {

        id = Config.getJsonInt(jsonObject, "id")
        fkUserId = Config.getJsonInt(jsonObject, "fkUserId")
        title = Config.getJsonString(jsonObject, "title")
        description = Config.getJsonString(jsonObject, "description")
        introduction_heading = Config.getJsonString(jsonObject, "introduction_heading")
        introduction_description = Config.getJsonString(jsonObject, "introduction_description")
        whattopair1_heading = Config.getJsonString(jsonObject, "whattopair1_heading")
        whattopair1_description = Config.getJsonString(jsonObject, "whattopair1_description")
        whattopair2_heading = Config.getJsonString(jsonObject, "whattopair2_heading")
        whattopair2_description = Config.getJsonString(jsonObject, "whattopair2_description")
        history_description = Config.getJsonString(jsonObject, "history_description")
        heading = Config.getJsonString(jsonObject, "heading")
        heading1 = Config.getJsonString(jsonObject, "heading1")
        heading2 = Config.getJsonString(jsonObject, "heading2")
        heading3 = Config.getJsonString(jsonObject, "heading3")
        description1 = Config.getJsonString(jsonObject, "description1")
        description2 = Config.getJsonString(jsonObject, "description2")
        description3 = Config.getJsonString(jsonObject, "description3")
        conclusion = Config.getJsonString(jsonObject, "conclusion")
        image_url = Config.getJsonString(jsonObject, "image_url")
        video_url = Config.getJsonString(jsonObject, "video_url")
        thumbimage = Config.getJsonString(jsonObject, "thumbimage")
        tags = Config.getJsonString(jsonObject, "tags")
        readtime = Config.getJsonString(jsonObject, "readtime")
        history = Config.getJsonString(jsonObject, "history")
        ingredient = Config.getJsonString(jsonObject, "ingredient")
        glass = Config.getJsonString(jsonObject, "glass")
        instructions = Config.getJsonString(jsonObject, "instructions")
        toptips = Config.getJsonString(jsonObject, "toptips")
        creativeway = Config.getJsonString(jsonObject, "creativeway")
        whattopair = Config.getJsonString(jsonObject, "whattopair")
        ingredientimage = Config.getJsonString(jsonObject, "ingredientimage")
        viewcount = Config.getJsonString(jsonObject, "viewcount")
        slug = Config.getJsonString(jsonObject, "slug")
        likedByYou=  Config.getJsonInt(jsonObject, "isLikedByYou")

        val whatToPair1Array = Config.getJsonArray(jsonObject, "whattopair1list")
        val whatToPair2Array = Config.getJsonArray(jsonObject, "whattopair2list")
        val recipeArray = Config.getJsonArray(jsonObject, "recipelist")

        val userInfoObj = Config.getJsonObject(jsonObject,"UserInfo")

        // Each list is reset before the optional replace, so decoding into a reused instance never
        // keeps an older list. For example, decoding a blog whose whattopair1list has two entries
        // and then one whose array comes back null leaves this list empty, not with two entries.
        whatToPairModel1 = ArrayList()
        whatToPair1Array?.let { it1 -> whatToPairModel1 = WhatToPairModel.getWhatToPair(it1) }

        whatToPairModel2 = ArrayList()
        whatToPair2Array?.let { it1 -> whatToPairModel2 = WhatToPairModel.getWhatToPair(it1) }

        recipeModel = ArrayList()
        // A new RecipeModel is created only to call getAllRecipe on the array; its own fields are
        // not kept.
        recipeArray?.let { it1 -> recipeModel = RecipeModel().getAllRecipe(it1) }

        // Unlike the lists, userModel is not reset first, so a reused instance keeps its earlier
        // user when Config.getJsonObject gives null for UserInfo.
        userInfoObj?.let {user->
            userModel = UserModelUpdate.getUser(user)
        }


    }

    /**
     * Writes, in this order: id and fkUserId, then 31 strings from title to viewcount, the two
     * pair lists, userModel, thumbimage and likedByYou. A Parcel carries no field names, so a
     * reader that takes one value out of place shifts every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(fkUserId)
            writeString(title)
            writeString(description)
            writeString(introduction_heading)
            writeString(introduction_description)
            writeString(whattopair1_heading)
            writeString(whattopair1_description)
            writeString(whattopair2_heading)
            writeString(whattopair2_description)
            writeString(history_description)
            writeString(heading)
            writeString(heading1)
            writeString(heading2)
            writeString(heading3)
            writeString(slug)
            writeString(description1)
            writeString(description2)
            writeString(description3)
            writeString(conclusion)
            writeString(image_url)
            writeString(video_url)
            writeString(tags)
            writeString(readtime)
            writeString(history)
            writeString(ingredient)
            writeString(glass)
            writeString(instructions)
            writeString(toptips)
            writeString(creativeway)
            writeString(whattopair)
            writeString(ingredientimage)
            writeString(viewcount)
            writeTypedList(whatToPairModel1)
            writeTypedList(whatToPairModel2)
            writeParcelable(userModel,flags)
            // thumbimage and likedByYou come after the nested objects rather than with the other
            // strings and ints; both readers follow the same order.
            writeString(thumbimage)
            writeInt(likedByYou)
        }
    }

    /**
     * Repeats the parcel constructor's reads to refill an existing instance. It is not part of
     * Parcelable, must follow writeToParcel's order just as the constructor does, and expects the
     * parcel's position to be at the start of this object's data.
     */
    fun readFromParcel(source: Parcel) {
        source.apply {
            id = readInt()
            fkUserId = readInt()
            title = readString()
            description = readString()
            introduction_heading = readString()
            introduction_description = readString()
            whattopair1_heading = readString()
            whattopair1_description = readString()
            whattopair2_heading = readString()
            whattopair2_description = readString()
            history_description = readString()
            heading = readString()
            heading1 = readString()
            heading2 = readString()
            heading3 = readString()
            slug = readString()
            description1 = readString()
            description2 = readString()
            description3 = readString()
            conclusion = readString()
            image_url = readString()
            video_url = readString()
            tags = readString()
            readtime = readString()
            history = readString()
            ingredient = readString()
            glass = readString()
            instructions = readString()
            toptips = readString()
            creativeway = readString()
            whattopair = readString()
            ingredientimage = readString()
            viewcount = readString()
            whatToPairModel1 = createTypedArrayList(WhatToPairModel.CREATOR)!!
            whatToPairModel2 = createTypedArrayList(WhatToPairModel.CREATOR)!!
            userModel = readParcelable(UserModelUpdate::class.java.classLoader)
            thumbimage= readString()
            likedByYou =  readInt()
        }
    }

    /**
     * 0 declares that none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * looks up when rebuilding a BlogsModel from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BlogsModel> {
        override fun createFromParcel(parcel: Parcel): BlogsModel {
            return BlogsModel(parcel)
        }

        /**
         * Only allocates; every slot stays null until the caller fills it.
         */
        override fun newArray(size: Int): Array<BlogsModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns an empty list for any input that is not a JsonArray, including JsonNull.
         * Otherwise it returns one decoded model per element in array order, e.g. an array of
         * three objects gives three models at indexes 0 to 2.
         */
        fun getBlogs(jsonElement: JsonElement): ArrayList<BlogsModel> {

            val blogsData: ArrayList<BlogsModel> = ArrayList()
            if (jsonElement is JsonArray) {
                val jsonArray = jsonElement.asJsonArray
                val len = jsonArray.size()
                for (i in 0 until len) {
                    val blogsModel = BlogsModel()
                    // asJsonObject throws if an element is not an object, such as a string or null
                    // inside the array. That aborts the whole call rather than skipping the entry.
                    val jsonObject = jsonArray[i].asJsonObject
                    blogsModel.decodeJson(jsonObject)
                    blogsData.add(blogsModel)
                }

            }

            return blogsData
        }

        /**
         * Returns null when the input is not a single JsonObject, e.g. when an array is passed, so
         * callers must check the result.
         */
        fun getBlog(jsonElement: JsonElement): BlogsModel? {

            if (jsonElement is JsonObject) {
                val blogsModel = BlogsModel()
                val jsonObject = jsonElement.asJsonObject
                blogsModel.decodeJson(jsonObject)
                return blogsModel
            }

            return null
        }

    }
}
