/*
 * Handles the second signup step: it collects a password and a confirmation. It adds the password
 * to the UserModel passed from SignupActivityNew and sends the signup request through the base
 * activity. The reply comes back through ResponseInterface.success, where the matching tag is
 * handed to parseLoginSignup.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.UserModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Constants
import com.google.gson.JsonElement

class SignupSecondNew : BaseActivity(), ResponseInterface {
    private lateinit var nextTv: TextView
    private lateinit var passwordEditText: AppCompatEditText
    private lateinit var confirmPasswordEditText: AppCompatEditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup_second_new)
        val backBtn = findViewById<ImageView>(R.id.back_btn)
        nextTv = findViewById(R.id.nextTv)
        passwordEditText = findViewById(R.id.passwordEditText)
        confirmPasswordEditText = findViewById(R.id.confirmPasswordEditText)
        backBtn.setOnClickListener { finish() }
        // The checks run in order: password empty, confirmation empty, mismatch, then length. The
        // first failure shows its message and stops.
        nextTv.setOnClickListener(View.OnClickListener {
            if (Constants.performListener()) return@OnClickListener
            val password = passwordEditText.getText().toString()
            val confirmPassword = confirmPasswordEditText.getText().toString()
            if (password.isEmpty()) {
                Commons.showMessage(
                    this@SignupSecondNew,
                    resources.getString(R.string.str_please_enter_password)
                )
                return@OnClickListener
            }
            if (confirmPassword.isEmpty()) {
                Commons.showMessage(
                    this@SignupSecondNew,
                    "Please enter confirm password"
                )
                return@OnClickListener
            }
            if (confirmPassword != password) {
                Commons.showMessage(
                    this@SignupSecondNew,
                    "Passwords do not match"
                )
                return@OnClickListener
            }
            // A mismatch has already been rejected, so both strings are equal here. The test
            // therefore amounts to password.length < 6: "abc"/"abc" gets this message, while
            // "abc"/"abcd" gets the mismatch message.
            if (confirmPassword.length < 6 || password.length < 6) {
                Commons.showMessage(
                    this@SignupSecondNew,
                    "The passwords must be at least 6 characters."
                )
                return@OnClickListener
            }
            // Reads the model forwarded by the previous screen and sets its password before the
            // request.
            val userModel = intent.getParcelableExtra<UserModel>("userModel")
            userModel?.password = password
            // The tag "signUpApiCall" must match the tag checked in success, or the reply is not
            // parsed.
            signUpApiCall(this@SignupSecondNew, userModel!!, "signUpApiCall")
        })
    }

    /**
     * The tag is compared ignoring case, and replies with any other tag are ignored.
     */
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("signUpApiCall", ignoreCase = true)) {
            parseLoginSignup(jsonElement, false, "")
        }
    }
}
