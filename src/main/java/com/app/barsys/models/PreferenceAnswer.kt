/*
 * Plain data holder for an answer's id, title and descriptions.
 */
package com.app.barsys.models

data class PreferenceAnswer(
        var id: Int = 0,
        var title: String? = null,
        var descriptions: String? = null)
