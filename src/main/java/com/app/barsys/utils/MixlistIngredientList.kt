/*
 * Each invocation returns a new empty ArrayList of CuratedIngredientsBaseModel items.
 */
package com.app.barsys.utils

import com.app.barsys.models.CuratedIngredientsBaseModel

internal object MixlistIngredientList : Function0<ArrayList<CuratedIngredientsBaseModel>> {
    override fun invoke(): ArrayList<CuratedIngredientsBaseModel> = ArrayList()
}
