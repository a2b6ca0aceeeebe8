/*
 * Collects shared keys and helpers in one singleton: string constants used as request tags,
 * preference keys and intent extras, plus integer request codes and user-facing messages. The
 * functions fall into groups: ounce and millilitre conversion with two-decimal formatting, picker
 * value generation, and text clean-up for recipe names and instructions. Other groups cover
 * permission checks and settings dialogs, and synchronous AppDatabase lookups that build
 * ingredient lists, one-level parent and child chains, and a RecipeModel rebuilt from a user's
 * custom recipe. Station checks compare StationModel entries with recipe items by ingredient id,
 * type string and quantity. The only mutable state is the debounce timestamp and a few public
 * flags that any caller can read and write.
 */
package com.app.barsys.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.barsys.R
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.Locale
import java.util.TimeZone

/**
 * As a Kotlin object it has one instance per process, so every var declared here is shared by all
 * screens that touch it and keeps its value until changed or the process ends.
 */
object  Constants {
      /**
       * Time in milliseconds of the last call performListener accepted; it starts at 0, so the
       * first call is always accepted.
       */
      private var currentInstance: Long =0
    const val clientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
    const val Session = "Session"
    /*These constant can be used across different activities to identify the requrest*/
    const val UserRecipePostApiCall = "userRecipePostApiCall"
    const val UserRecipePutApiCall = "userRecipePutApiCall"
    const val UserRecipeGetApiCall = "userRecipeGetApiCall"
    /**
     * Its value differs from UserRecipeGetApiCall only by the trailing 2, which keeps the two tags
     * apart as strings.
     */
    const val UserRecipeGetApiCall2 = "userRecipeGetApiCall2"
    const val UserRecipeDetailGetApiCall = "userRecipeDetailGetApiCall"
    const val UserRecipeDelApiCall = "userRecipeDelApiCall"
    const val UserRecipeCustomGetApiCall = "userRecipeCustomGetApiCall"

    const val UserIngredientsPostApiCall = "userIngredientsPostApiCall"
    const val UserIngredientsPutApiCall = "userIngredientsPutApiCall"
    const val UserIngredientsGetApiCall = "userIngredientsGetApiCall"
    const val UserIngredientsDetailGetApiCall = "userIngredientsDetailGetApiCall"
    const val UserIngredientsDelApiCall = "userIngredientsDelApiCall"


    const val UserGarnishPostApiCall = "userGarnishPostApiCall"
    const val UserGarnishPutApiCall = "userGarnishPutApiCall"
    const val UserGarnishGetApiCall = "userGarnishGetApiCall"
    const val UserGarnishDetailGetApiCall = "userGarnishDetailGetApiCall"
    const val UserGarnishDelApiCall = "userGarnishDelApiCall"


    const val UserInventoryBaseGetApiCall = "userInventoryBaseGetApiCall"
    const val AddUserInventoryBaseGetApiCall = "addUserInventoryBaseGetApiCall"
    const val AddMultipleUserInventoryBaseGetApiCall =
        "addMultipleUserInventoryBaseGetApiCall"  //this string is used to make a call
    /**
     * Unlike the neighbouring tags, its value starts with an upper-case letter, so code comparing
     * against the literal text must use this exact spelling.
     */
    const val AddMultipleUserInventoryMixerGetApiCall = "AddMultipleUserInventoryMixerGetApiCall"
    const val DeleteUserInventoryBaseGetApiCall = "deleteUserInventoryBaseGetApiCall"

    const val UserInventoryMixerGetApiCall = "userInventoryMixerGetApiCall"
    const val AddUserInventoryMixerGetApiCall = "addUserInventoryMixerGetApiCall"
    const val DeleteUserInventoryMixerGetApiCall = "deleteUserInventoryMixerGetApiCall"


    const val DeleteUserRecipe = "deleteUserRecipe"
    const val DeletePlaylistRecipe = "deletePlaylistRecipe"

    /**
     * Differs from UserInventoryMixerGetApiCall only by the trailing L in its value, making it a
     * separate tag.
     */
    const val UserInventoryMixerGetApiCallL = "userInventoryMixerGetApiCallL"

    const val UserInventoryBaseGetApiCallL = "userInventoryBaseGetApiCallL"

    const val PostUserPlaylist = "postUserPlaylist"
    const val PostPlaylistRecipes = "postPlaylistRecipes"

    const val RecipeApiCall = "recipeApiCall"
    const val FirstRecipeApiCall = "firstRecipeApiCall"
    const val FirstVersionApiCall = "FirstVersionApiCall"

    const val GarnishApiCall = "garnishApiCall"
    const val GlassApiCall = "glassApiCall"
    const val IceApiCall = "iceApiCall"
    const val IngredientsApiCall = "ingredientsApiCall"
    const val IngredientsBrandCall = "ingredientsBrandCall"
    const val IngredientMixerApiCall = "ingredientMixerApiCall"
    const val AddUserMixers = "addUserMixers"
    const val AddUserBases = "addUserBases"
    const val AddUserBrands = "addUserBrands"
    const val GetUserMixers = "getUserMixers"
    const val GetUserBases = "getUserBases"
    const val GetUserBrands = "getUserBrands"
    const val LoginApiCall = "loginApiCall"
    const val SignUpApiCall = "signUpApiCall"
    const val InterCuratedMixer = "interCuratedMixer"
    const val InterCuratedBase = "interCuratedBase"

    const val ShoppingList = "shoppingList"
    const val VersionApiCall = "versionApiCall"

    const val GetCocktailOfTheMonth = "getCocktailOfTheMonth"
    const val GetLastPreferenceQuestion = "getLastPreferenceQuestion"
    const val GetPreferenceQuestion = "getPreferenceQuestion"
    const val AddLastPreferenceQuestion = "addLastPreferenceQuestion"
    const val AddPreferenceQuestion = "addPreferenceQuestion"
    const val GetDrinkDetail = "getDrinkDetail"
    const val GetExploreVideos = "getExploreVideos"
    const val GetBrandVideo = "getBrandVideo"
    const val AddCoasterIngredient = "AddCoasterIngredient"
    const val bundleParams = "bundleParams"
    const val AddShoppingList = "addShoppingList"
    const val DeleteShoppingList = "deleteShoppingList"
    const val DeleteShoppingListAll = "deleteShoppingListAll"
    const val SearchMappingApiCall = "searchMappingApiCall"
    const val IngredientViewList = "ingredientViewList"
    const val GetMixologists = "getMixologists"
    const val Followuser = "followuser"
    const val CwsCategories = "cwscategories"
    const val Unfollowuser = "unfollowuser"
    const val GetTags = "GetTags"
    const val BarcodeApi = "barcodeApi"
    const val GetMixologistsDrinks = "getMixologistsDrinks"
    const val GetStations = "getStations"
    const val PutStations = "PutStations"
    const val PostStations = "PostStations"
    const val DeleteStations = "DeleteStations"
    const val PostStationCleaning = "postStationCleaning"
    const val DeleteStationCleaning = "deleteStationCleaning"
    const val UserPopularDrinks = "userPopularDrinks"
    const val UserRecommendations = "userRecommendations"
    const val UserMixlogists = "userMixologists"

    const val PopularDrinks = "popularDrinks"

    const val ViewListForRecipe = "viewListForRecipe"
    const val PostViewList = "postViewList"

    const val FacebookApiCall = "facebookApiCall"
    const val GoogleApiCall = "googleApiCall"
    const val ForgotPasswordApiCall = "forgotPasswordApiCall"
    const val ShippingInfoCall = "shippingInfoCall"
    const val MoreOptionRequestCode = 555
    const val ZipCodeCall = "zipCodeCall"
    const val BarsysInstacartCall = "barsysInstacartCall"
    /**
     * The constant's name and its value text differ; code that refers to the constant is
     * unaffected, but anything matching the raw string must use the value.
     */
    const val FreeMixOrderCall = "free360MixApiCall"


    const val GetUserPlaylist = "getUserPlaylist"

    const val DeleteUserPlaylist = "deleteUserPlaylist"
    const val DeleteUserAccount = "deleteUserAccount"

    const val GetUserFavoritesApiCall = "getUserFavoritesApiCall"
    const val PostUserFavoritesApiCall = "postUserFavoritesApiCall"


    const val PostCountApiCall = "postCountApiCall"
    const val PlayListApiCall = "playListApiCall"
    const val PlayListApiCall1 = "playListApiCall1"
    const val PlayListApiCall2 = "playListApiCall2"
    const val PlayListApiCall3 = "playListApiCall3"
    const val PlayListApiCall4 = "playListApiCall4"
    const val GetUserPlaylistMapping = "getUserPlaylistMapping"

    const val StatUserEventView = "statUserEventView"
    const val StatUserEventLike = "statUserEventLike"
    const val StatUserEventMake = "statUserEventMake"
    const val UpdateStatUserEventMake = "updateStatUserEventMake"
    const val StatSearchEvent = "statSearchEvent"

    const val LikePostApiCall = "likePostApiCall"
    const val PostShareApiCall = "postShareApiCall"

    const val UploadImage = "uploadImage"
    const val UpdateUserPlaylist = "updateUserPlaylist"

    const val GetBrandCategory = "getBrandCategory"
    const val GetVersion = "getVersion"

    const val GetBlogs = "GetBlogs"
    const val GetBuParentIngredients = "getBuParentIngredients"


    const val deviceNameCoaster = "deviceNameCoaster"
    const val deviceName360 = "deviceName360"
    const val mode = 1
    const val CATEGORIES = "categories"


    const val userHardware = "userHardware"
    const val userModel = "userModel"
    const val userSessionId = "userSessionId"
    /**
     * Fixed at compile time to IS_BARSYS_COSTER (0).
     */
    const val deviceType = 0

    const val userId = "userId"

    const val userDisplayImage = "userDisplayImage"
    const val usermagentoStoreUserId = "usermagentoStoreUserId"
    const val contentType = "contentType"
    const val contentId = "contentId"
    const val userEmail = "userEmail"
    const val authToken = "authenticationToken"
    const val userDob = "userDob"
    const val userType = "userType"
    const val TermAccepted = "TermAccepted"
    const val IsTermAccepted = "isTermAccepted"
    const val newDatabaseIntegrated = "newDatabaseIntegrated"
    const val metaDataDownloaded = "metaDataDownloaded"


    const val requestCodeForActivityResult = 1000
    const val phoneNumber = "phoneNumber"


    const val isFromLogin = "isFromLogin"
    const val isFromUserMigrationLogin = "isFromUserMigrationLogin"
    const val isFromPartyMode = "isFromPartyMode"
    const val isFromPartyModeMixlistDetails = "isFromPartyModeMixlistDetails"
    const val isFromControlCenter = "isFromControlCenter"


    const val addActivity = "addActivity"
    const val updateUser = "updateUser"
    const val getBarsData = "getBarsData"


    const val isCoasterOnBoardOpen = "isCoasterOnBoardOpen"
    const val is360OnBoardOpen = "is360OnBoardOpen"


    const val dialCode = "dialCode"
    const val countryPicker = "COUNTRY_PICKER"

    const val isOpenMyMixlist = "isOpenMyMixList"
    const val isOpenStarterKit = "isOpenStarterKit"
    const val isFromStarterKit = "StarterKit"
    const val isFromMixologists = "isFromMixologists"
    const val isFromMixologist = "isFromMixologist"



    const val preferenceOne = "preferenceOne"
    const val preferenceTwo = "preferenceTwo"
    const val preferenceThree = "preferenceThree"
    const val codeVerified = "codeVerified"
    const val verifyPhone = "verifyPhone"
    const val verifyPhoneAcc = "verifyPhoneAcc"
    const val GetFollowersRecipe = "getFollowersRecipe"
    const val terms = "terms"
    const val setOneDayAfterDate = "setOneDayHoursAfterTime"
    const val isPhoneVerify = "is_phone_verify"
    const val setSevenDaysAfterTime = "setSevenDaysAfterTime"
    const val followingRecipeIds = "followingRecipeIds"
    const val isFromMyMixList = "isFromMyMixList"
    const val isZeroProof = "isZeroProof"
    const val url = "url"
    const val recipeID = "recipeID"
    const val isFromStationActivity = "isFromStationActivity"
    const val isFromStationCleanUp = "isFromStationCleanUp"
    const val userName = "userName"
    const val uniqueId = "uniqueId"
    const val GetFollowing = "getFollowing"

    const val passwordsDonotMatch = "Passwords do not match"
    const val yearsMessage = "Are you 21+?\n" + "\n" + "Are you 21 years or old and want to continue to Example Shop?"

    const val apiFailed = "Some error occurred, please try again"
    const val noInternet = "Please check your internet connection"
    const val enterUserName = "Please enter username"
    const val enterEmailAddress = "Please enter email address"
    const val enterValidEmailAddress = "Please enter a valid email address"
    const val enterPassword = "Please enter your password"
    const val enterConfirmPassword = "Please enter confirm password"
    
    const val fromPartyMode = "fromPartyMode"
    const val hostModePassCode = "hostModePassCode"
    const val playListId = "playListId"


    /**
     * Version constants come in pairs: a camel-case key followed by a spaced, readable label for
     * the same data set; station has only the spaced form.
     */
    const val ingredientMixerVersion = "ingredientMixerVersion"
    const val ingredientsMixer = "Ingredient Mixer Version"
    const val ingredientBrandVersion = "ingredientBrandVersion"
    const val ingredientBrand = "Ingredient Brand Version"
    const val ingredientBaseVersion = "ingredientBaseVersion"
    const val ingredientBase = "Ingredient Base Version"
    const val barsVersion = "barsVersion"
    const val bars = "Bars Version"
    const val videosVersion = "videosVersion"
    const val videos = "Videos Version"
    const val mixologistVersion = "mixologistVersion"
    const val mixologist = "Mixologist Version"
    const val mixlistVersion = "mixlistVersion"
    const val playlist = "Playlist Version"
    const val parentIngredientVersion = "parentIngredientVersion"
    const val parentIngredient = "Parent Ingredient Version"
    const val curatedRecipeVersion = "curatedRecipeVersion"
    const val curatedRecipe = "Curated Recipe Version"
    const val garnishVersion = "garnishVersion"
    const val garnish = "Garnish Version"
    const val iceVersion = "iceVersion"
    const val ice = "Ice Version"
    const val glassVersion = "glassVersion"
    const val glass = "Glass Version"
    const val blogsVersion = "blogsVersion"
    const val blogs = "Blogs Version"
    const val station = "Station"

    const val introScreens = "introScreens"
    const val emailAddress = "emailAddress"
    const val loginV1 = "loginV1"
    const val versionNumberShown = "versionNumber"
    /**
     * Both strings start with a space so they can be appended straight after a number, as in "30"
     * + mlString giving "30 ML".
     */
    const val mlString = " ML"
    const val ozString = " OZ"
    const val maxCountIngredient = 10
    const val maxCountPost = 10
    const val maxCountRecipe = 10

    const val DonotShowProgress = "DonotShowProgress"

    /**
     * Plain mutable fields on the singleton with no synchronisation; a write from one screen is
     * seen by every other reader in the process.
     */
    var isChangeTab = false
    var positionTab = 0
    var BarsysWebAPP: String = "BarsysWebAPP"
    var count = 1


    /**
     * Has the same value, 0, as Activity.RESULT_CANCELED.
     */
    const val RESULT_CLOSE_ALL = 0

    const val migrationUrl = "https://migration.vendor.example/Login.html"
    const val privacyPolicyUrl = "https://vendor.example/privacy-policy"
    const val termsServiceUrl = "https://vendor.example/terms-of-service"


    /**
     * Shared flag: set by one screen and read by another through the singleton, and it stays set
     * until some caller resets it.
     */
    var isCustomRecipeAdded = false
    const val isSerializableExtra = "isSerializableExtra"
    const val isFromPerishableDialog = "isFromPerishableDialog"

    //PERMISSION REQUEST CODE
    const val STORAGE_PERMISSION_CODE = 101
    /**
     * The permission request codes 101, 102 and 105 are distinct so a permission result can be
     * told apart by code; requestCameraPermission and requestStoragePermission pass the first two.
     */
    const val REQUEST_CAMERA_PERMISSION = 102
    const val NOTIFICATION_PERMISSION_REQUEST_CODE = 105
    /**
     * Preference key that checkQuantities reads through Config to choose between the millilitre
     * and the ounce threshold.
     */
    const val isMlSelect = "isMlSelect"
    const val baseImagePath = "https://m2.exampleshop.example/media/catalog/product"

    /**
     * Maps a technique code to a label: "1" gives Shaken, "2" Stirred, "3" Stir with Ice and
     * Strain. Any other value, null or empty hides the view with GONE. It only sets text or hides
     * the view; it never sets it back to VISIBLE, so a caller reusing a view must restore
     * visibility itself.
     */
    fun setMixTechnique(value: String?, shakenTextTextView: TextView) {
        if (!value.isNullOrEmpty() && !value.equals("", true)) when {
            value.equals("1", true) -> {
                shakenTextTextView.text = "Shaken"
            }
            value.equals("2", true) -> {
                shakenTextTextView.text = "Stirred"

            }
            value.equals("3", true) -> {
                shakenTextTextView.text = "Stir with Ice and Strain"

            }
            else -> {
                shakenTextTextView.visibility = View.GONE

            }
        } else {
            shakenTextTextView.visibility = View.GONE
        }
    }



    /**
     * Looks up each of ten fixed mixer names in the mixers table, one query per name, and keeps
     * the rows found in the same order as the name list. A name with no row is skipped, so the
     * result can hold fewer than ten entries. Queries run synchronously on the calling thread.
     */
    fun getFinalMixers(context: Context): MutableList<MixersTable> {
        val targetsMixers1 = listOf(
            "Soda Water", "Tonic Water", "Cola",
            "Cranberry Juice", "Orange Juice", "Lemonade",
            "Lime Juice", "Sour Mix", "Simple Syrup", "Grenadine Syrup"
        )

        val mixersList = mutableListOf<MixersTable>()

        // getDatabase(context)!! and mixersDao()!! turn a null database or DAO into a
        // NullPointerException instead of an empty list.
        targetsMixers1.forEach { category ->
            var mixerIngredient = AppDatabase.getDatabase(context)!!.mixersDao()!!
                .getIngredientsByName(category)
            if (mixerIngredient != null) {
                mixersList.add(mixerIngredient)
            }
        }
        return mixersList
    }

    /**
     * Same lookup as getFinalMixers, but over seven liquor names in the ingredients table; missing
     * names are skipped and the order of targetLiquors is kept.
     */
    fun getFinalLiquors(context: Context): MutableList<IngredientsTable> {
        // Correct list of target liquor names
        val targetLiquors = listOf(
            "Vodka",
            "Whiskey",
            "Bourbon Whiskey",
            "Tequila",
            "Gin",
            "White Rum",
            "Black Rum"
        )
        val liquorsList = mutableListOf<IngredientsTable>()
        targetLiquors.forEach { category ->
            var liquorIngredient = AppDatabase.getDatabase(context)!!.ingredientsDao()!!
                .getIngredientsByName(category)

            // Add the ingredient to liquorsList if it is not null
            if (liquorIngredient != null) {
                liquorsList.add(liquorIngredient)
            }
        }
        return liquorsList
    }

    /**
     * On Android 13 (API 33, TIRAMISU) and later it reports true without any check, since
     * READ_EXTERNAL_STORAGE no longer governs media access there; below that it checks the runtime
     * permission.
     */
    public fun isStoragePermissionGranted(context: Context): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true
        } else {
            return ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun isCameraPermissionGranted(context: Context): Boolean {

        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Starts the system permission prompt; the answer comes back to the activity's permission
     * result callback tagged with REQUEST_CAMERA_PERMISSION (102).
     */
    public fun requestCameraPermission(context: Activity) {
        ActivityCompat.requestPermissions(
            context, arrayOf(android.Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION
        )
    }

    /**
     * Does nothing on API 33 and later, which matches isStoragePermissionGranted returning true
     * there. Below that, the context is cast to Activity, so passing an application or service
     * context throws ClassCastException. It asks for read and write access together under
     * STORAGE_PERMISSION_CODE (101).
     */
    public fun requestStoragePermission(context: Context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), STORAGE_PERMISSION_CODE
            )
        }
    }

    /**
     * Function to generate picker values from minValue to maxValue in the given step
     */
    fun generatePickerValues(minValue: Double, maxValue: Double, step: Double): Array<String> {
        val values = mutableListOf<String>()
        // The value is accumulated by repeated addition, so step must be positive; a zero or
        // negative step never ends the loop. Example: 0.0 to 1.0 in steps of 0.1 gives eleven
        // strings "0.00" to "1.00", because ten additions of 0.1 give 0.9999999999999999, which
        // still passes the test and formats as "1.00".
        var value = minValue
        while (value <= maxValue) {
            // String.format without a locale uses the device default, so in a locale with a
            // decimal comma the entries read like "0,50" rather than "0.50".
            values.add(String.format("%.2f", value)) // Format to two decimal places
            value += step
        }
        return values.toTypedArray()
    }

    /**
     * Function to generate two-digit values as strings (e.g., "00", "01", ...)
     */
    fun generateTwoDigitValues(minValue: Int, maxValue: Int): Array<String> {
        // Example: (0, 3) gives "00", "01", "02", "03". Values of 100 or more keep all their
        // digits, and minValue greater than maxValue gives an empty array.
        return (minValue..maxValue).map { String.format("%02d", it) }.toTypedArray()
    }

    // Returns true when called again within 500 ms of the last accepted call
      fun performListener(): Boolean {
        // Example: a call accepted at t=1000 makes any call before t=1500 return true; a rejected
        // call at 1400 leaves the timestamp at 1000, so repeated taps do not extend the window,
        // and a call at exactly 1500 is accepted.
        if (currentInstance + 500 > System.currentTimeMillis()) {
            return true
        }
        currentInstance = System.currentTimeMillis()
        return false
    }




    /**
     * Returns the device's default time zone ID, an identifier such as a region/city name rather
     * than a country code; the context argument is not read.
     */
    fun getCountryFromTimezone(context: Context): String {
        // Get the default TimeZone based on device's time zone settings
        val timeZone = TimeZone.getDefault().id

        // You can map time zones to country codes (optional)
        // For simplicity, we just return the time zone string here
        return timeZone
    }




    /**
     * The Settings button dismisses the dialog before opening the app details screen for
     * packageName. show() needs a window token, so the context is expected to be an Activity.
     */
    fun showSettingsAlertDialog(context: Context, packageName: String) {
        android.app.AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
            .apply {
                setTitle("Permission Required")
                setMessage("Please grant permission in App Settings to continue")
                setPositiveButton("Settings") { dialog, _ ->
                    dialog.dismiss()
                    openAppSettings(context, packageName)
                }
                setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
    }

    /**
     * Same dialog and buttons as showSettingsAlertDialog; only the message text differs.
     */
    fun showSettingsAlertDialogForNearBy(context: Context, packageName: String) {
        android.app.AlertDialog.Builder(context,R.style.CustomAlertDialogStyle)
            .apply {
                setTitle("Permission Required")
                setMessage("Please enable Nearby devices permission from Settings")
                setPositiveButton("Settings") { dialog, _ ->
                    dialog.dismiss()
                    openAppSettings(context, packageName)
                }
                setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
    }

    /**
     * Open app settings to allow the user to manually grant permissions
     */
    fun openAppSettings(context: Context, packageName: String) {
        // Uri.fromParts builds a "package:" URI naming packageName, which the application details
        // settings action uses to pick the app whose screen opens.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        context.startActivity(intent)
    }

    /**
     * Divides the quantity by 29.5735 (mL per ounce) and formats it to two decimal places
     */
    fun getOZToML(quantity: String?): String {
        // Null and blank input both return "0" with no decimal part, unlike the two-decimal
        // strings produced for parsed numbers.
        if (quantity == null) {
            return "0";
        }
        val quantityValue = quantity.replace(",", ".")
        if (quantityValue.trim().equals("", ignoreCase = true)) {
            return "0";
        }
        // The input is treated as millilitres and the result as ounces: "59.147" gives "2.00". A
        // comma separator is accepted, so "29,5735" gives "1.00". Other non-numeric text throws
        // NumberFormatException. The output always uses a point as its decimal separator.
        val value = quantityValue.toFloat() / 29.5735
        return String.format(Locale.US, "%.2f", value)
    }

    // Function to convert ounces to milliliters (mL)
    fun getMLFromOz(ounces: Double): Double {
        val milliliters = ounces * 29.5735
        return String.format(Locale.US, "%.2f", milliliters).toDouble()  // Formats to two decimal places
    }

    /**
     * Math.ceil rounds any fraction up: 1 oz gives 29.5735 and returns 30.0, 2 oz gives 59.147 and
     * returns 60.0.
     */
    fun getMLFromOzRoundUp(ounces: Double): Double {
        val milliliters = ounces * 29.5735
        return Math.ceil(milliliters)  // Rounds up to the nearest whole number
    }

    /**
     * Performs no unit conversion: Math.rint rounds to the nearest whole number with ties going to
     * the even neighbour, so 2.5 gives 2.0 and 3.5 gives 4.0.
     */
    fun getMLFromRoundUp(ounces: Double): Double {
        return Math.rint(ounces);

    }


    /**
     * Unrounded conversion: 2.0 oz gives 59.147 mL. Callers that display the value must format it
     * themselves.
     */
    fun mlConverter(ozValue: Double): Double {
        return ozValue * 29.5735
    }

    /**
     * Inverse of mlConverter with no rounding: 59.147 mL gives about 2.0 oz, possibly with a small
     * floating-point remainder.
     */
    fun ozConverter(mlValue: Double): Double {
        return mlValue / 29.5735
    }


    /**
     * Function to add numeric prefix to the number if it is missing
     */
    fun addNumericPrefixIfMissing(sentence: String, currentCountTemp: Int): String {
        // Numbering continues from the caller's count. Example: count 2 and
        // "Shake\n\nStrain\n\nServe" give "3.Shake\n\n4.Strain\n\nServe". A part counts as
        // numbered when, after trimming, it starts with digits and a dot. The new count is local,
        // so it is not handed back to the caller.
        var currentCountTemp = currentCountTemp
        val pattern = Regex("^\\d+\\..*") // Regular expression to match the numeric prefix

        // Split the sentence into parts separated by blank lines
        val words = sentence.split("\n\n")
        val result = StringBuilder()

        for (word in words) {
            // The last-part test compares text, not position, so any earlier part with the same
            // text as the final part is also left unnumbered.
            if (!pattern.matches(word.trim()) && words[words.size - 1] != word) {
                currentCountTemp++ // Increment the count if prefix is missing
                // Construct the result with the count prefix
                val newWord = "$currentCountTemp.$word"
                result.append(newWord).append("\n\n")
            } else {
                // Keep the part as it is if it already has a numeric prefix or is the last one
                result.append(word).append("\n\n")
            }
        }
        val result1 = result.toString()
        return result1.trim()
    }

    /**
     * Function to put each numbered step on its own paragraph if the input has no line breaks
     */
    fun addNewLinesIfMissing(input: String): String {
        return if (!input.contains("\n")) {
            // Every digit run followed by a dot gets two line breaks before it, and trim then
            // drops the breaks in front of the first step. Example: "1.Shake 2.Strain" becomes
            // "1.Shake \n\n2.Strain", with the space kept at the end of the first line.
            Regex("(\\d+\\.)").replace(input, "\n\n\$1").trim()
        } else {
            input
        }
    }


    /**
     * Function to normalize a string by removing quotes and diacritics
     */
    fun getNormalizedString(text: String): String {
        // Replace single quotes and normalize the string
        val cleanedInput = text.replace("'", "")
        // NFD splits an accented letter into its base letter plus a combining mark, and the ASCII
        // filter then drops the mark: "Crème brûlée" gives "Creme brulee". Characters with no
        // ASCII base, such as letters of non-Latin scripts or curly apostrophes, are removed
        // entirely.
        val normalizedString = Normalizer.normalize(cleanedInput, Normalizer.Form.NFD)
        return normalizedString.replace("[^\\p{ASCII}]".toRegex(), "")
    }
    /**
     * Function to normalize a list of RecipeModel objects
     */
    fun normalizeRecipeModels(recipeModels: ArrayList<RecipeModel>) {
        // Changes the models in place and returns nothing. The !! on name and recipesIngredients
        // makes a model with either field null throw before the models after it are processed.
        for (model in recipeModels) {
            model.name = getNormalizedString(model.name!!)
            model.recipesIngredients = getNormalizedString(model.recipesIngredients!!)
        }
    }

    /**
     * Replaces a station name made only of letters with the number of its first letter.
     */
    fun convertIfAlphabetical(station: StationModel): StationModel {
        // The station is changed in place and the same object is returned. Example: "B" becomes
        // "2", "AB" becomes "1" (only the first letter counts), and "A1" stays as it is. An empty
        // name passes the all check, since all is true on an empty string, and then indexing [0]
        // throws.
        val stationName = station.station_name!!
        if (stationName.all { it.isLetter() }) {
            station.station_name = charToNumber(stationName[0]).toString()
        }
        return station
    }

    /**
     * Function to convert a single letter to its corresponding number
     * A -> 1, B -> 2, C -> 3, and so on.
     */
    fun charToNumber(c: Char): Int {
        // Case-insensitive through uppercaseChar. Characters outside A–Z give numbers outside
        // 1–26: '1' has code 49 and 'A' has code 65, so '1' gives 49 − 65 + 1 = −15.
        return c.uppercaseChar().code - 'A'.code + 1
    }





    fun readJsonFromAssets(context: Context, fileName: String): JsonElement? {
        // The whole asset is read into memory and the reader is closed by use. A missing asset
        // raises IOException, which is caught and returns null. Malformed JSON makes JsonParser
        // throw JsonSyntaxException, which is not an IOException and so reaches the caller.
        return try {
            // Open the JSON file from assets
            val inputStream = context.assets.open(fileName)
            // Read the JSON content from the input stream
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            // Parse the JSON string into a JsonElement
            JsonParser.parseString(jsonString)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Rebuilds a RecipeModel from the user-recipe tables. It copies the header fields, then maps
     * the recipe's mixers, base ingredients and garnishes, each read from its own DAO by recipeId.
     * All queries run synchronously on the calling thread. Returns null when no user recipe has
     * that id.
     */
    fun setCustomRecipeData(context: Context, recipeId: Int): RecipeModel? {
        // Retrieve the custom recipe from the database
        val customRecipe =
            AppDatabase.getDatabase(context)?.userRecipeDao()?.getById(recipeId)

        customRecipe?.let {
            // Convert the user recipe to RecipeModel
            val model = RecipeModel().apply {
                name = it.name
                additionalInstrucutions = it.additionalInstrucutions
                // Marks the model as a user-made recipe, which the rest of the model's fields were
                // copied from.
                isCustom = 1
                id = it.id
                image = it.image
                description = it.description
                fkIngredientGlass = it.fkIngrediendGlass
                fkIngredientIce = it.fkIngredientIce
                iceQuantValue = it.iceQuantValue.toDouble()
                authorName = it.authorName
                likedByYou = it.likedByYou

                // Map curated mixers base data
                var curatedMixersBaseModels = ArrayList<CuratedMixersBaseModel>()
                // Unlike the ?. chain used for the header lookup, the !! here makes a null
                // database, DAO or result throw a NullPointerException.
                var userCuratedMixersBaseModels =
                    AppDatabase.getDatabase(context)?.userCuratedMixerBaseDao()
                        ?.getAll(recipeId)!!

                for (curatedMixer in userCuratedMixersBaseModels) {
                    var curatedMixersBaseModel = CuratedMixersBaseModel().apply {
                        id = curatedMixer.id
                        mixerQuantValue = curatedMixer.mixerQuantValue
                        mixerQuantMetric = curatedMixer.mixerQuantMetric
                        name = curatedMixer.name
                    }
                    // The mixer's foreign key is resolved by name: first as a parent-ingredient id
                    // in the mixers table, then through the buParentIngredient table. If neither
                    // finds the name, fkIngredientMixer keeps whatever value the model starts
                    // with.
                    val mixerId = AppDatabase.getDatabase(context)?.mixersDao()
                        ?.getParentIngredientIdByName(curatedMixersBaseModel.name)
                    if (mixerId == null) {
                        val mixerId = AppDatabase.getDatabase(context)?.buParentIngredientDao()
                            ?.getIngredientIdByName(curatedMixersBaseModel.name)
                        if (mixerId != null) {
                            curatedMixersBaseModel.fkIngredientMixer = mixerId
                        }
                    } else {
                        curatedMixersBaseModel.fkIngredientMixer = mixerId
                    }

                    curatedMixersBaseModels.add(curatedMixersBaseModel)
                }
                // this. is needed because the local list shadows the RecipeModel property of the
                // same name inside apply; without it the assignment would only reassign the local.
                this.curatedMixersBaseModels = curatedMixersBaseModels

                // Map curated ingredients base data
                var curatedIngredientsBaseModels = ArrayList<CuratedIngredientsBaseModel>()
                var userCuratedIngredientsBaseModels =
                    AppDatabase.getDatabase(context)?.userCuratedIngredientsBaseDao()
                        ?.getAll(recipeId)!!


                for (curatedIngredient in userCuratedIngredientsBaseModels) {
                    var curatedIngredientsBaseModel = CuratedIngredientsBaseModel().apply {
                        id = curatedIngredient.id
                        // !! makes a base row with a null quantity throw instead of being skipped.
                        baseQuantValue = curatedIngredient.baseQuantValue!!.toDouble()
                        name = curatedIngredient.name
                    }
                    // Same two-step name lookup as for mixers: the ingredients table first, then
                    // buParentIngredient, otherwise the default fkIngredientBase stays.
                    val ingredientId = AppDatabase.getDatabase(context)?.ingredientsDao()
                        ?.getParentIngredientIdByName(curatedIngredientsBaseModel.name)
                    if (ingredientId == null) {
                        val buIngredientId = AppDatabase.getDatabase(context)?.buParentIngredientDao()
                            ?.getIngredientIdByName(curatedIngredientsBaseModel.name)
                        if (buIngredientId != null) {
                            curatedIngredientsBaseModel.fkIngredientBase = buIngredientId
                        }
                    } else {
                        curatedIngredientsBaseModel.fkIngredientBase = ingredientId
                    }
                    curatedIngredientsBaseModels.add(curatedIngredientsBaseModel)
                }
                this.curatedIngredientsBaseModels = curatedIngredientsBaseModels

                var curatedIngredientsGarnishModel = ArrayList<CuratedIngredientsGarnishModel>()
                /// Map curated ingredients garnish data
                val garnishList = AppDatabase.getDatabase(context)
                    ?.userCuratedIngredientsGarnishDao()
                    ?.getAllById(recipeId)!!

                for (garnishTable in garnishList) {
                    // Check if 'requiredExtra' is true (1)
                    if (garnishTable.requiredExtra == 1) {
                        // Garnish rows that fail the requiredExtra test are left out of the model.
                        // The name is fetched from the garnish table by id and is null when that
                        // lookup finds nothing; the quantity and metric fields are non-null
                        // asserted and throw if missing.
                        curatedIngredientsGarnishModel.add(CuratedIngredientsGarnishModel().apply {
                            name = AppDatabase.getDatabase(context)?.garnishDao()?.getNameById(garnishTable.fkIngredientGarnish)
                            fkIngredientGarnish = garnishTable.fkIngredientGarnish
                            garnishQuantValue = garnishTable.garnishQuantValue!!.toDouble()
                            garnishQuantMetric = garnishTable.garnishQuantMetric!!.toInt()
                            requiredExtra = garnishTable.requiredExtra
                        })
                    }
                }
                // Assign the resulting list
                curatedIngredientsGarnishModels = curatedIngredientsGarnishModel
            }
            return model
        }

        // Return null if the custom recipe is not found
        return null
    }


    /**
     * Check if any item in the list does not meet the minimum quantity requirements.
     *
     * @param items The list of LiquorAndMixerItemModel to check.
     * @return True if any item has a quantity less than the minimum required, false otherwise.
     */
    fun checkQuantities(items: List<LiquorAndMixerItemModel>): Boolean {
        // Determine the threshold based on preference setting
        val threshold = if (Config.getPrefBooleanDefTrue(Constants.isMlSelect)) 5.0 else 0.2
        // The threshold is 5.0 when millilitres are selected and 0.2 otherwise. Example: with mL,
        // an item of 4.9 makes the result true. An empty list gives false, because any finds no
        // match.
        return items.any { it.qty < threshold }
    }

    /**
     * Check if all items in the list have a quantity greater than 0.
     *
     * @param items The list of LiquorAndMixerItemModel to check.
     * @return True if all items have a quantity greater than 0, false otherwise.
     */
    fun checkAdditionalIngredientQuantities(items: List<LiquorAndMixerItemModel>): Boolean {
        // Check if all items have a quantity greater than 0
        return items.all { it.qty > 0 }
    }

    /**
     * Matches by id only, so an entry with the same id counts as present even if its quantity
     * differs.
     */
    fun isLiquorOrMixerItemInList(
        liquorItemList: ArrayList<LiquorAndMixerItemModel>,
        item: LiquorAndMixerItemModel
    ): Boolean {
        return liquorItemList.any { it.id == item.id }
    }


    /**
     * True when some station holds the same ingredient and type under a different station name. An
     * entry with the item's own name never matches, so the item does not find itself.
     */
    fun isStationInList(liquorItemList: ArrayList<StationModel>, item: StationModel): Boolean {
        return liquorItemList.any {
                it.ingredient == item.ingredient &&
                it.station_name != item.station_name &&
                it.type == item.type
        }

    }

    /**
     * Base ingredients match only stations whose type is "0", while isStationInMixerList uses "1";
     * quantity is not compared here.
     */
    fun isStationInIngredientsList(
        liquorItemList: ArrayList<StationModel>,
        item: CuratedIngredientsBaseModel
    ): Boolean {
        return liquorItemList.any {
                it.ingredient == item.fkIngredientBase &&
                it.type == "0"
        }

    }

    /**
     * True when at least one id is held by some station. Example: ids [3, 7] with only 3 on a
     * station gives true; an empty id list gives false.
     */
    fun isStationInParentIngredientsList(allIds: List<Int>, liquorItemList: ArrayList<StationModel>): Boolean {
        return allIds.any { id ->
            liquorItemList.any { it.ingredient == id }
        }
    }
    /**
     * Needs every id to be held by some station: ids [3, 7] with only 3 on a station gives false.
     * An empty id list gives true, since all is true on an empty list.
     */
    fun isStationInParentIngredientsList2(allIds: List<Int>, liquorItemList: ArrayList<StationModel>): Boolean {
        return allIds.all { id ->
            liquorItemList.any { it.ingredient == id }
        }
    }

    /**
     * The station quantity must be at least the recipe's base quantity; the station type is not
     * compared. Example: a station holding ingredient 12 with 45 and a recipe needing 44.36 gives
     * true.
     */
    fun isQtyInIngredientsList(liquorItemList: ArrayList<StationModel>, item: CuratedIngredientsBaseModel, isIngredientsQtyAvailable: Boolean): Boolean {
        return liquorItemList.any {
                it.ingredient == item.fkIngredientBase &&
                it.quentity.toDouble() >= item.baseQuantValue
        }

    }

    /**
     * Mixer version of isQtyInIngredientsList: it matches fkIngredientMixer and needs a station
     * quantity of at least mixerQuantValue, with no type check.
     */
    fun isQtyInMixerList(
        liquorItemList: ArrayList<StationModel>,
        item: CuratedMixersBaseModel, isMixerQtyAvailable: Boolean
    ): Boolean {
        return liquorItemList.any {
                it.ingredient == item.fkIngredientMixer &&
                it.quentity.toDouble() >= item.mixerQuantValue
        }

    }
    /**
     * Matches a raw ingredient id against a quantity the caller supplies, which lets a parent or
     * child id be checked against the recipe amount.
     */
    fun isQtyInParentChildList(
        liquorItemList: ArrayList<StationModel>,
        item: Int, qty: Double
    ): Boolean {
        return liquorItemList.any {
                it.ingredient == item &&
                it.quentity.toDouble() >= qty
        }

    }
    fun isStationInMixerList(
        liquorItemList: ArrayList<StationModel>,
        item: CuratedMixersBaseModel
    ): Boolean {
        return liquorItemList.any {
                it.ingredient == item.fkIngredientMixer &&
                it.type == "1"
        }

    }

    /**
     * A station matches only when all three agree: the same id, at least item.qty in quantity, and
     * a type string equal to typeName.
     */
    fun isStationQtyInCustomList(
        liquorItemList: ArrayList<StationModel>,
        item: LiquorAndMixerItemModel, isQtyAvailable: Boolean, typeName: String
    ): Boolean {
        return liquorItemList.any {
                it.ingredient == item.id &&
                it.quentity.toDouble() >= item.qty && it.type == typeName
        }

    }

    /**
     * First checks the item's own id. If no station qualifies, it finds item.id among the map keys
     * and applies the same quantity and type rules to the station holding the mapped id. Example:
     * map {5→9}, item 5 needing 30, and a station holding 9 with 40 of the right type gives true.
     * mapIdsHeldByStations adds self-mappings, so an id on its own station also passes this
     * fallback.
     */
    fun isStationQtyInCustomListParentCheck(
        stationItemList: ArrayList<StationModel>,
        item: LiquorAndMixerItemModel, parentChildMap: HashMap<Int, Int>, typeName: String
    ): Boolean {
        var flag = stationItemList.any { it.ingredient == item.id && it.quentity.toDouble() >= item.qty && it.type == typeName }
        if (!flag) {
            flag = false
            // Fall back to the mapped related ingredient of the item
            for ((key, value) in parentChildMap) {
                if (item.id == key) {
                    flag = false
                    for (parentItem in stationItemList) {
                        if (parentItem.ingredient == value &&
                            parentItem.quentity.toDouble() >= item.qty &&
                            parentItem.type == typeName
                        ) {
                            flag = true
                        }
                    }
                }
            }
            if (!flag) {
                return false
            }
        }

        return flag
    }


    /**
     * Splits the message on commas, drops the first two fields and the last one, and reads the
     * rest as index, quantity pairs. Example: "A,B,1,30,2,0,3,15.5,E" gives (1, 30.0) and (3,
     * 15.5); the pair with quantity 0 is dropped. Fewer than three fields makes subList throw,
     * exactly three give an empty list, an odd count of data fields throws
     * IllegalArgumentException, and non-numeric fields are skipped.
     */
    fun parseMessage(message: String): List<Pair<Int, Double>> {
        // Split the message by commas
        val parts = message.split(",")

        // Extract data parts (exclude the first two parts and the last part)
        val dataParts = parts.subList(2, parts.size - 1)

        if (dataParts.size % 2 != 0) {
            throw IllegalArgumentException("Data parts are not in pairs")
        }

        // Initialize list to hold index and quantity pairs
        val result = mutableListOf<Pair<Int, Double>>()

        // Parse pairs of index and quantity
        for (i in 0 until dataParts.size step 2) {
            val index = dataParts[i].toDoubleOrNull()
            val quantity = dataParts[i + 1].toDoubleOrNull()

            // Ensure valid index, quantity is not null, and quantity is not zero
            if (index != null && quantity != null && quantity != 0.0) {
                // The index is parsed as a double and truncated, so "2.7" becomes index 2.
                result.add(index.toInt() to quantity)
            }
        }

        return result
    }

    /**
     * For each id it adds the ingredient row and then its direct parent, skipping rows already in
     * the list, which contains checks using the table class's equals. Example: ids [4, 1] where
     * 4's parent is 1 give [row 4, row 1]; id 1 adds nothing because its row is already present.
     */
    fun getParentChain(context: Context, ids: List<Int>): List<IngredientsTable> {
        val chain = mutableListOf<IngredientsTable>()
        for (id in ids) {
            getParentChainRecursive(context, id, chain)
        }
        return chain
    }

    /**
     * Maps each id that a station holds directly, and that has no entry yet, to itself, so an
     * ingredient without a parent is found on its own station.
     */
    fun mapIdsHeldByStations(ids: List<Int>, stations: List<StationModel>, parentChildMap: MutableMap<Int, Int>) {
        for (id in ids) {
            // An existing entry is kept, so an id already mapped to a parent is not overwritten.
            // Example: ids [5, 9], stations holding 9, and map {5→9} give {5→9, 9→9}.
            if (!parentChildMap.containsKey(id) && stations.any { it.ingredient == id }) parentChildMap[id] = id
        }
    }

    /**
     * Fetches exactly one level: the row for id and the row for its parent_ingredient_id. When the
     * row for id is already in the result, its parent is not looked up through this id.
     */
    private fun getParentChainRecursive(context: Context, id: Int, result: MutableList<IngredientsTable>) {
        // Get the ingredient by id from the database
        val ingredient = AppDatabase.getDatabase(context)?.ingredientsDao()?.getIngredientById(id)
        if (ingredient != null && !result.contains(ingredient)) {
            result.add(ingredient)
            // Add the parent ingredient as well
            val parentIngredient = AppDatabase.getDatabase(context)?.ingredientsDao()
                ?.getIngredientById(ingredient.parent_ingredient_id)
            if (parentIngredient != null && !result.contains(parentIngredient)) {
                result.add(parentIngredient)
            }
        }
    }


    /**
     * Mixer version of getParentChain, built from the mixers table with the same one-level,
     * no-duplicate rules.
     */
    fun getParentMixerChain(context: Context, ids: List<Int>): List<MixersTable> {
        val chain = mutableListOf<MixersTable>()
        for (id in ids) {
            getParentChainRecursiveMixer(context, id, chain)
        }
        return chain
    }

    private fun getParentChainRecursiveMixer(context: Context, id: Int, result: MutableList<MixersTable>) {
        // Get the ingredient by id from the database
        val ingredient = AppDatabase.getDatabase(context)?.mixersDao()?.getIngredientsById(id)
        if (ingredient != null && !result.contains(ingredient)) {
            result.add(ingredient)
            // Add the parent mixer as well
            val parentIngredient = AppDatabase.getDatabase(context)?.mixersDao()
                ?.getIngredientsById(ingredient.parent_ingredient_id)
            if (parentIngredient != null && !result.contains(parentIngredient)) {
                result.add(parentIngredient)
            }
        }
    }


    /**
     * Collects only the direct children of each id; the ids' own rows are not added. Rows shared
     * by several ids appear once.
     */
    fun getChildChain(context: Context, ids: List<Int>): List<IngredientsTable> {
        val chain = mutableListOf<IngredientsTable>()
        for (id in ids) {
            // Get children by parent id
            getChildChainRecursive(context, id, chain)
        }
        return chain
    }

    private fun getChildChainRecursive(context: Context, id: Int, result: MutableList<IngredientsTable>) {
        // Get all ingredients that have the id as parent
        val children = AppDatabase.getDatabase(context)?.ingredientsDao()?.getIngredientsByParentId(id)
        // When the query returns null, children?. adds nothing; child!! throws if the returned
        // list holds a null element.
        children?.forEach { child ->
            if (!result.contains(child)) {
                result.add(child!!)
            }
        }
    }
    /**
     * Mixer version of getChildChain over the mixers table, with the same one-level, no-duplicate
     * rules.
     */
    fun getChildChainMixer(context: Context, ids: List<Int>): List<MixersTable> {
        val chain = mutableListOf<MixersTable>()
        for (id in ids) {
            // Get children by parent id
            getChildChainMixerRecursive(context, id, chain)
        }
        return chain
    }

    private fun getChildChainMixerRecursive(context: Context, id: Int, result: MutableList<MixersTable>) {
        // Get all ingredients that have the id as parent
        val children = AppDatabase.getDatabase(context)?.mixersDao()?.getIngredientsByParentId(id)
        children?.forEach { child ->
            if (!result.contains(child)) {
                result.add(child!!)
            }
        }
    }




    /**
     * For every entry, i equals the entry's position (0 to 8) and typeName equals its name. Both
     * are var, so changing one at runtime changes it for every user of that constant.
     */
    enum class Type(var i: Int, var typeName: String)  {
        Vodka(0, "Vodka"),
        Gin(1, "Gin"),
        Tequila(2, "Tequila"),
        Rum(3, "Rum"),
        Whiskey(4, "Whiskey"),
        Vermouth(5, "Vermouth"),
        Brandy(6, "Brandy"),
        Other(7, "Other"),
        Mixer(8, "Mixer"),
    }

    const val IS_BARSYS_COSTER = 0
    const val IS_BARSYS_360 = 1
    const val IS_BARSYS_2_0 = 2
   /**
    * Any installed app that handles ACTION_VIEW for the URI can open it; when none does,
    * startActivity throws ActivityNotFoundException.
    */
   fun openUrlInBrowser(url: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    /**
     * METHOD TO OPEN INSTAGRAM PROFILE.
     *
     * @param profileName instagram profile name
     * @param activity
     */
    fun openInstagramProfile(profileName: String, activity: Activity) {
        val uri = Uri.parse("http://instagram.com/$profileName")
        var launchUrl = Intent(Intent.ACTION_VIEW, uri)
        val packageManager: PackageManager = activity.packageManager
        try {
            val appIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("instagram://user?username=$profileName")
            )
            // getPackageInfo throws NameNotFoundException when the app cannot be found, which
            // leaves launchUrl on the web URI; on success the app-scheme intent replaces it. On
            // Android 11 and later, the lookup also fails unless the package is visible to this
            // app, and then the web link is used.
            packageManager.getPackageInfo("com.instagram.android", 0)
            launchUrl = appIntent
        } catch (e: PackageManager.NameNotFoundException) {
            // Instagram app is not installed, open the profile in the browser
        }
        activity.startActivity(launchUrl)
    }

    fun openFlutterCode(path: String, activity: Activity) {
        // No action
    }


    /**
     * Same input rules as getOZToML, but it divides in float and formats with the default locale.
     * In a locale with a decimal comma, "59.147" gives "2,00" instead of "2.00".
     */
    fun mGetOZToML(quantity: String?): String {
        if (quantity == null) {
            return "0";
        }

        val quantityValue = quantity.replace(",", ".")

        if (quantityValue.trim().equals("", ignoreCase = true)) {
            return "0";
        }

        val value = java.lang.Float.valueOf(quantityValue) / 29.5735f
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /**
     * Performs no conversion or rounding to whole numbers; it formats the given value to two
     * decimals in the default locale, so 30.0 gives "30.00", or "30,00" in a decimal-comma locale.
     */
    fun mGetMLFromRoundUp(ounces: Double): String {
        val milliliters = ounces
        return String.format(Locale.getDefault(), "%.2f", milliliters)
    }

    fun roundTwoDecimals(d: Double): Double {
        // DecimalFormat rounds half-even by default, so 0.125, which is exact in binary, gives
        // 0.12. Locale.US symbols keep a point separator so Double.valueOf can parse the formatted
        // text back.
        val twoDForm = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        return java.lang.Double.valueOf(twoDForm.format(d))
    }

    fun isLiquor(ingredientName: String): Boolean {
        val liquorTypes = listOf("Rum", "Vodka", "Whiskey", "Gin", "Tequila", "Brandy", "Cognac", "Scotch", "Absinthe", "Liqueur","Bourbon")
        // Case-insensitive substring match: "Spiced Rum" and "bourbon whiskey" count as liquors
        // because they contain a listed word.
        return liquorTypes.any { ingredientName.contains(it, ignoreCase = true) }
    }

    /**
     * Each name goes into exactly one list, chosen by isLiquor, and each list keeps the input
     * order. Example: ["Gin", "Cola"] gives (["Gin"], ["Cola"]).
     */
    fun segregateLiquorsAndMixers(ingredientNamesList: List<String>): Pair<List<String>, List<String>> {
        val liquors = mutableListOf<String>()
        val mixers = mutableListOf<String>()

        for (ingredientName in ingredientNamesList) {
            if (isLiquor(ingredientName)) {
                liquors.add(ingredientName)
            } else {
                mixers.add(ingredientName)
            }
        }

        return Pair(liquors, mixers)
    }

    /**
     * Codes 0 to 7 map to unit labels; any other code, including a negative one, gives an empty
     * string.
     */
    fun getMetricName(value: Int): String {
        return when (value) {
            0 -> "Piece(s)"
            1 -> "Pinch(s)"
            2 -> "Teaspoons(s)"
            3 -> "Strip(s)"
            4 -> "Dash(es)"
            5 -> "Drop(s)"
            6 -> "Splash(es)"
            7 -> "Barspoon(s)"
            else -> ""
        }
    }



}
