/*
 * Types into a real EditText that carries only IntegerInputFilter, one append at a time, and
 * checks what the filter lets through.
 */
package com.app.barsys.utils

import android.text.InputFilter
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quantity field of SelectQuantityActivity takes at most four digits, and digits only. */
@RunWith(RobolectricTestRunner::class)
class IntegerInputFilterTest {
    @Test
    fun quantityFieldKeepsUpToFourDigits() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        field.filters = arrayOf<InputFilter>(IntegerInputFilter())
        field.append("12")
        field.append("34")
        // The fifth character is dropped even though it is a digit.
        field.append("5")
        field.append("x")
        assertEquals("1234", field.text.toString())
        field.setText("")
        // The assertion expects all of "-1" to be refused, not only its sign.
        field.append("-1")
        assertEquals("", field.text.toString())
    }
}
