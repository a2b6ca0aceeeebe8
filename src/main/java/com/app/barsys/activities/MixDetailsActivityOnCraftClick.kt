/*
 * Runs once the activity's logic finishes: it checks station quantities on the main thread, then
 * either opens the pouring screen or shows an error toast. The shared Ref.BooleanRef flags are
 * written here so the caller can read the results. The ingredient check runs before the mixer
 * check. The progress dialog is dismissed on both paths.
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

class MixDetailsActivityOnCraftClick(private val isCheckParentChild: Ref.BooleanRef, private val allIds: List<Int>,private val activity: MixDetailsActivity,
    private val filteredIngredients: List<CuratedIngredientsBaseModel>,private val isIngredientsQtyAvailable: Ref.BooleanRef,private val stationModelList: List<StationModel>,
    private val isMixerQtyAvailable: Ref.BooleanRef): MixDetailsActivity.LogicCallback {
    override fun onLogicCompleted() {
        // The work is posted to the main looper because it shows toasts, starts an activity and
        // dismisses a dialog.
        val mainThreadHandler = Handler(Looper.getMainLooper())
        val myRunnable = Runnable {
            isCheckParentChild.element = false
            // Each mapped ingredient must be available in enough quantity at its parent station
            if (allIds.isNotEmpty() && activity.parentChildMap.isNotEmpty()) {
                // parentChildMap maps an ingredient id (key) to a parent station id (value). The
                // labeled break leaves both loops at the first shortfall, so a false result
                // sticks. If no filtered ingredient matches any key, the flag keeps whatever value
                // it had on entry.
                breaking@ for (i in activity.parentChildMap) {
                    val key: Int = i.key
                    val parentId: Int = i.value
                    for (index in filteredIngredients.indices) {
                        if (filteredIngredients[index].fkIngredientBase==key) {
                            // The cast requires stationModelList to be an ArrayList at runtime;
                            // otherwise a ClassCastException is thrown.
                            if (!Constants.isQtyInParentChildList(stationModelList as ArrayList<StationModel>, parentId, filteredIngredients[index].baseQuantValue)) {
                                isIngredientsQtyAvailable.element = false
                                break@breaking
                            }else{
                                // A later success sets true again, but it can never undo a false,
                                // because a false exits both loops first.
                                isIngredientsQtyAvailable.element = true
                            }
                        }
                    }
                }
            }

            // Same check for the recipe's mixers
            if (activity.mixerallIds.isNotEmpty() && activity.parentChildMap.isNotEmpty()) {
                breaking@ for (i in activity.parentChildMap) {
                    val key: Int = i.key
                    val parentId: Int = i.value
                    for (i1 in activity.recipeModel.curatedMixersBaseModels.indices) {
                        if (activity.recipeModel.curatedMixersBaseModels[i1].fkIngredientMixer==key) {
                            // Unlike the ingredient loop, the result is assigned directly. The
                            // last matching mixer decides the flag, unless an earlier one fails
                            // and breaks out.
                            isMixerQtyAvailable.element = Constants.isQtyInParentChildList(stationModelList as ArrayList<StationModel>, parentId, activity.recipeModel.curatedMixersBaseModels[i1].mixerQuantValue)
                            if (!isMixerQtyAvailable.element) {
                                break@breaking
                            }
                        }
                    }
                }
            }

            Log.d("TAG", "onCraftClick: "+activity.isItemAvailable+", "+isMixerQtyAvailable.element+", "+isIngredientsQtyAvailable.element)
            // All three flags must be true. For example, item available, mixer true and
            // ingredients false leads to the quantity toast, not the availability one.
            if (activity.isItemAvailable && isMixerQtyAvailable.element && isIngredientsQtyAvailable.element) {
                // The map is serialized to JSON so it can travel to the pouring activity as a
                // String extra.
                val map = Gson().toJson(activity.parentChildMap)
                Log.d("TAG", "onLogicCompleted: hello - 1")
                val intent = Intent(activity.applicationContext, PouringActivity::class.java)
                intent.putExtra("recipeId", activity.recipeModel.id)
                intent.putExtra("isFromParentChildCheck", true)
                intent.putExtra("parentChildMapJson", map)
                // Request code 555 identifies this launch when the result comes back to the
                // activity.
                activity.startActivityForResult(intent, 555)
            } else {
                Log.d("TAG", "onLogicCompleted: hello - 1 - err")
                // Missing items take priority in the message; a quantity shortfall is reported
                // only when the items are present.
                if (!activity.isItemAvailable) {
                    activity.showToast(activity.resources.getString(R.string.str_ingredients_not_available_into_station))
                } else {
                    activity.showToast(activity.resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                }
            }

            // This runs after either branch, and it dismisses the dialog only when one exists and
            // is showing.
            if (activity.myProgressDialog != null && activity.myProgressDialog!!.isShowing) {
                activity.myProgressDialog!!.dismiss()
            }
        }
        mainThreadHandler.post(myRunnable)
    }


}
