/*
 * Orders models by title with compareValues, so null models or titles sort first and comparison is
 * case-sensitive.
 */
package com.app.barsys.activities

import com.app.barsys.models.LiquorAndMixerItemModel

internal class SaveDrinkIngredientsComparatorOne : Comparator<LiquorAndMixerItemModel> {

    override fun compare(p0: LiquorAndMixerItemModel?, p1: LiquorAndMixerItemModel?): Int {
        return compareValues(p0?.title, p1?.title)
    }

}
