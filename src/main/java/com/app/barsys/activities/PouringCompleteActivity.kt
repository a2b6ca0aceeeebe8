/*
 * Shows the screen after pouring and resolves which recipe was poured from the intent extras, then
 * sends the user on to either an additional-ingredients screen or a completion screen. onCreate
 * fills recipeModel from the database, from custom recipe data, or from the mixer and liquor lists
 * passed in, and only then calls init. init shows the recipe name and wires both buttons,
 * dereferencing recipeModel with !!, so recipeModel must be set first. Both buttons forward the
 * same extras and then finish this activity.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Constants
import java.io.Serializable
import java.util.ArrayList

class PouringCompleteActivity: BaseActivity() {
    // Views
    private lateinit var closeImg: ImageView
    private lateinit var nextTv: TextView
    private lateinit var skipTv: TextView

    // Variables
    private var recipeModel: RecipeModel?=null
    private var isFromMixologist: Boolean = false
    private var isFromParentChildCheck: Boolean = false
    /**
     * Stays empty unless isFromParentChildCheck is true, and it is forwarded only in that case.
     */
    private var parentChildJson: String = ""
    /**
     * Both lists stay empty when a recipe id above 0 was passed, because they are read only in the
     * else branch of onCreate.
     */
    private var mixerItemList: ArrayList<LiquorAndMixerItemModel> = arrayListOf()
    private var liquorItemList: ArrayList<LiquorAndMixerItemModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pouring_complete)
        registerScreenName(PouringCompleteActivity::class.java.simpleName)

        BaseActivity.setActivity(this@PouringCompleteActivity)

        val recipeID = intent.getIntExtra("recipeId", 0)
        isFromMixologist = intent.getBooleanExtra("from_mixologist", false)
        isFromParentChildCheck = intent.getBooleanExtra("isFromParentChildCheck",false)
        if (isFromParentChildCheck){
            // The caller must supply parentChildMapJson whenever the flag is true, otherwise the
            // !! throws.
            parentChildJson = intent.getStringExtra("parentChildMapJson")!!
        }

        // A missing recipeId extra defaults to 0, so it takes the list branch below, as any
        // negative id does.
        if (recipeID > 0){   // Look up a stored recipe first, otherwise build custom recipe data
            recipeModel = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(recipeID)
            if (recipeModel!=null){  // stored recipe: attach its required curated ingredients
                val curatedIngredientsGarnishModelLis = AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()?.getAllRequired(recipeModel!!.id)
                recipeModel!!.curatedIngredientsGarnishModels = curatedIngredientsGarnishModelLis as ArrayList<CuratedIngredientsGarnishModel>
            }else{
                recipeModel = Constants.setCustomRecipeData(this@PouringCompleteActivity,recipeID)
            }
        } else {   // Recipe built from the passed mixer and liquor lists
            // This branch needs both list extras; if either is absent, the null cannot be cast to
            // ArrayList and onCreate throws.
            mixerItemList = intent.getSerializableExtra("mixerItemList") as ArrayList<LiquorAndMixerItemModel>
            liquorItemList = intent.getSerializableExtra("liquorItemList") as ArrayList<LiquorAndMixerItemModel>
            recipeModel = createCustomRecipeModel(mixerItemList,liquorItemList)
        }
        // init comes last because it reads recipeModel and the lists that the steps above set.
        init()
    }

    // Initialize views and handle logic
    private fun init() {
        closeImg = findViewById(R.id.close_img)
        nextTv = findViewById(R.id.next_tv)
        skipTv = findViewById(R.id.skip_tv)
        val cocktailNameTv = findViewById<TextView>(R.id.cocktails_name_tv)

        // Get the list of ingredients
        val mListSpotifyItems = intent.getParcelableArrayListExtra<Parcelable>("statEventIngredients")
        cocktailNameTv.setText(recipeModel!!.name)

        // Close button click listener
        closeImg.setOnClickListener {
            finish()
        }

        // Check if any curated ingredient is required
        var hasRequired = false
        // Stops at the first model whose requiredExtra equals 1. For values [0, 1, 0], the loop
        // sets hasRequired on the second model and exits.
        for (model in recipeModel!!.curatedIngredientsGarnishModels) {
            if (model.requiredExtra == 1) {
                hasRequired = true
                break
            }
        }

        // No required ingredient: hide next button and show "Next" on skip
        if (!hasRequired) {
            nextTv.visibility = View.GONE
            skipTv.text = "Next"
        }

        // Next button click listener
        nextTv.setOnClickListener {
            val intent = Intent(this@PouringCompleteActivity, PouringAdditionalIngredientsActivity::class.java)
            intent.putExtra("recipeId",recipeModel!!.id)
            intent.putExtra("statEventIngredients", mListSpotifyItems as Serializable?)
            intent.putExtra("from_mixologist", isFromMixologist)
            // The lists are forwarded only when the recipe id is 0. For any other id, the id alone
            // is sent.
            if (recipeModel!!.id==0){
                intent.putExtra("liquorItemList", liquorItemList as Serializable)
                intent.putExtra("mixerItemList", mixerItemList as Serializable)
            }
            if (isFromParentChildCheck) {
                intent.putExtra("isFromParentChildCheck",isFromParentChildCheck)
                intent.putExtra("parentChildMapJson",parentChildJson)
            }
            startActivity(intent)
            // Finishing here means pressing back on the next screen does not return to this one.
            finish()
        }

        // Skip button click listener
         skipTv.setOnClickListener {
            // Sends the same extras as the next button, but opens the completion screen and skips
            // the additional-ingredients step.
            val intent = Intent(this@PouringCompleteActivity, PouringDrinkCompletedActivity::class.java)
            intent.putExtra("recipeId",recipeModel!!.id)
            intent.putExtra("statEventIngredients", mListSpotifyItems as Serializable?)
            intent.putExtra("from_mixologist", isFromMixologist)
            if (recipeModel!!.id==0){
                intent.putExtra("liquorItemList", liquorItemList as Serializable)
                intent.putExtra("mixerItemList", mixerItemList as Serializable)
            }
            if (isFromParentChildCheck) {
                intent.putExtra("isFromParentChildCheck",isFromParentChildCheck)
                intent.putExtra("parentChildMapJson",parentChildJson)
            }
            startActivity(intent)
            finish()
        }
    }
}
