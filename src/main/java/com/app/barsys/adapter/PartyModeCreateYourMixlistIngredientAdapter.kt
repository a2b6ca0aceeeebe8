/*
 * Lists the device's stations for party mode, one line each giving a device label, a colon, the
 * ingredient name and a fixed 750 ml. Each bind looks up the ingredient name in the local database
 * by the station's ingredient value. That query therefore runs once for every row shown and again
 * on every rebind.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.StationModel
import com.app.barsys.utils.Config

class PartyModeCreateYourMixlistIngredientAdapter(
    private val context: Context,
    private var stationsList: List<StationModel>
) : RecyclerView.Adapter<PartyModeCreateYourMixlistIngredientAdapter.PartyModeIngredientViewHolder>() {

    class PartyModeIngredientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPartyModeStationIngredients: TextView =
            view.findViewById(R.id.tvPartyModeStationIngredients)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyModeCreateYourMixlistIngredientAdapter.PartyModeIngredientViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_item_party_mode_station_ingredient, parent, false)
        return PartyModeIngredientViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stationsList.size
    }


    override fun onBindViewHolder(
        holder: PartyModeCreateYourMixlistIngredientAdapter.PartyModeIngredientViewHolder,
        position: Int
    ) {
        setData(holder,stationsList[position])
    }

    private fun setData(
        holder: PartyModeCreateYourMixlistIngredientAdapter.PartyModeIngredientViewHolder,
        obj: StationModel
    ) {
        // A null database or DAO leaves ingredientName null.
        val db = AppDatabase.getDatabase(context)
        val buParentDao = db?.buParentIngredientDao()
        val ingredientName = buParentDao?.getName(obj.ingredient)
        // station_name must be non-null and numeric after trimming: " 3 " becomes 3 for Config's
        // lookup, null throws on !!, and text such as "A" throws NumberFormatException. The volume
        // is always the literal 750 ml and is not read from the station.
        holder.tvPartyModeStationIngredients.text = String.format(
            "%s",
            Config.getWhichDeviceSelectFromStationId(obj.station_name!!.trim().toInt())+": "+ingredientName + " - 750 ml",
        )
    }

}
