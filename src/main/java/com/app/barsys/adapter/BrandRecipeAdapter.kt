/*
 * Shows the brands used in a recipe, drawing each IngredientsBrand as its cover image and name.
 * Rows are read-only, with no click handling, and the rows follow the given list one to one.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.models.IngredientsBrand
import com.bumptech.glide.Glide

/**
 * mContext is used only for Glide and for resources, so any Context works here, unlike the
 * adapters that start activities.
 */
class BrandRecipeAdapter(
    private val brandRecipeList: List<IngredientsBrand>,
    private val mContext: Context
) : RecyclerView.Adapter<BrandRecipeAdapter.BrandRecipeViewHolder>() {

    /* ================================================================================ */

    /*  FUNTION FOR THE ATTACHED THE ITEM LAYOUT FOR THE RECYCLERVIEW */

    /* ================================================================================ */
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup,
                                    viewType: Int): BrandRecipeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_brand_recipe_layout, parent, false)
        return BrandRecipeViewHolder(view)
    }

    /* ================================================================================ */

    /* FUNCTION FOR THE BIND THE DATA IN THE ADAPTER */

    /* ================================================================================ */
    override fun onBindViewHolder(@NonNull holder: BrandRecipeViewHolder,
                                  position: Int) {

        val model = brandRecipeList[position]

        // brandCoverImage is loaded into the row image, with the thumbnail drawable shown until it
        // arrives or if it is missing.
        Glide.with(mContext).load(model.brandCoverImage)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.brand_recipe_iv)

        // Only the image and brandName are bound, so no other IngredientsBrand field appears in
        // the row.
        holder.titleTv.text = model.brandName

    }

    /* ================================================================================ */

    /* FUNCTION FOR THE CALCULATE THE TOTAL SIZE OF THE ARRAYLIST */

    /* ================================================================================ */
    override fun getItemCount(): Int {
        // One row is shown per entry, and an empty list shows nothing.
        return brandRecipeList.size
    }

    /* ================================================================================ */

    /* CLASS FOR FIND THE ALL DECLARED VIEWS */

    /* ================================================================================ */
   inner class BrandRecipeViewHolder(
           itemView: View
   ) : RecyclerView.ViewHolder(itemView) {
       /**
        * Both views come from item_brand_recipe_layout and are looked up once per holder, then
        * reused across binds.
        */
       val brand_recipe_iv = itemView.findViewById<ImageView>(R.id.brand_recipe_iv)
       val titleTv = itemView.findViewById<TextView>(R.id.titleTv)
   }

}
