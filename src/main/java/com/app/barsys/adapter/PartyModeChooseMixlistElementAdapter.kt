/*
 * Fills the horizontal cards of one mixlist row, each showing a playlist's image and name, and
 * whether a card can be opened depends on its ingredient count. Cards with 1 to 6 ingredients open
 * PartyModeMixlistDetailsActivity. All others show a blur overlay and a warning dialog instead.
 * The playlist list is fixed at construction, which is why the outer adapter builds a new instance
 * for each row.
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
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.utils.OpenWarningDialog
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class PartyModeChooseMixlistElementAdapter(
    val context: Context,
    val playlist: List<PlayListsTable>
) :
    RecyclerView.Adapter<PartyModeChooseMixlistElementAdapter.ChooseMixlistBannerElementViewHolder>() {
    /**
     * Holds the most recently shown warning dialog, and each click on a blocked card creates a new
     * one.
     */
    private var openWarningDialog: OpenWarningDialog? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyModeChooseMixlistElementAdapter.ChooseMixlistBannerElementViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_item_chooser_mixlist, parent, false)
        return ChooseMixlistBannerElementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return playlist.size
    }

    override fun onBindViewHolder(
        holder: PartyModeChooseMixlistElementAdapter.ChooseMixlistBannerElementViewHolder,
        position: Int
    ) {
        val obj = playlist[position]
        // Both branches call setMixlistData, so viewType does not change how a card is drawn.
        when (obj.viewType) {
            1 -> {
                //for starter kit
                setMixlistData(holder, obj)
            }

            else -> {
                setMixlistData(holder, obj)
            }
        }
    }

    private fun setMixlistData(
        holder: ChooseMixlistBannerElementViewHolder,
        obj: PlayListsTable
    ) {
        // A null or empty image URL loads the bundled placeholder, so a recycled card does not
        // keep its old picture.
        if (obj.playListImage != null && obj.playListImage!!.isNotEmpty()) {
            Glide.with(context).load(obj.playListImage)
                .into(holder.recipeImg)
        } else {
            Glide.with(context)
                .load(R.drawable.craft_placeholder_img)
                .into(holder.recipeImg)
        }

        if (obj.name != null && obj.name!!.isNotEmpty()) {
            holder.titleTv.text = obj.name
        } else {
            holder.titleTv.text = "Name not available"
        }
        // totalIngredients must be non-null, since !! throws otherwise. For example, a count of 4
        // opens the details, while 0 or 7 shows the warning.
        if (obj.totalIngredients!! in 1..6) {
            holder.riBlurImg.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // The name lookup runs when the card is clicked, not during binding, and if the
                // database or DAO is null the name stays null.
                val db = AppDatabase.getDatabase(context)
                val playListDao = db?.playlistDao()
                val playListName = playListDao?.getName(obj.playListId)
                val intent = Intent(context, PartyModeMixlistDetailsActivity::class.java)
                intent.putExtra("playListId", obj.playListId)
                // True when no name is found for this id, which includes an unavailable database,
                // and false when a non-empty name comes back.
                intent.putExtra("isFromMyMixList", playListName.isNullOrEmpty())
                context.startActivity(intent)
            }
        } else {
            // Both branches set visibility and a click listener, so a recycled card never carries
            // over the overlay or action of its previous playlist.
            holder.riBlurImg.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                openWarningDialog = OpenWarningDialog(
                    context,
                    context.getString(R.string.str_selected_mixlist),
                    "OK"
                )
                openWarningDialog?.showDialog()
            }
        }
    }


    inner class ChooseMixlistBannerElementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recipeImg = view.findViewById<ImageView>(R.id.recipeImg)
        val titleTv = view.findViewById<TextView>(R.id.titleTv)
        val riBlurImg = view.findViewById<RoundedImageView>(R.id.riBlurImg)
    }


}
