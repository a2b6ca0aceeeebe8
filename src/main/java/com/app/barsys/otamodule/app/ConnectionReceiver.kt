package com.app.barsys.otamodule.app

/**
 * Carries the machine link's changes to the screen bound last (each screen binds itself when it
 * comes to the front).
 */
class ConnectionReceiver {

    fun notifyStatus(connected: Boolean) {
        listener?.onConnectionChanged(connected)
    }

    companion object {
        private var listener: ConnectionListener? = null

        fun bindListener(listener: ConnectionListener) {
            this.listener = listener
        }
    }
}
