/*
 * Holds one recipe's text, glass, ice flag, ingredient list and Tags; serializing it works only if
 * Ingredient is also Serializable.
 */
package com.app.barsys

import java.io.Serializable

data class Recipe(
    val about: String,
    val description: String,
    val glass: String,
    val ice: Boolean,
    val ingredients: ArrayList<Ingredient>,
    val instructions: String,
    val mix_technique: String,
    val name: String,
    val tags: Tags
) : Serializable
