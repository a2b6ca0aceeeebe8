/*
 * Shows the party-mode screen where the user picks a mixlist, built from starter kits and the
 * user's own mixlists in the local database, with those needing 1 to 6 ingredients placed first.
 * onCreate binds the views, wires the clicks, calls setMixlists to fill the shared playLists and a
 * new adapter, then attaches the search watcher. The search box filters the adapter by the names
 * in mixlistTypes, and clearing it runs setMixlists again. As a ConnectionListener it sends the
 * user to HomeActivity through Config.bluetoothOff when the connection drops, and onResume does
 * the same when no device is selected.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.PartyModeChooseMixlistAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.models.MixlistTypeModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import java.util.ArrayList
import java.util.Locale

class PartyModeChooseMixlist : BaseActivity(), ConnectionListener {

    //widgets
    private lateinit var ivBack: ImageView
    private lateinit var ivInfo: ImageView
    private lateinit var rvChooseMixlist: RecyclerView
    private lateinit var partyModeChooseMixlistAdapter: PartyModeChooseMixlistAdapter

    private lateinit var btnCreateNewMixlist: AppCompatButton
    private lateinit var etSearchMixlist: EditText
    private lateinit var tvNoDataAvailable: TextView
    private lateinit var ivSearch: ImageView

    //datatypes
    private var searchTxt: String? = null

    //collections
    private val mixlistTypes: ArrayList<MixlistTypeModel> =
        arrayListOf(
            MixlistTypeModel(1, "Cocktail starter kits"),
            MixlistTypeModel(2, "My Mixlists")
        )
    /**
     * Shared between setMixlists, which clears and refills it on every call, and the adapter,
     * which is built with this same list.
     */
    private val playLists: ArrayList<PlayListsTable> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_mixlist)
        init()

        // Registers for onConnectionChanged; onResume registers again only while a device is
        // selected.
        ConnectionReceiver.bindListener(this)
    }

    private fun init() {
        ivBack = findViewById(R.id.ivBack)
        ivInfo = findViewById(R.id.ivInfo)
        ivInfo.visibility = View.VISIBLE

        rvChooseMixlist = findViewById(R.id.rvChooseMixlist)

        btnCreateNewMixlist = findViewById(R.id.btnCreateNewMixlist)
        etSearchMixlist = findViewById(R.id.etSearchMixlist)
        tvNoDataAvailable = findViewById(R.id.tvNoDataAvailable)
        ivSearch = findViewById(R.id.ivSearch)

        clickListeners()
        setMixlists()
        searchMixlists()

    }

    override fun onResume() {
        super.onResume()

        // Go to HomeActivity, if no device is selected
        if (BarsysApplication.whichDeviceSelect == -1) {
            // -1 is also the value onConnectionChanged writes on disconnect, so returning here
            // after a drop redirects as well.
            Config.bluetoothOff(
                this,
                HomeActivity::class.java
            )
        } else {
            ConnectionReceiver.bindListener(this)
        }
    }

    private fun clickListeners() {
        ivBack.setOnClickListener {
            // Resets the party-mode flag on HomeActivity before closing, so the flag is cleared
            // whenever the screen is left by this button.
            HomeActivity.setFromPartyMode(false)
            finish()
        }
        ivInfo.setOnClickListener {
            Config.showCustomDialogForScreenInfo(
                ivInfo,
                this,
                5
            )
        }
        btnCreateNewMixlist.setOnClickListener {
            Config.startNewActivity(
                this,
                PartyModeCreateYourMixlist::class.java,
                null
            )
        }
        ivSearch.setOnClickListener {
            // Setting empty text fires onTextChanged, which calls doSearchFilteration with an
            // empty query and so setMixlists; setMixlists then runs once more below.
            searchTxt = null
            etSearchMixlist.setText("".trim())
            ivSearch.setImageDrawable(resources.getDrawable(R.drawable.search_icon, null))
            setMixlists()
        }
    }

    // fetch mixlists and display
    private fun setMixlists() {
        // Cleared first so repeated calls, from search clearing or the search icon, don't append
        // duplicate entries.
        playLists.clear()

        // Only the DAO's limited sets are read, keyed by the userId stored in prefs; a null
        // database or DAO gives null, which is treated as empty below.
        val userMixlists: List<UserPlayListsTable>? =
            AppDatabase.getDatabase(this)?.userPlaylistDao()
                ?.getLimitedPlaylists(Config.getPrefInt("userId"))

        val starterKits: List<PlayListsTable>? =
            AppDatabase.getDatabase(this)?.playlistDao()?.getAllStarterKitLimited()

        val localRecipeModels: ArrayList<RecipeModel> = ArrayList<RecipeModel>()
        val localUserRecipeModels: ArrayList<UserRecipeModel> =
            ArrayList<UserRecipeModel>()

        val starterKitsWithLimitedIngredients: ArrayList<PlayListsTable> = ArrayList()
        val starterKitsWithMoreThenSevenIngredients: ArrayList<PlayListsTable> = ArrayList()

        // One id list reused by both loops, reassigned for every playlist.
        var totalRecipesOfaPlaylist: List<Int?>? = null
        var starterKit: PlayListsTable

        // Null or empty kits add nothing; user mixlists are still processed.
        if (!starterKits.isNullOrEmpty()) {
            for (kit in starterKits) {
                // Reused for every kit, so it must be cleared or one kit's ingredient count would
                // include the recipes of earlier kits.
                localRecipeModels.clear()

                totalRecipesOfaPlaylist =
                    AppDatabase.getDatabase(this)?.playListRecipeDao()
                        ?.getAllRecipes(kit.playListId)

                if (totalRecipesOfaPlaylist != null) {
                    for (recipeId in totalRecipesOfaPlaylist) {
                        val recipeIdValue = recipeId!!.toInt()
                        // Ids with no master recipe are skipped and add nothing to the ingredient
                        // count.
                        AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(recipeIdValue)
                            ?.let { localRecipeModels.add(it) }
                    }
                }

                // Get total number of ingredients in starter kit
                val totalIngredients: Int =
                    Config.getMixlistIngredientsSize(this, null, localRecipeModels)

                // Creating new playlist object as add total ingredient count
                starterKit = PlayListsTable()
                // A new PlayListsTable is filled from the DAO row so that viewType and the
                // computed totalIngredients are set on a separate object.
                starterKit.id = kit.id
                starterKit.playListId = kit.playListId
                starterKit.playListImage = kit.playListImage
                starterKit.name = kit.name
                starterKit.description = kit.description
                starterKit.likedByYou = kit.likedByYou
                starterKit.recipes = kit.recipes
                starterKit.starterKit = kit.starterKit
                // 1 for starter kits and 2 for user mixlists, the same numbers as the ids in
                // mixlistTypes.
                starterKit.viewType = 1
                starterKit.totalIngredients = totalIngredients

                // Kits with 1 to 6 ingredients are listed first, all others after them
                if (totalIngredients in 1..6) {
                    // A kit with 5 ingredients goes here; one with 0 or 7 or more goes to the
                    // second list, so that list also holds kits whose recipes could not be found.
                    starterKitsWithLimitedIngredients.add(starterKit)
                } else {
                    starterKitsWithMoreThenSevenIngredients.add(starterKit)
                }
            }
        }

        if (!userMixlists.isNullOrEmpty()) {
            for (userPlaylist in userMixlists) {
                // Both lists are cleared per mixlist for the same reason as in the kit loop.
                localRecipeModels.clear()
                localUserRecipeModels.clear()

                totalRecipesOfaPlaylist =
                    AppDatabase.getDatabase(this)?.userPlaylistRecipeDao()
                        ?.getAllRecipes(userPlaylist.playListId)

                if (totalRecipesOfaPlaylist != null) {
                    for (recipeId in totalRecipesOfaPlaylist) {

                        // Check user recipe is present or not
                        val userRecipeModel: UserRecipeModel? =
                            AppDatabase.getDatabase(this)?.userRecipeDao()
                                ?.getById(recipeId!!)
                        // A user recipe takes precedence over a master recipe with the same id.
                        if (userRecipeModel != null) {
                            localUserRecipeModels.add(userRecipeModel)
                        } else {
                            // if not then fetch master recipe with same id
                            val recipeModel: RecipeModel? =
                                AppDatabase.getDatabase(this)?.recipeDao()
                                    ?.getFromId(recipeId!!)
                            if (recipeModel != null) {
                                // Only id and name are copied from the master recipe, so every
                                // other field keeps the UserRecipeModel default when the
                                // ingredients are counted.
                                val userRecipeModel1: UserRecipeModel =
                                    UserRecipeModel()
                                userRecipeModel1.id = recipeModel.id
                                userRecipeModel1.name = recipeModel.name
                                localUserRecipeModels.add(userRecipeModel1)
                            }
                        }
                    }
                }

                // Get total number of ingredients in user mixlist
                val totalIngredients: Int =
                    Config.getMixlistIngredientsSize(
                        this,
                        localUserRecipeModels,
                        null
                    )

                // Creating new playlist object as add total ingredient count
                starterKit = PlayListsTable()
                // Only these fields are copied; likedByYou, recipes and starterKit keep their
                // PlayListsTable defaults.
                starterKit.id = userPlaylist.id
                starterKit.playListId = userPlaylist.playListId
                starterKit.playListImage = userPlaylist.playListImage
                starterKit.name = userPlaylist.playListName
                starterKit.description = userPlaylist.description
                starterKit.viewType = 2
                starterKit.totalIngredients = totalIngredients

                // Mixlists with 1 to 6 ingredients are listed first, all others after them
                if (totalIngredients in 1..6) {
                    // Same 1 to 6 split as for kits, using the same two lists, so user mixlists
                    // with few ingredients come after the kits with few ingredients but before
                    // every larger entry.
                    starterKitsWithLimitedIngredients.add(starterKit)
                } else {
                    starterKitsWithMoreThenSevenIngredients.add(starterKit)
                }
            }
        }

        // Add filtered starter kit and user mixlists into list
        playLists.addAll(starterKitsWithLimitedIngredients)
        // Example: kits A with 4 ingredients and B with 9, plus user mixlist C with 3, give the
        // order A, C, B.
        playLists.addAll(starterKitsWithMoreThenSevenIngredients)

        // The adapter is not rebuilt here, so one from an earlier call stays attached but hidden.
        if (playLists.isEmpty()) {
            tvNoDataAvailable.visibility = View.VISIBLE
            rvChooseMixlist.visibility = View.GONE
        } else {
            tvNoDataAvailable.visibility = View.GONE
            rvChooseMixlist.visibility = View.VISIBLE
            // A new adapter is built on each rebuild; its existence is what doSearchFilteration
            // checks through isInitialized.
            partyModeChooseMixlistAdapter =
                PartyModeChooseMixlistAdapter(this, mixlistTypes, playLists)
            rvChooseMixlist.adapter = partyModeChooseMixlistAdapter
            // With two mixlist types this notifies the range from position 0 with a count of 1.
            partyModeChooseMixlistAdapter.notifyItemRangeChanged(0, mixlistTypes.size - 1)
        }
    }

    private fun searchMixlists() {
        etSearchMixlist.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or null text is passed on as an empty query, which rebuilds the whole
                // list.
                if (s != null && s.isNotEmpty()) {
                    doSearchFilteration(s.toString().trim())
                } else doSearchFilteration("".trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun doSearchFilteration(search: String?) {
        this.searchTxt = search
        if (!search.isNullOrEmpty()) {
            // Matching is against the names in mixlistTypes, not playlist names, lowercased with
            // Locale.ROOT; "kit" matches only "Cocktail starter kits", while "my" matches only "My
            // Mixlists".
            val searchedCocktails: List<MixlistTypeModel> = mixlistTypes!!.filter {
                it!!.mixlistName!!.lowercase(Locale.ROOT)
                    .trim()
                    .contains(this.searchTxt!!.lowercase(Locale.ROOT).trim())
            }
            // The adapter exists only after setMixlists has found at least one entry; before that,
            // every search shows the placeholder.
            if (searchedCocktails != null && searchedCocktails.isNotEmpty() && ::partyModeChooseMixlistAdapter.isInitialized) {
                (partyModeChooseMixlistAdapter as PartyModeChooseMixlistAdapter).searchFilteration(
                    searchedCocktails
                )
                rvChooseMixlist.visibility = View.VISIBLE
                tvNoDataAvailable.visibility = View.GONE
            } else {
                rvChooseMixlist.visibility = View.GONE
                tvNoDataAvailable.visibility = View.VISIBLE
                // On no match the list is hidden and the adapter is refreshed with its current
                // data.
                if (::partyModeChooseMixlistAdapter.isInitialized) {
                    (partyModeChooseMixlistAdapter as PartyModeChooseMixlistAdapter).notifyDataSetChanged()
                }
            }
            // The close icon shows while a query is active; tapping it clears the query through
            // the ivSearch listener.
            setSearchIcon(false)
        } else {
            rvChooseMixlist.visibility = View.VISIBLE
            tvNoDataAvailable.visibility = View.GONE
            // An empty query rebuilds the full list from the database.
            setMixlists()
            setSearchIcon(true)
        }
    }

    /**
     * true shows the search icon, false shows the close icon.
     */
    private fun setSearchIcon(isSearchEmpty: Boolean) {
        if (isSearchEmpty) {
            ivSearch.setImageDrawable(resources.getDrawable(R.drawable.search_icon, null))
        } else {
            ivSearch.setImageDrawable(resources.getDrawable(R.drawable.close_img, null))
        }
    }

    override fun onConnectionChanged(state: Boolean) {
        // false means the connection was lost; the shared Bluetooth fields are cleared before
        // leaving.
        if (!state) {
            BarsysApplication.bleManager = null
            BluetoothService.mBindedService = null
            // Also makes onResume redirect if this activity returns to the front.
            BarsysApplication.whichDeviceSelect = -1
            Config.bluetoothOff(
                this,
                HomeActivity::class.java
            )
        }

    }

}
