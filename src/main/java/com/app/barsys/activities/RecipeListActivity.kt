/*
 * Shows the stored recipes plus the current user's own recipes in a vertical list, lets the user
 * filter that list by name, and sends the chosen recipe's id back to the calling screen. onCreate
 * first binds the views and the search listener in init, then setAdapter reads all recipes from
 * the database on the calling thread. setAdapter turns each user recipe into a RecipeModel through
 * setCustomRecipeData and places it ahead of the stored ones. Every text change rebuilds the
 * adapter from filterRecipeModels. Tapping a row returns RESULT_OK with the recipe id and closes
 * the screen.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.RecipeListAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config
import com.urbanairship.analytics.CustomEvent
import java.util.Locale
import kotlin.concurrent.thread

class RecipeListActivity : BaseActivity(), RecipeListAdapter.SelectedRecipe {
    private lateinit var recipeRv: RecyclerView
    private lateinit var searchEditText: EditText
    private lateinit var searchIcon: ImageView
    /**
     * Full unfiltered list shared by setAdapter and setSearchableData; filtering reads it but
     * never changes it.
     */
    private var filterRecipeModels = ArrayList<RecipeModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipe_list)
        // init must run first because setAdapter uses recipeRv, a lateinit field that throws if
        // read before it is set.
        init()
        setAdapter()
    }

    /**
     * [setAdapter] Used to set adapter for recipeRv
     */
    private fun setAdapter() {
        filterRecipeModels = ArrayList()
        val recipeModels = AppDatabase.getDatabase(this)!!
            .recipeDao()!!.all

        // The cast requires the DAO result to be an ArrayList, because user recipes are added into
        // this same list object below.
        filterRecipeModels = recipeModels as ArrayList<RecipeModel>

        val userId: Int = Config.getPrefInt("userId")

        val userRecipeModels = AppDatabase.getDatabase(this)
            ?.userRecipeDao()
            ?.getAll(userId)!!

        if (userRecipeModels.isNotEmpty()) {
            // Each user recipe is inserted at index 0, so user recipes come before stored ones in
            // reverse DAO order. For example, rows A then B end up as B, A, then the stored
            // recipes.
            for (items in userRecipeModels) {
                // The !! throws a NullPointerException if a user recipe row has a null id.
                val recipeModel = setCustomRecipeData(items.id!!)
                filterRecipeModels.add(0, recipeModel)
            }
        }

        val adapter = RecipeListAdapter(
            filterRecipeModels,
            this, this
        )
        val layoutManager = LinearLayoutManager(this)
        recipeRv.layoutManager = layoutManager

        recipeRv.adapter = adapter

        AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(
            recipeRv,
            this,
            filterRecipeModels,
            recipeRv.layoutManager as LinearLayoutManager
        )
    }

    /**
     * [setCustomRecipeData] Used to set custom recipe data
     */
    private fun setCustomRecipeData(id: Int): RecipeModel {
        val userRecipeModel = AppDatabase.getDatabase(this)
            ?.userRecipeDao()
            ?.getById(id)!!

        // Collects every included name followed by ", ", in the order base ingredients, mixers,
        // then garnishes, to build the display string below.
        val recipeIngrList = StringBuilder()

        val recipeModel = RecipeModel()
        recipeModel.name = userRecipeModel.name
        recipeModel.additionalInstrucutions = userRecipeModel.additionalInstrucutions
        // Marks the model as user-made; the values are copied from the user recipe row looked up
        // by id.
        recipeModel.isCustom = 1
        recipeModel.id = userRecipeModel.id
        recipeModel.image = userRecipeModel.image
        recipeModel.description = userRecipeModel.description
        recipeModel.fkIngredientGlass = userRecipeModel.fkIngrediendGlass
        recipeModel.fkIngredientIce = userRecipeModel.fkIngredientIce
        recipeModel.iceQuantValue = userRecipeModel.iceQuantValue.toDouble()
        recipeModel.authorName = userRecipeModel.authorName
        recipeModel.likedByYou = userRecipeModel.likedByYou


        val curatedIngredients = ArrayList<CuratedIngredientsBaseModel>()
        val curatedIngredientsBase = AppDatabase.getDatabase(this)
            ?.userCuratedIngredientsBaseDao()
            ?.getAll(id)!!

        for (i in curatedIngredientsBase) {
            val curatedIngredient = CuratedIngredientsBaseModel()
            curatedIngredient.id = i.id
            // The !! throws if a base row has no quantity.
            curatedIngredient.baseQuantValue = i.baseQuantValue!!.toDouble()
            curatedIngredient.name = i.name
            curatedIngredients.add(curatedIngredient)
            recipeIngrList.append(i.name).append(", ")
        }
        recipeModel.curatedIngredientsBaseModels = curatedIngredients

        val curatedMixers = ArrayList<CuratedMixersBaseModel>()
        val userCuratedMixers = AppDatabase.getDatabase(this)
            ?.userCuratedMixerBaseDao()
            ?.getAll(id)!!

        for (i in userCuratedMixers) {
            val curatedMixersBaseModel = CuratedMixersBaseModel()
            curatedMixersBaseModel.id = i.id
            curatedMixersBaseModel.mixerQuantValue = i.mixerQuantValue
            curatedMixersBaseModel.mixerQuantMetric = i.mixerQuantMetric
            curatedMixersBaseModel.name = i.name
            curatedMixers.add(curatedMixersBaseModel)
            recipeIngrList.append(i.name).append(", ")
        }
        recipeModel.curatedMixersBaseModels = curatedMixers

        val curatedGarnish = ArrayList<CuratedIngredientsGarnishModel>()
        val userCuratedGarnish = AppDatabase.getDatabase(this)
            ?.userCuratedIngredientsGarnishDao()
            ?.getAllById(id)!!

        for (i in userCuratedGarnish) {
            // Only garnish rows with requiredExtra equal to 1 go into the model list and the name
            // string; all other rows are skipped.
            if (i.requiredExtra == 1) {
                val curatedGarnishModel = CuratedIngredientsGarnishModel()
                curatedGarnishModel.name = AppDatabase.getDatabase(this)
                    ?.garnishDao()
                    ?.getNameById(i.fkIngredientGarnish)
                curatedGarnishModel.fkIngredientGarnish = i.fkIngredientGarnish
                curatedGarnishModel.garnishQuantValue = i.garnishQuantValue!!.toDouble()
                curatedGarnishModel.garnishQuantMetric =
                    if (i.garnishQuantMetric.isNullOrEmpty()) 0 else i.garnishQuantMetric!!.toInt()
                curatedGarnishModel.requiredExtra = i.requiredExtra
                curatedGarnish.add(curatedGarnishModel)
                recipeIngrList.append(curatedGarnishModel.name).append(", ")
            }
        }

        // Trimming removes the final space and leaves a trailing comma, which the next step cuts
        // off. For example, "Gin, Tonic, " becomes "Gin, Tonic," and then "Gin, Tonic".
        var finalRecipeIngredients = recipeIngrList.toString().trim { it <= ' ' }
        if (finalRecipeIngredients.endsWith(",")) {
            finalRecipeIngredients = finalRecipeIngredients.substring(0, finalRecipeIngredients.length - 1)
        }

        // Capitalise the first letter of each lower-cased ingredient name
        val output: String = finalRecipeIngredients.split(",")
            .joinToString(", ") { word ->
                word.trim().lowercase(Locale.ROOT)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            }

        // For example, "gin, TONIC" becomes "Gin, Tonic". With no ingredients the string is empty,
        // split gives one empty piece, and the result is "".
        recipeModel.recipesIngredients = output
        recipeModel.curatedIngredientsGarnishModels = curatedGarnish

        return recipeModel
    }

    /**
     * [init] To initialise. views and data members.
     */
    private fun init() {
        registerScreenName(this.javaClass.simpleName)
        recipeRv = findViewById(R.id.recipeRv)
        searchEditText = findViewById(R.id.searchEditText)
        searchIcon = findViewById(R.id.searchIcon)

        findViewById<ImageView>(R.id.backImg).setOnClickListener { finish() }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The icon shows the close image while the field has any text and the search image
                // otherwise; the click listener below clears the text.
                if (charSequence.toString().length > 0) searchIcon.setImageResource(R.drawable.close_img) else searchIcon.setImageResource(
                    R.drawable.search_icon
                )
                // Sends the analytics event only once the trimmed query has at least 3 characters,
                // and sends it again on every later change. Typing "mojito" therefore fires four
                // events: "moj", "moji", "mojit", "mojito".
                if (charSequence.toString().trim().length >= 3) {
                    airshipRecipeSearch(searchEditText.text.toString())
                }
                // Runs on every change. An empty query matches every name, because contains("") is
                // true, so clearing the field restores the full list.
                setSearchableData(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        searchIcon.setOnClickListener {
            if (searchEditText.text.isNotEmpty())
                // setText("") fires onTextChanged, which resets the icon and restores the full
                // list.
                searchEditText.setText("")
        }
    }

    /**
     * Keeps recipes whose name contains filterText as a case-insensitive substring. It builds a
     * new adapter over the filtered copy each time instead of updating the existing one.
     */
    private fun setSearchableData(filterText: String) {
        val filterList =
            filterRecipeModels.filter { recipeModel -> recipeModel.name.contains(filterText, ignoreCase = true) }

        val adapter = RecipeListAdapter(
            filterList,
            this, this
        )
        recipeRv.adapter = adapter
    }

    override fun getRecipe(position: Int, recipeModel: RecipeModel) {
        // Returns the recipe id under the "item" extra with RESULT_OK, then finishes, so the
        // caller gets it as an activity result.
        val intent = Intent()
        intent.putExtra("item", recipeModel.id)
        setResult(RESULT_OK, intent)
        finish()
    }

    /***[airshipRecipeSearch] to set data to airship*/
    private fun airshipRecipeSearch(recipeName: String) {
        // Each call starts a new thread that builds and tracks the Airship custom event, so the
        // text listener does not wait for it.
        thread(start = true) {
            val searchedData = CustomEvent.newBuilder("searched_recipe_by_user")
                .addProperty("recipeName", recipeName)
                .build()
            searchedData.track()
        }
    }
}
