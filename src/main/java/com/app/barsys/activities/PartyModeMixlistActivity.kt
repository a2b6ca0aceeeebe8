/*
 * Builds the screen's list of mixlists from the local database, either the starter kits or the
 * current user's own mixlists, depending on which intent flag is true. onCreate reads the intent
 * flags before init, because setMixlists checks them to pick its branch. For each mixlist,
 * setMixlists resolves its recipes and asks Config.getMixlistIngredientsSize for an ingredient
 * count. It then copies the mixlist into a new PlayListsTable row and files it by that count. Rows
 * with 1 to 6 ingredients are placed before all others, and the merged list feeds a
 * PartyModeMixlistsAdapter, or the empty-state text is shown instead.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.adapter.PartyModeMixlistsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.Config

class PartyModeMixlistActivity : BaseActivity() {

    /**
     * Both flags stay null when their extra is absent, and only a true value selects a branch; if
     * both are true, the starter kit branch wins because it is tested first.
     */
    private var isOpenMyMixlist: Boolean? = null
    private var isOpenStarterKit: Boolean? = null
    private lateinit var ivBack: ImageView
    private var ivInfo: ImageView? = null
    private lateinit var tvAFTitle: TextView
    private lateinit var tvNoDataAvailable: TextView
    private lateinit var rvMixlists: RecyclerView
    private lateinit var mixlistAdapter: PartyModeMixlistsAdapter
    /**
     * Filled once by setMixlists and handed to the adapter as its backing list.
     */
    private val playLists: ArrayList<PlayListsTable> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mixlist)
        // Must run before init, since init calls setMixlists, which reads the flags set here.
        getIntentInfo()
        init()
    }

    /**
     * The hasExtra checks keep a flag null, rather than false, when the caller did not send it.
     */
    private fun getIntentInfo() {
        if (intent != null) {
            if (intent.hasExtra("isOpenMyMixList")) {
                isOpenMyMixlist = intent.getBooleanExtra("isOpenMyMixList", false)
            }
            if (intent.hasExtra("isOpenStarterKit")) {
                isOpenStarterKit = intent.getBooleanExtra("isOpenStarterKit", false)
            }
        }
    }

    private fun init() {
        ivBack = findViewById(R.id.ivBack)
        tvAFTitle = findViewById(R.id.tvAFTitle)
        rvMixlists = findViewById(R.id.rvMixlists)
        tvNoDataAvailable = findViewById(R.id.tvNoDataAvailable)
        clickListeners()
        setMixlists()
    }

    private fun clickListeners() {
        ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The two count buffers are reused across mixlists and cleared at the start of each one, so
     * one mixlist's recipes are never counted toward the next.
     */
    private fun setMixlists() {
        //Recipes of the mixlist being processed
        val allIngredients: ArrayList<RecipeModel> = ArrayList()
        val allUserRecipes = ArrayList<UserRecipeModel>()
        val smallSizeMixlists = ArrayList<PlayListsTable>()
        val longSizeMixlists = ArrayList<PlayListsTable>()

        //If user clicks on starter kit then set title as starter kit
        if (isOpenStarterKit != null && isOpenStarterKit == true) {
            tvAFTitle.text = String.format("Cocktail Starter Kits")
            // If getDatabase or the DAO yields null, the safe-call chain gives null and
            // isNullOrEmpty skips the loop, leaving the list empty.
            val starterKitPlaylist = AppDatabase.getDatabase(this)?.playlistDao()?.getAllStarterKit()
            if (!starterKitPlaylist.isNullOrEmpty()) {
                for (d in starterKitPlaylist) {
                    //Get starter kit list from database then get recipes from there and set ingredients size
                    allIngredients.clear()
                    // Recipe ids are looked up by playListId and resolved one by one; ids with no
                    // matching recipe row are skipped, so they add nothing to the count.
                    val recipeIds = AppDatabase.getDatabase(this)?.playListRecipeDao()?.getAllRecipes(d.playListId)
                    if (recipeIds != null) {
                        for (id in recipeIds) {
                            val recipe = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(id)
                            if (recipe != null) {
                                allIngredients.add(recipe)
                            }
                        }
                    }

                    //Get ingredients size
                    val size = Config.getMixlistIngredientsSize(this, null, allIngredients)

                    // Each kit is copied into a fresh row with viewType 1, while user mixlists
                    // below get viewType 2, so the two kinds of row can be told apart.
                    val playListTable = PlayListsTable()
                    playListTable.id = d.id
                    playListTable.playListId = d.playListId
                    playListTable.playListImage = d.playListImage
                    playListTable.name = d.name
                    playListTable.description = d.description
                    playListTable.likedByYou = d.likedByYou
                    playListTable.recipes = d.recipes
                    playListTable.starterKit = d.starterKit
                    playListTable.viewType = 1
                    // For example, a size of 4 goes to the small group, while a size of 0 or 7
                    // goes to the long group; either way the row keeps its count.
                    if (size in 1..6) {
                        playListTable.totalIngredients = size
                        smallSizeMixlists.add(playListTable)
                    } else {
                        playListTable.totalIngredients = size
                        longSizeMixlists.add(playListTable)
                    }
                }
            }
        } else if (isOpenMyMixlist != null && isOpenMyMixlist == true) {
            //User clicks on my mixlist
            tvAFTitle.text = String.format("My Mixlists")
            // Only mixlists of the user id stored in preferences are loaded.
            val playlists = AppDatabase.getDatabase(this)?.userPlaylistDao()?.getAllRecipe(Config.getPrefInt("userId"))
            if (!playlists.isNullOrEmpty()) {
                for (p in playlists) {
                    allIngredients.clear()
                    allUserRecipes.clear()
                    val recipeIds = AppDatabase.getDatabase(this)?.userPlaylistRecipeDao()?.getAllRecipes(p.playListId)
                    if (recipeIds != null) {
                        for (id in recipeIds) {
                            // Each id is tried first as a user recipe, then as a catalog recipe,
                            // which is wrapped with only its id and name; a null id throws at
                            // id!!.
                            val userRecipe = AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(id!!)
                            if (userRecipe != null) {
                                allUserRecipes.add(userRecipe)
                            } else {
                                val recipe = AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(id!!)
                                if (recipe != null) {
                                    val userRecipeModel = UserRecipeModel()
                                    userRecipeModel.id = recipe.id
                                    userRecipeModel.name = recipe.name
                                    allUserRecipes.add(userRecipeModel)
                                }
                            }
                        }
                    }

                    //Get ingredients size
                    val size = Config.getMixlistIngredientsSize(this, allUserRecipes, null)

                    val playListTable = PlayListsTable()
                    playListTable.id = p.id
                    playListTable.playListId = p.playListId
                    playListTable.playListImage = p.playListImage
                    // The name comes from playListName, and the like, recipes and starter-kit
                    // fields are not copied for user mixlists.
                    playListTable.name = p.playListName
                    playListTable.description = p.description
                    playListTable.viewType = 2
                    if (size in 1..6) {
                        playListTable.totalIngredients = size
                        smallSizeMixlists.add(playListTable)
                    } else {
                        playListTable.totalIngredients = size
                        longSizeMixlists.add(playListTable)
                    }
                }
            }
        }

        //Merge small and large size mixlists
        playLists.addAll(smallSizeMixlists)
        // Small mixlists come before long ones, and the database order is kept within each group.
        playLists.addAll(longSizeMixlists)

        //Set Data in adapter
        if (playLists.isNotEmpty()) {
            tvNoDataAvailable.visibility = View.GONE
            rvMixlists.visibility = View.VISIBLE
            mixlistAdapter = PartyModeMixlistsAdapter(this, playLists)
            rvMixlists.adapter = mixlistAdapter
            mixlistAdapter.notifyItemRangeChanged(0, playLists.size - 1)
        } else {
            // An empty list, from either branch or from neither flag being true, shows only the
            // no-data message.
            tvNoDataAvailable.visibility = View.VISIBLE
            rvMixlists.visibility = View.GONE
        }
    }
}
