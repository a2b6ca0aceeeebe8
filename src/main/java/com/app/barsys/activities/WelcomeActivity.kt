/*
 * Shows the entry screen, then opens HomeActivity along one of two paths. Without a stored token,
 * verified code and complete profile, a Handler runnable fills the progress bar in fixed steps and
 * moves on. Otherwise the activity asks the server for a version list and compares each entry with
 * the version saved in preferences. It then refetches only the data sets that changed, and each
 * response replaces its database table. A shared counter of finished responses drives the progress
 * bar, status text and final navigation, while a background timer rotates feature cards. Deep-link
 * path segments are captured and forwarded to HomeActivity.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.database.GarnishTable
import com.app.barsys.database.GlassModel
import com.app.barsys.database.IceModel
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.database.PlayListsTable
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BarsModel
import com.app.barsys.models.BlogsModel
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.ExploreVideoModel
import com.app.barsys.models.IngredientsBrand
import com.app.barsys.models.MixologistModel
import com.app.barsys.models.PlayListCategoryModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.VersionModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.google.gson.JsonElement
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Receives every network response through ResponseInterface.success, dispatched by the string tag
 * that was passed when each request was started, so a tag here must match the one used at the call
 * site exactly (case aside).
 */
class WelcomeActivity : BaseActivity(), ResponseInterface {

    private lateinit var createNewAccountTv: TextView
    private lateinit var migrateAccountTv: TextView
    private lateinit var migrationOptionLayout: LinearLayout
    private lateinit var nextTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var subTitleTv: TextView
    private lateinit var downloadingTv: TextView
    private lateinit var migrationOptionMainLayout: RelativeLayout
    private lateinit var infoLayout: RelativeLayout
    private lateinit var iconIv: ImageView
    /**
     * Looked up in onCreate after init(), so it is only usable once onCreate has run.
     */
    lateinit var progressBar: ProgressBar
    /**
     * Holds the single-thread scheduler behind the feature carousel; it stays null until
     * startTimer runs, which only happens on the version-check path.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null

    /**
     * The icons, titleList and subTitleList entries are matched by position, so all three lists
     * must keep the same length and order; the carousel uses icons.size as the modulus for all
     * three.
     */
    private val icons = listOf(
        R.drawable.my_bar_img,
        R.drawable.home_img,
        R.drawable.create_img,
        R.drawable.barsys_icon_explore,
        R.drawable.search_icon
    )

    private val titleList = listOf("My Bar", "Craft", "Create", "Explore", "Search Recipes")

    private val subTitleList = listOf(
        "Your personal bar! List all your ingredients here, from liquors to mixers, and let the app suggest what you can craft.",
        "Get inspired! Based on what’s in your bar, discover thousands of cocktails you can create right now.",
        "Unleash your creativity! Design your own unique cocktails or edit existing ones. Save them for later or craft them instantly.",
        "Discover something new! Explore fresh cocktails, themed mixlists, and exclusive content from brands and mixologists.",
        "Find what you need! Search for any cocktail, ingredient, mixlist, and more with our intuitive search function."
    )

    /**
     * Index of the next carousel card. It is read and advanced only inside runOnUiThread, so only
     * the main thread touches it.
     */
    private var currentIndex = 0

    /**
     * Counts responses stored during the current sync. checkForVersions first uses it to count how
     * many data sets need fetching, then copies it to versionCount and resets it to zero.
     */
    private var apiCount = 0
    /**
     * Total number of fetches started by checkForVersions; incrementApiCall divides by it and
     * navigates once apiCount reaches it.
     */
    private var versionCount = 0
    /**
     * Main-looper handler used only for the plain progress animation; onDestroy removes its
     * runnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Tick interval of the plain animation. With 10 added per tick, the bar goes from 0 to 100 in
     * ten ticks, about one second.
     */
    private val delayMillis: Long = 100
    /**
     * One flag per data set, set in checkForVersions when the server version differs from the
     * stored one; each true flag starts exactly one request.
     */
    private var updateVideos = false
    private var updateBlogs = false
    private var updateMixologist = false
    private var updateParentIngredient = false
    private var updateBars = false
    private var updateIce = false
    private var updateCuratedRecipe = false
    private var updateGlass = false
    private var updateGarnish = false
    private var updateIngredientsBrands = false
    private var updateIngredientsBase = false
    private var updateMixer = false
    private var updatePlayList = false
    /**
     * Deep-link values taken from the launch or new intent's path segments and passed unchanged as
     * extras to HomeActivity.
     */
    var contentType: String = ""
    var contentId: String = ""

    /**
     * Server version strings held until their data set has been stored. success writes each one to
     * preferences only after its table is replaced, so a data set whose response never arrives
     * keeps its old stored version and is compared again on the next check.
     */
    private var ingredientBaseVersionName = ""
    private var ingredientMixerVersionName = ""
    private var brandVersionName = ""
    private var garnishVersionName = ""
    private var glassVersionName = ""
    private var curatedRecipeVersionName = ""
    private var mixlistVersionName = ""
    private var blogsVersionName = ""
    private var barsVersionName = ""
    private var mixologistVersionName = ""
    private var iceVersionName = ""
    private var parentIngredientVersionName = ""
    private var videosVersionName = ""

    /**
     * Chooses between the data sync and the plain progress animation; the views must be bound
     * (init) before either path touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welcome_screen_layout)
        init()
        progressBar = findViewById(R.id.progressBar)
        progressBar.progress = 0
        // Resets the application-wide device selection before any device work begins.
        BarsysApplication.whichDeviceSelect = -1
        // Drops an existing Bluetooth connection held by the bound service when the entry screen
        // opens.
        if (BluetoothService.mBindedService != null) {
            if (BluetoothService.mBindedService!!.btConnect) {
                BluetoothService.mBindedService!!.disconnectble(this@WelcomeActivity)
            }
        }
        // The sync path needs all three conditions: a stored token, a verified code, and the
        // profile fields checked by checkAllDataUpdated.
        val userVerified = Config.getPrefBoolean("codeVerified")
        if (Config.getPrefString("authenticationToken") != "" && userVerified) {
            // On this path the info layout and carousel are shown first, then getVersion is
            // called; its response arrives in success under the "getVersion" tag and continues in
            // checkForVersions.
            if (checkAllDataUpdated()) {
                downloadingTv.text = "Gathering cocktail information… Please wait"
                infoLayout.visibility = View.VISIBLE
                startTimer()
                getVersion(this@WelcomeActivity, "getVersion")
            } else {
                // A signed-in user with incomplete profile data gets the same timed animation as a
                // signed-out user; no data is fetched here.
                handler.postDelayed(runnable, delayMillis)
            }
        } else {
            handler.postDelayed(runnable, delayMillis)
        }
    }

    /**
     * Binds the views, registers the screen name, and reads any deep link from the launching
     * intent.
     */
    private fun init() {
        val actName = javaClass.simpleName
        registerScreenName(actName)
        createNewAccountTv = findViewById(R.id.createNewAccountTv)
        migrateAccountTv = findViewById(R.id.migrateAccountTv)
        migrationOptionLayout = findViewById(R.id.migrationOptionLayout)
        nextTv = findViewById(R.id.nextButtonTv)
        titleTv = findViewById(R.id.titleTv)
        subTitleTv = findViewById(R.id.subTitleTv)
        downloadingTv = findViewById(R.id.downloadingTv)
        migrationOptionMainLayout = findViewById(R.id.migrationOptionMainLayout)
        infoLayout = findViewById(R.id.infoLayout)
        iconIv = findViewById(R.id.iconIv)
        // Only the first two path segments are used. For segments [a, b, c], contentType is a and
        // contentId is b; for [a], only contentType is set and contentId keeps its earlier value.
        val appLinkIntent = intent?.data
        appLinkIntent?.let { uri ->
            val pathSegments = uri.pathSegments
            if (pathSegments.size >= 2) { // Check if there are at least two segments
                contentType = pathSegments[0] // First segment
                contentId = pathSegments[1] // Second segment
            } else if (pathSegments.size == 1) {
                contentType = pathSegments[0] // Get the only segment
            }
        }
        Log.e("deeplinkValue", "contentId: $contentId")
        Log.e("deeplinkValue", "contentType: $contentType")
    }

    /**
     * Each call creates a new executor and replaces the reference, so stopTimer only reaches the
     * latest one.
     */
    private fun startTimer() {
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor()
        // Runs immediately (initial delay 0), then every 5 seconds. The work is wrapped in
        // runOnUiThread because views may only be changed on the main thread and the executor runs
        // on its own thread.
        scheduledExecutor?.scheduleAtFixedRate({
            runOnUiThread {
                iconIv.setImageResource(icons[currentIndex])
                titleTv.text = titleList[currentIndex]
                subTitleTv.text = subTitleList[currentIndex]
                // Wraps around through the five cards: 0,1,2,3,4,0…
                currentIndex = (currentIndex + 1) % icons.size
            }
        }, 0, 5, TimeUnit.SECONDS)
    }

    /**
     * shutdownNow stops future carousel ticks; the null-safe call makes it do nothing when the
     * timer was never started.
     */
    private fun stopTimer() {
        scheduledExecutor?.shutdownNow()
    }

    /**
     * Animation used when no sync runs. It re-posts itself first and removes itself once the bar
     * reaches 100.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Posting again before the check keeps the loop going; the removeCallbacks below
            // cancels this pending post on the final tick.
            handler.postDelayed(this, delayMillis)

            // Increment progress
            val progress = progressBar.progress + 10
            progressBar.progress = progress

            // Stop the task when the progress reaches 100
            if (progress == 100) {
                handler.removeCallbacks(this)
                val intent = Intent(this@WelcomeActivity, HomeActivity::class.java)
                // Passes the deep-link values on, even when they were never set.
                intent.putExtra("contentType", contentType)
                intent.putExtra("contentId", contentId)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Updates the deep-link fields when the activity receives a new intent, using the same segment
     * rules as init; an intent without data leaves them unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val appLinkIntent = intent.data
        appLinkIntent?.let { uri ->
            val pathSegments = uri.pathSegments
            if (pathSegments.size >= 2) { // Check if there are at least two segments
                contentType = pathSegments[0] // First segment
                contentId = pathSegments[1] // Second segment
            } else if (pathSegments.size == 1) {
                contentType = pathSegments[0] // Get the only segment
            }
        }
        Log.e("deeplinkValue", "contentId: $contentId")
        Log.e("deeplinkValue", "contentType: $contentType")
    }

    /**
     * Shows the migration choices and hides the progress views. The next and create buttons both
     * open LoginActivity and differ only in the isFromLogin extra (true or false); the migrate
     * option opens a web page in the browser.
     */
    private fun showUserMigrationOption() {
        migrationOptionMainLayout.visibility = View.VISIBLE
        migrationOptionLayout.visibility = View.VISIBLE
        nextTv.visibility = View.VISIBLE
        downloadingTv.visibility = View.GONE
        progressBar.visibility = View.GONE
        nextTv.setOnClickListener {
            val intent = Intent(this@WelcomeActivity, LoginActivity::class.java)
            intent.putExtra("isFromLogin", true)
            startActivity(intent)
        }
        migrateAccountTv.setOnClickListener {
            val websiteUrl = "https://migration.cocktails.example/Login.html"
            Constants.openUrlInBrowser(websiteUrl, this@WelcomeActivity)
        }
        createNewAccountTv.setOnClickListener {
            val intent = Intent(this@WelcomeActivity, LoginActivity::class.java)
            intent.putExtra("isFromLogin", false)
            startActivity(intent)
        }
    }

    /**
     * Returns true only when a date of birth, a user name and both preference flags are stored.
     * The checks run in order and stop at the first missing value.
     */
    private fun checkAllDataUpdated(): Boolean {
        val dob = Config.getPrefLong("userDob")
        val userName = Config.getPrefString("userName")
        val preferenceOne = Config.getPrefBoolean("preferenceOne")
        val preferenceTwo = Config.getPrefBoolean("preferenceTwo")
        // A stored date of birth of 0 is treated as not set.
        if (dob == 0L) {
            return false
        } else if (userName!!.isEmpty()) {
            return false
        } else if (!preferenceOne) {
            return false
        } else if (!preferenceTwo) {
            return false
        }
        return true
    }

    /**
     * Removes the pending animation runnable and stops the carousel so neither keeps running
     * against this activity's views after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        stopTimer()
    }

    /**
     * Each data branch follows the same pattern: parse the JSON, clear the table, insert the
     * parsed rows, save the pending version name, and call incrementApiCall. The getVersion branch
     * differs: it does not count toward progress and starts the sync instead.
     */
    override fun success(responseBody: JsonElement?, tag: String) {
        if (tag.equals("getExploreVideos", true)) {
            val exploreVideoModel = ExploreVideoModel.getAllExploreVideos(responseBody!!)
            // The table is replaced rather than merged, so rows missing from the new response
            // disappear from the local database.
            AppDatabase.getDatabase(this@WelcomeActivity)!!.exploreVideosDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.exploreVideosDao()!!
                .insertAll(exploreVideoModel)
            // The version is saved only after the insert, so preferences never report a version
            // whose rows were not stored.
            if (videosVersionName.isNotEmpty()) {
                Config.setPrefString("videosVersion", videosVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("GetBlogs", true)) {
            val blogsModel = BlogsModel.getBlogs(responseBody!!)
            AppDatabase.getDatabase(this@WelcomeActivity)!!.blogsDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.blogsDao()!!.insertAll(blogsModel)
            if (blogsVersionName.isNotEmpty()) {
                Config.setPrefString("blogsVersion", blogsVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("userMixologists", true)) {
            val user = MixologistModel.getMixologists(responseBody!!)
            AppDatabase.getDatabase(this@WelcomeActivity)!!.mixologistsDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.mixologistsDao()!!.insertAll(user)
            if (mixologistVersionName.isNotEmpty()) {
                Config.setPrefString("mixologistVersion", mixologistVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("getBuParentIngredients", true)) {
            val models = BuParentIngredientsModel.getAllBuParentIngredients(responseBody!!)!!
            AppDatabase.getDatabase(this@WelcomeActivity)!!.buParentIngredientDao().deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.buParentIngredientDao()
                .insertAll(models)
            if (parentIngredientVersionName.isNotEmpty()) {
                Config.setPrefString(
                    "parentIngredientVersion",
                    parentIngredientVersionName
                )
            }
            incrementApiCall()
        } else if (tag.equals("getVersion", ignoreCase = true)) {
            val versionModel = VersionModel()
            val versionModels = versionModel.getVersionList(responseBody!!)!!
            checkForVersions(versionModels)
        } else if (tag.equals("recipeApiCall", ignoreCase = true)) {
            val recipeModel = RecipeModel()
            // Recipes are normalized by Constants.normalizeRecipeModels before being stored; an
            // empty list skips that step but still clears the recipe table.
            val allRecipe = recipeModel.getAllRecipe(responseBody!!)
            if (allRecipe.isNotEmpty()) {
                Constants.normalizeRecipeModels(allRecipe)
            }
            AppDatabase.getDatabase(this@WelcomeActivity)!!.recipeDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.recipeDao()!!.insertAll(allRecipe)
            //Curated Ingredients
            AppDatabase.getDatabase(this@WelcomeActivity)!!.curatedIngredientsBaseDao()!!
                .deleteAll()
            // Each recipe carries its own curated base, mixer and garnish lists; these are
            // flattened across all recipes into their separate tables. For example, two recipes
            // with 3 and 2 base entries give 5 base rows.
            val curatedIngredientsBaseModels =
                ArrayList<CuratedIngredientsBaseModel>()
            for (i in allRecipe.indices) {
                curatedIngredientsBaseModels.addAll(allRecipe[i].curatedIngredientsBaseModels)
            }
            AppDatabase.getDatabase(this@WelcomeActivity)!!.curatedIngredientsBaseDao()!!
                .insertAll(curatedIngredientsBaseModels)

            AppDatabase.getDatabase(this@WelcomeActivity)!!.curatedIngredientsMixerDao()!!
                .deleteAll()
            val curatedIngredientsMixerModels =
                ArrayList<CuratedMixersBaseModel>()
            for (i in allRecipe.indices) {
                curatedIngredientsMixerModels.addAll(allRecipe[i].curatedMixersBaseModels)
            }
            AppDatabase.getDatabase(this@WelcomeActivity)!!.curatedIngredientsMixerDao()!!
                .insertAll(curatedIngredientsMixerModels)
            //Curated Ingredients
            AppDatabase.getDatabase(this@WelcomeActivity)!!.curatedIngredientsGarnishDao()!!
                .deleteAll()
            val curatedIngredientsGarnishModels =
                ArrayList<CuratedIngredientsGarnishModel>()
            for (i in allRecipe.indices) {
                curatedIngredientsGarnishModels.addAll(allRecipe[i].curatedIngredientsGarnishModels)
            }
            AppDatabase.getDatabase(this@WelcomeActivity)!!.curatedIngredientsGarnishDao()!!
                .insertAll(curatedIngredientsGarnishModels)

            // After the raw insert, all recipes are read back, passed through Config.getRecipes,
            // and written again with update, so this step must come after the inserts above.
            val recipeModels = Config.getRecipes(
                this@WelcomeActivity,
                AppDatabase.getDatabase(this@WelcomeActivity)!!.recipeDao()!!.getAll()
            )
            AppDatabase.getDatabase(this@WelcomeActivity)!!.recipeDao()!!.update(recipeModels)

            if (curatedRecipeVersionName.isNotEmpty()) {
                Config.setPrefString("curatedRecipeVersion", curatedRecipeVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("glassApiCall", ignoreCase = true)) {
            // Unlike the branches that force non-null, the glass, garnish, ingredient, mixer and
            // ice branches pass the response as it is and use null-safe database calls.
            val glassModel = GlassModel.getAllGlass(responseBody)
            AppDatabase.getDatabase(this@WelcomeActivity)?.glassDao()?.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)?.glassDao()?.insertAll(glassModel)
            if (glassVersionName.isNotEmpty()) {
                Config.setPrefString("glassVersion", glassVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("garnishApiCall", ignoreCase = true)) {
            val garnishTable = GarnishTable.getAllGarnish(responseBody)
            AppDatabase.getDatabase(this@WelcomeActivity)!!.garnishDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.garnishDao()!!.insertAll(garnishTable)
            if (garnishVersionName.isNotEmpty()) {
                Config.setPrefString("garnishVersion", garnishVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("ingredientsBrandCall", ignoreCase = true)) {
            val ingredientsBrand = IngredientsBrand.getIngredientsBrand(responseBody!!)
            AppDatabase.getDatabase(this@WelcomeActivity)!!.ingredientsBrandDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.ingredientsBrandDao()!!
                .insertAll(ingredientsBrand)
            if (brandVersionName.isNotEmpty()) {
                Config.setPrefString("ingredientBrandVersion", brandVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("ingredientsApiCall", ignoreCase = true)) {
            val ingredientsTable = IngredientsTable.getIngredients(responseBody)
            AppDatabase.getDatabase(this@WelcomeActivity)?.ingredientsDao()?.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)?.ingredientsDao()?.insertAll(ingredientsTable)
            if (ingredientBaseVersionName.isNotEmpty()) {
                Config.setPrefString("ingredientBaseVersion", ingredientBaseVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("ingredientMixerApiCall", ignoreCase = true)) {
            val mixerTable = MixersTable.getMixers(responseBody)
            AppDatabase.getDatabase(this@WelcomeActivity)?.mixersDao()?.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)?.mixersDao()?.insertAll(mixerTable)
            if (ingredientMixerVersionName.isNotEmpty()) {
                Config.setPrefString("ingredientMixerVersion", ingredientMixerVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("playListApiCall", ignoreCase = true)) {
            // Playlists are stored in two tables: the playlists themselves and one link row for
            // each recipe entry of each playlist.
            val playList = PlayListsTable.getPlayLists(responseBody!!)
            AppDatabase.getDatabase(this@WelcomeActivity)!!.playlistDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.playlistDao()!!.insertAll(playList)
            // The link table is cleared once before the loop, so links from all playlists build up
            // across iterations instead of replacing each other.
            AppDatabase.getDatabase(this@WelcomeActivity)!!.playListRecipeDao()!!.deleteAll()
            // A playlist with 4 recipe entries produces 4 PlayListCategoryModel rows, each holding
            // its playListId and one entry; a playlist with no entries inserts an empty list.
            for (i in playList.indices) {
                val models =
                    ArrayList<PlayListCategoryModel>()
                for (j in playList[i].recipes.indices) {
                    val model = PlayListCategoryModel()
                    model.fkPlayList = playList[i].playListId
                    model.fkRecipeDisp = playList[i].recipes[j]
                    models.add(model)
                }
                AppDatabase.getDatabase(this@WelcomeActivity)!!.playListRecipeDao()!!.insertAll(models)

            }
            if (mixlistVersionName.isNotEmpty()) {
                Config.setPrefString("mixlistVersion", mixlistVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("getBarsData", ignoreCase = true)) {
            val barsModel = BarsModel.getBarsList(responseBody!!)
            AppDatabase.getDatabase(this@WelcomeActivity)!!.barsDao()!!.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)!!.barsDao()!!.insertAll(barsModel)
            if (barsVersionName.isNotEmpty()) {
                Config.setPrefString("barsVersion", barsVersionName)
            }
            incrementApiCall()
        } else if (tag.equals("iceApiCall", ignoreCase = true)) {
            val iceModel = IceModel.getAllIce(responseBody)
            AppDatabase.getDatabase(this@WelcomeActivity)?.iceDao()?.deleteAll()
            AppDatabase.getDatabase(this@WelcomeActivity)?.iceDao()?.insertAll(iceModel)
            if (iceVersionName.isNotEmpty()) {
                Config.setPrefString("iceVersion", iceVersionName)
            }
            incrementApiCall()
        }
    }

    // Compares the server versions with the stored ones and fetches only the changed data
    private fun checkForVersions(
        versionModels: ArrayList<VersionModel>,
    ) {
        // Stored versions are read once per call; a server entry that matches (ignoring case) is
        // skipped, and any other entry marks its data set for refetch.
        val ingredientBaseVersion = Config.getPrefString("ingredientBaseVersion")
        val ingredientBrandVersion = Config.getPrefString("ingredientBrandVersion")
        val garnishVersion = Config.getPrefString("garnishVersion")
        val glassVersion = Config.getPrefString("glassVersion")
        val curatedRecipeVersion = Config.getPrefString("curatedRecipeVersion")
        val ingredientMixerVersion = Config.getPrefString("ingredientMixerVersion")
        val mixlistVersion = Config.getPrefString("mixlistVersion")
        val barsVersion = Config.getPrefString("barsVersion")
        val mixologistVersion = Config.getPrefString("mixologistVersion")
        val blogsVersion = Config.getPrefString("blogsVersion")
        val iceVersion = Config.getPrefString("iceVersion")
        val parentIngredientVersion = Config.getPrefString("parentIngredientVersion")
        val videosVersion = Config.getPrefString("videosVersion")
        // Resets the counter and all flags so a repeated call starts from a clean state.
        apiCount = 0
        updateIngredientsBase = false
        updateIngredientsBrands = false
        updateGarnish = false
        updateGlass = false
        updateCuratedRecipe = false
        updateMixer = false
        updatePlayList = false
        updateBlogs = false
        updateBars = false
        updateMixologist = false
        updateIce = false
        updateParentIngredient = false
        updateVideos = false
        // Entries are matched by settingKey, ignoring case; keys outside the thirteen listed here
        // are ignored.
        for (versionModel in versionModels) {
            if (versionModel.settingKey.equals("Ingredient Base Version", true)) {
                // For example, stored "3" against server "4" sets the flag, remembers "4", and
                // adds one to apiCount; stored "4" against server "4" does nothing.
                if (!versionModel.settingVersion.equals(ingredientBaseVersion, true)) {
                    ingredientBaseVersionName = versionModel.settingVersion!!
                    updateIngredientsBase = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Ingredient Brand Version", true)) {
                if (!versionModel.settingVersion.equals(ingredientBrandVersion, true)) {
                    brandVersionName = versionModel.settingVersion!!
                    updateIngredientsBrands = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Garnish Version", true)) {
                if (!versionModel.settingVersion.equals(garnishVersion, true)) {
                    garnishVersionName = versionModel.settingVersion!!
                    updateGarnish = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Glass Version", true)) {
                if (!versionModel.settingVersion.equals(glassVersion, true)) {
                    glassVersionName = versionModel.settingVersion!!
                    updateGlass = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Curated Recipe Version", true)) {
                if (!versionModel.settingVersion.equals(curatedRecipeVersion, true)) {
                    curatedRecipeVersionName = versionModel.settingVersion!!
                    updateCuratedRecipe = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Ingredient Mixer Version", true)) {
                if (!versionModel.settingVersion.equals(ingredientMixerVersion, true)) {
                    ingredientMixerVersionName = versionModel.settingVersion!!
                    updateMixer = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Playlist Version", true)) {
                if (!versionModel.settingVersion.equals(mixlistVersion, true)) {
                    mixlistVersionName = versionModel.settingVersion!!
                    updatePlayList = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Bars Version", true)) {
                if (!versionModel.settingVersion.equals(barsVersion, true)) {
                    barsVersionName = versionModel.settingVersion!!
                    updateBars = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Ice Version", true)) {
                if (!versionModel.settingVersion.equals(iceVersion, true)) {
                    iceVersionName = versionModel.settingVersion!!
                    updateIce = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Mixologist Version", true)) {
                if (!versionModel.settingVersion.equals(mixologistVersion, true)) {
                    mixologistVersionName = versionModel.settingVersion!!
                    updateMixologist = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Blogs Version", true)) {
                if (!versionModel.settingVersion.equals(blogsVersion, true)) {
                    blogsVersionName = versionModel.settingVersion!!
                    updateBlogs = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Parent Ingredient Version", true)) {
                if (!versionModel.settingVersion.equals(parentIngredientVersion, true)) {
                    parentIngredientVersionName = versionModel.settingVersion!!
                    updateParentIngredient = true
                    apiCount++
                }
            } else if (versionModel.settingKey.equals("Videos Version", true)) {
                if (!versionModel.settingVersion.equals(videosVersion, true)) {
                    videosVersionName = versionModel.settingVersion!!
                    updateVideos = true
                    apiCount++
                }
            }
        }
        Log.e("checkVersionCode", "apiCount: $apiCount")
        // From here versionCount holds the number of fetches, and apiCount restarts at zero to
        // count their responses.
        versionCount = apiCount
        apiCount = 0
        Log.e("checkVersionCode", "versionCount: $versionCount")
        // Because apiCount was just reset to zero, this branch is taken only when no data set
        // changed (versionCount is 0): the bar jumps to 100 and the activity goes straight to
        // HomeActivity.
        if (apiCount == versionCount) {
            Handler(Looper.getMainLooper()).post {
                progressBar.progress = 100
            }
            setTextBasedOnProgress(100)
            stopTimer()
            // Navigation is the same as at the end of a full sync, including the deep-link extras.
            val intent = Intent(this@WelcomeActivity, HomeActivity::class.java)
            intent.putExtra("contentType", contentType)
            intent.putExtra("contentId", contentId)
            startActivity(intent)
            finish()
        } else {
            // All needed requests are started together with no ordering between them, so their
            // responses can arrive in any order. Completion is judged only by the count in
            // incrementApiCall.
            if (updateVideos) {
                getExploreVideos(this@WelcomeActivity, "getExploreVideos")
            }
            if (updateBlogs) {
                getBlogs(this@WelcomeActivity, "GetBlogs")
            }
            if (updateMixologist) {
                getMixologists(this@WelcomeActivity, "userMixologists")
            }
            if (updateParentIngredient) {
                getBuParentIngredients(
                    this@WelcomeActivity,
                    "getBuParentIngredients"
                )
            }
            if (updateBars) {
                getBars(this@WelcomeActivity, "getBarsData")
            }
            if (updateIce) {
                iceApicall(this@WelcomeActivity, "iceApiCall")
            }
            if (updateCuratedRecipe) {
                getRecipeApicall(this@WelcomeActivity, "recipeApiCall")
            }
            if (updateGlass) {
                glassApicall(this@WelcomeActivity, "glassApiCall")
            }
            if (updateGarnish) {
                garnishApicall(this@WelcomeActivity, "garnishApiCall")
            }
            if (updateIngredientsBrands) {
                brandApicall(this@WelcomeActivity, "ingredientsBrandCall")
            }
            if (updateIngredientsBase) {
                getIngredientsApicall(this@WelcomeActivity, "ingredientsApiCall")
            }
            if (updateMixer) {
                getIngredientMixerApicall(this@WelcomeActivity, "ingredientMixerApiCall")
            }
            if (updatePlayList) {
                getAllplaylist(this@WelcomeActivity, "playListApiCall")
            }
        }
    }

    /**
     * Counts one stored response, updates the bar and status text, and navigates when the count
     * reaches versionCount. It is reached only after at least one fetch was started, so
     * versionCount is not zero here.
     */
    private fun incrementApiCall() {
        apiCount++
        // Calculate the percentage based on completed API calls
        val progress = (apiCount.toDouble() / versionCount * 100).toInt()
        // Update the progress bar
        Handler(Looper.getMainLooper()).post {
            progressBar.progress = progress
        }
        setTextBasedOnProgress(progress)
        // Check if all API calls are completed
        if (apiCount == versionCount) {
            // Stop the carousel timer once all API calls are completed
            stopTimer()
            // All API responses received, navigate to the next screen
            val intent = Intent(this@WelcomeActivity, HomeActivity::class.java)
            intent.putExtra("contentType", contentType)
            intent.putExtra("contentId", contentId)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Maps a percentage to a status line in bands of ten up to 69, then 70 to 84; 85 and above,
     * and any value outside these bands, use the last message. For example, 33 falls in 30..39 and
     * 66 in 60..69.
     */
    private fun setTextBasedOnProgress(progress: Int) {
        downloadingTv.text = when (progress) {
            in 0..9 -> "Gathering cocktail information…"
            in 10..19 -> "Mixing up the magic…"
            in 20..29 -> "Preparing your perfect pour…"
            in 30..39 -> "Shaking things up…"
            in 40..49 -> "Adding the final touches…"
            in 50..59 -> "Sourcing the finest ingredients…"
            in 60..69 -> "Almost ready to serve…"
            in 70..84 -> "Finalizing your experience…"
            else -> "Just a few more drops…"
        }
    }
}
