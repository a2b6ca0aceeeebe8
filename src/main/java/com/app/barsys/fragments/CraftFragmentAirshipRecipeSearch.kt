/*
 * Records a Urban Airship custom event named "searched_recipe_by_user" carrying the recipe name,
 * wrapped as a zero-argument function so a caller can run it later through invoke.
 */
package com.app.barsys.fragments

import com.urbanairship.analytics.CustomEvent
import kotlin.jvm.internal.Lambda

internal class CraftFragmentAirshipRecipeSearch(private val recipeName: String) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        trackSearch()
    }

    fun trackSearch() {
        val event = CustomEvent.newBuilder("searched_recipe_by_user")
                .addProperty("recipeName", recipeName)
                .build()
        event.track()
    }
}
