/*
 * Shows a mutable list of mixologists as cards with an image, a username, an email and a blurred
 * overlay. isFromHome picks one of two item layouts and the host activity that launches
 * MixologistActivity with request code 555. Each bind attaches the card's BlurView to the content
 * root of the hosting BaseActivity's window.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.BarsAndMixologistsListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MixologistActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.MixologistModel
import com.bumptech.glide.Glide
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class MixologistAdapter(
    private val mixologistList: MutableList<MixologistModel>,
    private val mContext: Context,
    private val isFromHome: Boolean
) :
    RecyclerView.Adapter<MixologistAdapter.MixologistViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MixologistAdapter.MixologistViewHolder {

        lateinit var listItem: View
        // Both layouts must contain every id that MixologistViewHolder looks up, because the
        // holder's properties are non-null.
        if (isFromHome) {
            listItem = LayoutInflater.from(parent.context).inflate(
                R.layout.item_mixologist_layout,
                parent,
                false
            )
        } else {
            listItem = LayoutInflater.from(parent.context).inflate(
                R.layout.item_mixologist_list_layout,
                parent,
                false
            )
        }

        return MixologistViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: MixologistViewHolder, position: Int) {

        val model = mixologistList[position]

        Glide.with(mContext)
            .load(model.userDisplayImage)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.mixologistIV)

        holder.titleTv.text = model.username
        holder.subTitleTv.text = model.email




        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, MixologistActivity::class.java)
            // The whole model is sent as a Parcelable under the key "mixologist".
            intent.putExtra("mixologist", model as Parcelable)
            // isFromHome also sets which cast applies: true needs a HomeActivity host and false
            // needs a BarsAndMixologistsListActivity host, or a ClassCastException is thrown.
            if (isFromHome) {
                (mContext as HomeActivity).startActivityForResult(intent, 555)
            } else {
                (mContext as BarsAndMixologistsListActivity).startActivityForResult(intent, 555)
            }
        }

        // mContext must be a BaseActivity so its window can be reached. The blur samples from the
        // activity's content view.
        val decorView = (mContext as BaseActivity).window.decorView
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView: ViewGroup = decorView.findViewById(android.R.id.content)

        // Setup runs on every bind, including when a recycled holder is bound again.
        holder.blurView.setupWith(rootView, RenderScriptBlur(mContext))
            .setBlurRadius(5f)


        // The blur is clipped to the outline of the view's background, so it follows that shape
        // instead of the rectangular bounds.
        holder.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        holder.blurView.setClipToOutline(true)
        // This sets the same 5f radius again after the outline settings.
        holder.blurView.setBlurRadius(5f)
    }

    override fun getItemCount(): Int {
        return mixologistList.size
    }

    inner class MixologistViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mixologistIV: ImageView = itemView.findViewById(R.id.mixologistIV)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val blurView: BlurView = itemView.findViewById(R.id.blurView)
    }

}
