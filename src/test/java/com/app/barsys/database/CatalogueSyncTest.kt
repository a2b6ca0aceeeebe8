/*
 * Checks that Room tables filled the way the Welcome sync fills them return what the screens
 * expect. syncCatalogue parses two fixed JSON arrays with the app's own model parsers, then clears
 * and refills each catalogue table. Two of the tests call it first, so they read a known catalogue
 * of two recipes and two parent ingredients. The private helpers build user recipes, their lines
 * and mixlist rows directly, with no JSON.
 */
package com.app.barsys.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.UserCuratedIngredientsBaseModel
import com.app.barsys.models.UserRecipeModel
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Room tables as the Welcome catalogue sync fills them and as the screens read them, through
 * AppDatabase.getDatabase on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // BarsysApplication is not in the build yet
class CatalogueSyncTest {
    /**
     * The non-null assertion makes a null from getDatabase fail as soon as the test class is
     * built, not at the first query.
     */
    private val db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())!!

    /**
     * Recipe 11 has one base, one mixer and one garnish line. Recipe 12 has an empty garnish array
     * and isLikedByYou 1. Quantities are JSON strings, and the assertions below expect them back
     * as numbers.
     */
    private val recipesJson = """[
        {"id": 11, "name": "Gin Tonic", "isLikedByYou": 0, "slug": "gin-tonic",
         "curated_recipe_ingredient_base": [{"id": 101, "fkRecipeDisp": 11, "fkIngredientBase": 5, "name": "Gin", "baseQuantValue": "1.5"}],
         "curated_recipe_ingredient_mixer": [{"id": 201, "fkRecipeDisp": 11, "fkIngredientMixer": 7, "name": "Tonic", "mixerQuantValue": "4", "mixerQuantMetric": "oz"}],
         "curated_recipe_ingredient_garnish": [{"id": 301, "fkRecipeDisp": 11, "fkIngredientGarnish": 9, "isRequiredExtra": 1}]},
        {"id": 12, "name": "Vodka Soda", "isLikedByYou": 1, "slug": "vodka-soda",
         "curated_recipe_ingredient_base": [{"id": 102, "fkRecipeDisp": 12, "fkIngredientBase": 6, "name": "Vodka", "baseQuantValue": "2"}],
         "curated_recipe_ingredient_mixer": [{"id": 202, "fkRecipeDisp": 12, "fkIngredientMixer": 8, "name": "Soda", "mixerQuantValue": "3", "mixerQuantMetric": "oz"}],
         "curated_recipe_ingredient_garnish": []}]"""

    /**
     * Parent 5 is a non-perishable spirit in category 1, and parent 7 is a perishable mixer in
     * category 2. No parent has id 99, which the null check on getName relies on.
     */
    private val parentsJson = """[
        {"id": 5, "name": "Gin", "category_name": "Spirit", "ingredient_category_id": 1, "is_perishable": false},
        {"id": 7, "name": "Tonic", "category_name": "Mixer", "ingredient_category_id": 2, "is_perishable": true}]"""

    /** The "recipeApiCall" and "getBuParentIngredients" branches of WelcomeActivity's sync. */
    private fun syncCatalogue() {
        // The parsed recipes carry their curated lines, and the flatMaps below pull those lines
        // out into their own tables.
        val allRecipe = RecipeModel().getAllRecipe(JsonParser.parseString(recipesJson))
        // Each table is cleared before its insert, so a second call refills it rather than adding
        // the same rows again.
        db.recipeDao().deleteAll()
        db.recipeDao().insertAll(allRecipe)
        db.curatedIngredientsBaseDao().deleteAll()
        db.curatedIngredientsBaseDao().insertAll(allRecipe.flatMap { it.curatedIngredientsBaseModels } as List<CuratedIngredientsBaseModel>)
        db.curatedIngredientsMixerDao().deleteAll()
        db.curatedIngredientsMixerDao().insertAll(allRecipe.flatMap { it.curatedMixersBaseModels } as List<CuratedMixersBaseModel>)
        db.curatedIngredientsGarnishDao().deleteAll()
        db.curatedIngredientsGarnishDao().insertAll(allRecipe.flatMap { it.curatedIngredientsGarnishModels } as List<CuratedIngredientsGarnishModel>)

        val parents = BuParentIngredientsModel.getAllBuParentIngredients(JsonParser.parseString(parentsJson))
        db.buParentIngredientDao().deleteAll()
        db.buParentIngredientDao().insertAll(parents)
    }

    @Test
    fun syncedCatalogueReadsBackOnTheScreens() {
        syncCatalogue()

        // Recipe details, crowd favourites and the search list read the recipe table.
        assertEquals("Gin Tonic", db.recipeDao().getFromId(11)!!.name)
        // Only recipe 12 is expected, the one recipe with isLikedByYou set to 1 in recipesJson.
        assertEquals(listOf("Vodka Soda"), db.recipeDao().getCrowdFav().map { it.name })
        // An empty search text with 0 as the second argument is expected to return both recipes,
        // in this order.
        assertEquals(listOf("Gin Tonic", "Vodka Soda"), db.recipeDao().getAllSearchWithIngredient("", 0).map { it.name })

        // The pour screens read the recipe's curated lines by recipe id.
        val base = db.curatedIngredientsBaseDao().getAll(11).single()
        assertEquals(5, base.fkIngredientBase)
        // The JSON string "1.5" reads back as the double 1.5, and a delta of 0.0 demands an exact
        // match.
        assertEquals(1.5, base.baseQuantValue, 0.0)
        val mixer = db.curatedIngredientsMixerDao().getAll(11).single()
        assertEquals("Tonic", mixer.name)
        assertEquals(4.0, mixer.mixerQuantValue, 0.0)
        assertEquals(listOf(9), db.curatedIngredientsGarnishDao().getAllGarnish(11).map { it.fkIngredientGarnish })

        // Stations and My Bar name parent ingredients and check whether they spoil.
        assertEquals("Gin", db.buParentIngredientDao().getName(5))
        // is_perishable true for Tonic (7) and false for Gin (5) come back as Booleans.
        assertEquals(true, db.buParentIngredientDao().getPerishableById(7))
        assertEquals(false, db.buParentIngredientDao().getPerishableById(5))
        assertEquals(listOf("Tonic"), db.buParentIngredientDao().getAllByCategoryId(2).map { it.name })
        // No parent has id 99, so the lookup yields null rather than throwing.
        assertNull(db.buParentIngredientDao().getName(99))
    }

    @Test
    fun recipeWithoutCuratedListsStillSyncs() {
        // This recipe has no curated arrays at all. Parsing must still give an empty garnish list,
        // not null or an exception.
        val recipes = RecipeModel().getAllRecipe(JsonParser.parseString("""[{"id": 13, "name": "Neat Rum"}]"""))

        assertEquals(listOf("Neat Rum"), recipes.map { it.name })
        assertEquals(0, recipes.single().curatedIngredientsGarnishModels.size)
    }

    @Test
    fun queriesFilterAsTheirCallersExpect() {
        syncCatalogue()

        // Ready to pour: recipes found from the bar's ingredients, then each recipe's own ids.
        assertEquals(listOf(11), db.curatedIngredientsBaseDao().getRecipesids(listOf(5, 42)))
        assertEquals(listOf(12), db.curatedIngredientsMixerDao().getRecipesids(listOf(8)))
        assertEquals(listOf(5), db.curatedIngredientsBaseDao().getAllids(11))
        assertEquals(listOf(8), db.curatedIngredientsMixerDao().getAllids(12))

        // The parent-ingredient search keeps to its category.
        assertEquals(listOf("Tonic"), db.buParentIngredientDao().getAllLimit("ton", 2).map { it.name })
        // "ton" matched "Tonic" in category 2. Category 1 holds only Gin, so the same text finds
        // nothing there.
        assertEquals(0, db.buParentIngredientDao().getAllLimit("ton", 1).size)

        // User recipes are per author; a mixologist's refresh removes only that author's.
        val userRecipes = db.userRecipeDao()
        // The catalogue sync never fills user recipes, so the test fills them itself: 900 by
        // author 1 and 901 by author 2.
        userRecipes.deleteAll()
        userRecipes.insertAll(listOf(userRecipe(900, "Mine", 1), userRecipe(901, "Theirs", 2)))
        assertEquals(listOf("Mine"), userRecipes.getAll(1).map { it.name })
        // Removing author 2's rows must take 901 and leave 900.
        userRecipes.deleteByUser(2)
        assertNull(userRecipes.getById(901))
        userRecipes.update(900, 1)
        assertEquals(1, userRecipes.getLikeById(900))

        // A user recipe's lines are replaced per recipe.
        val lines = db.userCuratedIngredientsBaseDao()
        lines.deleteAll()
        lines.insertAll(listOf(userLine(1, 900, 5), userLine(2, 901, 6)))
        // Once recipe 901's line is gone, ingredient 6 is on no line. Searching for 5 and 6 then
        // finds only recipe 900.
        lines.deleteAllForRecipe(901)
        assertEquals(listOf(900), lines.getRecipesids(listOf(5, 6)))
        assertEquals(listOf(5), lines.getAllIds(900))

        // A user mixlist holds catalogue and user recipes; each row gives the id that is set.
        val mixlist = db.userPlaylistRecipeDao()
        // Row 31 points at catalogue recipe 11 with 0 for the user recipe. Row 32 is the reverse
        // and points at user recipe 900.
        mixlist.insert(mixlistRow(31, 3, 11, 0))
        mixlist.insert(mixlistRow(32, 3, 0, 900))
        // Each row contributes the id it has set, so catalogue id 11 and user id 900 come back in
        // one list.
        assertEquals(listOf(11, 900), mixlist.getAllRecipes(3))
        // Looking up user recipe 900 in mixlist 3 finds row 32, the row made for it.
        assertEquals(32, mixlist.getId(900, 1, 3))
        // Deleting with the same three values removes row 32 only, so catalogue recipe 11 remains.
        mixlist.delete(900, 1, 3)
        assertEquals(listOf(11), mixlist.getAllRecipes(3))
    }

    /**
     * Only id, name and author are set, and every other field keeps the model's defaults.
     */
    private fun userRecipe(id: Int, name: String, author: Int) = UserRecipeModel().apply {
        this.id = id
        this.name = name
        fkUserId = author
    }

    /**
     * fkUserId is fixed at 1 for every line, so only the recipe and ingredient vary.
     */
    private fun userLine(id: Int, recipeId: Int, ingredientId: Int) = UserCuratedIngredientsBaseModel().apply {
        this.id = id
        fkCustomRecipeDisp = recipeId
        fkIngredientBase = ingredientId
        fkUserId = 1
    }

    /**
     * The callers above pass 0 for whichever of recipeId and customRecipeId the row does not use.
     */
    private fun mixlistRow(id: Int, playList: Int, recipeId: Int, customRecipeId: Int) = UserPlayListRecipes().apply {
        this.id = id
        fkPlayList = playList
        fkRecipeDisp = recipeId
        fkCustomRecipeDisp = customRecipeId
        fkUserId = 1
    }
}
