/*
 * Lists every station stored in the local database through the stations adapter. onViewCreated
 * calls init, which binds the list and loads the data once; nothing in this fragment reloads it
 * later.
 */
package com.app.barsys.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.PartyModeCreateYourMixlistIngredientAdapter
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.StationModel

class PartyModeCreateYourMixlistIngredientFragment : Fragment() {

    private lateinit var rvStationsIngredient: RecyclerView
    private lateinit var partyModeCreateYourMixlistIngredientAdapter: PartyModeCreateYourMixlistIngredientAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_fragment_party_mode_create_your_mixlist_ingredient, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    private fun init(view: View) {
        rvStationsIngredient = view.findViewById(R.id.rvStationsIngredient)
        setData()
    }


    private fun setData() {
        val db = AppDatabase.getDatabase(requireContext())
        // The !! throws NullPointerException if either getDatabase or the DAO result is null, so
        // the view cannot open without a database.
        val station: List<StationModel> =
            db?.stationDao()?.all!!

        // The stations are passed exactly as loaded, with no filtering or sorting.
        partyModeCreateYourMixlistIngredientAdapter=
            PartyModeCreateYourMixlistIngredientAdapter(requireContext(),station)
        rvStationsIngredient.adapter = partyModeCreateYourMixlistIngredientAdapter
        partyModeCreateYourMixlistIngredientAdapter.notifyItemRangeChanged(0, station.size - 1)
    }
}
