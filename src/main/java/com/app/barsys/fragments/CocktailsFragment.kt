/*
 * Shows a playlist's recipes in a vertical list and reports the view through analytics and a count
 * call. onViewCreated calls init, which binds the RecyclerView and then runs setData. setData
 * fills in mixers and ingredients for curated recipes first, then attaches the adapter, registers
 * the analytics counter and posts a count for the playlist through the host activity. The host
 * must be both a MixDetailsActivity and a BaseActivity, or the casts throw ClassCastException.
 */
package com.app.barsys.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.adapter.MixListDetailsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.PostCountModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config

/**
 * The list is held by reference, so the fields setData assigns are written into the caller's own
 * RecipeModel objects.
 */
class CocktailsFragment(private val playListId: Int = 0, private val recipeModels: ArrayList<RecipeModel> = ArrayList()) :
    Fragment()
{
    private lateinit var mixListDetailsRv: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_mix_cocktails ,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }


    private fun init(view: View) {
        mixListDetailsRv = view.findViewById(R.id.mixListDetailsRv)
        setData()

    }

    private fun setData() {

        // Curated recipes take their mixers and ingredients from the stored recipe
        for(recipe in recipeModels)
        {
            // Recipes with any other isCustom value keep whatever mixer and ingredient lists they
            // already carry.
            if(recipe.isCustom == 0)
            {
                val recipeModl =  Config.getRecipe(requireContext(), recipe)
                recipe.curatedMixersBaseModels = recipeModl.curatedMixersBaseModels
                recipe.curatedIngredientsBaseModels = recipeModl.curatedIngredientsBaseModels
            }


        }

        // The adapter is built only after the loop, so rows see the filled-in curated lists.
        val adapter = MixListDetailsAdapter(recipeModels  , requireContext() , activity as MixDetailsActivity)
        mixListDetailsRv.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        mixListDetailsRv.adapter = adapter

        // Set Event
        val event = AnalyticsEvent()
        event.setRecipeCountFromVerticalRecyclerView(mixListDetailsRv,requireContext(), recipeModels,
            mixListDetailsRv.layoutManager as LinearLayoutManager)

        // Count Api Call
        val userId = Config.getPrefInt("userId")
        // With the default constructor, playListId is 0 and the count is posted for playlist 0.
        val postCountModel = PostCountModel(userId, playListId, "1", 1)

        val baseActivity = requireActivity() as BaseActivity?

        if(baseActivity != null)
        {
            baseActivity.postCount(requireContext() , postCountModel , "postCountApiCall")
        }
    }

}
