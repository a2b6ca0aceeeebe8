/*
 * Function object that, on each invocation, builds and tracks one Airship custom event,
 * searched_recipe_by_user, with the recipe name stored under the recipeName property.
 */
package com.app.barsys.fragments

import com.urbanairship.analytics.CustomEvent

/**
 * Tracks recipe search queries triggered by the user
 */
internal class AirshipRecipeSearchTracker(private val recipeName: String) : () -> Unit {

    override fun invoke() {
        trackEvent()
    }

    private fun trackEvent() {
        CustomEvent.newBuilder("searched_recipe_by_user")
            .addProperty("recipeName", recipeName)
            .build()
            .track()
    }
}
