/*
 * Shows blog posts as cards, each with a local drawable, a title, a subtitle and the read time in
 * parentheses. The list is only read, and no card action changes any data.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.models.BlogPostModel

import java.util.ArrayList

/**
 * Binds every row with the same layout and reads exploreMoreList by position only.
 */
class ExploreMoreAdapter(
    private val exploreMoreList: ArrayList<BlogPostModel>,
    private val mContext: Context
) :
    RecyclerView.Adapter<ExploreMoreAdapter.ExploreMoreViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreMoreViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_explore_more_layout, parent, false)
        return ExploreMoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExploreMoreViewHolder, position: Int) {
        val model = exploreMoreList[position]
        // imageUrl is passed as a drawable resource id, so it must hold a resource id and not a
        // web address.
        holder.exp_more_iv.setImageResource(model.imageUrl)
        holder.titleTv.setText(model.title)
        holder.subTitleTv.setText(model.subTitle)
        // The read time is wrapped in brackets, so a readTime of "5 min" shows as "(5 min)".
        holder.count_tv.setText("(" + model.readTime + ")")

        holder.exp_more_iv.setOnClickListener {

        }

    }

    override fun getItemCount(): Int {
        return exploreMoreList.size
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets values.
     */
    inner class ExploreMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val exp_more_iv: ImageView = itemView.findViewById(R.id.exp_more_iv)
        val likeIv: ImageView = itemView.findViewById(R.id.like_iv)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val count_tv: TextView = itemView.findViewById(R.id.count_tv)
    }
}
