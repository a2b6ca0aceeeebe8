/*
 * Asks for either an email address or a phone number, chosen by the "isForEmail" extra, and checks
 * the entry locally through Commons before moving on to ConfirmCodeActivity. The same header,
 * title and subtitle views are relabelled for each mode, and the unused input is removed from the
 * layout with GONE. In phone mode a country picker dialog fills in the dial code and flag. No
 * request is sent from this screen.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.barsys.R
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.yesterselga.countrypicker.CountryPicker
import com.yesterselga.countrypicker.Theme

class EnterPhoneNumAndEmailActivity : AppCompatActivity() {
    private lateinit var backBtn: ImageView
    private lateinit var nextTx: TextView
    private lateinit var phoneEditText: EditText
    private lateinit var emailEditText: EditText
    private lateinit var phoneNumberLayout: RelativeLayout
    private lateinit var codeTextView: TextView
    private lateinit var flagImageView: ImageView
    private lateinit var subTitleTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var headerTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_phone_num_email)
        backBtn=findViewById(R.id.back_btn)
        subTitleTv=findViewById(R.id.subTitleTv)
        titleTv=findViewById(R.id.titleTv)
        headerTv=findViewById(R.id.headerTv)
        phoneEditText=findViewById(R.id.phoneEditText)
        phoneNumberLayout=findViewById(R.id.phoneNumberLayout)
        codeTextView=findViewById(R.id.codeTextView)
        flagImageView=findViewById(R.id.flagImageView)
        emailEditText=findViewById(R.id.emailEditText)
        nextTx=findViewById(R.id.next_tx)

        backBtn.setOnClickListener { finish() }
        // A missing extra reads as false, so the screen opens in phone mode by default.
        val isForEmail = intent.getBooleanExtra("isForEmail",false)

        if(isForEmail){
            phoneNumberLayout.visibility = View.GONE
            emailEditText.visibility = View.VISIBLE
            headerTv.setText("EMAIL ID")
            titleTv.setText("Your Email")
            subTitleTv.setText("Enter your Email ID and we will send you a confirmation code.")
        }else{
            phoneNumberLayout.visibility = View.VISIBLE
            emailEditText.visibility = View.GONE
            headerTv.setText("PHONE NUMBER")
            titleTv.setText("Your Phone")
            subTitleTv.setText("Enter your phone number and we will send you a confirmation code.")
        }

        flagImageView.setOnClickListener {
            // Hiding the keyboard and clearing focus first keeps the soft keyboard from staying
            // open behind the picker dialog.
            Config.hideKeyboard(this)
            this.currentFocus?.clearFocus()
            val picker = CountryPicker.newInstance("Select Country",  // dialog title
                Theme.DARK // theme
            )
            // Only dialCode and the flag resource are used; the dial code replaces the text in
            // codeTextView, and the dialog is closed as soon as a country is chosen.
            picker.setListener { name, code, dialCode, flagDrawableResID ->

                codeTextView.setText(dialCode)
                flagImageView.setImageResource(flagDrawableResID)
                picker.dismiss()
            }
            picker.show(supportFragmentManager, "COUNTRY_PICKER")
        }

        nextTx.setOnClickListener {
            // isForEmail is read once in onCreate, so the mode stays the same while the screen is
            // open.
            if(isForEmail){
                var email = emailEditText.text.toString()
                // Empty input and badly formed input get separate messages: length is checked
                // first, then Commons.isEmail.
                if (email.length > 0) {
                    if(Commons.isEmail(email)){
                        val intent = Intent(this, ConfirmCodeActivity::class.java)
                        startActivity(intent)
                    }else{
                        Commons.showMessage(this,"Please enter proper Email ID")

                    }

                }else{
                    Commons.showMessage(this,"Please enter Email ID")

                }
            }else{
                var phoneNumber = phoneEditText.text.toString()
                if (phoneNumber.length > 0) {
                    if(Commons.isMobileNumber(phoneNumber)) {
                        // ConfirmCodeActivity is started with no extras, and this screen stays on
                        // the back stack beneath it.
                        val intent = Intent(this, ConfirmCodeActivity::class.java)
                        startActivity(intent)
                    }

                    else{
                        Commons.showMessage(this,"Please enter proper Mobile Number")

                    }
                }else{
                    Commons.showMessage(this,resources.getString(R.string.str_please_enter_mobile_number))

                }
            }

        }
    }
}
