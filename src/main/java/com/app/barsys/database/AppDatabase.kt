/*
 * Declares the app's Room database and hands out one shared instance of it for the whole process.
 * Room generates the subclass that implements each abstract DAO accessor. Callers first obtain the
 * instance through getDatabase, then ask it for whichever DAO they need. The instance is built
 * lazily on the first call under a lock, and every later call returns the same object.
 */
package com.app.barsys.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.app.barsys.dao.BarsDao
import com.app.barsys.dao.BlogsDao
import com.app.barsys.dao.BuParentIngredientDao
import com.app.barsys.dao.CuratedIngredientsBaseDao
import com.app.barsys.dao.CuratedIngredientsGarnishDao
import com.app.barsys.dao.CuratedIngredientsMixerDao
import com.app.barsys.dao.ExploreVideosDao
import com.app.barsys.dao.FavRecipeDao
import com.app.barsys.dao.FrequentlyUsedIngredientsDao
import com.app.barsys.dao.GarnishDao
import com.app.barsys.dao.GlassDao
import com.app.barsys.dao.IceDao
import com.app.barsys.dao.IngredientCountDao
import com.app.barsys.dao.IngredientsBrandDao
import com.app.barsys.dao.IngredientsDao
import com.app.barsys.dao.InterCuratedBaseDao
import com.app.barsys.dao.InterCuratedMixerDao
import com.app.barsys.dao.MixersDao
import com.app.barsys.dao.MixologistsDao
import com.app.barsys.dao.PlayListRecipeDao
import com.app.barsys.dao.PlaylistDao
import com.app.barsys.dao.PostCountDao
import com.app.barsys.dao.RecipeCountDao
import com.app.barsys.dao.RecipeDao
import com.app.barsys.dao.SearchMappingDao
import com.app.barsys.dao.StationDao
import com.app.barsys.dao.UserBaseDao
import com.app.barsys.dao.UserCuratedIngredientsBaseDao
import com.app.barsys.dao.UserCuratedIngredientsGarnishDao
import com.app.barsys.dao.UserCuratedMixerBaseDao
import com.app.barsys.dao.UserInventoryBaseDao
import com.app.barsys.dao.UserInventoryMixerDao
import com.app.barsys.dao.UserPlaylistDao
import com.app.barsys.dao.UserPlaylistRecipeDao
import com.app.barsys.dao.UserRecipeDao

/**
 * With version 12 and fallbackToDestructiveMigration, raising the version without supplying a
 * migration drops and recreates the tables, so stored rows are lost. exportSchema = false means no
 * schema JSON is written for migration tests.
 */
@Database(
    entities = [UserBaseModel::class],
    version = 12,
    exportSchema = false
)
/**
 * Never instantiate this class directly; Room builds the concrete implementation, and getDatabase
 * is the only place here that does so.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun userBaseDao(): UserBaseDao

    abstract fun iceDao(): IceDao

    abstract fun glassDao(): GlassDao

    abstract fun stationDao(): StationDao

    abstract fun ingredientsBrandDao(): IngredientsBrandDao

    abstract fun playlistDao(): PlaylistDao

    abstract fun recipeDao(): RecipeDao

    abstract fun favRecipeDao(): FavRecipeDao

    abstract fun userCuratedIngredientsBaseDao(): UserCuratedIngredientsBaseDao

    abstract fun curatedIngredientsBaseDao(): CuratedIngredientsBaseDao

    abstract fun curatedIngredientsGarnishDao(): CuratedIngredientsGarnishDao

    abstract fun playListRecipeDao(): PlayListRecipeDao

    abstract fun userPlaylistDao(): UserPlaylistDao

    abstract fun userPlaylistRecipeDao(): UserPlaylistRecipeDao

    abstract fun blogsDao(): BlogsDao

    abstract fun exploreVideosDao(): ExploreVideosDao

    abstract fun userRecipeDao(): UserRecipeDao

    abstract fun userCuratedMixerBaseDao(): UserCuratedMixerBaseDao

    abstract fun curatedIngredientsMixerDao(): CuratedIngredientsMixerDao

    abstract fun userCuratedIngredientsGarnishDao(): UserCuratedIngredientsGarnishDao

    abstract fun userInventoryBaseDao(): UserInventoryBaseDao

    abstract fun userInventoryMixerDao(): UserInventoryMixerDao

    abstract fun ingredientsDao(): IngredientsDao

    abstract fun garnishDao(): GarnishDao

    abstract fun mixersDao(): MixersDao

    abstract fun interCuratedBaseDao(): InterCuratedBaseDao

    abstract fun postCountDao(): PostCountDao

    abstract fun mixologistsDao(): MixologistsDao

    abstract fun recipeCountDao(): RecipeCountDao

    abstract fun interCuratedMixerDao(): InterCuratedMixerDao

    abstract fun searchMappingDao(): SearchMappingDao

    abstract fun barsDao(): BarsDao

    abstract fun buParentIngredientDao(): BuParentIngredientDao

    //Frequently used ingredient
    abstract fun frequentlyUsedIngredientsDao(): FrequentlyUsedIngredientsDao

    //Ingredient count
    abstract fun ingredientCountDao(): IngredientCountDao


    companion object {
        /**
         * Volatile makes an assignment done inside the synchronized block visible to threads that
         * read INSTANCE on the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The return type is nullable, so callers need a null check or !!, even though INSTANCE
         * has been assigned by the time the method returns.
         */
        fun getDatabase(context: Context): AppDatabase? {
            // This first check lets calls after initialisation return without taking the lock.
            if (INSTANCE == null) {
                synchronized(AppDatabase::class.java) {
                    // The second check is needed because another thread may have built the
                    // database while this one waited for the lock. Without it, two separate
                    // database objects could be created.
                    if (INSTANCE == null) {
                        // Passing the application context keeps the long-lived singleton from
                        // holding an Activity. The name "barsyscoaster" selects the database file
                        // on disk. allowMainThreadQueries lets DAO calls run on the UI thread
                        // without Room throwing.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "barsyscoaster"
                        )
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
