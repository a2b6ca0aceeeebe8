/*
 * Tracks how often an ingredient is used, by name. A first use stores a row with count 1 and an
 * expiry two months ahead. A later use raises the count while the count is below 250 or the expiry
 * has passed. Otherwise the row is deleted and the name is sent to addIngridientToAirship.
 */
package com.app.barsys.activities

import com.app.barsys.database.FrequentlyUsedIngredientsModel
import com.app.barsys.database.FrequentlyUsedIngredientsRepository

//SAVE FREQUENTLY INGREDIENTS GO FROM HERE
suspend fun saveFrequentlyUsedIngredient(
    frequentlyUsedIngredientsRepository: FrequentlyUsedIngredientsRepository,
    name: String,
    activity: PouringActivity
) {
    val ingredient: FrequentlyUsedIngredientsModel? =
        frequentlyUsedIngredientsRepository.getIngredientFromName(name)

    if (ingredient == null) {
        // Times are stored in epoch seconds, the same unit the expiry check uses.
        val currentTime = (System.currentTimeMillis() / 1000).toInt()   // List will be saved for next two month
        val futureTime = activity.timestampAfterMonths(2)
        val model = FrequentlyUsedIngredientsModel(name, 1, currentTime, futureTime)     //it means the is being used for first time
        val list=  listOf(model)
        frequentlyUsedIngredientsRepository.saveIngredientArray(list)
    } else {
        // For example, count 249 becomes 250, while count 250 with the expiry still ahead goes to
        // the delete branch.
        if (ingredient.dateAfterTwoMonths < System.currentTimeMillis() / 1000 || ingredient.count < 250) {
            // createdAt and the expiry are kept, so repeated use does not extend the two-month
            // window.
            val model = FrequentlyUsedIngredientsModel(
                ingredient.name,
                ingredient.count + 1,
                ingredient.createdAt,
                ingredient.dateAfterTwoMonths
            )
            val list= listOf(model)
            frequentlyUsedIngredientsRepository.saveIngredientArray(list)
        } else {
            frequentlyUsedIngredientsRepository.deleteIngredient(ingredient.name)
            activity.addIngridientToAirship(ingredient.name)
        }
    }
}
