/*
 * Lists liquor and mixer items for an add-ingredients dialog. A row can show a letter header above
 * it, and a tap reports the chosen item through AdapterCallback. The caller sets adapterCallback
 * after creating the adapter and can swap the list with updateData, which redraws every row.
 * selectType and itemPosition are fixed for each adapter and are passed back unchanged with every
 * selection.
 */
package com.app.barsys.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.utils.Config

class AddIngredientsDialogAdapter(
    private var itemList: List<LiquorAndMixerItemModel>?,
    private val mContext: Context,
    private val selectType: Int,
    private val itemPosition: Int,
) : RecyclerView.Adapter<AddIngredientsDialogAdapter.AddLiquorMixerInventoryViewHolder>() {

    /**
     * Stays null until the owner assigns it; while it is null, taps on rows are ignored.
     */
    var adapterCallback: AdapterCallback? = null

    inner class AddLiquorMixerInventoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)
        val firstCharTv: TextView = itemView.findViewById(R.id.firstCharTv)
        val headerLayout: RelativeLayout = itemView.findViewById(R.id.headerLayout)
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)
        val iconIV: ImageView = itemView.findViewById(R.id.iconIV)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddLiquorMixerInventoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_add_liquor_mixer, parent, false)
        return AddLiquorMixerInventoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddLiquorMixerInventoryViewHolder, position: Int) {

        // the token must be present, but is not written to the log
        Config.getPrefString("authenticationToken")!!
        Log.d("TAG", "checkMachineExistence API")

        // itemList must be non-null here and in getItemCount, even though the constructor and
        // updateData's field type allow null.
        val item = itemList!![position]
        // Text sizes are in sp and the icon size below is in raw pixels. All of them are set again
        // on every bind, so every row shows the same sizes whatever the layout defines.
        holder.firstCharTv.textSize = 20.0f
        holder.title.textSize = 16.0f
        holder.subTitle.textSize = 14.0f

        val params = holder.iconIV.layoutParams
        params.width = 30 // set your desired width in pixels
        params.height = 30 // set your desired height in pixels
        holder.iconIV.layoutParams = params



        // showHeader must be set on every item. When it is true, the row shows firstChar as a
        // section letter. When it is false, the header is GONE, which also clears the header from
        // a recycled row that showed one.
        if (item.showHeader!!) {
            holder.headerLayout.visibility = View.VISIBLE
            holder.firstCharTv.text = item.firstChar
        } else {
            holder.headerLayout.visibility = View.GONE
        }
        holder.title.text = item.title
        holder.subTitle.text = item.subTitle

        holder.itemLayout.setOnClickListener {
            if (adapterCallback != null) {
                adapterCallback!!.onResultSelected(item, selectType, itemPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    fun updateData(itemList: List<LiquorAndMixerItemModel>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    interface AdapterCallback {
        fun onResultSelected(data:LiquorAndMixerItemModel,selectType:Int,position:Int)
    }

}
