/*
 * Runs one ordered scenario against a BackendServer started for this test, and builds each URL
 * with ApiPaths.path. Each step relies on the one before it: the phone code must be issued and
 * used before sign-up succeeds, sign-up yields the token that later calls send, and the like must
 * come before the checks that read it back.
 */
package com.app.barsys.rest

import android.app.Application
import com.app.barsys.baseclass.ApiPaths
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.MedyoDataModel
import com.app.barsys.models.UserModel
import com.app.barsys.stubs.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app's clients (ApiClient, the paths of ApiPaths, its request models) against the backend
 * stand-in: the catalogue sync's version list and recipes, a phone sign-up whose login is then
 * served back, and a like that the catalogue and the recommendations then reflect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // BarsysApplication is not in the build yet
class ApiClientBackendTest {

    /** The overloads of BarsysInterfaces these calls use (that file is not in the build yet). */
    interface Calls {
        @GET
        fun get(@Url url: String, @Header("Accesstoken") token: String): Call<JsonElement>

        @POST
        fun post(@Url url: String): Call<JsonElement>

        @POST
        fun post(@Url url: String, @Body body: Any, @Header("Accesstoken") token: String): Call<JsonElement>

        @POST
        fun signUp(@Url url: String, @Body body: UserModel): Call<JsonElement>
    }

    /**
     * The server starts when the class is constructed. JUnit makes a new instance for each test
     * method, so each test gets its own server, which stop() ends.
     */
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun syncSignUpLoginAndLike() {
        val api = ApiClient.getClient().create(Calls::class.java)
        // Retrofit's body() is null for a non-2xx answer, so the !! fails the test at that point.
        // The token defaults to empty, which matches no account, so the server sees no user.
        fun get(name: String, vararg args: Any?, token: String = "") = api.get(ApiPaths.path(name, *args), token).execute().body()!!

        val versions = get("getVersion").asJsonArray.map { it.asJsonObject["setting_key"].asString }
        assertTrue("Curated Recipe Version" in versions && "Ingredient Base Version" in versions)
        val recipes = get("getRecipeApicall").asJsonArray.map { it.asJsonObject }
        // getRecipeApicall returns every catalogue recipe, so 12 is the number of recipes in
        // catalogue.json.
        assertEquals(12, recipes.size)
        val bases = get("getIngredientsApicall").asJsonArray.map { it.asJsonObject["id"].asInt }
        assertTrue(recipes.all { r -> r.getAsJsonArray("curated_recipe_ingredient_base").all { it.asJsonObject["fkIngredientBase"].asInt in bases } })

        // The server's phone() turns %2B into +, so the account and its code are stored under
        // +15550001111, the key read below.
        val phone = "%2B15550001111" // as the login dialogs send it
        // This call goes to api.get directly rather than through get(), because get()'s !! would
        // throw on the 404 that an unregistered number gets.
        assertEquals(404, api.get(ApiPaths.path("loginApiCallv1", phone), "").execute().code())
        assertTrue(api.post(ApiPaths.path("verifyphonenumberv1", phone)).execute().body()!!.asBoolean)
        val code = server.issuedCodes.getValue("+15550001111")
        // Using the code removes it and marks the number verified. signUpCallv1 answers 403 for an
        // unverified number and 409 for one already registered.
        assertTrue(api.post(ApiPaths.path("verifyphonenumberOTP", phone, code)).execute().body()!!.asBoolean)
        val signUp = api.signUp(ApiPaths.path("signUpCallv1"), UserModel("", "", "", 0, 0).apply { phone_number = phone })
            .execute().body()!!.asJsonObject
        val token = signUp["token"].asString
        val login = get("loginApiCallv1", phone).asJsonObject
        assertEquals(signUp["user"].asJsonObject["id"], login["user"].asJsonObject["id"])
        assertEquals("+15550001111", login["user"].asJsonObject["phone_number"].asString)

        api.post(ApiPaths.path("likeUnlike"), LikeUnlikeModel(7, 0, 1), token).execute()
        val liked = get("getRecipeApicall", token = token).asJsonArray.filter { it.asJsonObject["isLikedByYou"].asInt == 1 }
        assertEquals(listOf(7), liked.map { it.asJsonObject["id"].asInt })
        // getPopularCocktailMedyo ignores the user id and sorts all recipes by like count, so the
        // single like puts recipe 7 first.
        val medyo = ApiClient.getClientMedyo().create(Calls::class.java)
            .get(ApiPaths.path("getPopularCocktailMedyo", login["user"].asJsonObject["id"].asInt), token).execute().body()!!
        assertEquals("7", Gson().fromJson(medyo, MedyoDataModel::class.java).items.first().itemId)
    }
}
