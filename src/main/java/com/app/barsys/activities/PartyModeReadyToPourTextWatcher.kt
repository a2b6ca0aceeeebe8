package com.app.barsys.activities

import android.text.Editable
import android.text.TextWatcher

import com.app.barsys.utils.EditTextBackEvent

class PartyModeReadyToPourTextWatcher(
    private val previousEditText: EditTextBackEvent,
    private val nextEditText: EditTextBackEvent,
    private val editText: EditTextBackEvent
) : TextWatcher {
    
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An empty box means the digit was deleted. Focus goes back with the caret at the end.
        if (s.isEmpty()) {

            //User delete the string
            //Set focus to the previous edit text
            previousEditText.requestFocus()
            // Throws if the previous box has null text.
            previousEditText.setSelection(previousEditText.text!!.length)
        } else if (s.length > 1 && nextEditText.text.toString() != s.toString()) {

            //User writes multiple number at same time
            //Set focus in next edit text field
            val oldText = s.subSequence(0, 1)
            // For example, the box holds "3" and the user types "7", giving "37". This box keeps
            // "3" and the next box gets "7". The setText calls fire this watcher again with one
            // character, which matches neither branch.
            val nextNumber = s[1]
            editText.setText(oldText)
            nextEditText.setText(nextNumber.toString())
            nextEditText.setSelection(nextEditText.text!!.length)
            nextEditText.requestFocus()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
