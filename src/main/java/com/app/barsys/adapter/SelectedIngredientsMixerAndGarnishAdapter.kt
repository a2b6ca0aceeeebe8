/*
 * Shows the selected ingredients as rows, each with a quantity in ml or oz or a garnish count,
 * plus minus, plus and remove controls. The selectedType given at construction sets the layout:
 * types 0 and 1 can show a dropdown, type 2 hides the unit and the option controls, and type 3
 * treats rows as garnish. Each tap reads the number shown in qtyTv, steps and clamps it, writes it
 * back and reports it through UpdateQuantity; the adapter never edits itemList itself.
 * setZeroProofIdentification changes the highlight flag and rebinds every row.
 */
package com.app.barsys.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config

import java.util.Locale

class SelectedIngredientsMixerAndGarnishAdapter(private val itemList: ArrayList<LiquorAndMixerItemModel>, private val mContext: Context, private val selectedType: Int,
                                                private val updateQuantity: UpdateQuantity, private val ingredientsDialog: IngredientsDialog? = null) : RecyclerView.Adapter<SelectedIngredientsMixerAndGarnishAdapter.SelectedIngredientsMixerAndGarnishViewHolder>() {

    /**
     * The flag is "1" when the zero-proof highlight is on. It is set only through
     * setZeroProofIdentification.
     */
    private var str_zero_proof = "0"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedIngredientsMixerAndGarnishViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_ingredient_mixer_garnish, parent, false)
        return SelectedIngredientsMixerAndGarnishViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SelectedIngredientsMixerAndGarnishViewHolder, position: Int) {
        val liquorAndMixerItemModel = itemList[position]
        // The "isMlSelect" preference defaults to true. It picks ml (whole numbers) or oz (two
        // decimals) for display and also for the step sizes in the click handlers below.
        val prefBooleanDefTrue = Config.getPrefBooleanDefTrue("isMlSelect")
        if (prefBooleanDefTrue) {
            // rint rounds half to even, so a stored 12.5 shows as 12 and 13.5 shows as 14.
            val result = Math.rint(liquorAndMixerItemModel.qty)
            val converted = result.toInt()
            holder.qtyTv.text = converted.toString()
            holder.qtyTxtTv.text = "ml"
        } else {
            var quantityUnit = ""
            quantityUnit = String.format(Locale.US, "%.2f", liquorAndMixerItemModel.qty)
            holder.qtyTv.text = quantityUnit
            holder.qtyTxtTv.text = "oz"
        }
        if (BarsysApplication.whichDeviceSelect == 1) {
            // The dropdown appears only when whichDeviceSelect is 1 and the type is 0 or 1. The
            // row title then comes from parentTitle, and the item's own title moves into the
            // dropdown.
            if (selectedType == 0 || selectedType == 1) {
                holder.dropDownLayout.visibility = View.VISIBLE
                holder.qtyTxtTv.visibility = View.VISIBLE
                holder.dropDownTitleTv.text = liquorAndMixerItemModel.title
                holder.title.text = liquorAndMixerItemModel.parentTitle
                holder.dropDownLayout.setOnClickListener {
                    // The position is captured when the row is bound and passed to the dialog with
                    // the item.
                    ingredientsDialog?.openIngredientsDialog(position, selectedType, liquorAndMixerItemModel)
                }
            } else {
                holder.qtyTxtTv.visibility = View.VISIBLE
                holder.dropDownLayout.visibility = View.GONE
                holder.title.text = liquorAndMixerItemModel.title
            }
        } else {
            holder.qtyTxtTv.visibility = View.VISIBLE
            holder.dropDownLayout.visibility = View.GONE
            holder.title.text = liquorAndMixerItemModel.title
        }
        if (selectedType == 2) {
            holder.qtyTxtTv.visibility=View.GONE
            holder.optionLayout.visibility = View.GONE
        } else {
            holder.optionLayout.visibility = View.VISIBLE
        }

        if (selectedType == 3) {
            //Garnish
            holder.qtyTxtTv.visibility=View.GONE
            holder.qtyTextTv.visibility = View.VISIBLE
            // garnishQuantMetric is used as an index into Commons.pickerValue. A blank,
            // non-numeric or out-of-range value falls back to "Piece(s)".
            if (liquorAndMixerItemModel.garnishQuantMetric.isNotEmpty() && TextUtils.isDigitsOnly(liquorAndMixerItemModel.garnishQuantMetric)) {
                holder.qtyTextTv.text = if (Commons.pickerValue.size > Integer.parseInt(liquorAndMixerItemModel.garnishQuantMetric)) Commons.pickerValue[Integer.parseInt(liquorAndMixerItemModel.garnishQuantMetric)] else "Piece(s)"
            } else {
                holder.qtyTextTv.text = "Piece(s)"
            }
        } else {
            holder.qtyTextTv.visibility = View.GONE
        }

        // Remove reports quantity 0.0 with isRemoved true. The callback owner decides what happens
        // to the list.
        holder.cancelImg.setOnClickListener { updateQuantity.setQuantity(position, 0.0, selectedType, true) }
        holder.minusSignTv.setOnClickListener {
            // The current value comes from the displayed text, not from the model, so the view
            // must already show a parsable number.
            var qty = holder.qtyTv.text.toString().toDouble()
            if (qty > 0) {
                qty = if (selectedType == 3) {
                    // Garnish
                    qty -= 1
                    // A garnish count steps down by 1 and stays within 1 to 50. For example, 1
                    // goes to 0 and is raised back to 1.
                    if (qty > 50) qty = 50.0
                    if (qty <= 1) qty = 1.0
                    qty
                } else {
                    if (prefBooleanDefTrue) {
                        // Ml steps by 5 and oz by 0.25, never going below 0 here. The floors that
                        // follow then apply.
                        if (qty >= 5) qty - 5 else 0.0
                    } else {
                        if (qty >= 0.25) qty - 0.25 else 0.0
                    }
                }

                if (prefBooleanDefTrue) {
                    if (selectedType == 3) {
                        if (qty <= 1) qty = 1.0
                    } else {
                        // The ml floor is 6, so 10 → 5 → 6. In oz the floor is 0.2, so 0.40 → 0.15
                        // → 0.20. A garnish shown in oz mode also gets the 0.2 floor from this
                        // branch.
                        if (qty <= 6) qty = 6.0
                    }
                    holder.qtyTv.text = qty.toInt().toString()
                } else {
                    if (qty <= 0.2) qty = 0.2
                    holder.qtyTv.text = String.format(Locale.US, "%.2f", qty)
                }
                // Quantities are reported with isRemoved false, so minus never removes a row.
                updateQuantity.setQuantity(position, qty, selectedType, false)
            }
        }
        holder.plusSignLayout.setOnClickListener {
            var qty = holder.qtyTv.text.toString().toDouble()
            // The smaller limits apply only when the bound service reports a connection and
            // whichDeviceSelect is 1.
            var device = false
            if (BluetoothService.mBindedService != null) {
                if (BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
                    device = true
                }
            }
            // The defaults are 1500 ml and 50.72 oz; on the connected device they are 750 ml and
            // 25.36 oz.
            var mContainerSize = 1500.00
            var mOzLimit = 50.72
            if (device) {
                mContainerSize = 750.00
                mOzLimit = 25.36
            }
            // This outer check compares against mContainerSize in both unit modes. The oz limit is
            // enforced separately inside.
            if (qty < mContainerSize) {
                qty = if (selectedType == 3) {
                    // Garnish
                    qty += 1
                    // Only the connected device caps the garnish count
                    if (device) {
                        if(qty >= 50 ){
                            qty = 50.0
                        }
                        if(qty<=1){
                            qty = 1.0
                        }
                    }
                    qty
                } else {
                    if (prefBooleanDefTrue) {
                        if (qty < mContainerSize) qty + 5 else qty
                    } else {
                        // Oz steps up by 0.2, not the 0.25 used by minus. For example, 0.25 goes
                        // to 0.45 and then back to 0.20.
                        if (qty < mOzLimit) qty + 0.2 else qty
                    }
                }

                if (prefBooleanDefTrue) {
                    // This clamp catches a step that overshoots, for example 748 ml → 753 → 750 on
                    // the device.
                    if (selectedType != 3 && qty > mContainerSize) qty = mContainerSize
                    holder.qtyTv.text = qty.toInt().toString()
                } else {
                    if (selectedType != 3 && qty > mOzLimit) qty = mOzLimit
                    holder.qtyTv.text = String.format(Locale.US, "%.2f", qty)
                }
                updateQuantity.setQuantity(position, qty, selectedType, false)
            }
        }
        // Rows are recycled, so both branches must set every color. Otherwise a highlighted color
        // would carry over to a row that should be white.
        if (str_zero_proof == "1"  && (liquorAndMixerItemModel.zeroProof=="0")){// zero-proof mode: highlight alcoholic ingredients
            holder.title.setTextColor(Color.parseColor("#FF8F7B"))
            holder.qtyTv.setTextColor(Color.parseColor("#FF8F7B"))
            holder.qtyunit.setTextColor(Color.parseColor("#FF8F7B"))
            holder.qtyTextTv.setTextColor(Color.parseColor("#FF8F7B"))

        }else{
            holder.title.setTextColor(Color.parseColor("#FFFFFF"))
            holder.qtyTv.setTextColor(Color.parseColor("#FFFFFF"))
            holder.qtyunit.setTextColor(Color.parseColor("#FFFFFF"))
            holder.qtyTextTv.setTextColor(Color.parseColor("#FFFFFF"))

        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * notifyDataSetChanged rebinds all rows, because every row's color depends on this one flag.
     */
    fun setZeroProofIdentification(str_zero_proof: String) {
        this.str_zero_proof = str_zero_proof
        notifyDataSetChanged()

    }


    /**
     * Holds the views one row needs. qtyunit and qtyTextTv are both looked up from R.id.qtyTextTv.
     */
    inner class SelectedIngredientsMixerAndGarnishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.titleTv)
        val qtyunit: TextView= itemView.findViewById(R.id.qtyTextTv)
        val qtyTv: TextView = itemView.findViewById(R.id.qtyTv)
        val qtyTextTv: TextView = itemView.findViewById(R.id.qtyTextTv)
        val qtyTxtTv: TextView = itemView.findViewById(R.id.qtyTxtTv)
        val dropDownTitleTv: TextView = itemView.findViewById(R.id.dropDownTitleTv)
        val cancelImg: ImageView = itemView.findViewById(R.id.cancelImg)
        val minusSignTv: ImageView = itemView.findViewById(R.id.minusSignTv)
        val plusSignLayout: RelativeLayout = itemView.findViewById(R.id.plusSignLayout)
        val dropDownLayout: RelativeLayout = itemView.findViewById(R.id.dropDownLayout)
        val optionLayout: LinearLayout = itemView.findViewById(R.id.optionLayout)
    }

    /**
     * Called for every plus, minus or remove tap with the row position, the new quantity and this
     * adapter's selectedType.
     */
    interface UpdateQuantity {
        fun setQuantity(position: Int, qty: Double, selectedType: Int, isRemoved: Boolean)
    }

    /**
     * Receives taps on the dropdown. Because it is nullable, the taps do nothing when it is not
     * supplied.
     */
    interface IngredientsDialog {
        fun openIngredientsDialog(position: Int, selectedType: Int, item: LiquorAndMixerItemModel)
    }

}
