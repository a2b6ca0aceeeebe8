/*
 * Callback for the Back-key and Done events of EditTextBackEvent.
 */
package com.app.barsys.utils

interface EditTextImeBackListener {
    fun onImeBack(ctrl: EditTextBackEvent?, text: String?)
}
