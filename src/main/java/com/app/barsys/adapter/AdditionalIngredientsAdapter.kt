/*
 * Renders additional ingredients as name and value rows. Each name is resolved through GarnishDao
 * from the row's fkIngredientGarnish, and the quantity is formatted the same way as in the garnish
 * list.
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

class AdditionalIngredientsAdapter(
    private val garnishModel: List<CuratedIngredientsGarnishModel>,
    private val mContext: Context
) : RecyclerView.Adapter<AdditionalIngredientsAdapter.BarsViewHolder>() {


    inner class BarsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        val valueTextView: TextView = itemView.findViewById(R.id.valueTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarsViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(com.app.barsys.R.layout.adapter_additional_ingredients, parent, false)
        return BarsViewHolder(view)
    }

    override fun onBindViewHolder(holder: BarsViewHolder, position: Int) {
        val garnishModel: CuratedIngredientsGarnishModel = garnishModel[position]

        // The lookup runs synchronously on each bind, on the binding thread, and expects a
        // non-null database, DAO and name.
        val db = AppDatabase.getDatabase(mContext)!!
        val garnishDao: GarnishDao = db.garnishDao()!!
        val name: String = garnishDao.getNameById(garnishModel.fkIngredientGarnish)
        holder.nameTextView.text = name

        // A stored unit name wins. Otherwise garnishQuantMetric picks from Commons.pickerValue
        // when it is below the list's size, else Piece(s) is used. Value 3 with metric 0 and a
        // non-empty picker list gives "3 " plus pickerValue[0].
        if (garnishModel.garnishQuantMetricName == null){
            holder.valueTextView.text = garnishModel.garnishQuantValue.toString() + " "  +
                (if (Commons.pickerValue.size > garnishModel.garnishQuantMetric) Commons.pickerValue[garnishModel.garnishQuantMetric]
                else "Piece(s)")
        }else{
            holder.valueTextView.text = garnishModel?.garnishQuantValue.toString() + " " + garnishModel.garnishQuantMetricName
        }
    }

    override fun getItemCount(): Int {
        return garnishModel.size
    }

}
