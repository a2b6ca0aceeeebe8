/*
 * Predicate that keeps a station only when its ingredient id is absent from the given set.
 */
package com.app.barsys.activities

import com.app.barsys.models.StationModel

internal class StationCleanAndFlushFilter(private val stationIngredients: MutableSet<Int>) :
        (StationModel) -> Boolean {
    override fun invoke(station: StationModel) = !stationIngredients.contains(station.ingredient)
}
