package com.app.barsys.utils

import android.text.InputFilter
import android.text.Spanned

class IntegerInputFilterTwoValues : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): String? {
        // Allow max 2 digits
        val input = dest.toString().substring(0, dstart) + source.toString() + dest.toString().substring(dend)
        val regex = "^\\d{0,2}$".toRegex() // Restrict to up to 2 digits

        return if (input.matches(regex)) {
            null // Accept the new value
        } else {
            "" // Reject invalid input
        }
    }
}
