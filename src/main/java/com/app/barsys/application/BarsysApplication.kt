/*
 * Runs once when the app process starts. It records itself and the application context, clears the
 * shared message flag and initializes preferences. It then forces the light theme and starts
 * Firebase, Airship, the Airship notification setup and the Kochava tracker. Memory-pressure
 * callbacks go to Glide's caches. The companion object keeps process-wide mutable state that other
 * code reads and writes directly. That state is the chosen device index, a map of BLE devices, the
 * BLE manager, deep-link data and message flags, and it lasts until the process dies.
 */
package com.app.barsys.application

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.otamodule.ble.LeManagerCallbacks
import com.app.barsys.utils.AppPreferences
import com.app.barsys.utils.NotificationAutopilot
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.kochava.tracker.Tracker
import com.urbanairship.UAirship

import no.nordicsemi.android.ble.BleManager

class BarsysApplication : Application() {
    /**
     * Belongs to this object rather than the companion, so it is only set once onCreate has run on
     * this same object.
     */
    private var instance: BarsysApplication? = null

    @Synchronized
    fun getInstance(): BarsysApplication? {
        return instance
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        // Companion fields keep their values for the life of the process, so this flag is reset on
        // every process start.
        isSendMessage = false
        AppPreferences.instance.init();
        // Uses light mode whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        val context:Context= this
        FirebaseApp.initializeApp(context)
        UAirship.takeOff(this)
        // Runs after UAirship.takeOff, using the same context.
        NotificationAutopilot().createAirshipConfigOptions(context)
        Tracker.getInstance().startWithAppGuid(
            applicationContext,
            "YOUR_KOCHAVA_APP_GUID"
        )


    }


    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory bitmap cache when the system reports low memory.
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level on so Glide can shrink its memory cache in proportion to the
        // pressure.
        Glide.get(this).trimMemory(level)
    }

    companion object {
        /**
         * JvmField exposes this and the fields below as plain static fields to Java callers, with
         * no getter.
         */
        @JvmField
        public var whichDeviceSelect: Int = -1
        @JvmField
        var hashMap: HashMap<String, BLEdevice?> = HashMap()
        /**
         * Null until onCreate runs. Only this class can assign it.
         */
        public var appContext: Context? = null
            private set
        @JvmField
        var makeId = 0
        @JvmField
        var drinkStarted = false
        @JvmField
        var isSearchDialogCancel = false
        @JvmField
        var isSearchWorking = false
        @JvmField
        var bleManager: BleManager<LeManagerCallbacks>? = null
        @JvmField
        var deepLinkStr = ""
        @JvmField
        var isSendMessage: Boolean = false
        @JvmField
        var message: String = ""
        @JvmField
        var isFromDeepLinks: Boolean = false
        @JvmField
        var showNotif: Boolean = false
    }
}
