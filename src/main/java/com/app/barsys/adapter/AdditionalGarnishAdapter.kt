/*
 * Shows a recipe's garnishes as rows of name and quantity. Each bind looks up the garnish name by
 * its foreign key through the Room GarnishDao. It then builds the quantity text from the stored
 * unit name or, when that is absent, from the shared Commons.pickerValue unit list.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.dao.GarnishDao
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.utils.Commons

class AdditionalGarnishAdapter(
    private val exploreRecipeDetailsList: List<CuratedIngredientsGarnishModel>,
    private val mContext: Context
) : RecyclerView.Adapter<AdditionalGarnishAdapter.ExploreRecipeDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreRecipeDetailsViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_additional_ingredients_details, parent, false)
        return ExploreRecipeDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExploreRecipeDetailsViewHolder, position: Int) {
        val exploreRecipeDetailItem: CuratedIngredientsGarnishModel = exploreRecipeDetailsList[position]

        // The database and DAO are fetched again on every bind, and both are assumed non-null. The
        // name query runs on the thread that binds the row.
        val db = AppDatabase.getDatabase(mContext)!!
        val garnishDao: GarnishDao = db.garnishDao()!!
        val name: String = garnishDao.getNameById(exploreRecipeDetailItem.fkIngredientGarnish)
        holder.item1Tv.text = name


        // Without a unit name, garnishQuantMetric indexes Commons.pickerValue, and an index past
        // its end falls back to Piece(s). For value 2 and metric 1 with three picker entries, the
        // text is "2 " plus pickerValue[1]; with metric 5 it is "2 Piece(s)".
        if (exploreRecipeDetailItem?.garnishQuantMetricName == null){
            holder.qtyItem1.text = exploreRecipeDetailItem.garnishQuantValue.toString() + " "  +
                    (if (Commons.pickerValue.size > exploreRecipeDetailItem.garnishQuantMetric) Commons.pickerValue[exploreRecipeDetailItem.garnishQuantMetric]
                    else "Piece(s)")
        }else{
            holder.qtyItem1.text = exploreRecipeDetailItem?.garnishQuantValue.toString() + " " + exploreRecipeDetailItem?.garnishQuantMetricName
        }

    }

    override fun getItemCount(): Int {
        return exploreRecipeDetailsList.size
    }

    inner class ExploreRecipeDetailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val item1Tv: TextView = itemView.findViewById(R.id.item1Tv)
        val qtyItem1: TextView = itemView.findViewById(R.id.qtyItem1)
    }
}
