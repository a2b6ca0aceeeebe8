/*
 * Builds the outer list of the party-mode mixlist chooser, where each row is a mixlist category
 * with an inner horizontal list of playlists of the matching view type. Binding a row filters the
 * shared playList by type and hides the row when nothing matches. Otherwise it hands the matches
 * to a new PartyModeChooseMixlistElementAdapter and wires the row's see-all link to open
 * PartyModeMixlistActivity. The category list can be replaced at any time through
 * searchFilteration or setData, and both redraw every row.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.PartyModeChooseMixlist
import com.app.barsys.activities.PartyModeMixlistActivity
import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.MixlistTypeModel

class PartyModeChooseMixlistAdapter(
    val context: Context,
    var lst: List<MixlistTypeModel>,
    val playList: List<PlayListsTable>
) : RecyclerView.Adapter<PartyModeChooseMixlistAdapter.ChooserViewHolder>() {
    /**
     * Replaced on every bind, so it only refers to the inner adapter of the most recently bound
     * row.
     */
    private lateinit var partyModeChooseMixlistElementAdapter: PartyModeChooseMixlistElementAdapter

    inner class ChooserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ll_see_all = view.findViewById<LinearLayout>(R.id.ll_see_all)
        val tvTitleOfMixlist = view.findViewById<TextView>(R.id.tvTitleOfMixlist)
        val rvChooserMixlist = view.findViewById<RecyclerView>(R.id.rvChooserMixlist)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooserViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_choose_mixlist, parent, false)
        return ChooserViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChooserViewHolder, position: Int) {
        val model = lst[position]
        // Type 1 picks playlists whose viewType is 1, and any other mixlistType, not only 2, picks
        // viewType 2.
        if (model.mixlistType == 1) {
            val filteredList = playList.filter { it.viewType != null && it.viewType == 1 }
            if (filteredList.isNotEmpty()){
                setChooseMixlistBannerElementForViewType(holder, model, filteredList)
            }else{
                // Rows are recycled, so a row hidden here must be made visible again, which
                // setChooseMixlistBannerElementForViewType does before filling it.
                holder.itemView.visibility = View.GONE
            }
        } else {
            val filteredList = playList.filter { it.viewType != null && it.viewType == 2 }
            if (filteredList.isNotEmpty()){
                setChooseMixlistBannerElementForViewType(holder, model, filteredList)
            }else{
                holder.itemView.visibility = View.GONE
            }
        }
    }

    private fun setChooseMixlistBannerElementForViewType(
        holder: ChooserViewHolder,
        obj: MixlistTypeModel,
        playList: List<PlayListsTable>
    ) {
        holder.itemView.visibility = View.VISIBLE
        // A null mixlistName falls back to a fixed text.
        holder.tvTitleOfMixlist.text =
            String.format("%s", obj.mixlistName ?: "Mixlist Name not available")
        // Each bind builds a new inner adapter over the filtered list, so a recycled row never
        // keeps another category's playlists.
        partyModeChooseMixlistElementAdapter =
            PartyModeChooseMixlistElementAdapter(context, playList)
        holder.rvChooserMixlist.adapter = partyModeChooseMixlistElementAdapter
        partyModeChooseMixlistElementAdapter.notifyItemRangeChanged(0, playList.size-1)
        // The extra key follows the same split as the filtering: type 1 opens with
        // isOpenStarterKit, and any other type opens with isOpenMyMixList.
        holder.ll_see_all.setOnClickListener {
            when (obj.mixlistType) {
                1 ->{
                    //open Activity for Starter kit Mixlist
                    openActivityForPartyMode("isOpenStarterKit")
                }
                else -> {
                    //open Activity for MyMixList
                    openActivityForPartyMode("isOpenMyMixList")
                }
            }
        }
    }

    /**
     * The intent carries one boolean extra, always true, under the given key. The context must be
     * a PartyModeChooseMixlist activity, or the cast throws ClassCastException.
     */
    private fun openActivityForPartyMode(tagKey: String) {
        val intent = Intent(context, PartyModeMixlistActivity::class.java)
        intent.putExtra(tagKey, true)
        (context as PartyModeChooseMixlist).startActivity(intent)
    }


    override fun getItemCount(): Int {
        return lst.size
    }

    /**
     * Has the same effect as setData: it replaces the list and redraws all rows, with no diffing.
     */
    fun searchFilteration(filteredList: List<MixlistTypeModel>) {
        this.lst = filteredList
        notifyDataSetChanged()
    }
    fun setData(newList: List<MixlistTypeModel>) {
        this.lst = newList
        notifyDataSetChanged()
    }


}
