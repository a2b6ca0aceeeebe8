package com.app.barsys.activities

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.IntegerInputFilter
import com.app.barsys.utils.IntegerInputFilterTwoValues
import com.shawnlin.numberpicker.NumberPicker

// Handles the maximum-volume label, the quantity input filters, and the
// ml/oz mode switch that restyles the quantity controls.
class SelectQuantityActivity : BaseActivity() {
    private lateinit var ozTv: TextView
    private lateinit var mlTv: TextView
    private lateinit var etDottedSelector: EditText
    private lateinit var etQuantitySelector: EditText
    private lateinit var dotPicker: NumberPicker
    private lateinit var ivDot : ImageView
    private lateinit var tvMaxVolume: TextView

    private var isMlSelect: Boolean = true


    private fun setMaxVolume() {
        // The lower limit shows only while a bound service exists, reports btConnect, and
        // whichDeviceSelect is 1. Any other state, including no service, shows the higher limit.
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
     * Filters are reapplied on every resume so they match the current isMlSelect mode.
     */
    override fun onResume() {
        super.onResume()
        etFilters()
    }

    private fun etFilters() {
        // Ml mode sets filters only on the quantity field. The dotted field keeps whatever filters
        // it last had, and it is hidden in this mode.
        if (isMlSelect) {
            etQuantitySelector.filters = arrayOf<InputFilter>(IntegerInputFilter())
        } else {
            etQuantitySelector.filters = arrayOf<InputFilter>(IntegerInputFilterTwoValues())
            etDottedSelector.filters = arrayOf<InputFilter>(IntegerInputFilterTwoValues())


        }

    }

    private fun setOzUi() {
        ozTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_red_fill_round_corner_8))
        ozTv.setTextColor(resources.getColor(R.color.black))
        mlTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_black_fill_round_corner_12))
        mlTv.setTextColor(resources.getColor(R.color.white))
        // isMlSelect must change before etFilters runs, because etFilters reads it to pick the
        // filter set.
        isMlSelect = false
        etFilters()
        etDottedSelector.visibility = View.VISIBLE
        dotPicker.visibility = View.VISIBLE
        ivDot.visibility = View.VISIBLE
        etQuantitySelector
            .background = ResourcesCompat.getDrawable(resources, R.drawable.bg_et_selection_quantity_left, null)

        etQuantitySelector.gravity = Gravity.END
        // setPadding takes pixels, so these gaps are not scaled by screen density.
        etQuantitySelector.setPadding(0, 4, 90, 4)
        etDottedSelector.setPadding(80, 4, 0, 4)
    }

    private fun setMlUi() {
        mlTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_red_fill_round_corner_8))
        mlTv.setTextColor(resources.getColor(R.color.black))
        ozTv.setBackgroundDrawable(resources.getDrawable(R.drawable.capsule_shape_black_fill_round_corner_12))
        ozTv.setTextColor(resources.getColor(R.color.white))

        etQuantitySelector.background = ResourcesCompat
            .getDrawable(resources, R.drawable
                .bg_et_selection_quantity_main, null)
        // Ml mode takes whole numbers only, so the dotted field, picker and dot are hidden below.
        etQuantitySelector.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        etQuantitySelector.setPadding(0, 4, 35, 4)
        // As in oz mode, the flag is set before etFilters reads it.
        isMlSelect = true
        etFilters()
        etDottedSelector.visibility = View.GONE
        dotPicker.visibility = View.GONE
        ivDot.visibility = View.GONE

    }



}
