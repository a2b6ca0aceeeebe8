/*
 * Creates, checks and clears the app's Room database of 35 tables covering recipes, ingredients,
 * playlists, stations, user inventory and usage counts. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates every table against the shapes declared here. Its
 * onOpen hook stores the opened connection and starts invalidation tracking before any builder
 * callbacks run. createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables each repeat the same table list, so a table added in one place must be added to
 * all of them. Each DAO accessor builds one implementation per database instance on first use,
 * guarded by double-checked locking on the database object.
 */
package com.app.barsys.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.barsys.dao.BarsDao;
import com.app.barsys.dao.BarsDao_Impl;
import com.app.barsys.dao.BlogsDao;
import com.app.barsys.dao.BlogsDao_Impl;
import com.app.barsys.dao.BuParentIngredientDao;
import com.app.barsys.dao.BuParentIngredientDao_Impl;
import com.app.barsys.dao.CuratedIngredientsBaseDao;
import com.app.barsys.dao.CuratedIngredientsBaseDao_Impl;
import com.app.barsys.dao.CuratedIngredientsGarnishDao;
import com.app.barsys.dao.CuratedIngredientsGarnishDao_Impl;
import com.app.barsys.dao.CuratedIngredientsMixerDao;
import com.app.barsys.dao.CuratedIngredientsMixerDao_Impl;
import com.app.barsys.dao.ExploreVideosDao;
import com.app.barsys.dao.ExploreVideosDao_Impl;
import com.app.barsys.dao.FavRecipeDao;
import com.app.barsys.dao.FavRecipeDao_Impl;
import com.app.barsys.dao.FrequentlyUsedIngredientsDao;
import com.app.barsys.dao.FrequentlyUsedIngredientsDao_Impl;
import com.app.barsys.dao.GarnishDao;
import com.app.barsys.dao.GarnishDao_Impl;
import com.app.barsys.dao.GlassDao;
import com.app.barsys.dao.GlassDao_Impl;
import com.app.barsys.dao.IceDao;
import com.app.barsys.dao.IceDao_Impl;
import com.app.barsys.dao.IngredientCountDao;
import com.app.barsys.dao.IngredientCountDao_Impl;
import com.app.barsys.dao.IngredientsBrandDao;
import com.app.barsys.dao.IngredientsBrandDao_Impl;
import com.app.barsys.dao.IngredientsDao;
import com.app.barsys.dao.IngredientsDao_Impl;
import com.app.barsys.dao.InterCuratedBaseDao;
import com.app.barsys.dao.InterCuratedBaseDao_Impl;
import com.app.barsys.dao.InterCuratedMixerDao;
import com.app.barsys.dao.InterCuratedMixerDao_Impl;
import com.app.barsys.dao.MixersDao;
import com.app.barsys.dao.MixersDao_Impl;
import com.app.barsys.dao.MixologistsDao;
import com.app.barsys.dao.MixologistsDao_Impl;
import com.app.barsys.dao.PlayListRecipeDao;
import com.app.barsys.dao.PlayListRecipeDao_Impl;
import com.app.barsys.dao.PlaylistDao;
import com.app.barsys.dao.PlaylistDao_Impl;
import com.app.barsys.dao.PostCountDao;
import com.app.barsys.dao.PostCountDao_Impl;
import com.app.barsys.dao.RecipeCountDao;
import com.app.barsys.dao.RecipeCountDao_Impl;
import com.app.barsys.dao.RecipeDao;
import com.app.barsys.dao.RecipeDao_Impl;
import com.app.barsys.dao.SearchMappingDao;
import com.app.barsys.dao.SearchMappingDao_Impl;
import com.app.barsys.dao.StationDao;
import com.app.barsys.dao.StationDao_Impl;
import com.app.barsys.dao.UserBaseDao;
import com.app.barsys.dao.UserBaseDao_Impl;
import com.app.barsys.dao.UserCuratedIngredientsBaseDao;
import com.app.barsys.dao.UserCuratedIngredientsBaseDao_Impl;
import com.app.barsys.dao.UserCuratedIngredientsGarnishDao;
import com.app.barsys.dao.UserCuratedIngredientsGarnishDao_Impl;
import com.app.barsys.dao.UserCuratedMixerBaseDao;
import com.app.barsys.dao.UserCuratedMixerBaseDao_Impl;
import com.app.barsys.dao.UserInventoryBaseDao;
import com.app.barsys.dao.UserInventoryBaseDao_Impl;
import com.app.barsys.dao.UserInventoryMixerDao;
import com.app.barsys.dao.UserInventoryMixerDao_Impl;
import com.app.barsys.dao.UserPlaylistDao;
import com.app.barsys.dao.UserPlaylistDao_Impl;
import com.app.barsys.dao.UserPlaylistRecipeDao;
import com.app.barsys.dao.UserPlaylistRecipeDao_Impl;
import com.app.barsys.dao.UserRecipeDao;
import com.app.barsys.dao.UserRecipeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the AppDatabase type. All schema knowledge lives in the open-helper
 * delegate built in createOpenHelper. The DAO accessors at the end only hand out cached
 * implementations, and each implementation receives this instance as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once, by its own accessor, inside
  // synchronized(this). Because the field is volatile, an accessor's unsynchronized first check
  // sees an object fully built by another thread, so later calls skip the lock. This one holds the
  // ExploreVideosDao_Impl returned by exploreVideosDao().
  private volatile ExploreVideosDao _exploreVideosDao;

  // Holds the BlogsDao_Impl built on the first blogsDao() call; stays null until then and is
  // reused afterwards.
  private volatile BlogsDao _blogsDao;

  // Holds the BarsDao_Impl that barsDao() builds once and then returns on every later call.
  private volatile BarsDao _barsDao;

  // Cached RecipeDao_Impl; written only inside recipeDao() while holding the database lock.
  private volatile RecipeDao _recipeDao;

  // Cached CuratedIngredientsBaseDao_Impl; null until curatedIngredientsBaseDao() first runs.
  private volatile CuratedIngredientsBaseDao _curatedIngredientsBaseDao;

  // Cached CuratedIngredientsGarnishDao_Impl, filled on the first call to
  // curatedIngredientsGarnishDao().
  private volatile CuratedIngredientsGarnishDao _curatedIngredientsGarnishDao;

  // Cached CuratedIngredientsMixerDao_Impl, filled on the first call to
  // curatedIngredientsMixerDao().
  private volatile CuratedIngredientsMixerDao _curatedIngredientsMixerDao;

  // Cached PlaylistDao_Impl; playlistDao() writes it once under the lock and reads it lock-free
  // afterwards.
  private volatile PlaylistDao _playlistDao;

  // Cached GarnishDao_Impl, set by garnishDao() on first use.
  private volatile GarnishDao _garnishDao;

  // Cached SearchMappingDao_Impl, set by searchMappingDao() on first use.
  private volatile SearchMappingDao _searchMappingDao;

  // Cached PlayListRecipeDao_Impl, set by playListRecipeDao() on first use.
  private volatile PlayListRecipeDao _playListRecipeDao;

  // Cached MixologistsDao_Impl, set by mixologistsDao() on first use.
  private volatile MixologistsDao _mixologistsDao;

  // Cached IngredientsBrandDao_Impl, set by ingredientsBrandDao() on first use.
  private volatile IngredientsBrandDao _ingredientsBrandDao;

  // Cached IngredientsDao_Impl, set by ingredientsDao() on first use.
  private volatile IngredientsDao _ingredientsDao;

  // Cached IceDao_Impl, set by iceDao() on first use.
  private volatile IceDao _iceDao;

  // Cached RecipeCountDao_Impl, set by recipeCountDao() on first use.
  private volatile RecipeCountDao _recipeCountDao;

  // Cached IngredientCountDao_Impl, set by ingredientCountDao() on first use.
  private volatile IngredientCountDao _ingredientCountDao;

  // Cached PostCountDao_Impl, set by postCountDao() on first use.
  private volatile PostCountDao _postCountDao;

  // Cached GlassDao_Impl, set by glassDao() on first use.
  private volatile GlassDao _glassDao;

  // Cached MixersDao_Impl, set by mixersDao() on first use.
  private volatile MixersDao _mixersDao;

  // Cached InterCuratedMixerDao_Impl, set by interCuratedMixerDao() on first use.
  private volatile InterCuratedMixerDao _interCuratedMixerDao;

  // Cached InterCuratedBaseDao_Impl, set by interCuratedBaseDao() on first use.
  private volatile InterCuratedBaseDao _interCuratedBaseDao;

  // Cached UserInventoryBaseDao_Impl, set by userInventoryBaseDao() on first use.
  private volatile UserInventoryBaseDao _userInventoryBaseDao;

  // Cached UserInventoryMixerDao_Impl, set by userInventoryMixerDao() on first use.
  private volatile UserInventoryMixerDao _userInventoryMixerDao;

  // Cached UserBaseDao_Impl, set by userBaseDao() on first use.
  private volatile UserBaseDao _userBaseDao;

  // Cached StationDao_Impl, set by stationDao() on first use.
  private volatile StationDao _stationDao;

  // Cached UserCuratedMixerBaseDao_Impl, set by userCuratedMixerBaseDao() on first use.
  private volatile UserCuratedMixerBaseDao _userCuratedMixerBaseDao;

  // Cached UserRecipeDao_Impl, set by userRecipeDao() on first use.
  private volatile UserRecipeDao _userRecipeDao;

  // Cached UserCuratedIngredientsBaseDao_Impl, set by userCuratedIngredientsBaseDao() on first
  // use.
  private volatile UserCuratedIngredientsBaseDao _userCuratedIngredientsBaseDao;

  // Cached UserCuratedIngredientsGarnishDao_Impl, set by userCuratedIngredientsGarnishDao() on
  // first use.
  private volatile UserCuratedIngredientsGarnishDao _userCuratedIngredientsGarnishDao;

  // Cached UserPlaylistRecipeDao_Impl, set by userPlaylistRecipeDao() on first use.
  private volatile UserPlaylistRecipeDao _userPlaylistRecipeDao;

  // Cached UserPlaylistDao_Impl, set by userPlaylistDao() on first use.
  private volatile UserPlaylistDao _userPlaylistDao;

  // Cached FavRecipeDao_Impl, set by favRecipeDao() on first use.
  private volatile FavRecipeDao _favRecipeDao;

  // Cached BuParentIngredientDao_Impl, set by buParentIngredientDao() on first use.
  private volatile BuParentIngredientDao _buParentIngredientDao;

  // Cached FrequentlyUsedIngredientsDao_Impl, set by frequentlyUsedIngredientsDao() on first use;
  // the last of the 35 DAO fields.
  private volatile FrequentlyUsedIngredientsDao _frequentlyUsedIngredientsDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for its connection. The callback is a
  // RoomOpenHelper wrapping the delegate below. On a new database it runs createAllTables. On a
  // version change it runs migrations from the configuration, or falls back to dropAllTables when
  // that is allowed. On open it checks the hash stored in room_master_table and, where needed,
  // calls onValidateSchema. The helper itself comes from config.sqliteOpenHelperFactory, so
  // whoever built the configuration chooses the SQLite implementation.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(12) declares schema version 12. When the stored version differs, RoomOpenHelper
    // looks for a migration path to 12; it drops and recreates the tables only if the
    // configuration allows destructive fallback, and otherwise the open fails. The two strings
    // after the delegate are the identity hash, which must equal the value createAllTables writes,
    // and a legacy hash that is also accepted when the stored value is checked.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Runs on a fresh database and after a destructive fallback. Every statement uses IF NOT
      // EXISTS, so tables that already exist keep their shape and rows. Column types, nullability
      // and keys here must match onValidateSchema exactly, or validation reports a mismatch and
      // the open fails.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // bu_parent_ingredients uses an explicit integer id key that is not auto-assigned. Callers
        // supply the id, and a repeated id collides with the existing row; the conflict strategy
        // of the inserting DAO decides the outcome. is_perishable is a nullable INTEGER, so it can
        // store null as well as numbers, and category_name and name may be null too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bu_parent_ingredients` (`id` INTEGER NOT NULL, `category_name` TEXT, `ingredient_category_id` INTEGER NOT NULL, `name` TEXT, `is_perishable` INTEGER, PRIMARY KEY(`id`))");
        // explore_video uses AUTOINCREMENT, so SQLite assigns the id when an insert does not
        // supply one and never reuses a value, even after deletes; the counter lives in
        // sqlite_sequence. fkUserId and fkPostId are NOT NULL integers, while every text field,
        // including url and type, may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkUserId` INTEGER NOT NULL, `fkPostId` INTEGER NOT NULL, `url` TEXT, `thumbimage` TEXT, `name` TEXT, `productLink` TEXT, `type` TEXT)");
        // blogs holds 34 columns keyed by an explicit id. Only id, fkUserId and isLikedByYou are
        // NOT NULL, so a row can be stored with any or all of its 31 text fields null.
        // isLikedByYou is stored as INTEGER because SQLite has no boolean column type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blogs` (`id` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `introduction_heading` TEXT, `introduction_description` TEXT, `whattopair1_heading` TEXT, `whattopair1_description` TEXT, `whattopair2_heading` TEXT, `whattopair2_description` TEXT, `history_description` TEXT, `heading` TEXT, `heading1` TEXT, `description1` TEXT, `description2` TEXT, `description3` TEXT, `heading2` TEXT, `heading3` TEXT, `conclusion` TEXT, `image_url` TEXT, `video_url` TEXT, `tags` TEXT, `readtime` TEXT, `history` TEXT, `ingredient` TEXT, `glass` TEXT, `instructions` TEXT, `toptips` TEXT, `creativeway` TEXT, `whattopair` TEXT, `ingredientimage` TEXT, `viewcount` TEXT, `isLikedByYou` INTEGER NOT NULL, `slug` TEXT, PRIMARY KEY(`id`))");
        // receipe has 33 columns with an explicit id. Every column except recipesIngredients is
        // NOT NULL, including all text fields, so an insert with a null name, slug or other text
        // value fails with a constraint error. iceQuantValue is REAL here. statusStartDate and
        // statusEndDate are INTEGER, while created and updated are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `receipe` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `about` TEXT NOT NULL, `image` TEXT NOT NULL, `fkPublishedBy` INTEGER NOT NULL, `fkVideoMapping` INTEGER NOT NULL, `fkIngredientGlass` INTEGER NOT NULL, `fkIngredientIce` INTEGER NOT NULL, `iceQuantValue` REAL NOT NULL, `additionalInstrucutions` TEXT NOT NULL, `hasTags` INTEGER NOT NULL, `tagName` TEXT NOT NULL, `mixTechnique` INTEGER NOT NULL, `mixTechniqueStr` TEXT NOT NULL, `hasCurrentStatus` INTEGER NOT NULL, `currentStatus` TEXT NOT NULL, `statusStartDate` INTEGER NOT NULL, `statusEndDate` INTEGER NOT NULL, `hasSponsor` INTEGER NOT NULL, `sponsorName` TEXT NOT NULL, `hasAuthor` INTEGER NOT NULL, `authorProfession` TEXT NOT NULL, `authorName` TEXT NOT NULL, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `isLikedByYou` INTEGER NOT NULL, `likecount` INTEGER NOT NULL, `makecount` INTEGER NOT NULL, `recipesIngredients` TEXT, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ingredients_base has 13 columns with an explicit id. Its four fk columns and the two
        // admin id columns are NOT NULL integers, and baseQuantValue is REAL NOT NULL. name,
        // created, updated, brand and brandIcon are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients_base` (`id` INTEGER NOT NULL, `fkRecipeDisp` INTEGER NOT NULL, `fkIngredientBase` INTEGER NOT NULL, `fkNewIngredientBase` INTEGER NOT NULL, `baseQuantValue` REAL NOT NULL, `addedByAdminId` INTEGER NOT NULL, `fkSearchBrandIngredientBaseSearchMapping` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `name` TEXT, `created` TEXT, `updated` TEXT, `brand` TEXT, `brandIcon` TEXT, PRIMARY KEY(`id`))");
        // ingredients_garnish has 11 columns with an explicit id. garnishQuantValue is REAL, while
        // garnishQuantMetric is INTEGER here, unlike user_ingredients_garnish, where both are
        // nullable TEXT. Only created and updated may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients_garnish` (`id` INTEGER NOT NULL, `fkRecipeDisp` INTEGER NOT NULL, `fkIngredientGarnish` INTEGER NOT NULL, `fkNewIngredientGarnish` INTEGER NOT NULL, `garnishQuantValue` REAL NOT NULL, `garnishQuantMetric` INTEGER NOT NULL, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `isRequiredExtra` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, PRIMARY KEY(`id`))");
        // ingredients_mixer has 18 columns with an explicit id. mixerQuantValue is REAL NOT NULL
        // and mixerQuantMetric is nullable TEXT. isRequiredExtra, isOptional, fkPublishedBy and
        // fkSponsor are NOT NULL integers, and name, created, updated, brand and brandIcon may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients_mixer` (`id` INTEGER NOT NULL, `fkRecipeDisp` INTEGER NOT NULL, `fkIngredientMixer` INTEGER NOT NULL, `fkNewIngredientMixer` INTEGER NOT NULL, `mixerQuantValue` REAL NOT NULL, `isRequiredExtra` INTEGER NOT NULL, `fkSearchBrandIngredientMixerSearchMapping` INTEGER NOT NULL, `mixerQuantMetric` TEXT, `fkPublishedBy` INTEGER NOT NULL, `fkSponsor` INTEGER NOT NULL, `isOptional` INTEGER NOT NULL, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `name` TEXT, `created` TEXT, `updated` TEXT, `brand` TEXT, `brandIcon` TEXT, PRIMARY KEY(`id`))");
        // In playlists the AUTOINCREMENT id is separate from playListId, a NOT NULL integer
        // column. No key or index covers playListId, so two rows can carry the same value.
        // isLikedByYou and isStarterKit are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `playListId` INTEGER NOT NULL, `playListImage` TEXT, `description` TEXT, `isLikedByYou` INTEGER NOT NULL, `isStarterKit` INTEGER NOT NULL)");
        // playlistrecipes has an AUTOINCREMENT id plus two NOT NULL integer columns, fkPlayList
        // and fkRecipeDisp. No unique index covers that pair, so the same playlist and recipe can
        // be linked by more than one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlistrecipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkPlayList` INTEGER NOT NULL, `fkRecipeDisp` INTEGER NOT NULL)");
        // mixologists has 12 columns with an explicit id. hasHardware and usertype are NOT NULL
        // integers. username, email, aboutMe, slug, both image fields and the three profile URL
        // fields may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mixologists` (`id` INTEGER NOT NULL, `username` TEXT, `email` TEXT, `aboutMe` TEXT, `userCoverImage` TEXT, `userDisplayImage` TEXT, `facebook_profile_url` TEXT, `twitter_profile_url` TEXT, `instagram_profile_url` TEXT, `hasHardware` INTEGER NOT NULL, `slug` TEXT, `usertype` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ingredients_brand has 15 columns with an explicit id. isParentCompany and
        // parentCompanyName are both declared INTEGER NOT NULL. The three profile URL columns have
        // the same names as in mixologists and may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients_brand` (`id` INTEGER NOT NULL, `brandName` TEXT, `isParentCompany` INTEGER NOT NULL, `parentCompanyName` INTEGER NOT NULL, `brandIcon` TEXT, `brandCoverImage` TEXT, `brandPageImage` TEXT, `brandInfo` TEXT, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `facebook_profile_url` TEXT, `twitter_profile_url` TEXT, `instagram_profile_url` TEXT, PRIMARY KEY(`id`))");
        // garnish has 10 columns with an explicit id. quantity and is_zero_proof are nullable
        // TEXT; is_zero_proof is also nullable TEXT in mixers and ingredients, but TEXT NOT NULL
        // in user_receipe.
        db.execSQL("CREATE TABLE IF NOT EXISTS `garnish` (`id` INTEGER NOT NULL, `name` TEXT, `garnishSponsor` TEXT, `garnishSponsorImage` TEXT, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `quantity` TEXT, `is_zero_proof` TEXT, PRIMARY KEY(`id`))");
        // search_mapping has 16 columns with an explicit id. type and all seven integer fk
        // columns, from fkIngredientBase through fkPlayListCategory, are NOT NULL, so every row
        // must supply a value for each of them. name, image, icon, created and updated may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_mapping` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `fkIngredientBase` INTEGER NOT NULL, `fkIngredientMixer` INTEGER NOT NULL, `fkbrand` INTEGER NOT NULL, `fkIngredientGarnish` INTEGER NOT NULL, `fkRecipeDisp` INTEGER NOT NULL, `fkPlayList` INTEGER NOT NULL, `fkPlayListCategory` INTEGER NOT NULL, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `image` TEXT, `icon` TEXT, `created` TEXT, `updated` TEXT, PRIMARY KEY(`id`))");
        // mixers has 10 columns with an explicit id. parent_ingredient_id is a NOT NULL integer,
        // as in ingredients, and fkBaseSponsor is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mixers` (`id` INTEGER NOT NULL, `name` TEXT, `fkBaseSponsor` TEXT, `baseSponsorImage` TEXT, `addedByAdminId` INTEGER NOT NULL, `parent_ingredient_id` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `is_zero_proof` TEXT, PRIMARY KEY(`id`))");
        // ingredients has 13 columns with an explicit id. ingredient_quantity, brand and
        // parent_ingredient_id are NOT NULL integers. upc_number is TEXT, so a value such as
        // '012345' keeps its leading zero when stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients` (`id` INTEGER NOT NULL, `name` TEXT, `baseSponsor` TEXT, `baseSponsorImage` TEXT, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `ingredient_quantity` INTEGER NOT NULL, `upc_number` TEXT, `brand` INTEGER NOT NULL, `parent_ingredient_id` INTEGER NOT NULL, `is_zero_proof` TEXT, PRIMARY KEY(`id`))");
        // ice has 7 columns with an explicit id. iceName, iceImage, created and updated are
        // nullable text, and the two admin id columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ice` (`id` INTEGER NOT NULL, `iceName` TEXT, `iceImage` TEXT, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, PRIMARY KEY(`id`))");
        // glass has 9 columns with an explicit id. glassType is a NOT NULL integer alongside the
        // admin id columns, and the sponsor fields are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `glass` (`id` INTEGER NOT NULL, `name` TEXT, `glassSponsor` TEXT, `glassSponsorImage` TEXT, `glassType` INTEGER NOT NULL, `addedByAdminId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, PRIMARY KEY(`id`))");
        // inter_curated_mixer_mapping has three NOT NULL integer columns keyed by an explicit id.
        // Nothing at the table level stops two rows having the same fkIngredientMixer and
        // isChildOfMixer values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inter_curated_mixer_mapping` (`id` INTEGER NOT NULL, `fkIngredientMixer` INTEGER NOT NULL, `isChildOfMixer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // inter_curated_base_mapping has the same three-column shape as the mixer mapping, with
        // fkIngredientBase and isChildOfBase in place of the mixer columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inter_curated_base_mapping` (`id` INTEGER NOT NULL, `fkIngredientBase` INTEGER NOT NULL, `isChildOfBase` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_inventory_mixer has 11 columns with an explicit id. originalQuanity and
        // remaingQuantity are declared INTEGER NOT NULL, whereas stations declares quentity as
        // REAL. image and bar_name are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_inventory_mixer` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `fkNewIngredientMixer` INTEGER NOT NULL, `fkbrand` INTEGER NOT NULL, `fkNewBrand` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `fkIngredientMixer` INTEGER NOT NULL, `image` TEXT, `bar_name` TEXT, `originalQuanity` INTEGER NOT NULL, `remaingQuantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_inventory_base matches user_inventory_mixer column for column, with
        // fkNewIngredientBase and fkIngredientBase in place of the mixer references. Its
        // validation block is separate, so a change to one table must be made in both places for
        // that table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_inventory_base` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `fkNewIngredientBase` INTEGER NOT NULL, `fkbrand` INTEGER NOT NULL, `fkNewBrand` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `fkIngredientBase` INTEGER NOT NULL, `image` TEXT, `bar_name` TEXT, `originalQuanity` INTEGER NOT NULL, `remaingQuantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In user_bases the key is pId, an AUTOINCREMENT column, and id is an ordinary NOT NULL
        // integer. Many rows can therefore share one id value, and a query filtering on id can
        // return several rows. The brand column here is written fkBrand.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_bases` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `fkBrand` INTEGER NOT NULL, `fkNewBrand` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `fkIngredientBase` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `type` TEXT)");
        // user_receipe has 22 columns with an explicit id, and all are NOT NULL except
        // recipesIngredients. Unlike receipe, iceQuantValue is INTEGER and the glass column is
        // named fkIngrediendGlass, so SQL shared between the two tables must use each table's own
        // column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_receipe` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `fkIngrediendGlass` INTEGER NOT NULL, `fkIngredientIce` INTEGER NOT NULL, `iceQuantValue` INTEGER NOT NULL, `additionalInstrucutions` TEXT NOT NULL, `hasTags` INTEGER NOT NULL, `tagName` TEXT NOT NULL, `hasNewTechnique` INTEGER NOT NULL, `mixTechnique` INTEGER NOT NULL, `fkNewTechnique` INTEGER NOT NULL, `byMixologist` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `likedByYou` INTEGER NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `authorName` TEXT NOT NULL, `is_zero_proof` TEXT NOT NULL, `is_barsys_360_recipe` TEXT NOT NULL, `recipesIngredients` TEXT, PRIMARY KEY(`id`))");
        // user_ingredients_base has 10 columns with an explicit id. baseQuantValue is nullable
        // TEXT here, whereas ingredients_base stores it as REAL NOT NULL, so values read from the
        // two tables have different types. fkCustomRecipeDisp, both ingredient references and
        // fkUserId are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_ingredients_base` (`id` INTEGER NOT NULL, `inputUserName` TEXT, `fkCustomRecipeDisp` INTEGER NOT NULL, `fkIngredientBase` INTEGER NOT NULL, `fkNewIngredientBase` INTEGER NOT NULL, `baseQuantValue` TEXT, `fkUserId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // user_ingredients_garnish has 10 columns with an explicit id. garnishQuantValue and
        // garnishQuantMetric are both nullable TEXT, and isRequiredExtra is a NOT NULL integer, as
        // in ingredients_garnish.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_ingredients_garnish` (`id` INTEGER NOT NULL, `fkCustomRecipeDisp` INTEGER NOT NULL, `fkIngredientGarnish` INTEGER NOT NULL, `fkNewIngredientGarnish` INTEGER NOT NULL, `garnishQuantValue` TEXT, `garnishQuantMetric` TEXT, `fkUserId` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `isRequiredExtra` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_mixers_base has 11 columns with an explicit id. mixerQuantValue stays REAL NOT
        // NULL, as in ingredients_mixer, while inputUserName, mixerQuantMetric, name and the
        // timestamps may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_mixers_base` (`id` INTEGER NOT NULL, `inputUserName` TEXT, `fkCustomRecipeDisp` INTEGER NOT NULL, `fkIngredientMixer` INTEGER NOT NULL, `fkNewIngredientMixer` INTEGER NOT NULL, `mixerQuantValue` REAL NOT NULL, `fkUserId` INTEGER NOT NULL, `mixerQuantMetric` TEXT, `created` TEXT, `updated` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // user_playlist_recipes has 7 columns keyed by an explicit id rather than AUTOINCREMENT,
        // unlike playlistrecipes. fkRecipeDisp and fkCustomRecipeDisp are both NOT NULL, so each
        // row must supply both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_playlist_recipes` (`id` INTEGER NOT NULL, `fkPlayList` INTEGER NOT NULL, `fkRecipeDisp` INTEGER NOT NULL, `fkCustomRecipeDisp` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `lastModifiedByAdminId` INTEGER NOT NULL, `addedByAdminId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_playlists has an AUTOINCREMENT id, with playListId and fkUserId as NOT NULL
        // integers. Its first five columns match playlists; it lacks isLikedByYou and isStarterKit
        // and adds fkUserId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `playListId` INTEGER NOT NULL, `playListImage` TEXT, `description` TEXT, `fkUserId` INTEGER NOT NULL)");
        // user_fav_receipe has an AUTOINCREMENT id and five NOT NULL integers. No index covers
        // fkUserId together with either recipe column, so at the table level the same user and
        // recipe can appear in more than one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_fav_receipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkUserId` INTEGER NOT NULL, `fkCuratedRecipeDisp` INTEGER NOT NULL, `fkCustomRecipeDisp` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `ismixologist` INTEGER NOT NULL)");
        // stations has 11 columns with an explicit id. quentity is REAL NOT NULL and updateQtydate
        // is a NOT NULL integer. perishable is a nullable INTEGER that can hold null alongside
        // numbers, and ingredient is an INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stations` (`id` INTEGER NOT NULL, `station_name` TEXT, `device_name` TEXT, `fkUserId` INTEGER NOT NULL, `ingredient` INTEGER NOT NULL, `quentity` REAL NOT NULL, `type` TEXT, `created` TEXT, `updated` TEXT, `perishable` INTEGER, `updateQtydate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ingredientCountModel has an AUTOINCREMENT id plus NOT NULL integer columns for the base,
        // mixer and garnish references, fkUserId and count. Every row must supply all three
        // ingredient references.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredientCountModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkIngredientBase` INTEGER NOT NULL, `fkIngredientMixer` INTEGER NOT NULL, `fkIngredientGarnish` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `count` INTEGER NOT NULL)");
        // recipeCountModel has an AUTOINCREMENT id; fkRecipeDisp, fkUserId, count and
        // fkCustomRecipeDisp are all NOT NULL. fkCustomRecipeDisp is declared last, which does not
        // matter to validation because columns are compared by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipeCountModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkRecipeDisp` INTEGER NOT NULL, `fkUserId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `fkCustomRecipeDisp` INTEGER NOT NULL)");
        // postCountModel has an AUTOINCREMENT id. The post reference column is fk_post_id beside
        // fkUserId, and post_type is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `postCountModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkUserId` INTEGER NOT NULL, `fk_post_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `post_type` TEXT)");
        // bars has 7 columns with an explicit id. recipe_count is the only NOT NULL column besides
        // the key, and every descriptive field may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bars` (`id` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `description` TEXT, `image_url` TEXT, `location` TEXT, `recipe_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // frequently_used_ingredients is keyed by name, a TEXT NOT NULL primary key, so there is
        // one row per distinct name. Under SQLite's default BINARY collation, 'Gin' and 'gin' are
        // two separate keys. count, createdAt and dateAfterTwoMonths are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `frequently_used_ingredients` (`name` TEXT NOT NULL, `count` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `dateAfterTwoMonths` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // room_master_table is created after every app table. It holds the hash that later opens
        // compare, to detect a schema that no longer matches the declarations here.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps one row, so recreating the tables overwrites the
        // stored hash instead of adding a second row. The string must equal the first hash passed
        // to RoomOpenHelper at the end of createOpenHelper, or the next open reports a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb436f61ca4ffb214c133bc34f767301')");
      }

      // Called when RoomOpenHelper falls back to a destructive migration. It drops the 35 app
      // tables in creation order and leaves room_master_table for the helper to rewrite, so every
      // row in the listed tables is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even when an older schema never had this table. No table
        // here declares foreign keys, so the drop order has no effect.
        db.execSQL("DROP TABLE IF EXISTS `bu_parent_ingredients`");
        db.execSQL("DROP TABLE IF EXISTS `explore_video`");
        db.execSQL("DROP TABLE IF EXISTS `blogs`");
        db.execSQL("DROP TABLE IF EXISTS `receipe`");
        db.execSQL("DROP TABLE IF EXISTS `ingredients_base`");
        db.execSQL("DROP TABLE IF EXISTS `ingredients_garnish`");
        db.execSQL("DROP TABLE IF EXISTS `ingredients_mixer`");
        db.execSQL("DROP TABLE IF EXISTS `playlists`");
        db.execSQL("DROP TABLE IF EXISTS `playlistrecipes`");
        db.execSQL("DROP TABLE IF EXISTS `mixologists`");
        db.execSQL("DROP TABLE IF EXISTS `ingredients_brand`");
        db.execSQL("DROP TABLE IF EXISTS `garnish`");
        db.execSQL("DROP TABLE IF EXISTS `search_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `mixers`");
        db.execSQL("DROP TABLE IF EXISTS `ingredients`");
        db.execSQL("DROP TABLE IF EXISTS `ice`");
        db.execSQL("DROP TABLE IF EXISTS `glass`");
        db.execSQL("DROP TABLE IF EXISTS `inter_curated_mixer_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `inter_curated_base_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `user_inventory_mixer`");
        db.execSQL("DROP TABLE IF EXISTS `user_inventory_base`");
        db.execSQL("DROP TABLE IF EXISTS `user_bases`");
        db.execSQL("DROP TABLE IF EXISTS `user_receipe`");
        db.execSQL("DROP TABLE IF EXISTS `user_ingredients_base`");
        db.execSQL("DROP TABLE IF EXISTS `user_ingredients_garnish`");
        db.execSQL("DROP TABLE IF EXISTS `user_mixers_base`");
        db.execSQL("DROP TABLE IF EXISTS `user_playlist_recipes`");
        db.execSQL("DROP TABLE IF EXISTS `user_playlists`");
        db.execSQL("DROP TABLE IF EXISTS `user_fav_receipe`");
        db.execSQL("DROP TABLE IF EXISTS `stations`");
        db.execSQL("DROP TABLE IF EXISTS `ingredientCountModel`");
        db.execSQL("DROP TABLE IF EXISTS `recipeCountModel`");
        db.execSQL("DROP TABLE IF EXISTS `postCountModel`");
        db.execSQL("DROP TABLE IF EXISTS `bars`");
        db.execSQL("DROP TABLE IF EXISTS `frequently_used_ingredients`");
        // Builder-registered callbacks are told of the destructive migration only after all tables
        // are gone. The list size is read once before the loop, and a null list means no callbacks
        // were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables of a new database have been created, so anything a callback writes
      // lands in tables that already exist. It only forwards to registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Storing the connection first lets the tracker setup and the callbacks below see the
        // database as open.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection so that writes to the tables listed
        // in createInvalidationTracker can reach observers. Callbacks run only after this step, so
        // observers registered from a callback's onOpen find the tracker ready.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration step, removes FTS sync triggers so that migration SQL runs without
      // them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: createAllTables defines no virtual tables, so there are no FTS triggers to
      // rebuild after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each of the 35 tables, in creation order, with what the database actually holds.
      // It returns at the first mismatch with a message naming the table, a model class, the
      // expected shape and the found shape. RoomOpenHelper calls it after migrations and when it
      // has no stored hash to compare, and a false result stops the open with that message. A
      // valid result comes back only when every table matches.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Every block follows one pattern: a map of expected columns sized to the column count,
        // empty foreign-key and index sets, a TableInfo built from them, and a read of the live
        // table for comparison. For bu_parent_ingredients the map is sized 5, matching the 5
        // columns in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBuParentIngredients = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are the name, declared type, NOT NULL flag, primary-key position and
        // default value. Position 1 marks the sole key column and 0 marks every other column. Here
        // id is INTEGER, NOT NULL, position 1, matching `id` INTEGER NOT NULL with PRIMARY
        // KEY(`id`).
        _columnsBuParentIngredients.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuParentIngredients.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuParentIngredients.put("ingredient_category_id", new TableInfo.Column("ingredient_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuParentIngredients.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_perishable passes false for NOT NULL, matching its nullable declaration; changing
        // either side alone makes validation fail.
        _columnsBuParentIngredients.put("is_perishable", new TableInfo.Column("is_perishable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that the table has no foreign keys and no indices. An index or
        // foreign key present in the live table but not added here would also fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuParentIngredients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuParentIngredients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuParentIngredients = new TableInfo("bu_parent_ingredients", _columnsBuParentIngredients, _foreignKeysBuParentIngredients, _indicesBuParentIngredients);
        // Reads the live schema from SQLite. If the table is missing, the result has no columns,
        // so the comparison below fails.
        final TableInfo _existingBuParentIngredients = TableInfo.read(db, "bu_parent_ingredients");
        // Equality covers the table name, the column map, the foreign keys and the indices. Column
        // order is not part of it, since the columns sit in a map keyed by name.
        if (!_infoBuParentIngredients.equals(_existingBuParentIngredients)) {
          // Returning early means later tables are not checked, so a failing open reports only the
          // first mismatching table in this order. The text in parentheses is the model class name
          // recorded for the table.
          return new RoomOpenHelper.ValidationResult(false, "bu_parent_ingredients(com.app.barsys.database.BuParentIngredientsModel).\n"
                  + " Expected:\n" + _infoBuParentIngredients + "\n"
                  + " Found:\n" + _existingBuParentIngredients);
        }
        // explore_video expects 8 columns. Its id is checked as an INTEGER key at position 1 even
        // though the table declares it AUTOINCREMENT, because autoincrement is not part of the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsExploreVideo = new HashMap<String, TableInfo.Column>(8);
        _columnsExploreVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreVideo.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreVideo.put("fkPostId", new TableInfo.Column("fkPostId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreVideo.put("thumbimage", new TableInfo.Column("thumbimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreVideo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreVideo.put("productLink", new TableInfo.Column("productLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreVideo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreVideo = new TableInfo("explore_video", _columnsExploreVideo, _foreignKeysExploreVideo, _indicesExploreVideo);
        final TableInfo _existingExploreVideo = TableInfo.read(db, "explore_video");
        if (!_infoExploreVideo.equals(_existingExploreVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_video(com.app.barsys.models.ExploreVideoModel).\n"
                  + " Expected:\n" + _infoExploreVideo + "\n"
                  + " Found:\n" + _existingExploreVideo);
        }
        // blogs expects 34 columns. Only id, fkUserId and isLikedByYou pass true for NOT NULL,
        // matching the three NOT NULL columns in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBlogs = new HashMap<String, TableInfo.Column>(34);
        _columnsBlogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("introduction_heading", new TableInfo.Column("introduction_heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("introduction_description", new TableInfo.Column("introduction_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("whattopair1_heading", new TableInfo.Column("whattopair1_heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("whattopair1_description", new TableInfo.Column("whattopair1_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("whattopair2_heading", new TableInfo.Column("whattopair2_heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("whattopair2_description", new TableInfo.Column("whattopair2_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("history_description", new TableInfo.Column("history_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("heading1", new TableInfo.Column("heading1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("description1", new TableInfo.Column("description1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("description2", new TableInfo.Column("description2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("description3", new TableInfo.Column("description3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("heading2", new TableInfo.Column("heading2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("heading3", new TableInfo.Column("heading3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("conclusion", new TableInfo.Column("conclusion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("readtime", new TableInfo.Column("readtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("ingredient", new TableInfo.Column("ingredient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("glass", new TableInfo.Column("glass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("toptips", new TableInfo.Column("toptips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("creativeway", new TableInfo.Column("creativeway", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("whattopair", new TableInfo.Column("whattopair", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("ingredientimage", new TableInfo.Column("ingredientimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("viewcount", new TableInfo.Column("viewcount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("isLikedByYou", new TableInfo.Column("isLikedByYou", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlogs.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlogs = new TableInfo("blogs", _columnsBlogs, _foreignKeysBlogs, _indicesBlogs);
        final TableInfo _existingBlogs = TableInfo.read(db, "blogs");
        if (!_infoBlogs.equals(_existingBlogs)) {
          return new RoomOpenHelper.ValidationResult(false, "blogs(com.app.barsys.models.BlogsModel).\n"
                  + " Expected:\n" + _infoBlogs + "\n"
                  + " Found:\n" + _existingBlogs);
        }
        // receipe expects 33 columns, and all pass true for NOT NULL except recipesIngredients.
        // Changing the storage type of a column such as iceQuantValue means changing this entry
        // and the CREATE statement together.
        final HashMap<String, TableInfo.Column> _columnsReceipe = new HashMap<String, TableInfo.Column>(33);
        _columnsReceipe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("fkPublishedBy", new TableInfo.Column("fkPublishedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("fkVideoMapping", new TableInfo.Column("fkVideoMapping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("fkIngredientGlass", new TableInfo.Column("fkIngredientGlass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("fkIngredientIce", new TableInfo.Column("fkIngredientIce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // iceQuantValue is expected as REAL here; the user_receipe block expects INTEGER for a
        // column of the same name.
        _columnsReceipe.put("iceQuantValue", new TableInfo.Column("iceQuantValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("additionalInstrucutions", new TableInfo.Column("additionalInstrucutions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("hasTags", new TableInfo.Column("hasTags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("mixTechnique", new TableInfo.Column("mixTechnique", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("mixTechniqueStr", new TableInfo.Column("mixTechniqueStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("hasCurrentStatus", new TableInfo.Column("hasCurrentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("statusStartDate", new TableInfo.Column("statusStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("statusEndDate", new TableInfo.Column("statusEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("hasSponsor", new TableInfo.Column("hasSponsor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("hasAuthor", new TableInfo.Column("hasAuthor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("authorProfession", new TableInfo.Column("authorProfession", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("isLikedByYou", new TableInfo.Column("isLikedByYou", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("likecount", new TableInfo.Column("likecount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("makecount", new TableInfo.Column("makecount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("recipesIngredients", new TableInfo.Column("recipesIngredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipe.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipe = new TableInfo("receipe", _columnsReceipe, _foreignKeysReceipe, _indicesReceipe);
        final TableInfo _existingReceipe = TableInfo.read(db, "receipe");
        if (!_infoReceipe.equals(_existingReceipe)) {
          return new RoomOpenHelper.ValidationResult(false, "receipe(com.app.barsys.models.RecipeModel).\n"
                  + " Expected:\n" + _infoReceipe + "\n"
                  + " Found:\n" + _existingReceipe);
        }
        // ingredients_base expects 13 columns. baseQuantValue is REAL NOT NULL, and the five
        // trailing text columns, name through brandIcon, are nullable.
        final HashMap<String, TableInfo.Column> _columnsIngredientsBase = new HashMap<String, TableInfo.Column>(13);
        _columnsIngredientsBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("fkRecipeDisp", new TableInfo.Column("fkRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("fkIngredientBase", new TableInfo.Column("fkIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("fkNewIngredientBase", new TableInfo.Column("fkNewIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("baseQuantValue", new TableInfo.Column("baseQuantValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("fkSearchBrandIngredientBaseSearchMapping", new TableInfo.Column("fkSearchBrandIngredientBaseSearchMapping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBase.put("brandIcon", new TableInfo.Column("brandIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredientsBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredientsBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredientsBase = new TableInfo("ingredients_base", _columnsIngredientsBase, _foreignKeysIngredientsBase, _indicesIngredientsBase);
        final TableInfo _existingIngredientsBase = TableInfo.read(db, "ingredients_base");
        if (!_infoIngredientsBase.equals(_existingIngredientsBase)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredients_base(com.app.barsys.models.CuratedIngredientsBaseModel).\n"
                  + " Expected:\n" + _infoIngredientsBase + "\n"
                  + " Found:\n" + _existingIngredientsBase);
        }
        // ingredients_garnish expects 11 columns. garnishQuantMetric is checked as INTEGER, so a
        // live TEXT column of that name would be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsIngredientsGarnish = new HashMap<String, TableInfo.Column>(11);
        _columnsIngredientsGarnish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("fkRecipeDisp", new TableInfo.Column("fkRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("fkIngredientGarnish", new TableInfo.Column("fkIngredientGarnish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("fkNewIngredientGarnish", new TableInfo.Column("fkNewIngredientGarnish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("garnishQuantValue", new TableInfo.Column("garnishQuantValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER NOT NULL here, while user_ingredients_garnish expects a nullable TEXT column
        // with the same name.
        _columnsIngredientsGarnish.put("garnishQuantMetric", new TableInfo.Column("garnishQuantMetric", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("isRequiredExtra", new TableInfo.Column("isRequiredExtra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsGarnish.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredientsGarnish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredientsGarnish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredientsGarnish = new TableInfo("ingredients_garnish", _columnsIngredientsGarnish, _foreignKeysIngredientsGarnish, _indicesIngredientsGarnish);
        final TableInfo _existingIngredientsGarnish = TableInfo.read(db, "ingredients_garnish");
        if (!_infoIngredientsGarnish.equals(_existingIngredientsGarnish)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredients_garnish(com.app.barsys.models.CuratedIngredientsGarnishModel).\n"
                  + " Expected:\n" + _infoIngredientsGarnish + "\n"
                  + " Found:\n" + _existingIngredientsGarnish);
        }
        // ingredients_mixer expects 18 columns. Six are nullable: mixerQuantMetric, name, created,
        // updated, brand and brandIcon; the rest pass true for NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsIngredientsMixer = new HashMap<String, TableInfo.Column>(18);
        _columnsIngredientsMixer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("fkRecipeDisp", new TableInfo.Column("fkRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("fkIngredientMixer", new TableInfo.Column("fkIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("fkNewIngredientMixer", new TableInfo.Column("fkNewIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("mixerQuantValue", new TableInfo.Column("mixerQuantValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("isRequiredExtra", new TableInfo.Column("isRequiredExtra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("fkSearchBrandIngredientMixerSearchMapping", new TableInfo.Column("fkSearchBrandIngredientMixerSearchMapping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("mixerQuantMetric", new TableInfo.Column("mixerQuantMetric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("fkPublishedBy", new TableInfo.Column("fkPublishedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("fkSponsor", new TableInfo.Column("fkSponsor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("isOptional", new TableInfo.Column("isOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsMixer.put("brandIcon", new TableInfo.Column("brandIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredientsMixer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredientsMixer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredientsMixer = new TableInfo("ingredients_mixer", _columnsIngredientsMixer, _foreignKeysIngredientsMixer, _indicesIngredientsMixer);
        final TableInfo _existingIngredientsMixer = TableInfo.read(db, "ingredients_mixer");
        if (!_infoIngredientsMixer.equals(_existingIngredientsMixer)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredients_mixer(com.app.barsys.models.CuratedMixersBaseModel).\n"
                  + " Expected:\n" + _infoIngredientsMixer + "\n"
                  + " Found:\n" + _existingIngredientsMixer);
        }
        // playlists expects 7 columns. Its AUTOINCREMENT id still appears as a plain INTEGER key
        // at position 1.
        final HashMap<String, TableInfo.Column> _columnsPlaylists = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("playListId", new TableInfo.Column("playListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("playListImage", new TableInfo.Column("playListImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("isLikedByYou", new TableInfo.Column("isLikedByYou", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("isStarterKit", new TableInfo.Column("isStarterKit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylists = new TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
        final TableInfo _existingPlaylists = TableInfo.read(db, "playlists");
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return new RoomOpenHelper.ValidationResult(false, "playlists(com.app.barsys.database.PlayListsTable).\n"
                  + " Expected:\n" + _infoPlaylists + "\n"
                  + " Found:\n" + _existingPlaylists);
        }
        // playlistrecipes expects 3 columns, all NOT NULL integers, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsPlaylistrecipes = new HashMap<String, TableInfo.Column>(3);
        _columnsPlaylistrecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistrecipes.put("fkPlayList", new TableInfo.Column("fkPlayList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistrecipes.put("fkRecipeDisp", new TableInfo.Column("fkRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistrecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistrecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistrecipes = new TableInfo("playlistrecipes", _columnsPlaylistrecipes, _foreignKeysPlaylistrecipes, _indicesPlaylistrecipes);
        final TableInfo _existingPlaylistrecipes = TableInfo.read(db, "playlistrecipes");
        if (!_infoPlaylistrecipes.equals(_existingPlaylistrecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "playlistrecipes(com.app.barsys.models.PlayListCategoryModel).\n"
                  + " Expected:\n" + _infoPlaylistrecipes + "\n"
                  + " Found:\n" + _existingPlaylistrecipes);
        }
        // mixologists expects 12 columns. hasHardware and usertype are the only NOT NULL integers
        // besides id.
        final HashMap<String, TableInfo.Column> _columnsMixologists = new HashMap<String, TableInfo.Column>(12);
        _columnsMixologists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("aboutMe", new TableInfo.Column("aboutMe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("userCoverImage", new TableInfo.Column("userCoverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("userDisplayImage", new TableInfo.Column("userDisplayImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("facebook_profile_url", new TableInfo.Column("facebook_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("twitter_profile_url", new TableInfo.Column("twitter_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("instagram_profile_url", new TableInfo.Column("instagram_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("hasHardware", new TableInfo.Column("hasHardware", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixologists.put("usertype", new TableInfo.Column("usertype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMixologists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMixologists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMixologists = new TableInfo("mixologists", _columnsMixologists, _foreignKeysMixologists, _indicesMixologists);
        final TableInfo _existingMixologists = TableInfo.read(db, "mixologists");
        if (!_infoMixologists.equals(_existingMixologists)) {
          return new RoomOpenHelper.ValidationResult(false, "mixologists(com.app.barsys.models.MixologistModel).\n"
                  + " Expected:\n" + _infoMixologists + "\n"
                  + " Found:\n" + _existingMixologists);
        }
        // ingredients_brand expects 15 columns, four of them NOT NULL besides id.
        final HashMap<String, TableInfo.Column> _columnsIngredientsBrand = new HashMap<String, TableInfo.Column>(15);
        _columnsIngredientsBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("isParentCompany", new TableInfo.Column("isParentCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentCompanyName is checked as INTEGER NOT NULL, matching its CREATE declaration; the
        // type must change in both places together.
        _columnsIngredientsBrand.put("parentCompanyName", new TableInfo.Column("parentCompanyName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("brandIcon", new TableInfo.Column("brandIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("brandCoverImage", new TableInfo.Column("brandCoverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("brandPageImage", new TableInfo.Column("brandPageImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("brandInfo", new TableInfo.Column("brandInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("facebook_profile_url", new TableInfo.Column("facebook_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("twitter_profile_url", new TableInfo.Column("twitter_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientsBrand.put("instagram_profile_url", new TableInfo.Column("instagram_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredientsBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredientsBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredientsBrand = new TableInfo("ingredients_brand", _columnsIngredientsBrand, _foreignKeysIngredientsBrand, _indicesIngredientsBrand);
        final TableInfo _existingIngredientsBrand = TableInfo.read(db, "ingredients_brand");
        if (!_infoIngredientsBrand.equals(_existingIngredientsBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredients_brand(com.app.barsys.models.IngredientsBrand).\n"
                  + " Expected:\n" + _infoIngredientsBrand + "\n"
                  + " Found:\n" + _existingIngredientsBrand);
        }
        // garnish expects 10 columns. quantity and is_zero_proof are nullable TEXT entries.
        final HashMap<String, TableInfo.Column> _columnsGarnish = new HashMap<String, TableInfo.Column>(10);
        _columnsGarnish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("garnishSponsor", new TableInfo.Column("garnishSponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("garnishSponsorImage", new TableInfo.Column("garnishSponsorImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarnish.put("is_zero_proof", new TableInfo.Column("is_zero_proof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarnish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarnish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarnish = new TableInfo("garnish", _columnsGarnish, _foreignKeysGarnish, _indicesGarnish);
        final TableInfo _existingGarnish = TableInfo.read(db, "garnish");
        if (!_infoGarnish.equals(_existingGarnish)) {
          return new RoomOpenHelper.ValidationResult(false, "garnish(com.app.barsys.database.GarnishTable).\n"
                  + " Expected:\n" + _infoGarnish + "\n"
                  + " Found:\n" + _existingGarnish);
        }
        // search_mapping expects 16 columns. type, the seven fk columns and both admin ids pass
        // true for NOT NULL, which is ten entries besides the key.
        final HashMap<String, TableInfo.Column> _columnsSearchMapping = new HashMap<String, TableInfo.Column>(16);
        _columnsSearchMapping.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("fkIngredientBase", new TableInfo.Column("fkIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("fkIngredientMixer", new TableInfo.Column("fkIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("fkbrand", new TableInfo.Column("fkbrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("fkIngredientGarnish", new TableInfo.Column("fkIngredientGarnish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("fkRecipeDisp", new TableInfo.Column("fkRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("fkPlayList", new TableInfo.Column("fkPlayList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("fkPlayListCategory", new TableInfo.Column("fkPlayListCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMapping.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchMapping = new TableInfo("search_mapping", _columnsSearchMapping, _foreignKeysSearchMapping, _indicesSearchMapping);
        final TableInfo _existingSearchMapping = TableInfo.read(db, "search_mapping");
        if (!_infoSearchMapping.equals(_existingSearchMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "search_mapping(com.app.barsys.database.SearchMappingModel).\n"
                  + " Expected:\n" + _infoSearchMapping + "\n"
                  + " Found:\n" + _existingSearchMapping);
        }
        // mixers expects 10 columns. parent_ingredient_id is NOT NULL, and fkBaseSponsor is
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMixers = new HashMap<String, TableInfo.Column>(10);
        _columnsMixers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("fkBaseSponsor", new TableInfo.Column("fkBaseSponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("baseSponsorImage", new TableInfo.Column("baseSponsorImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("parent_ingredient_id", new TableInfo.Column("parent_ingredient_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixers.put("is_zero_proof", new TableInfo.Column("is_zero_proof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMixers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMixers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMixers = new TableInfo("mixers", _columnsMixers, _foreignKeysMixers, _indicesMixers);
        final TableInfo _existingMixers = TableInfo.read(db, "mixers");
        if (!_infoMixers.equals(_existingMixers)) {
          return new RoomOpenHelper.ValidationResult(false, "mixers(com.app.barsys.database.MixersTable).\n"
                  + " Expected:\n" + _infoMixers + "\n"
                  + " Found:\n" + _existingMixers);
        }
        // ingredients expects 13 columns. brand is checked as INTEGER NOT NULL here, whereas
        // ingredients_base and ingredients_mixer each have a nullable TEXT column of the same
        // name.
        final HashMap<String, TableInfo.Column> _columnsIngredients = new HashMap<String, TableInfo.Column>(13);
        _columnsIngredients.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("baseSponsor", new TableInfo.Column("baseSponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("baseSponsorImage", new TableInfo.Column("baseSponsorImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("ingredient_quantity", new TableInfo.Column("ingredient_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("upc_number", new TableInfo.Column("upc_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("brand", new TableInfo.Column("brand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("parent_ingredient_id", new TableInfo.Column("parent_ingredient_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredients.put("is_zero_proof", new TableInfo.Column("is_zero_proof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredients = new TableInfo("ingredients", _columnsIngredients, _foreignKeysIngredients, _indicesIngredients);
        final TableInfo _existingIngredients = TableInfo.read(db, "ingredients");
        if (!_infoIngredients.equals(_existingIngredients)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredients(com.app.barsys.database.IngredientsTable).\n"
                  + " Expected:\n" + _infoIngredients + "\n"
                  + " Found:\n" + _existingIngredients);
        }
        // ice expects 7 columns; only id and the two admin ids are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsIce = new HashMap<String, TableInfo.Column>(7);
        _columnsIce.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIce.put("iceName", new TableInfo.Column("iceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIce.put("iceImage", new TableInfo.Column("iceImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIce.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIce.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIce.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIce.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIce = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIce = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIce = new TableInfo("ice", _columnsIce, _foreignKeysIce, _indicesIce);
        final TableInfo _existingIce = TableInfo.read(db, "ice");
        if (!_infoIce.equals(_existingIce)) {
          return new RoomOpenHelper.ValidationResult(false, "ice(com.app.barsys.database.IceModel).\n"
                  + " Expected:\n" + _infoIce + "\n"
                  + " Found:\n" + _existingIce);
        }
        // glass expects 9 columns, with glassType as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGlass = new HashMap<String, TableInfo.Column>(9);
        _columnsGlass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("glassSponsor", new TableInfo.Column("glassSponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("glassSponsorImage", new TableInfo.Column("glassSponsorImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("glassType", new TableInfo.Column("glassType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlass.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlass = new TableInfo("glass", _columnsGlass, _foreignKeysGlass, _indicesGlass);
        final TableInfo _existingGlass = TableInfo.read(db, "glass");
        if (!_infoGlass.equals(_existingGlass)) {
          return new RoomOpenHelper.ValidationResult(false, "glass(com.app.barsys.database.GlassModel).\n"
                  + " Expected:\n" + _infoGlass + "\n"
                  + " Found:\n" + _existingGlass);
        }
        // inter_curated_mixer_mapping expects 3 columns, all INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsInterCuratedMixerMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsInterCuratedMixerMapping.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterCuratedMixerMapping.put("fkIngredientMixer", new TableInfo.Column("fkIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterCuratedMixerMapping.put("isChildOfMixer", new TableInfo.Column("isChildOfMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterCuratedMixerMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterCuratedMixerMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterCuratedMixerMapping = new TableInfo("inter_curated_mixer_mapping", _columnsInterCuratedMixerMapping, _foreignKeysInterCuratedMixerMapping, _indicesInterCuratedMixerMapping);
        final TableInfo _existingInterCuratedMixerMapping = TableInfo.read(db, "inter_curated_mixer_mapping");
        if (!_infoInterCuratedMixerMapping.equals(_existingInterCuratedMixerMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "inter_curated_mixer_mapping(com.app.barsys.database.InterCuratedMixerMapping).\n"
                  + " Expected:\n" + _infoInterCuratedMixerMapping + "\n"
                  + " Found:\n" + _existingInterCuratedMixerMapping);
        }
        // inter_curated_base_mapping expects the same three-column shape as the mixer mapping,
        // using the base column names.
        final HashMap<String, TableInfo.Column> _columnsInterCuratedBaseMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsInterCuratedBaseMapping.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterCuratedBaseMapping.put("fkIngredientBase", new TableInfo.Column("fkIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterCuratedBaseMapping.put("isChildOfBase", new TableInfo.Column("isChildOfBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterCuratedBaseMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterCuratedBaseMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterCuratedBaseMapping = new TableInfo("inter_curated_base_mapping", _columnsInterCuratedBaseMapping, _foreignKeysInterCuratedBaseMapping, _indicesInterCuratedBaseMapping);
        final TableInfo _existingInterCuratedBaseMapping = TableInfo.read(db, "inter_curated_base_mapping");
        if (!_infoInterCuratedBaseMapping.equals(_existingInterCuratedBaseMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "inter_curated_base_mapping(com.app.barsys.database.InterCuratedBaseMapping).\n"
                  + " Expected:\n" + _infoInterCuratedBaseMapping + "\n"
                  + " Found:\n" + _existingInterCuratedBaseMapping);
        }
        // user_inventory_mixer expects 11 columns. The two quantity columns are INTEGER NOT NULL,
        // and image and bar_name are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsUserInventoryMixer = new HashMap<String, TableInfo.Column>(11);
        _columnsUserInventoryMixer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("fkNewIngredientMixer", new TableInfo.Column("fkNewIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("fkbrand", new TableInfo.Column("fkbrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("fkNewBrand", new TableInfo.Column("fkNewBrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("fkIngredientMixer", new TableInfo.Column("fkIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("bar_name", new TableInfo.Column("bar_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("originalQuanity", new TableInfo.Column("originalQuanity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryMixer.put("remaingQuantity", new TableInfo.Column("remaingQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInventoryMixer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInventoryMixer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInventoryMixer = new TableInfo("user_inventory_mixer", _columnsUserInventoryMixer, _foreignKeysUserInventoryMixer, _indicesUserInventoryMixer);
        final TableInfo _existingUserInventoryMixer = TableInfo.read(db, "user_inventory_mixer");
        if (!_infoUserInventoryMixer.equals(_existingUserInventoryMixer)) {
          return new RoomOpenHelper.ValidationResult(false, "user_inventory_mixer(com.app.barsys.database.UserInventoryMixerModel).\n"
                  + " Expected:\n" + _infoUserInventoryMixer + "\n"
                  + " Found:\n" + _existingUserInventoryMixer);
        }
        // user_inventory_base expects 11 columns, the same shape as user_inventory_mixer apart
        // from the base reference names.
        final HashMap<String, TableInfo.Column> _columnsUserInventoryBase = new HashMap<String, TableInfo.Column>(11);
        _columnsUserInventoryBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("fkNewIngredientBase", new TableInfo.Column("fkNewIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("fkbrand", new TableInfo.Column("fkbrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("fkNewBrand", new TableInfo.Column("fkNewBrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("fkIngredientBase", new TableInfo.Column("fkIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("bar_name", new TableInfo.Column("bar_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("originalQuanity", new TableInfo.Column("originalQuanity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInventoryBase.put("remaingQuantity", new TableInfo.Column("remaingQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInventoryBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInventoryBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInventoryBase = new TableInfo("user_inventory_base", _columnsUserInventoryBase, _foreignKeysUserInventoryBase, _indicesUserInventoryBase);
        final TableInfo _existingUserInventoryBase = TableInfo.read(db, "user_inventory_base");
        if (!_infoUserInventoryBase.equals(_existingUserInventoryBase)) {
          return new RoomOpenHelper.ValidationResult(false, "user_inventory_base(com.app.barsys.database.UserInventoryBaseModel).\n"
                  + " Expected:\n" + _infoUserInventoryBase + "\n"
                  + " Found:\n" + _existingUserInventoryBase);
        }
        // user_bases expects 10 columns. Its key is pId, not id, so only pId has position 1.
        final HashMap<String, TableInfo.Column> _columnsUserBases = new HashMap<String, TableInfo.Column>(10);
        // pId is the only entry here with key position 1; the id entry below passes 0 and is an
        // ordinary NOT NULL column.
        _columnsUserBases.put("pId", new TableInfo.Column("pId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("fkBrand", new TableInfo.Column("fkBrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("fkNewBrand", new TableInfo.Column("fkNewBrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("fkIngredientBase", new TableInfo.Column("fkIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBases.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBases = new TableInfo("user_bases", _columnsUserBases, _foreignKeysUserBases, _indicesUserBases);
        final TableInfo _existingUserBases = TableInfo.read(db, "user_bases");
        if (!_infoUserBases.equals(_existingUserBases)) {
          return new RoomOpenHelper.ValidationResult(false, "user_bases(com.app.barsys.database.UserBaseModel).\n"
                  + " Expected:\n" + _infoUserBases + "\n"
                  + " Found:\n" + _existingUserBases);
        }
        // user_receipe expects 22 columns. It is validated independently of receipe, so changing a
        // shared-looking column in one table leaves the other untouched.
        final HashMap<String, TableInfo.Column> _columnsUserReceipe = new HashMap<String, TableInfo.Column>(22);
        _columnsUserReceipe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("fkIngrediendGlass", new TableInfo.Column("fkIngrediendGlass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("fkIngredientIce", new TableInfo.Column("fkIngredientIce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // iceQuantValue is expected as INTEGER here, unlike the REAL column of the same name in
        // receipe.
        _columnsUserReceipe.put("iceQuantValue", new TableInfo.Column("iceQuantValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("additionalInstrucutions", new TableInfo.Column("additionalInstrucutions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("hasTags", new TableInfo.Column("hasTags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("hasNewTechnique", new TableInfo.Column("hasNewTechnique", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("mixTechnique", new TableInfo.Column("mixTechnique", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("fkNewTechnique", new TableInfo.Column("fkNewTechnique", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("byMixologist", new TableInfo.Column("byMixologist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("likedByYou", new TableInfo.Column("likedByYou", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("is_zero_proof", new TableInfo.Column("is_zero_proof", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("is_barsys_360_recipe", new TableInfo.Column("is_barsys_360_recipe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReceipe.put("recipesIngredients", new TableInfo.Column("recipesIngredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserReceipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserReceipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserReceipe = new TableInfo("user_receipe", _columnsUserReceipe, _foreignKeysUserReceipe, _indicesUserReceipe);
        final TableInfo _existingUserReceipe = TableInfo.read(db, "user_receipe");
        if (!_infoUserReceipe.equals(_existingUserReceipe)) {
          return new RoomOpenHelper.ValidationResult(false, "user_receipe(com.app.barsys.models.UserRecipeModel).\n"
                  + " Expected:\n" + _infoUserReceipe + "\n"
                  + " Found:\n" + _existingUserReceipe);
        }
        // user_ingredients_base expects 10 columns. fkCustomRecipeDisp, the two ingredient
        // references and fkUserId are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserIngredientsBase = new HashMap<String, TableInfo.Column>(10);
        _columnsUserIngredientsBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("inputUserName", new TableInfo.Column("inputUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("fkCustomRecipeDisp", new TableInfo.Column("fkCustomRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("fkIngredientBase", new TableInfo.Column("fkIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("fkNewIngredientBase", new TableInfo.Column("fkNewIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // baseQuantValue is nullable TEXT here, not REAL NOT NULL as in ingredients_base.
        _columnsUserIngredientsBase.put("baseQuantValue", new TableInfo.Column("baseQuantValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsBase.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserIngredientsBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserIngredientsBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserIngredientsBase = new TableInfo("user_ingredients_base", _columnsUserIngredientsBase, _foreignKeysUserIngredientsBase, _indicesUserIngredientsBase);
        final TableInfo _existingUserIngredientsBase = TableInfo.read(db, "user_ingredients_base");
        if (!_infoUserIngredientsBase.equals(_existingUserIngredientsBase)) {
          return new RoomOpenHelper.ValidationResult(false, "user_ingredients_base(com.app.barsys.models.UserCuratedIngredientsBaseModel).\n"
                  + " Expected:\n" + _infoUserIngredientsBase + "\n"
                  + " Found:\n" + _existingUserIngredientsBase);
        }
        // user_ingredients_garnish expects 10 columns. isRequiredExtra is INTEGER NOT NULL, and
        // both garnish quantity fields are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserIngredientsGarnish = new HashMap<String, TableInfo.Column>(10);
        _columnsUserIngredientsGarnish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("fkCustomRecipeDisp", new TableInfo.Column("fkCustomRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("fkIngredientGarnish", new TableInfo.Column("fkIngredientGarnish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("fkNewIngredientGarnish", new TableInfo.Column("fkNewIngredientGarnish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("garnishQuantValue", new TableInfo.Column("garnishQuantValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("garnishQuantMetric", new TableInfo.Column("garnishQuantMetric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserIngredientsGarnish.put("isRequiredExtra", new TableInfo.Column("isRequiredExtra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserIngredientsGarnish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserIngredientsGarnish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserIngredientsGarnish = new TableInfo("user_ingredients_garnish", _columnsUserIngredientsGarnish, _foreignKeysUserIngredientsGarnish, _indicesUserIngredientsGarnish);
        final TableInfo _existingUserIngredientsGarnish = TableInfo.read(db, "user_ingredients_garnish");
        if (!_infoUserIngredientsGarnish.equals(_existingUserIngredientsGarnish)) {
          return new RoomOpenHelper.ValidationResult(false, "user_ingredients_garnish(com.app.barsys.models.UserCuratedIngredientsGarnishModel).\n"
                  + " Expected:\n" + _infoUserIngredientsGarnish + "\n"
                  + " Found:\n" + _existingUserIngredientsGarnish);
        }
        // user_mixers_base expects 11 columns. mixerQuantValue is REAL NOT NULL, the same type as
        // in ingredients_mixer.
        final HashMap<String, TableInfo.Column> _columnsUserMixersBase = new HashMap<String, TableInfo.Column>(11);
        _columnsUserMixersBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("inputUserName", new TableInfo.Column("inputUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("fkCustomRecipeDisp", new TableInfo.Column("fkCustomRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("fkIngredientMixer", new TableInfo.Column("fkIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("fkNewIngredientMixer", new TableInfo.Column("fkNewIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("mixerQuantValue", new TableInfo.Column("mixerQuantValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("mixerQuantMetric", new TableInfo.Column("mixerQuantMetric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixersBase.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMixersBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMixersBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMixersBase = new TableInfo("user_mixers_base", _columnsUserMixersBase, _foreignKeysUserMixersBase, _indicesUserMixersBase);
        final TableInfo _existingUserMixersBase = TableInfo.read(db, "user_mixers_base");
        if (!_infoUserMixersBase.equals(_existingUserMixersBase)) {
          return new RoomOpenHelper.ValidationResult(false, "user_mixers_base(com.app.barsys.models.UserCuratedMixersBaseModel).\n"
                  + " Expected:\n" + _infoUserMixersBase + "\n"
                  + " Found:\n" + _existingUserMixersBase);
        }
        // user_playlist_recipes expects 7 columns, all INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserPlaylistRecipes = new HashMap<String, TableInfo.Column>(7);
        _columnsUserPlaylistRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylistRecipes.put("fkPlayList", new TableInfo.Column("fkPlayList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylistRecipes.put("fkRecipeDisp", new TableInfo.Column("fkRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylistRecipes.put("fkCustomRecipeDisp", new TableInfo.Column("fkCustomRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylistRecipes.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylistRecipes.put("lastModifiedByAdminId", new TableInfo.Column("lastModifiedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylistRecipes.put("addedByAdminId", new TableInfo.Column("addedByAdminId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPlaylistRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPlaylistRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPlaylistRecipes = new TableInfo("user_playlist_recipes", _columnsUserPlaylistRecipes, _foreignKeysUserPlaylistRecipes, _indicesUserPlaylistRecipes);
        final TableInfo _existingUserPlaylistRecipes = TableInfo.read(db, "user_playlist_recipes");
        if (!_infoUserPlaylistRecipes.equals(_existingUserPlaylistRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "user_playlist_recipes(com.app.barsys.database.UserPlayListRecipes).\n"
                  + " Expected:\n" + _infoUserPlaylistRecipes + "\n"
                  + " Found:\n" + _existingUserPlaylistRecipes);
        }
        // user_playlists expects 6 columns. name, playListImage and description are nullable.
        final HashMap<String, TableInfo.Column> _columnsUserPlaylists = new HashMap<String, TableInfo.Column>(6);
        _columnsUserPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylists.put("playListId", new TableInfo.Column("playListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylists.put("playListImage", new TableInfo.Column("playListImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylists.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylists.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPlaylists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPlaylists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPlaylists = new TableInfo("user_playlists", _columnsUserPlaylists, _foreignKeysUserPlaylists, _indicesUserPlaylists);
        final TableInfo _existingUserPlaylists = TableInfo.read(db, "user_playlists");
        if (!_infoUserPlaylists.equals(_existingUserPlaylists)) {
          return new RoomOpenHelper.ValidationResult(false, "user_playlists(com.app.barsys.database.UserPlayListsTable).\n"
                  + " Expected:\n" + _infoUserPlaylists + "\n"
                  + " Found:\n" + _existingUserPlaylists);
        }
        // user_fav_receipe expects 6 columns, all INTEGER NOT NULL, with the AUTOINCREMENT id
        // checked as an ordinary key.
        final HashMap<String, TableInfo.Column> _columnsUserFavReceipe = new HashMap<String, TableInfo.Column>(6);
        _columnsUserFavReceipe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavReceipe.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavReceipe.put("fkCuratedRecipeDisp", new TableInfo.Column("fkCuratedRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavReceipe.put("fkCustomRecipeDisp", new TableInfo.Column("fkCustomRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavReceipe.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavReceipe.put("ismixologist", new TableInfo.Column("ismixologist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFavReceipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFavReceipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFavReceipe = new TableInfo("user_fav_receipe", _columnsUserFavReceipe, _foreignKeysUserFavReceipe, _indicesUserFavReceipe);
        final TableInfo _existingUserFavReceipe = TableInfo.read(db, "user_fav_receipe");
        if (!_infoUserFavReceipe.equals(_existingUserFavReceipe)) {
          return new RoomOpenHelper.ValidationResult(false, "user_fav_receipe(com.app.barsys.database.UserFavoritesModel).\n"
                  + " Expected:\n" + _infoUserFavReceipe + "\n"
                  + " Found:\n" + _existingUserFavReceipe);
        }
        // stations expects 11 columns. perishable is a nullable INTEGER and quentity is REAL NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsStations = new HashMap<String, TableInfo.Column>(11);
        _columnsStations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("station_name", new TableInfo.Column("station_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("ingredient", new TableInfo.Column("ingredient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("quentity", new TableInfo.Column("quentity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("perishable", new TableInfo.Column("perishable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("updateQtydate", new TableInfo.Column("updateQtydate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStations = new TableInfo("stations", _columnsStations, _foreignKeysStations, _indicesStations);
        final TableInfo _existingStations = TableInfo.read(db, "stations");
        if (!_infoStations.equals(_existingStations)) {
          return new RoomOpenHelper.ValidationResult(false, "stations(com.app.barsys.models.StationModel).\n"
                  + " Expected:\n" + _infoStations + "\n"
                  + " Found:\n" + _existingStations);
        }
        // ingredientCountModel expects 6 columns, all INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsIngredientCountModel = new HashMap<String, TableInfo.Column>(6);
        _columnsIngredientCountModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientCountModel.put("fkIngredientBase", new TableInfo.Column("fkIngredientBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientCountModel.put("fkIngredientMixer", new TableInfo.Column("fkIngredientMixer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientCountModel.put("fkIngredientGarnish", new TableInfo.Column("fkIngredientGarnish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientCountModel.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientCountModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredientCountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredientCountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredientCountModel = new TableInfo("ingredientCountModel", _columnsIngredientCountModel, _foreignKeysIngredientCountModel, _indicesIngredientCountModel);
        final TableInfo _existingIngredientCountModel = TableInfo.read(db, "ingredientCountModel");
        if (!_infoIngredientCountModel.equals(_existingIngredientCountModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredientCountModel(com.app.barsys.models.IngredientCountModel).\n"
                  + " Expected:\n" + _infoIngredientCountModel + "\n"
                  + " Found:\n" + _existingIngredientCountModel);
        }
        // recipeCountModel expects 5 columns. fkCustomRecipeDisp is listed last, as in the CREATE
        // statement, though its place in the map does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsRecipeCountModel = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipeCountModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeCountModel.put("fkRecipeDisp", new TableInfo.Column("fkRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeCountModel.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeCountModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeCountModel.put("fkCustomRecipeDisp", new TableInfo.Column("fkCustomRecipeDisp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeCountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeCountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeCountModel = new TableInfo("recipeCountModel", _columnsRecipeCountModel, _foreignKeysRecipeCountModel, _indicesRecipeCountModel);
        final TableInfo _existingRecipeCountModel = TableInfo.read(db, "recipeCountModel");
        if (!_infoRecipeCountModel.equals(_existingRecipeCountModel)) {
          return new RoomOpenHelper.ValidationResult(false, "recipeCountModel(com.app.barsys.models.RecipeCountModel).\n"
                  + " Expected:\n" + _infoRecipeCountModel + "\n"
                  + " Found:\n" + _existingRecipeCountModel);
        }
        // postCountModel expects 5 columns; post_type is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsPostCountModel = new HashMap<String, TableInfo.Column>(5);
        _columnsPostCountModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostCountModel.put("fkUserId", new TableInfo.Column("fkUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostCountModel.put("fk_post_id", new TableInfo.Column("fk_post_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostCountModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostCountModel.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostCountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostCountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostCountModel = new TableInfo("postCountModel", _columnsPostCountModel, _foreignKeysPostCountModel, _indicesPostCountModel);
        final TableInfo _existingPostCountModel = TableInfo.read(db, "postCountModel");
        if (!_infoPostCountModel.equals(_existingPostCountModel)) {
          return new RoomOpenHelper.ValidationResult(false, "postCountModel(com.app.barsys.models.PostCountModel).\n"
                  + " Expected:\n" + _infoPostCountModel + "\n"
                  + " Found:\n" + _existingPostCountModel);
        }
        // bars expects 7 columns; recipe_count is the only NOT NULL column besides id.
        final HashMap<String, TableInfo.Column> _columnsBars = new HashMap<String, TableInfo.Column>(7);
        _columnsBars.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBars.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBars.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBars.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBars.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBars.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBars.put("recipe_count", new TableInfo.Column("recipe_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBars = new TableInfo("bars", _columnsBars, _foreignKeysBars, _indicesBars);
        final TableInfo _existingBars = TableInfo.read(db, "bars");
        if (!_infoBars.equals(_existingBars)) {
          return new RoomOpenHelper.ValidationResult(false, "bars(com.app.barsys.models.BarsModel).\n"
                  + " Expected:\n" + _infoBars + "\n"
                  + " Found:\n" + _existingBars);
        }
        // frequently_used_ingredients expects 4 columns. Its key is name, making it the only table
        // here whose key is not an integer.
        final HashMap<String, TableInfo.Column> _columnsFrequentlyUsedIngredients = new HashMap<String, TableInfo.Column>(4);
        // A TEXT key at position 1 and NOT NULL; changing the key to an integer column would need
        // this entry, the CREATE statement and the model to change together.
        _columnsFrequentlyUsedIngredients.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyUsedIngredients.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyUsedIngredients.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyUsedIngredients.put("dateAfterTwoMonths", new TableInfo.Column("dateAfterTwoMonths", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequentlyUsedIngredients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequentlyUsedIngredients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequentlyUsedIngredients = new TableInfo("frequently_used_ingredients", _columnsFrequentlyUsedIngredients, _foreignKeysFrequentlyUsedIngredients, _indicesFrequentlyUsedIngredients);
        final TableInfo _existingFrequentlyUsedIngredients = TableInfo.read(db, "frequently_used_ingredients");
        if (!_infoFrequentlyUsedIngredients.equals(_existingFrequentlyUsedIngredients)) {
          return new RoomOpenHelper.ValidationResult(false, "frequently_used_ingredients(com.app.barsys.database.FrequentlyUsedIngredientsModel).\n"
                  + " Expected:\n" + _infoFrequentlyUsedIngredients + "\n"
                  + " Found:\n" + _existingFrequentlyUsedIngredients);
        }
        // Reached only when all 35 comparisons matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb436f61ca4ffb214c133bc34f767301", "d9bb094ed08c5f854eebcdb94a7b7d44");
    // The configuration carries the database name from the Room builder and the RoomOpenHelper
    // callback, so the helper the factory creates calls back into the delegate above on create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // This helper is what super.getOpenHelper() returns later, for example in clearAllTables.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that observers rely on to learn of table changes. Only tables named here
  // can be observed, and the list matches the 35 tables created above.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped, consistent with there being no FTS tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so there is no mapping from views to their underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly, because observers are matched to tables
    // by these strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bu_parent_ingredients","explore_video","blogs","receipe","ingredients_base","ingredients_garnish","ingredients_mixer","playlists","playlistrecipes","mixologists","ingredients_brand","garnish","search_mapping","mixers","ingredients","ice","glass","inter_curated_mixer_mapping","inter_curated_base_mapping","user_inventory_mixer","user_inventory_base","user_bases","user_receipe","user_ingredients_base","user_ingredients_garnish","user_mixers_base","user_playlist_recipes","user_playlists","user_fav_receipe","stations","ingredientCountModel","recipeCountModel","postCountModel","bars","frequently_used_ingredients");
  }

  // Deletes every row from the 35 app tables in one transaction, then checkpoints the write-ahead
  // log and compacts the file. room_master_table is not touched, so the stored hash survives and
  // the next open still matches. DELETE does not reset AUTOINCREMENT counters in sqlite_sequence:
  // a playlists table whose last id was 7 assigns 8 to its next row after clearing.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries; the
    // deletes, checkpoint and VACUUM below all run on the calling thread.
    super.assertNotMainThread();
    // Gets the writable connection; if the database has not been opened yet, this is where
    // creation or migration would run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally ensures the transaction is ended and maintenance is attempted even when a
    // delete throws.
    try {
      // Going through the RoomDatabase transaction methods rather than _db directly lets Room's
      // invalidation tracking sync before the deletes and learn of the changes when the
      // transaction ends.
      super.beginTransaction();
      // No table declares foreign keys, so the delete order cannot cause constraint failures; each
      // statement empties one table.
      _db.execSQL("DELETE FROM `bu_parent_ingredients`");
      _db.execSQL("DELETE FROM `explore_video`");
      _db.execSQL("DELETE FROM `blogs`");
      _db.execSQL("DELETE FROM `receipe`");
      _db.execSQL("DELETE FROM `ingredients_base`");
      _db.execSQL("DELETE FROM `ingredients_garnish`");
      _db.execSQL("DELETE FROM `ingredients_mixer`");
      _db.execSQL("DELETE FROM `playlists`");
      _db.execSQL("DELETE FROM `playlistrecipes`");
      _db.execSQL("DELETE FROM `mixologists`");
      _db.execSQL("DELETE FROM `ingredients_brand`");
      _db.execSQL("DELETE FROM `garnish`");
      _db.execSQL("DELETE FROM `search_mapping`");
      _db.execSQL("DELETE FROM `mixers`");
      _db.execSQL("DELETE FROM `ingredients`");
      _db.execSQL("DELETE FROM `ice`");
      _db.execSQL("DELETE FROM `glass`");
      _db.execSQL("DELETE FROM `inter_curated_mixer_mapping`");
      _db.execSQL("DELETE FROM `inter_curated_base_mapping`");
      _db.execSQL("DELETE FROM `user_inventory_mixer`");
      _db.execSQL("DELETE FROM `user_inventory_base`");
      _db.execSQL("DELETE FROM `user_bases`");
      _db.execSQL("DELETE FROM `user_receipe`");
      _db.execSQL("DELETE FROM `user_ingredients_base`");
      _db.execSQL("DELETE FROM `user_ingredients_garnish`");
      _db.execSQL("DELETE FROM `user_mixers_base`");
      _db.execSQL("DELETE FROM `user_playlist_recipes`");
      _db.execSQL("DELETE FROM `user_playlists`");
      _db.execSQL("DELETE FROM `user_fav_receipe`");
      _db.execSQL("DELETE FROM `stations`");
      _db.execSQL("DELETE FROM `ingredientCountModel`");
      _db.execSQL("DELETE FROM `recipeCountModel`");
      _db.execSQL("DELETE FROM `postCountModel`");
      _db.execSQL("DELETE FROM `bars`");
      _db.execSQL("DELETE FROM `frequently_used_ingredients`");
      // The transaction is marked successful only after all 35 deletes succeed. If any statement
      // throws, endTransaction rolls back and no table is cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so a failed clear still ends the transaction
      // and still reaches the checkpoint and VACUUM.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this connection is still
      // inside an outer transaction, for example when clearAllTables is called within another one.
      // The deletes then take effect only when that outer transaction commits.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so space freed by the deletes is released instead of being
        // kept as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO needs, so the converters supplied through the
  // builder can be matched to the DAOs that use them. Each list comes from a static method on the
  // DAO implementation.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface rather than implementation class, with one entry per DAO accessor in
    // this class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO gets an entry, even one that needs no converters; its list is whatever its
    // getRequiredConverters returns.
    _typeConvertersMap.put(ExploreVideosDao.class, ExploreVideosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlogsDao.class, BlogsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarsDao.class, BarsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeDao.class, RecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CuratedIngredientsBaseDao.class, CuratedIngredientsBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CuratedIngredientsGarnishDao.class, CuratedIngredientsGarnishDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CuratedIngredientsMixerDao.class, CuratedIngredientsMixerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GarnishDao.class, GarnishDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchMappingDao.class, SearchMappingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListRecipeDao.class, PlayListRecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MixologistsDao.class, MixologistsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IngredientsBrandDao.class, IngredientsBrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IngredientsDao.class, IngredientsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IceDao.class, IceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeCountDao.class, RecipeCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IngredientCountDao.class, IngredientCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostCountDao.class, PostCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlassDao.class, GlassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MixersDao.class, MixersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterCuratedMixerDao.class, InterCuratedMixerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterCuratedBaseDao.class, InterCuratedBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInventoryBaseDao.class, UserInventoryBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInventoryMixerDao.class, UserInventoryMixerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBaseDao.class, UserBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StationDao.class, StationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCuratedMixerBaseDao.class, UserCuratedMixerBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRecipeDao.class, UserRecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCuratedIngredientsBaseDao.class, UserCuratedIngredientsBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCuratedIngredientsGarnishDao.class, UserCuratedIngredientsGarnishDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPlaylistRecipeDao.class, UserPlaylistRecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPlaylistDao.class, UserPlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavRecipeDao.class, FavRecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuParentIngredientDao.class, BuParentIngredientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrequentlyUsedIngredientsDao.class, FrequentlyUsedIngredientsDao_Impl.getRequiredConverters());
    // The map holds 35 entries, one per DAO field, so a DAO added to the class needs an entry here
    // as well.
    return _typeConvertersMap;
  }

  // Returns an empty set, so the builder need not supply any AutoMigrationSpec classes.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set on each call, since none of the tables depends on a migration spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no automatic migrations. Any upgrade to version 12 must come from Migration objects
  // in the builder configuration or from the destructive fallback through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The specs map argument is never read, because the returned list is always empty.
    return new ArrayList<Migration>();
  }

  // Returns one ExploreVideosDao_Impl per database instance. The first read of the volatile field
  // takes no lock. Only while the field is null does a caller enter synchronized(this), re-check
  // it and build the implementation, so two threads racing on the first call still share one
  // object. Every accessor below follows this pattern with its own field.
  @Override
  public ExploreVideosDao exploreVideosDao() {
    // Fast path: no code in this class sets the field back to null, so a non-null read can be
    // returned without locking.
    if (_exploreVideosDao != null) {
      return _exploreVideosDao;
    } else {
      // Locks on the database object itself, so all 35 accessors share one lock; building one DAO
      // briefly blocks first calls to the others.
      synchronized(this) {
        // The second check inside the lock catches a DAO that another thread built while this one
        // waited.
        if(_exploreVideosDao == null) {
          // The implementation is constructed with this database instance.
          _exploreVideosDao = new ExploreVideosDao_Impl(this);
        }
        // Returned inside the lock, so the value is either the one just written or the one another
        // thread wrote before this thread got the lock.
        return _exploreVideosDao;
      }
    }
  }

  // Builds and caches one BlogsDao_Impl, using the same double-checked locking as
  // exploreVideosDao().
  @Override
  public BlogsDao blogsDao() {
    if (_blogsDao != null) {
      return _blogsDao;
    } else {
      synchronized(this) {
        if(_blogsDao == null) {
          _blogsDao = new BlogsDao_Impl(this);
        }
        return _blogsDao;
      }
    }
  }

  // Returns the cached BarsDao_Impl, creating it under the database lock on first use.
  @Override
  public BarsDao barsDao() {
    if (_barsDao != null) {
      return _barsDao;
    } else {
      synchronized(this) {
        if(_barsDao == null) {
          _barsDao = new BarsDao_Impl(this);
        }
        return _barsDao;
      }
    }
  }

  // Returns the cached RecipeDao_Impl, creating it under the database lock on first use.
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  // Returns the cached CuratedIngredientsBaseDao_Impl, creating it once under the shared lock.
  @Override
  public CuratedIngredientsBaseDao curatedIngredientsBaseDao() {
    if (_curatedIngredientsBaseDao != null) {
      return _curatedIngredientsBaseDao;
    } else {
      synchronized(this) {
        if(_curatedIngredientsBaseDao == null) {
          _curatedIngredientsBaseDao = new CuratedIngredientsBaseDao_Impl(this);
        }
        return _curatedIngredientsBaseDao;
      }
    }
  }

  // Returns the cached CuratedIngredientsGarnishDao_Impl, creating it once under the shared lock.
  @Override
  public CuratedIngredientsGarnishDao curatedIngredientsGarnishDao() {
    if (_curatedIngredientsGarnishDao != null) {
      return _curatedIngredientsGarnishDao;
    } else {
      synchronized(this) {
        if(_curatedIngredientsGarnishDao == null) {
          _curatedIngredientsGarnishDao = new CuratedIngredientsGarnishDao_Impl(this);
        }
        return _curatedIngredientsGarnishDao;
      }
    }
  }

  // Returns the cached CuratedIngredientsMixerDao_Impl, creating it once under the shared lock.
  @Override
  public CuratedIngredientsMixerDao curatedIngredientsMixerDao() {
    if (_curatedIngredientsMixerDao != null) {
      return _curatedIngredientsMixerDao;
    } else {
      synchronized(this) {
        if(_curatedIngredientsMixerDao == null) {
          _curatedIngredientsMixerDao = new CuratedIngredientsMixerDao_Impl(this);
        }
        return _curatedIngredientsMixerDao;
      }
    }
  }

  // Returns the cached PlaylistDao_Impl, creating it once under the shared lock.
  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  // Returns the cached GarnishDao_Impl, creating it once under the shared lock.
  @Override
  public GarnishDao garnishDao() {
    if (_garnishDao != null) {
      return _garnishDao;
    } else {
      synchronized(this) {
        if(_garnishDao == null) {
          _garnishDao = new GarnishDao_Impl(this);
        }
        return _garnishDao;
      }
    }
  }

  // Returns the cached SearchMappingDao_Impl, creating it once under the shared lock.
  @Override
  public SearchMappingDao searchMappingDao() {
    if (_searchMappingDao != null) {
      return _searchMappingDao;
    } else {
      synchronized(this) {
        if(_searchMappingDao == null) {
          _searchMappingDao = new SearchMappingDao_Impl(this);
        }
        return _searchMappingDao;
      }
    }
  }

  // Returns the cached PlayListRecipeDao_Impl, creating it once under the shared lock.
  @Override
  public PlayListRecipeDao playListRecipeDao() {
    if (_playListRecipeDao != null) {
      return _playListRecipeDao;
    } else {
      synchronized(this) {
        if(_playListRecipeDao == null) {
          _playListRecipeDao = new PlayListRecipeDao_Impl(this);
        }
        return _playListRecipeDao;
      }
    }
  }

  // Returns the cached MixologistsDao_Impl, creating it once under the shared lock.
  @Override
  public MixologistsDao mixologistsDao() {
    if (_mixologistsDao != null) {
      return _mixologistsDao;
    } else {
      synchronized(this) {
        if(_mixologistsDao == null) {
          _mixologistsDao = new MixologistsDao_Impl(this);
        }
        return _mixologistsDao;
      }
    }
  }

  // Returns the cached IngredientsBrandDao_Impl, creating it once under the shared lock.
  @Override
  public IngredientsBrandDao ingredientsBrandDao() {
    if (_ingredientsBrandDao != null) {
      return _ingredientsBrandDao;
    } else {
      synchronized(this) {
        if(_ingredientsBrandDao == null) {
          _ingredientsBrandDao = new IngredientsBrandDao_Impl(this);
        }
        return _ingredientsBrandDao;
      }
    }
  }

  // Returns the cached IngredientsDao_Impl, creating it once under the shared lock.
  @Override
  public IngredientsDao ingredientsDao() {
    if (_ingredientsDao != null) {
      return _ingredientsDao;
    } else {
      synchronized(this) {
        if(_ingredientsDao == null) {
          _ingredientsDao = new IngredientsDao_Impl(this);
        }
        return _ingredientsDao;
      }
    }
  }

  // Returns the cached IceDao_Impl, creating it once under the shared lock.
  @Override
  public IceDao iceDao() {
    if (_iceDao != null) {
      return _iceDao;
    } else {
      synchronized(this) {
        if(_iceDao == null) {
          _iceDao = new IceDao_Impl(this);
        }
        return _iceDao;
      }
    }
  }

  // Returns the cached RecipeCountDao_Impl, creating it once under the shared lock.
  @Override
  public RecipeCountDao recipeCountDao() {
    if (_recipeCountDao != null) {
      return _recipeCountDao;
    } else {
      synchronized(this) {
        if(_recipeCountDao == null) {
          _recipeCountDao = new RecipeCountDao_Impl(this);
        }
        return _recipeCountDao;
      }
    }
  }

  // Returns the cached IngredientCountDao_Impl, creating it once under the shared lock.
  @Override
  public IngredientCountDao ingredientCountDao() {
    if (_ingredientCountDao != null) {
      return _ingredientCountDao;
    } else {
      synchronized(this) {
        if(_ingredientCountDao == null) {
          _ingredientCountDao = new IngredientCountDao_Impl(this);
        }
        return _ingredientCountDao;
      }
    }
  }

  // Returns the cached PostCountDao_Impl, creating it once under the shared lock.
  @Override
  public PostCountDao postCountDao() {
    if (_postCountDao != null) {
      return _postCountDao;
    } else {
      synchronized(this) {
        if(_postCountDao == null) {
          _postCountDao = new PostCountDao_Impl(this);
        }
        return _postCountDao;
      }
    }
  }

  // Returns the cached GlassDao_Impl, creating it once under the shared lock.
  @Override
  public GlassDao glassDao() {
    if (_glassDao != null) {
      return _glassDao;
    } else {
      synchronized(this) {
        if(_glassDao == null) {
          _glassDao = new GlassDao_Impl(this);
        }
        return _glassDao;
      }
    }
  }

  // Returns the cached MixersDao_Impl, creating it once under the shared lock.
  @Override
  public MixersDao mixersDao() {
    if (_mixersDao != null) {
      return _mixersDao;
    } else {
      synchronized(this) {
        if(_mixersDao == null) {
          _mixersDao = new MixersDao_Impl(this);
        }
        return _mixersDao;
      }
    }
  }

  // Returns the cached InterCuratedMixerDao_Impl, creating it once under the shared lock.
  @Override
  public InterCuratedMixerDao interCuratedMixerDao() {
    if (_interCuratedMixerDao != null) {
      return _interCuratedMixerDao;
    } else {
      synchronized(this) {
        if(_interCuratedMixerDao == null) {
          _interCuratedMixerDao = new InterCuratedMixerDao_Impl(this);
        }
        return _interCuratedMixerDao;
      }
    }
  }

  // Returns the cached InterCuratedBaseDao_Impl, creating it once under the shared lock.
  @Override
  public InterCuratedBaseDao interCuratedBaseDao() {
    if (_interCuratedBaseDao != null) {
      return _interCuratedBaseDao;
    } else {
      synchronized(this) {
        if(_interCuratedBaseDao == null) {
          _interCuratedBaseDao = new InterCuratedBaseDao_Impl(this);
        }
        return _interCuratedBaseDao;
      }
    }
  }

  // Returns the cached UserInventoryBaseDao_Impl, creating it once under the shared lock.
  @Override
  public UserInventoryBaseDao userInventoryBaseDao() {
    if (_userInventoryBaseDao != null) {
      return _userInventoryBaseDao;
    } else {
      synchronized(this) {
        if(_userInventoryBaseDao == null) {
          _userInventoryBaseDao = new UserInventoryBaseDao_Impl(this);
        }
        return _userInventoryBaseDao;
      }
    }
  }

  // Returns the cached UserInventoryMixerDao_Impl, creating it once under the shared lock.
  @Override
  public UserInventoryMixerDao userInventoryMixerDao() {
    if (_userInventoryMixerDao != null) {
      return _userInventoryMixerDao;
    } else {
      synchronized(this) {
        if(_userInventoryMixerDao == null) {
          _userInventoryMixerDao = new UserInventoryMixerDao_Impl(this);
        }
        return _userInventoryMixerDao;
      }
    }
  }

  // Returns the cached UserBaseDao_Impl, creating it once under the shared lock.
  @Override
  public UserBaseDao userBaseDao() {
    if (_userBaseDao != null) {
      return _userBaseDao;
    } else {
      synchronized(this) {
        if(_userBaseDao == null) {
          _userBaseDao = new UserBaseDao_Impl(this);
        }
        return _userBaseDao;
      }
    }
  }

  // Returns the cached StationDao_Impl, creating it once under the shared lock.
  @Override
  public StationDao stationDao() {
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDao_Impl(this);
        }
        return _stationDao;
      }
    }
  }

  // Returns the cached UserCuratedMixerBaseDao_Impl, creating it once under the shared lock.
  @Override
  public UserCuratedMixerBaseDao userCuratedMixerBaseDao() {
    if (_userCuratedMixerBaseDao != null) {
      return _userCuratedMixerBaseDao;
    } else {
      synchronized(this) {
        if(_userCuratedMixerBaseDao == null) {
          _userCuratedMixerBaseDao = new UserCuratedMixerBaseDao_Impl(this);
        }
        return _userCuratedMixerBaseDao;
      }
    }
  }

  // Returns the cached UserRecipeDao_Impl, creating it once under the shared lock.
  @Override
  public UserRecipeDao userRecipeDao() {
    if (_userRecipeDao != null) {
      return _userRecipeDao;
    } else {
      synchronized(this) {
        if(_userRecipeDao == null) {
          _userRecipeDao = new UserRecipeDao_Impl(this);
        }
        return _userRecipeDao;
      }
    }
  }

  // Returns the cached UserCuratedIngredientsBaseDao_Impl, creating it once under the shared lock.
  @Override
  public UserCuratedIngredientsBaseDao userCuratedIngredientsBaseDao() {
    if (_userCuratedIngredientsBaseDao != null) {
      return _userCuratedIngredientsBaseDao;
    } else {
      synchronized(this) {
        if(_userCuratedIngredientsBaseDao == null) {
          _userCuratedIngredientsBaseDao = new UserCuratedIngredientsBaseDao_Impl(this);
        }
        return _userCuratedIngredientsBaseDao;
      }
    }
  }

  // Returns the cached UserCuratedIngredientsGarnishDao_Impl, creating it once under the shared
  // lock.
  @Override
  public UserCuratedIngredientsGarnishDao userCuratedIngredientsGarnishDao() {
    if (_userCuratedIngredientsGarnishDao != null) {
      return _userCuratedIngredientsGarnishDao;
    } else {
      synchronized(this) {
        if(_userCuratedIngredientsGarnishDao == null) {
          _userCuratedIngredientsGarnishDao = new UserCuratedIngredientsGarnishDao_Impl(this);
        }
        return _userCuratedIngredientsGarnishDao;
      }
    }
  }

  // Returns the cached UserPlaylistRecipeDao_Impl, creating it once under the shared lock.
  @Override
  public UserPlaylistRecipeDao userPlaylistRecipeDao() {
    if (_userPlaylistRecipeDao != null) {
      return _userPlaylistRecipeDao;
    } else {
      synchronized(this) {
        if(_userPlaylistRecipeDao == null) {
          _userPlaylistRecipeDao = new UserPlaylistRecipeDao_Impl(this);
        }
        return _userPlaylistRecipeDao;
      }
    }
  }

  // Returns the cached UserPlaylistDao_Impl, creating it once under the shared lock.
  @Override
  public UserPlaylistDao userPlaylistDao() {
    if (_userPlaylistDao != null) {
      return _userPlaylistDao;
    } else {
      synchronized(this) {
        if(_userPlaylistDao == null) {
          _userPlaylistDao = new UserPlaylistDao_Impl(this);
        }
        return _userPlaylistDao;
      }
    }
  }

  // Returns the cached FavRecipeDao_Impl, creating it once under the shared lock.
  @Override
  public FavRecipeDao favRecipeDao() {
    if (_favRecipeDao != null) {
      return _favRecipeDao;
    } else {
      synchronized(this) {
        if(_favRecipeDao == null) {
          _favRecipeDao = new FavRecipeDao_Impl(this);
        }
        return _favRecipeDao;
      }
    }
  }

  // Returns the cached BuParentIngredientDao_Impl, creating it once under the shared lock.
  @Override
  public BuParentIngredientDao buParentIngredientDao() {
    if (_buParentIngredientDao != null) {
      return _buParentIngredientDao;
    } else {
      synchronized(this) {
        if(_buParentIngredientDao == null) {
          _buParentIngredientDao = new BuParentIngredientDao_Impl(this);
        }
        return _buParentIngredientDao;
      }
    }
  }

  // Returns the cached FrequentlyUsedIngredientsDao_Impl, creating it once under the shared lock;
  // it is the last of the 35 accessors and follows the same pattern as the rest.
  @Override
  public FrequentlyUsedIngredientsDao frequentlyUsedIngredientsDao() {
    if (_frequentlyUsedIngredientsDao != null) {
      return _frequentlyUsedIngredientsDao;
    } else {
      synchronized(this) {
        if(_frequentlyUsedIngredientsDao == null) {
          _frequentlyUsedIngredientsDao = new FrequentlyUsedIngredientsDao_Impl(this);
        }
        return _frequentlyUsedIngredientsDao;
      }
    }
  }
}
