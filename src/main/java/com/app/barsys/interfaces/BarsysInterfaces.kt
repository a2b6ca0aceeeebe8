/*
 * Declares the Retrofit HTTP endpoints the app calls, as methods that build requests but do not
 * send them. Most take their address at call time through @Url, so one method shape serves many
 * endpoints. Many are overloads of allPostServiceCall or serviceCall that differ only in body type
 * or in whether a token header is sent. Each returns a Retrofit Call that the caller must execute
 * or enqueue, and all but sendRequest yield a raw Gson JsonElement that the caller parses itself.
 */
package com.app.barsys.interfaces

import com.app.barsys.AIChatBotResponse
import com.app.barsys.ChatVisionRequest
import com.app.barsys.database.UserPlayListRecipes
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.models.AddPreferenceQuestionsModel
import com.app.barsys.models.BarsysInstacartModelForMixlist
import com.app.barsys.models.BarsysInstacartModelForRecipe
import com.app.barsys.models.IngredientViewListModel
import com.app.barsys.models.PostCountListModel
import com.app.barsys.models.PostCountModel
import com.app.barsys.models.PostShareModel
import com.app.barsys.models.SearchModel
import com.app.barsys.models.SessionModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.models.ViewListModel
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface BarsysInterfaces {

    /**
     * Form-encoded POST with the three fields in the body. Header names are case-insensitive in
     * HTTP, so accessToken, Accesstoken and accesstoken across this interface all send the same
     * header.
     */
    @FormUrlEncoded
    @POST()
    fun addActivity(
        @Url url: String,
        @Field("activity_type") activity_type: Int,
        @Field("deviceType") deviceType: Int,
        @Field("deviceId") deviceId: String,
        @Header("accessToken") header: String
    ): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Header("Accesstoken") header: String): Call<JsonElement>

    /**
     * These overloads differ only in body type. Kotlin picks one at compile time from the
     * argument's static type, so an argument typed as a listed model goes to its own overload
     * rather than to an Any one.
     */
    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: PostCountListModel, @Header("Accesstoken") header: String): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: StationModel, @Header("Accesstoken") header: String): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: SessionModel, @Header("Accesstoken") header: String): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: IngredientViewListModel, @Header("Accesstoken") header: String): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: SearchModel, @Header("Accesstoken") header: String): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: ViewListModel, @Header("Accesstoken") header: String): Call<JsonElement>


    /**
     * Unlike the other body overloads, this one sends no token header.
     */
    @POST()
    fun serviceCall(@Url url: String, @Body body: UserModel): Call<JsonElement>

    @POST()
    fun serviceCall(@Url url: String, @Body body: UserModelUpdate, @Header("Accesstoken") header: String): Call<JsonElement>

    @POST()
    fun serviceCall(@Url url: String, @Body body: PostCountModel, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    @POST()
    fun serviceCall(@Url url: String, @Body body: PostShareModel, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    /**
     * The Any overloads accept bodies that have no dedicated overload, and the converter
     * configured on the Retrofit instance serializes them.
     */
    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: Any): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: Any, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: UserPlayListsTable, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    @POST()
    fun allPostServiceCall(@Url url: String, @Body body: UserPlayListRecipes, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    @GET()
    fun allGetServiceCall(@Url url: String, @Header("Accesstoken") header: String): Call<JsonElement>

    /**
     * Sends the same request as deleteServiceCall below: a DELETE with only the token header.
     */
    @DELETE()
    fun allDeleteServiceCall(@Url url: String, @Header("Accesstoken") header: String): Call<JsonElement>

    @DELETE()
    fun deleteServiceCall(@Url url: String, @Header("Accesstoken") header: String): Call<JsonElement>

    @PUT()
    fun allPutServiceCall(@Url url: String, @Body body: Any, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    @PUT()
    fun allPutServiceCall(@Url url: String, @Body body: UserPlayListsTable, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    @PUT
    fun allPutServiceCall(
        @Url url: String,
        @Body stationModel: StationModel,
        @Header("Accesstoken") accessToken: String
    ): Call<JsonElement>

    @POST()
    fun serviceCall(@Url url: String, @Body body: Any, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    /**
     * Although it shares the serviceCall name with the POST overloads, this one sends a GET.
     */
    @GET()
    fun serviceCall(@Url url: String, @Header("Accesstoken") accessToken: String): Call<JsonElement>

    /**
     * Sends no body and no token header.
     */
    @POST()
    fun serviceCall(@Url url: String): Call<JsonElement>

    @POST()
    fun serviceCall(@Url url: String, @Body body: AddPreferenceQuestionsModel, @Header("Accesstoken") header: String): Call<JsonElement>

    @POST()
    fun checkMachineExistence(@Url url: String, @Header("accesstoken") header: String): Call<JsonElement>


    /**
     * No token header is sent.
     */
    @GET
    fun zipCodeCheck(@Url url: String): Call<JsonElement>

    @GET
    fun getBuParentIngredient(@Url url: String, @Header("accessToken") accessToken: String): Call<JsonElement>


    @POST
    fun shippingInformation(
        @Url url: String,
        @Header("accesstoken") header: String
    ): Call<JsonElement>

    @Multipart
    @POST("user/upload/s3/images")
    fun addMedia(@Part filePart: MultipartBody.Part, @Header("Accesstoken") header: String): Call<JsonElement>

    /**
     * Barsys Instacart Request Call
     * */
    @POST
    fun barsysInstacartRequestForRecipe(
        @Url url: String,
        @Body barsysInstacartModelForRecipe: BarsysInstacartModelForRecipe
    ): Call<JsonElement>

    @POST
    fun barsysInstacartRequestForMixList(
        @Url url: String,
        @Body barsysInstacartModelForMixlist: BarsysInstacartModelForMixlist
    ): Call<JsonElement>



    /**
     * The only method with a fixed Content-Type header and a typed response, which the Retrofit
     * converter maps to AIChatBotResponse instead of a raw JsonElement.
     */
    @Headers("Content-Type: application/json")
    @POST("api/chatvision")
    fun sendRequest(@Body chatRequest: ChatVisionRequest): Call<AIChatBotResponse>

}
