/*
 * Signs a user in either with an email and password or with a Google account. onCreate binds the
 * views, sets the click listeners and builds the Google sign-in client. The next button checks the
 * typed input and then calls loginApiCall with the tag "loginApiCall". The Google path runs
 * signIn, then onActivityResult, then handleSignInResult, which calls googleCallV1 with the tag
 * "googleApiCall". success then picks the parsing helper by comparing the returned tag, ignoring
 * case.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.JsonElement

class LoginActivityNew : BaseActivity(), ResponseInterface {
    private lateinit var bottomLayout: RelativeLayout
    private lateinit var nextTv: TextView
    private lateinit var emailEditText: AppCompatEditText
    private lateinit var passwordEditText: AppCompatEditText
    private lateinit var backBtn: ImageView
    private lateinit var signupRelativeLayout: RelativeLayout
    private lateinit var googleLoginImageView: ImageView
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code for the Google sign-in screen; onActivityResult handles only results carrying
     * it and hands every other code to super.
     */
    private val RCSIGNIN = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_new)
        bottomLayout = findViewById(R.id.bottomLayout)
        nextTv = findViewById(R.id.nextTv)
        emailEditText = findViewById<AppCompatEditText>(R.id.emailEditText)
        passwordEditText = findViewById<AppCompatEditText>(R.id.passwordEditText)
        backBtn = findViewById(R.id.back_btn)
        signupRelativeLayout = findViewById(R.id.signupRelativeLayout)
        googleLoginImageView = findViewById<ImageView>(R.id.googleLoginImageView)

        backBtn.setOnClickListener {
            finish()
        }
        signupRelativeLayout.setOnClickListener {
            startActivity(Intent(this,ForgotPasswordActivity::class.java))
        }
        nextTv.setOnClickListener{
            // The tap is ignored whenever Constants.performListener() returns true.
            if (Constants.performListener()) return@setOnClickListener
            val getUserNameEmail = emailEditText.text.toString()
            val getPassword = passwordEditText.text.toString()
            // The checks run in order and only the first failure is shown. For example, "abc" with
            // an empty password gets the invalid-email message, not the password one.
            when {
                getUserNameEmail.isEmpty() -> Commons.showMessage(this, resources.getString(R.string.str_please_enter_email_address))
                !Patterns.EMAIL_ADDRESS.matcher(getUserNameEmail).matches() -> Commons.showMessage(this, resources.getString(R.string.str_please_enter_valid_email_address))
                getPassword.isEmpty() -> Commons.showMessage(this, resources.getString(R.string.str_please_enter_password))
                else -> loginApiCall(this, getUserNameEmail, getPassword, "loginApiCall")
            }
        }
        googleLoginImageView.setOnClickListener { signIn() }
        // The options ask for the email, an ID token and a server auth code from the same client
        // ID string; requestEmail is called twice.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build();
        // The local value shadows the field and is copied into it on the next line. The Google
        // click listener set above can only fire after onCreate returns, by which time signIn can
        // read the field.
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        this.mGoogleSignInClient = mGoogleSignInClient
    }

    /**
     * Tags other than the two handled here are dropped silently.
     */
    override fun success(jsonElement: JsonElement, tag: String) {
        when {
            tag.equals("loginApiCall", true) -> {
                parseLoginSignup(jsonElement, true, "", true)
                Log.e("getResposen","success: "+tag)
            }
            tag.equals("googleApiCall", true) -> {
                parseLoginSignupGoogle(jsonElement)
                Log.e("getResposen","success: "+tag)
            }
        }
    }

    private fun signIn() {
        // The keyboard is hidden and focus cleared before Google's sign-in screen covers this
        // activity.
        Config.hideKeyboard(this)
        currentFocus?.clearFocus()
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RCSIGNIN)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws a sign-in failure as ApiException, which the catch below shows as a
            // toast.
            val account = completedTask.getResult(ApiException::class.java)
            // A null account sends nothing to the server; a missing given name is sent as an empty
            // string.
            if (account != null) {
                val authToken = this.requestAccessToken(account)
                val email = account.email!!
                val givenName = account.givenName ?: ""
                this.googleCallV1(this, email, givenName, authToken, "googleApiCall")
            }
        } catch (e: ApiException) {
            this.showToast(e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.RCSIGNIN) {
            val completedTask: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(completedTask)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
