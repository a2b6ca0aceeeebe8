/*
 * Immutable pair of a nullable integer type code and a nullable display name.
 */
package com.app.barsys.models

data class MixlistTypeModel(
    val mixlistType : Int?,
    val mixlistName : String?
)
