/*
 * Lists liquor or mixer catalogue entries in a RecyclerView, with an optional letter header above
 * an entry, and turns a tap into a request to add that entry to the user's inventory. The
 * constructor flag decides for the whole adapter whether taps build a UserInventoryBaseModel or a
 * UserInventoryMixerModel. Either model goes to the hosting BaseActivity, which performs the add.
 * The user id is read from stored preferences at tap time, and the item id comes from the bound
 * row.
 */
package com.app.barsys.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.UserInventoryBaseModel
import com.app.barsys.database.UserInventoryMixerModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.utils.Config

/**
 * itemList is declared nullable, but binding and counting dereference it with !!, so it must be
 * non-null before the RecyclerView asks for items.
 */
class AddLiquorMixerInventoryAdapter(
    private val itemList: List<LiquorAndMixerItemModel>?,
    private val mContext: Context,
    private val isLiquorInventorySelect: Boolean
) : RecyclerView.Adapter<AddLiquorMixerInventoryAdapter.AddLiquorMixerInventoryViewHolder>() {

    var adapterCallback: AdapterCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddLiquorMixerInventoryViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_liquor_mixer, parent, false)
        return AddLiquorMixerInventoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddLiquorMixerInventoryViewHolder, position: Int) {
        // A stored authentication token is required here
        Config.getPrefString("authenticationToken")!!
        Log.d("TAG", "checkMachineExistence API")
        val currentItem: LiquorAndMixerItemModel = itemList!![position]
        // Both branches set visibility because holders are recycled, so a header shown for one
        // item would otherwise stay visible for the next; a null showHeader throws here.
        if (currentItem.showHeader!!) {
            holder.headerLayout.visibility = View.VISIBLE
            holder.firstCharTv.text = currentItem.firstChar
        } else {
            holder.headerLayout.visibility = View.GONE
        }
        holder.title.text = currentItem.title
        holder.subTitle.text = currentItem.subTitle

        // The listener captures currentItem, so a tap adds the item that was bound when the
        // listener was set; mContext must be a BaseActivity or the cast throws.
        holder.itemLayout.setOnClickListener {
            if (!isLiquorInventorySelect) {
                // The user id and catalogue item id are the only values taken from runtime state;
                // every other constructor argument is the literal shown, and the same literals
                // appear in the base branch below.
                val mixerInventoryModel = UserInventoryMixerModel(
                    0, 1, 0, 0, 0,
                    Config.getPrefInt("userId"),
                    currentItem.id,
                    "0", 0, 0, ""
                )

                (mContext as BaseActivity).addUserInventoryMixer(
                    mContext,
                    mixerInventoryModel,
                    "addUserInventoryMixerGetApiCall"
                )

            } else {
                val baseInventoryModel = UserInventoryBaseModel(
                    0, 1, 0, 0, 0,
                    Config.getPrefInt("userId"),
                    currentItem.id,
                    "0", 0, 0, ""
                )

                (mContext as BaseActivity).addUserInventoryBase(
                    mContext,
                    baseInventoryModel,
                    "addUserInventoryBaseGetApiCall"
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    inner class AddLiquorMixerInventoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)
        val firstCharTv: TextView = itemView.findViewById(R.id.firstCharTv)
        val headerLayout: RelativeLayout = itemView.findViewById(R.id.headerLayout)
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)
    }

    interface AdapterCallback {
        fun onResultSelected(
            resultCode: Int, data: LiquorAndMixerItemModel
        )
    }
}
