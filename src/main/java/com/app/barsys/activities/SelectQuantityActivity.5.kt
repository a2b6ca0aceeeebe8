package com.app.barsys.activities

import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.EditText
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.dialogs.ErrorDialog
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.shawnlin.numberpicker.NumberPicker

class SelectQuantityActivity : BaseActivity() {
    private lateinit var errorDialog: ErrorDialog
    private lateinit var etDottedSelector: EditText
    private lateinit var etQuantitySelector: EditText
    private lateinit var dotPicker: NumberPicker
    private lateinit var quantityPicker: NumberPicker
    /**
     * These lists are the displayed labels for the fraction picker, one per range 0 to 99, 0 to 72
     * and 0 to 36.
     */
    private val nintyNineValues = Constants.generateTwoDigitValues(0, 99)
    private val seventyTwoValues = Constants.generateTwoDigitValues(0, 72)
    private val thirtySixValues = Constants.generateTwoDigitValues(0, 36)

    private var isMlSelect: Boolean = true
    /**
     * -1 is the only value for which the whole-part caps are enforced; any other value skips them.
     */
    private var isGarnishSelect: Int = -1

    private var mlValueOfConversion: Double = 0.0
    private var ozValueOfConversion: Double = 0.0

    /**
     * Empty fields are filled with "0" and "00" first, so the later toInt calls always get digits;
     * any non-digit text still throws NumberFormatException. Returns false after a failed minimum
     * check or after clamping with an error dialog, and true otherwise.
     */
    private fun mlSelectionDone(): Boolean {
        if (etQuantitySelector.text.isNullOrEmpty()) {
            etQuantitySelector.text = SpannableStringBuilder("0")
            quantityPicker.value = 0
        }
        if (etDottedSelector.text.isNullOrEmpty()) {
            etDottedSelector.text = SpannableStringBuilder("00")
            dotPicker.value = 0
        }

        if (etQuantitySelector.text.isNotEmpty()) quantityPicker.value = etQuantitySelector.text.toString().toInt()
        if (etDottedSelector.text.isNotEmpty()) dotPicker.value = etDottedSelector.text.toString().toInt()

        // A connected Bluetooth service with whichDeviceSelect 1 gets the tighter limits (750 ml,
        // 25.36 oz); every other case falls through to 1500 ml and 50.72 oz.
        if (BluetoothService.mBindedService?.btConnect == true && BarsysApplication.whichDeviceSelect == 1) {
            if (isMlSelect) {
                Log.d("TAG", "3: I am here!!!")
                if (checkMinimumMLOzValidation(etQuantitySelector.text.toString().trim())) return false
                if (isGarnishSelect == -1) {
                    if (etQuantitySelector.text.toString().trim().toInt() > 750) {
                        quantityPicker.value = 750
                        etQuantitySelector.setText("750")
                        quantityPicker.value = etQuantitySelector.text.toString().toInt()
                        // Every clamping path zeroes both conversion values before returning
                        // false.
                        mlValueOfConversion = 0.0
                        ozValueOfConversion = 0.0
                        errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_750_or_below))
                        return false
                    }
                }
                quantityPicker.value = etQuantitySelector.text.toString().toInt()
            } else {
                // The oz value is checked as one decimal string made from both fields, e.g. "25"
                // and "36" give "25.36"; an empty fraction has already become "00".
                if (checkMinimumMLOzValidation("${etQuantitySelector.text.toString().trim()}.${etDottedSelector.text}")) return false
                // This branch is entered by a fraction above 36 even when a garnish is selected.
                // Inside it, the fraction is only clamped when the whole part is exactly 25, so
                // 24.80 passes.
                if ((isGarnishSelect == -1 && etQuantitySelector.text.toString().trim().toInt() > 25) || etDottedSelector.text.toString().trim().toInt() > 36) {
                    if (etQuantitySelector.text.isNotEmpty()) {
                        if (etQuantitySelector.text.toString().trim().toInt() > 25) {
                            quantityPicker.value = 25
                            etQuantitySelector.setText("25")
                            dotPicker.minValue = 0
                            dotPicker.maxValue = 36
                            dotPicker.displayedValues = thirtySixValues
                            dotPicker.value = 36
                            etDottedSelector.setText("36")
                            quantityPicker.value = etQuantitySelector.text.toString().toInt()
                            mlValueOfConversion = 0.0
                            ozValueOfConversion = 0.0
                            errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_25_36_or_below))
                            return false
                        }
                    }
                    if (etDottedSelector.text.isNotEmpty()) {
                        if (etQuantitySelector.text.toString().trim().toInt() == 25) {
                            if (etDottedSelector.text.toString().trim().toInt() > 36) {
                                dotPicker.minValue = 0
                                dotPicker.maxValue = 36
                                dotPicker.displayedValues = thirtySixValues
                                dotPicker.value = 36
                                etDottedSelector.setText("36")
                                quantityPicker.value = etQuantitySelector.text.toString().toInt()
                                mlValueOfConversion = 0.0
                                ozValueOfConversion = 0.0
                                errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_25_36_or_below))
                                return false
                            }
                        }
                    }
                }
                // The fraction picker's range follows the whole part: at the 25 cap it only goes
                // to 36, below it the full 0 to 99 range applies.
                if (quantityPicker.value == 25) {
                    dotPicker.minValue = 0
                    dotPicker.maxValue = 36
                    dotPicker.displayedValues = thirtySixValues
                    dotPicker.value = 36
                    if (etDottedSelector.text.isNotEmpty()) {
                        dotPicker.value = etDottedSelector.text.toString().toInt()
                    } else dotPicker.value = 0
                } else {
                    dotPicker.minValue = 0
                    dotPicker.maxValue = 99
                    dotPicker.displayedValues = nintyNineValues

                    if (etDottedSelector.text.isNotEmpty()) {
                        dotPicker.value = etDottedSelector.text.toString().toInt()
                    } else dotPicker.value = 0
                }
            }
            // The keyboard is hidden and focus cleared only when the value is accepted; rejected
            // values leave the field editable.
            Config.hideKeyboard(this@SelectQuantityActivity)
            etQuantitySelector.clearFocus()
            return true
        }
        Log.e("TAG", "mlSelectionDone: I am Here!!!!")
        if (isMlSelect) {
            // A true result from checkMinimumMLOzValidation ends the method with false before any
            // cap is checked.
            if (checkMinimumMLOzValidation(etQuantitySelector.text.toString().trim())) return false
            if (isGarnishSelect == -1) {
                if (etQuantitySelector.text.toString().trim().toInt() > 1500) {
                    quantityPicker.value = 1500
                    etQuantitySelector.setText("1500")
                    quantityPicker.value = etQuantitySelector.text.toString().toInt()
                    mlValueOfConversion = 0.0
                    ozValueOfConversion = 0.0
                    errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_1500_or_below))
                    return false
                }
            }
        } else {
            if (checkMinimumMLOzValidation("${etQuantitySelector.text.toString().trim()}.${etDottedSelector.text}")) return false
            // The unconnected oz limit is 50.72; as above, the fraction is only clamped when the
            // whole part is "50".
            if ((isGarnishSelect == -1 && etQuantitySelector.text.toString().trim().toInt() > 50) || etDottedSelector.text.toString().trim().toInt() > 72) {
                when {
                    etQuantitySelector.text.toString().trim().toInt() > 50 -> {
                        quantityPicker.minValue = 0
                        dotPicker.maxValue = 50
                        quantityPicker.value = 50
                        etQuantitySelector.setText("50")

                        dotPicker.displayedValues = seventyTwoValues
                        dotPicker.minValue = 0
                        dotPicker.maxValue = 72
                        dotPicker.value = 72
                        etDottedSelector.setText("72")
                        mlValueOfConversion = 0.0
                        ozValueOfConversion = 0.0
                        errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_50_72_or_below))
                        return false
                    }
                    etDottedSelector.text.toString().trim().toInt() > 72 -> {
                        if (etQuantitySelector.text.toString().trim() == "50") {
                            dotPicker.minValue = 0
                            dotPicker.maxValue = 72
                            dotPicker.value = 72
                            etDottedSelector.setText("72")
                            mlValueOfConversion = 0.0
                            ozValueOfConversion = 0.0
                            errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_50_72_or_below))
                            return false
                        }
                    }
                }
            }
            // The same range rule as the connected case, with 50 and 72 instead of 25 and 36.
            if (quantityPicker.value == 50) {
                dotPicker.displayedValues = seventyTwoValues
                dotPicker.minValue = 0
                dotPicker.maxValue = 72
                if (etDottedSelector.text.isNotEmpty()) {
                    dotPicker.value = etDottedSelector.text.toString().toInt()
                } else
                    dotPicker.value = 0
            } else {
                dotPicker.displayedValues = nintyNineValues
                dotPicker.minValue = 0
                dotPicker.maxValue = 99
                if (etDottedSelector.text.isNotEmpty()) {
                    dotPicker.value = etDottedSelector.text.toString().toInt()
                } else
                    dotPicker.value = 0
            }
            setDotPickerValues()
        }
        Config.hideKeyboard(this@SelectQuantityActivity)
        etQuantitySelector.clearFocus()
        return true
    }
}
