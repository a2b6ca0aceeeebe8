/*
 * Shows pairing entries in rows inflated from adapter_blogs_pair_new, each with a plain title and
 * an HTML description. Rows are matched to the list by position, and no row reacts to taps.
 */
package com.app.barsys.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.models.WhatToPairModel

class AdapterWhattoPair(
    private val context: Context,
    private val whatToPairModel1: ArrayList<WhatToPairModel>
) :
    RecyclerView.Adapter<AdapterWhattoPair.MyViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_blogs_pair_new, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reads the holder's absoluteAdapterPosition instead of the position argument; the two are
        // equal while no inserts or removals are pending.
        val whatToPairModel = whatToPairModel1[holder.absoluteAdapterPosition]
        holder.textView.text = whatToPairModel.title
        // Html.fromHtml turns the description's markup into styled text, so a description of
        // "<b>Gin</b>" shows a bold Gin instead of the tags.
        holder.dateTextView.text = Html.fromHtml(whatToPairModel.description)

    }

    override fun getItemCount(): Int {
        return whatToPairModel1.size
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
        val dateTextView: TextView = view.findViewById(R.id.dateTextView)
    }
}
