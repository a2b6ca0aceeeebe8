/*
 * Shows the signed-in user's own drink recipes in a list, fetching them from the server and
 * caching them in the local database. onCreate starts the fetch. The response reaches success,
 * which clears and refills four local tables, fills in ingredient and mixer names from other
 * tables, then reads the user's recipes back and binds them to the list. Results from a screen
 * launched with request code 555 come back through onActivityResult, which either passes a tab
 * choice up to the caller and finishes, updates a like flag in place, or fetches again. The
 * adapter reports deletions through onDeleteCount, which removes the row from the database and
 * from the shared list.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.MyDrinkDetailsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.UserCuratedIngredientsBaseModel
import com.app.barsys.models.UserCuratedIngredientsGarnishModel
import com.app.barsys.models.UserCuratedMixersBaseModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.MoreOptionCustomDialog
import com.google.gson.JsonElement

class MyDrinksActivity : BaseActivity(), ResponseInterface,
    MyDrinkDetailsAdapter.DeleteCount {
    /**
     * Rows given to the adapter, in display order; onDeleteCount indexes into this list by
     * position, so its order must match what the list shows.
     */
    private val filterRecipeModels = ArrayList<UserRecipeModel>()
    private lateinit var myDrinksRv: RecyclerView
    private lateinit var moreIv: ImageView
    private lateinit var noDataFoundTv: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_drinks)
        init()
        // This tag must match the one tested in success, or the response is not handled.
        getUserCustomRecipeApicall(this, "userRecipeGetApiCall2")
    }

    private fun init() {
        myDrinksRv = findViewById(R.id.myDrinksRv)
        moreIv = findViewById(R.id.moreIv)
        noDataFoundTv = findViewById(R.id.noDataFoundTv)
        findViewById<ImageView>(R.id.backImg).setOnClickListener {
            finish()
        }
        moreIv.setOnClickListener {
            val moreOptionCustomDialogClass = MoreOptionCustomDialog(this, moreIv)
            moreOptionCustomDialogClass.show()
        }
    }

    override fun success(`object`: JsonElement?, tag: String?) {
        if (tag.equals("userRecipeGetApiCall2", ignoreCase = true)) {
            // The `!!` throws if the response body is null.
            val userRecipeModels = UserRecipeModel().getAllUserRecipe(`object`!!)
            if (userRecipeModels.isNotEmpty()) {
                noDataFoundTv.visibility = View.GONE
                myDrinksRv.visibility = View.VISIBLE
                // The cache is cleared before it is refilled, so recipes gone from the server are
                // dropped. This only happens when the server returned at least one recipe; an
                // empty response leaves the old cache in place.
                AppDatabase.getDatabase(this)?.userRecipeDao()?.deleteAll()
                AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.deleteAll()
                AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.deleteAll()
                AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()?.deleteAll()

                AppDatabase.getDatabase(this)?.userRecipeDao()?.insertAll(userRecipeModels)

                val baseList = ArrayList<UserCuratedIngredientsBaseModel>()
                // Each base ingredient gets its name from the ingredients table, looked up by
                // fkIngredientBase, before the rows are stored.
                for (i in userRecipeModels.indices){
                    for (j in userRecipeModels[i].userCuratedIngredientsBaseModels.indices){
                        userRecipeModels[i].userCuratedIngredientsBaseModels[j].name =  AppDatabase.getDatabase(this)?.ingredientsDao()?.getName(
                            userRecipeModels[i].userCuratedIngredientsBaseModels[j].fkIngredientBase
                        )
                    }
                   baseList.addAll(userRecipeModels[i].userCuratedIngredientsBaseModels)
                }
                AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.insertAll(baseList)

                val mixerList = ArrayList<UserCuratedMixersBaseModel>()
                // Mixers are handled the same way, with names looked up by fkIngredientMixer in
                // the mixers table.
                for (i in userRecipeModels.indices){
                    for (j in userRecipeModels[i].userCuratedMixersBaseModels.indices){
                        userRecipeModels[i].userCuratedMixersBaseModels[j].name =  AppDatabase.getDatabase(this)?.mixersDao()?.getName(
                            userRecipeModels[i].userCuratedMixersBaseModels[j].fkIngredientMixer
                        )
                    }
                   mixerList.addAll(userRecipeModels[i].userCuratedMixersBaseModels)
                }
                AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.insertAll(mixerList)

                val garnishList = ArrayList<UserCuratedIngredientsGarnishModel>()
                // Garnish rows are stored as they came, with no name lookup.
                for (i in userRecipeModels.indices){
                    garnishList.addAll(userRecipeModels[i].userCuratedIngredientsGarnishModels)
                }
                AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()?.insertAll(garnishList)

                // To Get the User Recipe
                val userId = Config.getPrefInt("userId")
                // The `!!` on this result throws if the database or DAO is unavailable.
                val recipes =  AppDatabase.getDatabase(this)?.userRecipeDao()?.getAll(userId)
                // The stored rows go through Config.getUserRecipes and are written back with
                // update. They are then read again, so the list shows the stored form.
                val mappedRecipes = Config.getUserRecipes(this,recipes!!)
                AppDatabase.getDatabase(this)?.userRecipeDao()?.update(mappedRecipes)

                val storedRecipes = AppDatabase.getDatabase(this)?.userRecipeDao()?.getAll(userId) as ArrayList<UserRecipeModel>
                filterRecipeModels.clear()
                filterRecipeModels.addAll(storedRecipes)
                // The display order is the reverse of the stored order: stored A, B, C shows as C,
                // B, A.
                filterRecipeModels.reverse()
                val adapter = MyDrinkDetailsAdapter(filterRecipeModels, this, this)
                myDrinksRv.layoutManager = LinearLayoutManager(this)
                myDrinksRv.adapter = adapter
                // The list and layout manager must be set before this call, because it is given
                // both.
                AnalyticsEvent().setCustomRecipeCountFromVerticalRecyclerView(myDrinksRv,this,filterRecipeModels,myDrinksRv.layoutManager as LinearLayoutManager)
            } else {
                // An empty server response shows the placeholder instead of the list.
                noDataFoundTv.visibility = View.VISIBLE
                myDrinksRv.visibility = View.GONE
            }
        } else if (tag.equals("deleteUserRecipe", ignoreCase = true)) {
            // Only a toast here, because the row was already removed locally in onDeleteCount.
            showToast(getString(R.string.recipeDeletedSuccessfully))
        }
    }

    override fun error(message: String?, tag: String?) {
        super.error(message, tag)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the request launched with code 555 is handled; anything else is
        // ignored.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            val tab = data?.getIntExtra("tab", 0)
            // A non-zero tab means the launched screen asked to switch tabs. The choice is passed
            // to this screen's caller, and this screen closes.
            if (tab != null && tab != 0) {
                val intent = Intent()
                intent.putExtra("tab", tab)
                if (tab == 2) {
                    // For tab 2 coming from recipe details, the recipe id, the custom flag and,
                    // when present, the parent-child map JSON are also forwarded.
                    if (data?.getBooleanExtra("fromRecipeDetails", false) == true) {
                        val recipeId = data.getIntExtra("recipeId", 0)
                        val isCustom = data.getBooleanExtra("isCustom", false)
                        intent.putExtra("recipeId", recipeId)
                        intent.putExtra("fromRecipeDetails", true)
                        intent.putExtra("isCustom", isCustom)
                        if (data.getBooleanExtra("isFromParentChildCheck", false)) {
                            intent.putExtra(
                                "parentChildMapJson",
                                data.getStringExtra("parentChildMapJson")
                            )
                            intent.putExtra("isFromParentChildCheck", true)
                        }
                    }
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // With no tab, a non-zero id means a like changed. For example, id 42 with isLike
                // 1 sets likedByYou to 1 on every row whose id is 42. The list then refreshes
                // without a fetch.
                val dataId = data?.getIntExtra("id", 0)
                if (dataId != null) {
                    if (dataId != 0) {
                        val isLike = data?.getIntExtra("isLike", 0)
                        val filterList: ArrayList<UserRecipeModel> = ArrayList()
                        for (recipe in filterRecipeModels) {
                            if (recipe.id == dataId) {
                                filterList.add(recipe)
                            }
                        }
                        for (drinkDetailsModel in filterList) {
                            drinkDetailsModel.likedByYou = isLike!!
                        }
                        val intent = Intent()
                        intent.putExtra("id", dataId)
                        intent.putExtra("isLike", isLike)
                        // The result is set but the screen stays open, so the caller gets the like
                        // change when the user leaves.
                        setResult(RESULT_OK, intent)
                        myDrinksRv.adapter?.notifyDataSetChanged()
                        return
                    }
                }
                // Any other OK result, including a missing or zero id, fetches the whole list
                // again.
                getUserCustomRecipeApicall(this, "userRecipeGetApiCall2")
            }
        }
    }

    /**
     * The position must be a valid index into filterRecipeModels; the guard below only checks that
     * the list is not empty.
     */
    override fun onDeleteCount(position: Int) {
        if (filterRecipeModels.isNotEmpty()) {
            AppDatabase.getDatabase(this)?.userRecipeDao()
                ?.delete(filterRecipeModels[position].id)

            // A shared flag is set so other code that reads Constants can tell the custom recipes
            // changed.
            Constants.isCustomRecipeAdded = true

            // The row is removed here; updating the view is left to the adapter. When the last row
            // goes, the placeholder is shown.
            filterRecipeModels.removeAt(position)
            if (filterRecipeModels.isEmpty()) {
                noDataFoundTv.visibility = View.VISIBLE
                myDrinksRv.visibility = View.GONE
            }
        }
    }
}
