/*
 * Shows the user's favorite recipes and starts crafting one on a connected machine. Each resume
 * starts a chain of API calls through success(): favorites are fetched and stored, the like flags
 * on curated and custom recipes are refreshed, and only then does setFavoriteLayout read the
 * database back into the list. A craft tap from FavoritesAdapter reaches onCraftCall, which checks
 * login, data readiness and the Bluetooth connection. When whichDeviceSelect is 1 it also checks
 * that the stations hold the recipe's ingredients and mixers, directly or through a parent
 * ingredient, before opening PouringActivity with request code 555. With no machine connected,
 * dialogs let the user pick a device type and a discovered device while a repeating timer keeps
 * scanning. The fields recipeModel, parentChildMap, mixerallIds and isItemAvailable carry state
 * between onCraftCall, setLogic, its callback and the broadcast receiver.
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
import com.app.barsys.adapter.FavoritesAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserFavoritesModel
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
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
import com.app.barsys.utils.MyProgressDialog
import com.app.barsys.utils.PerishableIngredientsAvailableDialog
import com.google.gson.Gson
import com.google.gson.JsonElement

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * Takes the adapter's craft and delete callbacks, API responses, and the progress and connection
 * listeners from the otamodule package; onDeleteCount, onProgress and onConnectionChanged have
 * empty bodies.
 */
class MyFavoritesActivity : BaseActivity(), ResponseInterface, FavoritesAdapter.DeleteCount,
    ProgressListener, ConnectionListener, FavoritesAdapter.CraftCallback {

    /**
     * Rows shown in the favorites list: curated recipes first, then custom recipes converted to
     * RecipeModel with isCustom set to 1.
     */
    private val recipeModels = ArrayList<RecipeModel>()
    private val userRecipeModels = ArrayList<UserRecipeModel>()
    /**
     * Raw favorite rows read from the favorites table; each row points at a curated recipe, a
     * custom recipe, or both, by id.
     */
    private val userFavoritesModelList = ArrayList<UserFavoritesModel>()
    /**
     * The recipe currently being crafted, set in onCraftCall and read later by setLogic, its
     * callback and craftChipBroadCastReceiver. init gives it an empty RecipeModel so the receiver
     * never reads it uninitialized.
     */
    private lateinit var recipeModel: RecipeModel
    private lateinit var backImg: ImageView
    private lateinit var myFavoritesRv: RecyclerView
    private lateinit var noDataFoundTv: TextView
    private lateinit var mainBGLayout: View
    /**
     * Kept so that repeated openDialog2 calls refresh one dialog instead of stacking new ones.
     */
    var searchableDeviceDialog: Dialog? = null
    /**
     * Set by onCraftCall and setLogic; true only when every needed ingredient maps to an
     * ingredient that some station holds.
     */
    var isItemAvailable = false
    /**
     * Non-null while a scan round is running; openDialog2 uses null to decide whether to start
     * one.
     */
    private var countDownTimer: CountDownTimer? = null
    private var myProgressDialog: MyProgressDialog? = null
    /**
     * Hands the last crafted recipe back to the calling screen: tab 2, its id, fromRecipeDetails
     * and isCustom, plus the parent-child map as JSON when whichDeviceSelect is 1, then closes
     * this screen.
     */
    private val craftChipBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("craftChipBroadCastReceiver" == intent.action) {
                val intent = Intent()
                intent.putExtra("tab", 2)
                intent.putExtra("recipeId", recipeModel.id)
                intent.putExtra("fromRecipeDetails", true)
                if (BarsysApplication.whichDeviceSelect == 1) {
                    intent.putExtra("isFromParentChildCheck", true)
                    intent.putExtra("parentChildMapJson", Gson().toJson(parentChildMap))
                }
                intent.putExtra("isCustom", recipeModel.isCustom == 1)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_favorites)
        // init runs first so recipeModel exists before the receiver can fire.
        init()
        setLocalBroadCast()
    }

    /**
     * Listens for the "craftChipBroadCastReceiver" action. From API 33 the receiver must state
     * whether it is exported; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Older
     * versions use the two-argument overload.
     */
    private fun setLocalBroadCast() {
        val intentFilterCeaseFanSpeed = IntentFilter("craftChipBroadCastReceiver")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                craftChipBroadCastReceiver,
                intentFilterCeaseFanSpeed,
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(craftChipBroadCastReceiver, intentFilterCeaseFanSpeed)
        }
    }

    /**
     * Rebuilds the list from the local database, so it must run after success() has stored fresh
     * favorites. Each favorite row is looked up both as a curated and as a custom recipe. For
     * example, three rows where one matches a curated recipe, one a custom recipe and one neither
     * give a list of two.
     */
    private fun setFavoriteLayout() {
        val db = AppDatabase.getDatabase(this)
        // The !! throws when either the database or its DAO is null.
        val modelList = db?.favRecipeDao()?.all!!

        // All three lists are cleared because this runs at the end of every resume chain; without
        // it, entries would pile up.
        recipeModels.clear()
        userRecipeModels.clear()
        userFavoritesModelList.clear()

        userFavoritesModelList.addAll(modelList)

        if (userFavoritesModelList.size > 0) {
            noDataFoundTv.visibility = View.GONE
            myFavoritesRv.visibility = View.VISIBLE
            for (i in 0 until userFavoritesModelList.size) {
                val mModel = AppDatabase.getDatabase(this)?.recipeDao()
                    ?.getFromId(modelList[i].fkCuratedRecipeDisp)
                mModel?.let { recipeModels.add(it) }

                val iModel = AppDatabase.getDatabase(this)?.userRecipeDao()
                    ?.getById(modelList[i].fkCustomRecipeDisp)
                iModel?.let { userRecipeModels.add(it) }
            }

            // Custom recipes are turned into RecipeModel rows with likecount fixed at 1 and
            // isCustom 1, so they sit after every curated recipe.
            for (element in userRecipeModels) {

                val recipeObject = RecipeModel()

                recipeObject.id = element.id
                recipeObject.name = element.name
                recipeObject.image = element.image
                recipeObject.likecount = 1
                recipeObject.isCustom = 1
                recipeObject.likedByYou = element.likedByYou

                recipeModels.add(recipeObject)

            }

            // Excludes one specific favorite entry
            userFavoritesModelList.find { it.id == 176767 && it.fkUserId == 72641 }?.let {
                userFavoritesModelList.remove(it)
            }

            // Rows that match no recipe can leave the list empty even though favorites exist; the
            // empty message is shown, but the adapter is still built below.
            if (recipeModels.isEmpty()) {
                noDataFoundTv.visibility = View.VISIBLE
                myFavoritesRv.visibility = View.GONE
            }

            // The cast throws ClassCastException if Config.getRecipes returns a List that is not
            // an ArrayList.
            val arrayList = Config.getRecipes(this, recipeModels) as ArrayList<RecipeModel>
            val adapter = FavoritesAdapter(
                arrayList,
                this, this, this
            )

            myFavoritesRv.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            myFavoritesRv.adapter = adapter
            // Clears any fling listener on the RecyclerView, so flings use its default scrolling.
            myFavoritesRv.onFlingListener = null

            val analyticsEvent = AnalyticsEvent()
            // Config.getRecipes is called a second time here with the same source list to feed the
            // analytics count.
            analyticsEvent.setRecipeCountFromVerticalRecyclerView(
                myFavoritesRv,
                this,
                Config.getRecipes(this, recipeModels),
                myFavoritesRv.layoutManager as LinearLayoutManager
            )
        } else {
            noDataFoundTv.visibility = View.VISIBLE
            myFavoritesRv.visibility = View.GONE
        }
    }

    /**
     * Binds views and picks the background: whichDeviceSelect 1 uses one drawable, any other value
     * the other.
     */
    private fun init() {
        registerScreenName(javaClass.simpleName)
        backImg = findViewById(R.id.back_img)
        myFavoritesRv = findViewById(R.id.myFavoritesRv)
        noDataFoundTv = findViewById(R.id.noDataFoundTv)
        mainBGLayout = findViewById(R.id.mainBGLayout)
        recipeModel = RecipeModel()
        if (BarsysApplication.whichDeviceSelect == 1) {
            mainBGLayout.setBackgroundDrawable(
                resources.getDrawable(R.drawable.barsys_360_main_bg)
            )
        } else {
            mainBGLayout.setBackgroundDrawable(
                resources.getDrawable(R.drawable.barsys_coaster_main_bg)
            )
        }
        backImg.setOnClickListener {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("fromRecipeDetails", false) == true) {
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                val id = data?.getIntExtra("id", 0)
                // Only a returned id of 0 skips the removal; a missing extra or absent data yields
                // null and still reaches removeIf.
                if (id == null || id != 0) {
                    recipeModels.removeIf { it.id == id }
                    myFavoritesRv.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Drives the refresh chain, one response type at a time: favorites post or like event, then
     * favorites fetch, then recipe fetch, then custom recipe fetch, then setFavoriteLayout. A type
     * that matches no branch is ignored.
     */
    override fun success(`object`: JsonElement?, type: String?) {
        when {
            // These first two comparisons are case-sensitive; the later ones pass true and ignore
            // case.
            type.equals("postUserFavoritesApiCall") -> {
                getUserFavourite(this, "getUserFavoritesApiCall")
            }

            type.equals("statUserEventLike") -> {
                getUserFavourite(this, "getUserFavoritesApiCall")
            }

            type.equals("getUserFavoritesApiCall", true) -> {
                // To create favorite recipe list from API response
                val favUserData = UserFavoritesModel.getUserFavorite(`object`)
                // Favorites are replaced wholesale, so removals made on the server also disappear
                // locally.
                val db = AppDatabase.getDatabase(this)

                // truncate table before inserting new data to it
                db!!.favRecipeDao().deleteAll()
                val database = AppDatabase.getDatabase(this)
                database!!.favRecipeDao().insertAll(favUserData)
                // The recipe fetch comes after the favorites are stored so that the later
                // setFavoriteLayout sees both.
                getRecipeApicall(this, "recipeApiCall")
            }

            type.equals("recipeApiCall", true) -> {
                val localRecipeListObject = RecipeModel()
                // The !! throws if the response body is null.
                val objects = localRecipeListObject.getAllRecipe(`object`!!)
                for (i in objects.indices) {
                    val db = AppDatabase.getDatabase(this)
                    val dao = db!!.recipeDao()
                    // Only the likedByYou flag of each stored recipe is updated, matched by id;
                    // recipes missing locally are not added.
                    dao!!.update(objects[i].id, objects[i].likedByYou)
                }
                getUserCustomRecipeApicall(this, "userRecipeGetApiCall2")
            }

            type.equals("userRecipeGetApiCall2", true) -> {
                val localUserRecipeListObject = UserRecipeModel()
                val objects = localUserRecipeListObject.getAllUserRecipe(`object`!!)
                for (i in objects.indices) {
                    val db =
                        AppDatabase.getDatabase(this)
                    val dao = db!!.userRecipeDao()
                    // Same flag update for custom recipes; setFavoriteLayout then runs once, after
                    // every flag is written.
                    dao.update(objects[i].id, objects[i].likedByYou)
                }
                setFavoriteLayout()
            }
        }
    }

    override fun error(error: String?, type: String?) {
        // Only delegates to BaseActivity; no retry or list change happens here.
        super.error(error, type)
    }

    override fun onDeleteCount(count: Int) {

    }

    override fun onProgress(progress: Int, text: String) {

    }

    /**
     * Shows the dialog and returns true when a station with a perishable ingredient has an
     * updated time before the current UTC time. Non-perishable stations are skipped. The
     * perishable flag is written back onto each station it looks at.
     */
    private fun checkPerishableIngredientsInStationsDialog(): Boolean {
        val stationModelList: List<StationModel>?
        val db = AppDatabase.getDatabase(this)
        stationModelList = db?.stationDao()?.all!!
        if (stationModelList.isNotEmpty()) {
            for (stationModel in stationModelList) {
                stationModel.perishable =
                    AppDatabase.getDatabase(this)?.buParentIngredientDao()
                        ?.getPerishableById(stationModel.ingredient)
                // The !! throws if the perishable lookup gives null for a station's ingredient.
                if (stationModel.perishable!!) {
                    if ((Config.getMillisFromTimeStamp(stationModel.updated)) < (Config.getCurrentMillisForUTC())) {
                        PerishableIngredientsAvailableDialog(this, stationModelList)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Gates run in order: login, data readiness, machine connection. Only whichDeviceSelect 1 goes
     * through the station checks; other devices go straight to PouringActivity. A failed gate
     * shows its own dialog or toast and nothing is launched.
     */
    override fun onCraftCall(recipeId: Int) {
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
            return
        }
        // Returns without any message of its own; what the user sees comes from LoginFlowDialogs.
        if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)) {
            return
        }
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            if (BarsysApplication.whichDeviceSelect == 1) {
                // A true result means the perishable dialog is already showing, so crafting stops
                // here.
                if (!checkPerishableIngredientsInStationsDialog()) {
                    val appDatabase =
                        AppDatabase.getDatabase(this)
                    val stationModelList = appDatabase!!.stationDao().all
                    var isIngredientsQtyAvailable = false
                    var isMixerQtyAvailable = false
                    var isCheckParentChild = false
                    // Per-craft state is reset so that a previous recipe's mappings cannot leak
                    // into this check.
                    isItemAvailable = false
                    val allIds: MutableList<Int> = ArrayList()
                    mixerallIds.clear()
                    mixerallIds = mutableListOf()
                    parentChildMap.clear()

                    val database = AppDatabase.getDatabase(this)
                    val getRecipeModel = database?.recipeDao()?.getFromId(recipeId)
                    // Curated recipes are looked up first; only when none has this id is the
                    // custom recipe table tried, so a curated recipe wins when both share an id.
                    if (getRecipeModel != null) {
                        recipeModel = getRecipeModel
                        val tmpLabel = AppDatabase.getDatabase(
                            this
                        )?.curatedIngredientsGarnishDao()?.getAllRequired(recipeModel.id) as java.util.ArrayList<CuratedIngredientsGarnishModel>?
                        recipeModel.curatedIngredientsGarnishModels = tmpLabel!!
                        recipeModel =
                            Config.getRecipe(this, recipeModel)
                        // isCustom is set after Config.getRecipe, so whatever that call returns is
                        // marked curated.
                        recipeModel.isCustom = 0
                    } else {

                        // The !! below throws if neither table holds the id.
                        val userRecipeModel =
                            AppDatabase.getDatabase(this)?.userRecipeDao()
                                ?.getById(recipeId)

                        val model = RecipeModel()
                        model.id = userRecipeModel!!.id
                        model.name = userRecipeModel.name
                        model.image = userRecipeModel.image
                        model.description = userRecipeModel.description
                        model.fkIngredientGlass = userRecipeModel.fkIngrediendGlass
                        model.mixTechnique = userRecipeModel.mixTechnique
                        model.likedByYou = userRecipeModel.likedByYou
                        model.isCustom = 1

                        val localUserCuratedIngredientsBaseModelList =
                            AppDatabase.getDatabase(this)
                                ?.userCuratedIngredientsBaseDao()
                                ?.getAll(userRecipeModel.id)

                        // Custom base ingredients are copied into curated models; baseQuantValue
                        // is converted to Double and throws if null.
                        localUserCuratedIngredientsBaseModelList!!.forEach {
                            val lmodel = CuratedIngredientsBaseModel()
                            lmodel.id = it.id
                            lmodel.name = it.name
                            lmodel.fkIngredientBase = it.fkIngredientBase
                            lmodel.baseQuantValue = it.baseQuantValue!!.toDouble()
                            lmodel.fkNewIngredientBase = it.fkNewIngredientBase
                            model.curatedIngredientsBaseModels.add(lmodel)
                        }

                        val localUserCuratedMixerModelList =
                            AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()
                                ?.getAll(userRecipeModel.id)

                        localUserCuratedMixerModelList!!.forEach {
                            val lmodel = CuratedMixersBaseModel()
                            lmodel.id = it.id
                            lmodel.name = it.name
                            lmodel.fkIngredientMixer = it.fkIngredientMixer
                            lmodel.mixerQuantValue = it.mixerQuantValue
                            lmodel.fkNewIngredientMixer = it.fkNewIngredientMixer
                            model.curatedMixersBaseModels.add(lmodel)
                        }

                        val localUserCuratedIngredientsGarnishDaoList =
                            AppDatabase.getDatabase(this)
                                ?.userCuratedIngredientsGarnishDao()
                                ?.getAllById(userRecipeModel.id)

                        localUserCuratedIngredientsGarnishDaoList!!.forEach {
                            val lmodel = CuratedIngredientsGarnishModel()
                            lmodel.id = it.id
                            lmodel.fkIngredientGarnish = it.fkIngredientGarnish
                            // Metric becomes Int and value becomes Double; either one being null
                            // throws.
                            lmodel.garnishQuantMetric = it.garnishQuantMetric?.toInt()!!
                            lmodel.garnishQuantValue = it.garnishQuantValue?.toDouble()!!
                            lmodel.fkNewIngredientGarnish = it.fkNewIngredientGarnish
                            model.curatedIngredientsGarnishModels.add(lmodel)
                        }

                        recipeModel = model

                    }
                    // With no stations loaded, no check can pass, so the user is asked to fill
                    // stations instead.
                    if (stationModelList.isNotEmpty()) {
                        val filteredIngredients =
                            recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase != 0 }
                        if (filteredIngredients.isNotEmpty()) {
                            filteredIngredients.forEach {
                                allIds.add(it.fkIngredientBase)
                            }
                        }
                        mixerallIds.clear()

                        // Mixer ids are gathered into mixerallIds here so setLogic can map them to
                        // parent ingredients.
                        if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                            for (model in recipeModel.curatedMixersBaseModels) {
                                mixerallIds.add(model.fkIngredientMixer)
                            }
                            for (model in recipeModel.curatedMixersBaseModels) {
                                isItemAvailable = Constants.isStationInMixerList(
                                    stationModelList as java.util.ArrayList<StationModel>, model
                                )
                                if (!isItemAvailable) {
                                    break
                                }
                            }
                        } else {
                            for (model in recipeModel.curatedMixersBaseModels) {
                                mixerallIds.add(model.fkIngredientMixer)
                            }
                        }

                        // Starts the asynchronous parent-child check. isCheckParentChild stops the
                        // synchronous launch further down, so in this case PouringActivity can
                        // only be opened from the callback.
                        if (!isItemAvailable) {
                            isCheckParentChild = true
                            setLogic(object : MixDetailsActivity.LogicCallback {
                                override fun onLogicCompleted() {
                                    // Posted to the main looper: when onCraftCall runs on the main
                                    // thread, the synchronous quantity checks below have already
                                    // set both quantity flags before this code reads them.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.post {
                                        isCheckParentChild = false
                                        if (allIds.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                            // For each mapped ingredient, the recipe's base
                                            // quantity is checked against the station ingredient
                                            // it maps to. Example: map {5→3} and base ingredient 5
                                            // with quantity 1.5 asks whether station ingredient 3
                                            // holds 1.5. The first shortage stops the scan; with
                                            // no matching entry, the flag keeps its earlier value.
                                            ingredientLoop@ for ((`val`, value) in parentChildMap) {
                                                for (model in filteredIngredients) {
                                                    if (model.fkIngredientBase == `val`) {
                                                        isIngredientsQtyAvailable =
                                                            Constants.isQtyInParentChildList(
                                                                stationModelList as java.util.ArrayList<StationModel>,
                                                                value,
                                                                model.baseQuantValue
                                                            )
                                                        if (!isIngredientsQtyAvailable) {
                                                            break@ingredientLoop
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Same quantity check for mixers, matched by
                                        // fkIngredientMixer against the map keys.
                                        if (mixerallIds.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                            mixerLoop@ for ((`val`, value) in parentChildMap) {
                                                for (model in this@MyFavoritesActivity.recipeModel.curatedMixersBaseModels) {
                                                    if (model.fkIngredientMixer == `val`) {
                                                        isMixerQtyAvailable =
                                                            Constants.isQtyInParentChildList(
                                                                stationModelList as java.util.ArrayList<StationModel>,
                                                                value,
                                                                model.mixerQuantValue
                                                            )
                                                        if (!isMixerQtyAvailable) {
                                                            break@mixerLoop
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // All three flags must hold; the parent-child map goes
                                        // along as JSON so PouringActivity knows which station
                                        // serves each ingredient.
                                        if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                                            val json = Gson().toJson(parentChildMap)
                                            Log.d("TAG", "onLogicCompleted: hello - 1")
                                            val i = Intent(applicationContext, PouringActivity::class.java)
                                            i.putExtra("recipeId", this@MyFavoritesActivity.recipeModel.id)
                                            i.putExtra("isFromParentChildCheck", true)
                                            i.putExtra("parentChildMapJson", json)
                                            startActivityForResult(i, 555)
                                        } else {
                                            Log.d("TAG", "onLogicCompleted: hello - 1 - err")
                                            // An availability failure takes precedence over a
                                            // quantity failure when choosing the message.
                                            if (!isItemAvailable) {
                                                showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                            } else {
                                                showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                                            }
                                        }
                                    }
                                }
                            }, allIds, stationModelList)
                        }

                        // Checks base ingredients against the stations directly, in recipe order.
                        // The helper gets the current flag as input, and return@breaking leaves
                        // the run block at the first shortage.
                        if (filteredIngredients.isNotEmpty()) {
                            run breaking@ {
                                filteredIngredients.forEach {
                                    val modelItem = stationModelList
                                    modelItem.let { it2 ->
                                        isIngredientsQtyAvailable = Constants.isQtyInIngredientsList(
                                            it2 as java.util.ArrayList<StationModel>, it, isIngredientsQtyAvailable
                                        )
                                        if (!isIngredientsQtyAvailable) {
                                            return@breaking
                                        }
                                    }
                                }
                            }
                        } else {
                            // A recipe with no base ingredients counts as having enough of them.
                            isIngredientsQtyAvailable = true
                        }

                        if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                            run breaking@ {
                                recipeModel.curatedMixersBaseModels.forEach {
                                    isMixerQtyAvailable = Constants.isQtyInMixerList(
                                        stationModelList as java.util.ArrayList<StationModel>, it, isMixerQtyAvailable
                                    )
                                    if (!isMixerQtyAvailable) {
                                        return@breaking
                                    }
                                }
                            }
                        } else {
                            // Likewise, no mixers counts as enough mixer quantity.
                            isMixerQtyAvailable = true
                        }

                        // Runs only when setLogic was not started; otherwise its callback decides
                        // the launch.
                        if (!isCheckParentChild) {
                            Log.d("TAG", "onLogicCompleted: hello - 2")
                            if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                                val intent = Intent(this, PouringActivity::class.java)
                                intent.putExtra("recipeId", recipeModel.id)
                                startActivityForResult(intent, 555)
                            } else {
                                Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                                if (!isItemAvailable) {
                                    this@MyFavoritesActivity.showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                } else {
                                    this@MyFavoritesActivity.showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                                }
                            }
                        }
                    } else {
                        this@MyFavoritesActivity.showToast(resources.getString(R.string.str_please_add_ingredients_into_station))
                    }
                }
            } else {

                // Devices other than whichDeviceSelect 1 skip all station checks; only the id is
                // sent on.
                recipeModel.id = recipeId

                val intent = Intent(this, PouringActivity::class.java)
                intent.putExtra("recipeId", recipeModel.id)
                startActivityForResult(intent, 555)
            }

        } else {
            openDeviceConnectPopup()
        }
    }

    /**
     * Toggles the progress dialog: dismisses it when it is showing and the activity is alive,
     * otherwise shows a new one.
     */
    private fun inspectProgressDialog() {
        if (myProgressDialog != null && myProgressDialog!!.isShowing && !isDestroyed) {
            myProgressDialog!!.dismiss()
            myProgressDialog = null
        } else {
            myProgressDialog = MyProgressDialog.show(this, "", "")
        }
    }

    /**
     * Asks the user to connect a machine. Connect opens the device type chooser, OK just closes,
     * and the third option either confirms leaving host mode or opens the products page in
     * TermsConditionsScreen.
     */
    private fun openDeviceConnectPopup() {
        val dialog = Dialog(this@MyFavoritesActivity, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connection_ask)
        val connectTv = dialog.findViewById<TextView>(R.id.connectTv)
        val buyProductTv = dialog.findViewById<TextView>(R.id.buyProductTv)
        val okTv = dialog.findViewById<TextView>(R.id.okTv)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        // The blur samples this activity's content view, so the screen behind the dialog shows
        // blurred.
        val windowBackground = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(windowBackground, RenderScriptBlur(this))
            .setBlurRadius(20f)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(20f)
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
        dialog.show()
    }


    /**
     * Device type chooser. Both choices bind this activity as progress and connection listener and
     * start the Bluetooth flow; they differ in the whichDeviceSelect value, 0 or 1.
     */
    private fun openDialog() {

        val dialog = Dialog(this@MyFavoritesActivity, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)

        val closeImageView = dialog.findViewById<ImageView>(R.id.closeImageView)
        val barsysCoasterLayout = dialog.findViewById<LinearLayout>(R.id.barsys_coaster_layout)
        val barsys360Layout = dialog.findViewById<LinearLayout>(R.id.barsys360Layout)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val windowBackground = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(windowBackground, RenderScriptBlur(this))
            .setBlurRadius(20f)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(20f)
        closeImageView.setOnClickListener {
            dialog.dismiss()
        }
        barsysCoasterLayout.setOnClickListener {
            dialog.dismiss()
            // Stores this activity in activity, which openDialog2 and startCountdown later pass to
            // the device adapter and the scan.
            activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
            // Clearing the cancel flag lets the new search proceed; the search dialog's close,
            // back and dismiss handlers set it again.
            BarsysApplication.isSearchDialogCancel = false
            BarsysApplication.whichDeviceSelect = 0
        }

        barsys360Layout.setOnClickListener {
            dialog.dismiss()
            activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            BarsysApplication.whichDeviceSelect = 1
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
        }
        dialog.show()
    }

    /**
     * Every resume restarts the refresh chain, so returning from PouringActivity or any other
     * screen reloads favorites and like flags.
     */
    override fun onResume() {
        super.onResume()
        getUserFavourite(this, "getUserFavoritesApiCall")
    }

    /**
     * Shows or refreshes the list of discovered devices from a map keyed by MAC id. An empty map
     * shows the searching message, otherwise the devices are listed in key order. Views and click
     * handlers are bound again on every call.
     */
    fun openDialog2(hashMap2: HashMap<String?, BLEdevice>) {
        // A dialog that is still showing is reused, so only its contents change.
        if (searchableDeviceDialog == null || !searchableDeviceDialog!!.isShowing) {
            searchableDeviceDialog = Dialog(this@MyFavoritesActivity, R.style.CustomDialogStyle)
            searchableDeviceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            searchableDeviceDialog!!.setCancelable(false)
            searchableDeviceDialog!!.setContentView(R.layout.dialog_device_listing)
            searchableDeviceDialog!!.show()
        }

        val closeImageView =
            searchableDeviceDialog!!.findViewById<ImageView>(R.id.closeImageView)
        val backImageView =
            searchableDeviceDialog!!.findViewById<ImageView>(R.id.backImageView)
        val deviceDemoImg = searchableDeviceDialog!!.findViewById<ImageView>(R.id.deviceDemoImg)
        val recyclerView = searchableDeviceDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        val lookingDeviceTv = searchableDeviceDialog!!.findViewById<TextView>(R.id.lookingDeviceTv)
        val deviceTypeName = searchableDeviceDialog!!.findViewById<TextView>(R.id.deviceTypeName)
        val blurView: BlurView = searchableDeviceDialog!!.findViewById(R.id.blurView)
        val windowBackground = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(windowBackground, RenderScriptBlur(this))
            .setBlurRadius(20f)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(20f)
        // Only whichDeviceSelect 1 changes the label and image; other values keep the layout's
        // defaults.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Pro Model"
            deviceDemoImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
        }
        if (hashMap2.isEmpty()) {
            lookingDeviceTv.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            backImageView.visibility = View.VISIBLE
        } else {
            lookingDeviceTv.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            backImageView.visibility = View.VISIBLE

            val deviceArrayList = ArrayList<BLEdevice>()
            val macIds = hashMap2.keys
            for (macId in macIds) {
                deviceArrayList.add(hashMap2[macId]!!)
            }
            val bleDeviceAdapter = AvailableMachineAdapter(
                deviceArrayList,
                BluetoothService.mBindedService,
                activity, null
            )
            // The adapter gets the dialog itself as well as the bound service.
            bleDeviceAdapter.dialog = searchableDeviceDialog
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = bleDeviceAdapter

            // Started only when no timer exists, so repeated device updates do not restart the
            // countdown.
            if (countDownTimer == null) {
                startCountdown()
            }

        }

        // Cancels and clears a running timer and marks the search as cancelled; with no timer
        // running, nothing is changed.
        searchableDeviceDialog!!.setOnDismissListener { dialog ->
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        }
        // Back stops the scan timer and returns to the device type chooser.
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
        // non-null and clears it.
        closeImageView.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            searchableDeviceDialog!!.dismiss()
        }
    }

    /**
     * One round lasts 60,000 ms with a tick every 5,000 ms, about 12 ticks. Each tick starts a new
     * scan only when none is running, and rounds repeat until the service reports a connection.
     */
    private fun startCountdown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        countDownTimer = object : CountDownTimer(60000, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                // Once connected, ticking stops; onFinish is not called after cancel, so the field
                // keeps the old timer.
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    return
                }
                if (BluetoothService.mBindedService == null) {
                    return
                }
                // Avoids overlapping scans; the remaining arguments are passed to scanLeDeviceNew
                // as given.
                if (!BarsysApplication.isSearchWorking) {
                    Log.e("bluetoothCheck", "onTick: ")
                    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    BluetoothService.mBindedService!!.scanLeDeviceNew(true, mBluetoothAdapter, activity, 100)
                }
            }

            // If no connection came during the round, a fresh round starts, so scanning continues
            // until cancel or connection.
            override fun onFinish() {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                } else {
                    startCountdown()
                }
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating scan rounds when the screen goes away.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onConnectionChanged(isConnected: Boolean) {

    }

    /**
     * Maps a recipe ingredient or mixer id to the ingredient id of the station that serves it, for
     * example 5→3 when a station holds 3, the parent of 5. Cleared at each craft and sent as JSON
     * to PouringActivity or the caller.
     */
    var parentChildMap: HashMap<Int, Int> = HashMap()
    /**
     * Mixer ids of the current recipe, later extended with the parent ids of stations serving
     * them.
     */
    var mixerallIds: MutableList<Int> = mutableListOf()

    /**
     * Runs 10 ms later on the main looper, fills parentChildMap, sets isItemAvailable, and always
     * ends with callback.onLogicCompleted, whether or not the recipe is available.
     */
    private fun setLogic(callback: MixDetailsActivity.LogicCallback, allIds: List<Int>, stationModelList: List<StationModel>) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Map each child ingredient to the station ingredient that serves it (itself or its parent)
            val parentChildChain = Constants.getParentChain(this, allIds)
            // Mapping happens only when getParentChain returns a non-empty chain; otherwise
            // parentChildMap has only what the helper call below adds.
            if (parentChildChain.isNotEmpty()) {
                for (ing in allIds) {
                    val ingredientId = AppDatabase.getDatabase(this)?.ingredientsDao()?.getIngredientById(ing)
                    // An ingredient with a parent gets a key here when a station holds either
                    // it or its parent. The first matching station wins. The check below
                    // treats an ingredient with no key as unavailable.
                    if (ingredientId != null && ingredientId.parent_ingredient_id != 0) {
                        for (station in stationModelList) {
                            if (ing == station.ingredient || ingredientId.parent_ingredient_id == station.ingredient) {
                                parentChildMap[ing] = station.ingredient
                                break
                            }
                        }
                    }
                }
            }
            Constants.mapIdsHeldByStations(allIds, stationModelList, parentChildMap)
            // Every ingredient needs a mapping whose station ingredient is loaded
            var intersection = false
            for (keyvalue in allIds) {
                val entrySet = parentChildMap.entries
                var isHasKey = false
                var isHasBreak = false
                for ((ing, ingParetn) in entrySet) {
                    if (ing == keyvalue) {
                        for (stStation in stationModelList) {
                            if (stStation.ingredient == ingParetn) {
                                isItemAvailable = true
                                intersection = true
                                break
                            }
                            intersection = false
                        }
                        if (!intersection) {
                            isItemAvailable = false
                            isHasBreak = true
                            break
                        }
                        isHasKey = true
                    }
                }
                if (isHasBreak) {
                    break
                }
                if (!isHasKey) {
                    isItemAvailable = false
                    break
                }
            }
            // A recipe with no base ingredients is treated as available at this point.
            if (allIds.isEmpty()) {
                if (!isItemAvailable) {
                    isItemAvailable = true
                }
            }
            // Mixers are checked only after the base ingredients passed.
            if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                Constants.mapIdsHeldByStations(mixerallIds, stationModelList, parentChildMap)
                // The returned list is the same object, now extended with parent station ids.
                mixerallIds = getParentChildMixListData(mixerallIds, stationModelList)
                if (mixerallIds.isNotEmpty()) {
                    Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                    val parentChildIds = ArrayList<Int>()
                    // Each mixer id is replaced by the station ingredient it maps to. Example:
                    // [12, 4] with map {12→4} becomes [4, 4].
                    for (ing in mixerallIds) {
                        if (parentChildMap.containsKey(ing)) {
                            parentChildIds.add(parentChildMap[ing]!!)
                        } else {
                            parentChildIds.add(ing)
                        }
                    }
                    if (parentChildIds.isEmpty()) {
                        parentChildIds.addAll(mixerallIds)
                    }
                    // This result alone decides availability once mixers are involved.
                    isItemAvailable = Constants.isStationInParentIngredientsList2(
                        parentChildIds,
                        stationModelList as ArrayList<StationModel>
                    )
                }
            }

            callback.onLogicCompleted()
        }, 10)
    }

    /**
     * Same mapping as for ingredients, but only stations whose type equals "1" count. Example:
     * mixer 12 with parent 4 and a type "1" station holding 4 maps 12→4 and turns [12] into [12,
     * 4]. The list passed in is changed and returned.
     */
    private fun getParentChildMixListData(mixerallIds: MutableList<Int>, stationModelList: List<StationModel>): MutableList<Int> {
        val parentChildChain = Constants.getParentMixerChain(this, mixerallIds)
        val newParentChildIds = arrayListOf<Int>()
        if (parentChildChain.isNotEmpty()) {
            for (ing in mixerallIds) {
                val mixerId = AppDatabase.getDatabase(this)?.mixersDao()?.getIngredientsById(ing)
                if (mixerId != null && mixerId.parent_ingredient_id != 0) {
                    for (station in stationModelList) {
                        if ((ing == station.ingredient && station.type.equals("1")) ||
                            (mixerId.parent_ingredient_id == station.ingredient && station.type.equals("1"))
                        ) {
                            parentChildMap[ing] = station.ingredient
                            // A parent id already in the list is not added again.
                            if (!mixerallIds.contains(station.ingredient)) {
                                newParentChildIds.add(station.ingredient)
                            }
                            break
                        }
                    }
                }
            }
            mixerallIds.addAll(newParentChildIds)
        }
        return mixerallIds
    }

}
