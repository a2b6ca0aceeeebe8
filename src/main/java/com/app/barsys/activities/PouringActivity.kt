/*
 * Runs one drink pour on a connected device and shows its progress one ingredient at a time. On
 * startup, init loads the recipe from the intent, the database or the mixologist source, builds
 * the pour command into BarsysApplication.message and fills parallel per-ingredient lists. It then
 * asks BluetoothService to start. Device messages arrive through setReadData and sendCommand,
 * which switch between the place-glass, pouring and cancelled screens and move pos forward one
 * ingredient per progress message. A finished drink opens one of two completion activities; a
 * cancel, a removed glass or a lost connection closes the screen. Airship custom events and stats
 * calls record makes, cancels and disconnects.
 */
package com.app.barsys.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.FrequentlyUsedIngredientsRepository
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StatEvent
import com.app.barsys.models.StatEventIngredients
import com.app.barsys.models.StationModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.otamodule.app.ProgressReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Act
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlin.concurrent.thread

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Receives server replies through success, connection changes through onConnectionChanged (bound
 * in onCreate), and device messages through the public setReadData and sendCommand methods.
 */
class PouringActivity : BaseActivity(), ResponseInterface, ProgressListener, ConnectionListener {

    /**
     * Stays null until init loads or builds it; once init passes its checks it always has a
     * non-null name and at least one base or mixer.
     */
    private var recipeModel: RecipeModel? = null
    private lateinit var context: Context
    private lateinit var closeImg: ImageView
    private lateinit var nowCraftTv: TextView
    private lateinit var ingredientNameTextView: TextView
    private lateinit var progressLayout: LinearLayout
    private lateinit var addTv: TextView
    private lateinit var qtyTv: TextView
    private lateinit var infoTv: TextView
    private lateinit var cocktailsNameTv: TextView
    private lateinit var lockIv: ImageView
    /**
     * Set when the device cancels a drink, so that the next completion message is swallowed once
     * instead of opening a completion screen.
     */
    private var isCancelled = false
    private var isFromMakeAgain = false
    /**
     * Last progress or completion message handled; an identical repeat (case-insensitive) is
     * ignored. The progress and completion branches share it.
     */
    private var lastmessage = ""
    /**
     * Read from preferences with a default of true; chooses between rounded ML and OZ quantity
     * text.
     */
    private var isMlSelect = false
    private var isFromBarsys360 = false

    /**
     * Starting value only; init replaces it with the number of bases plus mixers before building
     * the progress bars.
     */
    private var totalCount = 4
    /**
     * One bar per ingredient, in the same order as names, so progressBars[pos] is the bar of the
     * ingredient being poured.
     */
    private val progressBars: MutableList<ProgressBar> = ArrayList<ProgressBar>()

    /**
     * names, quantity, ids and basesMixers are parallel: index i describes the same ingredient,
     * bases first and then mixers, in recipe order.
     */
    private val names: ArrayList<String> = ArrayList<String>()
    private val quantity: ArrayList<String> = ArrayList<String>()
    private val ids: ArrayList<Int> = ArrayList<Int>()
    /**
     * Grows by one ingredient id for each accepted progress message and is passed whole to
     * updateMake each time.
     */
    private val sendIds: ArrayList<Int> = ArrayList<Int>()
    /**
     * true for a base spirit and false for a mixer at the same index as names.
     */
    private val basesMixers: ArrayList<Boolean> = ArrayList<Boolean>()
    /**
     * Index of the ingredient now pouring; it only increases, once per new "231," message.
     */
    private var pos = 0
    /**
     * true while a place-glass screen is showing; decides whether a device cancel shows the
     * cancelled screen or just closes.
     */
    private var isWaitingForGlass = true

    private var countDownTimer: CountDownTimer? = null

    /**
     * Filled only for custom drinks (recipeId 0) and forwarded to the completion screen.
     */
    private var mixerItemList = ArrayList<LiquorAndMixerItemModel>()
    private var liquorItemList = ArrayList<LiquorAndMixerItemModel>()

    private lateinit var repository: FrequentlyUsedIngredientsRepository
    private var isFromParentChildCheck = false
    /**
     * Raw JSON map of child to parent ingredient ids, forwarded unchanged to the completion
     * screen.
     */
    private var parentChildJson: String = ""
    /**
     * Starts empty and is replaced by the list in the statUserEventMake reply handled in success.
     */
    private var statEventIngredients = ArrayList<StatEventIngredients>()
    private var isFromMixologist = false
    /**
     * Either "360" or "coaster", fixed in init and sent with every Airship cancel event.
     */
    private var deviceName: String = ""

    /**
     * Binds this screen to progress and connection broadcasts before loading anything, then starts
     * the pour either now (inside init) or two seconds later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pouring)
        repository = FrequentlyUsedIngredientsRepository(applicationContext)
        ProgressReceiver.bindListener(this)
        ConnectionReceiver.bindListener(this)
        isFromMakeAgain = intent.getBooleanExtra("isFromMakeAgain", false)
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        // On a make-again, the start is posted for two seconds later. The handler runs after
        // onCreate returns, so init has already put the command into BarsysApplication.message by
        // then.
        if (isFromMakeAgain) {
            setOnResume()
            Handler().postDelayed({
                BluetoothService.mBindedService!!.startCommand()
            }, 2000)

        } else {
            setOnResume()
        }
        // Runs after the delayed start is scheduled but long before it fires.
        init()
    }

    /**
     * method initialization start
     */
    private fun init() {

        // whichDeviceSelect 1 selects the 360 path; every other value, including -1 after a
        // disconnect, selects the coaster path.
        deviceName = if (BarsysApplication.whichDeviceSelect == 1) {
            "360"
        } else {
            "coaster"
        }
        val className = this.javaClass.simpleName
        registerScreenName(className)
        // Logs the activity under the device type, with the saved name of that device.
        if (deviceName == "360") {
            Config.callAddActivity(
                this,
                Act.craft360.value,
                Config.getPrefString("deviceName360")
            )
        } else {
            Config.callAddActivity(
                this,
                Act.craftCoaster.value,
                Config.getPrefString("deviceNameCoaster")
            )
        }
        closeImg = findViewById(R.id.close_img)
        lockIv = findViewById(R.id.lockIv)
        nowCraftTv = findViewById(R.id.now_craft_tv)
        ingredientNameTextView = findViewById(R.id.item_name_tv)
        progressLayout = findViewById(R.id.progressLayout)
        addTv = findViewById(R.id.add_tv)
        qtyTv = findViewById(R.id.qty_tv)
        infoTv = findViewById(R.id.info_tv)
        cocktailsNameTv = findViewById(R.id.cocktails_name_tv)

        // Cancel is only sent while the service exists and is connected. isCancellDrink is set
        // first so that the echoed "202,401" is recognized as a user cancel.
        closeImg.setOnClickListener {
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                BluetoothService.mBindedService!!.isCancellDrink = true
                BluetoothService.mBindedService!!.sendMessage("202,401")
            }
        }


        context = this
        // A non-zero recipeId means a saved recipe; 0 means a custom drink whose ingredients come
        // as lists in the intent.
        val recipeId = intent.getIntExtra("recipeId", 0)
        isFromMixologist = intent.getBooleanExtra("from_mixologist", false)
        if (recipeId != 0) {
            // Mixologist recipes come from Config and skip the database loading and the stats call
            // below.
            if (isFromMixologist) {
                recipeModel = Config.getMixologistRecipe(context, recipeId)
            } else {
                // For a database recipe, the garnishes, bases and mixers live in separate tables
                // and are attached to the model by hand.
                recipeModel = AppDatabase.getDatabase(context)
                    ?.recipeDao()?.getFromId(recipeId)
                if (recipeModel != null) {

                    // Only required garnishes are loaded; requiredExtra on these later picks the
                    // completion screen.
                    recipeModel!!.curatedIngredientsGarnishModels = AppDatabase.getDatabase(context)
                        ?.curatedIngredientsGarnishDao()?.getAllRequired(recipeModel!!.id) as ArrayList<CuratedIngredientsGarnishModel>
                    // Bases and mixers are loaded only for a non-zero id; with id 0 they stay as
                    // the model already holds them.
                    if (recipeModel!!.id != 0) {
                        recipeModel!!.curatedIngredientsBaseModels =
                            AppDatabase.getDatabase(context)?.curatedIngredientsBaseDao()
                                ?.getAll(recipeModel!!.id) as ArrayList<CuratedIngredientsBaseModel>

                        recipeModel!!.curatedMixersBaseModels =
                            AppDatabase.getDatabase(context)?.curatedIngredientsMixerDao()
                                ?.getAll(recipeModel!!.id) as ArrayList<CuratedMixersBaseModel>
                    }

                    // The recipe id goes in the first slot here, but in the second slot for custom
                    // recipes below.
                    statsEventApiCall(recipeId, 0, 3)

                } else {
                    // No database row: the recipe is rebuilt as a custom recipe, and its id is
                    // reported in the custom-id slot.
                    recipeModel = Constants.setCustomRecipeData(context, recipeId)
                    statsEventApiCall(0, recipeId, 3)
                }
            }

        } else {
            // Both extras are required here; a missing or wrongly typed extra makes the !! throw.
            mixerItemList =
                (intent.getSerializableExtra("mixerItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
            liquorItemList = (intent.getSerializableExtra("liquorItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
            // Only liquor titles are recorded as frequently used; null titles are dropped.
            val lst = liquorItemList.mapNotNull { it.title }
            addIngredient(FrequentlyUsedIngredientsRepository(context), lst)
            recipeModel = createCustomRecipeModel(mixerItemList, liquorItemList)
            // The Airship event is only sent for custom drinks.
            airshipCustomMakeEvent()
            statsCustomMakeEventApiCall(liquorItemList, mixerItemList)
        }

        // A missing recipe leaves the screen open with nothing set up and the device not started.
        if ( recipeModel == null) return
        // A recipe with no bases and no mixers has nothing to pour, so the screen closes.
        if ( recipeModel!!.curatedIngredientsBaseModels.isEmpty() && recipeModel!!.curatedMixersBaseModels.isEmpty()) {
            finish()
            return
        }
        // The 360 gets a station-based command; the coaster gets a fixed-length list of
        // quantities.
        if (BarsysApplication.whichDeviceSelect == 1) { // indicates 360 is selected
            isFromBarsys360 = true
            isFromParentChildCheck = intent.getBooleanExtra("isFromParentChildCheck", false)
            // The parent-child map is used only when the flag is set and the JSON is non-empty;
            // otherwise the plain station match is built.
            BarsysApplication.message = if (isFromParentChildCheck) {
                parentChildJson = intent.getStringExtra("parentChildMapJson")!!
                if (parentChildJson.isNotEmpty()) {
                    val gson = Gson()
                    // TypeToken keeps the generic type, so Gson parses the JSON object keys and
                    // values as Int for the map.
                    val tutorialType1  = object : TypeToken<HashMap<Int, Int>>() {}.type
                    var parentChildHashMap: HashMap<Int, Int> = gson.fromJson(parentChildJson, tutorialType1)
                    makeStringFor360(recipeModel!!.curatedIngredientsBaseModels!!, recipeModel!!.curatedMixersBaseModels!!,parentChildHashMap)
                } else {
                    // base command here
                    makeStringFor360(recipeModel!!.curatedIngredientsBaseModels!!, recipeModel!!.curatedMixersBaseModels!!)
                }
            } else {
                makeStringFor360(recipeModel!!.curatedIngredientsBaseModels!!, recipeModel!!.curatedMixersBaseModels!!)
            }
            Log.e("messageFor360", ": ${BarsysApplication.message}")
        } else {
            isFromBarsys360 = false
            // Code base command for coaster here
            BarsysApplication.message = makeString(
                recipeModel!!.curatedIngredientsBaseModels!!,
                recipeModel!!.curatedMixersBaseModels!!
            )
        }
        // An empty command would leave the device nothing to run, so the screen closes before
        // starting.
        if (BarsysApplication.message.equals("", ignoreCase = true)) {
            finish()
            return
        }
        // Without a name the screen closes; the name is also what the Airship cancel events
        // report.
        if (recipeModel!!.name != null) {
            cocktailsNameTv.text = recipeModel!!.name
        } else {
            finish()
            return
        }
        // Also fixes how many "231," messages are accepted: once pos reaches this value, more are
        // ignored.
        totalCount = recipeModel!!.curatedIngredientsBaseModels!!.size + recipeModel!!.curatedMixersBaseModels!!.size
        setProgressBar()
        // Bases are added before mixers, so pos counts through all bases first. This matches the
        // coaster command order but not the station order of the 360 command.
        for (i in 0 until recipeModel!!.curatedIngredientsBaseModels!!.size) {
            names.add(recipeModel!!.curatedIngredientsBaseModels!![i].name!!)
            quantity.add(recipeModel!!.curatedIngredientsBaseModels!![i].baseQuantValue.toString())
            ids.add(recipeModel!!.curatedIngredientsBaseModels!![i].fkIngredientBase)
            basesMixers.add(true)
        }
        for (i in 0 until recipeModel!!.curatedMixersBaseModels!!.size) {
            names.add(recipeModel!!.curatedMixersBaseModels!![i].name!!)
            quantity.add(recipeModel!!.curatedMixersBaseModels!![i].mixerQuantValue.toString())
            ids.add(recipeModel!!.curatedMixersBaseModels!![i].fkIngredientMixer)
            basesMixers.add(false)
        }
        // Must run after the lists are filled, since device messages may arrive as soon as the
        // service is started.
        BaseActivity.setActivity(this)
        BarsysApplication.isSendMessage = true
        // On a make-again, the delayed start in onCreate sends the command instead, so it is not
        // started twice.
        if (!isFromMakeAgain) {
            BluetoothService.mBindedService!!.startCommand()
        }
    }

    /**
     * Second entry point for service events. "Bluetooth" asks for the built command to be sent,
     * "BluetoothDisconnect" shows the blocking dialog, and "202,401" reports a cancel; other
     * strings are ignored.
     */
    fun sendCommand(strMsg: String) {
        // If this activity set isCancellDrink, the cancel came from the user; otherwise it is
        // reported as a system reset. Unlike setReadData, this branch leaves isCancelled
        // unchanged.
        if (strMsg.equals("202,401", ignoreCase = true)) {
            runOnUiThread {
                //start code for handle cancel the drink
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.isCancellDrink) {
                    BluetoothService.mBindedService!!.isCancellDrink = false
                    showDrinkCancelled()
                    Toast.makeText(
                        this@PouringActivity,
                        resources.getString(R.string.str_drink_cancelled_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@PouringActivity,
                        resources.getString(R.string.str_system_reset_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Runs on the calling thread, outside runOnUiThread, for both the user and the reset
            // case.
            cancelledWithOutCompletionCustomEvent()
        } else if (strMsg.equals("Bluetooth", ignoreCase = true)) {
            // Sends the command that init built for the selected device.
            BluetoothService.mBindedService!!.sendMessage(BarsysApplication.message)
        } else if (strMsg.equals("BluetoothDisconnect", ignoreCase = true)) {
            showBluetoothDisconnected()
        }
    }

    /**
     * Fills one bar from 0 to 100 over 500 ms and shows the given ingredient with its amount.
     */
    private fun startAnimationFirst1(
        progressBar: ProgressBar,
        runningIngredient: String,
        quantity: String,
        position: Int
    ) {
        runOnUiThread {
            // The bar always starts from 0, so a bar that is already full replays its animation.
            val animator =
                ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
            animator.duration = 500
            animator.interpolator = LinearInterpolator()
            animator.start()
            // The text is posted to the main looper after the animation starts, so it appears on
            // the next message loop pass.
            Handler(Looper.getMainLooper()).post {
                ingredientNameTextView.text = runningIngredient
                if (isMlSelect) {
                    // Math.rint rounds half to even: "44.5" shows as 44 ML and "45.5" as 46 ML.
                    val floatQuantity = Math.rint(quantity.toDouble()).toInt()
                    qtyTv.text = floatQuantity.toString() + " ML"
                } else {
                    val indexQuantity = Constants.getOZToML(quantity)
                    qtyTv.text = "$indexQuantity OZ"
                }
            }
        }
    }

    /**
     * Main device-message handler. The message picks the screen to show, pos moves one ingredient
     * per new "231," message, and a completion or removal message closes or replaces this screen.
     * View changes go through runOnUiThread, so callers on other threads can use it.
     */
    fun setReadData(message: String) {
        if (message.contains("217,405") || message
                .equals("219,405", ignoreCase = true)
        ) {
            // Any variant of "217,405" shows the plain place-glass screen. An exact "219,405" also
            // shows the hint to place the glass again to resume.
            isWaitingForGlass = true
            if (message.contains("217,405")) {
                runOnUiThread {

                    showPlaceGlass()
                }
            } else {
                runOnUiThread {
                    showPlaceGlassWithInfo()
                }
            }

            Log.e("checkGlass", "waiting glass: $message")
        } else if (message.equals("217,401", ignoreCase = true) || message.equals("219,401", ignoreCase = true)
        ) {
            // Glass placed: the full pouring layout returns. For "219,401" the current ingredient
            // text is restored, because the place-glass screen had replaced it.
            isWaitingForGlass = false
            runOnUiThread {
                showfullLayout()
            }
            // The names.size check keeps the lookup inside the list once pos has passed the last
            // ingredient.
            if (message.equals("219,401", ignoreCase = true)) {
                runOnUiThread {

                    if (names.size > pos) {
                        ingredientNameTextView.text = names[pos]
                        if (isMlSelect) {
                            val floatQuantity = Math.rint(quantity[pos].toDouble()).toInt()
                            qtyTv.text = floatQuantity.toString() + " ML"
                        } else {
                            val value = Constants.getOZToML(quantity[pos])

                            qtyTv.text = "$value OZ"
                        }

                    }
                }
            }
            Log.e("checkGlass", "placed: $message")
        } else if (message.equals("218,$pos,405", ignoreCase = true)) {
            // Matches only when the index in the message equals pos, for example "218,2,405" while
            // pos is 2; it shows that ingredient without moving forward.
            runOnUiThread {

                if (names.size > pos) {
                    ingredientNameTextView.text = names[pos]
                    if (isMlSelect) {
                        val floatQuantity = Math.rint(quantity[pos].toDouble()).toInt()
                        qtyTv.text = floatQuantity.toString() + " ML"
                    } else {
                        val value = Constants.getOZToML(quantity[pos])

                        qtyTv.text = "$value OZ"
                    }
                }
            }
        } else if (message.startsWith("231,")) {
            // A consecutive identical progress message is ignored, so a repeat does not skip an
            // ingredient.
            if (lastmessage.equals(message, ignoreCase = true)) return
            lastmessage = message
            // Extra progress messages after the last ingredient are ignored, so pos never exceeds
            // totalCount.
            if (totalCount > pos) {
                sendIds.add(ids[pos])
                if (pos + 1 > names.size) {
                    startAnimationFirst1(
                        progressBars[pos],
                        names[pos + 1],
                        quantity[pos + 1],
                        pos
                    )
                } else {
                    startAnimationFirst1(progressBars[pos], names[pos], quantity[pos], pos)
                }
                // Advances before updateMake, so pos - 1 is the index of the ingredient just
                // finished. Example: with pos 0, bar 0 fills, pos becomes 1, and basesMixers[0] is
                // sent.
                pos++
                try {
                    // Custom recipes pass their id in the second slot and others in the first, as
                    // in the stats calls in init. Exceptions from updateMake are only printed.
                    if ( recipeModel?.isCustom==1) {
                        if (basesMixers.size > pos - 1 && pos - 1 >= 0) {
                            updateMake(
                                0,
                                recipeModel!!.id,
                                basesMixers[pos - 1], sendIds, recipeModel!!.isFromCreate,0,
                                statEventIngredients
                            )
                        }
                    } else {
                        if (basesMixers.size > pos - 1 && pos - 1 >= 0) {
                            updateMake(
                                recipeModel!!.id,
                                0,
                                basesMixers[pos - 1], sendIds, recipeModel!!.isFromCreate,0,
                                statEventIngredients
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (message.equals("218,401", ignoreCase = true)) {
            // Ignored
        } else if (message.contains("221,405")) {
            // Completion is handled once: a repeat of the same message returns before any
            // navigation.
            if (lastmessage.equals(message, ignoreCase = true)) return
            lastmessage = message
            runOnUiThread {
                // After a device cancel, the first completion message only clears the flag, so no
                // completion screen opens for a cancelled drink.
                if (isCancelled) {
                    isCancelled = false
                    return@runOnUiThread
                }
                // The first required garnish flagged requiredExtra 1 sends the user to
                // PouringCompleteActivity; with none, PouringDrinkCompletedActivity opens instead.
                // Both get the same extras.
                for (model in recipeModel!!.curatedIngredientsGarnishModels) {
                    if (model.requiredExtra == 1) {
                        val intent = Intent(this@PouringActivity, PouringCompleteActivity::class.java)
                        intent.putExtra("recipeId", recipeModel!!.id)
                        intent.putExtra("statEventIngredients", statEventIngredients)
                        intent.putExtra("from_mixologist", isFromMixologist)
                        // A custom drink has id 0, so its ingredient lists go along for the next
                        // screen to use.
                        if (recipeModel!!.id == 0) {
                            intent.putExtra(
                                "liquorItemList",
                                liquorItemList
                            )
                            intent.putExtra(
                                "mixerItemList",
                                mixerItemList
                            )
                        }
                        if (isFromParentChildCheck) {
                            intent.putExtra("isFromParentChildCheck", isFromParentChildCheck)
                            intent.putExtra("parentChildMapJson", parentChildJson)
                        }
                        startActivity(intent)
                        finish()
                        return@runOnUiThread
                    }
                }
                val intent = Intent(this@PouringActivity, PouringDrinkCompletedActivity::class.java)
                intent.putExtra("recipeId", recipeModel!!.id)
                intent.putExtra("statEventIngredients", statEventIngredients)
                intent.putExtra("from_mixologist", isFromMixologist)
                if (recipeModel!!.id == 0) {
                    intent.putExtra("liquorItemList", liquorItemList)
                    intent.putExtra(
                        "mixerItemList",
                        mixerItemList
                    )
                }
                if (isFromParentChildCheck) {
                    intent.putExtra("isFromParentChildCheck", isFromParentChildCheck)
                    intent.putExtra("parentChildMapJson", parentChildJson)
                }
                startActivity(intent)
                finish()
            }
            Log.e("checkGlass", "glass can be removed: $message")
        } else if(message.equals("202,401",true)){
            // If the user asked for the cancel, a pour already underway shows the cancelled
            // screen, while a cancel during place-glass closes at once. A cancel from elsewhere
            // always shows the cancelled screen.
            runOnUiThread {
                //start code for handle cancel the drink
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.isCancellDrink) {
                    BluetoothService.mBindedService!!.isCancellDrink = false
                    if (!isWaitingForGlass) {
                        showDrinkCancelled()
                    } else {
                        finish()
                    }
                    Toast.makeText(
                        this@PouringActivity,
                        resources.getString(R.string.str_drink_cancelled_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    showDrinkCancelled()
                    Toast.makeText(
                        this@PouringActivity,
                        resources.getString(R.string.str_drink_cancelled_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Set after either branch so that a later completion message is ignored once.
                isCancelled = true
            }
            // Runs on the calling thread, right after the UI work has been queued.
            cancelledWithOutCompletionCustomEvent()
            Log.e("checkGlass", "no msg: $message")
        }
        else if (message.equals("221,401", ignoreCase = true)) {
            // A removed glass closes the screen in every state, including the cancelled screen.
            Log.e("checkGlass", "glass removed: $message")
            finish()
        }
    }

    /**
     * initialized progressbar
     */
    private fun setProgressBar() {
        // One horizontal row with weightSum equal to totalCount, and one weight-1 container per
        // ingredient, so each bar gets an equal share. With 4 ingredients each bar has a quarter
        // of the width.
        val paramBar =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val parent = LinearLayout(context)
        parent.orientation = LinearLayout.HORIZONTAL
        parent.layoutParams = paramBar
        parent.weightSum = totalCount.toFloat()
        val paramParent =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        var progressBar: ProgressBar
        var container: LinearLayout
        for (i in 0 until totalCount) {
            container = LinearLayout(context)
            container.layoutParams = paramParent
            container.orientation = LinearLayout.HORIZONTAL
            // The horizontal style makes the bar show a fill level rather than a spinner.
            progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            progressBar.progressTintList =
                ColorStateList.valueOf(Color.parseColor("#C68E73"))
            progressBar.progressDrawable = resources.getDrawable(R.drawable.progressbar)
            progressBar.setPadding(10, 3, 10, 3)
            progressBar.background = resources.getDrawable(R.drawable.progressbar_background)
            // A height of 15 in LayoutParams is raw pixels, not dp.
            progressBar.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    15
                )
            container.addView(progressBar)
            parent.addView(container)
            // Added in loop order, so index i matches names[i].
            progressBars.add(progressBar)
        }
        progressLayout.addView(parent)
    }

    /**
     * Non-cancelable alert: the only way out is OK, which closes the screen. The text depends on
     * the device type fixed in init.
     */
    private fun showBluetoothDisconnected() {
        val msg = if (isFromBarsys360) {
            "The Barsys360 is disconnected, please connect to the Barsys360 to craft the recipe."
        } else {
            "The coaster is disconnected, please connect to the coaster to craft the recipe."
        }
        val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert)
        builder.setMessage(msg).setCancelable(false)
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, id -> finish() }
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    /**
     * Coaster command: "200," then every base quantity and every mixer quantity, each raised to at
     * least 5.0, padded with "00.00" fillers up to 14 values.
     */
    private fun makeString(
        cocktailIngredientModels: List<CuratedIngredientsBaseModel>,
        curatedMixersBaseModels: List<CuratedMixersBaseModel>
    ): String {
        // Example: bases 30.0 and 3.0 and mixer 60.0 give "200,30.0,5.0,60.0," followed by 11
        // fillers, the last one without a trailing comma.
        val builder = StringBuilder("200,")
        for (i in cocktailIngredientModels.indices) {
            var qty = cocktailIngredientModels[i].baseQuantValue
            if (qty < 5) qty = 5.0
            builder.append(qty).append(",")
        }
        for (i in curatedMixersBaseModels.indices) {
            var qty = curatedMixersBaseModels[i].mixerQuantValue
            if (qty < 5) qty = 5.0
            builder.append(qty).append(",")
        }
        // With 14 or more ingredients the count is 0 or negative, so no filler is added and the
        // string ends with the comma after the last quantity.
        val total = 14 - (cocktailIngredientModels.size + curatedMixersBaseModels.size)
        for (i in 0 until total) {
            // Only the last filler has no comma, so the values stay comma-separated.
            if (i + 1 == total) {
                builder.append("00.00")
            } else {
                builder.append("00.00,")
            }
        }
        return builder.toString()
    }

    // Builds the Barsys360 pour command from the stored stations
    private fun makeStringFor360(
        cocktailIngredientModels: List<CuratedIngredientsBaseModel>,
        curatedMixersBaseModels: List<CuratedMixersBaseModel>
    ): String {
        // The order of the command follows the stored station list, not the recipe. Ingredients
        // that no station holds are left out.
        val stations = AppDatabase.getDatabase(this)!!.stationDao()!!.all as MutableList<StationModel>
        val messageList = mutableListOf<String>() // Mutable list to accumulate message parts
        messageList.add("200") // Add "200" as the first element

        // Process cocktailIngredientModels
        stations.forEach { station ->
            val matchingIngredient = cocktailIngredientModels.find {
                // A base needs a station of type "0" holding its id; a mixer below needs type "1".
                // Example: station A holds 5 with type "0", and base 5 has 30.0, so "A","30.0" is
                // added.
                it.fkIngredientBase == station.ingredient && station.type == "0"
            }
            matchingIngredient?.let {
                messageList.add(station.station_name.toString()) // Add station name
                messageList.add(it.baseQuantValue.toString()) // Add quantity as string
            }
        }

        // Process curatedMixersBaseModels
        stations.forEach { station ->
            val matchingMixer = curatedMixersBaseModels.find {
                it.fkIngredientMixer == station.ingredient && station.type == "1"
            }
            matchingMixer?.let {
                messageList.add(station.station_name.toString()) // Add station name
                messageList.add(it.mixerQuantValue.toString()) // Add quantity as string
            }
        }

        // Pad with zeros up to 15 entries
        while (messageList.size < 15) {
            // 15 entries means "200" plus seven name/quantity pairs. Example: two pairs make five
            // entries, and ten "0" are added. With more than seven pairs nothing is padded, and
            // quantities here are not raised to a minimum.
            messageList.add("0")
        }

        // Join all parts into a single comma-separated string
        return messageList.joinToString(separator = ",")
    }

    // Builds the Barsys360 pour command, also matching child ingredients to their parent's station
    private fun makeStringFor360(
        cocktailIngredientModels: List<CuratedIngredientsBaseModel>,
        curatedMixersBaseModels: List<CuratedMixersBaseModel>,
        parentChildMap: HashMap<Int, Int>
    ): String {
        // Same as the plain station match, except that a station with no direct match may pour a
        // child ingredient mapped to the station's ingredient.
        val stations = AppDatabase.getDatabase(this)!!.stationDao()!!.all as MutableList<StationModel>
        val messageList = mutableListOf<String>() // Mutable list to accumulate message parts
        messageList.add("200") // Add "200" as the first element

        // Process cocktailIngredientModels
        stations.forEach { station ->
            // Attempt to find a base ingredient that matches the station's ingredient
            val matchingIngredient = cocktailIngredientModels.find {
                it.fkIngredientBase == station.ingredient && station.type == "0"
            }

            // The map is only checked when no direct match exists, so a direct match always takes
            // precedence.
            if (matchingIngredient != null) {
                messageList.add(station.station_name.toString())
                messageList.add(matchingIngredient.baseQuantValue.toString())
            } else {
                // If no match is found, check for alternatives in the parentChildMap
                for ((key, value) in parentChildMap) {
                    // Keys are the recipe's ingredient ids and values the ids held by stations.
                    // Example: map {12:5}, station A holds 5 and base 12 has 45.0, so "A","45.0"
                    // is added. Several keys with the same value can each add a pair for one
                    // station.
                    if (value == station.ingredient) {
                        val childIngredient = cocktailIngredientModels.find {
                            it.fkIngredientBase == key && station.type == "0"
                        }
                        childIngredient?.let {
                            messageList.add(station.station_name.toString())
                            messageList.add(it.baseQuantValue.toString())
                        }
                    }
                }
            }
        }

        // Process curatedMixersBaseModels
        stations.forEach { station ->
            val matchingMixer = curatedMixersBaseModels.find {
                it.fkIngredientMixer == station.ingredient && station.type == "1"
            }

            // Mixers follow the same direct-then-map rule against type "1" stations.
            if (matchingMixer != null) {
                messageList.add(station.station_name.toString())
                messageList.add(matchingMixer.mixerQuantValue.toString())
            } else {
                // If no match is found, check for alternatives in the parentChildMap
                for ((key, value) in parentChildMap) {
                    if (value == station.ingredient) {
                        val childMixer = curatedMixersBaseModels.find {
                            it.fkIngredientMixer == key && station.type == "1"
                        }
                        childMixer?.let {
                            messageList.add(station.station_name.toString())
                            messageList.add(it.mixerQuantValue.toString())
                        }
                    }
                }
            }
        }

        // Pad with zeros up to 15 entries
        while (messageList.size < 15) {
            messageList.add("0")
        }

        // Join all parts into a single comma-separated string
        return messageList.joinToString(separator = ",")
    }
    // Initialize and start the countdown timer
    private fun startCountdown() {
        // Cancelling first keeps a single timer running, even when a cancel screen is shown twice.
        countDownTimer?.cancel() // Cancel any existing timer

        // Checks the connection once a second for 60 seconds. onFinish restarts it while still
        // connected, so the checks repeat until a disconnect or onDestroy.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Check if the device is still connected
                if (BluetoothService.mBindedService == null || !BluetoothService.mBindedService!!.btConnect) {
                    // On a lost connection the timer stops itself and closes the screen.
                    showToast(resources.getString(R.string.str_device_disconnected))
                    countDownTimer!!.cancel()
                    finish()
                }
            }

            override fun onFinish() {
                // After 60 seconds, check again if the device is still connected
                if (BluetoothService.mBindedService == null || !BluetoothService.mBindedService!!.btConnect) {
                    // The same check is made at the end of each 60-second period before the timer
                    // restarts.
                    showToast(resources.getString(R.string.str_device_disconnected))
                    countDownTimer!!.cancel()
                    finish()
                } else {
                    // Restart the countdown if still connected
                    startCountdown()
                }
            }
        }.start()
    }

    /**
     * Used for any "217,405" message; hides quantities, hints and progress until the glass is
     * placed.
     */
    private fun showPlaceGlass(){
        ingredientNameTextView.visibility = View.VISIBLE
        cocktailsNameTv.visibility = View.VISIBLE
        ingredientNameTextView.text ="Place Glass"
        addTv.visibility = View.GONE
        qtyTv.visibility = View.GONE
        infoTv.visibility = View.GONE
        progressLayout.visibility = View.GONE
    }

    /**
     * Used for "219,405"; like the plain place-glass screen but with the resume hint shown.
     */
    private fun showPlaceGlassWithInfo(){
        ingredientNameTextView.visibility = View.VISIBLE
        cocktailsNameTv.visibility = View.VISIBLE
        ingredientNameTextView.text ="Place Glass"
        addTv.visibility = View.GONE
        qtyTv.visibility = View.GONE
        infoTv.visibility = View.VISIBLE
        infoTv.text = "Place the glass again to resume the drink"
        progressLayout.visibility = View.GONE
    }

    // This will be used when the drink will be cancelled either by system or by user

    private fun showDrinkCancelled(){
        // The recipe title is replaced by the cancel text, and the ingredient line asks for the
        // glass to be removed; the "221,401" message then closes the screen.
        ingredientNameTextView.visibility = View.VISIBLE
        cocktailsNameTv.visibility = View.VISIBLE
        cocktailsNameTv.text = "Drink Cancelled"
        ingredientNameTextView.text = "Remove glass to close the screens"
        addTv.visibility = View.GONE
        qtyTv.visibility = View.GONE
        infoTv.visibility = View.GONE
        progressLayout.visibility = View.GONE
        // Hiding the close button prevents a second cancel from this screen.
        closeImg.visibility = View.GONE
        // While this screen waits for the glass, the connection is checked, so a dropped device
        // still closes it.
        startCountdown()
    }

    /**
     * On the 360 only the ingredient and its amount are shown; the coaster also shows the
     * pour-until-green hint.
     */
    private fun showfullLayout(){
        if(BarsysApplication.whichDeviceSelect == 1){
            addTv.visibility = View.GONE
            infoTv.visibility = View.GONE
        } else {
            addTv.visibility = View.VISIBLE
            infoTv.visibility = View.VISIBLE
            infoTv.text = "Pour until the coaster flashes green."
        }
        cocktailsNameTv.visibility = View.VISIBLE
        qtyTv.visibility = View.VISIBLE
        ingredientNameTextView.visibility = View.VISIBLE
        progressLayout.visibility = View.VISIBLE
    }

    /**
     * super runs first and leaves the screen. Then, if connected, "202" is sent with
     * isCancellDrink set, a shorter string than the close button's "202,401".
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            BluetoothService.mBindedService!!.isCancellDrink = true
            BluetoothService.mBindedService!!.sendMessage("202")
        }
    }

    /**
     * Progress broadcasts are ignored on this screen.
     */
    override fun onProgress(progress: Int, text: String) {}
    override fun onConnectionChanged(state: Boolean) {
        // On disconnect the device selection is reset to -1 so that later screens see no device.
        // deviceName set in init is unchanged, so the Airship event still reports the original
        // type.
        if (!state){
            // Disconnect cases here
            BarsysApplication.whichDeviceSelect=-1
            connectionLostCustomEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating connection check, which would otherwise restart itself after this
        // screen is gone.
        countDownTimer?.cancel()
    }

    /**
     * Reduces stored station amounts by what the device reports as poured, then hands each updated
     * station to updateStations with "PutStations".
     */
    fun updateToStationQuantity(message: String) {
        try {
            // Constants.parseMessage yields station name and quantity pairs. Only
            // IllegalArgumentException from it or from the loop is caught and shown as a toast.
            val finalData = Constants.parseMessage(message)

            // Update station quantities
            finalData.forEach { (stationName, quantity) ->
                Log.e("checkMsgForCoaster", "stationName: $stationName")
                Log.e("checkMsgForCoaster", "quantity: $quantity")

                // A station name with no stored row gives null, and that pair is skipped.
                val stationModel = AppDatabase.getDatabase(this)?.stationDao()?.getAll(stationName.toString())
                stationModel?.let {
                    // Never drops below zero. Example: 500.0 stored minus 30.0 poured is 470.0,
                    // while 20.0 stored minus 30.0 is 0.0.
                    it.quentity = if (it.quentity >= quantity) {
                        maxOf(0.0, it.quentity - quantity)
                    } else {
                        0.0
                    }

                    // The new amount is written by station name, then the same model is sent on
                    // through the current activity.
                    AppDatabase.getDatabase(this)?.stationDao()!!.update(stationName.toString(), it.quentity)
                    (getActivity() as BaseActivity).updateStations(this, it, "PutStations")
                }
            }
        } catch (e: IllegalArgumentException) {
            runOnUiThread {
                Toast.makeText(getActivity() as Context,"${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only the statUserEventMake reply is handled; other tags and non-object results are ignored.
     */
    override fun success(resultObj: JsonElement?, tag: String?) {
        if (tag.equals("statUserEventMake", ignoreCase = true)) {
            if (resultObj is JsonObject) {
                val jsonObject = resultObj
                // The returned "id" is stored globally, for use after this screen closes.
                BarsysApplication.makeId = Config.getJsonInt(jsonObject, "id")
                val model = StatEvent.getStatEventModel(jsonObject)
                // Cleared first, so a reply without ingredients leaves an empty list rather than
                // an older one.
                statEventIngredients.clear()
                // A non-empty list from the reply replaces the field's list, which is later sent
                // with updateMake and the completion intent.
                if (model != null && model.stat_user_event_make_ingredient != null && model.stat_user_event_make_ingredient!!.isNotEmpty()) {
                    statEventIngredients = model.stat_user_event_make_ingredient!!
                }
            }
        }
    }

    /**
     * Sends a drink_crafted Airship event for a custom drink, with the user, the recipe name and
     * the liquor and mixer titles. runCatching only covers starting the thread; errors inside the
     * thread are not caught by it.
     */
    fun airshipCustomMakeEvent(){
        runCatching {
            // This work runs on a new thread. It reads recipeModel there, which init assigns
            // before starting it.
            thread {
                val userId = Config.getPrefInt("userId").toString()
                val userName = Config.getPrefString("userName")

                // The ingredient lists are read again from the intent on the new thread and
                // written back to the fields.
                mixerItemList = (intent.getSerializableExtra("mixerItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
                liquorItemList = (intent.getSerializableExtra("liquorItemList") as? ArrayList<LiquorAndMixerItemModel>)!!

                // Titles may be null here, unlike the filtered list used for frequently used
                // ingredients.
                val mixerNames = mixerItemList.map { it.title }
                val liquorNames = liquorItemList.map { it.title }

                // This map is only printed; the event below sets the same values as string
                // properties.
                val eventDetails = mapOf(
                    "user_id" to userId,
                    "user_name" to (userName ?: ""),
                    "recipe_name" to (recipeModel?.name ?: ""),
                    "base_spirits" to liquorNames,
                    "mixers" to mixerNames,
                    "complete_on_date" to Date()
                )

                println("properties==> ${eventDetails.toString()}")
                val event = CustomEvent.newBuilder("drink_crafted")
                event.addProperty("user_id", userId)
                event.addProperty("user_name", (userName ?: ""))
                event.addProperty("recipe_name", (recipeModel?.name ?: ""))
                event.addProperty("base_spirits", liquorNames.toString())
                event.addProperty("mixers", mixerNames.toString())
                // The event date is Date.toString text, while the cancel events below use epoch
                // milliseconds.
                event.addProperty("complete_on_date", Date().toString())
                event.build().track()
            }
        }
    }

    /**
     * Records a drink_cancelled_by_user event. A null recipe or name is sent as the text "null",
     * since toString is called on the nullable value.
     */
    fun cancelledWithOutCompletionCustomEvent(){
        val userId = Config.getPrefInt("userId").toString()
        val event = CustomEvent.newBuilder("drink_cancelled_by_user")
        event.addProperty("Device_type",deviceName)
        event.addProperty("User_id",userId)
        event.addProperty("Device_id", connectedDeviceName)
        event.addProperty("Recipe_name",recipeModel?.name.toString())
        // Milliseconds since the epoch, as a number property.
        event.addProperty("Date", System.currentTimeMillis())
        event.build().track()
    }
    /**
     * Same properties as the cancel event, under drink_cancelled_due_to_lost_connection; called
     * from onConnectionChanged on each disconnect.
     */
    fun connectionLostCustomEvent(){
        val userId = Config.getPrefInt("userId").toString()
        val event = CustomEvent.newBuilder("drink_cancelled_due_to_lost_connection")
        event.addProperty("Device_type",deviceName)
        event.addProperty("User_id",userId)
        event.addProperty("Device_id", connectedDeviceName)
        event.addProperty("Recipe_name",recipeModel?.name.toString())
        event.addProperty("Date", System.currentTimeMillis())
        event.build().track()
    }


    // Function to add a list of ingredients
    fun addIngredient(repository: FrequentlyUsedIngredientsRepository, ingredientNames: List<String>) {
        // Starts one GlobalScope coroutine per name. These are not tied to this activity, so they
        // keep running after it closes, and the names may be saved in any order.
        runCatching {
            ingredientNames.forEach { ingredientName ->
                GlobalScope.launch {
                    saveFrequentlyUsedIngredient(repository, ingredientName,this@PouringActivity)
                }
            }
        }
    }

    /**
     * Calculates the Unix timestamp (in seconds) the given number of months from now
     */
    fun timestampAfterMonths(months: Int): Int {
        // Calendar.add moves by calendar months and clamps the day: one month after the 31st lands
        // on the last day of the next month.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, months)
        val timeInMillis = calendar.timeInMillis
        // Milliseconds are divided down to whole seconds; toInt keeps only the low 32 bits, so
        // seconds above 2147483647 become negative.
        return (timeInMillis / 1000).toInt()
    }
    /**
     * Adds the value as a tag in the "tag" group on this device's Airship channel; apply sends the
     * edit.
     */
    fun addIngridientToAirship(value:String?){
        UAirship.shared()
            .getChannel()
            .editTagGroups()
            .addTag("tag",value)
            .apply()
    }
}
