/*
 * Lets a user create a new mix list or edit an existing one, with a name, an optional cover image
 * and a list of recipes read from the local database. The screen's mode comes from the
 * "isFromEdit" extra. Recipe ids added in this session go into integers, and removed ids that were
 * not added in this session go into addDeletedIds. recipeModelsList holds the rows the adapter
 * shows. Saving runs a chain: an optional image upload, then creating or updating the playlist,
 * then one add request per new id and one delete per removed id; success handles each reply by
 * tag, and cnt counts replies until the screen can finish.
 */
package com.app.barsys.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.EditMixListRecipeAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserPlayListRecipes
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CreateEditMixListActivity : BaseActivity(), ResponseInterface,
    EditMixListRecipeAdapter.UpdateRecipe {
    private var backImg: ImageView? = null
    private var titleTv: TextView? = null
    /**
     * Overwritten in init from the "isFromEdit" extra before setData reads it, so the true default
     * only matters when the extra is absent.
     */
    private var isFromEdit = true
    private var mixListImageView: ImageView? = null
    private var removeIv: ImageView? = null
    private var mixListNameEt: EditText? = null
    private var editImageTv: TextView? = null
    private var mixListRecipeRv: RecyclerView? = null
    private var noDataFoundTv: TextView? = null
    private var addDrinksTv: TextView? = null

    private var saveTv: TextView? = null

    /**
     * Picked image not yet uploaded; when non-null, saving uploads it first and stores the
     * returned URL in mixListImageString.
     */
    private var imageUrl: Uri? = null
    /**
     * Rows handed to the adapter. It is reassigned, not appended, on the create-from-recipe path
     * for catalogue recipes.
     */
    private var recipeModelsList = ArrayList<RecipeModel>()
    /**
     * Recipe ids added during this session; on save, each becomes one "postPlaylistRecipes"
     * request.
     */
    private val integers = ArrayList<Int>()
    /**
     * Ids already stored for the playlist, plus the recipe passed in from a recipe screen; used
     * only to load rows in edit mode.
     */
    private val oldIntegers = ArrayList<Int>()
    /**
     * Ids removed in the adapter that were not in integers; on save, each becomes one remote
     * delete and one local delete.
     */
    private val addDeletedIds = ArrayList<Int>()
    /**
     * "none" marks a playlist with no image; the remove button resets it to this value, and a
     * finished upload replaces it with the server's ImageUrl.
     */
    var mixListImageString: String = "none"

    /**
     * Stays 0 unless setRecipeData finds a passed playlist; sent as the table id and used as the
     * playlist key for edit-mode adds and deletes.
     */
    private var mixListId = 0

    /**
     * Only forwards to BaseActivity, so a failed request leaves the screen open and cnt unchanged.
     */
    override fun error(error: String?, tag: String?) {
        super.error(error, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_edit_mix_list)
        // init must run first: it binds every view and reads isFromEdit, and setData dereferences
        // both.
        init()
        setData()


    }


    /**
     * Sets the title and button text for the mode and fills the list. Edit mode always shows the
     * list, even before any rows exist. Create mode shows the empty message unless a recipe was
     * passed in through "isFromRecipe".
     */
    private fun setData() {
        if (isFromEdit) {
            titleTv!!.text = "Edit your Mixlist"
            editImageTv!!.text = "Edit"
            val str = intent.getStringExtra("mixListName")
            // setRecipeData may overwrite this text with the name stored in the passed playlist.
            mixListNameEt!!.setText(str)
            noDataFoundTv!!.visibility = View.GONE
            mixListRecipeRv!!.visibility = View.VISIBLE
            setRecipeData()
            setAdapter()
        } else {
            titleTv!!.text = "Create your Mixlist"
            editImageTv!!.text = "Add"
            noDataFoundTv!!.visibility = View.VISIBLE
            mixListRecipeRv!!.visibility = View.GONE
            val boolean = intent.getBooleanExtra("isFromRecipe", false)
            val recipeId = intent.getIntExtra("recipeId", 0)
            if (boolean) {
                noDataFoundTv!!.visibility = View.GONE
                mixListRecipeRv!!.visibility = View.VISIBLE
                // Adding the id here lets the create-mode save check pass and makes this recipe
                // the first one posted after the playlist is created.
                integers.add(recipeId)
                // A custom recipe is built from the user tables; otherwise the catalogue rows for
                // the id replace the list.
                if (intent.getBooleanExtra("isCustom", false)) {
                    if (setCustomRecipeData(recipeId) != null) {
                        val customRecipeData = setCustomRecipeData(recipeId)
                        recipeModelsList.add(customRecipeData!!)
                    }
                } else {
                    recipeModelsList = AppDatabase.getDatabase(this)!!.recipeDao()!!
                        .getAllById(recipeId) as ArrayList<RecipeModel>
                }
                setAdapter()
            }
        }
    }

    /**
     * Builds a RecipeModel from the user-recipe tables for recipeId and marks it isCustom = 1. It
     * returns null when the database, the dao or the row is missing. Ingredients, mixers and extra
     * garnishes are copied into model lists, and their names are joined into recipesIngredients.
     */
    private fun setCustomRecipeData(recipeId: Int): RecipeModel? {
        val recipeEntity =
            AppDatabase.getDatabase(this@CreateEditMixListActivity)?.userRecipeDao()
                ?.getById(recipeId) ?: return null

        val sb = StringBuilder()
        val recipeModel = RecipeModel()
        recipeModel.name = recipeEntity.name
        recipeModel.additionalInstrucutions = recipeEntity.additionalInstrucutions
        recipeModel.isCustom = 1
        recipeModel.id = recipeEntity.id
        recipeModel.image = recipeEntity.image
        recipeModel.description = recipeEntity.description
        recipeModel.fkIngredientGlass = recipeEntity.fkIngrediendGlass
        recipeModel.fkIngredientIce = recipeEntity.fkIngredientIce
        recipeModel.iceQuantValue = recipeEntity.iceQuantValue.toDouble()
        recipeModel.authorName = recipeEntity.authorName
        recipeModel.likedByYou = recipeEntity.likedByYou


        val curatedIngredientsBaseModels: ArrayList<CuratedIngredientsBaseModel> = ArrayList()
        val allUserIngredient =
            AppDatabase.getDatabase(this@CreateEditMixListActivity)?.userCuratedIngredientsBaseDao()
                ?.getAll(recipeId)
        for (entity in allUserIngredient!!) {
            val curatedIngredientData = CuratedIngredientsBaseModel()
            curatedIngredientData.id = (entity.id)
            // The stored value is converted to Double for the model field.
            curatedIngredientData.baseQuantValue = (entity.baseQuantValue)!!.toDouble()
            curatedIngredientData.name = (entity.name)
            curatedIngredientsBaseModels.add(curatedIngredientData)

            // Each name is appended with ", ", so the builder always ends in a separator that is
            // stripped below.
            sb.append(entity.name).append(", ")
        }
        recipeModel.curatedIngredientsBaseModels = (curatedIngredientsBaseModels)

        // Mixers
        val curatedMixersBaseModels: ArrayList<CuratedMixersBaseModel> = ArrayList()
        val allUserMixer =
            AppDatabase.getDatabase(this@CreateEditMixListActivity)?.userCuratedMixerBaseDao()
                ?.getAll(recipeId)
        // Mixer quantity and metric are copied unchanged; the other sections convert types.
        for (mixerEntity in allUserMixer!!) {
            val curatedMixerData = CuratedMixersBaseModel()
            curatedMixerData.id = (mixerEntity.id)
            curatedMixerData.mixerQuantValue = (mixerEntity.mixerQuantValue)
            curatedMixerData.mixerQuantMetric = (mixerEntity.mixerQuantMetric)
            curatedMixerData.name = (mixerEntity.name)
            curatedMixersBaseModels.add(curatedMixerData)

            sb.append(mixerEntity.name).append(", ")
        }
        recipeModel.curatedMixersBaseModels = (curatedMixersBaseModels)

        val curatedIngredientsGarnishModels: ArrayList<CuratedIngredientsGarnishModel> =
            ArrayList()
        val allUserGarnish =
            AppDatabase.getDatabase(this@CreateEditMixListActivity)
                ?.userCuratedIngredientsGarnishDao()?.getAllById(recipeId)
        for (entity in allUserGarnish!!) {
            // Only garnishes with requiredExtra == 1 are kept. Others are left out of both the
            // model list and the ingredient string.
            if (entity.requiredExtra == 1) {
                val garnishModel = CuratedIngredientsGarnishModel()

                // The garnish row holds only a foreign key, so the display name is looked up in
                // the garnish table.
                val name =
                    AppDatabase.getDatabase(this@CreateEditMixListActivity)?.garnishDao()
                        ?.getNameById(entity.fkIngredientGarnish)
                garnishModel.name = name
                garnishModel.fkIngredientGarnish = (entity.fkIngredientGarnish)

                garnishModel.garnishQuantValue = (entity.garnishQuantValue)!!.toDouble()
                garnishModel.garnishQuantMetric = (entity.garnishQuantMetric)!!.toInt()
                garnishModel.requiredExtra = (entity.requiredExtra)

                curatedIngredientsGarnishModels.add(garnishModel)

                sb.append(name).append(", ")
            }
        }

        // Trimming every char <= ' ' drops the final space. For example, "Gin, Tonic, " becomes
        // "Gin, Tonic,", and the check below cuts the last comma to give "Gin, Tonic".
        val ingredientsString = sb.toString().trim { it <= ' ' }

        val finalString = if (ingredientsString.endsWith(",")) {
            ingredientsString.substring(0, ingredientsString.length - 1)
        } else {
            ingredientsString
        }

        // Each comma-separated piece is trimmed and lowercased, its first char is titlecased, and
        // the pieces are rejoined with ", ". For example, "GIN,lime Juice" becomes "Gin, Lime
        // juice". With no ingredients at all, the string stays empty.
        val formattedString: String =
            finalString.split(",").joinToString(", ") { item ->
                item.trim().lowercase().replaceFirstChar { it ->
                    if (it.isLowerCase()) it.titlecase() else it.toString()
                }
            }

        recipeModel.recipesIngredients =(formattedString)


        recipeModel.curatedIngredientsGarnishModels = (curatedIngredientsGarnishModels)

        return recipeModel
    }


    /**
     * Loads the playlist passed as "categoryPlayListsTable". If it is absent, nothing is loaded
     * and mixListId stays 0.
     */
    private fun setRecipeData() {
        val tablePlayLists: UserPlayListsTable? =
            intent.getParcelableExtra("categoryPlayListsTable")
        if (tablePlayLists != null) {
            mixListId = tablePlayLists.playListId
            mixListNameEt!!.setText(tablePlayLists.playListName)
            mixListImageString = tablePlayLists.playListImage
            // The stored image string is handed to Glide, and the placeholder shows until it
            // loads.
            Glide.with(this)
                .load(tablePlayLists.playListImage)
                .placeholder(resources.getDrawable(R.drawable.adddrinkimage))
                .into(mixListImageView!!)
            // The remove icon appears only when a real image is stored, meaning non-empty and not
            // "none" in any case.
            if (mixListImageString.isNotEmpty() && !mixListImageString.equals(
                    "none",
                    ignoreCase = true
                )
            ) {
                removeIv!!.visibility = View.VISIBLE
            } else {
                removeIv!!.visibility = View.GONE
            }
            val fkCustomRecipeZeroId = AppDatabase.getDatabase(this@CreateEditMixListActivity)!!
                .userPlaylistRecipeDao()
                .getAllIds(tablePlayLists.playListId, Config.getPrefInt("userId"))
            AppDatabase.getDatabase(this@CreateEditMixListActivity)!!
                .userPlaylistRecipeDao()
                .getAllCustomIds(tablePlayLists.playListId, Config.getPrefInt("userId"))

            // Zero ids are skipped
            for (i in fkCustomRecipeZeroId.indices) {
                if (fkCustomRecipeZeroId[i] != 0) {
                    oldIntegers.add(fkCustomRecipeZeroId[i])
                }
            }
            // A recipe passed in from a recipe screen is added only if it is not already in the
            // playlist. It goes into both lists, so it is displayed and also posted on save.
            if (intent.getBooleanExtra("isFromRecipe", false)) {
                val recipeId = intent.getIntExtra("recipeId", 0)
                if (!oldIntegers.contains(recipeId)) {
                    oldIntegers.add(recipeId)
                    integers.add(recipeId)
                }
            }
            // Each id is tried as a catalogue recipe first, then as a custom recipe. An id found
            // in neither is not displayed.
            for (i in oldIntegers) {
                val recipeModels =
                    AppDatabase.getDatabase(this@CreateEditMixListActivity)!!.recipeDao()!!
                        .getFromId(i)
                if (recipeModels != null) {
                    recipeModelsList.add(recipeModels)
                } else {
                    if (setCustomRecipeData(i) != null) {
                        val customRecipeData = setCustomRecipeData(i)
                        recipeModelsList.add(customRecipeData!!)
                    }
                }

            }
        }

    }

    /**
     * Builds a new adapter each time the list changes, passing this activity as the UpdateRecipe
     * callback so removals reach deleteRecipe. The adapter shares recipeModelsList, so later
     * removals edit the same list it shows.
     */
    private fun setAdapter() {
        val editMixListRecipeAdapter = EditMixListRecipeAdapter(
            recipeModelsList,
            this@CreateEditMixListActivity, this
        )
        val linearLayoutManager = LinearLayoutManager(
            this@CreateEditMixListActivity,
            LinearLayoutManager.VERTICAL, false
        )
        mixListRecipeRv!!.layoutManager = linearLayoutManager
        mixListRecipeRv!!.adapter = editMixListRecipeAdapter
        // Clears any fling listener left on this RecyclerView, since setAdapter can run many times
        // on the same view.
        mixListRecipeRv!!.onFlingListener = null
        AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(
            mixListRecipeRv!!,
            this@CreateEditMixListActivity,
            recipeModelsList,
            mixListRecipeRv!!.layoutManager as LinearLayoutManager
        )
    }


    private fun init() {
        // The screen is registered under the class's simple name.
        val name: String = this@CreateEditMixListActivity.javaClass.simpleName
        registerScreenName(name)
        backImg = findViewById(R.id.backImg)
        titleTv = findViewById(R.id.titleTv)
        mixListImageView = findViewById(R.id.mixListImageView)
        removeIv = findViewById(R.id.removeIv)
        mixListNameEt = findViewById(R.id.mixListNameEt)
        editImageTv = findViewById(R.id.editImageTv)
        mixListRecipeRv = findViewById(R.id.mixListRecipeRv)
        noDataFoundTv = findViewById(R.id.noDataFoundTv)
        addDrinksTv = findViewById(R.id.addDrinksTv)
        saveTv = findViewById(R.id.saveTv)
        backImg!!.setOnClickListener { finish() }
        // A missing extra opens the screen in edit mode.
        isFromEdit = intent.getBooleanExtra("isFromEdit", true)
        addDrinksTv!!.setOnClickListener {
            val intent = Intent(
                this@CreateEditMixListActivity,
                RecipeListActivity::class.java
            )
            // Request code 112 is the one onActivityResult checks for a picked recipe.
            startActivityForResult(intent, 112)
        }
        removeIv!!.setOnClickListener {
            // Clearing both the pending uri and the stored string means the next save sends "none"
            // without uploading.
            imageUrl = null
            mixListImageString = "none"
            removeIv!!.visibility = View.GONE
            Glide.with(this@CreateEditMixListActivity)
                .load("")
                .placeholder(resources.getDrawable(R.drawable.adddrinkimage))
                .into(mixListImageView!!)
        }

        editImageTv!!.setOnClickListener {
            // The picker opens only when storage permission is held. Otherwise a request is made,
            // and onRequestPermissionsResult reopens the picker on grant.
            if (Constants.isStoragePermissionGranted(this)) {
                singleImagePicker.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                Constants.requestStoragePermission(this)
            }
        }

        saveTv!!.setOnClickListener {
            // A name made only of whitespace counts as empty.
            if (mixListNameEt!!.text.toString().trim().equals("", ignoreCase = true)) {
                showToast(resources.getString(R.string.str_please_enter_playlist_name))
                return@setOnClickListener
            }
            if (isFromEdit) {
                // Edit mode accepts a save with existing rows and no new ids; create mode needs
                // new ids, because only integers are posted after the playlist is created.
                if (recipeModelsList.isEmpty() && integers.isEmpty()) {
                    showToast(resources.getString(R.string.str_please_add_at_least_one_recipe))
                    return@setOnClickListener
                }
            } else {
                if (integers.isEmpty()) {
                    showToast(resources.getString(R.string.str_please_add_at_least_one_recipe))
                    return@setOnClickListener
                }
            }
            // With a new image, the save continues in success under "uploadImage", which then
            // calls uploadPlayList with the returned URL.
            if (imageUrl != null) {
                val fileFromUri = getMultipartFromUri(this@CreateEditMixListActivity, imageUrl!!)
                uploadMedia(this@CreateEditMixListActivity, "uploadImage", fileFromUri!!)
            } else {
                uploadPlayList()
            }
        }
    }

    /**
     * Builds the playlist row from the trimmed name, the current image string and the stored user
     * id. The mode decides between update and create, and the tag passed selects the matching
     * branch in success.
     */
    private fun uploadPlayList() {
        val strings = mixListNameEt!!.text.toString().trim()
        val tablePlayLists = UserPlayListsTable()
        tablePlayLists.playListName = strings
        tablePlayLists.playListImage = mixListImageString
        tablePlayLists.fkUserId = Config.getPrefInt("userId")
        tablePlayLists.id = mixListId
        if (isFromEdit) {
            updateUserPlaylist(
                this@CreateEditMixListActivity,
                tablePlayLists,
                mixListId,
                "updateUserPlaylist"
            )
        } else {
            addUserPlaylist(
                this@CreateEditMixListActivity,
                tablePlayLists,
                "postUserPlaylist"
            )
        }
    }

    /**
     * Handles the reply from RecipeListActivity. A catalogue recipe in "item" is added. A non-zero
     * "item" not found in the catalogue is treated as a custom recipe. A zero "item" with a
     * non-zero "id" only updates that row's liked state from "isLike".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 112) {
            if (resultCode == RESULT_OK && data != null) {
                val d = data.getIntExtra("item", 0)
                val recipeId = data.getIntExtra("id", 0)
                val recipeModel = AppDatabase.getDatabase(this@CreateEditMixListActivity)
                    ?.recipeDao()?.getFromId(d)

                if (recipeModel != null) {
                    // Duplicates are checked against both integers, for this session, and the
                    // displayed rows, for recipes already in the playlist.
                    if (integers.contains(recipeModel.id)) {
                        showToast(resources.getString(R.string.str_recipe_already_added))
                        return
                    } else {
                        for (i in recipeModelsList.indices) {
                            if (recipeModelsList[i].id == recipeModel.id) {
                                showToast(resources.getString(R.string.str_recipe_already_added))
                                return
                            }
                        }
                    }
                    integers.add(recipeModel.id)
                    mixListRecipeRv!!.visibility = View.VISIBLE
                    noDataFoundTv!!.visibility = View.GONE
                    recipeModelsList.add(recipeModel)
                    setAdapter()
                } else {
                    if (d != 0) {
                        val model =
                            AppDatabase.getDatabase(this@CreateEditMixListActivity)?.userRecipeDao()
                                ?.getById(d)!!

                        if (integers.contains(model.id)) {
                            showToast(resources.getString(R.string.str_recipe_already_added))
                            return
                        } else {
                            for (i in recipeModelsList.indices) {
                                if (recipeModelsList[i].id == model.id) {
                                    showToast(resources.getString(R.string.str_recipe_already_added))
                                    return
                                }
                            }
                        }
                        integers.add(model.id)
                        mixListRecipeRv!!.visibility = View.VISIBLE
                        noDataFoundTv!!.visibility = View.GONE
                        // The id is already recorded in integers, so it is posted on save even if
                        // no model can be built here.
                        if (setCustomRecipeData(d) != null) {
                            val customRecipeData = setCustomRecipeData(d)
                            recipeModelsList.add(customRecipeData!!)
                        }
                        setAdapter()
                    } else {
                        if (recipeId != 0) {
                            val isLike = data.getIntExtra("isLike", 0)
                            val model = recipeModelsList.firstOrNull {
                                it.id == recipeId
                            }
                            // The liked flag changes only on the matching displayed row;
                            // notifyDataSetChanged then redraws the list.
                            model?.likedByYou = isLike
                            mixListRecipeRv!!.adapter!!.notifyDataSetChanged()
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches each reply by the tag given when its request was made.
     */
    override fun success(responseObj: JsonElement?, tag: String?) {
        if (tag.equals("uploadImage", ignoreCase = true)) {
            if (responseObj is JsonObject) {
                val `object` = responseObj.getAsJsonObject()
                // The uploaded image URL replaces the stored string before the playlist itself is
                // saved.
                mixListImageString = Config.getJsonString(`object`, "ImageUrl")
                uploadPlayList()
            }
        } else if (tag.equals("postUserPlaylist", ignoreCase = true)) {
            if (responseObj is JsonObject) {
                val `object` = responseObj.getAsJsonObject()
                // The new playlist's id keys every recipe row. When it is 0, the screen finishes
                // without adding recipes.
                val jsonInt = Config.getJsonInt(`object`, "id")
                // The server's copy of the playlist is stored locally.
                val tablePlayLists = UserPlayListsTable.getPlayList(responseObj)
                AppDatabase.getDatabase(this@CreateEditMixListActivity)!!
                    .userPlaylistDao().insert(tablePlayLists)
                if (jsonInt != 0) {
                    // Sends one add request per new id, each with fkCustomRecipeDisp set to 0, and
                    // every user-id field taken from the stored "userId".
                    for (i in integers.indices) {
                        val userPlayListRecipes = UserPlayListRecipes()
                        userPlayListRecipes.fkPlayList = (jsonInt)
                        userPlayListRecipes.fkRecipeDisp = (integers[i])
                        userPlayListRecipes.fkCustomRecipeDisp = (0)
                        userPlayListRecipes.fkUserId = (Config.getPrefInt("userId"))
                        userPlayListRecipes.addedByAdminId = (Config.getPrefInt("userId"))
                        userPlayListRecipes.lastModifiedByAdminId =
                            (Config.getPrefInt("userId"))
                        addUserPlaylistRecipes(
                            this@CreateEditMixListActivity,
                            userPlayListRecipes,
                            "postPlaylistRecipes"
                        )
                    }
                    for (i in addDeletedIds.indices) {
                        // The remote row id is looked up by recipe, user and playlist before the
                        // local row is deleted on the next line, because the lookup needs that
                        // row.
                        deleteUserPlaylistRecipes(
                            this@CreateEditMixListActivity, AppDatabase.getDatabase(
                                this@CreateEditMixListActivity
                            )!!.userPlaylistRecipeDao()
                                .getId(
                                    addDeletedIds[i], Config.getPrefInt("userId"), jsonInt
                                ), "deletePlaylistRecipe"
                        )
                        AppDatabase.getDatabase(this@CreateEditMixListActivity)!!
                            .userPlaylistRecipeDao()
                            .delete(addDeletedIds[i], Config.getPrefInt("userId"), jsonInt)
                    }
                } else {
                    finish()
                }
            }
        } else if (tag.equals("postPlaylistRecipes", ignoreCase = true) || tag.equals(
                "deletePlaylistRecipe",
                ignoreCase = true
            )
        ) {
            var b = intent.getBooleanExtra("isFromRecipe", false)
            // Delete replies are only counted. Add replies are parsed, and the result is stored
            // locally when parsing yields a row.
            if (!tag.equals("deletePlaylistRecipe", ignoreCase = true)) {
                val userPlayListRecipes = UserPlayListRecipes.getRecipe(responseObj)
                if (userPlayListRecipes != null) {
                    AppDatabase.getDatabase(this@CreateEditMixListActivity)!!
                        .userPlaylistRecipeDao().insert(userPlayListRecipes)
                }
            }
            // Counts add and delete replies. Edit mode finishes after integers.size +
            // addDeletedIds.size replies, for example after 3 replies with 2 added and 1 removed.
            // Create mode waits for integers.size replies.
            cnt++
            if (isFromEdit) {
                if (cnt == (integers.size + addDeletedIds.size)) {
                    Toast.makeText(
                        this@CreateEditMixListActivity,
                        resources.getString(R.string.str_playlist_updated_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    // A result is set only when the screen was not opened from a recipe screen.
                    if (!intent.getBooleanExtra("isFromRecipe", false)) {
                        setResult(RESULT_OK)
                    }
                    finish()
                }
            } else {
                if (cnt == integers.size) {
                    Toast.makeText(
                        this@CreateEditMixListActivity,
                        resources.getString(R.string.str_playlist_added_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (!b) {
                        setResult(RESULT_OK)
                    }
                    finish()
                }
            }
        } else if (tag.equals("updateUserPlaylist", ignoreCase = true)) {
            // The local playlist row is updated from the server reply. Then the same add and
            // delete requests run against mixListId.
            val playList = UserPlayListsTable.getPlayList(responseObj)
            val db = AppDatabase.getDatabase(this@CreateEditMixListActivity)!!
            db.userPlaylistDao().updatesByPlayListId(
                playList.playListId, playList.playListName,
                playList.playListImage, playList.description
            )

            for (i in integers.indices) {
                val userPlayListRecipes = UserPlayListRecipes()
                userPlayListRecipes.fkPlayList = (mixListId)
                userPlayListRecipes.fkRecipeDisp = (integers[i])
                userPlayListRecipes.fkCustomRecipeDisp = (0)
                userPlayListRecipes.fkUserId = (Config.getPrefInt("userId"))
                userPlayListRecipes.addedByAdminId = (Config.getPrefInt("userId"))
                userPlayListRecipes.lastModifiedByAdminId =
                    (Config.getPrefInt("userId"))
                addUserPlaylistRecipes(
                    this@CreateEditMixListActivity, userPlayListRecipes,
                    "postPlaylistRecipes"
                )
            }
            for (i in addDeletedIds.indices) {
                deleteUserPlaylistRecipes(
                    this@CreateEditMixListActivity, AppDatabase.getDatabase(
                        this@CreateEditMixListActivity
                    )!!.userPlaylistRecipeDao()
                        .getId(
                            addDeletedIds[i], Config.getPrefInt("userId"), mixListId
                        ), "deletePlaylistRecipe"
                )
                AppDatabase.getDatabase(this@CreateEditMixListActivity)!!
                    .userPlaylistRecipeDao()
                    .delete(addDeletedIds[i], Config.getPrefInt("userId"), mixListId)
            }
            // With nothing to add or delete, no further replies will arrive, so the screen
            // finishes here.
            if (addDeletedIds.isEmpty() && integers.isEmpty()) {
                Toast.makeText(
                    this@CreateEditMixListActivity,
                    this.resources.getString(R.string.str_playlist_updated_successfully),
                    Toast.LENGTH_SHORT
                ).show()

                if (!intent.getBooleanExtra("isFromRecipe", false)) {
                    setResult(RESULT_OK)
                }
                finish()
            }
        }
    }

    /**
     * The reply counter starts at 0 and is only ever incremented.
     */
    private var cnt = 0
    /**
     * Called by the adapter when a row is removed. An id added this session is simply forgotten,
     * since it was never posted; any other id is queued for deletion. Only the first row with that
     * id is removed, and the empty message shows when no rows remain.
     */
    override fun deleteRecipe(recipeId: Int) {
        if (integers.contains(recipeId)) {
            integers.remove(recipeId)
        } else {
            addDeletedIds.add(recipeId)
        }
        val iterator = recipeModelsList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.id == recipeId) {
                iterator.remove()
                break
            }
        }
        if (recipeModelsList.isEmpty()) {
            mixListRecipeRv!!.visibility = View.GONE
            noDataFoundTv!!.visibility = View.VISIBLE
        }
    }

    /**
     * The request code compared in onRequestPermissionsResult.
     */
    private val STORAGE_PERMISSION_CODE = 101
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty result array counts as a denial and opens the settings dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                singleImagePicker.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                Constants.showSettingsAlertDialog(
                    this@CreateEditMixListActivity,
                    packageName
                )
            }
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. A null uri, from a cancelled pick, leaves the current
     * image unchanged.
     */
    private val singleImagePicker: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // The uri is only kept here and previewed; the upload happens when the user saves.
                imageUrl = uri
                removeIv!!.visibility = View.VISIBLE
                Glide.with(this@CreateEditMixListActivity)
                    .load(uri)
                    .placeholder(resources.getDrawable(R.drawable.adddrinkimage))
                    .into(mixListImageView!!)
            }
        }
}
