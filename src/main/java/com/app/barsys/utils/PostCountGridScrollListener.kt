/*
 * Counts blog posts or playlists as they scroll into view in a horizontal list, passing each new
 * id to AnalyticsEvent with 0 for a post and 1 for a playlist. Every onScrolled call walks the
 * visible positions and skips the one held in the caller's position array. displayItemList keeps
 * an id from being counted twice until the horizontal scroll direction flips.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.BlogsModel

import kotlin.jvm.internal.Ref

class PostCountGridScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.ObjectRef<Array<Int>>,
    private val blogList: List<BlogsModel>?,
    private val playList: List<PlayListsTable>?,
    private val displayItemList: MutableList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val context: Context,
    private val lastDx: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            // element[0] of the caller's array holds the last handled position, and it is compared
            // and overwritten for each visible position.
            if (firstVisibleItemPosition != lastDisplayedItemPosition.element[0]) {
                lastDisplayedItemPosition.element[0] = firstVisibleItemPosition
                var id = 0
                var name = ""
                // 0 = blog post, 1 = playlist
                var type = 0

                // blogList is used whenever it is non-empty. playList is read only otherwise,
                // through its name and playListId.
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

                if (!displayItemList.contains(id)) {
                    displayItemList.add(id)
                    analyticsEvent.setNewsPlayListCountIntoDataBase(context, id, type)
                    Log.e("newsCount", "name: $name")
                }

                // Only a strict sign change clears, so a zero dx on either side keeps the list.
                // The clear comes after the add, so it also removes the id just counted. It
                // happens at most once per call, because lastDx takes dx at the first handled
                // position.
                if (dx > 0 && lastDx.element < 0) {
                    displayItemList.clear()
                } else if (dx < 0 && lastDx.element > 0) {
                    displayItemList.clear()
                }

                lastDx.element = dx
            }

            if (firstVisibleItemPosition == lastVisibleItemPosition) {
                break
            }

            firstVisibleItemPosition++
        }
    }


}
