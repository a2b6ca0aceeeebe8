/*
 * Robolectric tests that drive the app's screens for user-owned content and check the outcome in
 * two places: the requests the test server recorded (server) and the Room database (db). Most
 * tests sign in with the catalogue, open a screen with a prepared Intent, type into fields and
 * click, then poll with waitUntil until the asynchronous save arrives before asserting. The
 * helpers saveDrink, createMixlist, buyWithInstacart and fillShipping each run one screen's full
 * input-and-submit sequence. They serve both the success cases and the refusal cases. Refusal
 * tests read the latest toast or dialog and then check that the server received nothing.
 */
package com.app.barsys.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.AllMixListActivity
import com.app.barsys.activities.BarsysMixOrder360Activity
import com.app.barsys.activities.CreateEditMixListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyDrinksActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.activities.RecipeListActivity
import com.app.barsys.activities.SaveDrinkActivity
import com.app.barsys.activities.TermsConditionsScreen
import com.app.barsys.adapter.MyMixListAdapter
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The user's own content: My Bar, custom drinks, mixlists, Instacart, the free-mixer claim, the activity log. */
class HomeOwnContentTest : AppTest() {

    /**
     * Sets text on the EditText with this id found anywhere under the view; it writes the field
     * directly rather than simulating key presses.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Returns the text of the most recent toast Robolectric captured, or null if none was shown; a
     * check after an action that shows no toast can therefore still see an older toast.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    // ---- H2, H3: custom drinks ----

    private fun saveDrink(name: String, liquorMl: Double = 45.0): SaveDrinkActivity {
        // Ingredient lines travel as serializable extras; the model takes a name, a quantity in ml
        // and the ingredient id, which the storage test later finds as fkIngredientBase (101 for
        // the liquor, 205 for the mixer).
        val intent = Intent()
            .putExtra("liquorItemList", arrayListOf(LiquorAndMixerItemModel("Northern Vodka", liquorMl, 101)))
            .putExtra("mixerItemList", arrayListOf(LiquorAndMixerItemModel("Ginger Beer", 90.0, 205)))
        val screen = open(SaveDrinkActivity::class.java, intent)
        screen.window.decorView.type(R.id.drinkNameEt, name)
        // Save is clicked right away and the helper returns without waiting, so callers must poll
        // the server or Room themselves.
        screen.findViewById<View>(R.id.saveTv).performClick()
        return screen
    }

    @Test
    fun aSavedDrinkIsStoredOnTheServerAndInRoom() {
        val userId = signInWithCatalogue()
        saveDrink("Garden Mule")
        // The click returns before the save completes, so Room is polled until the row appears.
        waitUntil { db.userRecipeDao().getAll(userId).isNotEmpty() }
        assertEquals("Garden Mule", server.userRecipes.single()["name"].asString)
        val saved = db.userRecipeDao().getAll(userId).single()
        assertEquals("Garden Mule", saved.name)
        // Only the liquor's id 101 is expected among the curated ingredient bases, not the mixer's
        // 205.
        assertEquals(listOf(101), db.userCuratedIngredientsBaseDao().getAll(saved.id).map { it.fkIngredientBase })
    }

    @Test
    fun aDrinkWithAFractionOfAMlShowsItsTotalUnderACommaLocale() {
        signInWithCatalogue()
        val default = java.util.Locale.getDefault()
        // Germany uses a decimal comma; the finally block restores the previous default so later
        // tests keep their locale.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val screen = open(SaveDrinkActivity::class.java, Intent()
                .putExtra("liquorItemList", arrayListOf(LiquorAndMixerItemModel("Northern Vodka", 45.6, 101)))
                .putExtra("mixerItemList", arrayListOf(LiquorAndMixerItemModel("Ginger Beer", 90.0, 205))))
            // A 45.6 ml liquor is expected to read 46.0 ml with a dot even under the German
            // locale; findViewById returns the first matching row in the layout.
            assertEquals("46.0 ml", screen.findViewById<TextView>(R.id.ingredientsItemTextTv).text.toString())
        } finally {
            java.util.Locale.setDefault(default)
        }
    }

    @Test
    fun twoSavedDrinksKeepTheirOwnLines() {
        val userId = signInWithCatalogue()
        saveDrink("Garden Mule")
        // Waiting for exactly one row before the second save keeps the two saves from overlapping.
        waitUntil { db.userRecipeDao().getAll(userId).size == 1 }
        saveDrink("Copper Kettle", liquorMl = 30.0)
        waitUntil { db.userRecipeDao().getAll(userId).size == 2 }
        // Each drink must list only its own liquor, id 101; a second drink that also kept the
        // first drink's lines would show more than one entry here.
        for (drink in db.userRecipeDao().getAll(userId)) assertEquals(listOf(101), db.userCuratedIngredientsBaseDao().getAll(drink.id).map { it.fkIngredientBase })
    }

    @Test
    fun myDrinksShowsTheDrinkTheServerServesBack() {
        signInWithCatalogue()
        saveDrink("Garden Mule")
        // My Drinks is opened only after the server holds the recipe, because the list is expected
        // to show what the server returns.
        waitUntil { server.userRecipes.isNotEmpty() }
        val myDrinks = open(MyDrinksActivity::class.java)
        val list = myDrinks.findViewById<RecyclerView>(R.id.myDrinksRv)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // idle runs pending main-looper work so the rows are bound before their text is read.
        idle()
        assertTrue(texts(list).contains("Garden Mule"))
    }

    @Test
    fun aDrinkIsNotSavedWithoutANameOrWithTooSmallAQuantity() {
        signInWithCatalogue()
        saveDrink("")
        assertEquals(app.getString(R.string.str_please_enter_drink_name), toast())
        // A 2 ml liquor quantity is refused with the quantity toast; both toasts are read right
        // after the click, so both refusals must happen synchronously.
        saveDrink("Tiny", liquorMl = 2.0)
        assertEquals(app.getString(R.string.str_enter_liquor_quantity_5ml_or_above), toast())
        // Gives any asynchronous request time to reach the server; without this, the empty check
        // could pass only because a request had not arrived yet.
        idle(); Thread.sleep(300); idle()
        assertTrue(server.userRecipes.isEmpty())
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order; an EditText
     * counts as a TextView, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // ---- G1: My Bar ----

    @Test
    fun anIngredientAddedToMyBarIsStoredOnTheServerAndInRoom() {
        val userId = signInWithCatalogue()
        // These two extras open the liquor list in its My Bar mode, the mode this test expects to
        // store the tapped row.
        val intent = Intent().putExtra("isLiquorSelect", true).putExtra("isFromMyBar", true)
        val screen = open(AddLiquorAndMixerActivity::class.java, intent)
        val list = screen.findViewById<RecyclerView>(R.id.item_recyclerview)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        idle()
        // Taps the first bound row; the screen is expected to finish once the item is stored.
        list.getChildAt(0).findViewById<View>(R.id.itemLayout).performClick()
        waitUntil { screen.isFinishing }
        // single() fails unless the server received exactly one inventory base; the Room row must
        // then carry the id the server assigned.
        val stored = server.inventoryBases.single()
        assertEquals(userId, stored["fkUserId"].asInt)
        assertEquals(listOf(stored["id"].asInt), db.userInventoryBaseDao().getAll().map { it.id })
    }

    @Test
    fun aMixerIsFoundByPartOfItsName() {
        signInWithCatalogue()
        // isLiquorSelect false opens the mixer list instead of liquors.
        val screen = open(AddLiquorAndMixerActivity::class.java, Intent().putExtra("isLiquorSelect", false))
        val list = screen.findViewById<RecyclerView>(R.id.item_recyclerview)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The query is a fragment from the middle of a name, so a prefix-only search would not
        // find Tonic Water; waitUntil allows for the filter applying after typing.
        screen.window.decorView.type(R.id.searchEditText, "onic")
        waitUntil { texts(list).contains("Tonic Water") }
    }

    // ---- I1/I2, I3: mixlists ----

    /** A recipe's "add to mixlist" with no mixlist yet opens the create screen with that recipe. */
    private fun createMixlist(name: String): CreateEditMixListActivity {
        val recipe = open(RecipeActivity::class.java, Intent().putExtra("recipeId", 1))
        recipe.findViewById<View>(R.id.addMixListImg).performClick()
        // Robolectric records started activities without launching them, so the intent the recipe
        // screen started is replayed into a fully set-up create screen.
        val screen = Robolectric.buildActivity(CreateEditMixListActivity::class.java, nextStarted(CreateEditMixListActivity::class.java)).setup().get()
        screen.window.decorView.type(R.id.mixListNameEt, name)
        screen.findViewById<View>(R.id.saveTv).performClick()
        return screen
    }

    @Test
    fun aMixlistMadeFromARecipeIsStoredWithThatRecipe() {
        signInWithCatalogue()
        createMixlist("Weekend")
        waitUntil { server.mixlistRecipes.isNotEmpty() }
        val list = server.mixlists.single()
        assertEquals("Weekend", list["playListName"].asString)
        // The single link must point at recipe 1, the recipe the list was created from.
        assertEquals(1, server.mixlistRecipes.single()["fkRecipeDisp"].asInt)
        assertEquals("Weekend", db.userPlaylistDao().getName(list["id"].asInt))
    }

    @Test
    fun aMixlistNeedsAName() {
        signInWithCatalogue()
        // A name made of a single space is expected to count as empty.
        createMixlist(" ")
        assertEquals(app.getString(R.string.str_please_enter_playlist_name), toast())
        assertTrue(server.mixlists.isEmpty())
    }

    @Test
    fun aDeletedMixlistLeavesTheServerAndRoom() {
        signInWithCatalogue()
        createMixlist("Weekend")
        waitUntil { server.mixlistRecipes.isNotEmpty() }
        val id = server.mixlists.single()["id"].asInt
        // The extra position 1 is passed to the screen; the recycler is then found anywhere under
        // the pager by its adapter type.
        val screen = open(AllMixListActivity::class.java, Intent().putExtra("position", 1))
        val lists = screen.findViewById<View>(R.id.mixlistViewPager)
        val rv = findRecycler(lists) { it.adapter is MyMixListAdapter }!!
        (rv.adapter as MyMixListAdapter).deletePlayList(id, 0)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls Room until its count reaches zero, then requires the server list to be empty too.
        waitUntil { db.userPlaylistDao().getCount() == 0 }
        assertTrue(server.mixlists.isEmpty())
    }

    // ---- K1: Instacart ----

    private fun buyWithInstacart(zip: String): RecipeActivity {
        val screen = open(RecipeActivity::class.java, Intent().putExtra("recipeId", 1))
        // The Instacart button shows a zip dialog, and the latest shown dialog is taken to be that
        // one.
        screen.findViewById<View>(R.id.btnBuyWithInstacart).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etZipCode).setText(zip)
        dialog.findViewById<View>(R.id.btnContinueWithInstacart).performClick()
        return screen
    }

    @Test
    fun buyingARecipeOpensTheInstacartListTheServerMade() {
        signInWithCatalogue()
        buyWithInstacart("94103")
        var page: Intent? = null
        // Polls until the web-page screen is started; also keeps the intent in page as a side
        // effect of the check.
        waitUntil { nextStarted(TermsConditionsScreen::class.java)?.also { page = it } != null }
        val list = server.instacartLists.values.single()
        // The opened url must end with the path of the list the server created,
        // api/instacart/lists/ followed by its id.
        assertTrue(page!!.getStringExtra("url")!!.endsWith("api/instacart/lists/" + list["id"].asInt))
        assertEquals("https://vendor.example", list["partner_linkback_url"].asString)
    }

    @Test
    fun aRegulatedStateGetsTheNoticeFirstAndAnUnknownZipAnError() {
        signInWithCatalogue()
        buyWithInstacart("10001")  // NY
        // For this zip the same dialog hides its zip row and no list is requested yet; the second
        // tap on continue is what creates one.
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.llZipCode).visibility == View.GONE }
        assertTrue(server.instacartLists.isEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinueWithInstacart).performClick()
        waitUntil { server.instacartLists.isNotEmpty() }

        // The unknown zip is rejected only after an asynchronous check, so that toast is polled;
        // the two-digit zip is refused at once, so the next assertion does not wait.
        buyWithInstacart("99999")
        waitUntil { toast() == app.getString(R.string.error_valid_zip_code) }
        buyWithInstacart("12")
        assertEquals(app.getString(R.string.error_valid_zip_code), toast())
        // Only the list from the regulated-state flow exists; neither bad zip created one.
        assertEquals(1, server.instacartLists.size)
    }

    // ---- K2: the free-mixer claim ----

    private fun fillShipping(screen: BarsysMixOrder360Activity, zip: String, email: String, name: String = "Ann Lee") {
        // Fills every field and then submits; name defaults to a valid value so each refusal test
        // can break just one field.
        val form = screen.window.decorView
        form.type(R.id.contactPersonNameET, name)
        form.type(R.id.addressLine1ET, "1 Main St")
        form.type(R.id.cityLineET, "Portland")
        form.type(R.id.stateLineET, "OR")
        form.type(R.id.countryLineET, "US")
        form.type(R.id.zipCodeLineET, zip)
        form.type(R.id.emailLineET, email)
        Thread.sleep(600) // the form takes one tap per half second
        screen.findViewById<View>(R.id.submitBtn).performClick()
    }

    @Test
    fun theShippingFormSendsTheClaimForTheConnected360() {
        signIn()
        // The connected 360's name is set in preferences before the screen opens, and the claim
        // must carry it as machineId.
        Config.setPrefString("deviceName360", "BARSYS_360_0001")
        val screen = open(BarsysMixOrder360Activity::class.java)
        fillShipping(screen, "97205", "ann@example.com")
        waitUntil { screen.isFinishing }
        val claim = server.shippingRequests.single()
        assertEquals("BARSYS_360_0001", claim["machineId"].asString)
        assertEquals("97205", claim["zip_code"].asString)
        assertEquals("ann@example.com", claim["email"].asString)
        // The phone is not entered on this form, so its value comes from outside the typed fields.
        assertEquals("+15550001111", claim["phone"].asString)
    }

    @Test
    fun theShippingFormRefusesMissingAndInvalidFields() {
        signIn()
        Config.setPrefString("deviceName360", "BARSYS_360_0001")
        val screen = open(BarsysMixOrder360Activity::class.java)
        // The calls run in sequence on one screen, each breaking one field: a blank name, a
        // three-digit zip, then an email with no dot after the @.
        fillShipping(screen, "97205", "ann@example.com", name = " ")
        assertEquals(app.getString(R.string.error_contact_name), toast())
        fillShipping(screen, "972", "ann@example.com")
        assertEquals(app.getString(R.string.error_valid_zip_code), toast())
        fillShipping(screen, "97205", "ann@example")
        assertEquals(app.getString(R.string.error_valid_email), toast())
        idle()
        // After idle, none of the three refused submits may have reached the server.
        assertTrue(server.shippingRequests.isEmpty())
    }

    // ---- N3: the activity log ----

    @Test
    fun aStationFlushIsLoggedForThe360() {
        signIn()
        Config.setPrefString("deviceName360", "BARSYS_360_0001")
        val home = openHome()
        // Two flushes are sent in a row, while single() below expects exactly one log entry.
        Config.flushActivity(home, "Station B")
        Config.flushActivity(home, "Station G")
        waitUntil { server.activityLog.isNotEmpty() }
        // The extra idle and sleep give a second upload time to arrive, so that single() would
        // catch it.
        idle(); Thread.sleep(300); idle()
        val entry = server.activityLog.single()
        // The activity type is compared as a string, and the device id must be the 360 name set in
        // preferences.
        assertEquals("14", entry["activity_type"].asString)
        assertEquals("BARSYS_360_0001", entry["deviceId"].asString)
    }

    // ---- H1: customize a recipe on the Create tab ----

    @Test
    fun aCustomizedRecipeGoesFromTheCreateTabToTheSaveScreen() {
        signInWithCatalogue()
        val home = open(HomeActivity::class.java)
        // setPackage makes the broadcast explicit to the app's own package so the home screen's
        // receiver gets it; the extras ask for tab 2, coming from recipe details, for recipe 1.
        home.sendBroadcast(Intent("homeScreenCustomizeBroadCastReceiver").setPackage(home.packageName)
            .putExtra("tab", 2).putExtra("fromRecipeDetails", true).putExtra("recipeId", 1))
        idle()
        val bar = home.findViewById<View>(R.id.bottomViewRelativeLayout)
        // A single ACTION_DOWN at (1, 1) on the bottom bar is expected to open the customize
        // sheet; no ACTION_UP follows.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The sheet resizes itself before every frame, so it is used without running frames.
        home.supportFragmentManager.executePendingTransactions()
        // single() fails unless the touch added exactly one sheet.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<com.app.barsys.utils.CustomBottomSheetDialogFragment>().single()
        sheet.requireView().findViewById<View>(R.id.saveTv).performClick()
        // Save on the sheet starts SaveDrinkActivity; its intent is inspected rather than
        // launched.
        val save = nextStarted(SaveDrinkActivity::class.java)!!
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val liquors = save.getSerializableExtra("liquorItemList") as ArrayList<LiquorAndMixerItemModel>
        // Recipe 1's liquor must arrive as id 101 with 60.0 ml.
        assertEquals(listOf(101 to 60.0), liquors.map { it.id to it.qty })
        assertEquals(1, save.getIntExtra("recipeId", 0))
    }

    @Test
    fun theCreateTabsMixerListShowsEachMixerOnce() {
        signInWithCatalogue()
        val home = open(HomeActivity::class.java)
        // setTab(2) switches to the Create page directly, without the tab bar.
        home.setTab(2)
        idle()
        val create = home.supportFragmentManager.fragments.filterIsInstance<com.app.barsys.fragments.CreateFragment>().single().requireView()
        create.findViewById<View>(R.id.mixerButtonTv).performClick()
        create.findViewById<View>(R.id.addIngredientLayout).performClick()
        // The recorded intent is opened as a live screen so its list can be counted.
        val list = open(AddLiquorAndMixerActivity::class.java, nextStarted(AddLiquorAndMixerActivity::class.java)!!)
        val rows = list.findViewById<RecyclerView>(R.id.item_recyclerview)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(12, rows.adapter!!.itemCount) // the catalogue's 12 mixers, the ten everyday ones first
    }

    // ---- N2: view counters ----

    @Test
    fun tenRecipesSeenInAListAreSentAsOneViewBatch() {
        signInWithCatalogue()
        val screen = open(RecipeListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recipeRv)
        // Scrolls 20 times by 200 px, 4000 px in all, idling 50 ms between so that rows bound
        // while scrolling count as seen.
        repeat(20) { list.scrollBy(0, 200); idle(50) }
        waitUntil { server.stats.isNotEmpty() }
        // At least ten stats are expected, and each of them must be of kind recipeView.
        assertTrue(server.stats.size >= 10)
        assertTrue(server.stats.all { it["kind"].asString == "recipeView" })
    }
}
