/*
 * Lets the user gather recipes for a new party-mode playlist. A tap on the add row opens the
 * recipe picker, and setRecipes shows the chosen recipes in a list. The picker is started from the
 * host activity, so its result is delivered to that activity rather than to this fragment. init
 * binds the views and clickListeners wires the tap, both in onViewCreated, so setRecipes can only
 * be called after that.
 */
package com.app.barsys.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.PartyModeAddRecipes
import com.app.barsys.activities.PartyModeCreateYourMixlist
import com.app.barsys.adapter.PartyModeCreateYourMixlistAdapter
import com.app.barsys.models.RecipeModel

class PartyModeCreateYourMixlistCocktailsFragment : Fragment() {

    private lateinit var mixListRecipeRv: RecyclerView
    private lateinit var tvCreateMixlistInfo: TextView
    /**
     * Assigned only inside setRecipes and only for a non-empty list.
     */
    private lateinit var partyModeCreateYourMixlistAdapter: PartyModeCreateYourMixlistAdapter
    private lateinit var ll_add_recipe: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_party_mode_cocktails, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        clickListeners()
    }

    private fun init(view: View) {
        mixListRecipeRv = view.findViewById(R.id.mixListRecipeRv)
        tvCreateMixlistInfo = view.findViewById(R.id.tvCreateMixlistInfo)
        ll_add_recipe = view.findViewById(R.id.ll_add_recipe)
    }

    private fun clickListeners() {
        ll_add_recipe.setOnClickListener {
            val intent = Intent(requireContext(), PartyModeAddRecipes::class.java)
            // the host activity receives the picked recipes
            (requireActivity() as PartyModeCreateYourMixlist).startActivityForResult(
                intent,
                1000
            )
        }
    }

    /**
     * Each call with recipes replaces the adapter with a new one built from the given list.
     */
    fun setRecipes(recipeModel: List<RecipeModel>) {
        if (recipeModel.isNotEmpty()) {
            tvCreateMixlistInfo.visibility = View.GONE
            partyModeCreateYourMixlistAdapter = PartyModeCreateYourMixlistAdapter(
                requireContext(),
                recipeModel,
                requireActivity() as PartyModeCreateYourMixlist
            )
            mixListRecipeRv.adapter = partyModeCreateYourMixlistAdapter
            partyModeCreateYourMixlistAdapter.notifyItemRangeChanged(0, recipeModel.size - 1)
        } else {
            // An empty list only brings back the info text; the list keeps whatever adapter and
            // rows it had before.
            tvCreateMixlistInfo.visibility = View.VISIBLE
        }
    }
}
