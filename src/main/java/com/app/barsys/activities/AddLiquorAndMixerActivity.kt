/*
 * Lists liquors, mixers, ice, glasses or garnishes from the local database, filters them by the
 * typed search, and hands the chosen item back to the caller as an activity result. init copies
 * the launch extras into companion fields. Each text change cancels the running getAllIngredients
 * task and starts a new one; its onPostExecute sorts the list, flags letter headers and installs a
 * fresh adapter. A choice leaves by one of three paths: onActivityResult forwards a nested
 * screen's pick, onResultSelected handles the inventory adapter callback, and success writes the
 * server's inventory row into the database before finishing.
 */
package com.app.barsys.activities

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.AddLiquorMixerAdapter
import com.app.barsys.adapter.AddLiquorMixerInventoryAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.database.GarnishTable
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.database.UserInventoryBaseModel
import com.app.barsys.database.UserInventoryMixerModel
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.utils.Constants
import com.app.barsys.utils.MoreOptionCustomDialog
import com.app.barsys.utils.MyProgressDialog
import com.google.gson.JsonElement
import com.urbanairship.analytics.CustomEvent
import kotlin.comparisons.compareValues
import kotlin.concurrent.thread

class AddLiquorAndMixerActivity : BaseActivity(), AddLiquorMixerInventoryAdapter.AdapterCallback, ResponseInterface {

    private lateinit var searchEditText: EditText
    private lateinit var itemRecyclerview: RecyclerView
    private lateinit var searchIcon: ImageView
    private lateinit var backImg: ImageView
    private lateinit var moreIv: ImageView
    private lateinit var searchLayout: RelativeLayout
    private lateinit var noDataFoundTv: TextView
    private lateinit var mainBGLayout: View
    /**
     * The task still in flight, kept so setData can cancel it before starting the next query.
     */
    private var asyncTask: getAllIngredients? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_liquor_mixer)
        init()
        // The first load uses an empty search, so it runs the unfiltered branches and shows the
        // progress dialog.
        setData("")
    }

    /**
     * AsyncTask runs onCancelled instead of onPostExecute for a cancelled task, so a slower
     * earlier query cannot overwrite the list from a newer one.
     */
    private fun setData(search: String) {
        if (asyncTask != null && !asyncTask!!.isCancelled) {
            asyncTask!!.cancel(true)
        }
        // The mode flags are passed in as the companion values stand at this moment; isFromMyBar
        // and isZeroProof are not passed and are read from the companion while the task runs.
        asyncTask = getAllIngredients(search, this, itemRecyclerview, isLiquorSelect, isGarnishSelect, isIceSelect, noDataFoundTv, searchLayout)
        asyncTask!!.execute()
    }

    /**
     * Must run before setData, because the task is handed the views bound here.
     */
    private fun init() {
        registerScreenName(this::class.java.simpleName)
        backImg = findViewById(R.id.back_img)
        searchEditText = findViewById(R.id.searchEditText)
        itemRecyclerview = findViewById(R.id.item_recyclerview)
        searchIcon = findViewById(R.id.searchIcon)
        moreIv = findViewById(R.id.moreIv)
        searchLayout = findViewById(R.id.searchLayout)
        noDataFoundTv = findViewById(R.id.noDataFoundTv)
        mainBGLayout = findViewById(R.id.mainBGLayout)
        // The companion fields outlive the activity, so isZeroProof is reset on every launch;
        // otherwise a launch without the extra would inherit the previous launch's value.
        isZeroProof = "0"
        isLiquorSelect = intent.getBooleanExtra("isLiquorSelect", true)
        isFromMyBar = intent.getBooleanExtra("isFromMyBar", false)
        // With the -1 defaults for garnish and ice, doInBackground falls through to the liquor or
        // mixer branch chosen by isLiquorSelect.
        isGarnishSelect = intent.getIntExtra("isGarnishSelect", -1)
        isIceSelect = intent.getIntExtra("isIceSelect", -1)
        if (intent != null && intent.hasExtra("isZeroProof")) {
            // The !! throws if the extra is present but holds a null string.
            isZeroProof = intent.getStringExtra("isZeroProof")!!
        }

        backImg.setOnClickListener { finish() }

        moreIv.setOnClickListener { MoreOptionCustomDialog(this, moreIv).show() }
        // A value of 1 picks one background; every other value, including 0, picks the other.
        if (BarsysApplication.whichDeviceSelect == 1)
            mainBGLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.barsys_360_main_bg))
        else
            mainBGLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.barsys_coaster_main_bg))

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The icon shows close whenever any text is present, even whitespace, and tapping
                // it then clears the field.
                if (s.toString().length > 0) {
                    searchIcon.setImageResource(R.drawable.close_img)
                }else
                    searchIcon.setImageResource(R.drawable.search_icon)

                // Analytics fires only from three trimmed characters up, yet the query below runs
                // on every change, including the change back to empty.
                if (s.toString().trim().length >= 3) {
                    airshipMixListSearch(searchEditText.text.toString())
                }
                // Clearing the field calls setData(""), which reloads the full list with a
                // progress dialog.
                setData(s.toString())
            }
        })

        // setText("") fires onTextChanged, which resets the icon and reloads the unfiltered list.
        searchIcon.setOnClickListener {
            if (searchEditText.text.length > 0)
                searchEditText.setText("")
        }
    }

    /**
     * Airship Tracking
     */
    private fun airshipMixListSearch(recipeName: String?) {
        // A new thread is started for each qualifying keystroke, so tracking runs off the main
        // thread.
        thread(start = true) {
            val event = CustomEvent.newBuilder("searched_mixlist_by_user")
                    .addProperty("recipeName", recipeName)
                    .build()
            event.track()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 111 with RESULT_OK are handled; all other results are
        // ignored.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            val tabType = data?.getIntExtra("tab", 0)
            // A nonzero "tab" takes priority: only the tab is forwarded and the item extra is not
            // read.
            if (tabType != null && tabType != 0) {
                val intent = Intent()
                intent.putExtra("tab", tabType)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // The cast to a non-null type throws if data is null or carries no "item".
                val filterItem = data?.getSerializableExtra("item") as LiquorAndMixerItemModel
                val intent = Intent()
                intent.putExtra("item", filterItem)
                intent.putExtra("isLiquorSelect", isLiquorSelect)
                intent.putExtra("isGarnishSelect", isGarnishSelect)
                intent.putExtra("isIceSelect", isIceSelect)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Process-wide mode state set by init; the background task reads isFromMyBar, isZeroProof and
     * isGarnishSelect from here directly.
     */
    companion object {
        var isLiquorSelect: Boolean = true
        var isGarnishSelect: Int = -1
        var isIceSelect: Int = -1
        var isFromMyBar: Boolean = false
        var isZeroProof: String = "0"
    }

    /**
     * Called by the inventory adapter in My Bar mode. resultCode is not used, and the item goes
     * under "data" rather than the "item" key used in onActivityResult.
     */
    override fun onResultSelected(resultCode: Int, data: LiquorAndMixerItemModel) {
        val intent = Intent()
        intent.putExtra("data", data)
        intent.putExtra("isLiquorSelect", isLiquorSelect)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun success(serviceURLName: JsonElement?, TAG_MESSAGE: String?) {
        // Only these two tags are handled. The table is chosen by isLiquorSelect, not by which tag
        // arrived.
        if (TAG_MESSAGE == "addUserInventoryBaseGetApiCall" || TAG_MESSAGE == "addUserInventoryMixerGetApiCall") {
            if (!isLiquorSelect) {
                val userInventoryMixerModel: UserInventoryMixerModel = UserInventoryMixerModel.getMixerInventory(serviceURLName)
                val appDatabase: AppDatabase = AppDatabase.getDatabase(this)!!
                // Acts as an upsert keyed on the model id: an existing row is updated with an
                // "already in list" toast, otherwise a new row is inserted. The database calls run
                // on whatever thread delivers success.
                if (appDatabase.userInventoryMixerDao().getCount(userInventoryMixerModel.id) > 0) {
                    showToast(resources.getString(R.string.str_mixer_already_in_list))
                    AppDatabase.getDatabase(this)!!.userInventoryMixerDao().update(userInventoryMixerModel)
                } else {
                    showToast(resources.getString(R.string.str_mixer_ingredient_added))
                    AppDatabase.getDatabase(this)!!.userInventoryMixerDao().insert(userInventoryMixerModel)
                }
            } else {
                val userInventoryModel: UserInventoryBaseModel = UserInventoryBaseModel.getBaseInventory(serviceURLName)
                val appDatabase: AppDatabase = AppDatabase.getDatabase(this)!!
                if (appDatabase.userInventoryBaseDao().getCount(userInventoryModel.id) > 0) {
                    showToast(resources.getString(R.string.str_liquor_already_in_list))
                    AppDatabase.getDatabase(this)!!.userInventoryBaseDao().update(userInventoryModel)
                } else {
                    showToast(resources.getString(R.string.str_liquor_ingredient_added))
                    AppDatabase.getDatabase(this)!!.userInventoryBaseDao().insert(userInventoryModel)
                }
            }
            // Finishes with an empty result intent, so the caller learns only that something
            // changed.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Holds references to the activity's views and context until it completes, and builds a new
     * adapter on every run.
     */
    private class getAllIngredients(private val search: String, private val context: Context, private val itemRecyclerview: RecyclerView, private val isLiquorSelect: Boolean, private val isGarnishSelect: Int, private val isIceSelect: Int, private val noDataFound: TextView, private val searchLayout: RelativeLayout) :
            AsyncTask<Void?, Void?, ArrayList<LiquorAndMixerItemModel>>() {

        private var myProgressDialog: MyProgressDialog? = null
        /**
         * A SQL LIKE pattern for the DAO queries: "gin" becomes "%gin%". An empty search leaves it
         * empty, which selects the unfiltered branches below.
         */
        private var search1 = ""

        init {
            search1 = ""
            if (!search.equals("", ignoreCase = true)) {
                search1 = "%$search%"
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // The progress dialog is shown only for the unfiltered load, so per-keystroke searches
            // run without one. onPostExecute or onCancelled dismisses it only if it was shown.
            if (search.equals("", ignoreCase = true)) {
                myProgressDialog = MyProgressDialog.show(context, "", "")
            }
        }

        override fun onCancelled() {
            super.onCancelled()
            if (myProgressDialog != null && myProgressDialog!!.isShowing)
                myProgressDialog!!.dismiss()
        }

        /**
         * Garnish -1 with ice -1 gives liquors or mixers; ice 1 gives ice; any other ice value
         * gives glasses; a companion garnish of 0 or 1 gives garnishes; any other garnish value
         * returns an empty list.
         */
        override fun doInBackground(vararg voids: Void?): ArrayList<LiquorAndMixerItemModel> {
            val ingredientsTableList: MutableList<IngredientsTable> = ArrayList()
            val mixersTableList: MutableList<MixersTable> = ArrayList()
            var ingredientNameModelList: List<BuParentIngredientsModel> = ArrayList()
            val garnishTableList: List<GarnishTable> = ArrayList()
            val list: ArrayList<LiquorAndMixerItemModel> = ArrayList()
            if (isGarnishSelect == -1) {
                if (isIceSelect == -1) {
                    if (isLiquorSelect) {
                        if (search1.equals("", ignoreCase = true)) {
                            ingredientsTableList.clear()
                            if (!isFromMyBar) {
                                // Each addAll(0, …) prepends, so the final order is final liquors,
                                // then generic, then branded. onPostExecute re-sorts by title with
                                // a stable sort, so equal titles keep this order.
                                ingredientsTableList.addAll(AppDatabase.getDatabase(context)!!.ingredientsDao()!!.allBranded)
                                var finalLiquors = Constants.getFinalLiquors(context)
                                ingredientsTableList.addAll(0, AppDatabase.getDatabase(context)!!.ingredientsDao()!!.allGeneric)
                                ingredientsTableList.addAll(0, finalLiquors)

                            } else {
                                // In My Bar mode, category 1 parent ingredients become placeholder
                                // IngredientsTable rows carrying only a name and id.
                                ingredientNameModelList = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getAllByCategoryId(1)!!
                                for (i in ingredientNameModelList.indices) {
                                    ingredientsTableList.add(IngredientsTable(0, ingredientNameModelList[i].name, null, null, 0, 0, null, null, null, 0, ingredientNameModelList[i].id, null, 0, 0))
                                }
                            }
                        } else {
                            ingredientsTableList.clear()
                            if (!isFromMyBar) {
                                ingredientsTableList.addAll(AppDatabase.getDatabase(context)!!.ingredientsDao()?.getAllLimit(search1)!!)
                            } else {
                                ingredientNameModelList = AppDatabase.getDatabase(context)!!.buParentIngredientDao().getAllLimit(search1, 1)!!
                                for (i in ingredientNameModelList.indices) {
                                    ingredientsTableList.add(IngredientsTable(0, ingredientNameModelList[i].name, null, null, 0, 0, null, null, null, 0, ingredientNameModelList[i].id, null, 0, 0))
                                }
                            }
                        }
                        // With isZeroProof "1", only zero-proof rows are kept and a title already
                        // in the list is skipped, so a name found in both final and branded rows
                        // appears once, from the earlier source. Otherwise every row is added,
                        // duplicates included.
                        if (!isFromMyBar) {
                            for (ingredientsTable in ingredientsTableList) {
                                Log.d("TAG", "doInBackground: " + ingredientsTable.zero_proof)
                                val liquorAndMixerItemModel = LiquorAndMixerItemModel(ingredientsTable.name, "Liquor", false, "", 0.0, ingredientsTable.id, ingredientsTable.brand, ingredientsTable.isCustom, "", ingredientsTable.zero_proof)
                                if (isZeroProof == "1") {
                                    if (ingredientsTable.zero_proof == isZeroProof) {
                                        var isContain = false
                                        for (liquorAndMixerItemModel1 in list) {
                                            if (liquorAndMixerItemModel1.title == ingredientsTable.name) {
                                                isContain = true
                                            }
                                        }
                                        if (isContain) {
                                        } else {
                                            list.add(liquorAndMixerItemModel)
                                        }
                                    }
                                } else
                                    list.add(liquorAndMixerItemModel)
                            }
                        } else {
                            for (ingredientsTable in ingredientsTableList) {
                                // My Bar items use the parent ingredient id as their id, with
                                // brand and custom set to 0 and no zero-proof filtering.
                                val liquorAndMixerItemModel = LiquorAndMixerItemModel(ingredientsTable.name, "Liquor", false, "", 0.0, ingredientsTable.parent_ingredient_id, 0, 0, "", ingredientsTable.zero_proof)
                                list.add(liquorAndMixerItemModel)
                            }
                        }
                    } else {
                        if (search1.equals("", ignoreCase = true)) {
                            mixersTableList.clear()
                            if (!isFromMyBar) {
                                mixersTableList.addAll(AppDatabase.getDatabase(context)!!.mixersDao()!!.allExcept)
                            } else {
                                // Same placeholder scheme as liquors, but using parent category 2
                                // for mixers.
                                ingredientNameModelList = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getAllByCategoryId(2)!!
                                for (i in ingredientNameModelList.indices) {
                                    mixersTableList.add(MixersTable(0, ingredientNameModelList[i].name, null, null, 0, ingredientNameModelList[i].id, 0, null, null, null, 0))
                                }
                            }
                        } else {
                            mixersTableList.clear()
                            if (!isFromMyBar) {
                                mixersTableList.addAll(AppDatabase.getDatabase(context)!!.mixersDao()!!.getIngredientsByNames(search1))

                            } else {
                                ingredientNameModelList = AppDatabase.getDatabase(context)!!.buParentIngredientDao().getAllLimit(search1, 2)!!
                                for (i in ingredientNameModelList.indices) {
                                    mixersTableList.add(MixersTable(0, ingredientNameModelList[i].name, null, null, 0, ingredientNameModelList[i].id, 0, null, null, null, 0))
                                }
                            }

                        }
                        if (!isFromMyBar) {
                            // Final mixers are prepended only for the unfiltered load, so searches
                            // return database matches alone.
                            if (search.equals("", ignoreCase = true)) {
                                val finalMixers = Constants.getFinalMixers(context)
                                mixersTableList.addAll(0, finalMixers)
                            }

                            for (mixersTable in mixersTableList) {
                                // Same zero-proof filter and title de-duplication as the liquor
                                // branch, applied to mixers.
                                val liquorAndMixerItemModel = LiquorAndMixerItemModel(mixersTable.name, "Mixer", false, "", 0.0, mixersTable.id, 0, mixersTable.isCustom, "", mixersTable.zero_proof)
                                if (isZeroProof == "1") {
                                    if (mixersTable.zero_proof == isZeroProof) {
                                        var isContain = false
                                        for (liquorAndMixerItemModel1 in list) {
                                            if (liquorAndMixerItemModel1.title == mixersTable.name) {
                                                isContain = true
                                            }
                                        }
                                        if (isContain) {
                                        } else {
                                            list.add(liquorAndMixerItemModel)
                                        }
                                    }
                                } else
                                    list.add(liquorAndMixerItemModel)
                            }
                        } else {
                            for (mixersTable in mixersTableList) {
                                val liquorAndMixerItemModel = LiquorAndMixerItemModel(mixersTable.name, "Mixer", false, "", 0.0, mixersTable.parent_ingredient_id, 0, 0, "", mixersTable.zero_proof)
                                list.add(liquorAndMixerItemModel)
                            }
                        }
                    }
                } else if (isIceSelect == 1) {
                    // Ice and glass rows are filtered in memory with a case-insensitive contains,
                    // not through search1.
                    val iceModels = AppDatabase.getDatabase(context)!!.iceDao()!!.all
                    for (iceModel in iceModels) {
                        val liquorAndMixerItemModel = LiquorAndMixerItemModel(iceModel.iceName, "Ice", false, "", 0.0, iceModel.id, 0)
                        if (search.isEmpty()) list.add(liquorAndMixerItemModel) else {
                            if (iceModel.iceName.contains(search, ignoreCase = true)) list.add(liquorAndMixerItemModel)
                        }
                    }
                } else {
                    // Reached for any ice value other than -1 and 1.
                    val glassModels = AppDatabase.getDatabase(context)!!.glassDao()!!.all
                    for (glassModel in glassModels) {
                        val liquorAndMixerItemModel = LiquorAndMixerItemModel(glassModel.name, "Glass", false, "", 0.0, glassModel.id, 0)
                        if (search.isEmpty()) list.add(liquorAndMixerItemModel) else {
                            if (glassModel.name.contains(search, ignoreCase = true)) list.add(liquorAndMixerItemModel)
                        }
                    }
                }
            } else if (AddLiquorAndMixerActivity.isGarnishSelect == 1 || AddLiquorAndMixerActivity.isGarnishSelect == 0) {
                // The branch test reads the companion isGarnishSelect, not the constructor value.
                // Garnish items get an empty type string.
                val garnishTable: List<GarnishTable> = AppDatabase.getDatabase(context)?.garnishDao()?.all!!
                for (garnish in garnishTable) {
                    val liquorAndMixerItemModel = LiquorAndMixerItemModel(garnish.name, "", false, "", 0.0, garnish.id, 0, 0, "", garnish.zero_proof)
                    // With no search, every garnish is a candidate; a search keeps only names
                    // containing it, ignoring case. Both paths then apply the same zero-proof and
                    // title de-duplication rules.
                    if (search.isEmpty()) {
                        if (isZeroProof == "1") {
                            if (garnish.zero_proof == isZeroProof) {
                                var isContain = false
                                for (liquorAndMixerItemModel1 in list) {
                                    if (liquorAndMixerItemModel1.title == garnish.name) {
                                        isContain = true
                                    }
                                }
                                if (isContain) {
                                } else {
                                    list.add(liquorAndMixerItemModel)
                                }
                            }
                        } else
                            list.add(liquorAndMixerItemModel)
                    } else {
                        if (garnish.name.contains(search, ignoreCase = true)) {
                            if (isZeroProof == "1") {
                                if (garnish.zero_proof == isZeroProof) {
                                    var isContain = false
                                    for (liquorAndMixerItemModel1 in list) {
                                        if (liquorAndMixerItemModel1.title == garnish.name) {
                                            isContain = true
                                        }
                                    }
                                    if (isContain) {
                                    } else {
                                        list.add(liquorAndMixerItemModel)
                                    }
                                }
                            } else
                                list.add(liquorAndMixerItemModel)
                        }
                    }
                }
            }
            // May be empty, which onPostExecute shows as the no-data view.
            return list
        }

        override fun onPostExecute(filterItemList: ArrayList<LiquorAndMixerItemModel>?) {
            super.onPostExecute(filterItemList)
            // Dismisses the dialog only when onPreExecute showed one, that is, for the unfiltered
            // load.
            if (myProgressDialog != null && myProgressDialog!!.isShowing)
                myProgressDialog!!.dismiss()
            // Unfiltered lists are sorted by title, ignoring case.
            // sortBy is stable, so equal titles keep the order they were loaded in.
            if (search.isEmpty()) {
                if (filterItemList!!.size > 1) {
                    // Null titles yield a null key, which compareValues places before all non-null
                    // titles.
                    filterItemList.sortBy { it.title?.lowercase() }
                }
            } else {
                if (filterItemList!!.size > 1) {
                    // Titles starting with the search text first, then those containing it, then the rest
                    filterItemList.sortWith(Comparator { o1: LiquorAndMixerItemModel, o2: LiquorAndMixerItemModel ->
                        val key1 = when {
                            // Example for "rum": "Rum Light" ranks -1, "Dark Rum" 0 and "Cola" 1.
                            // Within a rank the stable sort keeps load order, and a null title
                            // throws here.
                            o1.title!!.startsWith(search, ignoreCase = true) -> -1
                            o1.title!!.contains(search, ignoreCase = true) -> 0
                            else -> 1
                        }
                        val key2 = when {
                            o2.title!!.startsWith(search, ignoreCase = true) -> -1
                            o2.title!!.contains(search, ignoreCase = true) -> 0
                            else -> 1
                        }
                        return@Comparator compareValues(key1, key2)
                    })
                }
            }
            // Flags the first item of each run that shares an uppercased first character. Sorted
            // "apple", "Apricot", "Beer" gives headers A on apple and B on Beer. Search ordering
            // is not alphabetical, so a letter can head more than one run.
            var prevLetter = '0'
            for (model in filterItemList) {
                val currentLetter = model.title!!.firstOrNull()?.uppercaseChar()
                if (currentLetter != null && currentLetter != prevLetter) {
                    model.showHeader = true
                    model.firstChar = currentLetter.toString()
                    prevLetter = currentLetter
                }
            }
            // In My Bar mode the inventory adapter reports picks to onResultSelected. The no-data
            // message text is set only in this mode; otherwise the layout's own text is shown.
            if (isFromMyBar) {

                if (filterItemList.isEmpty()) {
                    noDataFound.visibility = View.VISIBLE
                    noDataFound.text = "We\u2019re currently unable to display the content you are looking for at the moment. Please try again shortly."
                } else
                    noDataFound.visibility = View.GONE
                val addLiquorMixerInventoryAdapter = AddLiquorMixerInventoryAdapter(filterItemList, context, isLiquorSelect)
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // The cast holds because setData always passes the activity itself as context.
                addLiquorMixerInventoryAdapter.adapterCallback = context as AddLiquorAndMixerActivity
                itemRecyclerview.layoutManager = linearLayoutManager
                itemRecyclerview.adapter = addLiquorMixerInventoryAdapter
                // Cleared every time the adapter is replaced, in both modes.
                itemRecyclerview.onFlingListener = null
            } else {

                if (filterItemList.isEmpty())
                    noDataFound.visibility = View.VISIBLE
                else
                    noDataFound.visibility = View.GONE
                // Passes the garnish and ice modes so the adapter can tell which kind of item it
                // lists.
                val addLiquorMixerAdapter = AddLiquorMixerAdapter(filterItemList, context, false, isGarnishSelect, isIceSelect)
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                itemRecyclerview.layoutManager = linearLayoutManager
                itemRecyclerview.adapter = addLiquorMixerAdapter
                itemRecyclerview.onFlingListener = null
            }
        }
    }
}
