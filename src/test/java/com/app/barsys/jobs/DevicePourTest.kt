/*
 * Runs pours through PouringActivity against a simulated coaster or 360 and checks which screen
 * follows and what the machine receives. Each test connects through DeviceTest.connectFromHome and
 * stores the sour, recipe 21, with gin 5 and bitters 6 as bases and lemon 7 as mixer. It then
 * opens the pour screen with that recipe id. A finished pour starts PouringDrinkCompletedActivity,
 * or PouringCompleteActivity when a garnish is required; back and close end the pour, and the
 * machine's last received line is checked. On a 360 the command names stations, and the pour takes
 * the poured amounts off the stored stations.
 */
package com.app.barsys.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.activities.PouringActivity
import com.app.barsys.activities.PouringCompleteActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.activities.PouringDrinkCompletedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** D3 and D4: a pour from PouringActivity over the machine link, to the after-pour screen or a cancel. */
class DevicePourTest : DeviceTest() {
    private val sour = """{"id": 21, "name": "Test Sour", "slug": "test-sour",
        "curated_recipe_ingredient_base": [{"id": 101, "fkRecipeDisp": 21, "fkIngredientBase": 5, "name": "Gin", "baseQuantValue": "30"},
                                           {"id": 102, "fkRecipeDisp": 21, "fkIngredientBase": 6, "name": "Bitters", "baseQuantValue": "3"}],
        "curated_recipe_ingredient_mixer": [{"id": 201, "fkRecipeDisp": 21, "fkIngredientMixer": 7, "name": "Lemon", "mixerQuantValue": "60"}],
        "curated_recipe_ingredient_garnish": []}"""

    /**
     * Opens the pour screen with only the recipe id in its intent.
     */
    private fun pour(recipeId: Int) = open(PouringActivity::class.java, Intent().putExtra("recipeId", recipeId))

    @Test
    fun coasterPourRunsToTheAfterPourScreen() {
        val machine = coaster()
        connectFromHome(R.id.barsys_coaster_layout, machine)
        storeRecipe(sour)
        pour(21)
        val done = startedScreen(PouringDrinkCompletedActivity::class.java)
        // The after-pour screen gets the same recipe id.
        assertEquals(21, done.getIntExtra("recipeId", 0))
        // bases then mixers in recipe order, 3 ml sent as 5.0, padded to 15 fields
        assertEquals("200,30.0,5.0,60.0" + ",00.00".repeat(11), machine.received.single { it.startsWith("200,") })
    }

    @Test
    fun doneRecordsTheCompletedMake() {
        val machine = coaster()
        connectFromHome(R.id.barsys_coaster_layout, machine)
        storeRecipe(sour)
        machine.stepMillis = 1000
        pour(21)
        // Opens the after-pour screen with the intent the pour started, so its done button can be
        // used.
        val screen = open(PouringDrinkCompletedActivity::class.java, startedScreen(PouringDrinkCompletedActivity::class.java))
        runUntil { !BarsysApplication.drinkStarted } // 2 s after the machine's 200,401
        screen.findViewById<View>(R.id.done_tv).performClick()
        val make = server.makeEvents.values.single()
        // The same make record is read again until the done tap marks it completed.
        runUntil { make["completedMakeProcess"]?.asInt == 1 }
        assertTrue(screen.isFinishing)
        // every step the machine reported is marked poured
        assertTrue(make.getAsJsonArray("stat_user_event_make_ingredient").all { it.asJsonObject["completedPourProcess"].asInt == 1 })
    }

    @Test
    fun aRequiredGarnishLeadsToTheGarnishStep() {
        connectFromHome(R.id.barsys_coaster_layout, coaster())
        storeRecipe(sour.replace("\"curated_recipe_ingredient_garnish\": []",
            "\"curated_recipe_ingredient_garnish\": [{\"id\": 301, \"fkRecipeDisp\": 21, \"fkIngredientGarnish\": 9, \"isRequiredExtra\": 1}]"))
        pour(21)
        assertEquals(21, startedScreen(PouringCompleteActivity::class.java).getIntExtra("recipeId", 0))
    }

    @Test
    fun backBeforeTheGlassResetsTheMachine() {
        val machine = coaster()
        connectFromHome(R.id.barsys_coaster_layout, machine)
        storeRecipe(sour)
        machine.stepMillis = 1000
        val screen = pour(21)
        // Back is pressed right after the pour screen opens.
        screen.onBackPressed()
        // The last line sent before the screen finishes is 202.
        assertEquals("202", machine.received.last())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun closeCancelsTheDrink() {
        val machine = coaster()
        connectFromHome(R.id.barsys_coaster_layout, machine)
        storeRecipe(sour)
        machine.stepMillis = 1000
        val screen = pour(21)
        runUntil { screen.findViewById<TextView>(R.id.item_name_tv).text.toString() == "Gin" } // glass placed, first step
        // Closes once the first step has begun.
        screen.findViewById<View>(R.id.close_img).performClick()
        runUntil { screen.findViewById<TextView>(R.id.cocktails_name_tv).text.toString() == "Drink Cancelled" }
        // After the cancel, the last line the machine received is 202,401.
        assertEquals("202,401", machine.received.last())
        runUntil { screen.isFinishing }
    }

    @Test
    fun threeSixtyPourUsesStationsAndTakesThePouredAmounts() {
        val machine = threeSixty()
        connectFromHome(R.id.barsys360Layout, machine)
        storeRecipe(sour)
        // Station 1 holds bitters 6, station 3 holds gin 5 and station 4 is a mixer station with
        // lemon 7; station 2 holds 7 but is marked as a base.
        storeStation(1, 6, "0", 500.0)
        storeStation(2, 7, "0", 500.0) // the mixer's id on a base station is not used
        storeStation(3, 5, "0", 500.0)
        storeStation(4, 7, "1", 100.0)
        pour(21)
        startedScreen(PouringDrinkCompletedActivity::class.java)
        // (station, ml) pairs, bases then mixers, each in station-table order; no 5 ml floor; padded with 0 to 15 fields
        assertEquals("200,1,3.0,3,30.0,4,60.0" + ",0".repeat(8), machine.received.single { it.startsWith("200,") })
        // Each station loses what it poured, in station-table order: 500−3 = 497, station 2 stays
        // at 500, 500−30 = 470 and 100−60 = 40.
        assertEquals(listOf(497.0, 500.0, 470.0, 40.0), db.stationDao().getAll().map { it.quentity })
    }
}
