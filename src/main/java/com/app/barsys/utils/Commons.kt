/*
 * Groups stateless helpers. Instance methods convert dp to pixels from the display metrics.
 * Companion functions validate input strings, read login and host-mode state through Config
 * preferences, show a login prompt dialog and build TextWatchers that move focus between chained
 * input fields. Nothing is cached between calls: each regex is compiled per call and each dialog
 * is built on demand.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import com.app.barsys.R

import java.util.regex.Pattern

class Commons {
    fun dpToPx(dp: Int, context: Context): Int {
        // Uses the density bucket over 160. With densityDpi 320, 10 dp gives 20 px.
        val px = Math.round(dp * (context.getResources().getDisplayMetrics().densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        return px
    }

    /**
     * Uses the same scale as dpToPx but without rounding, so 3 dp at densityDpi 480 gives 9.0f.
     */
    fun dpToPx2(dp: Int, context: Context): Float {
        val px =
            dp * (context.getResources().getDisplayMetrics().densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px
    }

    fun dpToPxForText(dp: Int, context: Context): Float {
        // Scales by the display density factor and adds 0.5f without truncating, so 10 dp at
        // density 2.0 returns 20.5f.
        val pxForText = dp * context.resources.displayMetrics.density + 0.5f
        return pxForText
    }

    companion object {

        fun showMessage(context: Context?, msg: String?) {
            Toast.makeText(
                context, msg,
                Toast.LENGTH_LONG
            ).show()
        }

        fun isEmail(target: String?): Boolean {
            val EMAIL_PATTERN = "^[a-zA-Z0-9_+&*-]+(?:\\." + "[a-zA-Z0-9_+&*-]+)*@" + "(?:[a-zA-Z0-9-]+\\.)+[a-z"+"A-Z]{2,7}$"
            val pattern = Pattern.compile(EMAIL_PATTERN)
            return pattern.matcher(target!!).matches()
        }

        fun checkZipCode(value: String?): Boolean {
            // Accepts any 4 to 6 characters of any kind, so ab12 passes; null throws.
            val pattern = Pattern.compile("^.{4,6}$")
            return pattern.matcher(value!!).matches()
        }

        fun isHostModeEnable(): Boolean {
            val pinCode = Config.getPrefString("hostModePassCode")
            // Host mode counts as on whenever a non-empty passcode is stored; a null preference
            // throws.
            val isHostMode = (pinCode!!.length != 0)
            return isHostMode
        }


        fun checkPhoneDigits(phoneNumberExceptCountryCodeDigits: String?): Boolean {
            // Checks length only, not digits: exactly 10 characters.
            val phoneNumberDigits = phoneNumberExceptCountryCodeDigits!!.length == 10
            return phoneNumberDigits
        }

        fun isMobileNumber(input: String): Boolean {
            // matches covers the whole string, so only 9 or 10 digits with nothing else pass.
            return input.matches("\\d{9,10}".toRegex())
        }


        var pickerValue = arrayOf("Piece(s)", "Pinch(s)", "Teaspoons(s)", "Strip(s)",
            "Drop(s)", "Dash(s)", "Splash(es)", "Barspoon(s)")

        var stateValue = arrayOf("AL", "AK", "AR", "CO", "CT", "DE", "FL", "GA", "ID",
            "KS", "KY", "MD", "MN", "MS", "MT", "NH", "NJ", "NY", "NC",
            "OH", "OK", "OR", "PA", "RI", "SC", "TN", "TX", "UT", "VT", "VA")

        fun showLoginAskingDialog(context: Context, listener: LoginAskingDialogClickListener? = null) {
            val dialog = Dialog(context, R.style.CustomDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so only the two buttons close it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_login_asking)

            val nextBtn = dialog.findViewById<TextView>(R.id.nextTv)
            val skipBtn = dialog.findViewById<TextView>(R.id.skipLoginTv)

            nextBtn?.setOnClickListener{
               listener?.onNextClicked()
               dialog.dismiss()
               // The listener runs before dismissal, and the login dialog opens afterward with the
               // same context.
               LoginFlowDialogs.loginDialog(context)
            }

            skipBtn?.setOnClickListener{
                listener?.onSkipClicked()
               dialog.dismiss()
            }

            dialog.show()
        }

        fun isSuccessLogin(context: Context): Boolean {
            val isCodeVerified = Config.getPrefBoolean("codeVerified")
            val auth = Config.getPrefString("authenticationToken")

            // Because of short-circuit order, checkAllDataUpdatedForNavigation runs only once a
            // non-empty token and a verified code are present.
            return ((auth != "" && isCodeVerified) && LoginFlowDialogs.checkAllDataUpdatedForNavigation(context))

        }

        fun createTextWatcher(
            currentEditText: EditTextBackEvent,
            nextEditText: EditTextBackEvent,
            maxLength: Int,
            previousEditText: EditTextBackEvent? = null,
            backward: Boolean = false
        ): TextWatcher {
            // Example with maxLength 1: typing 7 reaches the limit and moves focus to
            // nextEditText; deleting it empties the field with before 1 and sends focus back to
            // previousEditText with the caret at the end.
            return object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // before > 0 limits the jump back to deletions, so a field that was already
                    // empty does not move focus.
                    if ((s == null || s.isEmpty()) &&  previousEditText != null && before > 0) {
                        currentEditText.clearFocus()
                        previousEditText.requestFocus()
                        previousEditText.setSelection(previousEditText.text!!.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == maxLength) {
                        if (!backward) {
                            currentEditText.clearFocus()
                            nextEditText.requestFocus()
                            nextEditText.setSelection(nextEditText.text!!.length)
                        }
                    }
                }
            }
        }

        interface LoginAskingDialogClickListener {
            fun onNextClicked()
            fun onSkipClicked()
        }
    }
}
