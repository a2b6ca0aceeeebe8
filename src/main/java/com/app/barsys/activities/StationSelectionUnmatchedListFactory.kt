package com.app.barsys.activities

import com.app.barsys.models.StationModel

/**
 * Each call creates a new, empty, mutable station list.
 */
internal object StationSelectionUnmatchedListFactory : () -> ArrayList<StationModel> {
    override fun invoke() = arrayListOf<StationModel>()
}
