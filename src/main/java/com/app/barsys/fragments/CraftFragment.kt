/*
 * Shows the curated and user-made recipes that can be poured from the loaded ingredients, filters
 * them by name, and runs a two-step PIN setup dialog. On resume, setLogic reads the inventory,
 * widens its base and mixer ids with child chains, keeps the recipes whose every required id is
 * present and stores their ids in two fields. getRecipes must run after that: it loads those
 * recipes into recipeModels and userRecipesModel and builds both adapters. setData later filters
 * the same two lists as the search text changes. tempBaseIds and tempMixerIds remember the last
 * inventory so that an unchanged one skips recomputation.
 */
package com.app.barsys.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.AllMixListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.adapter.ReadyToPourAdapter
import com.app.barsys.adapter.ReadyToPourCustomRecipesAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.database.UserInventoryBaseModel
import com.app.barsys.database.UserInventoryMixerModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.MyProgressDialog
import com.google.gson.Gson
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import java.util.Locale
import kotlin.concurrent.thread

class CraftFragment : Fragment() {

    private lateinit var likeImg: ImageView
    private var isLike: Boolean = false
    private lateinit var userImg: ImageView
    private lateinit var searchIcon: ImageView
    private lateinit var barsysImg: ImageView
    private lateinit var searchEditText: EditText
    private lateinit var starterKitTv: TextView
    private lateinit var placeHolderLayout: LinearLayout
    private lateinit var mainLayout: RelativeLayout
    private lateinit var placeHolderTextView: TextView
    private lateinit var bluetoothImg: ImageView
    private lateinit var lockLayout: RelativeLayout
    private lateinit var lockIv: ImageView
    /**
     * Id buckets filled only by getIdsForStyles and addMixers; setLogic swaps each for a fresh
     * empty list at the start of every run, so ids never carry over between runs.
     */
    private var agedBlendedIntegers = ArrayList<Int>()
    private var cranberryIntegers = ArrayList<Int>()
    private var grapeFruitIntegers = ArrayList<Int>()
    private var lemonadeIntegers = ArrayList<Int>()
    private var limeIntegers = ArrayList<Int>()
    private var orangeIntegers = ArrayList<Int>()
    /**
     * Curated recipe ids whose every required base and mixer is in the inventory. setLogic writes
     * it and getRecipes reads it, so getRecipes shows whatever the last completed setLogic run
     * found.
     */
    private var finalIntergersForResume = mutableListOf<Int>()
    /**
     * Same as finalIntergersForResume but for user-made recipes; checkCustomRecipes writes it and
     * getRecipes reads it.
     */
    private var finalCustomIntergersForResume = mutableListOf<Int>()
    private lateinit var readyToPourRv: RecyclerView
    private lateinit var readyToPourCustomRv: RecyclerView
    /**
     * Full, unfiltered source lists for both adapters. setData searches them, and updateList and
     * updateLikeOfRecipe change their likedByYou values in place.
     */
    var userRecipesModel = ArrayList<UserRecipeModel>()
    var recipeModels = ArrayList<RecipeModel>()
    private var whichStyle = 0
    private lateinit var placeHolderTextView3: TextView
    private lateinit var readyToPourInfoIv: ImageView
    private lateinit var searchLayout: RelativeLayout
    /**
     * Shown by onResume before setLogic starts and dismissed from the LogicCallback once setLogic
     * finishes.
     */
    private var myProgressDialog: MyProgressDialog? = null
    /**
     * Snapshot of the inventory taken on the last recomputing run of setLogic. The next run
     * compares against it, position by position, to decide whether recipes must be matched again.
     */
    private var tempBaseIds = ArrayList<UserInventoryBaseModel>()
    private var tempMixerIds = ArrayList<UserInventoryMixerModel>()

    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_craft, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are looked up and wired again each time the view is created.
        init(view)

    }

    /**
     * Binds every view and its click listener; it must run before onResume, since
     * setBluetoothIcon, setData and getRecipes touch these lateinit views.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun init(view: View) {
        // Reports the screen to Airship analytics under the simple class name, "CraftFragment".
        UAirship.shared().analytics.trackScreen(this::class.java.simpleName)
        likeImg = view.findViewById(R.id.likeImg)
        userImg = view.findViewById(R.id.userImg)
        searchIcon = view.findViewById(R.id.searchIcon)
        lockIv = view.findViewById(R.id.lockIv)
        barsysImg = view.findViewById(R.id.barsys_img)
        searchEditText = view.findViewById(R.id.searchEditText)
        starterKitTv = view.findViewById(R.id.starterKitTv)
        readyToPourRv = view.findViewById(R.id.readyToPourRv)
        readyToPourCustomRv = view.findViewById(R.id.readyToPourCustomRv)
        placeHolderLayout = view.findViewById(R.id.placeHolderLayout)
        placeHolderTextView = view.findViewById(R.id.placeHolderTextView)
        mainLayout = view.findViewById(R.id.mainLayout)
        bluetoothImg = view.findViewById(R.id.bluetoothImg)
        lockLayout = view.findViewById(R.id.lockLayout)
        placeHolderTextView3 = view.findViewById(R.id.placeHolderTextView3)
        readyToPourInfoIv = view.findViewById(R.id.readyToPourInfoIv)
        searchLayout = view.findViewById(R.id.searchLayout)

        // When Commons.isHostModeEnable() is true, the like, user, lock and logo taps open the
        // exit-host-mode confirmation instead of their normal action.
        likeImg.setOnClickListener {
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(requireContext())
                return@setOnClickListener
            }
            var getMyFav = Intent(requireActivity(), MyFavoritesActivity::class.java)
            // Started from the activity with request code 555, so the result arrives in the
            // activity's onActivityResult, not in this fragment's.
            requireActivity().startActivityForResult(getMyFav, 555)
        }

        userImg.setOnClickListener {
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(requireContext())
                return@setOnClickListener
            }
            // Only a HomeActivity host has the drawer; under any other host the tap does nothing.
            if (activity is HomeActivity) {
                (activity as HomeActivity?)?.callDrawerMethod()
            }
        }

        // Unlike the other header buttons, the Bluetooth button is not blocked in host mode.
        bluetoothImg.setOnClickListener {
            if (activity is HomeActivity) {
                (activity as HomeActivity?)?.clickOnBluetooth()
            }
        }
        // In normal mode the lock starts PIN creation straight in openPassCodeDialog, skipping the
        // onboarding dialog.
        lockLayout.setOnClickListener {
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(requireContext())
            } else {
                openPassCodeDialog()
            }
        }
        // The logo reacts only in host mode; in normal mode a tap does nothing.
        barsysImg.setOnClickListener {
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(requireContext())
            }
        }

        starterKitTv.setOnClickListener {
            val i = Intent(context, AllMixListActivity::class.java)
            // Opens the mix list with the "StarterKit" extra set to true, under the same request
            // code 555 as favorites.
            i.putExtra("StarterKit", true)
            requireActivity().startActivityForResult(i, 555)
        }

        readyToPourInfoIv.setOnClickListener {
            Config.showCustomDialogForScreenInfo(readyToPourInfoIv, requireContext(), 0)
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every change, including the programmatic clears in onPause and the search
            // icon. The icon becomes a close button while there is text, and filtering always
            // follows. Example: typing "g", "gi", "gin" sends the search event only on the third
            // change, and again on every later change while the trimmed text stays three or more
            // characters long.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isNotEmpty()) {
                    searchIcon.setImageResource(R.drawable.close_img)
                } else {
                    searchIcon.setImageResource(R.drawable.search_icon)
                }
                Log.e("TAG", "onTextChanged: ")
                if (p0.toString().trim().length >= 3) {
                    airshipRecipeSearch(searchEditText.text.toString())
                }
                setData(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Acts only as a clear button; clearing fires onTextChanged with empty text, which makes
        // setData restore the unfiltered lists.
        searchIcon.setOnClickListener {
            if (searchEditText.text.isNotEmpty()) {
                searchEditText.setText("")
            }
        }

    }

    /**
     * Builds and tracks the Airship "search_recipe" custom event on a new background thread, so
     * the keystroke handler does not wait for it.
     */
    private fun airshipRecipeSearch(recipeName: String) {
        thread(start = true) {
            CustomEvent.newBuilder("search_recipe")
                .addProperty("recipe_name", recipeName)
                .build()
                .track()
        }
    }


    /**
     * The icon shows as enabled only when a bound BluetoothService exists and its btConnect is
     * true; a missing service and a disconnected one both show the disabled icon.
     */
    fun setBluetoothIcon() {
        if (BluetoothService.mBindedService != null) {
            if (BluetoothService.mBindedService!!.btConnect.not()) {
                bluetoothImg.setImageDrawable(
                    requireContext().resources.getDrawable(R.drawable.bluetooth_disable))
            } else {
                bluetoothImg.setImageDrawable(
                    requireContext().resources.getDrawable(R.drawable.bluetooth_enable))
            }
        } else {
            bluetoothImg.setImageDrawable(
                requireContext().resources.getDrawable(R.drawable.bluetooth_disable))
        }
    }

    /**
     * Filters the two recipe lists by name and rebuilds their adapters. A blank search shows the
     * full lists again; a non-blank one with both source lists empty leaves the screen unchanged.
     */
    private fun setData(search: String) {
        if (search.trim().isNotEmpty()) {
            if (recipeModels.isNotEmpty().or(userRecipesModel.isNotEmpty())) {

                if (recipeModels.isNotEmpty()) {
                    var recipeModelList = arrayListOf<RecipeModel>()
                    // Matching is a case-insensitive substring test under Locale.ROOT; the search
                    // is trimmed but names are not. Example: " mar " becomes "mar" and matches
                    // both "Margarita" and "Bloody Mary".
                    for (x in recipeModels) {
                        if (x.name.lowercase(Locale.ROOT)
                                .contains(search.lowercase(Locale.ROOT).trim())
                        ) {
                            recipeModelList.add(x)
                        }
                    }
                    if (recipeModelList.isNotEmpty()) {
                        placeHolderLayout.visibility = View.GONE
                        readyToPourRv.visibility = View.VISIBLE

                        // A new adapter and layout manager are built on every keystroke from the
                        // filtered list, which holds the same RecipeModel objects as recipeModels.
                        val readyToPourAdapter =
                            ReadyToPourAdapter(
                                recipeModelList,
                                requireActivity(),
                                requireActivity() as HomeActivity
                            )
                        readyToPourRv.layoutManager = LinearLayoutManager(activity)
                        readyToPourRv.adapter = readyToPourAdapter
                        AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(readyToPourRv, requireContext(), recipeModelList, (readyToPourRv.layoutManager as LinearLayoutManager))

                    } else {
                        // When recipeModels itself is empty this branch is never reached, so the
                        // list keeps whatever visibility it had before.
                        readyToPourRv.visibility = View.GONE
                    }
                }

                if (userRecipesModel.isNotEmpty()) {
                    var userRecipesModelList = arrayListOf<UserRecipeModel>()
                    for (x in userRecipesModel) {
                        if (x.name.lowercase(Locale.ROOT)
                                .contains(search.lowercase(Locale.ROOT).trim())
                        ) {
                            userRecipesModelList.add(x)
                        }
                    }
                    if (userRecipesModelList.isNotEmpty()) {
                        placeHolderLayout.visibility = View.GONE
                        readyToPourCustomRv.visibility = View.VISIBLE

                        val readyToPourAdapter =
                            ReadyToPourCustomRecipesAdapter(
                                userRecipesModelList,
                                requireActivity(),
                                requireActivity() as HomeActivity
                            )
                        readyToPourCustomRv.layoutManager = LinearLayoutManager(activity)
                        readyToPourCustomRv.adapter = readyToPourAdapter
                        AnalyticsEvent().setCustomRecipeCountFromVerticalRecyclerView(readyToPourCustomRv, requireContext(), userRecipesModelList, (readyToPourCustomRv.layoutManager as LinearLayoutManager))

                    } else {
                        readyToPourCustomRv.visibility = View.GONE
                    }
                }

                // The no-match text shows only when both lists ended hidden. Example: "xyz"
                // matches nothing in either list, both hide, and the method returns with the text
                // shown.
                if (readyToPourRv.visibility == View.GONE) {
                    if (readyToPourCustomRv.visibility == View.GONE) {
                        placeHolderTextView3.visibility = View.VISIBLE
                        return
                    }
                }
                placeHolderTextView3.visibility = View.GONE
            }

        } else {
            // A blank search rebuilds the unfiltered lists and always hides the no-match text.
            Log.e("TAG", "setData: 1=" + Gson().toJson(recipeModels))
            Log.e("TAG", "setData: 2=" + Gson().toJson(userRecipesModel))
            if (recipeModels.isNotEmpty()) {
                placeHolderLayout.visibility = View.GONE
                readyToPourRv.visibility = View.VISIBLE

                val readyToPourAdapter = ReadyToPourAdapter(
                    recipeModels,
                    requireActivity(),
                    requireActivity() as HomeActivity
                )
                readyToPourRv.layoutManager = LinearLayoutManager(activity)
                readyToPourRv.adapter = readyToPourAdapter
                AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(readyToPourRv, requireContext(), recipeModels, (readyToPourRv.layoutManager as LinearLayoutManager))
            }

            if (userRecipesModel.isNotEmpty()) {
                // Only this branch and getRecipes pass custom recipes through
                // Config.getUserRecipes; the search branch above shows the filtered
                // userRecipesModel as it is.
                var finalRecipesList =
                    userRecipesModel.let { Config.getUserRecipes(requireContext(), it) }
                if (!finalRecipesList.isNullOrEmpty()) {
                    placeHolderLayout.visibility = View.GONE
                    readyToPourCustomRv.visibility = View.VISIBLE

                    val readyToPourAdapter =
                        ReadyToPourCustomRecipesAdapter(
                            finalRecipesList,
                            requireActivity(),
                            requireActivity() as HomeActivity
                        )
                    readyToPourCustomRv.layoutManager = LinearLayoutManager(activity)
                    readyToPourCustomRv.adapter = readyToPourAdapter
                    AnalyticsEvent().setCustomRecipeCountFromVerticalRecyclerView(readyToPourCustomRv, requireContext(), finalRecipesList, (readyToPourCustomRv.layoutManager as LinearLayoutManager))

                }
            }
            placeHolderTextView3.visibility = View.GONE
        }

    }

    /**
     * Shows a long custom-view toast from the show_toast layout, placed bottom center with a
     * vertical offset of 150 px, using the Airship application context.
     */
    private fun showCustomAlert() {
        var mContext: Context = UAirship.getApplicationContext()
        var inflater: LayoutInflater = layoutInflater
        var layout: View = inflater.inflate(R.layout.show_toast, null)

        val toast = Toast(mContext)
        toast.setView(layout)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 150)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Collects ids from interCuratedBaseDao in three levels and appends them to
     * agedBlendedIntegers, keeping duplicates. Example: baseId 5 gives [7, 8]; 7 gives [9] and 8
     * gives []; 9 gives [10]. The appended result is 7, 8, 9, 10, and anything deeper than the
     * third level is not followed.
     */
    private fun getIdsForStyles(getIds: ArrayList<Int>?, baseId: Int, context: Context) {
        val allids: List<Int> =
            AppDatabase.getDatabase(requireActivity())?.interCuratedBaseDao()?.getAll(baseId)!!
        agedBlendedIntegers.addAll(allids)

        val tempIds1 = ArrayList<Int>()
        val tempIds2 = ArrayList<Int>()
        allids.forEachIndexed { index, id ->
            tempIds1.addAll(
                AppDatabase.getDatabase(requireActivity())!!.interCuratedBaseDao()!!.getAll(id)
            )
        }
        agedBlendedIntegers.addAll(tempIds1)

        tempIds1.forEachIndexed { index, id ->
            tempIds2.addAll(
                AppDatabase.getDatabase(requireActivity())!!.interCuratedBaseDao()!!.getAll(id)
            )
        }
        agedBlendedIntegers.addAll(tempIds2)

    }

    /**
     * Queries mixer ids with the name prefixed by "%", then adds them to the bucket chosen by a
     * case-insensitive match on the name. Names that match no branch add nothing.
     */
    private fun addMixers(mixers: String) {
        val mixerId: List<Int> =
            AppDatabase.getDatabase(requireActivity())!!.mixersDao()!!
                .getMixersIds(
                    "%" + mixers
                )
        when {
            mixers.equals(
                "Cranberry Juice", true
            ) -> {
                cranberryIntegers.addAll(mixerId)
            }
            mixers.equals(
                "Grapefruit Juice", true
            ) -> {
                grapeFruitIntegers.addAll(mixerId)
            }
            mixers.equals(
                "Lemonade", true
            ) -> {
                lemonadeIntegers.addAll(mixerId)
            }
            mixers.equals(
                "Lime Juice", true
            ) -> {
                limeIntegers.addAll(mixerId)
            }
            mixers.equals(
                "Orange Juice", true
            ) -> {
                orangeIntegers.addAll(mixerId)
            }
            mixers.equals(
                "Sugar Syrup", true
            ) -> {
                orangeIntegers.addAll(mixerId)
            }
        }
    }

    /**
     * Posted to the main looper with a 10 ms delay, so the body, and every database query in it,
     * runs on the main thread after the current work. It decides whether the inventory changed,
     * recomputes the matching recipe ids if needed, calls the callback, then renders through
     * getRecipes.
     */
    private fun setLogic(callback: LogicCallback) {
        Handler(Looper.getMainLooper()).postDelayed({
            whichStyle = 0
            agedBlendedIntegers = ArrayList()
            cranberryIntegers = ArrayList()
            grapeFruitIntegers = ArrayList()
            lemonadeIntegers = ArrayList()
            limeIntegers = ArrayList()
            orangeIntegers = ArrayList()
            Log.e("TAG", "setLogic: 1")
            val inventoryIng = ArrayList<UserInventoryBaseModel>()
            val inventoryMix = ArrayList<UserInventoryMixerModel>()
            // With device mode 1 the inventory comes from the station table: rows with type "1"
            // count as mixers and every other row as a base. In other modes it comes from the
            // curated user inventory tables.
            if (BarsysApplication.whichDeviceSelect == 1) {
                Log.e("TAG", "setLogic: 2")

                val c = AppDatabase.getDatabase(requireContext())!!
                val stationList = c.stationDao()!!.all
                val tableInv = ArrayList<UserInventoryMixerModel>()
                val tableIng = ArrayList<UserInventoryBaseModel>()
                for (i in stationList) {
                    if (i.type.equals("1")) {
                        tableInv.add(UserInventoryMixerModel(i.ingredient))
                    } else {
                        tableIng.add(UserInventoryBaseModel(i.ingredient))
                    }
                }
                inventoryIng.addAll(tableIng)
                inventoryMix.addAll(tableInv)
            } else {
                Log.e("TAG", "setLogic: 3")
                inventoryIng.addAll(
                    AppDatabase.getDatabase(requireActivity())?.userInventoryBaseDao()!!
                        .allCurated
                )
                inventoryMix.addAll(
                    AppDatabase.getDatabase(requireActivity())?.userInventoryMixerDao()!!
                        .allCurated
                )
            }
            // Change detection: any difference in size or order from the snapshot counts as a
            // change, replaces the snapshot and forces a full recomputation. Example: the first
            // run compares against an empty snapshot, so any non-empty inventory recomputes.
            if (!areIngredientIdsMatching(inventoryIng, tempBaseIds) || !areMixerIdsMatching(
                    inventoryMix,
                    tempMixerIds
                )
            ) {
                Log.e("TAG", "setLogic: 5")
                Log.e("checkMatchData", "not match: ")
                tempBaseIds.clear()
                tempMixerIds.clear()
                tempBaseIds.addAll(inventoryIng)
                tempMixerIds.addAll(inventoryMix)
            } else {
                Log.e("TAG", "setLogic: 4")
                Log.e("checkMatchData", "match: ")
                // Inventory unchanged: keep the lists already shown unless nothing is shown yet
                if ((inventoryIng.isEmpty()).and(inventoryMix.isEmpty())) {
                    placeHolderLayout.visibility = View.VISIBLE
                    readyToPourRv.visibility = View.GONE
                    readyToPourCustomRv.visibility = View.GONE
                    Constants.isCustomRecipeAdded = false
                    if (readyToPourRv.adapter != null) {
                        callback.onLogicCompleted()
                        return@postDelayed
                    } else if (readyToPourCustomRv.adapter != null) {
                        callback.onLogicCompleted()
                        return@postDelayed
                    }
                }
                // An unchanged inventory still recomputes once when Constants.isCustomRecipeAdded
                // is set, or when no adapter exists yet; otherwise it stops and the current lists
                // stay as they are.
                if (Constants.isCustomRecipeAdded) {
                    Constants.isCustomRecipeAdded = false
                } else {
                    if (readyToPourRv.adapter != null) {
                        callback.onLogicCompleted()
                        return@postDelayed
                    } else if (readyToPourCustomRv.adapter != null) {
                        callback.onLogicCompleted()
                        return@postDelayed
                    }
                }
            }
            // The flag is cleared on every path that reaches the recomputation, so one flagged
            // resume triggers only one forced run.
            Constants.isCustomRecipeAdded = false

            val ingredientIds: MutableList<Int?> = arrayListOf()
            // Collects the inventory's base ids. The list is nullable until the filterNotNull
            // calls below.
            for (i in 0..inventoryIng.size - 1) {
                AppDatabase.getDatabase(requireActivity())?.ingredientsDao()
                    ?.getName(
                        inventoryIng[i].fkIngredientBase
                    )
                ingredientIds.add(
                    inventoryIng[i].fkIngredientBase
                )
            }
            // Adds the ids of the rows that Constants.getChildChain returns for the inventory
            // bases, widening the set that each recipe's required bases are checked against.
            val childChain: List<IngredientsTable>? =
                Constants.getChildChain(
                    requireContext(),
                    ingredientIds.filterNotNull()
                )
            if (childChain != null) {
                for (x in childChain) {
                    ingredientIds.add(x.id)
                }
            }

            val mixerIds: MutableList<Int?> = arrayListOf()
            for (i in 0..inventoryMix.size - 1) {
                mixerIds.add(inventoryMix[i].fkIngredientMixer)
            }
            // The same widening for mixers, through Constants.getChildChainMixer.
            val childChainMixer: List<MixersTable>? =
                Constants.getChildChainMixer(
                    requireContext(),
                    mixerIds.filterNotNull()
                )

            if (childChainMixer != null) {
                for (x in childChainMixer) {
                    mixerIds.add(x.id)
                }
            }

            // Deduplicating through a HashSet drops the original order; this is harmless because
            // the later checks use only containsAll.
            val distinctIds = HashSet(ingredientIds) // Filter out duplicates
            ingredientIds.clear()
            ingredientIds.addAll(distinctIds)

            val distinctIdsMixer = HashSet(mixerIds) // Filter out duplicates
            mixerIds.clear()
            mixerIds.addAll(distinctIdsMixer)

            val getRecipesIIds = mutableListOf<Int>()
            // Base ids are sent in chunks of at most 100 per query. Example: 250 ids give three
            // queries of 100, 100 and 50. The mixer ids below go in a single query.
            ingredientIds.chunked(100).forEach { subList ->
                val getRecipesIds =
                    AppDatabase.getDatabase(requireActivity())?.curatedIngredientsBaseDao()
                        ?.getRecipesids(subList)?.toMutableList() ?: mutableListOf()
                getRecipesIIds.addAll(getRecipesIds)
            }
            getRecipesIIds.addAll(
                AppDatabase.getDatabase(requireActivity())
                    ?.curatedIngredientsMixerDao()!!.getRecipesids(mixerIds)
            )
            // One recipe is usually found through several of its ingredients, so candidate ids are
            // deduplicated before the per-recipe checks.
            val distinctIdsRecipes = HashSet(getRecipesIIds)

            getRecipesIIds.clear()
            getRecipesIIds.addAll(distinctIdsRecipes)

            val finalIntergersForResume = mutableListOf<Int>()
            Log.e("TAG", "setLogic: 7")
            // Keep only the recipes whose every base and mixer is available
            getRecipesIIds.forEach { recipeId ->

                val allIds =
                    AppDatabase.getDatabase(requireActivity())!!.curatedIngredientsBaseDao()!!
                        .getAllids(
                            recipeId
                        )
                // Two queries per candidate recipe: its full list of required base ids and its
                // full list of required mixer ids.
                val mixerallIds =
                    AppDatabase.getDatabase(requireActivity())!!.curatedIngredientsMixerDao()!!
                        .getAllids(
                            recipeId
                        )

                // Example: a recipe needing bases [3, 4] and mixer [9], against bases {3, 4, 5}
                // and mixers {9}, is kept; without 9 it is dropped. A recipe with no mixers passes
                // the mixer test, since containsAll of an empty list is true.
                if (ingredientIds.containsAll(allIds)
                        .and(mixerIds.containsAll(mixerallIds))
                ) {
                    finalIntergersForResume.add(recipeId)
                }
            }
            // The result is built in a local list and only then assigned, so the field changes in
            // a single step.
            this.finalIntergersForResume = finalIntergersForResume
            finalCustomIntergersForResume = mutableListOf()
            // Order matters: the custom ids are reset and refilled before getRecipes reads them.
            // The callback only posts the dialog dismissal, so the dismissal runs after getRecipes
            // has rendered.
            checkCustomRecipes(ingredientIds, mixerIds)
            callback.onLogicCompleted()
            getRecipes()
            Log.e("TAG", "setLogic: 8")
        }, 10)
    }

    /**
     * Runs the same candidate-then-containsAll matching as setLogic against the user-curated
     * tables. It reuses the already widened and deduplicated id lists and writes the result to
     * finalCustomIntergersForResume.
     */
    private fun checkCustomRecipes(allIds: MutableList<Int?>, mixerallIds: MutableList<Int?>) {
        val finalIntergersForResume = mutableListOf<Int>()

        val getCustomRecipesIds = mutableListOf<Int>()
        // Base ids are chunked by 100 here as well, while the mixer ids go in one query.
        allIds.chunked(100).forEach { subList ->
            val getRecipesIds =
                AppDatabase.getDatabase(requireActivity())?.userCuratedIngredientsBaseDao()
                    ?.getRecipesids(subList)?.toMutableList() ?: mutableListOf()
            getCustomRecipesIds.addAll(getRecipesIds)
        }
        getCustomRecipesIds.addAll(
            AppDatabase.getDatabase(requireActivity())
                ?.userCuratedMixerBaseDao()!!.getRecipesids(mixerallIds)
        )
        val distinctIdsRecipes = HashSet(getCustomRecipesIds)

        getCustomRecipesIds.clear()
        getCustomRecipesIds.addAll(distinctIdsRecipes)

        getCustomRecipesIds.forEach { recipeId ->

            val allCustomIds =
                AppDatabase.getDatabase(requireActivity())!!.userCuratedIngredientsBaseDao()!!
                    .getAllIds(
                        recipeId
                    )
            val mixerCustomallIds =
                AppDatabase.getDatabase(requireActivity())!!.userCuratedMixerBaseDao()!!.getAllIds(
                    recipeId
                )

            if (allIds.containsAll(allCustomIds)
                    .and(mixerallIds.containsAll(mixerCustomallIds))
            ) {
                finalIntergersForResume.add(recipeId)
            }
        }
        this.finalCustomIntergersForResume = finalIntergersForResume
    }

    /**
     * A single-method interface, so a caller can pass either a lambda or an object; onResume
     * passes an object.
     */
    fun interface LogicCallback {
        fun onLogicCompleted()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the search fires the watcher with empty text, so the unfiltered lists are
        // restored before the fragment leaves the screen.
        searchEditText.setText("")
    }

    /**
     * If CraftParentFragment.isCraftScreenVisible is false and no custom recipe was added, only
     * getRecipes re-renders from the stored ids, without rereading the inventory. Otherwise it
     * shows a progress dialog and runs setLogic. The Bluetooth and lock icons refresh on every
     * resume.
     */
    @SuppressLint("ResourceAsColor")
    override fun onResume() {
        super.onResume()
        if ((CraftParentFragment.isCraftScreenVisible.not()).and(Constants.isCustomRecipeAdded.not())) {
            getRecipes()
        } else {
            myProgressDialog = MyProgressDialog.show(requireContext(), "", "")
            setLogic(object : LogicCallback {
                override fun onLogicCompleted() {
                    Handler(Looper.getMainLooper()).post {
                        if ((myProgressDialog != null) && myProgressDialog!!.isShowing) {
                            // The dismissal is skipped once the activity is destroyed, and also
                            // when the dialog is already gone.
                            if (!requireActivity().isDestroyed) {
                                myProgressDialog?.dismiss()
                            }
                        }
                    }
                }

            })
            // Reset right after posting setLogic, before its delayed body runs, so the next resume
            // takes the cheap path unless the flag is set again.
            CraftParentFragment.isCraftScreenVisible = false
        }
        setBluetoothIcon()
        checkLockIcon()
    }

    /**
     * Public entry that reruns the whole resume decision, including a possible setLogic
     * recomputation.
     */
    fun updateAdapter() {
        onResume()
    }

    fun checkLockIcon() {
    }

    /**
     * A two-step, non-cancelable intro. The first tap on letsGo hides cancel and swaps in the PIN
     * intro texts; the second tap closes it and opens openPassCodeDialog. The step is held in a
     * local variable that the click lambda captures.
     */
    @SuppressLint("ResourceAsColor")
    private fun openOnBoardingDialogsForCraft() {
        var dialog = Dialog(requireContext(), R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_craft_onboard_one)

        var letsGoTv = dialog.findViewById<TextView>(R.id.letsGoTv)
        var cancelTv = dialog.findViewById<TextView>(R.id.cancelTv)
        var titleTv = dialog.findViewById<TextView>(R.id.titleTv)
        var subTitleTv = dialog.findViewById<TextView>(R.id.subTitleTv)
        var isFirstTimeTapOnLetsGoButton = false


        cancelTv.setOnClickListener {
            dialog.dismiss()
        }
        letsGoTv.setOnClickListener {
            if (isFirstTimeTapOnLetsGoButton.not()) {
                isFirstTimeTapOnLetsGoButton = true
                cancelTv.visibility = View.GONE
                titleTv.text = "Set Up Your PIN Code"
                letsGoTv.text = "Create My PIN"
                subTitleTv.text =
                    "To use Locked Craft Screen, you’ll need to create a 4-digit PIN code.\n\nYour PIN will keep your crafting mode secure.\n\nYou’ll need it to exit Locked Craft Screen if you decide to unlock it.\n\nLet’s get started!"
            } else {
                dialog.dismiss()
                openPassCodeDialog()
            }
        }
        dialog.show()
    }

    /**
     * Two-pass PIN entry over four digit fields. The first Next with enough digits stores the
     * entry and clears the fields for confirmation; the second Next compares. A match saves the
     * PIN and shows the saved dialog; a mismatch turns the fields red. passcodeString and
     * isFirstTimeTapNextButton live in the click lambda's closure.
     */
    @SuppressLint("ResourceAsColor")
    private fun openPassCodeDialog() {
        var dialog = Dialog(requireContext(), R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_enter_passcode)

        var nextTv = dialog.findViewById<TextView>(R.id.nextTv)
        var titleTextView = dialog.findViewById<TextView>(R.id.titleTextView)
        var subTitleTv = dialog.findViewById<TextView>(R.id.subTitleTv)
        var errorTv = dialog.findViewById<TextView>(R.id.errorTv)
        var backBtn = dialog.findViewById<ImageView>(R.id.backBtn)

        var editText1 = dialog.findViewById<EditTextBackEvent>(R.id.editText1)
        var editText2 = dialog.findViewById<EditTextBackEvent>(R.id.editText2)
        var editText3 = dialog.findViewById<EditTextBackEvent>(R.id.editText3)
        var editText4 = dialog.findViewById<EditTextBackEvent>(R.id.editText4)
        var isFirstTimeTapNextButton = false
        var passcodeString = ""

        editText1.isCursorVisible = false
        editText2.isCursorVisible = false
        editText3.isCursorVisible = false
        editText4.isCursorVisible = false

        // Focus chain: each field names its next and previous field. The last field's next is
        // itself and the first field's previous is itself. Example: typing 1, 2, 3, 4 moves focus
        // from field 1 to 2, 3 and 4, then stays on 4.
        textWatcher(editText1, editText2, editText1, requireContext())
        textWatcher(editText2, editText3, editText1, requireContext())
        textWatcher(editText3, editText4, editText2, requireContext())
        textWatcher(editText4, editText4, editText3, requireContext())

        // Back-key handling is wired only for fields 2 to 4; field 1 has no earlier field to go
        // back to.
        editTextBackKeyListener(editText2, editText1)
        editTextBackKeyListener(editText3, editText2)
        editTextBackKeyListener(editText4, editText3)

        nextTv.setOnClickListener {
            // The length check counts characters of the joined, trimmed text, so the four fields
            // together must hold at least four characters.
            val enteredPin =
                (editText1.text.toString().trim()) + (editText2.text.toString()
                    .trim()) + (editText3.text.toString().trim()) + (editText4.text.toString()
                    .trim())
            // Every Next first resets all fields to white and hides the error, so a red state
            // lasts only until the next attempt.
            editText1.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            editText1.setTextColor(resources.getColor(R.color.white))

            editText2.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            editText2.setTextColor(resources.getColor(R.color.white))

            editText3.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            editText3.setTextColor(resources.getColor(R.color.white))

            editText4.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            editText4.setTextColor(resources.getColor(R.color.white))
            errorTv.visibility = View.INVISIBLE

            if (enteredPin.length >= 4) {
                if (isFirstTimeTapNextButton.not()) {
                    isFirstTimeTapNextButton = true
                    passcodeString = enteredPin
                    titleTextView.text = "Confirm Passcode"
                    subTitleTv.text = "Re-enter your passcode to confirm and complete the setup."
                    nextTv.text = "Set Passcode"
                    editText1.setText("")
                    editText2.setText("")
                    editText3.setText("")
                    editText4.setText("")
                    editText1.requestFocus()
                } else {
                    // On a mismatch the first entry is kept and the dialog stays in the confirm
                    // step, so the user can try the confirmation again without starting over.
                    if (enteredPin == passcodeString) {
                        // Stored as plain text under the preference key "hostModePassCode".
                        Config.setPrefString("hostModePassCode", enteredPin)
                        openPassCodeSavedDialog()
                        checkLockIcon()
                        dialog.dismiss()
                    } else {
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
                Commons.showMessage(
                    requireContext(),
                    requireContext().resources.getString(R.string.enter_valid_passcode)
                )
            }
        }
        backBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun openPassCodeSavedDialog() {
        var dialog = Dialog(requireContext(), R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_saved_passcode)

        var startCraftingTv = dialog.findViewById<TextView>(R.id.startCraftingTv)
        startCraftingTv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * On each edit, a field holding exactly one character moves focus to nextEditText, and an
     * empty field moves focus back to previousEditText. Longer text moves nothing.
     */
    private fun textWatcher(
        editText: EditTextBackEvent,
        nextEditText: EditTextBackEvent,
        previousEditText: EditTextBackEvent,
        context: Context
    ) {
        // Moves the focus between the PIN digit fields while typing
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) {
                    nextEditText.requestFocus()
                } else if (s.isNullOrEmpty()) {
                    previousEditText.requestFocus()
                }
            }
        })
    }

    /**
     * Handles the Android key codes 67 (KEYCODE_DEL) and 28 (KEYCODE_CLEAR). On key down in a
     * field that is already empty, it moves focus back and consumes the event. Otherwise it
     * returns false, so the key deletes normally and the text watcher moves focus once the field
     * empties.
     */
    private fun editTextBackKeyListener(
        editText: EditTextBackEvent,
        previousEditText: EditTextBackEvent
    ) {
        editText.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == 67 || keyCode == 28)) {
                if (editText.text!!.isEmpty()) {
                    previousEditText.requestFocus()
                    return@OnKeyListener true
                }
            }
            return@OnKeyListener false
        })
    }

    /**
     * Compares fkIngredientBase position by position after checking the sizes, so the same ids in
     * a different order count as a change. Example: [1, 2] against [2, 1] gives false, and two
     * empty lists give true.
     */
    private fun areIngredientIdsMatching(
        list1: ArrayList<UserInventoryBaseModel>,
        list2: ArrayList<UserInventoryBaseModel>
    ): Boolean {
        if (list1.size != list2.size) {
            return false
        }

        for (i in list1.indices) {
            if (list1[i].fkIngredientBase != list2[i].fkIngredientBase) {
                return false
            }
        }
        return true
    }

    /**
     * The mixer version of areIngredientIdsMatching, comparing fkIngredientMixer in the same
     * order-sensitive way.
     */
    private fun areMixerIdsMatching(
        list1: ArrayList<UserInventoryMixerModel>,
        list2: ArrayList<UserInventoryMixerModel>
    ): Boolean {
        if (list1.size != list2.size) {
            return false
        }

        for (i in list1.indices) {
            if (list1[i].fkIngredientMixer != list2[i].fkIngredientMixer) {
                return false
            }
        }
        return true
    }

    /**
     * Loads the curated recipes for finalIntergersForResume and fills in each one's base and mixer
     * data from Config.getRecipe, plus its required garnishes. It then loads and shows the custom
     * recipes and, last, the curated list or the placeholder. userRecipesModel is cleared first,
     * so it stays empty whenever no custom ids were found.
     */
    private fun getRecipes() {
        //get AllRecipesModelList
        recipeModels = AppDatabase.getDatabase(requireActivity())?.recipeDao()
            ?.getAllById(finalIntergersForResume) as ArrayList<RecipeModel>
        userRecipesModel.clear()
        recipeModels.forEach { recipe ->
            val recipeData = Config.getRecipe(requireContext(), recipe)
            recipe.curatedMixersBaseModels = recipeData.curatedMixersBaseModels
            recipe.curatedIngredientsBaseModels = recipeData.curatedIngredientsBaseModels
            recipe.curatedIngredientsGarnishModels =
                AppDatabase.getDatabase(requireContext())
                    ?.curatedIngredientsGarnishDao()?.getAllRequired(recipe.id) as ArrayList<CuratedIngredientsGarnishModel>
        }
        Log.e("checkData", ": " + finalCustomIntergersForResume.size)
        // custom recipe call
        //get AllUserRecipesModelList
        if (finalCustomIntergersForResume?.isNotEmpty() == true) {
            // userRecipesModel keeps the raw rows that search uses, while the adapter gets the
            // list returned by Config.getUserRecipes.
            userRecipesModel =
                AppDatabase.getDatabase(requireActivity())?.userRecipeDao()
                    ?.getAllById(finalCustomIntergersForResume) as ArrayList<UserRecipeModel>

            val finalRecipesList =
                userRecipesModel.let { Config.getUserRecipes(requireContext(), it) }
            if (!finalRecipesList.isNullOrEmpty()) {
                placeHolderLayout.visibility = View.GONE
                readyToPourCustomRv.visibility = View.VISIBLE

                val readyToPourAdapter =
                    ReadyToPourCustomRecipesAdapter(
                        finalRecipesList,
                        requireActivity(),
                        requireActivity() as HomeActivity
                    )
                readyToPourCustomRv.layoutManager = LinearLayoutManager(activity)
                readyToPourCustomRv.adapter = readyToPourAdapter
                AnalyticsEvent().setCustomRecipeCountFromVerticalRecyclerView(readyToPourCustomRv, requireContext(), finalRecipesList, (readyToPourCustomRv.layoutManager as LinearLayoutManager))

            } else {
                readyToPourCustomRv.visibility = View.GONE
            }
        } else {
            readyToPourCustomRv.visibility = View.GONE
        }
        // The search bar is shown here only when curated recipes exist and hidden only when both
        // lists are empty. With only custom recipes it keeps its previous visibility.
        if (recipeModels.isNotEmpty()) {
            searchLayout.visibility = View.VISIBLE
            placeHolderLayout.visibility = View.GONE
            readyToPourRv.visibility = View.VISIBLE

            val readyToPourAdapter = ReadyToPourAdapter(
                recipeModels,
                requireActivity(),
                requireActivity() as HomeActivity
            )
            readyToPourRv.layoutManager = LinearLayoutManager(activity)
            readyToPourRv.adapter = readyToPourAdapter
            AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(readyToPourRv, requireContext(), recipeModels, (readyToPourRv.layoutManager as LinearLayoutManager))
        } else {
            if (recipeModels.isEmpty().and(userRecipesModel.isEmpty())) {
                placeHolderLayout.visibility = View.VISIBLE
                searchLayout.visibility = View.GONE
            }
            readyToPourRv.visibility = View.GONE
            // The placeholder text follows the device mode and is set even when custom recipes are
            // showing.
            if (BarsysApplication.whichDeviceSelect == 1) {
                placeHolderTextView.text = getString(R.string.station_ingredients_not_added)
            } else {
                placeHolderTextView.text = getString(R.string.mybar_ingredients_not_added)
            }
        }
    }

    /**
     * Sets likedByYou on every recipe with the given id in both lists and refreshes the whole
     * adapter of each non-empty list. Curated adapters were built from recipeModels or from
     * filtered lists of the same objects, so the change shows there.
     */
    fun updateList(recipeId: Int, isLikeByYou: Int) {
        if (recipeModels.isNotEmpty()) {
            recipeModels.filter {
                it.id == recipeId
            }.forEach {
                it.likedByYou = isLikeByYou
            }

            readyToPourRv.adapter!!.notifyDataSetChanged()
        }

        if (userRecipesModel.isNotEmpty()) {
            userRecipesModel.filter {
                it.id == recipeId
            }.forEach {
                it.likedByYou = isLikeByYou
            }

            readyToPourCustomRv.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Rereads each recipe's like state from the database, one query per recipe on the calling
     * thread, then refreshes the adapter of each non-empty list.
     */
    fun updateLikeOfRecipe() {

        if (recipeModels.isNotEmpty()) {
            recipeModels.forEach {
                it.likedByYou = AppDatabase.getDatabase(requireContext())!!.recipeDao()!!.getLikeById(it.id)
            }
            readyToPourRv.adapter!!.notifyDataSetChanged()
        }

        if (userRecipesModel.isNotEmpty()) {
            userRecipesModel.forEach {
                it.likedByYou = AppDatabase.getDatabase(requireContext())!!.userRecipeDao()!!.getLikeById(it.id)
            }
            readyToPourCustomRv.adapter!!.notifyDataSetChanged()
        }

    }

}
