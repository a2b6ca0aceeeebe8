/*
 * Lists perishable ingredients held in stations past their updated time and offers to flush and
 * clean those stations. The constructor inflates a full-screen layout and calls initView. initView
 * filters the given stations against the ingredient table, builds an ingredient list and a joined
 * phrase of station letters, binds the two buttons and shows the dialog itself, so callers only
 * construct it. Flush and Clean opens station selection, using startActivityForResult when
 * HomeActivity.isFromPartyMode is set.
 */
package com.app.barsys.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.StationModel

class PerishableIngredientsAvailableDialog(context: Context, stationsList : List<StationModel>?) : Dialog(context) {

    private val mContext = context

    init {
        setContentView(R.layout.dialog_perishable_ingredients_available)
        window?.setBackgroundDrawableResource(R.color.transparant)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initView(stationsList)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(stationsList : List<StationModel>?) {

        val tvIngredientNames = findViewById<TextView>(R.id.tvIngredientNames)
        val tvStationNames = findViewById<TextView>(R.id.tvStationNames)
        val flushAndClean = findViewById<AppCompatButton>(R.id.btnFlushandClean)
        val btnGotIt = findViewById<AppCompatButton>(R.id.btnGotIt)

        val stationNamesString = StringBuilder()
        val ingredientNamesString = StringBuilder()

        val station = arrayOf("A", "B", "C", "D", "E", "F")
        val givenStationList = arrayListOf<StationModel>()


        // The list must be non-null; a null list throws here. A station is kept only when the
        // ingredient lookup returns true and its updated timestamp is earlier than the current UTC
        // millis. The lookup result is also stored on the station.
        for (stationA in stationsList!!) {
            val perishableIngredient = AppDatabase.getDatabase(mContext)?.buParentIngredientDao()
                ?.getPerishableById(stationA.ingredient)
            if (perishableIngredient != null) {
                stationA.perishable = perishableIngredient
                if (stationA.perishable!!) {
                    if (Config.getMillisFromTimeStamp(stationA.updated) < Config.getCurrentMillisForUTC()) {
                        givenStationList.add(stationA)
                    }
                }
            }
        }

        for (i in givenStationList.indices) {
            val name = AppDatabase.getDatabase(mContext)?.buParentIngredientDao()?.getName(givenStationList[i].ingredient)
            ingredientNamesString.append(name)
            // station_name is a number from 1 to 6 mapped to the letters A to F, so "3" gives C;
            // any other value throws.
            stationNamesString.append(station[givenStationList[i].station_name!!.toInt() - 1])
            if (givenStationList.size == 1) {
                stationNamesString.append("")
            } else {
                if (givenStationList.size == 2) {
                    // With two stations, the separator follows only the entry whose station_name
                    // differs from the last entry's, giving for example "B and D".
                    if (givenStationList[givenStationList.size - 1].station_name != givenStationList[i].station_name) {
                        ingredientNamesString.append("\n")
                        stationNamesString.append(" and ")
                    }
                } else if (givenStationList.size > 2) {

                    //comma
                    if (givenStationList[givenStationList.size - 1].station_name != givenStationList[i].station_name) {
                        ingredientNamesString.append("\n")
                    }
                    // With three or more stations, a comma follows each entry before the
                    // second-to-last, and " and " follows the second-to-last. For stations 1, 3
                    // and 5 this traces to "A, C and E", with the ingredient names one per line.
                    // Matching is by station_name, so duplicate names drop their separators.
                    if (givenStationList[givenStationList.size - 2].station_name != givenStationList[i].station_name
                            && givenStationList[givenStationList.size - 1].station_name != givenStationList[i].station_name) {
                        stationNamesString.append(", ")
                    }
                    //and
                    if (givenStationList[givenStationList.size - 2].station_name == givenStationList[i].station_name && givenStationList[givenStationList.size - 1].station_name != givenStationList[i].station_name) {
                        stationNamesString.append(" and ")
                    }
                }
            }
        }
        tvIngredientNames.text = ingredientNamesString.toString()

        val formatString = String.format(
            "in %s %s for over a 24 hour period. You will not be able to make any" + " drinks until you flush and clean these stations.",
            if (givenStationList.size > 1) "Stations" else "Station", stationNamesString
        )
        tvStationNames.text = formatString

        flushAndClean.setOnClickListener {

            val intent = Intent(mContext, StationSelectionActivity::class.java)
            intent.putExtra("isFromStationCleanUp", false)
            intent.putExtra("isFromPerishableDialog", true)
            // A result is requested only in party mode, and that path requires the context to be
            // an Activity; otherwise a plain start is used.
            if(HomeActivity.isFromPartyMode)
            {
                (mContext as Activity).startActivityForResult(intent,0)
            }else
            {
                mContext.startActivity(intent)
            }
            dismiss()

        }
        btnGotIt.setOnClickListener {
            dismiss()
        }
        // Because show is called from inside the constructor, each instance appears as soon as it
        // is built.
        show()
    }
}
