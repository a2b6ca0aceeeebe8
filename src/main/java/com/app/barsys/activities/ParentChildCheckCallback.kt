/*
 * Handles the end of the activity's parent-child availability check on the main thread. When the
 * activity reports all items available, it returns an OK result to its caller and finishes. That
 * result carries the recipe id, the parent-child map as JSON, the tab and the custom flag.
 * Otherwise it shows a not-available toast, and the progress dialog closes either way.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.app.barsys.R
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class ParentChildCheckCallback(
    private val isCheckParentChild: Ref.BooleanRef,
    private val activity: RecipeActivity
) : RecipeActivity.LogicCallback {
    override fun onLogicCompleted() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            isCheckParentChild.element = false
            if (activity.isItemAvailable) {
                val gson = Gson()
                val parentChildMapJson = gson.toJson(activity.parentChildMap)
                val intend = Intent()
                intend.putExtra("recipeId", activity.recipeModel.id)
                intend.putExtra("isFromParentChildCheck", true)
                intend.putExtra("parentChildMapJson", parentChildMapJson)
                intend.putExtra("tab", 2)
                // Writes the same recipeId extra again with the same value.
                intend.putExtra("recipeId", activity.recipeModel.id)
                intend.putExtra("fromRecipeDetails", true)
                intend.putExtra("isCustom", activity.isCustom)
                // The result reaches whichever activity started this one for a result, and finish
                // then closes the recipe screen.
                activity.setResult(Activity.RESULT_OK, intend)
                activity.finish()
            } else {
                activity.showToast(activity.resources.getString(R.string.str_ingredients_not_available_into_station))
            }
            if (activity.myProgressDialog != null && activity.myProgressDialog!!.isShowing) {
                activity.myProgressDialog!!.dismiss()
            }
        }
    }
}
