/*
 * Shows recipes as rows with an image, a name, ingredient text and a heart, and passes row taps to
 * the SelectedRecipe callback. Tapping the heart when an authentication token is stored flips the
 * model's likedByYou between 1 and 0. It then sends the change through the hosting BaseActivity's
 * likeUnlike, redraws the heart and sets the activity result to the new state. Models are changed
 * in place inside the caller's list, so the caller sees the new like flags.
 */
package com.app.barsys.adapter

import android.app.Activity.RESULT_OK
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
import com.app.barsys.activities.RecipeListActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class RecipeListAdapter(
    private val recipeList: List<RecipeModel>,
    private val mContext: Context,
    private val selectedRecipe: SelectedRecipe
) :
    RecyclerView.Adapter<RecipeListAdapter.RecipeListViewHolder>() {

    /**
     * The host implements this to learn which row was tapped; it receives the bound position and
     * the same model object that the list holds.
     */
    interface SelectedRecipe {
        fun getRecipe(position: Int, recipeModel: RecipeModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeListViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_layout, parent, false)
        return RecipeListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecipeListViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val model = recipeList[position]
        // Glide shows the thumbnail drawable until the recipe image has loaded.
        Glide.with(mContext)
            .load(model.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.recipeIv)
        holder.titleTv.text = model.name
        holder.subTitleTv.text = model.recipesIngredients
        Config.setLikeDislike(model.likedByYou, holder.heart_tv)
        holder.mainRecipeLayout.setOnClickListener {
            selectedRecipe.getRecipe(position,model)
        }

        holder.heart_tv.setOnClickListener {
            // With no stored token, the tap only opens the login prompt, and the like flag and the
            // heart stay unchanged.
            if(Config.getPrefString("authenticationToken").isNullOrEmpty())
            {
                    Commons.showLoginAskingDialog(mContext)
            }
            else {

                // Custom recipes are sent by their custom id, others by their recipe id
                var likeUnlikeJsonObject: LikeUnlikeModel
                // Example: a custom recipe with likedByYou 1 becomes 0 and is sent as
                // LikeUnlikeModel(0, id, 0), while a normal recipe with likedByYou 0 becomes 1 and
                // is sent as (id, 0, 1).
                if (model.isCustom == 1) {
                    if (model.likedByYou == 1) {
                        model.likedByYou = 0
                        likeUnlikeJsonObject =  LikeUnlikeModel(0, model.id, model.likedByYou)

                    } else {
                        model.likedByYou = 1
                        likeUnlikeJsonObject =  LikeUnlikeModel(0, model.id, model.likedByYou)
                    }
                } else {
                    if (model.likedByYou == 1) {
                        model.likedByYou = 0
                        likeUnlikeJsonObject =  LikeUnlikeModel(model.id, 0, model.likedByYou)

                    } else {
                        model.likedByYou = 1
                        likeUnlikeJsonObject =  LikeUnlikeModel(model.id, 0, model.likedByYou)
                    }
                }
                (mContext as BaseActivity).likeUnlike(
                    mContext,
                    likeUnlikeJsonObject,
                    "postUserFavoritesApiCall"
                )
                Config.setLikeDislike(model.likedByYou, holder.heart_tv)
                // The result carries the newest like state and id, and a later tap overwrites it,
                // so only the last toggle reaches the caller. The casts here and above need the
                // adapter's context to be a RecipeListActivity that is also a BaseActivity.
                val intent = Intent()
                intent.putExtra("isLike", model.likedByYou)
                intent.putExtra("id", model.id)
                (mContext as RecipeListActivity).setResult(RESULT_OK, intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    inner class RecipeListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recipeIv: RoundedImageView = itemView.findViewById(R.id.crowdFavIv)
        val titleTv: TextView = itemView.findViewById(R.id.crowdFavTitleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.ingredientsTv)
        val heart_tv: ImageView = itemView.findViewById(R.id.likeIv)
        val mainRecipeLayout: RelativeLayout = itemView.findViewById(R.id.mainRecipeLayout)

    }
}
