/*
 * Lists every bar from the local database in a vertical RecyclerView and forwards one kind of
 * child result to its caller. init must run before setData, because setData uses the lateinit list
 * view that init binds. The BarsAdapter gets the bar list as it is read once in onCreate.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.BarsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.BarsModel
import com.app.barsys.utils.MoreOptionCustomDialog

class BarsListActivity : BaseActivity() {
    private lateinit var backImg: ImageView
    private lateinit var moreIv: ImageView
    private lateinit var barsAndMixListRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bars_list)

        init()
        setData()
    }

    private fun setData() {
        // The !! calls require a non-null database and DAO; if the bars table is empty, the list
        // just shows no rows.
        val barsList: List<BarsModel> =
            AppDatabase.getDatabase(this@BarsListActivity)!!.barsDao()!!.getAll()

        val linearLayoutManager = LinearLayoutManager(
            this@BarsListActivity,
            LinearLayoutManager.VERTICAL, false
        )
        barsAndMixListRv.layoutManager = linearLayoutManager
        val adapter: BarsAdapter =
            BarsAdapter(
                barsList,
                this@BarsListActivity,
                false
            )
        barsAndMixListRv.adapter = adapter
        // With the fling listener set to null, flings use the RecyclerView's default scrolling.
        barsAndMixListRv.onFlingListener = null
    }

    private fun init() {
        registerScreenName(javaClass.simpleName)
        backImg = findViewById(R.id.backImg)
        moreIv = findViewById(R.id.moreIv)
        barsAndMixListRv = findViewById(R.id.barsAndMixListRv)

        backImg.setOnClickListener {
            finish()
        }

        moreIv.setOnClickListener {
            MoreOptionCustomDialog(this, moreIv).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request code 555 is relayed to the caller, with its data
        // Intent unchanged, and this screen then finishes as well.
        if (555 == requestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }
}
