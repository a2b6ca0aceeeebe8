/*
 * Binds RecipeModel entries as recipe cards, each with an image, a name, an HTML description, a
 * like toggle and a Craft button. A like tap flips the model's likedByYou between 1 and 0, updates
 * the heart icon through Config.setLikeDislike and passes a LikeUnlikeModel to
 * BaseActivity.likeUnlike. A card tap opens RecipeActivity for a result from HomeActivity. A Craft
 * tap is handed to the CraftCallBack supplied by the owner. The context is cast to BaseActivity
 * and to HomeActivity, so it must be an instance of each, or those clicks throw
 * ClassCastException.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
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
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Config
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class ReadyToPourAdapter(private val readyToPourList: List<RecipeModel>, private val mContext: Context, private val craftClick: ReadyToPourAdapter.CraftCallBack) : RecyclerView.Adapter<ReadyToPourAdapter.ReadyToPourViewHolder>() {
    /**
     * Lets the hosting screen handle the Craft action; it receives only the recipe id.
     */
    interface CraftCallBack {
        fun onCraftClick(recipeId: Int)
    }

    inner class ReadyToPourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val readyToPourIv: RoundedImageView = itemView.findViewById(R.id.exploreRecipeDetailsIv)
        val likeIv: ImageView = itemView.findViewById(R.id.heartTv)
        val readyToPourTitleTv: TextView = itemView.findViewById(R.id.titleTv)
        val infoTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val arrowTv: TextView = itemView.findViewById(R.id.arrowTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadyToPourViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_explore_recipe_details_layout, parent, false)
        return ReadyToPourViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReadyToPourViewHolder, position: Int) {
        val model = readyToPourList[position]
        Glide.with(mContext).load(model.image).placeholder(mContext.resources.getDrawable(R.drawable.thumbnail)).into(holder.readyToPourIv)
        holder.readyToPourTitleTv.text = model.name
        holder.arrowTv.text = "Craft"
        // The description is parsed as HTML, so its tags render as styling rather than as literal
        // text.
        holder.infoTv.text = Html.fromHtml(model.description)
        val baseCount = model.curatedIngredientsGarnishModels.size
        val liquorCount = model.curatedIngredientsBaseModels.size
        val mixerCount = model.curatedMixersBaseModels.size
        Log.e("TAG", "onBindViewHolder like: " + model.likedByYou)
        // Sets the heart from the stored flag on every bind, because the view may have been
        // recycled from another recipe.
        Config.setLikeDislike(model.likedByYou, holder.likeIv)
        holder.likeIv.setOnClickListener {
            Log.e("TAG", "onBindViewHolder like: " + model.likedByYou)
            val likeUnlikeModel: LikeUnlikeModel
            // A value of 1 becomes 0, and any other value, including 0, becomes 1. The model is
            // changed in place before the request is sent, so a later rebind shows the new state.
            if (model.likedByYou == 1) {
                model.likedByYou = 0
                likeUnlikeModel = LikeUnlikeModel(model.id, 0, model.likedByYou)
            } else {
                model.likedByYou = 1
                likeUnlikeModel = LikeUnlikeModel(model.id, 0, model.likedByYou)
            }
            (mContext as BaseActivity).likeUnlike(mContext, likeUnlikeModel, "postUserFavoritesApiCall")
            // Refreshes the icon right after the tap instead of waiting for a rebind.
            Config.setLikeDislike(model.likedByYou, holder.likeIv)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RecipeActivity::class.java)
            intent.putExtra("recipeId", model.id)
            (mContext as HomeActivity).startActivityForResult(intent, 555)
        }
        holder.arrowTv.setOnClickListener { craftClick.onCraftClick(model.id) }
    }

    override fun getItemCount(): Int {
        return readyToPourList.size
    }
}
