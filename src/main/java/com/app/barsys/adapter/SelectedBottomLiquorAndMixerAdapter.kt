/*
 * Shows the selected liquor and mixer items as rows with a quantity in ml or oz, chosen by the
 * "isMlSelect" preference. Each row's minus and plus controls read the current number back from
 * the quantity text, step it up or down, clamp it, write it back and report it through
 * UpdateQuantity with the row position. The quantity text is the only per-row state the click
 * handlers use.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.bluetooth.BLservice
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import java.util.Locale
import kotlin.math.round

class SelectedBottomLiquorAndMixerAdapter(private val itemList: List<LiquorAndMixerItemModel>, private val mContext:Context,
                                          private val updateQuantity: UpdateQuantity) :
        RecyclerView.Adapter<SelectedBottomLiquorAndMixerAdapter.SelectedLiquorAndMixerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedLiquorAndMixerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_liquor_mixer_bottom_sheet, parent, false)
        return SelectedLiquorAndMixerViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectedLiquorAndMixerViewHolder, position: Int) {
        val selectedLiquor = itemList[position]
        holder.title.text = selectedLiquor.title
        val isMlSelected = Config.getPrefBooleanDefTrue("isMlSelect")
        if (!isMlSelected) {
            holder.qtyTv.text = String.format(Locale.US, "%.2f",(Constants.ozConverter(selectedLiquor.qty)))+ " oz"
        } else{
            // Ml values are shown rounded to whole numbers; for example, 44.6 is shown as "45 ml".
            holder.qtyTv.text = round(selectedLiquor.qty).toInt().toString()+" ml"
        }
        holder.minusSignTv.setOnClickListener {
            val value = holder.qtyTv.text.toString()
            // Only the text before the first space is parsed, so this expects the "<number>
            // <unit>" layout written above.
            val qty = value.split(" ")[0].toDouble()
            var finalValue = 0.0
            // A zero quantity is left unchanged and nothing is reported.
            if (qty > 0.0){
                finalValue = if (isMlSelected){
                    // Worked example: 10 ml minus 5 gives 5, which the floor below raises to 6 ml.
                    if(qty < 5.0){
                        qty
                    } else {
                        qty- 5.0
                    }
                } else {
                    // Worked example: 0.40 oz minus 0.25 gives 0.15, which the floor below raises
                    // to 0.20 oz.
                    if(qty < 0.20){
                        qty
                    } else {
                        qty - 0.25
                    }

                }
                // The unit for the new text comes from the preference as read at click time.
                val isMlSelectedNow = Config.getPrefBooleanDefTrue("isMlSelect")
                val unit = if (isMlSelectedNow) "ml" else "oz"
                if (isMlSelectedNow){
                    if (finalValue <= 6.0){
                        finalValue = 6.0
                    }
                    holder.qtyTv.text = "${finalValue.toInt()} $unit"
                } else {
                    if (finalValue <= 0.20){
                        finalValue = 0.20
                    }
                    holder.qtyTv.text = "${String.format(Locale.US, "%.2f",finalValue)} $unit"
                }
                // The value is passed in the displayed unit, ml or oz, and is not converted.
                updateQuantity.setQuantity(position,finalValue)
            }
        }
        holder.plusSignLayout.setOnClickListener {
            var num = holder.qtyTv.text.toString().split(" ")[0].toDouble()
            val blService: BLservice? = BluetoothService.mBindedService
            // Lower maximum quantities apply while connected to device type 1
            num = if (blService != null && blService.btConnect && BarsysApplication.whichDeviceSelect==1) {
                num = when {
                    isMlSelected && num < 750.0 -> {
                        num + if (num == 0.0) 6 else 5
                    }
                    !isMlSelected && num < 25.36 -> {
                        num + if (num == 0.0) 0.20 else 0.25
                    }
                    else -> num
                }
                when {
                    isMlSelected && num > 750.0 -> {
                        750.0
                    }
                    !isMlSelected && num > 25.36 -> {
                        25.36
                    }
                    else -> num
                }
            } else {
                // Otherwise every step adds 5 ml or 0.25 oz, with a cap of 1500 ml or 50.72 oz;
                // for example, 50.60 oz becomes 50.85 and then 50.72.
                num = when {
                    isMlSelected && num < 1500.0 -> {
                        num + if (num == 0.0) 5 else 5
                    }
                    !isMlSelected && num < 50.72 -> {
                        num + if (num == 0.0) 0.25 else 0.25
                    }
                    else -> num
                }
                when {
                    isMlSelected && num > 1500 -> {
                        1500.0
                    }
                    !isMlSelected && num > 50.72 -> {
                        50.72
                    }
                    else -> num
                }
            }
            val isMlSelectedNow = Config.getPrefBooleanDefTrue("isMlSelect")
            val unit = if (isMlSelectedNow) "ml" else "oz"
            if (isMlSelectedNow){
                holder.qtyTv.text = "${num.toInt()} $unit"
            } else {
                holder.qtyTv.text = "${String.format(Locale.US, "%.2f",num)} $unit"
            }
            // This reports the clamped value in the same unit as the displayed text.
            updateQuantity.setQuantity(position,num)
        }
        // The divider view is hidden on the last row only.
        if (position == itemList.size - 1) {
            holder.view1.visibility = View.INVISIBLE
        } else {
            holder.view1.visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = itemList.size
    /**
     * Receives each changed quantity along with the adapter position of its row.
     */
    interface UpdateQuantity{
        fun setQuantity(position: Int,qty: Double)
    }


    /**
     * Looks up each row's views once, so binding a row does not repeat the findViewById calls.
     */
    inner class SelectedLiquorAndMixerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.titleTv)
        val qtyTv: TextView = itemView.findViewById(R.id.qtyTv)
        val view1: View = itemView.findViewById(R.id.view1)
        val minusSignTv : ImageView = itemView.findViewById(R.id.minusSignTv)
        val plusSignLayout : RelativeLayout = itemView.findViewById(R.id.plusSignLayout)
    }
}
