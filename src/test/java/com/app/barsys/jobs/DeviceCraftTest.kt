/*
 * Checks, on a connected 360, which recipes the stations can make and whether a craft is started
 * or refused. The @Before step connects through Home and stores a generic gin (5) and a branded
 * gin (51) whose parent is 5. It also stores the gimlet and fills mixer station 4 with 100 ml of
 * lime (7); each test then adds the stations it needs. A craft that passes starts PouringActivity
 * with a parentChildMapJson extra, which maps each recipe ingredient to the ingredient a station
 * holds. A refused craft shows a toast and starts nothing, and one test runs PouringActivity to
 * check the station command the machine receives.
 */
package com.app.barsys.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MedyoRecipeActivity
import com.app.barsys.activities.PouringActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * D1 and D2 on a 360: the ready-to-pour list the stations give, and the craft check (HomeActivity.onCraftClick, the lists' craft arrow) with parent
 * ingredients and station quantities, and the pour frame the parent map gives.
 */
class DeviceCraftTest : DeviceTest() {
    // a branded gin (51) whose parent is the generic gin (5) a station holds
    private val gimlet = """{"id": 31, "name": "Gimlet", "slug": "gimlet",
        "curated_recipe_ingredient_base": [{"id": 111, "fkRecipeDisp": 31, "fkIngredientBase": 51, "name": "Branded Gin", "baseQuantValue": "30"}],
        "curated_recipe_ingredient_mixer": [{"id": 211, "fkRecipeDisp": 31, "fkIngredientMixer": 7, "name": "Lime", "mixerQuantValue": "60"}],
        "curated_recipe_ingredient_garnish": []}"""
    /** The gimlet as recipe 33, made with the generic gin (5), which has no parent. */
    private val parentlessGimlet = gimlet.replace("31", "33").replace("111", "113").replace("211", "213")
        .replace("\"fkIngredientBase\": 51", "\"fkIngredientBase\": 5")
    /** Gin with 200 ml of lime (7), whose station holds 100, and a soda (72) whose parent (8) a station holds. */
    private val shortLimeBesideParentSoda = """{"id": 34, "name": "Gin Fizz", "slug": "gin-fizz",
        "curated_recipe_ingredient_base": [{"id": 114, "fkRecipeDisp": 34, "fkIngredientBase": 5, "name": "Gin", "baseQuantValue": "30"}],
        "curated_recipe_ingredient_mixer": [{"id": 214, "fkRecipeDisp": 34, "fkIngredientMixer": 7, "name": "Lime", "mixerQuantValue": "200"},
            {"id": 215, "fkRecipeDisp": 34, "fkIngredientMixer": 72, "name": "Branded Soda", "mixerQuantValue": "30"}],
        "curated_recipe_ingredient_garnish": []}"""
    /**
     * Set in connected360 before each test, so every test starts with a connected 360.
     */
    private lateinit var machine: com.app.barsys.stubs.SimulatedMachine
    private lateinit var home: HomeActivity

    @Before
    fun connected360() {
        machine = threeSixty()
        home = connectFromHome(R.id.barsys360Layout, machine)
        db.ingredientsDao().insertAll(arrayListOf(
            IngredientsTable().apply { id = 5; name = "Gin" },
            IngredientsTable().apply { id = 51; name = "Branded Gin"; parent_ingredient_id = 5 }))
        storeRecipe(gimlet)
        storeStation(4, 7, "1", 100.0)
        // Drops the screens started while connecting, so later checks see only what the craft
        // starts.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Delegates to Robolectric's Shadows.shadowOf for the application, used here to read and clear
     * started activities.
     */
    private fun shadowOf(app: android.app.Application) = org.robolectric.Shadows.shadowOf(app)

    @Test
    fun readyToPourListsWhatTheStationsCanMake() {
        storeStation(1, 5, "0", 500.0) // the generic gin: its branded child counts as stocked
        // Adds recipe 32, the gimlet made with base 6; no station holds 6, so only the gimlet can
        // be listed.
        storeRecipe(gimlet.replace("\"id\": 31", "\"id\": 32").replace("Gimlet", "Vodka Lime").replace("\"fkIngredientBase\": 51", "\"fkIngredientBase\": 6")
            .replace("\"id\": 111", "\"id\": 112").replace("\"id\": 211", "\"id\": 212").replace("\"fkRecipeDisp\": 31", "\"fkRecipeDisp\": 32"))
        home.upDateStationScreen() // as the station screens do once a station is set
        // Opens the home view, where the ready-to-pour list is shown.
        home.findViewById<View>(R.id.homeView).performClick()
        idle()
        val list: RecyclerView = home.findViewById(R.id.readyToPourRv)
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(1, rows.itemCount)
        // Creates and binds the first row straight from the adapter to read its title.
        val row = rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
        assertEquals("Gimlet", row.itemView.findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun parentOnAStationCraftsThroughTheParentStation() {
        storeStation(1, 5, "0", 500.0)
        home.onCraftClick(31)
        val pour = startedScreen(PouringActivity::class.java)
        // The branded gin 51 maps to its parent 5, which station 1 holds, and the lime 7 maps to
        // itself.
        assertEquals("{\"51\":5,\"7\":7}", pour.getStringExtra("parentChildMapJson"))
        open(PouringActivity::class.java, pour)
        runUntil { machine.received.any { it.startsWith("200,") } }
        // Station 1 with 30 ml of gin and station 4 with 60 ml of lime give five fields, and ten
        // zeros pad the line to 15.
        assertEquals("200,1,30.0,4,60.0" + ",0".repeat(10), machine.received.first { it.startsWith("200,") })
    }

    @Test
    fun anIngredientWithNoParentCraftsFromTheStationHoldingIt() {
        storeStation(1, 5, "0", 500.0)
        storeRecipe(parentlessGimlet)
        home.onCraftClick(33)
        // Gin 5 has no parent, so it maps to itself and is found on station 1.
        assertEquals("{\"5\":5,\"7\":7}", startedScreen(PouringActivity::class.java).getStringExtra("parentChildMapJson"))
    }

    @Test
    fun recipeDetailsCraftAnIngredientHeldDirectlyOnAStation() {
        storeStation(1, 5, "0", 500.0)
        storeRecipe(parentlessGimlet)
        // The recipe screen's craft button must give the same map as Home's onCraftClick.
        open(RecipeActivity::class.java, android.content.Intent().putExtra("recipeId", 33)).findViewById<View>(R.id.craftTv).performClick()
        assertEquals("{\"5\":5,\"7\":7}", startedScreen(PouringActivity::class.java).getStringExtra("parentChildMapJson"))
    }

    @Test
    fun tooLittleOnTheParentStationIsRefused() {
        // 20 ml on the parent's station is less than the 30 ml the gimlet needs.
        storeStation(1, 5, "0", 20.0)
        home.onCraftClick(31)
        // Gives the check time to finish and show its toast.
        idle(1000)
        assertEquals(home.getString(R.string.str_ingredients_quantity_not_much_available_into_station), ShadowToast.getTextOfLatestToast())
        // Nothing was started, so the craft stopped before the pour screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aShortMixerIsRefusedBesideAMixerServedByItsParent() {
        storeStation(1, 5, "0", 500.0)
        storeStation(2, 8, "1", 500.0)
        db.mixersDao().insertAll(arrayListOf(MixersTable().apply { id = 72; name = "Branded Soda"; parent_ingredient_id = 8 }))
        storeRecipe(shortLimeBesideParentSoda)
        // Runs the same craft from Home and from MedyoRecipeActivity, whose screen is opened here
        // only to reach its onCraftClick.
        for (craft in listOf<(Int) -> Unit>(home::onCraftClick,
                open(MedyoRecipeActivity::class.java, android.content.Intent().putExtra("position", 0).putExtra("title", "For You"))::onCraftClick)) {
            // Clears earlier toasts so each pass reads only its own.
            ShadowToast.reset()
            // Recipe 34 needs 200 ml of lime while station 4 holds 100. The soda is served through
            // its parent 8 on station 2, so the lime alone must cause the refusal.
            craft(34)
            idle(1000)
            assertEquals(home.getString(R.string.str_ingredients_quantity_not_much_available_into_station), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun ingredientOnNoStationIsRefused() {
        // Station 1 holds 6, so neither the branded gin 51 nor its parent 5 is on any station.
        storeStation(1, 6, "0", 500.0)
        home.onCraftClick(31)
        idle(1000)
        assertEquals(home.getString(R.string.str_ingredients_not_available_into_station), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
