/*
 * Holds one flavour string and is Serializable so it can be serialized whole.
 */
package com.app.barsys

import java.io.Serializable

data class Parameters(
    val flavour: String
) : Serializable
