/*
 * Lists every playlist row read from the local database in a vertical list, reports list
 * visibility counts to analytics, and relays results from the favorites screen. onCreate calls
 * init before setData because setData writes to recipeListRv once the query returns. setData reads
 * on the IO dispatcher and only then builds the adapter on the main thread, so the list appears
 * after the read finishes. Favorites is opened with request code 555, and its result either
 * reloads this list or is forwarded to this screen's caller.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.ExploreRecipeListAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.dao.PlaylistDao
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.utils.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreRecipeActivity : BaseActivity() {
    private lateinit var back_img: ImageView
    private lateinit var likeImg: ImageView
    private lateinit var recipeListRv:RecyclerView
    /**
     * Starts empty and is replaced with the DAO result each time setData runs; the adapter and the
     * analytics helper both receive this list.
     */
    var playListCategoryModels: List<PlayListsTable> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explore_recipe)

        init()
        setData()
    }

    private fun setData() {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Both the database and its DAO are force-unwrapped, so a null from either throws
                // here on the IO thread.
                val playListsDao: PlaylistDao = AppDatabase.getDatabase(this@ExploreRecipeActivity)!!.playlistDao()!!
                playListCategoryModels = playListsDao.getAll()
            }
            val mLayoutManager = LinearLayoutManager(this@ExploreRecipeActivity, RecyclerView.VERTICAL, false)
            // A new adapter and layout manager are made on every call, so a reload from
            // onActivityResult replaces the previous adapter rather than updating it.
            val adapter = ExploreRecipeListAdapter(this@ExploreRecipeActivity, playListCategoryModels as ArrayList<PlayListsTable>)
            recipeListRv.layoutManager = mLayoutManager
            recipeListRv.adapter = adapter

            val postCounts = AnalyticsEvent()
            // Hands over the layout manager just attached to recipeListRv, along with the same
            // list that backs the adapter.
            postCounts.setPostCountFromVerticalRecyclerView(recipeListRv, this@ExploreRecipeActivity, null, playListCategoryModels, recipeListRv.layoutManager as LinearLayoutManager)
        }
    }

    private fun init() {

        back_img = findViewById(R.id.back_img)
        likeImg = findViewById(R.id.like_img)
        recipeListRv = findViewById(R.id.recipeListRv)

        back_img.setOnClickListener {
            finish()
        }
        likeImg.setOnClickListener {
            startActivityForResult(Intent(this, MyFavoritesActivity::class.java),555)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or without RESULT_OK, do nothing beyond the super
        // call.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            val tab: Int? = data?.getIntExtra("tab",0)
            // A missing extra or tab 0 keeps this screen open and reads the list again.
            if (tab == null || tab == 0) {
                setData()
                return
            }

            val returnIntent = Intent()
            returnIntent.putExtra("tab", tab)
            // Recipe fields are copied only for tab 2 with fromRecipeDetails true; for example,
            // tab 1 forwards just the tab. Parent-child data is added only when
            // isFromParentChildCheck is also true.
            if (tab == 2 && data?.getBooleanExtra("fromRecipeDetails",false) == true){
                val recipeId = data?.getIntExtra("recipeId", 0)
                val isCustom = data?.getBooleanExtra("isCustom",false)
                returnIntent.putExtra("recipeId", recipeId)
                returnIntent.putExtra("fromRecipeDetails",true)
                returnIntent.putExtra("isCustom", isCustom)
                if (data?.getBooleanExtra("isFromParentChildCheck",false) == true) {
                    returnIntent.putExtra("parentChildMapJson", data?.getStringExtra("parentChildMapJson"))
                    returnIntent.putExtra("isFromParentChildCheck",true)
                }

            }
            // Any nonzero tab closes this screen with RESULT_OK, so the caller receives the
            // forwarded extras.
            setResult(RESULT_OK, returnIntent)
            finish()

        }
    }
}
