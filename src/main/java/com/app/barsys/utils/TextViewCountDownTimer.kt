/*
 * Counts down in one-second ticks, writing whole remaining seconds as 00:SS (45000 ms left shows
 * 00:45), then 00:00 on finish.
 */
package com.app.barsys.utils

import android.os.CountDownTimer
import android.widget.TextView

class TextViewCountDownTimer(millisInFuture :Long,private val textView: TextView) : CountDownTimer(millisInFuture,1000) {

    override fun onTick(millisUntilFinished: Long) {
        textView.text = String.format("00:%02d", (millisUntilFinished/1000).toInt())
    }

    override fun onFinish() {
        textView.text="00:00"
    }
}
