/*
 * Shows the required curated ingredients and garnishes of a recipe, then moves on to
 * PouringDrinkCompletedActivity. onCreate resolves the recipe: a positive recipeId is read from
 * AppDatabase together with its required garnish rows, or passed to Constants.setCustomRecipeData
 * when no row exists, while a zero or absent id builds a recipe from the liquor and mixer lists in
 * the intent. init then binds the list and the Next button. Next forwards the recipe id, the stat
 * event ingredients and, when needed, the custom lists and the parent-child JSON.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.AdditionalIngredientsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Constants
import java.io.Serializable

class PouringAdditionalIngredientsActivity : BaseActivity() {
    private lateinit var nextTv: TextView
    private lateinit var closeImg: ImageView
    private var recipeModel: RecipeModel? = null
    private var mixerItemList = arrayListOf<LiquorAndMixerItemModel>()
    private var liquorItemList = arrayListOf<LiquorAndMixerItemModel>()
    private var isFromParentChildCheck: Boolean = false
    /**
     * This is filled only when isFromParentChildCheck is set, and it is passed on unchanged.
     */
    private var parentChildJson: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pouring_additional_ingredients)
        val screenName = javaClass.simpleName
        registerScreenName(screenName)
        val recipeId = intent.getIntExtra("recipeId", 0)
        isFromParentChildCheck = intent.getBooleanExtra("isFromParentChildCheck", false)

        if(isFromParentChildCheck){
            // This throws if the flag is set but the intent has no "parentChildMapJson" extra.
            parentChildJson = intent.getStringExtra("parentChildMapJson")!!
        }

        if (recipeId > 0) {
            val recipe = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(recipeId)
            if (recipe != null) {
                recipeModel = recipe
                // Only the rows marked required for this recipe id are attached to the recipe for
                // the list.
                recipeModel?.curatedIngredientsGarnishModels =
                    AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()
                        ?.getAllRequired(recipe.id) as ArrayList<CuratedIngredientsGarnishModel>
            } else recipeModel = Constants.setCustomRecipeData(this, recipeId)
        } else {
            // Both lists must arrive as ArrayList extras on this path, otherwise the !! throws.
            mixerItemList = (intent.getSerializableExtra("mixerItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
            liquorItemList = (intent.getSerializableExtra("liquorItemList") as? ArrayList<LiquorAndMixerItemModel>)!!

            recipeModel = createCustomRecipeModel(mixerItemList,liquorItemList)
        }

        // init must run after recipeModel is set, because it dereferences recipeModel with !!.
        init()
    }

    private fun init() {
        closeImg = findViewById(R.id.close_img)
        nextTv = findViewById(R.id.next_tv)
        val tvName = findViewById<TextView>(R.id.cocktails_name_tv)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // This is read once here, captured by the Next listener and forwarded as received.
        val dataList = intent.getParcelableArrayListExtra<Parcelable>("statEventIngredients")

        tvName.text = recipeModel!!.name
        val adapter =
            AdditionalIngredientsAdapter(recipeModel!!.curatedIngredientsGarnishModels, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        closeImg.setOnClickListener {
            finish()
        }
        nextTv.setOnClickListener {
            val intent = Intent(this, PouringDrinkCompletedActivity::class.java)
            intent.putExtra("recipeId", recipeModel!!.id)
            intent.putExtra("statEventIngredients", dataList as Serializable?)
            // A zero id means the recipe did not come from the database, so the lists that built
            // it are sent along. For a database recipe the lists stay empty and are not sent.
            if(recipeModel!!.id==0){
                intent.putExtra("liquorItemList", liquorItemList as Serializable)
                intent.putExtra("mixerItemList", mixerItemList as Serializable)
            }

            if(isFromParentChildCheck){
                intent.putExtra("isFromParentChildCheck", isFromParentChildCheck)
                intent.putExtra("parentChildMapJson", parentChildJson)
            }
            startActivity(intent)
            // Finishing here means Back from the completed screen does not return to this one.
            finish()
        }
    }


}
