/*
 * Runs a search screen with three tabs and starts crafting for a recipe row. Tab 1 queries recipes
 * from the Room database one offset at a time and appends each page. Tabs 2 and 3 load their full
 * list once in setViews and then filter it in memory. The text watcher and the scroll listener
 * both call searchFilter, which reads the shared which and offset fields. A craft tap enters
 * onCraftClick. For device type 1 it checks perishables and maps the recipe's ingredient and mixer
 * ids to station ingredients through parentChildMap, inside a main-thread block that setLogic
 * posts, before it opens PouringActivity.
 */
package com.app.barsys.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.activities.PouringActivity
import com.app.barsys.adapter.AddLiquorMixerAdapter
import com.app.barsys.adapter.AllMixListAdapter
import com.app.barsys.adapter.RecipeAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.MyProgressDialog
import com.app.barsys.utils.PerishableIngredientsAvailableDialog
import com.urbanairship.UAirship
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

@SuppressLint("NotifyDataSetChanged")
class SearchFragment : Fragment(), RecipeAdapter.CraftCallBack {

    private lateinit var recyclerView: RecyclerView
    private lateinit var searchEditText: EditText
    private lateinit var searchIcon: ImageView
    private lateinit var textView1: TextView
    private lateinit var textView2: TextView
    private lateinit var textView3: TextView
    private lateinit var view1: View
    private lateinit var view2: View
    private lateinit var view3: View
    private lateinit var mainBGLayout: View
    private lateinit var noDataFoundTv: TextView
    private var readyAdapter: RecipeAdapter? = null
    private var mixlistAdapter: AllMixListAdapter? = null
    private var liquorMixerAdapter: AddLiquorMixerAdapter? = null
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var totalItems = 0
    /**
     * Row offset passed to getAllSearchWithIngredient. resetData sets it back to 0 and the scroll
     * listener advances it.
     */
    private var offset = 0
    /**
     * Selected tab: 1 is recipes, 2 is playlists, and any other value is the liquor/mixer item
     * list. setViews sets it, and the text watcher and scroll listener pass it to searchFilter.
     */
    private var which = 1
    /**
     * Holds only the most recently fetched recipe page, because each query reassigns it.
     */
    private var recipes = ArrayList<RecipeModel>()
    /**
     * Mixer ingredient ids of the recipe being crafted. onCraftClick fills it, and setLogic
     * extends it with station ingredients through getParentChildMixListData.
     */
    var mixerallIds: MutableList<Int> = ArrayList()
    /**
     * Accumulated recipe rows shown by readyAdapter. It is cleared and appended to but never
     * reassigned, so it stays the list object handed to RecipeAdapter.
     */
    private var filterRecipes = ArrayList<RecipeModel>()
    /**
     * Full item set for tab 3; filterItemList is the subset handed to liquorMixerAdapter and is
     * refilled in place.
     */
    private var itemList = ArrayList<LiquorAndMixerItemModel>()
    private var filterItemList = ArrayList<LiquorAndMixerItemModel>()
    /**
     * Full playlist set for tab 2; filterPlayListCategoryModels is the subset handed to
     * mixlistAdapter and is refilled in place.
     */
    private var playListCategoryModels = ArrayList<PlayListsTable>()
    private var filterPlayListCategoryModels = ArrayList<PlayListsTable>()
    /**
     * Maps a recipe ingredient or mixer id to the ingredient id of the station that serves it,
     * directly or through the ingredient's parent. onCraftClick clears it; setLogic and
     * getParentChildMixListData fill it.
     */
    var parentChildMap = HashMap<Int, Int>()
    private var loading = true
    /**
     * Progress dialog shown while the check that setLogic posts is pending.
     */
    lateinit var myProgressDialog: MyProgressDialog
    /**
     * Result of the station availability check. onCraftClick resets it, the block posted by
     * setLogic sets it, and the completion callbacks read it.
     */
    var isItemAvailable = false
    /**
     * Recipe being crafted. onCraftClick assigns it before the block posted by setLogic reads its
     * mixers.
     */
    lateinit var recipeModel: RecipeModel
    private var countDownTimer: CountDownTimer? = null
    var searchableDeviceDialog: Dialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    private fun init(view: View) {
        // Reports this screen to Airship analytics under the fragment's simple class name.
        UAirship.shared().analytics.trackScreen(this.javaClass.simpleName)
        recyclerView = view.findViewById(R.id.recyclerView)
        textView1 = view.findViewById(R.id.textView1)
        textView2 = view.findViewById(R.id.textView2)
        textView3 = view.findViewById(R.id.textView3)
        view1 = view.findViewById(R.id.view1)
        view2 = view.findViewById(R.id.view2)
        view3 = view.findViewById(R.id.view3)
        mainBGLayout = view.findViewById(R.id.mainBGLayout)
        searchEditText = view.findViewById(R.id.searchEditText)
        searchIcon = view.findViewById(R.id.searchIcon)
        noDataFoundTv = view.findViewById(R.id.noDataFoundTv)

        // With text present, the icon acts as a clear button: it empties the field and resets
        // paging, and the text change then makes the watcher reload.
        searchIcon.setOnClickListener {
            if (searchEditText.text.isNotEmpty()) {
                searchEditText.setText("")
                resetData()
            }
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The icon shows the close image whenever the field has text and the search image
                // when it is empty.
                if (s.toString().length > 0) {
                    searchIcon.setImageResource(R.drawable.close_img)
                } else {
                    searchIcon.setImageResource(R.drawable.search_icon)
                }
                // Each keystroke starts a fresh result set. Both recipe lists are cleared and
                // resetData returns offset to 0, so searchFilter loads the first page for the new
                // term.
                filterRecipes.clear()
                recipes.clear()
                // Only non-blank text is sent to the activity as a search event.
                if (s.toString().trim().isNotEmpty()) {
                    (requireActivity() as BaseActivity).addSearchEvent(s.toString().trim())
                }
                resetData()
                Log.e("TAG", "onTextChanged: $which")
                // The trimmed text is passed here, matching the term used for later pages.
                searchFilter(which, s.toString().trim(), offset)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Tabs 1 and 2 reset paging before switching; tab 3 switches without a reset.
        textView1.setOnClickListener {
            resetData()
            setViews(1)
        }
        textView2.setOnClickListener {
            resetData()
            setViews(2)
        }
        textView3.setOnClickListener {
            setViews(3)
        }
        // Selects the recipe tab on first display; onResume selects it again through setViews(1).
        textView1.performClick()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll hides the empty-results label.
                noDataFoundTv.visibility = View.GONE
                // Paging runs only when the selected device type is not 1. For tabs 2 and 3,
                // searchFilter ignores the offset and refilters the full in-memory list.
                if (BarsysApplication.whichDeviceSelect != 1) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastItemPos = linearLayoutManager.findLastVisibleItemPosition()
                    val itemCount = linearLayoutManager.itemCount
                    // When the last row is visible, offset advances by one page of 20 and that
                    // page is appended. The next query then starts after the rows already loaded.
                    if (lastItemPos == itemCount - 1) {
                        totalItems = itemCount
                        loading = false
                        offset += 20
                        searchFilter(which, searchEditText.text.toString().trim(), offset)
                    }
                }
            }
        })

    }

    /**
     * Switches tabs. It first clears every underline and sets all tab text to white, then
     * highlights the chosen tab and rebuilds its list and adapter from the database. which is
     * updated before the branch, so any text-watcher call triggered by setText("") inside the
     * branch already targets the new tab.
     */
    private fun setViews(whichActionType: Int) {
        view1.visibility = View.INVISIBLE
        view2.visibility = View.INVISIBLE
        view3.visibility = View.INVISIBLE
        textView1.setTextColor(resources.getColor(R.color.white))
        textView2.setTextColor(resources.getColor(R.color.white))
        textView3.setTextColor(resources.getColor(R.color.white))
        which = whichActionType
        when (whichActionType) {
            1 -> {
                searchEditText.setText("")
                view1.visibility = View.VISIBLE
                textView1.setBackgroundDrawable(
                    resources.getDrawable(R.drawable.capsule_shape_fill_round_corner)
                )
                textView1.setTextColor(resources.getColor(R.color.black))
                textView2.setBackgroundColor(Color.TRANSPARENT)
                textView2.setTextColor(Color.WHITE)
                // Clearing here and then reloading from offset 0 discards whatever the text
                // watcher may have appended when setText ran just above.
                recipes.clear()
                filterRecipes.clear()
                // An empty pattern with offset 0 loads the first unfiltered recipe page, which
                // passes through Config.getRecipes before display.
                recipes = AppDatabase.getDatabase(requireActivity())?.recipeDao()
                    ?.getAllSearchWithIngredient("", 0) as ArrayList<RecipeModel>
                recipes = Config.getRecipes(requireActivity(), recipes) as ArrayList<RecipeModel>
                filterRecipes.addAll(recipes)
                readyAdapter = RecipeAdapter(
                    filterRecipes,
                    requireActivity(),
                    requireActivity() as HomeActivity
                )
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                recyclerView.adapter = readyAdapter
                recyclerView.onFlingListener = null
                AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(
                    recyclerView,
                    requireContext(),
                    filterRecipes,
                    recyclerView.layoutManager as LinearLayoutManager
                )
            }
            2 -> {
                filterPlayListCategoryModels.clear()
                playListCategoryModels.clear()
                searchEditText.setText("")
                view2.visibility = View.VISIBLE
                textView2.setBackgroundDrawable(
                    resources.getDrawable(R.drawable.capsule_shape_fill_round_corner)
                )
                textView2.setTextColor(resources.getColor(R.color.black))
                textView1.setBackgroundColor(Color.TRANSPARENT)
                textView1.setTextColor(Color.WHITE)

                // Device type 1 shows only starter-kit playlists; other types show all stored
                // playlists. A null or empty result leaves both lists empty, so the adapter shows
                // nothing.
                if (BarsysApplication.whichDeviceSelect == 1) {
                    val mixers: MutableList<PlayListsTable>? =
                        AppDatabase.getDatabase(requireContext())?.playlistDao()?.getAllStarterKit()
                    if (!mixers.isNullOrEmpty()) {
                        playListCategoryModels.addAll(mixers)
                        filterPlayListCategoryModels.addAll(playListCategoryModels)
                    }
                } else {
                    val mixers: MutableList<PlayListsTable>? =
                        AppDatabase.getDatabase(requireActivity())?.playlistDao()?.getAll()
                    if (!mixers.isNullOrEmpty()) {
                        playListCategoryModels.addAll(mixers)
                        filterPlayListCategoryModels.addAll(playListCategoryModels)
                    }
                }

                // The adapter receives filterPlayListCategoryModels, which searchFilter later
                // clears and refills in place before notifying.
                mixlistAdapter = AllMixListAdapter(filterPlayListCategoryModels, requireContext())
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = mixlistAdapter
                recyclerView.onFlingListener = null
                AnalyticsEvent().setPostCountFromVerticalRecyclerView(
                    recyclerView,
                    requireContext(),
                    null,
                    filterPlayListCategoryModels,
                    recyclerView.layoutManager as LinearLayoutManager
                )
            }
            else -> {
                view3.visibility = View.VISIBLE
                textView3.setTextColor(resources.getColor(R.color.like_color))
                // A fresh list is built each time. It stays empty unless
                // AddLiquorAndMixerActivity.isLiquorSelect is set; then it holds the rows from
                // getAllLimitNoSearch(100), with each brand name looked up separately.
                itemList = ArrayList()
                if (AddLiquorAndMixerActivity.isLiquorSelect) {
                    AppDatabase.getDatabase(requireActivity())?.ingredientsDao()?.getAllLimitNoSearch(100)!!.forEach {
                        itemList.add(
                            LiquorAndMixerItemModel(
                                it.name,
                                AppDatabase.getDatabase(requireActivity())?.ingredientsBrandDao()?.getBrandName(it.brand),
                                false, "", 0.0, it.id, it.brand, it.isCustom
                            )
                        )
                    }
                }
                filterItemList.clear()
                filterItemList.addAll(itemList)
                liquorMixerAdapter = AddLiquorMixerAdapter(
                    filterItemList,
                    requireActivity(),
                    true
                )
                recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                recyclerView.adapter = liquorMixerAdapter
                recyclerView.onFlingListener = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume returns to the recipe tab and reloads it, and setViews(1) also empties any
        // typed search.
        setViews(1)
        // The background drawable follows the selected device type: type 1 gets one image, any
        // other type the other.
        if (BarsysApplication.whichDeviceSelect == 1) {
            mainBGLayout.setBackgroundDrawable(requireContext().resources.getDrawable(R.drawable.barsys_360_main_bg))
        } else {
            mainBGLayout.setBackgroundDrawable(requireContext().resources.getDrawable(R.drawable.barsys_coaster_main_bg))
        }
    }

    /**
     * Applies a search term to the tab given by which. Recipes are queried from the database and
     * appended, so successive offsets build one growing list. The other tabs rebuild their
     * filtered list from the full in-memory list on each call, case-insensitively, without using
     * offset.
     */
    fun searchFilter(which: Int, searchTerm: String, offset: Int) {
        when (which) {
            1 -> {
                // A blank term queries with an empty pattern. Otherwise the term is wrapped in %
                // wildcards for a substring LIKE match, so "gin" becomes "%gin%".
                recipes = if (searchTerm.isEmpty()) {
                    AppDatabase.getDatabase(requireActivity())?.recipeDao()
                        ?.getAllSearchWithIngredient("", offset) as ArrayList<RecipeModel>
                } else {
                    AppDatabase.getDatabase(requireActivity())?.recipeDao()
                        ?.getAllSearchWithIngredient("%$searchTerm%", offset) as ArrayList<RecipeModel>
                }
                // Once the trimmed term has three or more characters, the Airship helper receives
                // the raw field text, not the trimmed term.
                if (searchTerm.trim().length >= 3) {
                    /*calling airship search after 3 characters*/
                    airshipRecipeSearch(searchEditText.text.toString())
                }
                // Appending instead of replacing is what lets scrolling add pages. Callers that
                // start a new search clear filterRecipes first.
                filterRecipes.addAll(recipes)
                noDataFoundTv.visibility =
                    if (filterRecipes.isEmpty()) View.VISIBLE else View.GONE
                readyAdapter?.notifyDataSetChanged()

            }
            2 -> {
                if (searchTerm.trim().length >= 3) {
                    /*calling airship search after 3 characters*/
                    airshipMixListSearch(searchEditText.text.toString())
                }
                // Rows with a null name never match. An empty term keeps every named row, since
                // any string contains the empty string. "gin" keeps both "Gin Night" and "Ginger
                // Mix".
                filterPlayListCategoryModels.clear()
                playListCategoryModels.forEach {
                    if (it.name?.contains(searchTerm, true) == true) {
                        filterPlayListCategoryModels.add(it)
                    }
                }
                noDataFoundTv.visibility =
                    if (filterPlayListCategoryModels.isEmpty()) View.VISIBLE else View.GONE
                mixlistAdapter?.notifyDataSetChanged()
            }
            else -> {
                // Applies the same case-insensitive title filter to the item tab. This branch does
                // not update the empty-results label.
                filterItemList.clear()
                itemList.forEach {
                    if (it.title?.contains(searchTerm, true) == true) {
                        filterItemList.add(it)
                    }
                }
                liquorMixerAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Rebuilds the recipe tab from offset 0 for the current trimmed term and creates a new
     * RecipeAdapter. It does nothing unless the recipe tab's underline is visible, and setViews
     * shows that underline only for tab 1.
     */
    fun updateSearchList() {
        if (view1.visibility==View.VISIBLE) {
            recipes.clear()
            filterRecipes.clear()
            resetData()
            val searchTerm = searchEditText.text.toString().trim()
            recipes = if (searchTerm.isEmpty()) {
                AppDatabase.getDatabase(requireActivity())?.recipeDao()
                    ?.getAllSearchWithIngredient("", 0) as ArrayList<RecipeModel>
            } else {
                AppDatabase.getDatabase(requireActivity())?.recipeDao()
                    ?.getAllSearchWithIngredient("%$searchTerm%", 0) as ArrayList<RecipeModel>
            }
            filterRecipes.addAll(recipes)
            readyAdapter = RecipeAdapter(
                filterRecipes,
                requireActivity(),
                requireActivity() as HomeActivity
            )
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = readyAdapter
            recyclerView.onFlingListener = null
        }
    }

    /**
     * This helper and airshipRecipeSearch each start a new thread that only writes a debug log of
     * the name.
     */
    private fun airshipMixListSearch(mixlistName: String) {
        thread {
            Log.d("TAG", "airshipMixListSearch: $mixlistName")
        }
    }

    private fun airshipRecipeSearch(recipeName: String) {
        thread {
            Log.d("TAG", "airshipRecipeSearch: $recipeName")
        }
    }

    /**
     * Returns paging to the first page by zeroing offset, so the next searchFilter call queries
     * from row 0.
     */
    private fun resetData() {
        totalItems = 0
        loading = false
        offset = 0
    }

    /**
     * Returns true after showing the perishable dialog for the first station whose ingredient is
     * perishable and whose updated timestamp, in millis, is earlier than the current UTC millis.
     * Returns false when there are no stations or none qualify. It also writes the looked-up
     * perishable flag into each station model it visits.
     */
    private fun checkPerishableIngredientsInStationsDialog(): Boolean {
        val stationModels: MutableList<StationModel> =
            AppDatabase.getDatabase(requireActivity())?.stationDao()?.getAll()!!
        if (stationModels.isNotEmpty()) {
            for (stationModel in stationModels) {
                stationModel.perishable = AppDatabase.getDatabase(requireActivity())
                    ?.buParentIngredientDao()
                    ?.getPerishableById(stationModel.ingredient)
                if (stationModel.perishable!!) {
                    if (Config.getMillisFromTimeStamp(stationModel.updated) <
                        Config.getCurrentMillisForUTC()
                    ) {
                        // The dialog receives the full station list, not just the matching
                        // station.
                        PerishableIngredientsAvailableDialog(requireActivity(), stationModels)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Handles a craft tap. Without a connected Bluetooth service it opens the connect popup. For
     * device types other than 1 it opens PouringActivity at once. For type 1 it runs the
     * perishable check, rebuilds the recipe, gathers base and mixer ids, and pours only after the
     * station checks pass.
     */
    override fun onCraftClick(recipeId: Int) {
        // btConnect is read through a nullable service, so a missing service counts as not
        // connected.
        if (BluetoothService.mBindedService?.btConnect == true) {
            if (BarsysApplication.whichDeviceSelect == 1) {
                // If the perishable dialog was shown, the craft stops here.
                if (!checkPerishableIngredientsInStationsDialog()) {
                    val stationList: MutableList<StationModel> =
                        AppDatabase.getDatabase(requireActivity())!!.stationDao().getAll()
                    var isLiquor = false
                    var isMixer = false
                    var isCraftPending = false
                    val allIds = arrayListOf<Int>()
                    // These fields are shared with the block that setLogic posts, so each tap
                    // resets them before new ids are collected.
                    isItemAvailable = false
                    mixerallIds.clear()
                    mixerallIds = arrayListOf()
                    parentChildMap.clear()
                    // A catalog recipe takes precedence; the user's own recipe is used only when
                    // no catalog recipe has this id.
                    val recipe =
                        AppDatabase.getDatabase(requireActivity())?.recipeDao()?.getFromId(recipeId)
                    val userRecipe = AppDatabase.getDatabase(requireActivity())
                        ?.userRecipeDao()
                        ?.getById(recipeId)

                    when {
                        recipe != null -> {
                            this.recipeModel = recipe
                            this.recipeModel.curatedIngredientsGarnishModels =
                                AppDatabase.getDatabase(requireActivity())
                                    ?.curatedIngredientsGarnishDao()
                                    ?.getAllRequired(this.recipeModel.id) as ArrayList<CuratedIngredientsGarnishModel>
                            this.recipeModel =
                                Config.getRecipe(requireActivity(), this.recipeModel)
                        }
                        userRecipe != null -> {
                            // Copies the user recipe rows into a RecipeModel, so the checks below
                            // read the same fields for both kinds of recipe.
                            this.recipeModel = RecipeModel().apply {
                                id = userRecipe.id
                                name = userRecipe.name
                                image = userRecipe.image
                                description = userRecipe.description
                                fkIngredientGlass = userRecipe.fkIngrediendGlass
                                mixTechnique = userRecipe.mixTechnique
                                likedByYou = userRecipe.likedByYou
                                AppDatabase.getDatabase(requireActivity())
                                    ?.userCuratedIngredientsBaseDao()
                                    ?.getAll(userRecipe.id)!!.forEach {
                                        val model = CuratedIngredientsBaseModel()
                                        model.id = it.id
                                        model.name = it.name
                                        model.fkIngredientBase = it.fkIngredientBase
                                        model.baseQuantValue = it.baseQuantValue!!.toDouble()
                                        model.fkNewIngredientBase = it.fkNewIngredientBase
                                        curatedIngredientsBaseModels.add(model)
                                    }
                                AppDatabase.getDatabase(requireActivity())
                                    ?.userCuratedMixerBaseDao()
                                    ?.getAll(userRecipe.id)!!.forEach {
                                        val model = CuratedMixersBaseModel()
                                        model.id = it.id
                                        model.name = it.name
                                        model.fkIngredientMixer = it.fkIngredientMixer
                                        model.mixerQuantValue = it.mixerQuantValue
                                        model.fkNewIngredientMixer = it.fkNewIngredientMixer
                                        curatedMixersBaseModels.add(model)
                                    }
                                AppDatabase.getDatabase(requireActivity())
                                    ?.userCuratedIngredientsGarnishDao()
                                    ?.getAllById(userRecipe.id)!!.forEach {
                                        val model = CuratedIngredientsGarnishModel()
                                        model.id = it.id
                                        model.fkIngredientGarnish = it.fkIngredientGarnish
                                        model.garnishQuantMetric = it.garnishQuantMetric?.toInt()!!
                                        model.garnishQuantValue = it.garnishQuantValue?.toDouble()!!
                                        model.fkNewIngredientGarnish = it.fkNewIngredientGarnish
                                        curatedIngredientsGarnishModels.add(model)
                                    }
                            }
                        }

                    }
                    // This is for checking station is assigned or not
                    if (stationList.isNotEmpty()) {

                        // This is for base ingredient for base station
                        val baseList =
                            recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase!=0}

                        // Base rows with ingredient id 0 were filtered out above, so allIds holds
                        // only non-zero ingredient ids for setLogic.
                        if (baseList.isNotEmpty()) {
                            baseList.forEach {
                                allIds.add(it.fkIngredientBase)
                            }
                        }
                        // This is for mixer ingredient for mixer station
                        mixerallIds.clear()
                        if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                            recipeModel.curatedMixersBaseModels.forEach{
                                mixerallIds.add(it.fkIngredientMixer)
                            }
                            for (curatedMixerBase in recipeModel.curatedMixersBaseModels) {
                                isItemAvailable = Constants.isStationInMixerList(
                                    stationList as ArrayList<StationModel>,
                                    curatedMixerBase
                                )
                                if (!isItemAvailable) {
                                    break
                                }
                            }
                        } else {
                            // Collects the mixer ids that setLogic later maps to station
                            // ingredients.
                            recipeModel.curatedMixersBaseModels.forEach{
                                mixerallIds.add(it.fkIngredientMixer)
                            }
                        }

                        // The quantity checks below hand their results to the craft callback
                        // through these.
                        val isCheckParentChild = Ref.BooleanRef().apply { element = true }
                        // Ref holders let the callback created below see values assigned after its
                        // creation. When onCraftClick runs on the main thread, the block posted by
                        // setLogic cannot start until this method returns, so the quantity results
                        // assigned further down are in place before the callback reads them.
                        val isIngredientsQtyAvailable = Ref.BooleanRef()
                        val isMixerQtyAvailable = Ref.BooleanRef()
                        // The station mapping runs deferred: a progress dialog is shown, setLogic
                        // posts the parent-child check, and that check's callback decides whether
                        // to pour.
                        if (!isItemAvailable) {
                            isCraftPending = true
                            myProgressDialog = MyProgressDialog.show(
                                requireContext(),
                                "",
                                ""
                            )
                            // This inline copy checks the recipe's own ids and passes no parent
                            // map; setLogic takes CraftClickLogicCallback, which checks through
                            // parentChildMap and hands it to pouring.
                            val directIdsCheck = object : MixDetailsActivity.LogicCallback {
                                override fun onLogicCompleted() {
                                    myProgressDialog.dismiss()
                                    if (isItemAvailable && isMixer && isLiquor) {
                                        val intent = Intent(requireContext(), PouringActivity::class.java)
                                        intent.putExtra("recipeId", recipeModel.id)
                                        startActivityForResult(intent, 555)
                                    } else if (!isItemAvailable) {
                                        (context as HomeActivity).showToast(
                                            resources.getString(
                                                R.string.str_ingredients_not_available_into_station
                                            )
                                        )
                                    } else {
                                        (context as HomeActivity).showToast(
                                            resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station)
                                        )
                                    }
                                }
                            }
                            // CraftClickLogicCallback receives the ref holders, the base list and
                            // the stations. setLogic calls it once, at the end of its posted
                            // block.
                            setLogic(CraftClickLogicCallback(isCheckParentChild, allIds, this, baseList,
                                isIngredientsQtyAvailable, stationList, isMixerQtyAvailable), allIds, stationList)
                        }

                        // Checks quantities for base ingredients. The loop stops at the first
                        // ingredient the stations cannot cover, and an empty base list counts as
                        // covered.
                        if (baseList.isNotEmpty()) {
                            for ((index, it) in baseList.withIndex()) {
                                isLiquor = Constants.isQtyInIngredientsList(
                                    stationList as ArrayList<StationModel>,
                                    it,
                                    isLiquor
                                )
                                if (!isLiquor) {
                                    break
                                }
                            }
                        } else {
                            isLiquor = true
                        }

                        // Mixers follow the same rule: the first shortfall ends the loop, and a
                        // recipe with no mixers counts as covered.
                        if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                            for ((index, it) in recipeModel.curatedMixersBaseModels.withIndex()) {
                                isMixer = Constants.isQtyInMixerList(
                                    stationList as ArrayList<StationModel>,
                                    it,
                                    isMixer
                                )
                                if (!isMixer) {
                                    break
                                }
                            }
                        } else {
                            isMixer = true
                        }
                        isIngredientsQtyAvailable.element = isLiquor
                        isMixerQtyAvailable.element = isMixer

                        // When no deferred check was started, the decision is made here. A missing
                        // ingredient gets the not-available message, a shortfall gets the quantity
                        // message, and otherwise pouring starts with request code 555.
                        if (!isCraftPending) {
                            Log.d("TAG", "onLogicCompleted: hello - 2")
                            if (!isItemAvailable|| !isMixer || !isLiquor) {
                                Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                                if (!isItemAvailable) {
                                    (context as HomeActivity).showToast(
                                        resources.getString(
                                            R.string.str_ingredients_not_available_into_station
                                        )
                                    )
                                } else {
                                    (context as HomeActivity).showToast(
                                        resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station)
                                    )
                                }
                            } else {
                                val intent = Intent(requireContext(), PouringActivity::class.java)
                                intent.putExtra("recipeId", recipeModel.id)
                                startActivityForResult(intent, 555)
                            }
                        }
                    } else {
                        (context as HomeActivity).showToast(resources.getString(R.string.str_please_add_ingredients_into_station))
                    }
                }
            } else {
                // Other device types skip the station and quantity checks and go straight to
                // pouring with the tapped id.
                val intent = Intent(requireContext(), PouringActivity::class.java)
                intent.putExtra("recipeId", recipeId)
                startActivityForResult(intent, 555)
            }
        } else {
            (context as HomeActivity).openDeviceConnectPopup()
        }
    }

    /**
     * Posts the station check to the main looper with a 10 ms delay, so it runs after the caller
     * returns. The block fills parentChildMap for the base ids and requires each base id to map to
     * a station ingredient. If the recipe has mixers, it maps and checks those as well, then calls
     * completedCallback with isItemAvailable set.
     */
    private fun setLogic(
        completedCallback: MixDetailsActivity.LogicCallback,
        allIds: List<Int>,
        stationModelList: MutableList<StationModel>
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Mappings are built only when getParentChain returns something for these ids.
            // Otherwise parentChildMap stays as onCraftClick cleared it, and any base id fails the
            // check below.
            if (Constants.getParentChain(requireContext(), allIds as MutableList<Int>)
                    .isNotEmpty()
            ) {
                allIds.forEach {
                    val tempIngredient = AppDatabase.getDatabase(
                        requireContext()
                    )
                        ?.ingredientsDao()?.getIngredientById(it)

                    // An ingredient gets an entry in parentChildMap when a station holds it
                    // directly or holds its non-zero parent_ingredient_id.
                    if (tempIngredient != null) {

                        for (station in stationModelList) {

                            if (it == station.ingredient || (tempIngredient.parent_ingredient_id != 0 && tempIngredient.parent_ingredient_id == station.ingredient)) {
                                parentChildMap[it] = station.ingredient
                                // The search stops at the first matching station, so an id keeps
                                // the first qualifying station's ingredient.
                                break
                            }
                        }

                    }
                }
            }

            // Each base id needs a parentChildMap entry whose value is some station's ingredient.
            // The first id without one sets isItemAvailable to false and ends the loop. Example:
            // stations hold 5 and 3, the base ids are 5 and 9, and ingredient 9 has parent 3. The
            // map is {5 -> 5, 9 -> 3} and both ids pass. If 9's parent were 7, 9 would get no
            // entry and the check would fail.
            var flag = false
            for (all in allIds) {
                var isSuccess = false
                for ((a, b) in parentChildMap) {
                    if (all == a) {
                        for (json in stationModelList) {
                            if (json.ingredient == b) {
                                isItemAvailable = true
                                flag = true
                                break
                            } else {
                                flag = false
                            }
                        }
                        if (!flag) {
                            isItemAvailable = false
                            break
                        }
                        isSuccess = true
                    }
                }

                if (isSuccess) {
                    continue
                } else {
                    isItemAvailable = false
                    break
                }
            }

            // A recipe with no base ingredients counts as available at this point.
            if (allIds.isEmpty()) {
                if (!isItemAvailable) {
                    isItemAvailable = true
                }
            }

            // Mixers are checked only after the base ingredients pass.
            if (isItemAvailable) {
                if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                    Constants.mapIdsHeldByStations(this.mixerallIds, stationModelList, parentChildMap)
                    // getParentChildMixListData extends this same list with station ingredients
                    // that stand in for mixers and adds their mappings to parentChildMap.
                    this.mixerallIds =
                        getParentChildMixListData(
                            this.mixerallIds,
                            stationModelList
                        )
                    if (this.mixerallIds.isNotEmpty()) {
                        Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                        // Each mixer id is replaced by the station ingredient it maps to, or kept
                        // unchanged. With parentChildMap {12 -> 40}, id 12 becomes 40 and an
                        // unmapped id 7 stays 7.
                        val listIds = arrayListOf<Int>()

                        this.mixerallIds.forEach {

                            if (this.parentChildMap.containsKey(it)) {

                                listIds.add(parentChildMap[it]!!)
                            } else {
                                listIds.add(it)
                            }

                        }

                        if (listIds.isEmpty()) {
                            listIds.addAll(this.mixerallIds)
                        }

                        // Constants.isStationInParentIngredientsList2 over the substituted ids
                        // gives the final mixer result, which overwrites isItemAvailable.
                        isItemAvailable = Constants.isStationInParentIngredientsList2(
                            listIds,
                            stationModelList as ArrayList<StationModel>
                        )
                    }
                }
            }
            // Called once at the end of the posted block, whatever the result.
            completedCallback.onLogicCompleted()
        }, 10L)
    }

    /**
     * Mutates and returns the list it was given. When getParentMixerChain returns anything, each
     * mixer with a non-zero parent is matched to the first type "1" station that holds the mixer
     * or its parent. The pair goes into parentChildMap, and the station's ingredient is appended
     * after the loop if the original ids lack it. Example: ids [12], mixer 12 with parent 40 and a
     * type "1" station holding 40 give the map entry 12 -> 40 and the list [12, 40].
     */
    private fun getParentChildMixListData(
        mixerallIds: MutableList<Int>,
        stationModelList: MutableList<StationModel>
    ): MutableList<Int> {
        val mixList = Constants.getParentMixerChain(requireContext(), mixerallIds)
        val mutableList = mutableListOf<Int>()
        if (mixList.isNotEmpty()) {
            mixerallIds.forEach {
                val tempMixer = AppDatabase.getDatabase(
                    requireContext()
                )
                    ?.mixersDao()?.getIngredientsById(it)

                // Mixers with a null or 0 parent are skipped here, even when a station holds them
                // directly.
                if (tempMixer?.parent_ingredient_id != null && tempMixer.parent_ingredient_id != 0) {
                    for (station in stationModelList) {
                        // && binds tighter than ||, so both alternatives require station type "1".
                        // The parent id and station ingredient are compared as strings of their
                        // numbers.
                        if (it == station.ingredient && station.type.equals(
                                "1",
                                false
                            ) || "${tempMixer.parent_ingredient_id}" == "${station.ingredient}" && station
                                .type.equals("1", false)
                        ) {
                            parentChildMap[it] = station.ingredient
                            if (!mixerallIds.contains(station.ingredient)) {
                                mutableList.add(station.ingredient)
                            }
                            break
                        }
                    }
                }
            }

            // Adding after the loop avoids changing mixerallIds while forEach iterates it, which
            // would throw ConcurrentModificationException on a standard list.
            mixerallIds.addAll(mutableList)
        }

        return mixerallIds
    }
}
