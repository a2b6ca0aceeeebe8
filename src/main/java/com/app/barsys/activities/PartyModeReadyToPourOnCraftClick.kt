/*
 * Runs after MixDetailsActivity's logic completes and decides whether a party-mode recipe can be
 * poured. On the main thread, it walks pour.parentChildMap, which maps curated ids to actual
 * station ingredient ids. For each base ingredient and mixer matched in that map, it asks
 * Constants.isQtyInParentChildList whether the stations hold the required quantity. The results go
 * into the BooleanRef flags it shares with its creator. If the item is available and both quantity
 * flags are true, it starts PouringActivity with the serialized map; otherwise it shows a toast.
 * In both cases it then dismisses the progress dialog.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.app.barsys.R
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.StationModel
import com.app.barsys.utils.Constants
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

class PartyModeReadyToPourOnCraftClick(
    private val isCheckParentChild: Ref.BooleanRef,
    private val allIds: List<Int>,
    private val pour: PartyModeReadyToPour,
    private val filteredIngredients: List<CuratedIngredientsBaseModel>,
    private val isIngredientsQtyAvailable: Ref.BooleanRef,
    private val stationModelList: List<StationModel>,
    private val isMixerQtyAvailable: Ref.BooleanRef
) : MixDetailsActivity.LogicCallback {
    /**
     * Posting to the main looper keeps the toast, the activity start and the dialog dismissal on
     * the UI thread.
     */
    override fun onLogicCompleted() {
        Handler(Looper.getMainLooper()).post {

            //Reset the parent child check flag
            isCheckParentChild.element = false

            // Check that the mapped stations hold enough of each base ingredient
            if (allIds.isNotEmpty() && pour.parentChildMap.isNotEmpty()) {
                // The labeled break leaves both loops at the first shortfall, so the flag stays
                // false; if nothing matches, the flag keeps the value the caller set.
                loop@ for ((curatedId, actualId) in pour.parentChildMap) {
                    for (model in filteredIngredients) {
                        if (model.fkIngredientBase == curatedId) {
                            // Each matching ingredient overwrites the flag, so it ends true only
                            // if every checked ingredient reached the last check without a
                            // shortfall.
                            isIngredientsQtyAvailable.element = Constants.isQtyInParentChildList(
                                stationModelList as ArrayList<StationModel>,
                                actualId,
                                model.baseQuantValue
                            )
                            if (!isIngredientsQtyAvailable.element) break@loop
                        }
                    }
                }
            }

            // Check that the mapped stations hold enough of each mixer
            if (pour.mixerallIds.isNotEmpty() && pour.parentChildMap.isNotEmpty()) {
                // Same check for mixers, guarded by pour.mixerallIds instead of allIds.
                loop@ for ((curatedId, actualId) in pour.parentChildMap) {
                    for (model in pour.recipeModel.curatedMixersBaseModels) {
                        if (model.fkIngredientMixer == curatedId) {
                            isMixerQtyAvailable.element = Constants.isQtyInParentChildList(
                                stationModelList as ArrayList<StationModel>,
                                actualId,
                                model.mixerQuantValue
                            )
                            if (!isMixerQtyAvailable.element) break@loop
                        }
                    }
                }
            }

            Log.d(
                "TAG",
                "onCraftClick: " + pour.isItemAvailable + ", " + isMixerQtyAvailable.element + ", " + isIngredientsQtyAvailable.element
            )

            //If mixers are available and qty is available for parent child then go for pouring
            if (pour.isItemAvailable && isMixerQtyAvailable.element && isIngredientsQtyAvailable.element) {
                // The map is serialized to JSON so it can travel as a single string extra.
                val json = Gson().toJson(pour.parentChildMap)
                Log.d("TAG", "onLogicCompleted: hello - 1")
                val intent = Intent(pour.applicationContext, PouringActivity::class.java)
                intent.putExtra("recipeId", pour.recipeModel.id)
                intent.putExtra("isFromParentChildCheck", true)
                intent.putExtra("parentChildMapJson", json)
                // Request code 555 marks this launch when the result comes back to pour.
                pour.startActivityForResult(intent, 555)
            } else {
                Log.d("TAG", "onLogicCompleted: hello - 1 - err")
                // A missing item takes priority in the message over a low quantity.
                if (!pour.isItemAvailable) {
                    pour.showToast(pour.resources.getString(R.string.str_ingredients_not_available_into_station))
                } else {
                    pour.showToast(pour.resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                }
            }

            // Runs on both paths, so the dialog is closed whether or not pouring starts.
            if (pour.myProgressDialog != null && pour.myProgressDialog!!.isShowing) {
                pour.myProgressDialog!!.dismiss()
            }
        }
    }
}
