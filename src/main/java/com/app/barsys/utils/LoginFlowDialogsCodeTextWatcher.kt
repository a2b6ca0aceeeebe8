/*
 * Moves focus along a row of one-character code fields as the user types. Emptying the watched
 * field sends focus and the cursor to the end of the previous field. When the field gets a second
 * character, it keeps the first, and the second goes to the next field, which then takes focus.
 */
package com.app.barsys.utils

import android.text.Editable
import android.text.TextWatcher

class LoginFlowDialogsCodeTextWatcher internal constructor(previousEditText: EditTextBackEvent, nextEditText: EditTextBackEvent, typeEditText: EditTextBackEvent) :
    TextWatcher {

    private val previousEditText: EditTextBackEvent
    private val nextEditText: EditTextBackEvent
    private val editText: EditTextBackEvent

    init {
        this.previousEditText = previousEditText
        this.nextEditText = nextEditText
        this.editText = typeEditText
    }

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An empty field, as after a backspace, moves focus back, and setSelection at the text
        // length puts the cursor after the last character.
        if (s.isEmpty()) {
            previousEditText.requestFocus()
            previousEditText.setSelection(previousEditText.text!!.length)
        } else if (s.length > 1 && (nextEditText.text.toString() != s.toString())) {
            // Keep the first character here and move the overflow into the next field
            val firstChar = s.subSequence(0, 1)
            // Only the second character moves on: with "478" this field keeps "4", the next field
            // gets "7" and the "8" is dropped.
            val newLastChar = s[1]
            editText.setText(firstChar)
            nextEditText.setText(newLastChar.toString())
            nextEditText.setSelection(nextEditText.text!!.length)
            nextEditText.requestFocus()
        }
    }
}
