/*
 * Immutable value holder pairing an ingredient name with nullable Int fields.
 */
package com.app.barsys.models

public data class FrequentlyUsedIngredientsModel(
    val name:String?,
    val count:Int?,
    val createAt:Int?,
    val dateAfterTwoMonths:Int?
)
