package com.app.barsys.otamodule.app

import no.nordicsemi.android.ble.data.Data

/** Receives what the machine notifies over the LEManager link. */
interface DataListener {
    fun onDataReceived(data: Data)
}
