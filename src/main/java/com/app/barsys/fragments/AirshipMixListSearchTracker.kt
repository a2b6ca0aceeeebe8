/*
 * Function object that, on each invocation, builds and tracks one Airship custom event,
 * searched_mixlist_by_user, with the mixlist name stored under the recipeName property.
 */
package com.app.barsys.fragments

import com.urbanairship.analytics.CustomEvent

/**
 * Tracks mixlist search queries triggered by the user
 */
internal class AirshipMixListSearchTracker(private val mixlistName: String) : () -> Unit {

    override fun invoke() {
        trackEvent()
    }

    private fun trackEvent() {
        CustomEvent.newBuilder("searched_mixlist_by_user")
            .addProperty("recipeName", mixlistName)
            .build()
            .track()
    }
}
