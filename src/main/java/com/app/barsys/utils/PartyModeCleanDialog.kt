/*
 * Shows a centered prompt to clean stations before party mode, which the user cannot cancel. The
 * constructor inflates the layout first, then binds views, attaches button listeners and fills the
 * note text, in that order because each step reads what the one before set up. Clean hides the
 * dialog and opens station selection only when the bound Bluetooth service reports a connection.
 * Cancel hides it and hands control back through the optional listener.
 */
package com.app.barsys.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat.startActivity
import com.app.barsys.R
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.services.BluetoothService

class PartyModeCleanDialog(context: Context, private val openPartyModeCleanDialog: OpenPartyModelDialog? = null) : Dialog(context) {

    private lateinit var tvNote: TextView

    private val dialog : PartyModeCleanDialog = this

    init {
        setContentView(R.layout.dialog_party_mode_clean)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(R.color.transparant)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
        setClickListener()
        initData()
        // Back press and outside taps cannot close it, so the two buttons are the only way out.
        setCancelable(false)
    }

    private fun initViews()
    {
        tvNote = findViewById(R.id.tvNote)

    }

    private fun setClickListener()
    {
        findViewById<AppCompatButton>(R.id.btnClean).setOnClickListener {
            hideDialog()
            if(BluetoothService.mBindedService != null && BluetoothService.mBindedService?.btConnect!!)
            openStationSelectionActivity()
        }
        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
           // The isShowing check lets only the first Cancel tap run the callback; a second tap
           // after dismissal does nothing.
           if(dialog.isShowing)
           {
               hideDialog()
               openPartyModeCleanDialog?.openPartyModeDialogCallback()
           }
        }
    }

    private fun openStationSelectionActivity()
    {
        val intent = Intent(context, StationSelectionActivity::class.java)
        intent.putExtra("isFromStationCleanUp", false)
        startActivity(context,intent,null)
    }

    @SuppressLint("SetTextI18n")
    private fun initData()
    {
        tvNote.text = context.getString(R.string._barsys_360_requires_cleaning)
    }

    fun showDialog()
    {
        dialog.show()
    }
    fun hideDialog()
    {
        dialog.dismiss()
    }

    @Suppress("unused")
    interface OpenPartyModelDialog
    {
        fun openPartyModeDialogCallback()
    }

}
