/*
 * Lists a user's mixer inventory items by name, each with a delete icon that opens a confirmation
 * dialog. Confirming removes the row from the local mixer table by its id. It then asks the
 * hosting BaseActivity to delete it through deleteUserInventoryMixer with the fkIngredientMixer
 * value, and passes the position and id to DeleteItem. The listener is typed as the liquor
 * inventory adapter's DeleteItem, so one implementer can serve both lists, and since itemList is
 * never changed here, that implementer must update and refresh the data.
 */
package com.app.barsys.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserInventoryMixerModel

class SelectedMixerInventoryAdapter(
    private val itemList: List<UserInventoryMixerModel>,
    private val mContext: Context,
    private val deleteItem: SelectedLiquorInventoryAdapter.DeleteItem
) :
    RecyclerView.Adapter<SelectedMixerInventoryAdapter.SelectedLiquorAndMixerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedLiquorAndMixerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_liquor_mixer_inventory, parent, false)
        return SelectedLiquorAndMixerViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectedLiquorAndMixerViewHolder, position: Int) {
        val model = itemList[position]
        holder.title.text = model.name

        holder.deleteIv.setOnClickListener{
            // model.id keys the local delete and the callback; fkIngredientMixer is passed as
            // baseId to the BaseActivity call.
            deleteInventory(model.id, position, model.fkIngredientMixer)
        }
    }

    private fun deleteInventory(shoppingId: Int, pos: Int, baseId: Int) {
        // The dialog opens only while the hosting BaseActivity is not destroyed.
        if (mContext != null && !(mContext as? BaseActivity)?.isDestroyed!!) {
            val builder = AlertDialog.Builder(
                mContext,
                R.style.CustomAlertDialogStyle
            )
            // The dialog is not cancelable, so the user must pick Yes or Cancel, and Cancel only
            // closes it.
            builder.setMessage("Are you sure you want to delete?")
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, id ->
                    dialog.cancel()
                    val db = AppDatabase.getDatabase(mContext)
                    // The safe calls skip the local delete when getDatabase returns null, but the
                    // BaseActivity request and the callback still run.
                    db?.userInventoryMixerDao()?.delete(shoppingId)
                    (mContext as BaseActivity).deleteUserInventoryMixer(mContext, shoppingId, baseId, "deleteUserInventoryMixerGetApiCall")
                    deleteItem.getDeleteItemPosition(pos, shoppingId)
                }
                .setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
            val alert: AlertDialog = builder.create()
            alert.show()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class SelectedLiquorAndMixerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.titleTv)
        val deleteIv: ImageView = itemView.findViewById(R.id.deleteIv)

    }

    interface DeleteItem {
        fun getDeleteItemPosition(position: Int, playListId: Int)
    }
}
