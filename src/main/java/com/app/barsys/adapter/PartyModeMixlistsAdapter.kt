/*
 * Shows stored mixlist rows as tiles with an image and title, and opens a details screen only for
 * mixlists with 1 to 6 ingredients. onBindViewHolder passes each row to setAllMixlistsData. That
 * method loads the image or a placeholder and sets the title. It then either makes the tile
 * clickable or shows a blurred overlay with no click handler. A clickable tile sends the playlist
 * id, and whether the row's viewType equals 2, to the details activity as extras.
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
import com.app.barsys.activities.PartyModeMixlistDetailsActivity
import com.app.barsys.database.PlayListsTable
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class PartyModeMixlistsAdapter(
    private var context: Context,
    private var mixlist: List<PlayListsTable>
) :
    RecyclerView.Adapter<PartyModeMixlistsAdapter.MixlistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixlistViewHolder {
        return MixlistViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_item_mixlist, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mixlist.size
    }

    override fun onBindViewHolder(holder: MixlistViewHolder, position: Int) {
        setAllMixlistsData(holder, mixlist[position])
    }

    inner class MixlistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mixListTitleTv = view.findViewById<TextView>(R.id.mixListTitleTv)
        val ivMixlistImg = view.findViewById<ImageView>(R.id.ivMixlistImg)
        val riBlurImg = view.findViewById<RoundedImageView>(R.id.riBlurImg)
    }

    private fun setAllMixlistsData(holder: MixlistViewHolder, obj: PlayListsTable) {
        // A null or empty image URL falls back to the placeholder drawable.
        if (!obj.playListImage.isNullOrEmpty())
            Glide.with(context).load(obj.playListImage).into(holder.ivMixlistImg)
        else
            Glide.with(context).load(R.drawable.craft_placeholder_img)
                .into(holder.ivMixlistImg)
        holder.mixListTitleTv.text =
            String.format("%s", obj.name ?: "Name not available")
        // The range is inclusive. A count of 6 opens details, while 0 or 7 shows the blur overlay
        // and removes the listener. totalIngredients must be set for this check.
        if (obj.totalIngredients!! in 1..6) {
            holder.riBlurImg.visibility = View.GONE
            holder.itemView.setOnClickListener {
                val intent = Intent(context, PartyModeMixlistDetailsActivity::class.java)
                intent.putExtra("playListId", obj.playListId)
                // This is true only when viewType is exactly 2. A null or any other value sends
                // false.
                intent.putExtra("isFromMyMixList", obj.viewType != null && obj.viewType == 2)
                context.startActivity(intent)
            }
        } else {
            holder.riBlurImg.visibility = View.VISIBLE
            // Clearing the listener stops a reused holder, previously bound to a clickable tile,
            // from still opening that tile's details.
            holder.itemView.setOnClickListener(null)
        }
    }
}
