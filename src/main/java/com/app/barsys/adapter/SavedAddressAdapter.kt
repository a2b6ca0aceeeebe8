/*
 * Shows saved addresses as rows with a title, a subtitle and a selection mark, where each
 * BlogPostModel's isLike flag marks the selected address. Tapping a mark moves the selection to
 * that row. The first row also shows a link that opens AddAddressActivity.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.AddAddressActivity
import com.app.barsys.models.BlogPostModel
import java.util.ArrayList

class SavedAddressAdapter(private val addressList: ArrayList<BlogPostModel>, private val mContext: Context) :
    RecyclerView.Adapter<SavedAddressAdapter.SavedAddressViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedAddressViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_saved_address_layout, parent, false)
        return SavedAddressViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SavedAddressViewHolder, position: Int) {

        val model = addressList[position]
        holder.titleAddressTv.text = model.title
        holder.subTitleTv.text = model.subTitle
        if (model.isLike)
            holder.selectionIv.setImageResource(R.drawable.select_round_2)
        else
            holder.selectionIv.setImageResource(R.drawable.de_select_round_2)

        // Only the first row shows the add-address link, and the else branch hides it again on
        // recycled rows.
        if (position == 0) {
            holder.addNewAddressTv.visibility = View.VISIBLE
        }else{
            holder.addNewAddressTv.visibility = View.GONE
        }

        // Only one address stays selected
        holder.selectionIv.setOnClickListener {
            // All flags are cleared before the tapped one is set, so at most one stays true. For
            // example, with rows 0 to 2 and row 2 selected, a tap on row 0 leaves only row 0 true.
            // notifyDataSetChanged then rebinds every row so all marks redraw.
            addressList.filter { it.isLike }.forEach { it.isLike = false }
            addressList[position].isLike = true
            notifyDataSetChanged()
        }

        holder.addNewAddressTv.setOnClickListener {
            // Opens the add-address screen with no extras.
            val intent = Intent(mContext, AddAddressActivity::class.java)
             mContext.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    inner class SavedAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

         val selectionIv: ImageView = itemView.findViewById(R.id.selectionIv)
        val editIv: ImageView = itemView.findViewById(R.id.editIv)
        val titleAddressTv: TextView = itemView.findViewById(R.id.titleAddressTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val addNewAddressTv: TextView = itemView.findViewById(R.id.addNewAddressTv)

    }
}
