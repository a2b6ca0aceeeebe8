/*
 * Renders a list of curated ingredients as rows, each showing the ingredient name and, when a
 * brand is set, a brand block with an optional icon that Glide loads. onCreateViewHolder inflates
 * one row layout, and IngredientHolder looks up its child views once. onBindViewHolder then fills
 * those views for each position from the list passed to the constructor. The list is read by
 * index, and its size is the item count, so it must not change without notifying the adapter.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.bumptech.glide.Glide

class PartyModeIngredientsAdapter(private  val  context: Context, private val recipeList: ArrayList<CuratedIngredientsBaseModel>, private val qtyMeasurementText:String) :
    RecyclerView.Adapter<PartyModeIngredientsAdapter.IngredientHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_recipe_mix_ingredient, parent, false)
        return IngredientHolder(view)
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    override fun onBindViewHolder(holder: IngredientHolder, position: Int) {
        val get = recipeList[position]
        holder.ingredientItemTv.text = get.name
        // A null or empty brand hides the whole brand block. Because holders are reused, each
        // branch sets visibility explicitly, so a row that was earlier bound with a brand does not
        // keep showing it.
        if (get.brand.isNullOrEmpty()) {
            holder.llBrandIngredient.visibility = View.GONE
        } else {
            if (!get.brand.isNullOrEmpty()) {
                holder.llBrandIngredient.visibility = View.VISIBLE
                if (!get.brandIcon.isNullOrEmpty()) {
                    // Recycled holders may have had the icon hidden
                    holder.ivBrandIcon.visibility = View.VISIBLE
                    Glide.with(context).load(get.brandIcon).into(holder.ivBrandIcon)
                } else {
                    // When a brand has no icon URL, only the icon collapses and the brand name
                    // still shows.
                    holder.ivBrandIcon.visibility = View.GONE
                }
                // The template turns the brand into a String for the TextView.
                holder.tvBrandName.text = "${get.brand}"
            }
        }


    }

    inner class IngredientHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        /**
         * These lookups run once per holder when it is created, not on every bind.
         */
        val ingredientItemTv = itemView.findViewById<TextView>(R.id.ingredientItemTv)
        val ingredientValueTv = itemView.findViewById<TextView>(R.id.ingredientValueTv)
        val llBrandIngredient = itemView.findViewById<LinearLayout>(R.id.llBrandIngredient)
        val ivBrandIcon = itemView.findViewById<ImageView>(R.id.ivIngredientBrandImg)
        val tvBrandName = itemView.findViewById<TextView>(R.id.tvIngredientBrandName)

    }


}
