/*
 * Shows a party-mode mix list: it reads a playlist id and a source flag from the launching intent,
 * loads the list's title, banner and recipes from the local database, and shows them on two pager
 * pages (cocktails and ingredients) switched by two tab buttons. init passes recipeModels to both
 * fragment constructors before setData adds recipes to it. The proceed button first checks the
 * filled stations for expired perishable ingredients. If none are found, it opens the station
 * screen with the ingredients page's list and finishes when that screen reports back. A lost
 * connection, or no selected device on resume, calls Config.bluetoothOff with HomeActivity as the
 * target.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.barsys.R
import com.app.barsys.adapter.ViewPagerAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.fragments.PartyModeCocktailsFragment
import com.app.barsys.fragments.PartyModeIngredientsFragment
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.PerishableIngredientsAvailableDialog
import com.bumptech.glide.Glide

class PartyModeMixlistDetailsActivity : BaseActivity(), ConnectionListener {
    private lateinit var shareImageView: ImageView
    private lateinit var backImg: ImageView
    private lateinit var tvCocktails: TextView
    private lateinit var tvIngredients: TextView
    private lateinit var tvProceedToFillStations: TextView
    private lateinit var tvTitle: TextView
    private lateinit var ivBanner: ImageView
    private lateinit var mixDetailsViewPager: ViewPager
    private lateinit var partyModeIngredientsFragment: PartyModeIngredientsFragment

    /**
     * Stays null unless the launching intent carries "isFromMyMixList"; setData dereferences it
     * with !!, so the activity needs that extra.
     */
    private var isFromMyMixList: Boolean? = null
    /**
     * Stays null without the "playListId" extra; setViewPager and setData both use !!, so a launch
     * without it fails during onCreate.
     */
    private var playListId: Int? = null
    private var playListImg: String? = null
    private var recipeModel: RecipeModel? = null
    /**
     * A single list handed to both pager fragments and then filled by setData; declared val so
     * that instance is never replaced.
     */
    private val recipeModels = ArrayList<RecipeModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party_mode_mixlist_details)
        // Must run before init, because setViewPager and setData read playListId and
        // isFromMyMixList.
        getIntentInfo()
        ConnectionReceiver.bindListener(this)
        init()
    }

    override fun onResume() {
        super.onResume()
        // -1 means no device is selected, the same value onConnectionChanged writes on disconnect;
        // otherwise the listener is bound again.
        if (BarsysApplication.whichDeviceSelect == -1) {
            Config.bluetoothOff(this, HomeActivity::class.java)
        } else {
            ConnectionReceiver.bindListener(this)
        }
    }

    private fun init() {
        tvCocktails = findViewById(R.id.tvCocktails)
        tvIngredients = findViewById(R.id.tvIngredients)
        tvProceedToFillStations = findViewById(R.id.tvProceedToFillStations)
        tvTitle = findViewById(R.id.titleTv)
        mixDetailsViewPager = findViewById(R.id.recipeViewPager)
        ivBanner = findViewById(R.id.ivBanner)
        backImg = findViewById(R.id.backImg)
        shareImageView = findViewById(R.id.shareImageView)
        recipeModel = RecipeModel()
        // The pager and its fragments are built here, before setData loads the recipes.
        setViewPagerButtons()
        clickListeners()
        setData()
    }

    private fun getIntentInfo() {
        if (intent != null) {
            // The hasExtra checks mean an absent extra leaves the field null rather than taking
            // the 0 or false default.
            if (intent.hasExtra("playListId")) {
                playListId = intent.getIntExtra("playListId", 0)
            }
            if (intent.hasExtra("isFromMyMixList")) {
                isFromMyMixList = intent.getBooleanExtra("isFromMyMixList", false)
            }
        }
    }

    private fun clickListeners() {
        backImg.setOnClickListener { finish() }
        tvProceedToFillStations.setOnClickListener {
            // The check returns true after it has shown the perishable dialog; only a false result
            // opens StationActivity.
            if (!checkPerishableIngredientsInStationsDialog()) {
                val bundle = Bundle()
                // The list comes from the ingredients page fragment; request code 0 is the one
                // onActivityResult looks for.
                bundle.putParcelableArrayList("isSerializableExtra", partyModeIngredientsFragment.ingredientList)
                bundle.putBoolean("isFromPartyModeMixlistDetails", true)
                val intentPutExtras = Intent(this, StationActivity::class.java)
                intentPutExtras.putExtra("bundleParams", bundle)
                startActivityForResult(intentPutExtras, 0)
            }
        }
    }

    private fun setViewPagerButtons() {
        // A button's index in this list is also its page index: 0 is cocktails, 1 is ingredients.
        val buttons = listOf(tvCocktails, tvIngredients)
        setViewPager(mixDetailsViewPager, buttons)
        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                mixDetailsViewPager.currentItem = index
                Config.updateButtonBackgrounds(this, index, buttons)
            }
        }
        // Highlights the first tab at start, matching the pager's initial page 0.
        Config.updateButtonBackgrounds(this, 0, buttons)
    }

    /**
     * Walks every stored station and asks buParentIngredientDao whether its ingredient is
     * perishable, writing the answer onto the in-memory station. For a perishable station, it
     * converts the station's updated timestamp to millis and compares it with the current UTC
     * millis. The first station whose timestamp is already in the past shows the dialog with the
     * whole station list and returns true. An empty list, or no station that is both perishable
     * and past, returns false.
     */
    private fun checkPerishableIngredientsInStationsDialog(): Boolean {
        val database = AppDatabase.getDatabase(this)
        // The !! throws if the database or the station query is null.
        val stationList: List<StationModel> = database?.stationDao()?.all!!
        if (stationList.isNotEmpty()) {
            for (station in stationList) {
                val database1 = AppDatabase.getDatabase(this)
                val isPerishable = database1?.buParentIngredientDao()?.getPerishableById(station.ingredient)
                if (isPerishable != null) {
                    station.perishable = isPerishable
                    if (station.perishable!!) {
                        val date1 = station.updated
                        val millisFromTimeStamp = Config.getMillisFromTimeStamp(date1)
                        val currentMillisForUTC = Config.getCurrentMillisForUTC()
                        // A past timestamp stops the loop with the dialog; a present-or-future one
                        // moves on to the next station.
                        if (millisFromTimeStamp < currentMillisForUTC) {
                            PerishableIngredientsAvailableDialog(this, stationList)
                            return true
                        } else {
                            continue
                        }
                    }
                }
            }
            return false
        } else {
            return false
        }
    }

    /**
     * Fills the title, banner and recipeModels from either the user's own playlist tables or the
     * curated playlist tables, chosen by isFromMyMixList.
     */
    private fun setData() {
        if (isFromMyMixList!!) {
            val database = AppDatabase.getDatabase(this)
            // Ids are filtered by this playlist and by the "userId" stored in preferences.
            val userPlaylistRecipeList = database?.userPlaylistRecipeDao()?.getAllIds(playListId!!, Config.getPrefInt("userId"))
            tvTitle.text = AppDatabase.getDatabase(this)?.userPlaylistDao()?.getName(playListId!!)
            playListImg = AppDatabase.getDatabase(this)?.userPlaylistDao()?.getPlayListImage(playListId!!)
            Glide.with(this).load(playListImg).placeholder(R.drawable.craft_placeholder_img).into(ivBanner)
            if (userPlaylistRecipeList != null) {
                for (recipeId in userPlaylistRecipeList) {
                    val database = AppDatabase.getDatabase(this)
                    // An id found in recipeDao is a curated recipe and gets its required garnishes
                    // attached. Otherwise it is built as a custom user recipe, and an id found in
                    // neither table is skipped.
                    val newRecipeModel = database?.recipeDao()?.getFromId(recipeId)
                    if (newRecipeModel != null) {
                        val database = AppDatabase.getDatabase(this)
                        // The !! throws if the garnish query returns null.
                        newRecipeModel.curatedIngredientsGarnishModels = ArrayList(database?.curatedIngredientsGarnishDao()?.getAllRequired(newRecipeModel.id!!)!!)
                        recipeModels.add(newRecipeModel)
                    } else {
                        val recipeModel = setCustomRecipeData(recipeId)
                        if (recipeModel != null) {
                            recipeModels.add(recipeModel)
                        }
                    }
                }
            }

        } else {
            // Curated playlists look up each entry's fkRecipeDisp; missing recipes are skipped,
            // and no garnish list is attached in this branch.
            val database = AppDatabase.getDatabase(this)
            val playlistRecipeList = database?.playListRecipeDao()?.getAll(playListId!!)
            tvTitle.text = AppDatabase.getDatabase(this)?.playlistDao()?.getName(playListId!!)
            playListImg = AppDatabase.getDatabase(this)?.playlistDao()?.getPlayListImage(playListId!!)
            Glide.with(this).load(playListImg).placeholder(R.drawable.craft_placeholder_img).into(ivBanner)
            if (playlistRecipeList != null) {
                for (playlistRecipeModel in playlistRecipeList) {
                    val database = AppDatabase.getDatabase(this)
                    val newRecipeModel = database?.recipeDao()?.getFromId(playlistRecipeModel.fkRecipeDisp!!)
                    if (newRecipeModel != null) {
                        recipeModels.add(newRecipeModel)
                    }
                }
            }
        }

    }

    /**
     * Builds a RecipeModel from the user recipe tables, marked isCustom = 1, with base
     * ingredients, mixers and required garnishes copied in, plus a display string of their names.
     * It returns null when no user recipe has this id.
     */
    private fun setCustomRecipeData(recipeId: Int): RecipeModel? {
        var curatedIngredientsBaseModel: CuratedIngredientsBaseModel
        val database = AppDatabase.getDatabase(this)
        val userRecipeModel = database?.userRecipeDao()?.getById(recipeId)
        if (userRecipeModel != null) {
            val ingredientStringBuilder = StringBuilder()
            val newRecipeModel = RecipeModel()
            newRecipeModel.name = userRecipeModel.name
            newRecipeModel.additionalInstrucutions = userRecipeModel.additionalInstrucutions
            newRecipeModel.isCustom = 1
            newRecipeModel.id = userRecipeModel.id
            newRecipeModel.image = userRecipeModel.image
            newRecipeModel.description = userRecipeModel.description
            newRecipeModel.fkIngredientGlass = userRecipeModel.fkIngrediendGlass
            newRecipeModel.fkIngredientIce = userRecipeModel.fkIngredientIce
            newRecipeModel.iceQuantValue = userRecipeModel.iceQuantValue.toDouble()
            newRecipeModel.authorName = userRecipeModel.authorName
            newRecipeModel.likedByYou = userRecipeModel.likedByYou
            val curatedIngredientsBaseList = java.util.ArrayList<CuratedIngredientsBaseModel>()
            val database = AppDatabase.getDatabase(this)
            val databaseBaseList = database?.userCuratedIngredientsBaseDao()?.getAll(recipeId)
            // The !! on the query results and on baseQuantValue throws if any of them is null.
            for (databaseBase in databaseBaseList!!) {
                curatedIngredientsBaseModel = CuratedIngredientsBaseModel()
                curatedIngredientsBaseModel.id = databaseBase.id
                curatedIngredientsBaseModel.baseQuantValue = databaseBase.baseQuantValue!!.toDouble()
                curatedIngredientsBaseModel.name = databaseBase.name
                curatedIngredientsBaseModel.fkIngredientBase = databaseBase.fkIngredientBase
                curatedIngredientsBaseList.add(curatedIngredientsBaseModel)
                ingredientStringBuilder.append(databaseBase.name).append(", ")
            }
            newRecipeModel.curatedIngredientsBaseModels = curatedIngredientsBaseList
            val curatedMixersBaseList = ArrayList<CuratedMixersBaseModel>()
            val database2 = AppDatabase.getDatabase(this)
            val userCuratedMixerBaseModelList = database2?.userCuratedMixerBaseDao()?.getAll(recipeId)
            for (databaseMixerBase in userCuratedMixerBaseModelList!!) {
                val curatedMixersBaseModel = CuratedMixersBaseModel()
                curatedMixersBaseModel.id = databaseMixerBase.id
                curatedMixersBaseModel.fkIngredientMixer = databaseMixerBase.fkIngredientMixer
                curatedMixersBaseModel.mixerQuantValue = databaseMixerBase.mixerQuantValue
                curatedMixersBaseModel.mixerQuantMetric = databaseMixerBase.mixerQuantMetric
                curatedMixersBaseModel.name = databaseMixerBase.name
                curatedMixersBaseList.add(curatedMixersBaseModel)
                ingredientStringBuilder.append(databaseMixerBase.name).append(", ")
            }
            newRecipeModel.curatedMixersBaseModels = curatedMixersBaseList
            val curatedIngredientsGarnishList = ArrayList<CuratedIngredientsGarnishModel>()
            val database3 = AppDatabase.getDatabase(this)
            val userCuratedIngredientsGarnishModelList = database3?.userCuratedIngredientsGarnishDao()?.getAllById(recipeId)
            for (databaseGarnish in userCuratedIngredientsGarnishModelList!!) {
                // Only garnishes with requiredExtra equal to 1 are copied and named; the others
                // are left out.
                if (databaseGarnish.requiredExtra == 1) {
                    val curatedIngredientGarnishModel = CuratedIngredientsGarnishModel()
                    val database4 = AppDatabase.getDatabase(this)
                    curatedIngredientGarnishModel.name = database4?.garnishDao()?.getNameById(databaseGarnish.fkIngredientGarnish)
                    curatedIngredientGarnishModel.fkIngredientGarnish = databaseGarnish.fkIngredientGarnish
                    curatedIngredientGarnishModel.garnishQuantValue = databaseGarnish.garnishQuantValue!!.toDouble()
                    curatedIngredientGarnishModel.garnishQuantMetric = databaseGarnish.garnishQuantMetric!!.toInt()
                    curatedIngredientGarnishModel.requiredExtra = databaseGarnish.requiredExtra
                    curatedIngredientsGarnishList.add(curatedIngredientGarnishModel)
                    ingredientStringBuilder.append(curatedIngredientGarnishModel.name).append(", ")
                }
            }
            // Comma-separated ingredient names, each capitalized
            var recipeIngredients = ingredientStringBuilder.toString().trim { it <= ' ' }
            // The trim removes the final space, leaving a trailing comma to drop here, for example
            // "Gin, Tonic, " becomes "Gin, Tonic," and then "Gin, Tonic".
            if (recipeIngredients.endsWith(",")) {
                recipeIngredients = recipeIngredients.substring(0, recipeIngredients.length - 1)
            }
            // Each part is trimmed and lowercased, and its first letter is titlecased, so "DRY
            // gin" becomes "Dry gin". An empty builder gives a single empty part and so an empty
            // string.
            newRecipeModel.recipesIngredients = recipeIngredients.split(",")
                .joinToString(", ") { it.trim().lowercase().replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() } }
            newRecipeModel.curatedIngredientsGarnishModels = curatedIngredientsGarnishList
            return newRecipeModel
        } else {
            return null
        }
    }

    private fun setViewPager(viewPager: ViewPager, buttons: List<TextView>) {
        // Kept in a field because the proceed button reads its ingredientList.
        partyModeIngredientsFragment = PartyModeIngredientsFragment(playListId!!, recipeModels)
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // Pages are added in the same order as the tab buttons, so page 0 is cocktails and page 1
        // is ingredients.
        viewPagerAdapter.addFragment(PartyModeCocktailsFragment(playListId!!, recipeModels) as Fragment)
        viewPagerAdapter.addFragment(partyModeIngredientsFragment as Fragment)
        viewPager.adapter = viewPagerAdapter as PagerAdapter
        // With only two pages, a limit of 2 keeps both pages alive when the other one is shown.
        viewPager.offscreenPageLimit = 2

        mixDetailsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swipes update the tab highlight too, so tab clicks and swipes give the same
            // highlighted button.
            override fun onPageSelected(position: Int) {
                Config.updateButtonBackgrounds(this@PartyModeMixlistDetailsActivity, position, buttons)
            }
        })

    }

    /**
     * Only a lost connection acts. It clears the shared BLE manager and bound service and sets
     * whichDeviceSelect to -1, which onResume also checks, then leaves through
     * Config.bluetoothOff.
     */
    override fun onConnectionChanged(state: Boolean) {
        if (!state) {
            BarsysApplication.bleManager = null
            BluetoothService.mBindedService = null
            BarsysApplication.whichDeviceSelect = -1
            Config.bluetoothOff(this, HomeActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 0 is the station screen launch; if it returns the "ABC" extra as true, this
        // screen finishes too, and any other result keeps it open.
        if (requestCode == 0) {
            if (data?.getBooleanExtra("ABC", false) == true) {
                finish()
            }
        }
    }
}
