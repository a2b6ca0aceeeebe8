/*
 * Displays a mixologist's user recipes in a vertical list, with a text shown when there are none.
 * onViewCreated only binds the two views, so the list stays blank until setAdapter is called from
 * outside. setAdapter must run after onViewCreated, or the lateinit views throw. Each call
 * replaces the adapter and registers a new analytics counter.
 */
package com.app.barsys.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.MixologistActivity
import com.app.barsys.adapter.CocktailMixologistAdapter
import com.app.barsys.models.MixologistModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.AnalyticsEvent

class CocktailsMixoLogistFragment(private var mixologist: MixologistModel? = null) : Fragment() {

    private lateinit var cocktailMixologistRv: RecyclerView
    private lateinit var noDataFoundTv: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cocktails_mixo_logist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cocktailMixologistRv = view.findViewById(R.id.cocktailMixologistRv)
        noDataFoundTv = view.findViewById(R.id.noDataFoundTv)
    }

    /**
     * An empty list still installs an adapter, so a call with no recipes clears any rows shown
     * before.
     */
    fun setAdapter(recipeModels: ArrayList<UserRecipeModel>) {
        if(recipeModels.isEmpty())
        {
            noDataFoundTv.visibility = View.VISIBLE
        }
        else
        {
            noDataFoundTv.visibility = View.GONE
        }
        // The host activity must be a MixologistActivity, or this cast throws ClassCastException.
        val adapter = CocktailMixologistAdapter(recipeModels, requireContext() ,activity as MixologistActivity)

        cocktailMixologistRv.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
        cocktailMixologistRv.adapter = adapter
        // Clearing the fling listener removes any custom fling handling, such as one a snap helper
        // attached, from the list.
        cocktailMixologistRv.onFlingListener=null

        // Set Event
        val event = AnalyticsEvent()
        event.setCustomRecipeCountFromVerticalRecyclerView(cocktailMixologistRv,requireContext(), recipeModels,
            cocktailMixologistRv.layoutManager as LinearLayoutManager)
    }

}
