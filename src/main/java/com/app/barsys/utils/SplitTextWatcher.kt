/*
 * Spreads typed characters across chained single-character fields. An emptied field hands focus
 * back to previousEditText with the caret at its end. Text of two or more characters keeps its
 * first character here and moves the second to nextEditText, unless that field already holds the
 * same text.
 */
package com.app.barsys.utils

import android.text.Editable
import android.text.TextWatcher

class SplitTextWatcher(
    private val previousEditText: EditTextBackEvent,
    private val nextEditText: EditTextBackEvent,
    private val editText: EditTextBackEvent
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if (s.isEmpty()) {
            previousEditText!!.requestFocus()
            previousEditText!!.setSelection(previousEditText!!.text!!.length)
            return
        } else if (s.length > 1 && nextEditText!!.text.toString() != s.toString()) {
            // Example: typing 7 into a field holding 4 gives 47, so this field becomes 4 and the
            // next field becomes 7 and takes focus; characters past the second are dropped.
            editText!!.setText(s.subSequence(0, 1))
            nextEditText!!.setText(s[1].toString())
            nextEditText!!.setSelection(nextEditText!!.text!!.length)
            nextEditText!!.requestFocus()
            return
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

}
