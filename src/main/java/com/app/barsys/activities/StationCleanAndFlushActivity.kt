/*
 * Runs one cleaning or flushing session for a single station of a Bluetooth-connected device, from
 * the opening prompt to the completion screen. Commands go out as comma-separated strings through
 * BluetoothService. Device replies come back through setReadData, which picks the next screen.
 * Each screen only shows, hides and relabels one fixed set of views, and the click handlers branch
 * on the current button label and on the flags those screens set, so labels and flags must stay in
 * step. On completion the station record is updated or deleted, the station list is fetched again
 * into the local database, perishable stations may be offered for a follow-up flush, and an
 * analytics event is tracked.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.StationModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.google.gson.JsonElement
import com.urbanairship.analytics.CustomEvent

class StationCleanAndFlushActivity : BaseActivity(), ProgressListener, ConnectionListener,
    ResponseInterface {

    private lateinit var stationNameTv: TextView
    private lateinit var stationProcessTv: TextView
    private lateinit var itemNameTv: TextView
    private lateinit var instructionTv: TextView
    private lateinit var infoTv: TextView
    private lateinit var buttonOneTv: TextView
    private lateinit var buttonTwoTv: TextView
    private lateinit var yesNoLayout: LinearLayout
    private lateinit var yesTv: TextView
    private lateinit var noTv: TextView
    private lateinit var continueTv: TextView
    private lateinit var clTimerLayout: ConstraintLayout
    private lateinit var instructTv: TextView
    private lateinit var clCleanInstructions: ConstraintLayout
    private lateinit var startCraftingTv: TextView
    private lateinit var timerTv: TextView

    /**
     * Set to true only by showProcessCancelWithButtonScreen; while true, the Continue button
     * leaves for StationSelectionActivity instead of sending a command.
     */
    private var isContinueFromCancel = false
    /**
     * Set by showPourCleaningSolutionScreen and cleared by the next showPlaceGlassScreen. The
     * first Continue after pouring therefore shows the timer, and the second one sends the station
     * command. showDispensingScreen also reads it to choose between recording a clean and a flush.
     */
    private var isTimeLayoutVisible = false
    /**
     * Station number 1 to 6, matching A to F in whichDeviceSelect. It is built into the outgoing
     * "227,n," command and into the replies "218,n,405" and "227,n,401" that setReadData matches.
     * yesTv and checkPerishableIngredientsInStationsDialog reassign it.
     */
    private var whichStationSelected = 0
    private var isFromStationCleanUp = false
    /**
     * Filled from the intent, pruned in showProcessCompletedFlushScreen, and used as the fallback
     * source in checkPerishableIngredientsInStationsDialog.
     */
    private lateinit var unMatchedIngredients: ArrayList<StationModel>
    /**
     * Set when a completion reply arrives, so the following "227,n,401" reply resets it instead of
     * closing the activity.
     */
    private var isProcessCompletedScreen = false
    private var isFromPerishableDialog = false
    /**
     * -1 until a button is pressed, 0 after the Pause button, 1 after Stop while dispensing;
     * setReadData reads it to decide what a "221,401" reply does.
     */
    private var isPressWhichButton = -1
    /**
     * True once the user continues from a finished flush into cleaning; it routes completion,
     * cancel events and dispensing records to the cleaning variants.
     */
    private var isFromContinueCleanUp = false
    /**
     * Indexed by station number minus one, so station 3 maps to "C".
     */
    private val stationNames = arrayOf("A", "B", "C", "D", "E", "F")
    /**
     * Holds "Station X" labels. Each call to checkPerishableIngredientsInStationsDialog clears it
     * and adds at most one entry before returning.
     */
    private var perishableStationsList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_clean_and_flush)
        setOnResume()
        init()
    }

    /**
     * Both listener callbacks are empty, so connection and progress events from these listeners do
     * not change this screen.
     */
    override fun onConnectionChanged(state: Boolean) {
    }

    override fun onProgress(progress: Int, text: String) {
    }

    /**
     * Reads the extras, binds the views, labels the session, starts it and registers the click
     * handlers. The views must be bound before whichDeviceSelect and the screen methods write to
     * them.
     */
    private fun init() {
        registerScreenName(this.javaClass.simpleName)

        // get intent extras
        isFromStationCleanUp = intent.getBooleanExtra("isFromStationCleanUp", false)
        whichStationSelected = intent.getIntExtra("whichStationSelected", 0)
        val getStationsList = intent.getSerializableExtra("unMatchedIngredientsList")
        // The safe cast falls back to an empty list when the extra is missing or has another type.
        unMatchedIngredients = getStationsList as? ArrayList<StationModel> ?: ArrayList()
        isFromPerishableDialog = intent.getBooleanExtra("isFromPerishableDialog", false)

        // inflate views
        stationProcessTv = findViewById(R.id.stationProcessTv)
        stationNameTv = findViewById(R.id.stationNameTv)
        itemNameTv = findViewById(R.id.itemNameTv)
        instructionTv = findViewById(R.id.instructionTv)
        infoTv = findViewById(R.id.infoTv)
        buttonOneTv = findViewById(R.id.buttonOneTv)
        buttonTwoTv = findViewById(R.id.buttonTwoTv)
        yesNoLayout = findViewById(R.id.yesNoLayout)
        noTv = findViewById(R.id.noTv)
        yesTv = findViewById(R.id.yesTv)
        continueTv = findViewById(R.id.continueTv)
        clTimerLayout = findViewById(R.id.clTimerLayout)
        instructTv = findViewById(R.id.instructTv)
        clCleanInstructions = findViewById(R.id.clCleanInstructions)
        startCraftingTv = findViewById(R.id.startCraftingTv)
        timerTv = findViewById(R.id.timerTv)


        // set data
        if (isFromStationCleanUp) {
            stationProcessTv.text = "Station Cleaning"
        } else {
            stationProcessTv.text = "Station Flushing"
        }

        // Station numbers outside 1 to 6 leave stationNameTv with its layout text.
        whichDeviceSelect()
        isContinueFromCancel = false

        // The first button carries the "Pause" label on the dispensing screen. It records 0, so a
        // later "221,401" reply returns to the place-container screen.
        buttonOneTv.setOnClickListener {
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                BluetoothService.mBindedService!!.sendMessage("227,406,")
                isPressWhichButton = 0
            } else {
                showToast(resources.getString(R.string.str_device_not_connected))
            }
        }

        // Cleaning starts on the pour prompt without sending anything, while flushing sends the
        // station command at once and waits for the container.
        if (isFromStationCleanUp) {
            runOnUiThread { showPourCleaningSolutionScreen() }
        } else {
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                BluetoothService.mBindedService!!.sendMessage("227,$whichStationSelected,")
                runOnUiThread {
                    showPlaceGlassScreen()
                }
            } else {
                showToast(resources.getString(R.string.str_device_not_connected))
            }
        }

        // Acts on the button's current label, which the screen methods set to "Stop", "Continue"
        // or "Finish".
        buttonTwoTv.setOnClickListener {
            run {
                if (buttonTwoTv.text.toString().equals("Stop", ignoreCase = true)) {
                    // This string must equal the label set in showDispensingScreen. Otherwise Stop
                    // falls through to the "202" branch.
                    if (itemNameTv.text.toString().equals("Dispensing from station", ignoreCase = true)) {
                        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                            // ${0xDE} interpolates as decimal 222, so the message sent is
                            // "227,222,". Recording 1 makes the later "221,401" reply lead to a
                            // completion screen.
                            BluetoothService.mBindedService!!.sendMessage("227,${0xDE},")
                            isPressWhichButton = 1
                        } else {
                            showToast(resources.getString(R.string.str_device_not_connected))
                        }
                    } else {
                        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                            // A "202,401" reply to this leads setReadData to one of the cancel
                            // screens.
                            BluetoothService.mBindedService!!.sendMessage("202")
                        } else {
                            showToast(resources.getString(R.string.str_device_not_connected))
                        }
                    }
                } else if (buttonTwoTv.text.toString().equals("Continue", ignoreCase = true)) {
                    // After the pour prompt the first Continue only shows the 30-second timer. The
                    // next one, with the flag now cleared, sends "227,n," and shows "Place
                    // Container".
                    if (isTimeLayoutVisible) {
                        showPlaceGlassScreen()
                    } else if (isContinueFromCancel) {
                        // Continue from cancel
                        startActivity(Intent(this, StationSelectionActivity::class.java).putExtra("isFromStationCleanUp", isFromStationCleanUp))
                        finish()
                    } else {
                        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {

                            BluetoothService.mBindedService!!.sendMessage("227,$whichStationSelected,")
                            runOnUiThread {
                                showPlaceGlassScreen()
                            }

                        } else {
                            showToast(resources.getString(R.string.str_device_not_connected))
                        }
                    }
                } else if (buttonTwoTv.text.toString().equals("Finish", ignoreCase = true)) {
                    finish()
                }
            }
        }

        noTv.setOnClickListener {
            // Either show the completion message or go back to station selection
            if (infoTv.text.toString() == getString(R.string.like_to_flush_and_clean_other_stations)) {
                yesNoLayout.visibility = View.GONE
                infoTv.visibility = View.GONE
                itemNameTv.text = getString(R.string.process_completed_thank_you)
                instructionTv.text = getString(R.string.process_completed_great_job)
                instructionTv.visibility = View.VISIBLE
                startCraftingTv.visibility = View.VISIBLE
            } else {
                startActivity(Intent(this, StationSelectionActivity::class.java).putExtra("isFromStationCleanUp", isFromStationCleanUp))
                finish()
            }
        }

        // Starts a flush of the perishable station listed by the last completion check. Clearing
        // isFromContinueCleanUp makes the later "227,401" reply end on the flush-completed screen.
        yesTv.setOnClickListener {
            if (perishableStationsList.isNotEmpty()) {
                stationProcessTv.text = "Station Flushing"
                isFromContinueCleanUp = false
                stationNameTv.text = String.format("%s", perishableStationsList.last())
                val whichStationClean = Config.getWhichDeviceSelectFromStationName(stationNameTv.text.toString())
                // Config must map the label back to a number; a null result throws here.
                whichStationSelected = whichStationClean!!
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    BluetoothService.mBindedService!!.sendMessage("227,$whichStationSelected,")
                    runOnUiThread {
                        showPlaceGlassScreen()
                    }
                } else {
                    showToast(resources.getString(R.string.str_device_not_connected))
                }
                // The list is emptied so that the next completion check starts from the database
                // again.
                perishableStationsList.clear()
            } else if (perishableStationsList.isEmpty()) {
                startActivity(Intent(this, StationSelectionActivity::class.java).putExtra("isFromStationCleanUp", isFromStationCleanUp))
                finish()
            } else {
                runOnUiThread { showPourCleaningSolutionScreen() }
            }
        }

        // Only visible after a flush completes. The flag makes the following run count as cleaning
        // for completion and analytics.
        continueTv.setOnClickListener {
            isFromContinueCleanUp = true
            runOnUiThread {
                showPourCleaningSolutionScreen()
            }
            continueTv.visibility = View.GONE
        }

        startCraftingTv.setOnClickListener {
            finish()
        }
    }

    /**
     * Writes "Station A" to "Station F" for numbers 1 to 6 and returns the label now shown. For
     * example, 2 gives "Station B".
     */
    private fun whichDeviceSelect(): String {
        if (whichStationSelected == 1) {
            stationNameTv.text = "Station A"
        } else if (whichStationSelected == 2) {
            stationNameTv.text = "Station B"
        } else if (whichStationSelected == 3) {
            stationNameTv.text = "Station C"
        } else if (whichStationSelected == 4) {
            stationNameTv.text = "Station D"
        } else if (whichStationSelected == 5) {
            stationNameTv.text = "Station E"
        } else if (whichStationSelected == 6) {
            stationNameTv.text = "Station F"
        }

        return stationNameTv.text.toString()
    }

    /**
     * "Bluetooth" resends the message held in BarsysApplication through the bound service without
     * a null check. "BluetoothDisconnect" shows a blocking dialog.
     */
    fun sendCommand(s: String) {
        if (s.equals("Bluetooth", ignoreCase = true)) {
            BluetoothService.mBindedService!!.sendMessage(BarsysApplication.message)
        } else if (s.equals("BluetoothDisconnect", ignoreCase = true)) {
            showBluetoothDisconnected()
        }
    }

    // Handles responses read from the device
    fun setReadData(message: String) {
        if (message.equals("217,405", ignoreCase = true) || message.equals("217,402", ignoreCase = true)) {
            runOnUiThread { showPlaceGlassScreen() }
        } else if (message.equals("218,$whichStationSelected,405", ignoreCase = true)) {
            runOnUiThread { showDispensingScreen() }
        } else if (message.equals("202,401", ignoreCase = true)) {
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                runOnUiThread { showProcessCancelScreen() }
            } else {
                runOnUiThread { showProcessCancelWithButtonScreen() }
            }
        } else if (message.equals("227,401", ignoreCase = true)) {
            // Set before the delay, so a "227,n,401" arriving during the wait resets the flag
            // instead of finishing the activity.
            isProcessCompletedScreen = true
            // A cleaning session opened for cleanup waits 1500 + 1000 ms here, and
            // showProcessCompletedScreen waits another 3000 ms before changing views, 5500 ms in
            // all. A flush shows its screen after 1500 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isFromStationCleanUp) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        runOnUiThread { showProcessCompletedScreen() }
                    }, 1000)
                } else if (isFromContinueCleanUp) {
                    runOnUiThread { showProcessCompletedScreen() }
                } else {
                    runOnUiThread { showProcessCompletedFlushScreen() }
                }
            }, 1500)
        } else if (message.equals("221,405", ignoreCase = true)) {
            runOnUiThread { showRemoveGlassScreen() }
        } else if (message.equals("219,405", ignoreCase = true)) {
            runOnUiThread { showPlaceGlassScreen() }
        } else if (message.equals("221,401", ignoreCase = true)) {
            // The same reply means different things depending on the last button pressed. With no
            // press recorded (-1), nothing happens.
            if (isPressWhichButton == 0) {
                // Continue from Pause
                runOnUiThread { showPlaceGlassScreen() }
            } else if (isPressWhichButton == 1) {
                isProcessCompletedScreen = true
                // Stop
                if (isFromStationCleanUp) {
                    runOnUiThread { showProcessCompletedScreen() }
                } else if (isFromContinueCleanUp) {
                    runOnUiThread { showProcessCompletedScreen() }
                } else {
                    runOnUiThread { showProcessCompletedFlushScreen() }
                }
            }
        } else if (message.equals("227,$whichStationSelected,401", ignoreCase = true)) {
            // Closes the session unless a completion screen is pending, and always clears the flag
            // for the next reply.
            if (!isProcessCompletedScreen) {
                finish()
            }
            isProcessCompletedScreen = false
        }
    }

    /**
     * Setting isTimeLayoutVisible here is what sends the next Continue press to the timer branch
     * of showPlaceGlassScreen.
     */
    private fun showPourCleaningSolutionScreen() {
        stationProcessTv.text = "Station Cleaning"
        stationProcessTv.setTextColor(ContextCompat.getColor(this, R.color.dark_yellow))

        itemNameTv.visibility = View.GONE
        instructionTv.visibility = View.GONE
        infoTv.visibility = View.GONE
        yesNoLayout.visibility = View.GONE
        buttonOneTv.visibility = View.INVISIBLE
        buttonTwoTv.visibility = View.VISIBLE
        clCleanInstructions.visibility = View.VISIBLE

        isTimeLayoutVisible = true
        // Reads the label already in stationNameTv, for example "Please fill Station A with the
        // cleaning solution before proceeding."
        instructTv.text = "Please fill ${stationNameTv.text} with the cleaning solution before proceeding."
        buttonTwoTv.text = "Continue"

        isContinueFromCancel = false
    }

    /**
     * Has two modes. While isTimeLayoutVisible is set, it shows the countdown and hides the
     * station name, then clears the flag. Otherwise it shows "Place Container" with a Stop button.
     */
    private fun showPlaceGlassScreen() {

        if (isTimeLayoutVisible) {
            clTimerLayout.visibility = View.VISIBLE
            stationNameTv.visibility = View.GONE
            buttonTwoTv.text = "Continue"
            // Counts down 30000 ms, which is 30 seconds, in timerTv through Config.
            val currentTime: Long = 30000
            Config.setCountDownTimer(timerTv, currentTime)
            isTimeLayoutVisible = false
        } else {
            clTimerLayout.visibility = View.GONE
            stationNameTv.visibility = View.VISIBLE
            itemNameTv.visibility = View.VISIBLE
            instructionTv.visibility = View.VISIBLE
            buttonOneTv.visibility = View.INVISIBLE
            buttonTwoTv.visibility = View.VISIBLE
            itemNameTv.text = "Place Container"
            buttonTwoTv.text = "Stop"
        }

        clCleanInstructions.visibility = View.GONE
        infoTv.visibility = View.GONE
        yesNoLayout.visibility = View.GONE

        if (isFromStationCleanUp) {
            instructionTv.text = "Place an empty glass on the glass tray to begin the cleaning process."
        } else {
            instructionTv.text = getString(R.string.glassOverflowInstruction)
        }
    }

    /**
     * Stop is hidden while the device is connected and shown when it is not.
     */
    private fun showRemoveGlassScreen() {
        itemNameTv.visibility = View.VISIBLE
        instructionTv.visibility = View.VISIBLE
        infoTv.visibility = View.GONE
        yesNoLayout.visibility = View.GONE
        buttonOneTv.visibility = View.INVISIBLE
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            buttonTwoTv.visibility = View.INVISIBLE
        } else {
            buttonTwoTv.visibility = View.VISIBLE
        }
        itemNameTv.text = "Remove Container"
        instructionTv.text = "Remove the glass from glass tray to continue"
        buttonTwoTv.text = "Stop"

    }

    /**
     * Used when "202,401" arrives with the device still connected. No button is shown, so the
     * screen waits for further replies.
     */
    private fun showProcessCancelScreen() {
        itemNameTv.visibility = View.VISIBLE
        instructionTv.visibility = View.VISIBLE
        infoTv.visibility = View.GONE
        yesNoLayout.visibility = View.GONE
        buttonOneTv.visibility = View.INVISIBLE
        buttonTwoTv.visibility = View.INVISIBLE
        itemNameTv.text = "Process Cancelled"
        instructionTv.text = "Remove the glass from the glass tray to continue."

        // The event reports a cancelled clean only when cleaning followed a flush; every other
        // case is reported as a cancelled flush.
        if (isFromContinueCleanUp) {
            runOnUiThread {
                stationCleaningCancelledCustomEvent()
            }
        } else {
            runOnUiThread {
                stationFlushCancelledCustomEvent()
            }
        }
    }

    /**
     * Used when the device is no longer connected. Setting isContinueFromCancel makes Continue
     * return to station selection.
     */
    private fun showProcessCancelWithButtonScreen() {
        itemNameTv.visibility = View.VISIBLE
        instructionTv.visibility = View.VISIBLE
        infoTv.visibility = View.GONE
        yesNoLayout.visibility = View.GONE
        buttonOneTv.visibility = View.INVISIBLE
        buttonTwoTv.visibility = View.VISIBLE
        itemNameTv.text = "Process Cancelled"
        instructionTv.text = "Remove the glass from the glass tray to continue."
        buttonTwoTv.text = "Continue"
        isContinueFromCancel = true
    }

    private fun showDispensingScreen() {
        itemNameTv.visibility = View.VISIBLE
        instructionTv.visibility = View.GONE
        infoTv.visibility = View.VISIBLE
        yesNoLayout.visibility = View.GONE
        buttonOneTv.visibility = View.VISIBLE
        buttonTwoTv.visibility = View.VISIBLE
        // The Stop handler compares against this exact label to decide whether to send "227,222,".
        itemNameTv.text = "Dispensing from station"
        infoTv.text = getString(R.string.pauseInstruction)
        buttonOneTv.text = "Pause"
        buttonTwoTv.text = "Stop"

        // A flush is recorded only when the timer step was not pending and the session is neither
        // a cleanup nor a cleaning that follows a flush; otherwise a clean is recorded.
        if (!isTimeLayoutVisible && !isFromStationCleanUp && !isFromContinueCleanUp) {
            Config.flushActivity(this, Config.getWhichDeviceSelectFromStationId(whichStationSelected)!!)
        } else {
            Config.cleanActivity(this, Config.getWhichDeviceSelectFromStationId(whichStationSelected)!!)
        }
    }

    /**
     * Updates the station through Config and asks for the station list again, which success writes
     * to the database. It then offers cleaning through continueTv.
     */
    private fun showProcessCompletedFlushScreen() {

        Config.updateStations(this, stationNameTv.text.toString())
        (activity as BaseActivity).getStationsWithDeviceName(this, "getStations")

        val stationModelList = AppDatabase.getDatabase(this)?.stationDao()?.all


        if (stationModelList != null && stationModelList.isNotEmpty()) {

            val uniqueAlcoholidlist = stationModelList.map { it.ingredient }.toSet()

            // Drops every unmatched ingredient that a stored station still holds. For example,
            // [rum, gin] with gin in a station becomes [rum].
            unMatchedIngredients.removeAll { it.ingredient in uniqueAlcoholidlist }

        }

        stationProcessTv.text = "Flushing Completed"
        stationProcessTv.setTextColor(ContextCompat.getColor(this, R.color.progress_green))

        itemNameTv.visibility = View.VISIBLE
        instructionTv.visibility = View.GONE
        infoTv.visibility = View.VISIBLE
        continueTv.visibility = View.VISIBLE
        buttonOneTv.visibility = View.GONE
        buttonTwoTv.visibility = View.GONE
        Config.flushActivity(this, Config.getWhichDeviceSelectFromStationId(whichStationSelected)!!)
        monitorStationFlushCustomEvent()
        itemNameTv.text = "Process Completed"
        // Appends the current station label, such as "Station C", to the resource text.
        infoTv.text = String.format(getString(R.string.continueToCleanProcess) + " " + whichDeviceSelect())
    }

    /**
     * Deletes the station through Config, fetches the station list after 1000 ms, and redraws
     * after 3000 ms. Outside a cleanup session it may then ask about flushing a perishable
     * station.
     */
    private fun showProcessCompletedScreen() {

        Config.deleteStations(this, stationNameTv.text.toString())
        Handler(Looper.getMainLooper()).postDelayed({ (activity as BaseActivity).getStationsWithDeviceName(this, "getStations") }, 1000)

        Handler(Looper.getMainLooper()).postDelayed({

            stationProcessTv.text = "Cleaning Completed"
            stationProcessTv.setTextColor(ContextCompat.getColor(this, R.color.progress_green))

            itemNameTv.visibility = View.VISIBLE
            instructionTv.visibility = View.GONE
            infoTv.visibility = View.GONE
            yesNoLayout.visibility = View.GONE
            buttonOneTv.visibility = View.GONE
            buttonTwoTv.visibility = View.VISIBLE
            itemNameTv.text = "Process Completed"

            monitorStationCleaningCustomEvent()

            run screen@{
                if (!isFromStationCleanUp) {

                    if (perishableStationsList.isNotEmpty() && perishableStationsList.size > 1) {
                        if (perishableStationsList.last() == stationNameTv.text.toString()) {
                            perishableStationsList.remove(stationNameTv.text.toString())
                        }
                    }

                    // Each call clears perishableStationsList and may reassign
                    // whichStationSelected. The cleanActivity call at the end reads that field
                    // after these calls.
                    if (checkPerishableIngredientsInStationsDialog()) {
                        if (perishableStationsList.last() != stationNameTv.text.toString()) {
                            infoTv.visibility = View.VISIBLE
                            buttonTwoTv.visibility = View.GONE
                            yesNoLayout.visibility = View.VISIBLE
                            // Names the listed station, for example "Press yes to proceed to Flush
                            // Station B".
                            infoTv.text = String.format("Press yes to proceed to Flush " + perishableStationsList.last())
                            return@screen
                        }
                    }

                    if (!checkPerishableIngredientsInStationsDialog() && checkPerishableIngredientsInStationsDialog()) {
                        buttonTwoTv.text = "Finish"
                    } else {
                        infoTv.visibility = View.VISIBLE
                        buttonTwoTv.visibility = View.GONE
                        yesNoLayout.visibility = View.VISIBLE
                        // The flush prompt and the resource question are the two texts that the
                        // yes and no handlers tell apart.
                        if (checkPerishableIngredientsInStationsDialog()) {
                            infoTv.text = String.format("Press yes to proceed to Flush " + perishableStationsList.last())
                        } else {
                            infoTv.text = getString(R.string.like_to_flush_and_clean_other_stations)
                        }
                    }

                } else {
                    buttonTwoTv.text = "Finish"
                }
            }

            // Passes whatever station number whichStationSelected holds at this point, after the
            // perishable checks above.
            Config.cleanActivity(this, Config.getWhichDeviceSelectFromStationId(whichStationSelected)!!)
        }, 3000)
    }

    /**
     * Returns true for the first stored station whose ingredient is perishable and whose updated
     * timestamp is earlier than the current UTC time. Failing that, it returns true for the first
     * unmatched ingredient. It lists that station and makes it the selected one. If the station
     * table is empty it returns false, even when unmatched ingredients remain.
     */
    private fun checkPerishableIngredientsInStationsDialog(): Boolean {
        perishableStationsList.clear()
        // Throws if the database or the query result is null.
        val stationModelList: List<StationModel> = AppDatabase.getDatabase(this)?.stationDao()?.all!!
        if (stationModelList.isNotEmpty()) {
            for (stationModel in stationModelList) {
                stationModel.perishable = AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getPerishableById(stationModel.ingredient)
                // A null perishable lookup throws here; non-perishable stations are skipped.
                if (!stationModel.perishable!!) {
                    continue
                }
                // The first station whose ingredient is perishable and whose updated timestamp is
                // earlier than the current UTC time is listed.
                if (Config.getMillisFromTimeStamp(stationModel.updated) < Config.getCurrentMillisForUTC()) {
                    // station_name must be a number from 1 to 6. For example, "3" adds "Station C"
                    // and selects 3, while a non-numeric value throws.
                    stationModel.station_name!!.let {
                        if (stationNames.contains(stationNames[it.toInt() - 1])) {
                            perishableStationsList.add("Station " + stationNames[it.toInt() - 1])
                            whichStationSelected = it.toInt()
                        }
                    }
                    return true
                }
            }

            if (unMatchedIngredients.isNotEmpty()) {
                for (stationModel in unMatchedIngredients) {
                    stationModel.station_name!!.let {
                        if (stationNames.contains(stationNames[it.toInt() - 1])) {
                            perishableStationsList.add("Station " + stationNames[it.toInt() - 1])
                            whichStationSelected = it.toInt()
                        }
                    }
                    // Returns after the first unmatched entry, so later entries are not examined.
                    return true
                }
            }

            return false
        }

        return false
    }

    /**
     * The only choice is OK, which closes the activity, because the dialog cannot be cancelled.
     */
    private fun showBluetoothDisconnected() {
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert)
            .setMessage("The Barsys360 is disconnected, please connect to the Barsys360 to further process.")
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }


    /**
     * Only the "getStations" reply is handled. A non-empty list replaces the whole local station
     * table after validation and conversion, and an empty list clears it. Replies for other nodes
     * are ignored.
     */
    override fun success(result: JsonElement?, node: String?) {
        if (node.equals("getStations", ignoreCase = true)) {
            val stationModel = StationModel()
            val stationModelList = stationModel.getAllStations(result!!)
            if (stationModelList.isNotEmpty()) {
                if (validatestatedata(stationModelList, this)) {
                    val stationModellistupdated = stationModelList.map { Constants.convertIfAlphabetical(it) }
                    if (stationModellistupdated.isNotEmpty()) {
                        AppDatabase.getDatabase(this)?.stationDao()!!.deleteAll()
                        AppDatabase.getDatabase(this)?.stationDao()!!.insertAll(stationModellistupdated)
                    }
                }
            } else {
                AppDatabase.getDatabase(this)?.stationDao()!!.deleteAll()
            }
        }
    }

    /**
     * For each station above 750.0 it sends a "PutStations" update with a new model capped at
     * 750.0 that copies the other fields. The list itself is not changed, so the caller stores the
     * original quantities. It always returns true.
     */
    private fun validatestatedata(stationModelList: ArrayList<StationModel>, activity: Activity?): Boolean {
        for (i in 0 until stationModelList.size) {
            var m = StationModel()
            if (stationModelList[i].quentity > 750.0) {
                m.quentity = 750.0
                m.id = stationModelList[i].id
                m.fkUserId = stationModelList[i].fkUserId
                m.ingredient = stationModelList[i].ingredient
                m.device_name = stationModelList[i].device_name
                m.station_name = stationModelList[i].station_name
                m.type = stationModelList[i].type
                (activity as BaseActivity).updateStations(activity, m, "PutStations")
            }
        }

        return true
    }

    /**
     * Tracks a cleaning that ended without completion, with the user id from preferences, the
     * connected device name, the station label and the current epoch time in milliseconds.
     */
    fun stationCleaningCancelledCustomEvent() {
        val userId = Config.getPrefInt("userId").toString()

        val campaign = CustomEvent.newBuilder("360_cleaning_station_without_complition")
        campaign.addProperty("User_id", userId)
        campaign.addProperty("Device_id", connectedDeviceName)
        campaign.addProperty("Station", stationNameTv.getText().toString())
        campaign.addProperty("Date", System.currentTimeMillis())
        val customEvent = campaign.build()
        customEvent.track()

    }

    /**
     * Same properties as the cleaning event, reported when a flush ends without completion.
     */
    fun stationFlushCancelledCustomEvent() {
        val userId = Config.getPrefInt("userId").toString()

        val campaign = CustomEvent.newBuilder("360_flush_station_without_complition")
        campaign.addProperty("User_id", userId)
        campaign.addProperty("Device_id", connectedDeviceName)
        campaign.addProperty("Station", stationNameTv.getText().toString())
        campaign.addProperty("Date", System.currentTimeMillis())
        val customEvent = campaign.build()
        customEvent.track()

    }

    /**
     * Tracked from showProcessCompletedScreen after its 3000 ms delay, using the station label
     * shown at that moment.
     */
    fun monitorStationCleaningCustomEvent() {
        val userId = Config.getPrefInt("userId").toString()

        val campaign = CustomEvent.newBuilder("360_cleaning_station")
        campaign.addProperty("User_id", userId)
        campaign.addProperty("Device_id", connectedDeviceName)
        campaign.addProperty("Station", stationNameTv.getText().toString())
        campaign.addProperty("Date", System.currentTimeMillis())
        val customEvent = campaign.build()
        customEvent.track()

    }

    /**
     * Tracked when the flush-completed screen is drawn, with the same four properties as the other
     * events.
     */
    fun monitorStationFlushCustomEvent() {
        val userId = Config.getPrefInt("userId").toString()

        val campaign = CustomEvent.newBuilder("360_flush_station")
        campaign.addProperty("User_id", userId)
        campaign.addProperty("Device_id", connectedDeviceName)
        campaign.addProperty("Station", stationNameTv.getText().toString())
        campaign.addProperty("Date", System.currentTimeMillis())
        val customEvent = campaign.build()
        customEvent.track()

    }
}
