/*
 * Shows bars as image cards in one of two layouts chosen by isFromHome, and opens BarsActivity
 * with the tapped BarsModel. The same flag decides which activity type mContext is cast to when
 * that screen starts, so the adapter must be created from HomeActivity when the flag is true and
 * from BarsListActivity otherwise. Every bind also sets up a blur over the card that samples the
 * hosting activity's content view.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.BarsActivity
import com.app.barsys.activities.BarsListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.BarsModel
import com.bumptech.glide.Glide

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class BarsAdapter(
    private val barsList: List<BarsModel>,
    private val mContext: Context,
    private val isFromHome: Boolean
) :
    RecyclerView.Adapter<BarsAdapter.BarsViewHolder>() {

    inner class BarsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mixologistIV: ImageView = itemView.findViewById(R.id.mixologistIV)
        val instaIcon: ImageView = itemView.findViewById(R.id.instaIcon)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val blurView: BlurView = itemView.findViewById(R.id.blurView)

    }

    /**
     * Every row in one adapter uses the same layout, since viewType is ignored and only isFromHome
     * is checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarsViewHolder {

        lateinit var view: View

        if (isFromHome) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mixologist_layout, parent, false)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mixologist_list_layout, parent, false)
        }

        return BarsViewHolder(view)
    }

    override fun onBindViewHolder(holder: BarsViewHolder, position: Int) {
        val barsModel = barsList[position]
        Glide.with(mContext).load(barsModel.imageUrl).placeholder(
            mContext
                .resources
                .getDrawable(R.drawable.thumbnail)
        ).into(holder.mixologistIV)

        holder.titleTv.text = barsModel.name

        // The subtitle and Instagram icon are always hidden for bars, so only the image and name
        // are shown.
        holder.subTitleTv.visibility = View.GONE

        holder.instaIcon.visibility = View.GONE

        holder.itemView.setOnClickListener {
            var intent = Intent(
                mContext,
                BarsActivity::class.java
            )
            // Passing the model as an extra requires BarsModel to be Parcelable or Serializable,
            // and the opened screen's result returns to the host activity under request code 555.
            intent.putExtra("bars", barsModel)
            if (isFromHome) {
                (mContext as HomeActivity).startActivityForResult(intent, 555)
            } else {
                (mContext as BarsListActivity).startActivityForResult(intent, 555)
            }
        }

        // Blur View Code

        // Set up the blur view with the activity's content view as root,
        // a RenderScript blur algorithm and the blur radius
        val rootView = (mContext as BaseActivity).window.decorView
        // The blur samples android.R.id.content, the root of the activity's own layout, so it
        // blurs whatever the activity draws behind the card; this cast also requires mContext to
        // be a BaseActivity.
        val contentView: ViewGroup = rootView.findViewById(android.R.id.content)
        holder.blurView.setupWith(contentView, RenderScriptBlur(mContext))
            .setBlurRadius(5f);
        // Clipping to the background outline makes the blurred area follow the background's shape,
        // such as rounded corners, instead of the view's full rectangle.
        holder.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        holder.blurView.clipToOutline = true
        holder.blurView.setBlurRadius(5f);

    }

    override fun getItemCount(): Int {
        return barsList.size
    }

}
