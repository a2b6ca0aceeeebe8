/*
 * Each invocation returns a new empty ArrayList of RecipeModel items.
 */
package com.app.barsys.utils

import com.app.barsys.models.RecipeModel

internal object MixlistRecipeList : Function0<ArrayList<RecipeModel>> {
    override fun invoke(): ArrayList<RecipeModel> = ArrayList()
}
