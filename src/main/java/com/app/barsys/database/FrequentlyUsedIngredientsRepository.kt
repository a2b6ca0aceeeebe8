/*
 * Keeps running usage counts of ingredients in a Room table, merging incoming batches by
 * ingredient name. The class opens its own database file, "app_database", which is separate from
 * the "barsyscoaster" file that AppDatabase.getDatabase uses. Every DAO call is moved onto
 * Dispatchers.IO, since this builder does not allow main-thread queries.
 */
package com.app.barsys.database

import android.content.Context

import androidx.room.Room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FrequentlyUsedIngredientsRepository(context: Context) {

    /**
     * Each repository instance builds a new database object, so creating many instances opens the
     * file many times.
     */
    private val db = Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        "app_database"
    ).build()


    internal val dao = db.frequentlyUsedIngredientsDao()

    suspend fun saveIngredientArray(ingredientArray : List<FrequentlyUsedIngredientsModel>){
        withContext(Dispatchers.IO){
            for (ingredient in ingredientArray){
                // Worked example: if the stored count is 3 and the incoming count is 2, the row is
                // rewritten with count 5. The stored createdAt is kept, and dateAfterTwoMonths is
                // replaced by the incoming value.
                val existingIngredient = getIngredientFromName(ingredient.name)
                if(existingIngredient != null){
                    // Add the new count to the stored one and move the expiry date forward
                    val updatedIngredient = existingIngredient.copy(
                        count = ingredient.count + existingIngredient.count,
                        dateAfterTwoMonths = ingredient.dateAfterTwoMonths
                    )
                    dao.insertIngredients(updatedIngredient)

                }else{

                    // When no row has this name, a new row is written with all four incoming
                    // fields.
                    val updatedIngredient =
                           FrequentlyUsedIngredientsModel(ingredient.name,ingredient.count,ingredient.createdAt,ingredient.dateAfterTwoMonths)

                    dao.insertIngredients(updatedIngredient)
                }

            }
        }
    }

    suspend fun getIngredientFromName(name : String) : FrequentlyUsedIngredientsModel?{
        return withContext(Dispatchers.IO){
            dao.getIngredientByName(name)
        }
    }

    /**
     * Returns true only when the DAO reports at least one deleted row, and false when no row
     * matched the name.
     */
    suspend fun deleteIngredient(from : String) : Boolean{
        return withContext(Dispatchers.IO){
            dao.deleteIngredientByName(from) > 0
        }
    }
}
