/*
 * Shows the recipes of one party-mode playlist in a vertical list and reports that the playlist
 * was viewed. The playlist id and recipes arrive through the constructor. onViewCreated calls
 * init, which binds the list and runs setData once. setData fills in mixers and ingredients for
 * curated recipes, attaches the adapter, starts recipe analytics on the list, and posts a count
 * for the playlist through the host activity.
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
import com.app.barsys.adapter.PartyModeMixlistCocktailsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.PostCountModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config

/**
 * When the fragment is built without arguments, as the framework does when it recreates a
 * fragment, playListId is 0 and the list is empty, so nothing is shown.
 */
class PartyModeCocktailsFragment(
    private val playListId: Int = 0,
    private val recipeModels: ArrayList<RecipeModel> = ArrayList()
) : Fragment() {

    private lateinit var mixListDetailsRv: RecyclerView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mix_cocktails, container, false)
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
        // curated recipes take their mixers and ingredients from the stored recipe
        for (item in recipeModels) {
            // Only entries with isCustom equal to 0 are refilled; custom entries keep their own
            // fields. The objects are changed in place, so the caller's list sees the copied
            // fields too.
            if (item.isCustom == 0) {
                val recipeDetail = Config.getRecipe(requireContext(), item)
                item.curatedMixersBaseModels = recipeDetail.curatedMixersBaseModels
                item.curatedIngredientsBaseModels = recipeDetail.curatedIngredientsBaseModels
            }
        }
        // Built after the loop, so every row sees the filled-in mixers and ingredients.
        val mixlistRecipeRvAdapter = PartyModeMixlistCocktailsAdapter(recipeModels, requireContext())

        val linearLayoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mixListDetailsRv.layoutManager = linearLayoutManager
        mixListDetailsRv.adapter = mixlistRecipeRvAdapter

        //fire recipe events of playlist-cocktails
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.setRecipeCountFromVerticalRecyclerView(
            mixListDetailsRv,
            requireContext(),
            recipeModels,
            mixListDetailsRv.layoutManager as LinearLayoutManager
        )

        //fire posting count events of playlist/cocktails
        val postCountModel = PostCountModel(
            Config.getPrefInt("userId"), playListId, "1", 1
        )
        // requireActivity never returns null, so the safe call always runs; a host that is not a
        // BaseActivity throws ClassCastException on the cast instead.
        val baseActivity = requireActivity() as BaseActivity?
        baseActivity?.postCount(requireContext(), postCountModel, "postCountApiCall")
    }
}
