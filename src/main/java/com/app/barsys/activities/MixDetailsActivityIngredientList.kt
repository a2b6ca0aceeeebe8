/*
 * Each invocation returns a new, empty mutable list of curated ingredient models.
 */
package com.app.barsys.activities

import com.app.barsys.models.CuratedIngredientsBaseModel

object MixDetailsActivityIngredientList {
    operator fun invoke(): ArrayList<CuratedIngredientsBaseModel> = ArrayList<CuratedIngredientsBaseModel>()
}
