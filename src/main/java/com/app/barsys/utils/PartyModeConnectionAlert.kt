/*
 * Shows an alert, which the user cannot cancel, asking to connect the 360 device for party mode.
 * The note text is picked at show time from BarsysApplication.whichDeviceSelect. Connect drives
 * the host HomeActivity: with a live Bluetooth connection and whichDeviceSelect at 0 it first
 * disconnects the coaster and then opens the 360 scan dialog. With no connection it opens the scan
 * dialog at once. Connect leaves the alert open; only Cancel dismisses it.
 */
package com.app.barsys.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.services.BluetoothService

class PartyModeConnectionAlert(context: Context) : Dialog(context) {

    private lateinit var tvNote: TextView

    private val dialog : PartyModeConnectionAlert = this

    init {
        setContentView(R.layout.dialog_party_mode_connection)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(R.color.transparant)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
        setClickListener(context)
        setCancelable(false)

    }

    private fun initViews()
    {
        tvNote = findViewById(R.id.tvNote)

    }

    // Uses the context the dialog was created with, which is the hosting HomeActivity
    private fun setClickListener(context: Context)
    {
        findViewById<AppCompatButton>(R.id.btnConnect).setOnClickListener {

            if(BluetoothService.mBindedService != null && BluetoothService.mBindedService?.btConnect!!)
            {
                if(BarsysApplication.whichDeviceSelect == 0)
                {
                    (context as HomeActivity).disconnectCoasterForPartyMode()
                    // The one-second delay on the main looper gives the coaster disconnect time
                    // before the scan dialog opens. With a connection and any whichDeviceSelect
                    // other than 0, the tap does nothing.
                    Handler(Looper.getMainLooper()).postDelayed({
                        (context as HomeActivity).openBtScanDialogFor360(true)
                    },1000)
                }
            } else {
                (context as HomeActivity).openBtScanDialogFor360(true)

            }
        }
        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
           if(dialog.isShowing)
           {
               hideDialog()
           }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDialog()
    {
        // The text is chosen here rather than in init, so it follows the selection that is current
        // at each show.
        if(BarsysApplication.whichDeviceSelect == 0)
            tvNote.text  = context.getString(R.string.str_connected_to_coaster_instead_to_360)
        else{
            tvNote.text  = context.getString(R.string.str_connect_barsys_360_to_access_party_mode)
        }
        dialog.show()
    }
    fun hideDialog()
    {
        dialog.dismiss()
    }

}
