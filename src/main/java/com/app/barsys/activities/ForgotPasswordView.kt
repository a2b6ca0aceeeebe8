/*
 * Confirms that a reset code was sent, lets the user resend it, and after five seconds moves to
 * code entry. It reads the phone, fkUserId and text extras set by ForgotPasswordActivity. The
 * phone flag picks both the description text and which resend request is made.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.google.gson.JsonElement

class ForgotPasswordView : BaseActivity(), ResponseInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_view)

        val textViewDesc: TextView = findViewById(R.id.textViewDesc)
        val resendButton: AppCompatButton = findViewById(R.id.resendButton)


        val isPhone = intent.getBooleanExtra("phone", false)
        // Defaults to 0 when the extra is absent, and that 0 is passed on to ConfirmCodeActivity
        // unchanged.
        val fkUserId = intent.getIntExtra("fkUserId", 0)

        if (isPhone)
            textViewDesc.text = "Reset code\nsent to your\nsms."


        resendButton.setOnClickListener {

            // A missing text extra is sent as an empty string.
            val text = intent.getStringExtra("text")
            if (isPhone) {
                forgotPasswordphone(this, text ?: "", "forgotPasswordPhone")
            } else {
                forgotPassword(this, text ?: "", "forgotPassword")
            }

        }

        // Move on to code entry after a short delay unless the screen is gone
        Handler(Looper.getMainLooper()).postDelayed({


            if (!this@ForgotPasswordView.isDestroyed) {
                // Fires 5 * 1000 ms after onCreate even if resend was tapped. It passes the user
                // id and phone flag on, with fixed flags that mark a forgot-password flow.
                val intent = Intent(this@ForgotPasswordView, ConfirmCodeActivity::class.java)
                intent.putExtra("fkUserId", fkUserId)
                intent.putExtra("isFromUserMigrationLogin",false)
                intent.putExtra("isForgotPassword",true)
                intent.putExtra("isPhone",isPhone)
                startActivity(intent)
                finish()
            }

        }, 5 * 1000)

    }

    override fun success(result: JsonElement?, cls: String?) {
        // Every success callback, including resend results, only shows a toast; the response
        // itself is not read.
        showToast(resources.getString(R.string.str_resent_successfully))
    }
}
