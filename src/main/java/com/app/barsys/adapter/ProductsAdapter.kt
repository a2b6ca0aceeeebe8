/*
 * Lists BlogPostModel products as image-and-title tiles. Tapping a tile opens
 * TermsConditionsScreen with a product link under "url" and the model title under "terms". The
 * link is chosen by row position, not by anything in the model, so it depends on the order of
 * productsList.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.TermsConditionsScreen
import com.app.barsys.models.BlogPostModel
import com.bumptech.glide.Glide

class ProductsAdapter(
        private val productsList: List<BlogPostModel>,
        private val mContext: Context) : RecyclerView.Adapter<ProductsAdapter.ProductsViewHolder>() {
  inner class ProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val barsIv: ImageView = itemView.findViewById(R.id.bars_iv)
    val titleTv: TextView = itemView.findViewById(R.id.titleTv)
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): ProductsViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_bars_layout, parent, false)
    return ProductsViewHolder(view)
  }

  override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
    val model = productsList[position]
    // imageUrl is converted with Integer.valueOf before loading, so it must hold a numeric string;
    // a non-numeric value throws NumberFormatException. The thumbnail shows until the load
    // finishes.
    Glide.with(mContext)
        .load(Integer.valueOf(model.imageUrl))
        .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
        .into(holder.barsIv)
    holder.titleTv.text = model.title
    holder.itemView.setOnClickListener {
      val intent = Intent(mContext, TermsConditionsScreen::class.java)
      // Positions 0 and 1 each have their own link. Every later position, for example 2 or 5, gets
      // the same third link.
      intent.putExtra("url",
          when (position) {
            0 -> {
              "https://store.example/product/coaster-20"
            }
            1 -> {
              "https://store.example/product/model-360"
            }
            else -> {
              "https://store.example/product/model-20"
            }
          }

      )
      intent.putExtra("terms",model.title)
      mContext.startActivity(intent)
    }
  }

  override fun getItemCount(): Int {
    return productsList.size
  }
}
