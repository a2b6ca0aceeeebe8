/*
 * Lists a recipe's garnish and additional ingredients, one row each, showing only the name of each
 * CuratedIngredientsGarnishModel in list order.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.models.CuratedIngredientsGarnishModel

class RecipeMixerAdditionalIngredientsAdapter(private val exploreRecipeDetailsList: List<CuratedIngredientsGarnishModel>,
                                              private val mContext: Context) :
    RecyclerView.Adapter<RecipeMixerAdditionalIngredientsAdapter.ExploreRecipeDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    : ExploreRecipeDetailsViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_recipe_mix_garnish, parent, false)
        return ExploreRecipeDetailsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ExploreRecipeDetailsViewHolder, position: Int) {

        // The list is read directly by position, so its size must not change unless the adapter is
        // notified.
        val model = exploreRecipeDetailsList[position]
        holder.item1Tv.text = model.name
    }

    override fun getItemCount(): Int {
        return exploreRecipeDetailsList.size
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does not search the view
     * tree again.
     */
    inner class ExploreRecipeDetailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val item1Tv: TextView = itemView.findViewById(R.id.item1Tv)
        val qtyItem1: TextView = itemView.findViewById(R.id.qtyItem1)

    }
}
