package com.app.barsys.otamodule.app

import no.nordicsemi.android.ble.data.Data

/** Carries the machine's notifications on the LEManager link to the listener bound last. */
class DataReceiver {

    fun notifyData(data: Data) {
        listener?.onDataReceived(data)
    }

    companion object {
        private var listener: DataListener? = null

        fun bindListener(listener: DataListener) {
            this.listener = listener
        }
    }
}
