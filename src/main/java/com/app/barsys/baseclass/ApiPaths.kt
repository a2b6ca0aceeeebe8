/*
 * Maps each named backend call to a client key and a "METHOD path" template, and turns a template
 * into a concrete relative path. The table is built with linkedMapOf, so iterating it yields the
 * calls in the order written here. path() is the only logic. It looks a call up by name, drops the
 * HTTP method, and fills the placeholders from its arguments by position. The client key (MAIN,
 * MEDYO or ZIP_CODE) says which base URL the returned path is joined to. The method word tells the
 * caller which HTTP verb to use, since path() strips it.
 */
package com.app.barsys.baseclass

/**
 * Every REST path BaseActivity calls, one per call, with its HTTP method. Paths are relative to the
 * base URL of the client named in the table; each {…} is filled, in order, with the arguments
 * BaseActivity passes. The backend stand-in serves the same table.
 */
object ApiPaths {

    /** ApiClient.getClient() */
    const val MAIN = "main"

    /** ApiClient.getClientMedyo() */
    const val MEDYO = "medyo"

    /** ApiClient.getClientZipCode() */
    const val ZIP_CODE = "zipCode"

    /** call name to (client, "METHOD path") */
    val table: Map<String, Pair<String, String>> = linkedMapOf(
        "loginApiCallv1" to (MAIN to "GET user/login/phone/{phone}"),
        "loginApiCall" to (MAIN to "POST user/login/email"),
        "googleCallV1" to (MAIN to "POST user/login/google"),
        "verifyphonenumberv1" to (MAIN to "POST user/phone/{phone}/otp"),
        "verifyPhoneAccount" to (MAIN to "POST user/phone/{phone}/otp/account"),
        "verifyphonenumberOTP" to (MAIN to "POST user/phone/{phone}/otp/{otp}/verify"),
        "verifyAndUpdatePhoneNumberOTP" to (MAIN to "POST user/phone/{phone}/otp/{otp}/verify-update"),
        "signUpCallv1" to (MAIN to "POST user/signup/phone"),
        "signUpApiCall" to (MAIN to "POST user/signup/email"),
        "forgotPassword" to (MAIN to "POST user/password/forgot/email"),
        "forgotPasswordphone" to (MAIN to "POST user/password/forgot/phone"),
        "forgotPasswordVerifyOtp" to (MAIN to "POST user/password/forgot/verify"),
        "changePasswordByOtp" to (MAIN to "POST user/password/change"),
        "updateUser" to (MAIN to "POST user/update"),
        "deleteUser" to (MAIN to "DELETE user"),
        "addActivity" to (MAIN to "POST user/activity"),
        "getPreferenceQuestions" to (MAIN to "GET preferences/questions/{type}"),
        "addPreferenceQuestions" to (MAIN to "POST preferences/answers"),
        "getVersion" to (MAIN to "GET catalogue/versions"),
        "getIngredientsApicall" to (MAIN to "GET catalogue/ingredients"),
        "getIngredientMixerApicall" to (MAIN to "GET catalogue/mixers"),
        "brandApicall" to (MAIN to "GET catalogue/brands"),
        "garnishApicall" to (MAIN to "GET catalogue/garnishes"),
        "glassApicall" to (MAIN to "GET catalogue/glasses"),
        "iceApicall" to (MAIN to "GET catalogue/ices"),
        "getRecipeApicall" to (MAIN to "GET catalogue/recipes"),
        "getAllplaylist" to (MAIN to "GET catalogue/mixlists"),
        "getBars" to (MAIN to "GET catalogue/bars"),
        "getBlogs" to (MAIN to "GET catalogue/blogs"),
        "getMixologists" to (MAIN to "GET catalogue/mixologists"),
        "getExploreVideos" to (MAIN to "GET catalogue/videos"),
        "getBuParentIngredients" to (MAIN to "GET catalogue/parent-ingredients"),
        "getBarBySlug" to (MAIN to "GET bars/{slug}"),
        "getMixologistDrinks" to (MAIN to "GET mixologists/{id}/drinks"),
        "getCommonMixologistDrinks" to (MAIN to "GET guest/mixologists/{id}/drinks"),
        "getNewsdetails" to (MAIN to "GET blogs/{id}"),
        "getCommonNewsDetails" to (MAIN to "GET guest/blogs/{id}"),
        "updateViewOfNews" to (MAIN to "POST blogs/{id}/view"),
        "getStationsWithDeviceName" to (MAIN to "GET stations/{deviceName}"),
        "addStations" to (MAIN to "POST stations"),
        "updateStations" to (MAIN to "PUT stations/{id}"),
        "deleteStations" to (MAIN to "DELETE stations/{id}"),
        "checkMachineExistence" to (MAIN to "POST machine/{deviceName}/check"),
        "submitShippingInformation" to (MAIN to "POST machine/shipping"),
        "likeUnlike" to (MAIN to "POST user/favorites"),
        "getUserFavourite" to (MAIN to "GET user/favorites"),
        "postCount" to (MAIN to "POST posts/count"),
        "postShare" to (MAIN to "POST posts/share"),
        "viewListForRecipe" to (MAIN to "POST stats/views/recipes"),
        "ingredientViewList" to (MAIN to "POST stats/views/ingredients"),
        "postViewList" to (MAIN to "POST stats/views/posts"),
        "addSearchEvent" to (MAIN to "POST stats/search"),
        "statsEventApiCall" to (MAIN to "POST stats/events/{type}"),
        "updateMake" to (MAIN to "PUT stats/events/make/{id}"),
        "getUserCustomRecipeApicall" to (MAIN to "GET user/recipes"),
        "addUserCustomRecipeApicall" to (MAIN to "POST user/recipes"),
        "updateUserCustomRecipeApicall" to (MAIN to "PUT user/recipes/{id}"),
        "deleteUserCustomRecipeApicall" to (MAIN to "DELETE user/recipes/{id}"),
        "addUserPlaylist" to (MAIN to "POST user/mixlists"),
        "updateUserPlaylist" to (MAIN to "PUT user/mixlists/{id}"),
        "deletePlaylist" to (MAIN to "DELETE user/mixlists/{id}"),
        "addUserPlaylistRecipes" to (MAIN to "POST user/mixlists/recipes"),
        "deleteUserPlaylistRecipes" to (MAIN to "DELETE user/mixlists/recipes/{id}"),
        "addUserInventoryBase" to (MAIN to "POST user/inventory/bases"),
        "addUserInventoryMixer" to (MAIN to "POST user/inventory/mixers"),
        "deleteUserInventoryBase" to (MAIN to "DELETE user/inventory/bases/{id}/{ingredientId}"),
        "deleteUserInventoryMixer" to (MAIN to "DELETE user/inventory/mixers/{id}/{ingredientId}"),
        "barsysInstacartRecipe" to (MAIN to "POST instacart/recipe"),
        "barsysInstacartMixlist" to (MAIN to "POST instacart/mixlist"),
        // fixed in BarsysInterfaces.addMedia
        "uploadMedia" to (MAIN to "POST user/upload/s3/images"),
        "getCocktailMedyo" to (MEDYO to "GET recommendations/cocktails/{userId}"),
        "getPopularCocktailMedyo" to (MEDYO to "GET recommendations/cocktails/popular/{userId}"),
        "getWeeklyCocktailMedyo" to (MEDYO to "GET recommendations/cocktails/weekly/{userId}"),
        "getBlogsMedyo" to (MEDYO to "GET recommendations/blogs/{userId}"),
        "getPopularBlogsMedyo" to (MEDYO to "GET recommendations/blogs/popular/{userId}"),
        // the lookup service's own form: the zip code is the path
        "zipCodeCheckCall" to (ZIP_CODE to "GET {zip}")
    )

    /** The path of a call with its {…} filled in order from args. */
    fun path(name: String, vararg args: Any?): String {
        // The lambda passed to replace captures this counter. Regex.replace calls the lambda once
        // per match, scanning left to right, so the first placeholder takes args[0], the second
        // args[1], and so on. The counter is local, so it starts at zero on every call and no
        // state is shared between calls or threads.
        var index = 0
        // getValue throws NoSuchElementException for a name not in the table. substringAfter(' ')
        // cuts at the first space, removing the method word, e.g. "DELETE user/recipes/{id}"
        // becomes "user/recipes/{id}". The regex matches a brace, any run of non-closing-brace
        // characters, then a closing brace; the text inside the braces is never read, so only
        // position decides which argument fills it. For example, path("verifyphonenumberOTP",
        // "123", 4567) gives "user/phone/123/otp/4567/verify", and path("zipCodeCheckCall",
        // "12345") gives "12345". Each argument is written with toString(), so a null argument
        // becomes the text "null" and a number is written in its default form. If there are fewer
        // arguments than placeholders, indexing past the array throws
        // ArrayIndexOutOfBoundsException. Extra arguments are ignored. A path with no braces comes
        // back unchanged.
        return table.getValue(name).second.substringAfter(' ')
            .replace(Regex("\\{[^}]*\\}")) { args[index++].toString() }
    }
}
