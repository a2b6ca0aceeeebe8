/*
 * Shows playlists from the local database as a vertical list, choosing either the starter-kit
 * playlists or all playlists from the constructor flag. onViewCreated first binds the lateinit
 * views in init, then setData queries the playlist DAO and passes the result to showData. init
 * must run before showData, which touches both views. showData either installs the adapter and
 * analytics tracking or reveals the empty-state text.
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
import com.app.barsys.adapter.AllMixListAdapter
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.utils.AnalyticsEvent

/**
 * When true only starter-kit playlists are loaded; the default false loads every playlist.
 */
class BarsysMixlistFragment(val isFromStarterKit: Boolean = false) : Fragment() {

    lateinit var barsysMixListRv: RecyclerView
    lateinit var noDataFoundTv: TextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_barsys_mixlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        setData()
    }

    private fun setData() {
        if (isFromStarterKit) {
            var starterKitList: List<PlayListsTable>? = null
            val appDatabase = AppDatabase.getDatabase(requireActivity())
            starterKitList = appDatabase?.playlistDao()?.getAllStarterKit()
            // A null or empty starter-kit result skips showData entirely, so the empty-state text
            // is not explicitly made visible on this path.
            if (starterKitList != null && starterKitList.isNotEmpty()) {
                showData(starterKitList)
            }
        } else {
            var starterKitList: List<PlayListsTable>? = null
            val appDatabase = AppDatabase.getDatabase(requireActivity())
            starterKitList = appDatabase?.playlistDao()?.all
            showData(starterKitList!!)
        }


    }

    private fun showData(list: List<PlayListsTable>) {
        // The else branch is the path that shows the no-data message for an empty list.
        if (list.isNotEmpty() && list.size > 0) {
            noDataFoundTv.visibility = View.GONE
            val adapter = AllMixListAdapter(list, requireContext())
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            barsysMixListRv.layoutManager = layoutManager
            barsysMixListRv.adapter = adapter
            // Clears any fling listener on the list so flings fall back to the RecyclerView's
            // default scrolling.
            barsysMixListRv.onFlingListener = null
            // Hands the list and its vertical layout manager to the analytics helper, which is
            // given the same list the adapter shows.
            AnalyticsEvent().setPostCountFromVerticalRecyclerView(
                barsysMixListRv, requireContext(),
                null, list, barsysMixListRv.layoutManager as LinearLayoutManager
            )
        } else {
            noDataFoundTv.visibility = View.VISIBLE
        }
    }

    private fun init(view: View) {
        barsysMixListRv = view.findViewById(R.id.barsysMixListRv)
        noDataFoundTv = view.findViewById(R.id.noDataFoundTv)
    }
}
