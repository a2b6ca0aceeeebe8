/*
 * Counts recipe views by taking only the item near the middle of the visible range on each scroll
 * callback, rather than every visible item. A recipe id is reported through AnalyticsEvent the
 * first time it enters displayItemList. Caller-owned Ref holders keep the last centre position and
 * the last dx between callbacks.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.models.RecipeModel
import kotlin.jvm.internal.Ref

class AnalyticsEventRecyclerScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.IntRef,
    private val recipeModels: List<RecipeModel>,
    private val displayItemList: MutableList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDx: Ref.IntRef
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int, dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) return

        val visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1
        // Near the start, when first is 0 or 1, the midpoint of the range is used. Otherwise half
        // the count is added to first, which rounds toward the later item: first 4 and last 7 give
        // 4 + 4/2 = 6, not (4 + 7)/2 = 5.
        val visibleViewCenter = if (firstVisibleItemPosition <= 1) {
            (firstVisibleItemPosition + lastVisibleItemPosition) / 2
        } else {
            firstVisibleItemPosition + (visibleItemCount / 2)
        }

        // Avoid re-adding the same item again
        if (visibleViewCenter != lastDisplayedItemPosition.element) {
            lastDisplayedItemPosition.element = visibleViewCenter
            val recipeName = recipeModels[visibleViewCenter].name
            val recipeId = recipeModels[visibleViewCenter].id
            if (!displayItemList.contains(recipeId)) {
                displayItemList.add(recipeId)
                analyticsEvent.setRecipeCountIntoDataBase(context, recipeId)
                Log.e("viewCount", "name: $recipeName")
            }
            // A stored 0 counts as either direction, so the first nonzero dx after start also
            // clears. The clear runs after the add, so the id just counted is dropped too and can
            // be counted again.
            if (dx > 0 && (lastDx.element) <= 0) {
                // Scrolling right to left
                displayItemList.clear()
            } else if (dx < 0 && (lastDx.element) >= 0) {
                // Scrolling left to right
                displayItemList.clear()
            }
            lastDx.element = dx
        }
    }
}
