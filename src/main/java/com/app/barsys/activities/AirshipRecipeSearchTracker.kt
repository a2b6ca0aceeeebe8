/*
 * Sends a custom Airship analytics event recording the recipe name the user searched.
 */
package com.app.barsys.activities

import com.urbanairship.analytics.CustomEvent

fun trackUserEvent(recipeName: String) {
    val event = CustomEvent.newBuilder("searched_recipe_by_user")
        .addProperty("recipeName", recipeName)
        .build()

    event.track()
}
