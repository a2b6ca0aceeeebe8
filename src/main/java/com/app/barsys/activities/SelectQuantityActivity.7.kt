package com.app.barsys.activities

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View.OnKeyListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.dialogs.ErrorDialog
import com.shawnlin.numberpicker.NumberPicker

class SelectQuantityActivity : BaseActivity() {

    private var mlValueOfConversion: Double = 0.0
    private var ozValueOfConversion: Double = 0.0

    private var isMlSelect: Boolean = true

    private var checkozMlValidation: Boolean = true

    var isFromStation: Boolean = false

    private var isGarnishSelect: Int = -1



    private lateinit var errorDialog: ErrorDialog

    private lateinit var etDottedSelector: EditText
    private lateinit var dotPicker: NumberPicker
    private lateinit var etQuantitySelector: EditText


    private fun editTextActionDelete() {
        etQuantitySelector.setOnKeyListener(OnKeyListener { view, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                ozValueOfConversion = 0.0
                mlValueOfConversion = 0.0
            }
            false
        })
        etDottedSelector.setOnKeyListener(OnKeyListener { view, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                ozValueOfConversion = 0.0
                mlValueOfConversion = 0.0
            }
            false
        })
    }


    private fun editTextActionDone() {
        etQuantitySelector.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mlSelectionDone()
                handled = true
            }
            // Only Done is consumed, so other IME actions keep their default handling.
            handled
        }
        etDottedSelector.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ozSelectionDone()
                handled = true
            }
            handled
        }
    }


    private fun setDotPickerValues() {
        // Expands a single typed digit to tens, so "3" becomes 30 on the picker and "30" in the
        // field. Empty text resets to 00, and any other text is left as it is.
        if (etDottedSelector.text.isNotEmpty()) {
            if (etDottedSelector.text.toString() == "0") {
                dotPicker.value = 0
                // setText fires the text watchers, which clear both conversion values.
                etDottedSelector.setText("00")
            } else if (etDottedSelector.text.toString() == "1") {
                dotPicker.value = 10
                etDottedSelector.setText("10")
            } else if (etDottedSelector.text.toString() == "2") {
                dotPicker.value = 20
                etDottedSelector.setText("20")
            } else if (etDottedSelector.text.toString() == "3") {
                dotPicker.value = 30
                etDottedSelector.setText("30")
            } else if (etDottedSelector.text.toString() == "4") {
                dotPicker.value = 40
                etDottedSelector.setText("40")
            } else if (etDottedSelector.text.toString() == "5") {
                dotPicker.value = 50
                etDottedSelector.setText("50")
            } else if (etDottedSelector.text.toString() == "6") {
                dotPicker.value = 60
                etDottedSelector.setText("60")
            } else if (etDottedSelector.text.toString() == "7") {
                dotPicker.value = 70
                etDottedSelector.setText("70")
            } else if (etDottedSelector.text.toString() == "8") {
                dotPicker.value = 80
                etDottedSelector.setText("80")
            } else if (etDottedSelector.text.toString() == "9") {
                dotPicker.value = 90
                etDottedSelector.setText("90")
            }
        } else {
            dotPicker.value = 0
            etDottedSelector.setText("00")
        }
    }

    private fun editTextKeyPressed() {
        // A view keeps only one key listener, so this and editTextActionDelete replace each other
        // depending on call order. Here any key clears the conversions.
        etQuantitySelector.setOnKeyListener { v, keyCode, event ->
            ozValueOfConversion = 0.0
            mlValueOfConversion = 0.0
            // Returning false lets the key still reach the EditText.
            false
        }

        etDottedSelector.setOnKeyListener { v, keyCode, event ->
            ozValueOfConversion = 0.0
            mlValueOfConversion = 0.0
            false
        }
    }

    private fun editTextTextChange() {
        etQuantitySelector.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Any edit invalidates the cached conversions, so both drop to 0.0 until recomputed.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                mlValueOfConversion = 0.0
                ozValueOfConversion = 0.0
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        etDottedSelector.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                mlValueOfConversion = 0.0
                ozValueOfConversion = 0.0
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }


    fun checkMinimumMLOzValidation(qty: String): Boolean {
        Log.e("TAG", "checkMinimumMLOzValidation: $isGarnishSelect")
        Log.e("TAG", "checkMinimumMLOzValidation: $isFromStation")
        Log.e("TAG", "checkMinimumMLOzValidation: $checkozMlValidation")
        // These two checks apply only outside station mode and when isGarnishSelect is not 0. For
        // example, 4 ml with isGarnishSelect of -1 fails here.
        return if (!isFromStation && qty.toDouble() < 6.0 && qty.toDouble() > 0 && isMlSelect && isGarnishSelect != 0) {
            errorDialog.showerror(getString(R.string.minimum_quantity_allowed_in_ml))
            true
        } else if (!isFromStation && qty.toDouble() < 0.2 && qty.toDouble() > 0 && !isMlSelect && isGarnishSelect != 0) {
            errorDialog.showerror(getString(R.string.minimum_quantity_allowed_in_oz))
            true
        } else if (qty.toDouble() < 6.0 && qty.toDouble() > 0 && isMlSelect && checkozMlValidation) {
            errorDialog.showerror(getString(R.string.minimum_quantity_allowed_in_ml))
            true
        } else if (qty.toDouble() < 0.2 && qty.toDouble() > 0 && !isMlSelect && checkozMlValidation) {
            errorDialog.showerror(getString(R.string.minimum_quantity_allowed_in_oz))
            true
        } else false
    }

}
