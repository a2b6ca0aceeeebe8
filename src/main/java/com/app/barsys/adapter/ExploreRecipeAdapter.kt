/*
 * Shows a list of PlayListsTable playlists in a RecyclerView, using one of two row layouts picked
 * once by the constructor's customViewType. getItemViewType turns that value into a view type.
 * onCreateViewHolder inflates the starter-kit layout or the plain explore layout from it, and
 * onBindViewHolder fills whichever holder class it receives. Both row kinds load the playlist
 * image with Glide and show a placeholder thumbnail until it arrives. A tap opens
 * MixDetailsActivity for result with request code 555, after the click handler casts the context
 * to HomeActivity.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MixDetailsActivity
import com.app.barsys.database.PlayListsTable
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class ExploreRecipeAdapter(
    private val exploreRecipeList: List<PlayListsTable>,
    private val mContext: Context,
    private val customViewType: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is whatever getItemViewType returned, so every row in one adapter gets the same
     * layout: 1 selects the starter-kit row and any other value selects the explore row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_cocktails_starter_kit,
                parent, false
            )
            CocktailsStarterKitViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_explore_recipe_layout,
                parent, false
            )
            ExploreRecipeViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is the list size,
        // so the lookup is in range.
        val model = exploreRecipeList[position]
        // Binding branches on the holder's class rather than on customViewType; the two agree
        // because onCreateViewHolder chose the class from that same value.
        if (holder is CocktailsStarterKitViewHolder) {
            holder.tvStarterKitTitle.text = model.name
            // The count text is formatted with the playlist's recipe count, e.g. a playlist
            // holding 6 recipes passes "6" as the format argument.
            holder.tvTotalCocktails.text = mContext.getString(
                R.string.total_cocktails_starter_kit_drinks_in_playlist,
                model.recipes.size.toString()
            )
            Glide.with(mContext)
                .load(model.playListImage)
                .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
                .into(holder.ivRecipeImg)
            // Here the whole row reacts to a tap, while the explore row below listens only on its
            // inner RelativeLayout.
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, MixDetailsActivity::class.java)
                // Both row kinds send the same extras, the playlist id and false under
                // isFromMyMixList, and HomeActivity gets the result under request code 555.
                intent.putExtra("playListId", model.playListId)
                intent.putExtra("isFromMyMixList", false)
                (mContext as HomeActivity).startActivityForResult(intent, 555)

            }
        } else if (holder is ExploreRecipeViewHolder) {
            holder.titleTv.text = model.name
            Glide.with(mContext)
                .load(model.playListImage)
                .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
                .into(holder.recipeImg)
            holder.exploreRecipeLayout.setOnClickListener {
                val intent = Intent(mContext, MixDetailsActivity::class.java)
                intent.putExtra("playListId", model.playListId)
                intent.putExtra("isFromMyMixList", false)
                (mContext as HomeActivity).startActivityForResult(intent, 555)
            }
        }
    }

    override fun getItemCount(): Int {
        return exploreRecipeList.size

    }

    /**
     * Every position gets the same type: customViewType 1 gives 1, while e.g. 0 or 3 gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (customViewType == 1) {
            1
        } else {
            2
        }
    }

    /**
     * Finds the explore row's views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    inner class ExploreRecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val recipeImg: RoundedImageView = itemView.findViewById(R.id.recipeImg)
        val exploreRecipeLayout: RelativeLayout = itemView.findViewById(R.id.exploreRecipeLayout)
    }

    /**
     * Finds the starter-kit row's views once, when the holder is created.
     */
    inner class CocktailsStarterKitViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvStarterKitTitle: TextView = itemView.findViewById(R.id.tvStarterKitTitle)
        val tvTotalCocktails: TextView = itemView.findViewById(R.id.tvTotalCocktails)
        val rvIngredientsList: RecyclerView = itemView.findViewById(R.id.rvIngredientsList)
        val ivRecipeImg: ImageView = itemView.findViewById(R.id.ivRecipeImg)
    }

}
