/*
 * Shows one row per station, labelled A to F by position, with its ingredient name and a quantity
 * the user steps up or down. Each bind converts the model's quantity to ounces for display when
 * the ml setting is off. The plus and minus handlers write the adjusted value back onto the same
 * StationModel object and rebind the row, so the caller's list holds the edited quantities.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.database.AppDatabase
import com.app.barsys.databinding.StationItemBinding
import com.app.barsys.models.StationModel
import com.app.barsys.utils.Config
import com.app.barsys.utils.Config.Companion.adjustByTen
import com.app.barsys.utils.Config.Companion.mlToOz
import com.app.barsys.utils.Config.Companion.toTwoDecimalPlaces

class StationSummaryAdapter(
    private val stations: List<StationModel>,
    private val context: Context
) :
    RecyclerView.Adapter<StationSummaryAdapter.StationViewHolder>() {
    /**
     * Read once when the adapter is built, so a later change to the unit preference only shows in
     * a newly created adapter.
     */
    private val isML: Boolean = Config.getPrefBooleanDefTrue("isMlSelect")

    inner class StationViewHolder(private val binding: StationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(station: StationModel) {
            // The ingredient name is looked up in the database on every bind; if the database or
            // its DAO is null, name is null.
            val database = AppDatabase.getDatabase(context)
            val name = database?.buParentIngredientDao()?.getName(station.ingredient)
            // The letter comes from stationNames by adapter position: position 0 is A and position
            // 5 is F.
            binding.tvStationLabel.text =
                "Station ${stationNames[bindingAdapterPosition]}: $name"

            // Quantity in the selected unit
            val displayQuentity = if (isML) station.quentity else station.quentity.mlToOz()

            // Show the quantity with its unit
            binding.tvDrinkQuantity.text = if (isML) {
                "${displayQuentity.toInt()} Ml"
            } else {
                "${displayQuentity.toTwoDecimalPlaces()} Oz"
            }
            // Increment Quantity
            binding.btnIncrement.apply {
                setOnClickListener {
                    // Steps are 10 ml or 0.33814 oz, with 750 ml or 25.3605 oz passed as the upper
                    // bound for the current unit.
                    station.quentity =
                        displayQuentity.adjustByTen(
                            if (isML) "ml" else "oz",
                            true,
                            if (isML) 10.0 else 0.33814,
                            if (isML) 750.0 else 25.3605
                        )
                    // Whatever adjustByTen returns, the stored value is capped here; for example,
                    // a result of 755 is stored as 750.
                    if (station.quentity > 750.0) {
                        station.quentity = 750.0
                    }
                    // displayQuentity was captured when the row was bound, so this rebind is what
                    // lets the next tap start from the new value instead of the old one.
                    notifyItemChanged(bindingAdapterPosition)

                }

            }

            // Decrement Quantity
            binding.btnDecrement.apply {
                setOnClickListener {
                    station.quentity =
                        displayQuentity.adjustByTen(
                            if (isML) "ml" else "oz",
                            false,
                            if (isML) 10.0 else 0.33814,
                            if (isML) 750.0 else 25.3605
                        )
                    // Floor for the stored value: a result below 10, such as 0, is stored as 10.
                    if (station.quentity < 10.0) {
                        station.quentity = 10.0
                    }
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Has only six labels, indexed by bindingAdapterPosition in bind.
     */
    private val stationNames = arrayOf("A", "B", "C", "D", "E", "F")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = StationItemBinding.inflate(inflater, parent, false)
        return StationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        holder.bind(stations[position])
    }

    override fun getItemCount(): Int = stations.size
}
