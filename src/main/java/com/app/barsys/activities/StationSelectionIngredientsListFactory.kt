package com.app.barsys.activities

import com.app.barsys.database.BuParentIngredientsModel

/**
 * Each call creates a new, empty, mutable list of parent-ingredient models.
 */
internal object StationSelectionIngredientsListFactory :
        () -> ArrayList<BuParentIngredientsModel> {
    override fun invoke() = arrayListOf<BuParentIngredientsModel>()
}
