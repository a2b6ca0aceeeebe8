/*
 * Prompt on an inner Dialog styled with MyCustomTheme that logs a screen view to Urban Airship
 * analytics when it is constructed and offers to open BarsysMixOrder360Activity. Callers open it
 * with showdialog. Both next and skip dismiss it, and only next launches the activity.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.app.barsys.R
import com.app.barsys.activities.BarsysMixOrder360Activity
import com.urbanairship.UAirship

class FreeMixerDialog(context: Context) : android.app.Dialog(context) {

    private val dialog = Dialog(context, R.style.MyCustomTheme)

    init {
        val view = layoutInflater.inflate(R.layout.fragment_free_mixer, null, false)
        dialog.setContentView(view)
        // Tracking runs in init, so each construction logs one view even if the dialog is never
        // shown.
        UAirship.shared().analytics.trackScreen(this.javaClass.simpleName)
        val nextButton = view.findViewById<AppCompatButton>(R.id.nextBtn)
        val skipTv = view.findViewById<TextView>(R.id.skipTv)

        dialog.setCanceledOnTouchOutside(false)
        nextButton.setOnClickListener {
            hidedialog()
            val i = Intent(context, BarsysMixOrder360Activity::class.java)
            context.startActivity(i)
        }
        skipTv.setOnClickListener {
            hidedialog()
        }
    }

    fun showdialog() {
        dialog.show()
    }

    fun hidedialog() {
        dialog.dismiss()
    }
}
