package com.app.barsys.utils

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.models.BlogsModel

import kotlin.jvm.internal.Ref

/**
 * Records a view count for each blog post or playlist scrolled into sight. Ids are deduplicated
 * until the vertical scroll direction flips. State lives in holders passed in by the caller, and
 * only element 0 of the position array is used.
 */
class CustomPostCountVerticalScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.ObjectRef<Array<Int>>,
    private val blogList: List<BlogsModel>?,
    private val playList: List<UserPlayListsTable>?,
    private val displayItemList: MutableList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDy: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Nothing is laid out yet, so there is nothing to count.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            // Only the first visible position is compared with the previous call, because the
            // stored value ends as the last position handled. E.g. with 3 stored and 3..5 visible,
            // 3 is skipped, 4 and 5 are counted, and 5 is stored.
            if (firstVisibleItemPosition != lastDisplayedItemPosition.element[0]) {
                lastDisplayedItemPosition.element[0] = firstVisibleItemPosition
                var id = 0
                var name = ""
                // 0 = blog post, 1 = playlist
                var type = 0

                // The first non-empty list wins, and positions index straight into it, so it must
                // match the adapter's items. If both are null or empty, id 0 with type 0 is
                // recorded.
                when {
                    !blogList.isNullOrEmpty() -> {
                        name = blogList[firstVisibleItemPosition].title!!
                        id = blogList[firstVisibleItemPosition].id
                        type = 0
                    }

                    !playList.isNullOrEmpty() -> {
                        name = playList[firstVisibleItemPosition].playListName!!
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

                // The clear runs after the add, so on a reversal the current id is kept only if
                // it was just counted. A previous delta of zero also counts as a reversal.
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
