/*
 * Shows the recipes picked for a new party-mode mixlist, each with its name, ingredient summary,
 * image and a delete icon. Deleting is left to the owner: a tap only reports the recipe id through
 * PartyModeRecipeDelete, and this adapter does not change its own list. The owner therefore has to
 * supply and refresh the data itself.
 */
package com.app.barsys.adapter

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

class PartyModeCreateYourMixlistAdapter(
    private val context: Context,
    private var recipeList: List<RecipeModel>,
    val partyModeRecipeDelete: PartyModeRecipeDelete
) :
    RecyclerView.Adapter<PartyModeCreateYourMixlistAdapter.CreateYourMixlistViewHolder>() {


    class CreateYourMixlistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTv: TextView = view.findViewById(R.id.titleTv)
        val subTitleTv: TextView = view.findViewById(R.id.subTitleTv)
        val mixlistDetailsIv: ImageView = view.findViewById(R.id.mixlistDetailsIv)
        val ivDelete: ImageView = view.findViewById(R.id.ivDelete)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyModeCreateYourMixlistAdapter.CreateYourMixlistViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_item_party_mode_add_recipes, parent, false)
        return CreateYourMixlistViewHolder(view)
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }


    override fun onBindViewHolder(
        holder: PartyModeCreateYourMixlistAdapter.CreateYourMixlistViewHolder,
        position: Int
    ) {
        val obj = recipeList[position]
        setData(holder, obj)
    }

    private fun setData(
        holder: PartyModeCreateYourMixlistAdapter.CreateYourMixlistViewHolder,
        obj: RecipeModel
    ) {
        // Set on every bind, so the delete icon stays shown even in a recycled view.
        holder.ivDelete.visibility = View.VISIBLE
        // Either branch yields the name itself, so an empty name stays empty.
        holder.titleTv.text = if (obj.name.isEmpty()) "" else obj.name
        // A null ingredient summary shows as empty text.
        holder.subTitleTv.text = obj.recipesIngredients ?: ""
        // Glide shows the placeholder while the recipe image loads.
        Glide.with(context)
            .load(obj.image)
            .placeholder(R.drawable.explore_recipe_1)
            .into(holder.mixlistDetailsIv)

        //on delete item
        holder.ivDelete.setOnClickListener {
            // The listener captures this row's recipe, so the reported id matches the item bound
            // here.
            partyModeRecipeDelete.onActionDelete(obj.id)
        }

    }

    /**
     * Implemented by the screen that owns the recipe list, which receives the id of the recipe to
     * remove.
     */
    interface PartyModeRecipeDelete {
        fun onActionDelete(id: Int)
    }
}
