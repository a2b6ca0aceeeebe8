/*
 * Exercises the browsing screens under Robolectric against the Room database db and a server
 * object that records likes, shares, blog views, uploads and chat questions. Most tests start with
 * signedInWithCatalogue, which signs in and opens Welcome so that its version sync fills Room
 * before Home starts; later screens read that catalogue. Checks go through the texts a screen
 * shows, collected from its view tree, or through what reached server or Room. Replies arrive on
 * other threads, so assertions are polled, and a few tests hold the server's lock to hold back a
 * reply.
 */
package com.app.barsys.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.AIChatbotActivity
import com.app.barsys.activities.BarsActivity
import com.app.barsys.activities.BarsListActivity
import com.app.barsys.activities.BlogDetailsActivity
import com.app.barsys.activities.CrowdFavoritesListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MedyoRecipeActivity
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.activities.MixologistActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.activities.TermsConditionsScreen
import com.app.barsys.activities.VideoViewActivity
import com.app.barsys.activities.WelcomeActivity
import com.app.barsys.fragments.SearchFragment
import com.app.barsys.models.BarsModel
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVideoView
import java.io.File

/**
 * Browse and discover (jobs.md §2 B1–B11, J1–J2, K3, L1) and the catalogue sync they rest on
 * (§5.3): each through its screen, against the Room catalogue the Welcome sync filled from the
 * backend stand-in.
 */
class BrowseTest : AppTest() {
    /** Welcome, for a signed-in user with a complete profile: the version sync, then Home. */
    private fun syncToHome() {
        // Welcome starts Home only at the end of its sync, so polling nextScreen until it yields a
        // class name waits for the sync; the equality check fails if Welcome went anywhere else.
        open(WelcomeActivity::class.java)
        var next: String? = null
        waitUntil { next = nextScreen()?.component?.className; next != null }
        assertEquals(HomeActivity::class.java.name, next)
    }

    /**
     * Returns the signed-in user's id and also runs the sync, so a test can both read Room and
     * match ids against server records.
     */
    private fun signedInWithCatalogue(): Int = signIn().also { syncToHome() }

    /** Every text the screen shows now (lists included). */
    private fun texts(root: View): List<String> = when (root) {
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        is TextView -> if (root.isShown) listOf(root.text.toString()) else emptyList()
        else -> emptyList()
    }

    /**
     * idle(50) lets pending posts and list bindings run first, so the texts match the rows the
     * screen has just bound.
     */
    private fun shown(activity: Activity): List<String> {
        idle(50)
        return texts(activity.window.decorView)
    }

    /**
     * runCatching catches the waitUntil failure of any type and rethrows it as an AssertionError
     * that lists every text shown, which makes a miss readable.
     */
    private fun waitShown(activity: Activity, text: String) =
        runCatching { waitUntil { text in shown(activity) } }.onFailure { throw AssertionError("\"$text\" not in ${shown(activity)}") }

    /** The phone's network: Robolectric's default has no capabilities, so the app would see no internet. */
    private fun onTheInternet() {
        // Adds the INTERNET capability to the active network through the ConnectivityManager
        // shadow, so that code checking for a connection goes ahead.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Clicks and then idles; it returns performClick's Boolean, which callers ignore.
     */
    private fun <T : Activity> click(activity: T, id: Int) = activity.findViewById<View>(id).performClick().also { idle() }

    // ---- The catalogue sync and its version rule ----

    @Test
    fun welcomeSyncFillsTheRoomCatalogueFromTheServer() {
        signedInWithCatalogue()

        // The sync leaves 12 recipes, two bars and two mixologists in Room, and it records
        // curatedRecipeVersion as "1".
        assertEquals(12, db.recipeDao().getAll().size)
        assertEquals("Moscow Mule", db.recipeDao().getFromId(1)!!.name)
        assertTrue(db.curatedIngredientsBaseDao().getAll(1).isNotEmpty())
        assertEquals(setOf("The Copper Still", "Harbor Lounge"), db.barsDao().getAll().map { it.name }.toSet())
        assertEquals(2, db.mixologistsDao().getAll().size)
        assertEquals("Vodka", db.buParentIngredientDao().getName(1))
        assertEquals("1", Config.getPrefString("curatedRecipeVersion"))
    }

    /** N1's other half: Home's catalogue load for a guest who skips the login prompt. */
    @Test
    fun aGuestWhoSkipsLoginOnHomeGetsTheSharedCatalogue() {
        Config.setPrefBoolean("preferenceThree", true) // the intro pages were seen
        open(HomeActivity::class.java)
        // The login prompt is the last dialog still showing, and skipping it continues as a guest.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.skipLoginTv).performClick()
        // The test treats Home being started again as the end of the guest catalogue load.
        waitUntil(30) { nextStarted(HomeActivity::class.java) != null }

        assertEquals(12, db.recipeDao().getAll().size)
        assertTrue(db.curatedIngredientsBaseDao().getAll(1).isNotEmpty())
        assertEquals(setOf("The Copper Still", "Harbor Lounge"), db.barsDao().getAll().map { it.name }.toSet())
        assertEquals(2, db.mixologistsDao().getAll().size)
        assertEquals("Vodka", db.buParentIngredientDao().getName(1))
        // Unlike the signed-in sync test, this one also checks the playlist table.
        assertTrue(db.playlistDao().getAll().isNotEmpty())
    }

    @Test
    fun onlyDatasetsWhoseVersionChangedAreFetchedAgain() {
        signIn()
        // Every version key except bars is set to "1", the value the sync itself stores, and
        // barsVersion is set to "0". Only bars should then be fetched: barsVersion goes from 0 to
        // 1, bars gets 2 rows, and recipes and mixologists stay at 0.
        for (key in listOf("ingredientBaseVersion", "ingredientBrandVersion", "garnishVersion", "glassVersion",
                "curatedRecipeVersion", "ingredientMixerVersion", "mixlistVersion", "iceVersion", "mixologistVersion",
                "blogsVersion", "parentIngredientVersion", "videosVersion")) Config.setPrefString(key, "1")
        Config.setPrefString("barsVersion", "0")
        syncToHome()

        assertEquals(2, db.barsDao().getAll().size)
        assertEquals(0, db.recipeDao().getAll().size)
        assertEquals(0, db.mixologistsDao().getAll().size)
        assertEquals("1", Config.getPrefString("barsVersion"))
    }

    @Test
    fun guestsGetNoSyncAndEmptyTables() {
        // With no signIn, Welcome still reaches Home within idle(5000), but the recipe table stays
        // empty.
        open(WelcomeActivity::class.java)
        idle(5000)
        assertEquals(HomeActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals(0, db.recipeDao().getAll().size)
    }

    // ---- B1 Explore, B8 Search ----

    @Test
    fun exploreShowsTheCatalogueSections() {
        signedInWithCatalogue()
        val home = open(HomeActivity::class.java)
        val shown = shown(home)
        // Each name comes from a different section, and the name is used as the failure message so
        // a miss shows which section is absent.
        for (name in listOf("Harbor Lounge", "Ava Reyes", "Building a Highball", "Highballs", "Starter Kit", "Shaking a sour")) assertTrue(name, name in shown)
    }

    /** The Search tab, shown; its views, looked up in its own page (Home's first searchEditText is the Craft tab's). */
    private fun searchTab(home: HomeActivity): View {
        // moreView switches Home to the Search tab. single() fails unless exactly one
        // SearchFragment is attached, and requireView fails if it has no view yet.
        home.findViewById<View>(R.id.moreView).performClick()
        idle()
        return home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().requireView()
    }

    @Test
    fun searchFindsRecipesByName() {
        signedInWithCatalogue()
        val home = open(HomeActivity::class.java)
        val page = searchTab(home)
        page.findViewById<EditText>(R.id.searchEditText).setText("Gimlet")
        // The list updates after the text changes, so the count of exactly one row is polled.
        waitUntil { page.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        waitShown(home, "Gimlet")
    }

    @Test
    fun aLikeFromSearchIsKeptInRoomForTheNextSearch() {
        signedInWithCatalogue()
        val page = searchTab(openHome())
        val search = page.findViewById<EditText>(R.id.searchEditText)
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        search.setText("Gimlet")
        waitUntil { rows.adapter?.itemCount == 1 }
        idle()
        // The id is read from Room so that the like can be checked on the stored row.
        val gimlet = db.recipeDao().getAll().single { it.name == "Gimlet" }.id
        // The heart on the only row sets likedByYou to 1 on that recipe's Room row.
        rows.getChildAt(0).findViewById<View>(R.id.heartTv).performClick()
        waitUntil { db.recipeDao().getFromId(gimlet)!!.likedByYou == 1 }
        // Clearing and retyping forces a fresh search, so the heart has to be bound again from
        // Room.
        search.setText(""); idle(); search.setText("Gimlet")
        waitUntil { rows.adapter?.itemCount == 1 }
        idle()
        // heart_create_red on the rebound row shows that the like was read back.
        assertEquals(R.drawable.heart_create_red, shadowOf(rows.getChildAt(0).findViewById<ImageView>(R.id.heartTv).drawable).createdFromResId)
    }

    @Test
    fun searchListsEachRecipeOnceAndPagesOnToTheLast() {
        signedInWithCatalogue()
        // Each of the 12 loaded recipes is changed in place, ids 1 to 12 becoming 101 to 112 and
        // each name gaining " Twist", and the copies are inserted as new rows.
        db.recipeDao().insertAll(ArrayList(db.recipeDao().getAll().onEach { it.id += 100; it.name += " Twist" })) // 24: a page of 20, then 4
        val rows = searchTab(open(HomeActivity::class.java)).findViewById<RecyclerView>(R.id.recyclerView)
        // Ten scrolls of 2000 pixels pass the end of the first page so the next one loads; 24
        // rather than 20 or 44 shows that both pages arrived and none repeated.
        repeat(10) { rows.scrollBy(0, 2000); idle(50) }
        assertEquals(24, rows.adapter!!.itemCount)
    }

    // ---- B2 recipe details, J1 like, B10 favorites, J2 share ----

    private fun recipe(id: Int) = open(RecipeActivity::class.java, Intent().putExtra("recipeId", id))

    @Test
    fun recipeDetailsShowTheRecipe() {
        signedInWithCatalogue()
        // The recipeId extra selects recipe 3, and its title is read from the catalogue.
        val screen = recipe(3)
        assertEquals("Gin and Tonic", screen.findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun aLikeIsStoredAndServedBackInFavoritesAndAnUnlikeRemovesIt() {
        val userId = signedInWithCatalogue()
        val screen = recipe(1)
        // The server records the like with this user's id and display id 1.
        click(screen, R.id.likeImg)
        waitUntil { server.favorites.any { it["fkUserId"].asInt == userId && it["fkCuratedRecipeDisp"].asInt == 1 } }

        val favorites = open(MyFavoritesActivity::class.java)
        waitShown(favorites, "Moscow Mule")
        // Opening favourites also stores them in Room, and that holds recipe 1 only.
        assertEquals(listOf(1), db.favRecipeDao().all.map { it.fkCuratedRecipeDisp })

        // A second click on the same screen toggles the like off and removes the server record.
        click(screen, R.id.likeImg)
        waitUntil { server.favorites.isEmpty() }
    }

    @Test
    fun aRecipeUnlikedInMyFavoritesLeavesTheCrowdFavorites() {
        signedInWithCatalogue()
        click(recipe(1), R.id.likeImg)
        click(recipe(9), R.id.likeImg)
        // Both likes, on recipes 1 and 9, must arrive before favourites are opened.
        waitUntil { server.favorites.size == 2 }
        val favorites = open(MyFavoritesActivity::class.java)
        waitShown(favorites, "Moscow Mule")
        waitShown(favorites, "Whiskey Sour")
        val list = favorites.findViewById<RecyclerView>(R.id.myFavoritesRv)
        (0 until list.childCount).map { list.getChildAt(it) }.single { "Moscow Mule" in texts(it) }.findViewById<View>(R.id.likeIv).performClick()
        // Unliking Moscow Mule in favourites leaves Whiskey Sour as the only crowd favourite in
        // Room.
        waitUntil { db.recipeDao().getCrowdFav().map { it.name } == listOf("Whiskey Sour") }
    }

    @Test
    fun aGuestIsAskedToSignInBeforeALike() {
        signedInWithCatalogue()
        // Blanking the token after the sync makes the app treat the user as a guest while keeping
        // the catalogue.
        Config.setPrefString("authenticationToken", "")
        click(recipe(1), R.id.likeImg)
        // A sign-in dialog appears instead, and no favourite is sent.
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(server.favorites.isEmpty())
    }

    @Test
    fun shareSendsTheRecipeLinkAndCountsTheShare() {
        signedInWithCatalogue()
        click(recipe(3), R.id.shareImageView)
        // The share starts a chooser, and the real send intent travels inside it as EXTRA_INTENT.
        val chooser = nextScreen()!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://vendor.example/recipe/3"))
        // The share is counted asynchronously, so the server counter under key "2:3" is polled
        // until it reaches 1.
        waitUntil { server.postShares["2:3"] == 1 }
    }

    // ---- B9 Medyo, B11 crowd favorites ----

    @Test
    fun exploreCocktailsRecommendsRecipesTheUserHasNotLiked() {
        signedInWithCatalogue()
        click(recipe(1), R.id.likeImg)
        waitUntil { server.favorites.isNotEmpty() }
        // The position and title extras select the list that is shown.
        val screen = open(MedyoRecipeActivity::class.java, Intent().putExtra("position", 0).putExtra("title", "For You"))
        waitShown(screen, "Dark and Stormy")
        // After Moscow Mule is liked, the recommendations show Dark and Stormy and leave out the
        // liked recipe.
        assertFalse("Moscow Mule" in shown(screen))
    }

    @Test
    fun crowdFavoritesListTheLikedRecipes() {
        signedInWithCatalogue()
        click(recipe(9), R.id.likeImg)
        // The favorites screen refreshes the like flags of the catalogue in Room.
        waitShown(open(MyFavoritesActivity::class.java), "Whiskey Sour")
        // getCrowdFav reads the like flags in Room that the favourites screen has just refreshed.
        assertEquals(listOf("Whiskey Sour"), db.recipeDao().getCrowdFav().map { it.name })
        waitShown(open(CrowdFavoritesListActivity::class.java), "Whiskey Sour")
    }

    // ---- B3 mixlists, B5 mixologists, B6 blogs ----

    @Test
    fun mixlistDetailsShowItsCocktails() {
        signedInWithCatalogue()
        // The playListId extra names the mixlist, whose cocktails appear after the screen opens.
        val screen = open(MixDetailsActivity::class.java, Intent().putExtra("playListId", 2))
        waitShown(screen, "Cosmopolitan")
    }

    @Test
    fun aMixologistsDrinksAreStoredInRoom() {
        signedInWithCatalogue()
        // The synced Room row for id 501 is passed whole in the intent.
        val mixologist = db.mixologistsDao().getFromId(501)!!
        val screen = open(MixologistActivity::class.java, Intent().putExtra("mixologist", mixologist))
        // The screen stores this mixologist's drinks in the user recipe table, and id 9001 is one
        // of them.
        waitUntil { db.userRecipeDao().getById(9001) != null }
        assertEquals("Spiced Mule", db.userRecipeDao().getById(9001)!!.name)
        assertEquals("Ava Reyes", screen.findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun aBlogOpensAndCountsTheView() {
        signedInWithCatalogue()
        val screen = open(BlogDetailsActivity::class.java, Intent().putExtra("blogPostId", 1))
        waitShown(screen, "Five Classic Sours")
        // Blog 1's view count reaches 1 after the page loads.
        waitUntil { server.blogViews[1] == 1 }
    }

    // ---- B7 videos ----

    @Test
    fun aVideoPlaysFromItsAddress() {
        // No sign-in is needed. The address goes in through the url extra, and the VideoView
        // shadow shows it was set and that playback started.
        val url = server.baseUrl + "videos/shaking-a-sour.mp4"
        val screen = open(VideoViewActivity::class.java, Intent().putExtra("url", url))
        val video = shadowOf(screen.findViewById<VideoView>(R.id.videoView))
        assertEquals(url, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun aTouchOnACarouselVideoOpensTheRecipeItNames() {
        signedInWithCatalogue()
        val videos = db.exploreVideosDao()!!.getGetAll().onEach { it.type = "2" } // a recipe, by name and then by fkPostId
        // deleteAll before insertAll replaces the rows with the retyped copies.
        db.exploreVideosDao()!!.deleteAll()
        db.exploreVideosDao()!!.insertAll(ArrayList(videos))
        val home = openHome()
        idle()
        // The pager's first child is the RecyclerView that holds its pages.
        val carousel = home.findViewById<ViewGroup>(R.id.imageViewPager).getChildAt(0) as RecyclerView
        waitUntil { carousel.childCount > 0 }
        touch(carousel.getChildAt(0))
        // The opened recipe must carry the first video's fkPostId as recipeId; a missing extra
        // would read as 0.
        assertEquals(videos[0].fkPostId, nextStarted(RecipeActivity::class.java)!!.getIntExtra("recipeId", 0))
    }

    // ---- K3 web pages, L1 the AI assistant ----

    @Test
    fun theFaqLinkOpensItsPageInTheWebScreen() {
        signedInWithCatalogue()
        val home = open(HomeActivity::class.java)
        // The FAQ link opens TermsConditionsScreen with an intent that the test then opens to
        // check the title and the address loaded into the WebView.
        home.findViewById<View>(R.id.FAQTv).performClick()
        val link = nextScreen()!!
        assertEquals(TermsConditionsScreen::class.java.name, link.component!!.className)

        val page = open(TermsConditionsScreen::class.java, link)
        assertEquals("FAQs", page.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("https://vendor.example/faqs", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The chat, with a photo the user picked from the gallery. */
    private fun chatWithAPhoto(): AIChatbotActivity {
        // Without this capability the chat would see no internet.
        onTheInternet()
        val chat = open(AIChatbotActivity::class.java)
        click(chat, R.id.ivAlbums)
        // The album button shows a popup window, and its photos option starts the picker.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.option_photos).performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        val photo = File(app.filesDir, "glass.png")
        // An 8 by 8 PNG written to the app's files directory is returned as the picker result.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return chat
    }

    @Test
    fun aPhotoQuestionIsUploadedAndTheParsedReplyJoinsTheChat() {
        val userId = signedInWithCatalogue()
        val chat = chatWithAPhoto()
        chat.findViewById<EditText>(R.id.messageInput).setText("something with gin please")
        click(chat, R.id.ivSend)
        // The reply joins the chat once it parsed into an AIChatBotResponse.
        val rows = chat.findViewById<RecyclerView>(R.id.rvChat)
        // Two rows means the question and its reply.
        waitUntil { rows.adapter!!.itemCount == 2 }
        // Exactly one upload happens, and the chat question carries the user id as a string and an
        // image_url that ends with the upload's key.
        assertEquals(1, server.uploads.size)
        val asked = server.chatLog.single()
        assertEquals(userId.toString(), asked["user_id"].asString)
        assertTrue(asked["image_url"].asString.endsWith(server.uploads.keys.single()))
    }

    @Test
    fun aQuestionWithoutAPhotoGetsAReplyEvenWithNoCocktailInIt() {
        signedInWithCatalogue()
        onTheInternet()
        val chat = open(AIChatbotActivity::class.java)
        chat.findViewById<EditText>(R.id.messageInput).setText("hello there")
        // Here the chat client answers on its own thread, so the stand-in answers once the click
        // has settled and the wait below leaves the main looper alone.
        synchronized(server) { click(chat, R.id.ivSend) }
        val rows = chat.findViewById<RecyclerView>(R.id.rvChat)
        // Polls up to 500 times, 20 ms apart, so up to 10 seconds, using Thread.sleep rather than
        // waitUntil so that the main looper is not run.
        repeat(500) { if (rows.adapter!!.itemCount < 2) Thread.sleep(20) }
        assertEquals(2, rows.adapter!!.itemCount)
        // An empty image_url marks a question sent without a photo.
        assertEquals("", server.chatLog.single()["image_url"].asString)
    }

    @Test
    fun aPhotoRemovedWithTheCrossIsNotSent() {
        signedInWithCatalogue()
        val chat = chatWithAPhoto()
        // The cross drops the picked photo before sending.
        click(chat, R.id.ivClose)
        chat.findViewById<EditText>(R.id.messageInput).setText("something with gin please")
        // The question goes out without the photo; the chat client answers on its own thread, so
        // the stand-in answers once the click has settled.
        synchronized(server) { click(chat, R.id.ivSend); idle() }
        // Half a second gives any upload time to reach the server before the check that none did.
        Thread.sleep(500); idle()
        assertTrue(server.uploads.isEmpty())
    }

    // ---- B4: bars ----

    @Test
    fun aBarFromTheListShowsItsAboutTextAndItsCocktails() {
        signIn()
        syncToHome()
        val list = open(BarsListActivity::class.java)
        val bars = list.findViewById<RecyclerView>(R.id.barsAndMixListRv)
        (0 until bars.childCount).map { bars.getChildAt(it) }.single { "The Copper Still" in texts(it) }.performClick()
        // The bar row opens BarsActivity with a BarsModel extra whose slug identifies the bar.
        val started = nextScreen()!!
        assertEquals(BarsActivity::class.java.name, started.component!!.className)
        assertEquals("the-copper-still", started.getParcelableExtra<BarsModel>("bars")!!.slug)

        // On a phone the reply comes back over the network after the screen's first frame, whose
        // layout adds both pages' fragments; the stand-in on 127.0.0.1 can answer while the screen is
        // still being created, so its answer (serve() is synchronized on it) waits until the screen is up.
        val bar = synchronized(server) { open(BarsActivity::class.java, started) }
        waitShown(bar, "Portland, OR") // the location from getBarBySlug
        assertTrue("A whiskey bar with a long mule list." in shown(bar))
        // cocktailsTv switches to the cocktails page.
        bar.findViewById<View>(R.id.cocktailsTv).performClick()
        val cocktails = bar.findViewById<RecyclerView>(R.id.cocktailBarsRv)
        waitUntil { cocktails.adapter?.itemCount == 4 }
        // Only rows in view have views, so each of the four positions is scrolled into view and
        // its texts are collected before the names are checked.
        val rows = (0 until 4).flatMap { cocktails.scrollToPosition(it); idle(50); texts(cocktails) }
        for (name in listOf("Moscow Mule", "Whiskey Sour", "Manhattan", "Dark and Stormy")) assertTrue(name, name in rows)
    }
}
