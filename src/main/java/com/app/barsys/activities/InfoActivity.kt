/*
 * Steps through an onboarding screen by swapping the background image on each tap of continue. The
 * third tap records the preferenceThree flag and opens HomeActivity.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R
import com.app.barsys.utils.Config

class InfoActivity : AppCompatActivity() {
    /**
     * Number of continue taps so far: 1 and 2 pick the next background, and any higher value ends
     * the screen.
     */
    private var counter: Int = 0

    private lateinit var backBtn: ImageView
    private lateinit var continueTv: TextView
    private lateinit var mainLayout: RelativeLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info1)
        mainLayout = findViewById(R.id.mainLayout)
        backBtn = findViewById(R.id.back_btn)
        continueTv = findViewById(R.id.continueTv)
        backBtn.setOnClickListener {
            finish()
        }
        continueTv.setOnClickListener {
            counter++
            when (counter) {
                1 -> {
                    mainLayout.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.get_start_3, null))
                }

                2 -> {
                    mainLayout.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.get_start_2, null))
                }

                else -> {
                    Config.setPrefBoolean("preferenceThree",true)
                    startActivity(Intent(this, HomeActivity::class.java))
                    // finishAffinity clears this task's activities, so pressing back from
                    // HomeActivity does not return to this screen.
                    finishAffinity()
                }
            }
        }
    }

}
