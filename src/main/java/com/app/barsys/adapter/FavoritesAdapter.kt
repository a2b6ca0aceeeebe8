/*
 * Shows the user's favorite recipes as RecyclerView rows, and each row answers three taps: the
 * heart toggles the like state, the row opens the recipe screen, and the try-now label starts
 * crafting. A like toggle changes the model in place and sends the change through the hosting
 * BaseActivity. An unlike also removes the item from the list that was passed in and sets the
 * activity result, so any holder of that same list sees the removal. Crafting always goes through
 * CraftCallback. When a Bluetooth device is connected and selected, the stored stations are first
 * checked against the recipe's ingredient and mixer quantities.
 */
package com.app.barsys.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The adapter changes the list it displays directly. mContext must be a BaseActivity for the like
 * and try-now paths and a MyFavoritesActivity for row taps, because those casts are unchecked.
 */
class FavoritesAdapter(
    private val crowdFavoriteList: ArrayList<RecipeModel>,
    private val mContext: Context,
    private val deleteCount: DeleteCount,
    private val onCraftCall: CraftCallback
) :
    RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder>() {

    /**
     * Called after every heart tap, whether it likes or unlikes, with the position the tapped row
     * had when it was bound.
     */
    interface DeleteCount {
        fun onDeleteCount(position: Int)
    }

    /**
     * Receives the recipe id whenever crafting should go ahead; the adapter never crafts by
     * itself.
     */
    interface CraftCallback {
        fun onCraftCall(recipeId: Int)
    }

    inner class FavoritesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val crowdFavIv: RoundedImageView = itemView.findViewById(R.id.crowdFavIv)
        val likeIv: ImageView = itemView.findViewById(R.id.likeIv)
        val crowdFavTitleTv: TextView = itemView.findViewById(R.id.crowdFavTitleTv)
        val ingredientsTv: TextView = itemView.findViewById(R.id.ingredientsTv)
        val tryNowTv: TextView = itemView.findViewById(R.id.tryNowTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_favorite_layout, parent, false)
        return FavoritesViewHolder(view)
    }

    override fun onBindViewHolder(holder: FavoritesViewHolder, position: Int) {
        val recipesModel = crowdFavoriteList[position]

        Glide.with(mContext)
            .load(recipesModel.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.crowdFavIv)
        holder.crowdFavTitleTv.text = recipesModel.name

        // The ingredients text is the string form of recipesIngredients, so its formatting comes
        // from that type's toString.
        holder.ingredientsTv.text = recipesModel.recipesIngredients.toString()
        // The heart icon follows likedByYou, and the click handler below treats 1 as liked.
        Config.setLikeDislike(recipesModel.likedByYou, holder.likeIv)
        holder.likeIv.setOnClickListener {
            // Flips likedByYou so that 1 becomes 0 (unlike) and any other value becomes 1 (like),
            // then builds the request body from the new value.
            val likeUnlike: LikeUnlikeModel = if (recipesModel.likedByYou == 1) {
                recipesModel.likedByYou = 0
                val unlike = if (recipesModel.isCustom == 1)
                    // A custom recipe puts its id in the second slot with 0 in the first, and any
                    // other recipe does the reverse; for example, unliking a custom recipe with id
                    // 42 gives LikeUnlikeModel(0, 42, 0).
                    LikeUnlikeModel(
                        0,
                        recipesModel.id,
                        recipesModel.likedByYou
                    )
                else LikeUnlikeModel(
                    recipesModel.id,
                    0,
                    recipesModel.likedByYou
                )
                // Report the removal to the calling screen and drop the item from the list
                val intent = Intent()
                // These extras tell the previous screen which recipe was unliked. Each unlike
                // overwrites the result, so the previous screen receives only the last one.
                intent.putExtra("isLike", false)
                intent.putExtra("id", recipesModel.id)
                (mContext as BaseActivity).setResult(Activity.RESULT_OK, intent)
                // Removes the item at the position captured when this row was bound; the
                // notifyDataSetChanged call below rebinds all rows, so later taps capture fresh
                // positions.
                crowdFavoriteList.removeAt(position)
                unlike
            } else {
                recipesModel.likedByYou = 1
                if (recipesModel.isCustom == 1) LikeUnlikeModel(
                    0,
                    recipesModel.id,
                    recipesModel.likedByYou
                )
                else LikeUnlikeModel(
                    recipesModel.id,
                    0,
                    recipesModel.likedByYou
                )
            }
            (mContext as BaseActivity).likeUnlike(
                mContext,
                likeUnlike,
                "postUserFavoritesApiCall"
            )
            // Runs for both likes and unlikes, after the change has been handed to likeUnlike.
            deleteCount.onDeleteCount(position)
            Log.e("TAG", "onBindViewHolder: likedByYou =" + recipesModel.likedByYou)
            // Redraws this icon from the updated value before the full refresh.
            Config.setLikeDislike(recipesModel.likedByYou, holder.likeIv)

            // Rebinds every row, which also reattaches the click listeners with current positions
            // after a removal.
            notifyDataSetChanged()
        }

        // Opens the recipe screen with request code 555, passing isCustom == 1 as a boolean extra.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RecipeActivity::class.java)
            intent.putExtra("recipeId", recipesModel.id)
            intent.putExtra("isCustom", recipesModel.isCustom == 1)
            (mContext as MyFavoritesActivity).startActivityForResult(intent, 555)
        }
        holder.tryNowTv.setOnClickListener {
            // The station check runs only when a bound Bluetooth service reports a connection and
            // whichDeviceSelect is 1; every other branch below calls onCraftCall without checking
            // stations.
            if (BluetoothService.mBindedService != null) {
                if (BluetoothService.mBindedService?.btConnect!! && BarsysApplication.whichDeviceSelect == 1) {
                    var isSpecial = 0
                    var isSpecialNormal = 0
                    // Loads all stored stations; a null database or an empty station list skips
                    // the check.
                    val list = AppDatabase.getDatabase(mContext)?.stationDao()?.all
                    if (!list.isNullOrEmpty()) {
                        // A recipe with no curated ingredients and no curated mixers also goes
                        // straight to crafting.
                        if (recipesModel.curatedIngredientsBaseModels.isNotEmpty() || recipesModel.curatedMixersBaseModels.isNotEmpty()) {
                            // Check whether any station holds too little of a needed ingredient
                            for (model in list) {
                                for (curatedIngredient in recipesModel.curatedIngredientsBaseModels) {
                                    val parentIngredientId =
                                        AppDatabase.getDatabase(mContext)?.ingredientsDao()
                                            ?.getParentIngredientId(curatedIngredient.fkIngredientBase)
                                    // A station blocks crafting when it holds the parent
                                    // ingredient of a needed item but its quantity is below the
                                    // amount needed. For example, a station with quentity 20
                                    // holding ingredient 7, checked against a curated ingredient
                                    // that needs 30 and whose parent is 7, sets isSpecialNormal to
                                    // 1.
                                    if (model.quentity < curatedIngredient.baseQuantValue) {
                                        if (parentIngredientId != null) {
                                            if (model.ingredient == parentIngredientId) {
                                                isSpecialNormal = 1
                                                // The break leaves only the inner loop, so later
                                                // stations are still scanned, but the flag never
                                                // goes back to 0.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs the same check for mixers, using mixerQuantValue and looking up
                            // the parent id in the mixers table.
                            for (model in list) {
                                for (curatedMixer in recipesModel.curatedMixersBaseModels) {
                                    val parentIngredientId =
                                        AppDatabase.getDatabase(mContext)?.mixersDao()
                                            ?.getParentIngredientId(curatedMixer.fkIngredientMixer)
                                    if (model.quentity < curatedMixer.mixerQuantValue) {
                                        if (parentIngredientId != null) {
                                            if (model.ingredient == parentIngredientId) {
                                                isSpecial = 1
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            // If either flag is set, a toast is shown and onCraftCall is not
                            // called.
                            if (isSpecial == 1 || isSpecialNormal == 1) {
                                (mContext as BaseActivity).showToast(mContext.resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                            } else {
                                onCraftCall.onCraftCall(recipesModel.id)
                            }
                        } else {
                            onCraftCall.onCraftCall(recipesModel.id)
                        }
                    } else {
                        onCraftCall.onCraftCall(recipesModel.id)
                    }
                } else {
                    onCraftCall.onCraftCall(recipesModel.id)
                }
            } else {
                onCraftCall.onCraftCall(recipesModel.id)
            }


        }
    }

    override fun getItemCount(): Int {
        return crowdFavoriteList.size
    }
}
