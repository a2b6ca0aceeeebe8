/*
 * Runs a screen with a back button that closes the activity, three labels acting as one exclusive
 * choice, and an expiry-date field that inserts a slash as the user types. The three label
 * listeners restyle all three labels on every tap, so the selection lives only in their colours
 * and backgrounds. A text watcher on the expiry field shares the isDeleting flag between two of
 * its callbacks: it is set before each edit and read after it.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.R

class NewPaymentMethodActivity : AppCompatActivity() {
    private lateinit var backImg: ImageView
    private lateinit var cardDetailsLayout: RelativeLayout
    private lateinit var expireDateET: EditText
    /**
     * Set to true in beforeTextChanged when an edit removes more characters than it adds. Read in
     * afterTextChanged so that deleting back to two characters does not add the slash again.
     */
    private var isDeleting = false
    private lateinit var homeTv: TextView
    private lateinit var businessTv: TextView
    private lateinit var personalTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_payment_method)
        // init must run after setContentView, because every findViewById call searches the layout
        // that was just inflated.
        init()
    }

    private fun init() {
        backImg = findViewById(R.id.back_img)
        cardDetailsLayout = findViewById(R.id.cardDetailsLayout)
        expireDateET = findViewById(R.id.expireDateET)
        homeTv = findViewById(R.id.homeTv)
        businessTv = findViewById(R.id.businessTv)
        personalTv = findViewById(R.id.personalTv)

        backImg.setOnClickListener {
            finish()
        }

        // Each of the three listeners gives its own label the filled shape with black text and
        // gives the other two the outlined shape with white text. After any tap, only one label
        // looks selected.
        homeTv.setOnClickListener {
            homeTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.black))
            homeTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_fill_round_corner)
            businessTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.white))
            businessTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_round_corner)
            personalTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.white))
            personalTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_round_corner)
        }

        businessTv.setOnClickListener {
            businessTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.black))
            businessTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_fill_round_corner)
            homeTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.white))
            homeTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_round_corner)
            personalTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.white))
            personalTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_round_corner)
        }

        personalTv.setOnClickListener {
            personalTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.black))
            personalTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_fill_round_corner)
            businessTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.white))
            businessTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_round_corner)
            homeTv.setTextColor(this@NewPaymentMethodActivity.resources.getColor(R.color.white))
            homeTv.background = this@NewPaymentMethodActivity.getDrawable(R.drawable.capsule_shape_round_corner)
        }


        // To Format the Card expiry date //
        expireDateET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Typing one character gives count 0 and after 1, so the flag is false. A
                // backspace gives count 1 and after 0, so the flag is true.
                isDeleting = count > after
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Typing "1" then "2" reaches length 2 while not deleting, so "/" is appended and
                // the text becomes "12/". Backspacing from "12/" to "12" also reaches length 2,
                // but isDeleting is true, so the user can remove the slash.
                if (!isDeleting && s != null && s.length == 2) {
                    // append fires this watcher again. The length is then 3, so the condition
                    // fails and nothing more is appended.
                    expireDateET.append("/")
                }
            }
        })
    }
}
