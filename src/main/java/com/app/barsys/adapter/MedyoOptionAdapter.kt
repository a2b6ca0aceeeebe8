/*
 * Lists BlogPostModel items as cards with a title, subtitle, image and blurred overlay, and opens
 * a detail screen when a card is tapped. The hosting screen decides two things. A
 * MedyoOptionListActivity gets the list layout and any other context gets the other layout.
 * Whichever of MedyoOptionListActivity or HomeActivity hosts the adapter starts the next screen
 * for a result. Taps do nothing until the user is logged in and the login flow data check passes.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.BlogListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MedyoOptionListActivity
import com.app.barsys.activities.MedyoRecipeActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.BlogPostModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.LoginFlowDialogs
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * mContext must be a BaseActivity for the blur setup, and a MedyoOptionListActivity or
 * HomeActivity for taps, because those casts are unchecked.
 */
class MedyoOptionAdapter(
    private val exploreRecipeList: List<BlogPostModel>,
    private val mContext: Context
) :
    RecyclerView.Adapter<MedyoOptionAdapter.ExploreRecipeViewHolder>() {

    inner class ExploreRecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val recipeImg: RoundedImageView = itemView.findViewById(R.id.recipeImg)
        val exploreRecipeLayout: RelativeLayout = itemView.findViewById(R.id.exploreRecipeLayout)
        val blurView: BlurView = itemView.findViewById(R.id.blurView)
    }

    /**
     * The layout depends only on the host type, so one adapter instance always inflates the same
     * layout for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreRecipeViewHolder {
        if (mContext is MedyoOptionListActivity) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_medyo_list_layout, parent, false)
            return ExploreRecipeViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_medyo_layout, parent, false)
            return ExploreRecipeViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ExploreRecipeViewHolder, position: Int) {
        val recipesModel = exploreRecipeList[position]

        holder.titleTv.text = recipesModel.title
        holder.subTitleTv.text = recipesModel.subTitle

        Glide.with(mContext)
            .load(recipesModel.imageUrl)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.recipeImg)

        holder.exploreRecipeLayout.setOnClickListener {
            // Open the detail screen for this item with its title
            if (!Commons.isSuccessLogin(mContext)) {
                // Without a successful login, a login prompt is shown and nothing opens.
                Commons.showLoginAskingDialog(mContext)
                return@setOnClickListener
            }
            // A false result here ends the tap with no navigation.
            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {
                return@setOnClickListener
            }

            // Positions 0 to 2 open MedyoRecipeActivity, and every later position opens
            // BlogListActivity with isFromMedyoData set. For example, position 1 goes to the
            // recipe screen and position 3 goes to the blog list. Both routes pass the title and
            // position and use request code 555.
            when (position) {
                0, 1, 2 -> {
                    val intent = Intent(mContext, MedyoRecipeActivity::class.java)
                    intent.putExtra("title", recipesModel.title)
                    intent.putExtra("position", position)
                    if (mContext is MedyoOptionListActivity)
                        (mContext as MedyoOptionListActivity).startActivityForResult(intent, 555)
                    else
                        (mContext as HomeActivity).startActivityForResult(intent, 555)
                }
                else -> {
                    val intent = Intent(mContext, BlogListActivity::class.java)
                    intent.putExtra("isFromMedyoData", true)
                    intent.putExtra("title", recipesModel.title)
                    intent.putExtra("position", position)
                    if (mContext is MedyoOptionListActivity)
                        (mContext as MedyoOptionListActivity).startActivityForResult(intent, 555)
                    else
                        (mContext as HomeActivity).startActivityForResult(intent, 555)
                }
            }
        }

        // The blur uses the activity's content view as its source, so each card blurs whatever
        // lies behind it in that window.
        val decorView: View = (mContext as BaseActivity).window.decorView
        val windowBackground = decorView.findViewById<ViewGroup>(android.R.id.content)
        holder.blurView.setupWith(windowBackground, RenderScriptBlur(mContext))
            .setBlurRadius(2f)
        // Clipping to the background outline keeps the blur inside the card's shape.
        holder.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        holder.blurView.clipToOutline = true
        holder.blurView.setBlurRadius(2f)
    }

    override fun getItemCount(): Int {
        return exploreRecipeList.size
    }
}
