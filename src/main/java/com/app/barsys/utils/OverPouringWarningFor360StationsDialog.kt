/*
 * Shows a full-screen over-pouring warning as soon as it is built. When the user taps the button,
 * it hands the caller's station value back through OpenStation. If the do-not-remind box is
 * checked at that moment, two values from Config are first saved under setSevenDaysAfterTime and
 * setOneDayHoursAfterTime.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import com.app.barsys.R

class OverPouringWarningFor360StationsDialog(context: Context, setIntent: Int, openStation: OpenStation) : Dialog(context) {
    /**
     * Holds 1 while the checkbox is checked and 0 otherwise. It is read only when the button is
     * tapped.
     */
    private var hideForSevenDays = 0
    private val dialog: Dialog = this

    init {
        dialog.setContentView(R.layout.dialog_overpouring_warning)
        dialog.window?.setBackgroundDrawableResource(R.color.transparant)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val btnGotIt = findViewById<AppCompatButton>(R.id.btnGotIt)
        val cbDoNotRemind = findViewById<CheckBox>(R.id.cbDoNotRemind)

        btnGotIt.setOnClickListener {
            if (hideForSevenDays == 1) {
                val sevenDaysAfterDate = Config.getSevenDaysAfterDate()
                val oneDayHoursAfterDate = Config.set24HoursForOverPouring()
                Config.setPrefLong("setSevenDaysAfterTime", sevenDaysAfterDate)
                Config.setPrefLong("setOneDayHoursAfterTime", oneDayHoursAfterDate)
            }
            // The callback runs whether or not the box was checked. Closing with back, which the
            // default cancelable setting still allows, skips it.
            openStation.openStation(setIntent)
            dialog.dismiss()
        }

        cbDoNotRemind.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                hideForSevenDays = 1
            } else {
                hideForSevenDays = 0
            }
        }

        dialog.show()
    }

    /**
     * Implemented by the caller to open the station. It receives the setIntent value from the
     * constructor unchanged.
     */
    interface OpenStation {
        fun openStation(intentSet:Int)
    }
}
