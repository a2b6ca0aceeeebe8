/*
 * Lists liquor and mixer items either as a browse list or as search results, choosing the row
 * layout by isFromSearch. A tap leads to one of two actions. One opens SelectQuantityActivity for
 * a result with the item attached. The other hands the item straight back to the hosting
 * AddLiquorAndMixerActivity and closes it. The choice depends on isFromSearch, isIceSelect and
 * isGarnishSelect, which default to false, -1 and -1.
 */
package com.app.barsys.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.SelectQuantityActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.models.LiquorAndMixerItemModel
import java.io.Serializable

class AddLiquorMixerAdapter(private val itemList: List<LiquorAndMixerItemModel>?,
                            private val mContext:Context,private var isFromSearch:Boolean=false,
                            private var isGarnishSelect:Int=-1,
                            private var isIceSelect:Int=-1) : RecyclerView.Adapter<AddLiquorMixerAdapter.AddLiquorMixerViewHolder>() {

    inner class AddLiquorMixerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)
        val firstCharTv: TextView = itemView.findViewById(R.id.firstCharTv)
        val headerLayout: RelativeLayout = itemView.findViewById(R.id.headerLayout)
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddLiquorMixerViewHolder {
        // Search results use item_ingredient_search. Both layouts must contain the five view ids
        // that the holder looks up.
        val view = if (isFromSearch)
        {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ingredient_search, parent, false)
        } else LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_liquor_mixer, parent, false)
        return AddLiquorMixerViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddLiquorMixerViewHolder, position: Int) {
        val item = itemList!![position]
        if (item.showHeader!!){
            holder.headerLayout.visibility = View.VISIBLE
            holder.firstCharTv.text = item.firstChar
        }else{
            holder.headerLayout.visibility = View.GONE
        }
        holder.title.text = item.title
        holder.subTitle.text = item.subTitle
        holder.itemLayout.setOnClickListener{
            // Example: isFromSearch false, isIceSelect -1 and isGarnishSelect 0 take this branch.
            // An isGarnishSelect of 1, or any isIceSelect other than -1, goes to the else branch.
            // With isFromSearch true and neither ice nor garnish set, neither branch acts and the
            // tap does nothing.
            if (!isFromSearch && isIceSelect == -1 && isGarnishSelect != 1){
                Log.e("TAG", "onBindViewHolder: 1=")
                // The context must be an Activity, because the quantity screen is started for a
                // result with request code 111 and its reply goes back to that Activity.
                val intent = Intent(mContext, SelectQuantityActivity::class.java)
                intent.putExtra("item", item as Serializable)
                intent.putExtra("isGarnishSelect", isGarnishSelect)
                // When whichDeviceSelect is 1, the quantity screen also gets isFromStation and
                // checkozMlValidation set to true.
                if (BarsysApplication.whichDeviceSelect == 1){
                    intent.putExtra("isFromStation", true)
                    intent.putExtra("checkozMlValidation", true)
                }
                (mContext as Activity)
                    .startActivityForResult(intent,111)
            }else{
                if (isIceSelect != -1 || isGarnishSelect == 1){
                    Log.e("TAG", "onBindViewHolder: 2=")
                    val intent = Intent()
                    // These flags are read from AddLiquorAndMixerActivity's shared fields, not
                    // from this adapter's own values. The context must be that activity for the
                    // setResult and finish calls below.
                    intent.putExtra("isLiquorSelect", AddLiquorAndMixerActivity.isLiquorSelect)
                    intent.putExtra("isGarnishSelect", AddLiquorAndMixerActivity.isGarnishSelect)
                    intent.putExtra("isIceSelect", AddLiquorAndMixerActivity.isIceSelect)
                    intent.putExtra("checkozMlValidation", false)
                    intent.putExtra("item", item as Serializable)
                    (mContext as AddLiquorAndMixerActivity)
                        .setResult(Activity.RESULT_OK, intent)
                    (mContext as AddLiquorAndMixerActivity).finish()
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }
}
