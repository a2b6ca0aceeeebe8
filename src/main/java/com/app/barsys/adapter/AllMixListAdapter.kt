/*
 * Lists playlists as tappable cards, each showing the playlist image, name and description.
 * Tapping a card opens MixDetailsActivity for that playlist, started for a result from the hosting
 * activity.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.PlayListsTable
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class AllMixListAdapter(
    private val allMixListList: List<PlayListsTable>,
    private val mContext: Context
) : RecyclerView.Adapter<AllMixListAdapter.AllMixListViewHolder>() {

    /**
     * Looks up the four card views once per holder, so binding only has to set their content.
     */
    inner class AllMixListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mixListIV: RoundedImageView = itemView.findViewById(R.id.mixListIV)
        val mixListTitleTv: TextView = itemView.findViewById(R.id.mixListTitleTv)
        val mixListMainLayout: RelativeLayout = itemView.findViewById(R.id.mixListMainLayout)
        val mixListSubTitleTv: TextView = itemView.findViewById(R.id.mixListSubTitleTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllMixListViewHolder {
        return AllMixListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mixlist_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AllMixListViewHolder, position: Int) {

        var playListTable = allMixListList[position]
        // The thumbnail drawable is shown in the image view while the playlist image loads.
        Glide.with(mContext).load(playListTable.playListImage)
            .placeholder(
            mContext
                .resources
                .getDrawable(R.drawable.thumbnail)
        ).into(holder.mixListIV)

        holder.mixListTitleTv.text = playListTable.name

        holder.mixListSubTitleTv.text=playListTable.description

        // The extras tell the details screen which playlist to load and that it was not opened
        // from the user's own mix list. Because of the cast, mContext must be a BaseActivity or
        // the tap throws ClassCastException, and the result comes back under request code 555.
        holder.mixListMainLayout.setOnClickListener {
            var intent = Intent(
                mContext,
                MixDetailsActivity::class.java
            )
            intent.putExtra("playListId", playListTable.playListId)
            intent.putExtra("isFromMyMixList", false)
            (mContext as BaseActivity).startActivityForResult(intent, 555)
        }

    }

    override fun getItemCount(): Int {
        return allMixListList.size
    }

}
