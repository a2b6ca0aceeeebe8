/*
 * Finishes the craft check for a recipe once MixDetailsActivity's logic reports completion. On the
 * main thread, it checks each parent ingredient group in the fragment's parentChildMap against the
 * station contents, first for the recipe's base ingredients and then for its mixers. Results are
 * written into Ref.BooleanRef holders shared with the caller, so the caller sees the updated
 * flags. If the fragment's item availability and both quantity flags hold, it starts
 * PouringActivity with the map as JSON; otherwise it shows a toast. Either way, it then dismisses
 * the fragment's progress dialog if it is showing.
 */
package com.app.barsys.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.activities.PouringActivity
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.StationModel
import com.app.barsys.utils.Constants
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

// Callback implementation class
class CraftClickLogicCallback(
    private val isCheckParentChild: Ref.BooleanRef,
    private val allIds: List<Int>,
    private val fragment: SearchFragment,
    private val filteredIngredients: List<CuratedIngredientsBaseModel>,
    private val isIngredientsQtyAvailable: Ref.BooleanRef,
    private val stationModelList: List<StationModel>,
    private val isMixerQtyAvailable: Ref.BooleanRef
) : MixDetailsActivity.LogicCallback {

    override fun onLogicCompleted() {
        // Posting to the main looper makes the body, which starts an activity and shows toasts,
        // run on the UI thread whatever thread calls back.
        Handler(Looper.getMainLooper()).post {
            isCheckParentChild.element = false
            // Skipped when allIds or the map is empty, which leaves isIngredientsQtyAvailable at
            // whatever value the caller set.
            if (allIds.isNotEmpty() && fragment.parentChildMap.isNotEmpty()) {
                outerloop@ for ((key, value) in fragment.parentChildMap) {
                    for (ingredient in filteredIngredients) {
                        if (ingredient.fkIngredientBase == key) {
                            // Each match overwrites the flag, and the labelled break stops both
                            // loops at the first false. The flag therefore ends false if any group
                            // falls short and keeps the last true result otherwise; for example,
                            // results true then false stop at the second with false.
                            isIngredientsQtyAvailable.element = Constants.isQtyInParentChildList(
                                stationModelList as java.util.ArrayList<StationModel>,
                                value,
                                ingredient.baseQuantValue
                            )
                            if (!isIngredientsQtyAvailable.element) {
                                break@outerloop
                            }
                        }
                    }
                }
            }
            // Same check for the recipe's mixers, but gated by the fragment's mixerallIds instead
            // of allIds.
            if (fragment.mixerallIds.isNotEmpty() && fragment.parentChildMap.isNotEmpty()) {
                outerloop1@ for ((key, value) in fragment.parentChildMap) {
                    for (mixer in fragment.recipeModel.curatedMixersBaseModels) {
                        if (mixer.fkIngredientMixer == key) {
                            isMixerQtyAvailable.element = Constants.isQtyInParentChildList(
                                stationModelList as java.util.ArrayList<StationModel>,
                                value,
                                mixer.mixerQuantValue
                            )
                            if (!isMixerQtyAvailable.element) {
                                break@outerloop1
                            }
                        }
                    }
                }
            }
            Log.d(
                "TAG",
                "onCraftClick: ${fragment.isItemAvailable}, ${isMixerQtyAvailable.element}, ${isIngredientsQtyAvailable.element}"
            )
            if (fragment.isItemAvailable && isMixerQtyAvailable.element && isIngredientsQtyAvailable.element) {
                val mapp = Gson().toJson(fragment.parentChildMap)
                Log.d("TAG", "onLogicCompleted: hello - 1")

                val intent = Intent(fragment.requireContext(), PouringActivity::class.java)
                intent.putExtra("recipeId", fragment.recipeModel.id)
                intent.putExtra("isFromParentChildCheck", true)
                intent.putExtra("parentChildMapJson", mapp)
                // Request code 555 routes the result back to this fragment's onActivityResult.
                fragment.startActivityForResult(intent, 555)

            } else {
                Log.d("TAG", "onLogicCompleted: hello - 1 - err")

                // An unavailable item takes precedence; otherwise one of the quantity flags was
                // false.
                if (!fragment.isItemAvailable) {
                    (fragment.context as HomeActivity).showToast(
                        fragment.resources.getString(R.string.str_ingredients_not_available_into_station)
                    )
                } else {
                    (fragment.context as HomeActivity).showToast(
                        fragment.resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station)
                    )
                }
            }
            // Runs after both branches, so the dialog closes whether pouring starts or a toast is
            // shown.
            if (fragment.myProgressDialog != null) {
                if (fragment.myProgressDialog!!.isShowing) {
                    fragment.myProgressDialog!!.dismiss()
                }
            }
        }
    }
}
