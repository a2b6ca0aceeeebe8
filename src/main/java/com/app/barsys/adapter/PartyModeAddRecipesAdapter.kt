/*
 * Lists recipes for party mode, showing each recipe's name, ingredient text and image.
 * searchFilteration or setData swaps in a whole new list, and notifyDataSetChanged redraws every
 * row. Tapping a row only passes the recipe id to the IngredientsMisMatch callback.
 */
package com.app.barsys.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.models.RecipeModel
import com.bumptech.glide.Glide

@SuppressLint("NotifyDataSetChanged")
class PartyModeAddRecipesAdapter(
    private val context: Context,
    private var recipesList: List<RecipeModel>,
private val ingredientsMisMatch: IngredientsMisMatch): RecyclerView.Adapter<PartyModeAddRecipesAdapter.PartyModeAddRecipesViewHolder>() {

    /**
     * Host callback that receives the id of the tapped recipe.
     */
    interface IngredientsMisMatch {
        fun ingredientsMismatch(id: Int)
    }
    inner class PartyModeAddRecipesViewHolder(view: View):RecyclerView.ViewHolder(view) {
        val titleTv = view.findViewById<TextView>(R.id.titleTv)
        val subTitleTv = view.findViewById<TextView>(R.id.subTitleTv)
        val mixlistDetailsIv = view.findViewById<ImageView>(R.id.mixlistDetailsIv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyModeAddRecipesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_party_mode_add_recipes, parent, false)
        return PartyModeAddRecipesViewHolder(view)
    }

    override fun getItemCount() = recipesList.size

    override fun onBindViewHolder(holder: PartyModeAddRecipesViewHolder, position: Int) {
        val recipesData = recipesList[position]
        setData(holder,recipesData)
    }
    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row;
     * setData(newList) does the same.
     */
    fun searchFilteration(filteredList: List<RecipeModel>) {
        this.recipesList = filteredList
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList : List<RecipeModel>){
        this.recipesList = newList
        notifyDataSetChanged()
    }

    /**
     * Private overload that binds one row; it differs from the public setData only in its
     * parameters.
     */
    private fun setData(holder: PartyModeAddRecipesViewHolder, obj:RecipeModel) {

        holder.titleTv.text = obj.name?.ifEmpty { "" }
        // A null ingredient string is shown as empty text.
        holder.subTitleTv.text = obj.recipesIngredients?: ""
        // explore_recipe_1 is shown while the image loads.
        Glide
            .with(context)
            .load(obj.image)
            .placeholder(R.drawable.explore_recipe_1)
            .into(holder.mixlistDetailsIv)
        // The listener is set again on every bind, so a recycled view reports the recipe it now
        // shows.
        holder.itemView.setOnClickListener {
            ingredientsMisMatch.ingredientsMismatch(obj.id)
        }
    }
}
