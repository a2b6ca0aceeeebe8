package com.app.barsys.otamodule.app

/** A screen that follows the machine's Bluetooth link. */
interface ConnectionListener {
    fun onConnectionChanged(connected: Boolean)
}
