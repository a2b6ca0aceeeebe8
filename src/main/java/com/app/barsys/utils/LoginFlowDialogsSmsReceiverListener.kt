/*
 * Passes MySMSBroadcastReceiver's result to the activity: a success launches the received intent
 * with request code SMS_CODE_RETRIVE, and a failure is only logged.
 */
package com.app.barsys.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.app.barsys.baseclass.BaseActivity

class LoginFlowDialogsSmsReceiverListener internal constructor(val context: Context?) :
    MySMSBroadcastReceiver.SmsBroadCastReceiverListener {
    override fun onSuccess(smsIntent: Intent?) {
        (context as BaseActivity).startActivityForResult(smsIntent!!, LoginFlowDialogs.SMS_CODE_RETRIVE)
    }

    override fun onFailure() {
        Log.e("checkOtp", "onFailure: ")
    }

}
