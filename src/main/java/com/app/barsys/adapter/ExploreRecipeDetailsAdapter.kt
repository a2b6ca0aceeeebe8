/*
 * Lists user recipes as rows with an image, name, description and a heart toggle, and opens
 * RecipeActivity for the row that is tapped. A heart tap first needs a successful login, otherwise
 * it shows a login dialog, and then a passing LoginFlowDialogs check. After that it flips
 * model.likedByYou between 1 and 0 in place, sends the new state through the hosting
 * BaseActivity's likeUnlike, and redraws the heart with Config.setLikeDislike. Because the flag is
 * written onto the list's own model, the toggled state is still there when the row is bound again.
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
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.LoginFlowDialogs
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class ExploreRecipeDetailsAdapter(
    private val exploreRecipeDetailsList: List<UserRecipeModel>,
    private val mContext: Context
) :
    RecyclerView.Adapter<ExploreRecipeDetailsAdapter.ExploreRecipeDetailsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExploreRecipeDetailsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_explore_recipe_details_layout,
            parent, false
        )
        return ExploreRecipeDetailsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ExploreRecipeDetailsViewHolder, position: Int) {
        // The holder is marked not recyclable, so RecyclerView does not hand these views to other
        // positions.
        holder.setIsRecyclable(false)
        val model = exploreRecipeDetailsList[position]
        Glide.with(mContext)
            .load(model.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.exploreRecipeDetailsIv)
        holder.titleTv.text = model.name
        holder.subTitleTv.text = model.description
        // The heart is drawn from the model's current flag, so a row bound again shows any earlier
        // toggle.
        Config.setLikeDislike(model.likedByYou, holder.heart_tv)
        holder.heart_tv.setOnClickListener {
            // Guests get the login prompt, and neither the flag nor the server is touched.
            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)
                return@setOnClickListener
            }
            // When this check fails, the like state stays unchanged and likeUnlike is never
            // called.
            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {
                return@setOnClickListener
            }
            val likeUnlikeModel: LikeUnlikeModel
            // Only 1 counts as liked and becomes 0; any other value, e.g. 0, becomes 1.
            if (model.likedByYou == 1) {
                model.likedByYou = 0
                likeUnlikeModel = LikeUnlikeModel(0, model.id, model.likedByYou)
            } else {
                model.likedByYou = 1
                likeUnlikeModel = LikeUnlikeModel(0, model.id, model.likedByYou)
            }
            (mContext as BaseActivity).likeUnlike(
                mContext,
                likeUnlikeModel,
                "postUserFavoritesApiCall"
            )
            // The redraw uses the flag that was already flipped, so the icon follows the local
            // state right after likeUnlike is called.
            Config.setLikeDislike(model.likedByYou, holder.heart_tv)
        }
        // A row tap opens the recipe by id with isCustom true, started straight from the context
        // with no request code.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RecipeActivity::class.java)
            intent.putExtra("recipeId", model.id)
            intent.putExtra("isCustom", true)
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return exploreRecipeDetailsList.size
    }   

    /**
     * Holds the recipe row's views, found once when the holder is created; heart_tv receives both
     * the drawn state and the toggle listener.
     */
    inner class ExploreRecipeDetailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val exploreRecipeDetailsIv: RoundedImageView = itemView.findViewById(R.id.exploreRecipeDetailsIv)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val heart_tv: ImageView = itemView.findViewById(R.id.heartTv)
    }       


}
