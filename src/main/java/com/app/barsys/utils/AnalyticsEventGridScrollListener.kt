/*
 * Counts recipe views in a horizontally scrolled list. Each scroll callback walks the visible
 * adapter positions and maps each one to a recipe in recipeModels. A recipe id is reported through
 * AnalyticsEvent the first time it appears in displayItemList. The last handled position and the
 * last dx sit in Ref holders owned by the caller, so they persist across callbacks. A reversal of
 * horizontal direction empties displayItemList, so recipes can be counted again after the user
 * scrolls back.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.models.RecipeModel
import kotlin.jvm.internal.Ref

class AnalyticsEventGridScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.ObjectRef<Array<Int>>,
    private val recipeModels: List<RecipeModel>,
    private val displayItemList: MutableList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDx: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) return

        // Loop through visible items and add them to the displayList, ensuring no repetitions
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (currentItemPosition in firstVisibleItemPosition..lastVisibleItemPosition) {


                // Avoid re-adding the same item again
                if (currentItemPosition != lastDisplayedItemPosition.element[0]) {
                    lastDisplayedItemPosition.element[0] = currentItemPosition
                    // Adapter positions index recipeModels directly, so the adapter must show this
                    // same list in the same order, and a position past its end throws.
                    val recipeName = recipeModels[currentItemPosition].name
                    val recipeId = recipeModels[currentItemPosition].id
                    if (!displayItemList.contains(recipeId)) {
                        displayItemList.add(recipeId)
                        analyticsEvent.setRecipeCountIntoDataBase(context, recipeId)
                        Log.e("viewCount", "name: $recipeName")
                    }

                    // Check for scroll direction change
                    if ((dx > 0 && lastDx.element < 0) || (dx < 0 && lastDx.element > 0)) {
                        // Direction changed, clear the displayList
                        displayItemList.clear()
                    }

                    lastDx.element = dx
                }
                if (currentItemPosition == lastVisibleItemPosition) break

            }
        }
    }



}
