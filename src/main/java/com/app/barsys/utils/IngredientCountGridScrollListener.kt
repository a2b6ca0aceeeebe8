/*
 * Counts each ingredient that scrolls into view in a horizontal list by sending its id once to
 * AnalyticsEvent. Each onScrolled call walks the visible positions, reads items from the first
 * non-empty of the three lists and skips ids already in displayItemList. The last position, the id
 * list and the last dx belong to the caller, so they persist across calls, and a change in
 * horizontal direction empties the id list so items can be counted again.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.database.GarnishTable
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable

import kotlin.jvm.internal.Ref

class IngredientCountGridScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.ObjectRef<Array<Int>>,
    private val baseList: List<IngredientsTable>?,
    private val mixersList: List<MixersTable>?,
    private val garnishList: List<GarnishTable>?,
    private val displayItemList: ArrayList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDx: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // NO_POSITION comes back when nothing is laid out, such as with an empty adapter, so
        // nothing is counted.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            // Only the most recent position is stored. With 3 stored and 3..5 visible, positions 4
            // and 5 are handled and 5 is stored; the next call over 3..5 handles 3 and 4. Repeat
            // counts are held back by displayItemList.
            if (firstVisibleItemPosition != lastDisplayedItemPosition.element[0]) {
                lastDisplayedItemPosition.element[0] = firstVisibleItemPosition
                var id = 0
                var name = ""
                var type = 0

                // The first non-empty list wins, in the order base, mixers, garnish, and its code
                // 0, 1 or 2 goes to the analytics call. The position indexes that list directly.
                when {
                    !baseList.isNullOrEmpty() -> {
                        name = baseList[firstVisibleItemPosition].name
                        id = baseList[firstVisibleItemPosition].id
                        type = 0
                    }

                    !mixersList.isNullOrEmpty() -> {
                        name = mixersList[firstVisibleItemPosition].name
                        id = mixersList[firstVisibleItemPosition].id
                        type = 1
                    }

                    !garnishList.isNullOrEmpty() -> {
                        name = garnishList[firstVisibleItemPosition].name
                        id = garnishList[firstVisibleItemPosition].id
                        type = 2
                    }
                }

                // The clear below runs after this add and only on a strict sign flip, so it also
                // drops the id just added. Because lastDx takes dx at the first handled position
                // and dx stays fixed for one call, at most one clear happens per onScrolled.
                if (!displayItemList.contains(id)) {
                    displayItemList.add(id)
                    analyticsEvent.setIngredientCountIntoDataBase(context, id, type)
                    Log.e("ingredientCount", "name: $name")
                }

                // Clear the displayItemList when the scroll direction changes
                if (dx > 0 && lastDx.element < 0) {
                    // User is scrolling right, and the previous scroll direction was left,
                    // so clear the displayItemList
                    displayItemList.clear()
                    Log.e("ScrollChange", "down: ")
                } else if (dx < 0 && lastDx.element > 0) {
                    // User is scrolling left, and the previous scroll direction was right,
                    // so clear the displayItemList
                    displayItemList.clear()
                    Log.e("ScrollChange", "up: ")
                }

                // Remember the last horizontal scroll delta
                lastDx.element = dx
            }

            if (firstVisibleItemPosition == lastVisibleItemPosition) {
                break
            }

            firstVisibleItemPosition++
        }
    }

}
