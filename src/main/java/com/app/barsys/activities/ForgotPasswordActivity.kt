/*
 * Collects an email address or phone number, checks it locally, and requests a password reset
 * through the base activity's request methods, showing errors inline. Each request carries a tag,
 * "forgotPasswordPhone" or "forgotPassword", and success gets it back to tell the next screen
 * whether the reset went by phone. On a JSON object result it opens ForgotPasswordView with the
 * entered text and the returned user id, then closes.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.utils.Config
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.EditTextImeBackListener
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ForgotPasswordActivity : BaseActivity(), ResponseInterface, EditTextImeBackListener {
    private lateinit var edittext: EditTextBackEvent
    private lateinit var invalidTextView: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        val sendButton: AppCompatButton = findViewById(R.id.sendButton)
        edittext = findViewById(R.id.edittext)
        invalidTextView = findViewById(R.id.invalidTextView)

        edittext.setOnEditTextImeBackListener(this)

        findViewById<ImageView>(R.id.backImageView).setOnClickListener { finish() }

        sendButton.setOnClickListener {

            Config.hideKeyboard(this)
            this.currentFocus?.clearFocus()
            val text = edittext.text.toString().trim()

            when {
                text.isEmpty() -> {
                    invalidTextView.text = "Please enter your email address or phone number"
                    invalidTextView.visibility = View.VISIBLE
                }
                text.matches(Regex("[0-9]+")) -> {
                    // Only a minimum of 10 digits is enforced; longer numbers are accepted as they
                    // are.
                    if (text.length < 10){
                        invalidTextView.text = "Please enter valid phone number"
                        invalidTextView.visibility = View.VISIBLE
                    }else{
                        forgotPasswordphone(this,text, "forgotPasswordPhone")
                    }

                }
                !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> {
                    invalidTextView.text = "Please enter a valid email address"
                    invalidTextView.visibility = View.VISIBLE
                }
                else -> {
                    forgotPassword(this, text, "forgotPassword")
                }
            }
        }

    }

    override fun onImeBack(ctrl: EditTextBackEvent?, text: String?) {

        // Hides the keyboard only when the back event's text equals "keyboard", ignoring case, but
        // focus is cleared on every back event.
        if(text.equals("keyboard", ignoreCase = true)){
            Config.hideKeyboard(this)
        }
        this.currentFocus?.clearFocus()
    }

    override fun success(result: JsonElement?, cls: String?) {
        // Non-object results, including null, leave this screen unchanged.
        if (result is JsonObject) {

            invalidTextView.visibility = View.GONE
            val res = result.asJsonObject
            val fk_userId = Config.getJsonInt(res, "fk_user_id")

            val intent = Intent(this,ForgotPasswordView::class.java)
            // For the email tag the phone extra stays absent, and ForgotPasswordView reads that as
            // false.
            if (cls.equals("forgotPasswordPhone", ignoreCase = true)){
                intent.putExtra("phone", true)
            }
            // Reads the field again rather than the validated value. It matches what was sent as
            // long as the field was not edited while the request ran.
            intent.putExtra("text", edittext.text.toString().trim())
            intent.putExtra("fkUserId", fk_userId)
            startActivity(intent)

            finish()
        }

    }
}
