/*
 * Runs when RecipeActivity's logic step completes and decides, on the main thread, whether the
 * recipe can be poured. Each parent-child map entry is checked against the recipe's ingredient and
 * mixer base models through Constants.isQtyInParentChildList. The results go into Ref flags that
 * the caller also holds. If the activity reports its items available and both flags are true,
 * PouringActivity opens with the map as JSON; otherwise a toast explains why.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.app.barsys.R
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.StationModel
import com.app.barsys.utils.Constants
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class CreateRecipeCallback(
    private val isCheckParentChild: Ref.BooleanRef,
    private val allIds: MutableList<Int>,
    private val activity: RecipeActivity,
    private val finalF: List<CuratedIngredientsBaseModel>,
    private val isIngredientsQtyAvailable: Ref.BooleanRef,
    private val arrayList: List<StationModel>,
    private val isMixerQtyAvailable: Ref.BooleanRef
) : RecipeActivity.LogicCallback {
    override fun onLogicCompleted() {
        val handler = Handler(Looper.getMainLooper())
        // Posting to the main looper keeps the toasts, dialog dismissal and activity start on the
        // UI thread, whatever thread calls onLogicCompleted.
        handler.post {
            isCheckParentChild.element = false
            if (allIds.isNotEmpty() && activity.parentChildMap.isNotEmpty()) {
                loop@ for ((langIngID, langQuant) in activity.parentChildMap) {
                    for (ingredientsBaseModel in finalF) {
                        if (ingredientsBaseModel.fkIngredientBase == langIngID) {
                            // A flag is written only when a base model's id matches a map key;
                            // with no match it keeps the caller's value. The list must be an
                            // ArrayList at runtime or the cast throws.
                            isIngredientsQtyAvailable.element = Constants.isQtyInParentChildList(
                                arrayList as ArrayList<StationModel>,
                                langQuant,
                                ingredientsBaseModel.baseQuantValue
                            )
                            if (!isIngredientsQtyAvailable.element) {
                                // Stops at the first shortage so the flag stays false; a later
                                // matching entry cannot reset it to true.
                                break@loop
                            }
                        }
                    }
                }
            }

            // Same scan for mixers, gated on the activity's mixer ids and using its recipe's mixer
            // base models.
            if (activity.mixerallIds.isNotEmpty() && activity.parentChildMap.isNotEmpty()) {
                loop@ for ((langIngID, langQuant) in activity.parentChildMap) {
                    for (mixers_base_model in activity.recipeModel.curatedMixersBaseModels) {
                        if (mixers_base_model.fkIngredientMixer == langIngID) {
                            isMixerQtyAvailable.element = Constants.isQtyInParentChildList(
                                arrayList as ArrayList<StationModel>,
                                langQuant, mixers_base_model.mixerQuantValue
                            )
                            if (!isMixerQtyAvailable.element) {
                                break@loop
                            }
                        }
                    }
                }
            }
            // isItemAvailable is tested first, so a missing item shows the not-available toast
            // even when quantities also fail. An available recipe with enough ingredients but too
            // little mixer shows the quantity toast.
            if (activity.isItemAvailable && isMixerQtyAvailable.element && isIngredientsQtyAvailable.element) {
                val gson = Gson()
                val parentChildMapJson = gson.toJson(activity.parentChildMap)
                val newIntent = Intent(activity.applicationContext, PouringActivity::class.java)
                newIntent.putExtra("recipeId", activity.recipeModel.id)
                newIntent.putExtra("isFromParentChildCheck", true)
                newIntent.putExtra("from_mixologist", activity.isFromMixologist)
                newIntent.putExtra("parentChildMapJson", parentChildMapJson)
                // Request code 555 identifies this launch when PouringActivity's result returns to
                // the activity.
                activity.startActivityForResult(newIntent, 555)
            } else if (!activity.isItemAvailable) {
                activity.showToast(activity.resources.getString(R.string.str_ingredients_not_available_into_station))
            } else {
                activity.showToast(activity.resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
            }
            // Runs after every branch, so the dialog closes whether pouring starts or a toast is
            // shown.
            if (activity.myProgressDialog != null && activity.myProgressDialog!!.isShowing) {
                activity.myProgressDialog!!.dismiss()
            }
        }
    }
}
