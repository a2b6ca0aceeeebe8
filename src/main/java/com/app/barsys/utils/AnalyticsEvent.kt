package com.app.barsys.utils

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.GarnishTable
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.database.PlayListsTable
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.models.BlogsModel
import com.app.barsys.models.IngredientCountModel
import com.app.barsys.models.IngredientViewListModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.PostCountListModel
import com.app.barsys.models.PostCountModel
import com.app.barsys.models.RecipeCountModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.models.ViewListModel

/**
 * The entry flags and the countedOnEntry map are instance state, so a screen must keep using the
 * same instance across its scroll callbacks; a new instance starts with every flag false and would
 * treat each visible section as newly entered.
 */
class AnalyticsEvent {

    /**
     * Home-screen flags for the four recipe rows, written by setCountFromHomeScroll. Each is true
     * while its layout overlaps the scroll bounds, so a section is set up only on the pass where
     * it enters and is set up again after it has left and come back.
     */
    var isLayout1Show = false
    var isLayout2Show = false
    var isLayout3Show = false
    var isLayout4Show = false

    /**
     * Home-screen flags for the liquor grid, the mixer grid and the library list, kept in the same
     * enter and leave way as isLayout1Show to isLayout4Show.
     */
    var isLayoutOneShow = false
    var isLayoutTwoShow = false
    var isLayoutFiveShow = false

    /**
     * Flags for single sections. setCountFromDrinkNoteScroll reads and writes
     * isFeaturedAlternativeShow in the same enter and leave way.
     */
    var isFeatureBlogShow = false
    var isPopularBlogShow = false
    var isFeaturedAlternativeShow = false
    var isPopularCocktailsShow = false
    var isBlogPostShow = false
    var isStrongCocktailsShow = false
    var isCrowdFavoriteCocktailsShow = false

    /**
     * Mix-list flags, one for each of indices 0 to 4 of drinksList, reassigned from the return
     * value of checkAndSetVisibility on every call to setCountFromMixListScroll.
     */
    var isViewOneShow = false
    var isViewTwoShow = false
    var isViewThreeShow = false
    var isViewFourShow = false
    var isViewFiveShow = false
    /**
     * Liquor-list counterparts, written directly by setCountFromLiqourListScroll. A flag turns
     * true on entry even when drinksList has too few lists for that section, so that section is
     * not retried until it leaves the bounds.
     */
    var isViewOneShowLiqour = false
    var isViewTwoShowLiqour = false
    var isViewThreeShowLiqour = false
    var isViewFourShowLiqour = false
    var isViewFiveShowLiqour = false

    // Items counted at once when a section enters, keyed by its layout manager. The listener
    // attached for that entry takes them as already seen.
    private val countedOnEntry = HashMap<LinearLayoutManager, List<Any>>()

    /**
     * Attaches a listener for a horizontal recipe row that counts each item the first time it is
     * seen in this attachment. It adopts the single item that
     * setRecipeCountInCurrentPositionHorizontalView stores for the same layout manager.
     */
    fun setRecipeCountFromRecyclerView(recyclerView: RecyclerView, context: Context, recipeModels: List<RecipeModel>,
                                       layoutManager: LinearLayoutManager) {
        // Without a non-empty stored authentication token nothing is tracked and no listener is
        // attached; every public method here starts with the same check.
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            // State captured by the listener and living only as long as this attachment.
            // lastPosition starts at -1 so the first callback always scans, seenPositions keeps
            // items in first-seen order, and countedItems is the index of the first seen item not
            // yet sent.
            var lastPosition = -1
            val seenPositions = mutableListOf<RecipeModel>()
            var countedItems = 0
            // Drops any list left over from an earlier entry. Without this, a stale list would be
            // marked as seen and skipped on this entry. It also means the entry count has to run
            // after this call, as setCountFromHomeScroll does.
            countedOnEntry.remove(layoutManager)
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Items already counted at once on this entry are taken as seen.
                    countedOnEntry.remove(layoutManager)?.let { counted ->
                        counted.filterIsInstance<RecipeModel>().forEach { if (!seenPositions.contains(it)) seenPositions.add(it) }
                        // Moves the cursor to the end of the seen list so the adopted items are
                        // never sent again. Example: the entry count stored item 1, so
                        // seenPositions becomes [item 1] and countedItems becomes 1; the loop
                        // below then sends items 0 and 2 once they are found visible.
                        countedItems = seenPositions.size
                    }
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // childCount is used as the number of positions starting at the first visible
                    // one. With first 2 and 3 children, positions 2, 3 and 4 are checked, and the
                    // bounds test skips any position outside recipeModels.
                    val visibleItemCount = layoutManager.childCount

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition) {
                        // Only the first visible position is compared, so a scroll that changes
                        // only the last visible position does not trigger a rescan.
                        lastPosition = firstVisibleItemPosition
                        // Track new visible items
                        for (i in firstVisibleItemPosition until firstVisibleItemPosition + visibleItemCount) {
                            // contains compares with equals, so an item equal to one already seen,
                            // even at another position, is not counted again during this
                            // attachment.
                            if (i >= 0 && i < recipeModels.size && !seenPositions.contains(recipeModels[i])) {
                                seenPositions.add(recipeModels[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems < seenPositions.size) {
                            // Example: with 3 items seen and 3 counted, a scroll that reveals two
                            // new items makes seenPositions 5 long; this loop then sends indices 3
                            // and 4 and leaves countedItems at 5.
                            setRecipeCountIntoDataBase(context, seenPositions[countedItems].id)
                            countedItems++
                        }
                    }
                }
            }
            // addOnScrollListener adds to the existing listeners rather than replacing them. The
            // callers in this class clear the RecyclerView's listeners first, so only one tracker
            // runs on each list.
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * At the moment a horizontal section enters, counts the one item nearest the centre and stores
     * it in countedOnEntry for the listener attached by setRecipeCountFromRecyclerView.
     */
    fun setRecipeCountInCurrentPositionHorizontalView(recyclerView: RecyclerView, recipeModels: List<RecipeModel>, context: Context) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            // The cast requires a LinearLayoutManager, which GridLayoutManager extends; any other
            // layout manager throws ClassCastException.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1
            // When the first position is 0 or 1 the midpoint is used. Example: first 0 and last 2
            // give (0 + 2) / 2 = 1. Otherwise the index is first plus half the count: first 2 and
            // last 5 give a count of 4 and 2 + 2 = 4, where the midpoint would have been 3.
            val crrVisiblePosition = if (firstVisibleItemPosition <= 1) {
                (firstVisibleItemPosition + lastVisibleItemPosition) / 2
            } else {
                (firstVisibleItemPosition + (visibleItemCount / 2))
            }
            // When nothing is laid out both ends are NO_POSITION (-1), and (-1 + -1) / 2 = -1
            // fails this range test, as does any index past the end of recipeModels.
            if (crrVisiblePosition in recipeModels.indices) {
                val custom = recipeModels[crrVisiblePosition].id
                Log.e("viewCount", "name: ${recipeModels[crrVisiblePosition].name}")
                setRecipeCountIntoDataBase(context, custom)
                // The stored list holds a single item, so the other items visible at entry are
                // still counted on the listener's first scroll callback.
                countedOnEntry[layoutManager] = listOf(recipeModels[crrVisiblePosition])
            }
        }
    }

    /**
     * At the moment a grid or vertical section enters, counts every item that is at least partly
     * visible, then stores those items so the completely-visible listener from
     * setRecipeCountFromRecyclerGridView treats them as already seen.
     */
    fun setRecipeCountInCurrentPositionGridView(context: Context, recipeModels: List<RecipeModel>, layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // NO_POSITION is -1. An empty or not yet laid out list returns it for both ends, and
            // then nothing is counted or stored.
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition <= lastVisibleItemPosition) {
                // recipeModels is indexed directly by adapter position, so it is expected to match
                // the adapter; a position past its end throws IndexOutOfBoundsException.
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val name = recipeModels[i].name
                    setRecipeCountIntoDataBase(context, recipeModels[i].id)
                    Log.e("viewCount", "name: $name")
                }
                // subList returns a view of recipeModels, and toList copies it, so the stored
                // entry does not follow later changes to the caller's list. Example: visible
                // positions 2 to 5 store four items.
                countedOnEntry[layoutManager] = recipeModels.subList(firstVisibleItemPosition, lastVisibleItemPosition + 1).toList()
            }
        }
    }

    /**
     * Entry-time count for an ingredient grid. The first non-empty list among base, mixers and
     * garnish supplies every position, and its place in that order gives the whichType 0, 1 or 2
     * sent to setIngredientCountIntoDataBase.
     */
    fun setCountIngredientCurrentPositionGridView(context: Context, baseList: List<IngredientsTable>?, mixersList: List<MixersTable>?, garnishList: List<GarnishTable>?, layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition <= lastVisibleItemPosition) {
                val counted = mutableListOf<Any>()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    var name = ""
                    var id = 0
                    var whichType = 0
                    // The choice is made again for each position, but it always gives the same
                    // result; with baseList null and mixersList non-empty, every visible position
                    // is sent as type 1.
                    if (!baseList.isNullOrEmpty()) {
                        whichType = 0
                        name = baseList[i].name
                        id = baseList[i].id
                        counted.add(baseList[i])
                    } else if (!mixersList.isNullOrEmpty()) {
                        whichType = 1
                        name = mixersList[i].name
                        id = mixersList[i].id
                        counted.add(mixersList[i])
                    } else if (!garnishList.isNullOrEmpty()) {
                        whichType = 2
                        name = garnishList[i].name
                        id = garnishList[i].id
                        counted.add(garnishList[i])
                    }
                    // If all three lists are null or empty the loop still runs and sends id 0 with
                    // type 0 for each visible position.
                    setIngredientCountIntoDataBase(context, id, whichType)
                    Log.e("ingredientCount", "name: $name")
                }
                // The table objects themselves are stored. setIngredientCountFromRecyclerGridView
                // adopts them as Any and matches them by equals against the items of the list it
                // was given.
                countedOnEntry[layoutManager] = counted
            }
        }
    }

    /**
     * Entry-time count for a blog or playlist grid. Blogs take priority and are sent with type 0
     * and their id; playlists are sent with type 1 and their playListId.
     */
    fun setCountPostCurrentPositionGridView(context: Context, blogList: List<BlogsModel>?, playList: List<PlayListsTable>?, layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition <= lastVisibleItemPosition) {
                val counted = mutableListOf<Any>()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    var name = ""
                    var id = 0
                    var whichType = 0
                    if (!blogList.isNullOrEmpty()) {
                        whichType = 0
                        // title must be non-null here; the !! operator throws NullPointerException
                        // on a null title, as it does on a null playlist name below.
                        name = blogList[i].title!!
                        id = blogList[i].id
                        counted.add(blogList[i])
                    } else if (!playList.isNullOrEmpty()) {
                        whichType = 1
                        name = playList[i].name!!
                        id = playList[i].playListId
                        counted.add(playList[i])
                    }
                    // With both lists null or empty, id 0 with type 0 is sent for each visible
                    // position.
                    setNewsPlayListCountIntoDataBase(context, id, whichType)
                    Log.e("newsCount", "name: $name")
                }
                // These are adopted by the listener from setPostCountFromRecyclerGridView, which
                // was attached to the same layout manager just before.
                countedOnEntry[layoutManager] = counted
            }
        }
    }

    /**
     * Listener for a vertical recipe list. Unlike setRecipeCountFromRecyclerView it does not read
     * countedOnEntry, and it rescans when either end of the visible range changes.
     */
    fun setRecipeCountFromVerticalRecyclerView(recyclerView: RecyclerView, context: Context, recipeModels: List<RecipeModel>,
                                               layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            // One-element and two-element arrays hold the state the listener changes across
            // callbacks; the pair starts at -1, -1 so the first callback always scans.
            val lastPosition = intArrayOf(-1, -1)
            val seenPositions = ArrayList<RecipeModel>()
            val countedItems = intArrayOf(0)
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition[0] || lastVisibleItemPosition != lastPosition[1]) {
                        // Both ends are recorded, so a scroll that only reveals more items at the
                        // bottom still triggers a scan.
                        lastPosition[0] = firstVisibleItemPosition
                        lastPosition[1] = lastVisibleItemPosition
                        // Track new visible items
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            // The range is inclusive. When nothing is visible both ends are -1,
                            // and the i >= 0 test skips that single index.
                            if (i >= 0 && i < recipeModels.size && !seenPositions.contains(recipeModels[i])) {
                                seenPositions.add(recipeModels[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems[0] < seenPositions.size) {
                            // isCustom is false here, so rows are looked up with get and created
                            // with the recipe id as the first constructor argument.
                            setRecipeCountIntoDataBase(context, seenPositions[countedItems[0]].id)
                            countedItems[0]++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }


    /**
     * Same scan as setRecipeCountFromVerticalRecyclerView, but for user recipes: every count is
     * sent with isCustom true, so setRecipeCountIntoDataBase looks rows up with getCustom and
     * builds new ones with the custom constructor form.
     */
    fun setCustomRecipeCountFromVerticalRecyclerView(recyclerView: RecyclerView, context: Context, recipeModels: List<UserRecipeModel>,
                                               layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val lastPosition = intArrayOf(-1, -1)
            val seenPositions = ArrayList<UserRecipeModel>()
            val countedItems = intArrayOf(0)
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition[0] || lastVisibleItemPosition != lastPosition[1]) {
                        lastPosition[0] = firstVisibleItemPosition
                        lastPosition[1] = lastVisibleItemPosition
                        // Track new visible items
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i >= 0 && i < recipeModels.size && !seenPositions.contains(recipeModels[i])) {
                                seenPositions.add(recipeModels[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems[0] < seenPositions.size) {
                            setRecipeCountIntoDataBase(context, seenPositions[countedItems[0]].id, true)
                            countedItems[0]++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Listener for a vertical ingredient list. Items come from the first non-empty list among
     * base, mixers and garnish, and each count is sent with that list's type.
     */
    fun setIngredientCountFromVerticalRecyclerView(recyclerView: RecyclerView, context: Context, baseList: List<LiquorAndMixerItemModel>?,
                                                   mixersList: List<LiquorAndMixerItemModel>?, garnishList: List<LiquorAndMixerItemModel>?,
                                                   layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            var lastPosition = -1
            val seenPositions = mutableListOf<LiquorAndMixerItemModel>()
            var countedItems = 0
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount = layoutManager.childCount

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition) {
                        lastPosition = firstVisibleItemPosition
                        var whichType = 0
                        // The list is chosen again on each callback that has a new position.
                        // whichType follows the choice: base 0, mixers 1, garnish 2, and it stays
                        // 0 when all lists are empty, in which case the loop finds nothing.
                        val items: List<LiquorAndMixerItemModel> = when {
                            !baseList.isNullOrEmpty() -> baseList
                            !mixersList.isNullOrEmpty() -> {
                                whichType = 1
                                mixersList
                            }
                            !garnishList.isNullOrEmpty() -> {
                                whichType = 2
                                garnishList
                            }
                            else -> emptyList()
                        }
                        // Track new visible items
                        for (i in firstVisibleItemPosition until firstVisibleItemPosition + visibleItemCount) {
                            if (i >= 0 && i < items.size && !seenPositions.contains(items[i])) {
                                seenPositions.add(items[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems < seenPositions.size) {
                            // Every item is sent in the same callback that added it to
                            // seenPositions, so it gets the whichType computed on that callback.
                            setIngredientCountIntoDataBase(context, seenPositions[countedItems].id, whichType)
                            countedItems++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Single-list variant: items come only from baseList, and every count is sent as type 0. A
     * null or empty baseList means nothing is ever counted.
     */
    fun setStationIngredientCountFromVerticalRecyclerView(recyclerView: RecyclerView, context: Context, baseList: List<LiquorAndMixerItemModel>?,
                                                          layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            var lastPosition = -1
            val seenPositions = mutableListOf<LiquorAndMixerItemModel>()
            var countedItems = 0
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount = layoutManager.childCount

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition) {
                        lastPosition = firstVisibleItemPosition
                        val items: List<LiquorAndMixerItemModel> = baseList ?: emptyList()
                        // Track new visible items
                        for (i in firstVisibleItemPosition until firstVisibleItemPosition + visibleItemCount) {
                            if (i >= 0 && i < items.size && !seenPositions.contains(items[i])) {
                                seenPositions.add(items[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems < seenPositions.size) {
                            setIngredientCountIntoDataBase(context, seenPositions[countedItems].id, 0)
                            countedItems++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Listener for a grid or vertical recipe section. It counts items only once they are
     * completely visible, and its first callback adopts the list stored by
     * setRecipeCountInCurrentPositionGridView.
     */
    fun setRecipeCountFromRecyclerGridView(recyclerView: RecyclerView, context: Context, recipeModels: List<RecipeModel>, layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            // The pair is replaced with a new array on each change. It starts at -1, -1 so the
            // first callback always scans.
            var lastPosition: Array<Int?> = arrayOf(-1, -1)
            val seenPositions = mutableListOf<RecipeModel>()
            var countedItems = 0
            // Clears any stale entry list for the same reason as in
            // setRecipeCountFromRecyclerView; the entry count must follow this call.
            countedOnEntry.remove(layoutManager)
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Items already counted at once on this entry are taken as seen.
                    countedOnEntry.remove(layoutManager)?.let { counted ->
                        counted.filterIsInstance<RecipeModel>().forEach { if (!seenPositions.contains(it)) seenPositions.add(it) }
                        // Items counted at entry while only partly visible are already in
                        // seenPositions, so they are not sent again. Example: entry counted
                        // positions 0 to 3 with 3 only partly shown; when 3 becomes complete it is
                        // found in seenPositions and skipped.
                        countedItems = seenPositions.size
                    }
                    // The completely-visible positions are NO_POSITION (-1) when no item fits
                    // fully in the list, for example a cell taller than the list; the range -1..-1
                    // is then skipped by i >= 0.
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition[0] || lastVisibleItemPosition != lastPosition[1]) {
                        lastPosition = arrayOf<Int?>(firstVisibleItemPosition, lastVisibleItemPosition)
                        // Track new visible items
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i >= 0 && i < recipeModels.size && !seenPositions.contains(recipeModels[i])) {
                                seenPositions.add(recipeModels[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems < seenPositions.size) {
                            setRecipeCountIntoDataBase(context, seenPositions[countedItems].id)
                            countedItems++
                        }
                    }
                }

            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }


    /**
     * Listener for an ingredient grid that counts completely visible items of the first non-empty
     * list and picks each item's type from its class.
     */
    fun setIngredientCountFromRecyclerGridView(recyclerView: RecyclerView, context: Context, baseList: List<IngredientsTable>?, mixersList: List<MixersTable>?, garnishList: List<GarnishTable>?, layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            var lastPosition: Array<Int?> = arrayOf(-1, -1)
            val seenPositions = ArrayList<Any>()
            var countedItems = 0
            countedOnEntry.remove(layoutManager)
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Items already counted at once on this entry are taken as seen.
                    countedOnEntry.remove(layoutManager)?.let { counted ->
                        counted.forEach { if (!seenPositions.contains(it)) seenPositions.add(it) }
                        countedItems = seenPositions.size
                    }
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition[0] || lastVisibleItemPosition != lastPosition[1]) {
                        lastPosition = arrayOf<Int?>(firstVisibleItemPosition, lastVisibleItemPosition)
                        // The first non-empty list wins, in the same order as the entry count, so
                        // both of them scan the same list.
                        val items: List<Any> = when {
                            !baseList.isNullOrEmpty() -> baseList
                            !mixersList.isNullOrEmpty() -> mixersList
                            !garnishList.isNullOrEmpty() -> garnishList
                            else -> emptyList()
                        }
                        // Track new visible items
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i >= 0 && i < items.size && !seenPositions.contains(items[i])) {
                                seenPositions.add(items[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems < seenPositions.size) {
                            // The type sent comes from the item's class, not from which list was
                            // chosen: IngredientsTable gives 0, MixersTable 1 and GarnishTable 2.
                            // An item of any other class is skipped but still advances
                            // countedItems.
                            when (val item = seenPositions[countedItems]) {
                                is IngredientsTable -> setIngredientCountIntoDataBase(context, item.id, 0)
                                is MixersTable -> setIngredientCountIntoDataBase(context, item.id, 1)
                                is GarnishTable -> setIngredientCountIntoDataBase(context, item.id, 2)
                            }
                            countedItems++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Listener for a vertical list of blogs or playlists. It does not read countedOnEntry, and it
     * rescans when either end of the visible range changes.
     */
    fun setPostCountFromVerticalRecyclerView(recyclerView: RecyclerView, context: Context, blogList: List<BlogsModel>?, playList: List<PlayListsTable>?,
                                             layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            var lastPosition: Array<Int?> = arrayOf(-1, -1)
            val seenPositions = mutableListOf<Any>()
            var countedItems = 0
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition[0] || lastVisibleItemPosition != lastPosition[1]) {
                        lastPosition = arrayOf<Int?>(firstVisibleItemPosition, lastVisibleItemPosition)
                        // Blogs take priority. A screen that passes both lists only counts the
                        // blogs.
                        val items: List<Any> = when {
                            !blogList.isNullOrEmpty() -> blogList
                            !playList.isNullOrEmpty() -> playList
                            else -> emptyList()
                        }
                        // Track new visible items
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i >= 0 && i < items.size && !seenPositions.contains(items[i])) {
                                seenPositions.add(items[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems < seenPositions.size) {
                            // Blogs are sent with their id and type 0; playlists are sent with
                            // playListId and type 1.
                            when (val item = seenPositions[countedItems]) {
                                is BlogsModel -> setNewsPlayListCountIntoDataBase(context, item.id, 0)
                                is PlayListsTable -> setNewsPlayListCountIntoDataBase(context, item.playListId, 1)
                            }
                            countedItems++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Variant for user playlists. UserPlayListsTable items enter seenPositions so each is scanned
     * only once, but only BlogsModel items are sent to setNewsPlayListCountIntoDataBase.
     */
    fun setCustomPostCountFromVerticalRecyclerView(recyclerView: RecyclerView, context: Context, blogList: List<BlogsModel>?, playList: List<UserPlayListsTable>?,
                                             layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            var lastPosition: Array<Int?> = arrayOf(-1, -1)
            val seenPositions = mutableListOf<Any>()
            var countedItems = 0
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition[0] || lastVisibleItemPosition != lastPosition[1]) {
                        lastPosition = arrayOf<Int?>(firstVisibleItemPosition, lastVisibleItemPosition)
                        val items: List<Any> = when {
                            !blogList.isNullOrEmpty() -> blogList
                            !playList.isNullOrEmpty() -> playList
                            else -> emptyList()
                        }
                        // Track new visible items
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i >= 0 && i < items.size && !seenPositions.contains(items[i])) {
                                seenPositions.add(items[i])
                            }
                        }
                        // Only blog posts are counted; user playlists are just tracked
                        while (countedItems < seenPositions.size) {
                            val item = seenPositions[countedItems]
                            if (item is BlogsModel) {
                                setNewsPlayListCountIntoDataBase(context, item.id, 0)
                            }
                            countedItems++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }


    /**
     * Grid listener for blogs or playlists that counts completely visible items and adopts the
     * entry list stored by setCountPostCurrentPositionGridView for the same layout manager.
     */
    fun setPostCountFromRecyclerGridView(recyclerView: RecyclerView, context: Context, blogList: List<BlogsModel>?, playList: List<PlayListsTable>?,
                                         layoutManager: LinearLayoutManager) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            var lastPosition: Array<Int?> = arrayOf(-1, -1)
            val seenPositions = mutableListOf<Any>()
            var countedItems = 0
            // Clears any stale entry list, as the recipe grid listener does, so only the list
            // stored by this entry's count is adopted.
            countedOnEntry.remove(layoutManager)
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Items already counted at once on this entry are taken as seen.
                    countedOnEntry.remove(layoutManager)?.let { counted ->
                        counted.forEach { if (!seenPositions.contains(it)) seenPositions.add(it) }
                        // Example: the entry count stored five playlists; seenPositions holds
                        // those five and countedItems becomes 5, so none of them is sent again.
                        countedItems = seenPositions.size
                    }
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                    // Check if the user has scrolled to a new position
                    if (firstVisibleItemPosition != lastPosition[0] || lastVisibleItemPosition != lastPosition[1]) {
                        lastPosition = arrayOf<Int?>(firstVisibleItemPosition, lastVisibleItemPosition)
                        val items: List<Any> = when {
                            !blogList.isNullOrEmpty() -> blogList
                            !playList.isNullOrEmpty() -> playList
                            else -> emptyList()
                        }
                        // Track new visible items
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i >= 0 && i < items.size && !seenPositions.contains(items[i])) {
                                seenPositions.add(items[i])
                            }
                        }
                        // Count each item once, when it first becomes visible
                        while (countedItems < seenPositions.size) {
                            when (val item = seenPositions[countedItems]) {
                                is BlogsModel -> setNewsPlayListCountIntoDataBase(context, item.id, 0)
                                is PlayListsTable -> setNewsPlayListCountIntoDataBase(context, item.playListId, 1)
                            }
                            countedItems++
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }


    /**
     * Adds one view to a recipe's row, creating the row on first sight, then checks whether ten or
     * more rows exist. isCustom chooses between the custom lookup and the plain lookup.
     */
    fun setRecipeCountIntoDataBase(context: Context, id: Int, isCustom: Boolean = false) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val recipeCountModel = if (isCustom) {
                AppDatabase.getDatabase(context)!!.recipeCountDao()!!.getCustom(id)
            } else {
                AppDatabase.getDatabase(context)!!.recipeCountDao()!!.get(id)
            }

            // An existing row has its count raised by one and is written back. Example: a row at 4
            // becomes 5, and the number of rows does not change.
            if (recipeCountModel != null) {
                recipeCountModel.count = recipeCountModel.count + 1
                Log.e("viewCount", "update: ${recipeCountModel.count}")
                AppDatabase.getDatabase(context)!!.recipeCountDao()!!.update(recipeCountModel)
            } else {
                // A new row starts at 1 and carries the stored userId. A custom row passes the id
                // as the fourth argument with 0 first; a plain row passes the id first.
                val userId = Config.getPrefInt("userId")
                val inRecipeCountModel = if (isCustom) {
                    RecipeCountModel(0, userId, 1, id)
                } else {
                    RecipeCountModel(id, userId, 1)
                }
                Log.e("viewCount", "insert: 1")
                AppDatabase.getDatabase(context)!!.recipeCountDao()!!.insert(inRecipeCountModel)
            }
            // The threshold counts rows, not the sum of counts: ten views of one recipe leave a
            // single row, while one view each of ten different recipes reaches 10.
            val getAll = AppDatabase.getDatabase(context)!!.recipeCountDao()!!.getAll()
            if (getAll.size >= 10) {
                // The static flag is cleared before the send, so later increments in this class
                // skip the send while it stays false; nothing in this class sets it back to true.
                if (BaseActivity.isCountRecipeApiCall) {
                    val viewListModel = ViewListModel(getAll)
                    BaseActivity.isCountRecipeApiCall = false
                    // A new BaseActivity instance is created only to call viewListForRecipe with
                    // every row and the tag string.
                    BaseActivity().viewListForRecipe(context, viewListModel, "viewListForRecipe")
                }
            }

            Log.e("viewCount", "TotalSize ${getAll.size}")
        }
    }

    /**
     * Ingredient version of the same read, increment or insert, and threshold flow. whichType 0, 1
     * and 2 choose getBase, getMixer and getGarnish; any other value gives no existing row.
     */
    fun setIngredientCountIntoDataBase(context: Context, id: Int, whichType: Int) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val ingredientCountModel = when (whichType) {
                0 -> {
                    AppDatabase.getDatabase(context)!!.ingredientCountDao()!!.getBase(id)
                }
                1 -> {
                    AppDatabase.getDatabase(context)!!.ingredientCountDao()!!.getMixer(id)
                }
                2 -> {
                    AppDatabase.getDatabase(context)!!.ingredientCountDao()!!.getGarnish(id)
                }
                else -> null
            }

            if (ingredientCountModel != null) {
                ingredientCountModel.count = ingredientCountModel.count + 1
                Log.e("ingredientCount", "update: ${ingredientCountModel.count}")
                AppDatabase.getDatabase(context)!!.ingredientCountDao()!!.update(ingredientCountModel)
            } else {
                val userId = Config.getPrefInt("userId")
                // The id goes into the argument position for its type and the other two ids are 0.
                // Example: a mixer with id 12 gives (0, 12, 0, userId, 1).
                val inIngredientCountModel = when (whichType) {
                    0 -> {
                        IngredientCountModel(id, 0, 0, userId, 1)
                    }
                    1 -> {
                        IngredientCountModel(0, id, 0, userId, 1)
                    }
                    2 -> {
                        IngredientCountModel(0, 0, id, userId, 1)
                    }
                    else -> null
                }
                Log.e("ingredientCount", "insert: 1")
                // For a whichType outside 0 to 2 no row is built, so nothing is inserted.
                if (inIngredientCountModel != null) {
                    AppDatabase.getDatabase(context)!!.ingredientCountDao()!!.insert(inIngredientCountModel)
                }
            }
            // Same ten-row threshold as for recipes, counted over all ingredient rows of every
            // type together.
            val getAll = AppDatabase.getDatabase(context)!!.ingredientCountDao()!!.getAll()
            if (getAll.size >= 10) {
                // The isCountIngredientApiCall flag is cleared before the send, so this path fires
                // once while the flag stays false.
                if (BaseActivity.isCountIngredientApiCall) {
                    BaseActivity.isCountIngredientApiCall = false
                    val viewListModel = IngredientViewListModel(getAll)
                    BaseActivity().ingredientViewList(context, viewListModel, "ingredientViewList")
                }
            }
            Log.e("ingredientCount", "TotalSize ${getAll.size}")
        }
    }

    /**
     * Post and playlist version of the count flow. The row is looked up by id together with
     * whichType, so a blog and a playlist with the same id keep separate rows.
     */
    fun setNewsPlayListCountIntoDataBase(context: Context, id: Int, whichType: Int) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val countModel = AppDatabase.getDatabase(context)!!.postCountDao()!!.getPost(id, whichType)

            if (countModel != null) {
                countModel.count = countModel.count + 1
                Log.e("newsCount", "update: ${countModel.count}")
                AppDatabase.getDatabase(context)!!.postCountDao()!!.update(countModel)
            } else {
                // The new row stores the type as its decimal string, so type 1 becomes "1", and
                // its count starts at 1.
                val newsPlayListCountModel = PostCountModel(Config.getPrefInt("userId"), id, whichType.toString(), 1)
                Log.e("newsCount", "insert: 1")
                AppDatabase.getDatabase(context)!!.postCountDao()!!.insert(newsPlayListCountModel)
            }
            val getAll = AppDatabase.getDatabase(context)!!.postCountDao()!!.getAll()
            // Same ten-row threshold, guarded by isCountPostApiCall, which is cleared before the
            // send.
            if (getAll.size >= 10) {
                if (BaseActivity.isCountPostApiCall) {
                    BaseActivity.isCountPostApiCall = false
                    val postViewListModel = PostCountListModel(getAll)
                    BaseActivity().postViewList(context, postViewListModel, "postViewList")
                }
            }

            Log.e("newsCount", "TotalSize ${getAll.size}")
        }
    }

    /**
     * Runs on each home-screen scroll pass with the current scroll bounds. For each of seven
     * sections it tests the overlap, sets up counting only on the pass where the section enters,
     * and resets the section's flag when it leaves.
     */
    fun setCountFromHomeScroll(context: Context, layout1: View, layout2: View, layout3: View, layout4: View, layoutOne: View,
                               layoutTwo: View, layoutFive: View, scrollBounds: Rect, stiffDrinksRecyclerView: RecyclerView, easyGoingRecyclerView: RecyclerView,
                               seasonalRecyclerView: RecyclerView, seasonalRecyclerView2: RecyclerView, liquorsRecyclerView: RecyclerView, mixersRecyclerView: RecyclerView,
                               libraryRecyclerView: RecyclerView, finalLiquorList: List<IngredientsTable>, finalmixersList: List<MixersTable>) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val viewBounds1 = Rect()
            // getHitRect gives each view's rectangle in its parent's coordinates, so scrollBounds
            // has to be in those same coordinates for the overlap tests to mean anything.
            layout1.getHitRect(viewBounds1)
            val viewBounds2 = Rect()
            layout2.getHitRect(viewBounds2)
            val viewBounds3 = Rect()
            layout3.getHitRect(viewBounds3)
            val viewBounds4 = Rect()
            layout4.getHitRect(viewBounds4)
            val viewBoundsOne = Rect()
            layoutOne.getHitRect(viewBoundsOne)
            val viewBoundsTwo = Rect()
            layoutTwo.getHitRect(viewBoundsTwo)
            val viewBoundsFive = Rect()
            layoutFive.getHitRect(viewBoundsFive)

            // Rect.intersects is true only when the two rectangles share some area, so a section
            // counts as entered as soon as any part of it is inside the bounds.
            if (Rect.intersects(scrollBounds, viewBounds1)) {
                if (!isLayout1Show) {
                    isLayout1Show = true
                    // context must be a BaseActivity, or the cast throws ClassCastException. The
                    // recipe list is fetched once for each entry.
                    val recipeModels = (context as BaseActivity).getRecipeModels(context, 4, 5)
                    // Removes every scroll listener on this RecyclerView, not only trackers from
                    // this class. The earlier tracker and its seen list are dropped, so items are
                    // counted again on each fresh entry.
                    stiffDrinksRecyclerView.clearOnScrollListeners()
                    val layoutManager = stiffDrinksRecyclerView.layoutManager as LinearLayoutManager
                    // The listener is attached first because its setup clears countedOnEntry for
                    // this layout manager; the entry count that follows stores the centre item for
                    // the listener to adopt.
                    setRecipeCountFromRecyclerView(stiffDrinksRecyclerView, context, recipeModels, layoutManager)
                    setRecipeCountInCurrentPositionHorizontalView(stiffDrinksRecyclerView, recipeModels, context)
                }

            } else {
                // Resetting on exit lets the next entry attach a fresh tracker and count the
                // visible items again.
                isLayout1Show = false
            }
            if (Rect.intersects(scrollBounds, viewBounds2)) {
                if (!isLayout2Show) {
                    isLayout2Show = true
                    val recipeModels = (context as BaseActivity).getRecipeModels(context, 5, 5)
                    easyGoingRecyclerView.clearOnScrollListeners()
                    val layoutManager = easyGoingRecyclerView.layoutManager as LinearLayoutManager
                    setRecipeCountFromRecyclerView(easyGoingRecyclerView, context, recipeModels, layoutManager)
                    setRecipeCountInCurrentPositionHorizontalView(easyGoingRecyclerView, recipeModels, context)
                }

            } else {
                isLayout2Show = false
            }
            if (Rect.intersects(scrollBounds, viewBounds3)) {
                if (!isLayout3Show) {
                    isLayout3Show = true
                    val recipeModels = (context as BaseActivity).getRecipeModels(context, 6, 5)
                    seasonalRecyclerView.clearOnScrollListeners()
                    val layoutManager = seasonalRecyclerView.layoutManager as LinearLayoutManager
                    setRecipeCountFromRecyclerView(seasonalRecyclerView, context, recipeModels, layoutManager)
                    setRecipeCountInCurrentPositionHorizontalView(seasonalRecyclerView, recipeModels, context)
                }

            } else {
                isLayout3Show = false
            }
            if (Rect.intersects(scrollBounds, viewBounds4)) {
                if (!isLayout4Show) {
                    isLayout4Show = true
                    val recipeModels = (context as BaseActivity).getRecipeModels(context, 7, 5)
                    seasonalRecyclerView2.clearOnScrollListeners()
                    val layoutManager = seasonalRecyclerView2.layoutManager as LinearLayoutManager
                    setRecipeCountFromRecyclerView(seasonalRecyclerView2, context, recipeModels, layoutManager)
                    setRecipeCountInCurrentPositionHorizontalView(seasonalRecyclerView2, recipeModels, context)
                }

            } else {
                isLayout4Show = false
            }
            if (Rect.intersects(scrollBounds, viewBoundsOne)) {
                if (!isLayoutOneShow) {
                    isLayoutOneShow = true
                    liquorsRecyclerView.clearOnScrollListeners()
                    val layoutManager = liquorsRecyclerView.layoutManager as LinearLayoutManager
                    // The grid listener is attached before the entry count, as with the recipe
                    // rows. The layout manager is read twice from the same RecyclerView, so both
                    // calls use the same countedOnEntry key.
                    setIngredientCountFromRecyclerGridView(liquorsRecyclerView, context, finalLiquorList, null, null, layoutManager)
                    val layoutManager2 = liquorsRecyclerView.layoutManager as LinearLayoutManager
                    setCountIngredientCurrentPositionGridView(context, finalLiquorList, null, null, layoutManager2)
                }

            } else {
                isLayoutOneShow = false
            }
            if (Rect.intersects(scrollBounds, viewBoundsTwo)) {
                if (!isLayoutTwoShow) {
                    isLayoutTwoShow = true
                    mixersRecyclerView.clearOnScrollListeners()
                    val layoutManager = mixersRecyclerView.layoutManager as LinearLayoutManager
                    setIngredientCountFromRecyclerGridView(mixersRecyclerView, context, null, finalmixersList, null, layoutManager)
                    val layoutManager2 = mixersRecyclerView.layoutManager as LinearLayoutManager
                    setCountIngredientCurrentPositionGridView(context, null, finalmixersList, null, layoutManager2)
                }

            } else {
                isLayoutTwoShow = false
            }
            if (Rect.intersects(scrollBounds, viewBoundsFive)) {
                if (!isLayoutFiveShow) {
                    isLayoutFiveShow = true
                    // The library list is read from the database each time the section enters and
                    // is passed to both the listener and the entry count.
                    val libraryList = AppDatabase.getDatabase(context)!!.playlistDao()!!.getAllLimit5()
                    libraryRecyclerView.clearOnScrollListeners()
                    val layoutManager = libraryRecyclerView.layoutManager as LinearLayoutManager
                    setPostCountFromRecyclerGridView(libraryRecyclerView, context, null, libraryList, layoutManager)
                    val layoutManager2 = libraryRecyclerView.layoutManager as LinearLayoutManager
                    setCountPostCurrentPositionGridView(context, null, libraryList, layoutManager2)
                }

            } else {
                isLayoutFiveShow = false
            }
        }
    }

    /**
     * Single-section version for a drink-note screen, using isFeaturedAlternativeShow as its entry
     * flag and the grid pair of listener and entry count.
     */
    fun setCountFromDrinkNoteScroll(context: Context, scrollBounds: Rect, recyclerView: RecyclerView, recipeModels: List<RecipeModel>) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val viewBounds = Rect()
            recyclerView.getHitRect(viewBounds)
            if (Rect.intersects(scrollBounds, viewBounds)) {
                if (!isFeaturedAlternativeShow) {
                    isFeaturedAlternativeShow = true
                    // Clearing first leaves only the tracker attached below on this list.
                    recyclerView.clearOnScrollListeners()
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    setRecipeCountFromRecyclerGridView(recyclerView, context, recipeModels, layoutManager)
                    val layoutManager2 = recyclerView.layoutManager as LinearLayoutManager
                    setRecipeCountInCurrentPositionGridView(context, recipeModels, layoutManager2)
                }

            } else {
                isFeaturedAlternativeShow = false
            }
        }
    }

    /**
     * Five mix-list sections, where section n uses recyclerView n and drinksList index n - 1. Each
     * section's entry state is kept in its own isView...Show flag.
     */
    fun setCountFromMixListScroll(context: Context, viewOne: View, viewTwo: View, viewThree: View, viewFour: View, viewFive: View, scrollBounds: Rect,
                                  recyclerView1: RecyclerView, recyclerView2: RecyclerView, recyclerView3: RecyclerView, recyclerView4: RecyclerView,
                                  recyclerView5: RecyclerView, drinksList: ArrayList<List<RecipeModel>>) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val viewBounds1 = Rect()
            viewOne.getHitRect(viewBounds1)
            val viewBounds2 = Rect()
            viewTwo.getHitRect(viewBounds2)
            val viewBounds3 = Rect()
            viewThree.getHitRect(viewBounds3)
            val viewBounds4 = Rect()
            viewFour.getHitRect(viewBounds4)
            val viewBounds5 = Rect()
            viewFive.getHitRect(viewBounds5)

            // Each flag is reassigned from the helper's result: true while its view overlaps the
            // bounds, false once it leaves, so the next entry is detected again.
            isViewOneShow = checkAndSetVisibility(scrollBounds, drinksList, this, context, viewBounds1, isViewOneShow, recyclerView1, 0)
            isViewTwoShow = checkAndSetVisibility(scrollBounds, drinksList, this, context, viewBounds2, isViewTwoShow, recyclerView2, 1)
            isViewThreeShow = checkAndSetVisibility(scrollBounds, drinksList, this, context, viewBounds3, isViewThreeShow, recyclerView3, 2)
            isViewFourShow = checkAndSetVisibility(scrollBounds, drinksList, this, context, viewBounds4, isViewFourShow, recyclerView4, 3)
            isViewFiveShow = checkAndSetVisibility(scrollBounds, drinksList, this, context, viewBounds5, isViewFiveShow, recyclerView5, 4)
        }
    }

    // Returns whether the view is currently inside the scroll bounds
    private fun checkAndSetVisibility(scrollBounds: Rect, drinksList: ArrayList<List<RecipeModel>>, event: AnalyticsEvent, context: Context,
                                      viewBounds: Rect, isShow: Boolean, recyclerView: RecyclerView, itemIndex: Int): Boolean {
        // The return value depends only on the overlap, not on whether any counting happened.
        if (Rect.intersects(scrollBounds, viewBounds)) {
            if (!isShow) {
                // drinksList.size >= itemIndex + 1 keeps the index in range. With 3 lists,
                // itemIndex 3 needs 4 and is skipped, yet the helper still returns true, so the
                // section is not retried until it leaves.
                if (drinksList.size >= itemIndex + 1) {
                    // Here event is the same instance, because setCountFromMixListScroll passes
                    // this.
                    event.applyRecipeCountToView(event, context, recyclerView, drinksList[itemIndex])
                }
            }
            return true
        }
        return false
    }

    /**
     * Replaces any listener on the list with a grid tracker and then runs the entry count. That
     * order keeps the entry list stored for the new listener instead of letting the listener's
     * setup clear it.
     */
    private fun applyRecipeCountToView(event: AnalyticsEvent, context: Context, recyclerView: RecyclerView, recipeModels: List<RecipeModel>) {
        recyclerView.clearOnScrollListeners()
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        event.setRecipeCountFromRecyclerGridView(recyclerView, context, recipeModels, layoutManager)
        val layoutManager2 = recyclerView.layoutManager as LinearLayoutManager
        event.setRecipeCountInCurrentPositionGridView(context, recipeModels, layoutManager2)
    }


    /**
     * Liquor-list twin of setCountFromMixListScroll with the checks written inline: section n uses
     * recyclerView n and drinksList index n - 1, and it has its own isView...ShowLiqour flags.
     */
    fun setCountFromLiqourListScroll(context: Context, viewOne: View, viewTwo: View, viewThree: View, viewFour: View, viewFive: View, scrollBounds: Rect,
                                     recyclerView1: RecyclerView, recyclerView2: RecyclerView, recyclerView3: RecyclerView, recyclerView4: RecyclerView,
                                     recyclerView5: RecyclerView, drinksList: ArrayList<List<RecipeModel>>) {
        val authToken = Config.getPrefString("authenticationToken")
        if (!authToken.isNullOrEmpty()) {
            val viewBounds1 = Rect()
            viewOne.getHitRect(viewBounds1)
            val viewBounds2 = Rect()
            viewTwo.getHitRect(viewBounds2)
            val viewBounds3 = Rect()
            viewThree.getHitRect(viewBounds3)
            val viewBounds4 = Rect()
            viewFour.getHitRect(viewBounds4)
            val viewBounds5 = Rect()
            viewFive.getHitRect(viewBounds5)

            if (Rect.intersects(scrollBounds, viewBounds1)) {
                if (!isViewOneShowLiqour) {
                    isViewOneShowLiqour = true
                    // The flag is already true at this point, so a missing list still marks the
                    // section as entered until it leaves the bounds.
                    if (drinksList.size >= 1) {
                        recyclerView1.clearOnScrollListeners()
                        val layoutManager = recyclerView1.layoutManager as LinearLayoutManager
                        setRecipeCountFromRecyclerGridView(recyclerView1, context, drinksList[0], layoutManager)
                        val layoutManager2 = recyclerView1.layoutManager as LinearLayoutManager
                        setRecipeCountInCurrentPositionGridView(context, drinksList[0], layoutManager2)
                    }
                }

            } else {
                // Resetting on exit lets a later entry attach a fresh tracker and count the
                // visible items again.
                isViewOneShowLiqour = false
            }
            if (Rect.intersects(scrollBounds, viewBounds2)) {
                if (!isViewTwoShowLiqour) {
                    isViewTwoShowLiqour = true
                    if (drinksList.size >= 2) {
                        recyclerView2.clearOnScrollListeners()
                        val layoutManager = recyclerView2.layoutManager as LinearLayoutManager
                        setRecipeCountFromRecyclerGridView(recyclerView2, context, drinksList[1], layoutManager)
                        val layoutManager2 = recyclerView2.layoutManager as LinearLayoutManager
                        setRecipeCountInCurrentPositionGridView(context, drinksList[1], layoutManager2)
                    }

                }

            } else {
                isViewTwoShowLiqour = false
            }
            if (Rect.intersects(scrollBounds, viewBounds3)) {
                if (!isViewThreeShowLiqour) {
                    isViewThreeShowLiqour = true
                    if (drinksList.size >= 3) {
                        recyclerView3.clearOnScrollListeners()
                        val layoutManager = recyclerView3.layoutManager as LinearLayoutManager
                        setRecipeCountFromRecyclerGridView(recyclerView3, context, drinksList[2], layoutManager)
                        val layoutManager2 = recyclerView3.layoutManager as LinearLayoutManager
                        setRecipeCountInCurrentPositionGridView(context, drinksList[2], layoutManager2)
                    }

                }

            } else {
                isViewThreeShowLiqour = false
            }
            if (Rect.intersects(scrollBounds, viewBounds4)) {
                if (!isViewFourShowLiqour) {
                    isViewFourShowLiqour = true
                    if (drinksList.size >= 4) {
                        recyclerView4.clearOnScrollListeners()
                        val layoutManager = recyclerView4.layoutManager as LinearLayoutManager
                        setRecipeCountFromRecyclerGridView(recyclerView4, context, drinksList[3], layoutManager)
                        val layoutManager2 = recyclerView4.layoutManager as LinearLayoutManager
                        setRecipeCountInCurrentPositionGridView(context, drinksList[3], layoutManager2)
                    }

                }

            } else {
                isViewFourShowLiqour = false
            }
            if (Rect.intersects(scrollBounds, viewBounds5)) {
                if (!isViewFiveShowLiqour) {
                    isViewFiveShowLiqour = true
                    if (drinksList.size >= 5) {
                        recyclerView5.clearOnScrollListeners()
                        val layoutManager = recyclerView5.layoutManager as LinearLayoutManager
                        setRecipeCountFromRecyclerGridView(recyclerView5, context, drinksList[4], layoutManager)
                        val layoutManager2 = recyclerView5.layoutManager as LinearLayoutManager
                        setRecipeCountInCurrentPositionGridView(context, drinksList[4], layoutManager2)
                    }

                }

            } else {
                isViewFiveShowLiqour = false
            }
        }
    }

}
