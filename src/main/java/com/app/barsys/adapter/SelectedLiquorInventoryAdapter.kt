/*
 * Lists a user's base inventory items by name, each with a delete icon that opens a confirmation
 * dialog. Confirming removes the row from the local database by its id. It then asks the hosting
 * BaseActivity to delete it through deleteUserInventoryBase with the fkIngredientBase value, and
 * passes the position and id to DeleteItem. The adapter never changes itemList itself, so the
 * DeleteItem implementer must update its data and refresh the list.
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
import com.app.barsys.database.UserInventoryBaseModel

class SelectedLiquorInventoryAdapter(
    private val itemList: List<UserInventoryBaseModel>,
    private val mContext: Context,
    private val deleteItem: DeleteItem
) :
    RecyclerView.Adapter<SelectedLiquorInventoryAdapter.SelectedLiquorAndMixerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedLiquorAndMixerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_liquor_mixer_inventory, parent, false)
        return SelectedLiquorAndMixerViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectedLiquorAndMixerViewHolder, position: Int) {
        val model = itemList[position]
        holder.title.text = model.name

        holder.deleteIv.setOnClickListener{
            // model.id keys the local delete and the callback; fkIngredientBase goes only to the
            // BaseActivity call.
            deleteInventory(model.id, position, model.fkIngredientBase)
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
                    // The order on Yes is the local delete, then the BaseActivity request, then
                    // the callback; here db!! throws if getDatabase returns null.
                    db!!.userInventoryBaseDao().delete(shoppingId)
                    (mContext as BaseActivity).deleteUserInventoryBase(mContext, shoppingId, baseId, "deleteUserInventoryBaseGetApiCall")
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

    /**
     * Receives the adapter position of the tapped row and the id of the deleted database row.
     */
    interface DeleteItem {
        fun getDeleteItemPosition(position: Int, playListId: Int)
    }
}
