package com.app.barsys.jobs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.PartyModeChooseMixlist
import com.app.barsys.activities.PartyModeReadyToPour
import com.app.barsys.activities.PouringActivity
import com.app.barsys.activities.StationActivity
import com.app.barsys.activities.StationSummaryActivity
import com.app.barsys.baseclass.ApiPaths
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.database.IngredientsTable
import com.app.barsys.interfaces.BarsysInterfaces
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.StationModel
import com.app.barsys.rest.ApiClient
import com.app.barsys.utils.Config
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Party mode and starter-kit station jobs (jobs.md §2 E2, F1, F2, F3) through their screens and the stand-ins. */
class StationPartyTest : DeviceTest() {

    /** A signed-in 360 owner with the catalogue's parent ingredients and two branded ones (gin → 2, vodka → 1). */
    private fun userWith360(): Int {
        val userId = signIn()
        // Saved under deviceName360; the stations these tests insert or seed carry the same NAME.
        Config.setPrefString("deviceName360", NAME)
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        val body = api.getBuParentIngredient(ApiPaths.path("getBuParentIngredients"), Config.getPrefString("authenticationToken")!!).execute().body()!!
        db.buParentIngredientDao().insertAll(BuParentIngredientsModel.getAllBuParentIngredients(body))
        // Branded rows with the parent ids used below: a station holding parent 2 stands for the
        // gin and one holding parent 1 for the vodka.
        db.ingredientsDao().insertAll(arrayListOf(
            IngredientsTable().apply { id = 102; name = GIN; parent_ingredient_id = 2 },
            IngredientsTable().apply { id = 101; name = VODKA; parent_ingredient_id = 1 }))
        return userId
    }


    /**
     * An EXACTLY spec of the given pixels, so the list measures to a known area large enough to
     * create every row.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * Each name and ml pair becomes a curated ingredient with only name and baseQuantValue set.
     */
    private fun kit(vararg items: Pair<String, Double>) = ArrayList(items.map { (n, ml) ->
        CuratedIngredientsBaseModel().apply { name = n; baseQuantValue = ml } })

    /**
     * Wraps the kit in the bundle shape the station screens read, with the mixlist-details flag
     * set.
     */
    private fun kitIntent(list: ArrayList<CuratedIngredientsBaseModel>) = Intent().putExtra("bundleParams", Bundle().apply {
        putParcelableArrayList("isSerializableExtra", list); putBoolean("isFromPartyModeMixlistDetails", true) })

    @Test
    fun stationSummaryKeepsStationQuantitiesAndHandsTheKitToTheStations() {
        userWith360()
        // A station already holding parent 2 (the gin) at 300 ml.
        db.stationDao().insert(StationModel().apply { id = 7; station_name = "1"; device_name = NAME; ingredient = 2; quentity = 300.0; type = "0" })
        val screen: StationSummaryActivity = open(StationSummaryActivity::class.java, kitIntent(kit(GIN to 30.0, VODKA to 45.0)))
        val list = screen.findViewById<RecyclerView>(R.id.rvStationSummary)
        list.measure(exactly(1000), exactly(3000)); list.layout(0, 0, 1000, 3000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tvStationLabel).text.toString() to it.findViewById<TextView>(R.id.tvDrinkQuantity).text.toString() }
        // Gin shows the station's 300 ml rather than the kit's 30, and Vodka, with no station,
        // shows 750 rather than 45, so kit amounts are not what the summary lists.
        assertEquals(listOf("Station A: Gin" to "300 Ml", "Station B: Vodka" to "750 Ml"), rows)
        screen.findViewById<View>(R.id.btn_proceed).performClick()
        val next = nextScreen()!!
        assertEquals(StationActivity::class.java.name, next.component!!.className)
        val handed = next.getBundleExtra("bundleParams")!!.getParcelableArrayList<CuratedIngredientsBaseModel>("isSerializableExtra")!!
        // The same quantities are handed on in the kit the station screen receives.
        assertEquals(listOf(GIN to 300.0, VODKA to 750.0), handed.map { it.name to it.baseQuantValue })
    }

    @Test
    fun startHostingReplacesTheStationsWithThePartyKit() {
        val userId = userWith360()
        server.stations += JsonObject().apply {
            addProperty("id", 503); addProperty("station_name", "3"); addProperty("device_name", NAME); addProperty("ingredient", 9)
            addProperty("quentity", 200.0); addProperty("fkUserId", userId); addProperty("type", "1"); addProperty("updated", "2026-01-01T00:00:00.000000Z")
        }
        connect360(openHome())
        val screen: StationActivity = open(StationActivity::class.java, kitIntent(kit(GIN to 300.0, VODKA to 750.0)))
        waitUntil { db.stationDao().all.size == 1 } // the screen fetches the device's stations
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the "fill the stations" notice
        screen.findViewById<View>(R.id.btnStartHosting).performClick()
        // Hosting replaces rather than adds: exactly two stations remain, and 503 is gone.
        waitUntil { server.stations.size == 2 && server.stations.none { it["id"].asInt == 503 } }
        // Kit order sets station numbers: gin's parent 2 goes in station 1 at 300, and vodka's
        // parent 1 in station 2 at 750.
        assertEquals(listOf(listOf("1", 2, 300.0), listOf("2", 1, 750.0)), server.stations.sortedBy { it["station_name"].asString }
            .map { listOf(it["station_name"].asString, it["ingredient"].asInt, it["quentity"].asDouble) })
        var next: Intent? = null
        // The ready-to-pour screen starts after a delay, so the loop advances time one second at a
        // time, skips other started screens, and keeps the first match once found.
        waitUntil { idle(1000); next = nextScreen()?.takeIf { it.component!!.className == PartyModeReadyToPour::class.java.name } ?: next; next != null }
    }

    @Test
    fun leavingRightAfterStartHostingOpensNothing() {
        userWith360()
        connect360(openHome())
        val screen = Robolectric.buildActivity(StationActivity::class.java, kitIntent(kit(GIN to 300.0))).setup()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the "fill the stations" notice
        screen.get().findViewById<View>(R.id.btnStartHosting).performClick()
        screen.pause().stop().destroy() // Back before the 5 s are up
        // 6000 ms covers the 5 s delay with a margin.
        idle(6000)
        // Draining every started intent finds no ready-to-pour screen, so the delayed start is
        // dropped once the station screen is destroyed.
        assertNull(generateSequence { nextScreen() }.firstOrNull { it.component!!.className == PartyModeReadyToPour::class.java.name })
    }

    @Test
    fun oldNonPerishableMixerStationLetsPartyModeThrough() {
        userWith360()
        val home = openHome()
        connect360(home)
        // Ingredient 10 with an old fill, which the perishable check treats as still good.
        db.stationDao().insert(StationModel().apply { id = 4; station_name = "4"; device_name = NAME; ingredient = 10; quentity = 300.0
            type = "1"; updated = "2026-01-01T00:00:00.000000Z" }) // tonic water, filled long ago
        home.findViewById<View>(R.id.party_mode_layout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNext).performClick()
        // Party mode goes on to the mixlist chooser instead of stopping on a flush prompt.
        assertNotNull(nextStarted(PartyModeChooseMixlist::class.java))
    }

    @Test
    fun readyToPourCraftsThroughTheParentStation() {
        userWith360()
        storeRecipe("""{"id": 1, "name": "Moscow Mule", "slug": "moscow-mule",
            "curated_recipe_ingredient_base": [{"id": 11, "fkRecipeDisp": 1, "fkIngredientBase": 101, "name": "$VODKA", "baseQuantValue": "60"}],
            "curated_recipe_ingredient_mixer": [{"id": 21, "fkRecipeDisp": 1, "fkIngredientMixer": 12, "name": "Ginger Beer", "mixerQuantValue": "120"}],
            "curated_recipe_ingredient_garnish": []}""")
        val machine = connect360(openHome())
        // The recipe names branded 101, whose parent is 1, so this station holding parent 1 must
        // serve it; mixer 12 sits in station 4.
        storeStation(1, 1, "0", 120.0) // vodka, the parent of the recipe's branded one
        storeStation(4, 12, "1", 300.0)
        val list = open(PartyModeReadyToPour::class.java).findViewById<RecyclerView>(R.id.rvPartyModeReadyToPour)
        list.measure(exactly(1000), exactly(3000)); list.layout(0, 0, 1000, 3000)
        list.getChildAt(0).performClick()
        open(PouringActivity::class.java, startedScreen(PouringActivity::class.java))
        // Waits for the pour command among whatever else the machine has received.
        runUntil { machine.received.any { it.startsWith("200,") } }
        // The expected command pairs station 1 with the recipe's 60 and station 4 with 120,
        // followed by ten zero fields.
        assertEquals("200,1,60.0,4,120.0" + ",0".repeat(10), machine.received.first { it.startsWith("200,") })
    }

    @Test
    fun readyToPourCraftsAnIngredientWithoutParentFromItsOwnStation() {
        userWith360()
        // Parent id 0, so this ingredient has no parent to map through.
        db.ingredientsDao().insertAll(arrayListOf(IngredientsTable().apply { id = 108; name = "House Vodka"; parent_ingredient_id = 0 }))
        storeRecipe("""{"id": 1, "name": "House Shot", "slug": "house-shot",
            "curated_recipe_ingredient_base": [{"id": 11, "fkRecipeDisp": 1, "fkIngredientBase": 108, "name": "House Vodka", "baseQuantValue": "60"}],
            "curated_recipe_ingredient_mixer": [], "curated_recipe_ingredient_garnish": []}""")
        connect360(openHome())
        // The station holds ingredient 108 itself.
        storeStation(1, 108, "0", 120.0)
        val list = open(PartyModeReadyToPour::class.java).findViewById<RecyclerView>(R.id.rvPartyModeReadyToPour)
        list.measure(exactly(1000), exactly(3000)); list.layout(0, 0, 1000, 3000)
        list.getChildAt(0).performClick()
        // The pouring screen is expected to start, with the station found through the ingredient's
        // own id.
        startedScreen(PouringActivity::class.java)
    }

    companion object {
        /**
         * Shared by the ingredient rows, the kits and the recipes; GIN and VODKA are the branded
         * names whose rows map to parents 2 and 1.
         */
        const val NAME = "BARSYS_360_0001"
        const val GIN = "Harbor London Dry Gin"
        const val VODKA = "Northern Vodka"
    }
}
