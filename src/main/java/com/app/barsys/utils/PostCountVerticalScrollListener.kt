package com.app.barsys.utils

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.BlogsModel

import kotlin.jvm.internal.Ref

/**
 * Records a view count for each blog post or playlist scrolled into vertical view. Ids are
 * deduplicated until dy changes sign, and state lives in holders passed in by the caller.
 */
class PostCountVerticalScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.ObjectRef<Array<Int>>,
    private val blogList: List<BlogsModel>?,
    private val playList: List<PlayListsTable>?,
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
            // Only the first visible position is compared with the previous call. E.g. with 3
            // stored and 3..5 visible, 3 is skipped, 4 and 5 are counted, and 5 is stored.
            if (firstVisibleItemPosition != lastDisplayedItemPosition.element[0]) {
                lastDisplayedItemPosition.element[0] = firstVisibleItemPosition
                var id = 0
                var name = ""
                // 0 = blog post, 1 = playlist
                var type = 0

                // Positions index into the first non-empty list, which must match the adapter's
                // items. A null title or name makes the !! throw. With neither list usable, id 0
                // is recorded.
                when {
                    !blogList.isNullOrEmpty() -> {
                        name = blogList[firstVisibleItemPosition].title!!
                        id = blogList[firstVisibleItemPosition].id
                        type = 0
                    }

                    !playList.isNullOrEmpty() -> {
                        name = playList[firstVisibleItemPosition].name!!
                        id = playList[firstVisibleItemPosition].playListId
                        type = 1
                    }
                }

                val isNew = !displayItemList.contains(id)
                if (isNew) {
                    displayItemList.add(id)
                    analyticsEvent.setNewsPlayListCountIntoDataBase(context, id, type)
                    Log.e("newsCount", "name: $name")
                }

                // Clearing after the add keeps the current id only if it was just counted. A
                // previous dy of zero also counts as a reversal.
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

                // Written per processed item, so within one call only the first item can trigger a
                // clear.
                lastDy.element = dy
            }

            if (firstVisibleItemPosition == lastVisibleItemPosition) {
                break
            }

            firstVisibleItemPosition++
        }
    }



}
