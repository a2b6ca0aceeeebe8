/*
 * Shows one mix list (a playlist of recipes) loaded from the local database, either from the
 * user's own playlist tables or from the curated ones, and hands the same recipe list to a
 * cocktails tab and an ingredients tab. From this screen the user can share the list, buy its
 * ingredients through a zip-code-checked checkout request, set up stations from the combined
 * ingredients, or craft one recipe. Crafting checks login, a Bluetooth connection and, for device
 * type 1, the stored stations, through a delayed setLogic pass that fills parentChildMap and
 * isItemAvailable before PouringActivity starts with request code 555. The pouring result, or a
 * craft-chip broadcast, is passed back to the caller and the screen finishes. The same class also
 * takes the server replies of the login and preference dialogs in success and error, and drives
 * the device search dialog with a repeating scan timer.
 */
package com.app.barsys.activities

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.barsys.R
import com.app.barsys.adapter.MixListDetailsAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.database.AppDatabase
import com.app.barsys.fragments.CocktailsFragment
import com.app.barsys.fragments.IngredientsFragment
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BarsysInstacartModelForMixlist
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.PlayListCategoryModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.otamodule.app.ProgressReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.CocktailsStarterKitCleanupDialog
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.LoginFlowDialogs
import com.app.barsys.utils.MyProgressDialog
import com.app.barsys.utils.PerishableIngredientsAvailableDialog
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.ArrayList
import java.util.HashMap
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * Screen for one mix list; it is the click listener for its own buttons, the progress and
 * connection listener bound when a device is chosen, the receiver of every network reply sent with
 * this as the ResponseInterface, and the craft callback of the list adapter.
 */
class MixDetailsActivity : BaseActivity(), View.OnClickListener, ProgressListener, ConnectionListener, ResponseInterface, MixListDetailsAdapter.CraftCallBack {
    private lateinit var tvCocktails: TextView
    private lateinit var tvIngredients: TextView
    private lateinit var backImg: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var mixDetailsViewPager: ViewPager
    private lateinit var shareImageView: ImageView
    private lateinit var servingsSlider: Slider
    private lateinit var ivBanner: ImageView
    private lateinit var btnBuyWithInstacart: TextView
    /**
     * Read from the intent in getIntentInfo, defaulting to 0; every database lookup, the share
     * link and the analytics event key on it.
     */
    private var playListId = 0
    /**
     * True selects the user's own playlist tables in setData and hides sharing; false selects the
     * curated playlist tables.
     */
    private var isFromMyMixList = false
    private var playListImg: String? = null
    /**
     * Starts at 10 and the slider listener never stores a value below 10; its whole-number part is
     * the servings count sent in every checkout request.
     */
    private var servings = 10f
    /**
     * Trimmed text from the zip field, kept so the check call and its validation read the same
     * value.
     */
    private var zipCodeText: String? = null
    private lateinit var zipDialog: Dialog
    private var recipeId = 0
    private var description: String? = null
    private lateinit var btnSetupStations: TextView
    /**
     * Result of the station check for the recipe being crafted; onCraftClick resets it to false
     * and setLogic sets it before the pouring decision reads it.
     */
    var isItemAvailable: Boolean = false
    private lateinit var cocktailsStarterKitCleanupDialog: CocktailsStarterKitCleanupDialog
    private lateinit var tvServingsIndicator: TextView
    var myProgressDialog: MyProgressDialog? = null
    private lateinit var llServings: LinearLayout
    /**
     * The recipe picked in onCraftClick, rebuilt from the curated or the custom tables each time;
     * the broadcast receiver and the pouring start read its id and isCustom.
     */
    var recipeModel = RecipeModel()
    /**
     * Filled by setData and passed as the same list instance to both tab fragments, so they are
     * built before it is filled; storeIngredients then rewrites its entries in place.
     */
    private val recipeModels = ArrayList<RecipeModel>()
    /**
     * Mixer ingredient ids of the recipe being crafted; getParentChildMixListData may append
     * station ingredient ids to it.
     */
    var mixerallIds: MutableList<Int> = mutableListOf()
    /**
     * Maps a recipe ingredient id to the station ingredient id that stands in for it; filled by
     * setLogic and getParentChildMixListData, and sent as JSON to the caller for device type 1.
     */
    var parentChildMap: HashMap<Int, Int> = hashMapOf()
    /**
     * Kept across calls so openDialog2 can refresh a dialog that is already showing instead of
     * opening a second one.
     */
    var searchableDeviceDialog: Dialog? = null

    /**
     * Combined station setup list; cleared and rebuilt on every tap of the setup stations button.
     */
    val ingredientList: ArrayList<CuratedIngredientsBaseModel> by lazy { ArrayList<CuratedIngredientsBaseModel>() }

    // Returns to the caller with the crafted recipe when the craft chip is tapped
    private val craftChipBroadCastReceiver = object : BroadcastReceiver() {
        // Reached only through setLocalBroadCast, so the action check is a guard. It answers with
        // tab 2, the crafted recipeId and whether it is custom, then finishes the screen; for
        // example a curated recipe 42 on device type 0 returns tab=2, recipeId=42,
        // fromRecipeDetails=true, isCustom=false.
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("TAG", "onReceive: " + recipeModel.id + ", " + recipeId)
            if ("craftChipBroadCastReceiver" == intent.action) {
                val resultIntent = Intent()
                resultIntent.putExtra("tab", 2)
                resultIntent.putExtra("recipeId", recipeId)
                resultIntent.putExtra("fromRecipeDetails", true)
                // The parent mapping is sent only for device type 1, the only type whose craft
                // path fills parentChildMap.
                if (BarsysApplication.whichDeviceSelect == 1) {
                    resultIntent.putExtra("isFromParentChildCheck", true)
                    resultIntent.putExtra("parentChildMapJson", Gson().toJson(parentChildMap))
                }
                resultIntent.putExtra("isCustom", recipeModel.isCustom == 1)
                this@MixDetailsActivity.setResult(Activity.RESULT_OK, resultIntent)
                this@MixDetailsActivity.finish()
            }
        }
    }


    /**
     * Called by setLogic once its delayed station mapping has finished, so the caller can decide
     * whether to start pouring.
     */
    interface LogicCallback {
        fun onLogicCompleted()
    }

    /**
     * Registered as not exported, so only broadcasts sent from inside the app reach the receiver;
     * onDestroy unregisters it.
     */
    private fun setLocalBroadCast() {
        val craftIntentFilter = IntentFilter("craftChipBroadCastReceiver")
        ContextCompat.registerReceiver(this, craftChipBroadCastReceiver, craftIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mix_details)
        // Stores this screen as the shared current activity, which the device list adapter and the
        // scan in startCountdown read.
        BaseActivity.activity = this
        setLocalBroadCast()
        init()
    }

    /**
     * Also called again from onActivityResult, which rebinds every view, creates a new pager
     * adapter and reloads the data.
     */
    private fun init() {
        registerScreenName(javaClass.simpleName)
        tvCocktails = findViewById(R.id.tvCocktails)
        tvIngredients = findViewById(R.id.tvIngredients)
        tvTitle = findViewById(R.id.titleTv)
        mixDetailsViewPager = findViewById(R.id.recipeViewPager)
        ivBanner = findViewById(R.id.ivBanner)
        backImg = findViewById(R.id.backImg)
        shareImageView = findViewById(R.id.shareImageView)
        btnBuyWithInstacart = findViewById(R.id.btnBuyWithInstacart)
        servingsSlider = findViewById(R.id.servingsSlider)
        btnSetupStations = findViewById(R.id.btnSetupStations)
        tvServingsIndicator = findViewById(R.id.tvServingsIndicator)
        llServings = findViewById(R.id.llServings)

        // A fresh RecipeModel, so a reload from onActivityResult does not keep the previously
        // crafted recipe.
        cocktailsStarterKitCleanupDialog = CocktailsStarterKitCleanupDialog(this)
        recipeModel = RecipeModel()

        // The order matters: the intent must be read before the pager gets playListId, and the
        // fragments take the list reference before setData fills it.
        getIntentInfo()
        setClickListeners()
        setViewPagerButtons()
        setData()
    }

    /**
     * Missing extras give playListId 0 and the curated path.
     */
    private fun getIntentInfo() {
        playListId = intent.getIntExtra("playListId", 0)
        isFromMyMixList = intent.getBooleanExtra("isFromMyMixList", false)
    }

    private fun setClickListeners() {
        backImg.setOnClickListener(this)
        shareImageView.setOnClickListener(this)
        btnBuyWithInstacart.setOnClickListener(this)
        btnSetupStations.setOnClickListener(this)
        // Values below 10 are pushed back to 10, which fires this listener again with 10; for
        // example dragging to 7 resets the slider, and the second call sets servings to 10 and
        // shows "10".
        servingsSlider.addOnChangeListener { _, value, _ ->
            if (value < 10) {
                servingsSlider.value = 10.0f
            } else {
                servings = value
            }
            // Shows servings rather than the raw slider value, so the label never shows a value
            // below 10.
            val formattedString = String.format("%d", servings.toInt())
            tvServingsIndicator.text = formattedString
        }
    }

    override fun onClick(v: View?) {
        // v is never null for the views registered in setClickListeners.
        when (v!!.id) {
            R.id.btnSetupStations -> {
                // Rebuilt from scratch so repeated taps do not add quantities twice.
                ingredientList.clear()
                recipeModels.forEach {
                    it.curatedMixersBaseModels.forEach { mixerModel ->
                        val baseModel = CuratedIngredientsBaseModel()
                        baseModel.name = mixerModel.name
                        baseModel.baseQuantValue = mixerModel.mixerQuantValue
                        baseModel.id = mixerModel.id
                        baseModel.fkIngredientBase = mixerModel.fkIngredientMixer
                        // Mixers already copied into the base list by storeIngredients match on
                        // id, fkIngredientBase and name, so they are not added a second time.
                        if (it.curatedIngredientsBaseModels.none { base -> base.id == mixerModel.id && base.fkIngredientBase == mixerModel.fkIngredientMixer && base.name == mixerModel.name }) {
                            it.curatedIngredientsBaseModels.add(baseModel)
                        }
                    }

                    // Ingredients are merged across recipes by name: quantities add up and recipe
                    // names are joined. For example 1.0 and 0.5 of "Lime Juice" in two recipes
                    // give one entry of 1.5 listing both recipe names.
                    it.curatedIngredientsBaseModels.forEach { ingredientModelPer ->
                        val matchedIngredient = ingredientList.find { ingredientModel ->
                            ingredientModel.name == ingredientModelPer.name
                        }
                        if (matchedIngredient != null) {
                            matchedIngredient.baseQuantValue += ingredientModelPer.baseQuantValue
                            matchedIngredient.recipeName.addAll(ingredientModelPer.recipeName)
                        } else {
                            // The Gson round trip stores a copy, so summing quantities into
                            // ingredientList does not change the recipe's own models.
                            ingredientList.add(Gson().fromJson(Gson().toJson(ingredientModelPer), CuratedIngredientsBaseModel::class.java))
                        }
                    }
                }
                val appDatabase = AppDatabase.getDatabase(this)
                val stationList = appDatabase?.stationDao()?.getAll()
                // With no stations stored, the combined list goes straight to the station summary
                // screen; otherwise the cleanup dialog is shown with it first.
                if (stationList.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("isSerializableExtra", ingredientList)
                    bundle.putBoolean("isFromPartyModeMixlistDetails", true)
                    val intent = Intent(this, StationSummaryActivity::class.java)
                    intent.putExtra("bundleParams", bundle)
                    ContextCompat.startActivity(this, intent, null)
                } else {
                    cocktailsStarterKitCleanupDialog.setCustomViews(ingredientList)
                    cocktailsStarterKitCleanupDialog.showDialog()
                }
            }

            R.id.backImg -> {
                finish()
            }

            R.id.btnBuyWithInstacart -> {
                showZipDialog(0)
            }

            R.id.shareImageView -> {
                if (!isFromMyMixList) {

                    // Curated lists take their description from the playlist table; user lists
                    // always share an empty description.
                    val appDatabase = AppDatabase.getDatabase(this)
                    description = appDatabase?.playlistDao()?.getDescription(playListId)
                }

                // Builds the slug from the title: lowercase, spaces become hyphens, colons are
                // dropped. For example "Summer: Hits" gives "summer:-hits" and then "summer-hits".
                val titleSearch: String = tvTitle.text.toString().lowercase().replace(" ", "-").replace(":", "")
                createDyanmicLinkForAll(playListId, "mixlist", tvTitle.text.toString(), if (isFromMyMixList || description.isNullOrEmpty()) "" else description!!, playListImg!!, this, titleSearch)
            }
        }
    }

    private fun setViewPagerButtons() {
        val buttons = listOf(tvCocktails, tvIngredients)
        setViewPager(mixDetailsViewPager, buttons)
        // Each tab button moves the pager to its own index and recolours both buttons.
        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                mixDetailsViewPager.currentItem = index
                updateButtonBackgrounds(index, buttons)
            }
        }
        // The first tab starts selected.
        updateButtonBackgrounds(0, buttons)
    }

    private fun setData() {

        // The servings row stays visible only for a logged-in user with complete profile data
        // whose phone number starts with "+1"; onResume sets it again afterwards.
        if (Commons.isSuccessLogin(this@MixDetailsActivity) && LoginFlowDialogs.checkAllDataUpdatedForNavigation(this@MixDetailsActivity)) {
            val numberData = Config.getPrefString("phoneNumber")!!
            // Everything before the last 10 characters is taken as the country code; for example
            // "+15551234567" gives "+1".
            val countryCode = numberData.substring(0, numberData.length - 10)
            if (countryCode != "+1") {
                llServings.visibility = View.GONE
            }

        } else {
            llServings.visibility = View.GONE
        }

        if (isFromMyMixList) {

            shareImageView.visibility = View.GONE
            val appDatabase = AppDatabase.getDatabase(this)
            // Recipe ids of the user's playlist for the stored user id.
            val recipeIdsList: List<Int>? = appDatabase?.userPlaylistRecipeDao()?.getAllIds(playListId, Config.getPrefInt("userId"))
            tvTitle.text = AppDatabase.getDatabase(this)?.userPlaylistDao()?.getName(playListId)
            playListImg = AppDatabase.getDatabase(this)?.userPlaylistDao()?.getPlayListImage(playListId)!!

            Glide.with(this)
                .load(playListImg)
                .placeholder(resources.getDrawable(R.drawable.thumbnail))
                .into(ivBanner)
            // Each id is looked up as a curated recipe first, with only its required garnishes
            // attached; if there is none, it is built from the user recipe tables, and ids found
            // in neither are skipped.
            recipeIdsList?.forEach { recipeId ->
                val recipeModelL = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(recipeId)
                if (recipeModelL != null) {
                    recipeModelL.curatedIngredientsGarnishModels = (AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()?.getAllRequired(recipeModelL.id) as java.util.ArrayList<CuratedIngredientsGarnishModel>?)!!
                }

                if (recipeModelL != null) {
                    recipeModels.add(recipeModelL)
                } else {
                    val recipeModelCus = setCustomRecipeData(recipeId)
                    if (recipeModelCus != null) {
                        recipeModels.add(recipeModelCus)
                    }
                }
            }
        } else {
            // Curated lists go through the playlist-recipe rows, whose fkRecipeDisp is the recipe
            // id; recipes not found locally are skipped.
            val myList: List<PlayListCategoryModel>? = AppDatabase.getDatabase(this)?.playListRecipeDao()?.getAll(playListId)
            tvTitle.text = AppDatabase.getDatabase(this)?.playlistDao()?.getName(playListId)
            playListImg = AppDatabase.getDatabase(this)?.playlistDao()?.getPlayListImage(playListId)
            Glide.with(this)
                .load(playListImg)
                .placeholder(resources.getDrawable(R.drawable.thumbnail))
                .into(ivBanner)
            myList?.forEach { playListCategoryModel ->
                val recipeModel = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(playListCategoryModel.fkRecipeDisp)
                if (recipeModel != null) {
                    recipeModels.add(recipeModel)
                }
            }
        }

        // Runs after recipeModels is filled, since it rewrites each entry and sends the analytics
        // event from them.
        storeIngredients()
    }

    /**
     * Builds a RecipeModel with isCustom 1 from the user recipe tables: base ingredients, mixers
     * and required garnishes are copied over, and their names are joined into recipesIngredients.
     * Returns null when no user recipe has this id.
     */
    private fun setCustomRecipeData(recipeId: Int): RecipeModel? {
        val userRecipeModel = AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(recipeId)
        if (userRecipeModel == null) {
            return null
        }
        val stringBuilder = StringBuilder()
        val recipeModel = RecipeModel()
        recipeModel.name = userRecipeModel.name
        recipeModel.additionalInstrucutions = userRecipeModel.additionalInstrucutions
        recipeModel.isCustom = 1
        recipeModel.id = userRecipeModel.id
        recipeModel.image = userRecipeModel.image
        recipeModel.description = userRecipeModel.description
        recipeModel.fkIngredientGlass = userRecipeModel.fkIngrediendGlass
        recipeModel.fkIngredientIce = userRecipeModel.fkIngredientIce
        recipeModel.iceQuantValue = userRecipeModel.iceQuantValue.toDouble()
        recipeModel.authorName = userRecipeModel.authorName
        recipeModel.likedByYou = userRecipeModel.likedByYou

        val ingredientsBaseModel = ArrayList<CuratedIngredientsBaseModel>()

        AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.getAll(recipeId)!!.forEach { userCuratedIngredientsBaseModel ->
            val curatedModel = CuratedIngredientsBaseModel()
            curatedModel.id = userCuratedIngredientsBaseModel.id
            curatedModel.baseQuantValue = userCuratedIngredientsBaseModel.baseQuantValue!!.toDouble()
            curatedModel.name = userCuratedIngredientsBaseModel.name
            ingredientsBaseModel.add(curatedModel)
            stringBuilder.append(userCuratedIngredientsBaseModel.name + ", ")
        }

        recipeModel.curatedIngredientsBaseModels = ingredientsBaseModel

        val mixerBaseModel = ArrayList<CuratedMixersBaseModel>()

        AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.getAll(recipeId)!!.forEach { userCuratedMixersBaseModel ->
            val curatedModel = CuratedMixersBaseModel()
            curatedModel.id = userCuratedMixersBaseModel.id
            curatedModel.mixerQuantValue = userCuratedMixersBaseModel.mixerQuantValue
            curatedModel.mixerQuantMetric = userCuratedMixersBaseModel.mixerQuantMetric
            curatedModel.name = userCuratedMixersBaseModel.name
            mixerBaseModel.add(curatedModel)
            stringBuilder.append(userCuratedMixersBaseModel.name + ", ")
        }

        recipeModel.curatedMixersBaseModels = mixerBaseModel

        val garnishModels = ArrayList<CuratedIngredientsGarnishModel>()
        AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()?.getAllById(recipeId)!!.forEach { userCuratedIngredientsGarnishModel ->
            if (userCuratedIngredientsGarnishModel.requiredExtra == 1) {
                val curatedModel = CuratedIngredientsGarnishModel()
                val name = AppDatabase.getDatabase(this)?.garnishDao()?.getNameById(userCuratedIngredientsGarnishModel.fkIngredientGarnish)
                curatedModel.name = name
                curatedModel.fkIngredientGarnish = userCuratedIngredientsGarnishModel.fkIngredientGarnish
                curatedModel.garnishQuantValue = userCuratedIngredientsGarnishModel.garnishQuantValue!!.toDouble()
                curatedModel.garnishQuantMetric = userCuratedIngredientsGarnishModel.garnishQuantMetric!!.toInt()
                curatedModel.requiredExtra = userCuratedIngredientsGarnishModel.requiredExtra
                garnishModels.add(curatedModel)
                stringBuilder.append(curatedModel.name + ", ")
            }
        }

        // The names were appended as "name, ", so trimming and dropping one trailing comma gives
        // the clean list; for example "Gin, Tonic, " becomes "Gin, Tonic". With no ingredients at
        // all the result is an empty string.
        var ingredients = stringBuilder.toString().trim { it <= ' ' }

        if (ingredients.endsWith(",")) {
            ingredients = ingredients.substring(0, ingredients.length - 1)
        }

        // Split and joined again with each part trimmed, so the separator is always a single ", ".
        val ingredientsList = ingredients.split(",").toTypedArray()

        recipeModel.recipesIngredients = ingredientsList.joinToString(", ") { it.trim() }
        recipeModel.curatedIngredientsGarnishModels = garnishModels

        return recipeModel
    }

    /**
     * Both fragments get the same playListId and the same recipeModels list.
     */
    private fun setViewPager(viewPager: ViewPager, buttons: List<TextView>) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(CocktailsFragment(playListId, recipeModels))
        adapter.addFragment(IngredientsFragment(playListId, recipeModels))
        viewPager.adapter = adapter
        // A limit of 2 keeps both pages alive while the user switches tabs.
        viewPager.offscreenPageLimit = 2

        // Swiping keeps the tab buttons in step with the page, as tapping them does.
        mixDetailsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateButtonBackgrounds(position, buttons)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Keeps the pages in the order they are added; only the page on screen is resumed.
     */
    private class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setLocalBroadCast; the running scan timer is also stopped
        // so it does not fire after the screen is gone.
        unregisterReceiver(craftChipBroadCastReceiver)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The selected button gets the filled capsule with black text; every other button gets the
     * gray capsule with white text.
     */
    private fun updateButtonBackgrounds(selectedIndex: Int, buttons: List<TextView>) {
        buttons.forEachIndexed { index, button ->
            val drawableRes = if (index == selectedIndex) R.drawable.capsule_shape_fill_round_corner else R.drawable.capsule_shape_gray_fill_round_corner_28
            val colorRes = if (index == selectedIndex) R.color.black else R.color.white
            button.setBackgroundResource(drawableRes)
            button.setTextColor(resources.getColor(colorRes))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result carrying "id" is checked before the request code, so it takes this branch
        // whatever code it came back with; the screen is rebuilt and RESULT_OK is passed on to the
        // caller.
        if (data != null && data.hasExtra("id")) {
            if (resultCode == Activity.RESULT_OK) {
                recipeModels.clear()
                init()
                setResult(Activity.RESULT_OK)
            }
        } else if (requestCode == 222) {
            if (resultCode == Activity.RESULT_OK) {
                setData()
                setResult(Activity.RESULT_OK)
            }
        } else if (requestCode == 555) {
            if (resultCode == Activity.RESULT_OK) {
                val rescipeid = data?.getIntExtra("recipeId", 0)
                val parentChildMapJson = data?.getStringExtra("parentChildMapJson")
                Log.d("TAG", "onActivityResult: parentChildMapJson: $rescipeid, $parentChildMapJson")
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun success(`object`: JsonElement?, message: String?) {
        // Every reply carries the tag given when the request was sent, and this chain dispatches
        // on it, ignoring case.
        if (message.equals("zipCodeCall", ignoreCase = true)) {
            // A reply with "state" accepts the zip. States listed in Commons.stateValue get the
            // regulatory notice dialog (mode 1) before checkout; any other state sends the
            // checkout request at once. A reply with "error" keeps the dialog open and shows a
            // toast.
            `object`?.asJsonObject!!.let {
                if (it.has("state")) {
                    zipDialog.dismiss()
                    val stateName = Config.getJsonString(it, "state")
                    if (Commons.stateValue.contains(stateName)) {
                        showZipDialog(1)
                    } else {
                        barsysInstacartRequest(
                            this@MixDetailsActivity, BarsysInstacartModelForMixlist(servings.toInt(), getString(R.string.goBack), playListId, isFromMyMixList), null, "barsysInstacartCall"
                        )
                    }
                } else if (it.has("error")) {
                    showToast(getString(R.string.error_valid_zip_code))
                }
            }
        } else if (message.equals("barsysInstacartCall", ignoreCase = true)) {
            zipDialog.dismiss()
            val jsonObject = `object`?.asJsonObject
            val data: JsonObject? = Config.getJsonObject(jsonObject, "msg")
            val productLink = Config.getJsonString(data, "products_link_url")
            val intent = Intent(this@MixDetailsActivity, TermsConditionsScreen::class.java)
            intent.putExtra("url", productLink)
            startActivity(intent)
        } else if (message.equals("loginV1", ignoreCase = true)) {
            // In the login path a loginV1 reply is parsed as a login; in the signup path it means
            // the number is already registered.
            if (LoginFlowDialogs.isFromLogin) {
                parseLoginSignup(`object`, LoginFlowDialogs.isFromLogin, LoginFlowDialogs.phoneString)
            } else {
                Toast.makeText(this, resources.getString(R.string.error_msg_number_registerd), Toast.LENGTH_LONG).show()
            }
        } else if (message.equals("verifyPhone", ignoreCase = true)) {
            // A true reply opens the code dialog for the number held in LoginFlowDialogs.
            if (`object`!!.asBoolean) {
                LoginFlowDialogs.confirmCodeDialog(this, LoginFlowDialogs.isFromLogin, LoginFlowDialogs.phoneString)
            }
        } else if (message.equals("verifyPhoneAcc", ignoreCase = true)) {
            if (`object` is JsonObject) {
                LoginFlowDialogs.confirmCodeDialog(this, LoginFlowDialogs.isFromLogin, LoginFlowDialogs.phoneString)
            }
        } else if (message.equals("signupOtp", ignoreCase = true)) {
            // A verified code stops the resend timer. In the login path the home screen opens only
            // once checkAllDataUpdated passes; in the signup path the user is registered with only
            // the phone number set.
            val verified = `object`!!.asBoolean
            if (verified) {
                Config.setPrefBoolean("codeVerified", true)
                LoginFlowDialogs.cancelCountDownTimer()
                if (LoginFlowDialogs.isFromLogin) {
                    if (LoginFlowDialogs.checkAllDataUpdated(this@MixDetailsActivity)) {
                        val intent = Intent(this@MixDetailsActivity, HomeActivity::class.java)
                        intent.putExtra("fromLoginFlow", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                } else {
                    val registerUser: UserModel
                    registerUser = UserModel("", "", "", 0, 0)
                    registerUser.phone_number = LoginFlowDialogs.phoneString
                    Gson().toJson(registerUser)
                    signUpCallv1(this@MixDetailsActivity, registerUser, "signupApiCall")
                }
            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))
            }
        } else if (message.equals("signupApiCall", ignoreCase = true)) {
            // A successful signup is parsed like a login, with no phone string.
            parseLoginSignup(`object`, false, "")
            showToast(resources.getString(R.string.str_mobile_number_is_registered))
        } else if (message.equals("updateUser", ignoreCase = true)) {
            // Saves the returned date of birth, then moves on to the name dialog.
            val userModel = UserModelUpdate.getUser(`object`!!)
            Config.setPrefLong("userDob", userModel?.dateOfBirth!!)
            showToast(resources.getString(R.string.str_dob_is_registered))
            LoginFlowDialogs.enterNameDialog(this)
        } else if (message.equals("updateUserForName", ignoreCase = true)) {
            // After the name is saved, users who have not answered the first preference set are
            // asked it; others go to the home screen, which clears the task.
            val userModel = UserModelUpdate.getUser(`object`!!)
            Config.setPrefString("userName", userModel?.username!!)
            showToast(resources.getString(R.string.str_user_name_is_registered))
            if (!Config.getPrefBoolean("preferenceOne")) {
                getPreferenceQuestions(this, "0", "getPreferenceQuestion")
            } else {
                val intent = Intent(this@MixDetailsActivity, HomeActivity::class.java)
                intent.putExtra("fromLoginFlow", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finishAffinity()
            }
        } else if (message.equals("getPreferenceQuestion", ignoreCase = true)) {
            val mList = PreferenceQuestionsModel.getPreferenceQuestionList(`object`!!)
            // With no first-set questions, the second set is fetched after 50 ms.
            if (mList.isNotEmpty()) {
                LoginFlowDialogs.enterPreferenceOneDialog(this, mList)
            } else {
                val handler = Handler()
                handler.postDelayed({ getPreferenceQuestions(this@MixDetailsActivity, "1", "getLastPreferenceQuestion") }, 50)
            }
        } else if (message.equals("addPreferenceQuestion", ignoreCase = true)) {
            // The second set is fetched only once the first preference dialog has closed.
            Config.setPrefBoolean("preferenceOne", true)
            val handler = Handler()
            handler.postDelayed({
                if (LoginFlowDialogs.preferenceDialog != null && !LoginFlowDialogs.preferenceDialog!!.isShowing) {
                    getPreferenceQuestions(this@MixDetailsActivity, "1", "getLastPreferenceQuestion")
                }
            }, 50)
        } else if (message.equals("getLastPreferenceQuestion", ignoreCase = true)) {
            val mList = PreferenceQuestionsModel.getPreferenceQuestionList(`object`!!)
            if (mList.isNotEmpty()) {
                LoginFlowDialogs.enterPreferenceTwoDialog(this, mList)
            } else {
                showToast("No Data Found")
            }
        } else if (message.equals("addLastPreferenceQuestion", ignoreCase = true)) {
            // Both sets are now marked answered; the home screen opens only after the second
            // dialog has closed.
            Config.setPrefBoolean("preferenceOne", true)
            Config.setPrefBoolean("preferenceTwo", true)
            val handler = Handler()
            handler.postDelayed({
                if (LoginFlowDialogs.preferenceTwoDialog != null && !LoginFlowDialogs.preferenceTwoDialog!!.isShowing) {
                    showToast(resources.getString(R.string.str_preferences_are_registered))
                    val intent = Intent(this@MixDetailsActivity, HomeActivity::class.java)
                    intent.putExtra("fromLoginFlow", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finishAffinity()
                }
            }, 50)
        }
    }

    /**
     * Only loginV1 errors are handled here. In the login path the server text is shown; in the
     * signup path the flow goes on to phone verification tagged "verifyPhone".
     */
    override fun error(errorbody: String?, message: String?) {
        if (message.equals("loginV1", ignoreCase = true)) {
            if (LoginFlowDialogs.isFromLogin) {
                Commons.showMessage(this@MixDetailsActivity, errorbody)
            } else {
                verifyphonenumberv1(this, LoginFlowDialogs.phoneString, "verifyPhone")
            }
        }
    }

    /**
     * Mode 0 asks for a zip code and validates it before the check call; mode 1 hides the zip
     * field, shows the state restriction text, and its button sends the checkout request directly.
     * A new dialog is made on every call and stored in zipDialog, which the success handler
     * dismisses.
     */
    private fun showZipDialog(i: Int) {
        zipDialog = Dialog(this, R.style.MyCustomTheme)
        val zipLayoutInflater = layoutInflater
        val view: View = zipLayoutInflater.inflate(R.layout.dialog_zipcode, null, false)
        zipDialog.setContentView(view.rootView)
        val edtZipCode = view.findViewById<EditTextBackEvent>(R.id.etZipCode)
        val btnBuyInstacart = view.findViewById<TextView>(R.id.btnContinueWithInstacart)
        val tvHeading = view.findViewById<TextView>(R.id.tvZipHeading)
        val tvZipInfo = view.findViewById<TextView>(R.id.tvZipInfo)
        val llZip = view.findViewById<LinearLayout>(R.id.llZipCode)
        tvHeading.text = getString(R.string.verify_your_location_for_checkout)
        when (i) {
            0 -> {
                llZip.visibility = View.VISIBLE
                tvZipInfo.text = getString(R.string.zip_code_info)
                btnBuyInstacart.setOnClickListener {
                    zipCodeText = edtZipCode.text.toString().trim()
                    // An empty zip and a zip rejected by Commons.checkZipCode each show their own
                    // message and send nothing.
                    if (zipCodeText!!.isEmpty()) {
                        Commons.showMessage(this@MixDetailsActivity, getString(R.string.error_zip_code))
                    } else if (!Commons.checkZipCode(zipCodeText)) {
                        Commons.showMessage(this@MixDetailsActivity, getString(R.string.error_valid_zip_code))
                    } else {
                        zipCodeCheckCall(this, zipCodeText!!, "zipCodeCall")
                    }
                }
            }

            1 -> {
                llZip.visibility = View.GONE
                tvZipInfo.text = getString(R.string.regulatory_restrictions_on_states)
                btnBuyInstacart.setOnClickListener {
                    barsysInstacartRequest(
                        this@MixDetailsActivity, BarsysInstacartModelForMixlist(servings.toInt(), getString(R.string.goBack), playListId, isFromMyMixList), null, "barsysInstacartCall"
                    )
                }
            }
        }

        zipDialog.show()
    }

    /**
     * Returns true only when it has shown the perishable dialog. Every station whose ingredient
     * is perishable is looked at: the first with an updated time before the current UTC time
     * shows the dialog.
     */
    private fun checkPerishableIngredientsInStationsDialog(): Boolean {
        val appDatabase = AppDatabase.getDatabase(this)
        val stationModelList = appDatabase?.stationDao()?.getAll()!!
        if (stationModelList.isEmpty()) {
            return false
        } else {
            stationModelList.forEach { stationModel ->
                val perishable = AppDatabase.getDatabase(this@MixDetailsActivity)?.buParentIngredientDao()?.getPerishableById(stationModel.ingredient)
                if (perishable != null) {
                    // The flag read from the parent ingredient table replaces the station's own
                    // value before it is tested.
                    stationModel.perishable = perishable
                    if (stationModel.perishable!!) {
                        if (Config.getMillisFromTimeStamp(stationModel.updated) < Config.getCurrentMillisForUTC()) {
                            PerishableIngredientsAvailableDialog(this@MixDetailsActivity, stationModelList)
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Crafting needs a login, complete profile data and a connected Bluetooth service; without a
     * connection the connect popup opens. Device types other than 1 go straight to
     * PouringActivity. Type 1 first stops if the perishable dialog was shown, then loads the
     * recipe and checks it against the stored stations.
     */
    override fun onCraftClick(recipeId: Int) {
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
            return
        }

        if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this@MixDetailsActivity)) {
            return
        }


        // recipeId is stored only once a device is connected, so the receiver and the pouring
        // start use the recipe tapped last.
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            this.recipeId = recipeId

            if (BarsysApplication.whichDeviceSelect == 1) {
                if (!checkPerishableIngredientsInStationsDialog()) {
                    val stationModelList = AppDatabase.getDatabase(this@MixDetailsActivity)!!.stationDao().getAll()
                    var isLiquorQtyAvail = false
                    var isMixerQtyAvail = false
                    var noDataFound = false
                    val allGarnishIds = ArrayList<Int>()

                    // Resets the shared craft state so a result from an earlier craft does not
                    // leak into this one.
                    isItemAvailable = false
                    mixerallIds.clear()
                    mixerallIds = mutableListOf()
                    parentChildMap.clear()
                    // Curated recipes are copied field by field, given their required garnishes,
                    // and then replaced by the result of Config.getRecipe.
                    val curatedRecipe = AppDatabase.getDatabase(this@MixDetailsActivity)?.recipeDao()?.getFromId(this.recipeId)
                    if (curatedRecipe != null) {
                        this.recipeModel.id = curatedRecipe.id
                        this.recipeModel.name = curatedRecipe.name
                        this.recipeModel.image = curatedRecipe.image
                        this.recipeModel.description = curatedRecipe.description
                        this.recipeModel.fkIngredientGlass = curatedRecipe.fkIngredientGlass
                        this.recipeModel.mixTechnique = curatedRecipe.mixTechnique
                        this.recipeModel.likedByYou = curatedRecipe.likedByYou
                        this.recipeModel.isCustom = 0
                        this.recipeModel.curatedIngredientsGarnishModels = (AppDatabase.getDatabase(this@MixDetailsActivity)?.curatedIngredientsGarnishDao()?.getAllRequired(this.recipeModel.id) as ArrayList<CuratedIngredientsGarnishModel>?)!!
                        this.recipeModel = Config.getRecipe(this@MixDetailsActivity, this.recipeModel)
                    } else {
                        // Otherwise the id must be a user recipe, rebuilt here with its base
                        // ingredients, mixers and garnish rows, including the fkNew ids.
                        val userRecipe = AppDatabase.getDatabase(this@MixDetailsActivity)?.userRecipeDao()?.getById(this.recipeId)!!
                        this.recipeModel = RecipeModel().apply {
                            id = userRecipe.id
                            name = userRecipe.name
                            image = userRecipe.image
                            description = userRecipe.description
                            fkIngredientGlass = userRecipe.fkIngrediendGlass
                            mixTechnique = userRecipe.mixTechnique
                            likedByYou = userRecipe.likedByYou
                            isCustom = 1
                            AppDatabase.getDatabase(this@MixDetailsActivity)?.userCuratedIngredientsBaseDao()?.getAll(userRecipe.id)!!.forEach {
                                curatedIngredientsBaseModels.add(
                                    CuratedIngredientsBaseModel().apply {
                                        id = it.id
                                        name = it.name
                                        fkIngredientBase = it.fkIngredientBase
                                        baseQuantValue = it.baseQuantValue!!.toDouble()
                                        fkNewIngredientBase = it.fkNewIngredientBase
                                    }
                                )
                            }
                            AppDatabase.getDatabase(this@MixDetailsActivity)?.userCuratedMixerBaseDao()?.getAll(userRecipe.id)!!.forEach {
                                curatedMixersBaseModels.add(
                                    CuratedMixersBaseModel().apply {
                                        id = it.id
                                        name = it.name
                                        fkIngredientMixer = it.fkIngredientMixer
                                        mixerQuantValue = it.mixerQuantValue
                                        fkNewIngredientMixer = it.fkNewIngredientMixer
                                    }
                                )
                            }
                            AppDatabase.getDatabase(this@MixDetailsActivity)?.userCuratedIngredientsGarnishDao()?.getAllById(userRecipe.id)!!.forEach {
                                curatedIngredientsGarnishModels.add(
                                    CuratedIngredientsGarnishModel().apply {
                                        id = it.id
                                        fkIngredientGarnish = it.fkIngredientGarnish
                                        garnishQuantMetric = it.garnishQuantMetric!!.toInt()
                                        garnishQuantValue = it.garnishQuantValue!!.toDouble()
                                        fkNewIngredientGarnish = it.fkNewIngredientGarnish
                                    }
                                )
                            }

                        }
                    }

                    if (stationModelList.isNotEmpty()) {
                        // Only base ingredients with a nonzero fkIngredientBase take part in the
                        // station checks; their ids are collected in allGarnishIds for setLogic.
                        val baseIdList = recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase != 0 }
                        if (baseIdList.isNotEmpty()) {
                            baseIdList
                                .forEach { recipeIngredients ->
                                    allGarnishIds.add(recipeIngredients.fkIngredientBase)
                                }
                        }

                        mixerallIds.clear()
                        // Every branch fills mixerallIds with each mixer's fkIngredientMixer; only
                        // when isItemAvailable is already true are the mixers also checked against
                        // the stations one by one, stopping at the first one that is missing.
                        if (isItemAvailable) {
                            if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                                recipeModel.curatedMixersBaseModels.forEach { mixersModel ->
                                    mixerallIds.add(mixersModel.fkIngredientMixer)
                                }
                                for (mixers in recipeModel.curatedMixersBaseModels) {
                                    isItemAvailable = Constants.isStationInMixerList(
                                        stationModelList as ArrayList<StationModel>, mixers
                                    )
                                    if (!isItemAvailable) {
                                        break
                                    }
                                }
                            } else {
                                recipeModel.curatedMixersBaseModels.forEach { mixersModel ->
                                    mixerallIds.add(mixersModel.fkIngredientMixer)
                                }
                            }
                        } else {
                            recipeModel.curatedMixersBaseModels.forEach { mixersModel ->
                                mixerallIds.add(mixersModel.fkIngredientMixer)
                            }
                        }

                        // The quantity checks below hand their results to the craft callback
                        // through these.
                        val isCheckParentChild = Ref.BooleanRef().apply { element = true }
                        val isIngredientsQtyAvailable = Ref.BooleanRef()
                        val isMixerQtyAvailable = Ref.BooleanRef()
                        // When no station match is known yet, a progress dialog is shown and
                        // setLogic is scheduled to work out the match through parent ingredients;
                        // noDataFound stops the decision further down.
                        if (!isItemAvailable) {
                            noDataFound = true
                            myProgressDialog = MyProgressDialog.show(this@MixDetailsActivity, "", "")
                            // This inline copy checks the recipe's own ids and passes no parent
                            // map; setLogic takes MixDetailsActivityOnCraftClick, which checks
                            // through parentChildMap and hands it to pouring.
                            val directIdsCheck = object : LogicCallback {
                                override fun onLogicCompleted() {
                                    noDataFound = false
                                    myProgressDialog?.let {
                                        if (it.isShowing) {
                                            it.dismiss()
                                        }
                                    }
                                    Log.d("TAG", "onLogicCompleted: hello - 2")
                                    if (isItemAvailable && isMixerQtyAvail && isLiquorQtyAvail) {
                                        val intent = Intent(this@MixDetailsActivity, PouringActivity::class.java)
                                        intent.putExtra("recipeId", recipeModel.id)
                                        startActivityForResult(intent, 555)
                                    } else {
                                        Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                                        if (!isItemAvailable) {
                                            showToast(getString(R.string.str_ingredients_not_available_into_station))
                                        } else {
                                            showToast(getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                                        }

                                    }
                                }
                            }
                            // setLogic runs its work 10 ms later on the main looper, and this
                            // method runs on that same thread, so the quantity checks below finish
                            // and fill the Ref values before the callback reads them.
                            setLogic(MixDetailsActivityOnCraftClick(isCheckParentChild, allGarnishIds, this@MixDetailsActivity, baseIdList,
                                isIngredientsQtyAvailable, stationModelList, isMixerQtyAvailable), allGarnishIds, stationModelList)
                        }

                        if (baseIdList.isNotEmpty()) {
                            for (item in baseIdList) {
                                // Each base ingredient's quantity is checked against the stations,
                                // stopping at the first one that falls short; with no base
                                // ingredients the check passes.
                                isLiquorQtyAvail = Constants.isQtyInIngredientsList(
                                    stationModelList as ArrayList<StationModel>,
                                    item,
                                    isLiquorQtyAvail
                                )
                                if (!isLiquorQtyAvail) {
                                    break
                                }
                            }
                        } else {
                            isLiquorQtyAvail = true
                        }

                        // Mixer quantities are checked the same way; a recipe with no mixers
                        // passes.
                        if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                            for (mixers in recipeModel.curatedMixersBaseModels) {
                                isMixerQtyAvail = Constants.isQtyInMixerList(
                                    stationModelList as ArrayList<StationModel>, mixers, isMixerQtyAvail
                                )
                                if (!isMixerQtyAvail) {
                                    break
                                }
                            }
                        } else {
                            isMixerQtyAvail = true
                        }
                        // Handed to the callback built in the setLogic call through the shared Ref
                        // holders.
                        isIngredientsQtyAvailable.element = isLiquorQtyAvail
                        isMixerQtyAvailable.element = isMixerQtyAvail

                        // This decision is taken here only when setLogic was not scheduled above;
                        // otherwise the callback given to setLogic makes it after the mapping.
                        if (!noDataFound) {
                            Log.d("TAG", "onLogicCompleted: hello - 2")
                            if (isItemAvailable && isMixerQtyAvail && isLiquorQtyAvail) {
                                val intent = Intent(this@MixDetailsActivity, PouringActivity::class.java)
                                intent.putExtra("recipeId", recipeModel.id)
                                startActivityForResult(intent, 555)
                            } else {
                                Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                                if (!isItemAvailable) {
                                    showToast(getString(R.string.str_ingredients_not_available_into_station))
                                } else {
                                    showToast(getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                                }

                            }
                        }
                    } else {
                        // A type 1 device with no stations stored cannot craft.
                        showToast(getString(R.string.str_please_add_ingredients_into_station))
                    }

                }
            } else {
                // Device types other than 1 skip all station checks.
                val intent = Intent(this@MixDetailsActivity, PouringActivity::class.java)
                intent.putExtra("recipeId", recipeId)
                startActivityForResult(intent, 555)
            }
        } else openDeviceConnectPopup()
    }

    /**
     * Three choices: connect opens the device type picker, OK closes, and buy either asks to leave
     * host mode or opens the products page in the web screen.
     */
    private fun openDeviceConnectPopup() {
        val dialog = Dialog(this@MixDetailsActivity, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connection_ask)
        val connectTv = dialog.findViewById<TextView>(R.id.connectTv)
        val buyProductTv = dialog.findViewById<TextView>(R.id.buyProductTv)
        val okTv = dialog.findViewById<TextView>(R.id.okTv)
        val blurView = dialog.findViewById<BlurView>(R.id.blurView)

        connectTv.setOnClickListener {
            dialog.dismiss()
            openDialog()
        }

        okTv.setOnClickListener { dialog.dismiss() }

        buyProductTv.setOnClickListener {
            dialog.dismiss()
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
            } else {
                val intent = Intent(this@MixDetailsActivity, TermsConditionsScreen::class.java)
                intent.putExtra("url", "https://shop.example/collections")
                intent.putExtra("terms", "Products")
                startActivity(intent)
            }
        }
        // The blur samples the activity's content view behind the dialog, with a radius of 20,
        // clipped to the background outline.
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this@MixDetailsActivity)).setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)
        dialog.show()
    }

    /**
     * The delay lets the progress dialog appear first. It maps base ingredient ids to station
     * ingredients, sets isItemAvailable from that mapping and, when mixers exist, checks them too,
     * then always calls callback.onLogicCompleted on the main thread.
     */
    private fun setLogic(callback: LogicCallback, allIds: List<Int>, stationModelList: List<StationModel>) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Parents are mapped only when some id has a parent chain. Each id with a nonzero
            // parent maps to the first station holding either the id itself or its parent. For
            // example, id 12 with parent 5 and a station holding 5 gives 12 -> 5.
            val parentChainIds = Constants.getParentChain(this, allIds)
            if (parentChainIds.isNotEmpty()) {
                allIds.forEach { id ->
                    val ingredientsModelIndividualModel = AppDatabase.getDatabase(this)?.ingredientsDao()?.getIngredientById(id)
                    if ((ingredientsModelIndividualModel != null) && (ingredientsModelIndividualModel.parent_ingredient_id != 0)) {
                        for (stationModel in stationModelList) {
                            if ((id == stationModel.ingredient) || (ingredientsModelIndividualModel.parent_ingredient_id == stationModel.ingredient)) {
                                parentChildMap[id] = stationModel.ingredient
                                break
                            }
                        }
                    }
                }
            }
            // Runs whether or not any parent chain was found, so ids held directly by stations are
            // also mapped.
            Constants.mapIdsHeldByStations(allIds, stationModelList, parentChildMap)
            // Every id needs a mapped station ingredient that is present, else the recipe is unavailable
            var isIdFound = false
            // For each id, every map entry is scanned: an entry keyed by the id must point to a
            // station ingredient that some station holds. For example ids [12], map {12 -> 5} and
            // a station holding 5 leave isItemAvailable true.
            for (firstItemId in allIds) {
                var isKeyFound = false
                val iterator = parentChildMap.entries.iterator()

                while (iterator.hasNext()) {
                    val (firstIdInMap, secondIdInMap) = iterator.next()
                    if (firstItemId == firstIdInMap) {
                        for (stationModel in stationModelList) {
                            if (stationModel.ingredient == secondIdInMap) {
                                isItemAvailable = true
                                isIdFound = true
                                break
                            }
                            // Reset after each station that does not match, so isIdFound is true
                            // only if the loop broke on a match.
                            isIdFound = false
                        }
                        if (!isIdFound) {
                            break
                        }
                        isKeyFound = true
                    }
                }
                // An id with no entry in the map, or whose mapped station ingredient is not held,
                // makes the whole recipe unavailable and ends the check.
                if (!isIdFound || !isKeyFound) {
                    isItemAvailable = false
                    break
                }
            }
            // A recipe with no base ids to check counts as available.
            if (allIds.isEmpty() && !isItemAvailable) {
                isItemAvailable = true
            }

            if (isItemAvailable) {
                if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                    Constants.mapIdsHeldByStations(mixerallIds, stationModelList, parentChildMap)
                    // Mixer ids are mapped directly first, then extended with the station
                    // ingredients of their parents.
                    mixerallIds = getParentChildMixListData(mixerallIds, stationModelList)
                    if (mixerallIds.isNotEmpty()) {
                        Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                        val finalMixerList: MutableList<Int> = mutableListOf()
                        // Each mixer id is replaced by the station ingredient it maps to, if any;
                        // for example [40, 7] with {40 -> 7} gives [7, 7].
                        this.mixerallIds.forEach {
                            if (parentChildMap.containsKey(it)) {
                                finalMixerList.add(parentChildMap[it]!!)
                            } else {
                                finalMixerList.add(it)
                            }
                        }
                        if (finalMixerList.isEmpty()) {
                            finalMixerList.addAll(mixerallIds)
                        }
                        // The mixers' result replaces the base ingredients' result, so both must
                        // pass for crafting.
                        isItemAvailable = Constants.isStationInParentIngredientsList2(finalMixerList, stationModelList as ArrayList<StationModel>)
                    }
                }
            }

            callback.onLogicCompleted()
        }, 10)
    }

    /**
     * For each mixer with a nonzero parent, the first station of type "1" holding the mixer or its
     * parent is mapped in parentChildMap, and that station ingredient is appended if it is not in
     * the list yet. The passed list itself is changed and returned. Nothing changes when
     * Constants.getParentMixerChain returns an empty list.
     */
    private fun getParentChildMixListData(mixerallIds: MutableList<Int>, stationModelList: List<StationModel>): MutableList<Int> {
        val parentChildChain = Constants.getParentMixerChain(this, mixerallIds)
        val parentIdList: MutableList<Int> = mutableListOf()

        if (parentChildChain.isNotEmpty()) {

            mixerallIds.forEach { mixerId ->
                val mixerModel = AppDatabase.getDatabase(this)?.mixersDao()?.getIngredientsById(mixerId)
                if ((mixerModel != null) && (mixerModel.parent_ingredient_id != 0)) {
                    for (stationModel in stationModelList) {
                        // && binds tighter than ||, so this reads as: (the station holds the mixer
                        // and is type "1") or (the station holds the parent and is type "1").
                        if ((mixerId == stationModel.ingredient) && (stationModel.type == "1") || (mixerModel.parent_ingredient_id == stationModel.ingredient) && (stationModel.type == "1")) {
                            parentChildMap.put(mixerId, stationModel.ingredient)
                            // For example mixer 40 with parent 7 and a type "1" station holding 7
                            // maps 40 -> 7 and, once the loop ends, turns [40] into [40, 7].
                            if (!mixerallIds.contains(stationModel.ingredient)) {
                                parentIdList.add(stationModel.ingredient)
                            }
                            break
                        }
                    }
                }
            }
            // Appended after the loop so the forEach does not iterate over a list that is being
            // changed.
            mixerallIds.addAll(parentIdList)
        }
        return mixerallIds
    }

    /**
     * Lets the user pick the device type before searching. Each choice binds this screen as the
     * progress and connection listener, stores it as the current activity, starts the Bluetooth
     * flow and sets whichDeviceSelect, which later decides the craft path.
     */
    private fun openDialog() {
        val dialog = Dialog(this@MixDetailsActivity, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)
        val closeImageView = dialog.findViewById<ImageView>(R.id.closeImageView)
        val barsysCoastLL = dialog.findViewById<LinearLayout>(R.id.barsys_coaster_layout)
        val barsys360LL = dialog.findViewById<LinearLayout>(R.id.barsys360Layout)


        val blurView = dialog.findViewById<BlurView>(R.id.blurView)
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this)).setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)

        closeImageView.setOnClickListener { v -> dialog.dismiss() }

        // Device type 0; here whichDeviceSelect is written after setOnResume and bluetoothClick
        // have run.
        barsysCoastLL.setOnClickListener { v ->
            dialog.dismiss()
            BaseActivity.activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
            BarsysApplication.whichDeviceSelect = 0
        }
        // Device type 1; here whichDeviceSelect is written before setOnResume and bluetoothClick.
        barsys360LL.setOnClickListener { v ->
            dialog.dismiss()
            BaseActivity.activity = this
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
     * Shows the devices found so far, keyed by a string. It can be called again while the dialog
     * is up; then the same dialog is refreshed instead of a new one being opened.
     */
    fun openDialog2(hashMap2: HashMap<String, BLEdevice>) {
        val dialogIsShowing = searchableDeviceDialog?.isShowing ?: false
        if (!dialogIsShowing) {
            searchableDeviceDialog = Dialog(this, R.style.CustomDialogStyle)
            searchableDeviceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            searchableDeviceDialog!!.setCancelable(false)
            searchableDeviceDialog!!.setContentView(R.layout.dialog_device_listing)
            searchableDeviceDialog!!.show()
        }

        // Views are looked up and listeners set on every call, so a refresh replaces the earlier
        // adapter and handlers.
        val closeImageView = searchableDeviceDialog!!.findViewById<ImageView>(R.id.closeImageView)
        val backImageView = searchableDeviceDialog!!.findViewById<ImageView>(R.id.backImageView)
        val deviceDemoImg = searchableDeviceDialog!!.findViewById<ImageView>(R.id.deviceDemoImg)
        val recyclerView = searchableDeviceDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        val lookingDeviceTv = searchableDeviceDialog!!.findViewById<TextView>(R.id.lookingDeviceTv)
        val deviceTypeName = searchableDeviceDialog!!.findViewById<TextView>(R.id.deviceTypeName)
        val blurView = searchableDeviceDialog!!.findViewById<BlurView>(R.id.blurView)
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this)).setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)
        // Device type 1 changes the title and the device picture; other types keep the layout's
        // defaults.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Mixer 360"
            deviceDemoImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
        }
        // An empty map shows the searching text in place of the list.
        if (hashMap2.isEmpty()) {
            lookingDeviceTv.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            backImageView.visibility = View.VISIBLE
        } else {
            lookingDeviceTv.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            backImageView.visibility = View.VISIBLE
            val mList = ArrayList<BLEdevice>()
            for (key: String in hashMap2.keys) {
                val mBLEdevice = hashMap2[key]
                mList.add(mBLEdevice!!)
            }
            // The adapter gets the bound service, the current activity and this dialog, so it can
            // close the dialog itself.
            val mAdapter = AvailableMachineAdapter(mList, BluetoothService.mBindedService, BaseActivity.activity, null)
            mAdapter.dialog = searchableDeviceDialog
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = mAdapter
            // The rescanning timer starts only once some device has been found and only if it is
            // not already running.
            if (countDownTimer == null) startCountdown()
        }

        // Any dismissal stops the scan timer and marks the search as cancelled; the close button
        // only cancels the timer and leaves the clearing to this listener.
        searchableDeviceDialog!!.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        })

        // Back cancels the search, closes the list and returns to the device type picker.
        backImageView.setOnClickListener { v: View? ->
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            searchableDeviceDialog!!.dismiss()
            openDialog()
        }

        closeImageView.setOnClickListener { v: View? ->
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            searchableDeviceDialog!!.dismiss()
        }
    }

    /**
     * Drives repeated scans while the search dialog is open; cleared on dismiss and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private fun startCountdown() {
        if (countDownTimer != null) countDownTimer!!.cancel()
        // 60000 ms with a 5000 ms interval gives one tick roughly every five seconds for a minute.
        countDownTimer = object : CountDownTimer(60000, 5000) {
            // Each tick stops the timer once the service is connected; otherwise it starts a scan
            // only when none is already running.
            override fun onTick(millisUntilFinished: Long) {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    return
                }
                if (BluetoothService.mBindedService != null && !BarsysApplication.isSearchWorking) {
                    Log.e("bluetoothCheck", "onTick: ")
                    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                    BluetoothService.mBindedService!!.scanLeDeviceNew(true, defaultAdapter, BaseActivity.activity, 100)
                }
            }

            // At the end of each minute the timer restarts itself, so scanning goes on until a
            // connection is made or the timer is cancelled.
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
     * Runs after onCreate and on every return, so its visibility choices win over those made in
     * setData.
     */
    override fun onResume() {
        super.onResume()
        // Device type 1 shows setup stations only when Config.getValidStarterKit accepts this
        // playlist, and never shows servings.
        if (BarsysApplication.whichDeviceSelect == 1) {
            println("this i s;afldsf;lasd flas;dlf::::::: " + Config.getValidStarterKit(this, playListId));
            if (Config.getValidStarterKit(this, playListId)) {
                btnSetupStations.visibility = View.VISIBLE
            } else {
                btnSetupStations.visibility = View.GONE
            }
            llServings.visibility = View.GONE

        } else {
            btnSetupStations.visibility = View.GONE
            // Other devices never show setup stations; servings appear for a "+1" number and are
            // hidden when no number is stored, while any other code leaves the row as it was.
            val prefString = Config.getPrefString("phoneNumber")
            if (!prefString.isNullOrEmpty()) {
                val countryCode = prefString.substring(0, prefString.length - 10)
                if (countryCode == "+1") {
                    llServings.visibility = View.VISIBLE
                }
            } else {
                llServings.visibility = View.GONE
            }
        }
    }


    /**
     * Progress updates are received but not shown on this screen.
     */
    override fun onProgress(progress: Int, text: String) {

    }

    /**
     * Connection changes are only logged here; crafting reads the service's btConnect when tapped.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        Log.d("TAG", "onConnectionChanged: " + isConnected)
    }

    /**
     * Completes each recipe and sends one analytics event listing the list's ingredients; nothing
     * is sent when the list is empty.
     */
    private fun storeIngredients() {

        val ingredients = ArrayList<String>()


        if (recipeModels.isNotEmpty()) {
            // Only curated recipes are refreshed from Config.getRecipe and the garnish table;
            // custom ones keep what setCustomRecipeData built. A failed cast or null result gives
            // an empty garnish list.
            recipeModels.filter { it.isCustom == 0 }.forEach {
                val modeledRecipe = Config.getRecipe(this@MixDetailsActivity, it)
                it.curatedMixersBaseModels = modeledRecipe.curatedMixersBaseModels
                it.curatedIngredientsBaseModels = modeledRecipe.curatedIngredientsBaseModels
                it.curatedIngredientsGarnishModels = AppDatabase.getDatabase(this@MixDetailsActivity)?.curatedIngredientsGarnishDao()?.getAllGarnish(it.id) as? ArrayList<CuratedIngredientsGarnishModel> ?: arrayListOf()
            }

            // Every mixer is also copied into the base ingredient list, tagged with its recipe's
            // name, which is why the setup stations code skips mixers already present.
            recipeModels.forEach {
                it.curatedMixersBaseModels.forEach { mixerModel ->
                    val baseModel = CuratedIngredientsBaseModel()
                    baseModel.name = mixerModel.name
                    baseModel.baseQuantValue = mixerModel.mixerQuantValue
                    baseModel.id = mixerModel.id
                    baseModel.brand = mixerModel.brand
                    baseModel.brandIcon = mixerModel.brandIcon
                    baseModel.recipeName.add(it.name)
                    baseModel.fkIngredientBase = mixerModel.fkIngredientMixer
                    it.curatedIngredientsBaseModels.add(baseModel)
                }
                // Every base ingredient name, mixers included, is collected, so names shared by
                // several recipes appear once per recipe.
                it.curatedIngredientsBaseModels.forEach { ingredient -> ingredients.add(ingredient.name.toString()) }
            }


            // The pair's first list is sent as base spirits and its second as mixers.
            val segregatedIngredients = Constants.segregateLiquorsAndMixers(ingredients)
            airshipMixList(segregatedIngredients.second, segregatedIngredients.first)
        }
    }

    private fun airshipMixList(mixers: List<String>, base: List<String>) {
        // The event is built and tracked off the main thread; it records the list type, title,
        // mixers, view time in milliseconds, playlist id and base spirits.
        thread {
            val properties = CustomEvent.newBuilder("recipe_or_mixlist_viewed_by_user").apply {
                addProperty("type", "mixlist")
                addProperty("name", tvTitle.text.toString())
                addProperty("mixers", JsonValue.wrapOpt(mixers))
                addProperty("viewed_on", System.currentTimeMillis())
                addProperty("id", playListId)
                addProperty("base_spirits", JsonValue.wrapOpt(base))
            }.build()
            properties.track()
        }
    }

}
