package com.app.barsys.activities

import android.text.SpannableStringBuilder
import android.widget.EditText
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.dialogs.ErrorDialog
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.shawnlin.numberpicker.NumberPicker

class SelectQuantityActivity : BaseActivity(){
    private var isMlSelect = true
    /**
     * -1 means no garnish is selected.
     */
    private var isGarnishSelect = -1
    private var mlValueOfConversion = 0.0
    private var ozValueOfConversion = 0.0
    /**
     * Two-digit labels for the fraction picker, sized for the 72 and 36 limits.
     */
    private val seventyTwoValues: Array<String> = Constants.generateTwoDigitValues(0, 72)
    private val thirtySixValues: Array<String> = Constants.generateTwoDigitValues(0, 36)

    private lateinit var quantityPicker: NumberPicker
    private lateinit var dotPicker: NumberPicker
    private lateinit var etQuantitySelector: EditText
    private lateinit var etDottedSelector: EditText
    private lateinit var errorDialog: ErrorDialog

    /**
     * Returns false when the entry is rejected (minimum check or cap exceeded, with the fields
     * clamped and an error shown) and true when it is accepted.
     */
    private fun ozSelectionDone(): Boolean {
        // Empty fields are filled with "0"/"00" first so the toInt() calls below never parse an
        // empty string; non-digit text would still throw.
        if (etQuantitySelector.text == null || etQuantitySelector.text!!.isEmpty()) {
            etQuantitySelector.text = SpannableStringBuilder("0")
            quantityPicker.value = 0
        }
        if (etDottedSelector.text == null || etDottedSelector.text!!.isEmpty()) {
            etDottedSelector.text = SpannableStringBuilder("00")
            dotPicker.value = 0
        }
        if (etQuantitySelector.text != null && etQuantitySelector.text!!.isNotEmpty()) {
            quantityPicker.value = etQuantitySelector.text.toString().toInt()
        }
        if (etDottedSelector.text != null && etDottedSelector.text!!.isNotEmpty()) {
            dotPicker.value = etDottedSelector.text.toString().toInt()
        }
        // A connected device of type 1 allows up to 750 ml / 25.36 oz, otherwise up to 1500 ml / 50.72 oz
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
            if (isMlSelect) {
                // A true result from checkMinimumMLOzValidation means the amount is rejected.
                if (checkMinimumMLOzValidation(etQuantitySelector.text.toString().trim { it <= ' ' })){
                    return false
                }
                // Only applies when isGarnishSelect is -1; with a garnish selected the whole-ml
                // cap is skipped.
                if (isGarnishSelect == -1 && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 750) {
                    quantityPicker.value = 750
                    etQuantitySelector.setText("750")
                    // Conversion results are zeroed whenever an entry is clamped.
                    mlValueOfConversion = 0.0
                    ozValueOfConversion = 0.0
                    errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_750_or_below))
                    return false
                }
                quantityPicker.value = etQuantitySelector.text.toString().toInt()
            } else {
                // The oz amount is checked as "whole.fraction", e.g. "12" and "05" give "12.05".
                val minimumValueSelected = etQuantitySelector.text.toString().trim { it <= ' ' }+"."+etDottedSelector.text.toString().trim { it <= ' ' }
                if (checkMinimumMLOzValidation(minimumValueSelected)){
                    return false
                }
                // A fraction above 36 enters this block even for garnish, but is only clamped when
                // the whole part is 25 or more; otherwise execution continues to the success path.
                if ((isGarnishSelect == -1 && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 25) || etDottedSelector.text.toString().trim { it <= ' ' }.toInt() > 36) {
                    // Clamps to the device maximum 25.36 and resets the fraction picker to 0..36
                    // with its matching labels.
                    if (etQuantitySelector.text!!.isNotEmpty() && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 25) {
                        quantityPicker.value = 25
                        etQuantitySelector.setText("25")
                        dotPicker.minValue = 0
                        dotPicker.maxValue = 36
                        dotPicker.value = 36
                        dotPicker.displayedValues = thirtySixValues
                        etDottedSelector.setText("36")
                        mlValueOfConversion = 0.0
                        ozValueOfConversion = 0.0
                        errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_25_36_or_below))
                        return false
                    }
                    if (etDottedSelector.text!!.isNotEmpty() && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() == 25) {
                        if (etDottedSelector.text.toString().trim { it <= ' ' }.toInt() > 36) {
                            dotPicker.minValue = 0
                            dotPicker.maxValue = 36
                            dotPicker.displayedValues = thirtySixValues
                            dotPicker.value = 36
                            etDottedSelector.setText("36")
                            mlValueOfConversion = 0.0
                            ozValueOfConversion = 0.0
                            errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_25_36_or_below))
                            return false
                        }
                    }
                }
            }
        } else {
            if (isMlSelect) {
                if (checkMinimumMLOzValidation(etQuantitySelector.text.toString().trim { it <= ' ' })){
                    return false
                }
                if (isGarnishSelect == -1 && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 1500) {
                    quantityPicker.value = 1500
                    etQuantitySelector.setText("1500")
                    quantityPicker.value = etQuantitySelector.text.toString().toInt()
                    mlValueOfConversion = 0.0
                    ozValueOfConversion = 0.0
                    errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_1500_or_below))
                    return false
                }
            } else {
                val minimumValueSelected = etQuantitySelector.text.toString().trim { it <= ' ' }+"."+etDottedSelector.text.toString().trim { it <= ' ' }
                if (checkMinimumMLOzValidation(minimumValueSelected)){
                    return false
                }
                // The fraction limit of 72 is checked regardless of garnish, the whole-oz limit of
                // 50 only without one.
                if ((isGarnishSelect == -1 && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 50) || etDottedSelector.text.toString().trim { it <= ' ' }.toInt() > 72) {
                    // Unlike the outer check, this clamp ignores isGarnishSelect.
                    if (etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 50) {
                        quantityPicker.value = 50
                        etQuantitySelector.setText("50")
                        dotPicker.minValue = 0
                        dotPicker.maxValue = 72
                        dotPicker.value = 72
                        dotPicker.displayedValues = seventyTwoValues
                        etDottedSelector.setText("72")
                        mlValueOfConversion = 0.0
                        ozValueOfConversion = 0.0
                        errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_50_72_or_below))
                        return false
                    }
                    if (etDottedSelector.text.toString().trim { it <= ' ' }.toInt() > 72) {
                        if (etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() == 50) {
                            dotPicker.minValue = 0
                            dotPicker.maxValue = 72
                            dotPicker.displayedValues = seventyTwoValues
                            dotPicker.value = 72
                            etDottedSelector.setText(dotPicker.maxValue.toString())
                            mlValueOfConversion = 0.0
                            ozValueOfConversion = 0.0
                            errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_50_72_or_below))
                            return false
                        }
                    }
                    // Reached when the limits were exceeded but neither clamp applied, e.g. a
                    // fraction above 72 with fewer than 50 whole oz.
                    setDotPickerValues()
                }
            }
        }

        // Only an accepted entry hides the keyboard and clears focus.
        Config.hideKeyboard(this)
        etQuantitySelector.clearFocus()
        return true
    }
}
