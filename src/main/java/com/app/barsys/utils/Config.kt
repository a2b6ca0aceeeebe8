/*
 * Static helpers that callers reach as Config.name(...), since everything sits in the companion
 * object and the class has no instance state. The first group reads org.json and Gson values and
 * turns missing, null or mistyped fields into null, "", 0, 0.0 or false instead of throwing; the
 * shared-preference getters and setters all go through AppPreferences.instance. Further helpers
 * convert and format ml/oz quantities, and assemble recipe ingredient lists and summary strings
 * through AppDatabase DAO calls made on the calling thread. The rest show dialogs, compute times
 * and countdowns, and pass station, party-mode and mixlist results on to BaseActivity. The one
 * mutable field, currentTimer, is shared by every caller of setCountDownTimer.
 */
package com.app.barsys.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.PartyModeReadyToPour
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.ActInfo
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserCuratedIngredientsBaseModel
import com.app.barsys.models.UserCuratedMixersBaseModel
import com.app.barsys.models.UserRecipeModel
import com.devhoony.lottieproegressdialog.LottieProgressDialog
import com.example.circularprogressbar.CircularProgressBar
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * All members live in the companion object, so nothing here needs or keeps an instance of Config.
 */
class Config {
    companion object {
        /**
         * Returns the nested object, or null when the holder is null, the key is absent or the
         * value is JSON null. A value that is not an object makes getJSONObject throw
         * JSONException, which the catch turns into null as well.
         */
        fun getJSONObject(jsonObject: JSONObject?, key: String): JSONObject? {
            try {
                if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
                    return jsonObject.getJSONObject(key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Never returns null despite the nullable type: a null holder, a missing key and a JSON
         * null all give "", so callers cannot tell these apart from a real empty value. Android's
         * getString coerces a number or boolean to text, so 12 reads as "12".
         */
        fun getJSONString(jsonObject: JSONObject?, key: String): String? {
            try {
                if (jsonObject != null && jsonObject.has(key)) {
                    return if (!jsonObject.isNull(key)) {
                        jsonObject.getString(key)
                    } else ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Gson version of getJSONObject. asJsonObject throws IllegalStateException when the
         * element is a primitive or an array, and the catch maps that to null, so a wrong type
         * looks the same as a missing key.
         */
        fun getJsonObject(jsonObject: JsonObject?, key: String?): JsonObject? {
            try {
                if (jsonObject != null && jsonObject.has(key) && jsonObject[key] != null && jsonObject[key] != null && !jsonObject[key].isJsonNull && jsonObject[key].asJsonObject != null) {
                    return jsonObject[key].asJsonObject
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Same pattern as getJsonObject for arrays: null holder, missing key, JSON null or a
         * non-array value all give null rather than an exception.
         */
        fun getJsonArray(jsonObject: JsonObject?, key: String?): JsonArray? {
            try {
                if (jsonObject != null && jsonObject.has(key) && jsonObject[key] != null && jsonObject[key] != null && !jsonObject[key].isJsonNull && jsonObject[key].asJsonArray != null) {
                    return jsonObject[key].asJsonArray
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * asString reads any JSON primitive, so a number 5 gives "5" and true gives "true". An
         * object value throws inside asString and is caught, so it comes back as "", the same as a
         * missing key.
         */
        fun getJsonString(jsonObject: JsonObject?, key: String?): String {
            try {
                if (jsonObject != null && jsonObject.has(key) && jsonObject[key] != null && jsonObject[key] != null && !jsonObject[key].isJsonNull) {
                    return jsonObject[key].asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * asLong accepts a JSON number or a numeric string such as "42". Anything it cannot parse
         * is caught and gives 0, so a result of 0 may mean a stored zero, a missing key or bad
         * data.
         */
        fun getJsonLong(jsonObject: JsonObject?, key: String?): Long {
            try {
                if (jsonObject != null && jsonObject.has(key) && jsonObject[key] != null && jsonObject[key] != null && !jsonObject[key].isJsonNull) {
                    return jsonObject[key].asLong
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * Parses the string form with Integer.parseInt, so 7 and "7" both give 7, while 7.5 or
         * "7.0" throw NumberFormatException and give 0. An empty string is checked first and
         * returns 0 without parsing.
         */
        fun getJsonInt(jsonObject: JsonObject?, key: String?): Int {
            try {
                if (jsonObject != null && jsonObject.has(key) && !jsonObject[key].isJsonNull && jsonObject[key] != null && jsonObject[key].asString != null && !jsonObject[key].asString.equals("", ignoreCase = true)) {
                    return Integer.parseInt(jsonObject[key].asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * Gson reads a JSON boolean directly and any other primitive through Boolean.parseBoolean
         * of its text. Only "true", in any case, gives true, so the number 1 or the string "yes"
         * both give false.
         */
        fun getJsonBoolean(jsonObject: JsonObject?, key: String?): Boolean {
            try {
                if (jsonObject != null && jsonObject.has(key) && !jsonObject[key].isJsonNull && jsonObject[key] != null) {
                    return jsonObject[key].asBoolean
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun getJsonDouble(jsonObject: JsonObject?, key: String): Double {
            try {
                if (jsonObject != null && jsonObject.has(key)) {
                    if (jsonObject[key] != null && !jsonObject[key].isJsonNull) {
                        return jsonObject[key].asString.toDouble()
                    } else
                        return 0.0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0.0
        }

        // set shared preference
        fun setPrefString(key: String?, value: String?) {
            // Writes with apply(), which updates the in-memory preferences at once and saves to
            // disk in the background, so a getPref call right after this sees the new value.
            // editor!! throws if AppPreferences has not created its editor yet.
            AppPreferences.instance.editor!!.putString(key, value).apply()
        }

        fun setPrefBoolean(key: String?, value: Boolean) {
            AppPreferences.instance.editor!!.putBoolean(key, value).apply()
        }

        fun setPrefInt(key: String?, value: Int) {
            AppPreferences.instance.editor!!.putInt(key, value).apply()
        }

        fun setPrefLong(key: String?, value: Long) {
            AppPreferences.instance.editor!!.putLong(key, value).apply()
        }

        //get shared preference
        fun getPrefString(key: String): String? {
            // A missing key reads as "" and not null. Writing "" with setPrefString, as the
            // passcode exit does, therefore looks the same to readers as a key that was never set.
            return AppPreferences.instance.pref!!.getString(key, "")
        }

        fun getPrefLong(key: String): Long {
            return AppPreferences.instance.pref!!.getLong(key, 0)
        }

        fun getPrefInt(key: String?): Int {
            return AppPreferences.instance.pref!!.getInt(key, 0)
        }

        fun getPrefBoolean(key: String?): Boolean {
            return AppPreferences.instance.pref!!.getBoolean(key, false)
        }
        /**
         * Uses the same keys as getPrefBoolean, but an unset key reads as true.
         * fakeFillStationData reads "isMlSelect" through this method, so millilitres are shown
         * until the flag is set to false.
         */
        fun getPrefBooleanDefTrue(key: String?): Boolean {
            return AppPreferences.instance.pref!!.getBoolean(key, true)
        }

        /**
         * Normalises a typed quantity to two decimals: "1,5" gives "1.50" and " 3 " gives "3.00".
         * Null or blank returns "0", not "0.00". Text that is not a number throws
         * NumberFormatException from toFloat, and nothing here catches it.
         */
        fun getEditText(quantity: String?): String? {
            if (quantity == null) {
                return "0"
            }
            if (quantity.trim { it <= ' ' } == "") {
                return "0"
            }
            // A comma is read as a decimal mark, as getOZToML reads it, so "1,5" reads as 1.5.
            val quant = quantity.replace(",", ".")
            val quantity = quant.trim { it <= ' ' }.toFloat()
            // String.format uses the default locale, so the decimal separator in the result
            // follows the device settings.
            return String.format("%.2f", quantity)
        }

        /**
         * Reads the "unit" preference directly with a default of 1, where getPrefInt would give 0.
         * Unit 1 returns the number unchanged; any other value multiplies by the ml-to-fluid-ounce
         * factor, so "30" with unit 2 gives 1.01442 and returns "1.01". There is no null or blank
         * guard and commas are not replaced, so "" or "1,5" throws NumberFormatException.
         */
        fun getMlToOZ(quantity: String): String? {
            val amount: Float = when (AppPreferences.instance.pref!!.getInt("unit", 1)) {
                1 -> {
                    quantity.toFloat()
                }
                else -> {
                    quantity.toFloat() * 0.033814f
                }
            }
            return String.format("%.2f", amount)
        }

        /**
         * Converts fluid ounces to millilitres: "1,5" becomes 1.5, times 29.5735 gives 44.36025,
         * and the result is "44.36". Null or blank input returns "0".
         */
        fun getOZToML(quantity: String?): String? {
            if (quantity == null) {
                return "0"
            }
            if (quantity.trim { it <= ' ' } == "") {
                return "0"
            }
            val quant = quantity.replace(",", ".")
            // The product is a Double and is narrowed to Float before formatting, so the two
            // decimals come from the Float value.
            val quantity = (quant.trim { it <= ' ' }.toFloat() * 29.5735).toFloat()
            return String.format("%.2f", quantity)
        }

        /**
         * Compares the raw text without parsing it. Exactly "25" gives "750"; every other input,
         * including "25.0" or " 25", gives "1000".
         */
        fun getMLFromOZ(quantity: String): String {
            return if (quantity == "25") {
                "750"
            } else "1000"
        }

        /**
         * Rounds to whole millilitres with %.0f, which rounds halves up: "2" gives 59.147 and
         * returns "59", and "0.5" gives 14.78675 and returns "15". It trims but, unlike getOZToML,
         * has no comma handling or blank guard.
         */
        fun getOZToML2(quantity: String): String? {
            val quantity = (quantity.trim { it <= ' ' }.toFloat() * 29.5735).toFloat()
            return String.format("%.0f", quantity)
        }

        /**
         * Steps a quantity by 0.5 either way. Increasing has no upper limit, so "2" gives "2.50".
         * Decreasing applies only while the result stays above zero, so "1" gives "0.50" but "0.5"
         * stays "0.50". Null or blank returns "0", and a comma is read as the decimal mark.
         */
        fun addMinusToMLOZ(quantity: String?, isPlus: Boolean): String? {
            if (quantity == null) {
                return "0"
            }
            if (quantity.trim { it <= ' ' } == "") {
                return "0"
            }
            val remainder = quantity.replace(",", ".")
            var quantity = remainder.trim { it <= ' ' }.toFloat()
            if (isPlus) {
                quantity += .5f
            } else if (quantity - .5 > 0) {
                quantity -= .5f
            }
            return String.format("%.2f", quantity)
        }

        /**
         * Uses the window token of the focused view. With nothing focused it falls back to a new
         * View that is attached to no window, so the call still has a view to pass and never
         * throws here.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Shows a prompt that cannot be cancelled. "Ok" opens the app's own store listing through
         * the market: scheme, and opens the web listing instead when no app handles that scheme;
         * "Not Now" only closes. Nothing here records that the prompt was shown, so callers decide
         * how often it appears.
         */
        fun showDialogRating(context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("Please rate us and help you serve better")
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialog, which ->
                        dialog.cancel()
                        val appPackageName = context.packageName // getPackageName() from Context or Activity object
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                        } catch (anfe: ActivityNotFoundException) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                        }
                    }
                    .setNegativeButton("Not Now") { dialog, which ->
                        dialog.cancel()
                    }
            val alert = builder.create()
            alert.show()
        }

        /**
         * Scales by display density and truncates: 16 dp at density 2.75 gives 44.0, which becomes
         * 44, and 15 dp gives 41.25, which becomes 41.
         */
        fun dpToPx(dp: Int, context: Context): Int {
            val r = context.resources
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics).toInt()
        }

        /**
         * Builds a search or compare key. It removes straight apostrophes, lowercases in the
         * default locale, splits accented letters into base and mark (NFD) and then drops every
         * non-ASCII char. So "Crème" gives "creme" and "Baker's" gives "bakers", while a letter
         * with no ASCII base is lost, as in "weißbier" giving "weibier".
         */
        fun getNormalizedString(text: String): String? {
            return Normalizer.normalize(text.replace("\'", "").lowercase(Locale.getDefault()), Normalizer.Form.NFD)
                    .replace("[^\\p{ASCII}]".toRegex(), "")
        }

        /**
         * Shows a LottieProgressDialog built from an asset animation with a fixed message and
         * returns it. The caller keeps the reference and closes it through dismissCustomProgress.
         */
        fun customProgressBar(context: Activity): LottieProgressDialog {
            val animation = LottieProgressDialog(context, false, null, null, null, null, "luisa_loading.json", "Downloading data...", 0)
            animation.show()
            return animation
        }

        /**
         * Same as customProgressBar with a different asset and message. context!! throws
         * NullPointerException when the activity is null.
         */
        fun customProgressBar2(context: Activity?): LottieProgressDialog {
            val animation = LottieProgressDialog(context!!, false, null, null, null, null, "jieun_choi_loading.json", "Updating Coaster", 0)
            animation.show()
            return animation
        }

        /**
         * Does nothing when the activity is null or destroyed or there is no dialog, so a late
         * callback after the screen is gone is harmless. Any exception thrown by dismiss is only
         * printed.
         */
        fun dismissCustomProgress(lottieProgressDialog: LottieProgressDialog?, context: Activity?) {
            if (context != null && !context.isDestroyed && lottieProgressDialog != null) {
                try {
                    lottieProgressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Joins at most count tags from a comma list with " • " between them. For "a,b,c" with
         * count 2: at i=0 "a" and a separator are appended, at i=1 count == i+1 so "b" is appended
         * with no separator, and at i=2 the loop breaks, giving "a  •  b". A count of 0 or less,
         * or a null or empty tag, gives "".
         */
        fun getTagList(tag: String?, count: Int): String? {
            if (tag == null || tag.equals("", ignoreCase = true)) {
                return ""
            }
            var listString = StringBuilder()
            // split drops only trailing empty pieces, so "a,,b" keeps an empty middle tag between
            // two separators. Spaces next to commas are kept as part of the tags.
            val splitTag = tag.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in splitTag.indices) {
                if (count == i) {
                    break
                }
                // No separator is written after the last tag in the list, nor after the last tag
                // that count allows.
                if (splitTag.size == i + 1) {
                    listString.append(splitTag[i])
                } else if (count == i + 1) {
                    listString.append(splitTag[i])
                } else {
                    listString.append(splitTag[i]).append("  " + "\u2022" + "  ")
                }
            }
            return listString.toString()
        }

        /**
         * For each recipe, this appends the curated base and mixer rows and then the user-table
         * rows for the same id, and it sets recipesIngredients to a comma list of their names. The
         * model lists are appended to and never cleared, so calling it twice on the same models
         * adds every row again. Each recipe costs four queries, all run on the calling thread.
         */
        fun getRecipes(context: Context, recipeModels: MutableList<RecipeModel>): MutableList<RecipeModel> {
            for (i in recipeModels.indices) {
                val ingredientsName = StringBuilder()

                val curatedIngredientsBaseModels = AppDatabase.getDatabase(context)!!.curatedIngredientsBaseDao()!!.getAll(recipeModels[i].id)
                val curatedMixersBaseModels = AppDatabase.getDatabase(context)!!.curatedIngredientsMixerDao()!!.getAll(recipeModels[i].id)

                for (j in curatedIngredientsBaseModels.indices) {
                    recipeModels[i].curatedIngredientsBaseModels.add(curatedIngredientsBaseModels[j])
                    // Reads the name back by index j, which is the row just added only when the
                    // model's list was empty before the loop.
                    ingredientsName.append(recipeModels[i].curatedIngredientsBaseModels[j].name)
                    ingredientsName.append(", ")
                }
                for (j in curatedMixersBaseModels.indices) {
                    recipeModels[i].curatedMixersBaseModels.add(curatedMixersBaseModels[j])
                    ingredientsName.append(recipeModels[i].curatedMixersBaseModels[j].name)
                    ingredientsName.append(", ")
                }

                /*User Recipes*/
                val userCuratedIngredientsBaseModels = AppDatabase.getDatabase(context)?.userCuratedIngredientsBaseDao()?.getAll(recipeModels[i].id)!!
                val userCuratedMixersBaseModels = AppDatabase.getDatabase(context)?.userCuratedMixerBaseDao()?.getAll(recipeModels[i].id)!!
                // User rows are converted into curated models that keep the same id, so a recipe
                // id found in both table sets gets entries from both in one list.
                for (j in userCuratedIngredientsBaseModels.indices) {
                    val curatedIngredientsBaseModel = CuratedIngredientsBaseModel()
                    curatedIngredientsBaseModel.id = userCuratedIngredientsBaseModels[j].id
                    curatedIngredientsBaseModel.name = userCuratedIngredientsBaseModels[j].name
                    curatedIngredientsBaseModel.fkIngredientBase = userCuratedIngredientsBaseModels[j].fkIngredientBase
                    // A null quantity throws NullPointerException through !! and a non-numeric one
                    // throws NumberFormatException, ending the whole call.
                    curatedIngredientsBaseModel.baseQuantValue = userCuratedIngredientsBaseModels[j].baseQuantValue?.toDouble()!!
                    recipeModels[i].curatedIngredientsBaseModels.add(curatedIngredientsBaseModel)
                    ingredientsName.append(curatedIngredientsBaseModel.name)
                    ingredientsName.append(", ")
                }
                for (j in userCuratedMixersBaseModels.indices) {
                    val curatedMixersBaseModel = CuratedMixersBaseModel()
                    curatedMixersBaseModel.id = userCuratedMixersBaseModels[j].id
                    curatedMixersBaseModel.name = userCuratedMixersBaseModels[j].name
                    curatedMixersBaseModel.fkIngredientMixer = userCuratedMixersBaseModels[j].fkIngredientMixer
                    curatedMixersBaseModel.mixerQuantValue = userCuratedMixersBaseModels[j].mixerQuantValue
                    recipeModels[i].curatedMixersBaseModels.add(curatedMixersBaseModel)
                    ingredientsName.append(curatedMixersBaseModel.name)
                    ingredientsName.append(", ")
                }

                if (curatedIngredientsBaseModels.isNotEmpty() && curatedMixersBaseModels.isNotEmpty()) {
                    recipeModels[i].recipesIngredients = setRecipeIngredients(ingredientsName)
                } else {
                    recipeModels[i].recipesIngredients = setRecipeIngredients(ingredientsName)
                }
            }
            return recipeModels
        }

        /**
         * Removes the trailing separator from the name list: "Gin, Tonic, " is trimmed to "Gin,
         * Tonic," and returned as "Gin, Tonic". An empty builder gives "".
         */
        private fun setRecipeIngredients(ingredientsName: StringBuilder): String? {
            val name = ingredientsName.toString().trim { it <= ' ' }
            return if (name.endsWith(",")) {
                name.substring(0, name.length - 1)
            } else {
                name
            }
        }

        /**
         * Single-recipe form of getRecipes without the user tables. The lists are filled afresh,
         * so calling it again on the same model does not repeat its lines.
         */
        fun getRecipe(context: Context, recipeModels: RecipeModel): RecipeModel {
            val ingredientsName = StringBuilder()
            val curatedIngredientsBaseModels = AppDatabase.getDatabase(context)!!.curatedIngredientsBaseDao()!!.getAll(recipeModels.id)
            val curatedMixersBaseModels = AppDatabase.getDatabase(context)!!.curatedIngredientsMixerDao()!!.getAll(recipeModels.id)
            recipeModels.curatedIngredientsBaseModels.clear()
            recipeModels.curatedMixersBaseModels.clear()

            for (j in curatedIngredientsBaseModels.indices) {
                recipeModels.curatedIngredientsBaseModels.add(curatedIngredientsBaseModels[j])
                // Both lists were cleared above, so index j always names the row added on the line
                // before.
                ingredientsName.append(recipeModels.curatedIngredientsBaseModels[j].name)
                ingredientsName.append(", ")
            }
            for (j in curatedMixersBaseModels.indices) {
                recipeModels.curatedMixersBaseModels.add(curatedMixersBaseModels[j])
                ingredientsName.append(recipeModels.curatedMixersBaseModels[j].name)
                ingredientsName.append(", ")
            }
            val ingredientsName1 = ingredientsName.toString().trim { it <= ' ' }
            if (ingredientsName1.endsWith(",")) {
                recipeModels.recipesIngredients = ingredientsName1.substring(0, ingredientsName1.length - 1)
            } else {
                recipeModels.recipesIngredients = ingredientsName1
            }
            return recipeModels
        }

        /**
         * Appends to the model's user lists without clearing them, so calling it again on one
         * model adds the rows twice. recipesIngredients is rebuilt each time only from the rows
         * read in this call.
         */
        fun getUserRecipe(context: Context, userRecipeModels: UserRecipeModel): UserRecipeModel {
            val ingredientsName = StringBuilder()
            val userCuratedIngredientsBaseModels: List<UserCuratedIngredientsBaseModel> = AppDatabase.getDatabase(context)?.userCuratedIngredientsBaseDao()?.getAll(userRecipeModels.id)!!
            val userCuratedMixersBaseModels: List<UserCuratedMixersBaseModel> = AppDatabase.getDatabase(context)?.userCuratedMixerBaseDao()?.getAll(userRecipeModels.id)!!

            for (j in userCuratedIngredientsBaseModels.indices) {
                userRecipeModels.userCuratedIngredientsBaseModels.add(userCuratedIngredientsBaseModels[j])
                ingredientsName.append(userRecipeModels.userCuratedIngredientsBaseModels[j].name)
                ingredientsName.append(", ")
            }
            for (j in userCuratedMixersBaseModels.indices) {
                userRecipeModels.userCuratedMixersBaseModels.add(userCuratedMixersBaseModels[j])
                ingredientsName.append(userRecipeModels.userCuratedMixersBaseModels[j].name)
                ingredientsName.append(", ")
            }

            val ingredientsName1 = ingredientsName.toString().trim { it <= ' ' }

            if (ingredientsName1.endsWith(",")) {
                userRecipeModels.recipesIngredients = ingredientsName1.substring(0, ingredientsName1.length - 1)
            } else {
                userRecipeModels.recipesIngredients = ingredientsName1
            }

            return userRecipeModels
        }

        /**
         * Fills each user recipe's base and mixer lists and builds a capitalised summary of base,
         * mixer and required-garnish names. context!! throws when context is null. The lists are
         * appended to, as in getUserRecipe.
         */
        fun getUserRecipes(context: Context?, recipeModels: MutableList<UserRecipeModel>): MutableList<UserRecipeModel> {
            for (i in recipeModels.indices) {
                val ingredientsName = StringBuilder()
                val userCuratedIngredientsBaseModels = AppDatabase.getDatabase(context!!)!!.userCuratedIngredientsBaseDao().getAll(recipeModels[i].id)
                val userCuratedMixersBaseModels = AppDatabase.getDatabase(context)!!.userCuratedMixerBaseDao().getAll(recipeModels[i].id)
                val userCuratedIngredientsGarnishModel = AppDatabase.getDatabase(context)?.userCuratedIngredientsGarnishDao()?.getAllById(recipeModels[i].id)

                for (j in userCuratedIngredientsBaseModels.indices) {
                    recipeModels[i].userCuratedIngredientsBaseModels.add(userCuratedIngredientsBaseModels[j])
                    ingredientsName.append(recipeModels[i].userCuratedIngredientsBaseModels[j].name)
                    ingredientsName.append(", ")
                }

                for (j in userCuratedMixersBaseModels.indices) {
                    recipeModels[i].userCuratedMixersBaseModels.add(userCuratedMixersBaseModels[j])
                    ingredientsName.append(recipeModels[i].userCuratedMixersBaseModels[j].name)
                    ingredientsName.append(", ")
                }

                var garnish: String

                // A null or empty garnish result adds nothing. Only garnishes with requiredExtra
                // == 1 are looked up by name and added to the summary.
                if (!userCuratedIngredientsGarnishModel.isNullOrEmpty()) {
                    for (model in userCuratedIngredientsGarnishModel) {
                        if (model.requiredExtra == 1) {
                            garnish = AppDatabase.getDatabase(context)?.garnishDao()?.getNameById(model.fkIngredientGarnish).toString()
                            ingredientsName.append(garnish)
                            ingredientsName.append(", ")
                        }

                    }
                }


                val ingredientsName1 = ingredientsName.toString().trim { it <= ' ' }

                var ingredient = if (ingredientsName1.endsWith(",")) {
                    ingredientsName1.substring(0, ingredientsName1.length - 1)
                } else {
                    ingredientsName1
                }

                // Splits on commas, trims, and uppercases only the first char of each part: "gin,
                // lime juice" becomes "Gin, Lime juice". An empty summary stays "".
                ingredient = ingredient.split(",").joinToString(", ") { it.trim().replaceFirstChar { char -> char.uppercaseChar() } }
                recipeModels[i].recipesIngredients = ingredient
            }
            return recipeModels
        }

        /**
         * Unlike getUserRecipes, this reads no rows into the lists. It uses the rows already
         * attached to each model and looks up display names through fkIngredientBase in the
         * ingredients table and fkIngredientMixer in the mixers table. It runs two queries per
         * row.
         */
        fun getMixologistRecipe(context: Context, recipeModels: MutableList<UserRecipeModel>): MutableList<UserRecipeModel> {
            for (i in recipeModels.indices) {
                val ingredientsName = StringBuilder()
                val userCuratedIngredientsBaseModels = recipeModels[i].userCuratedIngredientsBaseModels
                val userCuratedMixersBaseModels = recipeModels[i].userCuratedMixersBaseModels
                for (model in userCuratedIngredientsBaseModels) {
                    ingredientsName.append(AppDatabase.getDatabase(context)!!.ingredientsDao()!!.getName(model.fkIngredientBase) + ", ")
                }
                for (model in userCuratedMixersBaseModels) {
                    ingredientsName.append(AppDatabase.getDatabase(context)!!.mixersDao()!!.getName(model.fkIngredientMixer) + ", ")
                }
                var ingredients = ingredientsName.toString().trim()
                if (ingredients.endsWith(",")) {
                    ingredients = ingredients.substring(0, ingredients.length - 1)
                }
                recipeModels[i].recipesIngredients = ingredients
            }
            return recipeModels
        }

        /**
         * Returns a two-element list: index 0 holds the names of the recipe's non-required
         * garnishes and index 1 their quantities, in the same order. On the notes tab the names
         * are joined with ", "; otherwise each goes on its own line. Quantities are always on
         * separate lines. No rows gives two empty strings.
         */
        fun getNonRequiredGarnish(context: Context, recipeId: Int, isNotesTab: Boolean): ArrayList<String> {
            val notRequiredGarnishModels = AppDatabase.getDatabase(context)?.curatedIngredientsGarnishDao()?.getAllNotRequired(recipeId)!!
            val garnish = StringBuilder()
            val qauntValue = StringBuilder()

            for (i in notRequiredGarnishModels.indices) {
                val garnishName = AppDatabase.getDatabase(context)?.garnishDao()?.getNameById(notRequiredGarnishModels[i].fkIngredientGarnish)!!
                // getQuantValue!! and getNameById!! throw when either lookup finds nothing. A
                // missing metric falls back to code 0 before Constants.getMetricName turns it into
                // a label.
                val quantity = AppDatabase.getDatabase(context)?.curatedIngredientsGarnishDao()?.getQuantValue(recipeId, notRequiredGarnishModels[i].fkIngredientGarnish)!!
                val quantMetrics = AppDatabase.getDatabase(context)?.curatedIngredientsGarnishDao()?.garnishQuantMetric(recipeId, notRequiredGarnishModels[i].fkIngredientGarnish) ?: 0
                val quantityIngredient = Constants.getMetricName(quantMetrics)


                // The last garnish gets no trailing separator in either string, so both strings
                // end without ", " or "\n".
                if ((i + 1) == notRequiredGarnishModels.size) {
                    garnish.append(garnishName)
                    // Math.round rounds to the nearest whole number, so 2.6 shows as "3" and 2.4
                    // as "2", followed by a space and the metric label.
                    qauntValue.append("" + Math.round(quantity).toInt() + " " + quantityIngredient)
                } else {
                    if (isNotesTab) {
                        garnish.append(garnishName).append(", ")
                    } else {
                        garnish.append(garnishName).append("\n")
                    }
                    qauntValue.append("" + Math.round(quantity).toInt() + " " + quantityIngredient).append("\n")
                }
            }

            val ingredients: ArrayList<String> = ArrayList()
            ingredients.add(garnish.toString())
            ingredients.add(qauntValue.toString())
            return ingredients
        }

        /**
         * Maps the stored code to a label: "1" is Shaken, "2" is Stirred and "3" is Stir with Ice
         * and Strain. A null, empty or any other value hides the view (GONE).
         */
        fun setMixTechnique(value: String?, shakenTextTextView: TextView) {
            if (value == null || value.equals("", ignoreCase = true)) {
                shakenTextTextView.visibility = View.GONE
            } else if (value.equals("1", ignoreCase = true)) {
                shakenTextTextView.text = "Shaken"
            } else if (value.equals("2", ignoreCase = true)) {
                shakenTextTextView.text = "Stirred"
            } else if (value.equals("3", ignoreCase = true)) {
                shakenTextTextView.text = "Stir with Ice and Strain"
            } else {
                shakenTextTextView.visibility = View.GONE
            }
        }

        /**
         * 0 means not liked; any other value, including negatives, shows the filled heart.
         */
        fun setLikeDislike(likedByYou: Int, likeIv: ImageView) {
            if (likedByYou == 0) {
                likeIv.setImageResource(R.drawable.heart_recipes)
            } else {
                likeIv.setImageResource(R.drawable.heart_recipes_like)
            }


        }

        /**
         * First step of leaving host (locked screen) mode. "Enter PIN" closes this dialog and
         * opens openPassCodeExitDialog; "Cancel" only closes it. Setting the dialog not cancelable
         * means Back or an outside tap does not close it.
         */
        fun openExitHostModeConfirmationDialog(context: Context) {
            val dialog =
                Dialog(context, R.style.CustomDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_host_exit_confirmation)


            val enterPinTv = dialog.findViewById<TextView>(R.id.enterPinTv)
            val cancelTv = dialog.findViewById<TextView>(R.id.cancelTv)

            enterPinTv.setOnClickListener {
                dialog.dismiss()
                Config.openPassCodeExitDialog(context)
            }

            cancelTv.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Asks for the four-digit passcode that is stored under "hostModePassCode". A match clears
         * the stored code, which turns host mode off; a mismatch marks all four boxes red and
         * shows the error text. The back button closes the dialog without changing anything.
         */
        fun openPassCodeExitDialog(context: Context) {
            val dialog =
                Dialog(context, R.style.CustomDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_enter_passcode)

            val nextTv = dialog.findViewById<TextView>(R.id.nextTv)
            val titleTv = dialog.findViewById<TextView>(R.id.titleTextView)
            val subTitleTv = dialog.findViewById<TextView>(R.id.subTitleTv)
            val errorTv = dialog.findViewById<TextView>(R.id.errorTv)
            val backBtn = dialog.findViewById<ImageView>(R.id.backBtn)

            val editText1 = dialog.findViewById<EditTextBackEvent>(R.id.editText1)
            val editText2 = dialog.findViewById<EditTextBackEvent>(R.id.editText2)
            val editText3 = dialog.findViewById<EditTextBackEvent>(R.id.editText3)
            val editText4 = dialog.findViewById<EditTextBackEvent>(R.id.editText4)

            editText1.isCursorVisible = false
            editText2.isCursorVisible = false
            editText3.isCursorVisible = false
            editText4.isCursorVisible = false

            // Each box moves focus forward when it gets a digit and back when it is cleared. The
            // first box's "previous" is itself and the last box's "next" is itself, so focus never
            // leaves the four boxes.
            textWatcher(editText1, editText2, editText1, context)
            textWatcher(editText2, editText3, editText1, context)
            textWatcher(editText3, editText4, editText2, context)
            textWatcher(editText4, editText4, editText3, context)

            // The first box gets no back-key handler because there is no earlier box to move to.
            editTextBackKeyListener(editText2, editText1)
            editTextBackKeyListener(editText3, editText2)
            editTextBackKeyListener(editText4, editText3)

            titleTv.text = "Exit Locked Screen mode?"
            subTitleTv.text = "Are you sure you would want to exit Locked screen mode?"
            nextTv.text = "Confirm"
            errorTv.text = "Incorrect Passcode. Try Again"

            nextTv.setOnClickListener {
                val passCode = editText1.text.toString().trim() +
                        editText2.text.toString().trim() +
                        editText3.text.toString().trim() +
                        editText4.text.toString().trim()
                // Every press first resets all four boxes to white and hides the error, so a red
                // state from a failed try does not carry over to a new attempt.
                editText1.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.white))
                editText1.setTextColor(context.resources.getColor(R.color.white))
                editText2.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.white))
                editText2.setTextColor(context.resources.getColor(R.color.white))
                editText3.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.white))
                editText3.setTextColor(context.resources.getColor(R.color.white))
                editText4.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.white))
                editText4.setTextColor(context.resources.getColor(R.color.white))

                errorTv.visibility = View.INVISIBLE

                // The code is the four trimmed box texts joined together. Fewer than 4 chars shows
                // the "enter valid passcode" message and leaves the stored code alone.
                if (passCode.length >= 4) {
                    // The code is compared as plain text with the stored preference. The boxes are
                    // not checked for digits here.
                    if (Config.getPrefString("hostModePassCode") == passCode) {
                        // Writing "" is how host mode is turned off; readers of "hostModePassCode"
                        // treat an empty value as no passcode set.
                        Config.setPrefString("hostModePassCode", "")
                        Commons.showMessage(context, "HostMode are Disabled!")
                        // Only HomeActivity and PartyModeReadyToPour are told to refresh their
                        // lock icons. Any other host context just sees the message and the dialog
                        // closing.
                        if (context is HomeActivity) {
                            context.checkCraftScreenLockButton()
                        }
                        if (context is PartyModeReadyToPour) {
                            context.checkLockIcon()
                        }
                        dialog.dismiss()

                    } else {
                        errorTv.visibility = View.VISIBLE
                        editText1.backgroundTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.dark_red))
                        editText1.setTextColor(context.resources.getColor(R.color.dark_red))
                        editText2.backgroundTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.dark_red))
                        editText2.setTextColor(context.resources.getColor(R.color.dark_red))
                        editText3.backgroundTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.dark_red))
                        editText3.setTextColor(context.resources.getColor(R.color.dark_red))
                        editText4.backgroundTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.dark_red))
                        editText4.setTextColor(context.resources.getColor(R.color.dark_red))
                    }
                } else {
                    Commons.showMessage(context, context.resources.getString(
                            R.string.enter_valid_passcode
                    ))
                }
            }

            backBtn.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Adds a watcher that moves focus on every text change, whether typed or set from code. It
         * is driven only by the length of the box after the change.
         */
        private fun textWatcher(editText: EditTextBackEvent, nextEditText: EditTextBackEvent, previousEditText: EditTextBackEvent, context: Context) {

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Move focus forward once a digit is entered, back when it is cleared
                    val text = editText.text.toString()
                    // Length exactly 1 moves forward. Any longer text, for example from a paste,
                    // moves focus nowhere.
                    if (text.length == 1) {
                        nextEditText.requestFocus()
                    } else if (text.isEmpty()) {
                        previousEditText.requestFocus()
                    }
                }
            })
        }

        /**
         * Moves focus back when delete or clear is pressed in an already empty box. This lets the
         * user step backward through boxes that the text watcher would leave alone, since their
         * text does not change.
         */
        private fun editTextBackKeyListener(editText: EditTextBackEvent, previousEditText: EditTextBackEvent) {

            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_CLEAR -> {
                            // The event is consumed only for an empty box. A delete that removes a
                            // digit returns false, so the text changes normally and the watcher
                            // moves focus instead.
                            if (editText.text!!.isEmpty()) {
                                previousEditText.requestFocus()
                                return@setOnKeyListener true
                            }
                        }
                    }
                }
                false
            }
        }

        /**
         * Shows a help popup just below the anchor view, with a triangle pointer lined up with the
         * anchor's left edge. fromWhichScreen picks both the layout and the text; the codes come
         * from the callers and are not named here.
         */
        fun showCustomDialogForScreenInfo(anchor: View, context: Context, fromWhichScreen: Int) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Only code 4 uses the create-custom layout; codes 0 to 3 and 5 share the general info
            // layout.
            when (fromWhichScreen) {
                0 -> {
                    dialog.setContentView(R.layout.dialog_screen_infor_layout)
                }

                1 -> {
                    dialog.setContentView(R.layout.dialog_screen_infor_layout)

                }

                2 -> {
                    dialog.setContentView(R.layout.dialog_screen_infor_layout)
                }

                3 -> {
                    dialog.setContentView(R.layout.dialog_screen_infor_layout)
                }

                4 -> {
                    dialog.setContentView(R.layout.dialog_create_custom_screen_info)
                }
                5 -> {
                    dialog.setContentView(R.layout.dialog_screen_infor_layout)
                }
            }


            // Find views inside the custom layout
            val pointOneTv = dialog.findViewById<TextView>(R.id.pointOneTv)
            val pointTwoTv = dialog.findViewById<TextView>(R.id.pointTwoTv)
            val pointThreeTv = dialog.findViewById<TextView>(R.id.pointThreeTv)
            val pointFourTv = dialog.findViewById<TextView>(R.id.pointFourTv)
            val pointFiveTv = dialog.findViewById<TextView>(R.id.pointFiveTv)
            val pointSixTv = dialog.findViewById<TextView>(R.id.pointSixTv)
            val pointFivesTv = dialog.findViewById<TextView>(R.id.tvIndentFive)
            val pointSixTtv = dialog.findViewById<TextView>(R.id.tvIndentSix)
            val pointThreeLayout = dialog.findViewById<LinearLayout>(R.id.pointThreeLayout)
            val pointFourLayout = dialog.findViewById<LinearLayout>(R.id.pointFourLayout)
            val pointFiveLayout = dialog.findViewById<LinearLayout>(R.id.pointFiveLayout)
            val pointSixLayout = dialog.findViewById<LinearLayout>(R.id.pointSixLayout)
            val triangleImageView = dialog.findViewById<ImageView>(R.id.triangleIv)

            // Code 0 sets no text and keeps whatever the layout defines; codes 1 to 5 overwrite
            // the point texts.
            when (fromWhichScreen) {

                1 -> {

                    pointOneTv.text = "Add base spirit and mixer to \"My Bar.\""
                    pointTwoTv.text = "View cocktail recipes under \"Ready to Pour.\""
                    pointThreeTv.text = "Select a cocktail and enjoy!"

                }

                2 -> {
                    pointOneTv.text = "Add ingredients to \"Stations.\""
                    pointTwoTv.text = "View cocktail recipes under \"Ready to Pour.\""
                    pointThreeTv.text = "Select a cocktail and enjoy!"

                }

                3 -> {


                    // The text depends on BarsysApplication.whichDeviceSelect: 1 fills six points
                    // and 0 fills five. Any other value keeps the layout's defaults.
                    if (BarsysApplication.whichDeviceSelect == 1) {
                        pointOneTv.text = "Connect Barsys 360: Pair your device to access all features."
                        pointTwoTv.text = "Clean & Flush: Use these options to keep your Barsys 360 clean and ready to use."
                        pointThreeTv.text = "System Reset: Restart to refresh settings."
                        pointFourTv.text = "Tutorials: View guides for using your Barsys 360."
                        pointFiveTv.text = "Station Menu: Add ingredients for drink crafting."
                        pointSixTv.text = "Disconnect: Use this option to unpair your Barsys 360 when finished."

                        // Point four's row is hidden below, so the visible rows five and six are
                        // relabelled "4." and "5." to keep the numbering continuous.
                        pointFivesTv.text = String.format("4. ")
                        pointSixTtv.text = String.format("5. ")

                        pointFourLayout.visibility = View.GONE
                        pointFiveLayout.visibility = View.VISIBLE
                        pointSixLayout.visibility = View.VISIBLE

                    } else if (BarsysApplication.whichDeviceSelect == 0) {

                        pointOneTv.text = "Connect Coaster 2.0: Pair your coaster to unlock all features."
                        pointTwoTv.text = "Disconnect: Unpair the coaster when you're done using it."
                        pointThreeTv.text = "System Reset: Restart the coaster to refresh its settings."
                        pointFourTv.text = "Tutorials: Access step-by-step guides for using the Coaster 2.0."
                        pointFiveTv.text = "My Bar: Input and manage your ingredients for drink preparation."

                        pointFivesTv.text = String.format("4. ")

                        pointFourLayout.visibility = View.GONE
                        pointFiveLayout.visibility = View.VISIBLE
                        pointSixLayout.visibility = View.GONE
                    }

                }


                4 -> {
                    pointOneTv.text = "Add Ingredients: Use new or existing ingredients from your Station or My Bar."
                    pointTwoTv.text = "Set Quantities: Adjust ingredient amounts to suit your preferences."
                    pointThreeTv.text = "Create Your Recipe: Mix ingredients to craft your custom drink."
                    pointFourTv.text = "Save Your Recipe: Swipe up and save your recipe with a unique name."
                    pointFiveTv.text = "Find Your Drink: Access saved recipes in “My Drinks” under Craft."

                    pointFourLayout.visibility = View.VISIBLE
                    pointFiveLayout.visibility = View.VISIBLE
                    pointSixLayout.visibility = View.GONE


                }

                5 -> {
                    // titleTv is looked up only for this code, so it is needed only in the layout
                    // used for code 5.
                    val titleTv = dialog.findViewById<TextView>(R.id.titleTv)

                    titleTv.text = "Here you can select a mixlist for your party from either:"
                    pointOneTv.text = "Our ever growing list of Barsys cocktail starter kits curated especially for use with Barsys 360  for different moods and occasions."
                    pointTwoTv.text = "Your own personally curated mixlists from the 'My Mixlist' section (Mixlists that require more than 6 ingredients are incompatible with the Barsys 360 and will be inaccessible for Party Mode)."

                    // Only two points apply here, so the third row is hidden.
                    pointThreeLayout.visibility = View.GONE
                }

            }

            // Get the location of the anchor view
            val location = IntArray(2)
            // getLocationOnScreen fills the array with the anchor's x and y in screen pixels.
            anchor.getLocationOnScreen(location)
            val anchorX = location[0]
            val anchorY = location[1]

            // Calculate the status bar height for offset adjustment
            var statusBarHeight = 0
            // The status bar height comes from the platform dimen "status_bar_height". If that
            // resource is not found, the offset stays 0.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }


            // Set the positioning of the triangle ImageView based on the location of the anchor
            val triangleLayoutParams = triangleImageView.layoutParams as RelativeLayout.LayoutParams
            // Setting the left margin to the anchor's screen x lines the pointer up with the
            // anchor's left edge. This requires the triangle's parent in the layout to be a
            // RelativeLayout.
            triangleLayoutParams.leftMargin = anchorX
            triangleImageView.layoutParams = triangleLayoutParams
            // Adjust window params to position the dialog directly below the anchor
            val window = dialog.window
            val layoutParams = window?.attributes

            layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // TOP | START gravity makes x and y offsets measured from the window's top-left, which
            // the lines below rely on.
            layoutParams?.gravity = Gravity.TOP or Gravity.START

            // Calculate X and Y to keep dialog attached to anchor view
            layoutParams?.x = 15

            // For an anchor at screen y 300, height 100, and a status bar of 60, y is 300 - 60 +
            // 100 = 340. The x offset is a fixed 15 px, whatever the anchor's x.
            layoutParams?.y = anchorY - statusBarHeight + anchor.height  // Directly below anchor

            window?.attributes = layoutParams

            // Make dialog background transparent
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            // Show the dialog
            dialog.show()
        }

        /**
         * Shows an error dialog with the given message and one Okay button. The background is the
         * dialogbg drawable inset by 60 px on every side, so the visible card is narrower than the
         * dialog window.
         */
        fun set360RecipeAlert(context: Context, chkbox360: CheckBox, messageTxt:String) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.errordialog_layout)
            val okayBtn: TextView = dialog.findViewById(R.id.okaybtn)
            val messageTextView: TextView = dialog.findViewById(R.id.message)
            messageTextView.text = messageTxt
            // Set the background drawable
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Inset applied on every side of the background, in pixels
            val reduceValue = 30 * 2
            // Get the original Drawable for your background
            val originalDrawable: Drawable? =
                ResourcesCompat.getDrawable(context.resources, R.drawable.dialogbg, null)
            // Create an InsetDrawable with the reduced width
            val reducedWidthDrawable =
                InsetDrawable(originalDrawable, reduceValue)
            // Set the background to the dialog window
            dialog.window!!.setBackgroundDrawable(reducedWidthDrawable)
            // It is centred, and neither an outside tap nor Back closes it; only the Okay button
            // dismisses it.
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            okayBtn.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()

        }

        // 1 week later date fetching
        fun getSevenDaysAfterDate() : Long {
            // Adds 7 local calendar days to now, then round-trips the Date through toString and
            // parse.
            val sevenDaysFromNow = Calendar.getInstance()
            sevenDaysFromNow.add(Calendar.DATE, 7)
            val sevenDaysFromNowDate = sevenDaysFromNow.time
            val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            // Date.toString prints only whole seconds, so parsing it back with the same pattern
            // gives the same instant without its milliseconds; 12.345 s past the minute becomes
            // 12.000.
            val sevenDayDate = sdf.parse(sevenDaysFromNowDate.toString())
            return sevenDayDate!!.time


        }

        // 1 day later date fetching for hours
        fun set24HoursForOverPouring(): Long {
            // Same round trip as getSevenDaysAfterDate, one calendar day ahead. Calendar.DATE
            // counts local days, so across a daylight-saving change the gap is 23 or 25 hours, not
            // 86,400,000 ms.
            val timeStampDate = Calendar.getInstance()
            timeStampDate.add(Calendar.DATE, 1)
            val oAuth2Session = timeStampDate.time
            val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val date = sdf.parse(oAuth2Session.toString())
            return date!!.time

        }

        /**
         * Adding 0 days leaves the time unchanged, so the result is now, cut to whole seconds by
         * the same toString/parse round trip.
         */
        fun getCurrentTimeMillis(): Long {
            val timeStampDate = Calendar.getInstance()
            timeStampDate.add(Calendar.DATE, 0)
            val oAuth2Session = timeStampDate.time
            val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val date = sdf.parse(oAuth2Session.toString())
            return date!!.time

        }

        /**
         * Parses a UTC timestamp ending in Z and returns that instant plus 24 hours. Null throws
         * through !!, and text that does not fit the pattern throws ParseException.
         */
        fun getMillisFromTimeStamp(timeStamp: String?): Long {
            val utc_format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
            utc_format.timeZone = TimeZone.getTimeZone("UTC")
            // The regex keeps only three fraction digits when there are four or more, so
            // ".123456Z" becomes ".123Z". The S field then reads 123 as milliseconds, and
            // 86,400,000 ms is added.
            return utc_format.parse(timeStamp!!.replace(Regex("(\\.\\d{3})\\d+Z$"), "$1Z"))!!.time + 86400000 // + 24Hours
        }

        /**
         * The pattern writes milliseconds padded to six digits, so 123 ms is printed as "000123"
         * and parsed back as 123. The result is therefore the current instant in epoch ms; 0 is
         * returned only if parse gives null.
         */
        fun getCurrentMillisForUTC(): Long {
            var mUTCtime = 0L
            val utc_format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
            utc_format.timeZone = TimeZone.getTimeZone("UTC")

            val currentDate = Date()
            val utcString = utc_format.format(currentDate)
            val date = utc_format.parse(utcString)
            mUTCtime = date?.time ?: 0L

            return mUTCtime
        }

        /**
         * color is a color resource id and is resolved against the context's theme before it is
         * applied.
         */
        fun setCircularProgressBarProgressColour(context: Context, progressBar: CircularProgressBar, color: Int) {
            progressBar.setColorProgress((ContextCompat.getColor(context, color)))
        }


        /**
         * A single timer is shared across the app: starting a countdown anywhere cancels the one
         * running for any other TextView. The running timer keeps a reference to its TextView
         * until it is cancelled or finishes.
         */
        private var currentTimer: CountDownTimer? = null
        /**
         * Counts down from time ms and updates the text once a second. 3,725,000 ms gives
         * totalSeconds 3725, which is 1 h, 2 min and 5 s, shown as "01:02:05". Hours are not
         * capped at 24, so 100 hours shows as "100:00:00".
         */
        fun setCountDownTimer(textView: TextView, time : Long) {
            // Cancel the previous timer if it exists
            currentTimer?.cancel()
            currentTimer = null
            // Create a new timer
            currentTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val totalSeconds = millisUntilFinished / 1000
                    val hours = totalSeconds / 3600
                    val minutes = (totalSeconds % 3600) / 60
                    val seconds = totalSeconds % 60
                    textView.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }

                override fun onFinish() {
                    textView.text = "00:00:00"
                }
            }.start()
        }
        /**
         * Maps "Station A" to "Station F" onto 1 to 6, case-sensitive; any other name gives null.
         */
        fun getWhichDeviceSelectFromStationName(stationName: String): Int? {
            return when (stationName) {
                "Station A" -> 1
                "Station B" -> 2
                "Station C" -> 3
                "Station D" -> 4
                "Station E" -> 5
                "Station F" -> 6
                else -> {
                    null
                }
            }
        }

        /**
         * Finds the local station whose station_name equals the number for stationName, then sends
         * BaseActivity.getActivity() a copy with quantity 0 and updateQtydate 0, tagged
         * "PutStations". A null station list throws NullPointerException through !!, and the cast
         * throws if the current activity is not a BaseActivity.
         */
        fun updateStations(context: Context, stationName: String) {
            //Updating stations with quentity 0.0ml
            val getAllStations: MutableList<StationModel>? = AppDatabase.getDatabase(context)?.stationDao()?.all
            for (station in getAllStations!!) {
                // Stations are stored by number, so "Station C" matches a row whose station_name
                // is "3".
                if (station.station_name == getWhichDeviceSelectFromStationName(stationName).toString()) {
                    val stationModel = StationModel()
                    stationModel.quentity = 0.0
                    stationModel.id = station.id
                    stationModel.fkUserId = station.fkUserId
                    stationModel.ingredient = station.ingredient
                    stationModel.device_name = station.device_name
                    stationModel.station_name = station.station_name
                    stationModel.type = station.type
                    stationModel.updateQtydate = 0

                    (BaseActivity.getActivity() as BaseActivity).updateStations(BaseActivity.getActivity(), stationModel, "PutStations")

                    // Only the first matching station is sent on; any later rows with the same
                    // number are left as they are.
                    break
                }
            }
        }

        /**
         * Finds the first local station matching stationName, in the same way as updateStations,
         * and asks the current BaseActivity to delete it by id with the tag "DeleteStations".
         * Nothing is removed from the local table here.
         */
        fun deleteStations(context: Context, stationName: String) {
            //Deleting the station matching the given name
            val getAllStations: MutableList<StationModel>? = AppDatabase.getDatabase(context)?.stationDao()?.all
            for (station in getAllStations!!) {
                if (station.station_name == getWhichDeviceSelectFromStationName(stationName).toString()) {
                    val stationModel = StationModel()
                    stationModel.id = station.id

                    // getActivity() is cast to BaseActivity, which throws ClassCastException when
                    // the current activity is some other type.
                    val instance = BaseActivity.getActivity()
                    (instance as BaseActivity).deleteStations(
                            BaseActivity.getActivity(),
                            stationModel.id,
                            "DeleteStations"
                    )
                    break
                }
            }
        }

        /**
         * Extension declared inside the companion object, so it applies only where Config's
         * companion members are in scope. It hides the keyboard using this view's window token.
         */
        fun View.hideKeyboard() {
            val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }

        /**
         * Makes the field single-line with a Done key and runs callback when Done is pressed.
         */
        fun EditText.onDone(callback: () -> Unit) {
            imeOptions = EditorInfo.IME_ACTION_DONE
            maxLines = 1
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    callback()
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // for Done still runs after the callback.
                false
            }
        }

        /**
         * The bundle travels as one extra under the key "bundleParams", which the started activity
         * must read with the same key. A null bundle adds no extra.
         */
        fun startNewActivity(context: Context, cls: Class<*>, bundleParams: Bundle?) {
            val intentName = Intent(context, cls)
            if (bundleParams != null) {
                intentName.putExtra("bundleParams", bundleParams)
            }
            context.startActivity(intentName)
        }

        /**
         * Styles a row of capsule buttons so that only the one at selectedIndex is filled with
         * black text. An index outside the list leaves every button gray with white text.
         */
        fun updateButtonBackgrounds(context: Context, selectedIndex: Int, buttons: List<TextView>) {
            buttons.forEachIndexed { index, button ->
                val isSelected = index == selectedIndex
                val backgroundResource =
                        if (isSelected) R.drawable.capsule_shape_fill_round_corner else R.drawable.capsule_shape_gray_fill_round_corner_28
                val textColor = if (isSelected) context.resources.getColor(R.color.black) else context.resources.getColor(R.color.white)

                button.setBackgroundResource(backgroundResource)
                button.setTextColor(textColor)
            }
        }

        /**
         * Counts the distinct ingredient names, bases plus mixers, needed by a set of user and
         * curated recipes, and returns 7 to mark the set as not fitting. Ingredients with the same
         * name are merged and their quantities summed. get360FilteredMixlist keeps only results
         * from 1 to 6.
         */
        fun getMixlistIngredientsSize(
            context: Context,
            userRecipeModels: ArrayList<UserRecipeModel>?,
            recipeModels: ArrayList<RecipeModel>?
        ): Int {
            // Every lazy list below is read on every path, so each one is simply a list created on
            // first access.
            val ingredientList = lazy { arrayListOf<CuratedIngredientsBaseModel>() }
            val recipeList = lazy { arrayListOf<RecipeModel>() }
            val userRecipeList = lazy { arrayListOf<UserRecipeModel>() }


            userRecipeModels?.let { if (it.isNotEmpty()) userRecipeList.value.addAll(it) }


            if (userRecipeList.value.isNotEmpty()) {
                for (recipe in userRecipeList.value) {
                    // A user recipe is resolved first through Constants.setCustomRecipeData. Only
                    // when that returns null is the recipe table searched for the same id, with
                    // its base and mixer rows loaded from the curated tables.
                    val userRecipeData = Constants.setCustomRecipeData(context, recipe.id)

                    if (userRecipeData == null) {
                        AppDatabase.getDatabase(context)?.recipeDao()?.getFromId(recipe.id)
                            ?.let { userCustomRecipe ->
                                userCustomRecipe.curatedIngredientsBaseModels =
                                    AppDatabase.getDatabase(context)?.curatedIngredientsBaseDao()
                                        ?.getAll(userCustomRecipe.id) as ArrayList<CuratedIngredientsBaseModel>

                                userCustomRecipe.curatedMixersBaseModels =
                                    AppDatabase.getDatabase(context)?.curatedIngredientsMixerDao()
                                        ?.getAll(userCustomRecipe.id) as ArrayList<CuratedMixersBaseModel>

                                recipeList.value.add(userCustomRecipe)

                            }
                    } else {
                        recipeList.value.add(userRecipeData)
                    }


                }
            }


            recipeModels?.let {
                if (it.isNotEmpty()) {
                    for (recipe in recipeModels) {
                        // Curated recipes are reloaded from the recipe table by id, and their base
                        // and mixer lists are replaced with fresh rows. Ids that are not found are
                        // skipped.
                        AppDatabase.getDatabase(context)?.recipeDao()?.getFromId(recipe.id)
                            ?.let { userCustomRecipe ->
                                userCustomRecipe.id = recipe.id
                                userCustomRecipe.name = recipe.name

                                userCustomRecipe.curatedIngredientsBaseModels =
                                    AppDatabase.getDatabase(context)?.curatedIngredientsBaseDao()
                                        ?.getAll(recipe.id) as ArrayList<CuratedIngredientsBaseModel>

                                userCustomRecipe.curatedMixersBaseModels =
                                    AppDatabase.getDatabase(context)?.curatedIngredientsMixerDao()
                                        ?.getAll(recipe.id) as ArrayList<CuratedMixersBaseModel>
                                recipeList.value.add(userCustomRecipe)

                            }
                    }
                }
            }



            // Each mixer is copied into the recipe's base list, so the merge below treats bases
            // and mixers alike. Only these copies carry the recipe's name in recipeName.
            for (recipe in recipeList.value) {
                for (item in recipe.curatedMixersBaseModels) {
                    val mixClone = CuratedIngredientsBaseModel()
                    // Copy properties from mixer to ingredients
                    mixClone.name = item.name
                    mixClone.baseQuantValue = item.mixerQuantValue
                    // The copy's id is the mixer's ingredient reference and not the mixer row id,
                    // so the parent lookup below runs on that reference.
                    mixClone.id = item.fkIngredientMixer
                    mixClone.brand = item.brand
                    mixClone.brandIcon = item.brandIcon
                    mixClone.recipeName.add(recipe.name)

                    recipe.curatedIngredientsBaseModels.add(mixClone)

                }

                // Merging by name: if recipe X has Gin at 30 and recipe Y has Gin at 20, the list
                // holds one Gin entry at 50 and counts as one ingredient. Names are compared
                // exactly, so "gin" and "Gin" stay separate.
                for (item in recipe.curatedIngredientsBaseModels) {
                    // Merge into an existing item with the same name, otherwise add the current item to the list
                    val foundIndex =
                        ingredientList.value.indexOfFirst { it.name == item.name }
                    if (foundIndex != -1) {
                        // The first occurrence is added as the recipe's own model object, so
                        // summing into it also changes that recipe's baseQuantValue.
                        ingredientList.value[foundIndex].baseQuantValue += item.baseQuantValue
                        ingredientList.value[foundIndex].recipeName.addAll(item.recipeName)
                    } else {
                        ingredientList.value.add(item)
                    }
                }
            }


            // The parent check runs only when the count is already 6 or less; a larger count is
            // returned unchanged.
            if(ingredientList.value.size <= 6)
            {
                for (item in ingredientList.value) {
                    val ingredient = AppDatabase.getDatabase(context)?.mixersDao()?.getIngredientsById(item.id)
                    // An item is accepted when neither the mixer lookup nor the ingredient lookup
                    // by its id gives a parent id of exactly 0; a null lookup counts as not 0. The
                    // first item for which a lookup gives 0 makes the method return 7.
                    if (ingredient?.parent_ingredient_id != 0){
                        val data = AppDatabase.getDatabase(context)?.ingredientsDao()?.getIngredientById(item.id)
                        if (data?.parent_ingredient_id != 0 ) {
                            continue
                        }
                    }

                    // A size above 6 marks the mixlist as incompatible
                    return 7
                }
            }

            return ingredientList.value.size
        }


        /**
         * Clears the whole task and starts cls as its new root through the application context,
         * then finishes this activity and every activity below it in the same affinity.
         */
        fun bluetoothOff(activity: Activity, cls: Class<*>) {
            val intent = Intent(activity.applicationContext, cls)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.applicationContext.startActivity(intent)
            activity.finishAffinity()
        }

        // Builds a RecipeModel from a user recipe and its ingredients, mixers and garnishes
        fun getMixologistRecipe(context: Context, recipeId: Int): RecipeModel {

            // When no user recipe has this id, the default RecipeModel is returned with empty
            // lists, not null.
            val recipeModel = RecipeModel()

            val userCustomRecipeModel = AppDatabase.getDatabase(context)?.userRecipeDao()?.getById(recipeId)

            if(userCustomRecipeModel != null)
            {
                recipeModel.id = userCustomRecipeModel.id
                recipeModel.name = userCustomRecipeModel.name
                recipeModel.authorName = userCustomRecipeModel.authorName
                // isCustom = 1 marks the result as built from the user tables rather than the
                // curated ones.
                recipeModel.isCustom = 1
                recipeModel.likedByYou = userCustomRecipeModel.likedByYou
                recipeModel.description = userCustomRecipeModel.description
                recipeModel.mixTechnique = userCustomRecipeModel.mixTechnique
                recipeModel.image = userCustomRecipeModel.image
                recipeModel.recipesIngredients = userCustomRecipeModel.recipesIngredients
                recipeModel.additionalInstrucutions = userCustomRecipeModel.additionalInstrucutions

                // base models
                val userCuratedIngredients = AppDatabase.getDatabase(context)?.userCuratedIngredientsBaseDao()?.getAll(recipeId)

                if(userCuratedIngredients != null)
                {
                    for(userCuratedIngredient in userCuratedIngredients)
                    {
                        val curatedIngredientsBaseModel = CuratedIngredientsBaseModel()
                        curatedIngredientsBaseModel.id = userCuratedIngredient.id
                        curatedIngredientsBaseModel.name = userCuratedIngredient.name
                        curatedIngredientsBaseModel.fkIngredientBase = userCuratedIngredient.fkIngredientBase
                        curatedIngredientsBaseModel.baseQuantMetric = userCuratedIngredient.baseQuantMetric
                        curatedIngredientsBaseModel.fkRecipeDisp = userCuratedIngredient.fkCustomRecipeDisp
                        // A null or empty quantity becomes 0.0; a non-numeric one throws
                        // NumberFormatException.
                        curatedIngredientsBaseModel.baseQuantValue = if(userCuratedIngredient.baseQuantValue?.isNotEmpty() == true ) userCuratedIngredient.baseQuantValue!!.toDouble() else 0.0
                        recipeModel.curatedIngredientsBaseModels.add(curatedIngredientsBaseModel)
                    }
                }

                // mixer models
                val userCuratedMixers = AppDatabase.getDatabase(context)?.userCuratedMixerBaseDao()?.getAll(recipeId)

                if(userCuratedMixers != null)
                {
                    for(userCuratedMixer in userCuratedMixers)
                    {
                        val curatedMixersBaseModel = CuratedMixersBaseModel()
                        curatedMixersBaseModel.id = userCuratedMixer.id
                        curatedMixersBaseModel.name = userCuratedMixer.name
                        curatedMixersBaseModel.fkIngredientMixer = userCuratedMixer.fkIngredientMixer
                        curatedMixersBaseModel.mixerQuantMetric = userCuratedMixer.mixerQuantMetric
                        curatedMixersBaseModel.fkRecipeDisp = userCuratedMixer.fkCustomRecipeDisp
                        curatedMixersBaseModel.mixerQuantValue = userCuratedMixer.mixerQuantValue
                        recipeModel.curatedMixersBaseModels.add(curatedMixersBaseModel)
                    }
                }

                val userCuratedGarnishes = AppDatabase.getDatabase(context)?.userCuratedIngredientsGarnishDao()?.getAllById(recipeId)

                if(userCuratedGarnishes != null)
                {
                    for(userCuratedGarnish in userCuratedGarnishes)
                    {
                        val curatedIngredientsGarnishModel = CuratedIngredientsGarnishModel()
                        curatedIngredientsGarnishModel.id = userCuratedGarnish.id
                        // The garnish name comes from the garnish table through
                        // fkIngredientGarnish; it is null when that row is missing.
                        curatedIngredientsGarnishModel.name = AppDatabase.getDatabase(context)?.garnishDao()?.getNameById(userCuratedGarnish.fkIngredientGarnish)
                        curatedIngredientsGarnishModel.fkIngredientGarnish = userCuratedGarnish.fkIngredientGarnish
                        // A null or empty metric becomes 0; non-numeric text throws
                        // NumberFormatException.
                        curatedIngredientsGarnishModel.garnishQuantMetric = if( userCuratedGarnish.garnishQuantMetric?.isNotEmpty() == true) userCuratedGarnish.garnishQuantMetric!!.toInt() else 0
                        curatedIngredientsGarnishModel.fkRecipeDisp = userCuratedGarnish.fkCustomRecipeDisp
                        curatedIngredientsGarnishModel.requiredExtra = userCuratedGarnish.requiredExtra
                        recipeModel.curatedIngredientsGarnishModels.add(curatedIngredientsGarnishModel)
                    }
                }

            }



            return recipeModel
        }

        /**
         * Builds an unsaved StationModel for party mode from one recipe ingredient at slot index.
         * The parent ingredient is looked up by name, first in the ingredients table and then in
         * the mixers table. The quantity comes from the recipe, the device name and user id from
         * preferences.
         */
        fun getStationDataForPartyMode(context: Context, index: Int, curatedIngredientsBaseModel: CuratedIngredientsBaseModel): StationModel {
            val stationModel = StationModel()
            val parentIngredientId = AppDatabase.getDatabase(context)?.ingredientsDao()?.getParentIngredientIdByName(curatedIngredientsBaseModel.name)
            // The mixers table is tried only when the ingredients table gives null or 0. If both
            // miss, ingredient and perishable keep the StationModel defaults.
            if(parentIngredientId != null && parentIngredientId != 0)
            {
                stationModel.ingredient = parentIngredientId
                val perishable = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getPerishableById(parentIngredientId)
                stationModel.perishable = perishable
            }
            else{
                val parentIngredientIdMixer = AppDatabase.getDatabase(context)?.mixersDao()?.getParentIngredientIdByName(curatedIngredientsBaseModel.name)
                if(parentIngredientIdMixer != null)
                {
                    stationModel.ingredient = parentIngredientIdMixer
                    val perishable = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getPerishableById(parentIngredientIdMixer)
                    stationModel.perishable = perishable
                }
            }

            // Stations are numbered from 1, so index 0 becomes "1", matching how
            // getWhichDeviceSelectFromStationName numbers them.
            stationModel.station_name = (index + 1).toString()

            val deviceName = getPrefString("deviceName360")
            // An unset or empty "deviceName360" leaves device_name at its default.
            if (!deviceName.isNullOrEmpty()) {
                stationModel.device_name = deviceName
            }

            stationModel.quentity = curatedIngredientsBaseModel.baseQuantValue
            stationModel.fkUserId = getPrefInt("userId")



            // type is "1" only when the ingredients lookup gave exactly 0. A null or non-zero id
            // gives "0", including the case where the parent was found in the mixers table after a
            // null.
            stationModel.type = if(parentIngredientId == null || parentIngredientId != 0) "0" else "1"


            return stationModel
        }
        /**
         * Fills a station tile without touching the device: the name comes from the parent
         * ingredient table, and the quantity is shown in ml or oz according to "isMlSelect", which
         * defaults to ml.
         */
        fun fakeFillStationData(context: Context, tvName: TextView, tvQuantity: TextView, circularProgressBar: CircularProgressBar, stationModel: StationModel) {
            tvName.text = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getName(stationModel.ingredient)
            if(getPrefBooleanDefTrue("isMlSelect")){
                tvQuantity.text = "${stationModel.quentity.toInt()} Ml"
            }else{
                // Converts with mlToOz and formats to two decimals, so 100 ml shows as "3.38 Oz".
                tvQuantity.text = "${stationModel.quentity.mlToOz().toTwoDecimalPlaces()} Oz"
            }
            // Integer division after truncation: 700 ml gives progress 100, 250.9 ml gives 250 / 7
            // = 35, and less than 7 ml gives 0.
            circularProgressBar.progress = (stationModel.quentity.toInt()/ 7)
            circularProgressBar.setColorProgress(context.getColor(R.color.progress_green))
    
        }

        /**
         * Returns true and opens PerishableIngredientsAvailableDialog with all stations as soon as
         * one perishable station is past its expiry. Returns false when none is. The stations
         * table result is forced with !!, so a null result throws.
         */
        fun checkPerishableIngredientsInStationsDialog(context: Context): Boolean {
            // from Local DB we are getting all values from Station table
            val allStationsModelWithLocalID = AppDatabase.getDatabase(context)?.stationDao()?.all!!

            if (allStationsModelWithLocalID.isNotEmpty()) {

                // iterating each station data
                for (stationModel in allStationsModelWithLocalID) {

                    // Stations whose ingredient has no perishable value are skipped. For the
                    // others, the value is copied onto the model handed to the dialog.
                    val perishableValue = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getPerishableById(stationModel.ingredient)
                    if (perishableValue != null) {
                        stationModel.perishable = perishableValue

                        if(stationModel.perishable!!) {
                            // A station counts as expired once its updated timestamp plus 24
                            // hours, as computed by getMillisFromTimeStamp, is earlier than now in
                            // UTC. A null or malformed updated value throws from that call.
                            if(getMillisFromTimeStamp(stationModel.updated) < getCurrentMillisForUTC()) {
                                PerishableIngredientsAvailableDialog(context, allStationsModelWithLocalID)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Formats with the default locale, so the decimal separator follows the device settings.
         */
        fun Double.toTwoDecimalPlaces(): String {
            return String.format("%.2f", this)
        }

        /**
         * Moves a quantity one step up or down and clamps it to min or max. The step is 10 in ml
         * and 0.33814 in oz; 0.33814 × 29.5735 is about 10, so one oz step is about 10 ml. A unit
         * other than ml or oz, in any case, throws IllegalArgumentException. Every call is logged
         * to standard output.
         */
        fun Double.adjustByTen(unit: String, increase: Boolean, min: Double, max: Double): Double {
            // Step size based on the unit
            val step: Double = when (val lowerCaseUnit = unit.lowercase(Locale.ROOT)) {
                "ml" -> 10.0 // Step size for milliliters
                "oz" -> 1 * 0.33814 // Step size for ounces
                else -> throw IllegalArgumentException("Unsupported unit: $unit")
            }

            // Adjust the value based on the direction
            System.out.println("Adjusting: value=$this, unit=$unit, increase=$increase, step=$step, min=$min, max=$max")
            // value, min and max are in the same unit: 115 ml with increase and max 120 gives 125,
            // capped to 120; 15 ml with decrease and min 10 gives 5, raised to 10.
            val adjustedValue = if (increase) (this + step).coerceAtMost(max) else (this - step).coerceAtLeast(min)

            // Convert to milliliters if the unit is Oz
            return if(unit.equals("oz", ignoreCase = true)){
                adjustedValue.ozToMl()
            }else{
                adjustedValue
            }
        }

        /**
         * Uses the same 29.5735 factor as getOZToML and mlToOz, so ozToMl and mlToOz undo each
         * other up to floating-point rounding.
         */
        fun Double.ozToMl(): Double {
            return this * 29.5735
        }

        fun Double.mlToOz(): Double {
            return this / 29.5735
        }

        /**
         * Maps each recipe ingredient to its parent row by name, using the same
         * ingredients-then-mixers lookup as getStationDataForPartyMode. The output follows the
         * input order. Ingredients with no parent row are skipped, and duplicates are kept, so the
         * result can be shorter than the input but never longer.
         */
        fun getParentIngredientsList(context: Context, curatedIngredients: MutableList<CuratedIngredientsBaseModel>): MutableList<BuParentIngredientsModel> {
            val parentIngredients: MutableList<BuParentIngredientsModel> = ArrayList()
            for(curatedIngredient in curatedIngredients){
                val parentIngredientId = AppDatabase.getDatabase(context)?.ingredientsDao()?.getParentIngredientIdByName(curatedIngredient.name)
                if(parentIngredientId != null && parentIngredientId!=0)
                {
                    val parentIngredient = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getAllById(parentIngredientId)
                    if(parentIngredient != null)
                    {
                        parentIngredients.add(parentIngredient)
                    }
                }
                else{
                    val parentIngredientIdMixer = AppDatabase.getDatabase(context)?.mixersDao()?.getParentIngredientIdByName(curatedIngredient.name)
                    if(parentIngredientIdMixer!=null)
                    {
                        val parentIngredientMixer = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getAllById(parentIngredientIdMixer)
                        if(parentIngredientMixer != null)
                        {
                            parentIngredients.add(parentIngredientMixer)
                        }
                    }
                }

            }
            return parentIngredients

        }


        /**
         * Single-ingredient form of getParentIngredientsList. It returns the parent row found by
         * name, or null when neither table gives a usable parent id.
         */
        fun getParentIngredient(context: Context, curatedIngredient: CuratedIngredientsBaseModel): BuParentIngredientsModel? {


                val parentIngredientId = AppDatabase.getDatabase(context)?.ingredientsDao()?.getParentIngredientIdByName(curatedIngredient.name)
                if(parentIngredientId != null && parentIngredientId!=0)
                {
                    // A non-zero parent id from the ingredients table is returned directly, even
                    // if getAllById finds no row and so gives null; the mixers table is not tried
                    // in that case.
                    val parentIngredient = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getAllById(parentIngredientId)
                    return parentIngredient
                }
                else{
                    val parentIngredientIdMixer = AppDatabase.getDatabase(context)?.mixersDao()?.getParentIngredientIdByName(curatedIngredient.name)
                    if(parentIngredientIdMixer!=null)
                    {
                        val checkValidBrand = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getAllById(parentIngredientIdMixer)
                        if(checkValidBrand!=null)
                        {
                            val parentIngredientMixer = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getAllById(parentIngredientIdMixer)
                            return parentIngredientMixer
                        }

                    }
                }

         return null
        }

        /**
         * Returns copies of the playlists whose recipes, taken together, need 1 to 6 distinct
         * ingredients according to getMixlistIngredientsSize. The count is stored in
         * totalIngredients. The input playlists are not modified, and the output keeps their
         * order.
         */
        fun get360FilteredMixlist(context: Context, mixlists: List<PlayListsTable>): MutableList<PlayListsTable> {
            val ingredientsList = ArrayList<RecipeModel>()
            val starterKit = mutableListOf<PlayListsTable>()

            // Process each playlist sequentially
            for (copyPlaylist in mixlists) {
                // The list is reused, so it is cleared for each playlist to keep one playlist's
                // recipes out of the next one's count.
                ingredientsList.clear()
                val recipeIds = AppDatabase.getDatabase(context)?.playListRecipeDao()?.getAllRecipes(copyPlaylist.playListId)
                recipeIds?.forEach { recipeId ->
                    AppDatabase.getDatabase(context)?.recipeDao()?.getFromId(recipeId)
                        ?.let { recipeModel ->
                            ingredientsList.add(recipeModel)
                        }
                }

                // Calculate total ingredients for the current playlist
                val mixlistIngredientsSize = Config.getMixlistIngredientsSize(context, null, ingredientsList)

                // A new object is built field by field and only it gets totalIngredients. Any
                // field not listed here keeps its PlayListsTable default in the copy.
                val newPlaylist = PlayListsTable().apply {
                    id = copyPlaylist.id
                    playListId = copyPlaylist.playListId
                    playListImage = copyPlaylist.playListImage
                    name = copyPlaylist.name
                    description = copyPlaylist.description
                    likedByYou = copyPlaylist.likedByYou
                    recipes = copyPlaylist.recipes
                    this.starterKit = copyPlaylist.starterKit
                }

                // Check if the playlist has 1 to 6 ingredients
                if (mixlistIngredientsSize in 1..6) {
                    // A playlist with no recipes that can be loaded counts 0 and is dropped, as is
                    // one whose count comes back as 7 or more.
                    newPlaylist.totalIngredients = mixlistIngredientsSize
                    starterKit.add(newPlaylist)
                }
            }


            return starterKit
        }

        /**
         * True when the starter kit with this playListId passes get360FilteredMixlist. Each call
         * re-filters every starter kit, running the full ingredient count for each one, even when
         * the match is the first kit.
         */
        fun getValidStarterKit(context: Context, playListId:Int): Boolean {
            val starterKits = AppDatabase.getDatabase(context)?.playlistDao()?.getAllStarterKit()
            if (!starterKits.isNullOrEmpty()) {
                val starterKit = get360FilteredMixlist(context, starterKits)
                //filtered starterkit, match that is available or not, based on playListId
                for (kitItem in starterKit) {
                    if (kitItem.playListId == playListId) {
                        println("Hello I am in falsessssssssss:::::::::::::::::::::::: " + kitItem.id)
                        return true
                    } else {
                        continue
                    }
                }
                return false
            }
            return false
        }

        /**
         * context must be a BaseActivity, or the cast throws ClassCastException. A null deviceType
         * falls back to a fixed default name, and the second ActInfo argument is always 0.
         */
        fun callAddActivity(context: Context, activityType:Int, deviceType: String?) {
            val actInfo = ActInfo(activityType, 0, deviceType ?: "Barsys")
            (context as BaseActivity).addActivity(context, actInfo, "addActivity")
        }

        /**
         * Logs a flushing-completed activity for the named station, using the "deviceName360"
         * preference as the device. A name outside "Station A" to "Station F" logs nothing.
         */
        fun flushActivity(context: Context, stationName: String){
            when(stationName){
                "Station A" -> callAddActivity(context, Act.stationAFlushingCompleted.value, getPrefString("deviceName360"))
                "Station B" -> callAddActivity(context, Act.stationBFlushingCompleted.value, getPrefString("deviceName360"))
                "Station C" -> callAddActivity(context, Act.stationCFlushingCompleted.value, getPrefString("deviceName360"))
                "Station D" -> callAddActivity(context, Act.stationDFlushingCompleted.value, getPrefString("deviceName360"))
                "Station E" -> callAddActivity(context, Act.stationEFlushingCompleted.value, getPrefString("deviceName360"))
                "Station F" -> callAddActivity(context, Act.stationFFlushingCompleted.value, getPrefString("deviceName360"))
            }
        }

        /**
         * Same mapping as flushActivity, but with the cleaning-completed activity codes.
         */
        fun cleanActivity(context: Context, stationName: String){
            when(stationName){
                "Station A" -> callAddActivity(context, Act.stationACleaningCompleted.value, getPrefString("deviceName360"))
                "Station B" -> callAddActivity(context, Act.stationBCleaningCompleted.value, getPrefString("deviceName360"))
                "Station C" -> callAddActivity(context, Act.stationCCleaningCompleted.value, getPrefString("deviceName360"))
                "Station D" -> callAddActivity(context, Act.stationDCleaningCompleted.value, getPrefString("deviceName360"))
                "Station E" -> callAddActivity(context, Act.stationECleaningCompleted.value, getPrefString("deviceName360"))
                "Station F" -> callAddActivity(context, Act.stationFCleaningCompleted.value, getPrefString("deviceName360"))
            }
        }

        /**
         * Inverse of getWhichDeviceSelectFromStationName: 1 to 6 give "Station A" to "Station F",
         * and any other id gives null.
         */
        fun getWhichDeviceSelectFromStationId(stationId: Int): String? {
            return when (stationId) {
                1 -> "Station A"
                2 -> "Station B"
                3 -> "Station C"
                4 -> "Station D"
                5 -> "Station E"
                6 -> "Station F"
                else -> {
                    null
                }
            }
        }


    }

}
