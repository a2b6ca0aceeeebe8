/*
 * Shows user-created recipes as cards with an image, name, ingredient text, a heart toggle and a
 * "Craft" label. Each bind loads the image with Glide, fills the text views and sets three click
 * handlers. The heart flips likedByYou on the list item and sends it through
 * BaseActivity.likeUnlike. A card tap opens RecipeActivity marked as custom, and the Craft label
 * passes the recipe id to the callback given by the caller. The like state lives on the model
 * objects, so the passed list is changed in place and later binds show the toggled value.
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
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.Config
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The context must be castable to both HomeActivity and BaseActivity, because card taps and heart
 * taps cast it to those types; any other context throws ClassCastException on the first such
 * click.
 */
class ReadyToPourCustomRecipesAdapter(private val readyToPourList: List<UserRecipeModel>,
                                      private val mContext: Context,
                                      private val craftClick: ReadyToPourAdapter.CraftCallBack)
    : RecyclerView.Adapter<ReadyToPourCustomRecipesAdapter.ReadyToPourViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadyToPourViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_explore_recipe_details_layout, parent, false)
        return ReadyToPourViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReadyToPourViewHolder, position: Int) {
        val readyToPour = readyToPourList[position]
        Glide.with(mContext)
            .load(readyToPour.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.readyToPourIv)
        holder.readyToPourTitleTv.text = readyToPour.name
        holder.infoTv.text = readyToPour.recipesIngredients
        holder.arrowTv.text = "Craft"
        Config.setLikeDislike(readyToPour.likedByYou,holder.likeIv)


        // The flag is changed on the model before the request, and the icon is redrawn as soon as
        // likeUnlike returns, without waiting for any response. For example, likedByYou 1 becomes
        // 0, and the model sent has 0 first, the recipe id second and 0 third.
        holder.likeIv.setOnClickListener {
            var likeUnlikeModel =
                if (readyToPour.likedByYou==1) {
                    readyToPour.likedByYou = 0
                    LikeUnlikeModel(0, readyToPour.id, readyToPour.likedByYou)
                } else {
                    readyToPour.likedByYou = 1
                    LikeUnlikeModel(0, readyToPour.id, readyToPour.likedByYou)
                }

            (mContext as BaseActivity).likeUnlike(
                mContext,
                likeUnlikeModel,
                "postUserFavoritesApiCall"
            )

            Config.setLikeDislike(readyToPour.likedByYou,holder.likeIv)
        }

        // Opens the recipe with isCustom set to true; the result comes back to HomeActivity under
        // request code 555.
        holder.itemView.setOnClickListener{
            (mContext as HomeActivity).startActivityForResult(Intent(mContext, RecipeActivity::class.java).apply {
                putExtra("recipeId", readyToPour.id)
                putExtra("isCustom", true)
            }, 555)
        }
        holder.arrowTv.setOnClickListener {
            craftClick.onCraftClick(readyToPour.id)
        }
    }

    override fun getItemCount(): Int { return readyToPourList.size }

    interface CraftCallBack{
        fun onCraftClick(recipeId:Int)
    }

    inner class ReadyToPourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val readyToPourIv: RoundedImageView
        val likeIv: ImageView
        val readyToPourTitleTv: TextView
        val infoTv: TextView
        val arrowTv: TextView

        init {
            readyToPourIv = itemView.findViewById(R.id.exploreRecipeDetailsIv)
            likeIv = itemView.findViewById(R.id.heartTv)
            readyToPourTitleTv = itemView.findViewById(R.id.titleTv)
            infoTv = itemView.findViewById(R.id.subTitleTv)
            arrowTv = itemView.findViewById(R.id.arrowTv)
        }
    }
}
