/*
 * Lets the user choose a quantity for a drink ingredient and returns it to the calling activity
 * with RESULT_OK. The quantity is either a volume in ml, a volume in whole ounces plus two-digit
 * hundredths, or, for garnishes, a count of up to 50 with a unit picked from a wheel. onCreate
 * reads the item and mode flags from the intent and fills the text fields and number pickers
 * through one of four fill methods. Each text field mirrors its picker, and
 * mlValueOfConversion/ozValueOfConversion cache the exact converted amount until any edit clears
 * both to 0.0. mlSelectionDone and ozSelectionDone check and clamp the entry against 750 ml or
 * 25.36 oz when a type-1 device is connected, and 1500 ml or 50.72 oz otherwise; the unit switches
 * and volume results are sent only after they pass, with volume stored in ml.
 */
package com.app.barsys.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.dialogs.ErrorDialog
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Config.Companion.onDone
import com.app.barsys.utils.Constants
import com.app.barsys.utils.IntegerInputFilter
import com.app.barsys.utils.IntegerInputFilterTwoValues
import com.app.barsys.utils.MoreOptionCustomDialog
import com.shawnlin.numberpicker.NumberPicker
import java.lang.Math.rint
import java.util.Locale

class SelectQuantityActivity : BaseActivity() {
    /**
     * Exact ml amount, taken from the item's quantity or from the last conversion. When both this
     * and ozValueOfConversion are 0.0 there is no cache, so the fill methods and addTv recompute
     * from the text fields instead. Text changes, key events and picker scrolls reset both to 0.0.
     */
    private var mlValueOfConversion = 0.0
    /**
     * Oz counterpart of mlValueOfConversion, which the oz fill methods split into whole and
     * hundredths parts; it is always cleared together with the ml value.
     */
    private var ozValueOfConversion = 0.0
    /**
     * Current unit: true shows only the whole-number field and picker, false also shows the
     * hundredths field and picker. onCreate reads it from preferences, and afterwards only setMlUi
     * and setOzUi change it.
     */
    private var isMlSelect = true
    /**
     * When true, checkMinimumMLOzValidation applies the 6 ml / 0.2 oz minimum even when
     * isFromStation is true. onCreate forces it to false in garnish mode.
     */
    private var checkozMlValidation = true
    /**
     * -1 selects volume entry, and any other value from the intent switches the screen to the
     * garnish count and unit wheel. A value of 0 also turns off the minimum-quantity branches that
     * apply when isFromStation is false.
     */
    private var isGarnishSelect: Int = -1

    /**
     * True when the screen is opened for a station slot. It shows the 360 layout, prefills the
     * pickers from the item's quantity and adds isSelectedPosition to the results.
     */
    private var isFromStation: Boolean = false
    /**
     * Station slot index from the intent. It is passed as a string key to the station lookup and
     * sent back with the change, remove and connected add results.
     */
    private var isSelectedPosition: Int = 0
    /**
     * Label arrays for the hundredths picker over 0..99, 0..72 and 0..36. The fill and clamp code
     * swaps between them so the hundredths top out at 72 when the whole part is at 50, and at 36
     * when it is at 25.
     */
    private val nintyNineValues = Constants.generateTwoDigitValues(0, 99)
    private val seventyTwoValues = Constants.generateTwoDigitValues(0, 72)
    private val thirtySixValues = Constants.generateTwoDigitValues(0, 36)
    /**
     * Garnish unit labels for numberPicker, which runs 1..size. addTv stores numberPicker.value -
     * 1 as garnishQuantMetric, which is the index of the selected label.
     */
    private var pickerValue: Array<String> = arrayOf(
        "PIECE(S)",
        "PINCH(S)",
        "TEASPOONS(S)",
        "STRIP(S)",
        "DROP(S)",
        "DASH(S)",
        "SPLASH(ES)",
        "BARSPOON(S)"
    )

    private lateinit var backImg: ImageView
    private lateinit var removeQtyIv: ImageView
    private lateinit var addQtyIv: ImageView
    private lateinit var mlTv: TextView
    private lateinit var ozTv: TextView
    private lateinit var itemNameTv: TextView
    private lateinit var addTv: TextView
    /**
     * Garnish count field, used only when isGarnishSelect is not -1. The plus and minus buttons
     * step it within 1..50.
     */
    private lateinit var enterQtyEdt: EditText
    /**
     * Whole part of the quantity: ml in ml mode, or whole ounces in oz mode. quantityPicker
     * mirrors it.
     */
    private lateinit var etQuantitySelector: EditText
    private lateinit var moreIv: ImageView
    private lateinit var removeTv: TextView
    private lateinit var changeItemTv: TextView
    /**
     * Garnish unit wheel, shown only in garnish mode.
     */
    private lateinit var numberPicker: NumberPicker
    private lateinit var selectQtyLayout: LinearLayout
    private lateinit var quantityPicker: NumberPicker
    /**
     * Picker for the hundredths of an ounce. Its range is 0..99, cut to 0..72 or 0..36 when the
     * whole ounces are at their maximum.
     */
    private lateinit var dotPicker: NumberPicker
    /**
     * Hundredths of an ounce as text. Picker scrolls write two digits, while a single typed digit
     * is read as tenths by setDotPickerValues.
     */
    private lateinit var etDottedSelector: EditText
    private lateinit var ivDot: ImageView
    private lateinit var swipeLayout: LinearLayout
    private lateinit var mainQtyBg: View
    private lateinit var mainFilterQtyBg: View
    private lateinit var llFor360: LinearLayout
    private lateinit var llPickers: LinearLayout
    private lateinit var errorDialog: ErrorDialog
    private lateinit var tvMaxVolume: TextView
    private lateinit var rlPickerLayout: RelativeLayout

    /**
     * Binds the views, reads the item and flags from the intent, and picks the first fill through
     * the stationed or nonStationed methods. It then switches between the volume and garnish
     * layouts and installs the handlers that check and return the result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_quantity)
        val tag: String = javaClass.simpleName
        registerScreenName(tag)

        backImg = findViewById(R.id.backImg)
        removeQtyIv = findViewById(R.id.removeQtyIv)
        addQtyIv = findViewById(R.id.addQtyIv)
        mlTv = findViewById(R.id.mlTv)
        ozTv = findViewById(R.id.ozTv)
        itemNameTv = findViewById(R.id.itemNameTv)
        addTv = findViewById(R.id.addTv)
        enterQtyEdt = findViewById(R.id.enterQtyEdt)
        etQuantitySelector = findViewById(R.id.etQuantitySelector)
        moreIv = findViewById(R.id.moreIv)
        numberPicker = findViewById(R.id.numberPicker)
        selectQtyLayout = findViewById(R.id.selectQtyLayout)
        quantityPicker = findViewById(R.id.quantityPicker)
        dotPicker = findViewById(R.id.dotPicker)
        swipeLayout = findViewById(R.id.swipeLayout)
        mainQtyBg = findViewById(R.id.mainQtyBg)
        mainFilterQtyBg = findViewById(R.id.mainFilterQtyBg)
        removeTv = findViewById(R.id.removeTv)
        changeItemTv = findViewById(R.id.changeItemTv)
        llFor360 = findViewById(R.id.llFor360)
        etDottedSelector = findViewById(R.id.etDottedSelector)
        ivDot = findViewById(R.id.ivDot)
        llPickers = findViewById(R.id.llPickers)
        tvMaxVolume = findViewById(R.id.tvMaxVolume)
        rlPickerLayout = findViewById(R.id.rlPickerLayout)
        errorDialog = ErrorDialog(this)
        // The key and editor listeners are installed before any text is filled. The text watcher
        // is added later, once the initial fill is done.
        editTextActionDelete()
        editTextActionDone()
        editTextKeyPressed()

        // The item extra is required: if it is missing, the non-null cast throws.
        val itemModel = intent.getSerializableExtra("item") as LiquorAndMixerItemModel
        isGarnishSelect = intent.getIntExtra("isGarnishSelect", -1)
        isFromStation = intent.getBooleanExtra("isFromStation", false)
        // Defaults to false, so the minimum check that ignores isFromStation stays off unless the
        // caller turns it on.
        checkozMlValidation = intent.getBooleanExtra("checkozMlValidation", false)
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        // Runs after isMlSelect is loaded, because the label depends on the unit as well as on the
        // connected device.
        setMaxVolume()

        Log.d("TAG", "onCreate: $isFromStation, $isMlSelect")
        // A station entry uses the stationed fill methods, with their 750 ml / 25 oz picker
        // ranges, whatever the Bluetooth state. Later unit toggles choose the method by connection
        // instead.
        if (isFromStation) {
            llFor360.visibility = View.VISIBLE
            llPickers.visibility = View.VISIBLE
            isSelectedPosition = intent.getIntExtra("isSelectedPosition", 0)

            // Any non-null result for this slot shows the remove and change-item actions.
            var stationsMavMixItems = AppDatabase.getDatabase(this)!!.stationDao()
                .getAll(isSelectedPosition.toString())
            if (stationsMavMixItems != null) {
                removeTv.visibility = View.VISIBLE
                changeItemTv.visibility = View.VISIBLE
            }

            mainQtyBg.setBackgroundDrawable(resources.getDrawable(R.drawable.barsys_360_main_bg));

            mainFilterQtyBg.visibility = View.VISIBLE
            /* for ml default qty i.e 0 before select qty */
            when {
                // A quantity of 0.0 means nothing has been chosen yet, so the pickers start at
                // zero in the stored unit without caching anything.
                itemModel.qty == 0.0 -> {
                    if (isMlSelect) {
                        mlTv.isEnabled = false
                        stationedMLQuantity(fromMLtv = 0)
                    } else {
                        ozTv.isEnabled = false
                        stationedOZQuantity(fromOZtv = 0)
                    }
                }
                // The item's qty is treated as ml, so ml mode caches it unchanged along with its
                // oz conversion. stationedMLQuantity(1) then shows the cached ml rounded to a
                // whole number.
                isMlSelect -> {
                    mlTv.isEnabled = false
                    mlValueOfConversion = itemModel.qty // temp value of ml
                    ozValueOfConversion = Constants.ozConverter(itemModel.qty)
                    stationedMLQuantity(fromMLtv = 1)
                }

                else -> {
                    // Oz mode caches the same pair. stationedOZQuantity(1) shows the oz value
                    // split into whole and hundredths, e.g. 1.5 shows as 1 and 50.
                    ozTv.isEnabled = false
                    ozValueOfConversion = Constants.ozConverter(itemModel.qty)// temp value of oz
                    mlValueOfConversion = itemModel.qty
                    stationedOZQuantity(fromOZtv = 1)
                }
            }
        } else {
            // Outside a station the fields always start at zero, and the item's quantity is not
            // prefilled.
            llFor360.visibility = View.GONE

            // whichDeviceSelect == 1 picks the 360 background; any other value picks the coaster
            // background.
            if (BarsysApplication.whichDeviceSelect == 1) {
                mainQtyBg.setBackgroundDrawable(resources.getDrawable(R.drawable.barsys_360_main_bg));
            } else {
                mainQtyBg.setBackgroundDrawable(resources.getDrawable(R.drawable.barsys_coaster_main_bg));
            }

            if (isMlSelect) {
                mlTv.isEnabled = false
                nonStationedMLQuantity(fromMLtv = 0)
            } else {
                ozTv.isEnabled = false
                nonStationedOZQuantity(fromOZtv = 0)
            }
        }

        // Garnish mode hides the volume pickers, shows the count field and the unit wheel, and
        // clears the flag for the minimum check that ignores isFromStation.
        if (isGarnishSelect != -1) {
            checkozMlValidation = false
            llPickers.visibility = View.GONE
            rlPickerLayout.visibility = View.GONE
            numberPicker.visibility = View.VISIBLE
            selectQtyLayout.visibility = View.VISIBLE
            swipeLayout.visibility = View.GONE
            numberPicker.setWrapSelectorWheel(true)
            numberPicker.setScrollerEnabled(true)

            // set the display values
            numberPicker.setDisplayedValues(pickerValue)

            // Wheel values run 1..size so that value - 1 indexes pickerValue. With wrapping on,
            // the wheel cycles from the last unit back to the first.
            numberPicker.setMinValue(1);
            numberPicker.setMaxValue(pickerValue.size);


        } else {
            rlPickerLayout.visibility = View.VISIBLE
            numberPicker.visibility = View.GONE
            selectQtyLayout.visibility = View.GONE
            swipeLayout.visibility = View.VISIBLE
            // setMlUi/setOzUi also install the matching input filters and show or hide the
            // hundredths views.
            if (isMlSelect) setMlUi() else setOzUi()
        }


        itemNameTv.text = itemModel.title
        // The watcher is registered only after the initial fill, so the setText calls above keep
        // the conversions cached from the item's quantity. From here on, every text change,
        // including setText from code, clears both caches.
        editTextTextChange()

        backImg.setOnClickListener {
            finish()
        }

        // Asks the caller to swap the item in this station slot; no quantity is returned.
        changeItemTv.setOnClickListener {
            val intent = Intent()
            intent.apply {
                putExtra("isSelectedPosition", isSelectedPosition)
                putExtra("isFromChangeItem", true)
            }

            setResult(RESULT_OK, intent)
            finish()
        }

        // Asks for confirmation, then returns removeStation=true. The slot index is added only for
        // station entries.
        removeTv.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(
                this,
                R.style.CustomAlertDialogStyle
            )
            builder.setTitle("Alert!")
                .setMessage("Are you sure you want to delete?")
                .setPositiveButton(
                    "Yes"
                ) { dialog, which ->
                    val intent = Intent()
                    intent.putExtra("removeStation", true)
                    if (isFromStation) {
                        intent.putExtra("isSelectedPosition", isSelectedPosition)
                        Log.e("checkItemPosition", "delete: $isSelectedPosition")
                    }

                    setResult(RESULT_OK, intent)
                    finish()

                    dialog.dismiss()
                }
                .setNegativeButton(
                    "No"
                ) { dialog, which ->
                    dialog.dismiss()
                }


            builder.show()

        }



        // Clamps a typed count on the Done key: above 50 becomes 50 and below 0 becomes 1, e.g. 75
        // becomes "50". Empty text is left alone, and the keyboard then stays open.
        enterQtyEdt.onDone {

            val value = enterQtyEdt.text.toString().trim()
            if (value.isNotEmpty()) {
                val enterValue = value.toDouble()
                if (enterValue > 50) {
                    enterQtyEdt.text = SpannableStringBuilder("50")

                } else if (enterValue < 0) {
                    enterQtyEdt.text = SpannableStringBuilder("1")

                }
                enterQtyEdt.setSelection(enterQtyEdt.text!!.length)

                Config.hideKeyboard(this)
            }
        }


        // Steps the garnish count up. Outside garnish mode, or on empty text, it starts from 0, so
        // the first tap gives 1. At 50 the step is undone, e.g. 50 goes to 51 and back to 50.
        addQtyIv.setOnClickListener {
            var value: Double = if (enterQtyEdt.text.toString()
                    .trim().isNotEmpty() && isGarnishSelect != -1
            ) {
                enterQtyEdt.text.toString().toDouble()
            } else {
                0.0
            }
            value += 1

            if (value > 50) {
                enterQtyEdt.text = SpannableStringBuilder("50")
                value -= 1
            }
            if (isMlSelect)
                enterQtyEdt.setText(value.toInt().toString())
            else
                enterQtyEdt.setText(value.toInt().toString())

            enterQtyEdt.setSelection(enterQtyEdt.text!!.length)
        }

        // Steps the garnish count down but never below 1, e.g. "1" goes to 0 and back to 1. It
        // does nothing on empty text or outside garnish mode.
        removeQtyIv.setOnClickListener {
            if (enterQtyEdt.text.toString().trim().isNotEmpty() && isGarnishSelect != -1) {
                var value: Double = enterQtyEdt.text.toString().toDouble()

                value -= 1

                if (value < 1) {
                    enterQtyEdt.text = SpannableStringBuilder("1")
                    value += 1
                }
                if (isMlSelect)
                    enterQtyEdt.setText(value.toInt().toString())
                else
                    enterQtyEdt.setText(value.toInt().toString())

                enterQtyEdt.setSelection(enterQtyEdt.text!!.length)
            }
        }


        // Checks the entry and returns the item with RESULT_OK. Volume entries first go through
        // the selection-done check, then through one of two blocks, chosen by whether a type-1
        // device is connected. Garnish entries return the typed count.
        addTv.setOnClickListener {

            Log.e("TAG", "onCreate: isGarnishSelect=$isGarnishSelect")
            when (isGarnishSelect) {
                -1 -> {


                    if (isMlSelect) {
                        // mlSelectionDone/ozSelectionDone clamp over-limit values and show an
                        // error. Returning here leaves the clamped values on screen for the user
                        // to tap again.
                        if (!mlSelectionDone()) return@setOnClickListener
                    } else {
                        if (!ozSelectionDone()) return@setOnClickListener
                    }

                    // With a connected type-1 device the item is returned together with the
                    // station slot, and the handler stops there.
                    if (BluetoothService.mBindedService != null) {
                        if (BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
                            Log.e("TAG","Connected with 360")
                            if (isMlSelect) {

                                // ml mode needs a non-zero whole amount that also passes the
                                // minimum check.
                                if (etQuantitySelector.text.toString()
                                        .trim().toInt() == 0 || etQuantitySelector.text.toString()
                                        .trim().isEmpty()
                                ) {
                                    errorDialog.showerror(getString(R.string.str_please_enter_quantity))
                                    return@setOnClickListener
                                } else if (checkMinimumMLOzValidation(
                                        etQuantitySelector.text.toString().trim()
                                    )
                                ) {
                                    return@setOnClickListener
                                }
                            } else if (etQuantitySelector.text.toString()
                                    .trim().isEmpty() || etDottedSelector.text.toString()
                                    .trim().isEmpty()
                            ) {


                                // In oz mode both parts must be present and not both zero. The
                                // minimum check sees them joined, e.g. "0" and "15" become "0.15".
                                errorDialog.showerror(getString(R.string.str_please_enter_quantity))
                                return@setOnClickListener
                            } else if (etQuantitySelector.text.toString()
                                    .trim().toInt() == 0 && etDottedSelector.text.toString()
                                    .trim().toInt() == 0
                            ) {
                                errorDialog.showerror(getString(R.string.str_please_enter_quantity))
                                return@setOnClickListener
                            } else if (checkMinimumMLOzValidation(
                                    "${etQuantitySelector.text}.${etDottedSelector.text}"
                                )
                            ) {

                                return@setOnClickListener
                            }

                            // the quantity is always stored in ml
                            val qtyInMl = if (!isMlSelect) {
                                // A non-zero cache means the fields still show the prefilled
                                // amount, so the exact ml is returned instead of the rounded or
                                // split display. Otherwise oz text is joined and converted, e.g.
                                // "1" and "50" become 1.50 oz passed to mlConverter; a fraction of
                                // "05" reads as 1.05.
                                if (mlValueOfConversion == 0.00) {
                                    val newStr = etQuantitySelector.text.toString() +"." +etDottedSelector.text.toString()
                                    Log.d("TAG", "onCreate: $newStr")
                                    val smlConverter = Constants.mlConverter(newStr.toDouble())
                                    smlConverter
                                } else {
                                    mlValueOfConversion
                                }
                            } else {
                                if (mlValueOfConversion == 0.00) {
                                    etQuantitySelector.text.toString().trim().toDouble()
                                } else {
                                    mlValueOfConversion

                                }
                            }

                            // garnishQuantMetric is filled from numberPicker here as well,
                            // whatever the mode.
                            itemModel.qty = qtyInMl
                            itemModel.garnishQuantMetric = (numberPicker.value - 1).toString()
                            val intent = Intent()
                            intent.putExtra("item", itemModel)
                            if (isFromStation) {
                                intent.putExtra("isSelectedPosition", isSelectedPosition)
                                Log.e("checkItemPosition", ": $isSelectedPosition")
                            }

                            setResult(RESULT_OK, intent)
                            finish()
                            return@setOnClickListener
                        }
                    }

                    // Reached when no type-1 device is connected. The same checks apply, but the
                    // result below carries no isSelectedPosition.
                    if (isMlSelect) {

                        if (etQuantitySelector.text.toString()
                                .trim().toInt() == 0 || etQuantitySelector.text.toString()
                                .trim().isEmpty()
                        ) {

                            errorDialog.showerror(getString(R.string.str_please_enter_quantity))
                            return@setOnClickListener
                        } else if (checkMinimumMLOzValidation(
                                etQuantitySelector.text.toString().trim()
                            )
                        ) {
                            return@setOnClickListener
                        }
                    } else {
                        Log.e("TAG","onCreate: without connection${etQuantitySelector.text.toString().trim()}")
                        if (etQuantitySelector.text.toString().trim().isEmpty() || etDottedSelector.text.toString()
                                .trim().isEmpty()
                        ) {

                            errorDialog.showerror(getString(R.string.str_please_enter_quantity))
                            return@setOnClickListener
                        } else if (etQuantitySelector.text.toString()
                                .trim().toInt() == 0 && etDottedSelector.text.toString()
                                .trim().toInt() == 0
                        ) {
                            errorDialog.showerror(getString(R.string.str_please_enter_quantity))
                            return@setOnClickListener
                        } else if (checkMinimumMLOzValidation(
                                "${etQuantitySelector.text}.${etDottedSelector.text}"
                            )
                        ) {

                            return@setOnClickListener
                        }

                    }

                    // the quantity is always stored in ml
                    val qtyInMl = if (!isMlSelect) {
                        // Same ml derivation as the connected block: the cached ml if set,
                        // otherwise the value built from the fields.
                        if (mlValueOfConversion == 0.00) {
                            val newStr = etQuantitySelector.text.toString() +"."+etDottedSelector.text.toString()
                            Log.d("TAG", "onCreate: $newStr")
                            val smlConverter = Constants.mlConverter(newStr.toDouble())
                            smlConverter
                        } else {
                            mlValueOfConversion
                        }
                    } else {
                        if (mlValueOfConversion == 0.00) {
                            etQuantitySelector.text.toString().trim().toDouble()
                        } else {
                            mlValueOfConversion

                        }
                    }

                    itemModel.qty = qtyInMl
                    itemModel.garnishQuantMetric = (numberPicker.value - 1).toString()
                    val intent = Intent()
                    intent.putExtra("item", itemModel)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else -> {

                    // In the garnish path the count goes into qty as entered, with no unit
                    // conversion.
                    if (enterQtyEdt.text.toString().trim() == "") {
                        showToast(getString(R.string.str_please_enter_quantity))
                        return@setOnClickListener
                    } else if (enterQtyEdt.text.toString().trim().contains("0")) {
                        if (enterQtyEdt.text.toString().trim().toDouble() == 0.0) {
                            showToast(getString(R.string.str_please_enter_quantity))
                            return@setOnClickListener
                        } else if (enterQtyEdt.text.toString().trim().toDouble() > 50) {
                            showToast(getString(R.string.str_enter_quantity_should_be_up_to_50_items))
                            return@setOnClickListener
                        }
                    } else if (enterQtyEdt.text.toString().trim()
                            .toDouble() > 50
                    ) {
                        showToast(getString(R.string.str_enter_quantity_should_be_up_to_50_items))
                        return@setOnClickListener
                    } else if (checkMinimumMLOzValidation(enterQtyEdt.text.toString().trim())) {
                        return@setOnClickListener
                    }




                    // The count is stored as qty and the wheel's label index as
                    // garnishQuantMetric, e.g. wheel value 3 gives "2", which is TEASPOONS(S).
                    itemModel.qty = enterQtyEdt.text.toString().trim().toDouble()
                    itemModel.garnishQuantMetric = (numberPicker.value - 1).toString()
                    val intent = Intent()
                    intent.putExtra("item", itemModel)
                    setResult(RESULT_OK, intent)
                    finish()

                }
            }


        }



        // Switches to ml only after the current oz entry passes mlSelectionDone; on failure the
        // toggles keep oz as the current unit. setMlUi runs before setMaxVolume so the label uses
        // the new unit, and it leaves the hundredths text in place for the conversion to read.
        mlTv.setOnClickListener {
            if (mlSelectionDone()) {
                ozTv.isEnabled = true
                mlTv.isEnabled = false
                setMlUi()
                setMaxVolume()
                if (BluetoothService.mBindedService != null) {
                    // A connected type-1 device gets the 750 ml range; otherwise the range is 1500
                    // ml.
                    if (BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
                        stationedMLQuantity(fromMLtv = 1)
                    } else {
                        nonStationedMLQuantity(fromMLtv = 1)
                    }
                } else {
                    nonStationedMLQuantity(fromMLtv = 1)
                }
            } else {
                ozTv.isEnabled = false
                mlTv.isEnabled = true
            }
        }

        // on click of oz
        ozTv.setOnClickListener {
            // Switches to oz only after the current ml entry passes ozSelectionDone. The disabled
            // toggle marks the unit now in use.
            if (ozSelectionDone()) {
                ozTv.isEnabled = false
                mlTv.isEnabled = true
                setOzUi()
                setMaxVolume()
                if (BluetoothService.mBindedService != null) {
                    if (BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
                        stationedOZQuantity(fromOZtv = 1)
                    } else {
                        nonStationedOZQuantity(fromOZtv = 1)
                    }
                } else {
                    nonStationedOZQuantity(fromOZtv = 1)
                }

            } else {
                ozTv.isEnabled = true
                mlTv.isEnabled = false
            }
        }

        // Opens the options dialog anchored on moreIv.
        moreIv.setOnClickListener {
            val customDialog = MoreOptionCustomDialog(this, moreIv)
            customDialog.show()
        }



    }

    /**
     * Fills ml mode for up to 1500 ml. fromMLtv 0 starts at zero, while 1 shows the cached ml, or
     * converts the oz fields first when no cache is set. Either way the shown ml is rounded with
     * rint, and the picker follows that text.
     */
    private fun nonStationedMLQuantity(fromMLtv: Int) {

        quantityPicker.minValue = 0
        quantityPicker.maxValue = 1500

        if (fromMLtv == 0) {
            quantityPicker.value = 0
            etQuantitySelector.setText(quantityPicker.minValue.toString())
        } else {
            // Both caches at zero means the oz fields hold the amount, so the joined oz value and
            // its ml conversion are cached.
            if (mlValueOfConversion == 0.0 && ozValueOfConversion == 0.0) {

                val mlValue = etQuantitySelector.text.toString() + "." + etDottedSelector.text.toString()

                ozValueOfConversion = mlValue.toDouble()
                mlValueOfConversion = Constants.mlConverter(mlValue.toDouble())

                Log.e("TAG", "oz value: " + mlValue + ", --> convert to ml " + mlValueOfConversion + ", " + ozValueOfConversion)
            }

            Log.e("TAG", "already converted ml value: " + mlValueOfConversion)

            Log.d("TAG", "conversion: " + Math.rint(mlValueOfConversion).toInt())

            // rint rounds halves to even, so a cached 44.5 shows as 44 and 45.5 shows as 46.
            etQuantitySelector.setText(Math.rint(mlValueOfConversion).toInt().toString())
            quantityPicker.value = etQuantitySelector.text.toString().toInt()
        }

        // Any scroll clears both caches, so later reads use the field text.
        quantityPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0

            etQuantitySelector.setText(newVal.toString())
        }
    }

    /**
     * Fills oz mode for up to 50.72 oz: whole ounces 0..50 and hundredths 0..99, cut to 0..72 when
     * the whole part is 50. With fromOZtv 1 it splits the cached oz value, or converts the ml
     * field first when no cache is set.
     */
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

            // Picks the label set that matches the whole part; at 50 the hundredths top out at 72.
            if (etQuantitySelector.text.toString().toInt() < 50) {

                dotPicker.displayedValues = nintyNineValues
                etDottedSelector.setText(nintyNineValues[0])
            } else {
                dotPicker.displayedValues = seventyTwoValues
                etDottedSelector.setText(seventyTwoValues[0])
            }

        } else {
            if (mlValueOfConversion == 0.0 && ozValueOfConversion == 0.0) {
                // Without a cache the whole field holds ml, so that ml and its oz conversion are
                // cached.
                val mlValue = etQuantitySelector.text.toString()

                mlValueOfConversion = mlValue.toDouble()
                ozValueOfConversion = Constants.ozConverter(mlValue.toDouble())

                Log.e("TAG", "ml value: " + mlValue + ", --> convert to oz " + ozValueOfConversion)
            }

            Log.e("TAG", "already converted oz value: " + ozValueOfConversion)

            // Double.toString supplies both parts, e.g. 1.5 gives "1" and "5". The fraction is cut
            // to two digits, so 1.333 shows hundredths "33".
            val ozPartsOfValue = ozValueOfConversion.toString().split('.')

            Log.d("TAG", "oz value parts: " + ozPartsOfValue[0] + ", " + ozPartsOfValue[1])

            etQuantitySelector.setText(ozPartsOfValue[0])
            quantityPicker.value = ozPartsOfValue[0].toInt()


            // Fraction is shown as two digits of hundredths, so "5" means "50"
            etDottedSelector.setText(ozPartsOfValue[1].take(2).padEnd(2, '0'))


            // A whole part of 50 limits the hundredths to 72; below that they run 0..99.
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

            // Scrolling the whole ounces re-ranges the hundredths. Below 50 they are restored from
            // the field; at 50 anything above 72 is clamped, e.g. 49.90 scrolled to 50 becomes
            // 50.72.
            if (newVal < 50) {

                dotPicker.minValue = 0
                dotPicker.maxValue = 99
                dotPicker.displayedValues = nintyNineValues

                if (etDottedSelector.text.isNotEmpty()) {
                    dotPicker.value = etDottedSelector.text.toString().toInt()
                }
            } else {
                dotPicker.minValue = 0
                dotPicker.maxValue = 72
                dotPicker.displayedValues = seventyTwoValues

                if (etDottedSelector.text.isNotEmpty()) {
                    if (etDottedSelector.text.toString().toInt() > 72) {
                        dotPicker.value = dotPicker.maxValue
                        etDottedSelector.setText(dotPicker.maxValue.toString())
                    }
                }
            }
            etQuantitySelector.text = SpannableStringBuilder(newVal.toString())
        }

        // Picker values are written as two digits, so 5 shows as "05", which is five hundredths. A
        // single typed digit is instead treated as tenths by setDotPickerValues.
        dotPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0

            etDottedSelector.setText(String.format("%02d", newVal))
        }
    }

    /**
     * Works like nonStationedMLQuantity, but the picker stops at 750 ml.
     */
    private fun stationedMLQuantity(fromMLtv: Int) {
        quantityPicker.minValue = 0
        quantityPicker.maxValue = 750

        if (fromMLtv == 0) {
            quantityPicker.value = 0
            etQuantitySelector.setText(quantityPicker.minValue.toString())
        } else {

            if (mlValueOfConversion == 0.0 && ozValueOfConversion == 0.0) {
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
            // Shows the cached ml rounded to whole ml, and the picker follows the text.
            etQuantitySelector.setText("${rint(mlValueOfConversion).toInt()}")
            quantityPicker.value = etQuantitySelector.text.toString().toInt()


        }


        quantityPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0
            etQuantitySelector.setText(newVal.toString())

        }
    }

    /**
     * Fills oz mode for up to 25.36 oz: whole 0..25 and hundredths 0..99, cut to 0..36 at 25. When
     * splitting a cached value, it first rounds to two decimals.
     */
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

            // Locale.US keeps '.' as the decimal separator, which the split below relies on.
            val f1: String = String.format(Locale.US, "%.2f", ozValueOfConversion)
            // Round-trip through Double to drop trailing zeros before splitting into whole and fraction parts
            val fooString1 = f1.toDouble().toString()


            Log.d("TAG", "oz value parts: ${fooString1.split('.')[0]}, ${fooString1.split('.')[1]}")

            // E.g. 1.5 becomes "1.50", then 1.5, then "1.5": whole "1" and fraction "5", which
            // setDotPickerValues turns into 50. 25.36 stays as "25" and "36".
            etQuantitySelector.setText(fooString1.split('.')[0])

            quantityPicker.value = fooString1.split('.')[0].toInt()

            etDottedSelector.setText(fooString1.split('.')[1].take(2))

            // At 25 whole ounces the hundredths stop at 36.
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
            // Same re-ranging as the non-station oz picker, with 25 and 36 as the limits, e.g.
            // 24.80 scrolled to 25 becomes 25.36.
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
                    if (etDottedSelector.text.toString().toInt() > 36) {
                        dotPicker.value = dotPicker.maxValue
                        etDottedSelector.setText("36")
                    }
                }


            }
            etQuantitySelector.text = SpannableStringBuilder(newVal.toString())
        }

        // Writes the scrolled hundredths as two digits and drops both caches.
        dotPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mlValueOfConversion = 0.0
            ozValueOfConversion = 0.0
            etDottedSelector.setText(String.format("%02d", newVal))

        }
    }

    /**
     * Picks the max-volume label by unit and by whether a type-1 device is connected. These are
     * the same conditions the selection-done checks use for their limits.
     */
    private fun setMaxVolume() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
            if (isMlSelect) {
                tvMaxVolume.text = resources.getString(R.string.max_volume_750_ml)
            } else {
                tvMaxVolume.text = resources.getString(R.string.max_volume_25_26_o)
            }
        } else {
            if (isMlSelect) {
                tvMaxVolume.text = resources.getString(R.string.max_volume_1500_ml)
            } else {
                tvMaxVolume.text = resources.getString(R.string.max_volume_50_72_oz)
            }
        }
    }

    /**
     * Reapplies the current unit's input filters each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        etFilters()
    }

    /**
     * ml mode filters only the whole field; oz mode puts IntegerInputFilterTwoValues on both
     * fields.
     */
    private fun etFilters() {
        if (isMlSelect) {
            etQuantitySelector.filters = arrayOf<InputFilter>(IntegerInputFilter())
        } else {
            etQuantitySelector.filters = arrayOf<InputFilter>(IntegerInputFilterTwoValues())
            etDottedSelector.filters = arrayOf<InputFilter>(IntegerInputFilterTwoValues())


        }

    }

    /**
     * Marks oz as selected, installs its filters and shows the hundredths field, picker and dot.
     * It changes no values.
     */
    private fun setOzUi() {
        ozTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_red_fill_round_corner_8))
        ozTv.setTextColor(resources.getColor(R.color.black))
        mlTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_black_fill_round_corner_12))
        mlTv.setTextColor(resources.getColor(R.color.white))
        isMlSelect = false
        etFilters()
        etDottedSelector.visibility = View.VISIBLE
        dotPicker.visibility = View.VISIBLE
        ivDot.visibility = View.VISIBLE
        etQuantitySelector
            .background = ResourcesCompat.getDrawable(resources, R.drawable.bg_et_selection_quantity_left, null)

        // The whole field is right-aligned, and the padding is in pixels, so the two fields meet
        // at the dot.
        etQuantitySelector.gravity = Gravity.END
        etQuantitySelector.setPadding(0, 4, 90, 4)
        etDottedSelector.setPadding(80, 4, 0, 4)
    }

    /**
     * Marks ml as selected and hides the hundredths views without clearing their text, which the
     * ml fill methods still read when converting.
     */
    private fun setMlUi() {
        mlTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_red_fill_round_corner_8))
        mlTv.setTextColor(resources.getColor(R.color.black))
        ozTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_black_fill_round_corner_12))
        ozTv.setTextColor(resources.getColor(R.color.white))

        etQuantitySelector.background = ResourcesCompat
            .getDrawable(resources, R.drawable
                .bg_et_selection_quantity_main, null)
        etQuantitySelector.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        etQuantitySelector.setPadding(0, 4, 35, 4)
        isMlSelect = true
        etFilters()
        etDottedSelector.visibility = View.GONE
        dotPicker.visibility = View.GONE
        ivDot.visibility = View.GONE

    }

    /**
     * Checks and clamps the entry in whichever unit is current. Empty fields become 0 and 00, and
     * the pickers are synced to the text before the limits are checked. On an error it shows a
     * message and returns false, leaving the clamped values in place. On success it hides the
     * keyboard and returns true. It runs on Done in the whole field, before switching to ml and
     * before an ml add.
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

        // Syncs the pickers to the typed text; the text must be digits, because toInt throws
        // otherwise.
        if (etQuantitySelector.text.isNotEmpty()) quantityPicker.value = etQuantitySelector.text.toString().toInt()
        if (etDottedSelector.text.isNotEmpty()) dotPicker.value = etDottedSelector.text.toString().toInt()

        // With a connected type-1 device the limits are 750 ml or 25.36 oz.
        if (BluetoothService.mBindedService?.btConnect == true && BarsysApplication.whichDeviceSelect == 1) {
            if (isMlSelect) {
                Log.d("TAG", "3: I am here!!!")
                if (checkMinimumMLOzValidation(etQuantitySelector.text.toString().trim())) return false
                // Garnish mode skips the upper limit.
                if (isGarnishSelect == -1) {
                    if (etQuantitySelector.text.toString().trim().toInt() > 750) {
                        quantityPicker.value = 750
                        etQuantitySelector.setText("750")
                        quantityPicker.value = etQuantitySelector.text.toString().toInt()
                        mlValueOfConversion = 0.0
                        ozValueOfConversion = 0.0
                        errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_750_or_below))
                        return false
                    }
                }
                quantityPicker.value = etQuantitySelector.text.toString().toInt()
            } else {
                if (checkMinimumMLOzValidation("${etQuantitySelector.text.toString().trim()}.${etDottedSelector.text}")) return false
                // The outer test is true for more than 25 whole ounces, or hundredths above 36 at
                // any whole value. Only 26 and up, or 25 with .37 and up, are clamped and
                // rejected, e.g. 30.10 becomes 25.36, while 10.50 passes on.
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
                // Re-ranges the hundredths picker for the accepted whole value and restores the
                // picker from the field.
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
            // On success the keyboard is hidden and focus leaves the whole field.
            Config.hideKeyboard(this@SelectQuantityActivity)
            etQuantitySelector.clearFocus()
            return true
        }
        // With no type-1 device connected the limits are 1500 ml or 50.72 oz.
        Log.e("TAG", "mlSelectionDone: I am Here!!!!")
        if (isMlSelect) {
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
            // Mirrors the connected case with 50 and 72, and also resets quantityPicker to 0..50
            // when it clamps. E.g. 60.00 becomes 50.72 and 50.80 becomes 50.72, both rejected,
            // while 20.80 passes.
            if ((isGarnishSelect == -1 && etQuantitySelector.text.toString().trim().toInt() > 50) || etDottedSelector.text.toString().trim().toInt() > 72) {
                when {
                    etQuantitySelector.text.toString().trim().toInt() > 50 -> {
                        quantityPicker.minValue = 0
                        quantityPicker.maxValue = 50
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
            // A single typed digit is expanded to tenths before returning, e.g. "5" becomes "50".
            setDotPickerValues()
        }
        Config.hideKeyboard(this@SelectQuantityActivity)
        etQuantitySelector.clearFocus()
        return true
    }

    /**
     * Applies the same limits and clamps as mlSelectionDone for the current unit. It runs on Done
     * in the hundredths field, before switching to oz and before an oz add. After accepting, it
     * leaves the picker ranges as they are, and it calls setDotPickerValues only in the
     * non-connected oz branch when the outer over-limit test is true.
     */
    private fun ozSelectionDone(): Boolean {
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
                if (checkMinimumMLOzValidation(etQuantitySelector.text.toString().trim { it <= ' ' })){
                    return false
                }
                if (isGarnishSelect == -1 && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 750) {
                    quantityPicker.value = 750
                    etQuantitySelector.setText("750")
                    mlValueOfConversion = 0.0
                    ozValueOfConversion = 0.0
                    errorDialog.showerror(resources.getString(R.string.str_please_enter_quantity_750_or_below))
                    return false
                }
                quantityPicker.value = etQuantitySelector.text.toString().toInt()
            } else {
                // The minimum is checked on the joined text, e.g. "0" and "15" give "0.15", which
                // is below 0.2 oz.
                val minimumValueSelected = etQuantitySelector.text.toString().trim { it <= ' ' }+"."+etDottedSelector.text.toString().trim { it <= ' ' }
                if (checkMinimumMLOzValidation(minimumValueSelected)){
                    return false
                }
                // Clamps to 25.36 when the whole ounces exceed 25, or when the hundredths exceed
                // 36 at exactly 25.
                if ((isGarnishSelect == -1 && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 25) || etDottedSelector.text.toString().trim { it <= ' ' }.toInt() > 36) {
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
                // This is the ml limit without a connected type-1 device; garnish mode skips it.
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
                // Clamps to 50.72 when the whole ounces exceed 50, or when the hundredths exceed
                // 72 at exactly 50. Other fractions above 72, such as 20.80, are passed to
                // setDotPickerValues, which leaves two-digit text as it is.
                if ((isGarnishSelect == -1 && etQuantitySelector.text.toString().trim { it <= ' ' }.toInt() > 50) || etDottedSelector.text.toString().trim { it <= ' ' }.toInt() > 72) {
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
                    setDotPickerValues()
                }
            }
        }

        Config.hideKeyboard(this)
        etQuantitySelector.clearFocus()
        return true
    }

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

    /**
     * The keyboard Done key runs the same checks as the unit toggles: mlSelectionDone from the
     * whole field and ozSelectionDone from the hundredths field. Their results are ignored, and
     * returning true marks the action as handled.
     */
    private fun editTextActionDone() {
        etQuantitySelector.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mlSelectionDone()
                handled = true
            }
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

    /**
     * Reads a single digit in the hundredths field as tenths and writes it back as two digits,
     * setting the matching picker value, e.g. "5" becomes 50. Two-digit text is left as it is, and
     * empty text becomes "00".
     */
    private fun setDotPickerValues() {
        if (etDottedSelector.text.isNotEmpty()) {
            if (etDottedSelector.text.toString() == "0") {
                dotPicker.value = 0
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

    /**
     * Every key event on either field, not only delete, clears both caches. Returning false lets
     * the field still handle the key.
     */
    private fun editTextKeyPressed() {
        etQuantitySelector.setOnKeyListener { v, keyCode, event ->
            ozValueOfConversion = 0.0
            mlValueOfConversion = 0.0
            false
        }

        etDottedSelector.setOnKeyListener { v, keyCode, event ->
            ozValueOfConversion = 0.0
            mlValueOfConversion = 0.0
            false
        }
    }

    /**
     * Clears both caches on every change, including setText from the fill and clamp methods. A
     * cache therefore lasts only until the first change after onCreate.
     */
    private fun editTextTextChange() {
        etQuantitySelector.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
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
