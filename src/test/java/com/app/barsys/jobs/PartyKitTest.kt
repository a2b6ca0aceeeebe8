/*
 * Robolectric tests for the party flows: setting up stations from a starter-kit mixlist on a 360,
 * and building a party mixlist through its create screen. ginKitOn360 seeds Room with playlist KIT
 * holding recipes 3 and 4 and selects device 1 in the static BarsysApplication.whichDeviceSelect,
 * which the @After hook resets. Stations are inserted straight into Room with an updated time a
 * set number of hours back. The tests then check which screen is started, if any, and which
 * ingredient list arrives in the bundleParams extra. The create tests forward picker and image
 * results by hand with receiveResult, then check the test server and Room.
 */
package com.app.barsys.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.activities.PartyModeAddRecipes
import com.app.barsys.activities.PartyModeCreateYourMixlist
import com.app.barsys.activities.PartyModeMixlistDetailsActivity
import com.app.barsys.activities.StationActivity
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.activities.StationSummaryActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.PlayListCategoryModel
import com.app.barsys.models.StationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Starter-kit station setup (jobs.md §2 F2) and creating a party mixlist (F3), through their screens. */
class PartyKitTest : AppTest() {
    @After
    fun noDevice() {
        // whichDeviceSelect is static, so without this reset a selected device would carry into
        // later tests in the same process.
        BarsysApplication.whichDeviceSelect = -1
    }

    /**
     * Reads the ingredient names handed on in bundleParams, in list order; either !! fails the
     * test if the bundle or the list is missing.
     */
    private fun Intent.kit() = getBundleExtra("bundleParams")!!.getParcelableArrayList<CuratedIngredientsBaseModel>("isSerializableExtra")!!.map { it.name }

    // ---- F2: cocktails starter kit setup ----

    /** A starter kit of Gin and Tonic and Gimlet (four ingredients) as the catalogue sync stores it, on a selected 360. */
    private fun ginKitOn360() {
        signInWithCatalogue()
        // starterKit = 1 marks the seeded playlist as a starter kit.
        db.playlistDao().insertAll(arrayListOf(PlayListsTable().apply { playListId = KIT; name = "Gin Kit"; starterKit = 1 }))
        // Links recipes 3 and 4 to the kit; together they use four distinct ingredients.
        db.playListRecipeDao().insertAll(arrayListOf(3, 4).mapTo(ArrayList()) { PlayListCategoryModel().apply { fkPlayList = KIT; fkRecipeDisp = it } })
        BarsysApplication.whichDeviceSelect = 1
    }

    private fun setUpStations(): MixDetailsActivity {
        val screen = open(MixDetailsActivity::class.java, Intent().putExtra("playListId", KIT))
        val button = screen.findViewById<View>(R.id.btnSetupStations)
        // Visibility is asserted first, because performClick fires the listener even on a hidden
        // view.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        return screen
    }

    @Test
    fun setUpStationsHandsTheWholeKitToTheStationSummary() {
        ginKitOn360()
        setUpStations()
        val next = nextStarted(StationSummaryActivity::class.java)!!
        assertEquals(listOf(GIN, "Tonic Water", "Lime Juice", "Simple Syrup"), next.kit())
        assertTrue(next.getBundleExtra("bundleParams")!!.getBoolean("isFromPartyModeMixlistDetails"))
    }

    @Test
    fun setUpStationsCountsEachQuantityOnceOnEveryTap() {
        ginKitOn360()
        val screen = setUpStations()
        // Consumes the first tap's intent so the next nextStarted returns the second tap's.
        nextStarted(StationSummaryActivity::class.java)
        screen.findViewById<View>(R.id.btnSetupStations).performClick()
        val handed = nextStarted(StationSummaryActivity::class.java)!!.getBundleExtra("bundleParams")!!
            .getParcelableArrayList<CuratedIngredientsBaseModel>("isSerializableExtra")!!
        // After a second tap the totals are unchanged, e.g. gin 120.0 ml and lime juice 20.0 ml; a
        // count that added up on every tap would double them.
        assertEquals(mapOf(GIN to 120.0, "Tonic Water" to 120.0, "Lime Juice" to 20.0, "Simple Syrup" to 15.0), handed.associate { it.name to it.baseQuantValue })
    }

    @Test
    fun mixlistIngredientsAndThePartyKitCountEachQuantityOnce() {
        ginKitOn360()
        val list = open(MixDetailsActivity::class.java, Intent().putExtra("playListId", KIT)).findViewById<RecyclerView>(R.id.rvIngredients)
        // Measuring and laying out at 1000 by 10000 px makes the RecyclerView create a child for
        // every row without running frames.
        list.measure(0, 0); list.layout(0, 0, 1000, 10000)
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.ingredientItemTv).text.toString() to it.findViewById<TextView>(R.id.ingredientValueTv).text.toString() }
        val kit = mapOf(GIN to 120, "Tonic Water" to 120, "Lime Juice" to 20, "Simple Syrup" to 15)
        // Each row shows the whole-number amount followed by ML, e.g. 120 ML.
        assertEquals(kit.mapValues { "${it.value} ML" }, shown)
        val party = open(PartyModeMixlistDetailsActivity::class.java, Intent().putExtra("playListId", KIT).putExtra("isFromMyMixList", false))
        // The party screen's proceed button must hand StationActivity the same totals as doubles.
        party.findViewById<View>(R.id.tvProceedToFillStations).performClick()
        val handed = nextStarted(StationActivity::class.java)!!.getBundleExtra("bundleParams")!!
            .getParcelableArrayList<CuratedIngredientsBaseModel>("isSerializableExtra")!!
        assertEquals(kit.mapValues { it.value.toDouble() }, handed.associate { it.name to it.baseQuantValue })
    }

    @Test
    fun cleanupDialogContinuesOnlyOverFreshStationsOfTheKit() {
        ginKitOn360()
        // Formats UTC timestamps with six fractional digits and a literal Z, the form written into
        // each station's updated field here.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        /** Stations (parent ingredient, hours since filled) in Room, then "Set up stations": the dialog it shows. */
        fun dialogWith(vararg stations: Pair<Int, Int>): Dialog {
            // Stations are wiped first so each dialog sees only the ones passed in; ids and names
            // are their 1-based positions.
            db.stationDao().deleteAll()
            stations.forEachIndexed { i, (ingredient, hoursAgo) -> db.stationDao().insert(StationModel().apply {
                id = i + 1; station_name = "${i + 1}"; device_name = "BARSYS_360_0001"; this.ingredient = ingredient; quentity = 300.0
                // The Long literal keeps hoursAgo times 3,600,000 in Long arithmetic; 48 hours
                // puts updated 172,800,000 ms back.
                type = "0"; updated = format.format(Date(System.currentTimeMillis() - hoursAgo * 3_600_000L)) }) }
            setUpStations()
            return ShadowDialog.getLatestDialog()
        }
        fun Dialog.canContinue() = findViewById<View>(R.id.btnContinue).isEnabled

        // Fresh stations holding only kit ingredients leave Continue enabled, and continuing hands
        // on all four kit items.
        val kitStations = dialogWith(2 to 1, 10 to 1) // gin and tonic water
        assertTrue(kitStations.canContinue())
        kitStations.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(4, nextStarted(StationSummaryActivity::class.java)!!.kit().size)

        assertFalse(dialogWith(2 to 1, 8 to 48).canContinue()) // lime juice, filled two days ago
        assertFalse(dialogWith(8 to 1, 1 to 1).canContinue()) // fresh lime juice before vodka
        // A fresh station outside the kit also disables Continue, leaving only the clean-station
        // path.
        val foreign = dialogWith(2 to 1, 1 to 1) // vodka is not in the kit
        assertFalse(foreign.canContinue())
        foreign.findViewById<View>(R.id.tvCleanStation).performClick()
        val clean = nextStarted(StationSelectionActivity::class.java)!!
        // With a default of true, this check fails unless the extra is present and false.
        assertFalse(clean.getBooleanExtra("isFromStationCleanUp", true))
        assertEquals(listOf(GIN, "Tonic Water", "Lime Juice", "Simple Syrup"), clean.kit())
    }

    @Test
    fun fillingStationsStopsAtAnExpiredPerishableStationAfterAFreshOne() {
        ginKitOn360()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Unlike in the cleanup test, these stations use type 1.
        listOf(8 to 1, 14 to 48).forEachIndexed { i, (ingredient, hoursAgo) -> db.stationDao().insert(StationModel().apply { // lime juice fresh, lemon juice two days old
            id = i + 1; station_name = "${i + 1}"; device_name = "BARSYS_360_0001"; this.ingredient = ingredient; quentity = 300.0
            type = "1"; updated = format.format(Date(System.currentTimeMillis() - hoursAgo * 3_600_000L)) }) }
        val party = open(PartyModeMixlistDetailsActivity::class.java, Intent().putExtra("playListId", KIT).putExtra("isFromMyMixList", false))
        party.findViewById<View>(R.id.tvProceedToFillStations).performClick()
        // No StationActivity is started, so filling stops before the station screen opens.
        assertNull(nextStarted(StationActivity::class.java))
    }

    // ---- F3: create a party mixlist ----

    /** The recipe picker from the cocktails tab: taps the row named [name] and hands its result back. */
    private fun pickRecipe(create: PartyModeCreateYourMixlist, name: String) {
        // The add-recipe row starts the picker for a result, and the recorded request is replayed
        // into a live picker.
        create.findViewById<View>(R.id.ll_add_recipe).performClick()
        val toPicker = shadowOf(create).nextStartedActivityForResult
        val picker = open(PartyModeAddRecipes::class.java, toPicker.intent)
        val list = picker.findViewById<RecyclerView>(R.id.rvAddRecipes)
        list.measure(0, 0); list.layout(0, 0, 1000, 10000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.titleTv).text == name }.performClick()
        // The picker's result code and intent are passed back under the original request, as
        // Android would on return; first above throws if no row has that title.
        shadowOf(create).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun partyMixlistIsSavedWithItsImageAndRecipes() {
        val userId = signInWithCatalogue()
        val create = open(PartyModeCreateYourMixlist::class.java)
        pickRecipe(create, "Gin and Tonic")
        pickRecipe(create, "Gimlet")
        create.findViewById<View>(R.id.editImageTv).performClick()
        val pick = shadowOf(create).nextStartedActivityForResult
        val photo = File(app.filesDir, "party.png")
        // Writes an 8 by 8 PNG into filesDir, whose file Uri is returned as the image-picker
        // result.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        create.findViewById<EditText>(R.id.mixListNameEt).setText("Garden Party")
        create.findViewById<View>(R.id.saveTv).performClick()
        // The screen finishing marks the save as done.
        waitUntil { create.isFinishing }

        val stored = server.mixlists.single()
        assertEquals("Garden Party", stored["playListName"].asString)
        // The stored image url must end with the key of the single uploaded file.
        assertTrue(stored["playListImage"].asString.endsWith(server.uploads.keys.single()))
        val id = stored["id"].asInt
        // Only links for this list's id are kept, and they are sorted because their order is not
        // checked.
        assertEquals(listOf(3, 4), server.mixlistRecipes.filter { it["fkPlayList"].asInt == id }.map { it["fkRecipeDisp"].asInt }.sorted())
        assertEquals("Garden Party", db.userPlaylistDao().getName(id))
        assertEquals(stored["playListImage"].asString, db.userPlaylistDao().getPlayListImage(id))
        // Room's links for this list and user must be the same two recipes.
        assertEquals(listOf(3, 4), db.userPlaylistRecipeDao().getAllIds(id, userId).sorted())
    }

    @Test
    fun partyMixlistNeedsANameAndARecipe() {
        signInWithCatalogue()
        val create = open(PartyModeCreateYourMixlist::class.java)
        // With neither a name nor a recipe, the name toast comes first.
        create.findViewById<View>(R.id.saveTv).performClick()
        assertEquals(app.getString(R.string.str_please_enter_playlist_name), ShadowToast.getTextOfLatestToast())
        create.findViewById<EditText>(R.id.mixListNameEt).setText("Garden Party")
        create.findViewById<View>(R.id.saveTv).performClick()
        // Once a name is set, the missing recipe is reported in a dialog, whose message view is
        // read.
        assertEquals(app.getString(R.string.str_please_add_at_least_one_recipe),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        idle()
        assertTrue(server.mixlists.isEmpty())
    }

    /**
     * Kit playlist id and the gin's catalogue name, shared by the helpers and the assertions.
     */
    companion object {
        const val KIT = 50
        const val GIN = "Harbor London Dry Gin"
    }
}
