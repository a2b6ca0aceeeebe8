/*
 * Shows the crowd favourite recipes from the local database and, when one is crafted, checks
 * login, profile data and the Bluetooth connection before opening PouringActivity with request
 * code 555. For device type 1 it first checks whether the recipe's base ingredients and mixers are
 * held by the stored stations. A match can be direct, or go through a parent ingredient via
 * setLogic and getParentChildMixListData, which record child-to-station ids in parentChildMap.
 * With no device connected it leads the user through connect, device-type and device-list dialogs,
 * and a CountDownTimer repeats scans until a connection exists. A RESULT_OK pour or a
 * craftChipBroadCastReceiver broadcast is passed back to the caller before the activity finishes,
 * and success and error move the login, signup and preference steps along by request tag.
 */
package com.app.barsys.activities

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
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.adapter.CrowdFavoriteAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.database.AppDatabase
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserCuratedIngredientsBaseModel
import com.app.barsys.models.UserCuratedIngredientsGarnishModel
import com.app.barsys.models.UserCuratedMixersBaseModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.models.UserRecipeModel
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
import com.google.gson.JsonObject

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import com.app.barsys.R

/**
 * ResponseInterface carries network results into success and error, the progress and connection
 * listeners are bound in openDialog, and CraftCallBack brings craft taps from the list adapter
 * into onCraftClick.
 */
class CrowdFavoritesListActivity : BaseActivity(), ResponseInterface, ProgressListener,
    ConnectionListener, CrowdFavoriteAdapter.CraftCallBack {
    private lateinit var moreIv: ImageView
    private lateinit var backImg: ImageView
    private lateinit var crowdFavoriteListRv: RecyclerView
    /**
     * Id of the last crafted recipe; onCraftClick may replace it with the resolved user recipe's
     * id, and the broadcast receiver returns it to the caller.
     */
    private var recipeId = 0
    /**
     * Set from recipeModel.isCustom after each lookup in onCraftClick, where any nonzero value
     * means true.
     */
    private var isCustom = false
    /**
     * Starts as an empty RecipeModel in init and is replaced by the recipe resolved in
     * onCraftClick; the broadcast receiver reads its isCustom, so it must be set before a
     * broadcast is handled.
     */
    lateinit var recipeModel: RecipeModel
    /**
     * Scan timer for the device-list dialog; null means no countdown exists, which openDialog2
     * checks so it does not start a second one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The device-list dialog; openDialog2 reuses it while it is showing and builds a new one
     * otherwise.
     */
    var searchableDeviceDialog: Dialog? = null
    /**
     * Shared station-check result: onCraftClick sets it from direct station matches, and setLogic
     * overwrites it with the parent/child result before the callback reads it.
     */
    var isItemAvailable = false
    /**
     * Mixer ids of the recipe being checked; setLogic reassigns it to the list returned by
     * getParentChildMixListData, which can also hold parent mixer ids.
     */
    var mixerallIds: MutableList<Int> = arrayListOf()
    /**
     * Maps a recipe ingredient or mixer id to the station ingredient id that stands in for it;
     * cleared on each device-type-1 craft, filled by setLogic, and sent as JSON to PouringActivity
     * and in the broadcast result.
     */
    var parentChildMap: HashMap<Int, Int> = HashMap()
    /**
     * Shown while the delayed parent/child check runs and dismissed at the end of its callback.
     */
    var myProgressDialog: MyProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crowd_favorites_list)
        // The receiver is registered before init runs, but its onReceive is delivered on the main
        // thread, so it cannot run until onCreate returns, and by then init has set recipeModel.
        setLocalBroadCast()
        init()
    }

    /**
     * Registers for the craftChipBroadCastReceiver action; onDestroy unregisters the same receiver
     * object, so the two calls must stay paired.
     */
    private fun setLocalBroadCast() {
        val intentFilter = IntentFilter("craftChipBroadCastReceiver")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The receiver is not exported, so the action is only delivered from within the app.
            // Apps targeting API 34 must pass an export flag when registering for non-system
            // broadcasts.
            registerReceiver(craftChipBroadCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(craftChipBroadCastReceiver, intentFilter)
        }
    }
    /**
     * On the craft-chip action it does not pour here: it hands the current recipe back to the
     * caller as RESULT_OK with tab 2 and fromRecipeDetails, then finishes.
     */
    private val craftChipBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("craftChipBroadCastReceiver" == intent.action) {
                val intent = Intent()
                intent.putExtra("tab", 2)
                intent.putExtra("recipeId", recipeId)
                intent.putExtra("fromRecipeDetails", true)
                // For device type 1 the caller also receives parentChildMap as JSON, the same form
                // PouringActivity gets on the parent/child path; it holds whatever the last
                // onCraftClick check left in it.
                if (BarsysApplication.whichDeviceSelect == 1){
                    intent.putExtra("isFromParentChildCheck", true)
                    intent.putExtra("parentChildMapJson", Gson().toJson(parentChildMap))
                }
                // isCustom is read from recipeModel, which stays the blank model from init until a
                // craft tap resolves a recipe.
                intent.putExtra("isCustom", (recipeModel.isCustom == 1))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * Unregisters the receiver from onCreate and stops any scan countdown, so its ticks no longer
     * start scans once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(craftChipBroadCastReceiver)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The list is rebuilt on every resume, so crowd favourites changed while another screen was in
     * front show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * Loads the crowd favourite rows through recipeDao, turns them into recipes with
     * Config.getRecipes and binds them to a vertical list whose craft taps come back to
     * onCraftClick.
     */
    private fun setData() {
        val dataBase = AppDatabase.getDatabase(this)
        // Both !! operators throw if the database or the DAO is unavailable.
        val crowdFav = dataBase!!.recipeDao()!!.getCrowdFav()
        val crowdFavAdapter = CrowdFavoriteAdapter(
            Config.getRecipes(
                this,
                crowdFav
            ), this, false, this
        )
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        crowdFavoriteListRv.layoutManager = linearLayoutManager
        crowdFavoriteListRv.adapter = crowdFavAdapter
        // Clears any fling listener left on the list, so flings scroll it freely.
        crowdFavoriteListRv.onFlingListener = null
        // The analytics helper gets its own list, built from the same rows, together with the
        // RecyclerView and its layout manager.
        val recipeArrayList = Config.getRecipes(this, crowdFav)
        AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(
            crowdFavoriteListRv,
            this,
            recipeArrayList,
            crowdFavoriteListRv.layoutManager as LinearLayoutManager
        )
    }

    /**
     * Looks up the views, sets a blank recipeModel so the receiver always has one to read, and
     * wires the back and more-options buttons.
     */
    private fun init() {
        registerScreenName(javaClass.simpleName)
        backImg = findViewById(R.id.backImg)
        moreIv = findViewById(R.id.moreIv)
        crowdFavoriteListRv = findViewById(R.id.crowdFavoriteListRv)
        recipeModel = RecipeModel()

        backImg.setOnClickListener { finish() }
        moreIv.setOnClickListener {
            MoreOptionCustomDialog(this, moreIv).show()
        }
    }

    /**
     * Runs the craft gates in order: login, then required profile data, then an active Bluetooth
     * connection, and failing any one stops here or opens a dialog. Only device type 1 gets the
     * station checks; any other type goes straight to PouringActivity with the tapped id under
     * request code 555.
     */
    override fun onCraftClick(recipeId: Int) {
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
            return
        }

        if(!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)){
            return
        }

        // mBindedService is static and is null while the service is not bound; without a
        // connection the user gets the connect popup instead of a pour.
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            this.recipeId = recipeId
            if (BarsysApplication.whichDeviceSelect == 1){
                // Stations are read once per tap and shared by the direct checks, the delayed
                // check and its callback.
                val stationList = AppDatabase.getDatabase(this)!!.stationDao().getAll()
                // These flags are locals captured by the callback, which runs later, so it sees
                // the values this method assigns after calling setLogic.
                var isIngredientsQtyAvailable = false
                var isMixerQtyAvailable = false
                var isCheckParentChild = false
                isItemAvailable = false
                val ingredientsBaseList = ArrayList<Int>()
                // Both shared collections are reset so mappings from an earlier tap cannot affect
                // this recipe's check or a later broadcast result.
                mixerallIds.clear()
                mixerallIds = arrayListOf()
                parentChildMap.clear()

                // The id is looked up among catalogue recipes first and only then among the user's
                // own recipes; if neither has it, recipeModel keeps its earlier value.
                var data: RecipeModel? = AppDatabase.getDatabase(this@CrowdFavoritesListActivity)?.recipeDao()?.getFromId(recipeId)
                var userRecipeTable: UserRecipeModel? = null
                if (data == null) {
                    userRecipeTable = AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(recipeId)
                }

                // Catalogue branch: copies the row's fields into recipeModel, marks it non-custom
                // and loads its required garnishes; the cast expects the DAO to return an
                // ArrayList.
                if (data != null) {
                    recipeModel.id = data.id
                    recipeModel.name = data.name
                    recipeModel.image = data.image
                    recipeModel.description = data.description
                    recipeModel.fkIngredientGlass = data.fkIngredientGlass
                    recipeModel.mixTechnique = data.mixTechnique
                    recipeModel.likedByYou = data.likedByYou
                    recipeModel.isCustom = 0

                    recipeModel.curatedIngredientsGarnishModels = AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()?.getAllRequired(recipeModel.id) as java.util.ArrayList<CuratedIngredientsGarnishModel>

                    // recipeModel is then replaced by what Config.getRecipe returns for it, and
                    // isCustom is taken from that result.
                    val recipeTemp = Config.getRecipe(this, recipeModel)
                    recipeModel = recipeTemp
                    isCustom = recipeModel.isCustom != 0
                } else if (userRecipeTable != null) {
                    val model = RecipeModel()
                    model.id = userRecipeTable.id
                    model.name = userRecipeTable.name
                    model.image = userRecipeTable.image
                    model.description = userRecipeTable.description
                    model.fkIngredientGlass = userRecipeTable.fkIngrediendGlass
                    model.mixTechnique = userRecipeTable.mixTechnique
                    model.likedByYou = userRecipeTable.likedByYou
                    val ingredientBaseList: List<UserCuratedIngredientsBaseModel> =
                        AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()
                            ?.getAll(userRecipeTable.id)!!
                    for (userCuratedIngredientsBaseTable in ingredientBaseList) {
                        val tempIngredientsBaseModel = CuratedIngredientsBaseModel()
                        tempIngredientsBaseModel.id = userCuratedIngredientsBaseTable.id
                        tempIngredientsBaseModel.name = userCuratedIngredientsBaseTable.name
                        tempIngredientsBaseModel.fkIngredientBase =
                            userCuratedIngredientsBaseTable.fkIngredientBase
                        tempIngredientsBaseModel.baseQuantValue =
                            userCuratedIngredientsBaseTable.baseQuantValue!!.toDouble()
                        tempIngredientsBaseModel.fkNewIngredientBase =
                            userCuratedIngredientsBaseTable.fkNewIngredientBase
                        model.curatedIngredientsBaseModels.add(tempIngredientsBaseModel)
                    }

                    val mixerBaseList: List<UserCuratedMixersBaseModel> =
                        AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()
                            ?.getAll(userRecipeTable.id)!!
                    for (userCuratedMixersBaseTable in mixerBaseList) {
                        val tempIngredientsMixerModel = CuratedMixersBaseModel()
                        tempIngredientsMixerModel.id = userCuratedMixersBaseTable.id
                        tempIngredientsMixerModel.name = userCuratedMixersBaseTable.name
                        tempIngredientsMixerModel.fkIngredientMixer =
                            userCuratedMixersBaseTable.fkIngredientMixer
                        tempIngredientsMixerModel.mixerQuantValue =
                            userCuratedMixersBaseTable.mixerQuantValue
                        tempIngredientsMixerModel.fkNewIngredientMixer =
                            userCuratedMixersBaseTable.fkNewIngredientMixer
                        model.curatedMixersBaseModels.add(tempIngredientsMixerModel)
                    }

                    val garnishList: List<UserCuratedIngredientsGarnishModel> =
                        AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()
                            ?.getAllById(userRecipeTable.id)!!
                    for (userCuratedIngredientsGarnishTable in garnishList) {
                        val tempIngredientsGarnishModel = CuratedIngredientsGarnishModel()
                        tempIngredientsGarnishModel.id = userCuratedIngredientsGarnishTable.id
                        tempIngredientsGarnishModel.fkIngredientGarnish =
                            userCuratedIngredientsGarnishTable.fkIngredientGarnish
                        tempIngredientsGarnishModel.garnishQuantMetric =
                            userCuratedIngredientsGarnishTable.garnishQuantMetric!!.toInt()
                        tempIngredientsGarnishModel.garnishQuantValue =
                            userCuratedIngredientsGarnishTable.garnishQuantValue!!.toDouble()
                        tempIngredientsGarnishModel.fkNewIngredientGarnish =
                            userCuratedIngredientsGarnishTable.fkNewIngredientGarnish
                        model.curatedIngredientsGarnishModels.add(tempIngredientsGarnishModel)
                    }

                    recipeModel = model
                    // From here recipeId follows the user recipe's own id.
                    this.recipeId = recipeModel.id
                    isCustom = recipeModel.isCustom != 0
                }

                // With no stations stored nothing can be poured, so the else branch asks the user
                // to add ingredients to stations.
                if (stationList.isNotEmpty()) {
                    // Only base ingredients with a nonzero ingredient id take part in the station
                    // checks.
                    val isCheckParentChildList = recipeModel.curatedIngredientsBaseModels.filter { curatedIngredientsBaseModel ->
                        curatedIngredientsBaseModel.fkIngredientBase != 0
                    }
                    // Availability starts true and drops to false when a base id is held by no
                    // station, while ingredientsBaseList collects every checked id for setLogic.
                    // Example: ids 5 and 8 with stations holding 8 and 3 end false, because of 5.
                    isItemAvailable = true
                    if (isCheckParentChildList.isNotEmpty()) { //station
                        for (model in isCheckParentChildList) {
                            ingredientsBaseList.add(model.fkIngredientBase)
                            if (stationList.none { station -> station.ingredient == model.fkIngredientBase }) {
                                isItemAvailable = false
                            }
                        }
                    }

                    // Mixers are station-checked only if every base ingredient matched, and the
                    // first mixer that isStationInMixerList rejects ends the loop with false.
                    // Otherwise the mixer ids are only collected for the parent/child check.
                    mixerallIds.clear()
                    if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()){
                        for (model in recipeModel.curatedMixersBaseModels){
                            mixerallIds.add(model.fkIngredientMixer)
                        }
                        for (model in recipeModel.curatedMixersBaseModels) { //station
                            isItemAvailable =
                                Constants.isStationInMixerList(stationList as java.util.ArrayList<StationModel>, model)
                            if (!isItemAvailable) {
                                break
                            }
                        }
                    }
                    else{
                        for (model in recipeModel.curatedMixersBaseModels) {
                            mixerallIds.add(model.fkIngredientMixer)
                        }
                    }


                    // A failed direct match starts the parent/child check. setLogic runs after a
                    // short delay and its callback posts to the main thread again, so the direct
                    // quantity checks and the isCheckParentChild guard below run first, and the
                    // callback starts from the quantity flags they set.
                    if (!isItemAvailable){
                        isCheckParentChild = true
                        myProgressDialog = MyProgressDialog.show(this, "", "")
                        setLogic(object : MixDetailsActivity.LogicCallback {
                            override fun onLogicCompleted() {

                                Handler(Looper.getMainLooper()).post {
                                    isCheckParentChild = false
                                    // For each mapped pair whose child is a filtered base
                                    // ingredient, the quantity is checked against the mapped
                                    // station id, and the first shortfall stops the loop. With an
                                    // empty map the flags keep the values from the direct checks.
                                    if (ingredientsBaseList.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                        ingredientLoop@ for ((key, value) in parentChildMap) { // station
                                            for (model in isCheckParentChildList) {
                                                if (model.fkIngredientBase == key){
                                                    isIngredientsQtyAvailable = Constants.isQtyInParentChildList(stationList as java.util.ArrayList<StationModel>,value,model.baseQuantValue)
                                                    if (!isIngredientsQtyAvailable) {
                                                        break@ingredientLoop
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Mixers get the same treatment using mixerQuantValue; recipe
                                    // mixers with no entry in the map keep the result of the
                                    // direct check.
                                    if (mixerallIds.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                        mixerLoop@ for ((key, value) in parentChildMap) { // station
                                            for (model in recipeModel.curatedMixersBaseModels) {
                                                if (model.fkIngredientMixer == key){
                                                    isMixerQtyAvailable = Constants.isQtyInParentChildList(stationList as java.util.ArrayList<StationModel>,value,model.mixerQuantValue)
                                                    if (!isMixerQtyAvailable) {
                                                        break@mixerLoop
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Log.d("TAG", "onCraftClick: ${isItemAvailable}, $isMixerQtyAvailable, $isIngredientsQtyAvailable")
                                    // This path also passes isFromParentChildCheck and the map as
                                    // JSON to PouringActivity.
                                    if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                                        val parentChildMapJson = Gson().toJson(parentChildMap)
                                        Log.d("TAG", "onLogicCompleted: hello - 1")
                                        val i = Intent(applicationContext, PouringActivity::class.java)
                                        i.putExtra("recipeId", recipeModel.id)
                                        i.putExtra("isFromParentChildCheck", true)
                                        i.putExtra("parentChildMapJson", parentChildMapJson)
                                        startActivityForResult(i, 555)
                                    } else {
                                        Log.d("TAG", "onLogicCompleted: hello - 1 - err")
                                        // The toast reports missing ingredients when no station
                                        // matched, and short quantities otherwise.
                                        if (!isItemAvailable){
                                            showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                        } else{
                                            showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                                        }
                                    }
                                    // The progress dialog is closed after either outcome.
                                    if (myProgressDialog != null && myProgressDialog!!.isShowing) {
                                        myProgressDialog!!.dismiss()
                                    }
                                }
                            }
                        },ingredientsBaseList, stationList)
                    }


                    // Direct quantity check for each filtered base ingredient, stopping at the
                    // first false; when there are none to check the flag is true.
                    if (isCheckParentChildList.isNotEmpty()) { //station
                        for (model in isCheckParentChildList) {
                            isIngredientsQtyAvailable = Constants.isQtyInIngredientsList(stationList as java.util.ArrayList<StationModel>,model,isIngredientsQtyAvailable)
                            if (!isIngredientsQtyAvailable) {
                                break
                            }
                        }
                    }
                    else isIngredientsQtyAvailable = true

                    // The same check for mixers; a recipe without mixers counts as having enough.
                    if (recipeModel.curatedMixersBaseModels.isNotEmpty())
                        for (model in recipeModel.curatedMixersBaseModels) { //station
                            isMixerQtyAvailable = Constants.isQtyInMixerList(stationList as java.util.ArrayList<StationModel>,model,isMixerQtyAvailable)
                            if (!isMixerQtyAvailable) {
                                break
                            }
                        }
                    else isMixerQtyAvailable = true

                    // While the parent/child check is pending, its callback decides what happens next
                    if (!isCheckParentChild){
                        Log.d("TAG", "onLogicCompleted: hello - 2")
                        // Direct path: every ingredient matched by station and by quantity, so the
                        // pour starts without a map.
                        if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                            val i = Intent(this, PouringActivity::class.java)
                            i.putExtra("recipeId", recipeModel.id)
                            startActivityForResult(i, 555)
                        } else {
                            Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                            if (!isItemAvailable){
                                showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                            } else{
                                showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                            }
                        }
                    }
                }else showToast(resources.getString(R.string.str_please_add_ingredients_into_station))
            }
            else {
                // Other device types skip all station checks and pass the tapped id unchanged.
                val i = Intent(this, PouringActivity::class.java)
                i.putExtra("recipeId", recipeId)
                startActivityForResult(i, 555)
            }
        } else {
            openDeviceConnectPopup()
        }
    }



    /**
     * Offers connect, buy and ok. Connect leads to the device-type chooser; buy shows the
     * exit-host-mode confirmation when host mode is on, and otherwise opens the products page in
     * TermsConditionsScreen.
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

        okTv.setOnClickListener {
            dialog.dismiss()
        }

        // Blurs the activity content behind the dialog with radius 20 and clips the blur view to
        // its background outline; the other two dialogs set up their blur the same way.
        val radius = 20f
        val rootView = window.decorView
        val windowBackground = rootView.findViewById<ViewGroup>(android.R.id.content)

        blurView.setupWith(
            windowBackground, RenderScriptBlur(this)
        )
            .setBlurRadius(radius)

        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)
        dialog.show()
    }

    /**
     * Device-type chooser: each choice stores this activity in BaseActivity.activity, binds it as
     * progress and connection listener, and starts the Bluetooth search through setOnResume and
     * bluetoothClick.
     */
    private fun openDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)
        val closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)
        val barsysCoasterLayout = dialog.findViewById<LinearLayout>(R.id.barsys_coaster_layout)
        val barsys360Layout = dialog.findViewById<LinearLayout>(R.id.barsys360Layout)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val radius = 20f
        val rootView = window.decorView
        val windowBackground = rootView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(windowBackground, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)

        closeImageView.setOnClickListener {
            dialog.dismiss()
        }

        barsysCoasterLayout.setOnClickListener {
            dialog.dismiss()
            BaseActivity.activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
            // isSearchDialogCancel is reset to false after each choice; the device-list dialog's
            // close paths set it back to true.
            BarsysApplication.isSearchDialogCancel = false
            BarsysApplication.whichDeviceSelect = 0
        }

        barsys360Layout.setOnClickListener {
            dialog.dismiss()
            BaseActivity.activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            // Type 1 is stored before setOnResume and bluetoothClick run, while the other option
            // stores type 0 only after they return.
            BarsysApplication.whichDeviceSelect = 1
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
        }
        dialog.show()
    }

    /**
     * Shows or refreshes the device-list dialog for the devices in hashMap2. It is public so code
     * outside this class can pass in new scan results; each call looks up the views again and
     * rebinds every listener on the one dialog instance.
     */
    fun openDialog2(hashMap2: HashMap<String, BLEdevice>) {
        // A showing dialog is reused so repeated calls update it in place; it is not cancelable,
        // so the back key and outside taps do not close it.
        if (searchableDeviceDialog == null || !searchableDeviceDialog!!.isShowing) {
            searchableDeviceDialog = Dialog(this, R.style.CustomDialogStyle)
            searchableDeviceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            searchableDeviceDialog!!.setCancelable(false)
            searchableDeviceDialog!!.setContentView(R.layout.dialog_device_listing)
            searchableDeviceDialog!!.show()
        }


        val closeImageView: ImageView = searchableDeviceDialog!!.findViewById(R.id.closeImageView)
        val backImageView: ImageView = searchableDeviceDialog!!.findViewById(R.id.backImageView)
        val deviceDemoImg: ImageView = searchableDeviceDialog!!.findViewById(R.id.deviceDemoImg)
        val blurView: BlurView = searchableDeviceDialog!!.findViewById(R.id.blurView)
        val recyclerView: RecyclerView = searchableDeviceDialog!!.findViewById(R.id.recyclerView)
        val deviceTxt: TextView = searchableDeviceDialog!!.findViewById(R.id.lookingDeviceTv)
        val deviceTypeName: TextView = searchableDeviceDialog!!.findViewById(R.id.deviceTypeName)

        val radius = 20f
        val rootView = window.decorView
        val windowBackground = rootView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(windowBackground, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)

        // Type 1 gets its own title and device image; type 0 keeps the layout's defaults.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Mixer 360"
            deviceDemoImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
        }

        // An empty map shows the waiting text instead of the device list.
        if (hashMap2.isEmpty()) {
            deviceTxt.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            backImageView.visibility = View.VISIBLE

        } else {
            deviceTxt.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            backImageView.visibility = View.VISIBLE
            // The map's values are copied into a list for the adapter, and the adapter is also
            // given the dialog.
            val deviceListCopy = ArrayList<BLEdevice>()
            for (key in hashMap2.keys) {
                val bleDevice: BLEdevice? = hashMap2[key]
                deviceListCopy.add(bleDevice!!)
            }
            val availableMachineAdapter = AvailableMachineAdapter(
                deviceListCopy, BluetoothService.mBindedService,
                activity, null
            )
            availableMachineAdapter.dialog = searchableDeviceDialog
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = availableMachineAdapter
            // The scan countdown starts only once devices are listed, and only if none exists yet.
            if (countDownTimer == null) {
                startCountdown()
            }
        }


        // Dismissing the dialog stops a running countdown, clears the field and marks the search
        // cancelled; if no countdown exists the flag is left unchanged.
        searchableDeviceDialog!!.setOnDismissListener {

            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        }

        // Back stops and clears the countdown, marks the search cancelled and returns to the
        // device-type chooser.
        backImageView.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            searchableDeviceDialog!!.dismiss()
            openDialog()
        }

        // Close cancels the timer but leaves the field set; the dismiss listener then finds it
        // non-null, cancels it again and clears it.
        closeImageView.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            searchableDeviceDialog!!.dismiss()
        }

    }

    /**
     * Runs 60-second rounds with a tick every 5 seconds until a connection exists. Example: with
     * no connection, each tick starts a scan, and onFinish starts the next round, so scanning
     * continues until a connection appears or the timer is cancelled.
     */
    private fun startCountdown() {
        // Start a new countdown timer for 60 seconds (60000 milliseconds)
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 5000) {
            override fun onFinish() {
                // Once connected the round ends and the field is cleared, so a later openDialog2
                // call can start a new countdown.
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()

                    countDownTimer = null
                } else {
                    startCountdown()
                }
            }

            override fun onTick(millisUntilFinished: Long) {

                // A connection seen on a tick cancels the timer but leaves the field set, so
                // onFinish does not run and openDialog2 will not start a new countdown until the
                // dismiss listener clears it.
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                } else {

                    // Scans only when the service is bound and the application's isSearchWorking
                    // flag is false.
                    if (BluetoothService.mBindedService != null && !BarsysApplication.isSearchWorking) {
                        Log.e("bluetoothCheck", "onTick: ")
                        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                        BluetoothService.mBindedService!!.scanLeDeviceNew(true, mBluetoothAdapter, activity, 100)
                    }
                }
            }
        }.start()
    }

    // Maps recipe ingredients to station ingredients through their parent ingredient,
    // decides whether everything is on a station and then reports back through the callback.
    private fun setLogic(
        callback: MixDetailsActivity.LogicCallback,
        allIds: List<Int>,
        stationModelList: List<StationModel>
    ) {
        // The work is posted on the main thread with a 10 ms delay, so onCraftClick finishes its
        // own synchronous checks before this runs.
        Handler(Looper.getMainLooper()).postDelayed({
            // Parents are mapped only when getParentChain finds something for these ids; ids a
            // station holds directly are mapped to themselves after that.
            if (Constants.getParentChain(this, allIds).isNotEmpty()) {
                // Example: allIds [5, 8], ingredient 5 has parent 3, and stations hold 3 and 8, so
                // 5 maps to 3. A station holding 5 itself would map it to 5. Only ingredients with
                // a nonzero parent are considered, and the first matching station wins.
                for (ingredientId in allIds) {
                    val ingredient = AppDatabase.getDatabase(this)?.ingredientsDao()?.getIngredientById(ingredientId)
                    if (ingredient != null && ingredient.parent_ingredient_id != 0) {
                        for (station in stationModelList) {
                            if (ingredientId == station.ingredient || ingredient.parent_ingredient_id == station.ingredient) {
                                parentChildMap[ingredientId] = station.ingredient
                                break
                            }
                        }
                    }
                }
            }
            Constants.mapIdsHeldByStations(allIds, stationModelList, parentChildMap)

            // Every id must appear as a child in the map, and its mapped id must be held by some
            // station; the first id that fails either test makes the result false and ends the
            // loop. In the example, 5 maps to 3, which a station holds, so it passes.
            var isStationFound = false
            idLoop@ for (ingredientId in allIds) {
                var isMapped = false
                for ((childId, parentId) in parentChildMap) {
                    if (ingredientId == childId) {
                        for (station in stationModelList) {
                            if (station.ingredient == parentId) {
                                isItemAvailable = true
                                isStationFound = true
                                break
                            }
                            // isStationFound stays true only when the loop broke on a match,
                            // because each station that does not match resets it.
                            isStationFound = false
                        }
                        if (!isStationFound) {
                            isItemAvailable = false
                            break@idLoop
                        }
                        isMapped = true
                    }
                }
                if (!isMapped) {
                    isItemAvailable = false
                    break
                }
            }

            // With no base ids the loop never runs, and isItemAvailable keeps the false value it
            // had when the direct check failed, so an empty list counts as available here.
            if (allIds.isEmpty() && !isItemAvailable) {
                isItemAvailable = true
            }
            // Mixers are re-checked only when the ingredients passed. Their ids are mapped,
            // extended with parent mixers, and each mapped id is replaced by its station id before
            // isStationInParentIngredientsList2 decides. Example: mixers [12, 4] with 12 mapped to
            // 4 give station ids [4, 4].
            if (isItemAvailable) {
                if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                    Constants.mapIdsHeldByStations(mixerallIds, stationModelList, parentChildMap)
                    mixerallIds = getParentChildMixListData(mixerallIds, stationModelList)
                    if (mixerallIds.isNotEmpty()) {
                        Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                        val stationMixerIds = ArrayList<Int>()
                        for (mixerId in mixerallIds) {
                            if (parentChildMap.containsKey(mixerId)) {
                                stationMixerIds.add(parentChildMap[mixerId]!!)
                                continue
                            }
                            stationMixerIds.add(mixerId)
                        }
                        if (stationMixerIds.isEmpty()) {
                            stationMixerIds.addAll(mixerallIds)
                        }
                        isItemAvailable = Constants.isStationInParentIngredientsList2(
                            stationMixerIds,
                            stationModelList as java.util.ArrayList<StationModel>
                        )
                    }
                }
            }
            // The callback runs whatever the outcome; it reads isItemAvailable and parentChildMap
            // to choose between the pour and a toast.
            callback.onLogicCompleted()
        }, 10)
    }

    // Adds the parent mixers found on type "1" stations to the mixer ids and records the child-to-station mapping.
    private fun getParentChildMixListData(
        mixerallIds: MutableList<Int>,
        stationModelList: List<StationModel>
    ): MutableList<Int> {
        // If getParentMixerChain returns nothing, the list comes back unchanged. Otherwise each
        // mixer with a nonzero parent is mapped to the first type "1" station holding it or its
        // parent. Example: mixer 12 with parent 4 and a type "1" station holding 4 maps 12 to 4
        // and returns [12, 4].
        val parentMixerChain = Constants.getParentMixerChain(this, mixerallIds)
        val parentIds = ArrayList<Int>()
        if (parentMixerChain.isNotEmpty()) {
            for (mixerId in mixerallIds) {
                val mixer = AppDatabase.getDatabase(this)?.mixersDao()?.getIngredientsById(mixerId)
                if (mixer != null && mixer.parent_ingredient_id != 0) {
                    for (station in stationModelList) {
                        if (mixerId == station.ingredient && station.type.equals("1")
                            || mixer.parent_ingredient_id == station.ingredient && station.type.equals("1")
                        ) {
                            parentChildMap[mixerId] = station.ingredient
                            if (!mixerallIds.contains(station.ingredient)) {
                                parentIds.add(station.ingredient)
                            }
                            break
                        }
                    }
                }
            }
            mixerallIds.addAll(parentIds)
        }
        // The list passed in is returned after the parent ids are appended, so the caller's
        // reassignment keeps the same instance.
        return mixerallIds
    }


    /**
     * Handles network successes by tag, compared without regard to case, and each tag moves the
     * login or signup flow to its next dialog or request. Tags not listed are ignored, and
     * branches using jsonElement!! throw on a null body.
     */
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("loginV1", ignoreCase = true)) {
            // A loginV1 success during signup shows the already-registered message instead of
            // logging in.
            if (LoginFlowDialogs.isFromLogin) {
                parseLoginSignup(
                    jsonElement,
                    LoginFlowDialogs.isFromLogin,
                    LoginFlowDialogs.phoneString
                )
            } else
                Toast.makeText(
                    this,
                    resources.getString(R.string.error_msg_number_registerd),
                    Toast.LENGTH_LONG
                ).show()

        } else if (tag.equals("verifyPhone", ignoreCase = true)) {
            // Phone verification returns a boolean: true opens the code dialog, and false does
            // nothing.
            if (jsonElement!!.asBoolean) {
                LoginFlowDialogs.confirmCodeDialog(
                    this,
                    LoginFlowDialogs.isFromLogin,
                    LoginFlowDialogs.phoneString
                )
            }
        } else if (tag.equals("verifyPhoneAcc", ignoreCase = true)) {
            // For verifyPhoneAcc any JSON object counts as success.
            if (jsonElement is JsonObject) {
                LoginFlowDialogs.confirmCodeDialog(
                    this,
                    LoginFlowDialogs.isFromLogin,
                    LoginFlowDialogs.phoneString
                )
            }
        } else if (tag.equals("signupOtp", ignoreCase = true)) {
            // A valid code stops the code countdown. In login mode the user goes home only when
            // checkAllDataUpdated allows it; in signup mode the phone number is sent through
            // signUpCallv1 with tag signupApiCall.
            if (jsonElement!!.asBoolean) {
                Config.setPrefBoolean("codeVerified", true)
                LoginFlowDialogs.cancelCountDownTimer()

                if (LoginFlowDialogs.isFromLogin) {
                    if(LoginFlowDialogs.checkAllDataUpdated(this)){
                        val i = Intent(this, HomeActivity::class.java)
                        i.putExtra("fromLoginFlow", true)
                        // Clearing the task makes home the only screen, and finishAffinity closes
                        // this stack.
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(i)
                        finishAffinity()
                    }
                } else {
                    val userModel = UserModel("", "", "", 0, 0)
                    userModel.phone_number = LoginFlowDialogs.phoneString
                    Gson().toJson(userModel)

                    signUpCallv1(this, userModel, "signupApiCall")

                }
            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))
            }

        } else if (tag.equals("signupApiCall", ignoreCase = true)) {
            // The signup response is parsed with isFromLogin false and an empty phone string, then
            // the registered message is shown.
            parseLoginSignup(jsonElement, false, "")
            showToast(resources.getString(R.string.str_mobile_number_is_registered))

        } else if (tag.equals("updateUser", ignoreCase = true)) {
            // Stores the returned date of birth and asks for the name next.
            val user = UserModelUpdate.getUser(jsonElement!!)
            Config.setPrefLong("userDob", user!!.dateOfBirth)
            showToast(resources.getString(R.string.str_dob_is_registered))
            LoginFlowDialogs.enterNameDialog(this)

        } else if (tag.equals("updateUserForName", ignoreCase = true)) {
            val user = UserModelUpdate.getUser(jsonElement!!)
            Config.setPrefString("userName", user!!.username)
            showToast(resources.getString(R.string.str_user_name_is_registered))

            // Until preferenceOne is stored, the first preference set is requested with "0"; after
            // that the flow is complete and goes home.
            if (!Config.getPrefBoolean("preferenceOne")) {
                getPreferenceQuestions(this, "0", "getPreferenceQuestion")
            } else {
                val i =
                    Intent(this, HomeActivity::class.java)
                i.putExtra("fromLoginFlow", true)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                finishAffinity()
            }

        } else if (tag.equals("getPreferenceQuestion", ignoreCase = true)) {

            val list = PreferenceQuestionsModel.getPreferenceQuestionList(jsonElement!!)

            // With no first-set questions, the second set, requested with "1", follows after 50
            // ms.
            if (list.isNotEmpty()) {

                LoginFlowDialogs.enterPreferenceOneDialog(this, list)
            }else{
                Handler().postDelayed(Runnable {
                    getPreferenceQuestions(this@CrowdFavoritesListActivity, "1", "getLastPreferenceQuestion")
                }, 50)
            }
        } else if (tag.equals("addPreferenceQuestion", ignoreCase = true)) {
            Config.setPrefBoolean("preferenceOne", true)
            // The second set is fetched only when the first preference dialog exists and has
            // closed; if it is still showing, nothing is requested.
            Handler().postDelayed(Runnable {
                if (LoginFlowDialogs.preferenceDialog != null && !(LoginFlowDialogs.preferenceDialog!!.isShowing)) {
                    getPreferenceQuestions(this@CrowdFavoritesListActivity, "1", "getLastPreferenceQuestion")
                }
            }, 50)


        } else if (tag.equals("getLastPreferenceQuestion", ignoreCase = true)) {
            val list = PreferenceQuestionsModel.getPreferenceQuestionList(jsonElement!!)
            if (!list.isEmpty()) {
                LoginFlowDialogs.enterPreferenceTwoDialog(this, list)
            } else {
                showToast("No Data Found")
            }

        } else if (tag.equals("addLastPreferenceQuestion", ignoreCase = true)) {
            Config.setPrefBoolean("preferenceOne", true)
            Config.setPrefBoolean("preferenceTwo", true)
            // Both preference flags are stored before the delay, and home opens only if the second
            // dialog has closed by then.
            Handler().postDelayed(Runnable {
                if (LoginFlowDialogs.preferenceTwoDialog != null && !(LoginFlowDialogs.preferenceTwoDialog!!.isShowing)) {

                    showToast(resources.getString(R.string.str_preferences_are_registered))

                    val i =
                        Intent(this@CrowdFavoritesListActivity, HomeActivity::class.java)
                    i.putExtra("fromLoginFlow", true)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(i)
                    finishAffinity()
                }
            }, 50)

        }

    }

    /**
     * Only loginV1 errors are handled. In login mode the message is shown; in signup mode a
     * verifyPhone request follows, and its success opens the code dialog.
     */
    override fun error(error: String?, tag: String?) {
        if (tag.equals("loginV1", ignoreCase = true)) {
            if(LoginFlowDialogs.isFromLogin)
            Commons.showMessage(this, error)
            else {
                verifyphonenumberv1(this, LoginFlowDialogs.phoneString, "verifyPhone")
            }
        }
    }

    /**
     * Both PouringActivity launches use 555; a RESULT_OK pour is forwarded to this activity's
     * caller with the same data, then this screen closes.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * This activity is bound as listener in openDialog, but progress and connection changes need
     * no action on this screen.
     */
    override fun onProgress(progress: Int, text: String) {}

    override fun onConnectionChanged(state: Boolean) {}

}
