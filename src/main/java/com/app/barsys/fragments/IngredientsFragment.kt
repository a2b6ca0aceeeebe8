/*
 * Collects everything a group of recipes needs and shows it as one list. For each recipe with
 * isCustom 0, init first reloads its ingredient, mixer and garnish lists. It then merges base
 * ingredients and mixers into rows by name and sums their amounts, sums extra garnishes by name,
 * and gathers plain garnish names without repeats. It sorts the three collections by name and
 * shows them in two RecyclerViews and a comma-joined text. All of this runs once per view
 * creation, from onViewCreated. The only interaction is a tap on the header, which shows or hides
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
import com.app.barsys.adapter.RecipeMixerAdditionalIngredientsAdapter
import com.app.barsys.adapter.RecipeMixerIngredientAdapter
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Config
import com.google.gson.Gson

/**
 * init changes the given recipeModels in place: it replaces the curated lists of non-custom
 * recipes and adds names to recipeName lists.
 */
class IngredientsFragment(private val playListId: Int = 0, private val recipeModels: ArrayList<RecipeModel> = ArrayList()) : Fragment(), View.OnClickListener {
    /**
     * Merged rows are Gson copies, so summing amounts here never changes the recipes' own base
     * models.
     */
    private val ingredientList: ArrayList<CuratedIngredientsBaseModel> by lazy {
        ArrayList<CuratedIngredientsBaseModel>()
    }
    /**
     * The first garnish seen for a name is stored as the recipe's own object, so later sums change
     * that recipe model's garnishQuantValue.
     */
    private val additionalIngredientList: ArrayList<CuratedIngredientsGarnishModel> by lazy {
        ArrayList<CuratedIngredientsGarnishModel>()
    }
    private val garnishList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    /**
     * Overwritten in init from the "isMlSelect" preference, which defaults to true.
     */
    private var isMlSelect = true
    /**
     * Unit label handed to the ingredient adapter, either "ml" or "oz".
     */
    private var qtyMeasurementText = "ml"

    private lateinit var rvIngredients: RecyclerView
    private lateinit var rvAdditionalIngredients: RecyclerView
    private lateinit var headerPopUp: RelativeLayout
    private lateinit var ivArrowOpenClose: ImageView
    private lateinit var garnishTitleTv: TextView
    private lateinit var garnishInfoTv: TextView
    private lateinit var ingredientsTv: TextView
    private lateinit var additionalIngredientsTv: TextView
    private lateinit var line1: View
    private lateinit var line2: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ingredient_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)

    }


    private fun init(view: View) {
        // Every view is looked up before setClickListeners and the adapter setup below, because
        // both use these lateinit fields.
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
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        qtyMeasurementText = if (isMlSelect) "ml" else "oz"
        // Custom recipes keep the lists they came with; only the others are reloaded from
        // Config.getRecipe and the garnish DAO.
        for (recipeModel in recipeModels) {
            if (recipeModel.isCustom == 0) {
                val selectedRecipeModel = Config.getRecipe(requireContext(), recipeModel)
                recipeModel.curatedMixersBaseModels = selectedRecipeModel.curatedMixersBaseModels
                recipeModel.curatedIngredientsBaseModels = selectedRecipeModel.curatedIngredientsBaseModels
                // The !! throws a NullPointerException if the database, the DAO or the result is
                // null.
                recipeModel.curatedIngredientsGarnishModels = AppDatabase.getDatabase(requireContext())?.curatedIngredientsGarnishDao()?.getAllGarnish(recipeModel.id)!!
            }
        }

        // The lists are fields that outlive the view, so they are cleared here; otherwise a
        // recreated view would add its amounts on top of the old ones.
        ingredientList.clear()
        additionalIngredientList.clear()
        garnishList.clear()
        for (recipeModel in recipeModels) {
            for (model in recipeModel.curatedIngredientsBaseModels) {
                // The contains check adds each recipe's name only once, even when init runs again
                // on the same models.
                if (!model.recipeName.contains(recipeModel.name)) {
                    model.recipeName.add(recipeModel.name)
                }
            }
            // A new list, so appending mixers does not grow the recipe's
            // curatedIngredientsBaseModels.
            val baseModels = ArrayList<CuratedIngredientsBaseModel>(recipeModel.curatedIngredientsBaseModels)
            // mixers are listed together with the base ingredients
            for (i in recipeModel.curatedMixersBaseModels.indices) {
                val model = CuratedIngredientsBaseModel()
                model.name = recipeModel.curatedMixersBaseModels[i].name
                // The mixer's mixerQuantValue becomes the row amount, so mixers are summed with
                // base ingredients of the same name.
                model.baseQuantValue = recipeModel.curatedMixersBaseModels[i].mixerQuantValue
                model.id = recipeModel.curatedMixersBaseModels[i].id
                model.brand = recipeModel.curatedMixersBaseModels[i].brand
                model.brandIcon = recipeModel.curatedMixersBaseModels[i].brandIcon
                model.recipeName.add(recipeModel.name)
                baseModels.add(model)
            }
            // Rows are merged by exact name across all recipes. For example, Gin 30 in one recipe
            // and Gin 45 in another give one row of 75, listing both recipe names. A copy of the
            // first model seen is stored and mutated, so the recipe's own model keeps its amount.
            for (model in baseModels) {
                var contains = false
                var idx = 0
                // A linear search that finds the first row whose name matches exactly, case
                // included; "gin" and "Gin" stay separate rows.
                for (i in ingredientList.indices) {
                    if (ingredientList[i].name == model.name) {
                        contains = true
                        idx = i
                        break
                    }
                }
                if (contains) {
                    ingredientList[idx].baseQuantValue = ingredientList[idx].baseQuantValue + model.baseQuantValue
                    ingredientList[idx].recipeName.addAll(model.recipeName)
                } else {
                    // The JSON round trip makes a deep copy, so the row also gets its own
                    // recipeName list.
                    ingredientList.add(Gson().fromJson(Gson().toJson(model), CuratedIngredientsBaseModel::class.java))
                }
            }

            //collecting garnish
            for (model in recipeModel.curatedIngredientsGarnishModels) {
                // requiredExtra 1 marks garnishes that have amounts, and 0 marks name-only
                // garnishes; any other value is skipped by both loops.
                if (model.requiredExtra == 1) {
                    // The stored name is replaced by the name looked up through
                    // fkIngredientGarnish, and the merge below matches on that name.
                    model.name = AppDatabase.getDatabase(requireContext())!!.garnishDao()!!.getNameById(model.fkIngredientGarnish)
                    var contains = false
                    var idx = 0
                    for (i in additionalIngredientList.indices) {
                        if (additionalIngredientList[i].name == model.name) {
                            contains = true
                            idx = i
                            break
                        }
                    }
                    if (contains) {
                        // For example, Lime 1 from one recipe and Lime 2 from another leave one
                        // row of 3.
                        additionalIngredientList[idx].garnishQuantValue =
                                additionalIngredientList[idx].garnishQuantValue + model.garnishQuantValue
                    } else {
                        additionalIngredientList.add(model)
                    }
                }
            }


            for (model in recipeModel.curatedIngredientsGarnishModels) {
                if (model.requiredExtra == 0) {
                    // The name-only garnish pass uses the same lookup, so both passes match on the
                    // same names.
                    model.name = AppDatabase.getDatabase(requireContext())!!.garnishDao()!!.getNameById(model.fkIngredientGarnish)
                    var contains = false

                    for (i in garnishList) {
                        if (i == model.name) {
                            contains = true
                            break
                        }
                    }
                    if (!contains) {
                        // Throws a NullPointerException if the lookup returned no name.
                        garnishList.add(model.name!!)
                    }

                }
            }
        }
        if (ingredientList.size > 1)
            // sortBy is stable and uses String ordering, so names with capitals come before names
            // in lower case.
            ingredientList.sortBy { it.name }
        if (additionalIngredientList.size > 1)
            additionalIngredientList.sortBy { it.name }
        if (garnishList.size > 1)
            garnishList.sortBy { it }

        // The adapters get these same list objects, not copies.
        val ingredientAdapter = RecipeMixerIngredientAdapter(requireActivity(), ingredientList, qtyMeasurementText)
        val mLayoutingredient = LinearLayoutManager(requireActivity())
        rvIngredients.layoutManager = mLayoutingredient
        rvIngredients.adapter = ingredientAdapter

        val adapter = RecipeMixerAdditionalIngredientsAdapter(additionalIngredientList, requireActivity())
        rvAdditionalIngredients.layoutManager = LinearLayoutManager(requireActivity())
        rvAdditionalIngredients.adapter = adapter

        // The names are joined with ", " and the trailing separator is then removed: Lime and Mint
        // give "Lime, Mint, ", trimming gives "Lime, Mint,", and removing the comma gives "Lime,
        // Mint".
        var stringBuilder = StringBuilder("")
        val arrayList = ArrayList<String>()
        for (garnish in garnishList) {
            if (!arrayList.contains(garnish)) {
                arrayList.add(garnish)
            }
        }
        for (garnish in arrayList) {
            stringBuilder.append(garnish).append(", ").trim()
        }

        var garnishData = stringBuilder.toString()
        // Removes every trailing character up to the space, so the final ", " ends as a single
        // trailing comma.
        garnishData = garnishData.trim { it <= ' ' }
        if (garnishData.endsWith(",")) {
            garnishData = garnishData.substring(0, garnishData.length - 1)
        }
        var backgroundImg = garnishData
        if (backgroundImg.endsWith(",")) {
            backgroundImg = backgroundImg.substring(0, backgroundImg.length - 1).trim { it <= ' ' }
        }
        garnishInfoTv.text = backgroundImg

        // Empty sections are hidden with their title and divider line.
        if (ingredientList.isEmpty()) {
            ingredientsTv.visibility = View.GONE
            rvIngredients.visibility = View.GONE
            line1.visibility = View.GONE
        }
        if (additionalIngredientList.isEmpty()) {
            additionalIngredientsTv.visibility = View.GONE
            rvAdditionalIngredients.visibility = View.GONE
            line2.visibility = View.GONE
        }
        // With no plain garnishes the text would be empty, so the "unavailable" string is shown;
        // if the fragment has no activity, the text is set to null.
        if (garnishInfoTv.text.isEmpty()) {
            garnishInfoTv.text = activity?.getString(R.string.unavailable)
        }
    }

    private fun setClickListeners() {
        headerPopUp.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the header is registered with this listener, so only its id is handled.
        when (v?.id) {
            R.id.header_ingredient -> {
                // A tap flips the list's visibility; scaleY -1 turns the arrow upside down while
                // the list is open, and 1 restores it when closed.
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
