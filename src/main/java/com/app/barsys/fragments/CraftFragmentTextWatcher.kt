/*
 * Moves focus along a chain of one-character fields: clearing a field jumps back to the previous
 * one, and a second typed character is split off into the next field.
 */
package com.app.barsys.fragments

import android.text.Editable
import android.text.TextWatcher
import com.app.barsys.utils.EditTextBackEvent

class CraftFragmentTextWatcher(
    private val previousEditText: EditTextBackEvent,
    private val nextEditText: EditTextBackEvent,
    private val editText: EditTextBackEvent
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            previousEditText.requestFocus()
            // Puts the cursor after the previous field's existing text; the !! throws if that text
            // is null.
            previousEditText.setSelection(previousEditText.text!!.length)
        } else if (s.length > 1 && nextEditText.text.toString() != s.toString()) {
            //some stupid stuff starts here
            //because the text wach cahnged trigger everuthing again
            val characterOneText = s.subSequence(0, 1)
            // Example: typing "4" into a field holding "3" gives s = "34", so this field keeps "3"
            // and the next field gets "4".
            val characterTwoText = s[1]
            // This re-fires this watcher with a single character, which neither branch acts on.
            editText.setText(characterOneText)
            nextEditText.setText(characterTwoText.toString())
            //setting the cursor's position is required
            nextEditText.setSelection(nextEditText.text!!.length)
            nextEditText.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
