package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.AddStationIngredientsActivity
import com.app.barsys.activities.SelectQuantityActivity
import com.app.barsys.models.LiquorAndMixerItemModel

import java.io.Serializable

class AddStationIngredientsAdapter(
    private val itemList: List<LiquorAndMixerItemModel>?,
    private val mContext: Context,
    private val isSelectedPosition: Int
) : RecyclerView.Adapter<AddStationIngredientsAdapter.AddLiquorMixerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddLiquorMixerViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_liquor_mixer, parent, false)
        return AddLiquorMixerViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddLiquorMixerViewHolder, position: Int) {

        val currentItem: LiquorAndMixerItemModel = itemList!![position]
        // Visibility is set in both branches so a recycled holder never keeps a header from an
        // earlier item; a null showHeader throws.
        if (currentItem.showHeader!!) {
            holder.headerLayout.visibility = View.VISIBLE
            holder.firstCharTv.text = currentItem.firstChar
        } else {
            holder.headerLayout.visibility = View.GONE
        }

        Log.d("TAG", "onBindViewHolder: " + currentItem.subTitle)

        holder.title.text = currentItem.title
        holder.subTitle.text = currentItem.subTitle

        holder.itemLayout.setOnClickListener {

            Log.d("TAG", "onBindViewHolder: item is from this: $currentItem")

            // Extras: the item itself under "item", "isFromStation" always true from this adapter,
            // and the constructor's slot index, not the row position, under "isSelectedPosition".
            val intent = Intent(mContext, SelectQuantityActivity::class.java)
            intent.putExtra("item", currentItem as Serializable)
            intent.putExtra("isFromStation", true)
            intent.putExtra("isSelectedPosition", isSelectedPosition)

            (mContext as AddStationIngredientsActivity).startActivityForResult(
                intent,
                111
            )
        }
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    inner class AddLiquorMixerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)
        val firstCharTv: TextView = itemView.findViewById(R.id.firstCharTv)
        val headerLayout: RelativeLayout = itemView.findViewById(R.id.headerLayout)
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)
    }

}
