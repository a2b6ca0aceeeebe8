/*
 * Shows every mixologist stored in the local database as a vertical list, and passes certain child
 * results back to its caller. onCreate runs init before setData because setData writes to the
 * lateinit RecyclerView that init binds. The adapter receives the list read once at creation, so
 * the rows do not refresh while the screen stays open.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.MixologistAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.MixologistModel
import com.app.barsys.utils.MoreOptionCustomDialog

class BarsAndMixologistsListActivity : BaseActivity() {

    private lateinit var backImg: ImageView
    private lateinit var moreIv: ImageView
    private lateinit var barsAndMixListRv: RecyclerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bars_and_mixologist_list)

        init()
        setData()
    }


    private fun setData() {
        // Both getDatabase and mixologistsDao must return non-null here, since each !! throws
        // otherwise; an empty table simply yields an empty list.
        val mixologistList: MutableList<MixologistModel> = AppDatabase.getDatabase(this@BarsAndMixologistsListActivity)!!.mixologistsDao()!!.getAll()
        val linearLayoutManager = LinearLayoutManager(
            this@BarsAndMixologistsListActivity,
            LinearLayoutManager.VERTICAL, false
        )
        barsAndMixListRv.layoutManager = linearLayoutManager

        val mixologistAdapter = MixologistAdapter(
            mixologistList, this@BarsAndMixologistsListActivity, false
        )
        barsAndMixListRv.adapter = mixologistAdapter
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
        // Only a RESULT_OK reply to request code 555 is handed back, unchanged, to this screen's
        // caller, and this screen then closes too; any other reply leaves it open.
        if (555 == requestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }
}
