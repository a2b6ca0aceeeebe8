package com.app.barsys.jobs

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.bluetooth.BLservice
import com.app.barsys.bluetooth.Interchange
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.stubs.SimulatedMachine
import com.app.barsys.utils.Config
import com.app.barsys.utils.MyProgressDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the device and pour jobs share: a fresh process's Bluetooth state, a machine found and
 * connected from Home's device dialog, and recipes and stations in Room.
 */
abstract class DeviceTest : AppTest() {
    private val powered = mutableListOf<SimulatedMachine>()

    /** The app's static Bluetooth state starts empty with each process (and is left so for the next test). */
    @Before @After
    fun freshProcess() {
        powered.onEach { it.stop() }.clear()
        BluetoothService.mBindedService = null
        BarsysApplication.bleManager = null
        BarsysApplication.whichDeviceSelect = -1
        BarsysApplication.hashMap.clear()
        Interchange.machineNumberConnected = null
        Interchange.name = null
    }

    /** Runs the main looper in steps of its own time (scans and replies are delayed) until [done]. */
    fun runUntil(seconds: Int = 30, done: () -> Boolean) {
        for (step in 0 until seconds * 10) {
            if (done()) return
            idle(100)
            Thread.sleep(5)
        }
        check(done()) { "timed out" }
    }

    /** The next screen the app starts of class [screen], skipping others it started on the way. */
    fun startedScreen(screen: Class<*>): Intent {
        var found: Intent? = null
        runUntil { generateSequence { nextScreen() }.firstOrNull { it.component?.className == screen.name }?.also { found = it } != null }
        return found!!
    }

    /**
     * C1 as the user does it: Home's Bluetooth icon, the device kind ([kindLayout]), the search
     * (BluetoothService started as the system would), the found list, a tap on the machine.
     */
    fun connectFromHome(kindLayout: Int, machine: SimulatedMachine): HomeActivity {
        machine.start()
        signIn()
        val home = openHome()
        home.findViewById<View>(R.id.bluetoothImg).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(kindLayout).performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(BluetoothService::class.java.name, started.component!!.className)
        Robolectric.buildService(BluetoothService::class.java, started).create().startCommand(0, 1)
        runUntil { (home.searchableDeviceDialog?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        idle()
        val list = home.searchableDeviceDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textView)
        assertEquals(machine.name, row.text.toString())
        row.performClick()
        runUntil { BluetoothService.mBindedService!!.btConnect && Interchange.name == machine.name }
        idle(2000)
        return home
    }

    /** Powers a 360 on and connects the app's BLservice to it on [screen], as the device dialog's tap does. */
    fun connect360(screen: Activity): SimulatedMachine {
        val machine = threeSixty().also { it.start(); powered += it }
        BarsysApplication.whichDeviceSelect = 1
        val service = BLservice().also { BluetoothService.mBindedService = it }
        BLservice.deviceFinal = machine.device
        BLservice::class.java.getDeclaredMethod("connectToDevice", BluetoothDevice::class.java, Activity::class.java)
            .apply { isAccessible = true }.invoke(service, machine.device, screen)
        waitUntil { service.btConnect }
        // the screen's own start-up work (the craft list's progress dialog) settles first
        waitUntil { ShadowDialog.getShownDialogs().none { it is MyProgressDialog && it.isShowing } }
        return machine
    }

    fun coaster() = SimulatedMachine(app, "BARSYS_C_0001", "00:11:22:33:44:01")
    fun threeSixty() = SimulatedMachine(app, "BARSYS_360_0001", "00:11:22:33:44:02")

    /** A catalogue recipe as the Welcome sync stores it. */
    fun storeRecipe(json: String) {
        val recipes = RecipeModel().getAllRecipe(JsonParser.parseString("[$json]"))
        db.recipeDao().insertAll(recipes)
        db.curatedIngredientsBaseDao().insertAll(recipes.flatMap { it.curatedIngredientsBaseModels } as List<CuratedIngredientsBaseModel>)
        db.curatedIngredientsMixerDao().insertAll(recipes.flatMap { it.curatedMixersBaseModels } as List<CuratedMixersBaseModel>)
        db.curatedIngredientsGarnishDao().insertAll(recipes.flatMap { it.curatedIngredientsGarnishModels } as List<CuratedIngredientsGarnishModel>)
    }

    /** A 360 station as the station screens store it: [type] "0" base, "1" mixer. */
    fun storeStation(number: Int, ingredient: Int, type: String, ml: Double) = db.stationDao().insert(StationModel().apply {
        id = number; station_name = "$number"; this.ingredient = ingredient; this.type = type; quentity = ml
        device_name = "BARSYS_360_0001"; perishable = false
    })

    /** A signed-in user whose 360 has these stations on the server: (station, parent ingredient, ml). */
    fun userWith360(vararg stations: Triple<Int, Int, Double>): Int {
        val userId = signIn()
        Config.setPrefString("deviceName360", "BARSYS_360_0001")
        AppDatabase.getDatabase(app) // the app's start has opened the database
        stations.forEach { (n, ingredient, ml) ->
            server.stations += JsonObject().apply {
                addProperty("id", 500 + n); addProperty("station_name", "$n"); addProperty("device_name", "BARSYS_360_0001")
                addProperty("ingredient", ingredient); addProperty("quentity", ml); addProperty("fkUserId", userId)
                addProperty("type", "0"); addProperty("updated", "2026-01-01T00:00:00.000000Z")
            }
        }
        return userId
    }
}
