/*
 * Shows a screen listing saved addresses in a vertical RecyclerView, with a back button that
 * closes it. The list is built in memory from two hard-coded entries on every onCreate, so nothing
 * is loaded or persisted here.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.SavedAddressAdapter
import com.app.barsys.models.BlogPostModel

class SavedAddressActivity : AppCompatActivity() {

    lateinit var back_img : ImageView
    lateinit var addressRv : RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_address)

        back_img = findViewById(R.id.back_img)
        addressRv = findViewById(R.id.addressRv)

        back_img.setOnClickListener {
            finish()
        }

        setData()
    }

    /**
     * Must run after the views are bound in onCreate, since it uses addressRv.
     */
    private fun setData() {
        var blogList = ArrayList<BlogPostModel>()

        // The entries reuse BlogPostModel as the row type for SavedAddressAdapter. The fourth
        // argument is true for "Home" and false for "Work".
        blogList.add(BlogPostModel(0,"Home","Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",true,""))
        blogList.add(BlogPostModel(0,"Work","Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",false,""))

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        var blogPostAdapter = SavedAddressAdapter(blogList, this)
        addressRv.layoutManager = layoutManager
        addressRv.adapter = blogPostAdapter
        // Clears any fling listener on the RecyclerView, so flings fall back to its default
        // scrolling.
        addressRv.onFlingListener = null
    }
}
