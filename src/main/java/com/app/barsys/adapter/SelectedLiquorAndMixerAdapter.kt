/*
 * Shows the ingredients chosen for a drink as rows with a title, a quantity, its unit, and minus,
 * plus and remove controls. On each bind, the ml-or-oz preference decides how the stored quantity
 * is displayed. The minus and plus handlers read the number back from the row's text, step it and
 * clamp it. They then write it back and report the new value, in the displayed unit, through
 * UpdateQuantity. Removing a row edits the shared itemList in place and reports a zero quantity
 * with the removed flag, so the UpdateQuantity owner must treat that position as gone.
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
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import kotlin.math.round

class SelectedLiquorAndMixerAdapter(
    private val itemList: ArrayList<LiquorAndMixerItemModel>,
    private val mContext: Context,
    private val updateQuantity: UpdateQuantity
) :
    RecyclerView.Adapter<SelectedLiquorAndMixerAdapter.SelectedLiquorAndMixerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedLiquorAndMixerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_liquor_mixer, parent, false)
        return SelectedLiquorAndMixerViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectedLiquorAndMixerViewHolder, position: Int) {
        var model = itemList[position]
        holder.title.text = model.title

        // This is read on every bind, so a preference change shows on the next refresh, and each
        // click handler below captures the value from bind time.
        val isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")

        if (!isMlSelect) {
            holder.qtyTv.text =  String.format("%.2f", Constants.ozConverter(model.qty)).toString()
            holder.qtyTextTv.text = "oz"
        } else {
            // In ml mode the stored qty is rounded to a whole number, so 12.6 shows as 13.
            holder.qtyTv.text = round(model.qty.toDouble()).toInt().toString()
            holder.qtyTextTv.text = "ml"
        }

        holder.cancelImg.setOnClickListener{
            // The full refresh after removal rebinds every row, so later rows get click handlers
            // that hold their new positions.
            itemList.removeAt(position)
            updateQuantity.setQuantity(position, 0.0, true)
            notifyDataSetChanged()
        }

        holder.minusSignTv.setOnClickListener{
            // The current value comes from the displayed text, not the model, and commas become
            // dots because String.format uses the default locale and may write 0,75.
            var count = holder.qtyTv.text.toString().replace(',', '.').toDouble()
            // Nothing happens when the displayed value is zero.
            if (count > 0) {
                if (isMlSelect){
                    // This steps down by 5 ml or 0.25 oz and never goes below zero; the floors
                    // below then lift small results.
                    count = if (count >= 5) count - 5.0 else 0.0
                } else {
                    count = if (count >= 0.25) count - 0.25 else 0.0
                }

                if (isMlSelect) {
                    // The floor is 6 ml: 8 drops to 3 and is raised to 6.
                    if (count <= 6.0) count = 6.0
                    holder.qtyTv.text  = count.toInt().toString()
                    holder.qtyTextTv.text = "ml"
                } else {
                    // The floor is 0.2 oz: 0.30 minus 0.25 gives 0.05, which is raised to 0.2.
                    if (count <= 0.20) count = 0.2
                    holder.qtyTv.text = String.format("%.2f", count).toString()
                    holder.qtyTextTv.text = "oz"
                }
                updateQuantity.setQuantity(position, count, false)
            }
        }

        holder.plusSignLayout.setOnClickListener {

            var count = holder.qtyTv.text.toString().replace(',', '.').toDouble()

            // Lower quantity limits apply to a connected device of type 1
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
                // The code adds 5 ml or 0.20 oz only while below the cap, then clamps: 748 ml
                // becomes 753 and is cut to 750, and 25.30 oz becomes 25.50 and is cut to 25.36.
                if (isMlSelect && count < 750) count += 5.0
                else if (!isMlSelect && count < 25.36) count += 0.20
                if (isMlSelect && count > 750) {
                    count = 750.0
                } else if (!isMlSelect && count > 25.36) {
                    count = 25.36

                }
            } else {
                if (isMlSelect && count < 1500.0) count += 5.0
                else if (!isMlSelect && count < 50.72) count += 0.20
                if (isMlSelect && count > 1500.0) {
                    count = 1500.0
                } else if (!isMlSelect && count > 50.72) {
                    count = 50.72
                }
            }
            if (isMlSelect) {
                // ml values are truncated to an integer for display, so the next tap starts from
                // that integer.
                holder.qtyTv.text = count.toInt().toString()
                holder.qtyTextTv.text = "ml"
            } else {
                holder.qtyTv.text = String.format("%.2f", count).toString()
                holder.qtyTextTv.text = "oz"
            }

            // count is passed in the unit on screen, oz or ml, without conversion.
            updateQuantity.setQuantity(position, count, false)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each inflated row looks up its views once and keeps them here.
     */
    inner class SelectedLiquorAndMixerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.titleTv)
        val qtyTv: TextView = itemView.findViewById(R.id.qtyTv)
        val qtyTextTv: TextView = itemView.findViewById(R.id.qtyTextTv)
        val cancelImg: ImageView = itemView.findViewById(R.id.cancelImg)
        val minusSignTv: ImageView = itemView.findViewById(R.id.minusSignTv)
        val plusSignLayout: RelativeLayout = itemView.findViewById(R.id.plusSignLayout)
    }

    /**
     * isRemoved is true only from the cancel control, and that call always passes qty 0.0.
     */
    interface UpdateQuantity {
        fun setQuantity(position: Int, qty: Double, isRemoved: Boolean)
    }
}
