package com.app.barsys.utils

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.models.UserRecipeModel

/**
 * Counts each recipe scrolled into vertical view once per scroll direction. The position and the
 * last delta live in one-element arrays owned by the caller.
 */
class CustomRecipeCountVerticalScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: IntArray,
    private val recipeModels: List<UserRecipeModel>,
    private val displayItemList: ArrayList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDy: IntArray
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            // The stored value ends as the last visible position, so on the next call only a first
            // position equal to it is skipped.
            if (firstVisibleItemPosition != lastDisplayedItemPosition[0]) {
                lastDisplayedItemPosition[0] = firstVisibleItemPosition
                // Positions index recipeModels directly, so it must hold the adapter's items in
                // the same order, or this read goes out of bounds.
                val name = recipeModels[firstVisibleItemPosition].name
                val id = recipeModels[firstVisibleItemPosition].id
                val isNew = !displayItemList.contains(id)
                if (isNew) {
                    displayItemList.add(id)
                    analyticsEvent.setRecipeCountIntoDataBase(context, id, true)
                    Log.e("viewCount", "name: $name")
                }

                // Clearing after the add keeps the current id only if it was just counted. A
                // previous delta of zero also triggers the clear.
                if (dy > 0 && lastDy[0] <= 0) {
                    // User is scrolling down, and the previous scroll direction was up or no scrolling,
                    // so clear the displayItemList
                    displayItemList.clear()
                    if (isNew) displayItemList.add(id)
                } else if (dy < 0 && lastDy[0] >= 0) {
                    // User is scrolling up, and the previous scroll direction was down or no scrolling,
                    // so clear the displayItemList
                    displayItemList.clear()
                    if (isNew) displayItemList.add(id)
                }

                lastDy[0] = dy
            }

            if (firstVisibleItemPosition == lastVisibleItemPosition) {
                break
            }

            firstVisibleItemPosition++
        }
    }

}
