/*
 * Runs the Bluetooth connection lifecycle as an Android service that clients can both start and
 * bind. Each start asks the current activity to open its dialog, queues a disconnect of any
 * existing BLE manager, shows a "searching" foreground notification and schedules a BLE scan
 * through a shared BLservice. MyReceiver, registered in onCreate and unregistered in onDestroy,
 * turns adapter and coaster broadcasts into a leave-foreground on disconnect or a "connected"
 * foreground notification otherwise. That notification's disconnect button reaches MyReceiver2,
 * which disconnects the shared BLservice and stops the service.
 */
package com.app.barsys.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.app.barsys.R
import com.app.barsys.activities.BarsActivity
import com.app.barsys.activities.CrowdFavoritesListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MedyoRecipeActivity
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.activities.MixologistActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity.Companion.activity
import com.app.barsys.bluetooth.BLservice
import com.app.barsys.utils.MyProgressDialog

class BluetoothService : Service() {

    private var serviceRunning = false
    private var connected = false
    private lateinit var myReceiver: MyReceiver
    /**
     * onBind hands out this LocalBinder, so bound clients reach this very service instance through
     * getServerInstance.
     */
    private var mBinder: IBinder = LocalBinder()
    private var NOTIFICATION_CHANNEL: String? = "com.app.barsys"

    override fun onCreate() {
        super.onCreate()

        // Two app-defined actions and two adapter actions share one receiver, and MyReceiver tells
        // them apart only by action string.
        val filter = IntentFilter()
        filter.addAction("barsys.coaster.connected")
        filter.addAction("barsys.coaster.disconnected")
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        myReceiver = MyReceiver()
        // From TIRAMISU on, the RECEIVER_NOT_EXPORTED flag keeps broadcasts from other apps out of
        // this receiver; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(myReceiver, filter)
        }
    }

    /**
     * Every start command reruns initData. START_REDELIVER_INTENT asks the system to restart a
     * killed service with the last intent, which would run initData again.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        initData()
        return START_REDELIVER_INTENT
    }

    private fun initData() {

        // Everything below depends on the shared activity being non-null; when it is null, no
        // notification is shown, the service does not go foreground and no scan is scheduled.
        if (activity != null) {
            // Only these eight activity types get openDialog2 with an empty map; any other
            // activity skips the dialog but still goes on to the disconnect and scan below.
            if (activity is HomeActivity) {
                (activity as HomeActivity).openDialog2(hashMapOf())
            } else if (activity is RecipeActivity) {
                (activity as RecipeActivity).openDialog2(hashMapOf())
            } else if (activity is MixDetailsActivity) {
                (activity as MixDetailsActivity).openDialog2(hashMapOf())
            } else if (activity is BarsActivity) {
                (activity as BarsActivity).openDialog2(hashMapOf())
            } else if (activity is CrowdFavoritesListActivity) {
                (activity as CrowdFavoritesListActivity).openDialog2(hashMapOf())
            } else if (activity is MixologistActivity) {
                (activity as MixologistActivity).openDialog2(hashMapOf())
            } else if (activity is MedyoRecipeActivity) {
                (activity as MedyoRecipeActivity).openDialog2(hashMapOf())
            } else if (activity is MyFavoritesActivity) {
                (activity as MyFavoritesActivity).openDialog2(hashMapOf())
            }

            // The disconnect is only queued through enqueue(), and the scan scheduled below does
            // not wait for it.
            if (BarsysApplication.bleManager != null) {
                BarsysApplication.bleManager!!.disconnect().enqueue()
            }
            var notificationText = ""
            var notificationTitle = ""
            // A value of 1 selects the Barsys360 wording; any other value, including 0, uses the
            // coaster wording.
            if (BarsysApplication.whichDeviceSelect == 1) {
                notificationTitle = "Searching for Barsys360"
                notificationText = "Once connected to Barsys360, craft your favorite recipes!!!"
            } else {
                notificationTitle = "Searching for coaster"
                notificationText = "Once connected to coaster, craft your favorite recipes!!!"
            }

            // The channel id "BarsysCoaster" must match the channel created below and the one
            // MyReceiver uses for its connected notification.
            val builder = NotificationCompat.Builder(this, "BarsysCoaster").setOngoing(false)
                .setContentTitle(
                    notificationTitle
                )
                .setContentText(notificationText)
                .setSmallIcon(R.drawable.logo_app)

            // startForeground is called only inside this check, so below O the built notification
            // is never posted and the service never enters the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                @SuppressLint("WrongConstant") val mChannel =
                    NotificationChannel(
                        "BarsysCoaster",
                        "BarsysCoaster",
                        NotificationManager.IMPORTANCE_LOW
                    )
                mChannel.description = "BarsysCoaster"
                mChannel.setSound(null, null)
                notificationManager.createNotificationChannel(mChannel)
                // Id 2 marks the searching notification; the connected notification uses id 1, so
                // each keeps its own slot.
                startForeground(2, builder.build())
            }

            // The scan is scheduled whether or not the service went foreground above.
            startScanDeviceProcess()
        }

    }

    private fun startScanDeviceProcess() {
        // An existing shared BLservice is reused as is, and only its scan is scheduled. Otherwise
        // a new one is created with its flags reset, the current activity attached and a progress
        // dialog shown first.
        if (mBindedService != null) {
            // After 1000 ms on the main looper the scan starts with true, the default adapter, the
            // activity as read at that moment and 7000 as its last argument.
            Handler(Looper.getMainLooper()).postDelayed(
                { // Start scanning after a short delay
                    val mBtAdapter: BluetoothAdapter
                    mBtAdapter = BluetoothAdapter.getDefaultAdapter()
                    mBindedService!!.scanLeDeviceNew(true, mBtAdapter, activity, 7000)
                }, 1000
            )
        } else {
            // Storing the instance in the companion object lets later starts and the static
            // MyReceiver2 use the same BLservice.
            mBindedService = BLservice()
            mBindedService!!.btConnect = false
            mBindedService!!.activity = activity
            mBindedService!!.isCancellDrink = false
            // activity!! holds here because initData checked it just before; the delayed lambda
            // reads activity again a second later.
            mBindedService!!.myProgressDialog =
                MyProgressDialog.show(activity!!, "", "")
            Handler(Looper.getMainLooper()).postDelayed({
                val mBtAdapter: BluetoothAdapter
                mBtAdapter = BluetoothAdapter.getDefaultAdapter()
                mBindedService!!.scanLeDeviceNew(true, mBtAdapter, activity, 7000)
            }, 1000)

        }


    }

    /**
     * Cleanup closes the BLE manager, cancels every notification of the app and deletes the
     * channel before unregistering the receiver.
     */
    override fun onDestroy() {
        serviceRunning = false
        connected = false
        if (BarsysApplication.bleManager != null){
            BarsysApplication.bleManager!!.close()
        }
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).deleteNotificationChannel(
                "BarsysCoaster"
            )
        }
        super.onDestroy()
        // This unregisters the receiver that onCreate registered, pairing one registration with
        // one removal for each service instance.
        stopUpdates()
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    /**
     * Binder that gives clients direct access to this service instance.
     */
    inner class LocalBinder : Binder() {
        fun getServerInstance(): BluetoothService {
            return this@BluetoothService
        }
    }

    private fun stopUpdates() {

        unregisterReceiver(myReceiver)

    }

    inner class MyReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action1 = intent.action
            // A missing EXTRA_STATE yields ERROR. Only STATE_OFF acts, and any other adapter state
            // ends here without reaching the connected branch.
            if (action1 != null && action1 == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )

                // Adapter off both clears btConnect and asks BLservice to disconnect through the
                // activity.
                if (state == BluetoothAdapter.STATE_OFF) {
                    if (mBindedService != null) {
                        mBindedService!!.btConnect = false
                        mBindedService!!.disconnectble(activity)
                    }
                    // The try keeps a failing disconnect from skipping stopForeground; the
                    // exception is only printed.
                    try {
                        if (BarsysApplication.bleManager != null) {
                            BarsysApplication.bleManager!!.disconnect().enqueue()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // stopForeground(true) removes the notification while the service itself keeps
                    // running.
                    stopForeground(true)
                }
            } else if (action1 != null && action1.equals("barsys.coaster.disconnected", ignoreCase = true)) {
                // Unlike adapter off, the coaster-disconnected broadcast only clears btConnect and
                // does not call disconnectble.
                if (mBindedService != null) {
                    mBindedService!!.btConnect = false
                }
                try {
                    if (BarsysApplication.bleManager != null) {
                        BarsysApplication.bleManager!!.disconnect().enqueue()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                stopForeground(true)
            } else if (action1 == BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED &&
                intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.ERROR) !=
                BluetoothAdapter.STATE_CONNECTED
            ) {
                // A connection state other than connected posts no connected notification.
            } else {

                // Every other registered action, including "barsys.coaster.connected" and
                // ACTION_CONNECTION_STATE_CHANGED reporting a connected state, is treated as
                // connected and posts the connected notification.
                val i = Intent(context, MyReceiver2::class.java)
                // This action string is the one MyReceiver2 checks before disconnecting and
                // stopping the service.
                i.action = "barsys.coaster.self.disconnected"
                // With request code 1 and the same intent, repeated connected notifications share
                // one PendingIntent; FLAG_IMMUTABLE keeps its contents fixed.
                val stopPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    i,
                    PendingIntent.FLAG_IMMUTABLE
                )

                var notificationText = ""
                var notificationTitle = ""

                if (BarsysApplication.whichDeviceSelect == 1) {
                    notificationTitle = "Barsys360 Connected"
                } else {
                    notificationTitle = "Coaster Connected"
                }
                // The text is the same for both devices; only the title depends on
                // whichDeviceSelect.
                notificationText = "Open the application to craft your favorite recipes!!!"
                val builder = NotificationCompat.Builder(context, "BarsysCoaster")
                    .setOngoing(false).addAction(
                        R.drawable.bluetoothnew, "DISCONNECT COASTER",
                        stopPendingIntent
                    ).setContentTitle(
                        notificationTitle
                    )
                    .setContentText(notificationText)
                    .setSmallIcon(R.drawable.logo_app)

                // As in initData, the connected notification becomes the foreground notification
                // only on O and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    @SuppressLint("WrongConstant") val mChannel =
                        NotificationChannel(
                            "BarsysCoaster",
                            "BarsysCoaster",
                            NotificationManager.IMPORTANCE_LOW
                        )
                    mChannel.description = "BarsysCoaster"
                    mChannel.setSound(null, null)
                    notificationManager.createNotificationChannel(mChannel)
                    startForeground(1, builder.build())
                }

            }
        }
    }

    /**
     * MyReceiver2 is nested rather than inner, so it has no service reference and reaches
     * BLservice only through the companion object.
     */
    class MyReceiver2 : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action1 = intent.action
            if (action1 != null && action1.equals("barsys.coaster.self.disconnected", ignoreCase = true)) {
                if (mBindedService != null) {
                    mBindedService!!.btConnect = false
                    mBindedService!!.disconnectble(activity)
                }
                // Stopping the service runs onDestroy, which closes the BLE manager, clears
                // notifications and unregisters MyReceiver.
                context.stopService(Intent(context, BluetoothService::class.java))
            }
        }
    }

    companion object {

        /**
         * This stays shared across service instances and receivers and is never set back to null
         * here, so later starts reuse it.
         */
        var mBindedService : BLservice? = null

    }

}
