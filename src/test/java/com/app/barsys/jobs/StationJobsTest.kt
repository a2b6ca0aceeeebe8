package com.app.barsys.jobs

import android.widget.TextView
import android.view.View
import com.app.barsys.R
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.activities.AddStationIngredientsActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.SelectQuantityActivity
import com.app.barsys.activities.StationActivity
import com.app.barsys.baseclass.ApiPaths
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.interfaces.BarsysInterfaces
import com.app.barsys.rest.ApiClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.app.barsys.activities.StationCleanAndFlushActivity
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.stubs.SimulatedMachine
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.activities.PartyModeReadyToPour
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.StationModel
import com.app.barsys.services.BluetoothService
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Test

/** The 360 station jobs (jobs.md §2 E, F) through their screens, the backend stand-in and the simulated machine. */
class StationJobsTest : DeviceTest() {
    /**
     * Set by tests that connect the 360 and read afterwards for the command strings the simulated
     * machine received; stays null in tests that never connect.
     */
    private var machine: SimulatedMachine? = null

    /** The parent ingredients as the Welcome sync stores them from the server's catalogue. */
    private fun syncParentIngredients() {
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        val body = api.getBuParentIngredient(ApiPaths.path("getBuParentIngredients"), Config.getPrefString("authenticationToken")!!).execute().body()!!
        // Converted through the model's own mapper, so the stored rows have the same shape the app
        // itself would write.
        AppDatabase.getDatabase(app)!!.buParentIngredientDao().insertAll(BuParentIngredientsModel.getAllBuParentIngredients(body))
    }

    @Test
    fun stationSetupPostsTheChosenIngredientAndQuantity() {
        userWith360()
        syncParentIngredients()
        machine = connect360(openHome())
        val stations: StationActivity = open(StationActivity::class.java)
        stations.findViewById<View>(R.id.layoutOneStation).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGotIt).performClick() // the over-pouring warning
        // The intent captured from the tile leads to the ingredient picker, which is then built
        // with setup so it runs through its normal launch lifecycle.
        val toIngredients = nextScreen()!!
        val ingredients = Robolectric.buildActivity(AddStationIngredientsActivity::class.java, toIngredients).setup().get()
        val list = ingredients.findViewById<RecyclerView>(R.id.item_recyclerview)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand on a tall area so its child views exist to
        // search; if the Gin row is not among them, first throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text == "Gin" }.findViewById<View>(R.id.itemLayout).performClick()
        val toQuantity = nextScreen()!!
        val quantity = Robolectric.buildActivity(SelectQuantityActivity::class.java, toQuantity).setup().get()
        quantity.findViewById<EditText>(R.id.etQuantitySelector).setText("500")
        quantity.findViewById<View>(R.id.addTv).performClick()
        // Results go back innermost first: the quantity result reaches the ingredient picker, then
        // the picker's own result reaches the station screen, after which one station row is
        // expected locally.
        shadowOf(ingredients).receiveResult(toQuantity, shadowOf(quantity).resultCode, shadowOf(quantity).resultIntent)
        shadowOf(stations).receiveResult(toIngredients, shadowOf(ingredients).resultCode, shadowOf(ingredients).resultIntent)
        waitUntil { AppDatabase.getDatabase(app)!!.stationDao().all.size == 1 }
        val stored = server.stations.single()
        assertEquals(listOf("1", NAME, 2, 500.0, "0"), listOf(stored["station_name"].asString, stored["device_name"].asString,
            stored["ingredient"].asInt, stored["quentity"].asDouble, stored["type"].asString))
    }

    @Test
    fun expiredPerishableStationAsksForAFlush() {
        userWith360(Triple(2, 8, 300.0)) // lime juice, filled long ago
        syncParentIngredients()
        machine = connect360(openHome())
        val stations: StationActivity = open(StationActivity::class.java)
        waitUntil { AppDatabase.getDatabase(app)!!.stationDao().all.size == 1 } // the screen fetches the device's stations
        // The first tile is tapped, yet the dialog reports the expired ingredient in Station B, so
        // the check is not limited to the tapped station.
        stations.findViewById<View>(R.id.layoutOneStation).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tvStationNames).text.startsWith("in Station B for over a 24 hour period"))
        dialog.findViewById<View>(R.id.btnFlushandClean).performClick()
        val next = nextScreen()!!
        assertEquals(StationSelectionActivity::class.java.name, next.component!!.className)
        // The extra is asserted because it is what marks this route into the selection screen.
        assertTrue(next.getBooleanExtra("isFromPerishableDialog", false))
    }

    @Test
    fun stationCleanRunsOnTheMachineAndDeletesTheStation() {
        userWith360(Triple(3, 1, 400.0))
        syncParentIngredients()
        machine = connect360(openHome())
        // With the clean-up flag the screen runs the cleaning path, whereas without it the same
        // selection leads to a flush; station 3 is the fixture's stored station.
        val selection: StationSelectionActivity = open(StationSelectionActivity::class.java,
            android.content.Intent().putExtra("isFromStationCleanUp", true))
        waitUntil { AppDatabase.getDatabase(app)!!.stationDao().all.size == 1 }
        selection.findViewById<View>(R.id.layoutThreeStation).performClick()
        selection.findViewById<View>(R.id.startTv).performClick()
        val screen: StationCleanAndFlushActivity = open(StationCleanAndFlushActivity::class.java, nextScreen()!!)
        val title = screen.findViewById<TextView>(R.id.stationProcessTv)
        val button = screen.findViewById<TextView>(R.id.buttonTwoTv)
        button.performClick() // filled with cleaning solution: the 30 s timer
        button.performClick() // start
        waitUntil { title.text == "Cleaning Completed" && server.stations.isEmpty() }
        // The equality demands exactly one command reached the machine during the whole run.
        assertEquals(listOf("227,3"), machine!!.received)
    }

    @Test
    fun cancelledRunWithoutTheMachineContinuesToTheStationList() {
        userWith360()
        // Opened directly for station 3 with no connected machine.
        val screen: StationCleanAndFlushActivity = open(StationCleanAndFlushActivity::class.java,
            android.content.Intent().putExtra("whichStationSelected", 3))
        screen.setReadData("202,401") // the machine's cancel, with no link left
        screen.findViewById<View>(R.id.buttonTwoTv).performClick()
        // With the cancel already read, the button finishes this screen and starts the station
        // selection list instead of continuing the run.
        assertTrue(screen.isFinishing)
        assertEquals(StationSelectionActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun disconnectingThe360OnTheStationScreen() {
        userWith360()
        machine = connect360(openHome())
        val stations: StationActivity = open(StationActivity::class.java)
        // openDialog is called directly to bring up the device chooser instead of reaching it
        // through a tap.
        stations.openDialog()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.barsys360Layout).performClick() // the 360, chosen on this screen
        stations.findViewById<View>(R.id.bluetoothImg).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disconnectTv).performClick()
        // A null bound service and a false connection flag both count as disconnected here.
        assertFalse(BluetoothService.mBindedService?.btConnect ?: false)
    }

    /** Types a PIN into the four fields of the open passcode dialog and taps its button. */
    private fun enterPin(pin: String) {
        // Uses whichever dialog opened last, so each call fills the dialog the previous tap
        // produced; for a PIN shorter than four digits, such as "12", the remaining fields are set
        // empty.
        val dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4).forEachIndexed { i, id ->
            dialog.findViewById<EditText>(id).setText(pin.getOrNull(i)?.toString() ?: "")
        }
        dialog.findViewById<View>(R.id.nextTv).performClick()
        // Idling lets work the tap posted run before the caller asserts on toasts, dialogs or
        // preferences.
        idle()
    }

    @Test
    fun hostModePinLocksAndUnlocksTheReadyToPourScreen() {
        userWith360()
        machine = connect360(openHome())
        val screen: PartyModeReadyToPour = open(PartyModeReadyToPour::class.java)
        // With no passcode saved, the lock tap asks for a new one, which is then typed twice.
        screen.findViewById<View>(R.id.ivPartyModeLock).performClick()
        enterPin("12") // too short
        assertEquals(app.getString(R.string.enter_valid_passcode), ShadowToast.getTextOfLatestToast())
        enterPin("1234")
        enterPin("1243") // does not match the first entry
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.errorTv).visibility)
        // A mismatched confirmation shows the error and stores nothing.
        assertEquals("", Config.getPrefString("hostModePassCode"))
        // Repeating the first entry completes the confirmation, so only now is the passcode saved.
        enterPin("1234")
        assertEquals("1234", Config.getPrefString("hostModePassCode"))
        // Every dialog is dismissed so the next getLatestDialog reads the unlock dialog rather
        // than a leftover one.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        screen.findViewById<View>(R.id.ivPartyModeLock).performClick()
        // With a passcode saved, the lock tap offers an enter-PIN choice instead of setting a new
        // one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.enterPinTv).performClick()
        enterPin("0000") // a wrong PIN keeps host mode
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.errorTv).visibility)
        assertEquals("1234", Config.getPrefString("hostModePassCode"))
        enterPin("1234")
        // The correct PIN clears the stored passcode, which is how leaving host mode shows up in
        // preferences.
        assertEquals("", Config.getPrefString("hostModePassCode"))
    }

    /** The quantity screen for station 1, as a station tile opens it with the given item. */
    private fun quantityScreen(garnish: Int = -1, fromStation: Boolean = true, ml: Double = 0.0): SelectQuantityActivity =
        open(SelectQuantityActivity::class.java, android.content.Intent()
            .putExtra("item", LiquorAndMixerItemModel("Gin", ml, 2)).putExtra("isFromStation", fromStation)
            .putExtra("isSelectedPosition", 1).putExtra("isGarnishSelect", garnish))

    /**
     * Fills the whole and fraction fields, taps Add, then returns the text of the last showing
     * dialog with a message view, or null when none shows, so callers compare the validation
     * message directly.
     */
    private fun SelectQuantityActivity.add(whole: String, fraction: String = "00"): String? {
        findViewById<EditText>(R.id.etQuantitySelector).setText(whole)
        findViewById<EditText>(R.id.etDottedSelector).setText(fraction)
        findViewById<View>(R.id.addTv).performClick()
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.message) != null }
            ?.findViewById<TextView>(R.id.message)?.text?.toString()
    }

    @Test
    fun stationQuantityIsCheckedAgainstThe360Limits() {
        userWith360()
        machine = connect360(openHome())
        // This first screen is in ml; the later half switches the isMlSelect preference off to get
        // oz.
        val ml = quantityScreen()
        assertEquals(app.getString(R.string.max_volume_750_ml), ml.findViewById<TextView>(R.id.tvMaxVolume).text)
        // 800 exceeds the limit, so the message asks for 750 or below and the field is reset to
        // 750.
        assertEquals(app.getString(R.string.str_please_enter_quantity_750_or_below), ml.add("800"))
        assertEquals("750", ml.findViewById<EditText>(R.id.etQuantitySelector).text.toString())
        // Zero is refused with its own message and the screen stays open.
        assertEquals(app.getString(R.string.str_please_enter_quantity), ml.add("0"))
        assertFalse(ml.isFinishing)
        ml.findViewById<EditText>(R.id.etQuantitySelector).setText("")
        "12345".forEach { ml.findViewById<EditText>(R.id.etQuantitySelector).append("$it") } // the field takes four digits
        assertEquals("1234", ml.findViewById<EditText>(R.id.etQuantitySelector).text.toString())

        // The unit is switched before a new screen opens, so that screen is in oz, where the cap
        // is 25 in the whole field and 36 in the fraction field.
        Config.setPrefBoolean("isMlSelect", false)
        val oz = quantityScreen()
        assertEquals(app.getString(R.string.str_please_enter_quantity_25_36_or_below), oz.add("26"))
        assertEquals(listOf("25", "36"), listOf(R.id.etQuantitySelector, R.id.etDottedSelector).map { oz.findViewById<EditText>(it).text.toString() })
        oz.findViewById<EditText>(R.id.etDottedSelector).setText("")
        "123".forEach { oz.findViewById<EditText>(R.id.etDottedSelector).append("$it") } // two digits in oz
        assertEquals("12", oz.findViewById<EditText>(R.id.etDottedSelector).text.toString())
    }

    @Test
    fun aTypedQuantityReplacesTheStationsOldOne() {
        userWith360()
        machine = connect360(openHome())
        val screen = quantityScreen(ml = 300.0)
        screen.add("500")
        // The result carries 500 rather than 300 plus 500, so a typed amount replaces the quantity
        // the item arrived with.
        assertEquals(500.0, (shadowOf(screen).resultIntent.getSerializableExtra("item") as LiquorAndMixerItemModel).qty, 0.0)
    }

    @Test
    fun quantityOffStationHasAMinimumAndGarnishCountsStayWithin1To50() {
        userWith360()
        val coaster = quantityScreen(fromStation = false)
        // Off a station, 4 ml is below the minimum and brings up the minimum-quantity message.
        assertEquals(app.getString(R.string.minimum_quantity_allowed_in_ml), coaster.add("4"))
        assertFalse(coaster.isFinishing)

        val garnish = quantityScreen(garnish = 1, fromStation = false)
        val count = garnish.findViewById<EditText>(R.id.enterQtyEdt)
        count.setText("50")
        garnish.findViewById<View>(R.id.addQtyIv).performClick()
        // Garnish counts clamp at both ends: plus at 50 stays 50, and minus at 1 stays 1.
        assertEquals("50", count.text.toString())
        count.setText("1")
        garnish.findViewById<View>(R.id.removeQtyIv).performClick()
        assertEquals("1", count.text.toString())
    }

    @Test
    fun perishableStationExpiresADayAfterItsLastFill() {
        userWith360()
        syncParentIngredients()
        // The check is called with a plain activity; no station screen is needed for it.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun stationFilled(ingredient: Int, hoursAgo: Int): Boolean {
            val dao = AppDatabase.getDatabase(app)!!.stationDao()
            // Each call empties the table first, so only the one inserted station is judged.
            dao.deleteAll()
            dao.insert(StationModel().apply { id = 1; station_name = "1"; device_name = NAME; this.ingredient = ingredient
                // hoursAgo is turned into milliseconds at 3,600,000 per hour; for example, 25 goes
                // 90,000,000 ms back from now.
                quentity = 300.0; type = "1"; updated = format.format(Date(System.currentTimeMillis() - hoursAgo * 3_600_000L)) })
            return Config.checkPerishableIngredientsInStationsDialog(screen)
        }
        assertTrue(stationFilled(8, 25))   // lime juice, a day and an hour ago
        // 25 hours is past the limit and 23 hours is not, so the cut-off lies between them, at the
        // day the test name gives.
        assertFalse(stationFilled(8, 23))  // lime juice, within the day
        // Ingredient 10 stays false even at 48 hours, so not every ingredient expires.
        assertFalse(stationFilled(10, 48)) // tonic water keeps
    }

    companion object {
        const val NAME = "BARSYS_360_0001"
    }
}
