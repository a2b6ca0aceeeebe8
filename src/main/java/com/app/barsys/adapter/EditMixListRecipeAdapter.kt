/*
 * Lists the recipes of a mix list being edited, each with an image, name, ingredient text, like
 * heart and delete button. The heart toggles the like through BaseActivity.likeUnlike, choosing
 * which id slot to fill by whether the recipe is custom. It then records the new state as the
 * result of the CreateEditMixListActivity host. Delete reports the recipe id to UpdateRecipe and
 * removes the row from the list held by the adapter.
 */
package com.app.barsys.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.CreateEditMixListActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.LoginFlowDialogs
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * The adapter removes items from the very list it receives rather than from a copy of its own, so
 * the caller's list shrinks as well.
 */
class EditMixListRecipeAdapter(
    private val recipeList: ArrayList<RecipeModel>,
    private val mContext: Context,
    private val updateRecipe: UpdateRecipe

) : RecyclerView.Adapter<EditMixListRecipeAdapter.MixListDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixListDetailsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_mixlist_recipe_layout, parent, false)
        return MixListDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MixListDetailsViewHolder, position: Int) {
        val model = recipeList[position]
        Glide.with(mContext)
            .load(model.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.mixlistDetailsIv)
        holder.titleTv.setText(model.name)
        holder.subTitleTv.setText(model.recipesIngredients)

        // The heart's initial state comes from the model at bind time.
        Config.setLikeDislike(model.likedByYou, holder.heartTv)
        holder.heartTv.setOnClickListener(View.OnClickListener {

            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)
                return@OnClickListener
            }

            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext))
                return@OnClickListener

            var model1: LikeUnlikeModel
            // Custom recipes (isCustom == 1) send their id in the second argument with 0 in the
            // first. All others send it first with 0 second. Either way, 1 toggles to 0 and any
            // other value toggles to 1.
            if (model.isCustom == 1) {
                when (model.likedByYou) {
                    1 -> {
                        model.likedByYou = 0
                        model1 =
                            LikeUnlikeModel(0, model.id, model.likedByYou)
                    }
                    else -> {
                        model.likedByYou = 1
                        model1 =
                            LikeUnlikeModel(0, model.id, model.likedByYou)
                    }
                }
            } else {
                when (model.likedByYou) {
                    1 -> {
                        model.likedByYou = 0
                        model1 =
                            LikeUnlikeModel(model.id, 0, model.likedByYou)
                    }
                    else -> {
                        model.likedByYou = 1
                        model1 =
                            LikeUnlikeModel(model.id, 0, model.likedByYou)
                    }
                }
            }

            (mContext as BaseActivity).likeUnlike(
                mContext, model1, "postUserFavoritesApiCall"
            )
            Config.setLikeDislike(model.likedByYou, holder.heartTv)
            // setResult is called on every tap and the last call wins, so the host's caller sees
            // only the most recent recipe's isLike and id.
            val intent = Intent()
            intent.putExtra("isLike", model.likedByYou)
            intent.putExtra("id", model.id)
            (mContext as CreateEditMixListActivity).setResult(Activity.RESULT_OK, intent)

        })

        holder.deleteIv.setOnClickListener {

            // The callback runs before removal. remove(model) deletes the first element equal to
            // the model, and notifyDataSetChanged rebinds every row so the positions stay in line
            // with the shortened list.
            updateRecipe.deleteRecipe(model.id)
            recipeList.remove(model)
            notifyDataSetChanged()
        }


    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    inner class MixListDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mixlistDetailsIv: RoundedImageView = itemView.findViewById(R.id.mixlistDetailsIv)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val heartTv: ImageView = itemView.findViewById(R.id.heartTv)
        val deleteIv: ImageView = itemView.findViewById(R.id.deleteIv)
    }

    /**
     * Implemented by the host to act on a recipe removed from the mix list.
     */
    interface UpdateRecipe {
        fun deleteRecipe(recipeId: Int)
    }
}
