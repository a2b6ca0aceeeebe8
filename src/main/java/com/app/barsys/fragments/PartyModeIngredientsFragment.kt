/*
 * Builds a combined shopping view for a playlist's recipes by merging their ingredients, mixers
 * and garnishes by name and showing them in two lists and a text line. onViewCreated calls init,
 * which binds views and reads the ml/oz preference. Under the isDataLoaded guard, init then loads
 * each recipe's details, with user recipes converted into curated models, and merges them into the
 * three fragment lists. Sorting, adapter setup, the garnish text and section visibility run on
 * every init, so a recreated view is rebuilt from the lists already merged. A header click toggles
 * the ingredient list.
 */
package com.app.barsys.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.PartyModeIngredientsAdapter
import com.app.barsys.adapter.RecipeMixerAdditionalIngredientsAdapter
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.UserCuratedIngredientsGarnishModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.Config
import kotlin.math.roundToInt

/**
 * Shows the combined ingredients, additional ingredients and garnishes
 * of the recipes in a party mode playlist.
 */
class PartyModeIngredientsFragment(private val playListId: Int = 0, private val recipeModels: ArrayList<RecipeModel> = ArrayList()) : Fragment(), View.OnClickListener {
    /**
     * Lists start empty and are filled on the first init call only. A later call reuses them as
     * they are.
     */
    val ingredientList : ArrayList<CuratedIngredientsBaseModel> by lazy { ArrayList() }
    /**
     * Garnishes with requiredExtra == 1, one entry per name, with garnishQuantValue summed across
     * recipes.
     */
    private val additionalIngredientList : ArrayList<CuratedIngredientsGarnishModel> by lazy { ArrayList() }
    /**
     * Names of garnishes with requiredExtra == 0, each stored once, with no quantity.
     */
    private val garnishList : ArrayList<String> by lazy { ArrayList() }

    /**
     * Bound in init before the click listener is set, so onClick can use these lateinit views.
     */
    private lateinit var rvIngredients : RecyclerView
    private lateinit var rvAdditionalIngredients : RecyclerView
    private lateinit var headerPopUp : RelativeLayout
    private lateinit var ivArrowOpenClose : ImageView
    private lateinit var garnishTitleTv : TextView
    private lateinit var garnishInfoTv : TextView
    private lateinit var ingredientsTv : TextView
    private lateinit var additionalIngredientsTv : TextView
    private lateinit var line1 : View
    private lateinit var line2 : View

    /**
     * Re-read from preferences on each init; only the unit label passed to the ingredients adapter
     * depends on it.
     */
    private var isMlSelect = true
    private var qtyMeasurementText = "ml"
    /**
     * Becomes true after the first merge, so a recreated view does not add the same quantities to
     * the lists again.
     */
    private var isDataLoaded = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ingredient_details, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }


    private fun init(view : View) {
        rvIngredients = view.findViewById(R.id.rvIngredients)
        rvAdditionalIngredients = view.findViewById(R.id.rvAdditionalIngredients)
        headerPopUp = view.findViewById(R.id.header_ingredient)
        ivArrowOpenClose = view.findViewById(R.id.ivArrowOpenClose)
        garnishTitleTv = view.findViewById(R.id.garnishTv)
        garnishInfoTv = view.findViewById(R.id.garnishinfTv)
        ingredientsTv = view.findViewById(R.id.tvIngredients)
        additionalIngredientsTv = view.findViewById(R.id.tvAdditionalIngredients)
        line1 = view.findViewById(R.id.line1)
        line2 = view.findViewById(R.id.line2)
        setClickListeners()

        // A missing preference counts as true, so the default unit is ml.
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        qtyMeasurementText = if (isMlSelect) "ml" else "oz"

        // Load the details of each recipe
        if (!isDataLoaded) {
        for (recipe in recipeModels) {
            // Only isCustom == 0 is treated as a curated recipe; any other value takes the user
            // recipe path.
            if (recipe.isCustom == 0) {
                var recipeDetails = Config.getRecipe(requireContext(), recipe)
                recipe.curatedMixersBaseModels = recipeDetails.curatedMixersBaseModels
                recipe.curatedIngredientsBaseModels = recipeDetails.curatedIngredientsBaseModels
                // Garnishes come from the DAO by recipe id; the !! throws if the database, DAO or
                // result is null.
                recipe.curatedIngredientsGarnishModels =
                    AppDatabase.getDatabase(requireContext())?.curatedIngredientsGarnishDao()
                        ?.getAllGarnish(recipe.id)!!
            } else {
                // User Recipe
                val userRecipe = UserRecipeModel()
                userRecipe.id = recipe.id
                userRecipe.name = recipe.name
                userRecipe.recipesIngredients = recipe.recipesIngredients
                userRecipe.likedByYou = recipe.likedByYou
                userRecipe.image = recipe.image
                userRecipe.fkIngrediendGlass = recipe.fkIngredientGlass
                userRecipe.fkIngredientIce = recipe.fkIngredientIce
                userRecipe.description = recipe.description
                // Rounds to the nearest whole number, e.g. 2.5 becomes 3 and 2.4 becomes 2.
                userRecipe.iceQuantValue = recipe.iceQuantValue.roundToInt()
                userRecipe.additionalInstrucutions = recipe.additionalInstrucutions
                val recipeDetails = Config.getUserRecipe(requireContext(), userRecipe)

                // User mixers are appended to the recipe's existing mixer list, with
                // fkCustomRecipeDisp mapped to fkRecipeDisp.
                for (item in recipeDetails.userCuratedMixersBaseModels) {
                    val mixer = CuratedMixersBaseModel()
                    mixer.id = item.id
                    mixer.name = item.name
                    mixer.fkIngredientMixer = item.fkIngredientMixer
                    mixer.fkRecipeDisp = item.fkCustomRecipeDisp
                    mixer.mixerQuantValue = item.mixerQuantValue
                    recipe.curatedMixersBaseModels.add(mixer)
                }

                // User base ingredients are converted the same way and appended to the recipe's
                // base list.
                for (item in recipeDetails.userCuratedIngredientsBaseModels) {
                    val ingredient = CuratedIngredientsBaseModel()
                    ingredient.id = item.id
                    ingredient.name = item.name
                    ingredient.fkIngredientBase = item.fkIngredientBase
                    ingredient.fkRecipeDisp = item.fkCustomRecipeDisp
                    ingredient.fkIngredientBase = item.fkIngredientBase
                    recipe.curatedIngredientsBaseModels.add(ingredient)
                }

                // The result is cast to ArrayList, so a null DAO result makes the cast throw.
                userRecipe.userCuratedIngredientsGarnishModels =
                    AppDatabase.getDatabase(requireContext())?.userCuratedIngredientsGarnishDao()
                        ?.getAllById(recipe.id) as java.util.ArrayList<UserCuratedIngredientsGarnishModel>
                for (item in userRecipe.userCuratedIngredientsGarnishModels) {
                    val inggg = CuratedIngredientsGarnishModel()
                    inggg.id = item.id
                    // Each garnish name is looked up in garnishDao by its fkIngredientGarnish id.
                    inggg.name =
                        AppDatabase.getDatabase(requireContext())?.garnishDao()?.getNameById(item.fkIngredientGarnish)
                    inggg.fkIngredientGarnish = item.fkIngredientGarnish
                    inggg.fkRecipeDisp = item.fkCustomRecipeDisp
                    // Both quantities are asserted non-null; a null value throws here.
                    inggg.garnishQuantMetric = item.garnishQuantMetric!!.toInt()
                    inggg.requiredExtra = item.requiredExtra
                    inggg.garnishQuantValue = item.garnishQuantValue!!.toDouble()

                    recipe.curatedIngredientsGarnishModels.add(inggg)
                }
            }
        }

        // Merging runs recipe by recipe in playlist order, which sets the order of recipeName
        // entries.
        for (_recipe in recipeModels) {
            // Each base entry records its recipe name so that a merged entry can list every recipe
            // that uses it.
            for (bbs in _recipe.curatedIngredientsBaseModels) {
                bbs.recipeName.add(_recipe.name)
            }

            // Mixers are copied into the base ingredient model and appended to the recipe's own
            // list before the merge below, so they are summed and shown alongside base
            // ingredients. Only the first run of init appends them.
            for (mm in _recipe.curatedMixersBaseModels) {
                val mxtobbm = CuratedIngredientsBaseModel()
                mxtobbm.name = mm.name
                mxtobbm.baseQuantValue = mm.mixerQuantValue
                mxtobbm.id = mm.id
                mxtobbm.brand = mm.brand
                mxtobbm.brandIcon = mm.brandIcon
                mxtobbm.recipeName.add(_recipe.name)
                mxtobbm.fkIngredientBase = mm.fkIngredientMixer
                _recipe.curatedIngredientsBaseModels.add(mxtobbm)
            }

            // Matching is by exact name. The first model seen is stored in ingredientList itself
            // and later matches add to it. For example, Lime 30 in A and Lime 20 in B give one
            // Lime entry of 50 with recipeName [A, B].
            for (bb in _recipe.curatedIngredientsBaseModels) {
                var detected = false
                for (indd in ingredientList) {
                    if (indd.name == bb.name) {
                        indd.baseQuantValue += bb.baseQuantValue
                        indd.recipeName.addAll(bb.recipeName)
                        detected = true
                        break
                    }
                }
                if (!detected) ingredientList.add(bb)
            }

            for (gg in _recipe.curatedIngredientsGarnishModels) {
                if (gg.requiredExtra == 1) {
                    // The name is looked up again here; the !! throws if the database or DAO is
                    // null.
                    gg.name = AppDatabase.getDatabase(requireContext())!!.garnishDao()!!
                        .getNameById(gg.fkIngredientGarnish)
                    var detected = false
                    for (addd in additionalIngredientList) {

                        // Uses equals, so two garnishes whose names are both null also merge. For
                        // example, quantities 2 and 1 give 3.
                        if (addd.name.equals(gg.name)) {
                            addd.garnishQuantValue += gg.garnishQuantValue
                            detected = true
                            break
                        }
                    }
                    // As with base ingredients, the recipe's own garnish object becomes the merged
                    // entry.
                    if (!detected) additionalIngredientList.add(gg)
                }
            }


            for (gg in _recipe.curatedIngredientsGarnishModels) {
                if (gg.requiredExtra == 0) {
                    gg.name = AppDatabase.getDatabase(requireContext())!!.garnishDao()!!
                        .getNameById(gg.fkIngredientGarnish)
                    var detected = false
                    for (gddaata in garnishList) {
                        if (gddaata == gg.name) {
                            detected = true
                            break
                        }
                    }
                    // The !! throws if the name lookup returned null.
                    if (!detected) garnishList.add(gg.name!!)
                }
            }
        }

        isDataLoaded = true
        }

        // Sort ingredients, additional ingredients and garnishes by name

        if (ingredientList.size > 1) {
            // sortBy puts entries with a null name first; lists with fewer than two items are
            // skipped.
            ingredientList.sortBy { it.name }
        }
        if (additionalIngredientList.size > 1) {
            additionalIngredientList.sortBy { it.name }
        }
        if (garnishList.size > 1) {
            garnishList.sortBy { it }
        }

        //setupRCV
        val obj = PartyModeIngredientsAdapter(requireActivity(),
            ingredientList, qtyMeasurementText)
        val layoutManager1 = LinearLayoutManager(requireActivity())
        rvIngredients.layoutManager = layoutManager1
        rvIngredients.adapter = obj

        val adapter = RecipeMixerAdditionalIngredientsAdapter(
            additionalIngredientList,
            requireActivity()
        )
        rvAdditionalIngredients.layoutManager = LinearLayoutManager(
            requireActivity()
        )
        rvAdditionalIngredients.adapter = adapter




        //Garnish Strings
        val stringBuilder = StringBuilder("")
        // Collects the garnish names in order, keeping only the first occurrence of each.
        val listy = ArrayList<String>()
        for (garnish in garnishList) {

            if (!listy.contains(garnish)) {
                listy.add(garnish)
            }
        }
        for (garnish in listy) {
            // Every name is followed by ", ", e.g. [Lime, Mint] gives "Lime, Mint, ".
            stringBuilder.append(garnish).append(", ")

            stringBuilder.trim()
        }
        // Trimming removes the trailing space ("Lime, Mint,"), and the last comma is then cut,
        // giving "Lime, Mint".
        var dd = stringBuilder.toString().trim { it <= ' ' }
        if (dd.endsWith(",")) {
            dd = dd.substring(0, dd.length - 1)
        }


        var str = dd.toString()
        if (str.isNotEmpty()) {
            str = str.trim { it <= ' ' }
        }
        garnishInfoTv.text = str

        // Empty sections are hidden together with their heading and divider. The view is fresh on
        // each init, so they start visible again.
        if (ingredientList.isEmpty()){
            ingredientsTv.visibility = View.GONE
            rvIngredients.visibility = View.GONE
            line1.visibility = View.GONE
        }
        if (additionalIngredientList.isEmpty()){
            additionalIngredientsTv.visibility = View.GONE
            rvAdditionalIngredients.visibility = View.GONE
            line2.visibility = View.GONE
        }

        // An empty garnish line shows the unavailable string instead.
        if (garnishInfoTv.text.isEmpty()){
            garnishInfoTv.text = activity?.getString(R.string.unavailable)
        }

    }


    /**
     * Only the ingredients header reacts to clicks.
     */
    private fun setClickListeners() {
        headerPopUp.setOnClickListener(this)
    }


    /**
     * Only rvIngredients is shown or hidden here. A scaleY of -1 flips the arrow vertically while
     * the list is open, and 1 restores it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_ingredient -> {
                if (rvIngredients.visibility == View.VISIBLE) {
                    rvIngredients.visibility = View.GONE
                    ivArrowOpenClose.scaleY = 1f
                } else {
                    rvIngredients.visibility = View.VISIBLE
                    ivArrowOpenClose.scaleY = -1f
                }
            }
        }
    }


}
