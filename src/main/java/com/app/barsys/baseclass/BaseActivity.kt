/*
 * Wraps each REST endpoint in a one-line method on the shared base screen. It also holds the login
 * routing, logout, Bluetooth binding and sharing helpers that screens use. Every request takes the
 * same path: a public method picks a path name and arguments, url turns them into a path through
 * ApiPaths, and api builds the call with the stored token. send then enqueues the call and posts
 * the outcome back to the main thread as success or error on the caller's ResponseInterface, with
 * the caller's tag. Login replies go through parseLoginSignup, which writes the session into
 * preferences and opens the first profile step still missing; logout clears those same keys.
 */
package com.app.barsys.baseclass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.activities.ConfirmCodeActivity
import com.app.barsys.activities.DOBActivity
import com.app.barsys.activities.EnterNameActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.LastQuestionActivity
import com.app.barsys.activities.QuestionOneActivity
import com.app.barsys.activities.SignupSecondNew
import com.app.barsys.activities.WelcomeActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserInventoryBaseModel
import com.app.barsys.database.UserInventoryMixerModel
import com.app.barsys.database.UserPlayListRecipes
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.interfaces.BarsysInterfaces
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.ActInfo
import com.app.barsys.models.AddPreferenceQuestionsModel
import com.app.barsys.models.BarsysInstacartModelForMixlist
import com.app.barsys.models.BarsysInstacartModelForRecipe
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.IngredientViewListModel
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.PostCountListModel
import com.app.barsys.models.PostCountModel
import com.app.barsys.models.PostRecipeModel
import com.app.barsys.models.PostShareModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.SearchModel
import com.app.barsys.models.ShippingInfoModel
import com.app.barsys.models.StatEvent
import com.app.barsys.models.StatEventIngredients
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.models.ViewListModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.otamodule.app.ProgressReceiver
import com.app.barsys.rest.ApiClient
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.LoginFlowDialogs
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.urbanairship.UAirship
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder
import java.util.Calendar

/**
 * The base of the app's screens. It holds every REST call: each takes the context to answer, sends
 * its request to the path ApiPaths lists for it, and answers through that context's
 * ResponseInterface with the tag the caller passed.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Shared by every screen: activity is overwritten on each setOnResume, so it always points at
     * the screen that resumed last.
     */
    companion object {
        /** The current screen, to which Bluetooth and network callbacks go. */
        @JvmField
        var activity: BaseActivity? = null

        /**
         * Each flag belongs to one view-list upload (recipe, ingredient, post). The done callback
         * of that upload sets it back to true when the call ends, whether it succeeded or failed.
         */
        var isCountRecipeApiCall = true
        var isCountIngredientApiCall = true
        var isCountPostApiCall = true

        fun getActivity(): BaseActivity? = activity

        fun setActivity(activity: BaseActivity?) {
            this.activity = activity
        }
    }

    /**
     * Builds a fresh service proxy on every access from whatever client ApiClient.getClient
     * returns at that moment, so no proxy is kept between calls.
     */
    private val api: BarsysInterfaces
        get() = ApiClient.getClient().create(BarsysInterfaces::class.java)

    /**
     * Read again for every request, so a token stored by parseLoginSignup applies to the very next
     * call. A missing preference gives an empty string.
     */
    private val token: String
        get() = Config.getPrefString("authenticationToken") ?: ""

    /**
     * Forwards the path name and its arguments to ApiPaths. Arguments may be null, as the device
     * name in checkMachineExistence can be.
     */
    private fun url(name: String, vararg args: Any?) = ApiPaths.path(name, *args)

    /**
     * Sends the call and answers ctx on the main thread: success(json, tag) for a 2xx reply,
     * otherwise error with the server's "message" or "msg", or Constants.apiFailed. done runs
     * first, with whether the call succeeded.
     */
    private fun send(ctx: Context?, tag: String, call: Call<JsonElement>, done: (Boolean) -> Unit = {}) {
        // Both callbacks below post their work to the main looper, so done and the
        // ResponseInterface methods run on the UI thread, where screens update views.
        val main = Handler(Looper.getMainLooper())
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // A reply with no body, such as a 204, becomes JsonNull, so success never receives
                // null.
                val body = response.body() ?: JsonNull.INSTANCE
                // The error body is read on the callback thread before posting. When it is absent,
                // as on a 2xx reply, or is not a JSON object, parsing throws, runCatching swallows
                // it and error becomes null.
                val error = runCatching { JsonParser.parseString(response.errorBody()?.string()).asJsonObject }.getOrNull()
                // Tries "message" before "msg" and skips empty values. For example,
                // {"message":"","msg":"Bad code"} yields "Bad code". If neither key has text, the
                // error falls back to Constants.apiFailed.
                val message = listOf("message", "msg").map { Config.getJsonString(error, it) }.firstOrNull { it.isNotEmpty() }
                main.post {
                    // done runs before the screen is told, so the row clearing and flag resets in
                    // the view-list uploads happen before the screen reacts to the reply.
                    done(response.isSuccessful)
                    // If ctx is null or does not implement ResponseInterface, the reply is dropped
                    // without notice, though done has already run.
                    if (response.isSuccessful) (ctx as? ResponseInterface)?.success(body, tag)
                    else (ctx as? ResponseInterface)?.error(message ?: Constants.apiFailed, tag)
                }
            }

            // Covers requests that never got an HTTP reply. The throwable's message is passed on,
            // or Constants.apiFailed when it has none.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                main.post {
                    done(false)
                    (ctx as? ResponseInterface)?.error(t.message ?: Constants.apiFailed, tag)
                }
            }
        })
    }

    /**
     * GET and DELETE take their arguments in the path only; the stored token goes along as a
     * separate parameter.
     */
    private fun get(ctx: Context?, tag: String, name: String, vararg args: Any?) =
        send(ctx, tag, api.allGetServiceCall(url(name, *args), token))

    private fun delete(ctx: Context?, tag: String, name: String, vararg args: Any?) =
        send(ctx, tag, api.allDeleteServiceCall(url(name, *args), token))

    /**
     * POST takes no path arguments; everything goes in the body, which the interface serialises.
     */
    private fun post(ctx: Context?, tag: String, name: String, body: Any) =
        send(ctx, tag, api.allPostServiceCall(url(name), body, token))

    // ---- login, sign-up and account ----

    fun loginApiCallv1(ctx: Context?, phone: String, tag: String) = get(ctx, tag, "loginApiCallv1", phone)

    /**
     * The credentials travel in a JSON body rather than in the path.
     */
    fun loginApiCall(ctx: Context?, email: String, password: String, tag: String) =
        post(ctx, tag, "loginApiCall", JsonObject().apply { addProperty("email", email); addProperty("password", password) })

    fun googleCallV1(ctx: Context?, email: String, givenName: String, authToken: String, tag: String) =
        post(ctx, tag, "googleCallV1", JsonObject().apply {
            addProperty("email", email); addProperty("givenName", givenName); addProperty("authToken", authToken)
        })

    /**
     * Returns an empty string when the account carries no ID token.
     */
    fun requestAccessToken(account: GoogleSignInAccount): String = account.idToken ?: ""

    /**
     * Uses serviceCall with no token, because the phone is being verified before a session exists.
     */
    fun verifyphonenumberv1(ctx: Context?, phone: String, tag: String) =
        send(ctx, tag, api.serviceCall(url("verifyphonenumberv1", phone)))

    fun verifyphonenumberOTP(ctx: Context?, phone: String, otp: String, tag: String) =
        send(ctx, tag, api.serviceCall(url("verifyphonenumberOTP", phone, otp)))

    /**
     * A POST with no body: the phone and the code go in the path, and the stored token is
     * attached.
     */
    fun verifyAndUpdatePhoneNumberOTP(ctx: Context?, phone: String, otp: String, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("verifyAndUpdatePhoneNumberOTP", phone, otp), token))

    /**
     * Sign-up is sent without a token, since the account does not exist yet; the token arrives in
     * the reply.
     */
    fun signUpCallv1(ctx: Context?, user: UserModel, tag: String) = send(ctx, tag, api.serviceCall(url("signUpCallv1"), user))

    fun signUpApiCall(ctx: Context?, user: UserModel, tag: String) = send(ctx, tag, api.serviceCall(url("signUpApiCall"), user))

    fun forgotPassword(ctx: Context?, email: String, tag: String) =
        post(ctx, tag, "forgotPassword", JsonObject().apply { addProperty("email", email) })

    fun forgotPasswordphone(ctx: Context?, phone: String, tag: String) =
        post(ctx, tag, "forgotPasswordphone", JsonObject().apply { addProperty("phone_number", phone) })

    fun forgotPasswordVerifyOtp(ctx: Context?, isPhone: String, otp: String, fkUserId: Int, tag: String) =
        post(ctx, tag, "forgotPasswordVerifyOtp", JsonObject().apply {
            addProperty("isPhone", isPhone); addProperty("otp", otp); addProperty("fk_user_id", fkUserId)
        })

    /**
     * The token parameter is the one-time reset token placed in the JSON body. post still attaches
     * the stored session token, because inside post the name refers to the property.
     */
    fun changePasswordByOtp(ctx: Context?, fkUserId: Int, fkUserType: String, token: String, password: String, tag: String) =
        post(ctx, tag, "changePasswordByOtp", JsonObject().apply {
            addProperty("fk_user_id", fkUserId); addProperty("fk_user_type", fkUserType)
            addProperty("token", token); addProperty("password", password)
        })

    fun updateUser(ctx: Context?, user: UserModelUpdate, tag: String) = send(ctx, tag, api.serviceCall(url("updateUser"), user, token))

    /**
     * An alias with different casing that forwards to updateUser unchanged.
     */
    fun updateuser(ctx: Context?, user: UserModelUpdate, tag: String) = updateUser(ctx, user, tag)

    fun deleteUser(ctx: Context?, tag: String) = delete(ctx, tag, "deleteUser")

    /**
     * Sends the activity's fields as separate parameters rather than as one serialised model.
     */
    fun addActivity(ctx: Context?, actInfo: ActInfo, tag: String) = send(ctx, tag,
        api.addActivity(url("addActivity"), actInfo.activity_type, actInfo.deviceType, actInfo.deviceId, token))

    fun getPreferenceQuestions(ctx: Context?, type: String, tag: String) = get(ctx, tag, "getPreferenceQuestions", type)

    fun addPreferenceQuestions(ctx: Context?, model: AddPreferenceQuestionsModel, tag: String) =
        send(ctx, tag, api.serviceCall(url("addPreferenceQuestions"), model, token))

    // ---- catalogue downloads ----

    fun getVersion(ctx: Context?, tag: String) = get(ctx, tag, "getVersion")
    /**
     * Each of these catalogue fetches is a plain GET with no path arguments. Only the tag tells
     * the caller's success handler which list arrived.
     */
    fun getIngredientsApicall(ctx: Context?, tag: String) = get(ctx, tag, "getIngredientsApicall")
    fun getIngredientMixerApicall(ctx: Context?, tag: String) = get(ctx, tag, "getIngredientMixerApicall")
    fun brandApicall(ctx: Context?, tag: String) = get(ctx, tag, "brandApicall")
    fun garnishApicall(ctx: Context?, tag: String) = get(ctx, tag, "garnishApicall")
    fun glassApicall(ctx: Context?, tag: String) = get(ctx, tag, "glassApicall")
    fun iceApicall(ctx: Context?, tag: String) = get(ctx, tag, "iceApicall")
    fun getRecipeApicall(ctx: Context?, tag: String) = get(ctx, tag, "getRecipeApicall")
    fun getAllplaylist(ctx: Context?, tag: String) = get(ctx, tag, "getAllplaylist")
    fun getBars(ctx: Context?, tag: String) = get(ctx, tag, "getBars")
    fun getBlogs(ctx: Context?, tag: String) = get(ctx, tag, "getBlogs")
    fun getMixologists(ctx: Context?, tag: String) = get(ctx, tag, "getMixologists")
    fun getExploreVideos(ctx: Context?, tag: String) = get(ctx, tag, "getExploreVideos")

    /**
     * Uses a dedicated interface method rather than the generic GET, though the token is still
     * attached.
     */
    fun getBuParentIngredients(ctx: Context?, tag: String) =
        send(ctx, tag, api.getBuParentIngredient(url("getBuParentIngredients"), token))

    /**
     * The slug goes into the path as given; any encoding is left to ApiPaths.
     */
    fun getBarBySlug(ctx: Context?, slug: String, tag: String) = get(ctx, tag, "getBarBySlug", slug)
    fun getMixologistDrinks(ctx: Context?, id: Int, tag: String) = get(ctx, tag, "getMixologistDrinks", id)
    fun getCommonMixologistDrinks(ctx: Context?, id: Int, tag: String) = get(ctx, tag, "getCommonMixologistDrinks", id)
    fun getNewsdetails(ctx: Context?, id: Int, tag: String) = get(ctx, tag, "getNewsdetails", id)
    fun getCommonNewsDetails(ctx: Context?, id: Int, tag: String) = get(ctx, tag, "getCommonNewsDetails", id)

    /**
     * Records a view of the news item with a POST that has only the id in the path and no body.
     */
    fun updateViewOfNews(ctx: Context?, id: Int, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("updateViewOfNews", id), token))

    // ---- recommendations (Medyo gateway) ----

    private fun medyo(ctx: Context?, tag: String, name: String, userId: String) = send(ctx, tag,
        ApiClient.getClientMedyo().create(BarsysInterfaces::class.java).allGetServiceCall(url(name, userId), token))

    /**
     * These requests go through a separate client from the other calls. The user id goes in the
     * path, and the session token is still attached.
     */
    fun getCocktailMedyo(ctx: Context?, userId: String, tag: String) = medyo(ctx, tag, "getCocktailMedyo", userId)
    fun getPopularCocktailMedyo(ctx: Context?, userId: String, tag: String) = medyo(ctx, tag, "getPopularCocktailMedyo", userId)
    fun getWeeklyCocktailMedyo(ctx: Context?, userId: String, tag: String) = medyo(ctx, tag, "getWeeklyCocktailMedyo", userId)
    fun getBlogsMedyo(ctx: Context?, userId: String, tag: String) = medyo(ctx, tag, "getBlogsMedyo", userId)
    fun getPopularBlogsMedyo(ctx: Context?, userId: String, tag: String) = medyo(ctx, tag, "getPopularBlogsMedyo", userId)

    // ---- 360 stations and machine ----

    fun getStationsWithDeviceName(ctx: Context?, tag: String) =
        get(ctx, tag, "getStationsWithDeviceName", Config.getPrefString("deviceName360"))

    /**
     * Create and update send the same model; update also puts station.id in the path.
     */
    fun addStations(ctx: Context?, station: StationModel, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("addStations"), station, token))

    fun updateStations(ctx: Context?, station: StationModel, tag: String) =
        send(ctx, tag, api.allPutServiceCall(url("updateStations", station.id), station, token))

    fun deleteStations(ctx: Context?, id: Int, tag: String) = delete(ctx, tag, "deleteStations", id)

    /**
     * The device name may be null; it is passed through to ApiPaths unchanged.
     */
    fun checkMachineExistence(ctx: Context?, deviceName: String?, tag: String) =
        send(ctx, tag, api.checkMachineExistence(url("checkMachineExistence", deviceName), token))

    /** The shipping details go in the query; the interface's call takes no body. */
    fun submitShippingInformation(ctx: Context?, model: ShippingInfoModel, tag: String) {
        // mapOf keeps insertion order, so the parameters always appear in the order written here.
        val fields = mapOf(
            "machineId" to model.machineId, "name" to model.name, "address1" to model.address1,
            "address2" to model.address2, "city" to model.city, "state" to model.state, "country" to model.country,
            "zip_code" to model.zip_code, "phone" to model.phone, "email" to model.email
        )
        // Only values are encoded; keys are fixed strings. A null field becomes an empty value,
        // and URLEncoder turns spaces into "+": a city of "St Louis" is sent as city=St+Louis.
        val query = fields.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value ?: "", "UTF-8") }
        send(ctx, tag, api.shippingInformation(url("submitShippingInformation") + "?" + query, token))
    }

    // ---- likes, counts, shares and stats ----

    fun likeUnlike(ctx: Context?, model: LikeUnlikeModel, tag: String) = post(ctx, tag, "likeUnlike", model)

    fun getUserFavourite(ctx: Context?, tag: String) = get(ctx, tag, "getUserFavourite")

    fun postCount(ctx: Context?, model: PostCountModel, tag: String) = send(ctx, tag, api.serviceCall(url("postCount"), model, token))

    fun postShare(ctx: Context?, model: PostShareModel, tag: String) = send(ctx, tag, api.serviceCall(url("postShare"), model, token))

    /** The view counters: once sent, the counted rows are cleared, and the next batch may go. */
    fun viewListForRecipe(ctx: Context?, model: ViewListModel, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("viewListForRecipe"), model, token)) {
            // Local counts are deleted only after a successful upload, so a failed batch stays in
            // the database for the next attempt. The flag is reset either way.
            if (it) AppDatabase.getDatabase(ctx!!)?.recipeCountDao()?.deleteAll()
            isCountRecipeApiCall = true
        }

    fun ingredientViewList(ctx: Context?, model: IngredientViewListModel, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("ingredientViewList"), model, token)) {
            if (it) AppDatabase.getDatabase(ctx!!)?.ingredientCountDao()?.deleteAll()
            isCountIngredientApiCall = true
        }

    fun postViewList(ctx: Context?, model: PostCountListModel, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("postViewList"), model, token)) {
            if (it) AppDatabase.getDatabase(ctx!!)?.postCountDao()?.deleteAll()
            isCountPostApiCall = true
        }

    /**
     * Always answers this screen, with the fixed search tag.
     */
    fun addSearchEvent(query: String) {
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1: a search on 5 March is sent as day 5, month
        // 3, with the full timestamp beside it. The leading 0 is the id.
        val model = SearchModel(
            0, query, Config.getPrefInt(Constants.userSessionId), now.timeInMillis,
            now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)
        )
        send(this, Constants.StatSearchEvent, api.allPostServiceCall(url("addSearchEvent"), model, token))
    }

    /** type 2 records a view ("statUserEventView"), 3 a make ("statUserEventMake"). */
    fun statsEventApiCall(curatedId: Int, customId: Int, type: Int) {
        // The type goes into the path. Any value other than 3 gets the view tag, so type 2 and an
        // unexpected type 5 are both reported back as views.
        val event = StatEvent()
        event.fkCuratedRecipeDisp = curatedId
        event.fkCustomRecipeDisp = customId
        // Empty when no Bluetooth service is bound; see connectedDeviceName.
        event.deviceId = connectedDeviceName
        val tag = if (type == 3) Constants.StatUserEventMake else Constants.StatUserEventView
        send(this, tag, api.allPostServiceCall(url("statsEventApiCall", type), event, token))
    }

    /** A make of a drink built on the create screen, with the chosen ingredients. */
    fun statsCustomMakeEventApiCall(liquorItemList: ArrayList<LiquorAndMixerItemModel>, mixerItemList: ArrayList<LiquorAndMixerItemModel>) {
        // Always sent as a make (type 3) and flagged as coming from the create screen.
        val event = StatEvent()
        event.deviceId = connectedDeviceName
        event.isCreateScreenRecipe = 1
        // Liquor rows fill the third to fifth arguments with id, quantity and "ml" and carry
        // brandId near the end. Mixer rows fill the sixth to eighth arguments instead. All other
        // arguments are zero or empty.
        for (item in liquorItemList) event.stat_user_event_make_ingredient.add(StatEventIngredients(
            0, 0, item.id, item.qty, "ml", 0, 0.0, "", 0, 0.0, "", 0, 0, 0, 0, 0, 0, item.brandId, 0, 0))
        for (item in mixerItemList) event.stat_user_event_make_ingredient.add(StatEventIngredients(
            0, 0, 0, 0.0, "", item.id, item.qty, "ml", 0, 0.0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0))
        send(this, Constants.StatUserEventMake, api.allPostServiceCall(url("statsEventApiCall", 3), event, token))
    }

    /**
     * Updates the make event BarsysApplication.makeId: the ingredients of the poured steps (sendIds,
     * the last being a base when isBase) are marked poured, and completed closes the make.
     */
    fun updateMake(
        curatedId: Int, customId: Int, isBase: Boolean, sendIds: ArrayList<Int>, isFromCreate: Int,
        completed: Int, statEventIngredients: ArrayList<StatEventIngredients>
    ) {
        // Changes the caller's ingredient objects in place, and marks only accumulate. For
        // example, with isBase false and sendIds [12], a mixer row with id 12 is marked and a
        // mixer row with id 7 is not. Base rows hold 0 in the mixer slot and are skipped by the id
        // != 0 test.
        for (ingredient in statEventIngredients) {
            val id = if (isBase) ingredient.fkIngredientBase else ingredient.fkIngredientMixer
            if (id != 0 && id in sendIds) ingredient.completedPourProcess = 1
        }
        // The same makeId goes into both the body and the path, read from the application at the
        // moment of sending.
        val makeId = BarsysApplication.makeId
        val event = StatEvent(
            makeId, curatedId, customId, 0, 0, 0, 0, 0, null, 0, 0, 0, 0, 0,
            completed, connectedDeviceName, isFromCreate, statEventIngredients
        )
        // Sent with PUT to the path for this make id, with the update-make tag.
        send(this, Constants.UpdateStatUserEventMake, api.allPutServiceCall(url("updateMake", makeId), event, token))
    }

    // ---- user recipes, mixlists and inventory ----

    fun getUserCustomRecipeApicall(ctx: Context?, tag: String) = get(ctx, tag, "getUserCustomRecipeApicall")

    fun addUserCustomRecipeApicall(ctx: Context?, model: PostRecipeModel, tag: String) = post(ctx, tag, "addUserCustomRecipeApicall", model)

    /**
     * The recipe id comes from the model itself and goes into the path.
     */
    fun updateUserCustomRecipeApicall(ctx: Context?, model: PostRecipeModel, tag: String) =
        send(ctx, tag, api.allPutServiceCall(url("updateUserCustomRecipeApicall", model.id), model, token))

    fun deleteUserCustomRecipeApicall(ctx: Context?, id: Int, tag: String) = delete(ctx, tag, "deleteUserCustomRecipeApicall", id)

    fun addUserPlaylist(ctx: Context?, playList: UserPlayListsTable, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("addUserPlaylist"), playList, token))

    /**
     * Here the id is a separate argument rather than a field of the playlist.
     */
    fun updateUserPlaylist(ctx: Context?, playList: UserPlayListsTable, id: Int, tag: String) =
        send(ctx, tag, api.allPutServiceCall(url("updateUserPlaylist", id), playList, token))

    fun deletePlaylist(ctx: Context?, id: Int, tag: String) = delete(ctx, tag, "deletePlaylist", id)

    fun addUserPlaylistRecipes(ctx: Context?, recipes: UserPlayListRecipes, tag: String) =
        send(ctx, tag, api.allPostServiceCall(url("addUserPlaylistRecipes"), recipes, token))

    fun deleteUserPlaylistRecipes(ctx: Context?, id: Int, tag: String) = delete(ctx, tag, "deleteUserPlaylistRecipes", id)

    fun addUserInventoryBase(ctx: Context?, model: UserInventoryBaseModel, tag: String) = post(ctx, tag, "addUserInventoryBase", model)

    fun addUserInventoryMixer(ctx: Context?, model: UserInventoryMixerModel, tag: String) = post(ctx, tag, "addUserInventoryMixer", model)

    /**
     * Both ids go into the path, in the order given.
     */
    fun deleteUserInventoryBase(ctx: Context?, id: Int, baseId: Int, tag: String) = delete(ctx, tag, "deleteUserInventoryBase", id, baseId)

    fun deleteUserInventoryMixer(ctx: Context?, id: Int, mixerId: Int, tag: String) = delete(ctx, tag, "deleteUserInventoryMixer", id, mixerId)

    // ---- upload, zip code and Instacart ----

    fun uploadMedia(ctx: Context?, tag: String, part: MultipartBody.Part) = send(ctx, tag, api.addMedia(part, token))

    /**
     * Reads the whole file into memory and returns null if no stream can be opened. The file name
     * is the display name, else the URI's last path segment, else "image.jpg". The type is the
     * resolver's, else "image/jpeg". The part is sent under the form field "file".
     */
    fun getMultipartFromUri(context: Context, uri: Uri): MultipartBody.Part? {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: (uri.lastPathSegment ?: "image.jpg")
        val body = RequestBody.create(MediaType.parse(resolver.getType(uri) ?: "image/jpeg"), bytes)
        return MultipartBody.Part.createFormData("file", fileName, body)
    }

    /**
     * Uses its own client and sends no token; the zip code goes into the path.
     */
    fun zipCodeCheckCall(ctx: Context?, zipCode: String, tag: String) =
        send(ctx, tag, ApiClient.getClientZipCode().create(BarsysInterfaces::class.java).zipCodeCheck(url("zipCodeCheckCall", zipCode)))

    /** One of the two models is given: a mixlist's or a recipe's. */
    fun barsysInstacartRequest(
        ctx: Context?, mixlist: BarsysInstacartModelForMixlist?, recipe: BarsysInstacartModelForRecipe?, tag: String
    ) = send(ctx, tag,
        if (mixlist != null) api.barsysInstacartRequestForMixList(url("barsysInstacartMixlist"), mixlist)
        else api.barsysInstacartRequestForRecipe(url("barsysInstacartRecipe"), recipe!!))

    // ---- login helpers ----

    /**
     * Stores the session from a login or sign-up reply ({token, user:{…}}), with the taste questions
     * done when the account says so (isPreferenceQuestionDone). A phone login then
     * sends the account's code ("verifyPhoneAcc"); otherwise the profile steps follow: dialogs on
     * the screens that log in through LoginFlowDialogs, screens on the login screens.
     */
    fun parseLoginSignup(jsonElement: JsonElement?, isFromLogin: Boolean, phoneString: String, isEmail: Boolean = false) {
        // Anything other than a JSON object leaves preferences untouched and opens nothing.
        if (jsonElement !is JsonObject) return
        // Accepts the account either nested under "user" or at the top level. The token at the
        // next step is always read from the top level.
        val user = Config.getJsonObject(jsonElement, "user") ?: jsonElement
        Config.setPrefString("authenticationToken", Config.getJsonString(jsonElement, "token"))
        Config.setPrefInt("userId", Config.getJsonInt(user, "id"))
        Config.setPrefString("userName", Config.getJsonString(user, "username"))
        Config.setPrefLong("userDob", Config.getJsonLong(user, "dateOfBirth"))
        Config.setPrefString("phoneNumber", Config.getJsonString(user, "phone_number"))
        Config.setPrefString("userEmail", Config.getJsonString(user, "email"))
        Config.setPrefString("userDisplayImage", Config.getJsonString(user, "userDisplayImage"))
        // Both taste-question preferences take the same value, so after a login either both
        // questions are done or neither is.
        val questionsDone = Config.getJsonInt(user, "isPreferenceQuestionDone") == 1
        for (key in listOf("preferenceOne", "preferenceTwo")) Config.setPrefBoolean(key, questionsDone)
        // The first matching branch wins. A phone login only sends the verification call and opens
        // nothing from here. Email or Google logins, and replies handled on ConfirmCodeActivity or
        // SignupSecondNew, go to the next profile step.
        when {
            isFromLogin && !isEmail ->
                send(this, Constants.verifyPhoneAcc, api.allPostServiceCall(url("verifyPhoneAccount", phoneString), token))
            isEmail || this is ConfirmCodeActivity || this is SignupSecondNew -> {
                Config.setPrefBoolean("codeVerified", true)
                // Picks the first missing step. A date of birth of 0 leads to DOBActivity even if
                // the name is also missing. With a birth date set but an empty name,
                // EnterNameActivity opens. With everything set and both preferences true,
                // HomeActivity opens.
                val next = when {
                    Config.getPrefLong("userDob") == 0L -> DOBActivity::class.java
                    Config.getPrefString("userName").isNullOrEmpty() -> EnterNameActivity::class.java
                    !Config.getPrefBoolean("preferenceOne") -> QuestionOneActivity::class.java
                    !Config.getPrefBoolean("preferenceTwo") -> LastQuestionActivity::class.java
                    else -> HomeActivity::class.java
                }
                openNext(next, isFromLogin)
            }
            // When checkAllDataUpdated returns false, no screen is opened from here.
            LoginFlowDialogs.checkAllDataUpdated(this) -> openNext(HomeActivity::class.java, isFromLogin)
        }
    }

    private fun openNext(next: Class<out Activity>, isFromLogin: Boolean) {
        val intent = Intent(this, next)
        // The DOB screen always receives false, even after a login.
        intent.putExtra("isFromLogin", isFromLogin && next != DOBActivity::class.java)
        intent.putExtra("phoneNumber", Config.getPrefString("phoneNumber"))
        intent.putExtra("dateOfBirth", Config.getPrefLong("userDob"))
        if (next == HomeActivity::class.java) {
            intent.putExtra("fromLoginFlow", true)
            // Going home starts a fresh task, and finishAffinity also closes the screens of the
            // current stack, so Back cannot return into the login flow.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        if (next == HomeActivity::class.java) finishAffinity()
    }

    /**
     * A Google login counts as an email login from the login screen, so it takes the second branch
     * and skips phone verification.
     */
    fun parseLoginSignupGoogle(jsonElement: JsonElement?) = parseLoginSignup(jsonElement, true, "", true)

    /** Clears the session and profile and returns to the launcher screen. */
    fun logout() {
        // Clears the same keys parseLoginSignup writes, plus preferenceThree, which
        // parseLoginSignup does not set.
        for (key in listOf("authenticationToken", "userName", "phoneNumber", "userEmail", "userDisplayImage")) {
            Config.setPrefString(key, "")
        }
        Config.setPrefInt("userId", 0)
        Config.setPrefLong("userDob", 0)
        for (key in listOf("codeVerified", "preferenceOne", "preferenceTwo", "preferenceThree")) {
            Config.setPrefBoolean(key, false)
        }
        // The welcome screen opens in a cleared task, so no screen of the old session stays on the
        // back stack.
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

    // ---- device helpers ----

    /** Starts the Bluetooth service, which scans for machines. */
    fun bluetoothClick() {
        // Under Android's foreground-service rules, the service must call startForeground soon
        // after this start.
        startForegroundService(Intent(this, BluetoothService::class.java))
    }

    /** Makes this screen the current one and binds its connection listeners. */
    fun setOnResume() {
        // Makes this screen the target of the Bluetooth service's callbacks. Each receiver is
        // bound only when this screen implements its listener interface.
        activity = this
        BluetoothService.mBindedService?.activity = this
        if (this is ProgressListener) ProgressReceiver.bindListener(this)
        if (this is ConnectionListener) ConnectionReceiver.bindListener(this)
    }

    /**
     * Empty when no Bluetooth service is bound; the stats calls send this value as the device id.
     */
    val connectedDeviceName: String get() = BluetoothService.mBindedService?.name ?: ""

    // ---- other helpers ----

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun registerScreenName(screenName: String) {
        // Reports the screen name to the analytics library for screen tracking.
        UAirship.shared().analytics.trackScreen(screenName)
    }

    /**
     * Returns false when there is no active network. Otherwise it checks only that the network
     * claims internet capability, not that the internet is reachable.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** A pour recipe with id 0 made of the chosen liquors (bases) and mixers. */
    fun createCustomRecipeModel(
        mixerItemList: ArrayList<LiquorAndMixerItemModel>, liquorItemList: ArrayList<LiquorAndMixerItemModel>
    ): RecipeModel {
        // Note the parameter order: mixers come first, liquors second. Liquors become base
        // ingredients and mixers become mixer ingredients, each with its id, title and quantity.
        val recipeModel = RecipeModel()
        recipeModel.id = 0
        recipeModel.name = "Custom Drink"
        recipeModel.isFromCreate = 1
        for (item in liquorItemList) {
            val base = CuratedIngredientsBaseModel()
            base.fkIngredientBase = item.id
            base.name = item.title
            base.baseQuantValue = item.qty
            recipeModel.curatedIngredientsBaseModels.add(base)
        }
        for (item in mixerItemList) {
            val mixer = CuratedMixersBaseModel()
            mixer.fkIngredientMixer = item.id
            mixer.name = item.title
            mixer.mixerQuantValue = item.qty
            recipeModel.curatedMixersBaseModels.add(mixer)
        }
        return recipeModel
    }

    /**
     * Shares https://vendor.example/<type>/<id>/<slug>; WelcomeActivity reads the first two path
     * segments as the content type and id.
     */
    fun createDyanmicLinkForAll(
        id: Int, type: String, title: String, description: String, image: String, activity: Activity, slug: String
    ) {
        // The type and id become the first two path segments, and the slug is added only when it
        // is non-empty. For example, id 42, type "recipe" and an empty slug give a link ending in
        // /recipe/42.
        val builder = Uri.Builder().scheme("https").authority("vendor.example").appendPath(type).appendPath(id.toString())
        if (slug.isNotEmpty()) builder.appendPath(slug)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // Empty title or description lines are left out, and the rest are joined with newlines, so
        // the shared text always ends with the link.
        intent.putExtra(Intent.EXTRA_TEXT, listOf(title, description, builder.build().toString()).filter { it.isNotEmpty() }.joinToString("\n"))
        activity.startActivity(Intent.createChooser(intent, title))
    }

    /** The first limit recipes of the mixlist playListId, for the home screen's view counts. */
    fun getRecipeModels(context: Context, playListId: Int, limit: Int): List<RecipeModel> {
        // Returns an empty list when no database is available. The result keeps the order
        // recipeDao returns and holds fewer than limit items when the mixlist is shorter; a
        // negative limit makes take throw.
        val database = AppDatabase.getDatabase(context) ?: return emptyList()
        val ids = database.playListRecipeDao().getAllIds(playListId)
        return database.recipeDao().getAllById(ids).take(limit)
    }
}
