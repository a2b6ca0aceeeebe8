/*
 * Shows a vertical list of blog posts taken from the local database. By default it lists
 * everything blogsDao().getAllDesc() returns. When started with "isFromMedyoData", it instead
 * sends a request chosen by "position", and success() matches the returned item ids against local
 * posts. It also passes a non-zero "tab" result from an activity started with request code 555
 * back to its own caller.
 */
package com.app.barsys.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.BlogPostAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BlogsModel
import com.app.barsys.models.Item
import com.app.barsys.models.MedyoDataModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.Config
import com.app.barsys.utils.MoreOptionCustomDialog
import com.google.gson.Gson
import com.google.gson.JsonElement

class BlogListActivity : BaseActivity(),ResponseInterface {
    private lateinit var backImg: ImageView
    private lateinit var moreIv: ImageView
    private lateinit var noDataFoundTv: TextView
    private lateinit var titleTv:TextView
    private lateinit var blogPostListRv: RecyclerView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blog_list)
        init()
        // Only positions 3 and 4 send a request, and both use the tag "getBlogsMedyo", so
        // success() handles them the same way. Any other position leaves the list empty without
        // showing noDataFoundTv.
        if (intent.getBooleanExtra("isFromMedyoData", false)){
            val position = intent.getIntExtra("position", 0)
            val title = intent.getStringExtra("title")
            titleTv.text = title
            // The user id is stored as an Int preference and sent as a string.
            val userId= Config.getPrefInt("userId")
            when(position){
                3 -> getBlogsMedyo(this,userId.toString(),"getBlogsMedyo")
                4 -> getPopularBlogsMedyo(this,userId.toString(),"getBlogsMedyo")
            }
        }else{
            setData()
        }

    }

    private fun setData() {

        // Both getDatabase and blogsDao are force-unwrapped here, so a null throws
        // NullPointerException; success() uses safe calls instead.
        val blogPostDao = AppDatabase.getDatabase(this)!!.blogsDao()!!
        val blogPostItemList = blogPostDao.getAllDesc()
        setUpBlogsPostRecyclerView(this,blogPostListRv,blogPostItemList)

    }

    private fun init() {
        registerScreenName(this.javaClass.simpleName)
            backImg=findViewById(R.id.backImg)
        moreIv=findViewById(R.id.moreIv)
        titleTv=findViewById(R.id.titleTv)
        noDataFoundTv=findViewById(R.id.noDataFoundTv)
        blogPostListRv=findViewById(R.id.blogPostListRv)

        backImg.setOnClickListener { finish() }
        moreIv.setOnClickListener {
            MoreOptionCustomDialog(this, moreIv).show()
        }
    }

    /**
     * A result is forwarded only when request 555 returns RESULT_OK with a non-zero "tab". For
     * example, tab 2 is set on a new result intent and this screen finishes. Since 0 is the
     * default, a tab of 0 is never forwarded.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555) {
            if (resultCode == RESULT_OK) {
                // 1. Receiving the Integer
                val receivedInt = data?.getIntExtra("tab", 0)
                if (receivedInt != null && receivedInt != 0) {
                    val resultIntent = Intent()
                    // 2. Adding Integer to resultIntent
                    resultIntent.putExtra("tab", receivedInt)
                    // 3. Setting the result with an Intent
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }
    private fun setUpBlogsPostRecyclerView(
        activity: Context,
        adapterRv: RecyclerView,
        blogsModelList: List<BlogsModel>
    ) {
        val linearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val blogPostAdapter = BlogPostAdapter(blogsModelList, activity)
        adapterRv.layoutManager = linearLayoutManager
        adapterRv.adapter = blogPostAdapter
        // Clears any fling listener left on the view, such as one from an earlier call when the
        // list is set up again.
        adapterRv.onFlingListener = null
        val analyticsEvent = AnalyticsEvent()
        // A new AnalyticsEvent is created on every setup, and null is passed as its fourth
        // argument.
        analyticsEvent.setPostCountFromVerticalRecyclerView(adapterRv, activity, blogsModelList,null, adapterRv.layoutManager as LinearLayoutManager)
    }
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("getBlogsMedyo", ignoreCase = true)) {
            // A null response throws here. A non-object response parses to null and shows the
            // no-data text.
            val medyoDataModel: MedyoDataModel? = parseJson(jsonElement!!)
            val blogPostItemList: ArrayList<BlogsModel> = ArrayList()
            if (medyoDataModel == null) {
                noDataFoundTv.visibility= View.VISIBLE
                return
            }
            // Each item id is converted with toInt() and looked up locally. Ids with no stored
            // post are skipped, so matched posts keep the server's order.
            medyoDataModel.items.forEach {item: Item ->
                val blogPostDao = AppDatabase.getDatabase(this)?.blogsDao()
                val blogPostItem =blogPostDao?.get(item.itemId.toInt())
                if (blogPostItem != null){
                    blogPostItemList.add(blogPostItem)
                }
            }
            // If no ids match, no adapter is set and noDataFoundTv also stays hidden.
            if (blogPostItemList.isNotEmpty()){
                setUpBlogsPostRecyclerView(this,blogPostListRv,blogPostItemList)
            }

        }
    }

    /**
     * Gson maps a JSON object onto MedyoDataModel; arrays, primitives and JSON null return null.
     */
    private fun parseJson(jsonString: JsonElement): MedyoDataModel? {
        if (jsonString.isJsonObject) {
            return  Gson().fromJson(jsonString, MedyoDataModel::class.java)

        } else {
            return null
        }
    }
}
