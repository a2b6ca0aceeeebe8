/*
 * Works as a menu screen that sends the user to three sub-screens: the your-info row starts
 * YourInfoActivity, the shipping-address row starts SavedAddressActivity, and the payment-method
 * row starts PaymentMethodActivity. The back image finishes this screen. No state is kept here,
 * and each tap simply starts the matching activity on top of this one.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.R

class ProfileActivity : AppCompatActivity() {
    private lateinit var back_img: ImageView
    private lateinit var your_info_layout: RelativeLayout
    private lateinit var payment_method_layout: RelativeLayout
    private lateinit var shipping_address_layout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        back_img = findViewById(R.id.back_img)
        your_info_layout = findViewById(R.id.your_info_layout)
        payment_method_layout = findViewById(R.id.payment_method_layout)
        shipping_address_layout = findViewById(R.id.shipping_address_layout)
        val activity: Activity = this
        // finish() closes only this screen and returns to whatever started it.
        back_img.setOnClickListener(View.OnClickListener { finish() })
        your_info_layout.setOnClickListener(View.OnClickListener {
            // The intents carry no extras, so each target screen gets nothing from here except
            // being started.
            startActivity(
                Intent(
                    activity,
                    YourInfoActivity::class.java,
                )
            )
        })
        shipping_address_layout.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    activity,
                    SavedAddressActivity::class.java,
                )
            )
        })
        payment_method_layout.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    activity,
                    PaymentMethodActivity::class.java,
                )
            )
        })
    }
}
