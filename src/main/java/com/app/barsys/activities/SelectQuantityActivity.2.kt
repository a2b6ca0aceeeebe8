package com.app.barsys.activities

import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.EditText
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.utils.Constants
import com.shawnlin.numberpicker.NumberPicker

class SelectQuantityActivity : BaseActivity() {

    private lateinit var quantityPicker: NumberPicker
    private lateinit var dotPicker: NumberPicker
    private lateinit var etQuantitySelector: EditText
    private lateinit var etDottedSelector: EditText

    private val nintyNineValues: Array<String> = Constants.generateTwoDigitValues(0, 99)
    private val seventyTwoValues: Array<String> = Constants.generateTwoDigitValues(0, 72)

    private var mlValueOfConversion = 0.0
    private var ozValueOfConversion = 0.0

    private fun nonStationedMLQuantity(fromMLtv: Int) {

        quantityPicker.minValue = 0
        quantityPicker.maxValue = 1500

        if (fromMLtv == 0) {
            quantityPicker.value = 0
            etQuantitySelector.setText(quantityPicker.minValue.toString())
        } else {
            // Converts only when nothing is cached. Switching units back and forth without
            // touching a picker reuses the stored pair, so rounded values are never converted
            // again.
            if (mlValueOfConversion == 0.0 && ozValueOfConversion == 0.0) {

                // Joins the whole and fraction fields into one oz string, e.g. "12" and "05" give
                // "12.05".
                val mlValue = etQuantitySelector.text.toString() + "." + etDottedSelector.text.toString()

                ozValueOfConversion = mlValue.toDouble()
                mlValueOfConversion = Constants.mlConverter(mlValue.toDouble())

                Log.e("TAG", "oz value: " + mlValue + ", --> convert to ml " + mlValueOfConversion + ", " + ozValueOfConversion)
            }

            Log.e("TAG", "already converted ml value: " + mlValueOfConversion)

            Log.d("TAG", "conversion: " + Math.rint(mlValueOfConversion).toInt())

            // rint rounds to the nearest whole ml (e.g. 354.9 gives 355) because the picker only
            // holds integers.
            etQuantitySelector.setText(Math.rint(mlValueOfConversion).toInt().toString())
            quantityPicker.value = etQuantitySelector.text.toString().toInt()
        }

        quantityPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0

            etQuantitySelector.setText(newVal.toString())
        }
    }

    private fun nonStationedOZQuantity(fromOZtv: Int) {

        quantityPicker.minValue = 0
        quantityPicker.maxValue = 50

        dotPicker.minValue = 0
        dotPicker.maxValue = 99

        if (fromOZtv == 0) {

            etQuantitySelector.setText(quantityPicker.minValue.toString())
            dotPicker.displayedValues = nintyNineValues
            etDottedSelector.setText(nintyNineValues[0])

            quantityPicker.value = 0
            dotPicker.value = 0

            if (etQuantitySelector.text.toString().toInt() < 50) {

                dotPicker.displayedValues = nintyNineValues
                etDottedSelector.setText(nintyNineValues[0])
            } else {
                dotPicker.displayedValues = seventyTwoValues
                etDottedSelector.setText(seventyTwoValues[0])
            }

        } else {
            if (mlValueOfConversion == 0.0 && ozValueOfConversion == 0.0) {
                val mlValue = etQuantitySelector.text.toString()

                mlValueOfConversion = mlValue.toDouble()
                ozValueOfConversion = Constants.ozConverter(mlValue.toDouble())

                Log.e("TAG", "ml value: " + mlValue + ", --> convert to oz " + ozValueOfConversion)
            }

            Log.e("TAG", "already converted oz value: " + ozValueOfConversion)

            // Splits the text of the Double at '.', e.g. "12.5" gives ["12", "5"]; the fraction is
            // then padded to "50".
            val ozPartsOfValue = ozValueOfConversion.toString().split('.')

            Log.d("TAG", "oz value parts: " + ozPartsOfValue[0] + ", " + ozPartsOfValue[1])

            etQuantitySelector.setText(ozPartsOfValue[0])
            quantityPicker.value = ozPartsOfValue[0].toInt()


            // Fraction is shown as two digits of hundredths, so "5" means "50"
            etDottedSelector.setText(ozPartsOfValue[1].take(2).padEnd(2, '0'))


            // From 50 oz upward the fraction picker stops at 72, so the largest value is 50.72 oz.
            if (ozPartsOfValue[0].toInt() < 50) {
                dotPicker.minValue = 0
                dotPicker.maxValue = 99
                dotPicker.displayedValues = nintyNineValues

                dotPicker.value = ozPartsOfValue[1].take(2).padEnd(2, '0').toInt()
                setDotPickerValues()


            } else {
                dotPicker.minValue = 0
                dotPicker.maxValue = 72
                dotPicker.displayedValues = seventyTwoValues

                dotPicker.value = ozPartsOfValue[1].take(2).padEnd(2, '0').toInt()
                setDotPickerValues()

            }

        }

        quantityPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0

            if (newVal < 50) {

                dotPicker.minValue = 0
                dotPicker.maxValue = 99
                dotPicker.displayedValues = nintyNineValues

                // An empty field would make toInt throw, so the picker is left unchanged.
                if (etDottedSelector.text.isNotEmpty()) {
                    dotPicker.value = etDottedSelector.text.toString().toInt()
                }
            } else {
                dotPicker.minValue = 0
                dotPicker.maxValue = 72
                dotPicker.displayedValues = seventyTwoValues

                if (etDottedSelector.text.isNotEmpty()) {
                    // Clamps the fraction to 72 when the whole part moves to 50 or more.
                    if (etDottedSelector.text.toString().toInt() > 72) {
                        dotPicker.value = dotPicker.maxValue
                        etDottedSelector.setText(dotPicker.maxValue.toString())
                    }
                }
            }
            etQuantitySelector.text = SpannableStringBuilder(newVal.toString())
        }

        dotPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0

            // Zero-pads to two digits, e.g. 5 becomes "05", so the field reads as hundredths.
            etDottedSelector.setText(String.format("%02d", newVal))
        }
    }
}
