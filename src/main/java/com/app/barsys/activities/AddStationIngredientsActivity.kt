/*
 * Shows a searchable list of liquors and mixers read from the local database and relays the user's
 * pick back to the screen that opened this one. The first load runs in the getAllIngredients
 * background task with a progress dialog, and its results fill tempAllIngredientsList. Each search
 * text change calls setData. An empty search redraws from that cached list, and any other text
 * cancels the previous task and starts a new filtered query. Results returned under request code
 * 111 are passed on through setResult before the activity closes.
 */
package com.app.barsys.activities

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.AddStationIngredientsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.utils.MoreOptionCustomDialog
import com.app.barsys.utils.MyProgressDialog

class AddStationIngredientsActivity : BaseActivity() {
    private lateinit var backImg: ImageView
    private lateinit var searchEditText: EditText
    private lateinit var itemRecyclerview: RecyclerView
    private lateinit var searchIcon: ImageView
    /**
     * Holds the most recent task so that the next search can cancel it before starting its own.
     */
    private lateinit var asyncTask: getAllIngredients
    private lateinit var moreIv: ImageView
    /**
     * Comes from the launching intent (0 if absent) and is handed to every adapter built here. A
     * change-item result can overwrite it later.
     */
    var isSelectedPosition = 0
    /**
     * Full unfiltered list, filled only when an empty-search task completes. The same model
     * objects are shared with that task's result, so header flags set there carry over.
     */
    var tempAllIngredientsList: ArrayList<LiquorAndMixerItemModel> = java.util.ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_station_ingredients)
        init()
        // The cache is still empty at this point, so this takes the task branch of setData and
        // runs the full load with a dialog.
        setData("")
    }

    private fun init() {
        backImg = findViewById(R.id.back_img)
        searchEditText = findViewById(R.id.searchEditText)
        itemRecyclerview = findViewById(R.id.item_recyclerview)
        searchIcon = findViewById(R.id.searchIcon)
        moreIv = findViewById(R.id.moreIv)

        isSelectedPosition = intent.getIntExtra("isSelectedPosition", 0)
        backImg.setOnClickListener {
            finish()
        }
        moreIv.setOnClickListener {
            val dialog = MoreOptionCustomDialog(this, moreIv)
            dialog.show()
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = s.toString()
                if (email.isNotEmpty()) {
                    searchIcon.setImageResource(R.drawable.close_img)
                } else {
                    searchIcon.setImageResource(R.drawable.search_icon)
                }
                // The clear icon sets the text to an empty string, which lands here and redraws
                // the full list.
                setData(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        searchIcon.setOnClickListener {
            if (searchEditText.text.isNotEmpty()) {
                searchEditText.setText("")
            }
        }
        // Guarantees the first setData("") queries the database instead of reusing stale items.
        tempAllIngredientsList.clear()
    }


    private fun setData(s: String) {

        // If typing cancels the first full load before it finishes, the cache stays empty, and
        // clearing the search queries the database again.
        if (s.isEmpty() && tempAllIngredientsList.isNotEmpty()) {
            if (tempAllIngredientsList.size > 1) {
                // The cache keeps database order, liquors then mixers, so it must be sorted by
                // title here. Matching ignores case: "amaretto" and "Absinthe" both sort under A.
                tempAllIngredientsList.sortBy { it.title?.lowercase() }
            }

            // Show a letter header on the first item of each initial
            var previousChar: Char? = '0'
            // Compares each initial only with the previous item's initial. For example, Absinthe,
            // Amaretto, Bourbon gives headers on Absinthe and Bourbon. Starting from '0' means a
            // title beginning with that digit gets no header.
            for (ingredient in tempAllIngredientsList) {
                val firstChar = ingredient.title!!.firstOrNull()?.uppercaseChar()
                if (firstChar != null && firstChar != previousChar) {
                    ingredient.showHeader = true
                    ingredient.firstChar = firstChar.toString()
                    previousChar = firstChar
                }
            }
            val adapter =
                AddStationIngredientsAdapter(
                    tempAllIngredientsList,
                    this,
                    isSelectedPosition
                )
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            itemRecyclerview.layoutManager = layoutManager
            itemRecyclerview.adapter = adapter
            itemRecyclerview.onFlingListener = null
        } else {
            // Cancels the old task only when one exists and is not already cancelled. A cancelled
            // task skips onPostExecute, so an older, slower query cannot overwrite newer results.
            if (!::asyncTask.isInitialized || !asyncTask.isCancelled) {
                if (::asyncTask.isInitialized) {
                    asyncTask.cancel(true)
                }
            }
            asyncTask = getAllIngredients(
                s,
                this@AddStationIngredientsActivity,
                itemRecyclerview,
                isSelectedPosition,
                tempAllIngredientsList
            )
            asyncTask.execute()
        }
    }

    /**
     * The constructor receives the views and the cache directly, and onPostExecute writes into
     * both on the UI thread.
     */
    class getAllIngredients(
        private val search: String,
        private val context: Context,
        private val itemRecyclerview: RecyclerView,
        private val isSelectedPosition: Int,
        private val tempAllIngredientsList: java.util.ArrayList<LiquorAndMixerItemModel>
    ) : AsyncTask<Void, Void, java.util.ArrayList<LiquorAndMixerItemModel>>() {

        private lateinit var myProgressDialog: MyProgressDialog
        private var search1: String = ""

        init {
            search1 = ""
            // A non-empty search becomes a pattern wrapped in percent signs; for example, "gin"
            // becomes "%gin%", which is what getAllLimit receives.
            if (!search.equals("", true)) {
                search1 = "%${search}%"
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Only the full load shows a dialog, and searches run without one. That is why
            // onPostExecute and onCancelled check isInitialized before dismissing.
            if (search.equals("", true)) {
                myProgressDialog = MyProgressDialog.show(context, "", "")
            }
        }

        override fun onCancelled() {
            super.onCancelled()
            if (this::myProgressDialog.isInitialized && myProgressDialog.isShowing) {
                myProgressDialog.dismiss()
            }
        }

        override fun doInBackground(vararg params: Void?): java.util.ArrayList<LiquorAndMixerItemModel> {
            val allIngredientsList: ArrayList<IngredientsTable> = ArrayList()
            val allMixerList: ArrayList<MixersTable> = java.util.ArrayList()
            val filterItemList: ArrayList<LiquorAndMixerItemModel> = java.util.ArrayList()

            // Category 1 rows become the "Liquor" items below. Each row is reduced to its name and
            // id through an IngredientsTable whose other fields are blank. The !! throws if the
            // database or the DAO result is null.
            if (search1.equals("", true)) {
                allIngredientsList.clear()
                val mySQLiteDBAdapter = AppDatabase.getDatabase(context)
                val ingredientsTableList = mySQLiteDBAdapter?.buParentIngredientDao()
                    ?.getAllByCategoryId(1)!!
                ingredientsTableList.forEach {
                    allIngredientsList.add(
                        IngredientsTable(
                            0, it.name, null, null, 0, 0, null, null, null, 0,
                            it.id, null, 0, 0
                        )
                    )
                }
            } else {
                val mySQLiteDBAdapter = AppDatabase.getDatabase(context)!!
                val ingredientsTableList = mySQLiteDBAdapter.buParentIngredientDao().getAllLimit(
                    search1,
                    1
                )!!
                ingredientsTableList.forEach {
                    allIngredientsList.add(
                        IngredientsTable(
                            0, it.name, null, null, 0, 0, null, null, null, 0,
                            it.id, null, 0, 0
                        )
                    )
                }
            }

            // The type label, the false flag and the zero amounts are fixed defaults. Only the
            // title and the parent id come from the row.
            for (i in allIngredientsList) {
                val model = LiquorAndMixerItemModel(
                    i.name,
                    "Liquor",
                    false,
                    "",
                    0.0,
                    i.parent_ingredient_id,
                    0,
                    0
                )
                filterItemList.add(model)
            }

            // Mixers
            if (search1.equals("", true)) {
                // Category 2 rows follow the same path and become "Mixer" items, so mixers always
                // come after liquors in the returned list.
                val mySQLiteDBAdapter = AppDatabase.getDatabase(context)
                val ingredientsTableList = mySQLiteDBAdapter?.buParentIngredientDao()
                    ?.getAllByCategoryId(2)!!
                ingredientsTableList.forEach {
                    allMixerList.add(
                        MixersTable(
                            0, it.name, null, null, 0, it.id, 0, null, null, null, 0
                        )
                    )
                }
            } else {
                val mySQLiteDBAdapter = AppDatabase.getDatabase(context)!!
                val ingredientsTableList = mySQLiteDBAdapter.buParentIngredientDao().getAllLimit(
                    search1,
                    2
                )!!
                ingredientsTableList.forEach {
                    allMixerList.add(
                        MixersTable(
                            0, it.name, null, null, 0, it.id, 0, null, null, null, 0
                        )
                    )
                }
            }

            for (i in allMixerList) {
                val model = LiquorAndMixerItemModel(
                    i.name,
                    "Mixer",
                    false,
                    "",
                    0.0,
                    i.parent_ingredient_id,
                    0,
                    0
                )
                filterItemList.add(model)
            }

            return filterItemList
        }

        override fun onPostExecute(filterItemList: java.util.ArrayList<LiquorAndMixerItemModel>) {
            super.onPostExecute(filterItemList)
            if (this::myProgressDialog.isInitialized && myProgressDialog.isShowing) {
                myProgressDialog.dismiss()
            }
            // Tests search rather than search1, and both are empty together, so only the full load
            // fills the cache. The cache receives the list before the sort, so it keeps database
            // order until setData sorts it.
            if (search.isEmpty()) {
                tempAllIngredientsList.addAll(filterItemList)
                if (filterItemList.size > 1) {
                    filterItemList.sortBy { it.title?.lowercase() }
                }
            } else {
                // Titles starting with the search term first, then those containing it
                if (filterItemList.size > 1) {
                    // The sort is stable and uses keys -1, 0 and 1. For "rum", "Rum Punch" comes
                    // before "Dark Rum", and ties keep database order, with liquors before mixers.
                    filterItemList.sortBy { if (it.title!!.startsWith(search, true)) -1 else if (it.title!!.contains(search, true)) 0 else 1 }
                }
            }

            // Show a letter header on the first item of each initial
            var previousChar: Char? = '0'
            for (ingredient in filterItemList) {
                val firstChar = ingredient.title!!.firstOrNull()?.uppercaseChar()
                if (firstChar != null && firstChar != previousChar) {
                    ingredient.showHeader = true
                    ingredient.firstChar = firstChar.toString()
                    previousChar = firstChar
                }
            }

            val adapter =
                AddStationIngredientsAdapter(
                    filterItemList,
                    context,
                    isSelectedPosition
                )
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemRecyclerview.layoutManager = layoutManager
            itemRecyclerview.adapter = adapter
            itemRecyclerview.onFlingListener = null
        }
    }

    /**
     * Handles results under request code 111 by passing one of three outcomes to this activity's
     * caller: a tab, a station removal, or a chosen item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                if (resultCode == RESULT_OK) {
                    val tab = data?.getIntExtra("tab", 0)
                    // A non-zero tab takes precedence over every other extra and closes this
                    // screen at once.
                    if (tab != null && tab != 0) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("tab", tab)
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    } else {
                        val removeStation = data?.getBooleanExtra("removeStation", false)
                        val returnIntent = Intent()
                        if (removeStation == true) {
                            val isSelectedPosition = data?.getIntExtra("isSelectedPosition", 0)
                            returnIntent.putExtra("removeStation", removeStation)
                            returnIntent.putExtra("isSelectedPosition", isSelectedPosition)
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        } else {
                            var isFromChangeItem = data?.getBooleanExtra("isFromChangeItem", false)
                            android.util.Log.d(
                                "TAG",
                                "onActivityResult: add_station_ingredients_activity -- 1 -- ${isFromChangeItem}"
                            )
                            // A change-item result only updates the field, and the screen stays
                            // open. The adapter already shown still holds the old position until
                            // the next setData builds a new one.
                            if (isFromChangeItem!!) {
                                isSelectedPosition =
                                    data?.getIntExtra("isSelectedPosition", 0)!!
                            } else {
                                // The cast fails if the "item" extra is missing or of another
                                // type. This local isSelectedPosition shadows the field, so the
                                // field is left unchanged.
                                var item_selected =
                                    data?.getSerializableExtra("item") as LiquorAndMixerItemModel
                                var isSelectedPosition: Int? = null
                                if (data != null) {
                                    isSelectedPosition = data.getIntExtra("isSelectedPosition", 0)
                                }
                                returnIntent.putExtra("item", item_selected)
                                returnIntent.putExtra(
                                    "isSelectedPosition",
                                    isSelectedPosition
                                )
                                setResult(RESULT_OK, returnIntent)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
