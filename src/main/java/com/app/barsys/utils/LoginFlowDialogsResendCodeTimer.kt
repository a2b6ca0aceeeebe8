/*
 * Runs the same 30-second countdown as LoginFlowDialogsConfirmCodeTimer, logging "afterTap" on
 * each tick instead. On finish it hides the timer and recolors and enables the resend label.
 */
package com.app.barsys.utils

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity

class LoginFlowDialogsResendCodeTimer internal constructor(timerTv: TextView, resendCodeTv: TextView,
                                                           context: Context) :
    CountDownTimer(30000, 1000) {

    val timerTv: TextView
    val resendCodeTv: TextView
    val context: Context

    init {
        this.timerTv = timerTv
        this.resendCodeTv = resendCodeTv
        this.context = context
    }

    public override fun onTick(millisUntilFinished: Long) {
        // Example: 25,700 ms left shows "00:25 sec", and 5,100 ms shows "00:5 sec".
        timerTv.setText("00:" + millisUntilFinished / 1000 + " sec")
        Log.e("checkTimer", "onTick: afterTap" )
    }

    public override fun onFinish() {
        timerTv.setVisibility(View.GONE)
        // The context must be a BaseActivity, or this cast throws ClassCastException when the
        // countdown ends.
        resendCodeTv.setTextColor((context as BaseActivity).resources.getColor(R.color.text_color_dark_orange))
        resendCodeTv.setEnabled(true)
    }
}
