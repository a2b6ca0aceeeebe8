package com.app.barsys.otamodule.app

/** Holds the screen that shows the machine's progress: the screen bound last. */
class ProgressReceiver {

    companion object {
        private var listener: ProgressListener? = null

        fun bindListener(listener: ProgressListener) {
            this.listener = listener
        }
    }
}
