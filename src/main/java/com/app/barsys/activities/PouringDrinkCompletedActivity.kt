/*
 * Shows the screen that appears after a pour finishes. It resolves the poured recipe from intent
 * extras: a mixologist recipe, a database recipe with its required garnishes, custom recipe data,
 * or a model built from passed liquor and mixer lists. It then shows the recipe name and its
 * optional garnishes. ConnectionReceiver reports connection changes into isDeviceConnected, which
 * the make-again button checks. Make again checks station stock and restarts PouringActivity with
 * the same extras, customize notifies the screen that started the flow, and done records the make
 * through updateMake.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StatEventIngredients
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type

class PouringDrinkCompletedActivity : BaseActivity(), ConnectionListener {
    private lateinit var closeImg: ImageView
    private var recipeId: Int = 0
    private var isFromMixologist: Boolean = false
    private var recipeModel: RecipeModel? = null
    private var mixerItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    private var liquorItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    /**
     * Parent-to-child id pairs decoded from parentChildJson; it stays empty unless the caller sent
     * a non-empty map.
     */
    private var parentChildMap: HashMap<Int, Int> = hashMapOf()
    /**
     * Raw JSON is kept so make again can forward it exactly as received.
     */
    private var parentChildJson: String = ""
    private var isFromParentChildCheck: Boolean = false
    /**
     * Starts true, so make again is allowed until onConnectionChanged reports a disconnect.
     */
    private var isDeviceConnected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pouring_drink_completed)
        // Registers this activity so onConnectionChanged receives connection updates.
        ConnectionReceiver.bindListener(this)
        activity = this@PouringDrinkCompletedActivity

        // A recipeId of 0 or less means there is no stored recipe, and the model is built from the
        // serialized item lists in the else branch.
        recipeId = intent.getIntExtra("recipeId", 0)
        isFromMixologist = intent.getBooleanExtra("from_mixologist", false)
        if (recipeId > 0) {
            recipeModel = if (isFromMixologist) {
                Config.getMixologistRecipe(this, recipeId)
            } else {
                val mRecipeDao = AppDatabase.getDatabase(this)?.recipeDao()
                // This assignment is overwritten by the if expression's result below, which is
                // either the loaded recipe with its garnishes or the custom recipe data when the
                // lookup finds nothing.
                recipeModel = mRecipeDao?.getFromId(recipeId)
                if (recipeModel != null) {
                    recipeModel!!.curatedIngredientsGarnishModels =
                        AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()
                            ?.getAllRequired(recipeModel!!.id)!!
                    recipeModel
                } else Constants.setCustomRecipeData(this, recipeId)
            }
        } else {
            // Both list extras must be present and be ArrayLists, or the !! throws and onCreate
            // fails.
            mixerItemList = (intent.getSerializableExtra("mixerItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
            liquorItemList = (intent.getSerializableExtra("liquorItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
            recipeModel = createCustomRecipeModel(mixerItemList = mixerItemList, liquorItemList = liquorItemList)
        }

        isFromParentChildCheck = intent.getBooleanExtra("isFromParentChildCheck", false)

        if (isFromParentChildCheck) {
            parentChildJson = intent.getStringExtra("parentChildMapJson")!!
            if (parentChildJson.isNotEmpty()) {
                val gson = Gson()
                val type: Type = object : TypeToken<HashMap<Int, Int>>() {}.type
                // The TypeToken keeps the generic HashMap<Int, Int> type at runtime, so Gson
                // converts the JSON object's string keys to Int.
                parentChildMap = gson.fromJson(parentChildJson, type)
            }
        }


        init()

    }

    /**
     * On disconnect the device selection is reset to -1 and drinkStarted is cleared, so buttons
     * are no longer held by a pour that cannot finish.
     */
    override fun onConnectionChanged(state: Boolean) {
        isDeviceConnected = state
        if (!state) {
            BarsysApplication.whichDeviceSelect = -1
            BarsysApplication.drinkStarted = false
        }
    }

    private fun init() {
        closeImg = findViewById(R.id.close_img)
        val cocktailsNameTv: TextView = findViewById(R.id.cocktails_name_tv)
        val ingredientTv: TextView = findViewById(R.id.ingredient_tv)
        val makeAgainTv: TextView = findViewById(R.id.make_again_tv)
        val customizeTv: TextView = findViewById(R.id.customize_tv)
        val itemNameTv: TextView = findViewById(R.id.item_name_tv)
        val infoTv: TextView = findViewById(R.id.info_tv)
        val doneTv: TextView = findViewById(R.id.done_tv)

        // Read once here, and passed with !! to updateMake when done is tapped.
        val statEventIngredients = intent.getParcelableArrayListExtra<StatEventIngredients>(
            "statEventIngredients")

        cocktailsNameTv.text = recipeModel!!.name

        // Custom recipes take optional garnishes from the user-curated table, and other recipes
        // take the first string Config returns for that recipe id.
        if (recipeModel!!.isCustom == 1) {
            val nonRequirdGarnish = AppDatabase.getDatabase(this)!!
                .userCuratedIngredientsGarnishDao().getAllNotRequired(recipeModel!!.id)
            val curatedNonreq = StringBuilder()
            for (index in nonRequirdGarnish.indices) {
                val ingredients =
                    AppDatabase.getDatabase(this)!!.garnishDao()!!
                        .getNameById(nonRequirdGarnish[index].fkIngredientGarnish)
                // Names are joined with newlines and no trailing one, so garnishes A, B and C give
                // "A\nB\nC".
                if (index + 1 == nonRequirdGarnish.size) {
                    curatedNonreq.append(ingredients)
                } else {
                    curatedNonreq.append(ingredients).append("\n")
                }
            }
            ingredientTv.text = curatedNonreq.toString().trim()

        } else {
            ingredientTv.text =
                Config.getNonRequiredGarnish(this, recipeModel!!.id, true)[0]
        }

        // With no optional garnish to show, the info line is hidden and a plain completion message
        // replaces the item name.
        if (ingredientTv.text.toString().trim().isEmpty()) {
            infoTv.visibility = View.GONE
            itemNameTv.text = "Your drink is completed. Enjoy!"
        }

        makeAgainTv.setOnClickListener {

            // Checks run in order: the connection flag, then a pour still in progress, then a
            // bound Bluetooth service that reports btConnect.
            if (!isDeviceConnected) {
                showToast(resources.getString(R.string.str_no_device_is_connected))
            } else if (BarsysApplication.drinkStarted) {
                showToast(resources.getString(R.string.str_please_lift_glass_to_complete_the_previous_make_process))
            } else if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                var curatedBase: Boolean = false
                var curatedMixer: Boolean = false
                val stationData = AppDatabase.getDatabase(this)?.stationDao()?.getAll()
                // Block a new make when a station holds less than the recipe needs of its ingredient
                if (BarsysApplication.whichDeviceSelect == 1 && stationData != null && (stationData.isNotEmpty()) && (!recipeModel!!.curatedIngredientsBaseModels.isEmpty() || !recipeModel!!.curatedMixersBaseModels.isEmpty())) {
                    for (station in stationData) {
                        for (IngredientBase in recipeModel!!.curatedIngredientsBaseModels) {
                            if (station.quentity < IngredientBase.baseQuantValue) {
                                if (station.ingredient == IngredientBase.fkIngredientBase) {
                                    curatedBase = true
                                    // The break leaves only the inner loop, but the flag stays set
                                    // for the remaining stations.
                                    break
                                }
                            }
                        }
                        for (mixerIngredient in recipeModel!!.curatedMixersBaseModels) {
                            if (station.quentity < mixerIngredient.mixerQuantValue) {
                                if (station.ingredient == mixerIngredient.fkIngredientMixer) {
                                    curatedMixer = true
                                    break
                                }
                            }
                        }
                    }
                }

                if (curatedBase || curatedMixer) {
                    showToast(getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                } else {
                    val intent = Intent(this, PouringActivity::class.java)
                    intent.putExtra("recipeId", recipeModel!!.id)
                    intent.putExtra("isFromMakeAgain", true)
                    intent.putExtra("from_mixologist", isFromMixologist)
                    // Id 0 marks a recipe built from the lists, so the lists are forwarded for
                    // PouringActivity to rebuild it.
                    if (recipeModel!!.id == 0) {
                        intent.putExtra("liquorItemList", liquorItemList)
                        intent.putExtra("mixerItemList", mixerItemList)
                    }
                    // Parent-child data is forwarded only when this screen received it.
                    if (isFromParentChildCheck) {
                        intent.putExtra("isFromParentChildCheck", isFromParentChildCheck)
                        intent.putExtra("parentChildMapJson", parentChildJson)
                    }
                    startActivityForResult(intent, 555)
                    // Finishing right after starting the pour leaves only PouringActivity on top.
                    finish()
                }
            } else showToast(resources.getString(R.string.str_device_not_connected))
        }

        // Party mode hides customize, so its listener cannot be reached there.
        if (HomeActivity.isFromPartyMode()) customizeTv.visibility = View.GONE
        customizeTv.setOnClickListener {

            // Host mode takes precedence and only offers the exit dialog.
            if(Commons.isHostModeEnable()){
                Config.openExitHostModeConfirmationDialog(this)
                return@setOnClickListener
            }
            if (BarsysApplication.drinkStarted) {
                showToast(resources.getString(R.string.str_please_lift_glass_to_complete_the_previous_make_process))
            } else {
                // Recipes with id 0 send no broadcast and the screen just closes.
                if (recipeModel!!.id != 0) {
                    // The receiver is chosen by which screen began the flow: the RecipeActivity
                    // flag first, then the home flag, otherwise the craft-chip receiver.
                    if (RecipeActivity.isFromRecipeActivity) {
                        sendBroadcast(Intent("customRecipeBroadcastReceiver"))
                    } else if (HomeActivity.isFromHomeActivity()) {
                        val customIntent = Intent("homeScreenCustomizeBroadCastReceiver")
                        customIntent.putExtra("recipeId", recipeId)
                        customIntent.putExtra("tab", 2)
                        customIntent.putExtra("fromRecipeDetails", true)

                        // Only device type 1 sends the parent-child map, re-encoded from the
                        // decoded map.
                        if (BarsysApplication.whichDeviceSelect == 1) {
                            customIntent.putExtra("isFromParentChildCheck", true)
                            customIntent.putExtra("parentChildMapJson", Gson().toJson(parentChildMap))
                        }

                        customIntent.putExtra(
                            "isCustom",
                            recipeModel != null && recipeModel!!.isCustom == 1
                        )
                        sendBroadcast(customIntent)
                    } else {
                        sendBroadcast(Intent("craftChipBroadCastReceiver"))
                    }
                }
                finish()
            }
        }
        doneTv.setOnClickListener {

            // Origin flags are cleared before the drinkStarted check, so a blocked tap still
            // resets them.
            RecipeActivity.isFromRecipeActivity = false
            HomeActivity.setFromHomeActivity(false)

            if (BarsysApplication.drinkStarted) {
                showToast(resources.getString(R.string.str_please_lift_glass_to_complete_the_previous_make_process))
            } else {
                // An id-0 recipe is recorded with both ids 0, and a delete broadcast goes out
                // unless device type 1 is selected.
                if (recipeModel!!.id == 0) {
                    if (BarsysApplication.whichDeviceSelect != 1) {
                        sendBroadcast(Intent("deleteRecipeBroadcastReceiver"))
                    }
                    try {
                        updateMake(
                            0,
                            0,
                            false,
                            ArrayList(),
                            recipeModel!!.isFromCreate,
                            1,
                            statEventIngredients!!
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Custom recipes pass their id as the second argument, and stored recipes pass
                    // it as the first.
                    if (recipeModel!!.isCustom == 1) {
                        //User_curated_Id
                        try {
                            updateMake(
                                0,
                                recipeModel!!.id,
                                false,
                                ArrayList(),
                                recipeModel!!.isFromCreate,
                                1,
                                statEventIngredients!!
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            updateMake(
                                recipeModel!!.id,
                                0,
                                false, ArrayList(),
                                recipeModel!!.isFromCreate,
                                1,
                                statEventIngredients!!
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Runs even when updateMake throws, since each call's exceptions are only printed.
                finish()
            }
        }

        closeImg.setOnClickListener {

            // Like done, the flags are cleared first, and closing is refused only while a pour is
            // in progress.
            RecipeActivity.isFromRecipeActivity = false
            HomeActivity.setFromHomeActivity(false)

            if (BarsysApplication.drinkStarted) showToast(resources.getString(R.string.str_please_lift_glass_to_complete_the_previous_make_process))
            else finish()
        }

    }


}
