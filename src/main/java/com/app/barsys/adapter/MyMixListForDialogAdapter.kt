/*
 * Lists the user's mix lists inside a dialog so that a recipe can be added to one of them. A tap
 * first checks the playlist-recipe table to see whether the recipe is already in that list; if it
 * is, an error is shown and the tap stops there. Otherwise the full playlist row is loaded and
 * CreateEditMixListActivity opens in edit mode with the recipe id and the custom flag. The chosen
 * list's name is then reported through onItemClick.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.CreateEditMixListActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.UserPlayListsTable
import com.app.barsys.dialogs.ErrorDialog
import com.app.barsys.utils.Config
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import java.util.ArrayList

class MyMixListForDialogAdapter(
    private val allMixListList: ArrayList<UserPlayListsTable>,
    private val mContext: Context,
    private val recipeId: Int,
    private val isCustom: Boolean,
    private val onItemClick: (String) -> Unit) : RecyclerView.Adapter<MyMixListForDialogAdapter.AllMixListViewHolder>() {


    /**
     * A single error dialog is shared by every row of this adapter.
     */
    val errorDialog = ErrorDialog(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllMixListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_mixlist_dialog_layout, parent, false)
        return AllMixListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AllMixListViewHolder, position: Int) {

        val table = allMixListList[position]

        Glide
            .with(mContext)
            .load(table.playListImage)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.mixListIV)

        holder.mixListTitleTv.text = table.playListName

        holder.mixListMainLayout.setOnClickListener {


            // Matching compares fkRecipeDisp with recipeId. If the DAO result is null, the check
            // is skipped and the tap goes on.
            val playListRecipeList = AppDatabase.getDatabase(mContext)?.userPlaylistRecipeDao()?.getAll(table.playListId)

            playListRecipeList?.forEach {

                if (it.fkRecipeDisp == recipeId) {

                    errorDialog.showerror(mContext.resources.getString(R.string.dialog_recipe_already_exists))
                    // Leaves the whole click handler, so the edit screen does not open and
                    // onItemClick does not run.
                    return@setOnClickListener
                }
            }

            // Same lookup as the edit action in the grid adapter: the first stored row with this
            // playListId is sent, or an empty UserPlayListsTable if none match.
            val myRecipeList = AppDatabase.getDatabase(mContext)?.userPlaylistDao()?.getAllRecipe(Config.getPrefInt("userId"))

            var recipeModel = UserPlayListsTable()
            for (item in myRecipeList!!) {
                if (item.playListId == table.playListId) {
                    recipeModel = item

                    break
                }
            }

            // The context must be a RecipeActivity, and the screen is started without waiting for
            // a result.
            val intent = Intent(mContext, CreateEditMixListActivity::class.java)
            intent.putExtra("isFromEdit", true)
            intent.putExtra("mixListName", table.playListName)
            intent.putExtra("categoryPlayListsTable", recipeModel)
            intent.putExtra("recipeId", recipeId)
            intent.putExtra("isFromRecipe", true)
            intent.putExtra("isCustom", isCustom)
            (mContext as RecipeActivity).startActivity(intent)

            // Runs only after the activity has been started, so the caller can react to the chosen
            // name.
            onItemClick(table.playListName)


        }
    }

    override fun getItemCount(): Int {
        return allMixListList.size
    }

    inner class AllMixListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mixListIV: RoundedImageView = itemView.findViewById(R.id.mixListIV)
        val mixListTitleTv: TextView = itemView.findViewById(R.id.mixListTitleTv)
        val mixListMainLayout: RelativeLayout = itemView.findViewById(R.id.mixListMainLayout)
    }
}
