/*
 * Collects a new password twice, lets each field be shown or masked on its own, and checks the
 * input before submitting it. The continue handler checks for an empty password, then an empty
 * confirmation, then a mismatch, and writes the first failure into invalidTextView. If all checks
 * pass, it reads the token and user id from the launching intent and calls changePasswordByOtp
 * with the tag "changePassword". The reply comes back through success, which matches that same tag
 * and, on a true result, opens the login screen in a fresh task.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.utils.Config
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.EditTextImeBackListener
import com.google.gson.JsonElement

class ChangePasswordActivity : BaseActivity(), ResponseInterface,EditTextImeBackListener{
    /**
     * isToggle records whether edittext3 is shown in plain text, and isToggle2 does the same for
     * edittext4, so each field keeps its own state.
     */
    private var isToggle:Boolean=false
    private var isToggle2:Boolean=false
    private lateinit var invalidTextView:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // A missing "isPhone" extra reads as false, and this flag later picks fkUserType.
        val getIntent = intent.getBooleanExtra("isPhone", false)

        // initLayout
        val continueButton = findViewById<AppCompatButton>(R.id.continueButton)
        val edittext3 = findViewById<EditTextBackEvent>(R.id.edittext3)
        val edittext4 = findViewById<EditTextBackEvent>(R.id.edittext4)
        val passwordToggleImageView = findViewById<AppCompatImageView>(R.id.passwordToggleImageView)
        val scrollView = findViewById<ScrollView>(R.id.relativeLayout)
        // Kept as a field rather than a local because success also hides it.
        invalidTextView = findViewById(R.id.invalidTextView) as TextView

        edittext3.setOnEditTextImeBackListener(this)
        edittext4.setOnEditTextImeBackListener(this)


        // show password

        passwordToggleImageView.setOnClickListener {
            if (!isToggle) {
                isToggle=true
                passwordToggleImageView.setImageDrawable(    ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.passwordon,
                    null
                ));
                // A null transformation method reveals the characters, and the cursor is then
                // moved to the end so typing carries on after the existing text.
                edittext3.transformationMethod = null
                edittext3.setSelection(edittext3.text!!.length)
            } else {
                isToggle=false
                passwordToggleImageView.setImageDrawable(    ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.closeeye,
                    null
                ));
                edittext3.transformationMethod = PasswordTransformationMethod()
                edittext3.setSelection(edittext3.text!!.length)
            }
        }

        val confirmPasswordToggleImageView = findViewById<AppCompatImageView>(R.id.confirmpasswordToggleImageView)

        // Same pattern as the first toggle, but driven by isToggle2, so revealing one field leaves
        // the other masked.
        confirmPasswordToggleImageView.setOnClickListener {
            if (!isToggle2) {
                isToggle2=true
                confirmPasswordToggleImageView.setImageDrawable(    ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.passwordon,
                    null
                ));
                edittext4.transformationMethod = null
                edittext4.setSelection(edittext4.text!!.length)
            } else {
                isToggle2=false
                confirmPasswordToggleImageView.setImageDrawable(    ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.closeeye,
                    null
                ));
                edittext4.transformationMethod = PasswordTransformationMethod()
                edittext4.setSelection(edittext4.text!!.length)
            }
        }

        continueButton.setOnClickListener {
            Config.hideKeyboard(this)
            this.currentFocus?.clearFocus()
            // Both values are trimmed before any check, so input of only spaces counts as empty
            // and outer spaces are never sent.
            val password = edittext3.text.toString().trim()
            val confirmPassword = edittext4.text.toString().trim()
            if (password.isEmpty()){
                invalidTextView.text = "Please enter your password"
                invalidTextView.visibility = View.VISIBLE
                return@setOnClickListener
            }
            if (confirmPassword.isEmpty()){
                invalidTextView.text = "Please enter confirm password"
                invalidTextView.visibility = View.VISIBLE
                return@setOnClickListener
            }

            // The comparison runs on the trimmed values, so "abc " and "abc" count as matching.
            if (password != confirmPassword) {
                invalidTextView.text = "Passwords do not match"
                invalidTextView.visibility = View.VISIBLE

                return@setOnClickListener
            }
            // The launching intent is expected to carry "token", since the call below asserts it
            // is non-null; a missing fkUserId falls back to 0.
            val token=intent.getStringExtra("token")

            val fkUserId=intent.getIntExtra("fkUserId", 0)
            var fkUserType = "1";
            // isPhone true gives "1" and false gives "0", so the initial "1" is always replaced.
            if (getIntent){
                fkUserType= "1"
            }else{
                fkUserType= "0"
            }
            changePasswordByOtp(this,fkUserId,fkUserType,token!!,password,"changePassword")
        }

    }


    override fun success(responseRespone: JsonElement?, apiName: String?) {
        // Only replies tagged "changePassword" are handled, matched without regard to case;
        // replies for other api names are ignored.
        if (apiName.equals("changePassword", ignoreCase = true)) {
            // The response is read as a boolean; false leaves the screen as it is with no message.
            if (responseRespone!!.asBoolean) {

                showToast(resources.getString(R.string.str_password_changed))
                invalidTextView.visibility = View.GONE
                val intent=Intent(this,LoginActivityNew::class.java)
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to this
                // screen; finish also ends this activity.
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()

            }
        }
    }

    /**
     * Back presses in either field reach this listener but do nothing.
     */
    override fun onImeBack(ctrl: EditTextBackEvent?, text: String?) {

    }
}
