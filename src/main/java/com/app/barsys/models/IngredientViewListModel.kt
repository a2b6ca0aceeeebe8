/*
 * Mutable holder for a list of IngredientCountModel entries, empty by default.
 */
package com.app.barsys.models

class IngredientViewListModel(var data: MutableList<IngredientCountModel> = mutableListOf())
