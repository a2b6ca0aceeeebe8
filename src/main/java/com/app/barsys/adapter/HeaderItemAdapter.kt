/*
 * Shows a row of local drawable images in a RecyclerView, one image for each integer in the given
 * list.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * videoUrls holds drawable resource ids, because each value is passed straight to
 * setImageResource.
 */
class HeaderItemAdapter(
    private val videoUrls: ArrayList<Int>,
    private val mContext: Context
) :
    RecyclerView.Adapter<HeaderItemAdapter.VideoViewHolder>() {

    /**
     * The layout has a player view, a thumbnail and an image view, but binding only ever uses the
     * image view.
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val playerView: PlayerView = itemView.findViewById(R.id.playerView)
        val thumbnail: RoundedImageView = itemView.findViewById(R.id.thumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_item, parent, false)
        return VideoViewHolder(view)
    }


    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val videoUrl = videoUrls[position]
        // Only the image resource is shown; the player and thumbnail stay hidden
        holder.playerView.visibility = View.GONE
        holder.thumbnail.visibility = View.GONE
        holder.imageView.visibility = View.VISIBLE
        // Visibility is set on every bind, so a recycled row always ends up showing only the
        // image.
        holder.imageView.setImageResource(videoUrl)
    }

    override fun getItemCount(): Int {
        return videoUrls.size
    }

}
