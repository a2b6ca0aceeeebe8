/*
 * Shows one cocktail recipe and lets the user like, share, add to a mixlist, buy ingredients
 * through Instacart or craft it on a Bluetooth machine. The recipe comes from the local database
 * as a catalogue recipe, from the user recipe tables as a custom recipe, or from the mixologist
 * store. On a connected 360 device, crafting and customising first run a station check: setLogic
 * maps each recipe ingredient to a station ingredient in parentChildMap and sets the shared
 * isItemAvailable flag, and a LogicCallback then acts on the result. Connection events arrive
 * through ConnectionReceiver in onConnectionChanged, server replies arrive in success and error
 * keyed by apiName, and results go back to the caller as setResult extras such as tab, id and
 * isLike.
 */
package com.app.barsys.activities

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.barsys.R
import com.app.barsys.adapter.MyMixListForDialogAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.bluetooth.Interchange
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.fragments.AboutRecipeFragment
import com.app.barsys.fragments.RecipeDetailsFragment
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BarsysInstacartModelForRecipe
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.PostShareModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.otamodule.app.ProgressReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Act
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.FreeMixerDialog
import com.app.barsys.utils.LoginFlowDialogs
import com.app.barsys.utils.MoreOptionCustomDialog
import com.app.barsys.utils.MyProgressDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * Acts as the listener bound to ProgressReceiver and ConnectionReceiver, and as the
 * ResponseInterface whose success and error receive every API reply started here, told apart by
 * the apiName string passed with each request.
 */
class RecipeActivity : BaseActivity(), ProgressListener, ConnectionListener,
    ResponseInterface {
    /**
     * Assigned only just before a station check is scheduled, in createRecipe and
     * checkParentChildLogic; it is lateinit, so nothing may read it before one of those has run.
     */
    lateinit var  myProgressDialog : MyProgressDialog;
    /**
     * Kept between calls so that openDialog2 can refresh the same device-list dialog on each scan
     * result instead of stacking new dialogs; null until the first scan result arrives.
     */
    var searchableDeviceDialog: Dialog? = null
    /**
     * Read from the launching intent in onCreate; with isCustom it is a row id in the user recipe
     * tables, otherwise an id for the recipe table or the mixologist store. A missing extra gives
     * 0.
     */
    var recipeId: Int = 0
    var isCustom: Boolean = false
    var isFromMixologist: Boolean = false
    private var cranberryIntegers: ArrayList<Int> = ArrayList()
    private var grapeFruitIntegers: ArrayList<Int> = ArrayList()
    private var lemonadeIntegers: ArrayList<Int> = ArrayList()
    private var limeIntegers: ArrayList<Int> = ArrayList()
    private var orangeIntegers: ArrayList<Int> = ArrayList()
    /**
     * Sent as 10 after toInt() in every Instacart request made from this screen; nothing in this
     * class changes it.
     */
    private var servings: Float = 10.0f

    private lateinit var titleTv: TextView
    private lateinit var backImg: ImageView
    private lateinit var likeImg: ImageView
    private lateinit var moreImg: ImageView
    private lateinit var btnBuyWithInstacart: TextView
    private lateinit var bluetoothImg: ImageView
    private lateinit var aboutTv: TextView
    private lateinit var recipeTv: TextView
    private lateinit var craftTv: TextView
    private lateinit var addMixListImg: ImageView
    private lateinit var bottomOptionLayout: RelativeLayout
    private lateinit var party_mode_bottomOptionLayout: RelativeLayout
    private lateinit var party_mode_craftTv: TextView

    /**
     * Replaced on every showZipDialog call. success dismisses it for zipCodeCall and
     * barsysInstacartCall replies, and both requests start only from inside this dialog or from
     * the zipCodeCall reply, so it is set before they arrive.
     */
    private lateinit var zipDialog: Dialog

    private var zipCodeText: String? = null
    /**
     * True when launched with isFromPartyModeMixlistDetails; it switches to the party-mode craft
     * bar, hides like, mixlist and share, and sends the user to HomeActivity when no device is
     * selected.
     */
    private var fromPartyModeMixlists: Boolean = false

    private lateinit var recipeViewPager: ViewPager

    /**
     * Assigned in onCreate before init(); init, the two fragments, the station checks and the
     * broadcast receiver all read it.
     */
    lateinit var recipeModel: RecipeModel

    /**
     * From Android 12 (API 31, S) BLUETOOTH_CONNECT is a runtime permission that has to be granted
     * before asking to enable Bluetooth. Below that the array is empty, and
     * openBluetoothOnPermissionDialog only passes it to requestPermissions on S and later.
     */
    private val BLUETOOTH_PERMISSIONS_S1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf<String>()
    }


    /**
     * The order of steps matters: recipeModel has to be assigned before setLocalBroadCast and
     * init, because init builds the views and fragments from it and the receiver reads its id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipe)
        // The scan in startCountdown, the device adapter in openDialog2 and the disconnect toasts
        // in onConnectionChanged all use activity, so it points at this screen from the start.
        activity = this
        // Binding here lets connection changes reach onConnectionChanged even before a device is
        // picked; openDialog binds both receivers again when the user chooses a device type.
        ProgressReceiver.bindListener(this);
        ConnectionReceiver.bindListener(this);


        fromPartyModeMixlists = intent.getBooleanExtra("isFromPartyModeMixlistDetails",false)
        recipeId = intent.getIntExtra("recipeId", 0)
        isCustom = intent.getBooleanExtra("isCustom", false)
        isFromMixologist = intent.getBooleanExtra("isFromMixologist", false)

        // Custom recipes take an early return, so storeIngredients and its analytics event run
        // only for non-custom recipes. If a lookup returns null, the !! throws and the screen does
        // not open.
        if (isCustom) {
            if (isFromMixologist) {
                this.recipeModel =
                    Config.getMixologistRecipe(this@RecipeActivity, recipeId)!!
            } else {
                setCustomRecipeData()
            }
            setLocalBroadCast()
            init()
            // Statistics are sent only when a token is saved. Custom recipes put the id in the
            // second slot and catalogue recipes in the first, the same split LikeUnlikeModel uses
            // for likes.
            if (!Config.getPrefString("authenticationToken").isNullOrEmpty()) {
                statsEventApiCall(0,recipeModel.id,2)
            }

            return
        }
        if (!isFromMixologist) {
            // The Room row is loaded first and its garnish list replaced by only the required
            // garnishes; the stats call uses this row's id before Config.getRecipe swaps in the
            // model it returns.
            recipeModel = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(recipeId)!!
            recipeModel.curatedIngredientsGarnishModels =
                AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()?.getAllRequired(recipeModel.id) as ArrayList<CuratedIngredientsGarnishModel>
            if (!Config.getPrefString("authenticationToken").isNullOrEmpty()) {
                statsEventApiCall(recipeModel.id,0,2)
            }
            this.recipeModel = Config.getRecipe(this, recipeModel)!!
        } else {
            this.recipeModel = Config.getMixologistRecipe(this@RecipeActivity, recipeId)!!
        }
        setLocalBroadCast()
        init()
        // Runs after init so titleTv already holds the recipe name that airshipRecipe sends with
        // the event.
        storeIngredients()

    }

    /**
     * Registers the receiver for the custom recipe broadcast
     */
    private fun setLocalBroadCast() {
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver. onDestroy
        // unregisters it without checking, and both onCreate paths call this method, so
        // registration must stay on every path.
        val intentFilter = IntentFilter("customRecipeBroadcastReceiver")
        ContextCompat.registerReceiver(
            this,
            customRecipeBroadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Builds a RecipeModel from the user recipe tables so the rest of the screen can treat a
     * custom recipe like a catalogue one. Every DAO lookup uses recipeId, and a null result throws
     * through the !!.
     */
    private fun setCustomRecipeData() {
        val userRecipeModel: UserRecipeModel =
            AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(recipeId)!!

        recipeModel = RecipeModel()
        recipeModel.name = userRecipeModel.name
        recipeModel.additionalInstrucutions = userRecipeModel.additionalInstrucutions
        recipeModel.isCustom = 1
        recipeModel.id = userRecipeModel.id
        recipeModel.image = userRecipeModel.image
        recipeModel.description = userRecipeModel.description
        recipeModel.fkIngredientGlass = userRecipeModel.fkIngrediendGlass
        recipeModel.fkIngredientIce = userRecipeModel.fkIngredientIce
        // The user table holds the ice quantity in another numeric type; RecipeModel takes a
        // Double.
        recipeModel.iceQuantValue = userRecipeModel.iceQuantValue.toDouble()
        recipeModel.authorName = userRecipeModel.authorName
        recipeModel.likedByYou = userRecipeModel.likedByYou

        // Convert user curated mixer base models to regular mixer base models
        val mixerBaseModels = ArrayList<CuratedMixersBaseModel>()
        val userMixerBaseModels =
            AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.getAll(recipeId)!!
        for (userMixerBaseModel in userMixerBaseModels) {
            val mixerBaseModel = CuratedMixersBaseModel()
            mixerBaseModel.id = userMixerBaseModel.id
            mixerBaseModel.mixerQuantValue = userMixerBaseModel.mixerQuantValue
            mixerBaseModel.mixerQuantMetric = userMixerBaseModel.mixerQuantMetric
            mixerBaseModel.name = userMixerBaseModel.name
            mixerBaseModel.fkIngredientMixer = userMixerBaseModel.fkIngredientMixer
            mixerBaseModels.add(mixerBaseModel)
        }
        recipeModel.curatedMixersBaseModels = mixerBaseModels

        // Convert user ingredient base models to regular ingredient base models
        val ingredientBaseModels = ArrayList<CuratedIngredientsBaseModel>()
        val userIngredientBaseModels =
            AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.getAll(recipeId)!!
        for (userIngredientBaseModel in userIngredientBaseModels) {
            val ingredientBaseModel = CuratedIngredientsBaseModel()
            ingredientBaseModel.id = userIngredientBaseModel.id
            // A null base quantity in the user row throws here through the !!.
            ingredientBaseModel.baseQuantValue =
                userIngredientBaseModel.baseQuantValue!!.toDouble()
            ingredientBaseModel.name = userIngredientBaseModel.name
            ingredientBaseModel.fkIngredientBase = userIngredientBaseModel.fkIngredientBase
            ingredientBaseModels.add(ingredientBaseModel)
        }
        recipeModel.curatedIngredientsBaseModels = ingredientBaseModels

        // Convert user garnish models to regular garnish models, keeping only required ones
        val garnishModels = ArrayList<CuratedIngredientsGarnishModel>()
        val userGarnishModels =
            AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()
                ?.getAllById(recipeId)!!
        for (userGarnishModel in userGarnishModels) {
            // Only garnishes with requiredExtra 1 are kept; any other value drops the garnish from
            // the displayed recipe.
            if (userGarnishModel.requiredExtra == 1) {
                val garnishModel = CuratedIngredientsGarnishModel()
                // The user garnish row holds only the foreign key, so the name is looked up in the
                // garnish table.
                garnishModel.name = AppDatabase.getDatabase(this@RecipeActivity)
                    ?.garnishDao()?.getNameById(userGarnishModel.fkIngredientGarnish)
                garnishModel.fkIngredientGarnish = userGarnishModel.fkIngredientGarnish
                garnishModel.garnishQuantValue =
                    userGarnishModel.garnishQuantValue!!.toDouble()
                garnishModel.garnishQuantMetric =
                    if (userGarnishModel.garnishQuantMetric!!.isNotEmpty()) {
                        userGarnishModel.garnishQuantMetric!!.toDouble().toInt()
                    } else {
                        0
                    }
                garnishModel.requiredExtra = userGarnishModel.requiredExtra
                garnishModels.add(garnishModel)
            }
        }
        recipeModel.curatedIngredientsGarnishModels = garnishModels
    }

    /**
     * type: 0 -> zip code entry dialog
     *       1 -> notice about regulatory restrictions on states
     */
    private fun showZipDialog(type: Int) {
        // Each call builds a fresh dialog and overwrites zipDialog, so the instance that success
        // dismisses is always the last one shown.
        zipDialog = Dialog(this@RecipeActivity, R.style.MyCustomTheme)
        val view =
            layoutInflater.inflate(R.layout.dialog_zipcode, null, false)
        zipDialog.setContentView(view.rootView)
        val etZipCode = view.findViewById<EditTextBackEvent>(R.id.etZipCode)
        val btnContinueWithInstacart = view.findViewById<TextView>(R.id.btnContinueWithInstacart)
        val tvZipHeading = view.findViewById<TextView>(R.id.tvZipHeading)
        val tvZipInfo = view.findViewById<TextView>(R.id.tvZipInfo)
        val llZipCode = view.findViewById<LinearLayout>(R.id.llZipCode)
        tvZipHeading.setText(this.getString(R.string.verify_your_location_for_checkout))
        when (type) {
            0 -> {
                llZipCode.setVisibility(View.VISIBLE)
                tvZipInfo.setText(this.getString(R.string.zip_code_info))
                btnContinueWithInstacart.setOnClickListener {
                    // An empty entry and an entry rejected by Commons.checkZipCode each show their
                    // own message and send nothing; only a code that passes both checks reaches
                    // the server.
                    zipCodeText = etZipCode.getText().toString().trim()
                    if (zipCodeText!!.length == 0) {
                        Commons.showMessage(
                            this,
                            this.getString(R.string.error_zip_code)
                        )
                    } else if (!Commons.checkZipCode(zipCodeText)) {
                        Commons.showMessage(
                            this,
                            this.getString(R.string.error_valid_zip_code)
                        )
                    } else {
                        // The reply is handled in success under zipCodeCall, which closes this
                        // dialog and then either reopens it as type 1 or goes straight to the
                        // Instacart request.
                        zipCodeCheckCall(this, zipCodeText!!, "zipCodeCall")
                    }
                }
            }

            1 -> {
                llZipCode.setVisibility(View.GONE)
                tvZipInfo.setText(this.getString(R.string.regulatory_restrictions_on_states))
                btnContinueWithInstacart.setOnClickListener {
                    // The notice only informs; tapping continue sends the same Instacart request
                    // that success sends for states outside Commons.stateValue, with 10 servings
                    // and this recipe's id and isCustom.
                    barsysInstacartRequest(
                        this,
                        null,
                        BarsysInstacartModelForRecipe(
                            servings.toInt(),
                            this.getString(R.string.goBack),
                            recipeId,
                            isCustom
                        ),
                        "barsysInstacartCall"
                    )
                }
            }
        }
        zipDialog.show()
    }

    private fun init() {
        // Finds every view and wires every listener; it reads recipeModel throughout, so onCreate
        // calls it only after the model is assigned.
        registerScreenName(javaClass.simpleName)
        val imageViewPager = findViewById<ImageView>(R.id.imageViewPager)
        titleTv = findViewById(R.id.titleTv)
        val drinkByTextView = findViewById<TextView>(R.id.drinkByTextView)
        val shareImageView = findViewById<ImageView>(R.id.shareImageView)
        backImg = findViewById(R.id.backImg)
        likeImg = findViewById(R.id.likeImg)
        aboutTv = findViewById(R.id.aboutTv)
        recipeTv = findViewById(R.id.recipeTv)
        craftTv = findViewById(R.id.craftTv)
        moreImg = findViewById(R.id.moreImg)
        bluetoothImg = findViewById(R.id.bluetoothImg)
        addMixListImg = findViewById(R.id.addMixListImg)
        recipeViewPager = findViewById(R.id.recipeViewPager)
        val customizeImageView = findViewById<ImageView>(R.id.customizeImageView)
        btnBuyWithInstacart = findViewById(R.id.btnBuyWithInstacart)
        bottomOptionLayout = findViewById(R.id.bottomOptionLayout)
        party_mode_bottomOptionLayout = findViewById(R.id.party_mode_bottomOptionLayout)
        party_mode_craftTv = findViewById(R.id.party_mode_craftTv)

        // Party mode swaps in its own craft bar and hides like, mixlist and share; its craft
        // button goes through the same gates as craftTv.
        if (fromPartyModeMixlists){
            party_mode_bottomOptionLayout.setVisibility(View.VISIBLE)
            likeImg.setVisibility(View.GONE)
            addMixListImg.setVisibility(View.GONE)
            shareImageView.setVisibility(View.GONE)

            party_mode_craftTv.setOnClickListener {

                if (!Commons.isSuccessLogin(this)) {
                    Commons.showLoginAskingDialog(this)
                    return@setOnClickListener
                }

                if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this))
                    return@setOnClickListener

                // On the 360 device, a true result from checkPerishableIngredientsInStationsDialog
                // stops crafting before createRecipe runs.
                if(BarsysApplication.whichDeviceSelect == 1 && Config.checkPerishableIngredientsInStationsDialog(this))
                    return@setOnClickListener
                createRecipe()
            }
        }

        if(isFromMixologist)
            addMixListImg.setVisibility(View.GONE)

        // Instacart is offered only to +1 numbers: the last ten characters of the stored phone
        // number are taken as the local number and the rest as the country code. "+1" followed by
        // ten digits gives "+1"; "+44" followed by ten digits gives "+44" and hides the button. A
        // null value throws through the !!, and a value shorter than ten characters makes
        // substring throw.
        if (Commons.isSuccessLogin(this) && LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)) {
            val phoneNumber = Config.getPrefString("phoneNumber")!!
            val countryCode = phoneNumber.substring(0, phoneNumber.length - 10)
            if (countryCode != "+1") {
                btnBuyWithInstacart.setVisibility(View.GONE)
            }
        } else likeImg.setVisibility(View.GONE)

        btnBuyWithInstacart.setOnClickListener {
            // In host mode the user is asked to leave it first, and the zip dialog is not shown;
            // the same gate guards customise, more and mixlist.
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
                return@setOnClickListener
            }
            showZipDialog(0)
        }

        //implement setOnclickListener event on backImg
        backImg.setOnClickListener {
            finish()
        }

        if (isCustom) {
            shareImageView.setVisibility(View.GONE)
        }

        //implement setOnclickListener event on customizeImageView
        customizeImageView.setOnClickListener {

            // Customise needs a login with complete profile data and host mode off.
            if (!Commons.isSuccessLogin(this)) {
                Commons.showLoginAskingDialog(this)
                return@setOnClickListener
            }
            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this))
                return@setOnClickListener

            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
                return@setOnClickListener
            }

            // With a connected 360 the station check in checkParentChildLogic decides what
            // happens. Otherwise the screen returns RESULT_OK with tab 2, the recipe id,
            // fromRecipeDetails and isCustom, and closes.
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                if (BarsysApplication.whichDeviceSelect == 1) {
                    checkParentChildLogic()
                    return@setOnClickListener
                }
            }

            val intent = Intent()
            intent.putExtra("tab", 2)
            intent.putExtra("recipeId", recipeModel.id)
            intent.putExtra("fromRecipeDetails", true)
            intent.putExtra("isCustom", isCustom)
            setResult(RESULT_OK, intent)
            finish()
        }

        //implement setOnclickListener event on shareImageView
        shareImageView.setOnClickListener {
            // Only catalogue recipes get a dynamic link, but the share is recorded on the server,
            // with "2" as the last argument, for any user with a saved token, custom recipe or
            // not.
            if (!isCustom)
                createDyanmicLinkForAll(recipeModel.id,
                    "recipe",
                    recipeModel.name,
                    recipeModel.description,
                    recipeModel.image,this,recipeModel.slug)
            if (Config.getPrefString("authenticationToken")!=null && Config.getPrefString("authenticationToken")!!.length>0) {
                val shareModel = PostShareModel(Config.getPrefInt("userId"), recipeModel.id, "2")
                postShare(this, shareModel, "postShareApiCall")
            }

        }

        likeImg.setOnClickListener {
            if (!Commons.isSuccessLogin(this)) {
                Commons.showLoginAskingDialog(this)
                return@setOnClickListener
            }
            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this))
                return@setOnClickListener
            // The local flag flips before the request is sent, so the icon and the result intent
            // show the new state at once without waiting for the server. Custom recipes send the
            // id in the second slot and catalogue recipes in the first.
            val likeUnlikeModel: LikeUnlikeModel =
                if (recipeModel.likedByYou == 1) {
                    recipeModel.likedByYou = 0
                    if (isCustom) {
                        LikeUnlikeModel(0, recipeModel.id,  recipeModel.likedByYou)
                    } else{
                        LikeUnlikeModel(recipeModel.id, 0,  recipeModel.likedByYou)

                    }

                } else {
                    recipeModel.likedByYou = 1
                    if (isCustom) {
                        LikeUnlikeModel(0, recipeModel.id, recipeModel.likedByYou)
                    } else{
                        LikeUnlikeModel(recipeModel.id, 0, recipeModel.likedByYou)
                    }
                }
            likeUnlike(
                this,
                likeUnlikeModel,
                "postUserFavoritesApiCall"
            )
            Config.setLikeDislike(recipeModel.likedByYou, likeImg)
            // The result carries isLike and id so the screen that opened this one can update its
            // own state; onActivityResult reads the same keys back from screens opened with
            // request code 555.
            val intent = Intent()
            intent.putExtra("isLike", recipeModel.likedByYou)
            intent.putExtra("id", recipeModel.id)
            setResult(RESULT_OK, intent)

        }
        // Sets the starting icon from the stored flag; the listener above keeps it in step after
        // each tap.
        Config.setLikeDislike(recipeModel.likedByYou, likeImg)
        craftTv.setOnClickListener {


            if (!Commons.isSuccessLogin(this)) {
                Commons.showLoginAskingDialog(this)
                return@setOnClickListener
            }

            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this))
                return@setOnClickListener

            if(BarsysApplication.whichDeviceSelect == 1 && Config.checkPerishableIngredientsInStationsDialog(this))
                return@setOnClickListener
            createRecipe()
        }

        // aboutTv is index 0 and recipeTv index 1, matching the order in which setViewPager adds
        // the fragments. Tapping a button and swiping a page both end in updateButtonBackgrounds,
        // so the highlight follows either way.
        val buttons = listOf(aboutTv, recipeTv)
        setViewPager(recipeViewPager, buttons)


        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                recipeViewPager.setCurrentItem(index)
                updateButtonBackgrounds(index , buttons)
            }
        }

        // The pager opens on page 0, so About starts highlighted.
        updateButtonBackgrounds(0 , buttons)
        Glide.with(this).load(recipeModel.image)
            .placeholder(resources.getDrawable(R.drawable.thumbnail))
            .into(imageViewPager)
        titleTv.text = recipeModel.name
        // An empty tag string hides the line instead of leaving an empty text view.
        val tag = Config.getTagList(recipeModel.tagName,-1)
        if (!tag.equals("", true))
            drinkByTextView.text = tag
        else drinkByTextView.visibility = View.GONE
        //implement setOnclickListener event on moreImg
        moreImg.setOnClickListener {
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
                return@setOnClickListener
            }
            // The options dialog is given moreImg as its anchor view.
            val dialog = MoreOptionCustomDialog(this,
                this@RecipeActivity.moreImg
            )
            dialog.show()
        }

        //implement setOnclickListener event on addMixListImg
        addMixListImg.setOnClickListener {
            if (!Commons.isSuccessLogin(this)) {
                Commons.showLoginAskingDialog(this)
                return@setOnClickListener
            }
            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this))
                return@setOnClickListener
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
                return@setOnClickListener
            }
            // With at least one saved mixlist the picker dialog opens; with none, the create
            // screen opens straight away with this recipe, using request code 555 so its result
            // comes back to onActivityResult.
            if (AppDatabase.getDatabase(this)!!.userPlaylistDao().getCount() > 0) {
                openMyMixListDialog()
            } else {
                val intent = Intent(this, CreateEditMixListActivity::class.java)
                intent.putExtra("isFromEdit", false)
                intent.putExtra("recipeId", recipeModel.id)
                intent.putExtra("isFromRecipe", true)
                intent.putExtra("isCustom", isCustom)
                startActivityForResult(intent, 555)
            }
        }

        //implement setOnclickListener event on bluetoothImg
        bluetoothImg.setOnClickListener {
            if (!Commons.isSuccessLogin(this)) {
                Commons.showLoginAskingDialog(this)
                return@setOnClickListener
            }
            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this))
                return@setOnClickListener
            // Past the login and profile checks, clickOnBluetooth picks the dialog that fits the
            // current Bluetooth state.
            clickOnBluetooth()
        }

    }

    /**
     * Without a bound, connected service this offers the connection popup. A connected device
     * other than the 360 goes straight to PouringActivity. The 360 needs filled stations: base
     * ingredient ids are collected, setLogic is scheduled to resolve them against the stations,
     * quantities are checked, and PouringActivity opens with request code 555 only when both
     * presence and quantity pass.
     */
    private fun createRecipe() {

            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            // Companion flag readable from other classes; it stays true until onDestroy resets it.
            isFromRecipeActivity = true
            if (BarsysApplication.whichDeviceSelect == 1) {
                val database = AppDatabase.getDatabase(this)
                val stationList = database!!.stationDao().getAll()


                var isQtyAvailable: Boolean = false
                var isQtyForMixerAvailable: Boolean = false
                var isLogicPending = false
                // isItemAvailable, mixerallIds and parentChildMap are fields shared with setLogic,
                // so they are reset before each check and an earlier tap's map cannot carry into
                // this one.
                isItemAvailable = false

                val allIds = ArrayList<Int>()
                mixerallIds.clear()
                mixerallIds = ArrayList()
                parentChildMap.clear()
                // With no stations saved, nothing is checked and the user is asked to fill the
                // stations.
                if (!stationList.isEmpty()) {

                    // Base ingredients with fkIngredientBase 0 are left out, so they are neither
                    // mapped to stations nor checked for quantity.
                    val filteredList =
                        recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase != 0 }
                    if (!filteredList.isEmpty()) {
                        filteredList.forEach { curatedIngredientsBaseModel ->
                            allIds.add(curatedIngredientsBaseModel.fkIngredientBase)

                        }


                    }

                    mixerallIds.clear()

                    if(isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {

                        recipeModel.curatedMixersBaseModels.forEach {
                            mixerallIds.add(it.fkIngredientMixer)
                        }
                        for (item in recipeModel.curatedMixersBaseModels){
                            isItemAvailable = Constants.isStationInMixerList(stationList as ArrayList<StationModel>, item)
                            if(!isItemAvailable)
                                break
                        }
                    } else {
                        // Every mixer's fkIngredientMixer is collected so that setLogic can
                        // resolve mixers the same way as base ingredients.
                        recipeModel.curatedMixersBaseModels.forEach {
                            mixerallIds.add(it.fkIngredientMixer)
                        }
                    }

                    // The quantity checks below hand their results to the craft callback
                    // through these.
                    val isCheckParentChild = Ref.BooleanRef().apply { element = true }
                    val isIngredientsQtyAvailable = Ref.BooleanRef()
                    val isMixerQtyAvailable = Ref.BooleanRef()
                    // When setLogic() is called, its callback checks the quantities through the
                    // parent map and decides the outcome. The synchronous block below then finds
                    // isLogicPending still true and does nothing.
                    if(!isItemAvailable) {
                        isLogicPending = true
                        myProgressDialog = MyProgressDialog.show(this,"","")
                        // The progress dialog is shown for the delay inside setLogic() and
                        // dismissed in the callback. myProgressDialog is a lateinit set only here
                        // and in checkParentChildLogic(). This inline copy repeats the quantity
                        // checks on the recipe's own ids and passes no parent map; setLogic takes
                        // CreateRecipeCallback, which checks through parentChildMap and hands it
                        // to pouring.
                        val directIdsCheck = object : LogicCallback{
                            override fun onLogicCompleted() {
                                myProgressDialog.dismiss()
                                isLogicPending = false

                                if(filteredList.isNotEmpty()){
                                    for (i in filteredList.indices) {
                                        isQtyAvailable =
                                            Constants.isQtyInIngredientsList(stationList as ArrayList<StationModel>,
                                                filteredList[i],
                                                isQtyAvailable)
                                        if (!isQtyAvailable)
                                            break
                                    }
                                }else isQtyAvailable = true
                                if(recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                                    for (i in recipeModel.curatedMixersBaseModels.indices) {
                                        isQtyForMixerAvailable =
                                            Constants.isQtyInMixerList(stationList as ArrayList<StationModel>,
                                                recipeModel.curatedMixersBaseModels[i],
                                                isQtyForMixerAvailable)
                                        if (!isQtyForMixerAvailable)
                                            break
                                    }
                                } else isQtyForMixerAvailable = true

                                if(isItemAvailable && isQtyForMixerAvailable && isQtyAvailable) {
                                    val intent =
                                        Intent(this@RecipeActivity, PouringActivity::class.java)
                                    intent.putExtra("recipeId", recipeModel.id)
                                    intent.putExtra("from_mixologist", isFromMixologist)
                                    startActivityForResult(intent, 555)
                                }else if (!isItemAvailable)
                                    showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                else
                                    showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                            }
                        }
                        setLogic(CreateRecipeCallback(isCheckParentChild, allIds, this, filteredList,
                            isIngredientsQtyAvailable, stationList, isMixerQtyAvailable), allIds, stationList)
                    }

                    // Each call receives the previous result, and the loop stops at the first
                    // ingredient the stations cannot cover, so isQtyAvailable ends true only if
                    // every filtered ingredient passes. For example, with gin passing and vermouth
                    // failing, the loop exits after vermouth with false. An empty list counts as
                    // available.
                    if(filteredList.isNotEmpty()){
                        for (i in filteredList.indices) {
                            isQtyAvailable =
                                Constants.isQtyInIngredientsList(stationList as ArrayList<StationModel>,
                                    filteredList[i],
                                    isQtyAvailable)
                            if (!isQtyAvailable)
                                break
                        }
                    }else isQtyAvailable = true
                    // The same rule for mixers: the first shortfall ends the loop, and a recipe
                    // without mixers passes.
                    if(recipeModel.curatedMixersBaseModels.isNotEmpty()) {


                        for (i in recipeModel.curatedMixersBaseModels.indices) {
                            isQtyForMixerAvailable =
                                Constants.isQtyInMixerList(stationList as ArrayList<StationModel>,
                                    recipeModel.curatedMixersBaseModels[i],
                                    isQtyForMixerAvailable)
                            if (!isQtyForMixerAvailable)
                                break
                        }
                    } else isQtyForMixerAvailable = true
                    // The refs carry the quantity results to the callback that setLogic runs later
                    // on the main thread.
                    isIngredientsQtyAvailable.element = isQtyAvailable
                    isMixerQtyAvailable.element = isQtyForMixerAvailable

                    // A decision is made here only when no setLogic run is pending. Presence is
                    // reported before quantity, so a missing ingredient shows the not-available
                    // toast even when quantities are short as well.
                    if (!isLogicPending) {

                        if(isItemAvailable && isQtyForMixerAvailable && isQtyAvailable) {
                            val intent =
                                Intent(this@RecipeActivity, PouringActivity::class.java)
                            intent.putExtra("recipeId", recipeModel.id)
                            intent.putExtra("from_mixologist", isFromMixologist)
                            startActivityForResult(intent, 555)
                        }else if (!isItemAvailable)
                            showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                        else
                            showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))

                    }

                } else {
                    // Stations exist in the database but the list is empty, so nothing could be
                    // poured.
                    showToast(resources.getString(R.string.str_please_add_ingredients_into_station))

                }


            } else {
                // Devices other than the 360 skip all station checks and pour directly.
                val intent = Intent(this@RecipeActivity, PouringActivity::class.java)
                intent.putExtra("recipeId", recipeModel.id)
                intent.putExtra("from_mixologist", isFromMixologist)
                startActivityForResult(intent, 555)
            }

        } else openDeviceConnectPopup()
    }

    /**
     * Lists the user's mixlists so that this recipe can be added to one. The adapter gets
     * recipeModel.id and isCustom, plus a callback that closes the dialog. Typing filters through
     * the database, clearing the text restores the full list, and the create option opens
     * CreateEditMixListActivity with request code 555.
     */
    private fun openMyMixListDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_my_mixlist)
        val closeImageView = dialog.findViewById<ImageView>(R.id.closeImageView)
        val searchIcon = dialog.findViewById<ImageView>(R.id.searchIcon)
        val searchEditText = dialog.findViewById<EditText>(R.id.searchEditText)
        val myMixListRv = dialog.findViewById<RecyclerView>(R.id.myMixListRv)
        val createMixListTv = dialog.findViewById<TextView>(R.id.createMixListTv)
        val noDataFoundTv = dialog.findViewById<TextView>(R.id.noDataFoundTv)
        // BlurView blurs the activity's content view behind the dialog, and the BACKGROUND outline
        // provider with clipToOutline makes the blur follow the shape of the view's background.
        // The same setup repeats in each dialog of this screen.
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)
        setMyMixListData(myMixListRv, dialog)

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only a trimmed query of three or more characters reaches airshipRecipeSearch,
                // while any non-empty text filters the list: "ma" filters without logging, "mar"
                // does both.
                if (p0.toString().trim().length >= 3) {
                    airshipRecipeSearch(searchEditText.text.toString())
                }
                if (p0.toString().length > 0) {
                    searchIcon.setImageResource(R.drawable.close_img)
                    setSearchMixListData(myMixListRv, noDataFoundTv, p0.toString().trim(), dialog)
                } else {
                    searchIcon.setImageResource(R.drawable.search_icon)
                    noDataFoundTv.setVisibility(View.GONE)
                    myMixListRv.setVisibility(View.VISIBLE)
                    setMyMixListData(myMixListRv, dialog)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // The search icon doubles as a clear button: with text present it empties the field, which
        // fires onTextChanged and restores the full list.
        searchIcon.setOnClickListener {
            val length = searchEditText.text.length;
            if (length > 0) {
                searchEditText.setText("")
            }
        }

        closeImageView.setOnClickListener {
            dialog.dismiss()
        }

        createMixListTv.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, CreateEditMixListActivity::class.java)
            intent.putExtra("isFromEdit", false)
            intent.putExtra("recipeId", recipeModel.id)
            intent.putExtra("isFromRecipe", true)
            intent.putExtra("isCustom", isCustom)
            startActivityForResult(intent, 555)
        }

        dialog.show()
    }

    /**
     * Fills the dialog list from getSearchMixList; an empty result swaps the list for the no-data
     * text. Tapping an item runs readyAdapter, which closes the dialog.
     */
    private fun setSearchMixListData(
        myMixListRv: RecyclerView,
        noDataFoundTv: TextView,
        search: String,
        dialog: Dialog,
    ) {
        // The cast throws if the DAO result is null.
        val data = AppDatabase.getDatabase(this)?.userPlaylistDao()?.getSearchMixList(search) as ArrayList<UserPlayListsTable>
        if (data.isEmpty()) {
            noDataFoundTv.visibility = View.VISIBLE
            myMixListRv.visibility = View.GONE
        } else {
            noDataFoundTv.visibility = View.GONE
            myMixListRv.visibility = View.VISIBLE
            val readyAdapter: (String) -> Unit = { dialog.dismiss() }
            val adapter =
                MyMixListForDialogAdapter(data,
                    this@RecipeActivity,
                    recipeModel.id,
                    isCustom,
                    readyAdapter)
            myMixListRv.layoutManager = LinearLayoutManager(this@RecipeActivity, RecyclerView.VERTICAL, false)
            myMixListRv.adapter = adapter
            myMixListRv.onFlingListener =null
            val event = AnalyticsEvent()
            event.setCustomPostCountFromVerticalRecyclerView(myMixListRv, this@RecipeActivity,null, data, myMixListRv.layoutManager as LinearLayoutManager)
        }
    }



    /**
     * Only writes the query to the log, on a new thread for each qualifying keystroke.
     */
    private fun airshipRecipeSearch(recipeName: String) {
        thread {
            Log.i("recipeSearch", "search => $recipeName")
        }
    }

    /**
     * Loads the mixlists for the stored userId; with none it leaves the RecyclerView as it was.
     */
    private fun setMyMixListData(myMixListRv: RecyclerView, dialog: Dialog) {
        val data = AppDatabase.getDatabase(this)?.userPlaylistDao()
            ?.getAllRecipe(Config.getPrefInt("userId")) as ArrayList<UserPlayListsTable>
        if (data.size > 0) {
            val readyAdapter: (String) -> Unit = { dialog.dismiss() }
            val adapter =
                MyMixListForDialogAdapter(data,
                    this@RecipeActivity,
                    recipeModel.id,
                    isCustom,
                    readyAdapter)
            myMixListRv.layoutManager = LinearLayoutManager(this@RecipeActivity, RecyclerView.VERTICAL, false)
            myMixListRv.adapter = adapter
            myMixListRv.onFlingListener = null
            val event = AnalyticsEvent()
            event.setCustomPostCountFromVerticalRecyclerView(myMixListRv, this@RecipeActivity,null, data, myMixListRv.layoutManager as LinearLayoutManager)
        }
    }

    /**
     * A live connection opens the connected-device dialog; otherwise Bluetooth has to be switched
     * on before the device chooser is shown.
     */
    private fun clickOnBluetooth() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            openDeviceConnectedDialog()
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (!bluetoothAdapter.isEnabled) {
                openBluetoothOnPermissionDialog()
            } else {
                openDialog()
            }
        }
    }

    /**
     * On Android 12 and later, BLUETOOTH_CONNECT has to be granted before the enable request. If
     * it is missing, only the permission prompt is shown, with request code 24, and the user must
     * tap again to enable Bluetooth. Earlier versions go straight to ACTION_REQUEST_ENABLE with
     * request code 1.
     */
    private fun openBluetoothOnPermissionDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_bluetooth_permission)
        val enableTv = dialog.findViewById<TextView>(R.id.enableTv)



        enableTv.setOnClickListener {
            dialog.dismiss()
            activity = this
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        activity!!,  BLUETOOTH_PERMISSIONS_S1, 24)
                } else startActivityForResult(enableBtIntent, 1)
            } else startActivityForResult(enableBtIntent, 1)

        }
        dialog.show()
    }


    /**
     * Shows connected only when the service is bound, reports btConnect and a device type is
     * chosen; whichDeviceSelect -1 means no type, so such a link still shows the disconnected
     * icon.
     */
    fun setBluetoothIcon() {

        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect != -1) {
            Log.d("TAG", "setBluetoothIcon: connected")
            bluetoothImg.setImageDrawable(resources.getDrawable(R.drawable.bluetooth_enable))
        } else {
            Log.d("TAG", "setBluetoothIcon:  dis-connected")
            bluetoothImg.setImageDrawable(resources.getDrawable(R.drawable.bluetooth_disable))
        }
    }


    /**
     * Shows the name of the connected machine and offers to disconnect. Disconnecting refreshes
     * the icon at once, and onConnectionChanged(false), when the receiver reports it, clears the
     * service and the device type.
     */
    private fun openDeviceConnectedDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connected)
        val closeImageView = dialog.findViewById<ImageView>(R.id.closeImageView)
        val deviceImg = dialog.findViewById<ImageView>(R.id.deviceImg)
        val deviceTitle = dialog.findViewById<TextView>(R.id.deviceTitle)
        val deviceName = dialog.findViewById<TextView>(R.id.deviceName)
        val disconnectTv = dialog.findViewById<TextView>(R.id.disconnectTv)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)

        closeImageView.setOnClickListener {
            dialog.dismiss()
        }

        disconnectTv.setOnClickListener {
            dialog.dismiss()
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                BluetoothService.mBindedService!!.disconnectble(this)
                setBluetoothIcon()
            }
        }

        // Only the 360 changes image and title; for other device types the layout's defaults stay.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
            deviceTitle.text = "Mixer360"
        }
        deviceName.text = Interchange.name
        dialog.show()

    }

    /**
     * Closes the scan dialog if it is showing: it cancels the rescan timer and sets
     * isSearchDialogCancel, and the dismiss listener set in openDialog2 then clears countDownTimer
     * so a later scan result can start a new cycle.
     */
    fun dismissSearchDialog() {
        if (searchableDeviceDialog != null && searchableDeviceDialog!!.isShowing) {
            if (countDownTimer != null){
                countDownTimer!!.cancel()
                BarsysApplication.isSearchDialogCancel = true
            }
            searchableDeviceDialog!!.dismiss()
        }

    }

    /**
     * Shown when crafting is tried without a connection: connect leads to the device chooser, and
     * buy opens the product page in the web screen unless host mode has to be left first.
     */
    private fun openDeviceConnectPopup() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connection_ask)
        val connectTv = dialog.findViewById<TextView>(R.id.connectTv)
        val buyProductTv = dialog.findViewById<TextView>(R.id.buyProductTv)
        val okTv = dialog.findViewById<TextView>(R.id.okTv)

        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)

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
                return@setOnClickListener
            }
            val intent = Intent(this@RecipeActivity, TermsConditionsScreen::class.java)
            intent.putExtra("url", "https://shop.example/collections")
            intent.putExtra("terms", "Products")
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Null means no rescan cycle is running; openDialog2 starts one only while this is null, and
     * the dismiss listener and onFinish set it back to null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Called with the devices found so far, keyed by string. While the dialog is showing it is
     * reused, so each call only refreshes its contents and listeners. An empty map shows the
     * searching text; a non-empty one lists the devices and starts the rescan timer the first
     * time.
     */
    fun openDialog2(hashMap2: HashMap<String, BLEdevice>) {
        if (searchableDeviceDialog == null || !searchableDeviceDialog!!.isShowing()) {

            searchableDeviceDialog = Dialog(this, R.style.CustomDialogStyle).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.dialog_device_listing)
                show()
            }
        }
        val closeImageView = searchableDeviceDialog!!.findViewById<ImageView>(R.id.closeImageView)
        val backImageView = searchableDeviceDialog!!.findViewById<ImageView>(R.id.backImageView)
        val deviceDemoImg = searchableDeviceDialog!!.findViewById<ImageView>(R.id.deviceDemoImg)
        val recyclerView = searchableDeviceDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        val lookingDeviceTv = searchableDeviceDialog!!.findViewById<TextView>(R.id.lookingDeviceTv)
        val deviceTypeName = searchableDeviceDialog!!.findViewById<TextView>(R.id.deviceTypeName)
        val blurView: BlurView = searchableDeviceDialog!!.findViewById(R.id.blurView)

        val radius = 20f;
        val decorView = window.decorView;
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content);
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)

        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Mixer 360"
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
            val newList = ArrayList<BLEdevice>()

            // Values are taken in the map's key iteration order, which HashMap does not fix, so
            // the list order can change between calls.
            for (entry in hashMap2.keys) {
                newList.add(hashMap2[entry]!!)
            }
            val adapter = AvailableMachineAdapter(newList,
                BluetoothService.mBindedService,
                activity,
                null)
            adapter.dialog = searchableDeviceDialog
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
            if (countDownTimer == null) {
                startCountdown()
            }
        }

        // Any dismissal, whether by close, back or dismissSearchDialog, stops and clears the timer
        // and marks the search as cancelled.
        searchableDeviceDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        })
        // Back stops scanning and returns to the device-type chooser.
        backImageView.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            searchableDeviceDialog!!.dismiss()
            openDialog()
        }

        // The timer is only cancelled here; the dismiss listener, which runs on dismiss(), clears
        // the reference.
        closeImageView.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            searchableDeviceDialog!!.dismiss()
        }

    }

    /**
     * Runs a 60000 ms timer that ticks every 5000 ms. Each tick cancels the timer once a device is
     * connected, or starts a new scan when the service is bound and no search is running. onFinish
     * starts a fresh cycle unless a device is connected, so scanning repeats until a connection is
     * made or the dialog cancels the timer.
     */
    private fun startCountdown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = object : CountDownTimer(60000, 5000) {
            override fun onTick(l: Long) {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                } else {
                    if (BluetoothService.mBindedService != null && !BarsysApplication.isSearchWorking) {
                        Log.e("bluetoothCheck", "onTick: ")
                        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                        BluetoothService.mBindedService!!.scanLeDeviceNew(true, bluetoothAdapter, activity, 100)
                    }
                }
            }

            override fun onFinish() {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                } else {
                    startCountdown()
                }
            }
        }.start()
    }

    /**
     * Lets the user pick the device type: the coaster sets whichDeviceSelect to 0 and the 360 sets
     * it to 1. Both rebind the receivers to this screen and clear isSearchDialogCancel before a
     * search runs.
     */
    private fun openDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)

        val closeImageView = dialog.findViewById<ImageView>(R.id.closeImageView)
        val barsys_coaster_layout = dialog.findViewById<LinearLayout>(R.id.barsys_coaster_layout)
        val barsys360Layout = dialog.findViewById<LinearLayout>(R.id.barsys360Layout)

        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)

        closeImageView.setOnClickListener {
            dialog.dismiss()
        }

        // Here whichDeviceSelect is set after setOnResume and bluetoothClick run, so any code in
        // them that reads it sees the previous value; the 360 branch sets it first.
        barsys_coaster_layout.setOnClickListener {
            dialog.dismiss()
            activity = this
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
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
     * Runs on every return to the screen, so connection changes made elsewhere show up here: the
     * icon is refreshed, party mode without a chosen device leaves for HomeActivity, and on the
     * 360 both Instacart and the regular craft button are hidden.
     */
    override fun onResume() {
        super.onResume()
        setBluetoothIcon()
        if (BarsysApplication.whichDeviceSelect == -1 && fromPartyModeMixlists){
            Config.bluetoothOff(this, HomeActivity::class.java);
        }else if (fromPartyModeMixlists) {
            ConnectionReceiver.bindListener(this);
        }

        if (BarsysApplication.whichDeviceSelect == 1){
            btnBuyWithInstacart.visibility = View.GONE ;
            craftTv.visibility = View.GONE ;
        }else{
            craftTv.visibility = View.VISIBLE ;
            // Unlike init, a missing phone number hides Instacart instead of throwing; a number
            // that is not +1 leaves the button's visibility as it was.
            val phoneNumber = Config.getPrefString("phoneNumber")
            if (!phoneNumber.isNullOrEmpty()){
                val countryCode = phoneNumber.substring(0, phoneNumber.length - 10)
                if (countryCode == "+1") {
                    btnBuyWithInstacart.visibility = View.VISIBLE
                }
            }else{
                btnBuyWithInstacart.visibility = View.GONE
            }
        }

    }

    /**
     * Stored under deviceName360, which onConnectionChanged reads when it logs connect and
     * disconnect activity for the 360.
     */
    fun saveDeviceName360(machineName: String) {
        Config.setPrefString("deviceName360", machineName);
    }

    /**
     * Stored under deviceNameCoaster, read by onConnectionChanged for the coaster's connect and
     * disconnect activity.
     */
    fun saveDeviceNameCoaster(machineName: String) {
        Config.setPrefString("deviceNameCoaster", machineName);
    }

    /**
     * Runs the station check for the customise button on a connected 360. It resets the shared
     * state, collects base ingredient ids and mixer ids, and schedules setLogic with
     * ParentChildCheckCallback; a result is produced here directly only when no run is pending.
     * Empty stations show the add-ingredients toast instead.
     */
    private fun checkParentChildLogic() {
        val database = AppDatabase.getDatabase(this)
        val stationList = database!!.stationDao().getAll()
        var isLogicPending = false

        val allIds = ArrayList<Int>()
        isItemAvailable = false
        mixerallIds = ArrayList()
        mixerallIds.clear()
        parentChildMap.clear()
        if (!stationList.isEmpty()) {

            val filteredList =
                recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase != 0 }
            if (!filteredList.isEmpty())
                filteredList.forEach { curatedIngredientsBaseModel ->
                    allIds.add(curatedIngredientsBaseModel.fkIngredientBase)

                }

            if(isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                recipeModel.curatedMixersBaseModels.forEach {
                    mixerallIds.add(it.fkIngredientMixer)
                }
                for (item in recipeModel.curatedMixersBaseModels){
                    isItemAvailable = Constants.isStationInMixerList(stationList as ArrayList<StationModel>, item)
                    if(!isItemAvailable)
                        break
                }
            } else {
                recipeModel.curatedMixersBaseModels.forEach {
                    mixerallIds.add(it.fkIngredientMixer)
                }
            }
            if(!isItemAvailable) {
                isLogicPending = true
                myProgressDialog = MyProgressDialog.show(this,"","")
                // This inline copy sends an empty map; setLogic takes ParentChildCheckCallback,
                // which sends parentChildMap as JSON.
                val emptyMapResult = object : LogicCallback {
                    override fun onLogicCompleted() {
                        myProgressDialog.dismiss()
                        isLogicPending = false

                        if(isItemAvailable) {
                            val intent = Intent()
                            intent.putExtra("tab", 2)
                            intent.putExtra("recipeId", recipeModel.id)
                            intent.putExtra("fromRecipeDetails", true)
                            intent.putExtra("isCustom", isCustom)
                            intent.putExtra("isFromParentChildCheck", true)
                            intent.putExtra("parentChildMapJson", "")
                            setResult(RESULT_OK, intent)
                            finish()
                        }else {
                            showToast(resources.getString(R.string.str_ingredients_not_available_into_station))

                        }


                    }
                }
                setLogic(ParentChildCheckCallback(Ref.BooleanRef().apply { element = true }, this), allIds, stationList)
            }
            // A result produced here sends an empty parentChildMapJson.
            if (!isLogicPending) {
                      if(isItemAvailable) {
                           val intent = Intent()
                           intent.putExtra("tab", 2)
                           intent.putExtra("recipeId", recipeModel.id)
                           intent.putExtra("fromRecipeDetails", true)
                           intent.putExtra("isCustom", isCustom)
                           intent.putExtra("isFromParentChildCheck", true)
                           intent.putExtra("parentChildMapJson", "")
                           setResult(RESULT_OK, intent)
                           finish()
                      }else {
                          showToast(resources.getString(R.string.str_ingredients_not_available_into_station))

                      }
            }

        } else {
            showToast(resources.getString(R.string.str_please_add_ingredients_into_station))

        }

    }
    /**
     * Called on the main thread once setLogic has finished updating isItemAvailable, mixerallIds
     * and parentChildMap.
     */
    interface LogicCallback{
        fun onLogicCompleted()
    }
    /**
     * Result of the latest station check; setLogic writes it and the callbacks read it, so it only
     * holds a meaningful value once onLogicCompleted has been called.
     */
    var isItemAvailable = false

    /**
     * Maps recipe ingredients to the station ingredients that stand in for them (parent or child),
     * then checks that every ingredient and mixer can be served from the stations.
     */
    private fun setLogic(logicCallback: LogicCallback, allIds:List<Int>,  stationModelList:List<StationModel>) {
        // The check runs on the main looper after 10 ms, so the caller returns first and its
        // progress dialog can appear; everything below, database lookups included, runs on the UI
        // thread.
        Handler(Looper.getMainLooper()).postDelayed( {
            // Parent-child mapping is only attempted when Constants.getParentChain() finds
            // something for the base ingredient ids. With an empty chain, only ingredients held
            // directly in a station are mapped, each to itself.
            val isParentChildIdead = Constants.getParentChain(this,
                allIds).isNotEmpty()
            if (isParentChildIdead){
               // In this loop, only ingredients with a non-zero parent_ingredient_id get an entry. Each is
               // mapped to the first station, in list order, that holds either the ingredient
               // itself or its parent. For example, ingredient 5 with parent 9 and a station
               // holding 9 gives 5 -> 9.
               for (ingriId in allIds) {
                   val database = AppDatabase.getDatabase(this)
                   val ingredientModel = database?.ingredientsDao()?.getIngredientById(ingriId)
                   if (ingredientModel != null && ingredientModel.parent_ingredient_id != 0) {
                       for (stationModel in stationModelList) {
                           if (ingriId == stationModel.ingredient || ingredientModel.parent_ingredient_id == stationModel.ingredient){
                               parentChildMap.put(ingriId, stationModel.ingredient)
                               break
                           }
                        }

                   }
               }
            }
            Constants.mapIdsHeldByStations(allIds, stationModelList, parentChildMap)
            // Every id in allIds needs a key in parentChildMap whose value some station holds. The
            // first id with no key, or whose mapped ingredient no station holds, sets
            // isItemAvailable false and ends the check. Example: allIds [5, 7], map {5 -> 9, 7 ->
            // 7} and stations holding 9 and 7 give true; with 7 missing from the map the result is
            // false.
            var isChildAvaialable = false
            ingredientLoop@ for (ingri in allIds) {
                var isKeyFound = false
                for ((key, value) in parentChildMap) {
                    if (ingri == key){
                        for (stationModel in stationModelList) {
                            if (stationModel.ingredient == value) {
                                isItemAvailable = true
                                isChildAvaialable = true
                                break
                            }
                            isChildAvaialable = false
                        }

                        if (!isChildAvaialable) {
                            isItemAvailable = false
                            break@ingredientLoop
                        }
                        isKeyFound = true
                    }
                }
                if (!isKeyFound) {
                    isItemAvailable = false
                    break
                }

            }
            // A recipe with no base ingredient ids counts as available, so a mixer-only recipe
            // still gets its mixer check.
            if (allIds.isEmpty() && !isItemAvailable)
                isItemAvailable = true
            // Mixers are checked only when every base ingredient passed. mixerallIds is extended
            // with station ingredients standing in for mixers, each id is replaced by its mapped
            // station ingredient where parentChildMap has one, and
            // isStationInParentIngredientsList2 judges the translated list. For example, mixer 12
            // mapped to station ingredient 30 is checked as 30.
            if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                Constants.mapIdsHeldByStations(this.mixerallIds, stationModelList, parentChildMap)
                mixerallIds = this.getParentChildMixListData(this.mixerallIds, stationModelList)
                if (mixerallIds.isNotEmpty()) {
                    val newAllIds = ArrayList<Int>()
                    mixerallIds.forEach {
                        if (parentChildMap.containsKey(it))
                            newAllIds.add(parentChildMap[it]!!)
                        else newAllIds.add(it)
                    }
                    if (newAllIds.isEmpty())
                        newAllIds.addAll(mixerallIds)
                    isItemAvailable = Constants.isStationInParentIngredientsList2(
                        newAllIds,
                        stationModelList as ArrayList<StationModel>
                    )
                }
            }

            // Called whatever the outcome; the callback reads isItemAvailable to choose between
            // proceeding and a toast.
            logicCallback.onLogicCompleted()
        }, 10)
    }

    /**
     * Checks for each mixer whether it or its parent ingredient is in a station of type "1"
     * and adds those station ingredients to the mixer id list.
     * **/
    private fun getParentChildMixListData(
        mixerallIds: MutableList<Int>,
        stationModelList: List<StationModel>,
    ): MutableList<Int> {
        // Parent lookups run only when getParentMixerChain returns something; otherwise the list
        // comes back unchanged.
        val mixerParentList = Constants.getParentMixerChain(this,
            mixerallIds)
        val addMixerallIds = ArrayList<Int>()
        if (mixerParentList.isNotEmpty()) {
            mixerallIds.forEach {
                val database1 = AppDatabase.getDatabase(this)
                val ingredientModel1 =
                    database1?.mixersDao()?.getIngredientsById(it)
                // Only mixers with a non-zero parent are mapped, each to the first station in list
                // order whose type is "1" and which holds the mixer or its parent. The station
                // ingredient is queued for appending unless the list already has it.
                if (ingredientModel1 != null && ingredientModel1.parent_ingredient_id != 0) {
                    for (model in stationModelList) {
                        if ((it == model.ingredient && model.type == "1") ||
                            (ingredientModel1.parent_ingredient_id == model.ingredient && model.type == "1")
                        ) {
                            parentChildMap.put(it, model.ingredient)
                            if (!mixerallIds.contains(model.ingredient))
                                addMixerallIds.add(model.ingredient)
                            break
                        }
                    }
                }
            }
            // Appending after the forEach avoids changing the list while it is iterated, which
            // would throw ConcurrentModificationException. The list passed in, the mixerallIds
            // field when setLogic calls this, grows in place.
            mixerallIds.addAll(addMixerallIds)

        }
        return mixerallIds
    }

    /**
     * Mixer ingredient ids for the current station check; rebuilt at the start of each check and
     * extended by getParentChildMixListData.
     */
    var mixerallIds: MutableList<Int> = ArrayList()
    /**
     * Maps a recipe ingredient id to the station ingredient id that serves it. setLogic and
     * getParentChildMixListData fill it, each check clears it first, and
     * customRecipeBroadcastReceiver sends it as JSON for the 360.
     */
    var parentChildMap: HashMap<Int, Int> = HashMap()

    private fun addMixers(ingredientType: String) {
        val data =
            AppDatabase.getDatabase(this)?.mixersDao()?.getMixersIds("%" + ingredientType)!!
        if (ingredientType.equals("Cranberry Juice", true)) {
            cranberryIntegers.addAll(data)
        } else if (ingredientType.equals("Grapefruit Juice", true)) {
            grapeFruitIntegers.addAll(data)
        } else if (ingredientType.equals("Lemonade", true)) {
            lemonadeIntegers.addAll(data)
        } else if (ingredientType.equals("Lime Juice", true)) {
            limeIntegers.addAll(data)
        } else if (ingredientType.equals("Orange Juice", true)) {
            orangeIntegers.addAll(data)
        } else if (ingredientType.equals("Sugar Syrup", true)) {
            orangeIntegers.addAll(data)
        }

    }

    /**
     * Page 0 is AboutRecipeFragment and page 1 RecipeDetailsFragment, both built from this
     * recipeModel. An offscreen limit of 2 keeps both pages alive, and page changes from swiping
     * restyle the buttons.
     */
    private fun setViewPager(viewPager: ViewPager, buttons: List<TextView>) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(AboutRecipeFragment(recipeModel))
        adapter.addFragment(RecipeDetailsFragment(recipeModel))
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 2

        recipeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                updateButtonBackgrounds(position, buttons)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * The selected button gets the filled capsule with black text and the rest the gray capsule
     * with white text; with index 1, recipeTv is filled and aboutTv gray.
     */
    private fun updateButtonBackgrounds(selectedIndex: Int, buttons: List<TextView>) {
        buttons.forEachIndexed { index, button ->
            val isSelected = index == selectedIndex
            val drawableResId = if (isSelected) {
                R.drawable.capsule_shape_fill_round_corner
            } else {
                R.drawable.capsule_shape_gray_fill_round_corner_28
            }
            val textColor = if (isSelected) resources.getColor(R.color.black) else resources.getColor(R.color.white)

            button.setBackgroundResource(drawableResId)
            button.setTextColor(textColor)
        }
    }

    /**
     * Reports the change as activity for the selected device type, resets the screen's bottom
     * options and then refreshes the icon.
     */
    override fun onConnectionChanged(state: Boolean) {
        if (!state) {
            if (BarsysApplication.whichDeviceSelect == 1) {
                Config.callAddActivity(this, Act.disconnect360.value,
                    Config.getPrefString("deviceName360"));

                craftTv.visibility = View.GONE;
                Toast.makeText(activity!!,
                    Html.fromHtml("<font color='#FF8F7B'><b>" +
                        activity!!.getResources().getString(R.string.str_disconnected_from_barsys360) +
                        "</b></font>"), Toast.LENGTH_SHORT).show()
            } else if (BarsysApplication.whichDeviceSelect == 0) {
                Config.callAddActivity(this, Act.disconnectCoaster.value,
                    Config.getPrefString("deviceNameCoaster"));
                Toast.makeText(activity!!,
                    Html.fromHtml("<font color='#FF8F7B'><b>" +
                        activity!!.getResources()
                            .getString(R.string.str_disconnected_from_coaster) +
                        "</b></font>"), Toast.LENGTH_SHORT).show()
            }

            // Clearing the service and setting whichDeviceSelect to -1 is what makes
            // setBluetoothIcon, createRecipe and onResume treat the app as disconnected from now
            // on.
            BluetoothService.mBindedService = null
            BarsysApplication.bleManager = null
            BarsysApplication.whichDeviceSelect = -1
            // The same split as in init: the last ten characters are the local number, the rest
            // the country code. Null throws through the !!.
            val phoneNumber = Config.getPrefString("phoneNumber")!!
            val countryCode = phoneNumber.substring(0, phoneNumber.length - 10)

            if (countryCode == "+1") {
                bottomOptionLayout.visibility = View.VISIBLE
                btnBuyWithInstacart.visibility = View.VISIBLE
            }

            // Party mode cannot run without a device, so a disconnect sends the user back to
            // HomeActivity.
            if (fromPartyModeMixlists){
                Config.bluetoothOff(this, HomeActivity::class.java);
            }

            craftTv.visibility = View.VISIBLE;

        } else {

            // A connected 360 hides the bottom options and Instacart; crafting then runs through
            // the 360 station checks.
            if (BarsysApplication.whichDeviceSelect == 1) {
                Config.callAddActivity(this, Act.connected360.value,
                    Config.getPrefString("deviceName360"));
                btnBuyWithInstacart.visibility = View.GONE
                bottomOptionLayout.visibility = View.GONE


            } else if (BarsysApplication.whichDeviceSelect == 0) {
                Config.callAddActivity(this, Act.connectedCoaster.value,
                    Config.getPrefString("deviceNameCoaster"));

            } else {
                bottomOptionLayout.visibility = View.VISIBLE
                val phoneNumber = Config.getPrefString("phoneNumber")!!
                val countryCode = phoneNumber.substring(0, phoneNumber.length - 10)
                if (countryCode == "+1") {
                    btnBuyWithInstacart.visibility = View.VISIBLE
                }

            }
        }
        setBluetoothIcon()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 555, a non-zero tab is passed on to the caller and this screen closes;
        // a non-zero id updates the like icon if it names this recipe; anything else, including a
        // null data intent, returns a plain RESULT_OK and closes.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            val tab: Int? = data?.getIntExtra("tab", 0)

            val id: Int? = data?.getIntExtra("id", 0)

            if (tab != null && tab != 0) {
                val intent = Intent()
                intent.putExtra("tab", tab)
                setResult(RESULT_OK, intent)
                finish()
            } else if (id != null && id != 0) {
                if (recipeModel.id == id) {
                    recipeModel.likedByYou = data!!.getIntExtra("isLike", 0)
                    Config.setLikeDislike(recipeModel.likedByYou, likeImg)
                }
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }else if(requestCode == 0){
            val ABC: Boolean? = data?.getBooleanExtra("ABC", false)
            if (ABC != null && ABC) {
                val intent = Intent()
                intent.putExtra("ABC", true)
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        }
    }

    /**
     * Clears the companion flag, unregisters the receiver registered in onCreate and stops any
     * rescan cycle so that its ticks no longer scan for this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        isFromRecipeActivity = false
        unregisterReceiver(customRecipeBroadcastReceiver)
        if (countDownTimer != null)
            countDownTimer!!.cancel()
    }


    /**
     * Returns to the customize tab with this recipe when the custom recipe broadcast arrives
     */
    val customRecipeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("customRecipeBroadcastReceiver" == intent.action) {
                val intent1 = Intent()
                intent1.putExtra("tab", 2)
                intent1.putExtra("recipeId", recipeModel.id)
                intent1.putExtra("fromRecipeDetails", true)
                // For the 360, the map from the last station check goes along as JSON; Gson writes
                // Integer keys as strings, so {5 -> 9} becomes {"5":9}.
                if (BarsysApplication.whichDeviceSelect == 1) {
                    intent1.putExtra("isFromParentChildCheck", true)
                    intent1.putExtra("parentChildMapJson", Gson().toJson(parentChildMap))
                }
                intent1.putExtra("isCustom", isCustom)
                setResult(RESULT_OK, intent1)
                finish()
            }

        }
    }

    /**
     * Each reply is routed by the apiName given when the request was made; the branches form the
     * zip and Instacart flow and the login, signup and preference steps.
     */
    override fun success(jsonObject: JsonElement?, apiName: String) {
        if (apiName.equals("free360MixApiCall", true)) {
            val obj = jsonObject?.asJsonObject
            Log.d("TAG", "check machine existence: ${Config.getJsonString(obj, "msg")}")
            FreeMixerDialog(this).showdialog()

        } else if (apiName.equals("zipCodeCall", true)) {
            // A reply with state closes the zip dialog: a code found in Commons.stateValue reopens
            // it as the restrictions notice (type 1), any other goes straight to the Instacart
            // request. A reply with error only shows a toast and leaves the dialog open.
            val jsonObjectResponse = jsonObject?.asJsonObject!!
            if (jsonObjectResponse.has("state")) {

                zipDialog.dismiss()

                val stateCode =
                    Config.getJsonString(jsonObjectResponse, "state")
                if (Commons.stateValue.contains(stateCode)) {

                    showZipDialog(1)
                } else {
                    barsysInstacartRequest(
                        this,
                        null,
                        BarsysInstacartModelForRecipe(
                            servings.toInt(),
                            getString(R.string.goBack),
                            recipeId,
                            isCustom
                        ),
                        "barsysInstacartCall"
                    )
                }
            } else if (jsonObjectResponse.has("error")) {
                showToast(this.getString(R.string.error_valid_zip_code))
            }
        } else if (apiName.equals("barsysInstacartCall", true)) {
            // The link in msg.products_link_url opens in the in-app web screen.
            zipDialog.dismiss()
            val jsonObjectResponse = jsonObject?.asJsonObject
            val msgJsonObject =
                Config.getJsonObject(jsonObjectResponse, "msg")
            val url =
                Config.getJsonString(msgJsonObject,
                    "products_link_url")
            val intent = Intent(this, TermsConditionsScreen::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        } else if (apiName.equals("loginV1", true)) {
            // A login reply is parsed only in the login flow; in the signup flow it means the
            // number is already registered.
            if (LoginFlowDialogs.isFromLogin()) {
                parseLoginSignup(jsonObject, LoginFlowDialogs.isFromLogin(), LoginFlowDialogs.getPhoneString())
            } else
                Toast.makeText(this,
                    resources.getString(R.string.error_msg_number_registerd),
                    Toast.LENGTH_LONG)
                    .show()

        } else if (apiName.equals("verifyPhone", true)) {
            if (jsonObject!!.asBoolean) {
                LoginFlowDialogs.confirmCodeDialog(this@RecipeActivity,
                    LoginFlowDialogs.isFromLogin(),
                    LoginFlowDialogs.getPhoneString())
            }
        } else if (apiName.equals("verifyPhoneAcc", true)) {

            if ((jsonObject is JsonObject)) {
                LoginFlowDialogs.confirmCodeDialog(this@RecipeActivity,
                    LoginFlowDialogs.isFromLogin(),
                    LoginFlowDialogs.getPhoneString())
            }
        } else if (apiName.equals("signupOtp", true)) {
            // A confirmed code either finishes login, going to HomeActivity as a new task once
            // every profile field is complete, or starts signup with the verified phone number.
            if (jsonObject!!.asBoolean) {
                Config.setPrefBoolean("codeVerified", true)
                LoginFlowDialogs.cancelCountDownTimer()
                if (LoginFlowDialogs.isFromLogin()) {
                    if (LoginFlowDialogs.checkAllDataUpdated(this)) {
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("fromLoginFlow", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                } else {
                    val userModel = UserModel("", "", "", 0, 0)
                    userModel.phone_number = LoginFlowDialogs.getPhoneString()
                    Gson().toJson(userModel)
                    signUpCallv1(this@RecipeActivity, userModel, "signupApiCall")
                }

            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))

            }
        } else if (apiName.equals("signupApiCall", true)) {
            parseLoginSignup(jsonObject, false, "")
            showToast(resources.getString(R.string.str_mobile_number_is_registered))
        } else if (apiName.equals("updateUser", true)) {

            // The saved date of birth is followed by the name dialog, the next step of the profile
            // flow.
            val userData = UserModelUpdate.getUser(
                jsonObject!!)!!
            Config.setPrefLong("userDob", userData.dateOfBirth)
            showToast(resources.getString(R.string.str_dob_is_registered))
            LoginFlowDialogs.enterNameDialog(this@RecipeActivity)
        } else if (apiName.equals("updateUserForName", true)) {

            val userData = UserModelUpdate.getUser(
                jsonObject!!)!!
            Config.setPrefString("userName", userData.username)
            showToast(resources.getString(R.string.str_user_name_is_registered))
            // The first preference questions are asked only if they were never answered; otherwise
            // the flow ends at HomeActivity.
            if (!Config.getPrefBoolean("preferenceOne")) {
                getPreferenceQuestions(
                    this,
                    "0",
                    "getPreferenceQuestion")
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromLoginFlow", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finishAffinity()
            }
        } else if (apiName.equals("getPreferenceQuestion", true)) {

            val preferenceQuestionsModel =
                PreferenceQuestionsModel.getPreferenceQuestionList(
                    jsonObject!!)
            // With no first-set questions, the second set is requested 50 ms later.
            if (!preferenceQuestionsModel.isEmpty()) {
                LoginFlowDialogs.enterPreferenceOneDialog(this@RecipeActivity,
                    preferenceQuestionsModel)
            } else {
                Handler().postDelayed({
                    getPreferenceQuestions(
                        this,
                        "1",
                        "getLastPreferenceQuestion")
                }, 50)

            }
        } else if (apiName.equals("addPreferenceQuestion", true)) {
            Config.setPrefBoolean("preferenceOne", true)

            // 50 ms later, the second set is fetched only if the first preference dialog exists
            // and is no longer showing.
            Handler().postDelayed({
                if (LoginFlowDialogs.getPreferenceDialog() != null && !LoginFlowDialogs.getPreferenceDialog()!!.isShowing) {
                    getPreferenceQuestions(
                        this,
                        "1",
                        "getLastPreferenceQuestion")
                }

            }, 50)
        } else if (apiName.equals("getLastPreferenceQuestion", true)) {

            val preferenceQuestionsModel =
                PreferenceQuestionsModel.getPreferenceQuestionList(
                    jsonObject!!)
            if (!preferenceQuestionsModel.isEmpty()) {
                LoginFlowDialogs.enterPreferenceTwoDialog(this,
                    preferenceQuestionsModel)
            } else {
                showToast("No Data Found")
            }
        } else if (apiName.equals("addLastPreferenceQuestion", true)) {
            Config.setPrefBoolean("preferenceOne", true)
            Config.setPrefBoolean("preferenceTwo", true)

            // Home opens only once the second preference dialog exists and is no longer showing,
            // checked 50 ms after the reply.
            Handler().postDelayed({
                if (LoginFlowDialogs.getPreferenceTwoDialog() != null && !LoginFlowDialogs.getPreferenceTwoDialog()!!.isShowing) {
                    showToast(resources.getString(R.string.str_preferences_are_registered))
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("fromLoginFlow", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finishAffinity()
                }
            }, 50)


        }
    }

    /**
     * Only loginV1 failures are handled: in the login flow the message is shown, in the signup
     * flow the number is verified instead.
     */
    override fun error(error: String?, apiName: String) {
        if (apiName.equals("loginV1", true)) {
            if (LoginFlowDialogs.isFromLogin())
                Commons.showMessage(this, error)
            else
                verifyphonenumberv1(this, LoginFlowDialogs.getPhoneString(), "verifyPhone")
        }
    }


    /**
     * Only recipes with mixers produce the event. Each mixer is appended to
     * curatedIngredientsBaseModels as a base model with its name, quantity and id, then every name
     * in that combined list is split into liquors and mixers and sent to Airship. This changes
     * recipeModel itself, so afterwards curatedIngredientsBaseModels holds the base ingredients
     * followed by the mixers.
     */
    private fun storeIngredients() {
        val ingredientList: MutableList<String> = ArrayList<String>()
        if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
            for (singleRecipeItem in recipeModel.curatedMixersBaseModels) {
                val curatedIngredientsBaseModels = CuratedIngredientsBaseModel()
                curatedIngredientsBaseModels.name = singleRecipeItem.name
                curatedIngredientsBaseModels.baseQuantValue = singleRecipeItem.mixerQuantValue
                curatedIngredientsBaseModels.id = singleRecipeItem.id
                recipeModel.curatedIngredientsBaseModels.add(curatedIngredientsBaseModels)

            }
            System.out.println("recipe==> " + recipeModel.curatedIngredientsBaseModels)

            for (singleRecipeItem in recipeModel.curatedIngredientsBaseModels) {
                ingredientList.add(singleRecipeItem.name.toString())
            }

            val (liquorItemList, mixerItemList) = Constants.segregateLiquorsAndMixers(
                ingredientList
            )
            airshipRecipe(mixerItemList, liquorItemList)
        }


    }

    /**
     * Builds and tracks the Airship custom event on a background thread, with type "recipe", the
     * title shown on screen, the mixer and base spirit lists wrapped as JSON, the view time in
     * epoch milliseconds and the recipe id from the intent.
     */
    private fun airshipRecipe(mixerItemList: List<String>, liquorItemList: List<String>) {
        thread {
            val analyticsEventBuilder = CustomEvent.newBuilder("recipe_or_mixlist_viewed_by_user")
            analyticsEventBuilder.addProperty("type", "recipe")
            analyticsEventBuilder.addProperty("name", titleTv.text.toString())
            analyticsEventBuilder.addProperty("mixers", JsonValue.wrapOpt(mixerItemList))
            analyticsEventBuilder.addProperty("viewed_on", System.currentTimeMillis())
            analyticsEventBuilder.addProperty("id", recipeId)
            analyticsEventBuilder.addProperty("base_spirits", JsonValue.wrapOpt(liquorItemList))
            val event = analyticsEventBuilder.build()
            event.track()
        }
    }



    /**
     * Position maps straight to the order in which fragments were added, so the pages must be
     * added before the adapter is set on the pager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps
     * only the visible page resumed, while the other page stays started.
     */
    private class ViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

    companion object {
        /**
         * Shared across the process: true from the moment crafting starts with a connected device
         * until this activity is destroyed.
         */
        var isFromRecipeActivity = false
    }
}
