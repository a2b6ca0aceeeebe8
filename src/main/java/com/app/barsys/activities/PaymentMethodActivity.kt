/*
 * Shows a back button and a vertical list of two fixed payment card entries. onCreate inflates the
 * layout, binds both views, makes the back button finish the screen, then calls setData, which
 * wraps the entries in BlogPostModel items and hands them to PaymentMethodAdapter.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.PaymentMethodAdapter
import com.app.barsys.models.BlogPostModel

class PaymentMethodActivity:AppCompatActivity() {
    private lateinit var backImg:ImageView
    private lateinit var paymentMethodRv: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_method)
        backImg = findViewById(R.id.back_img)
        paymentMethodRv = findViewById(R.id.paymentMethodRv)

        backImg.setOnClickListener {
           finish()
        }

        // This runs after findViewById because setData uses the lateinit paymentMethodRv.
        setData()
    }

    private fun setData() {
        val mList = arrayListOf<BlogPostModel>()
        mList.add(BlogPostModel(0,"XXXX XXXX XXXX 1234","Credit/Debit Card",true,"Test User"))
        mList.add(BlogPostModel(0,"XXXX XXXX XXXX 5678","Credit/Debit Card",false, "Test User2"))

        val adapter = PaymentMethodAdapter(mList, this@PaymentMethodActivity)
        paymentMethodRv.layoutManager =
            LinearLayoutManager(this@PaymentMethodActivity, RecyclerView.VERTICAL, false)
        paymentMethodRv.adapter = adapter
        // Clears any fling listener so flings use the list's default scrolling.
        paymentMethodRv.onFlingListener = null
    }
}
