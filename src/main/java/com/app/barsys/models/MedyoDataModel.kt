/*
 * Immutable value wrapping a list of Item entries; equality compares the list contents.
 */
package com.app.barsys.models

data class MedyoDataModel(
    val items: List<Item>
)
