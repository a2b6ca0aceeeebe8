/*
 * Lists recipes the user can add in party mode and returns the one picked to the calling activity.
 * The list combines the user's own recipes and the curated recipes from the local database,
 * keeping only those with at most six ingredients and mixers combined, and narrows it by name as
 * the user types. init binds the views, fills the list and only then attaches the click and text
 * listeners. When the adapter reports a tapped recipe through ingredientsMismatch, the recipe's
 * ingredients and mixers are checked against the stations; the id is returned as RESULT_OK only if
 * there are no stations or some station holds every one of them.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.PartyModeAddRecipesAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Config

class PartyModeAddRecipes : BaseActivity(),PartyModeAddRecipesAdapter.IngredientsMisMatch{
    private lateinit var ivBack:ImageView
    private lateinit var tvAFTitle:TextView
    private val recipesList = ArrayList<RecipeModel>()
    private lateinit var rvAddRecipes:RecyclerView
    private lateinit var tvNoDataAvailable:TextView
    private lateinit var etSearchMixlist:EditText
    private lateinit var ivSearch:ImageView
    /**
     * Holds the text last applied by doSearchFilteration; the clear button sets it back to null.
     */
    private var searchTxt: String? = null
    private  lateinit var partyModeAddRecipesAdapter:PartyModeAddRecipesAdapter
    /**
     * Holds the recipe being checked by ingredientsMismatch; each call replaces it with the
     * curated recipe or with a copy built from the user recipe.
     */
    private var recipeModel = RecipeModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party_mode_add_recipes)
        init()
    }

    private fun init(){
        ivBack = findViewById(R.id.ivBack)
        tvAFTitle = findViewById(R.id.tvAFTitle)
        rvAddRecipes = findViewById(R.id.rvAddRecipes)
        tvNoDataAvailable = findViewById(R.id.tvNoDataAvailable)
        etSearchMixlist = findViewById(R.id.etSearchMixlist)
        ivSearch = findViewById(R.id.ivSearch)
        setData()
        clickListeners()
        searchRecipes()
    }


    private fun setData(){
        tvAFTitle.text = "Add Recipes"
        setRecipes()
    }

    private fun clickListeners() {
        ivBack.setOnClickListener {
            finish()
        }
        // Emptying the field also fires onTextChanged, which reloads the list through
        // doSearchFilteration before setRecipes runs here.
        ivSearch.setOnClickListener {
            searchTxt = null
            etSearchMixlist.setText("".trim())
            ivSearch.setImageDrawable(resources.getDrawable(R.drawable.search_icon,null))
            setRecipes()
        }
    }

    /**
     * Rebuilds recipesList from the database each time. User recipes come first, copied into
     * RecipeModel with only id, name, image and recipesIngredients set, and curated recipes follow
     * unchanged. For example, 4 ingredients plus 3 mixers gives 7, so that recipe is dropped. A
     * new adapter is bound every time, so a cleared search starts again from the full list.
     */
    private fun setRecipes() {
        recipesList.clear()
        val recipesListData = AppDatabase.getDatabase(this)?.recipeDao()?.all
        val userRecipes = AppDatabase.getDatabase(this)?.userRecipeDao()?.getAll(Config.getPrefInt("userId"))
        if (!userRecipes.isNullOrEmpty()) {
            for (userRecipe in userRecipes) {
                // The six-item cap counts ingredients and mixers together, the same rule used for
                // curated recipes below.
                if (userRecipe.userCuratedIngredientsBaseModels.size + userRecipe.userCuratedMixersBaseModels.size <= 6) {
                    val recipeModel = RecipeModel()
                    recipeModel.id = userRecipe.id
                    recipeModel.name = userRecipe.name
                    recipeModel.image = userRecipe.image
                    recipeModel.recipesIngredients = userRecipe.recipesIngredients
                    recipesList.add(recipeModel)
                }
            }
        }
        if (!recipesListData.isNullOrEmpty()) {
            for (recipe in recipesListData) {
                val totalIngredients =
                    recipe.curatedIngredientsBaseModels.size + recipe.curatedMixersBaseModels.size
                if (totalIngredients <= 6) {
                    recipesList.add(recipe)
                }
            }
        }

        partyModeAddRecipesAdapter = PartyModeAddRecipesAdapter(this, recipesList,this)
        rvAddRecipes.adapter = partyModeAddRecipesAdapter
        partyModeAddRecipesAdapter.notifyItemRangeChanged(0,recipesList.size-1)
    }

    /**
     * The filter runs on every change to the text rather than after editing ends, so results
     * update on each keystroke.
     */
    private fun searchRecipes() {
        etSearchMixlist.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Filter with the trimmed text, or reset when the field is empty
                if (s == null || s.isEmpty()) {
                    doSearchFilteration("".trim())
                } else {
                    doSearchFilteration(s.toString().trim())
                }
            }

            override fun afterTextChanged(s: Editable?) {      }
        })
    }

    /**
     * An empty search reloads the full list and restores the search icon. Otherwise recipes whose
     * name contains the search text, ignoring case and surrounding spaces, go to the adapter; for
     * example "moj" matches "Mojito".
     */
    private fun doSearchFilteration(search: String?) {
        searchTxt = search

        if (search.isNullOrEmpty()) {
            // Clear search filter
            rvAddRecipes.visibility = View.VISIBLE
            tvNoDataAvailable.visibility = View.GONE
            setRecipes()
            setSearchIcon(true)
        } else {
            val customRecipes = recipesList.filter {
                // searchTxt was just set to the non-empty search, so the non-null assertion holds
                // in this branch.
                it.name.lowercase().trim().contains(searchTxt!!.lowercase().trim())
            }
            if (customRecipes.isNotEmpty()) {
                partyModeAddRecipesAdapter.searchFilteration(customRecipes)
                rvAddRecipes.visibility = View.VISIBLE
                tvNoDataAvailable.visibility = View.GONE
            } else {
                // With no match, the list is hidden and the no-data text is shown in its place.
                rvAddRecipes.visibility = View.GONE
                tvNoDataAvailable.visibility = View.VISIBLE
                partyModeAddRecipesAdapter.notifyDataSetChanged()
            }
            // The close icon stays up while a filter is active, and tapping it clears the search
            // through the listener in clickListeners.
            setSearchIcon(false)
        }
    }
    private fun setSearchIcon(isSearchEmpty:Boolean) {
        if (isSearchEmpty) {
            ivSearch.setImageDrawable(resources.getDrawable(R.drawable.search_icon,null))
        } else {
            ivSearch.setImageDrawable(resources.getDrawable(R.drawable.close_img,null))
        }
    }

    /**
     * The id is first looked up among the curated recipes. If none matches, the user recipe with
     * that id is copied field by field into curated models, so the station checks below handle
     * both kinds the same way.
     */
    override fun ingredientsMismatch(id: Int) {
        // The station list is read once here and reused for every ingredient and mixer check
        // below.
        val station = AppDatabase.getDatabase(this)?.stationDao()?.all
        val recipeById = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(id)
        if (recipeById ==null){
            val recipeByIdUserData = AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(id)
            if (recipeByIdUserData!=null){
                recipeModel = RecipeModel()
                recipeModel.id = recipeByIdUserData.id
                recipeModel.name = recipeByIdUserData.name
                recipeModel.image = recipeByIdUserData.image
                for (ite in recipeByIdUserData.userCuratedIngredientsBaseModels){
                    val ingredient = CuratedIngredientsBaseModel()

                    ingredient.id = ite.id
                    ingredient.fkIngredientBase = ite.fkIngredientBase
                    ingredient.name = ite.name
                    ingredient.fkNewIngredientBase = ite.fkNewIngredientBase
                    // User recipes keep the base quantity as text, so it is trimmed and parsed: "
                    // 1.5 " becomes 1.5, and text that is not a number throws.
                    ingredient.baseQuantValue = ite.baseQuantValue!!.trim().toDouble()
                    ingredient.baseQuantMetric = ite.baseQuantMetric
                    // The user recipe's fkCustomRecipeDisp is stored in fkRecipeDisp so the copy
                    // has the same shape as a curated recipe.
                    ingredient.fkRecipeDisp = ite.fkCustomRecipeDisp

                    recipeModel.curatedIngredientsBaseModels.add(ingredient)

                }

                for (ite in recipeByIdUserData.userCuratedMixersBaseModels){
                    val mixer = CuratedMixersBaseModel()
                    mixer.id = ite.id
                    mixer.name = ite.name
                    mixer.fkIngredientMixer = ite.fkIngredientMixer
                    mixer.mixerQuantValue = ite.mixerQuantValue
                    mixer.mixerQuantMetric = ite.mixerQuantMetric
                    mixer.fkRecipeDisp = ite.fkCustomRecipeDisp
                    recipeModel.curatedMixersBaseModels.add(mixer)
                }
            }


        }else{
            recipeModel = recipeById
        }
         // Each ingredient and mixer is resolved to its parent ingredient id and looked up among
         // the stations' ingredients. With stations present, the first one held by no station
         // returns early, so the activity stays open and no result is set.
         for (recipeIng in recipeModel.curatedIngredientsBaseModels){
             val mainIngredientId = AppDatabase.getDatabase(this)?.ingredientsDao()?.getParentIngredientId(recipeIng.id)
             if (station!!.isNotEmpty() && station.none { it.ingredient == mainIngredientId }){
                 return
             }
         }
         for (recipeMix in recipeModel.curatedMixersBaseModels){
             // Mixers are resolved through the mixers table, while ingredients above use the
             // ingredients table.
             val mainMixerIngredientId = AppDatabase.getDatabase(this)?.mixersDao()?.getParentIngredientId(recipeMix.id)

             if (station!!.isNotEmpty() && station.none { it.ingredient == mainMixerIngredientId }){
                 return
             }
         }
        // The result is reached only when no check above returned early, and it passes the tapped
        // id under "recipeID" to the activity that started this one.
        val returnIntent = Intent()
        returnIntent.putExtra("recipeID",id)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }

}
