package com.app.barsys.otamodule.app

/** A screen that shows the progress of a job on the machine. */
interface ProgressListener {
    fun onProgress(progress: Int, text: String) {}
}
