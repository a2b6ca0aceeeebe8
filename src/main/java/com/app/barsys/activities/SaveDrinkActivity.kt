/*
 * Builds or edits a user's own drink recipe and sends it to the backend, then mirrors the reply
 * into the local database. init reads the intent and fills four working lists: liquors, mixers,
 * garnishes and additional ingredients. It loads them from an existing recipe, or from lists
 * passed in for a new one. Each set*Data method binds one list to its RecyclerView through
 * SelectedIngredientsMixerAndGarnishAdapter, which reports edits back through setQuantity and
 * openIngredientsDialog. AddLiquorAndMixerActivity returns new items to onActivityResult under
 * request code 111. Saving runs the checks, optionally uploads the image, and calls
 * uploadRecipeData; success then chains on its tags to refresh the local tables.
 */
package com.app.barsys.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.AddIngredientsDialogAdapter
import com.app.barsys.adapter.SelectedIngredientsMixerAndGarnishAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.dialogs.ErrorDialog
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.PostRecipeModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.UserCuratedIngredientsBaseModel
import com.app.barsys.models.UserCuratedIngredientsGarnishModel
import com.app.barsys.models.UserCuratedMixersBaseModel
import com.app.barsys.models.UserGarnish
import com.app.barsys.models.UserIngredients
import com.app.barsys.models.UserMixerModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.DrinkSavedDialog
import com.app.barsys.utils.IngredientsDeleteDialog
import com.app.barsys.utils.MoreOptionCustomDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.urbanairship.UAirship
import java.text.DecimalFormat

/**
 * Serves as the callback target for the section adapters (quantity changes, removal requests and
 * dropdown opening), for the dropdown dialog adapter through onResultSelected, and for the delete
 * confirmation dialog through onDelete. As the ResponseInterface, it also receives every network
 * reply of this screen in success, where the replies are told apart by tag.
 */
class SaveDrinkActivity : BaseActivity(), ResponseInterface,
    SelectedIngredientsMixerAndGarnishAdapter.UpdateQuantity,
    SelectedIngredientsMixerAndGarnishAdapter.IngredientsDialog,
    AddIngredientsDialogAdapter.AdapterCallback, IngredientsDeleteDialog.CustomTabIngredientDeleteInterface {

    private lateinit var ingredientsItemTextTv: TextView
    private lateinit var ingredientsItemCountTv: TextView
    private lateinit var mixerItemTextTv: TextView
    private lateinit var ingredientsRv: RecyclerView
    private lateinit var mixerItemCountTv: TextView
    private lateinit var addMixerLayout: RelativeLayout
    private lateinit var addIngredientLayout: RelativeLayout
    private lateinit var mixerRv: RecyclerView
    private lateinit var iceLayout: RelativeLayout
    private lateinit var glassLayout: RelativeLayout
    private lateinit var addGarnishLayout: RelativeLayout
    private lateinit var addAdditionalIngredientLayout: RelativeLayout
    private lateinit var garnishRv: RecyclerView
    private lateinit var additionalGarnishRv: RecyclerView
    private lateinit var garnishItemCountTv: TextView
    private lateinit var garnishItemTextTv: TextView
    private lateinit var additionalIngredientItemTextTv: TextView
    private lateinit var additionalItemCountTv: TextView
    private lateinit var backImg: ImageView
    private lateinit var saveTv: TextView
    private lateinit var drinkImageView: ImageView
    private lateinit var addImageTv: TextView
    private lateinit var cbZeroProof: CheckBox
    private lateinit var cb360Recipe: CheckBox
    private lateinit var moreIv: ImageView
    private lateinit var drinkSavedDialog: DrinkSavedDialog
    private lateinit var errorDialog: ErrorDialog
    /**
     * Ids of the selected ice and glass rows that go into the recipe body. init seeds them from
     * the database by name, and setRecipeModelData or a picker result overwrites them. A value of
     * 0 means no label is filled in for that choice.
     */
    private var iceId = 0
    private var glassId = 0

    private lateinit var ingredientsDeleteDialog: IngredientsDeleteDialog

    private lateinit var drinkNameEt: AppCompatEditText
    private lateinit var extraEt: EditText
    private lateinit var aboutEt: EditText
    private lateinit var descriptionEt: AppCompatEditText

    private lateinit var iceTextTv: TextView
    private lateinit var glassTextTv: TextView

    /**
     * Kept as a field so onResultSelected can dismiss the dropdown that openDialogForSelection
     * opened. It stays null until the first dropdown is shown and is replaced each time a new one
     * opens.
     */
    private var ingredientSelectionDialog: Dialog? = null

    /**
     * These four lists are the working copy of the recipe. Each adapter is built over the same
     * list object, so quantity edits and picks made through the adapters land in these lists
     * directly, and uploadRecipeData reads them unchanged when saving.
     */
    private var mixerItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    private var liquorItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    private var garnishItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    private var additionalIngredientsItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    /**
     * Section codes handed to each adapter and passed back in setQuantity, openIngredientsDialog,
     * onResultSelected and onDelete to choose which list to touch. The liquor section uses
     * ingredient, which is 0.
     */
    private val mixer = 1
    private val garnish = 2
    private val additionalIngredients = 3

    private var ingredient = 0
    /**
     * Image reference sent as part of the recipe body. It stays "none" unless an existing recipe
     * already has a non-empty image, or the "uploadImage" reply in success supplies ImageUrl
     * before uploadRecipeData runs.
     */
    private var drinkImageString = "none"
    private var additionalInstruction = ""
    private var description = ""
    var isCustom: Boolean = false
    /**
     * While false, setIngredientsData and setMixerData rewrite every stored quantity through
     * Constants.ozConverter on each call made without isFromDialogSelection. onActivityResult sets
     * this field to true so later rebuilds sum the stored values without rewriting them again.
     */
    var isMlSelect = true
    /**
     * URI picked in singleImagePicker. When it is non-null, the save handler uploads the image
     * first, and the recipe is posted only after the upload reply arrives.
     */
    private var imageUrl: Uri? = null
    /**
     * Zero-proof state as a string: "1" when checked and "0" after the box is unchecked. It is
     * empty until the checkbox is clicked or an existing custom recipe supplies it. Only "1" makes
     * the set*Data methods call setZeroProofIdentification on their new adapters, and the value is
     * also passed to the picker activity.
     */
    private var str_zero_proof = ""

    /**
     * The order matters here: init must run first because it binds every view and fills the lists.
     * The four set*Data calls then build adapters over those lists and would fail on unbound
     * lateinit views otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_drink)
        // Reports this screen to Urban Airship analytics under the class's simple name each time
        // the activity is created.
        UAirship.shared().analytics.trackScreen(javaClass.simpleName)
        init()

        // The first setIngredientsData and setMixerData calls rewrite quantities through
        // Constants.ozConverter when isMlSelect is false. Passing true to the garnish and
        // additional setters makes them run their one-time split on custom flags.
        setIngredientsData()
        setMixerData()
        setGarnishData(true)
        setAdditionalIngredientData(true)

    }

    /**
     * Rebuilds the garnish section: it totals quantities, refreshes the header labels and sets a
     * fresh adapter on garnishRv. onCreate is the only caller that passes true; every other caller
     * passes false after an add, delete or zero-proof change.
     */
    private fun setGarnishData(isFirst: Boolean) {
        if (isFirst) {
            // keep only regular garnishes; custom ones belong to the additional ingredients list
            var tempList = ArrayList<LiquorAndMixerItemModel>()
            garnishItemList.forEach { garnishItem ->
                if (garnishItem.isCustom == 0) {
                    tempList.add(garnishItem)
                }
            }
            // The list is filtered in place, so the field keeps the same ArrayList object while
            // only entries with isCustom 0 remain. For example, entries with flags 0, 1 and 0
            // leave two items.
            garnishItemList.clear()
            garnishItemList.addAll(tempList)
        }

        // The total is a plain sum of qty with no unit, shown through Double.toString. Garnishes
        // of 1.0 and 2.0 therefore show "3.0", and an empty list shows "0.0".
        var garnishQty = 0.0
        garnishItemList.forEach {
            garnishQty += it.qty
        }
        garnishItemTextTv.text = garnishQty.toString()
        var garnishAdapter = SelectedIngredientsMixerAndGarnishAdapter(
            garnishItemList,
            this,
            garnish,
            this
        )
        var garnishManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        // The count label wraps the size in parentheses, so three garnishes show "(3)" and an
        // empty section shows "(0)".
        garnishItemCountTv.text = "(" + garnishItemList.size.toString() + ")"
        garnishRv.layoutManager = garnishManager
        garnishRv.adapter = garnishAdapter
        // Clears any fling listener left on the RecyclerView so the freshly attached adapter
        // scrolls with the default fling behaviour. The same step follows every adapter rebuild in
        // this class.
        garnishRv.onFlingListener = null

        // A new adapter is made on every call and is told about zero-proof mode only when the flag
        // is "1". Unchecking the box therefore yields an adapter that was never given the flag.
        if(str_zero_proof == "1")
        {
            garnishAdapter.setZeroProofIdentification(str_zero_proof)
        }
    }

    /**
     * Rebuilds the additional ingredients section on additionalGarnishRv in the same way as
     * setGarnishData. With isFirst true it appends every garnishItemList entry whose isCustom is
     * 1. It appends instead of replacing, so a second call with true would add those entries
     * again.
     */
    private fun setAdditionalIngredientData(isFirst: Boolean) {
        if (isFirst) {
            val tempList = ArrayList<LiquorAndMixerItemModel>()
            garnishItemList.forEach { garnishItem ->
                if (garnishItem.isCustom == 1) {
                    tempList.add(garnishItem)
                }
            }
            additionalIngredientsItemList.addAll(tempList)
        }

        // Same unitless sum as for garnishes: quantities 2.0 and 0.5 show "2.5" in
        // additionalIngredientItemTextTv.
        var additionalQty = 0.0
        additionalIngredientsItemList.forEach {
            additionalQty += it.qty
        }
        additionalIngredientItemTextTv.text = additionalQty.toString()
        var additionalIngredientsAdapter = SelectedIngredientsMixerAndGarnishAdapter(
            additionalIngredientsItemList,
            this,
            additionalIngredients,
            this
        )
        var additionalIngManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        additionalItemCountTv.text =
            "(" + additionalIngredientsItemList.size.toString() + ")"

        additionalGarnishRv.layoutManager = additionalIngManager
        additionalGarnishRv.adapter = additionalIngredientsAdapter
        additionalGarnishRv.onFlingListener = null
        if(str_zero_proof == "1")
        {
            additionalIngredientsAdapter.setZeroProofIdentification(str_zero_proof)
        }
    }

    /**
     * Reads every glass row and builds name and id lists in the same order, so one list position
     * maps to both. The click handler it installs opens showSpinnerDialog in glass mode, that is,
     * with isIceSelected false.
     */
    private fun setGlassSpinner() {

        val iceDao = AppDatabase.getDatabase(this)!!.glassDao()!!
        val iceList = iceDao.getAll()
        val iceNameList = ArrayList<String>()
        val iceIdList = ArrayList<Int>()
        for (i in iceList.indices) {
            iceNameList.add(iceList[i].name)
            iceIdList.add(iceList[i].id)
        }

        glassLayout.setOnClickListener {
            showSpinnerDialog(iceNameList, false, iceIdList)
        }
    }

    /**
     * Builds the same pair of parallel name and id lists from the ice table, and installs a click
     * handler that opens showSpinnerDialog in ice mode.
     */
    private fun setIceSpinner() {

        val iceDao = AppDatabase.getDatabase(this)!!.iceDao()!!
        val iceList = iceDao.getAll()
        val iceNameList = ArrayList<String>()
        val iceIdList = ArrayList<Int>()
        for (i in iceList.indices) {
            iceNameList.add(iceList[i].iceName)
            iceIdList.add(iceList[i].id)
        }

        iceLayout.setOnClickListener {
            showSpinnerDialog(iceNameList, true, iceIdList)
        }
    }

    /**
     * Shows a plain list dialog of names. Picking position p writes items[p] into the ice or glass
     * label and ids[p] into iceId or glassId, which depends on items and ids being parallel lists
     * of equal length. Cancel only dismisses the dialog.
     */
    private fun showSpinnerDialog(
        items: ArrayList<String>,
        isIceSelected: Boolean,
        ids: ArrayList<Int>
    ) {
        val context: Context = this
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_spinner, null)

        val listView = view.findViewById<ListView>(R.id.listView)
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
        listView.adapter = adapter

        // The dialog is built and shown before the item listener is attached, because the click
        // handler below needs this reference to dismiss it after a pick.
        val dialog: AlertDialog =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle).setTitle("Select an item")
                .setView(view).setNegativeButton("Cancel") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()

        listView.setOnItemClickListener { parent, view1, position, id ->
            val selectedItem = items[position]
            if (isIceSelected) {
                iceTextTv.text = selectedItem
                iceId = ids[position]
            } else {
                glassTextTv.text = selectedItem
                glassId = ids[position]
            }
            dialog.dismiss()
        }
    }


    /**
     * Binds views, seeds defaults, fills the liquor and mixer lists from the intent for either the
     * edit or the create flow, and wires every click handler. It must run before any set*Data
     * method, since those methods read the views and lists assigned here.
     */
    private fun init() {
        ingredientsItemTextTv = findViewById(R.id.ingredientsItemTextTv)
        ingredientsItemCountTv = findViewById(R.id.ingredientsItemCountTv)
        mixerItemTextTv = findViewById(R.id.mixerItemTextTv)
        ingredientsRv = findViewById(R.id.ingredientsRv)
        mixerItemCountTv = findViewById(R.id.mixerItemCountTv)
        addMixerLayout = findViewById(R.id.addMixerLayout)
        addIngredientLayout = findViewById(R.id.addIngredientLayout)
        mixerRv = findViewById(R.id.mixerRv)
        backImg = findViewById<ImageView>(R.id.back_img)
        saveTv = findViewById<TextView>(R.id.saveTv)
        glassLayout = findViewById(R.id.glassLayout)
        iceLayout = findViewById(R.id.iceLayout)
        iceTextTv = findViewById(R.id.iceTextTv)
        glassTextTv = findViewById(R.id.glassTextTv)
        addGarnishLayout = findViewById(R.id.addGarnishLayout)
        garnishRv = findViewById(R.id.garnishRv)
        garnishItemTextTv = findViewById(R.id.garnishItemTextTv)
        garnishItemCountTv = findViewById(R.id.garnishItemCountTv)
        drinkNameEt = findViewById(R.id.drinkNameEt)
        extraEt = findViewById(R.id.extraEt)
        aboutEt = findViewById(R.id.aboutEt)
        descriptionEt = findViewById(R.id.descriptionEt)
        additionalIngredientItemTextTv = findViewById(R.id.additionalIngredientItemTextTv)
        additionalItemCountTv = findViewById(R.id.additionalItemCountTv)
        additionalGarnishRv = findViewById(R.id.additionalGarnishRv)
        addAdditionalIngredientLayout = findViewById(R.id.addAdditionalIngredientLayout)
        drinkImageView = findViewById(R.id.drinkImageView)
        addImageTv = findViewById(R.id.addImageTv)
        moreIv = findViewById(R.id.moreIv)
        cbZeroProof = findViewById(R.id.zeroproof)
        cb360Recipe = findViewById(R.id.chkbox360)
        errorDialog = ErrorDialog(this)

        // The delete dialog calls back into onDelete on this activity once the user confirms a
        // removal that setQuantity asked for.
        ingredientsDeleteDialog = IngredientsDeleteDialog(this, this)
        drinkSavedDialog = DrinkSavedDialog(this)

        backImg.setOnClickListener {
            finish()
        }

        // Default ice and glass are looked up by name every time the screen opens. The !! throws
        // if the database, the DAO or the lookup yields null, so rows with these names must exist.
        // In the edit flow, setRecipeModelData later overwrites both ids with the recipe's own
        // values.
        iceId = AppDatabase.getDatabase(this)?.iceDao()?.getIdByName("Cubes")!!
        glassId =
            AppDatabase.getDatabase(this)?.glassDao()?.getGlassIdByName("Beer Goblet")!!
        // Unit preference read with a default of true. This field controls the ozConverter
        // rewrite, while the labels and uploadRecipeData read the preference itself again.
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")

        // for edit purpose
        val fromRecipeDetails = intent.getBooleanExtra("fromRecipeDetails", false)
        isCustom = intent.getBooleanExtra("isCustom", false)

        // fromRecipeDetails selects the edit flow, which loads the recipe whose id arrives as
        // "recipeId". Otherwise the screen starts a new recipe from the liquor and mixer lists
        // passed in the intent.
        if (fromRecipeDetails) {
            val selectedRecipeId = intent.getIntExtra("recipeId", 0)
            // A custom recipe comes from the user recipe table and is copied field by field into a
            // RecipeModel, so setRecipeModelData can fill the screen the same way for custom and
            // catalog recipes. The !! on the lookup throws if no row has this id.
            if (isCustom) {

                val model = RecipeModel()
                val userRecipeModel =
                    AppDatabase.getDatabase(this)?.userRecipeDao()?.getById(selectedRecipeId)!!

                model.name = userRecipeModel.name
                model.additionalInstrucutions = userRecipeModel.additionalInstrucutions
                model.isCustom = 1
                model.id = userRecipeModel.id
                model.image = userRecipeModel.image
                model.description = userRecipeModel.description
                model.fkIngredientGlass = userRecipeModel.fkIngrediendGlass
                model.fkIngredientIce = userRecipeModel.fkIngredientIce
                model.iceQuantValue = userRecipeModel.iceQuantValue.toDouble()
                model.authorName = userRecipeModel.authorName
                model.likedByYou = userRecipeModel.likedByYou
                model.additionalInstrucutions = userRecipeModel.additionalInstrucutions

                // Only a non-empty stored image replaces the "none" default, so the recipe is
                // resaved with its current image unless a new one is picked.
                if (userRecipeModel.image.isNotEmpty()) {
                    drinkImageString = userRecipeModel.image
                }


                val ingredientsArray = ArrayList<CuratedIngredientsGarnishModel>()
                val garnishList = AppDatabase.getDatabase(this)
                    ?.userCuratedIngredientsGarnishDao()?.getAllById(selectedRecipeId)!!

                // Each stored garnish row becomes a CuratedIngredientsGarnishModel named from the
                // garnish table. Its quantity string is parsed to a Double, and a null or
                // non-numeric quantity throws here.
                for (i in garnishList.indices) {

                    val curatedGarnishFirst = CuratedIngredientsGarnishModel()

                    val ingredient = AppDatabase.getDatabase(this)?.garnishDao()
                        ?.getNameById(garnishList[i].fkIngredientGarnish)
                    curatedGarnishFirst.name = ingredient
                    curatedGarnishFirst.fkIngredientGarnish = garnishList[i].fkIngredientGarnish
                    curatedGarnishFirst.garnishQuantValue =
                        garnishList[i].garnishQuantValue!!.toDouble()

                    // An empty metric becomes 0. Otherwise the metric is parsed as an Int, so "2"
                    // becomes 2, while a non-numeric string such as "1.5" throws
                    // NumberFormatException.
                    if (garnishList[i].garnishQuantMetric!!.isNotEmpty()) {
                        curatedGarnishFirst.garnishQuantMetric =
                            garnishList[i].garnishQuantMetric!!.toInt()
                    } else {
                        curatedGarnishFirst.garnishQuantMetric = 0
                    }

                    curatedGarnishFirst.requiredExtra = garnishList[i].requiredExtra
                    ingredientsArray.add(curatedGarnishFirst)
                }

                model.curatedIngredientsGarnishModels = ingredientsArray

                // Restores both checkbox states from the stored strings, where only "1" counts as
                // checked. str_zero_proof is kept so the adapters and pickers see the same flag.
                str_zero_proof = userRecipeModel.zero_proof
                cbZeroProof.isChecked = str_zero_proof == "1"
                cb360Recipe.isChecked = userRecipeModel.barsys_360_recipe == "1"
                setRecipeModelData(model)
            } else {
                // Catalog recipe: Config.getRecipe turns the row into a RecipeModel, and its
                // garnish list comes from the curated garnish table. The cast throws if that list
                // is not an ArrayList. When no row matches the id, nothing is loaded and every
                // list stays empty.
                val recipeModel = AppDatabase.getDatabase(this)?.recipeDao()
                    ?.getFromId(selectedRecipeId)
                if (recipeModel != null) {
                    val recipe = Config.getRecipe(this, recipeModel)

                    val list = AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()
                        ?.getAll(selectedRecipeId)
                    recipe.curatedIngredientsGarnishModels =
                        list as ArrayList<CuratedIngredientsGarnishModel>

                    if (recipe.image.isNotEmpty()) {
                        drinkImageString = recipe.image
                    }

                    // The catalog recipe's instructions are copied here as well, but
                    // uploadRecipeData replaces additionalInstruction with the text field's
                    // contents when saving.
                    additionalInstruction = recipe.additionalInstrucutions

                    setRecipeModelData(recipe)
                }
            }

        } else {
            // New-recipe flow: both list extras are required. as? yields null for a missing or
            // wrongly typed extra, and the !! then throws NullPointerException.
            mixerItemList = (intent.getSerializableExtra("mixerItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
            liquorItemList = (intent.getSerializableExtra("liquorItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
            if (iceId != 0) {
                iceTextTv.text = AppDatabase.getDatabase(this)?.iceDao()?.getById(iceId)
            }

            // On device type 1 each passed item stands for a group. Its id and title move into
            // parentId and parentTitle, and the row is reset to id 0 with a placeholder title. The
            // save handler rejects id 0 until the user picks a concrete item from the dropdown
            // built by openIngredientsDialog.
            if (BarsysApplication.whichDeviceSelect == 1) {

                for (i in 0 until liquorItemList.size) {
                    Log.e("checkItemId", ": liquor ${liquorItemList[i].id}", )
                    liquorItemList[i].parentId = liquorItemList[i].id
                    liquorItemList[i].parentTitle = liquorItemList[i].title

                    liquorItemList[i].id = 0
                    liquorItemList[i].title = "Select Liquor"

                    val matchedIngredients = AppDatabase.getDatabase(this)
                        ?.ingredientsDao()?.getIngredientsByParentId(liquorItemList[i].parentId)

                    // A liquor group counts as zero proof if any child ingredient has zero_proof
                    // "1". A null or empty child list gives "0". For example, children flagged "0"
                    // and "1" give "1".
                    liquorItemList[i].zeroProof = if (matchedIngredients?.any { it?.zero_proof!! == "1" } == true) "1" else "0"
                }

                for (i in 0 until mixerItemList.size) {
                    Log.e("checkItemId", ": mixer ${mixerItemList[i].id}", )
                    mixerItemList[i].parentId = mixerItemList[i].id
                    mixerItemList[i].parentTitle = mixerItemList[i].title

                    mixerItemList[i].id = 0
                    mixerItemList[i].title = "Select Mixer"

                    val matchedMixers = AppDatabase.getDatabase(this)
                        ?.mixersDao()?.getIngredientsByParentId(mixerItemList[i].parentId)

                    // A mixer group is marked "0" as soon as any child has zero_proof "0", and "1"
                    // otherwise, including when the lookup returns null or no children. For
                    // example, children "1" and "0" give "0", and no children give "1".
                    mixerItemList[i].zeroProof = if (matchedMixers?.any { it?.zero_proof!! == "0" } == true) "0" else "1"
                }

            }
        }
        // The liquor and mixer pickers are gated by craftValidation, so a 360 recipe cannot go
        // past six of them. All pickers here share request code 111, and their results come back
        // through onActivityResult.
        addIngredientLayout.setOnClickListener {
            if(!craftValidation()) return@setOnClickListener
            val intent = Intent(this, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isLiquorSelect", true)
            intent.putExtra("isZeroProof", str_zero_proof)
            startActivityForResult(intent, 111)
        }

        addMixerLayout.setOnClickListener {
            if(!craftValidation()) return@setOnClickListener
            val intent = Intent(this, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isLiquorSelect", false)
            intent.putExtra("isZeroProof", str_zero_proof)
            startActivityForResult(intent, 111)
        }

        // isGarnishSelect 1 opens the garnish picker and 0 opens the additional ingredient picker.
        // onActivityResult reads the same extra back to decide which list receives the returned
        // item.
        addGarnishLayout.setOnClickListener {
            val intent = Intent(this, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isGarnishSelect", 1)
            intent.putExtra("isZeroProof", str_zero_proof)
            startActivityForResult(intent, 111)
        }

        addAdditionalIngredientLayout.setOnClickListener {
            val intent = Intent(this, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isGarnishSelect", 0)
            intent.putExtra("isZeroProof", str_zero_proof)
            startActivityForResult(intent, 111)
        }

        // The ice and glass pickers send isIceSelect as 1 and 0 respectively. onActivityResult
        // only updates the label and id for these and adds nothing to the lists.
        iceLayout.setOnClickListener {
            val intent = Intent(this, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isIceSelect", 1)
            startActivityForResult(intent, 111)
        }

        glassLayout.setOnClickListener {
            val intent = Intent(this, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isIceSelect", 0)
            startActivityForResult(intent, 111)
        }

        // If storage permission is already granted, the photo picker launches at once. Otherwise
        // the permission request is made, and onRequestPermissionsResult launches the picker only
        // when the user grants it.
        addImageTv.setOnClickListener {

            if (Constants.isStoragePermissionGranted(this)) {
                singleImagePicker.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                Constants.requestStoragePermission(this)
            }
        }

        // The save handler runs its checks in the numbered order and stops at the first failure
        // with a message or dialog. Only after every check passes does it upload the image or go
        // straight to uploadRecipeData.
        saveTv.setOnClickListener {

            //1. Checking does ingredients is more than 6
            if (cb360Recipe.isChecked && ((liquorItemList.size + mixerItemList.size) > 6)) {
                Config.set360RecipeAlert(this,cb360Recipe,
                    getString(R.string.only_6_ingredients_allowed))
                return@setOnClickListener
            }

            //2. we are doing the zero proof validation
            if (cbZeroProof.isChecked && (zeroLiqueurValidation() || zeroMixerValidation())) {
                // After the error, all four sections are rebuilt so each new adapter is created
                // under the current zero-proof flag and can mark the offending rows.
                errorDialog.showerror(getString(R.string.only_zero_proof_ingredients))
                setIngredientsData()
                setMixerData()
                setAdditionalIngredientData(false)
                setGarnishData(false)
                return@setOnClickListener
            }

            val drinkName = drinkNameEt.text.toString().trim()

            //3. Checking wheather drink name is empty or not
            if (drinkName.equals("", ignoreCase = true)) {
                showToast(resources.getString(R.string.str_please_enter_drink_name))
                return@setOnClickListener
            }
            // A recipe needs at least one liquor or one mixer; garnishes and additional
            // ingredients alone are refused.
            if (liquorItemList.isEmpty() && mixerItemList.isEmpty()) {
                showToast(resources.getString(R.string.str_please_select_liquor_or_mixer))
                return@setOnClickListener
            }

            // On device type 1, any row whose id is still 0 is an unresolved placeholder. Saving
            // stops at the first one found, and liquors are checked before mixers.
            if(BarsysApplication.whichDeviceSelect == 1)
            {
                if (liquorItemList.isNotEmpty())
                {
                    for (songsModel in liquorItemList)
                    {
                        if(songsModel.id == 0)
                        {
                            showToast("Please Select Liquor from dropdown menu")
                            return@setOnClickListener
                        }
                    }
                }

                if (mixerItemList.isNotEmpty())
                {
                    for (songsModel in mixerItemList)
                    {
                        if(songsModel.id == 0)
                        {
                            showToast("Please Select Mixer from dropdown menu")
                            return@setOnClickListener
                        }
                    }
                }
            }

            //4. Checking Wheather liquore selected or not if selected than checking Should be ML selected ,if selected greater than 5ml
            if (liquorItemList.isNotEmpty() && Constants.checkQuantities(liquorItemList)) {
                // Constants.checkQuantities returning true stops the save. The message follows the
                // current unit preference, so it asks for 5 ml in ml mode and 0.2 oz otherwise.
                if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                    showToast(resources.getString(R.string.str_enter_liquor_quantity_5ml_or_above))
                } else {
                    showToast(resources.getString(R.string.str_enter_liquor_quantity_0_2_oz_or_above))
                }
                return@setOnClickListener
            }

            //5. Checking Wheather Mixer selected or not if selected than checking Should be ML selected ,if selected greater than 5ml
            if (mixerItemList.isNotEmpty() && Constants.checkQuantities(mixerItemList)) {
                // The same quantity rule applies to mixers, again with the message chosen by the
                // unit preference.
                if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                    showToast(resources.getString(R.string.str_enter_mixer_quantity_5ml_or_above))
                } else {
                    showToast(resources.getString(R.string.str_enter_mixer_quantity_0_2_oz_or_above))
                }
                return@setOnClickListener
            }

            //6. Checking additional ingredients
            if (additionalIngredientsItemList.isNotEmpty() &&
                !Constants.checkAdditionalIngredientQuantities(
                    additionalIngredientsItemList
                )
            ) {
                // For additional ingredients the result is inverted: a false result from
                // Constants.checkAdditionalIngredientQuantities stops the save.
                showToast(resources.getString(R.string.str_enter_additional_ingredient_quantity))
                return@setOnClickListener
            }
            //7. Uploading image
            if (imageUrl != null) {
                val imageFile = getMultipartFromUri(this, imageUrl!!)
                uploadMedia(this, "uploadImage", imageFile!!)
            } else {
                uploadRecipeData()
            }
        }

        moreIv.setOnClickListener {
            MoreOptionCustomDialog(this, moreIv).show()
        }

        // Checking the 360 box while liquors plus mixers exceed six raises the alert from
        // Config.set360RecipeAlert right away, instead of waiting for save. For example, 5 plus 2
        // gives 7, which triggers the alert.
        cb360Recipe.setOnClickListener {
            if (cb360Recipe.isChecked) {
                Log.d("TAG", "init: ${liquorItemList.size}, ${mixerItemList.size}")
                if ((liquorItemList.size + mixerItemList.size) > 6) {
                    Config.set360RecipeAlert(this,cb360Recipe,
                        getString(R.string.only_6_ingredients_allowed))
                }
            }
        }

        cbZeroProof.setOnClickListener {
            // str_zero_proof is updated before the rebuild calls below because each set*Data reads
            // it. A conflicting liquor or mixer only raises the error dialog; this handler does
            // not uncheck the box.
            str_zero_proof = if(cbZeroProof.isChecked) "1" else "0"
            if(cbZeroProof.isChecked)
            {
                if((zeroLiqueurValidation() || zeroMixerValidation()))
                {
                    errorDialog.showerror(getString(R.string.only_zero_proof_ingredients))
                }
            }

            setIngredientsData()
            setMixerData()
            setAdditionalIngredientData(false)
            setGarnishData(false)
        }
    }

    /**
     * Gate run before opening the liquor or mixer picker. With 360 checked, adding is refused once
     * six are already listed, because one more would exceed the limit of six that save enforces
     * with > 6. For example, 4 plus 2 is refused, while 3 plus 2 is allowed.
     */
    private fun craftValidation(): Boolean {
        val ingredientsSize = (liquorItemList.size + mixerItemList.size)
        if (cb360Recipe.isChecked && ingredientsSize >= 6) {
            Config.set360RecipeAlert(this,cb360Recipe,
                getString(R.string.only_6_ingredients_allowed))
            return false
        }
        return true
    }

    /**
     * Returns true as soon as any liquor has zeroProof exactly "0". Items with "1", an empty
     * string or any other value do not count, and an empty list returns false.
     */
    private fun zeroLiqueurValidation(): Boolean {
        for (songsModel in liquorItemList)
        {
            if(songsModel.zeroProof == "0")
            {
                return true
            }
        }
        return false
    }

    /**
     * The same check for mixers: true on the first zeroProof equal to "0", false for an empty list
     * or when none match.
     */
    private fun zeroMixerValidation(): Boolean {
        for (songsModel in mixerItemList)
        {
            if(songsModel.zeroProof == "0")
            {
                return true
            }
        }
        return false
    }

    /**
     * Fills the screen from an existing recipe. The liquor and mixer lists always come from intent
     * extras, and the !! throws if either is missing. Only the garnishes, glass, ice, texts, name
     * and image come from recipeModel.
     */
    private fun setRecipeModelData(recipeModel: RecipeModel) {

        mixerItemList = (intent.getSerializableExtra("mixerItemList") as? ArrayList<LiquorAndMixerItemModel>)!!
        liquorItemList = (intent.getSerializableExtra("liquorItemList") as? ArrayList<LiquorAndMixerItemModel>)!!

        // isFromEdit tells whether the passed items already hold concrete ids. When true, their
        // parents are looked up. When false, the items are collapsed into group placeholders
        // exactly as in init.
        val isFromEdit = intent.getBooleanExtra("isFromEdit", false)

        if (BarsysApplication.whichDeviceSelect == 1)
        {
            if (!isFromEdit)
            {
                for (i in 0 until liquorItemList.size) {
                    Log.e("checkItemId", "setRecipeModelData: liquor ${liquorItemList[i].id}", )
                    liquorItemList[i].parentId = liquorItemList[i].id
                    liquorItemList[i].parentTitle = liquorItemList[i].title

                    liquorItemList[i].id = 0
                    liquorItemList[i].title = "Select Liquor"

                    val matchedIngredients = AppDatabase.getDatabase(this)?.ingredientsDao()
                        ?.getIngredientsByParentId(liquorItemList[i].parentId)

                    liquorItemList[i].zeroProof = if (matchedIngredients?.any { it?.zero_proof!! == "1" } == true) "1" else "0"
                }

                for (i in 0 until mixerItemList.size) {
                    Log.e("checkItemId", "setRecipeModelData: mixer ${mixerItemList[i].id}", )
                    mixerItemList[i].parentId = mixerItemList[i].id
                    mixerItemList[i].parentTitle = mixerItemList[i].title

                    mixerItemList[i].id = 0
                    mixerItemList[i].title = "Select Mixer"

                    val matchedMixers = AppDatabase.getDatabase(this)?.mixersDao()
                        ?.getIngredientsByParentId(mixerItemList[i].parentId)

                    mixerItemList[i].zeroProof = if (matchedMixers?.any { it?.zero_proof!! == "0" } == true) "0" else "1"
                }

            }else{
                // For the edit flow, the parent group id is found from the concrete ingredient id
                // and its name from the parent table. The id and title stay as they are, so no
                // placeholder is shown. zeroProof comes from the ingredient's own row, and the !!
                // throws if that row is missing.
                for (i in 0 until liquorItemList.size) {

                    val parentId = AppDatabase.getDatabase(this)!!.ingredientsDao()!!
                        .getParentIngredientId(liquorItemList[i].id)

                    val title = AppDatabase.getDatabase(this)!!.buParentIngredientDao()
                        .getName(parentId)

                    liquorItemList[i].parentId = parentId
                    liquorItemList[i].parentTitle = title

                    liquorItemList[i].zeroProof =
                        AppDatabase.getDatabase(this)?.ingredientsDao()
                            ?.getIngredientById(liquorItemList[i].id)?.zero_proof!!
                }

                // Mixers follow the same steps through the mixer DAO: parent id from the concrete
                // id, group name from the parent table, and zeroProof from the mixer's own row.
                for (i in 0 until mixerItemList.size) {

                    val parentId = AppDatabase.getDatabase(this)!!.mixersDao()!!
                        .getParentIngredientId(mixerItemList[i].id)

                    val title = AppDatabase.getDatabase(this)!!.buParentIngredientDao()
                        .getName(parentId)

                    mixerItemList[i].parentId = parentId
                    mixerItemList[i].parentTitle = title

                    mixerItemList[i].zeroProof =
                        AppDatabase.getDatabase(this)?.mixersDao()
                            ?.getIngredientsById(mixerItemList[i].id)?.zero_proof!!
                }

            }
        }else{

            // On other device types the items are kept as passed, and only their zeroProof is
            // refreshed from the database. The !! throws for an id with no matching row.
            for (i in 0 until liquorItemList.size) {
                liquorItemList[i].zeroProof =
                    AppDatabase.getDatabase(this)?.ingredientsDao()
                        ?.getIngredientById(liquorItemList[i].id)?.zero_proof!!
            }

            for (i in 0 until mixerItemList.size) {
                mixerItemList[i].zeroProof =
                    AppDatabase.getDatabase(this)?.mixersDao()
                        ?.getIngredientsById(mixerItemList[i].id)?.zero_proof!!
            }
        }

        // Entries with requiredExtra 1 go to the additional ingredients list and all others go to
        // the garnish list. The same flag is also passed in the constructor slot that
        // onActivityResult fills with isCustom.
        for (garnishItem in recipeModel.curatedIngredientsGarnishModels) {

            val ingredient = AppDatabase.getDatabase(this)?.garnishDao()
                ?.getGarnishById(garnishItem.fkIngredientGarnish)

            // ingredient?.name!! throws if no garnish row exists for fkIngredientGarnish. The
            // metric is stored as text, so a metric of 0 becomes "0".
            val garnishModel = LiquorAndMixerItemModel(
                ingredient?.name!!,
                "",
                false,
                "",
                garnishItem.garnishQuantValue,
                garnishItem.fkIngredientGarnish, 0, garnishItem.requiredExtra,
                garnishQuantMetric = garnishItem.garnishQuantMetric.toString(),
                zeroProof = ingredient.zero_proof!!
            )

            if (garnishItem.requiredExtra == 1) {
                additionalIngredientsItemList.add(garnishModel)
            } else {
                garnishItemList.add(garnishModel)
            }
        }

        glassId = recipeModel.fkIngredientGlass
        iceId = recipeModel.fkIngredientIce

        // An id of 0 leaves the label as the layout provides it. Any other id shows the name found
        // by getById.
        if (glassId != 0) {
            glassTextTv.text = AppDatabase.getDatabase(this)?.glassDao()?.getById(glassId)
        }
        if (iceId != 0) {
            iceTextTv.text = AppDatabase.getDatabase(this)?.iceDao()?.getById(iceId)
        }

        // The stored description and instructions are HTML. Html.fromHtml turns them into styled
        // text, and trim removes the whitespace the parser leaves around block elements before the
        // text goes into the field.
        if (recipeModel.description.isNotEmpty()) {
            val decodedSpanned: Spanned =
                Html.fromHtml(recipeModel.description) // By default flag = Html.FROM_HTML_MODE_LEGACY
            descriptionEt.setText(decodedSpanned.trim())
        }

        if (recipeModel.additionalInstrucutions.isNotEmpty()) {
            val decodedSpanned: Spanned =
                Html.fromHtml(recipeModel.additionalInstrucutions) // By default flag = Html.FROM_HTML_MODE_LEGACY
            aboutEt.setText(decodedSpanned.trim())
        }

        drinkNameEt.setText(recipeModel.name)

        // Glide loads the stored image into the header view and shows the add-image drawable as a
        // placeholder until the load finishes.
        Glide.with(this).load(recipeModel.image)
            .placeholder(resources.getDrawable(R.drawable.adddrinkimage)).into(drinkImageView)
    }

    /**
     * Turns the four lists into request models and either posts a new recipe or puts an edited
     * one; the reply goes to success. It is called from the save handler or from success after the
     * image upload, so drinkImageString must already hold the final image reference.
     */
    private fun uploadRecipeData() {

        val drinkName = drinkNameEt.text.toString().trim()
        val ingredientBenifit = extraEt.text.toString().trim()
        val instuction = aboutEt.text.toString().trim()
        val description = descriptionEt.text.toString().trim()
        val userId = Config.getPrefInt("userId")


        // The instruction and description fields are copied into member fields so the request body
        // below can read them. Empty text is stored as an empty string.
        additionalInstruction = if (instuction.isEmpty()) "" else instuction
        if (description.isEmpty()) {
            this.description = ""
        } else {
            this.description = description
        }
        val curatedBaseList = ArrayList<UserCuratedIngredientsBaseModel>()

        // For each liquor, the brand id is looked up in the search mapping table using both the
        // item's id and its title.
        for (i in liquorItemList.indices) {

            var baseId = liquorItemList[i].id
            val brandId = AppDatabase.getDatabase(this)!!.searchMappingDao()!!
                .getBrandId(liquorItemList[i].id, liquorItemList[i].title)

            // custom ingredients are sent by their custom id instead of the base id
            val id: Int = if (liquorItemList[i].isCustom == 1) {
                // For example, a custom liquor with id 42 is sent with base id 0 and custom id 42.
                // A catalog liquor with id 42 is sent with base id 42 and custom id 0, and the
                // same baseId also goes into UserIngredients.
                baseId = 0
                liquorItemList[i].id
            } else {
                0
            }

            val userIngredients = UserIngredients(
                baseId,
                liquorItemList[i].title,
                brandId, 0, userId,
                baseId
            )

            val curatedBaseModel = UserCuratedIngredientsBaseModel(
                baseId,
                liquorItemList[i].title,
                0,
                baseId,
                id,
                if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                    // The quantity is sent as a string. In ml mode the stored value goes out as it
                    // is, so 45.0 becomes "45.0". Otherwise the stored value first passes through
                    // Constants.getMLFromOz.
                    liquorItemList[i].qty.toString()
                } else {
                    Constants.getMLFromOz(liquorItemList[i].qty).toString()
                },
                userId, "0",
                brandId, 0, userIngredients
            )
            curatedBaseList.add(curatedBaseModel)
        }

        val curatedGarnishList = ArrayList<UserCuratedIngredientsGarnishModel>()

        // Regular garnishes put their id in both the first and third constructor slots and pass 0
        // as the last argument. Additional ingredients below use 0 in the first slot and 1 as the
        // last argument.
        for (i in garnishItemList.indices) {
            val garnish = UserGarnish(
                garnishItemList[i].id,
                garnishItemList[i].title,
                "none", "none",
                userId,
            )

            // A null or empty metric defaults to "1". The default is written back into the list
            // item itself, not only into the request.
            if (garnishItemList[i].garnishQuantMetric.isNullOrEmpty()) {
                garnishItemList[i].garnishQuantMetric = "1"
            }
            val curatedBaseModel = UserCuratedIngredientsGarnishModel(
                garnishItemList[i].id, 0, garnishItemList[i].id, 0,
                garnishItemList[i].qty.toString(),
                garnishItemList[i].garnishQuantMetric, userId, garnish, 0
            )
            curatedGarnishList.add(curatedBaseModel)
        }

        // Additional ingredients are sent in the same curated garnish list as regular garnishes,
        // told apart only by the first and last constructor arguments.
        for (i in additionalIngredientsItemList.indices) {
            val garnish = UserGarnish(
                additionalIngredientsItemList[i].id,
                additionalIngredientsItemList[i].title,
                "none", "none",
                userId
            )
            if (additionalIngredientsItemList[i].garnishQuantMetric.isNullOrEmpty()) {
                additionalIngredientsItemList[i].garnishQuantMetric = "1"
            }
            val curatedBaseModel =
                UserCuratedIngredientsGarnishModel(
                    0, 0, additionalIngredientsItemList[i].id,
                    0, additionalIngredientsItemList[i].qty.toString(),
                    additionalIngredientsItemList[i].garnishQuantMetric, userId,
                    garnish, 1
                )
            curatedGarnishList.add(curatedBaseModel)
        }

        val mixerList = ArrayList<UserCuratedMixersBaseModel>()
        for (i in mixerItemList.indices) {
            var baseId = mixerItemList[i].id
            val brandId = AppDatabase.getDatabase(this)!!.searchMappingDao()!!
                .getBrandId(mixerItemList[i].id, mixerItemList[i].title)
            // Mixers follow the same custom id rule as liquors, but their quantity below is passed
            // as a number instead of a string.
            val id: Int = if (mixerItemList[i].isCustom == 1) {
                baseId = 0
                mixerItemList[i].id
            } else {
                0
            }
            val userIngredients = UserMixerModel(
                baseId,
                mixerItemList[i].title,
                brandId, 0, userId,
                baseId, "", "", ""
            )
            // Unlike the liquor model, the first argument here is always 0 rather than baseId.
            val curatedBaseModel = UserCuratedMixersBaseModel(
                0,
                mixerItemList[i].title,
                0,
                baseId,
                id,
                if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                    mixerItemList[i].qty
                } else {
                    Constants.getMLFromOz(mixerItemList[i].qty)
                },
                userId,"0",
                brandId, 0, userIngredients
            )
            mixerList.add(curatedBaseModel)
        }

        // The request body takes many positional values. The zero-proof and 360 flags go last as
        // "1" or "0" strings, read from the checkboxes at save time.
        val postRecipemodel = PostRecipeModel(
            0, drinkName, this.description, drinkImageString, glassId,
            iceId, 0, additionalInstruction, 0, "none", 0, "0", 1, userId,
            0, 1, 0, 0, curatedBaseList, curatedGarnishList, mixerList, "",
            if (cbZeroProof.isChecked) "1" else "0", if (cb360Recipe.isChecked) "1" else "0"
        )

        // isFromEdit sends a PUT with the recipe id from the intent, tagged
        // "userRecipePutApiCall". Otherwise a POST is sent, tagged "userRecipePostApiCall".
        // success uses these tags to pick its follow-up.
        val isFromEdit = intent.getBooleanExtra("isFromEdit", false)
        if (isFromEdit) {
            val selectedRecipeId: Int = intent.getIntExtra("recipeId", 0)
            postRecipemodel.id = selectedRecipeId
            updateUserCustomRecipeApicall(this, postRecipemodel, "userRecipePutApiCall")
        } else {
            val gson = Gson()
            val json = gson.toJson(postRecipemodel)
            addUserCustomRecipeApicall(this, postRecipemodel, "userRecipePostApiCall")
        }
    }

    /**
     * Totals the liquor quantities, refreshes the labels and sets a new adapter on ingredientsRv.
     * When isMlSelect is false and isFromDialogSelection is false, each call both sums the
     * converted values and overwrites every stored qty with its converted value. Dropdown picks
     * pass true to skip that rewrite.
     */
    private fun setIngredientsData(isFromDialogSelection: Boolean = false) {
        var ingredientsQty = 0.0

        if (!isMlSelect && !isFromDialogSelection) {
            liquorItemList.forEach {
                ingredientsQty += Constants.ozConverter(it.qty)
            }
            liquorItemList.forEach {
                it.qty = Constants.ozConverter(it.qty)
            }
        } else {
            liquorItemList.forEach {
                ingredientsQty += it.qty
            }
        }

        // For example, a sum of 44.357 formats to "44.36". In ml mode it is parsed back and
        // Math.rint rounds it to 44.0, shown as "44.0 ml"; rint rounds halves to even, so 42.5
        // shows "42.0 ml". In oz mode it shows "44.36 oz", and trailing zeros drop, so 1.50 shows
        // "1.5 oz".
        var qty = DecimalFormat("#.##").format(ingredientsQty)
        if (Config.getPrefBooleanDefTrue("isMlSelect")) {
            ingredientsItemTextTv.text = Math.rint(DecimalFormat("#.##").parse(qty).toDouble()).toString() + " ml"
        } else {
            ingredientsItemTextTv.text = "$qty oz"
        }

        var ingredientsAdapter: SelectedIngredientsMixerAndGarnishAdapter
        var manager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )

        // Only device type 1 passes this activity as a fifth constructor argument; other devices
        // use the four-argument form.
        if (BarsysApplication.whichDeviceSelect == 1) {
            ingredientsAdapter = SelectedIngredientsMixerAndGarnishAdapter(
                liquorItemList,
                this,
                ingredient,
                this,
                this
            )
        } else {
            ingredientsAdapter = SelectedIngredientsMixerAndGarnishAdapter(
                liquorItemList,
                this,
                ingredient,
                this
            )
        }

        ingredientsItemCountTv.text = "(" + liquorItemList.size.toString() + ")"
        ingredientsRv.layoutManager = manager
        ingredientsRv.adapter = ingredientsAdapter
        ingredientsRv.onFlingListener = null

        if(str_zero_proof == "1")
        {
            ingredientsAdapter.setZeroProofIdentification(str_zero_proof)
        }

    }

    /**
     * Does the same for mixers on mixerRv: an optional ozConverter rewrite, a formatted total, the
     * count label and a new adapter.
     */
    private fun setMixerData(isFromDialogSelection: Boolean = false) {
        var mixerQty = 0.0

        if (!isMlSelect && !isFromDialogSelection) {
            mixerItemList.forEach {
                mixerQty += Constants.ozConverter(it.qty)
            }
            mixerItemList.forEach {
                it.qty = Constants.ozConverter(it.qty)
            }
        } else {
            mixerItemList.forEach {
                mixerQty += it.qty
            }
        }

        // The same formatting applies as for liquors: 30.004 shows "30.0 ml" in ml mode after the
        // rint step, or "30 oz" in oz mode.
        var qty = DecimalFormat("#.##").format(mixerQty)
        if (Config.getPrefBooleanDefTrue("isMlSelect")) {
            mixerItemTextTv.text = Math.rint(DecimalFormat("#.##").parse(qty).toDouble()).toString() + " ml"
        } else {
            mixerItemTextTv.text = "$qty oz"
        }

        var mixerAdapter: SelectedIngredientsMixerAndGarnishAdapter
        var mixerManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )

        if (BarsysApplication.whichDeviceSelect == 1) {
            mixerAdapter = SelectedIngredientsMixerAndGarnishAdapter(
                mixerItemList,
                this,
                mixer,
                this,
                this
            )
        } else {
            mixerAdapter = SelectedIngredientsMixerAndGarnishAdapter(
                mixerItemList,
                this,
                mixer,
                this
            )
        }
        mixerItemCountTv.text = "(" + mixerItemList.size.toString() + ")"
        mixerRv.layoutManager = mixerManager
        mixerRv.adapter = mixerAdapter
        mixerRv.onFlingListener = null

        if(str_zero_proof == "1")
        {
            mixerAdapter.setZeroProofIdentification(str_zero_proof)
        }
    }

    /**
     * Handles results from AddLiquorAndMixerActivity, which all arrive under request code 111. A
     * cancelled result or any other request code is ignored. The extras then decide the target
     * list: a liquor or mixer when both select flags are -1, ice or glass when isIceSelect is 1 or
     * 0, and garnish or additional when isGarnishSelect is 1 or 0.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == RESULT_OK) {

            // A non-zero "tab" extra means the picker asked to jump to a tab. The value is passed
            // on to this screen's caller and the screen closes without adding anything.
            val returnTab = data?.getIntExtra("tab", 0)
            if (returnTab != null) {
                if (returnTab != 0) {
                    val intent = Intent()
                    intent.putExtra("tab", returnTab)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return
                }
            }

            // All four extras must be present with exactly these types, because each cast throws
            // otherwise. data!! also throws if the result arrived without an intent.
            val isLiquorSelect = data!!.getSerializableExtra("isLiquorSelect") as Boolean
            val isGarnishSelect = data.getSerializableExtra("isGarnishSelect") as Int
            val isIceSelect = data.getSerializableExtra("isIceSelect") as Int
            val itemModel = data.getSerializableExtra("item") as LiquorAndMixerItemModel
            // This local value shadows the field and reads the unit preference. The field itself
            // is forced to true below so the following rebuild does not rewrite quantities through
            // ozConverter.
            val isMlSelect: Boolean = Config.getPrefBooleanDefTrue("isMlSelect")
            if (isGarnishSelect == -1) {
                if (isIceSelect == -1) {
                    this.isMlSelect = true
                    if (isLiquorSelect) {
                        // A duplicate shows a message and returns before any rebuild, so the list
                        // and screen stay unchanged.
                        if (Constants.isLiquorOrMixerItemInList(liquorItemList, itemModel)) {
                            Commons.showMessage(
                                this,
                                resources.getString(R.string.str_liquor_already_in_list)
                            )
                            return
                        }else{
                            // On device type 1 the new liquor's parent group is looked up from its
                            // concrete id and stored with it, so its dropdown later lists the
                            // sibling items.
                            if(BarsysApplication.whichDeviceSelect == 1) {

                                val parentId = AppDatabase.getDatabase(this)!!.ingredientsDao()!!
                                    .getParentIngredientId(itemModel.id)

                                val title = AppDatabase.getDatabase(this)!!.buParentIngredientDao()
                                    .getName(parentId)

                                liquorItemList.add(
                                    LiquorAndMixerItemModel(
                                        itemModel.title, "", false, "", if (isMlSelect) {
                                            itemModel.qty
                                        } else {
                                            // In oz mode the returned qty is converted with
                                            // Constants.getOZToML from its string form before it
                                            // is stored.
                                            Constants.getOZToML(itemModel.qty.toString()).toDouble()
                                        },
                                        itemModel.id, itemModel.brandId, itemModel.isCustom, "",
                                        title, parentId, itemModel.zeroProof
                                    )
                                )
                            } else {
                                liquorItemList.add(
                                    LiquorAndMixerItemModel(
                                        itemModel.title, "", false, "", if (isMlSelect) {
                                            itemModel.qty
                                        } else {
                                            Constants.getOZToML(itemModel.qty.toString()).toDouble()
                                        },
                                        itemModel.id, itemModel.brandId, itemModel.isCustom,
                                        zeroProof = itemModel.zeroProof
                                    )
                                )
                            }

                        }
                        setIngredientsData()

                    } else {
                        // Mixers follow the same path: a duplicate check, a parent lookup on
                        // device type 1, the same quantity conversion, and then a mixer section
                        // rebuild.
                        if (Constants.isLiquorOrMixerItemInList(mixerItemList, itemModel)) {
                            Commons.showMessage(
                                this,
                                resources.getString(R.string.str_mixer_already_in_list)
                            )
                            return
                        }else{
                            if (BarsysApplication.whichDeviceSelect == 1) {

                                val parentId = AppDatabase.getDatabase(this)!!.mixersDao()!!
                                    .getParentIngredientId(itemModel.id)

                                val title = AppDatabase.getDatabase(this)!!.buParentIngredientDao()
                                    .getName(parentId)
                                mixerItemList.add(
                                    LiquorAndMixerItemModel(
                                        itemModel.title, "", false, "", if (isMlSelect) {
                                            itemModel.qty
                                        } else {
                                            Constants.getOZToML(itemModel.qty.toString()).toDouble()
                                        },
                                        itemModel.id, itemModel.brandId, itemModel.isCustom, "",
                                        title, parentId, itemModel.zeroProof
                                    )
                                )
                            } else {
                                mixerItemList.add(
                                    LiquorAndMixerItemModel(
                                        itemModel.title, "", false, "", if (isMlSelect) {
                                            itemModel.qty
                                        } else {
                                            Constants.getOZToML(itemModel.qty.toString()).toDouble()
                                        }, itemModel.id,
                                        itemModel.brandId, itemModel.isCustom, zeroProof = itemModel.zeroProof
                                    )
                                )
                            }
                        }
                        setMixerData()
                    }
                } else {
                    // Ice and glass results only set the label and id, with no list change and no
                    // rebuild.
                    if (isIceSelect == 1) {
                        iceTextTv.text = itemModel.title
                        iceId = itemModel.id
                    } else {
                        glassTextTv.text = itemModel.title
                        glassId = itemModel.id
                    }
                }

            } else {
                // Garnishes and additional ingredients keep the returned qty without any unit
                // conversion, and they carry the item's garnishQuantMetric and zeroProof along.
                this.isMlSelect = true
                if (isGarnishSelect == 1) {
                    if (Constants.isLiquorOrMixerItemInList(garnishItemList, itemModel)) {
                        Commons.showMessage(
                            this,
                            resources.getString(R.string.str_garnish_already_in_list)
                        )
                        return
                    }
                    garnishItemList.add(
                        LiquorAndMixerItemModel(itemModel.title, "", false, "", itemModel.qty,
                            itemModel.id, itemModel.brandId,itemModel.isCustom, itemModel.garnishQuantMetric,
                            itemModel.zeroProof
                        )
                    )
                    setGarnishData(false)

                } else if (isGarnishSelect == 0) {
                    if (Constants.isLiquorOrMixerItemInList(
                            additionalIngredientsItemList,
                            itemModel
                        )
                    ) {
                        Commons.showMessage(
                            this,
                            resources.getString(R.string.str_additional_ingredient_already_in_list)
                        )
                        return
                    }
                    additionalIngredientsItemList.add(
                        LiquorAndMixerItemModel(
                            itemModel.title, "", false, "", itemModel.qty,
                            itemModel.id, itemModel.brandId,itemModel.isCustom, itemModel.garnishQuantMetric,
                            itemModel.zeroProof
                        )
                    )
                    setAdditionalIngredientData(false)
                }
            }
        }
    }

    /**
     * Adapter callback. When isRemoved is false it writes the new qty into the chosen list at that
     * position. When isRemoved is true it only opens the confirmation dialog, and the actual
     * removal happens in onDelete; out-of-range positions are ignored. Afterwards all four section
     * labels are refreshed without rebuilding the adapters.
     */
    override fun setQuantity(position: Int, qty: Double, selectedType: Int, isRemoved: Boolean) {
        if (!isRemoved) {
            if (selectedType == ingredient) {
                liquorItemList[position].qty = qty
            } else if (selectedType == mixer) {
                mixerItemList[position].qty = qty
            } else if (selectedType == garnish) {
                garnishItemList[position].qty = qty
            } else if (selectedType == additionalIngredients) {
                additionalIngredientsItemList[position].qty = qty
            }
        } else {
            if (selectedType == ingredient) {
                if (liquorItemList.size > position) {
                    ingredientsDeleteDialog.showMessage(
                        liquorItemList[position].title.toString(), selectedType, position
                    )
                }
            } else if (selectedType == mixer) {
                if (mixerItemList.size > position) {
                    ingredientsDeleteDialog.showMessage(
                        mixerItemList[position].title.toString(), selectedType, position
                    )
                }
            } else if (selectedType == garnish) {
                if (garnishItemList.size > position) {
                    ingredientsDeleteDialog.showMessage(
                        garnishItemList[position].title.toString(), selectedType, position
                    )
                }
            } else if (selectedType == additionalIngredients) {
                if (additionalIngredientsItemList.size > position) {
                    ingredientsDeleteDialog.showMessage(
                        additionalIngredientsItemList[position].title.toString(),
                        selectedType, position
                    )
                }
            }
        }
        // The reset methods only rewrite the totals and counts, so the RecyclerViews keep their
        // adapters and scroll positions while the user edits quantities.
        resetLiquorData()
        resetMixerData()
        resetGarnishData()
        resetAdditionalIngredientsData()
    }

    /**
     * Refreshes the garnish total and count labels from the current list, using the same unitless
     * sum as setGarnishData.
     */
    private fun resetGarnishData() {
        var garnishQty = 0.0
        this.garnishItemList.forEach {
            garnishQty += it.qty
        }
        garnishItemTextTv.text = garnishQty.toString()
        garnishItemCountTv.text = "(" + garnishItemList.size.toString() + ")"
    }

    /**
     * Refreshes the additional ingredient total and count labels from the current list in the same
     * way.
     */
    private fun resetAdditionalIngredientsData() {
        var additionalQty = 0.0
        additionalIngredientsItemList.forEach {
            additionalQty += it.qty
        }
        additionalIngredientItemTextTv.text = additionalQty.toString()
        additionalItemCountTv.text = "(" + additionalIngredientsItemList.size.toString() + ")"
    }

    /**
     * Unlike setMixerData, this method does not round in ml mode: 44.357 shows "44.36 ml", and a
     * whole 2.0 shows "2 ml". The unit suffix follows the preference.
     */
    private fun resetMixerData() {
        var mixerQty = 0.0
        mixerItemList.forEach {
            mixerQty += it.qty
        }
        var qty =
            DecimalFormat("#.##").format(mixerQty) + if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                " ml"
            } else {
                " oz"
            }
        mixerItemTextTv.text = qty
        mixerItemCountTv.text = "(" + mixerItemList.size.toString() + ")"
    }

    /**
     * Liquor totals use the same two-decimal format without rounding, with the unit chosen by the
     * preference each time.
     */
    private fun resetLiquorData() {
        var ingredientsQty = 0.0
        liquorItemList.forEach {
            ingredientsQty += it.qty
        }

        var qty =
            DecimalFormat("#.##").format(ingredientsQty) + if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                " ml"
            } else {
                " oz"
            }
        ingredientsItemTextTv.text = qty
        ingredientsItemCountTv.text = "(" + liquorItemList.size.toString() + ")"
    }

    /**
     * Routes network replies by tag, ignoring case. The chain runs from "uploadImage" to
     * uploadRecipeData to the post or put reply. A post is followed by a full refetch tagged
     * "userRecipeGetApiCall2". A put directly replaces the local rows for the edited recipe.
     */
    override fun success(jsonElement: JsonElement?, tag: String) {
        if (tag.equals("uploadImage", ignoreCase = true)) {
            if (jsonElement is JsonObject) {
                // ImageUrl is stored before uploadRecipeData runs, so the request carries the
                // uploaded image. A reply that is not a JSON object ends the chain and sends
                // nothing.
                drinkImageString = Config.getJsonString(jsonElement.asJsonObject, "ImageUrl")
                uploadRecipeData()
            }
        } else if (tag.equals("userRecipePostApiCall", ignoreCase = true)) {
            getUserCustomRecipeApicall(this, "userRecipeGetApiCall2")
        } else if (tag.equals("userRecipePutApiCall", ignoreCase = true)) {
            val selectedRecipeId: Int = intent.getIntExtra("recipeId", 0)
            val recipeModel = UserRecipeModel()
            // The put reply is parsed into the updated recipe. Its child rows in all three curated
            // tables are deleted before the new ones are inserted, so ingredients removed in the
            // edit do not linger locally.
            val userRecipeModel = recipeModel.getUserRecipe(jsonElement!!)
            AppDatabase.getDatabase(this)!!.userCuratedIngredientsBaseDao()
                .deleteAllForRecipe(selectedRecipeId)
            AppDatabase.getDatabase(this)!!.userCuratedIngredientsGarnishDao()
                .deleteAllForRecipe(selectedRecipeId)
            AppDatabase.getDatabase(this)!!.userCuratedMixerBaseDao()
                .deleteAllForRecipe(selectedRecipeId)
            AppDatabase.getDatabase(this)!!.userRecipeDao().update(userRecipeModel)
            // Each returned liquor and mixer row gets its display name from the catalog tables by
            // foreign key before it is inserted.
            for (i in userRecipeModel!!.userCuratedIngredientsBaseModels.indices) {
                userRecipeModel.userCuratedIngredientsBaseModels[i].name =
                    AppDatabase.getDatabase(this)!!.ingredientsDao()!!
                        .getName(userRecipeModel.userCuratedIngredientsBaseModels[i].fkIngredientBase)
            }
            AppDatabase.getDatabase(this)!!.userCuratedIngredientsBaseDao()
                .insertAll(userRecipeModel.userCuratedIngredientsBaseModels)
            for (i in userRecipeModel.userCuratedMixersBaseModels.indices) {
                userRecipeModel.userCuratedMixersBaseModels[i].name =
                    AppDatabase.getDatabase(this)!!.mixersDao()!!
                        .getName(userRecipeModel.userCuratedMixersBaseModels[i].fkIngredientMixer)
            }
            AppDatabase.getDatabase(this)!!.userCuratedMixerBaseDao()
                .insertAll(userRecipeModel.userCuratedMixersBaseModels)
            AppDatabase.getDatabase(this)!!.userCuratedIngredientsGarnishDao()
                .insertAll(userRecipeModel.userCuratedIngredientsGarnishModels)

            showToast(resources.getString(R.string.str_recipe_updated_successfully))
            // Sets the shared flag that marks user recipes as changed; the same flag is set after
            // a new recipe is saved.
            Constants.isCustomRecipeAdded = true


            // The edit flow returns RESULT_OK with no data and closes the screen.
            if (intent.getBooleanExtra("isFromEdit", false)) {
                setResult(RESULT_OK)
                finish()
            } else {
                val data = Intent()
                data.putExtra("isFromSavedRecipe", true)
                data.putExtra("tab", 2)
                setResult(RESULT_OK, data)
                finish()
            }
        } else if (tag.equals("userRecipeGetApiCall2", ignoreCase = true)) {
            val recipeModel = UserRecipeModel()
            // The get reply holds all of the user's recipes. Only a non-empty list wipes and
            // refills the four user tables, so an empty reply leaves the local data as it was.
            val userRecipeList = recipeModel.getAllUserRecipe(jsonElement!!)

            if (userRecipeList.isNotEmpty()) {
                AppDatabase.getDatabase(this)?.userRecipeDao()?.deleteAll()
                AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.deleteAll()
                AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.deleteAll()
                AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()?.deleteAll()

                AppDatabase.getDatabase(this)?.userRecipeDao()?.insertAll(userRecipeList)

                val curatedIngredientModelList = ArrayList<UserCuratedIngredientsBaseModel>()
                // Liquor names are filled from the ingredient table per row and then collected
                // across all recipes for one insertAll. Mixers are handled the same way below,
                // while garnish rows are inserted as received.
                for (i in userRecipeList.indices) {
                    for (j in userRecipeList[i].userCuratedIngredientsBaseModels.indices) {
                        userRecipeList[i].userCuratedIngredientsBaseModels[j].name =
                            AppDatabase.getDatabase(this)?.ingredientsDao()
                                ?.getName(userRecipeList[i].userCuratedIngredientsBaseModels[j].fkIngredientBase)
                    }
                    curatedIngredientModelList.addAll(
                        userRecipeList[i].userCuratedIngredientsBaseModels
                    )
                }

                AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()
                    ?.insertAll(curatedIngredientModelList)

                val curatedMixersBaseModelList = ArrayList<UserCuratedMixersBaseModel>()

                for (i in userRecipeList.indices) {
                    for (j in userRecipeList[i].userCuratedMixersBaseModels.indices) {
                        userRecipeList[i].userCuratedMixersBaseModels[j].name =
                            AppDatabase.getDatabase(this)?.mixersDao()
                                ?.getName(userRecipeList[i].userCuratedMixersBaseModels[j].fkIngredientMixer)
                    }
                    curatedMixersBaseModelList.addAll(userRecipeList[i].userCuratedMixersBaseModels)
                }

                AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()
                    ?.insertAll(curatedMixersBaseModelList)

                val curatedIngredientsGarnishModelList =
                    ArrayList<UserCuratedIngredientsGarnishModel>()

                for (i in userRecipeList.indices) {
                    curatedIngredientsGarnishModelList.addAll(
                        userRecipeList[i].userCuratedIngredientsGarnishModels
                    )
                }

                AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()
                    ?.insertAll(curatedIngredientsGarnishModelList)
                // After inserting, this user's recipes are read back, passed through
                // Config.getUserRecipes, and written back with update.
                val userId = Config.getPrefInt("userId")
                val userRecipeModelList =
                    AppDatabase.getDatabase(this)?.userRecipeDao()?.getAll(userId)
                val dataList = Config.getUserRecipes(this, userRecipeModelList!!)
                AppDatabase.getDatabase(this)?.userRecipeDao()?.update(dataList)

            }

            // This runs whether or not the list was empty, so the saved dialog appears after every
            // POST reply that reached this point.
            Constants.isCustomRecipeAdded = true
            drinkSavedDialog.showError(getString(R.string.drink_saved_message))
        }
    }

    /**
     * Registered in a property initializer, that is, during construction and before the activity
     * starts, as registerForActivityResult requires. The callback only stores and previews the
     * image; the upload happens when the user saves.
     */
    private val singleImagePicker: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {

                imageUrl = uri

                imageUrl!!.path

                // The preview uses the same placeholder drawable as setRecipeModelData while Glide
                // loads the picked URI.
                Glide.with(this).load(uri).placeholder(
                        resources.getDrawable(
                            R.drawable.adddrinkimage
                        )
                    ).into(drinkImageView)
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are passed to super and otherwise ignored. An empty results array,
        // or a denial, leads to the settings alert instead of the picker.
        if (requestCode == Constants.STORAGE_PERMISSION_CODE) {
            if ((grantResults.isNotEmpty()) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               singleImagePicker.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                Constants.showSettingsAlertDialog(
                    this, packageName
                )
            }
        }
    }

    /**
     * Opens the dropdown for one placeholder or concrete row. It lists every concrete item under
     * the row's parentId: liquors with their brand, and mixers with brand 0. The list is sorted
     * and given letter headers. A null or empty result shows no dialog at all.
     */
    override fun openIngredientsDialog(position: Int, selectedType: Int, item: LiquorAndMixerItemModel) {
        Log.e("checkDialogData", "position: $position", )
        Log.e("checkDialogData", "selectedType: $selectedType", )
        Log.e("checkDialogData", "name: ${item.parentTitle}", )

        val filterLiquorItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
        val filterMixerItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()

        if (selectedType == ingredient) {
            val ingredients = AppDatabase.getDatabase(this)?.ingredientsDao()
                ?.getIngredientsByParentId(item.parentId)

            if (!ingredients.isNullOrEmpty()) {
                for (i in ingredients.indices) {
                    filterLiquorItemList.add(
                        LiquorAndMixerItemModel(
                            ingredients[i].name,
                            "Liquor", false, "", 0.0, ingredients[i].id,
                            ingredients[i].brand,
                            ingredients[i].isCustom
                        )
                    )
                }

                // The sort is by title, ignoring case.
                if (filterLiquorItemList.size > 1) {
                    filterLiquorItemList.sortBy { it.title?.lowercase() }
                }

                // For example, the sorted titles Absolut, aperol and Bacardi get headers on
                // Absolut (A) and Bacardi (B) but not on aperol, because first letters are
                // compared after uppercasing. The !! throws for an item with a null title.
                var lastChar: Char = '0'

                // mark the first item of each starting letter so the list shows a header
                for(i in filterLiquorItemList)
                {
                    i.title!!.firstOrNull()?.uppercaseChar()?.let { currentChar ->
                        if (currentChar != lastChar) {
                            lastChar = currentChar
                            i.showHeader = true
                            i.firstChar = lastChar.toString()
                        }
                    }
                }

                openDialogForSelection(selectedType, filterLiquorItemList, position)
            }
        } else if (selectedType == mixer) {
            // Mixers are listed the same way from the mixer table, with brand 0 and the same sort
            // and header marking.
            val mixers = AppDatabase.getDatabase(this)?.mixersDao()
                ?.getIngredientsByParentId(item.parentId)

            if (!mixers.isNullOrEmpty()) {
                for (i in mixers.indices) {
                    filterMixerItemList.add(
                        LiquorAndMixerItemModel(
                            mixers[i].name,
                            "Mixer", false, "", 0.0,
                            mixers[i].id, 0, mixers[i].isCustom
                        )
                    )
                }

                if (filterMixerItemList.size > 1) {
                    filterMixerItemList.sortBy { it.title?.lowercase() }
                }

                var lastChar: Char = '0'

                for(i in filterMixerItemList)
                {
                    i.title!!.firstOrNull()?.uppercaseChar()?.let { currentChar ->
                        if (currentChar != lastChar) {
                            lastChar = currentChar
                            i.showHeader = true
                            i.firstChar = lastChar.toString()
                        }
                    }
                }

                openDialogForSelection(selectedType, filterMixerItemList, position)
            }

        }
    }

    /**
     * Shows the dropdown dialog. The adapter is given the section type and row position so it can
     * hand both back through onResultSelected, which then knows which row to replace.
     */
    private fun openDialogForSelection(
        selectedType: Int,
        filterLiquorItemList: ArrayList<LiquorAndMixerItemModel>, position: Int
    ) {
        val context: Context = this

        ingredientSelectionDialog = Dialog(context, R.style.CustomDialogStyle)
        ingredientSelectionDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cancelable, so back or an outside tap closes the dialog without a pick, and the row
        // stays unchanged.
        ingredientSelectionDialog!!.setCancelable(true)
        ingredientSelectionDialog!!.setContentView(R.layout.dialog_select_ingredients)

        val searchEditText = ingredientSelectionDialog!!.findViewById<EditText>(R.id.searchEditText)
        val searchIcon = ingredientSelectionDialog!!.findViewById<ImageView>(R.id.searchIcon)
        val recyclerView =
            ingredientSelectionDialog!!.findViewById<RecyclerView>(R.id.itemRecyclerview)
        val adapter =
            AddIngredientsDialogAdapter(filterLiquorItemList, context, selectedType, position)
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        adapter.adapterCallback = this@SaveDrinkActivity
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null

        searchEditText.addTextChangedListener(object : TextWatcher {
            // full list, so clearing the search shows every item again
            private val allItems = ArrayList(filterLiquorItemList)

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The filter rewrites the adapter's own backing list in place and then notifies it.
            // For example, "rum" keeps "Dark Rum" and "Rum Punch" regardless of case, and blank
            // text restores every item from allItems.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim() ?: ""
                filterLiquorItemList.clear()
                filterLiquorItemList.addAll(allItems.filter {
                    query.isEmpty() || it.title?.contains(query, ignoreCase = true) == true
                })
                adapter.notifyDataSetChanged()
            }
        })

        // Clearing the text fires afterTextChanged with an empty query, which brings the full list
        // back.
        searchIcon.setOnClickListener {
            if (searchEditText.text.isNotEmpty()) {
                searchEditText.setText("")
            }
        }

        ingredientSelectionDialog!!.show()
    }

    /**
     * Dropdown callback: dismisses the dialog first, then applies the pick to the row at position
     * in the liquor or mixer list.
     */
    override fun onResultSelected(data: LiquorAndMixerItemModel, selectType: Int, position: Int) {
        if (ingredientSelectionDialog != null) {
            if (ingredientSelectionDialog!!.isShowing) {
                ingredientSelectionDialog!!.dismiss()
            }
        }

        if (selectType == ingredient) {
            // Picking the current item again does nothing, and a duplicate is refused with a
            // message. A new pick replaces id, title and zero proof flag. parentId stays, so the
            // dropdown still lists the same group.
            if (liquorItemList[position].id != data.id) {
                if (Constants.isLiquorOrMixerItemInList(liquorItemList, data)) {
                    Commons.showMessage(
                        this,
                        resources.getString(R.string.str_liquor_already_in_list)
                    )
                    return
                }else{
                    liquorItemList[position].id = data.id
                    liquorItemList[position].title = data.title
                    liquorItemList[position].zeroProof =
                        AppDatabase.getDatabase(this)?.ingredientsDao()
                            ?.getIngredientById(data.id)?.zero_proof!!
                    // Passing true skips the ozConverter rewrite, so picking an item never changes
                    // the quantities already stored.
                    setIngredientsData(true)
                }
            }
        } else if (selectType == mixer) {
            // Mixers follow the liquor rules: picking the same id again does nothing, a duplicate
            // elsewhere is refused, and a new pick replaces the id, title and zero-proof flag.
            if (mixerItemList[position].id != data.id) {
                if (Constants.isLiquorOrMixerItemInList(mixerItemList, data)) {
                    Commons.showMessage(
                        this,
                        resources.getString(R.string.str_mixer_already_in_list)
                    )
                    return
                }else{
                    mixerItemList[position].id = data.id
                    mixerItemList[position].title = data.title
                    mixerItemList[position].zeroProof =
                        AppDatabase.getDatabase(this)?.mixersDao()
                            ?.getIngredientsById(data.id)?.zero_proof!!

                    setMixerData(true)
                }
            }
        }

        Log.e("checkDialogData", "onResultSelected: title ${data.title}", )
        Log.e("checkDialogData", "onResultSelected: selectType $selectType", )
        Log.e("checkDialogData", "onResultSelected: position $position", )
    }

    /**
     * Called by the delete dialog after the user confirms. removeAt shifts the positions of all
     * later rows, so the section is rebuilt with a new adapter rather than notified. The dialog is
     * hidden only when the position was in range.
     */
    override fun onDelete(selectedType: Int, position: Int) {
        if (selectedType == ingredient) {
            if (liquorItemList.size > position) {
                liquorItemList.removeAt(position)
                ingredientsDeleteDialog.hideMessage()
                setIngredientsData()
            }
        } else if (selectedType == mixer) {
            if (mixerItemList.size > position) {
                mixerItemList.removeAt(position)
                ingredientsDeleteDialog.hideMessage()
                setMixerData()
            }
        } else if (selectedType == garnish) {
            if (garnishItemList.size > position) {
                garnishItemList.removeAt(position)
                ingredientsDeleteDialog.hideMessage()
                setGarnishData(false)
            }
        } else if (selectedType == additionalIngredients) {
            if (additionalIngredientsItemList.size > position) {
                additionalIngredientsItemList.removeAt(position)
                ingredientsDeleteDialog.hideMessage()
                setAdditionalIngredientData(false)
            }
        }
    }


}
