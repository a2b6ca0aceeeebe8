/*
 * Merges the locally stored bars and mixologists into one list of BarsBrandsMixologistsModel rows
 * and shows it vertically. setData reads the bars table first and the mixologists table second, so
 * every bar row comes before every mixologist row. Each source fills only its own fields of the
 * shared model and puts empty strings and -1 in the other kind's fields. onActivityResult returns
 * to the caller only when a child reports a nonzero "tab" extra.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.BarsBrandsMixologistsAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.BarsBrandsMixologistsModel
import com.app.barsys.models.BarsModel
import com.app.barsys.models.MixologistModel
import com.app.barsys.utils.MoreOptionCustomDialog

class BarsBrandsMixologistActivity : BaseActivity() {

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
        val barsList: List<BarsModel> = AppDatabase.getDatabase(this@BarsBrandsMixologistActivity)!!.barsDao()!!.getAll()

        // Collects both kinds of entry in insertion order; for example, 2 bars and 3 mixologists
        // give 5 rows, with the bars at positions 0 and 1.
        val mixBarsList: MutableList<BarsBrandsMixologistsModel> = mutableListOf()
        // A bar with a null name, slug, description, imageUrl or location makes its !! throw,
        // which stops the whole list from being built.
        for (entity in barsList) {
            // Bars leave the mixologist profile fields blank
            val model = BarsBrandsMixologistsModel(
                entity.id,
                entity.name!!,
                "", "", "", "", "", "", "",
                -1,
                -1,
                entity.slug!!,
                entity.description!!,
                entity.imageUrl!!,
                entity.location!!,
                entity.recipeCount
            )
            mixBarsList.add(model)
        }

        // The database and DAO must be non-null, as with the bars query above.
        val barsMixologistsList: List<MixologistModel> = AppDatabase.getDatabase(this@BarsBrandsMixologistActivity)!!.mixologistsDao()!!.getAll()

        // A mixologist with a null username, email, about text, cover or display image, or profile
        // URL makes its !! throw in the same way.
        for (entity in barsMixologistsList) {
            // Mixologists leave the bar fields blank
            val model = BarsBrandsMixologistsModel(
                entity.id,
                entity.username!!,
                entity.email!!,
                entity.aboutMe!!,
                entity.userCoverImage!!,
                entity.userDisplayImage!!,
                entity.facebook_profile_url!!,
                entity.twitter_profile_url!!,
                entity.instagram_profile_url!!,
                entity.hasHardware,
                entity.usertype,
                "", "", "", "",
                -1
            )
            mixBarsList.add(model)
        }

        val linearLayoutManager = LinearLayoutManager(
            this@BarsBrandsMixologistActivity,
            LinearLayoutManager.VERTICAL, false
        )
        barsAndMixListRv.layoutManager = linearLayoutManager
        val adapter: BarsBrandsMixologistsAdapter =
            BarsBrandsMixologistsAdapter(
                mixBarsList,
                this@BarsBrandsMixologistActivity,
                false
            )
        barsAndMixListRv.adapter = adapter
        // With the fling listener set to null, flings use the RecyclerView's default scrolling.
        barsAndMixListRv.onFlingListener = null
    }

    private fun init() {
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

        // The "tab" extra is read with a default of 0, so a missing extra or a null data Intent
        // both skip the forwarding below; the request code and result code are not checked.
        val fragNo = data?.getIntExtra("tab", 0)
        if (fragNo != null && fragNo != 0) {
            // A fresh Intent carries only the tab number; for example, a child returning tab 3
            // makes this screen return RESULT_OK with tab 3 and close, and any other extras in
            // data are dropped.
            val intent = Intent()
            intent.putExtra("tab", fragNo)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
