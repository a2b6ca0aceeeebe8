/*
 * Builds a new mixlist from a typed name, an optional picked image and recipes returned by another
 * screen, then saves it through a chain of server calls. Tapping save checks the input and either
 * uploads the image first or posts the playlist directly. Each response arrives in success, tagged
 * with the purpose string given to the call. The playlist response is stored locally and then
 * triggers one post per recipe; each recipe response is stored and counted, and the screen
 * finishes once all are counted. recipeList is the shared state: onActivityResult fills it, the
 * delete dialog trims it, and the cocktails fragment displays it.
 */
package com.app.barsys.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.app.barsys.R
import com.app.barsys.adapter.PartyModeCreateYourMixlistAdapter
import com.app.barsys.adapter.ViewPagerAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserPlayListRecipes
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.dialogs.ErrorDialog
import com.app.barsys.fragments.PartyModeCreateYourMixlistCocktailsFragment
import com.app.barsys.fragments.PartyModeCreateYourMixlistIngredientFragment
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Acts as the response listener for its own network calls and as the delete callback for the
 * recipe adapter.
 */
class PartyModeCreateYourMixlist : BaseActivity(), ResponseInterface,
    PartyModeCreateYourMixlistAdapter.PartyModeRecipeDelete {

    private lateinit var backImg: ImageView
    private lateinit var removeIv: ImageView
    private lateinit var saveTv: TextView
    private lateinit var mixListNameEt: EditText
    private lateinit var recipeTv: TextView
    private lateinit var editImageTv: TextView
    private lateinit var mixListImageView: ImageView
    private lateinit var swipeLayout: LinearLayout
    private lateinit var tvCocktails: TextView
    private lateinit var tvIngredients: TextView
    private lateinit var mixDetailsViewPager: ViewPager
    private lateinit var errorDialog: ErrorDialog

    /**
     * Holds "none" until an image upload returns its ImageUrl, and is set back to "none" by the
     * remove button; it is sent as the playlist image.
     */
    private var mixListImageString = "none"

    /**
     * A non-null value makes the save button upload the image before posting the playlist.
     */
    private var imageUrl: Uri? = null
    /**
     * Counts recipe-post responses in the current batch; it is compared with recipeList.size to
     * decide when to close.
     */
    private var count = 0
    /**
     * Not reassigned anywhere in this class, so every playlist is posted with id 0.
     */
    private var mixListId = 0

    /**
     * A null uri leaves the current image and state untouched; a picked uri is stored and the
     * remove button is shown.
     */
    private val singleImagePicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        uri?.let {
            imageUrl = uri
            removeIv.visibility = View.VISIBLE
            Glide.with(this).load(uri).placeholder(R.drawable.adddrinkimage).into(mixListImageView)
        }
    }

    /**
     * Holds the chosen recipes in the order they were added; onActivityResult rejects a second
     * recipe with the same id.
     */
    private val recipeList: ArrayList<RecipeModel> = ArrayList()

    /**
     * Both fragments are created once as fields, so the instances given to the pager adapter are
     * the same ones that later receive setRecipes.
     */
    private val partyModeCreateYourMixlistCocktailFragment: PartyModeCreateYourMixlistCocktailsFragment =
        PartyModeCreateYourMixlistCocktailsFragment()
    private val partyModeCreateYourMixlistIngredientFragment: PartyModeCreateYourMixlistIngredientFragment =
        PartyModeCreateYourMixlistIngredientFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party_mode_create_your_mixlist)
        init()
    }

    private fun init() {
        backImg = findViewById(R.id.backImg)
        removeIv = findViewById(R.id.removeIv)
        saveTv = findViewById(R.id.saveTv)
        mixListNameEt = findViewById(R.id.mixListNameEt)
        recipeTv = findViewById(R.id.recipeTv)
        editImageTv = findViewById(R.id.editImageTv)
        mixListImageView = findViewById(R.id.mixListImageView)
        swipeLayout = findViewById(R.id.swipeLayout)
        tvCocktails = findViewById(R.id.tvCocktails)
        tvIngredients = findViewById(R.id.tvIngredients)
        mixDetailsViewPager = findViewById(R.id.recipeViewPager)
        errorDialog = ErrorDialog(this)
        clickListeners()
        setViewPagerButtons()
    }

    /**
     * A button's position in the list matches its page index, so tapping it selects that page;
     * page 0 is highlighted at start.
     */
    private fun setViewPagerButtons() {
        val buttons = listOf(tvCocktails, tvIngredients)
        setViewPager(mixDetailsViewPager, buttons)

        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                mixDetailsViewPager.currentItem = index
                updateButtonBackgrounds(index, buttons)
            }
        }
        updateButtonBackgrounds(0, buttons)
    }

    private fun setViewPager(viewPager: ViewPager, buttons: List<TextView>) {
        val adapter = ViewPagerAdapter(supportFragmentManager).apply {
            addFragment(partyModeCreateYourMixlistCocktailFragment)
            addFragment(partyModeCreateYourMixlistIngredientFragment)
        }
        viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
        // between them.
        viewPager.offscreenPageLimit = 2

        // Swipes also reach onPageSelected, which keeps the highlighted button in step with the
        // visible page.
        mixDetailsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // No need to implement
            }

            override fun onPageSelected(position: Int) {
                updateButtonBackgrounds(position, buttons)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No need to implement
            }
        })
    }

    /**
     * For example, with selectedIndex 1, Cocktails gets the gray capsule with white text and
     * Ingredients gets the filled capsule with black text.
     */
    private fun updateButtonBackgrounds(selectedIndex: Int, buttons: List<TextView>) {
        buttons.forEachIndexed { index, button ->
            val backgroundDrawable =
                if (index == selectedIndex) R.drawable.capsule_shape_fill_round_corner else R.drawable.capsule_shape_gray_fill_round_corner_28
            val textColor =
                if (index == selectedIndex) resources.getColor(R.color.black) else resources.getColor(R.color.white)
            button.setBackgroundResource(backgroundDrawable)
            button.setTextColor(textColor)
        }
    }

    private fun clickListeners() {
        backImg.setOnClickListener {
            finish()
        }
        // Clears both the local uri and the uploaded string, so the next save takes the no-image
        // path and sends "none".
        removeIv.setOnClickListener {
            imageUrl = null
            mixListImageString = "none"
            removeIv.visibility = View.GONE
            Glide.with(this).load("").placeholder(R.drawable.adddrinkimage).into(mixListImageView)
        }

        editImageTv.setOnClickListener {
            // When permission is missing, only the request is made; the user must tap again to
            // open the picker.
            if (Constants.isStoragePermissionGranted(this)) {
                singleImagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                Constants.requestStoragePermission(this)
            }
        }
        // Checks run in order: a blank or whitespace-only name shows a toast, an empty recipe list
        // shows an error, a picked image is uploaded first, and otherwise the playlist is posted
        // at once.
        saveTv.setOnClickListener {
            if (mixListNameEt.text.toString().trim().equals("", ignoreCase = true)) {
                showToast(resources.getString(R.string.str_please_enter_playlist_name))
            } else if (recipeList.isEmpty()) {
                errorDialog.showerror(getString(R.string.str_please_add_at_least_one_recipe))
            } else if (imageUrl != null) {
                val partFromUri = getMultipartFromUri(this, imageUrl!!)
                uploadMedia(this, "uploadImage", partFromUri!!)
            } else {
                uploadPlayList()
            }
        }
    }

    /**
     * The image value is either "none" or the URL returned by the upload step; the owner id comes
     * from the stored "userId" preference.
     */
    private fun uploadPlayList() {
        val name = mixListNameEt.text.toString().trim()
        val playList = UserPlayListsTable()
        playList.playListName = name
        playList.playListImage = mixListImageString
        playList.fkUserId = Config.getPrefInt("userId")
        playList.id = mixListId
        addUserPlaylist(this, playList, "postUserPlaylist")
    }

    /**
     * Purposes are matched ignoring case and form a chain: uploadImage leads to postUserPlaylist,
     * which leads to one postPlaylistRecipes call per recipe.
     */
    override fun success(`object`: JsonElement, purpose: String) {
        if (purpose.equals("uploadImage", ignoreCase = true)) {
            if (`object` is JsonObject) {
                mixListImageString = Config.getJsonString(`object`.asJsonObject, "ImageUrl")
                uploadPlayList()
            }
        } else if (purpose.equals("postUserPlaylist", ignoreCase = true)) {
            if (`object` is JsonObject) {
                // The playlist is written to the local database even when the id is 0; with id 0
                // no recipe posts are sent and the screen stays open.
                val addedId = Config.getJsonInt(`object`.asJsonObject, "id")
                val userPlayListsTable = UserPlayListsTable.getPlayList(`object`)

                AppDatabase.getDatabase(this)?.userPlaylistDao()?.insert(userPlayListsTable)

                if (addedId != 0) {
                    count = 0
                    // Sends one request per recipe, each linking addedId to that recipe's id. For
                    // example, 3 recipes give 3 postPlaylistRecipes calls and 3 later responses.
                    for (i in recipeList.indices) {
                        val userPlayListRecipes = UserPlayListRecipes()
                        userPlayListRecipes.fkPlayList = addedId
                        userPlayListRecipes.fkRecipeDisp = recipeList[i].id
                        userPlayListRecipes.fkCustomRecipeDisp = 0
                        userPlayListRecipes.fkUserId = Config.getPrefInt("userId")
                        userPlayListRecipes.addedByAdminId = Config.getPrefInt("userId")
                        userPlayListRecipes.lastModifiedByAdminId =
                            Config.getPrefInt("userId")
                        addUserPlaylistRecipes(this, userPlayListRecipes, "postPlaylistRecipes")
                    }
                }
            }
        } else if (purpose.equals("postPlaylistRecipes", ignoreCase = true)) {
            // Only a response that parses into a recipe link is written to the local database.
            val userPlayListRecipes: UserPlayListRecipes? =
                UserPlayListRecipes.getRecipe(`object`)

            if (userPlayListRecipes != null) {
                AppDatabase.getDatabase(this)!!.userPlaylistRecipeDao().insert(userPlayListRecipes)
            }

            // Every response is counted, even one that yields no recipe. The screen closes once
            // the count equals the number of recipes sent. The count is reset before each batch of
            // recipe posts.
            count++
            if (count == recipeList.size) {
                showToast(getString(R.string.str_playlist_added_successfully))
                finish()
            }
        }
    }

    /**
     * Handles only request code 1000 with RESULT_OK; a missing or 0 "recipeID" extra is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                val id = data.getIntExtra("recipeID", 0)
                if (id != 0) {
                    // The id is looked up in the recipe table first; if it is not there, a user
                    // recipe with that id is copied field by field into a RecipeModel.
                    var recipe: RecipeModel? =
                        AppDatabase.getDatabase(this)?.recipeDao()?.getFromId(id)
                    if (recipe == null) {
                        val userRecipe =
                            AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(id)
                        if (userRecipe != null) {
                            val tempRecipe = RecipeModel()
                            tempRecipe.id = userRecipe.id
                            tempRecipe.name = userRecipe.name
                            tempRecipe.image = userRecipe.image
                            tempRecipe.recipesIngredients = userRecipe.recipesIngredients
                            recipe = tempRecipe
                        }
                    }

                    if (recipe != null) {
                        // A duplicate id shows an error and leaves the list unchanged. The views
                        // are refreshed either way, even when no recipe was found.
                        val i = recipeList.indexOfFirst { it.id == recipe.id }
                        if (i != -1) {
                            errorDialog.showerror(getString(R.string.str_recipe_already_added))
                        } else {
                            recipeList.add(recipe)
                        }
                    }

                    setDefaultViews()
                }
            }
        }
    }

    /**
     * An empty list shows the placeholder text and hides the pager. Only a non-empty list is
     * pushed to the cocktails fragment.
     */
    private fun setDefaultViews() {
        if (recipeList.isEmpty()) {
            swipeLayout.visibility = View.GONE
            recipeTv.visibility = View.VISIBLE
        } else {
            swipeLayout.visibility = View.VISIBLE
            recipeTv.visibility = View.GONE
            partyModeCreateYourMixlistCocktailFragment.setRecipes(recipeList)
        }
    }

    /**
     * Called by the adapter; the removal waits for the user to confirm.
     */
    override fun onActionDelete(id: Int) {
        deleteRecipe(id)
    }

    private fun deleteRecipe(id: Int) {
        val builder = AlertDialog.Builder(this@PartyModeCreateYourMixlist, R.style.CustomAlertDialogStyle)
        // Because the dialog cannot be cancelled, the user must choose Ok or Cancel.
        builder.setCancelable(false)
        builder.setMessage("Do you really want to Delete Recipe?")
        // Removes the first recipe with a matching id. The break stops the loop right after the
        // list changes, so the iterator is not advanced past the removal.
        builder.setPositiveButton("Ok") { dialog, which ->
            val iterator = recipeList.iterator()
            while (iterator.hasNext()) {
                val model = iterator.next()
                if (model.id == id) {
                    recipeList.remove(model)
                    break
                }
            }
            // The fragment gets the list even when it is now empty, because setDefaultViews skips
            // that step for an empty list.
            partyModeCreateYourMixlistCocktailFragment.setRecipes(recipeList)
            setDefaultViews()
            dialog.dismiss()
        }

        // Cancel closes the dialog and leaves recipeList unchanged.
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }
}
