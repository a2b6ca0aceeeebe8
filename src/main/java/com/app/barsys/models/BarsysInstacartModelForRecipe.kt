/*
 * Carries servings, linkback URL, recipe id and custom flag, all nullable.
 */
package com.app.barsys.models

data class BarsysInstacartModelForRecipe(
    val servings: Int?, val partner_linkback_url:String?,val recipe_id:Int?,val custom:Boolean?
)
