/*
 * Shows a centered dialog that checks the stations saved in the local database against a curated
 * ingredient list before the user may continue. setCustomViews fills the shared ingredientsList,
 * rebuilds differStationsList from stations whose ingredient matches no curated ingredient's
 * parent, and sets the Continue button's enabled state and click handler. Continue has no handler
 * until setCustomViews has run. Perishable stations skip the matching step and instead disable
 * Continue when their updated timestamp is behind the current UTC time. Both action buttons
 * dismiss the dialog and start an activity, passing ingredientsList in a Bundle under the
 * bundleParams extra.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.app.barsys.R
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.activities.StationSummaryActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.StationModel

class CocktailsStarterKitCleanupDialog(private val context: Context) : Dialog(context) {

    private val dialog = this
    /**
     * Read by both the clean-station launch and the Continue handler; it stays empty until
     * setCustomViews fills it.
     */
    private val ingredientsList by lazy { arrayListOf<CuratedIngredientsBaseModel>() }

    init {
        setContentView(R.layout.dialog_cocktail_starter_kit_clean_up)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setLayout(layoutParams.width, layoutParams.height)
        window?.setGravity(Gravity.CENTER)

        val btnCleanStation = findViewById<TextView>(R.id.tvCleanStation)
        // Close
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        // Clean station
        btnCleanStation.setOnClickListener {
            hideDialog()
            openStationSelectionActivity()
        }
    }

    private fun openStationSelectionActivity() {
        Intent(context, StationSelectionActivity::class.java).also { stationSelectionIntent ->
            val bundle = Bundle()
            bundle.putParcelableArrayList("isSerializableExtra", ingredientsList)
            stationSelectionIntent.putExtra("bundleParams",bundle)
            stationSelectionIntent.putExtra("isFromStationCleanUp", false)
            ContextCompat.startActivity(context, stationSelectionIntent, null)
        }
    }

    /**
     * Holds the stations whose ingredient id matches no curated ingredient's parent; any entry
     * here keeps Continue disabled.
     */
    private val differStationsList = arrayListOf<StationModel>()
    fun setCustomViews(curatedIngredients: ArrayList<CuratedIngredientsBaseModel>) {
        ingredientsList.clear()
        differStationsList.clear()
        ingredientsList.addAll(curatedIngredients)

        val dao = AppDatabase.getDatabase(context)?.stationDao()
        val stationList = dao?.getAll()

        val btnContinue = dialog.findViewById<AppCompatButton>(R.id.btnContinue)

        var disabled = false
        // The !! throws if the database or its station DAO is null; an empty list leaves disabled
        // false and differStationsList empty, so Continue ends up enabled.
        if (stationList!!.isNotEmpty()) {
            for (oldStation in stationList) {
                val perishable = AppDatabase.getDatabase(context)?.buParentIngredientDao()?.getPerishableById(oldStation.ingredient)

                if (perishable != null) {
                    oldStation.perishable = perishable
                    // A perishable station skips the ingredient match; an expired one disables continuing
                    if (oldStation.perishable!!) {
                        // The OR keeps disabled true once any perishable station's timestamp is
                        // found earlier than the current UTC millis.
                        disabled = disabled || Config.getMillisFromTimeStamp(oldStation.updated) < Config.getCurrentMillisForUTC()
                        continue
                    }
                }

                var isExist = false
                for (newStation in ingredientsList) {
                    val parentIngredient = Config.getParentIngredient(context, newStation)
                if (parentIngredient != null && parentIngredient.id == oldStation.ingredient){
                    isExist=true
                    break
                }
                }

                if (!isExist) {
                    differStationsList.add(oldStation)
                }
            }
        }

        // Continue
        btnContinue.run {
            // Example: a non-perishable station with ingredient 5 and a curated item whose parent
            // id is 5 leave differStationsList empty, so with no expired perishable station
            // Continue is enabled at full alpha; otherwise it is dimmed to half.
            isEnabled = !disabled && differStationsList.isEmpty()
            if (!isEnabled)
                alpha = 0.5F
            else
                alpha = 1F
            setOnClickListener {
                hideDialog()
                val bundle = Bundle()
                bundle.putParcelableArrayList("isSerializableExtra", ingredientsList)
                bundle.putBoolean("isFromPartyModeMixlistDetails", true)
                // Qualified so the dialog's context is used; an unqualified context inside run
                // would resolve to the button's.
                Intent(this@CocktailsStarterKitCleanupDialog.context, StationSummaryActivity::class.java).also {
                    it.putExtra("bundleParams",bundle)
                    ContextCompat.startActivity(this@CocktailsStarterKitCleanupDialog.context, it, null)
                }
            }
        }
    }

    fun showDialog() {
        dialog.show()
    }

    fun hideDialog() {
        dialog.dismiss()
    }
}
