/*
 * Collects a four-digit code typed across four single-character fields and sends it to one of
 * three verification calls, chosen by flags in the launching intent. Text watchers and key
 * listeners move focus between the fields, and a 30-second timer controls when the resend link can
 * be used. In parallel, the SMS user-consent flow runs: the receiver registered in onStart
 * launches the consent prompt, and onActivityResult takes the first four-digit run from the
 * message and fills the fields. Server replies arrive in success, routed by tag string, and either
 * make a follow-up call (sign-up or login) or open the next screen: onboarding, home or password
 * change.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.UserModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.EditTextImeBackListener
import com.app.barsys.utils.MySMSBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.regex.Pattern

class ConfirmCodeActivity : BaseActivity(), EditTextImeBackListener,
    ResponseInterface {
    private lateinit var editText1: EditTextBackEvent
    private lateinit var editText2: EditTextBackEvent
    private lateinit var editText3: EditTextBackEvent
    private lateinit var editText4: EditTextBackEvent
    private lateinit var continueTv: TextView
    private lateinit var bottomLayout: RelativeLayout
    private lateinit var titleLayout: LinearLayout
    private lateinit var alterDialog: RelativeLayout
    private lateinit var tryAgainBtn: TextView
    private lateinit var resendCodeTv: TextView
    private lateinit var timerTv: TextView
    private lateinit var resendLayout: RelativeLayout
    /**
     * These three flags are read once in onCreate. When several are true, the continue handler
     * checks migration login first, then forgot password, then plain sign-up.
     */
    private var isFromLogin = false
    private var isFromUserMigrationLogin = false
    private var isForgotPassword: Boolean = false
    var countDownTimer: CountDownTimer? = null
    var smsBroadcastReceiver: MySMSBroadcastReceiver? = null
    /**
     * Set only on the forgot-password path, so success can forward the submitted code to
     * ChangePasswordActivity.
     */
    var otp: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_code)
        val screenName = this::class.java.simpleName
        registerScreenName(screenName)

        isFromLogin = intent.getBooleanExtra("isFromLogin", false)
        isFromUserMigrationLogin = intent.getBooleanExtra("isFromUserMigrationLogin", false)
        isForgotPassword = intent.getBooleanExtra("isForgotPassword", false)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        editText1 = findViewById(R.id.editText1)
        editText2 = findViewById(R.id.editText2)
        editText3 = findViewById(R.id.editText3)
        editText4 = findViewById(R.id.editText4)
        continueTv = findViewById(R.id.continueTv)
        bottomLayout = findViewById(R.id.bottomLayout)
        titleLayout = findViewById(R.id.titleLayout)
        alterDialog = findViewById(R.id.alterDialog)
        tryAgainBtn = findViewById(R.id.try_again_btn)
        resendCodeTv = findViewById(R.id.resendCodeTv)
        timerTv = findViewById(R.id.timerTv)
        resendLayout = findViewById(R.id.resendLayout)


        editText1.isCursorVisible = false
        editText2.isCursorVisible = false
        editText3.isCursorVisible = false
        editText4.isCursorVisible = false

        // Each field gets its next and previous neighbour. The last field passes itself as next
        // and the first passes itself as previous, so emptying the first field leaves focus where
        // it is.
        textWatcher(editText1, editText2, editText1)
        textWatcher(editText2, editText3, editText1)
        textWatcher(editText3, editText4, editText2)
        textWatcher(editText4, editText4, editText3)

        // Backspace on an empty field jumps back one field; the first field has no such listener.
        editTextBackKeyListener(editText2, editText1)
        editTextBackKeyListener(editText3, editText2)
        editTextBackKeyListener(editText4, editText3)

        // The forgot-password flow hides the resend row entirely, so no timer is started there.
        if (!isForgotPassword) enableTimer() else resendLayout.visibility = View.GONE
        startSMSListener()

        continueTv.setOnClickListener {
            val editText1 = editText1.text.toString().trim()
            val editText2 = editText2.text.toString().trim()
            val editText3 = editText3.text.toString().trim()
            val editText4 = editText4.text.toString().trim()

            // Each box is trimmed and joined, so all four must be filled to reach length 4. For
            // example, "1", "2", "" and "4" give "124", length 3, which shows the error overlay.
            val otp = editText1 + editText2 + editText3 + editText4
            if (otp.length >= 4) {
                val phoneNumber = intent.getStringExtra("phoneNumber")
                if (isFromUserMigrationLogin) {
                    verifyAndUpdatePhoneNumberOTP(
                        this,
                        phoneNumber!!,
                        otp,
                        "verifyAndUpdatePhoneNumberOTP"
                    )
                } else if (isForgotPassword) {
                    this.otp = otp
                    val isPhone = intent.getBooleanExtra("isPhone", false)
                    // Defaults to 0 when the extra is absent, and the server gets isPhone as the
                    // string "1" or "0".
                    val fkUserId = intent.getIntExtra("fkUserId", 0)
                    forgotPasswordVerifyOtp(
                        this,
                        if (isPhone) "1" else "0", otp, fkUserId, "forgotpasswordOtp"
                    )
                } else {
                    verifyphonenumberOTP(
                        this,
                        phoneNumber!!, otp, "signupOtp"
                    )
                }
            } else {
                // The error overlay replaces the title and form until tryAgainBtn restores them.
                alterDialog.visibility = View.VISIBLE
                bottomLayout.visibility = View.GONE
                titleLayout.visibility = View.GONE
            }
        }

        // Resending uses tag "verifyPhone", which success has no branch for, and restarts the
        // 30-second lockout.
        resendCodeTv.setOnClickListener {
            val phoneNumber = intent.getStringExtra("phoneNumber")
            verifyphonenumberv1(this, phoneNumber!!, "verifyPhone")
            enableTimer()
        }

        tryAgainBtn.setOnClickListener {
            alterDialog.visibility = View.GONE
            bottomLayout.visibility = View.VISIBLE
            titleLayout.visibility = View.VISIBLE
        }
    }

    private fun enableTimer() {
        timerTv.visibility = View.VISIBLE
        resendCodeTv.setTextColor(resources.getColor(R.color.text_color_dark_grey2))
        resendCodeTv.isEnabled = false
        // Runs 30 s with 1 s ticks. A tick at 25400 ms shows "00:25 sec", and 5000 ms shows "00:5
        // sec" because the seconds are not padded.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerTv.text = "00:${millisUntilFinished / 1000} sec"
            }

            override fun onFinish() {
                timerTv.visibility = View.GONE
                resendCodeTv.setTextColor(resources.getColor(R.color.text_color_dark_orange))
                resendCodeTv.isEnabled = true
            }
        }.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops tick and finish callbacks from touching this screen's views after destruction.
        countDownTimer?.cancel()
    }

    private fun textWatcher(
        editText: EditTextBackEvent,
        nextEditText: EditTextBackEvent,
        previousEditText: EditTextBackEvent
    ) {
        editText.setOnEditTextImeBackListener(this)
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // A focused field enlarges the bottom panel to a 370 dp minimum, and losing
                    // focus shrinks it back to 327 dp.
                    bottomLayout.minimumHeight = Commons().dpToPx(370, this)
                    bottomLayout.requestLayout()
                } else {
                    bottomLayout.minimumHeight = Commons().dpToPx(327, this)
                    bottomLayout.requestLayout()
                }
            }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int,
                before: Int,
                count: Int
            ) {
                // Clearing a box moves focus to the previous one and puts the cursor at the end of
                // its text.
                if (charSequence.isEmpty()) {
                    previousEditText.requestFocus()
                    previousEditText.setSelection(previousEditText.text!!.length)
                } else if (charSequence.length > 1) {
                    // For the last field the next field is itself, so this test is always false
                    // and its text is left as typed. The setText calls below re-enter this watcher
                    // with one character, which matches neither branch.
                    if (nextEditText.text.toString() != charSequence.toString()) {
                        val firstCharacter = charSequence.subSequence(0, 1)
                        val lastCharacter = charSequence[1]
                        editText.setText(firstCharacter)
                        nextEditText.setText(lastCharacter.toString())
                        nextEditText.setSelection(nextEditText.text!!.length)
                        nextEditText.requestFocus()
                    }

                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun editTextBackKeyListener(
        currentEditText: EditTextBackEvent,
        previousEditText: EditTextBackEvent
    ) {
        // Returns true only to consume DEL or CLEAR on an empty box; all other keys fall through
        // to normal handling.
        currentEditText.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_CLEAR) && currentEditText.text!!.isEmpty()) {
                    previousEditText.requestFocus()
                    return@setOnKeyListener true
                } else false
            } else false
        }
    }

    private fun startSMSListener() {
        // Asks Play services for user consent on the next incoming SMS without a sender filter,
        // and also starts the retriever. Only a failed retriever start shows a toast.
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)

        val smsRetrieverTask = client.startSmsRetriever()
        smsRetrieverTask.addOnFailureListener {
            Toast.makeText(this, "Error", Toast.LENGTH_LONG).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh receiver is registered on every start and removed in onStop, so SMS broadcasts
        // are handled only while the screen is visible.
        registerBroadcastReciver()
    }

    private fun registerBroadcastReciver() {
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver!!.smsBroadCastReceiverListener = object :
            MySMSBroadcastReceiver.SmsBroadCastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The intent from the receiver is the consent prompt; its result returns to
                // onActivityResult under SMS_CODE_RETRIVE.
                startActivityForResult(intent!!, SMS_CODE_RETRIVE)
            }

            override fun onFailure() {
                Log.e("checkOtp", "onFailure: ")
            }
        }
        val intent = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered as exported so the SMS-retrieved broadcast sent by Play services can reach
        // it.
        registerReceiver(
            smsBroadcastReceiver,
            intent,
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    private fun extractOTP(message: String): String {
        // Takes the first run of four digits. "Code 123456" yields "1234", and text with no such
        // run yields "".
        val otpPattern = Pattern.compile("\\d{4}")  // Look for four-digit numbers
        val matcher = otpPattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(0) ?: ""
        } else {
            ""
        }
    }

    /**
     * Request code that ties startActivityForResult to the check in onActivityResult.
     */
    var SMS_CODE_RETRIVE = 2002
    /**
     * Hides the keyboard only when the text is "keyboard". Focus is always cleared, which also
     * triggers the 327 dp shrink in the focus listener.
     */
    override fun onImeBack(ctrl: EditTextBackEvent?, text: String?) {
        if (text.equals("keyboard", ignoreCase = true)) {
            Config.hideKeyboard(this)
        }
        val view = currentFocus
        view?.clearFocus()
    }

    /**
     * Dispatches on the tag passed with each request, compared case-insensitively; unknown tags
     * are ignored.
     */
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("signupOtp", ignoreCase = true)) {
            // This reply is a bare boolean: true means the code was accepted.
            if (jsonElement!!.asBoolean) {
                Config.setPrefBoolean("codeVerified", true)
                // On the login path, checkAllDataUpdated may itself open an onboarding screen.
                // Home opens only when it returns true, and finishAffinity then clears the back
                // stack.
                if (isFromLogin) {
                    if (checkAllDataUpdated()) {
                        val intent = Intent(this, HomeActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                } else {
                    val phoneNumber = intent.getStringExtra("phoneNumber")
                    // A new user is created with only the phone number, and the sign-up reply
                    // returns under "signupApiCall".
                    val userModel = UserModel("", "", "", 0, 0)
                    userModel.phone_number = phoneNumber
                    val jsonString: String = Gson().toJson(userModel)
                    signUpCallv1(this, userModel, "signupApiCall")
                }
            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))
            }
        } else if (tag.equals("signupApiCall", ignoreCase = true)) {
            parseLoginSignup(jsonElement, false, "")
            showToast(resources.getString(R.string.str_mobile_number_is_registered))
        } else if (tag.equals("verifyAndUpdatePhoneNumberOTP", ignoreCase = true)) {
            // The response body is not inspected here: the code is marked verified and login
            // proceeds with the same phone number, replying under "loginV1".
            val phoneNumber = intent.getStringExtra("phoneNumber")
            Config.setPrefBoolean("codeVerified", true)
            loginApiCallv1(this, phoneNumber!!, "loginV1")
        } else if (tag.equals("loginV1", ignoreCase = true)) {
            parseLoginSignup(jsonElement, false, "")
        } else if (tag.equals("forgotpasswordOtp", ignoreCase = true)) {
            // Expects an object holding "token". It is passed on with the stored otp, fkUserId and
            // isPhone so the next screen can set the new password.
            val data: JsonObject = jsonElement!!.asJsonObject
            val token = Config.getJsonString(data, "token")
            val fkUserId = intent.getIntExtra("fkUserId", 0)
            val isPhone = intent.getBooleanExtra("isPhone", false)
            val forgotIntent = Intent(this, ChangePasswordActivity::class.java)
            forgotIntent.putExtra("otp", otp)
            forgotIntent.putExtra("token", token)
            forgotIntent.putExtra("fkUserId", fkUserId)
            forgotIntent.putExtra("isPhone", isPhone)
            startActivity(forgotIntent)
            finish()
        }
    }

    /**
     * Checks saved profile data in a fixed order: birth date, name, preference one, then
     * preference two. The first missing item opens its screen, finishes this one and returns
     * false. It returns true only when all four are present, and a stored birth date of 0 counts
     * as missing.
     */
    private fun checkAllDataUpdated(): Boolean {
        val userDob = Config.getPrefLong("userDob") // Long
        val name = Config.getPrefString("userName")  // String
        val isPreferenceOne = Config.getPrefBoolean("preferenceOne") // Boolean
        val isPreferenceTwo = Config.getPrefBoolean("preferenceTwo") // Boolean


        return when {
            userDob == 0L -> {
                val phoneNumber = intent.getStringExtra("phoneNumber")
                val intent = Intent(this, DOBActivity::class.java)
                // The birth-date screen is told false here, while the name screen below is told
                // true.
                intent.putExtra("isFromLogin", false)
                intent.putExtra("phoneNumber", phoneNumber)
                startActivity(intent)
                finish()
                false
            }

            name!!.isEmpty() -> {
                val intent = Intent(this, EnterNameActivity::class.java)
                intent.putExtra("isFromLogin", true)
                intent.putExtra("dateOfBirth", userDob)
                startActivity(intent)
                finish()
                false
            }

            !isPreferenceOne -> {
                val intent = Intent(this, QuestionOneActivity::class.java)
                startActivity(intent)
                finish()
                false
            }

            !isPreferenceTwo -> {
                val intent = Intent(this, LastQuestionActivity::class.java)
                startActivity(intent)
                finish()
                false
            }

            else -> {
                true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results for any other request code.
        if (requestCode == SMS_CODE_RETRIVE) {
            if (resultCode == RESULT_OK && data != null) {
                val message =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // A missing or empty message ends handling without touching the fields.
                if (message.isNullOrEmpty()) return
                val detectedOtp = extractOTP(message)
                Log.e("checkOtp", "otp: $detectedOtp")
                if (detectedOtp.isNullOrEmpty()) {
                } else {
                    // extractOTP returns either "" or exactly four digits, so this fills one digit
                    // per box. Each setText fires that box's watcher with a single character,
                    // which moves no focus.
                    if (detectedOtp.length > 3) {
                        editText1.setText(detectedOtp[0].toString())
                        editText2.setText(detectedOtp[1].toString())
                        editText3.setText(detectedOtp[2].toString())
                        editText4.setText(detectedOtp[3].toString())
                    }
                }
            }
        }
    }
}
