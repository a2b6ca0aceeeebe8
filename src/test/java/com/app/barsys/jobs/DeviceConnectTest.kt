package com.app.barsys.jobs

import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.bluetooth.Interchange
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Test

/** C1 and C2: find, connect and disconnect a coaster and a 360 from Home's device dialogs. */
class DeviceConnectTest : DeviceTest() {

    @Test
    fun coasterIsFoundAndConnected() {
        connectFromHome(R.id.barsys_coaster_layout, coaster())
        assertEquals("BARSYS_C_0001", Config.getPrefString("deviceNameCoaster"))
        assertEquals("00:11:22:33:44:01", Interchange.machineNumberConnected)
        assertEquals(0, BarsysApplication.whichDeviceSelect)
    }

    @Test
    fun threeSixtyIsFoundAndConnected() {
        connectFromHome(R.id.barsys360Layout, threeSixty())
        assertEquals("BARSYS_360_0001", Config.getPrefString("deviceName360"))
        assertEquals("00:11:22:33:44:02", Interchange.machineNumberConnected)
        assertEquals(1, BarsysApplication.whichDeviceSelect)
    }
}
