/*
 * Holds one user's profile fields, builds them from Gson JSON, and moves them between Android
 * components as a Parcel. JSON comes in through getUser, either as a flat user object or wrapped
 * under a "user" key. Both paths create a fresh instance and fill it through decodeJson, which
 * also builds the nested preference question and answer lists. Parceling is split across
 * writeToParcel, the parcel constructor and readFromParcel, and all three must handle the same
 * fields in the same order with matching read and write types.
 */
package com.app.barsys.models

import android.os.Parcel
import android.os.Parcelable
import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The smaller constructors set only the fields named in their parameters, so every other field
 * keeps its declared default.
 */
class UserModelUpdate : Parcelable {

    var id: Int = 0
    var username: String? = null
    var email: String? = null
    var password: String? = null
    var usertype: String? = null
    var hasHardware: String? = null
    var aboutMe: String? = null
    var phone_number: String? = null
    var is_phone_verify: String? = null
    var userCoverImage: String? = null
    var userDisplayImage: String? = null
    var appleId: String? = null
    /**
     * Kept as a Long end to end: read with getJsonLong, written with writeLong and read back with
     * readLong.
     */
    var dateOfBirth: Long = 0
    var facebook_profile_url: String? = null
    var twitter_profile_url: String? = null
    var instagram_profile_url: String? = null
    var termsAccepted: String? = null
    var is_user_migration_dob_updated: String? = null
    var is_user_migration_user_name_updated: String? = null
    var is_user_migration_preference_updated: String? = null
    var countrating: Double = 0.toDouble()
    /**
     * Starts at 1, but decodeJson and both parcel readers always overwrite it, so the 1 survives
     * only on objects built by the plain constructors.
     */
    var isPreferenceQuestionDone: Int = 1

    /**
     * The annotation gives the key for Gson's reflective mapping, while decodeJson reads the same
     * key by hand without using it.
     */
    @SerializedName("isPreferenceQuestionAnswer")
    var isPreferenceQuestionAnswer: MutableList<PreferenceQuestionAnswer>? = null

    constructor(username: String?, email: String?, phone_number: String?, displayImage: String?) {
        this.username = username
        this.email = email
        this.phone_number = phone_number
        this.userDisplayImage = displayImage
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable unparceling
     * looks up, and createFromParcel hands the work to the protected parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserModelUpdate> {

        // Decodes the user directly from the given object.
        fun getUser(jsonElement: JsonElement): UserModelUpdate? {
            // Inside this branch jsonElement is already a JsonObject, so asJsonObject returns it
            // unchanged and the !! cannot fail. Any other element type, such as an array or
            // JsonNull, yields null.
            return if (jsonElement is JsonObject) {
                val jsonObject = jsonElement.asJsonObject
                val user = UserModelUpdate()
                user.decodeJson(jsonObject!!)
                user
            } else {
                null
            }
        }

        override fun createFromParcel(parcel: Parcel): UserModelUpdate {
            return UserModelUpdate(parcel)
        }

        /**
         * Returns a slot array of the requested size with every entry null, which the framework
         * fills when unparceling arrays.
         */
        override fun newArray(size: Int): Array<UserModelUpdate?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Example: this overload leaves id at 0, username null and isPreferenceQuestionDone at 1, and
     * fills only phone, birth date and the date-of-birth migration flag.
     */
    constructor(phone_number: String?, dateOfBirth: Long, is_user_migration_dob_updated: String) {
        this.phone_number = phone_number
        this.dateOfBirth = dateOfBirth
        this.is_user_migration_dob_updated = is_user_migration_dob_updated
    }

    // temp is unused; it only tells this overload apart from the one above.
    constructor(username: String?, dateOfBirth: Long, is_user_migration_user_name_updated: String, temp: String) {
        this.username = username
        this.dateOfBirth = dateOfBirth
        this.is_user_migration_user_name_updated = is_user_migration_user_name_updated
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field on
     * only one side shifts every later read onto the wrong bytes.
     */
    protected constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.username = parcel.readString()
        this.email = parcel.readString()
        this.password = parcel.readString()
        this.usertype = parcel.readString()
        this.hasHardware = parcel.readString()
        this.aboutMe = parcel.readString()
        this.phone_number = parcel.readString()
        this.is_phone_verify = parcel.readString()
        this.userCoverImage = parcel.readString()
        this.userDisplayImage = parcel.readString()
        this.appleId = parcel.readString()
        this.dateOfBirth = parcel.readLong()
        this.facebook_profile_url = parcel.readString()
        this.twitter_profile_url = parcel.readString()
        this.instagram_profile_url = parcel.readString()
        this.termsAccepted = parcel.readString()
        this.is_user_migration_dob_updated = parcel.readString()
        this.is_user_migration_user_name_updated = parcel.readString()
        this.is_user_migration_preference_updated = parcel.readString()
        this.countrating = parcel.readDouble()
        this.isPreferenceQuestionDone = parcel.readInt()
        // readList appends into the list it is given, so a fresh list is created first. A list
        // written as null is stored with length -1, so it comes back as an empty list, not null.
        this.isPreferenceQuestionAnswer = ArrayList()
        parcel.readList(isPreferenceQuestionAnswer, PreferenceQuestionAnswer::class.java.classLoader)
    }

    constructor() : super() {
        // Default constructor
    }

    // Decodes the user from the nested "user" object.
    fun getUser(jsonElement: JsonElement): UserModelUpdate? {
        // Does not read or change the receiver and always builds a separate object, so any
        // instance can serve as the caller.
        return if (jsonElement is JsonObject) {
            // getAsJsonObject returns null when "user" is missing, so the !! throws
            // NullPointerException instead of reaching the null branch. A "user" value that is not
            // an object fails with ClassCastException.
            val jsonObject = jsonElement.asJsonObject.getAsJsonObject("user")
            val user = UserModelUpdate()
            user.decodeJson(jsonObject!!)
            user
        } else {
            null
        }
    }


    /**
     * Every scalar field is overwritten with whatever the Config helpers return for its key, so
     * those helpers decide the value used when a key is missing.
     */
    private fun decodeJson(jsonObject: JsonObject) {
        this.id = Config.getJsonInt(jsonObject, "id")
        this.username = Config.getJsonString(jsonObject, "username")
        this.email = Config.getJsonString(jsonObject, "email")
        this.password = Config.getJsonString(jsonObject, "password")
        this.usertype = Config.getJsonString(jsonObject, "usertype")
        this.hasHardware = Config.getJsonString(jsonObject, "hasHardware")
        this.aboutMe = Config.getJsonString(jsonObject, "aboutMe")
        this.phone_number = Config.getJsonString(jsonObject, "phone_number")
        this.is_phone_verify = Config.getJsonString(jsonObject, "is_phone_verify")
        this.userCoverImage = Config.getJsonString(jsonObject, "userCoverImage")
        this.userDisplayImage = Config.getJsonString(jsonObject, "userDisplayImage")
        this.appleId = Config.getJsonString(jsonObject, "appleId")
        this.dateOfBirth = Config.getJsonLong(jsonObject, "dateOfBirth")
        this.facebook_profile_url = Config.getJsonString(jsonObject, "facebook_profile_url")
        this.twitter_profile_url = Config.getJsonString(jsonObject, "twitter_profile_url")
        this.instagram_profile_url = Config.getJsonString(jsonObject, "instagram_profile_url")
        this.termsAccepted = Config.getJsonString(jsonObject, "termsAccepted")
        this.is_user_migration_dob_updated = Config.getJsonString(jsonObject, "is_user_migration_dob_updated")
        this.is_user_migration_user_name_updated = Config.getJsonString(jsonObject, "is_user_migration_user_name_updated")
        this.is_user_migration_preference_updated = Config.getJsonString(jsonObject, "is_user_migration_preference_updated")
        this.countrating = Config.getJsonDouble(jsonObject, "countrating")
        this.isPreferenceQuestionDone = Config.getJsonInt(jsonObject, "isPreferenceQuestionDone")


        // When the key is absent the list is left untouched, which is null on the fresh instances
        // getUser creates. Each array element must be a JSON object, because asJsonObject throws
        // IllegalStateException otherwise.
        if (jsonObject.has("isPreferenceQuestionAnswer")) {
            val preferenceQuestionAnswerArray = jsonObject.getAsJsonArray("isPreferenceQuestionAnswer")
            this.isPreferenceQuestionAnswer = ArrayList()
            for (element in preferenceQuestionAnswerArray) {
                val preferenceQuestionAnswerObject = element.asJsonObject
                val id = Config.getJsonInt(preferenceQuestionAnswerObject, "id")
                // Kept as a string read from the "fk_preferences_questions_answer_options_id" key.
                val fkQuestionId = Config.getJsonString(preferenceQuestionAnswerObject, "fk_preferences_questions_answer_options_id")
                val question = Config.getJsonString(preferenceQuestionAnswerObject, "question")
                // getAsJsonArray returns null when "answerlist" is missing, and iterating it
                // inside parseAnswerList then throws NullPointerException. An empty array gives an
                // empty answer list.
                val answerArray = preferenceQuestionAnswerObject.getAsJsonArray("answerlist")
                val answerList = parseAnswerList(answerArray)
                val preferenceQuestionAnswer = PreferenceQuestionAnswer(id, fkQuestionId, question, answerList)
                isPreferenceQuestionAnswer!!.add(preferenceQuestionAnswer)
            }
        }
    }

    /**
     * Keeps the array order. Example: [{"id":3},{"id":5}] gives two answers with ids 3 then 5, and
     * their titles and descriptions come from the Config helpers.
     */
    private fun parseAnswerList(answerArray: JsonArray): MutableList<PreferenceAnswer> {
        val answerList: MutableList<PreferenceAnswer> = ArrayList()
        for (element in answerArray) {
            val answerObject = element.asJsonObject
            val answer = PreferenceAnswer(
                Config.getJsonInt(answerObject, "id"),
                Config.getJsonString(answerObject, "title"),
                Config.getJsonString(answerObject, "descriptions")
            )
            answerList.add(answer)
        }
        return answerList
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is the wire format that both the parcel constructor and readFromParcel must
     * mirror.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.username)
        dest.writeString(this.email)
        dest.writeString(this.password)
        dest.writeString(this.usertype)
        dest.writeString(this.hasHardware)
        dest.writeString(this.aboutMe)
        dest.writeString(this.phone_number)
        dest.writeString(this.is_phone_verify)
        dest.writeString(this.userCoverImage)
        dest.writeString(this.userDisplayImage)
        dest.writeString(this.appleId)
        dest.writeLong(this.dateOfBirth)
        dest.writeString(this.facebook_profile_url)
        dest.writeString(this.twitter_profile_url)
        dest.writeString(this.instagram_profile_url)
        dest.writeString(this.termsAccepted)
        dest.writeString(this.is_user_migration_dob_updated)
        dest.writeString(this.is_user_migration_user_name_updated)
        dest.writeString(this.is_user_migration_preference_updated)
        dest.writeDouble(this.countrating)
        dest.writeInt(this.isPreferenceQuestionDone)
        // writeList stores each element through Parcel.writeValue, so the elements must be of a
        // type Parcel can write. The readers pass PreferenceQuestionAnswer's class loader to
        // rebuild them.
        dest.writeList(this.isPreferenceQuestionAnswer)
    }


    /**
     * Refills an existing instance in the same order as the parcel constructor and replaces any
     * previous preference list rather than merging into it.
     */
    fun readFromParcel(source: Parcel) {
        this.id = source.readInt()
        this.username = source.readString()
        this.email = source.readString()
        this.password = source.readString()
        this.usertype = source.readString()
        this.hasHardware = source.readString()
        this.aboutMe = source.readString()
        this.phone_number = source.readString()
        this.is_phone_verify = source.readString()
        this.userCoverImage = source.readString()
        this.userDisplayImage = source.readString()
        this.appleId = source.readString()
        this.dateOfBirth = source.readLong()
        this.facebook_profile_url = source.readString()
        this.twitter_profile_url = source.readString()
        this.instagram_profile_url = source.readString()
        this.termsAccepted = source.readString()
        this.is_user_migration_dob_updated = source.readString()
        this.is_user_migration_user_name_updated = source.readString()
        this.is_user_migration_preference_updated = source.readString()
        this.countrating = source.readDouble()
        this.isPreferenceQuestionDone = source.readInt()
        this.isPreferenceQuestionAnswer = ArrayList()
        source.readList(isPreferenceQuestionAnswer, PreferenceQuestionAnswer::class.java.classLoader)
    }

}
