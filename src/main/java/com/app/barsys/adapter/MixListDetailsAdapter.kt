/*
 * Shows a mutable list of recipes as rows with an image, a name, an ingredients line, a heart icon
 * and a craft button. A tap on the heart changes the model's like flag in place and hands a like
 * request to the hosting BaseActivity. A tap on the row opens RecipeActivity for that recipe with
 * request code 555. A tap on craft passes the recipe id to the CraftCallBack given at
 * construction. The Context must be a BaseActivity, and it must also be a MedyoRecipeActivity or a
 * MixDetailsActivity.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.MedyoRecipeActivity
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.LoginFlowDialogs
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class MixListDetailsAdapter(
    private val mixListDetailsList: MutableList<RecipeModel>,
    private val mContext: Context,
    private val craftCall: CraftCallBack
) :
    RecyclerView.Adapter<MixListDetailsAdapter.MixListDetailsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MixListDetailsAdapter.MixListDetailsViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(
            R.layout.item_mixlist_details_layout,
            parent,
            false
        )
        return MixListDetailsViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: MixListDetailsViewHolder, position: Int) {

        // The row works on the list element itself, so the like toggle below changes the shared
        // list and stays in effect when the row is bound again.
        val model = mixListDetailsList[position]

        Glide.with(mContext)
            .load(model.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.mixlistDetailsIv)

        holder.titleTv.text = model.name
        holder.subTitleTv.text = model.recipesIngredients
        // The heart is set from the model on every bind, because a recycled holder still shows the
        // previous row's icon.
        Config.setLikeDislike(model.likedByYou, holder.heartIv)


        holder.heartIv.setOnClickListener {

            // A user who is not logged in only sees the login dialog and nothing changes. The
            // second check must also pass before the toggle runs.
            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)

            } else if (LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {

                // The recipe id goes in the first argument for regular recipes and in the second
                // for custom ones, with the other slot set to 0. For example, liking custom recipe
                // 42 sends LikeUnlikeModel(0, 42, 1).
                var newLikeStatus: LikeUnlikeModel? = null
                if (model.likedByYou == 1) {
                    model.likedByYou = 0

                    if (model.isCustom == 1) {

                        newLikeStatus = LikeUnlikeModel(0, model.id, model.likedByYou)
                    } else {

                        newLikeStatus = LikeUnlikeModel(model.id, 0, model.likedByYou)
                    }
                } else {
                    model.likedByYou = 1

                    if (model.isCustom == 1) {
                        newLikeStatus = LikeUnlikeModel(0, model.id, model.likedByYou)
                    } else {
                        newLikeStatus = LikeUnlikeModel(model.id, 0, model.likedByYou)
                    }
                }

                (mContext as BaseActivity).likeUnlike(
                    mContext,
                    newLikeStatus,
                    "postUserFavoritesApiCall"
                )
                // The icon changes as soon as the request is handed off, without waiting for its
                // result.
                Config.setLikeDislike(model.likedByYou, holder.heartIv)
            }

        }

        holder.rlCocktailItemLayout.setOnClickListener {

            val intent = Intent(mContext, RecipeActivity::class.java)
            intent.putExtra("recipeId", model.id)
            // This is sent as a Boolean, true only when isCustom equals 1.
            intent.putExtra("isCustom", (model.isCustom == 1))
            // Both hosts use request code 555. Any context that is not a MedyoRecipeActivity is
            // cast to MixDetailsActivity, so any other host throws a ClassCastException here.
            if (mContext is MedyoRecipeActivity) {
                mContext.startActivityForResult(intent, 555)
            } else {
                (mContext as MixDetailsActivity).startActivityForResult(intent, 555)
            }
        }

        holder.tvCraft.setOnClickListener {
            craftCall.onCraftClick(model.id)
        }
    }

    override fun getItemCount(): Int {
        return mixListDetailsList.size
    }

    inner class MixListDetailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mixlistDetailsIv: RoundedImageView = itemView.findViewById(R.id.mixlistDetailsIv)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val heartIv: ImageView = itemView.findViewById(R.id.heartIv)
        val tvCraft: TextView = itemView.findViewById(R.id.tvCraft)
        val rlCocktailItemLayout: RelativeLayout = itemView.findViewById(R.id.rlCocktailItemLayout)
    }

    /**
     * The host implements this to handle craft taps, and it receives only the recipe id.
     */
    interface CraftCallBack {
        fun onCraftClick(recipeId: Int)
    }

}
