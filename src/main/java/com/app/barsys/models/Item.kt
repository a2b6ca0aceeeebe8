package com.app.barsys.models

/**
 * Data class, so two items are equal exactly when their itemId strings match.
 */
data class Item(
    val itemId: String
)
