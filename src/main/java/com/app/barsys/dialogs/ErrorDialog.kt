/*
 * Shows a centered error popup that cannot be cancelled. All the work goes through an inner Dialog
 * set up in init, so the ErrorDialog instance itself is never shown by these methods. showerror
 * sets the text and shows the inner dialog, and the okay button or hideerror closes it.
 */
package com.app.barsys.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R

class ErrorDialog(context: Context) : Dialog(context) {
    private val dialog: Dialog = Dialog(context)
    lateinit var message: TextView

    init {
        dialog.setContentView(R.layout.errordialog_layout)
        val okay = dialog.findViewById<TextView>(R.id.okaybtn)
        message = dialog.findViewById<View>(R.id.message) as TextView
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Wraps the background drawable with a 60-pixel inset on every side, so it sits inside the
        // window edges.
        val inset = InsetDrawable(
            ResourcesCompat.getDrawable(context.resources, R.drawable.dialogbg, null), 60
        )
        dialog.window!!.setBackgroundDrawable(inset)
        dialog.window?.setGravity(Gravity.CENTER)

        // Both options are turned off, so only the okay button or hideerror can close the popup.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        okay.setOnClickListener {
            dialog.dismiss() // Close the dialog
        }
    }

    fun showerror(validationMessage: String) {
        message.text = validationMessage
        dialog.show()
    }

    fun hideerror() {
        dialog.dismiss()
    }
}
