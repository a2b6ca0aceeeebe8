/*
 * Shows the add-address layout and closes itself when the back image is tapped.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.R

class AddAddressActivity : AppCompatActivity() {
    private lateinit var  backImg: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        // Must be assigned before the listener below uses backImg, or the lateinit access throws.
        backImg = findViewById(R.id.back_img)

        backImg.setOnClickListener {
            finish()
        }
    }
}
