package com.app.barsys

/** A cocktail the AI chat suggests, as one of its reply's actions. */
data class CocktailAction(
    val recipe: Recipe
)
