/*
 * Immutable wrapper that holds a list of RecipeCountModel items as data.
 */
package com.app.barsys.models

data class ViewListModel(val data: List<RecipeCountModel>)
