package com.app.barsys.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.app.barsys.utils.MoreOptionCustomDialog
import com.shawnlin.numberpicker.NumberPicker

/**
 * Screen for choosing one ingredient's quantity. It always answers through setResult(RESULT_OK)
 * and finish(). The extras it sends back depend on whether Add, Change item or Remove was tapped.
 */
class SelectQuantityActivity : BaseActivity() {
    /**
     * The stored quantity in ml. 0.0 means nothing was carried in, so Add computes the quantity
     * from the picker text fields instead.
     */
    private var mlValueOfConversion = 0.0
    private var ozValueOfConversion = 0.0
    private var isMlSelect = true
    private var checkozMlValidation = true
    /**
     * -1 means ml/oz mode. Any other value switches to garnish mode, which uses a unit picker and
     * a plain count.
     */
    private var isGarnishSelect: Int = -1

    private var isFromStation: Boolean = false
    private var isSelectedPosition: Int = 0
    private val nintyNineValues = Constants.generateTwoDigitValues(0, 99)
    private val seventyTwoValues = Constants.generateTwoDigitValues(0, 72)
    private val thirtySixValues = Constants.generateTwoDigitValues(0, 36)
    /**
     * The order matters. garnishQuantMetric stores numberPicker.value - 1, which is a 0-based
     * index into this array, so reordering entries changes what saved values mean.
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
    private lateinit var enterQtyEdt: EditText
    private lateinit var etQuantitySelector: EditText
    private lateinit var moreIv: ImageView
    private lateinit var removeTv: TextView
    private lateinit var changeItemTv: TextView
    private lateinit var numberPicker: NumberPicker
    private lateinit var selectQtyLayout: LinearLayout
    private lateinit var quantityPicker: NumberPicker
    private lateinit var dotPicker: NumberPicker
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
        editTextActionDelete()
        editTextActionDone()
        editTextKeyPressed()

        // The non-null cast throws if the "item" extra is missing, so every caller must supply it.
        val itemModel = intent.getSerializableExtra("item") as LiquorAndMixerItemModel
        isGarnishSelect = intent.getIntExtra("isGarnishSelect", -1)
        isFromStation = intent.getBooleanExtra("isFromStation", false)
        // Defaults to false when absent. Garnish mode forces it to false further down, whatever
        // was passed.
        checkozMlValidation = intent.getBooleanExtra("checkozMlValidation", false)
        // This must be read before the branches below, because they pick the ml or oz setup from
        // it.
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        setMaxVolume()

        Log.d("TAG", "onCreate: $isFromStation, $isMlSelect")
        if (isFromStation) {
            llFor360.visibility = View.VISIBLE
            llPickers.visibility = View.VISIBLE
            isSelectedPosition = intent.getIntExtra("isSelectedPosition", 0)

            // The position is passed as a string key. A non-null result means the station already
            // holds an item, so Remove and Change item are offered.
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
                // A qty of 0 means nothing was chosen yet, so the default setup (from...tv = 0)
                // runs. Otherwise the conversion fields are seeded from the existing amount.
                itemModel.qty == 0.0 -> {
                    if (isMlSelect) {
                        mlTv.isEnabled = false
                        stationedMLQuantity(fromMLtv = 0)
                    } else {
                        ozTv.isEnabled = false
                        stationedOZQuantity(fromOZtv = 0)
                    }
                }
                isMlSelect -> {
                    mlTv.isEnabled = false
                    // qty is stored in ml in both unit branches, so ml gets it as is and only oz
                    // goes through ozConverter.
                    mlValueOfConversion = itemModel.qty // temp value of ml
                    ozValueOfConversion = Constants.ozConverter(itemModel.qty)
                    stationedMLQuantity(fromMLtv = 1)
                }

                else -> {
                    ozTv.isEnabled = false
                    ozValueOfConversion = Constants.ozConverter(itemModel.qty)// temp value of oz
                    mlValueOfConversion = itemModel.qty
                    stationedOZQuantity(fromOZtv = 1)
                }
            }
        } else {
            llFor360.visibility = View.GONE

            // whichDeviceSelect == 1 selects the 360 background. The same value, together with
            // btConnect, decides the stationed path on Add and on unit switches.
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

        // Garnish mode overrides everything set up above. The ml/oz pickers are hidden, validation
        // is off, and only the unit picker and count field stay.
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

            // The minimum is 1, not 0, so value - 1 maps to 0..7 and indexes pickerValue.
            numberPicker.setMinValue(1);
            numberPicker.setMaxValue(pickerValue.size);


        } else {
            rlPickerLayout.visibility = View.VISIBLE
            numberPicker.visibility = View.GONE
            selectQtyLayout.visibility = View.GONE
            swipeLayout.visibility = View.VISIBLE
            if (isMlSelect) setMlUi() else setOzUi()
        }


        itemNameTv.text = itemModel.title

        backImg.setOnClickListener {
            finish()
        }

        // This result carries no "item" extra. The caller tells it apart by "isFromChangeItem".
        changeItemTv.setOnClickListener {
            val intent = Intent()
            intent.apply {
                putExtra("isSelectedPosition", isSelectedPosition)
                putExtra("isFromChangeItem", true)
            }

            setResult(RESULT_OK, intent)
            finish()
        }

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
                    // The position is added only in station mode. Otherwise the caller receives
                    // just "removeStation".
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

                Config.hideKeyboard(enterQtyEdt)
            }
        }


        // The field is read only in garnish mode. Outside it the count starts from 0, so each tap
        // shows "1".
        addQtyIv.setOnClickListener {
            var value: Double = if (enterQtyEdt.text.toString()
                    .trim().isNotEmpty() && isGarnishSelect != -1
            ) {
                enterQtyEdt.text.toString().toDouble()
            } else {
                0.0
            }
            value += 1

            // This caps the count at 50. For example, 50 + 1 = 51 is pulled back to 50, and the
            // setText below then writes "50".
            if (value > 50) {
                enterQtyEdt.text = SpannableStringBuilder("50")
                value -= 1
            }
            // Both units write the same whole number, so a fraction is dropped. For example, "2.7"
            // + 1 = 3.7 is shown as "3".
            if (isMlSelect)
                enterQtyEdt.setText(value.toInt().toString())
            else
                enterQtyEdt.setText(value.toInt().toString())

            enterQtyEdt.setSelection(enterQtyEdt.text!!.length)
        }

        // Does nothing outside garnish mode or when the field is empty. The floor is 1: "1" - 1 =
        // 0 is pulled back to 1.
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


        addTv.setOnClickListener {

            Log.e("TAG", "onCreate: isGarnishSelect=$isGarnishSelect")
            when (isGarnishSelect) {
                -1 -> {


                    if (isMlSelect) {
                        // Add is refused unless the current unit's selection passes its own check
                        // first.
                        if (!mlSelectionDone()) return@setOnClickListener
                    } else {
                        if (!ozSelectionDone()) return@setOnClickListener
                    }

                    // A connected 360 device takes this path. It is the only ml/oz path that
                    // returns "isSelectedPosition".
                    if (BluetoothService.mBindedService != null) {
                        if (BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
                            Log.e("TAG","Connected with 360")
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
                            } else if (etQuantitySelector.text.toString()
                                    .trim().isEmpty() || etDottedSelector.text.toString()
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

                            // the quantity is always stored in ml
                            val qtyInMl = if (!isMlSelect) {
                                // A non-zero mlValueOfConversion takes priority over the text
                                // fields. Only when it is 0.0 is the oz text, for example "1.5",
                                // converted with mlConverter.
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

                            itemModel.qty = qtyInMl
                            // This is set even outside garnish mode, from whatever the unit picker
                            // currently shows.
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

                    // This is reached without a connected 360 device. The validation repeats the
                    // branch above, but the result carries no station position.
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
                        // Both oz fields must be non-empty before either is parsed, as on the
                        // connected path.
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
                        // The same ml rule as the connected path: a seeded mlValueOfConversion
                        // wins over the typed oz text.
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

                    // Garnish validation. Text containing a "0" (for example "10") is checked only
                    // for zero and for over 50. checkMinimumMLOzValidation runs only for text with
                    // no "0".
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




                    // The garnish count is stored as typed, with no ml conversion. The unit comes
                    // from garnishQuantMetric.
                    itemModel.qty = enterQtyEdt.text.toString().trim().toDouble()
                    itemModel.garnishQuantMetric = (numberPicker.value - 1).toString()
                    val intent = Intent()
                    intent.putExtra("item", itemModel)
                    setResult(RESULT_OK, intent)
                    finish()

                }
            }


        }



        // Switching to ml happens only if the ml selection passes mlSelectionDone. A disabled
        // label marks the active unit, so the else branch keeps ml active.
        mlTv.setOnClickListener {
            if (mlSelectionDone()) {
                ozTv.isEnabled = true
                mlTv.isEnabled = false
                setMlUi()
                setMaxVolume()
                // The quantity pickers are rebuilt in the new unit. The stationed layout is used
                // only with a connected 360 device.
                if (BluetoothService.mBindedService != null) {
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
            // This mirrors the ml switch. It moves to oz only when ozSelectionDone passes, and
            // otherwise keeps oz active.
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

        moreIv.setOnClickListener {
            val customDialog = MoreOptionCustomDialog(this, moreIv)
            customDialog.show()
        }



    }


}
