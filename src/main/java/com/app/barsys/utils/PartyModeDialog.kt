/*
 * Shows the party mode entry dialog. Its Next button either starts the mixlist chooser or asks the
 * host to show the cleaning prompt when a loaded station has perished. Each showDialog call reruns
 * the station check and rebinds Next, so the result reflects the database at show time, not at
 * construction. The static HomeActivity.isFromPartyMode flag is set when the chooser starts and
 * cleared when the dialog is closed with the X icon. The perishable ingredients dialog reads that
 * flag to decide how station selection is launched.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.startActivity
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.PartyModeChooseMixlist
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.services.BluetoothService

class PartyModeDialog(context: Context, private val openPartyModeCleanDialog: OpenPartyModeCleanDialog? = null) : Dialog(context) {

    private lateinit var btnNext: AppCompatButton
    private val mContext = context
    private val dialog = this

    init {
        setContentView(R.layout.dialog_party_mode)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        setClickListener()
    }


    private fun setClickListener()
    {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener{
            // Closing with the icon clears the party mode flag; the Clean Stations link leaves it
            // unchanged.
            HomeActivity.isFromPartyMode = false
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.tvCleanStations).setOnClickListener{
            hideDialog()
            // Station selection opens only when the bound service is connected; otherwise the tap
            // just hides the dialog.
            if(BluetoothService.mBindedService != null && BluetoothService.mBindedService?.btConnect!!)
                openStationSelectionActivity()
        }
    }
    private fun openStationSelectionActivity()
    {
        val intent = Intent(context, StationSelectionActivity::class.java)
        intent.putExtra("isFromStationCleanUp", false)
        startActivity(context,intent,null)
    }

    private fun openActivity()
    {
        // The static flag is set before the activity starts, so it is already true when the
        // chooser and later dialogs read it.
        HomeActivity.isFromPartyMode = true
        val bundle = Bundle()
        bundle.putBoolean("isFromPartyMode",true)
        Config.startNewActivity(context , PartyModeChooseMixlist::class.java , bundle)
    }

    private fun setCustomViews()
    {
        btnNext = findViewById(R.id.btnNext)
        var isStationPerished = false

        // A station counts as perished when its ingredient is perishable, its type is "1", and
        // its updated timestamp is earlier than the current UTC millis.
        val stationsList = AppDatabase.getDatabase(context)?.stationDao()?.getAll()

        // A null or empty station list leaves isStationPerished false, so Next keeps its normal
        // look.
        if(!stationsList.isNullOrEmpty())
        {
            for(station in stationsList)
            {
                val isIngredientPerishable = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getPerishableById(station.ingredient)

                if(isIngredientPerishable == true)
                {
                    if(station.type == "1")
                    {
                        val currentSystemMilis = Config.getCurrentMillisForUTC()
                        val countStartTimeStamp = Config.getMillisFromTimeStamp(station.updated)

                        if(countStartTimeStamp < currentSystemMilis)
                        {
                            isStationPerished = true
                            // One perished station is enough, so the scan stops at the first
                            // match.
                            break
                        }

                    }
                }
            }
        }

        if(isStationPerished)
        {
            // The perished state only dims the button; it stays clickable, and its tap is routed
            // to the clean prompt instead.
            btnNext.setTextColor(ContextCompat.getColorStateList(context, R.color.faded_black))
            btnNext.alpha = 0.7f
        } else {
            btnNext.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
            btnNext.alpha = 1.0f

        }
        btnNext.setOnClickListener {
            hideDialog()
            // The listener captures isStationPerished when it is set, so a tap uses the result
            // computed in this showDialog call. With no connection, the tap only hides the dialog.
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService?.btConnect!!) {
                if(isStationPerished)
                {
                    openPartyModeCleanDialog?.openPartyModeCleanDialog()
                } else {
                    openActivity()
                }
            }
        }

    }

    fun showDialog()
    {
        setCustomViews()
        dialog.show()
    }
    fun hideDialog()
    {
        dialog.dismiss()
    }

    @Suppress("unused")
    interface OpenPartyModeCleanDialog
    {
        fun openPartyModeCleanDialog()
    }
}
