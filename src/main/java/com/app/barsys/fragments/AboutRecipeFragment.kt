/*
 * Fills a recipe's "about" screen from a RecipeModel and hides each info section whose text comes
 * out blank. All of the work happens synchronously in onCreateView. It runs in order through the
 * publisher header, the description, ice, glass, garnish and the extra instructions. The publisher
 * name and icon, ice, glass and garnish names are looked up by foreign key in AppDatabase.
 * Garnishes for custom recipes are read from the user-curated table, and all other garnishes come
 * from Config.
 */
package com.app.barsys.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.barsys.R
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Config
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class AboutRecipeFragment : Fragment {


    /**
     * Holds the recipe being shown; the no-argument constructor leaves this default model in
     * place, so every lookup below then uses its default keys.
     */
    private var recipeModel = RecipeModel()

    constructor()

    constructor(recipeModel: RecipeModel) {
        this.recipeModel = recipeModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_about_recipe, container, false)

        val descriptionTv = rootView.findViewById<TextView>(R.id.descriptionTv)
        val iceTextView = rootView.findViewById<TextView>(R.id.iceTextView)
        val glassTextView = rootView.findViewById<TextView>(R.id.glassTextView)
        val garnishTextView = rootView.findViewById<TextView>(R.id.garnishTextView)
        val extraTextView = rootView.findViewById<TextView>(R.id.extraTextView)
        val person_name_tv = rootView.findViewById<TextView>(R.id.person_name_tv)
        val person_img = rootView.findViewById<RoundedImageView>(R.id.person_img)
        val infoLayout1 = rootView.findViewById<LinearLayout>(R.id.infoLayout1)
        val infoLayout2 = rootView.findViewById<LinearLayout>(R.id.infoLayout2)
        val infoLayout3 = rootView.findViewById<LinearLayout>(R.id.infoLayout3)
        val infoLayout4 = rootView.findViewById<LinearLayout>(R.id.infoLayout4)
        val nameLayout = rootView.findViewById<RelativeLayout>(R.id.nameLayout)

        // A publisher key of 0 means no publisher; otherwise the key is resolved against the
        // ingredient-brands table, and the name header is shown only when a brand row is found.
        if(recipeModel.fkPublishedBy != 0){
            val appDatabase = AppDatabase.getDatabase(requireActivity())
            val ingredientBrandsModel = appDatabase?.ingredientsBrandDao()?.getIngredientById(recipeModel.fkPublishedBy)
            if(ingredientBrandsModel != null){
                nameLayout.visibility = View.VISIBLE
                person_name_tv.text = ingredientBrandsModel.brandName
                Glide.with(requireActivity()).load(ingredientBrandsModel.brandIcon)
                    .placeholder(resources.getDrawable(R.drawable.thumbnail))
                    .into(person_img)
            }else{
                nameLayout.visibility = View.GONE
            }

        }else{
            nameLayout.visibility = View.GONE
        }

        // The about text is preferred over the description; either is parsed as HTML and trimmed
        // of surrounding whitespace, and the view is hidden only when both are empty.
        if (recipeModel.about.isNotEmpty()) {
            descriptionTv.text = Html.fromHtml(recipeModel.about).trim()
        } else if (recipeModel.description.isNotEmpty()) {
            descriptionTv.text = Html.fromHtml(recipeModel.description).trim()
        } else {
            descriptionTv.visibility = View.GONE
        }


        val appDatabase = AppDatabase.getDatabase(requireActivity())
        // If the database or the lookup yields null the TextView shows empty text, so the blank
        // check below hides the ice row in that case too.
        iceTextView.text = appDatabase?.iceDao()?.getById(recipeModel.fkIngredientIce)
        if (iceTextView.text.trim().isEmpty()) {
            infoLayout1.visibility = View.GONE
        }
        val appDatabase1 = AppDatabase.getDatabase(requireActivity())
        // Same pattern as ice: a missing glass name leaves the text blank and hides infoLayout2.
        glassTextView.text = appDatabase1?.glassDao()?.getById(recipeModel.fkIngredientGlass)
        if (glassTextView.text.trim().isEmpty()) {
            infoLayout2.visibility = View.GONE
        }
        // Custom recipes (isCustom == 1) list their non-required garnishes from the user-curated
        // table; others use the first entry Config returns for this recipe id.
        if (recipeModel.isCustom == 1) {
            val appDatabase2 = AppDatabase.getDatabase(requireActivity())
            val notReqGarnishList =
                appDatabase2!!.userCuratedIngredientsGarnishDao().getAllNotRequired(recipeModel.id)
            val strBuilder = StringBuilder()
            for (x in notReqGarnishList.indices) {
                val appDatabase3 = AppDatabase.getDatabase(requireActivity())
                val garnishName =
                    appDatabase3!!.garnishDao()!!.getNameById(notReqGarnishList[x].fkIngredientGarnish)
                // Names are joined with newlines and the last one gets no separator, so names A
                // and B give "A\nB"; an empty list gives an empty string and hides the garnish
                // row.
                if (x + 1 == notReqGarnishList.size) {
                    strBuilder.append(garnishName)
                } else {
                    strBuilder.append(garnishName).append("\n")
                }
            }
            // trim also strips leading or trailing newlines left by empty names at either end of
            // the list.
            garnishTextView.text = strBuilder.toString().trim()
        } else {
            val notRequiredGarnishes =
                Config.getNonRequiredGarnish(requireContext(), recipeModel.id, true)!!
            garnishTextView.text = notRequiredGarnishes[0]
        }
        if (garnishTextView.text.trim().isEmpty()) {
            infoLayout3.visibility = View.GONE
        }
        // Additional instructions are rendered from HTML; the row is hidden when the result is
        // only whitespace.
        extraTextView.text = Html.fromHtml(recipeModel.additionalInstrucutions)
        if (extraTextView.text.trim().isEmpty()) {
            infoLayout4.visibility = View.GONE
        }



        return rootView
    }
}
