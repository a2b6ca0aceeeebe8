/*
 * Displays a vertical list of cocktail-bar recipes. onViewCreated only locates the RecyclerView,
 * and the data is pushed in later by the host through setAdapter. setAdapter therefore needs to
 * run after onViewCreated while the fragment is attached, and the host context has to be a
 * BarsActivity for the adapter's cast to succeed.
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
import com.app.barsys.activities.BarsActivity
import com.app.barsys.adapter.CocktailBarsAdapter
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.AnalyticsEvent

class CocktailBarsFragment: Fragment() {

    private lateinit var cocktailBarsRv: RecyclerView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cocktail_bars, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cocktailBarsRv = view.findViewById(R.id.cocktailBarsRv)

    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever list was shown before.
     */
    fun setAdapter(recipeModels: ArrayList<RecipeModel>) {
        val adapter =
            CocktailBarsAdapter(recipeModels, requireContext(), requireContext() as BarsActivity)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        cocktailBarsRv.layoutManager = layoutManager
        cocktailBarsRv.adapter = adapter
        // Clears any fling listener so flings use the default RecyclerView scrolling.
        cocktailBarsRv.onFlingListener = null

        // Attaches recipe-count analytics to the same list and layout manager just installed.
        AnalyticsEvent().setRecipeCountFromVerticalRecyclerView(
            cocktailBarsRv, requireContext(),
            recipeModels, cocktailBarsRv.layoutManager as LinearLayoutManager
        )
    }
}
