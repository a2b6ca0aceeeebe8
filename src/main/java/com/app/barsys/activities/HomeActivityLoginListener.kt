/*
 * Handles the login prompt's buttons: skip calls the activity's callingCommonApis, and next does
 * nothing.
 */
package com.app.barsys.activities

import com.app.barsys.utils.Commons

class HomeActivityLoginListener(private val activity: HomeActivity) : Commons.Companion.LoginAskingDialogClickListener {
    override fun onNextClicked() {
    }

    override fun onSkipClicked() {
        activity.callingCommonApis()
    }
}
