/*
 * Shows BlogPostModel entries as selectable payment rows in a RecyclerView and lets the user pick
 * one. onCreateViewHolder inflates each row from item_payment_method_layout. onBindViewHolder
 * fills the texts, the selection icon and the click listeners. The isLike flag on each model is
 * the shared selection state: the click handler rewrites it and then redraws the whole list. Only
 * the last row shows the add-payment link, which opens NewPaymentMethodActivity through the given
 * context.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.NewPaymentMethodActivity
import com.app.barsys.models.BlogPostModel

class PaymentMethodAdapter(private val paymentList: ArrayList<BlogPostModel>, private val mContext: Context) : RecyclerView.Adapter<PaymentMethodAdapter.SavedAddressViewHolder>() {

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * layout again.
     */
    inner class SavedAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectionIv: ImageView = itemView.findViewById(R.id.selectionIv)
        val editIv: ImageView = itemView.findViewById(R.id.editIv)
        val cardNumberTv: TextView = itemView.findViewById(R.id.cardNumberTv)
        val cardNameTv: TextView = itemView.findViewById(R.id.cardNameTv)
        val nameTv: TextView = itemView.findViewById(R.id.nameTv)
        val addPaymentMethodTv: TextView = itemView.findViewById(R.id.addPaymentMethodTv)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val addPaymentMethodLayout: RelativeLayout = itemView.findViewById(R.id.addPaymentMethodLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedAddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method_layout, parent, false)
        return SavedAddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: SavedAddressViewHolder, position: Int) {
        val model = paymentList[position]

        holder.cardNumberTv.text = model.title
        holder.cardNameTv.text = model.subTitle
        holder.nameTv.text = model.readTime
        // isLike serves as the selected state here. Both branches set an image so that a recycled
        // row never keeps the icon of a previous item.
        if(model.isLike){
            holder.selectionIv.setImageResource(R.drawable.select_round_2)
        }
        else{
            holder.selectionIv.setImageResource(R.drawable.de_select_round_2)
        }
        // Only the final position shows the add link. With 3 items, position 2 is VISIBLE and
        // positions 0 and 1 are GONE.
        if(position==paymentList.size-1){
            holder.addPaymentMethodLayout.visibility=View.VISIBLE
        }
        else{
            holder.addPaymentMethodLayout.visibility=View.GONE
        }

        holder.selectionIv.setOnClickListener {
            // Clears isLike on every currently selected model first, so after the tap the tapped
            // model is the only one holding the flag.
            paymentList.filter { list->list.isLike }.map { dt ->
                dt.isLike = false
            }
            paymentList[position].isLike = true
            // Rebinds every row, because the previously selected row can be anywhere in the list.
            notifyDataSetChanged()
        }

        holder.addPaymentMethodTv.setOnClickListener {
            mContext.startActivity(Intent(mContext,NewPaymentMethodActivity::class.java))
        }
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }
}
