/*
 * Handles the first signup step: it collects an email address and requires both legal checkboxes.
 * The two legal labels open TermsConditionsScreen with a URL and a title extra. On Next, the input
 * is validated in order: the email is not empty, it matches the email pattern, terms of service
 * are accepted, and the privacy policy is accepted. The first failing check shows a message and
 * stops. On success, the email is written into the UserModel received from the calling screen, and
 * the model is forwarded to SignupSecondNew.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.UserModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Constants

class SignupActivityNew : BaseActivity() {
    private lateinit var nextTv: TextView
    private lateinit var emailEditText: AppCompatEditText
    private lateinit var termsOfServiceCb: AppCompatCheckBox
    private lateinit var privacyPolicyCb: AppCompatCheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup_new)
        val backBtn = findViewById<ImageView>(R.id.back_btn)
        nextTv = findViewById(R.id.next_tv)
        emailEditText = findViewById(R.id.emailEditText)
        termsOfServiceCb = findViewById(R.id.termsOfServiceCb)
        privacyPolicyCb = findViewById(R.id.privacyPolicyCb)
        val termsOfUseTextView    =  findViewById<TextView>(R.id.termsOfUseTextView)
        val privacyPolicyTextView =  findViewById<TextView>(R.id.privacyPolicyTv)

        backBtn.setOnClickListener { finish() }


        // Both legal links pass the extras "url" and "terms", which TermsConditionsScreen reads
        // under those keys.
        termsOfUseTextView.setOnClickListener {
            val intent = Intent(this@SignupActivityNew, TermsConditionsScreen::class.java)
            intent.putExtra("url", "https://app-legal.example/terms-of-service.html")
            intent.putExtra("terms", "Terms of Service")
            startActivity(intent)

        }

        privacyPolicyTextView.setOnClickListener {

            val intent = Intent(this@SignupActivityNew, TermsConditionsScreen::class.java)
            intent.putExtra("url", "https://app-legal.example/privacy-policy.html")
            intent.putExtra("terms", "Privacy Policy")
            startActivity(intent)

        }


        nextTv.setOnClickListener(View.OnClickListener {
            // The click is ignored whenever Constants.performListener() reports true.
            if (Constants.performListener()) return@OnClickListener
            val email = emailEditText.text.toString()
            if (email.isEmpty()) {
                Commons.showMessage(this@SignupActivityNew, "Please enter email Address")
                return@OnClickListener
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Commons.showMessage(
                    this@SignupActivityNew,
                    resources.getString(R.string.error_valid_email)
                )
                return@OnClickListener
            }

            if (termsOfServiceCb.isChecked.not()) {
                Commons.showMessage(this@SignupActivityNew, resources.getString(R.string.str_please_select_terms_of_service))
                return@OnClickListener
            }

            if (privacyPolicyCb.isChecked.not()) {
                Commons.showMessage(this@SignupActivityNew, "Please Privacy Policy")
                return@OnClickListener
            }

            // Here intent is still the activity's launch intent. If it has no "userModel" extra,
            // userModel is null, and the null is forwarded.
            val userModel = intent.getParcelableExtra<UserModel>("userModel")
            // The same email fills both username and email.
            userModel?.username = email
            userModel?.email = email
            // This local val shadows the activity's intent property for the rest of the lambda,
            // which is why the model is read before this line.
            val intent = Intent(
                this@SignupActivityNew,
                SignupSecondNew::class.java
            )
            // Tells the next screen that the flow started from signup rather than from login.
            intent.putExtra("isFromLogin", false)
            intent.putExtra("userModel", userModel)
            startActivity(intent)
        })
    }

}
