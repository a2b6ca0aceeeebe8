/*
 * Drives the Create tab of HomeActivity through to PouringActivity and checks the message that a
 * simulated machine receives. On a coaster, ingredients are added through
 * AddLiquorAndMixerActivity and SelectQuantityActivity, both built by hand and chained with
 * receiveResult so each result returns to the screen that asked; the bottom sheet's craft button
 * then starts pouring. On a 360 the tab lists stations whose amounts are raised with plus buttons.
 * Every test assigns home from connectFromHome before createTab, pick or craft use it.
 */
package com.app.barsys.jobs

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.PouringActivity
import com.app.barsys.activities.SelectQuantityActivity
import com.app.barsys.baseclass.ApiPaths
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.fragments.CreateFragment
import com.app.barsys.interfaces.BarsysInterfaces
import com.app.barsys.rest.ApiClient
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.CustomBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** H1: a drink put together on the Create tab and crafted, from the bottom sheet on a coaster or from the station list on a 360. */
class CreatePourTest : DeviceTest() {
    /**
     * Reading this before a test assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity

    private fun createTab(): CreateFragment {
        // single() fails unless exactly one CreateFragment is attached after the switch.
        home.setTab(2)
        idle()
        return home.supportFragmentManager.fragments.filterIsInstance<CreateFragment>().single()
    }

    /** The Create tab's add button, the ingredient list and the quantity screen, each answering the one before. */
    private fun pick(create: CreateFragment, tabButton: Int, title: String, ml: String) {
        // tabButton picks the liquor or mixer side before the add button opens the list.
        create.requireView().findViewById<View>(tabButton).performClick()
        create.requireView().findViewById<View>(R.id.addIngredientLayout).performClick()
        val toList = startedScreen(AddLiquorAndMixerActivity::class.java)
        // Robolectric does not start the screen, so it is built by hand from the intent Home
        // started.
        val list = Robolectric.buildActivity(AddLiquorAndMixerActivity::class.java, toList).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.item_recyclerview)
        runUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 4000 layout then creates row
        // views so the title can be found.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text == title }.findViewById<View>(R.id.itemLayout).performClick()
        val toQuantity = startedScreen(SelectQuantityActivity::class.java)
        val quantity = Robolectric.buildActivity(SelectQuantityActivity::class.java, toQuantity).setup().get()
        quantity.findViewById<EditText>(R.id.etQuantitySelector).setText(ml)
        quantity.findViewById<View>(R.id.addTv).performClick()
        // Results go back innermost first: the quantity goes to the list, then the list's result
        // goes to Home, which adds the item to the drink.
        shadowOf(list).receiveResult(toQuantity, shadowOf(quantity).resultCode, shadowOf(quantity).resultIntent)
        shadowOf(home).receiveResult(toList, shadowOf(list).resultCode, shadowOf(list).resultIntent)
    }

    /** The bottom bar opens the sheet; the sheet resizes itself before every frame, so it is used without running frames. */
    private fun craft(create: CreateFragment) {
        // A down event on the bottom bar opens the sheet, and executePendingTransactions attaches
        // it now without running frames.
        create.bottomViewRelativeLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        home.supportFragmentManager.executePendingTransactions()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetDialogFragment>().single()
        sheet.requireView().findViewById<View>(R.id.craftTv).performClick()
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun Intent.items(key: String) = (getSerializableExtra(key) as ArrayList<LiquorAndMixerItemModel>).map { it.id to it.qty }

    @Test
    fun aPickedDrinkIsCraftedOnTheCoaster() {
        val machine = coaster()
        home = connectFromHome(R.id.barsys_coaster_layout, machine)
        // Inserts the vodka with id 101 so the liquor list has a row titled Northern Vodka.
        db.ingredientsDao().insertAll(arrayListOf(IngredientsTable().apply { id = 101; name = "Northern Vodka" }))
        // the mixer list opens with ten everyday mixers the catalogue holds
        val everyday = listOf("Soda Water", "Tonic Water", "Cola", "Cranberry Juice", "Orange Juice", "Lemonade", "Lime Juice",
            "Sour Mix", "Simple Syrup", "Grenadine Syrup").mapIndexed { i, mixer -> MixersTable().apply { id = 301 + i; name = mixer } }
        // Ginger Beer with id 205 is stored alongside the ten everyday mixers, ids 301 to 310.
        db.mixersDao().insertAll(ArrayList(everyday + MixersTable().apply { id = 205; name = "Ginger Beer" }))
        val create = createTab()
        pick(create, R.id.liqourButtonTv, "Northern Vodka", "45")
        pick(create, R.id.mixerButtonTv, "Ginger Beer", "90")
        craft(create)
        val pour = startedScreen(PouringActivity::class.java)
        // A drink made on the tab carries recipeId 0.
        assertEquals(0, pour.getIntExtra("recipeId", -1))
        assertEquals(listOf(101 to 45.0), pour.items("liquorItemList"))
        assertEquals(listOf(205 to 90.0), pour.items("mixerItemList"))
        open(PouringActivity::class.java, pour)
        runUntil { machine.received.any { it.startsWith("200,") } }
        // The message holds 45.0 and 90.0 in pick order, then twelve ",00.00" fields.
        assertEquals("200,45.0,90.0" + ",00.00".repeat(12), machine.received.single { it.startsWith("200,") })
    }

    @Test
    fun aCraftedCustomDrinkIsReportedWithWhatWentIntoIt() {
        home = connectFromHome(R.id.barsys_coaster_layout, coaster())
        // Opens the pour screen with the items given directly, without going through the Create
        // tab.
        open(PouringActivity::class.java, Intent().putExtra("liquorItemList", arrayListOf(LiquorAndMixerItemModel("Northern Vodka", 45.0, 101)))
            .putExtra("mixerItemList", arrayListOf(LiquorAndMixerItemModel("Ginger Beer", 90.0, 205))))
        fun crafted() = ShadowLog.getLogsForTag("UAirship").map { it.msg }.filter { it.startsWith("event: drink_crafted ") }
        waitUntil { crafted().isNotEmpty() }
        // The single drink_crafted event must name Custom Drink and list the vodka as a base
        // spirit and the ginger beer as a mixer.
        assertTrue(crafted().single(), "recipe_name=Custom Drink, base_spirits=[Northern Vodka], mixers=[Ginger Beer]" in crafted().single())
    }

    @Test
    fun craftRefusesAQuantityUnder5MlAndAMissingConnection() {
        val machine = coaster()
        home = connectFromHome(R.id.barsys_coaster_layout, machine)
        // a recipe's "customize" brings its quantities as they are, 3 ml of bitters among them
        storeRecipe("""{"id": 21, "name": "Test Sour", "slug": "test-sour",
            "curated_recipe_ingredient_base": [{"id": 101, "fkRecipeDisp": 21, "fkIngredientBase": 5, "name": "Gin", "baseQuantValue": "30"},
                                               {"id": 102, "fkRecipeDisp": 21, "fkIngredientBase": 6, "name": "Bitters", "baseQuantValue": "3"}],
            "curated_recipe_ingredient_mixer": [], "curated_recipe_ingredient_garnish": []}""")
        // The broadcast asks Home to open tab 2 with recipe 21's quantities, as a recipe's
        // customize action does.
        home.sendBroadcast(Intent("homeScreenCustomizeBroadCastReceiver").setPackage(home.packageName)
            .putExtra("tab", 2).putExtra("fromRecipeDetails", true).putExtra("recipeId", 21))
        val create = createTab()
        // Clearing the started activities limits the final null check to this test's crafts.
        shadowOf(app).clearNextStartedActivities()
        craft(create)
        // The 3 ml of bitters is refused with the quantity toast.
        assertEquals(app.getString(R.string.str_enter_quantity_6ml_or_above), ShadowToast.getTextOfLatestToast())
        // Stopping the machine and waiting until btConnect is no longer true leaves the app
        // disconnected.
        machine.stop()
        runUntil { BluetoothService.mBindedService?.btConnect != true }
        idle(3000) // the bar opens one sheet per 3 s
        craft(create)
        // With no connection, craft shows a dialog that holds connectTv.
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.connectTv) != null }) // the connect offer
        idle()
        // Drains the started screens and expects none of them to be PouringActivity.
        assertNull(generateSequence { nextScreen() }.firstOrNull { it.component?.className == PouringActivity::class.java.name })
    }

    // ---- the 360: the Create tab lists the stations, each starting at 0 ml ----

    /** Taps a station row's plus button [times] (6 ml, then 5 ml more each). */
    private fun CreateFragment.plus(row: Int, times: Int) {
        val rows = requireView().findViewById<RecyclerView>(R.id.stationCreateRv)
        // Laying out the list creates the row views whose plus buttons are clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        repeat(times) { rows.getChildAt(row).findViewById<View>(R.id.plusSignLayout).performClick() }
    }

    private fun threeSixtyCreateTab(mixerStationMl: Double): Pair<com.app.barsys.stubs.SimulatedMachine, CreateFragment> {
        val machine = threeSixty()
        home = connectFromHome(R.id.barsys360Layout, machine)
        // the parent ingredients as the Welcome sync stores them: the stations hold Gin (2) and Ginger Beer (12)
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        // Parent ingredients are fetched with the signed-in token straight from the API client and
        // stored in Room.
        db.buParentIngredientDao().insertAll(BuParentIngredientsModel.getAllBuParentIngredients(
            api.getBuParentIngredient(ApiPaths.path("getBuParentIngredients"), Config.getPrefString("authenticationToken")!!).execute().body()!!))
        // Gin (2) goes on station 1 with 500 ml, and Ginger Beer (12) goes on station 4 with the
        // amount the test passes in.
        storeStation(1, 2, "0", 500.0)
        storeStation(4, 12, "1", mixerStationMl)
        shadowOf(app).clearNextStartedActivities()
        return machine to createTab()
    }

    @Test
    fun aDrinkFromTheStationsIsCraftedOnThe360() {
        val (machine, create) = threeSixtyCreateTab(100.0)
        create.plus(0, 3) // 16 ml from station 1
        create.plus(1, 1) // 6 ml from station 4
        create.requireView().findViewById<View>(R.id.craftTv).performClick()
        val pour = startedScreen(PouringActivity::class.java)
        // Station 1 becomes a liquor item for ingredient 2, and station 4 a mixer item for
        // ingredient 12.
        assertEquals(listOf(2 to 16.0), pour.items("liquorItemList"))
        assertEquals(listOf(12 to 6.0), pour.items("mixerItemList"))
        open(PouringActivity::class.java, pour)
        runUntil { machine.received.any { it.startsWith("200,") } }
        // The message lists the station and amount pairs 1,16.0 and 4,6.0, then ten ",0" fields.
        assertEquals("200,1,16.0,4,6.0" + ",0".repeat(10), machine.received.single { it.startsWith("200,") })
    }

    @Test
    fun stationCraftRefusesNothingChosenAndMoreThanAStationHolds() {
        // Station 4 holds only 5 ml here.
        val (_, create) = threeSixtyCreateTab(5.0)
        val craft = create.requireView().findViewById<View>(R.id.craftTv)
        // With every station at 0 ml, craft shows the quantity toast.
        craft.performClick()
        assertEquals(app.getString(R.string.str_enter_quantity_6ml_or_above), ShadowToast.getTextOfLatestToast())
        create.plus(1, 1) // 6 ml of the mixer, which has 5 ml left
        craft.performClick()
        // Asking 6 ml of a station with 5 ml left shows the not-enough toast.
        assertEquals(app.getString(R.string.str_ingredients_quantity_not_much_available_into_station), ShadowToast.getTextOfLatestToast())
        idle()
        assertNull(generateSequence { nextScreen() }.firstOrNull { it.component?.className == PouringActivity::class.java.name })
    }
}
