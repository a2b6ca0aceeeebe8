/*
 * Counts recipe views in a vertically scrolled list. It walks every visible position on each
 * scroll callback and reports a recipe id through AnalyticsEvent the first time it enters
 * displayItemList. The last handled position and the last dy are kept in one-element arrays owned
 * by the caller, so each call reads and updates the same slots. A change of vertical direction
 * resets the seen list.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.models.RecipeModel

class AnalyticsEventVerticalScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: IntArray,
    private val recipeModels: List<RecipeModel>,
    private val displayItemList: ArrayList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDy: IntArray

) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int, dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()


        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) return

        // Loop through visible items and add them to the displayList, ensuring no repetitions
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (currentItemPosition in firstVisibleItemPosition..lastVisibleItemPosition) {

                // Only slot 0 is used, and positions rise through the loop, so this skips at most
                // the first visible item.
                if (currentItemPosition != lastDisplayedItemPosition[0]) {
                    lastDisplayedItemPosition[0] = currentItemPosition
                    // Positions index recipeModels directly, so the adapter must list the same
                    // recipes in the same order.
                    val recipeName = recipeModels[currentItemPosition].name
                    val recipeId = recipeModels[currentItemPosition].id
                    val isNewRecipe = !displayItemList.contains(recipeId)
                    if (isNewRecipe) {
                        displayItemList.add(recipeId)
                        analyticsEvent.setRecipeCountIntoDataBase(context, recipeId)
                        Log.e("viewCount", "name: $recipeName")
                    }

                    // A stored 0 counts as either direction, so any nonzero dy after a 0 clears
                    // the seen list. Items counted earlier can then be counted again.
                    if (dy > 0 && lastDy[0] <= 0) {
                        // Scrolling down
                        displayItemList.clear()
                        // Re-adding the recipe counted in this step keeps it from being reported
                        // again right after the reset. Recipes counted before the reset are
                        // dropped and can be reported again.
                        if (isNewRecipe) displayItemList.add(recipeId)
                    } else if (dy < 0 && lastDy[0] >= 0) {
                        // Scrolling up
                        displayItemList.clear()
                        if (isNewRecipe) displayItemList.add(recipeId)
                    }
                    lastDy[0] = dy
                }

                if (currentItemPosition == lastVisibleItemPosition) break
            }
        }

    }
}
