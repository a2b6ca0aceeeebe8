/*
 * Shows the user's saved mix lists as a grid, with each cover image loaded by Glide and the list
 * name in its cell. Tapping a cell opens MixDetailsActivity. The arrow opens a more-options popup
 * whose edit action reloads the full playlist row from the Room database and opens
 * CreateEditMixListActivity. Delete asks for confirmation in an AlertDialog and then hands the
 * position and playlist id to the DeleteItem callback, so the host changes the list, not this
 * adapter. Both activities are started for a result through the context, which must be an
 * AllMixListActivity.
 */
package com.app.barsys.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.AllMixListActivity
import com.app.barsys.activities.CreateEditMixListActivity
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.utils.Config
import com.app.barsys.utils.MoreOptionMixListCustomDialog
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class MyMixListAdapter(private val allMixListList: ArrayList<UserPlayListsTable>,
                       val mContext: Context, private val deleteItem: DeleteItem) : RecyclerView.Adapter<MyMixListAdapter.AllMixListViewHolder>() {

    /**
     * Callback the host implements to remove a row; the adapter never edits allMixListList itself.
     */
    interface DeleteItem
    {
     fun getDeleteItemPosition(position:Int,playListId:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllMixListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mixlist_gridview_layout, parent, false)
        return AllMixListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AllMixListViewHolder, position: Int) {

        val table = allMixListList[position]

        // The thumbnail drawable is shown while the image loads, and it stays if playListImage
        // fails to load.
        Glide
            .with(mContext)
            .load(table.playListImage)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.mixListIV)

        holder.mixListTitleTv.text=table.playListName

        holder.rightArrowIv.visibility = View.VISIBLE

        holder.mixListMainLayout.setOnClickListener {

            val intent = Intent(mContext, MixDetailsActivity::class.java)
            // Request code 555 lets the host's result callback tell a return from the details
            // screen apart from a return from editing, which uses 222.
            intent.putExtra("playListId", table.playListId)
            intent.putExtra("isFromMyMixList",true)
            (mContext as AllMixListActivity).startActivityForResult(intent, 555)
        }

        holder.rightArrowIv.setOnClickListener {

            val moreOptionMixListCustomDialog = MoreOptionMixListCustomDialog(
                mContext, holder.rightArrowIv, true
            )


            moreOptionMixListCustomDialog.setEditClickListener {

                // The edit screen gets the stored row, not the bound one. The rows saved for the
                // stored userId are scanned for a matching playListId: with ids 3, 7 and 9 and a
                // table id of 7, the loop stops at the second row. If nothing matches, an empty
                // UserPlayListsTable is sent.
                val myRecipeList = AppDatabase.getDatabase(mContext)?.userPlaylistDao()?.getAllRecipe(Config.getPrefInt("userId"))

                var recipeModel= UserPlayListsTable()
                for (item in myRecipeList!!) {
                    if (item.playListId == table.playListId) {
                        recipeModel = item

                        break
                    }
                }

                val intent = Intent(mContext, CreateEditMixListActivity::class.java)
                intent.putExtra("isFromEdit", true)
                intent.putExtra("mixListName", table.playListName)
                intent.putExtra("categoryPlayListsTable", recipeModel)

                (mContext as AllMixListActivity).startActivityForResult(intent, 222)
            }

            moreOptionMixListCustomDialog.setDeleteClickListener {

                    deletePlayList(table.playListId,position)
            }


            moreOptionMixListCustomDialog.show()

        }
    }

    /**
     * Confirmation step before deletion. Only the Yes button calls the callback, and it passes
     * (position, playlist id), the reverse of this method's own parameter order. Cancel only
     * dismisses the dialog.
     */
    fun deletePlayList(shoppingId: Int, position: Int) {
        val builder = AlertDialog.Builder(mContext,R.style.CustomAlertDialogStyle)
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // the user must choose one of the two buttons.
        builder.setMessage("Are you sure you want to delete?").setCancelable(false)
            .setPositiveButton("Yes",
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.cancel()
                    deleteItem.getDeleteItemPosition(position,shoppingId)

                })
            .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, id ->

                dialog.cancel()
            })
        val alert = builder.create()
        alert.show()

    }


    override fun getItemCount(): Int {
        return allMixListList.size
    }


    inner class AllMixListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mixListIV: RoundedImageView = itemView.findViewById(R.id.mixListIV)
        val mixListTitleTv: TextView = itemView.findViewById(R.id.mixListTitleTv)
        val mixListSubTitleTv: TextView = itemView.findViewById(R.id.mixListSubTitleTv)
        val mixListMainLayout: RelativeLayout = itemView.findViewById(R.id.mixListMainLayout)
        val rightArrowIv: ImageView = itemView.findViewById(R.id.rightArrowIv)
    }
}
