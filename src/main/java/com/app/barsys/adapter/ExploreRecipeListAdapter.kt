/*
 * Shows one row per playlist, each with the playlist's name, a horizontal nested list of its
 * recipes and a "see all" control that opens the playlist's details. Recipes are loaded per row in
 * a coroutine on the adapter-wide loadScope: the database work runs on IO, then the nested adapter
 * is attached back on Main. Each holder keeps its running load in loadJob, which is cancelled when
 * the holder is rebound or recycled. All loads still running are cancelled when the adapter is
 * detached from its RecyclerView.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.ExploreRecipeActivity
import com.app.barsys.activities.MixListDetailsActivity
import com.app.barsys.dao.PlayListRecipeDao
import com.app.barsys.dao.RecipeDao
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.PlayListCategoryModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreRecipeListAdapter(
    private val mContext: Context,
    private val exploreRecipeList: ArrayList<PlayListsTable>
): RecyclerView.Adapter<ExploreRecipeListAdapter.MyViewHolder>() {

    /**
     * SupervisorJob keeps one row's failed load from cancelling the scope, so other rows' loads
     * keep running.
     */
    private val loadScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var loadJob: Job? = null
        val layoutTitleText : TextView = view.findViewById(R.id.layoutTitleText)
        val seeAllLayout : RelativeLayout = view.findViewById(R.id.seeAllLayout)
        val recyclerViewOne : RecyclerView = view.findViewById(R.id.recyclerViewOne)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.activity_sub_view_two, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // Reads the row through absoluteAdapterPosition rather than the position parameter.
            val model : PlayListsTable = exploreRecipeList[holder.absoluteAdapterPosition]
            holder.layoutTitleText.text = model.name
            // Filled on the IO thread and only read on Main after withContext returns, so the
            // nested adapter sees the complete list.
            val recipeListCopy = ArrayList<RecipeModel>()

        // Cancels the previous load for this holder, so a slow earlier load cannot attach another
        // playlist's recipes to a reused row.
        holder.loadJob?.cancel()
        holder.loadJob = loadScope.launch(Dispatchers.Main) {
                // Load the playlist's recipes off the main thread
                withContext(Dispatchers.IO) {

                    val database: AppDatabase? = AppDatabase.getDatabase(mContext)
                    var allRecipeDisp: List<PlayListCategoryModel> = ArrayList<PlayListCategoryModel>()
                    // If the database or DAO is null, allRecipeDisp stays empty and the row shows
                    // an empty nested list.
                    if (database != null) {
                        val playListRecipeDao: PlayListRecipeDao? = database!!.playListRecipeDao()
                        if (playListRecipeDao != null) {
                            allRecipeDisp = playListRecipeDao.getAll(model!!.playListId)
                        }
                    }


                    // Resolves each link through fkRecipeDisp, skipping links whose recipe lookup
                    // returns null; for example, 3 links with 1 missing recipe give 2 recipes.
                    for (e in allRecipeDisp) {
                        val  database: AppDatabase? = AppDatabase.getDatabase(mContext)
                        if (database != null) {
                            val recipeDao : RecipeDao? = database!!.recipeDao()
                            if (recipeDao != null) {
                                 recipeDao.getFromId(e.fkRecipeDisp)
                                    ?.let { recipeListCopy.add(it) }
                            }
                        }

                    }
                }

                val adapterTwo = MixListDetailsAdapter(Config.getRecipes(mContext, recipeListCopy), mContext, object: MixListDetailsAdapter.CraftCallBack {
                    override fun onCraftClick(recipeId: Int) {
                        // Crafting is not handled from this list
                    }
                })

                val linearLayoutManager2 =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

                // Runs on Main after the IO block, so views are touched only from the UI thread.
                holder.recyclerViewOne?.layoutManager = linearLayoutManager2
                holder.recyclerViewOne?.adapter = adapterTwo

                val analyticsEvent = AnalyticsEvent()
                // Receives the same nested RecyclerView and its horizontal layout manager, plus
                // the list derived from recipeListCopy.
                analyticsEvent.setRecipeCountFromRecyclerGridView(
                    holder.recyclerViewOne,
                    mContext,
                    Config.getRecipes(mContext, recipeListCopy),
                    holder.recyclerViewOne.layoutManager as LinearLayoutManager
                )

            }



            // Set immediately on bind, outside the coroutine, so it works before the recipes
            // finish loading.
            holder.seeAllLayout.setOnClickListener {
                val intent = Intent(mContext, MixListDetailsActivity::class.java)
                intent.putExtra("playListId", model.playListId);
                intent.putExtra("isFromMyMixList", false);
                (mContext as ExploreRecipeActivity).startActivityForResult(intent,
                    555
                )
            }
    }
    override fun getItemCount(): Int {
        return exploreRecipeList.size
    }

    override fun onViewRecycled(holder: MyViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the reference means a later rebind cannot cancel a job that belonged to an
        // earlier bind.
        holder.loadJob?.cancel()
        holder.loadJob = null
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // cancelChildren stops running loads but leaves the SupervisorJob active, so loadScope can
        // still launch if the adapter is attached again.
        loadScope.coroutineContext.cancelChildren()
    }

    override fun getItemId(position: Int): Long {
        // Delegates to the default, which returns RecyclerView.NO_ID because stable IDs are not
        // set up.
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Delegates to the default, which returns 0, so all rows share one view type and one
        // layout.
        return super.getItemViewType(position)
    }
}
