/*
 * Binds recipe cards that show an image, name, ingredient text and a heart, for a host context
 * that must be a BaseActivity. Tapping a card starts RecipeActivity for a result, passing only the
 * recipe id. Tapping the arrow hands the id to the CraftCallBack given in the constructor. The
 * heart toggle first requires a successful login and a passing data check. It then flips
 * likedByYou on the model in place, posts it through BaseActivity.likeUnlike and redraws the icon
 * at once.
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
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.LoginFlowDialogs
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class RecipeAdapter(private val exploreRecipeDetailsList: List<RecipeModel>,
                    private val mContext: Context,private val craftClick:CraftCallBack)
    : RecyclerView.Adapter<RecipeAdapter.ExploreRecipeDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreRecipeDetailsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_explore_recipe_details_layout, parent, false)
        return ExploreRecipeDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExploreRecipeDetailsViewHolder, position: Int) {
        // Holders are kept out of the recycled pool, so each bound row keeps its own views and
        // listeners instead of sharing them with other positions. The cost is that more views are
        // inflated while scrolling.
        holder.setIsRecyclable(false)
        val exploreRecipeDetails: RecipeModel =
            exploreRecipeDetailsList[position]
        Glide.with(mContext)
            .load(exploreRecipeDetails.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.exploreRecipeDetailsIv)
        holder.titleTv.setText(exploreRecipeDetails.name)
        holder.subTitleTv.setText(exploreRecipeDetails.recipesIngredients)
        holder.itemView.setOnClickListener{
            (mContext as BaseActivity).startActivityForResult(Intent(mContext, RecipeActivity::class.java).apply {
                putExtra("recipeId", exploreRecipeDetails.id)
            }, 555)
        }
        // Any value other than 0 shows the red heart, so only 0 counts as not liked.
        if(exploreRecipeDetails.likedByYou==0)
            holder.heartTv.setImageResource(R.drawable.heart_create)
        else
            holder.heartTv.setImageResource(R.drawable.heart_create_red)

        holder.heartTv.setOnClickListener {

            // check Login Validation
            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)
                return@setOnClickListener
            } else if(!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)){
                return@setOnClickListener
            }

            /*Like DisLike Api*/
            val likeUnlikeModel =
                if (exploreRecipeDetails.likedByYou == 1) {
                    exploreRecipeDetails.likedByYou = 0
                    LikeUnlikeModel(exploreRecipeDetails.id, 0, exploreRecipeDetails.likedByYou)
                } else {
                    exploreRecipeDetails.likedByYou = 1
                    LikeUnlikeModel(exploreRecipeDetails.id, 0, exploreRecipeDetails.likedByYou)
                }

            (mContext as BaseActivity).likeUnlike(
                mContext,
                likeUnlikeModel,
                "postUserFavoritesApiCall"
            )

            if(exploreRecipeDetails.likedByYou==0)
                holder.heartTv.setImageResource(R.drawable.heart_create)
            else
                holder.heartTv.setImageResource(R.drawable.heart_create_red)

        }

        holder.arrowTv.setOnClickListener{
            craftClick.onCraftClick(exploreRecipeDetails.id)
        }
    }

    override fun getItemCount(): Int {
        return exploreRecipeDetailsList.size
    }

    inner class ExploreRecipeDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val exploreRecipeDetailsIv: RoundedImageView
        val titleTv: TextView
        val subTitleTv: TextView
        val heartTv: ImageView
        val arrowTv: TextView

        init {
            exploreRecipeDetailsIv = itemView.findViewById(R.id.exploreRecipeDetailsIv)
            titleTv = itemView.findViewById(R.id.titleTv)
            subTitleTv = itemView.findViewById(R.id.subTitleTv)
            heartTv = itemView.findViewById(R.id.heartTv)
            arrowTv = itemView.findViewById(R.id.arrowTv)
        }
    }

    interface CraftCallBack{
        fun onCraftClick(recipeId:Int)
    }
}
