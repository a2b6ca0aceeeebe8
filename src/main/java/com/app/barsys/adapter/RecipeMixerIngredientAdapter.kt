/*
 * Lists a recipe's base ingredients, each with a name, an optional brand row and a quantity label
 * in the unit given at construction. Each bind sets brand visibility from brand and brandIcon. It
 * then formats baseQuantValue through a Constants helper chosen by whether the unit is "oz", and
 * appends the unit in upper case.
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
import java.util.ArrayList
import java.util.Locale

class RecipeMixerIngredientAdapter(
    private val context: Context,
    private val recipeList: ArrayList<CuratedIngredientsBaseModel>,
    private val qtyMeasurementText: String,
) :
    RecyclerView.Adapter<RecipeMixerIngredientAdapter.IngredientHolder>() {
    inner class IngredientHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ingredientItemTv: TextView = itemView.findViewById(R.id.ingredientItemTv)
        val ingredientValueTv: TextView = itemView.findViewById(R.id.ingredientValueTv)
        val llBrandIngredient: LinearLayout = itemView.findViewById(R.id.llBrandIngredient)
        val ivBrandIcon: ImageView = itemView.findViewById(R.id.ivIngredientBrandImg)
        val tvBrandName: TextView = itemView.findViewById(R.id.tvIngredientBrandName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientHolder {
        val inflate =
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_recipe_mix_ingredient, parent, false)
        return IngredientHolder(inflate)
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    override fun onBindViewHolder(holder: IngredientHolder, position: Int) {
        val model = recipeList[position]
        holder.ingredientItemTv.text = model.name
        // Rows are recycled, so every branch sets visibility explicitly; a null or empty brand
        // hides the whole brand row, icon included.
        if (model.brand.isNullOrEmpty()) {
            holder.llBrandIngredient.visibility = View.GONE
        } else {
            if (!model.brand.isNullOrEmpty()) {
                holder.llBrandIngredient.visibility = View.VISIBLE

                // A brand without an icon keeps its name but hides the image view, so an old icon
                // from a recycled row does not stay visible.
                if (!model.brandIcon.isNullOrEmpty()) {
                    holder.ivBrandIcon.visibility = View.VISIBLE
                    Glide.with(context).load(model.brandIcon)
                        .into(holder.ivBrandIcon)
                } else {
                    holder.ivBrandIcon.visibility = View.GONE
                }
                holder.tvBrandName.text = model.brand.toString()
            }
        }

        // Only the exact lower-case "oz" takes the ounce path; any other unit text, including
        // "OZ", goes through the millilitre rounding.
        val quantityText = if (qtyMeasurementText == "oz") {
            Constants.mGetOZToML(model.baseQuantValue.toString())
        } else {

            // toInt drops the fraction, so a rounded result of 29.6 shows as 29.
            Constants.getMLFromRoundUp(model.baseQuantValue).toInt().toString()

        }

        // Example: quantity text 30 with unit "ml" gives "30 ML", with the unit upper-cased in the
        // device locale.
        holder.ingredientValueTv.text = String.format(
            "$quantityText ${
                qtyMeasurementText.uppercase(
                    Locale.getDefault()
                )
            }"
        )
    }


}
