/*
 * Lists blog posts, with each row showing the cover image, title, read time and a heart whose
 * state comes from likedByYou. Tapping the heart flips likedByYou on the model object itself and
 * swaps the icon in place. Because the state lives on the model, a later rebind of that position
 * draws the same heart. Tapping the row starts BlogDetailsActivity for result with only the post
 * id and request code 555.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.BlogDetailsActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.BlogsModel
import com.app.barsys.models.LikeUnlikeModel
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The row tap casts mContext to BaseActivity, so the adapter has to be built with a BaseActivity
 * context.
 */
class BlogPostAdapter(
    private val blogPostList: List<BlogsModel>,
    private val mContext: Context
) : RecyclerView.Adapter<BlogPostAdapter.BlogPostViewHolder>() {

    /* ================================================================================ */

    /*  FUNTION FOR THE ATTACHED THE ITEM LAYOUT FOR THE RECYCLERVIEW */

    /* ================================================================================ */
    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int): BlogPostViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_blog_post_layout, parent, false)
        return BlogPostViewHolder(view)
    }

    /* ================================================================================ */

    /* FUNCTION FOR THE BIND THE DATA IN THE ADAPTER */

    /* ================================================================================ */
    override fun onBindViewHolder(@NonNull holder: BlogPostViewHolder,
                                  position: Int) {

        val model = blogPostList[position]

        Glide.with(mContext).load(model.image_url)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.blogPostIV)

        holder.blogTitleTv.text = model.title

        // Both a null and an empty readtime show "0 MIN READ"; any other value gets " READ"
        // appended, so "5 MIN" is shown as "5 MIN READ".
        if (model.readtime.isNullOrEmpty()) {
            holder.readTimeTv.text = "0 MIN READ"
        } else {
            holder.readTimeTv.text = model.readtime + " READ"
        }

        // Only 0 gives the outline heart; any other value, such as 1 or 2, shows the red heart.
        if (model.likedByYou == 0) {
            holder.likeBlogPost.setImageResource(R.drawable.heart_blog_post)
        } else {
            holder.likeBlogPost.setImageResource(R.drawable.heart_red_blog_post)
        }

        holder.likeBlogPost.setOnClickListener {
            // Only an exact 1 flips to 0, and every other value, including 0, becomes 1. A post
            // with likedByYou 2 therefore turns into 1 and stays red.
            if (model.likedByYou == 1) {
                model.likedByYou = 0
                LikeUnlikeModel(
                    model.id,
                    0,
                    model.likedByYou
                )
                // The icon is changed directly rather than through notifyItemChanged, so the row
                // updates without a rebind.
                holder.likeBlogPost.setImageResource(R.drawable.heart_blog_post)
            } else {
                model.likedByYou = 1
                LikeUnlikeModel(
                    model.id,
                    0,
                    model.likedByYou
                )
                holder.likeBlogPost.setImageResource(R.drawable.heart_red_blog_post)
            }
        }

        holder.blogMainLayout.setOnClickListener {
            val intent = Intent(mContext, BlogDetailsActivity::class.java)
            // Only the id is passed under "blogPostId", so the details screen gets nothing else
            // about the post from this adapter.
            intent.putExtra("blogPostId",model.id)
            (mContext as BaseActivity).startActivityForResult(intent, 555)
        }
    }

    /* ================================================================================ */

    /* FUNCTION FOR THE CALCULATE THE TOTAL SIZE OF THE ARRAYLIST */

    /* ================================================================================ */
    override fun getItemCount(): Int {
        // The count follows the list passed in, which the adapter keeps and does not copy.
        return blogPostList.size
    }

    /* ================================================================================ */

    /* CLASS FOR FIND THE ALL DECLARED VIEWS */

    /* ================================================================================ */
    inner class BlogPostViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The post image is typed as RoundedImageView, so blogPostIV in the layout must be that
         * view class.
         */
        val blogPostIV = itemView.findViewById<RoundedImageView>(R.id.blogPostIV)
        val likeBlogPost = itemView.findViewById<ImageView>(R.id.likeBlogPost)
        val blogTitleTv = itemView.findViewById<TextView>(R.id.blogTitleTv)
        val readTimeTv = itemView.findViewById<TextView>(R.id.readTimeTv)
        val blogMainLayout = itemView.findViewById<LinearLayout>(R.id.blogMainLayout)
    }

}
