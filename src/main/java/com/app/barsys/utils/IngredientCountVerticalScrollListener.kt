/*
 * Counts each ingredient that scrolls into view in a vertical list, sending its id once to
 * AnalyticsEvent with the code 0, 1 or 2 of the list it came from. Each onScrolled call walks the
 * visible positions, skips the one equal to the caller-held last position, reads from the first
 * non-empty list and uses displayItemList to hold back repeats. When the vertical direction
 * changes, even from a zero dy, the id list is reset so items seen before can be counted again.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.models.LiquorAndMixerItemModel

import kotlin.jvm.internal.Ref

class IngredientCountVerticalScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.IntRef,
    private val baseList: List<LiquorAndMixerItemModel>?,
    private val mixersList: List<LiquorAndMixerItemModel>?,
    private val garnishList: List<LiquorAndMixerItemModel>?,
    private val displayItemList: MutableList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDy: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            // The IntRef holds a single position, and each handled position overwrites it, so it
            // ends the loop at the last position handled.
            if (firstVisibleItemPosition != lastDisplayedItemPosition.element) {
                lastDisplayedItemPosition.element = firstVisibleItemPosition
                var id = 0
                var name = ""
                var isGarnish = 0

                // The first non-empty list wins, in the order base, mixers, garnish. A null title
                // makes the !! throw a NullPointerException.
                when {
                    !baseList.isNullOrEmpty() -> {
                        name = baseList[firstVisibleItemPosition].title!!
                        id = baseList[firstVisibleItemPosition].id
                        isGarnish = 0
                    }

                    !mixersList.isNullOrEmpty() -> {
                        name = mixersList[firstVisibleItemPosition].title!!
                        id = mixersList[firstVisibleItemPosition].id
                        isGarnish = 1
                    }

                    !garnishList.isNullOrEmpty() -> {
                        name = garnishList[firstVisibleItemPosition].title!!
                        id = garnishList[firstVisibleItemPosition].id
                        isGarnish = 2
                    }
                }

                // dy is fixed for the call, so after the first handled position lastDy equals dy
                // and the reset below runs at most once per call. Example: with lastDy 0 and dy 12
                // the list resets; the next handled position sees lastDy 12 and keeps it.
                val isNew = !displayItemList.contains(id)
                if (isNew) {
                    displayItemList.add(id)
                    analyticsEvent.setIngredientCountIntoDataBase(context, id, isGarnish)
                    Log.e("ingredientCount", "name: $name")
                }

                // The clear follows the add, so the id that saw the reversal is kept only if it
                // was just counted. A previous dy of zero counts as a reversal.
                if (dy > 0 && lastDy.element <= 0) {
                    // User is scrolling down, and the previous scroll direction was up or no scrolling,
                    // so clear the displayItemList
                    displayItemList.clear()
                    if (isNew) displayItemList.add(id)
                } else if (dy < 0 && lastDy.element >= 0) {
                    // User is scrolling up, and the previous scroll direction was down or no scrolling,
                    // so clear the displayItemList
                    displayItemList.clear()
                    if (isNew) displayItemList.add(id)
                }

                lastDy.element = dy
            }

            if (firstVisibleItemPosition == lastVisibleItemPosition) {
                break
            }

            firstVisibleItemPosition++
        }
    }

}
