/*
 * Updates an ingredient picker as the user types a search term. Each text change swaps the search
 * icon, filters the shared item list by title, and orders the result. It then sets letter-header
 * flags on the items and hands the list to the adapter. Sorting always runs before header
 * assignment, because headers depend on neighbouring titles.
 */
package com.app.barsys.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.app.barsys.R
import com.app.barsys.adapter.AddIngredientsDialogAdapter
import com.app.barsys.models.LiquorAndMixerItemModel

/**
 * Holds the full list as the filter source, so each keystroke filters from all items rather than
 * from the previous result.
 */
internal class OpenDialogForSelectionWatcher(
    private val searchIcon: ImageView,
    private val filterLiquorItemList: ArrayList<LiquorAndMixerItemModel>,
    private val readyAdapter: AddIngredientsDialogAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(search: CharSequence?, start: Int, before: Int, count: Int) {

        // The icon shows a close image whenever any text is present, including text that is only
        // spaces.
        if (search.toString().isNotEmpty()) {
            searchIcon.setImageResource(R.drawable.close_img)
        } else {
            searchIcon.setImageResource(R.drawable.search_icon)
        }

        // The filter matches case-insensitively against the trimmed term, so "  " trims to empty
        // and matches every item. The elements are the same model objects as in the source list,
        // so the header flags set below change the shared models.
        val filteredList = filterLiquorItemList.filter {
            if (search!!.isEmpty()) {
                return@filter true
            } else {
                it.title!!.contains(search.trim(), true)
            }
        } as ArrayList<LiquorAndMixerItemModel>

        // In search mode every remaining title contains the term, so only the ranks -1 and 0
        // occur. Because sortBy is stable, each rank keeps the source order: "Gin" comes before
        // "Sloe gin" for the term "gin".
        if(search == null  || search.length == 0) {
            if (filteredList.size > 1) {
                filteredList.sortBy { it.title?.lowercase() }
            }
        } else {
            if (filteredList.size > 1) {
                filteredList.sortBy {
                    // Items that start with the search term get the highest priority,
                    // then items that contain it elsewhere, then the rest
                    when {
                        it.title!!.startsWith(search.trim(), true) -> -1
                        it.title!!.contains(search.trim(), true) -> 0
                        else -> 1
                    }
                }
            }
        }

        // A header is shown only where the uppercased first letter changes from the previous item.
        // Titles "Gin", "Ginger ale", "Sloe gin" give headers G and S. Search order is not
        // alphabetical, so the same letter can get a header again.
        var lastHeader = '0'
        filteredList.forEach {
            val char = it.title!!.firstOrNull()?.uppercaseChar()

            if (char != null && char != lastHeader) {
                lastHeader = char
                it.firstChar = lastHeader.toString()
                it.showHeader = true
            } else {
                it.showHeader = false
            }
        }
        // The adapter receives a new list on every change, even when the filtering leaves the
        // contents the same.
        readyAdapter.updateData(filteredList)
    }

    override fun afterTextChanged(s: Editable?) {}


}
