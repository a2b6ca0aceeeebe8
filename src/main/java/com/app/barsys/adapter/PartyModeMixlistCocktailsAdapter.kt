/*
 * Shows recipes as cards, each with a Glide-loaded image, a title and an ingredient summary line.
 * One shared layout is inflated per holder. Every bind hides the craft label and heart icon that
 * the layout contains, so these cards never show them. The adapter reads the list by position,
 * takes its size as the item count and sets no click handling.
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
import com.app.barsys.models.RecipeModel
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class PartyModeMixlistCocktailsAdapter(
    private val mixListDetailsList: List<RecipeModel>,
    private val mContext: Context
) : RecyclerView.Adapter<PartyModeMixlistCocktailsAdapter.MixListDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixListDetailsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mixlist_details_layout, parent, false)

        return MixListDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MixListDetailsViewHolder, position: Int) {
        val obj = mixListDetailsList[position]
        // Hiding both views on each bind gives the same result whatever state a reused holder was
        // left in.
        holder.tvCraft.visibility = View.GONE
        holder.heartIv.visibility = View.GONE
        // The placeholder shows while the image loads. Glide ties the request to the target view,
        // so a new load on a recycled holder replaces the earlier one.
        Glide.with(mContext).load(obj.image).placeholder(R.drawable.craft_placeholder_img)
            .into(holder.mixlistDetailsIv)
        holder.titleTv.text = obj.name
        holder.subTitleTv.text = obj.recipesIngredients
    }

    override fun getItemCount(): Int {
        return mixListDetailsList.size
    }

    /**
     * The holder keeps references to all six child views, even though bind only uses some of them.
     */
    inner class MixListDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mixlistDetailsIv = itemView.findViewById<RoundedImageView>(R.id.mixlistDetailsIv)
        val titleTv = itemView.findViewById<TextView>(R.id.titleTv)
        val subTitleTv = itemView.findViewById<TextView>(R.id.subTitleTv)
        val heartIv = itemView.findViewById<ImageView>(R.id.heartIv)
        val tvCraft = itemView.findViewById<TextView>(R.id.tvCraft)
        val rlCocktailItemLayout = itemView.findViewById<RelativeLayout>(R.id.rlCocktailItemLayout)
    }

}
