package com.app.barsys.activities

import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.EditText
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.utils.Constants
import com.shawnlin.numberpicker.NumberPicker
import kotlin.math.rint

class SelectQuantityActivity : BaseActivity() {

    private var mlValueOfConversion: Double = 0.0
    private var ozValueOfConversion: Double = 0.0

    private lateinit var quantityPicker: NumberPicker
    private lateinit var dotPicker: NumberPicker
    private lateinit var etQuantitySelector: EditText
    private lateinit var etDottedSelector: EditText

    private val nintyNineValues = Constants.generateTwoDigitValues(0, 99)
    private val thirtySixValues = Constants.generateTwoDigitValues(0, 36)





    private fun stationedMLQuantity(fromMLtv: Int) {
        quantityPicker.minValue = 0
        quantityPicker.maxValue = 750

        if (fromMLtv == 0) {
            quantityPicker.value = 0
            etQuantitySelector.setText(quantityPicker.minValue.toString())
        } else {

            // Both fields are zero only after a picker change, so a fresh conversion happens only
            // then; toggling units repeatedly reuses the stored pair instead of converting
            // already-rounded text back and forth.
            if (mlValueOfConversion == 0.0 && ozValueOfConversion == 0.0) {
                // Whole and fraction text are joined into one number, e.g. "3" and "05" give 3.05.
                val temp =
                    "${etQuantitySelector.text}" + "." + "${etDottedSelector.text}"

                ozValueOfConversion = temp.toDouble()
                mlValueOfConversion = Constants.mlConverter(temp.toDouble())
                Log.e(
                    "TAG",
                    "oz value: $temp, --> convert to ml $mlValueOfConversion, $ozValueOfConversion"
                )
            }

            Log.e("TAG", "already converted ml value: $mlValueOfConversion")

            Log.d("TAG", "conversion: ${rint(mlValueOfConversion).toInt()}")
            // rint rounds halves to even, e.g. 2.5 gives 2, yielding a whole number for the
            // integer picker.
            etQuantitySelector.setText("${rint(mlValueOfConversion).toInt()}")
            quantityPicker.value = etQuantitySelector.text.toString().toInt()


        }


        quantityPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0
            etQuantitySelector.setText(newVal.toString())

        }
    }

    private fun stationedOZQuantity(fromOZtv: Int) {
        quantityPicker.minValue = 0
        quantityPicker.maxValue = 25

        dotPicker.minValue = 0
        dotPicker.maxValue = 99


        if (fromOZtv == 0) {

            etQuantitySelector.setText(quantityPicker.minValue.toString())
            dotPicker.displayedValues = nintyNineValues
            etDottedSelector.setText(nintyNineValues.get(0).toString())

            quantityPicker.value = 0
            dotPicker.value = 0
            if (etQuantitySelector.text.toString()
                    .toInt() < 25
            ) {
                dotPicker.displayedValues = nintyNineValues
                etDottedSelector.setText(nintyNineValues.get(0))
            } else {
                dotPicker.displayedValues = thirtySixValues
                etDottedSelector.setText(thirtySixValues.get(0))
            }


        } else {

            // Same caching rule as the ml path: the oz value is recomputed from the ml text only
            // after a picker change has reset both fields.
            if (mlValueOfConversion == 0.0 && ozValueOfConversion == 0.0) {
                mlValueOfConversion = etQuantitySelector.text.toString().toDouble()
                ozValueOfConversion =
                    Constants.ozConverter(etQuantitySelector.text.toString().toDouble())
                Log.e(
                    "TAG",
                    "ml value: ${etQuantitySelector.text.toString()}, --> convert to oz $ozValueOfConversion, $ozValueOfConversion"
                )
            }

            Log.e("TAG", "already converted oz value: $ozValueOfConversion")

            val f1: String = String.format("%.2f", ozValueOfConversion)
            // Round-trip through Double to drop trailing zeros before splitting into whole and fraction parts
            val fooString1 = f1.toDouble().toString()


            // Double.toString always contains '.', so index 1 exists; e.g. 3.0 splits into "3" and
            // "0".
            Log.d("TAG", "oz value parts: ${fooString1.split('.')[0]}, ${fooString1.split('.')[1]}")

            etQuantitySelector.setText(fooString1.split('.')[0])

            quantityPicker.value = fooString1.split('.')[0].toInt()

            // At most two fraction digits are kept for the two-digit dot picker.
            etDottedSelector.setText(fooString1.split('.')[1].take(2))

            // Below 25 whole ounces the fraction runs .00 to .99; at 25 it is capped at .36, so
            // the highest oz value is 25.36.
            if (fooString1.split('.')[0].toInt() < 25) {

                dotPicker.minValue = 0
                dotPicker.maxValue = 99
                dotPicker.displayedValues = nintyNineValues
                dotPicker.value = fooString1.split('.')[1].take(2).toInt()
                setDotPickerValues()

            } else {
                dotPicker.minValue = 0
                dotPicker.maxValue = 36
                dotPicker.displayedValues = thirtySixValues

                dotPicker.value = fooString1.split('.')[1].take(2).toInt()
                setDotPickerValues()
            }
        }


        quantityPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0
            if (newVal < 25) {
                dotPicker.minValue = 0
                dotPicker.maxValue = 99
                dotPicker.displayedValues = nintyNineValues
                if (etDottedSelector.text.isNotEmpty())
                    dotPicker.value = etDottedSelector.text.toString().toInt()


            } else {
                dotPicker.minValue = 0
                dotPicker.maxValue = 36
                dotPicker.displayedValues = thirtySixValues

                if (etDottedSelector.text.isNotEmpty()) {
                    // Moving onto 25 with a fraction above 36 clamps it to 36, keeping the pair
                    // within the 25.36 limit.
                    if (etDottedSelector.text.toString().toInt() > 36) {
                        dotPicker.value = dotPicker.maxValue
                        etDottedSelector.setText("36")
                    }
                }


            }
            etQuantitySelector.text = SpannableStringBuilder(newVal.toString())
        }

        dotPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0
            // Zero-padding keeps two digits, so 5 reads "05" and later joins as 3.05, not 3.5.
            etDottedSelector.setText(String.format("%02d", newVal))

        }
    }


}
