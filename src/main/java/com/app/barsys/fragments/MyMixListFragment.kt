/*
 * Shows the current user's stored playlists newest first in a vertical list, or a no-data message
 * when there are none. onViewCreated binds both views in init and then calls setData, which reads
 * the playlists for the user id held in preferences, picks which view is visible, and wires the
 * adapter and scroll analytics. The host can call updateAdapter to repeat that whole read after
 * playlists change, but only once the views are bound.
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
import com.app.barsys.activities.AllMixListActivity
import com.app.barsys.adapter.MyMixListAdapter
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config

class MyMixListFragment : Fragment() {

    private lateinit var myMixListRv: RecyclerView
    lateinit var noDataFoundTv: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_mix_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        // Must follow init, because setData touches both lateinit views.
        setData()
    }

    private fun setData() {
        val context = requireContext()
        val db: AppDatabase? = AppDatabase.getDatabase(context)
        // The query is keyed by the user id stored in preferences under "userId"; the cast to
        // ArrayList lets the list be reversed in place and handed to the adapter.
        val userPlaylist: ArrayList<UserPlayListsTable> = db?.userPlaylistDao()?.getAllRecipe(
            Config.getPrefInt("userId")
        ) as ArrayList<UserPlayListsTable>
        if (userPlaylist.size > 0) {
            // newest playlists first
            userPlaylist.reverse()
            noDataFoundTv.visibility = View.GONE
            myMixListRv.visibility = View.VISIBLE
            val myMixListAdapter =
                MyMixListAdapter(userPlaylist, requireContext(), requireActivity() as AllMixListActivity)
            myMixListRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            myMixListRv.adapter = myMixListAdapter
            // Resets fling handling so that no fling listener set before this call stays attached.
            myMixListRv.onFlingListener = null
            val analyticsEvent = AnalyticsEvent()
            // Receives the already reversed list, so the positions it tracks line up with adapter
            // positions.
            analyticsEvent.setCustomPostCountFromVerticalRecyclerView(
                myMixListRv,
                requireContext(), null,
                userPlaylist,
                myMixListRv.layoutManager as LinearLayoutManager
            )
        } else {
            // On an empty result the list is only hidden; any adapter set on an earlier pass stays
            // attached to it.
            noDataFoundTv.visibility = View.VISIBLE
            myMixListRv.visibility = View.GONE
        }
    }

    /**
     * Each call builds a fresh adapter and layout manager rather than notifying the existing
     * adapter.
     */
    fun updateAdapter() {
        setData()
    }

    private fun init(view: View) {
        myMixListRv = view.findViewById(R.id.myMixListRv)
        noDataFoundTv = view.findViewById(R.id.noDataFoundTv)
    }
}
