/*
 * Binds UserRecipeModel entries to item_favorite_layout rows with a thumbnail, name,
 * HTML-formatted ingredients and a like icon. The like icon is hidden on every bind, but its state
 * and click handler are still set up the same way as in the bars adapter. That handler checks
 * login, flips likedByYou in place, sends it through BaseActivity.likeUnlike and redraws the icon.
 * A row tap opens RecipeActivity marked as a custom, mixologist recipe, and Try Now hands the
 * recipe id to the owner's CraftCallBack. The context must be a BaseActivity because both click
 * paths cast it.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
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

class CocktailMixologistAdapter(private val cocktailMixologistList: List<UserRecipeModel>,
    private val mContext: Context, private val onCraftClick: CraftCallBack) :
    RecyclerView.Adapter<CocktailMixologistAdapter.ReadyToPourViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadyToPourViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_layout, parent, false)
        return ReadyToPourViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReadyToPourViewHolder, position: Int) {
        val model = cocktailMixologistList[position]
        // The thumbnail drawable shows while Glide loads, and it stays in place if the load fails,
        // since no separate error drawable is set.
        Glide.with(mContext).load(model.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.readyToPourIv)
        holder.readyToPourTitleTv.text = model.name
        // Ingredients are parsed as HTML here, whereas the bars adapter shows its ingredient value
        // as plain text.
        holder.infoTv.text = Html.fromHtml(model.recipesIngredients)
        Config.setLikeDislike(model.likedByYou, holder.likeIv)
        holder.likeIv.visibility = View.GONE
        holder.likeIv.setOnClickListener {
            if (Commons.isSuccessLogin(mContext)) {
                if (LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {
                    // The flag is mutated on the shared list item, so later binds of this position
                    // read the toggled value.
                    if (model.likedByYou == 1) {
                        model.likedByYou = 0
                    } else {
                        model.likedByYou = 1
                    }
                    // The user recipe id goes in the second slot with 0 in the first, the reverse
                    // of the bars adapter.
                    val likeUnlikeModel = LikeUnlikeModel(0, model.id, model.likedByYou)
                    (mContext as BaseActivity).likeUnlike(mContext, likeUnlikeModel, "postUserFavoritesApiCall")
                    Config.setLikeDislike(model.likedByYou, holder.likeIv)
                }
            } else {
                Commons.showLoginAskingDialog(mContext)
            }
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RecipeActivity::class.java)
            intent.putExtra("recipeId", model.id)
            // Both flags are true for this list, and the launch uses request code 555, which the
            // host must check for.
            intent.putExtra("isFromMixologist", true)
            intent.putExtra("isCustom", true)
            (mContext as BaseActivity).startActivityForResult(intent, 555)
        }

        holder.tryNowTv.setOnClickListener {
            // Only the id is forwarded, and the owner performs the craft action.
            onCraftClick.onCraftClick(model.id)
        }
    }

    override fun getItemCount(): Int {
        return cocktailMixologistList.size
    }

    /**
     * The field names differ from the crowdFav and ingredients view ids they are bound to in
     * item_favorite_layout.
     */
    inner class ReadyToPourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val readyToPourIv: RoundedImageView = itemView.findViewById(R.id.crowdFavIv)
        val likeIv: ImageView = itemView.findViewById(R.id.likeIv)
        val readyToPourTitleTv: TextView = itemView.findViewById(R.id.crowdFavTitleTv)
        val infoTv: TextView = itemView.findViewById(R.id.ingredientsTv)
        val tryNowTv: TextView = itemView.findViewById(R.id.tryNowTv)
    }

    interface CraftCallBack {
        fun onCraftClick(recipeId:Int)
    }
}
