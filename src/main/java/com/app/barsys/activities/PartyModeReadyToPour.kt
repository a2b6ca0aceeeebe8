/*
 * Lists the recipes that can be poured from the ingredients now loaded in the stations, and runs
 * the craft flow for the one the user taps. A host-mode passcode and Bluetooth device dialogs sit
 * on the same screen. When the screen is built, setData reads the stations and widens the held
 * base and mixer ids with their child chains. It keeps the curated recipes whose ids are all
 * covered, and checkCustomRecipes does the same for user recipes before it fills the adapter. A
 * tap reaches onCraftClick, which rebuilds the recipe and checks availability and quantity. Where
 * needed it hands off to setLogic, which runs later on the main looper. onCraftClick, setLogic and
 * getParentChildMixListData share recipeModel, isItemAvailable, mixerallIds and parentChildMap, so
 * setLogic's posted work relies on onCraftClick having reset and filled them first.
 */
package com.app.barsys.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.adapter.PartyModeReadytoPourAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.Interchange
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.database.UserInventoryBaseModel
import com.app.barsys.database.UserInventoryMixerModel
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserCuratedIngredientsBaseModel
import com.app.barsys.models.UserCuratedIngredientsGarnishModel
import com.app.barsys.models.UserCuratedMixersBaseModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Act
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.LoginFlowDialogs
import com.app.barsys.utils.MyProgressDialog
import com.app.barsys.utils.PerishableIngredientsAvailableDialog

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import kotlin.jvm.internal.Ref

/**
 * Implements three interfaces. As a ConnectionListener it gets onConnectionChanged. As a
 * ProgressListener it gets onProgress, which does nothing here. As the adapter's CraftCallBack it
 * gets onCraftClick when a recipe row is tapped.
 */
class PartyModeReadyToPour : BaseActivity(), ConnectionListener, ProgressListener,
    PartyModeReadytoPourAdapter.CraftCallBack {
    private lateinit var ivBack: ImageView
    private lateinit var ivBluetooth: ImageView
    private lateinit var ivPartyModeLock: ImageView
    private lateinit var tvAFTitle: TextView
    private lateinit var ivInfo: ImageView
    private lateinit var rvPartyModeReadyToPour: RecyclerView
    /**
     * Curated recipe ids that setData found fully available. checkCustomRecipes reads them to load
     * the curated RecipeModels.
     */
    private var curatedinRecipeIntegers: List<Int> = ArrayList()
    /**
     * User recipe ids that checkCustomRecipes found fully available. They are loaded as
     * RecipeModels with isCustom = 1.
     */
    private var customRecipeIntegers: List<Int> = ArrayList()
    /**
     * The adapter's backing list. checkCustomRecipes appends custom recipes first and curated ones
     * after, and nothing here clears it.
     */
    private val recipesList = ArrayList<RecipeModel>()
    private lateinit var partyModeReadytoPourAdapter: PartyModeReadytoPourAdapter
    var searchableDeviceDialog: Dialog? = null

    /**
     * The recipe being crafted, set in onCraftClick. setLogic's posted work reads its mixer list,
     * so it must be assigned before setLogic runs. Reading it before any craft click throws,
     * because it is lateinit.
     */
    internal lateinit var recipeModel: RecipeModel

    /**
     * onCraftClick resets this to false on each tap. setLogic writes it, and the callbacks read it
     * to choose between pouring and the "not in station" toast.
     */
    var isItemAvailable = false
    /**
     * Mixer ids of the recipe being crafted. getParentChildMixListData appends the station mixers
     * that hold them or their parents.
     */
    var mixerallIds: MutableList<Int> = ArrayList()
    /**
     * Maps a recipe ingredient id to the station ingredient id that serves it, which is either the
     * same id or its parent. It is cleared on each craft click and filled by setLogic and
     * getParentChildMixListData.
     */
    var parentChildMap = HashMap<Int, Int>()
    /**
     * Shown before setLogic is called. The only shown dismissal is inside the unused-here
     * directIdsCheck callback.
     */
    lateinit var myProgressDialog: MyProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party_mode_ready_to_pour)
        // setData runs from here only, so the recipe list is built once per activity instance. It
        // is not rebuilt on resume.
        init()
    }

    private fun init() {
        ivBack = findViewById(R.id.ivBack)
        ivBluetooth = findViewById(R.id.ivBluetooth)
        ivPartyModeLock = findViewById(R.id.ivPartyModeLock)
        tvAFTitle = findViewById(R.id.tvAFTitle)
        ivInfo = findViewById(R.id.ivInfo)
        rvPartyModeReadyToPour = findViewById(R.id.rvPartyModeReadyToPour)
        tvAFTitle.text = "Ready to Pour"
        ivPartyModeLock.visibility = View.VISIBLE
        ivBluetooth.visibility = View.VISIBLE
        ivInfo.visibility = View.VISIBLE

        clickListeners()
        setData()
    }

    override fun onResume() {
        super.onResume()
        // A value of -1 means no device is selected. In that case control goes to
        // Config.bluetoothOff with HomeActivity. Otherwise this activity is bound again as the
        // connection listener, so disconnects reach onConnectionChanged.
        if (BarsysApplication.whichDeviceSelect == -1) {
            Config.bluetoothOff(this, HomeActivity::class.java)
        } else
            ConnectionReceiver.bindListener(this)
        // Runs in both branches, so the icon matches the current connection each time the screen
        // resumes.
        setBluetoothIcon()
    }

    fun setBluetoothIcon() {
        // The enabled icon needs a bound service that reports btConnect and a selected device. A
        // null service fails the safe call and shows the disabled icon.
        if (BluetoothService.mBindedService?.btConnect == true && BarsysApplication.whichDeviceSelect != -1)
            ivBluetooth.setImageDrawable(resources.getDrawable(R.drawable.bluetooth_enable))
        else
            ivBluetooth.setImageDrawable(resources.getDrawable(R.drawable.bluetooth_disable))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying this screen clears the stored host-mode passcode. onConnectionChanged clears
        // it the same way on disconnect.
        Config.setPrefString("hostModePassCode", "")
    }

    private fun clickListeners() {
        // Returns RESULT_CANCELED with "ABC" set to true. This is the same extra that
        // onActivityResult checks for request code 0.
        ivBack.setOnClickListener {
            val obj = Intent()
            obj.putExtra("ABC", true)
            setResult(Activity.RESULT_CANCELED, obj)
            finish()
        }
        ivPartyModeLock.setOnClickListener {
            // When host mode is on, the lock icon is set and the exit confirmation is shown.
            // Otherwise the user is asked to create a passcode.
            if (Commons.isHostModeEnable()) {
                ivPartyModeLock.setImageDrawable(resources.getDrawable(R.drawable.icon_lock))
                Config.openExitHostModeConfirmationDialog(this)
            } else {
                openPassCodeDialog()
            }
        }
        ivBluetooth.setOnClickListener {
            clickOnBluetooth()
        }
        ivInfo.setOnClickListener {
            Config.showCustomDialogForScreenInfo(ivInfo, this, 0)
        }
    }

    /**
     * Builds the held base and mixer id sets from the stations, then finds the curated recipes
     * they fully cover. Example: stations hold base 5 and mixer 9, and the child chain of 5
     * returns 7. Then baseIds is {5, 7} and mixerIds is {9}. Recipe 42 needs bases 5 and 8 and
     * mixer 9, so it is found through base 5 but dropped because 8 is missing. checkCustomRecipes
     * is called at the end with the same widened sets.
     */
    private fun setData() {
        var userInventoryBaseModels = ArrayList<UserInventoryBaseModel>()
        var userInventoryMixerModels = ArrayList<UserInventoryMixerModel>()
        val instance = AppDatabase.getDatabase(this)
        val model: List<StationModel>? = instance?.stationDao()?.getAll()
        if (model != null && model.isNotEmpty()) {
            for (data in model) {
                // Station type "1" marks a mixer. Any other type, including null, is treated as a
                // base ingredient.
                if (data.type == "1") {
                    userInventoryMixerModels.add(UserInventoryMixerModel(data.ingredient))
                } else {
                    userInventoryBaseModels.add(UserInventoryBaseModel(data.ingredient))
                }
            }
        }
        val baseIds = ArrayList<Int>()
        val mixerIds = ArrayList<Int>()

        val userReceivedBase: Int = userInventoryBaseModels.size
        for (index in 0 until userReceivedBase) {
            baseIds.add(userInventoryBaseModels[index].fkIngredientBase)
        }

        // Adds the child ingredients of each held base. This lets a recipe that names a child be
        // matched when a station holds its parent.
        val parentChildIngredients = Constants.getChildChain(this, baseIds)
        val child_id = parentChildIngredients.map { it.id }
        baseIds.addAll(child_id)

        val userReceivedMixer: Int = userInventoryMixerModels.size
        for (index in 0 until userReceivedMixer) {
            mixerIds.add(userInventoryMixerModels[index].fkIngredientMixer)
        }

        val parentChildMixerIngredients = Constants.getChildChainMixer(this, mixerIds)
        val child_mixerid =
            parentChildMixerIngredients.map { it.id }
        mixerIds.addAll(child_mixerid)

        // The HashSet round-trip removes duplicate ids, for example when a child is already held
        // directly. It does not keep the original order.
        val base_all_ids = HashSet(baseIds)
        baseIds.clear()
        baseIds.addAll(base_all_ids)

        val mixer_all_ids = HashSet(mixerIds)
        mixerIds.clear()
        mixerIds.addAll(mixer_all_ids)

        //get recipe ids from curated base and mixer ingredients
        val get_curated_base_recipes_ids_list = ArrayList<Int>()
        // Base ids are queried in batches of 100, so each query's id list stays at most 100 long.
        val base_list_batches = baseIds.chunked(100)
        for (i in base_list_batches) {
            val response = AppDatabase.getDatabase(this)?.curatedIngredientsBaseDao()?.getRecipesids(
                i
            )
            get_curated_base_recipes_ids_list.addAll(response?.toMutableList() ?: mutableListOf())
        }
        // The mixer lookup is one call over every mixer id, with no batching. Its result is
        // asserted non-null.
        val response = AppDatabase.getDatabase(this)?.curatedIngredientsMixerDao()?.getRecipesids(
            mixerIds
        )
        get_curated_base_recipes_ids_list.addAll(response!!)

        // A recipe comes back once for each held ingredient it uses, so the id list is reduced to
        // distinct recipes before the costlier per-recipe check.
        val get_base_recipes_ids_hashset = HashSet(get_curated_base_recipes_ids_list)
        get_curated_base_recipes_ids_list.clear()
        get_curated_base_recipes_ids_list.addAll(get_base_recipes_ids_hashset)

        val availableRecipeList = ArrayList<Int>()

        // Keep recipes whose base and mixer ingredients are all available
        for (i in get_curated_base_recipes_ids_list.indices) {
            // Loads all base ids and all mixer ids the recipe needs. Both lists must be covered
            // for the recipe to be kept.
            val get_allRecipes_BaseList: List<Int> = AppDatabase.getDatabase(this)
                ?.curatedIngredientsBaseDao()?.getAllids(get_curated_base_recipes_ids_list[i])!!
            val get_allRecipes_MixerList: List<Int> = AppDatabase.getDatabase(this)
                ?.curatedIngredientsMixerDao()?.getAllids(get_curated_base_recipes_ids_list[i])!!

            // A recipe with no base rows keeps base_found true, so only its mixers decide. The
            // same holds for mixer_found when a recipe has no mixer rows.
            var base_found = true
            for (base_id in get_allRecipes_BaseList) {
                if (baseIds.contains(base_id)) {
                    base_found = true
                } else {
                    base_found = false
                    break
                }
            }
            var mixer_found = true
            for (mixer_id in get_allRecipes_MixerList) {
                if (!mixerIds.contains(mixer_id)) {
                    mixer_found = false
                    break
                }
            }
            if (mixer_found && base_found)
                availableRecipeList.add(
                    get_curated_base_recipes_ids_list[i]
                )
        }
        curatedinRecipeIntegers = availableRecipeList
        checkCustomRecipes(baseIds, mixerIds)
    }

    /**
     * Applies the same coverage rule as setData to user recipes, using the user base and mixer
     * tables. It then loads both kinds of recipe and attaches the adapter. It expects the id sets
     * setData has already widened and deduplicated.
     */
    private fun checkCustomRecipes(allIds: List<Int>, mixerallIds: List<Int>) {
        val get_curated_base_recipes_ids_list = ArrayList<Int>()
        // Uses the same 100-id batching as setData for the base lookup. The mixer lookup is again
        // a single call.
        val base_list_batches = allIds.chunked(100)
        for (i in base_list_batches) {
            val response =
                AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.getRecipesids(
                    i
                )

            get_curated_base_recipes_ids_list.addAll(response?.toMutableList() ?: mutableListOf())
        }
        val response = AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.getRecipesids(
            mixerallIds
        )
        get_curated_base_recipes_ids_list.addAll(response!!)

        // Removes duplicate user recipe ids that matched through more than one held ingredient.
        val base_all_ids = HashSet(get_curated_base_recipes_ids_list)
        get_curated_base_recipes_ids_list.clear()
        get_curated_base_recipes_ids_list.addAll(base_all_ids)

        val availableRecipeList = ArrayList<Int>()

        // Keep custom recipes whose base and mixer ingredients are all available
        for (i in get_curated_base_recipes_ids_list.indices) {
            val get_allRecipes_BaseList: List<Int> = AppDatabase.getDatabase(this)
                ?.userCuratedIngredientsBaseDao()?.getAllIds(get_curated_base_recipes_ids_list[i])!!
            val get_allRecipes_MixerList: List<Int> = AppDatabase.getDatabase(this)
                ?.userCuratedMixerBaseDao()?.getAllIds(get_curated_base_recipes_ids_list[i])!!
            var base_found = true
            for (base_id in get_allRecipes_BaseList) {
                if (!allIds.contains(base_id)) {
                    base_found = false
                    break
                }
            }
            var mixer_found = true
            for (mixer_id in get_allRecipes_MixerList) {
                if (!mixerallIds.contains(mixer_id)) {
                    mixer_found = false
                    break
                }
            }
            if (mixer_found && base_found)
                availableRecipeList.add(get_curated_base_recipes_ids_list[i])
        }
        customRecipeIntegers = availableRecipeList
        // Each user recipe becomes a RecipeModel with isCustom = 1. Only id, name, the ingredient
        // text, image and mix technique are copied for the list row.
        val fetchCustomRecipes =
            AppDatabase.getDatabase(this)?.userRecipeDao()?.getAllById(customRecipeIntegers)
        if (!fetchCustomRecipes.isNullOrEmpty()) {
            for (user in fetchCustomRecipes) {
                val recipeModel = RecipeModel()
                recipeModel.id = user.id
                recipeModel.name = user.name
                recipeModel.recipesIngredients = user.recipesIngredients
                recipeModel.isCustom = 1
                recipeModel.image = user.image
                recipeModel.mixTechnique = user.mixTechnique
                recipesList.add(recipeModel)
            }
        }
        // Curated recipes are loaded by the ids setData kept. They go after the custom ones, so
        // custom recipes appear first in the list.
        val fetchAvailRecipes =
            AppDatabase.getDatabase(this)?.recipeDao()?.getAllById(curatedinRecipeIntegers)

        if (!fetchAvailRecipes.isNullOrEmpty()) {
            recipesList.addAll(fetchAvailRecipes)
        }
        // The activity is passed both as context and as the CraftCallBack, so row taps come back
        // to onCraftClick.
        partyModeReadytoPourAdapter = PartyModeReadytoPourAdapter(
            this@PartyModeReadyToPour,
            recipesList,
            this@PartyModeReadyToPour
        )
        rvPartyModeReadyToPour.adapter = partyModeReadytoPourAdapter
        partyModeReadytoPourAdapter.notifyItemRangeChanged(0, recipesList.size - 1)
    }

    /**
     * Creates a passcode in two taps of the same button. The first valid entry is remembered and
     * the dialog switches to confirmation. The second entry must match before the passcode is
     * saved. The dialog cannot be cancelled by touch or back, so only backBtn or a matching
     * confirmation closes it.
     */
    private fun openPassCodeDialog() {
        val dialog = Dialog(this@PartyModeReadyToPour, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_enter_passcode)

        val nextTv = dialog.findViewById<TextView>(R.id.nextTv)
        val titleTextView = dialog.findViewById<TextView>(R.id.titleTextView)
        val subTitleTv = dialog.findViewById<TextView>(R.id.subTitleTv)
        val errorTv = dialog.findViewById<TextView>(R.id.errorTv)
        val backBtn = dialog.findViewById<ImageView>(R.id.backBtn)
        var editText1 = dialog.findViewById<EditTextBackEvent>(R.id.editText1)
        var editText2 = dialog.findViewById<EditTextBackEvent>(R.id.editText2)
        var editText3 = dialog.findViewById<EditTextBackEvent>(R.id.editText3)
        var editText4 = dialog.findViewById<EditTextBackEvent>(R.id.editText4)

        editText1.isCursorVisible = false
        editText2.isCursorVisible = false
        editText3.isCursorVisible = false
        editText4.isCursorVisible = false

        // Chains the four fields. Each one moves focus forward after one character and back when
        // it is emptied. Field 1's previous field is itself, so the watcher's self check stops it
        // from refocusing itself. Field 4's next field is itself, so focus stays on it after the
        // last digit.
        textWatcher(editText1, editText2, editText1, this@PartyModeReadyToPour)
        textWatcher(editText2, editText3, editText1, this@PartyModeReadyToPour)
        textWatcher(editText3, editText4, editText2, this@PartyModeReadyToPour)
        textWatcher(editText4, editText4, editText3, this@PartyModeReadyToPour)
        // Only fields 2 to 4 get a back-key handler, because field 1 has no field before it.
        editTextBackKeyListener(editText2, editText1)
        editTextBackKeyListener(editText3, editText2)
        editTextBackKeyListener(editText4, editText3)

        // These two locals are captured by the click lambda, so they keep their values across taps
        // for the life of this dialog. A new dialog starts again at the first step.
        var passcodeString = ""
        var isFirstTimeTapNextButton = false

        nextTv.setOnClickListener {
            // Joins the trimmed fields. An empty field shortens the result: "1", "2", "3" and ""
            // give "123", length 3, which leads to the invalid-passcode message.
            val s =
                editText1.text.toString().trim() + editText2.text.toString().trim() + editText3.text.toString()
                    .trim() + editText4.text.toString().trim()

            // Resets all four fields to white on every tap, so the red shown after a mismatch
            // clears when the user tries again.
            editText1.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
            editText1.setTextColor(resources.getColor(R.color.white))
            editText2.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
            editText2.setTextColor(resources.getColor(R.color.white))
            editText3.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
            editText3.setTextColor(resources.getColor(R.color.white))
            editText4.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
            editText4.setTextColor(resources.getColor(R.color.white))

            errorTv.visibility = View.INVISIBLE
            if (s.length >= 4) {
                // First valid entry: it is stored as the passcode to confirm, and the title,
                // subtitle and button text switch to the confirm step.
                if (!isFirstTimeTapNextButton) {
                    isFirstTimeTapNextButton = true
                    passcodeString = s
                    titleTextView.text = "Confirm Passcode"
                    subTitleTv.text = "Re-enter your passcode to confirm and complete the setup."
                    nextTv.text = "Set Passcode"
                    // Clearing the fields fires each watcher with empty text, which pulls focus
                    // backwards. The explicit requestFocus then makes sure entry restarts at field
                    // 1.
                    editText1.setText("")
                    editText2.setText("")
                    editText3.setText("")
                    editText4.setText("")
                    editText1.requestFocus()
                } else {
                    // A match saves the passcode under "hostModePassCode", shows the saved dialog,
                    // refreshes the lock icon and back button, and closes this dialog.
                    if (s == passcodeString) {
                        Config.setPrefString("hostModePassCode", s)
                        openPassCodeSavedDialog()
                        checkLockIcon()
                        dialog.dismiss()
                    } else {
                        // On a mismatch the dialog stays in the confirm step with the first entry
                        // kept. The fields are coloured red but not cleared.
                        errorTv.visibility = View.VISIBLE
                        editText1.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.dark_red))
                        editText1.setTextColor(resources.getColor(R.color.dark_red))
                        editText2.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.dark_red))
                        editText2.setTextColor(resources.getColor(R.color.dark_red))
                        editText3.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.dark_red))
                        editText3.setTextColor(resources.getColor(R.color.dark_red))
                        editText4.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.dark_red))
                        editText4.setTextColor(resources.getColor(R.color.dark_red))
                    }
                }
            } else {
                Commons.showMessage(this, resources.getString(R.string.enter_valid_passcode))
            }
        }

        // Closing here saves nothing. Both steps are lost because each call builds a new dialog.
        backBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun textWatcher(
        editText: EditTextBackEvent,
        nextEditText: EditTextBackEvent,
        previousEditText: EditTextBackEvent,
        context: Context
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Moves focus to the next field once a digit is entered, back when cleared
            override fun afterTextChanged(s: Editable?) {
                // Only a text length of exactly 1 moves focus forward. Pasting several characters
                // leaves focus where it is.
                if (s?.length == 1) {
                    nextEditText.requestFocus()
                } else if (s.isNullOrEmpty() && editText != previousEditText) {
                    previousEditText.requestFocus()
                }
            }
        })
    }

    /**
     * Deleting in an already empty field changes no text, so no watcher fires. This key handler
     * moves focus to the previous field in that case and consumes the event. In every other case
     * it returns false, so the field handles the key itself.
     */
    private fun editTextBackKeyListener(
        editText: EditTextBackEvent,
        previousEditText: EditTextBackEvent
    ) {
        editText.setOnKeyListener { v, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_CLEAR) && event.action == KeyEvent.ACTION_DOWN) {
                if (editText.text!!.isEmpty()) {
                    previousEditText.requestFocus()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    /**
     * A confirmation-only dialog. Its single button just closes it.
     */
    private fun openPassCodeSavedDialog() {
        val dialog = Dialog(this@PartyModeReadyToPour, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_saved_passcode)

        val startCraftingTv = dialog.findViewById<TextView>(R.id.startCraftingTv)

        startCraftingTv.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * With host mode on, the back button is disabled and dimmed to 0.5 alpha so the screen cannot
     * be left by it, and the lock icon is shown. Otherwise back is enabled again and the unlock
     * icon is shown.
     */
    fun checkLockIcon() {
        if (Commons.isHostModeEnable()) {
            ivBack.isEnabled = false
            ivBack.alpha = 0.5f
            ivPartyModeLock.setImageDrawable(resources.getDrawable(R.drawable.icon_lock))
        } else {
            ivBack.isEnabled = true
            ivBack.alpha = 1f
            ivPartyModeLock.setImageDrawable(resources.getDrawable(R.drawable.icon_unlock))
        }
    }

    /**
     * Shows PerishableIngredientsAvailableDialog and returns true when a perishable station has
     * expired. Every perishable station is judged, and the first expired one shows the dialog and
     * returns true. Stations with no perishable value in the database are
     * skipped. Expired means the station's updated time is earlier than the current UTC time.
     */
    fun checkPerishableIngredientsInStationsDialog(): Boolean {
        val instance = AppDatabase.getDatabase(this)
        // The station query result is asserted non-null, so a missing database throws here rather
        // than returning false.
        val model: List<StationModel> = instance?.stationDao()?.getAll()!!
        if (model.isNotEmpty()) {
            for (data in model) {
                val isPerishable =
                    AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getPerishableById(data.ingredient)
                if (isPerishable != null) {
                    // The looked-up flag is written onto the StationModel inside model. The dialog
                    // therefore receives the stations with perishable filled in up to the first
                    // expired one.
                    data.perishable = isPerishable
                    if (data.perishable!!) {
                        val isPerishableExpired =
                            Config.getMillisFromTimeStamp(data.updated) < Config.getCurrentMillisForUTC()
                        if (isPerishableExpired) {
                            PerishableIngredientsAvailableDialog(this, model)
                            return true
                        }
                    }
                }
            }
            return false
        }
        return false
    }

    /**
     * Guards run in order: login, then data-updated, then connection. A failed login shows the
     * login dialog. A failed data or connection check ends the tap with no action in this method.
     * Device 1 gets the full station check, and any other selected device goes straight to
     * PouringActivity with the tapped id.
     */
    override fun onCraftClick(recipeId: Int) {
        if (Commons.isSuccessLogin(this)) {
            if (LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)) {
                if (BluetoothService.mBindedService?.btConnect == true) {
                    if (BarsysApplication.whichDeviceSelect == 1) {
                        // Set to true when the setLogic path is taken. It decides whether the
                        // inline result block below or a LogicCallback finishes the flow.
                        var apiCallRequire = false
                        // An expired perishable station shows its dialog and stops the craft.
                        if (!checkPerishableIngredientsInStationsDialog()) {
                            val instance = AppDatabase.getDatabase(this)!!
                            val model: List<StationModel> = instance.stationDao().getAll()
                            val ingredientids = ArrayList<Int>()
                            var mixerQtyCheck = false
                            // Resets the state shared with setLogic and getParentChildMixListData,
                            // so results from an earlier tap cannot leak into this one.
                            isItemAvailable = false
                            mixerallIds.clear()
                            mixerallIds = ArrayList()
                            parentChildMap.clear()
                            // The id is looked up as a curated recipe first. Only when that
                            // returns null is it treated as a user recipe.
                            val data: RecipeModel? =
                                AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(recipeId)
                            if (data != null) {
                                recipeModel = data

                                val curatedIngredientsGarnishModelArr: List<CuratedIngredientsGarnishModel> =
                                    AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()
                                        ?.getAllRequired(recipeModel.id)!!
                                // The required garnishes are attached to the loaded recipe before
                                // Config.getRecipe receives it.
                                data.curatedIngredientsGarnishModels =
                                    curatedIngredientsGarnishModelArr as ArrayList<CuratedIngredientsGarnishModel>

                                // The recipe returned by Config.getRecipe replaces recipeModel and
                                // is marked as curated.
                                recipeModel = Config.getRecipe(this, recipeModel)
                                recipeModel.isCustom = 0
                            } else {
                                // A precondition holds here: the id must exist in one of the two
                                // tables. An id found in neither throws on the non-null assertion
                                // that follows.
                                val userRecipeModel: UserRecipeModel? =
                                    AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(recipeId)
                                val recipe = RecipeModel()
                                recipe.id = userRecipeModel!!.id
                                recipe.name = userRecipeModel.name
                                recipe.image = userRecipeModel.image
                                recipe.description = userRecipeModel.description
                                recipe.fkIngredientGlass = userRecipeModel.fkIngrediendGlass
                                recipe.mixTechnique = userRecipeModel.mixTechnique
                                recipe.likedByYou = userRecipeModel.likedByYou
                                recipe.isCustom = 1

                                //BASE LIST DATA CONVERTED IN CURATED MODEL
                                val curatedBaseList: List<UserCuratedIngredientsBaseModel>? =
                                    AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()
                                        ?.getAll(userRecipeModel.id)
                                for (i in curatedBaseList!!.indices) {
                                    val baseModel = CuratedIngredientsBaseModel()
                                    baseModel.id = curatedBaseList[i].id
                                    baseModel.name = curatedBaseList[i].name
                                    baseModel.fkIngredientBase =
                                        curatedBaseList[i].fkIngredientBase
                                    // User base quantities are converted to Double. A null
                                    // quantity throws because of the non-null assertion.
                                    baseModel.baseQuantValue =
                                        curatedBaseList[i].baseQuantValue!!.toDouble()
                                    baseModel.fkNewIngredientBase =
                                        curatedBaseList[i].fkNewIngredientBase
                                    recipe.curatedIngredientsBaseModels.add(baseModel)
                                }

                                //MIXER LIST DATA CONVERTED IN CURATED MODEL
                                val curatedMixerList: List<UserCuratedMixersBaseModel>? =
                                    AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()
                                        ?.getAll(userRecipeModel.id)
                                for (i in curatedMixerList!!.indices) {
                                    val curatedMixersBaseModel = CuratedMixersBaseModel()
                                    curatedMixersBaseModel.id = curatedMixerList[i].id
                                    curatedMixersBaseModel.name = curatedMixerList[i].name
                                    curatedMixersBaseModel.fkIngredientMixer =
                                        curatedMixerList[i].fkIngredientMixer
                                    curatedMixersBaseModel.mixerQuantValue =
                                        curatedMixerList[i].mixerQuantValue
                                    curatedMixersBaseModel.fkNewIngredientMixer =
                                        curatedMixerList[i].fkNewIngredientMixer
                                    recipe.curatedMixersBaseModels.add(curatedMixersBaseModel)
                                }

                                //GARNISH LIST DATA CONVERTED IN CURATED MODEL
                                val curatedGarnishModel: List<UserCuratedIngredientsGarnishModel>? =
                                    AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()
                                        ?.getAllById(userRecipeModel.id)
                                for (i in curatedGarnishModel!!.indices) {
                                    val curatedGarnishModel1 = CuratedIngredientsGarnishModel()
                                    curatedGarnishModel1.id = curatedGarnishModel[i].id
                                    curatedGarnishModel1.fkIngredientGarnish =
                                        curatedGarnishModel[i].fkIngredientGarnish
                                    // Garnish metric is converted to Int and the garnish value to
                                    // Double. Both must be non-null.
                                    curatedGarnishModel1.garnishQuantMetric =
                                        curatedGarnishModel[i].garnishQuantMetric!!.toInt()
                                    curatedGarnishModel1.garnishQuantValue =
                                        curatedGarnishModel[i].garnishQuantValue!!.toDouble()
                                    curatedGarnishModel1.fkNewIngredientGarnish =
                                        curatedGarnishModel[i].fkNewIngredientGarnish
                                    recipe.curatedIngredientsGarnishModels.add(
                                        curatedGarnishModel1
                                    )
                                }
                                recipeModel = recipe
                            }

                            // With no stations at all, the user is told to add ingredients and
                            // nothing else runs.
                            if (model.isNotEmpty()) {
                                var ingredientQtyCheck1 = false
                                val baseList = recipeModel.curatedIngredientsBaseModels
                                // Base rows with fkIngredientBase 0 are left out. Only non-zero
                                // ids take part in the availability and quantity checks.
                                val filterList = baseList.filter { it.fkIngredientBase != 0 }
                                if (filterList.isNotEmpty()) {
                                    for (ingredientData in filterList) {
                                        ingredientids.add(ingredientData.fkIngredientBase)
                                    }
                                }

                                mixerallIds.clear()

                                if (isItemAvailable) {
                                    if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                                        for (mixerdata in recipeModel.curatedMixersBaseModels) {
                                            mixerallIds.add(mixerdata.fkIngredientMixer)
                                        }

                                        for (ingredientData in recipeModel.curatedMixersBaseModels) {
                                            isItemAvailable =
                                                Constants.isStationInMixerList(model as ArrayList<StationModel>, ingredientData)
                                            if (!isItemAvailable) {
                                                break
                                            }
                                        }
                                    }
                                } else {
                                    // Collects the recipe's mixer ids. setLogic later widens them
                                    // with station parents and maps them through parentChildMap.
                                    for (mixerdata in recipeModel.curatedMixersBaseModels) {
                                        mixerallIds.add(mixerdata.fkIngredientMixer)

                                    }
                                }

                                // The quantity loops below hand their results to the craft
                                // callback through these.
                                val isCheckParentChild = Ref.BooleanRef().apply { element = true }
                                // The callback passed to setLogic receives these same Ref objects.
                                // The values written into them below are therefore the ones it
                                // reads when the posted work runs.
                                val isIngredientsQtyAvailable = Ref.BooleanRef()
                                val isMixerQtyAvailable = Ref.BooleanRef()
                                // Items not confirmed yet: resolve parent/child ingredients first
                                if (!isItemAvailable) {
                                    // Marks that the outcome is decided by the callback rather
                                    // than by the inline block further down.
                                    apiCallRequire = true
                                    myProgressDialog = MyProgressDialog.show(this, "", "")

                                    // setLogic() posts its work to the main looper, so its
                                    // callback runs only after onCraftClick() has returned. By
                                    // then the quantity loops below have set their flags. This
                                    // inline copy checks the recipe's own ids and passes no
                                    // parent map; setLogic takes PartyModeReadyToPourOnCraftClick,
                                    // which checks through parentChildMap and hands it to pouring.
                                    val directIdsCheck = object : MixDetailsActivity.LogicCallback {
                                        override fun onLogicCompleted() {
                                            Log.d(
                                                "TAG",
                                                "onLogicCompleted: hello - 1.0 $apiCallRequire"
                                            )
                                            myProgressDialog.dismiss()
                                            if (apiCallRequire) {
                                                Log.d("TAG", "onLogicCompleted: hello - 1")
                                                if (isItemAvailable && mixerQtyCheck && ingredientQtyCheck1) {
                                                    val intent = Intent(this@PartyModeReadyToPour, PouringActivity::class.java)
                                                    intent.putExtra("recipeId", recipeModel.id)
                                                    startActivityForResult(intent, 555)
                                                } else if (!isItemAvailable) {
                                                    showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                                } else {
                                                    showToast(
                                                        resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Passes the non-zero base ids and the station list. setLogic
                                    // uses them to build parentChildMap and set isItemAvailable
                                    // before it calls back.
                                    setLogic(PartyModeReadyToPourOnCraftClick(isCheckParentChild, ingredientids, this, filterList,
                                        isIngredientsQtyAvailable, model, isMixerQtyAvailable), ingredientids, model)
                                }

                                // Check station quantities of the base ingredients
                                if (filterList.isNotEmpty()) {
                                    for (baseModel in filterList) {
                                        // Each call receives the previous result, and the loop
                                        // stops at the first base without enough quantity.
                                        // Example: bases 5 and 8 where station 5 is short gives
                                        // false after the first call, and 8 is never checked.
                                        ingredientQtyCheck1 = Constants.isQtyInIngredientsList(model as ArrayList<StationModel>,baseModel,ingredientQtyCheck1)
                                        if (!ingredientQtyCheck1) {
                                            break
                                        }
                                    }
                                } else ingredientQtyCheck1 = true

                                if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                                    for (index4 in recipeModel.curatedMixersBaseModels.indices) {
                                        // Works like the base loop for mixers and stops at the
                                        // first short mixer. A recipe with no mixers counts as
                                        // having enough.
                                        mixerQtyCheck = Constants.isQtyInMixerList(
                                            model as ArrayList<StationModel>,
                                            recipeModel
                                                .curatedMixersBaseModels[index4],
                                            mixerQtyCheck
                                        )
                                        if (!mixerQtyCheck) {
                                            break
                                        }
                                    }
                                } else mixerQtyCheck = true
                                isIngredientsQtyAvailable.element = ingredientQtyCheck1
                                isMixerQtyAvailable.element = mixerQtyCheck


                                // Used only when setLogic was not called. The result is decided
                                // immediately: all three checks true starts PouringActivity with
                                // request code 555. Otherwise a missing ingredient is reported
                                // before a short quantity.
                                if (!apiCallRequire) {
                                    Log.d("TAG", "onLogicCompleted: hello - 2")
                                    if (isItemAvailable && mixerQtyCheck && ingredientQtyCheck1) {
                                        val intent = Intent(this@PartyModeReadyToPour, PouringActivity::class.java)
                                        intent.putExtra("recipeId", recipeModel.id)
                                        startActivityForResult(intent, 555)
                                    } else {
                                        Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                                        if (!isItemAvailable) {
                                            showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                        } else {
                                            showToast(
                                                resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station)
                                            )
                                        }
                                    }
                                }

                            } else {
                                showToast(resources.getString(R.string.str_please_add_ingredients_into_station))
                            }
                        }
                    } else {
                        // Any device other than 1 skips the station, perishable and quantity
                        // checks and pours the tapped id directly.
                        val intent = Intent(this@PartyModeReadyToPour, PouringActivity::class.java)
                        intent.putExtra("recipeId", recipeId)
                        startActivityForResult(intent, 555)
                    }
                }
            }
        } else {
            Commons.showLoginAskingDialog(this)
        }
    }

    /**
     * Decides whether every base id, and then every mixer id, is served by a station either
     * directly or through its parent. The decision is stored in isItemAvailable and the callback
     * is always invoked at the end. It reads recipeModel, mixerallIds and parentChildMap as
     * onCraftClick left them.
     */
    private fun setLogic(
        logicCallback: MixDetailsActivity.LogicCallback,
        allIds: List<Int>,
        stationModelList: List<StationModel>
    ) {
        val handler = Handler(Looper.getMainLooper())
        // The 10 ms post moves the database work and the decision to after the current main-thread
        // message, that is, after onCraftClick has finished.
        handler.postDelayed({
            val parent_list: List<IngredientsTable> =
                Constants.getParentChain(this, allIds)
            val isNotEmpty = parent_list.isNotEmpty()
            // If the parent chain is empty no id gets mapped. Because parentChildMap was cleared
            // on the tap, every id then fails below, unless allIds is empty.
            if (isNotEmpty) {
                for (base_data in allIds) {
                    val ingredient_data: IngredientsTable? =
                        AppDatabase.getDatabase(this)?.ingredientsDao()
                            ?.getIngredientById(base_data)

                    // An id is mapped when a station holds it or, for a non-zero
                    // parent_ingredient_id, its parent. Any other id stays unmapped and fails the
                    // check below.
                    if (ingredient_data != null) {
                        for (index1 in stationModelList.indices) {
                            // Example: id 12 has parent 3 and a station holds 3. For that station
                            // the skip condition is false, so 12 maps to 3. A station holding 12
                            // itself would map 12 to 12.
                            if (base_data != stationModelList[index1].ingredient
                                && (ingredient_data.parent_ingredient_id == 0
                                    || ingredient_data.parent_ingredient_id != stationModelList[index1].ingredient)
                            ) {
                                continue
                            }
                            parentChildMap[base_data] = stationModelList[index1].ingredient
                            break
                        }
                    }
                }
            }
            // Every id needs a mapped entry whose station ingredient is present
            var status = false
            // For each id with a map entry, the stations are scanned for the mapped value. status
            // ends true only if that value is held. An id with no entry sets found false and stops
            // the loop.
            label@ for (base_data in allIds) {
                var found = false
                for (entry in parentChildMap.entries) {
                    val key: Int = entry.key
                    val value: Int = entry.value
                    if (base_data == key) {
                        for (index1 in stationModelList.indices) {
                            if (stationModelList[index1].ingredient == value) {
                                isItemAvailable = true
                                status = true
                                break
                            }
                            status = false
                        }
                        if (!status) {
                            isItemAvailable = false
                            break@label
                        }
                        found = true
                    }
                }
                if (!found) {
                    isItemAvailable = false
                    break
                }
            }

            // With no base ids to check, the loop never runs. The recipe is then treated as
            // available, so only its mixers decide.
            if (allIds.isEmpty() && !isItemAvailable) {
                isItemAvailable = true
            }

            if (isItemAvailable) {
                if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                    Constants.mapIdsHeldByStations(mixerallIds, stationModelList, parentChildMap)
                    //manage mixer list
                    mixerallIds = getParentChildMixListData(mixerallIds, stationModelList)
                    if (mixerallIds.isNotEmpty()) {
                        Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                        val ingredientIds = ArrayList<Int>()
                        // Each mixer id is translated to the station ingredient it maps to.
                        // Unmapped ids are kept as they are, so the final check sees station-held
                        // ids wherever a mapping exists.
                        for (base_data in mixerallIds) {
                            if (parentChildMap.containsKey(base_data)) {
                                val ingredientIds1: Int = parentChildMap.get(base_data)!!
                                ingredientIds.add(ingredientIds1)
                            } else {
                                ingredientIds.add(base_data)
                            }
                        }
                        if (ingredientIds.isEmpty()) {
                            ingredientIds.addAll(mixerallIds)
                        }

                        // The final availability for recipes with mixers comes from
                        // isStationInParentIngredientsList2 over the translated ids. It overwrites
                        // the base result computed above.
                        isItemAvailable = Constants.isStationInParentIngredientsList2(ingredientIds, stationModelList as ArrayList<StationModel>)
                    }
                }
            }
            // Called whether or not the recipe is available. The callback reads isItemAvailable to
            // pick the outcome.
            logicCallback.onLogicCompleted()
        }, 10)
    }


    /**
     * Maps mixers to the station mixer matching them or their parent and appends those station ids
     * @param mixerallIds mixer all ids
     * @param stationModelList stations
     * @return the given mixer ids with the mapped station mixer ids added
     */
    private fun getParentChildMixListData(
        mixerallIds: MutableList<Int>,
        stationModelList: List<StationModel>
    ): MutableList<Int> {
        val parent_list: List<MixersTable> =
            Constants.getParentMixerChain(
                this,
                mixerallIds
            )
        val list = ArrayList<Int>()
        // When no parent chain comes back, the list is returned unchanged and no mappings are
        // added.
        if (parent_list.isNotEmpty()) {
            for (base_data in mixerallIds) {
                val ingredient_data = AppDatabase.getDatabase(this)?.mixersDao()
                    ?.getIngredientsById(base_data)

                // Only mixers with a non-zero parent are mapped here. A mixer with no parent is
                // left to the caller's direct translation.
                if (ingredient_data != null && ingredient_data.parent_ingredient_id != 0) {
                    for (index1 in stationModelList.indices) {
                        // && binds tighter than ||, so this matches a station that holds either
                        // the mixer itself or its parent, and in both cases the station must be of
                        // type "1".
                        if (base_data == stationModelList[index1].ingredient &&
                            stationModelList[index1].type == "1"
                            || ingredient_data.parent_ingredient_id == stationModelList[index1].ingredient &&
                            stationModelList[index1].type == "1"
                        ) {
                            parentChildMap[base_data] = stationModelList[index1].ingredient
                            // The station id is added only if the incoming list does not already
                            // contain it. The check is against mixerallIds, not against the new
                            // list.
                            if (!mixerallIds.contains(stationModelList[index1].ingredient)) {
                                list.add(stationModelList[index1].ingredient)
                            }
                            break
                        }
                    }
                }
            }
            // The new ids are appended after the loop, so mixerallIds is not changed while it is
            // being iterated.
            mixerallIds.addAll(list)
        }
        // Returns the same list object it was given, now extended, and the caller stores it back
        // into mixerallIds.
        return mixerallIds
    }

    override fun onProgress(progress: Int, text: String) {

    }

    override fun onConnectionChanged(state: Boolean) {
        // On disconnect, the global BLE manager, bound service and device selection are cleared,
        // along with the passcode. A disconnect activity is recorded using the stored device name,
        // and control goes through Config.bluetoothOff to HomeActivity. A connect event does
        // nothing here.
        if (!state) {
            BarsysApplication.bleManager = null
            BluetoothService.mBindedService = null
            BarsysApplication.whichDeviceSelect = -1
            Config.setPrefString("hostModePassCode", "")
            Config.callAddActivity(
                this,
                Act.disconnect360.value,
                Config.getPrefString("deviceName360")
            )
            Config.bluetoothOff(this, HomeActivity::class.java)
        }

    }

    /**
     * A live connection shows the connected-device dialog. If the adapter is enabled but not
     * connected, the device chooser opens. If the adapter is off, the enable prompt opens.
     */
    fun clickOnBluetooth() {
        if (BluetoothService.mBindedService?.btConnect == true) {
            openDeviceConnectedDialog()
        } else if (BluetoothAdapter.getDefaultAdapter().isEnabled)
            openDialog()
        else
            openBluetoothOnPermissionDialog()

    }

    fun openDialog() {
        var dialog = Dialog(this@PartyModeReadyToPour, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)

        val closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)
        val barsys_coaster_layout: LinearLayout = dialog.findViewById(R.id.barsys_coaster_layout)
        val barsys360Layout: LinearLayout = dialog.findViewById(R.id.barsys360Layout)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)

        // The blur samples the activity's content root, so the page behind the dialog shows
        // through blurred.
        val decorView = window.decorView
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView: ViewGroup = decorView.findViewById(android.R.id.content)
        val radius: Float = 20F
        blurView.setupWith(
            rootView, RenderScriptBlur(this@PartyModeReadyToPour)
        )
            .setBlurRadius(radius)

        // Clipping to the background outline keeps the blur inside the background's shape.
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(20f)

        closeImageView.setOnClickListener {
            // Closing the chooser clears the device selection to -1, so onResume and
            // setBluetoothIcon treat it as no device.
            BarsysApplication.whichDeviceSelect = -1
            dialog.dismiss()
        }

        // The coaster sets whichDeviceSelect to 0 after setOnResume and bluetoothClick have run.
        // The 360 branch sets its value of 1 before them, so code reached from those two calls
        // sees different selection values in the two branches.
        barsys_coaster_layout.setOnClickListener {
            dialog.dismiss()
            BaseActivity.activity = this
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
            BarsysApplication.whichDeviceSelect = 0
        }

        barsys360Layout.setOnClickListener {
            dialog.dismiss()
            BaseActivity.activity = this
            ConnectionReceiver.bindListener(this)
            BarsysApplication.whichDeviceSelect = 1
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
        }

        dialog.show()
    }

    private fun openBluetoothOnPermissionDialog() {
        var dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_bluetooth_permission)
        val enableTv = dialog.findViewById<TextView>(R.id.enableTv)

        enableTv.setOnClickListener {
            dialog.dismiss()
            BaseActivity.activity = this
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // On Android 12 and later, BLUETOOTH_CONNECT must be granted before the enable
            // request. If it is missing, the permission is requested with code 24 and this tap
            // ends without sending the enable intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(
                        BaseActivity.activity!!,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        BaseActivity.activity!!,
                        BLUETOOTH_PERMISSIONS_S1, 24
                    )
                    return@setOnClickListener
                }
            }
            // Asks the system to switch Bluetooth on, with request code 1.
            startActivityForResult(intent, 1)
        }
        dialog.show()
    }

    /**
     * Empty below Android 12 and used only inside the Android 12 branch. Property initializers run
     * during construction, so it is set before any click listener can read it.
     */
    private val BLUETOOTH_PERMISSIONS_S1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf<String>()
    }

    private fun openDeviceConnectedDialog() {
        var dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connected)
        val closeImageView = dialog.findViewById<ImageView>(R.id.closeImageView)
        var deviceImg: ImageView = dialog.findViewById(R.id.deviceImg)
        var deviceTitle: TextView = dialog.findViewById(R.id.deviceTitle)
        var deviceName: TextView = dialog.findViewById(R.id.deviceName)
        var disconnectTv: TextView = dialog.findViewById(R.id.disconnectTv)

        val blurView: BlurView = dialog.findViewById(R.id.blurView)

        val decorView = window.decorView
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView: ViewGroup = decorView.findViewById(android.R.id.content)
        val radius: Float = 20F
        blurView.setupWith(
            rootView, RenderScriptBlur(this@PartyModeReadyToPour)
        )
            .setBlurRadius(radius)

        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(20f)

        closeImageView.setOnClickListener {
            dialog.dismiss()
        }

        disconnectTv.setOnClickListener {
            dialog.dismiss()
            // If the 360 device is selected and the current BaseActivity is HomeActivity, its
            // control-center and bar pages are refreshed before the BLE link is dropped.
            if (BluetoothService.mBindedService?.btConnect == true) {
                if (BarsysApplication.whichDeviceSelect == 1 && !isDestroyed && BaseActivity.activity is HomeActivity) {
                    (BaseActivity.activity as HomeActivity).updateViewPagerForControlCenter()
                    (BaseActivity.activity as HomeActivity).updateViewPagerForMyBar()
                }
                BluetoothService.mBindedService!!.disconnectble(this@PartyModeReadyToPour)
            }
        }
        // Only device 1 switches the image and title. Other devices keep what the layout sets.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
            deviceTitle.text = "Barsys360"
        }
        deviceName.text = Interchange.name
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 is handled. The requests this class starts use codes 555 and 1. When
        // the returned data carries "ABC" set to true, it is passed on as this screen's result and
        // the screen closes, so a chain of screens can unwind together.
        if (requestCode == 0) {
            val isBack: Boolean? = data?.getBooleanExtra("ABC", false)
            if (isBack == true) {
                setResult(Activity.RESULT_CANCELED, data)
                finish()
            }
        }
    }
}
