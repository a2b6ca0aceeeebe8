/*
 * Shows a non-cancelable notice after a drink is saved, built on a separately held Dialog rather
 * than on the class itself. Callers set the text and open it through showError. Either button
 * dismisses it and finishes the hosting Activity, and one of them opens MyDrinksActivity first.
 */
package com.app.barsys.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R
import com.app.barsys.activities.MyDrinksActivity

class DrinkSavedDialog(context: Context) : android.app.Dialog(context) {

    private val dialog = Dialog(context)
    lateinit var message: TextView

    init {
        dialog.setContentView(R.layout.dialog_save_drink)
        val okayBtn = dialog.findViewById<TextView>(R.id.okaybtn)
        message = dialog.findViewById(R.id.message)
        val takeMeThereBtn = dialog.findViewById<TextView>(R.id.takeMeThereBtn)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.dialogbg, null)
        // Leaves a 60-pixel transparent margin on each side of the card, since the window
        // background was cleared just above.
        val inset = InsetDrawable(drawable, 60)
        dialog.window!!.setBackgroundDrawable(inset)

        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        takeMeThereBtn.setOnClickListener {
            hideError()
            // Both click handlers cast context to Activity, so this dialog must be built with an
            // Activity context or a click throws ClassCastException.
            context.startActivity(Intent(context, MyDrinksActivity::class.java))
            (context as Activity).finish()
        }
        okayBtn.setOnClickListener {
            (context as Activity).finish()
            hideError()
        }
    }

    fun showError(validationMessage: String) {
        message.text = validationMessage
        dialog.show()
    }

    fun hideError() {
        dialog.dismiss()
    }
}
