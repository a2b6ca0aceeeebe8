/*
 * Drives the Home screen's device flows against a simulated machine and checks the state the app
 * keeps afterwards. Each test goes through DeviceTest.connectFromHome. That helper signs in, taps
 * through Home's device dialogs, starts BluetoothService, taps the found machine and returns the
 * Home activity for further clicks. Assertions read the app's static Bluetooth state (Interchange,
 * BarsysApplication), stored preferences, the fake server's activity log, the Airship log lines
 * and the lines the simulated machine received. DeviceTest clears the static state before and
 * after each test, so the tests do not depend on their order.
 */
package com.app.barsys.jobs

import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.PouringActivity
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.utils.PartyModeDialog
import com.app.barsys.application.BarsysApplication
import com.app.barsys.bluetooth.Interchange
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** C1–C3: find, connect and disconnect a coaster and a 360 from Home's device dialogs; the Control Center reset. */
class DeviceConnectTest : DeviceTest() {

    @Test
    fun coasterIsFoundAndConnected() {
        connectFromHome(R.id.barsys_coaster_layout, coaster())
        // The name and address checked here are the ones coaster() gives the simulated machine.
        assertEquals("BARSYS_C_0001", Config.getPrefString("deviceNameCoaster"))
        assertEquals("00:11:22:33:44:01", Interchange.machineNumberConnected)
        // whichDeviceSelect is 0 for a coaster, 1 for a 360 and -1 once disconnected, as the tests
        // in this file check.
        assertEquals(0, BarsysApplication.whichDeviceSelect)
        // the activity log holds the coaster's connect record (4)
        runUntil { server.activityLog.any { it["activity_type"].asString == "4" && it["deviceId"].asString == "BARSYS_C_0001" } }
        // Airship (N4): the channel is tagged with the device kind and the connect is reported
        val airship = ShadowLog.getLogsForTag("UAirship").map { it.msg }
        // Both tag lines must be present; their order in the log does not matter.
        assertTrue(airship.containsAll(listOf("channel tags added: {user=[coaster]}", "channel tags added: {device=[coaster]}")))
        assertTrue("event: device_connected {Device_type=coaster, Device_id=BARSYS_C_0001, User_id=${Config.getPrefInt("userId")}}" in airship)
    }

    @Test
    fun threeSixtyIsFoundAndConnected() {
        connectFromHome(R.id.barsys360Layout, threeSixty())
        assertEquals("BARSYS_360_0001", Config.getPrefString("deviceName360"))
        assertEquals("00:11:22:33:44:02", Interchange.machineNumberConnected)
        assertEquals(1, BarsysApplication.whichDeviceSelect)
    }

    @Test
    fun coasterDisconnectsFromTheConnectedDialog() {
        val home = connectFromHome(R.id.barsys_coaster_layout, coaster())
        home.findViewById<View>(R.id.bluetoothImg).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disconnectTv).performClick()
        // Disconnecting finishes later, so the looper is stepped until both the bound service and
        // the connected address are cleared.
        runUntil { BluetoothService.mBindedService == null && Interchange.machineNumberConnected == null }
        assertEquals(-1, BarsysApplication.whichDeviceSelect)
        // the activity log holds the coaster's disconnect record (6)
        runUntil { server.activityLog.any { it["activity_type"].asString == "6" && it["deviceId"].asString == "BARSYS_C_0001" } }
    }

    @Test
    fun controlCenterSystemResetSendsTheResetCommand() {
        val machine = coaster()
        val home = connectFromHome(R.id.barsys_coaster_layout, machine)
        home.findViewById<View>(R.id.llSystemResetCoaster).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the queued write reach the simulated machine before its last received line is read.
        idle()
        assertEquals("202", machine.received.last())
    }

    @Test
    fun craftWithNoDeviceAsksToConnect() {
        signIn()
        val home = openHome()
        home.onCraftClick(21)
        // With no device connected, the craft shows a connect offer instead of pouring.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.connectTv).performClick() // the connect offer
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.barsys_coaster_layout).performClick() // leads to the chooser
        assertEquals(BluetoothService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Drains every screen started so far and checks that none of them is the pour screen.
        assertNull(generateSequence { nextScreen() }.firstOrNull { it.component?.className == PouringActivity::class.java.name })
    }

    @Test
    fun drawerDeviceItemsWorkWithAConnected360() {
        val machine = threeSixty()
        val home = connectFromHome(R.id.barsys360Layout, machine)
        // Discards the screens started while connecting, so startedScreen below only sees those
        // that the drawer taps start.
        while (nextScreen() != null) Unit
        for ((item, clean) in listOf(R.id.stationCleanTv to true, R.id.stationFlushTv to false)) {
            home.callDrawerMethod()
            home.findViewById<View>(item).performClick()
            val started = startedScreen(StationSelectionActivity::class.java)
            // The default is the opposite of the expected value, so a missing extra fails the
            // check instead of passing by chance.
            assertEquals(clean, started.getBooleanExtra("isFromStationCleanUp", !clean))
        }
        home.callDrawerMethod()
        home.findViewById<View>(R.id.party_mode_layout).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is PartyModeDialog)
        home.callDrawerMethod()
        home.findViewById<View>(R.id.systemResetTv).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("202", machine.received.last())
    }
}
