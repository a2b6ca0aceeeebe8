package com.app.barsys.jobs

import android.widget.EditText
import com.app.barsys.R
import com.app.barsys.activities.RecipeListActivity
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** N4: what the app reports to Airship (the stand-in writes each report to the log under "UAirship"). */
class AirshipEventsTest : DeviceTest() {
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

    @Test
    fun connectingACoasterTagsTheChannelAndRecordsTheDevice() {
        connectFromHome(R.id.barsys_coaster_layout, coaster())
        assertTrue(airshipLog().containsAll(listOf("channel tags added: {user=[coaster]}", "channel tags added: {device=[coaster]}")))
        assertTrue("device_connected {Device_type=coaster, Device_id=BARSYS_C_0001, User_id=${Config.getPrefInt("userId")}}" in events())
    }
}
