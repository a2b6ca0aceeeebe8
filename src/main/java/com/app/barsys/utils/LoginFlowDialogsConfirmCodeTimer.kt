/*
 * Counts down 30 seconds in one-second ticks, writing the remaining seconds into timerTv. When the
 * count ends, it hides the timer and recolors and enables resendCodeTv so the code can be
 * requested again.
 */
package com.app.barsys.utils

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import com.app.barsys.R

class LoginFlowDialogsConfirmCodeTimer internal constructor(timerTv: TextView, resendCodeTv: TextView,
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


    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the milliseconds: 12,400 ms shows "00:12 sec", while 9,400 ms
        // shows "00:9 sec" with no leading zero.
        timerTv.text = "00:" + millisUntilFinished / 1000 + " sec"
        Log.e("checkTimer", "onTick: beforeTap" )
    }


    override fun onFinish() {
        timerTv.visibility = View.GONE
        resendCodeTv.setTextColor(context.resources.getColor(R.color.text_color_dark_orange))
        resendCodeTv.isEnabled = true
    }
}
