/*
 * Shows one recipe's details: the glass, the garnish, the mixing technique, an ingredient list
 * with its count, additional garnishes and numbered craft instructions. The recipe comes in
 * through the constructor. Once the layout is inflated, onViewCreated binds every view and calls
 * setData, which fills them from the recipe and the local database and ends by calling
 * setVisibility. setVisibility hides each section whose content came out empty, so it must run
 * after setData has written the texts. Tapping the ingredient header opens or closes the
 * ingredient list.
 */
package com.app.barsys.fragments

import android.os.Bundle
import android.text.Html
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
import com.app.barsys.adapter.AdditionalGarnishAdapter
import com.app.barsys.adapter.RecipeIngredientAdapter
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants

/**
 * With no argument the fragment falls back to an empty RecipeModel.
 */
class RecipeDetailsFragment(mRecipeModel: RecipeModel = RecipeModel()) : Fragment() {

    /**
     * Kept in a field so setData and setVisibility read the same recipe; setData adds mixers to
     * this recipe's ingredient list in place.
     */
    private var recipeModel: RecipeModel = mRecipeModel
    private lateinit var ingredientRv: RecyclerView
    private lateinit var additionalIngredientTitleTv: TextView
    private lateinit var additionalIngredientsRecyclerView: RecyclerView
    private lateinit var ingredientCountTv: TextView
    /**
     * setData overwrites this from preferences; it picks the unit label that is handed to the
     * ingredient adapter.
     */
    private var isMlSelect = true
    private var qtyMeasurementText = "ml"
    private lateinit var arrowIngredientIV: ImageView
    private lateinit var headerOptionLayout: RelativeLayout
    private lateinit var recipeHeaderTv:TextView
    private lateinit var craftInstructionTv:TextView
    private lateinit var view4:View
    private lateinit var view1:View
    private lateinit var view2:View
    private lateinit var view3:View
    private lateinit var view5:View
    private lateinit var glassTitleTv:TextView
    private lateinit var garnishTitleTv:TextView
    private lateinit var recipeDetailsTitleTv:TextView
    private lateinit var craftInstructionTitleTv:TextView

    private lateinit var garnishInfoTv:TextView
    private lateinit var glassInfoTv:TextView
    private lateinit var shakTechniqueText:TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recipe_details, container, false)
    }

    /**
     * Every lookup must finish before setData runs, since setData writes to these lateinit views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ingredientRv = view.findViewById(R.id.ingredientRv);
        additionalIngredientTitleTv = view.findViewById(R.id.additionalIngredientTitleTv);
        additionalIngredientsRecyclerView = view.findViewById(R.id.additionalIngredientsRecyclerView);
        ingredientCountTv = view.findViewById(R.id.ingredientCountTv);
        arrowIngredientIV = view.findViewById(R.id.arrowIngredientIV);
        headerOptionLayout = view.findViewById(R.id.headerOptionLayout);
        recipeHeaderTv = view.findViewById(R.id.recipeHeaderTv);
        craftInstructionTv = view.findViewById(R.id.craftInstructionTv);
        view4 = view.findViewById(R.id.view4);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);
        view5 = view.findViewById(R.id.view5);
        glassTitleTv = view.findViewById(R.id.glassTitleTv);
        garnishTitleTv = view.findViewById(R.id.garnishTitleTv);
        recipeDetailsTitleTv = view.findViewById(R.id.recipeDetailsTitleTv);
        craftInstructionTitleTv = view.findViewById(R.id.craftInstructionTitleTv);
        garnishInfoTv = view.findViewById(R.id.garnishInfoTv);
        glassInfoTv = view.findViewById(R.id.glassInfoTv);
        shakTechniqueText = view.findViewById(R.id.shakTechniqueText);
        setData()
    }

    /**
     * Needs the view to be bound and the fragment to be attached, because it calls requireActivity
     * and requireContext.
     */
    fun setData() {

        // Falls back to the fixed glass name when the database or the dao lookup gives null.
        val glassName = AppDatabase.getDatabase(requireActivity())
            ?.glassDao()?.getById(recipeModel.fkIngredientGlass)
            ?:"Wine/ Old Fashioned Glass"

        glassInfoTv.text = glassName

        // Custom recipes read their non-required garnishes from the user's curated garnish table;
        // other recipes go through Config.
        if(recipeModel.isCustom == 1){
            val garnishModels = AppDatabase.getDatabase(
                requireActivity()
            )!!.userCuratedIngredientsGarnishDao().getAllNotRequired(
                recipeModel.id
            );
            val garnishName = StringBuilder()
            // Puts a newline between names but none after the last one, so the garnishes A, B and
            // C become "A\nB\nC".
            for (i in 0  until garnishModels.size){
                val name = AppDatabase.getDatabase(requireActivity())!!.garnishDao()!!.getNameById(garnishModels[i].fkIngredientGarnish);
                if (i + 1 == garnishModels.size) {
                    garnishName.append(name);
                } else {
                    garnishName.append(name).append("\n");
                }
            }
            garnishInfoTv.text = garnishName.toString().trim();

        }else {
            // garnish
            var garnish = Config.getNonRequiredGarnish(requireContext(),recipeModel.id,true);
            // Shows only the first entry of the result from Config.
            garnishInfoTv.text = garnish!![0]
        }


        //mix technique
        var mixTechniqueStr = recipeModel.mixTechniqueStr
        // Config decides what the technique view shows; setVisibility later checks whether Config
        // left that view GONE.
        Config.setMixTechnique(mixTechniqueStr,shakTechniqueText)


        // The preference defaults to true, so with nothing stored the quantities are labelled
        // "ml".
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")

        qtyMeasurementText = if(isMlSelect) "ml" else "oz"

        recipeHeaderTv.text = "Recipe"

        // mixers are listed as ingredients unless an ingredient of the same name already exists
        l2@ for (curatedMixersBaseModel in recipeModel.curatedMixersBaseModels) {
            // Each mixer is copied into an ingredient model, with the mixer quantity becoming the
            // base quantity.
            var curatedIngredientsBaseModel = CuratedIngredientsBaseModel()
            curatedIngredientsBaseModel.name = (curatedMixersBaseModel.name)
            curatedIngredientsBaseModel.baseQuantValue = (curatedMixersBaseModel.mixerQuantValue)
            curatedIngredientsBaseModel.id = (curatedMixersBaseModel.id)
            for (ingredientsBaseModel in recipeModel.curatedIngredientsBaseModels) {
                // Names must match exactly, and a match skips the mixer through the labelled
                // continue. A copied mixer keeps its name, so running setData again finds it and
                // adds nothing twice.
                if (ingredientsBaseModel.name == (curatedMixersBaseModel.name)) {
                    continue@l2
                }
            }
            recipeModel.curatedIngredientsBaseModels.add(curatedIngredientsBaseModel)

        }

        // The count is taken after the mixers are merged: three ingredients plus one new mixer
        // shows "(4)".
        ingredientCountTv.text = "(" + (recipeModel.curatedIngredientsBaseModels.size) + ")"

        var recipeIngredientAdapter = RecipeIngredientAdapter(recipeModel.curatedIngredientsBaseModels,requireContext(),qtyMeasurementText)

        ingredientRv.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        ingredientRv.adapter = recipeIngredientAdapter
        ingredientRv.onFlingListener = null

        // This list shows the recipe's curated garnish models, not the merged ingredient list.
        val garnishAdapter = AdditionalGarnishAdapter(recipeModel.curatedIngredientsGarnishModels,requireActivity())

        additionalIngredientsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        additionalIngredientsRecyclerView.adapter = garnishAdapter




        // Opens or closes the ingredient list together with its divider. The arrow turns to 0
        // degrees when the list is closed and to 180 when it is open.
        headerOptionLayout.setOnClickListener {
            if (ingredientRv.visibility == View.VISIBLE) {
                ingredientRv.visibility = View.GONE
                view4.visibility = View.GONE
                arrowIngredientIV.rotation = 0f
            } else {
                ingredientRv.visibility = View.VISIBLE
                view4.visibility = View.VISIBLE
                arrowIngredientIV.rotation = 180f
            }
        }


        // The HTML is turned into plain text, and every bullet character becomes "1." before the
        // numbering step.
        var additionalInstructionText = Html.fromHtml(recipeModel.additionalInstrucutions.trim()).replace("\\•".toRegex(), "1.");
        // After the prefix step, any "1." followed by more digits and a dot, such as "1.2.", is
        // cut back to "1.".
        additionalInstructionText = Constants.addNumericPrefixIfMissing(additionalInstructionText, 0).replace(
            "1\\.\\d+\\.".toRegex(),
            "1."
        )




        // This text is set before setVisibility runs, because setVisibility tests it for
        // emptiness.
        craftInstructionTv.text = Constants.addNewLinesIfMissing(additionalInstructionText)
         setVisibility()


    }


    /**
     * Each check hides a section's title, content and divider when that section's data is empty,
     * and it never makes a view visible again.
     */
    private fun setVisibility() {


        // This also removes the header, so an empty list cannot be opened or closed.
        if (recipeModel.curatedIngredientsBaseModels.isEmpty()) {
              headerOptionLayout.visibility = View.GONE
              ingredientRv.visibility = View.GONE
              view4.visibility = View.GONE
        }

        if (recipeModel.curatedIngredientsGarnishModels.isEmpty()) {
            additionalIngredientTitleTv.visibility = View.GONE
            additionalIngredientsRecyclerView.visibility = View.GONE
            view1.visibility = View.GONE

        }

        // The glass text is never empty when the fallback name was used, so this hides the section
        // only when the stored name itself is empty.
        if (glassInfoTv.text.toString().isEmpty()) {
            glassInfoTv.visibility = View.GONE
            glassTitleTv.visibility = View.GONE
            view3.visibility = View.GONE
        }

        if (garnishInfoTv.text.toString().isEmpty()) {
            garnishInfoTv.visibility = View.GONE
            garnishTitleTv.visibility = View.GONE
            view2.visibility = View.GONE
        }

        // view5 is hidden here or by the instruction check below, so a missing technique or empty
        // instructions will each remove it.
        if (shakTechniqueText.visibility == View.GONE) {
            recipeDetailsTitleTv.visibility = View.GONE
            view5.visibility = View.GONE
        }

        // The text is trimmed first, so instructions made only of whitespace count as empty.
        if (craftInstructionTv.text.trim()
                .isEmpty()
        ) {
            craftInstructionTitleTv.visibility = View.GONE
            view5.visibility = View.GONE
        }


    }


}
