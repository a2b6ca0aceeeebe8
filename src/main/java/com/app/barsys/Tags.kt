/*
 * Groups four string tags that a Recipe carries; Serializable so Recipe can serialize it.
 */
package com.app.barsys

import java.io.Serializable

data class Tags(
    val era: String,
    val flavour: String,
    val occasion: String,
    val origin: String
) : Serializable
