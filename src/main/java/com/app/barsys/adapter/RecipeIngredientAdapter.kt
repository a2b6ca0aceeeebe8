/*
 * Lists a recipe's ingredients with a name, an optional brand row and a quantity label in the unit
 * given by qtyMeasurementText. The unit string is fixed for the adapter's lifetime, so showing
 * another unit needs a new adapter built with a different string.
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
import com.app.barsys.utils.Constants
import com.bumptech.glide.Glide

class RecipeIngredientAdapter(private val recipeIngredientList: List<CuratedIngredientsBaseModel>,
                               private val mContext: Context,
                               private val qtyMeasurementText: String)
    : RecyclerView.Adapter<RecipeIngredientAdapter.RecipeIngredientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeIngredientViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_ingredient, parent, false)
        return RecipeIngredientViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecipeIngredientViewHolder, position: Int) {
        val recipeIngredient = recipeIngredientList[position]

        holder.ingredientItemTv.text=recipeIngredient.name
        // Both branches set visibility explicitly because recycled holders keep the state of their
        // previous row. A null or empty brand hides the whole brand row. Within a shown row, an
        // empty brandIcon hides only the icon, and the brand name still appears.
        if(recipeIngredient.brand.isNullOrEmpty()){
            holder.llBrandIngredient.visibility=View.GONE
        }else{
            if(!recipeIngredient.brand.isNullOrEmpty())
            {
                holder.llBrandIngredient.visibility=View.VISIBLE
                if (!recipeIngredient.brandIcon.isNullOrEmpty())
                {
                    holder.ivBrandIcon.visibility= View.VISIBLE
                    Glide.with(mContext).load(recipeIngredient.brandIcon).into(holder.ivBrandIcon)
                }else{
                    holder.ivBrandIcon.visibility= View.GONE
                }
                holder.tvBrandName.text=recipeIngredient.brand.toString()
            }
        }

        // Only the exact string "oz" takes the getOZToML path, which is given the quantity as
        // text. Every other unit goes through getMLFromRoundUp and then toInt(), which drops any
        // fraction, so 44.9 would show as 44.
        val textValue = if (qtyMeasurementText == "oz") {
            Constants.getOZToML(recipeIngredient.baseQuantValue.toString())
        } else {
            (Constants.getMLFromRoundUp(recipeIngredient.baseQuantValue)).toInt().toString()
        }

        // The label is the number, a space and the unit string as passed in, for example "30 ml".
        holder.ingredientValueTv.text = "$textValue $qtyMeasurementText"
    }

    override fun getItemCount(): Int { return recipeIngredientList.size }

    inner class RecipeIngredientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val ingredientItemTv: TextView
        val ingredientValueTv: TextView
        val llBrandIngredient: LinearLayout
        val ivBrandIcon: ImageView
        val tvBrandName: TextView

        init {
            ingredientItemTv = itemView.findViewById(R.id.ingredientItemTv)
            ingredientValueTv = itemView.findViewById(R.id.ingredientValueTv)
            llBrandIngredient=itemView.findViewById(R.id.llBrandIngredient)
            ivBrandIcon=itemView.findViewById(R.id.ivIngredientBrandImg)
            tvBrandName=itemView.findViewById(R.id.tvIngredientBrandName)
        }
    }

}
