/*
 * Shows the age warning, filling the age_warning text with the drinking_age threshold sent by
 * DOBActivity. Both buttons finish this screen.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.R

class DobFailActivity: AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dob_fail)

        val back_btn : ImageView = findViewById(R.id.back_btn)
        val back_home_btn : TextView = findViewById(R.id.back_home_btn)
        val text1 : TextView = findViewById(R.id.textView1)

        back_btn.setOnClickListener{
            finish()
        }

        back_home_btn.setOnClickListener{
            finish()
        }

        // The name intent here shadows the activity's intent and holds only the drinking_age
        // string extra.
        val intent = intent.getStringExtra("drinking_age")
        text1.text = getString(R.string.age_warning, intent)
    }
}
