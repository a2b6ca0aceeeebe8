/*
 * Builds a non-cancelable warning with a caller-supplied message and button label and shows it
 * from the constructor, so callers don't call show themselves. Back presses and outside taps can't
 * close it; only the button can.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import android.widget.TextView
import com.app.barsys.R

class OpenWarningDialog(context: Context, text: String, btn_text: String) : Dialog(context) {
    private val dialog: Dialog = this

    private val context: Context = context
    private val mContext: Context = context

    init {
        dialog.setContentView(R.layout.dialog_warning_for_party_mode_ingredients)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparant)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val btnDismiss = dialog.findViewById<AppCompatButton>(R.id.btnNext)
        val tvInfo = dialog.findViewById<TextView>(R.id.tvPartyModeWarningInfo)

        tvInfo.text = text
        btnDismiss.text = btn_text

        btnDismiss.setOnClickListener {
            // Both branches end in a dismiss. The exact label Continue dismisses directly, and any
            // other label goes through hideDialog, which does the same.
            if (btn_text.equals("Continue")) {
                dialog.dismiss()
            } else {
                hideDialog()
            }
        }

        dialog.setCancelable(false)
        // Showing from init means the dialog is on screen before the constructor returns, with
        // everything above already set up.
        showDialog()
    }

    fun showDialog() {
        dialog.show()
    }

    fun hideDialog() {
        dialog.dismiss()
    }
}
