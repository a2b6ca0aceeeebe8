/*
 * Shows the recipes of one mix list in a vertical list, loading them from the local database by
 * the playlist id passed in the launching intent. onCreate binds the views in init and then calls
 * setData. setData reads either the user's own list, which is editable and may hold user-made
 * recipes rebuilt by setCustomRecipeData, or the shared playlist tables. It then builds the
 * adapter, hooks up an analytics counter and posts a count call. The edit icon opens
 * CreateEditMixListActivity under request code 222, and a successful edit reloads the list. A code
 * 555 result with a non-zero tab is relayed to this activity's caller before it finishes.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.MixListDetailsAdapter
import com.app.barsys.adapter.MixListDetailsAdapter.CraftCallBack
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.PostCountModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config

class MixListDetailsActivity : BaseActivity(), CraftCallBack {
    private lateinit var backImg: ImageView
    private lateinit var mixListDetailsRv: RecyclerView
    private lateinit var titleTv: TextView
    private lateinit var editIv: ImageView
    private lateinit var moreIv: ImageView
    /**
     * Set in setData from the intent and reused by the edit click handler to find the matching
     * user playlist; stays 0 when the extra is absent.
     */
    var playListId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mix_list_details)
        // init must run before setData, because setData writes to the lateinit titleTv, editIv and
        // mixListDetailsRv, which throw if read before they are bound.
        init()
        setData()
    }

    private fun setData() {
        playListId = intent.getIntExtra("playListId", 0)
        // When this extra is missing the list is treated as a shared playlist, so the edit icon is
        // hidden and the user tables are not read.
        val isFromMyMixList = intent.getBooleanExtra("isFromMyMixList", false)
        val tempList: ArrayList<RecipeModel> = ArrayList()
        if (isFromMyMixList) {
            editIv.visibility = View.VISIBLE
            // Recipe ids for a user list are filtered by the stored userId pref as well as
            // playListId, so only this user's entries are returned.
            val ids = AppDatabase.getDatabase(this@MixListDetailsActivity)?.userPlaylistRecipeDao()?.getAllIds(playListId, Config.getPrefInt("userId"))
            val name = AppDatabase.getDatabase(this@MixListDetailsActivity)?.userPlaylistDao()?.getName(playListId)
            titleTv.text = name
            // If the database or DAO yields null, ids is null and the list simply stays empty.
            ids?.let {
                for (id in it) {
                    // An id with no row in the recipe table is treated as a user-made recipe and
                    // rebuilt from the user tables; e.g. ids [5, 9] where only 5 exists gives
                    // stock recipe 5 followed by a custom model for 9, keeping the stored order.
                    var recipeModel = AppDatabase.getDatabase(this@MixListDetailsActivity)?.recipeDao()?.getFromId(id)
                    if (recipeModel != null) {
                        tempList.add(recipeModel)
                    } else {
                        recipeModel = setCustomRecipeData(id)
                        tempList.add(recipeModel)
                    }
                }
            }
        } else {
            editIv.visibility = View.GONE
            val all = AppDatabase.getDatabase(this@MixListDetailsActivity)?.playListRecipeDao()?.getAll(playListId)
            val name = AppDatabase.getDatabase(this@MixListDetailsActivity)?.playlistDao()?.getName(playListId)
            titleTv.text = name

            all?.let {
                for (playlistRecipeTable in it) {
                    // Unlike the user-list branch, ids missing from the recipe table are skipped
                    // here, so a shared playlist shows only recipes present locally.
                    AppDatabase.getDatabase(this@MixListDetailsActivity)?.recipeDao()?.getFromId(playlistRecipeTable.fkRecipeDisp)?.let { it1 -> tempList.add(it1) }
                }
            }
        }
        // Config.getRecipes is applied to tempList both for the adapter and for the analytics
        // helper below; the adapter receives this activity as both context and CraftCallBack.
        val adapter = MixListDetailsAdapter(Config.getRecipes(this@MixListDetailsActivity, tempList), this@MixListDetailsActivity, this@MixListDetailsActivity)
        mixListDetailsRv.layoutManager = LinearLayoutManager(this@MixListDetailsActivity, RecyclerView.VERTICAL, false)
        mixListDetailsRv.adapter = adapter
        // setData runs again after an edit, so the RecyclerView's layout manager, adapter and
        // fling listener are all reset on every call.
        mixListDetailsRv.onFlingListener = null
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.setRecipeCountFromVerticalRecyclerView(
                mixListDetailsRv,
                this@MixListDetailsActivity,
                Config.getRecipes(this@MixListDetailsActivity, tempList), mixListDetailsRv.layoutManager as LinearLayoutManager)
        val prefInt = Config.getPrefInt("userId")
        // Posts a count for this playlist and user; the "1" and 1 fields are passed as they stand,
        // and the last string names the call.
        postCount(this@MixListDetailsActivity, PostCountModel(prefInt, playListId, "1", 1), "postCountApiCall")
    }

    /**
     * This method is to get custom recipe data from local database
     */
    private fun setCustomRecipeData(recipeId: Int): RecipeModel {
        // Precondition: recipeId must have a row in the user recipe table, because the !! turns a
        // missing row or an unavailable DAO into a NullPointerException.
        val userRecipeTable = AppDatabase.getDatabase(this@MixListDetailsActivity)?.userRecipeDao()?.getById(recipeId)!!
        val recipeModel = RecipeModel()
        recipeModel.name = userRecipeTable.name
        recipeModel.additionalInstrucutions = userRecipeTable.additionalInstrucutions
        // isCustom = 1 marks the model as built from the user tables rather than the stock recipe
        // table.
        recipeModel.isCustom = 1
        recipeModel.id = userRecipeTable.id
        recipeModel.image = userRecipeTable.image
        recipeModel.description = userRecipeTable.description
        recipeModel.fkIngredientGlass = userRecipeTable.fkIngrediendGlass
        recipeModel.fkIngredientIce = userRecipeTable.fkIngredientIce
        recipeModel.iceQuantValue = userRecipeTable.iceQuantValue.toDouble()
        recipeModel.authorName = userRecipeTable.authorName
        recipeModel.likedByYou = userRecipeTable.likedByYou
        val mixerList: ArrayList<CuratedMixersBaseModel> = ArrayList()
        // Mixers, base ingredients and garnishes each come from their own user table keyed by
        // recipeId and are copied field by field into the model's lists.
        val mixersList = AppDatabase.getDatabase(this@MixListDetailsActivity)?.userCuratedMixerBaseDao()?.getAll(recipeId)!!
        for (userCuratedMixersTables in mixersList) {
            val curatedMixers = CuratedMixersBaseModel()
            curatedMixers.id = userCuratedMixersTables.id
            curatedMixers.mixerQuantValue = userCuratedMixersTables.mixerQuantValue
            curatedMixers.mixerQuantMetric = userCuratedMixersTables.mixerQuantMetric
            curatedMixers.name = userCuratedMixersTables.name

            mixerList.add(curatedMixers)
        }
        recipeModel.curatedMixersBaseModels = mixerList
        // Add CuratedIngredientsBase Table Data
        val baseList: ArrayList<CuratedIngredientsBaseModel> = ArrayList()
        val baseTables = AppDatabase.getDatabase(this@MixListDetailsActivity)?.userCuratedIngredientsBaseDao()?.getAll(recipeId)!!
        for (userCuratedIngredientsBaseTables in baseTables) {
            val curatedIngredientsBaseModel = CuratedIngredientsBaseModel()
            curatedIngredientsBaseModel.id = userCuratedIngredientsBaseTables.id
            // baseQuantValue is nullable in the table; the !! assumes each stored base row has a
            // quantity.
            curatedIngredientsBaseModel.baseQuantValue = userCuratedIngredientsBaseTables.baseQuantValue!!.toDouble()
            curatedIngredientsBaseModel.name = userCuratedIngredientsBaseTables.name
            baseList.add(curatedIngredientsBaseModel)
        }
        recipeModel.curatedIngredientsBaseModels = baseList
        //Add CuratedIngredientsGarnish Table Data
        val garnishModelList: ArrayList<CuratedIngredientsGarnishModel> = ArrayList()
        val garnishTable = AppDatabase.getDatabase(this@MixListDetailsActivity)?.userCuratedIngredientsGarnishDao()?.getAllById(recipeId)!!
        for (userCuratedIngredientsGarnishTables in garnishTable) {
            // Only garnish rows with requiredExtra == 1 are kept, so a recipe whose rows all hold
            // another value ends with an empty garnish list.
            if (userCuratedIngredientsGarnishTables.requiredExtra == 1) {
                val curatedIngredientsGarnishModel = CuratedIngredientsGarnishModel()
                // The garnish name is not read from the user row; it is looked up in the garnish
                // table by fkIngredientGarnish.
                curatedIngredientsGarnishModel.name = AppDatabase.getDatabase(this@MixListDetailsActivity)?.garnishDao()?.getNameById(userCuratedIngredientsGarnishTables.fkIngredientGarnish)
                curatedIngredientsGarnishModel.fkIngredientGarnish = userCuratedIngredientsGarnishTables.fkIngredientGarnish
                curatedIngredientsGarnishModel.garnishQuantValue = userCuratedIngredientsGarnishTables.garnishQuantValue!!.toDouble()
                curatedIngredientsGarnishModel.garnishQuantMetric = userCuratedIngredientsGarnishTables.garnishQuantMetric!!.toInt()
                curatedIngredientsGarnishModel.requiredExtra = userCuratedIngredientsGarnishTables.requiredExtra
                garnishModelList.add(curatedIngredientsGarnishModel)
            }
        }
        recipeModel.curatedIngredientsGarnishModels = garnishModelList
        return recipeModel
    }

    private fun init() {
        registerScreenName(javaClass.simpleName)
        backImg = findViewById(R.id.back_img)
        titleTv = findViewById(R.id.titleTv)
        mixListDetailsRv = findViewById(R.id.mixListDetailsRv)
        editIv = findViewById(R.id.editIv)
        // Back closes the screen without setting a result.
        backImg.setOnClickListener { finish() }
        editIv.setOnClickListener {
            // Loads all of the user's playlists and takes the first with the current playListId;
            // if none matches, a new empty UserPlayListsTable is sent instead.
            val userPlaylistsTables = AppDatabase.getDatabase(this@MixListDetailsActivity)?.userPlaylistDao()?.getAllRecipe(Config.getPrefInt("userId"))!!
            var categoryPlayListsTable = UserPlayListsTable()
            for (playlist in userPlaylistsTables) {
                if (playlist.playListId == playListId) {
                    categoryPlayListsTable = playlist
                    break
                }
            }
            val intent = Intent(this@MixListDetailsActivity, CreateEditMixListActivity::class.java)
            intent.putExtra("isFromEdit", true)
            intent.putExtra("mixListName", titleTv.text.toString())
            intent.putExtra("categoryPlayListsTable", categoryPlayListsTable)
            // Request code 222 is matched in onActivityResult to reload the list once the edit
            // screen returns RESULT_OK.
            startActivityForResult(intent, 222)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            // After a successful edit the title and recipes are reloaded, and RESULT_OK is set for
            // this activity's own caller.
            setData()
            setResult(Activity.RESULT_OK)
        } else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            val tabPosition: Int? = data?.getIntExtra("tab", 0)
            // Tab 0 or a missing result intent means there is nothing to relay, so the screen
            // stays open.
            if (tabPosition == 0 || tabPosition == null) {
                return
            }

            val intent = Intent()
            intent.putExtra("tab", tabPosition)
            // Only tab 2 with fromRecipeDetails also forwards recipe details; e.g. tab 2, recipeId
            // 14 gives tab=2, recipeId=14, fromRecipeDetails=true, plus the parent-child JSON when
            // flagged. data!! holds here because null data would have made tabPosition null and
            // returned.
            if (tabPosition == 2 && data!!.getBooleanExtra("fromRecipeDetails", false)) {
                val recipeId = data.getIntExtra("recipeId", 0)
                val isCustom = data.getBooleanExtra("isCustom", false)
                intent.putExtra("recipeId", recipeId)
                intent.putExtra("fromRecipeDetails", true)
                intent.putExtra("isCustom", isCustom)
                if (data.getBooleanExtra("isFromParentChildCheck", false)) {
                    intent.putExtra("parentChildMapJson", data.getStringExtra("parentChildMapJson"))
                    intent.putExtra("isFromParentChildCheck", true)
                }
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCraftClick(recipeId: Int) {
        TODO("Not yet implemented")
    }
}
