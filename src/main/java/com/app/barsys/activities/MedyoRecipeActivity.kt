/*
 * Shows a vertical list of recipes for one of three cocktail collections. When a recipe's craft
 * button is pressed, it checks login, data state and the Bluetooth connection before opening
 * PouringActivity. When whichDeviceSelect is 1, it first works out which recipe ingredients and
 * mixers the stations can supply, either directly or through a parent ingredient, and records
 * child-to-station ids in parentChildMap. That check runs on the main looper after a short delay
 * and reports back through a LogicCallback, which also reads quantity flags set synchronously in
 * onCraftClick. With no connection it leads the user through a device-type choice and a repeating
 * scan dialog, and pouring results with request code 555 or the craftChipBroadCastReceiver action
 * end the activity with RESULT_OK.
 */
package com.app.barsys.activities

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.adapter.MixListDetailsAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.database.AppDatabase
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.MedyoDataModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.otamodule.app.ProgressReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.LoginFlowDialogs
import com.app.barsys.utils.MoreOptionCustomDialog
import com.app.barsys.utils.MyProgressDialog
import com.google.gson.Gson
import com.google.gson.JsonElement

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * Acts as the response handler for the collection requests, as the adapter's craft callback, and
 * as the progress and connection listener bound when a device type is chosen.
 */
class MedyoRecipeActivity : BaseActivity(), ResponseInterface, MixListDetailsAdapter.CraftCallBack, ProgressListener, ConnectionListener  {
    private lateinit var backImg: ImageView
    private lateinit var titleTv: TextView
    private lateinit var moreIv: ImageView
    private lateinit var noDataFoundTv: TextView
    private lateinit var medyoDetailsRv: RecyclerView
    private lateinit var recipeModel: RecipeModel
    /**
     * Result of the station availability check. It is reset at each craft click, then set by
     * setLogic and read by the callback that setLogic completes.
     */
    var isItemAvailable: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    var searchableDeviceDialog: Dialog? = null
    var myProgressDialog: MyProgressDialog? = null
    /**
     * Mixer ids of the recipe under check. setLogic replaces it with the list returned by
     * getParentChildMixListData, which may hold appended parent ids.
     */
    var mixerallIds: MutableList<Int> = ArrayList<Int>()
    /**
     * Maps a recipe ingredient or mixer id to the ingredient id of the station that supplies it,
     * e.g. 12 -> 5 when ingredient 12's parent 5 sits in a station. It is cleared at each craft
     * click and sent as JSON to PouringActivity or back to the caller.
     */
    var parentChildMap: HashMap<Int, Int> = HashMap<Int, Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medyo_recipe)
        // The receiver reads recipeModel only on delivery, which comes on the main thread after
        // onCreate, so the empty RecipeModel set in init is in place by then.
        setLocalBroadCast()
        init()
        setData()
    }

    private fun setLocalBroadCast() {
        val intentFilter = IntentFilter("craftChipBroadCastReceiver")
        // From API 33 an export flag is required when registering a receiver for a non-system
        // action. This uses RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                craftChipBroadCastReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(craftChipBroadCastReceiver, intentFilter)
        }
    }

    /**
     * Listens for the craftChipBroadCastReceiver action and, on delivery, finishes this screen
     * with RESULT_OK and a result describing the current recipe.
     */
    private val craftChipBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the action named in the filter ends the screen. The result asks the caller for
            // tab 2 and passes the current recipe id.
            if ("craftChipBroadCastReceiver" == intent.action) {
                val intent = Intent()
                intent.putExtra("tab", 2)
                intent.putExtra("recipeId", recipeModel.id)
                intent.putExtra("fromRecipeDetails", true)
                // Value 1 is set by the station choice in openDialog, and only then is the map
                // added. Gson writes it as an object with string keys, e.g. {"12":5}.
                if (BarsysApplication.whichDeviceSelect == 1) {
                    intent.putExtra("isFromParentChildCheck", true)
                    intent.putExtra("parentChildMapJson", Gson().toJson(parentChildMap))
                }
                // isCustom becomes a Boolean extra that is true only when the recipe's isCustom
                // equals 1.
                intent.putExtra("isCustom", recipeModel.isCustom == 1)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun setData() {
        // The position picks the collection to load and defaults to 0. All three calls pass the
        // same method name, so success treats their replies alike.
        val position = getIntent().getIntExtra("position", 0)
        val userId = Config.getPrefInt("userId")
        // Any position other than 0, 1 or 2 sends no request, and the list stays empty.
        when (position) {
            0 -> {
                getCocktailMedyo(this, userId.toString(), "getCocktailMedyo")
            }

            1 -> {
                getPopularCocktailMedyo(
                    this,
                    userId.toString(),
                    "getCocktailMedyo"
                )
            }

            2 -> {
                getWeeklyCocktailMedyo(
                    this,
                    userId.toString(),
                    "getCocktailMedyo"
                )
            }
        }
    }

    /**
     * Bound through ConnectionReceiver in openDialog; the events are ignored here.
     */
    override fun onConnectionChanged(state: Boolean) {
    }

    /**
     * Bound through ProgressReceiver in openDialog; progress reports are ignored here.
     */
    override fun onProgress(progress: Int, text: String) {
    }

    private fun init() {
        val screenName = javaClass.simpleName
        registerScreenName(screenName)
        // Stores this screen in the shared activity field, which the cast in success and the scan
        // call in startCountdown read back.
        activity = this
        backImg = findViewById(R.id.backImg)
        titleTv = findViewById(R.id.titleTv)
        moreIv = findViewById(R.id.moreIv)
        noDataFoundTv = findViewById(R.id.noDataFoundTv)
        medyoDetailsRv = findViewById(R.id.medyoDetailsRv)
        // An empty model, so the broadcast receiver has a recipe to read before any craft click
        // loads one.
        recipeModel = RecipeModel()

        backImg.setOnClickListener { finish() }
        val title = getIntent().getStringExtra("title")
        titleTv.text = title
        moreIv.setOnClickListener { MoreOptionCustomDialog(this, moreIv).show() }
    }

    override fun success(response: JsonElement?, methodName: String?) {
        // Handles the reply of any of the three collection requests; other method names are
        // ignored.
        if (methodName.equals("getCocktailMedyo", ignoreCase = true)) {
            // The response must be non-null here. A reply that is not a JSON object parses to null
            // and shows the empty-state text.
            val data = parseJson(response!!)
            val recipeIds: MutableList<RecipeModel> = ArrayList<RecipeModel>()
            if (data == null) {
                noDataFoundTv.visibility = View.VISIBLE
                return
            }

            // Each item id is looked up in the local recipe table. Ids that are not stored locally
            // are skipped, so the list can be shorter than the reply.
            for (item in data.items) {
                AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(item.itemId.toInt())?.let {
                    recipeIds.add(it)
                }
            }
            // When no item matched a stored recipe, no adapter is set and the empty-state text is
            // left as it is.
            if (recipeIds.isNotEmpty()) {
                val recipeList =
                    Config.getRecipes(this, recipeIds)
                // The adapter calls onCraftClick on this activity when a craft button is pressed.
                val mixListDetailsAdapter = MixListDetailsAdapter(
                    recipeList, activity as MedyoRecipeActivity, this)
                val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                medyoDetailsRv.setLayoutManager(linearLayoutManager)
                medyoDetailsRv.adapter = mixListDetailsAdapter
                // Clearing the fling listener removes any snapping, leaving plain scrolling.
                medyoDetailsRv.onFlingListener = null
                val analyticsEvent  = AnalyticsEvent()
                analyticsEvent.setRecipeCountFromVerticalRecyclerView(medyoDetailsRv, this, Config.getRecipes(this, recipeIds), medyoDetailsRv.layoutManager as LinearLayoutManager)

            }
        }
    }

    /**
     * Returns null for anything that is not a JSON object, such as an array or a JSON null;
     * otherwise Gson maps the object onto MedyoDataModel.
     */
    private fun parseJson(jsonString: JsonElement): MedyoDataModel? {
        if (jsonString.isJsonObject) {
            val gson = Gson()
            return gson.fromJson(jsonString, MedyoDataModel::class.java)
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 555 is the request code used for every PouringActivity launch in onCraftClick. A
        // successful pour passes its data straight back to this screen's caller and closes this
        // screen.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            setResult(RESULT_OK,data)
            finish()
        }
    }

    /**
     * The gates run in order: login, then data state, then the Bluetooth connection, and each
     * failure stops with its own dialog. The station check runs only with a live connection and
     * device type 1; any other type goes straight to pouring.
     */
    override fun onCraftClick(recipeId: Int) {
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
            return
        }
        if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this))
            return

        // Without a bound service, or with btConnect false, the connect popup opens instead.
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            if (BarsysApplication.whichDeviceSelect == 1) {
                // Every station row is loaded. An empty list ends with the add-ingredients toast
                // below.
                val stationList: List<StationModel> =
                    AppDatabase.getDatabase(this)!!.stationDao().all
                var isIngredientsQtyAvailable = false
                var isMixerQtyAvailable = false
                var isCheckParentChild = false
                val ingredientsAllIds = mutableListOf<Int>()
                // The shared state is reset so that results from an earlier recipe cannot carry
                // into this check.
                isItemAvailable = false
                mixerallIds.clear()
                mixerallIds = ArrayList<Int>()
                parentChildMap.clear()
                // Reloads the full recipe. The !! throws if recipeId is not in the local table.
                recipeModel = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(recipeId)!!
                // Only the required garnish rows are attached before the model is passed through
                // Config.getRecipe.
                recipeModel.curatedIngredientsGarnishModels =
                    (AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()
                        ?.getAllRequired(recipeModel.id) as ArrayList<CuratedIngredientsGarnishModel>?)!!
                recipeModel = Config.getRecipe(this, recipeModel)

                if (stationList.isNotEmpty()) {
                    // Ingredient rows with fkIngredientBase 0 are dropped, so they take part in
                    // neither the availability check nor the quantity check.
                    val curatedIngredients =
                        recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase != 0 }

                    if (curatedIngredients.isNotEmpty()) {
                        for (i in curatedIngredients.indices) {
                            ingredientsAllIds.add(curatedIngredients[i].fkIngredientBase)
                        }
                    }

                    mixerallIds.clear()
                    if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                        for (mixerModel in recipeModel.curatedMixersBaseModels) {
                            mixerallIds.add(mixerModel.fkIngredientMixer)
                        }
                        for (mixerModel in recipeModel.curatedMixersBaseModels) {
                            isItemAvailable = Constants.isStationInMixerList(
                                stationList as ArrayList<StationModel>,
                                mixerModel!!
                            )
                            if (!isItemAvailable) {
                                break
                            }
                        }
                    } else {
                        // Collects every mixer id for the parent-child check in setLogic.
                        for (mixerModel in recipeModel.curatedMixersBaseModels) {
                            mixerallIds.add(mixerModel.fkIngredientMixer)
                        }
                    }

                    // Runs once setLogic finishes. The captured local flags are shared with this
                    // object, and setLogic's work is posted to the main looper, so the quantity
                    // results from the loops further down are already set when this callback
                    // starts.
                    val logicCallback = object : MixDetailsActivity.LogicCallback {
                        override fun onLogicCompleted() {
                            val handler = Handler(Looper.getMainLooper())
                            // Posted again to the main looper so that the toasts, the dialog
                            // dismissal and startActivityForResult run on the UI thread.
                            handler.post {
                                isCheckParentChild = false
                                // For each mapped child that is a recipe ingredient,
                                // isQtyInParentChildList checks the station quantity of its parent
                                // id against that ingredient's base quantity, and the first false
                                // result stops the loop. With an empty map this block is skipped
                                // and the earlier result stands.
                                if (ingredientsAllIds.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                    ingredientLoop@ for (entry in parentChildMap.entries) {
                                        val childIngredientId = entry.key
                                        val parentIngredientId = entry.value
                                        for (curatedIngredient in curatedIngredients) {
                                            if (curatedIngredient.fkIngredientBase == childIngredientId) {
                                                val ingredientsQuantValue =
                                                    curatedIngredient.baseQuantValue
                                                isIngredientsQtyAvailable =
                                                    Constants.isQtyInParentChildList(
                                                        stationList as ArrayList<StationModel>,
                                                        parentIngredientId,
                                                        ingredientsQuantValue
                                                    )
                                                if (!isIngredientsQtyAvailable)
                                                    break@ingredientLoop
                                            }
                                        }
                                    }
                                }
                                // The same check for mixers, against mixerQuantValue. A false
                                // result ends the outer loop through the mixerLoop label.
                                if (mixerallIds.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                    mixerLoop@ for (entry in parentChildMap.entries) {
                                        val childIngredientId = entry.key
                                        val parentIngredientId = entry.value
                                        for (mixerModel in recipeModel.curatedMixersBaseModels) {
                                            val mixerId = mixerModel.fkIngredientMixer
                                            if (mixerId == childIngredientId) {
                                                val quantValue = mixerModel.mixerQuantValue
                                                isMixerQtyAvailable =
                                                    Constants.isQtyInParentChildList(
                                                        stationList as ArrayList<StationModel>,
                                                        parentIngredientId,
                                                        quantValue
                                                    )

                                                if (!isMixerQtyAvailable)
                                                    break@mixerLoop
                                            }
                                        }
                                    }
                                }

                                Log.d(
                                    "TAG",
                                    "onCraftClick: $isItemAvailable, $isMixerQtyAvailable, $isIngredientsQtyAvailable"
                                )
                                // All three flags must hold. The map goes along as JSON, with
                                // isFromParentChildCheck set.
                                if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                                    val parentChildMapJson = Gson().toJson(parentChildMap)
                                    Log.d("TAG", "onLogicCompleted: hello - 1")
                                    val intent = Intent(applicationContext, PouringActivity::class.java)
                                    intent.putExtra("recipeId", recipeModel.id)
                                    intent.putExtra("isFromParentChildCheck", true)
                                    intent.putExtra("parentChildMapJson",parentChildMapJson)
                                    startActivityForResult(intent, 555)
                                } else {
                                    Log.d("TAG", "onLogicCompleted: hello - 1 - err")
                                    // Availability failures and quantity failures show different
                                    // messages, and an availability failure is reported first.
                                    if (!isItemAvailable)
                                        showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                    else {
                                        showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))

                                    }
                                }
                                // Closes the progress dialog opened before setLogic, on success
                                // and failure alike.
                                if (myProgressDialog != null && myProgressDialog!!.isShowing()) {
                                    myProgressDialog!!.dismiss()
                                }
                            }
                        }
                    }

                    // While availability is unknown, the parent-child check runs later and marks
                    // this flow as handled by the callback, which suppresses the direct launch
                    // below.
                    if (!isItemAvailable) {
                        isCheckParentChild = true
                        myProgressDialog = MyProgressDialog.show(this, "", "")
                        setLogic(logicCallback, ingredientsAllIds, stationList)
                    }

                    // Each ingredient's quantity is checked against the stations, stopping at the
                    // first shortfall. A recipe with no ingredients counts as available.
                    if (curatedIngredients.isNotEmpty()) {
                        for (ri in curatedIngredients) {
                            isIngredientsQtyAvailable = Constants.isQtyInIngredientsList(
                                stationList as ArrayList<StationModel>, ri,
                                isIngredientsQtyAvailable
                            )
                            if (!isIngredientsQtyAvailable) {
                                break
                            }
                        }
                    } else {
                        isIngredientsQtyAvailable = true
                    }

                    // The same quantity check for mixers. A recipe with no mixers counts as
                    // available.
                    if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                        for (ri in recipeModel.curatedMixersBaseModels) {
                            isMixerQtyAvailable = Constants.isQtyInMixerList(
                                stationList as ArrayList<StationModel>, ri!!,
                                isMixerQtyAvailable
                            )
                            if (!isMixerQtyAvailable) {
                                break
                            }
                        }
                    } else {
                        isMixerQtyAvailable = true
                    }
                    // Reached only when the parent-child check was not started. The recipe id
                    // alone is passed, without the map.
                    if (!isCheckParentChild) {

                        Log.d("TAG", "onLogicCompleted: hello - 2")
                        if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                            val intent =
                                Intent(this@MedyoRecipeActivity, PouringActivity::class.java)
                            intent.putExtra("recipeId", recipeModel.id)
                            startActivityForResult(intent, 555)
                        } else {
                            Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                            if (!isItemAvailable)
                                showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                            else {
                                showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))

                            }
                        }
                    }
                } else {
                    // No stations are configured at all.
                    showToast(resources.getString(R.string.str_please_add_ingredients_into_station))
                }
            } else {
                // Other device types skip the station checks and pour directly.
                val intent =
                    Intent(this@MedyoRecipeActivity, PouringActivity::class.java)
                intent.putExtra("recipeId", recipeId)
                startActivityForResult(intent, 555)
            }

        } else
            openDeviceConnectPopup()
    }

    /**
     * Asks the user to connect a device. Connect leads to the device-type chooser; buy either asks
     * to leave host mode or opens the product page in TermsConditionsScreen.
     */
    private fun openDeviceConnectPopup() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connection_ask)
        val connectTv: TextView = dialog.findViewById(R.id.connectTv)
        val buyProductTv: TextView = dialog.findViewById(R.id.buyProductTv)
        val okTv: TextView = dialog.findViewById(R.id.okTv)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)

        connectTv.setOnClickListener {
            dialog.dismiss()
            openDialog()
        }
        okTv.setOnClickListener {
            dialog.dismiss()
        }
        buyProductTv.setOnClickListener {
            dialog.dismiss()
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
            } else {
                val intent = Intent(this, TermsConditionsScreen::class.java)
                intent.putExtra("url", "https://shop.example/collections")
                intent.putExtra("terms", "Products")
                startActivity(intent)
            }
        }
        // The blur samples the activity's content view behind the dialog at radius 20 and is
        // clipped to the view's background outline.
        val radius = 20f
        val decorView: View = window.decorView
        val rootView = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(radius)
        dialog.show()
    }


    /**
     * The device-type chooser. Both choices rebind this activity as the shared activity and as the
     * progress and connection listener, then start the Bluetooth flow with the search-cancel flag
     * cleared.
     */
    private fun openDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)
        val closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)
        val coasterLayout: LinearLayout = dialog.findViewById(R.id.barsys_coaster_layout)
        val stationLayout: LinearLayout = dialog.findViewById(R.id.barsys360Layout)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)

        val radius = 20f
        val decorView: View = window.decorView
        val rootView = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(radius)
        closeImageView.setOnClickListener { v: View? -> dialog.dismiss() }

        coasterLayout.setOnClickListener {
            dialog.dismiss()
            BaseActivity.activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
            // The coaster choice records type 0 only after the Bluetooth calls have run.
            BarsysApplication.whichDeviceSelect = 0
        }

        stationLayout.setOnClickListener {
            dialog.dismiss()
            BaseActivity.activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            // The station choice records type 1 before setOnResume and bluetoothClick, so any read
            // of the flag during those calls sees 1.
            BarsysApplication.whichDeviceSelect = 1
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
        }

        dialog.show()
    }

    /**
     * Shows the list of found devices, creating the dialog if it is not already showing.
     * @param hashMap2 the devices found by the scan
     */
    fun openDialog2(hashMap2: HashMap<String, BLEdevice?>) {
        // A dialog that is already showing is reused, so repeated scan results refresh its list in
        // place instead of stacking new dialogs.
        if (searchableDeviceDialog == null || !searchableDeviceDialog!!.isShowing) {
            searchableDeviceDialog = Dialog(this, R.style.CustomDialogStyle)
            searchableDeviceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            searchableDeviceDialog!!.setCancelable(false)
            searchableDeviceDialog!!.setContentView(R.layout.dialog_device_listing)
            searchableDeviceDialog!!.show()
        }
        // Views and listeners are looked up and set again on every call. Setting a listener
        // replaces the one from the previous call.
        val closeImageView: ImageView =
            searchableDeviceDialog!!.findViewById(R.id.closeImageView)
        val backImageView: ImageView =
            searchableDeviceDialog!!.findViewById(R.id.backImageView)
        val deviceImg: ImageView = searchableDeviceDialog!!.findViewById(R.id.deviceDemoImg)
        val recyclerView: RecyclerView =
            searchableDeviceDialog!!.findViewById(R.id.recyclerView)
        val lookingDeviceTextView: TextView =
            searchableDeviceDialog!!.findViewById(R.id.lookingDeviceTv)
        val deviceTypeName: TextView =
            searchableDeviceDialog!!.findViewById(R.id.deviceTypeName)
        val blurView: BlurView = searchableDeviceDialog!!.findViewById(R.id.blurView)

        val radius = 20f
        val decorView: View = window.decorView
        val rootView = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(radius)

        // For type 1 the title and image switch to the station device; otherwise the layout's
        // defaults stay.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Mixmaker Pro"
            deviceImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
        }
        // An empty map shows the searching text, and a non-empty one lists the devices.
        if (hashMap2.isEmpty()) {
            lookingDeviceTextView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            backImageView.visibility = View.VISIBLE
        } else {
            lookingDeviceTextView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            backImageView.visibility = View.VISIBLE
            // Builds the list from the map's values. The !! throws if a key maps to null.
            val cars: ArrayList<BLEdevice?> = ArrayList<BLEdevice?>()
            for (key in hashMap2.keys) {
                cars.add(hashMap2[key]!!)
            }
            val adapter: AvailableMachineAdapter =
                AvailableMachineAdapter(
                    cars,
                    BluetoothService.mBindedService,
                    activity,
                    null
                )
            // The adapter holds a reference to this dialog.
            adapter.dialog = searchableDeviceDialog
            recyclerView.setLayoutManager(LinearLayoutManager(this))
            recyclerView.setAdapter(adapter)
            // Repeated scanning runs through a single timer, and a non-null field means one was
            // already started.
            if (countDownTimer == null) {
                startCountdown()
            }
        }
        // Any dismissal cancels and clears a running timer and marks the search as cancelled. With
        // no timer, the flag is left unchanged.
        searchableDeviceDialog!!.setOnDismissListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        }
        // Back cancels the scan timer, closes this list and reopens the device-type chooser.
        backImageView.setOnClickListener(View.OnClickListener { view: View? ->
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            searchableDeviceDialog!!.dismiss()
            openDialog()
        })
        closeImageView.setOnClickListener(View.OnClickListener { view: View? ->
            BarsysApplication.isSearchDialogCancel = true
            // The timer is cancelled but not cleared here. dismiss then fires the listener above,
            // which sees the timer as non-null, cancels it again and sets it to null.
            countDownTimer?.cancel()
            searchableDeviceDialog!!.dismiss()
        })
    }

    /**
     * Rescans for devices every few seconds and restarts itself when finished,
     * until a device is connected.
     */
    private fun startCountdown() {
        // Cancels any previous timer, so at most one timer started by this method keeps running.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // 60000 ms at a 5000 ms interval gives a tick about every five seconds, roughly twelve per
        // round, before onFinish.
        val totalTimeMillis: Long = 60000 // total time in milliseconds
        val interval: Long = 5000 // interval in milliseconds
        countDownTimer =
            object : CountDownTimer(totalTimeMillis, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Once connected, the timer stops. The field stays set, so openDialog2 will
                    // not start another timer.
                    if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                        countDownTimer!!.cancel()
                        return
                    }
                    // A scan starts only when none is in progress, according to isSearchWorking.
                    if (BluetoothService.mBindedService != null && !BarsysApplication.isSearchWorking) {
                        Log.e(
                            "bluetoothCheck",
                            "onTick: "
                        )
                        BluetoothService.mBindedService!!.scanLeDeviceNew(
                            true,
                            BluetoothAdapter.getDefaultAdapter(),
                            activity,
                            100
                        )
                    }
                }

                // At the end of a round, a connected service stops the cycle and clears the field;
                // otherwise a new 60-second round starts.
                override fun onFinish() {
                    if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                        countDownTimer!!.cancel()
                        countDownTimer = null
                        return
                    }
                    startCountdown()
                }
            }.start()
    }

    /**
     * Runs the availability check 10 ms later on the main looper and always finishes by calling
     * logicCallback.onLogicCompleted. It fills parentChildMap and sets isItemAvailable, first for
     * ingredients and then, only if those pass, for mixers.
     */
    private fun setLogic(
        logicCallback: MixDetailsActivity.LogicCallback,
        ingredientsAllIds: MutableList<Int>,
        stationList: List<StationModel>,
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            var isStationRo = false
            // The per-ingredient mapping below runs only when getParentChain returns a non-empty
            // list for these ids.
            val getParentChainModelList = Constants.getParentChain(this, ingredientsAllIds)
            if (getParentChainModelList.isNotEmpty()) {
                for (i in ingredientsAllIds) {
                    val ingredientModel =
                        AppDatabase.getDatabase(this)?.ingredientsDao()?.getIngredientById(i)
                    if (ingredientModel != null) {
                        // Only ingredients with a parent are mapped here, to the first station
                        // holding either the ingredient itself or its parent. For example,
                        // ingredient 12 with parent 5 and stations [9, 5] gives 12 -> 5.
                        if (ingredientModel.parent_ingredient_id != 0) {
                            for (j in stationList) {
                                if (i == j.ingredient || ingredientModel.parent_ingredient_id == j.ingredient) {
                                    parentChildMap[i] = j.ingredient
                                    break
                                }
                            }
                        }
                    }
                }
            }
            Constants.mapIdsHeldByStations(ingredientsAllIds, stationList, parentChildMap)
            // Every ingredient must have a map entry whose station is present. The first
            // ingredient without one sets isItemAvailable to false and stops the loop. An
            // ingredient a station holds directly maps to itself.
            for (i in ingredientsAllIds) {
                var isFound = false
                for (entry in parentChildMap.entries) {
                    val key = entry.key
                    val parentIngredientId = entry.value
                    if (i == key) {
                        // isStationRo is reset to false after each station that does not match, so
                        // it ends true only if the loop broke on a match.
                        for (j in stationList) {
                            if (j.ingredient == parentIngredientId) {
                                isItemAvailable = true
                                isStationRo = true
                                break
                            }
                            isStationRo = false
                        }
                        if (!isStationRo) {
                            isItemAvailable = false
                            break
                        }
                        isFound = true
                    }
                }
                // For example, with map {12: 5} and stations [9, 5], ingredient 12 passes, while
                // an ingredient 7 with no entry leaves isFound false and ends the check.
                if (!isFound) {
                    isItemAvailable = false
                    break
                }
            }

            // An empty ingredient list counts as available, so a recipe with only mixers still
            // reaches the mixer check.
            if (ingredientsAllIds.isEmpty() && !isItemAvailable)
                isItemAvailable = true

            if (isItemAvailable) {
                if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                    // Mixers held directly are mapped first. getParentChildMixListData then maps
                    // mixers to type "1" stations holding them or their parent, and may append
                    // those parent ids.
                    Constants.mapIdsHeldByStations(mixerallIds, stationList, parentChildMap)
                    mixerallIds = getParentChildMixListData(mixerallIds, stationList)
                    if (mixerallIds.isNotEmpty()) {
                        Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                        val substitutedMixerIngredientIds = mutableListOf<Int>()
                        // Each mixer id is replaced by its mapped station ingredient, and unmapped
                        // ids are kept as they are. For example, [20, 30] with map {20: 30}
                        // becomes [30, 30].
                        for (i in mixerallIds) {
                            if (parentChildMap.containsKey(i)) {
                                val parentIngredientId = parentChildMap[i]!!
                                substitutedMixerIngredientIds.add(parentIngredientId)
                            } else {
                                substitutedMixerIngredientIds.add(i)
                            }
                        }

                        if (substitutedMixerIngredientIds.isEmpty())
                            substitutedMixerIngredientIds.addAll(mixerallIds)

                        // The final mixer result comes from isStationInParentIngredientsList2 over
                        // the substituted ids.
                        isItemAvailable =
                            Constants.isStationInParentIngredientsList2(
                                substitutedMixerIngredientIds,
                                stationList as ArrayList<StationModel>
                            )
                    }
                }
            }
            logicCallback.onLogicCompleted()
        }, 10)
    }

    /**
     * Returns the same list it receives, possibly with parent ids appended, and writes mixer
     * mappings into the parentChildMap field.
     */
    private fun getParentChildMixListData(
        mixerallIds: MutableList<Int>,
        stationList: List<StationModel>,
    ): MutableList<Int> {
        val getParentMixerChainModelList = Constants.getParentMixerChain(this, mixerallIds)
        val parentIngredientIds = mutableListOf<Int>()
        if (getParentMixerChainModelList.isNotEmpty()) {
            for (i in mixerallIds) {
                val mixersModel = AppDatabase.getDatabase(this)?.mixersDao()?.getIngredientsById(i)
                if (mixersModel?.parent_ingredient_id != null && mixersModel.parent_ingredient_id != 0) {
                    for (j in stationList) {
                        // && binds tighter than ||, so a match is either a type "1" station
                        // holding the mixer itself or a type "1" station holding its parent. For
                        // example, mixer 20 with parent 30 and a type "1" station holding 30 maps
                        // 20 -> 30 and queues 30 for appending.
                        if (i == j.ingredient && j.type == "1" || mixersModel.parent_ingredient_id == j.ingredient && j.type == "1") {
                            parentChildMap[i] = j.ingredient
                            // Parents already in the list are not queued. The check is against
                            // mixerallIds only, so a parent shared by two children is queued once
                            // per child.
                            if (!mixerallIds.contains(j.ingredient))
                                parentIngredientIds.add(j.ingredient)
                            break
                        }
                    }
                }
            }
            // Appended only after the loop, so the iteration over mixerallIds is not disturbed.
            mixerallIds.addAll(parentIngredientIds)
        }
        return mixerallIds
    }


}
