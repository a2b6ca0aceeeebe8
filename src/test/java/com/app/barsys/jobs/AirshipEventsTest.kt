package com.app.barsys.jobs

import android.widget.EditText
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.RecipeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** N4: what the app reports to Airship (the stand-in writes each report to the log under "UAirship"); see also DeviceConnectTest. */
class AirshipEventsTest : AppTest() {
    private fun airshipLog() = ShadowLog.getLogsForTag("UAirship").map { it.msg }
    private fun events() = airshipLog().filter { it.startsWith("event: ") }.map { it.removePrefix("event: ") }

    @Test
    fun aRecipeSearchOfThreeLettersIsRecorded() {
        val screen = open(RecipeListActivity::class.java)
        assertTrue("screen: RecipeListActivity" in airshipLog())
        val search = screen.findViewById<EditText>(R.id.searchEditText)
        search.setText("Gi") // too short to report
        search.setText("Gim")
        waitUntil { events().isNotEmpty() } // reported from a thread of its own
        Thread.sleep(200)
        assertEquals(listOf("searched_recipe_by_user {recipeName=Gim}"), events())
    }

}
