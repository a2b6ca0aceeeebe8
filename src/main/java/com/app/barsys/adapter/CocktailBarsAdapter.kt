/*
 * Binds RecipeModel entries to item_explore_recipe_details_layout rows with image, name,
 * ingredients text and a heart icon. Tapping the heart, once logged in and the profile check
 * passes, flips the model's likedByYou flag in place, sends it through the hosting BaseActivity's
 * likeUnlike call and redraws the heart. Without a login, a login dialog is shown instead. A row
 * tap opens RecipeActivity for a result, and the Craft label passes the recipe id to the owner's
 * CraftCallBack.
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
import com.app.barsys.utils.Config
import com.app.barsys.utils.LoginFlowDialogs
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

/**
 * mContext must be a BaseActivity, since both click paths cast it, and list items are changed in
 * place so a rebound row keeps the new like state.
 */
class CocktailBarsAdapter(private val cocktailBarsList: List<RecipeModel>,
    private val mContext: Context,
    private val craftCallBack: CraftCallBack) :
    RecyclerView.Adapter<CocktailBarsAdapter.ReadyToPourViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadyToPourViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_explore_recipe_details_layout, parent, false)
        return ReadyToPourViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReadyToPourViewHolder, position: Int) {
        val model = cocktailBarsList[position]
        Glide.with(mContext).load(model.image).into(holder.exploreRecipeDetailsIv)
        holder.titleTv.text = model.name
        holder.subTitleTv.text = "${model.recipesIngredients}"
        holder.arrowTv.text = "Craft"
        // Set on every bind because a recycled holder still shows the previous row's heart.
        Config.setLikeDislike(model.likedByYou, holder.heartTv)
        holder.heartTv.setOnClickListener {
            if (Commons.isSuccessLogin(mContext)) {
                if (LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {
                    // Any value other than 1 counts as unliked, so 1 becomes 0 and 0 (or 2)
                    // becomes 1.
                    if (model.likedByYou == 1) {
                        model.likedByYou = 0
                    } else {
                        model.likedByYou = 1
                    }
                    // The recipe id goes in the first slot with 0 in the second, while the
                    // mixologist adapter uses the opposite slots.
                    val likeUnlikeModel = LikeUnlikeModel(model.id, 0, model.likedByYou)
                    (mContext as BaseActivity).likeUnlike(mContext, likeUnlikeModel, "postUserFavoritesApiCall")
                    Config.setLikeDislike(model.likedByYou, holder.heartTv)
                }
            } else {
                Commons.showLoginAskingDialog(mContext)
            }
        }
        holder.itemView.setOnClickListener {
            // The launch uses request code 555, so the host's result handling must check that
            // code.
            val intent = Intent(mContext, RecipeActivity::class.java)
            intent.putExtra("recipeId", model.id)
            intent.putExtra("isCustom", false)
            (mContext as BaseActivity).startActivityForResult(intent, 555)
        }
        holder.arrowTv.setOnClickListener {
            // Only the id is passed, and the owner decides what crafting does.
            craftCallBack.onCraftClick(model.id)
        }
    }

    override fun getItemCount(): Int {
        return cocktailBarsList.size
    }

    inner class ReadyToPourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val exploreRecipeDetailsIv: RoundedImageView = itemView.findViewById(R.id.exploreRecipeDetailsIv)
        val heartTv: ImageView = itemView.findViewById(R.id.heartTv)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val arrowTv: TextView = itemView.findViewById(R.id.arrowTv)
    }

    interface CraftCallBack {
        fun onCraftClick(recipeId:Int)
    }

}
