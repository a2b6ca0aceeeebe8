/*
 * Shows a list of recipes as cards, inflating one of two layouts depending on whether the host is
 * a CrowdFavoritesListActivity. Each card shows the image, name, ingredient text and a like heart.
 * Tapping the heart requires a login and completed account data, then flips likedByYou on the
 * shared model and sends the change through BaseActivity.likeUnlike. Tapping the card opens
 * RecipeActivity for a result with code 555. Tapping Craft may first compare stored station
 * quantities with the recipe's curated amounts, and only then hands the recipe id to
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
import com.app.barsys.activities.CrowdFavoritesListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.dao.IngredientsDao
import com.app.barsys.dao.MixersDao
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.LoginFlowDialogs
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The host context must be a BaseActivity, because the like and craft paths cast to it. It must
 * also be a HomeActivity when isFromHomeActivity is true and a CrowdFavoritesListActivity
 * otherwise, or the cast in the card click throws ClassCastException.
 */
class CrowdFavoriteAdapter(
    private val crowdFavoriteList: List<RecipeModel>,
    private val mContext: Context,
    private val isFromHomeActivity: Boolean,
    private val craftCallBack: CraftCallBack,
) :
    RecyclerView.Adapter<CrowdFavoriteAdapter.CrowdFavoriteViewHolder>() {

    /**
     * Receives the recipe id only once the station-quantity check has passed or been skipped.
     */
    interface CraftCallBack {
        fun onCraftClick(recipeId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrowdFavoriteViewHolder {

        // The layout is chosen by the context's type alone, so viewType is ignored and every row
        // in one adapter uses the same layout.
        return if (mContext is CrowdFavoritesListActivity) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_crowd_favorite_layout, parent, false)
            CrowdFavoriteViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_crowd_favorite_explore_layout, parent, false)
            CrowdFavoriteViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: CrowdFavoriteViewHolder, position: Int) {
        // The model is the list's own object, so changes made to likedByYou in the click handler
        // persist and show when the row is rebound.
        val model = crowdFavoriteList[position]

        Glide.with(mContext)
            .load(model.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.crowdFavIv)
        holder.crowdFavTitleTv.text = model.name
        holder.ingredientsTv.text = model.recipesIngredients.toString()

        // Only 0 shows the empty heart; any other value shows the filled one.
        if (model.likedByYou == 0) {
            holder.likeIv.setImageResource(R.drawable.heart_recipes)
        } else {
            holder.likeIv.setImageResource(R.drawable.heart_recipes_like)
        }

        holder.likeIv.setOnClickListener {

            // A user who is not logged in gets the login prompt and the like state stays
            // unchanged.
            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)
                return@setOnClickListener
            }

            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext))
                return@setOnClickListener


            // The state toggles: 1 becomes 0 and any other value becomes 1. The request carries
            // the recipe id first, 0 second and the new state third.
            val model1: LikeUnlikeModel = when (model.likedByYou) {
                1 -> {
                    model.likedByYou = 0
                    LikeUnlikeModel(model.id, 0, model.likedByYou)
                }
                else -> {
                    model.likedByYou = 1
                    LikeUnlikeModel(model.id, 0, model.likedByYou)
                }
            }
            (mContext as BaseActivity).likeUnlike(
                mContext, model1, "postUserFavoritesApiCall"
            )
            // The icon is redrawn from the value already flipped in the model.
            Config.setLikeDislike(model.likedByYou, holder.likeIv)
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RecipeActivity::class.java)
            intent.putExtra("recipeId", model.id)
            // Both branches start RecipeActivity through the host activity with request code 555,
            // so the host's onActivityResult receives the result.
            if (isFromHomeActivity) {
                (mContext as HomeActivity).startActivityForResult(intent, 555)
            } else {
                (mContext as CrowdFavoritesListActivity).startActivityForResult(intent, 555)
            }

        }

        holder.tvCraft.setOnClickListener {
            // When connected, block crafting if a station holds less than the recipe needs
            if ((BluetoothService.mBindedService != null && BluetoothService.mBindedService?.btConnect!!) && BarsysApplication.whichDeviceSelect == 1) {
                // Stations are read from the local database each time Craft is tapped.
                val stationModelList: List<StationModel>? =
                    AppDatabase.getDatabase(mContext)?.stationDao()?.getAll()
                // If no stations are stored, or the recipe has no curated ingredients or mixers,
                // the check is skipped and the callback fires.
                if (!stationModelList.isNullOrEmpty() && (model.curatedIngredientsBaseModels.isNotEmpty() || model.curatedMixersBaseModels.isNotEmpty())) {
                    var shouldShowDialog = false
                    var shouldShowIngredientQuantityDialog = false
                    // Every station is compared with every curated item, after the item's name is
                    // resolved to a parent id through its DAO. A station blocks crafting when its
                    // id matches and its quentity is below the needed amount. For example, a
                    // station holding 20 of id 5 against a recipe needing 30 of an item that
                    // resolves to 5 sets the flag.
                    for (stationsModel in stationModelList) {
                        for (curatedIngredientsBaseModel in model.curatedIngredientsBaseModels) {
                            val ingredientDao: IngredientsDao? =
                                AppDatabase.getDatabase(mContext)?.ingredientsDao()
                            val ingredientId: Int? =
                                ingredientDao?.getParentIngredientIdByName(curatedIngredientsBaseModel.name)
                            if (stationsModel.quentity < curatedIngredientsBaseModel.baseQuantValue && stationsModel.ingredient == ingredientId) {
                                shouldShowIngredientQuantityDialog = true
                                // This break only leaves the inner loop, so the remaining stations
                                // are still checked.
                                break
                            }
                        }
                        for (curatedMixerBaseModel in model.curatedMixersBaseModels) {
                            val mixerDao: MixersDao? = AppDatabase.getDatabase(mContext)?.mixersDao()
                            val mixerId: Int? =
                                mixerDao?.getParentIngredientIdByName(curatedMixerBaseModel.name)
                            if (stationsModel.quentity < curatedMixerBaseModel.mixerQuantValue && stationsModel.ingredient == mixerId) {
                                shouldShowDialog = true
                                break
                            }
                        }
                    }
                    // A shortage of either kind gives the same toast and stops before the
                    // callback.
                    if (shouldShowDialog || shouldShowIngredientQuantityDialog) {
                        (mContext as BaseActivity).showToast((mContext).resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                        return@setOnClickListener
                    }
                }
            }

            // Reached when no shortage was found, or when no device was connected or the device
            // selection was not 1.
            craftCallBack.onCraftClick(model.id)

        }

    }

    override fun getItemCount(): Int {
        return crowdFavoriteList.size
    }

    /**
     * Looks up every child view once per holder, so binding does not search the layout again.
     */
    inner class CrowdFavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val crowdFavIv: RoundedImageView = itemView.findViewById(R.id.crowdFavIv)
        val likeIv: ImageView = itemView.findViewById(R.id.likeIv)
        val crowdFavTitleTv: TextView = itemView.findViewById(R.id.crowdFavTitleTv)
        val ingredientsTv: TextView = itemView.findViewById(R.id.ingredientsTv)
        val tryNowTv: TextView = itemView.findViewById(R.id.tryNowTv)
        val tvCraft: TextView = itemView.findViewById(R.id.tvCraft)

    }
}
