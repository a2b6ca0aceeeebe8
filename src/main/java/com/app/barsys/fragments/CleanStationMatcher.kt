/*
 * Predicate matching a station whose ingredient is the very same object as the captured station's
 * ingredient.
 */
package com.app.barsys.fragments

import com.app.barsys.models.StationModel

internal class CleanStationMatcher(private val stationModel1: StationModel) : (StationModel) -> Boolean {

    override fun invoke(it: StationModel): Boolean {
        // === compares references, so two equal but separate ingredient objects do not match.
        return it.ingredient === stationModel1.ingredient
    }
}
