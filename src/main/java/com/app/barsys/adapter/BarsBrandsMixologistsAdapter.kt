/*
 * Displays a mixed list of bars and mixologists, where each row is treated as a bar when its
 * imageUrl is non-empty and as a mixologist otherwise. onCreateViewHolder picks one of two row
 * layouts from isFromHome, and the holder finds the same five views in either one.
 * onBindViewHolder fills the image, title, subtitle and icon from the model. It also wires a tap
 * that copies the row into a BarsModel or a MixologistModel and starts the matching screen for
 * result with request code 555. Every bind also sets up the row's blur against the hosting
 * activity's content view.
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

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.BarsActivity
import com.app.barsys.activities.BarsBrandsMixologistActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MixologistActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.BarsBrandsMixologistsModel
import com.app.barsys.models.BarsModel
import com.app.barsys.models.MixologistModel
import com.bumptech.glide.Glide

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * isFromHome picks both the row layout and the host type cast on tap, so mContext must be a
 * HomeActivity when it is true and a BarsBrandsMixologistActivity when it is false, and in both
 * cases a BaseActivity for the blur setup.
 */
class BarsBrandsMixologistsAdapter(
    private val barsList: List<BarsBrandsMixologistsModel>,
    private val mContext: Context,
    private val isFromHome: Boolean
) : RecyclerView.Adapter<BarsBrandsMixologistsAdapter.BarsBrandsMixologistsViewHolder>() {

    /* ================================================================================ */

    /*  FUNTION FOR THE ATTACHED THE ITEM LAYOUT FOR THE RECYCLERVIEW */

    /* ================================================================================ */
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): BarsBrandsMixologistsViewHolder {

        // Both layouts are read through the same holder ids, so each layout needs mixologistIV,
        // instaIcon, titleTv, subTitleTv and blurView.
        val view: View = if (isFromHome) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_bars_brands_mixologist_combine, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_mixologist_list_layout, parent, false)
        }

        return BarsBrandsMixologistsViewHolder(view)
    }

    /* ================================================================================ */

    /* FUNCTION FOR THE BIND THE DATA IN THE ADAPTER */

    /* ================================================================================ */
    override fun onBindViewHolder(@NonNull holder: BarsBrandsMixologistsViewHolder, position: Int) {

        val model = barsList[position]

        // An empty imageUrl falls back to userDisplayImage, so a bar shows its own image and a
        // mixologist shows their display picture, with the thumbnail drawable shown while loading.
        Glide.with(mContext).load(if (model.imageUrl == "") model.userDisplayImage else model.imageUrl)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.mixologistIV)

        holder.titleTv.text = model.name

        // Both branches set visibility because holders are recycled, and a row without an email
        // must not keep a subtitle shown by an earlier row; GONE also removes its space.
        if (model.email != "") {
            holder.subTitleTv.visibility = View.VISIBLE
            holder.subTitleTv.text = model.email
        } else {
            holder.subTitleTv.visibility = View.GONE
        }

        // The icon's visibility is keyed on userDisplayImage being non-empty, not on
        // instagram_profile_url.
        if (model.userDisplayImage != "") {
            holder.instaIcon.visibility = View.VISIBLE
        } else {
            holder.instaIcon.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {

            // This uses the same test as the image choice: a non-empty imageUrl means a bar, so a
            // row with both fields set opens the bar screen.
            if (model.imageUrl != "") {
                // Only the fields the bar screen uses are copied; the mixologist fields of the row
                // are dropped.
                val barModel = BarsModel()
                barModel.apply {
                    id = model.id
                    name = model.name
                    slug = model.slug
                    description = model.description
                    imageUrl = model.imageUrl
                    location = model.location
                    recipeCount = model.recipeCount
                }

                val intent = Intent(mContext, BarsActivity::class.java)
                // The Parcelable cast selects the putExtra(String, Parcelable) overload, and the
                // model is stored under the key "bars".
                intent.putExtra("bars", barModel as Parcelable)

                // Request code 555 is the same for both hosts and both destinations, so the result
                // comes back to whichever activity is hosting this adapter.
                if (isFromHome) {
                    (mContext as HomeActivity).startActivityForResult(intent, 555)
                } else {
                    (mContext as BarsBrandsMixologistActivity).startActivityForResult(intent, 555)
                }
            } else {

                // The row's name becomes username and about_me becomes aboutMe, and only the
                // profile and social fields are carried over.
                val mixologistModel = MixologistModel()
                mixologistModel.apply {
                    id = model.id
                    username = model.name
                    email = model.email
                    aboutMe = model.about_me
                    userCoverImage = model.userCoverImage
                    userDisplayImage = model.userDisplayImage
                    facebook_profile_url = model.facebook_profile_url
                    twitter_profile_url = model.twitter_profile_url
                    instagram_profile_url = model.instagram_profile_url
                    hasHardware = model.hasHardware
                    usertype = model.usertype
                }

                val intent = Intent(mContext, MixologistActivity::class.java)
                intent.putExtra("mixologist", mixologistModel as Parcelable)

                if (isFromHome) {
                    (mContext as HomeActivity).startActivityForResult(intent, 555)
                } else {
                    (mContext as BarsBrandsMixologistActivity).startActivityForResult(intent, 555)
                }
            }


        }

        // The blur radius is applied twice below, once through setupWith's builder and once
        // directly, both with this same value.
        val radius = 5f   // Higher Value Will give more Blur and vice versa
        // The blur samples the activity's android.R.id.content root, so whatever is drawn behind
        // the row is what appears blurred.
        val decorView = (mContext as BaseActivity).window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)

        // This runs on every bind, including binds of recycled holders, so each reuse sets up the
        // blur again with a new RenderScriptBlur.
        holder.blurView.setupWith(rootView, RenderScriptBlur(mContext)).setBlurRadius(radius)

        // Taking the outline from the background and clipping to it keeps the blurred area inside
        // the shape of the blur view's background drawable.
        holder.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        holder.blurView.clipToOutline = true
        holder.blurView.setBlurRadius(radius)
    }

    /* ================================================================================ */

    /* FUNCTION FOR THE CALCULATE THE TOTAL SIZE OF THE ARRAYLIST */

    /* ================================================================================ */
    override fun getItemCount(): Int {
        // The adapter keeps the list reference it was given, so changes to that list show only
        // after the caller notifies the adapter.
        return barsList.size
    }

    /* ================================================================================ */

    /* CLASS FOR FIND THE ALL DECLARED VIEWS */

    /* ================================================================================ */
    inner class BarsBrandsMixologistsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once when the holder is created and then reused for every
         * position bound to it.
         */
        val mixologistIV = itemView.findViewById<ImageView>(R.id.mixologistIV)
        val instaIcon = itemView.findViewById<ImageView>(R.id.instaIcon)
        val titleTv = itemView.findViewById<TextView>(R.id.titleTv)
        val subTitleTv = itemView.findViewById<TextView>(R.id.subTitleTv)
        val blurView = itemView.findViewById<BlurView>(R.id.blurView)

    }

}
