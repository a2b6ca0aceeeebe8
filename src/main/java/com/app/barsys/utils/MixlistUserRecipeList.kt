/*
 * Each invocation returns a new empty ArrayList of UserRecipeModel items.
 */
package com.app.barsys.utils

import com.app.barsys.models.UserRecipeModel

internal object MixlistUserRecipeList : Function0<ArrayList<UserRecipeModel>> {
    override fun invoke(): ArrayList<UserRecipeModel> = ArrayList()
}
