/*
 * Runs on the main thread when a mix check reports completion. It compares each curated
 * ingredient, then each recipe mixer, against the station quantities listed in the activity's
 * parentChildMap. It then either starts PouringActivity with that map as JSON or shows a toast
 * saying which check failed. The two quantity flags and the parent-child flag are Ref.BooleanRef
 * holders shared with the caller, so values written here are visible to it, and a flag that no
 * loop touches keeps the caller's value. The progress dialog is dismissed at the end of either
 * outcome.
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

class HomeActivityCraftLogicCallback(private val isCheckParentChild: Ref.BooleanRef,private val allIds: MutableList<Int>, private val activity: HomeActivity,private val filteredIngredients: MutableList<CuratedIngredientsBaseModel>, private val isIngredientsQtyAvailable: Ref.BooleanRef,private val stationModelList: MutableList<StationModel>, private val isMixerQtyAvailable: Ref.BooleanRef) : MixDetailsActivity.LogicCallback {
    override fun onLogicCompleted() {
        val mainHandler = Handler(Looper.getMainLooper())
        // Toasts, starting an activity and dismissing the dialog must run on the main thread, so
        // the whole check is posted there instead of running on the calling thread.
        mainHandler.post {
            isCheckParentChild.element = false
            // When allIds or the map is empty, this pass is skipped and isIngredientsQtyAvailable
            // keeps the value the caller gave it.
            if (allIds.isNotEmpty() && activity.parentChildMap.isNotEmpty()) {
                LOOP@ for ((key, parentChildList) in activity.parentChildMap) {
                    for (i in filteredIngredients) {
                        val ingredientBaseId = i.fkIngredientBase
                        if (ingredientBaseId == key) {
                            // quant cross check
                            isIngredientsQtyAvailable.element = Constants.isQtyInParentChildList(
                                stationModelList as ArrayList<StationModel>,
                                parentChildList,
                                i.baseQuantValue
                            )
                            if (!isIngredientsQtyAvailable.element){
                                // Leaving the outer loop at the first shortfall stops a later key
                                // that has enough from overwriting the false result; for example,
                                // with keys 4 and 7, a failure on 4 means 7 is never checked.
                                break@LOOP
                            }
                        }
                    }
                }
            }
                if (activity.mixerallIds.isNotEmpty() && activity.parentChildMap.isNotEmpty()) {
                    // Same scan for mixers, driven by the activity's own mixerallIds and
                    // recipeModel rather than the constructor's lists; an empty list or map leaves
                    // isMixerQtyAvailable as the caller set it.
                    LOOP@ for ((key, parentChildList) in activity.parentChildMap) {
                        val v = activity.recipeModel
                        for (i in v.curatedMixersBaseModels) {
                            val ingredientMixerId = i.fkIngredientMixer
                            if (ingredientMixerId == key) {
                                // quant cross check
                                isMixerQtyAvailable.element = Constants.isQtyInParentChildList(
                                    stationModelList as ArrayList<StationModel>,
                                    parentChildList,
                                    i.mixerQuantValue
                                )
                                if (!isMixerQtyAvailable.element){
                                    // Same early exit as the ingredient pass, so the first short
                                    // mixer decides isMixerQtyAvailable.
                                    break@LOOP
                                }
                            }
                        }
                    }
                }

            // Pouring starts only when the items are present and both quantity flags are still
            // true.
            if (activity.isItemAvailable() && isMixerQtyAvailable.element && isIngredientsQtyAvailable.element) {
                val gson = Gson()
                // The map travels as a JSON string extra marked by isFromParentChildCheck, and 555
                // is the request code that comes back with the result.
                val parentChildMapJson = gson.toJson(activity.parentChildMap)
                Log.d("TAG", "onLogicCompleted: hello - 1")
                val intent = Intent(activity.applicationContext, PouringActivity::class.java)
                intent.putExtra("recipeId", activity.recipeModel.id)
                intent.putExtra("isFromParentChildCheck", true)
                intent.putExtra("parentChildMapJson", parentChildMapJson)
                activity.startActivityForResult(intent, 555)
            } else {
                Log.d("TAG", "onLogicCompleted: hello - 1 - err")
                // Availability is reported first; only when the items are present does the failure
                // come from one of the quantity flags.
                if (!activity.isItemAvailable()) {
                    activity.showToast(activity.resources.getString(R.string.str_ingredients_not_available_into_station))
                } else {
                    activity.showToast(activity.resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                }

            }
            // The activity's state is checked first so the dialog is not dismissed on the window
            // of a finishing or destroyed activity, which can throw.
            if (!activity.isDestroyed && !activity.isFinishing && activity.myProgressDialog != null && activity.myProgressDialog!!.isShowing) {
                activity.myProgressDialog!!.dismiss()
            }

        }
    }
}
