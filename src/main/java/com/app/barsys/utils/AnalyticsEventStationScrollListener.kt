/*
 * Counts ingredient views in a vertically scrolled station list. Each visible position is mapped
 * to an item in baseList, and its id is reported through AnalyticsEvent the first time it enters
 * displayItemList. Each report carries a 0/1 flag. The flag is 0 when the ingredient database
 * stores the same name for that id, ignoring case, and 1 otherwise. Caller-owned Ref holders keep
 * the last handled position and the last dy, and a change of vertical direction resets the seen
 * list.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.database.AppDatabase
import kotlin.jvm.internal.Ref

class AnalyticsEventStationScrollListener (
    private val layoutManager: LinearLayoutManager,
    private val lastDisplayedItemPosition: Ref.IntRef,
   private val baseList: MutableList<LiquorAndMixerItemModel>?,
    private val context: Context,
    private val displayItemList: MutableList<Int>,
    private val analyticsEvent: AnalyticsEvent,
    private val lastDy: Ref.IntRef,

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
                // Only the last handled position is stored, so within one pass only the first
                // visible item can be skipped.
                if (currentItemPosition != lastDisplayedItemPosition.element) {
                    lastDisplayedItemPosition.element = currentItemPosition

                    // When baseList is null or empty, the flag is false, the key is 0 and baseList
                    // is never indexed.
                    var addedAsAlternateIngredient = baseList != null && baseList.isNotEmpty()
                    // title is asserted non-null, so an item without a title throws here.
                    var addedIngredientName = if (baseList!=null && baseList.isNotEmpty()) baseList[currentItemPosition].title!! else  ""
                    var addedIngredientKey = if (baseList!=null && baseList.isNotEmpty()) baseList[currentItemPosition].id else  0
                    if (baseList!=null && baseList.isNotEmpty()) {
                        // This runs a database read for each newly handled position during
                        // scrolling. A missing or differently named stored entry leaves the flag
                        // at 1.
                        val dbName=AppDatabase.getDatabase(context)!!.ingredientsDao()!!.getName(baseList[currentItemPosition].id)
                        // Stored under the same name, so not an alternate ingredient
                        if (!dbName.isNullOrEmpty() && dbName.equals(addedIngredientName,true)){
                            addedAsAlternateIngredient=false
                        }
                    }

                    val isNewIngredient = !displayItemList.contains(addedIngredientKey)
                    if (isNewIngredient) {
                        displayItemList.add(addedIngredientKey)
                        // The boolean is sent as an int: 1 for an alternate ingredient, 0
                        // otherwise.
                        analyticsEvent.setIngredientCountIntoDataBase(context, addedIngredientKey,if (addedAsAlternateIngredient) 1 else 0)
                        Log.e("ingredientCount", "name: " + addedIngredientName)
                    }

                    if (dy > 0 && (lastDy.element) <= 0) {
                        // Scrolling down
                        displayItemList.clear()
                        // After the clear, the ingredient counted in this same step is put back. A
                        // later pass therefore does not count it twice, while every earlier id can
                        // be counted again.
                        if (isNewIngredient) displayItemList.add(addedIngredientKey)
                    } else if (dy < 0 && (lastDy.element) >= 0) {
                        // Scrolling up
                        displayItemList.clear()
                        if (isNewIngredient) displayItemList.add(addedIngredientKey)
                    }

                    lastDy.element = dy
                }
                if (currentItemPosition == lastVisibleItemPosition) break

            }


        }

    }



}
