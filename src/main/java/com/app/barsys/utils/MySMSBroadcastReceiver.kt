/*
 * Receives the SMS Retriever broadcast and forwards its outcome to whatever listener is attached.
 * A SUCCESS status hands the listener the consent Intent, which the caller launches to ask the
 * user for the message. TIMEOUT calls onFailure. With no listener set, nothing happens.
 */
package com.app.barsys.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {
    interface SmsBroadCastReceiverListener {
        fun onSuccess(message: Intent?)
        fun onFailure()
    }
    var smsBroadCastReceiverListener: SmsBroadCastReceiverListener? = null
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            // as? yields null when the status extra is missing or of another type. A null status,
            // or any other code, matches neither branch, so nothing is reported.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Consent intent for reading the SMS
                    val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadCastReceiverListener?.onSuccess(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                        smsBroadCastReceiverListener?.onFailure()
                }
            }
        }
    }
}
