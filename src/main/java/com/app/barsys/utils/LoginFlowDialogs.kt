/*
 * Drives a phone-number login and sign-up flow as a chain of full-screen, non-cancelable dialogs,
 * each built from a layout and wired with click listeners that either validate input and hand it
 * to a BaseActivity network method or switch to another dialog. All flow state lives in the
 * companion object, so it is process-wide and only one flow can run at a time. That state includes
 * the login/sign-up flag, the escaped phone string, the stored dialogs, the countdown timer, the
 * SMS receiver and the four code boxes. A login or sign-up Next calls loginApiCallv1, and the
 * confirm-code dialog calls verifyphonenumberOTP. checkAllDataUpdated then opens whichever profile
 * step is still missing according to saved preferences: date of birth, name, the single-choice
 * preference questions, and the multi-select ones. Every back button returns to the login or
 * sign-up dialog depending on isFromLogin.
 */
package com.app.barsys.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.TermsConditionsScreen
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.AddPreferenceQuestionsModel
import com.app.barsys.models.CountryDetailsModel
import com.app.barsys.models.CountryTimeZone
import com.app.barsys.models.OptionAnswerModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.UserModelUpdate
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.yesterselga.countrypicker.CountryPicker
import com.yesterselga.countrypicker.Theme
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Has no instance members; every dialog builder and every piece of shared state sits in the
 * companion, and callers reach them statically.
 */
class LoginFlowDialogs {
    companion object {
        /**
         * Set to true by the login Next button and to false by the sign-up Next button. The back
         * buttons of the date-of-birth, name and preference dialogs read it through isFromLogin()
         * to decide which entry dialog to reopen.
         */
        @JvmField var isFromLogin = true
        /**
         * Holds the dial code plus the number with "+" escaped as "%2B", for example
         * "%2B15551234567". dateOfBirthDialog passes it into the UserModelUpdate it sends.
         */
        @JvmField var phoneString = ""
        /**
         * Filled by isMoreThan25YearsApart from the country record that matches the saved dial
         * code. When it is empty or not all digits, the age check and its warning fall back to 25.
         */
        private var drinking_age = ""
        /**
         * The one timer shown in the confirm-code dialog. It is replaced on every showing and on
         * every resend, and cancelled on back, dismiss, cancel and cancelCountDownTimer.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * Kept between calls so confirmCodeDialog reuses the same dialog and views. Only the back
         * button nulls it, which makes the next call build a new one.
         */
        private var confirmCodeDialog: Dialog? = null
        @JvmField var preferenceDialog: Dialog? = null
        private var loginDialog: Dialog? = null
        @JvmField var preferenceTwoDialog: Dialog? = null
        /**
         * Points at the receiver most recently made by registerBroadcastReceiver. The confirm-code
         * dismiss and cancel listeners unregister whatever it points at.
         */
        private var smsBroadcastReceiver: MySMSBroadcastReceiver? = null
        @JvmField var SMS_CODE_RETRIVE = 2002
        /**
         * The four one-digit code boxes, reassigned each time confirmCodeDialog runs. Being
         * lateinit, they throw UninitializedPropertyAccessException if addOtp runs before
         * confirmCodeDialog has ever been called.
         */
        lateinit var editText1: EditTextBackEvent
        lateinit var editText2: EditTextBackEvent
        lateinit var editText3: EditTextBackEvent
        lateinit var editText4: EditTextBackEvent

        fun isFromLogin(): Boolean {
            return isFromLogin
        }

        fun setFromLogin(fromLogin: Boolean) {
            isFromLogin = fromLogin
        }

        fun getPhoneString(): String {
            return phoneString
        }

        fun setPhoneString(phoneString: String) {
            this.phoneString = phoneString
        }

        fun getCountDownTimer(): CountDownTimer? {
            return countDownTimer
        }

        fun setCountDownTimer(countDownTimer: CountDownTimer?) {
            this.countDownTimer = countDownTimer
        }

        fun getConfirmCodeDialog(): Dialog? {
            return confirmCodeDialog
        }

        fun setConfirmCodeDialog(confirmCodeDialog: Dialog?) {
            this.confirmCodeDialog = confirmCodeDialog
        }

        fun getPreferenceDialog(): Dialog? {
            return preferenceDialog
        }

        fun setPreferenceDialog(preferenceDialog: Dialog?) {
            this.preferenceDialog = preferenceDialog
        }

        fun getLoginDialog(): Dialog? {
            return loginDialog
        }

        fun setLoginDialog(loginDialog: Dialog?) {
            this.loginDialog = loginDialog
        }

        fun getPreferenceTwoDialog(): Dialog? {
            return preferenceTwoDialog
        }

        fun setPreferenceTwoDialog(preferenceTwoDialog: Dialog?) {
            this.preferenceTwoDialog = preferenceTwoDialog
        }

        fun getDrinking_age(): String {
            return drinking_age
        }

        fun setDrinking_age(drinking_age: String) {
            this.drinking_age = drinking_age
        }

        fun getSmsBroadcastReceiver(): MySMSBroadcastReceiver? {
            return smsBroadcastReceiver
        }

        fun setSmsBroadcastReceiver(smsBroadcastReceiver: MySMSBroadcastReceiver?) {
            this.smsBroadcastReceiver = smsBroadcastReceiver
        }

        fun getSMS_CODE_RETRIVE(): Int {
            return SMS_CODE_RETRIVE
        }

        fun setSMS_CODE_RETRIVE(SMS_CODE_RETRIVE: Int) {
            this.SMS_CODE_RETRIVE = SMS_CODE_RETRIVE
        }

        /**
         * Builds and shows a new login dialog. It stores the dialog so confirmCodeDialog can
         * dismiss it once the code screen takes over.
         */
        fun loginDialog(context: Context) {

            // Each call makes a fresh dialog and overwrites the stored reference; an earlier login
            // dialog is not dismissed here.
            setLoginDialog(Dialog(context, R.style.CustomDialogStyle))
            getLoginDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            getLoginDialog()!!.setCancelable(false)
            getLoginDialog()!!.setContentView(R.layout.dialog_login)

            val backBtn: ImageView? = getLoginDialog()!!.findViewById(R.id.backBtn)
            val nextTv: TextView? = getLoginDialog()!!.findViewById(R.id.nextTv)
            val codeTextView: TextView = getLoginDialog()!!.findViewById(R.id.codeTextView)
            val migrateClickHereTv: TextView? = getLoginDialog()!!.findViewById(R.id.migrateClickHereTv)
            val signUpTv: TextView? = getLoginDialog()!!.findViewById(R.id.signUpTv)
            val flagImageView: AppCompatImageView = getLoginDialog()!!.findViewById(R.id.flagImageView)
            val downArrowIv: AppCompatImageView = getLoginDialog()!!.findViewById(R.id.downArrowIv)
            val phoneEditText: EditTextBackEvent = getLoginDialog()!!.findViewById(R.id.phoneEditText)
            // Prefills the flag and dial code from the device time zone before any listener is
            // attached. The country picker can later overwrite both views.
            setCountryBaseOnTimeZone(context, flagImageView, codeTextView)

            // Closes the login dialog and shows the login-asking dialog.
            // LoginFlowDialogsLoginSkipListener, built with this context, is passed along to it.
            backBtn?.setOnClickListener {
                getLoginDialog()!!.dismiss()
                Commons.showLoginAskingDialog(context, LoginFlowDialogsLoginSkipListener(context))
            }

            nextTv?.setOnClickListener {

                // The number is read before the performListener gate, but nothing is used until
                // that gate lets the tap through.
                val number = phoneEditText.text.toString().trim()

                // When Constants.performListener() returns true, the tap is dropped with no
                // message.
                if (Constants.performListener()) {
                    return@setOnClickListener
                }
                if (number.isNotEmpty()) {
                    if (Commons.isMobileNumber(number)) {
                        // Trimming with a predicate strips every leading and trailing character
                        // whose code is at or below space, control characters included.
                        val code = codeTextView.text.toString().trim { it <= ' ' }
                        val phone = code + number
                        // The "+" is percent-escaped because the value goes into a request as is.
                        // For example, "+44" and "7700900123" give "%2B447700900123".
                        val phoneNumber = phone.replace("+", "%2B")
                        // Here the flag and phone string are set before the API call, so anything
                        // the call triggers already sees login mode and the escaped number.
                        setFromLogin(true)
                        setPhoneString(phoneNumber)
                        (context as BaseActivity).loginApiCallv1(context, phoneNumber, "loginV1")
                        // The dial code is saved unescaped, with its "+". isMoreThan25YearsApart
                        // later matches it against dial_code in country_codes.json to find the
                        // drinking age.
                        Config.setPrefString("dialCode", codeTextView.text.toString().trim())
                    } else {
                        Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_proper_mobile_number))
                    }
                } else {
                    Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_mobile_number))
                }
            }

            signUpTv?.setOnClickListener {
                getLoginDialog()!!.dismiss()
                signUpDialog(context)
            }

            // Opens the migration page in an external browser. The cast means this dialog needs an
            // Activity context.
            migrateClickHereTv?.setOnClickListener {
                var url = "https://migration.vendor.example/Login.html"
                Constants.openUrlInBrowser(url, context as Activity)
            }

            // The flag and the arrow both open the same picker, and the picker writes back into
            // these two views.
            flagImageView.setOnClickListener {
                openCountryPickerDialog(context, flagImageView, codeTextView)
            }

            downArrowIv.setOnClickListener {
                openCountryPickerDialog(context, flagImageView, codeTextView)
            }

            getLoginDialog()!!.show()
        }

        /**
         * Builds the sign-up dialog. Unlike the login dialog it is kept only in a local, so other
         * methods cannot dismiss it; it closes itself on back or on a fully valid Next.
         */
        fun signUpDialog(context: Context) {
            val signUpDialog: Dialog = Dialog(context, R.style.CustomDialogStyle)
            signUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            signUpDialog.setCancelable(false)
            signUpDialog.setContentView(R.layout.dialog_signup)

            val backBtn: ImageView? = signUpDialog.findViewById(R.id.backBtn)
            val nextTv: TextView? = signUpDialog.findViewById(R.id.nextTv)
            val codeTextView: TextView = signUpDialog.findViewById(R.id.codeTextView)
            val flagImageView: AppCompatImageView = signUpDialog.findViewById(R.id.flagImageView)
            val downArrowIv: AppCompatImageView = signUpDialog.findViewById(R.id.downArrowIv)
            val phoneEditText: EditTextBackEvent = signUpDialog.findViewById(R.id.phoneEditText)
            val termsOfServiceCb: CheckBox = signUpDialog.findViewById(R.id.termsOfServiceCb)
            val privacyPolicyCb: CheckBox = signUpDialog.findViewById(R.id.privacyPolicyCb)

            setCountryBaseOnTimeZone(context, flagImageView, codeTextView)

            val termsOfUseTextView:TextView = signUpDialog.findViewById(R.id.termsOfUseTextView)
            val privacyPolicyTv: TextView = signUpDialog.findViewById(R.id.privacyPolicyTv)

            // Html.fromHtml with <u> underlines the link labels; the clicks themselves are handled
            // by the listeners below.
            termsOfUseTextView.text = Html.fromHtml("<u>Terms of Service</u>")
            privacyPolicyTv.text = Html.fromHtml("<u>Privacy Policy</u>")

            // Opens TermsConditionsScreen with the page URL and a title as extras. The context
            // must be a BaseActivity, or the cast throws.
            termsOfUseTextView.setOnClickListener {
                var i = Intent(context,TermsConditionsScreen::class.java)
                i.putExtra("url","https://vendor.example/terms-of-service")
                i.putExtra("terms","Terms of Service")
                (context as BaseActivity).startActivity(i)
            }

            privacyPolicyTv.setOnClickListener {
                var i = Intent(context,TermsConditionsScreen::class.java)
                i.putExtra("url","https://vendor.example/privacy-policy")
                i.putExtra("terms","Privacy Policy")
                (context as BaseActivity).startActivity(i)
            }

            // Going back replaces the sign-up dialog with a new login dialog.
            backBtn?.setOnClickListener {
                signUpDialog.dismiss()
                loginDialog(context)
            }

            nextTv?.setOnClickListener {
                val number = phoneEditText.text.toString().trim()
                if (Constants.performListener()) {
                    return@setOnClickListener
                }
                if (number.isNotEmpty()) {
                    if (Commons.isMobileNumber(number)) {
                        // Terms are checked before privacy, so only the first unchecked box is
                        // reported on each tap.
                        if(!termsOfServiceCb.isChecked)
                        {
                            Commons.showMessage(context, context.resources.getString(R.string.str_please_select_terms_of_service))
                            return@setOnClickListener
                        }
                        if(!privacyPolicyCb.isChecked)
                        {
                            Commons.showMessage(context, context.resources.getString(R.string.str_please_privacy_policy))
                            return@setOnClickListener
                        }
                        // The sign-up dialog is dismissed before the API call, while login keeps
                        // its dialog open until confirmCodeDialog closes the stored one.
                        signUpDialog.dismiss()
                        val code = codeTextView.text.toString().trim { it <= ' ' }
                        val phone = code + number
                        val phoneNumber = phone.replace("+", "%2B")
                        (context as BaseActivity).loginApiCallv1(context, phoneNumber, "loginV1")
                        setFromLogin(false)
                        setPhoneString(phoneNumber)
                        Config.setPrefString("dialCode", codeTextView.text.toString().trim())
                    } else {
                        Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_proper_mobile_number))
                    }
                } else {
                    Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_mobile_number))
                }
            }

            flagImageView.setOnClickListener {
                openCountryPickerDialog(context, flagImageView, codeTextView)
            }

            downArrowIv.setOnClickListener {
                openCountryPickerDialog(context, flagImageView, codeTextView)
            }
            signUpDialog.show()
        }

        /**
         * Shows the four-box code screen for phoneNumber. The isFromLogin parameter shadows the
         * companion field and chooses where back goes. Every call rewires the views, restarts the
         * countdown, starts SMS listening and registers a receiver.
         */
        fun confirmCodeDialog(context: Context, isFromLogin: Boolean, phoneNumber: String) {


            // The layout is inflated only for a new dialog; on reuse, the listeners below replace
            // the earlier ones on the same views.
            if (getConfirmCodeDialog() == null) {
                setConfirmCodeDialog(Dialog(context, R.style.CustomDialogStyle))
                getConfirmCodeDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                getConfirmCodeDialog()!!.setCancelable(false)
                getConfirmCodeDialog()!!.setContentView(R.layout.dialog_confirm_code)
            }

            // Closes the stored login dialog so the code screen is the only one showing.
            if (getLoginDialog() != null) {
                getLoginDialog()!!.dismiss()
            }

            val backBtn: ImageView? = getConfirmCodeDialog()!!.findViewById(R.id.backBtn)
            val nextTv: TextView? = getConfirmCodeDialog()!!.findViewById(R.id.nextTv)
            val resendCodeTv: TextView = getConfirmCodeDialog()!!.findViewById(R.id.resendCodeTv)
            val timerTv: TextView = getConfirmCodeDialog()!!.findViewById(R.id.timerTv)
            val errorTv: TextView? = getConfirmCodeDialog()!!.findViewById(R.id.errorTv)

            // Rebinds the shared fields to this dialog's boxes, which addOtp later fills from an
            // incoming SMS.
            editText1 = getConfirmCodeDialog()!!.findViewById(R.id.editText1)
            editText2 = getConfirmCodeDialog()!!.findViewById(R.id.editText2)
            editText3 = getConfirmCodeDialog()!!.findViewById(R.id.editText3)
            editText4 = getConfirmCodeDialog()!!.findViewById(R.id.editText4)

            editText1.isCursorVisible = false
            editText2.isCursorVisible = false
            editText3.isCursorVisible = false
            editText4.isCursorVisible = false

            // Each box gets a watcher that knows the box before it and after it. The last box uses
            // itself as next, and the first box uses itself as previous.
            textWatcher(editText1, editText2, editText1, context)
            textWatcher(editText2, editText3, editText1, context)
            textWatcher(editText3, editText4, editText2, context)
            textWatcher(editText4, editText4, editText3, context)

            // Delete on an empty box moves focus back one box. The first box has no such listener
            // because there is nothing before it.
            editTextBackKeyListener(editText2, editText1)
            editTextBackKeyListener(editText3, editText2)
            editTextBackKeyListener(editText4, editText3)

            // Resend starts greyed and disabled. The timer object receives both timerTv and
            // resendCodeTv, so whatever happens to them when it finishes is up to that timer
            // class.
            timerTv.visibility = View.VISIBLE
            resendCodeTv.setTextColor(context.resources.getColor(R.color.text_color_dark_grey2))
            resendCodeTv.isEnabled = false
            setCountDownTimer(LoginFlowDialogsConfirmCodeTimer(timerTv, resendCodeTv, context))
            getCountDownTimer()!!.start()

            // The dismiss triggers the dismiss listener, which cancels the timer and unregisters
            // the receiver. Nulling the dialog makes the next confirmCodeDialog call build a fresh
            // one.
            backBtn?.setOnClickListener {
                getConfirmCodeDialog()!!.dismiss()
                setConfirmCodeDialog(null)

                if (getCountDownTimer() != null) {
                    getCountDownTimer()!!.cancel()
                }

                if (isFromLogin) {
                    loginDialog(context)
                } else {
                    signUpDialog(context)
                }
            }
            nextTv?.setOnClickListener {

                // Joins the trimmed text of all four boxes. Any empty box makes the result shorter
                // than 4, and the error message is shown.
                val code1 = editText1.text.toString().trim()
                val code2 = editText2.text.toString().trim()
                val code3 = editText3.text.toString().trim()
                val code4 = editText4.text.toString().trim()
                val fullCode = code1 + code2 + code3 + code4

                if (fullCode.length>= 4) {
                    (context as BaseActivity).verifyphonenumberOTP(context, phoneNumber, fullCode, "signupOtp")


                } else {
                    Commons.showMessage(context, context.resources.getString(R.string.str_wrong_otp))
                }
            }
            // Requests a new code through verifyphonenumberv1, disables resend again and starts a
            // new timer that uses the resend timer class.
            resendCodeTv.setOnClickListener {

                (context as BaseActivity).verifyphonenumberv1(context, phoneNumber, "verifyPhone")
                timerTv.visibility = View.VISIBLE
                resendCodeTv.setTextColor(context.resources.getColor(R.color.text_color_dark_grey2))
                resendCodeTv.isEnabled = false
                // The old timer is cancelled first so that two timers do not write to timerTv at
                // once.
                if (getCountDownTimer() != null) {
                    getCountDownTimer()!!.cancel()
                }
                setCountDownTimer(LoginFlowDialogsResendCodeTimer(timerTv, resendCodeTv, context))
                getCountDownTimer()!!.start()
            }


            // Runs on every dismiss, including the one made by back, by dateOfBirthDialog or by
            // cancelCountDownTimer. It stops the countdown and unregisters the current receiver.
            getConfirmCodeDialog()!!.setOnDismissListener {

                if (getCountDownTimer() != null) {
                    getCountDownTimer()!!.cancel()
                }
                if (getSmsBroadcastReceiver() != null) {
                    context.unregisterReceiver(getSmsBroadcastReceiver())
                }
            }
            getConfirmCodeDialog()!!.setOnCancelListener {
                if (getCountDownTimer() != null) {
                    getCountDownTimer()!!.cancel()
                }
                if (getSmsBroadcastReceiver() != null) {
                    context.unregisterReceiver(getSmsBroadcastReceiver())
                }
            }

            // The dialog is shown first; then the SMS Retriever is started and the receiver is
            // registered to take its broadcast.
            getConfirmCodeDialog()!!.show()
            startSMSListener(context)
            registerBroadcastReceiver(context)
        }

        /**
         * Fills the four boxes with the first four-digit run found in an SMS body. Nothing changes
         * when no run is found.
         */
        fun addOtp(message: String) {
            if (editText1 != null) {
                val otp = extractOTP(message)
                Log.e("checkOtp", "otp length: ${otp.length}")
                // extractOTP returns either an empty string or exactly four digits, so this test
                // passes only when a run was found.
                if (otp.isNotEmpty() && otp.length>3) {
                    editText1.setText(otp[0].toString())
                    editText2.setText(otp[1].toString())
                    editText3.setText(otp[2].toString())
                    editText4.setText(otp[3].toString())
                }
            }
        }
        /**
         * Returns the first four consecutive digits anywhere in the message. "Code 4821 expires"
         * gives "4821", "123456" gives "1234", and "12 34" gives an empty string.
         */
        fun extractOTP(message: String): String {
            // Regex to find 4 consecutive digits
            val pattern = Pattern.compile("\\d{4}")
            val matcher = pattern.matcher(message)
            return if (matcher.find()) {
                matcher.group(0).orEmpty()
            } else {
                ""
            }

        }
        /**
         * Starts SMS User Consent with a null sender, which accepts any sender, and the SMS
         * Retriever. A failure is reported only for the retriever task, and only as a generic
         * toast.
         */
        fun startSMSListener(context: Context) {
            val client = SmsRetriever.getClient(context)
            client.startSmsUserConsent(null)
            val task = client.startSmsRetriever()
            task.addOnFailureListener {
                Toast.makeText(context,"Error",Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Makes a new receiver, gives it a listener bound to this context, and registers it for
         * SMS_RETRIEVED_ACTION. The context must be a BaseActivity, and the three-argument
         * registerReceiver with RECEIVER_EXPORTED needs a matching API level.
         */
        fun registerBroadcastReceiver(context: Context) {
            setSmsBroadcastReceiver(MySMSBroadcastReceiver())
            smsBroadcastReceiver!!.smsBroadCastReceiverListener = LoginFlowDialogsSmsReceiverListener(context)
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            (context as BaseActivity).registerReceiver(getSmsBroadcastReceiver(), intentFilter, Context.RECEIVER_EXPORTED)
        }
        /**
         * Asks for a date of birth in three fields. It checks the date's shape, the days in its
         * month, an age cap of 120 and the country drinking age, then sends it with updateUser.
         */
        fun dateOfBirthDialog(context: Context) {

            // Closes the code screen if it is still showing, which through its dismiss listener
            // also stops the timer and the SMS receiver.
            if (getConfirmCodeDialog() != null) {
                if (getConfirmCodeDialog()!!.isShowing) {
                    getConfirmCodeDialog()!!.dismiss()
                }
            }

            val dobDialog: Dialog = Dialog(context, R.style.CustomDialogStyle)
            dobDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dobDialog.setCancelable(false)
            dobDialog.setContentView(R.layout.dialog_dob)

            val backBtn: ImageView? = dobDialog.findViewById(R.id.backBtn)
            val nextTv: TextView? = dobDialog.findViewById(R.id.nextTv)
            val monthEdt: EditTextBackEvent = dobDialog.findViewById(R.id.monthEdt)
            val dayEdt: EditTextBackEvent = dobDialog.findViewById(R.id.dayEdt)
            val yearEdt: EditTextBackEvent = dobDialog.findViewById(R.id.yearEdt)
            val errorTv: TextView = dobDialog.findViewById(R.id.errorTv)

            // Commons.createTextWatcher is given the field, the field to move focus to, and a
            // length of 2, 2 and 4 respectively. The day and year watchers also get the field
            // before them.
            monthEdt.addTextChangedListener(Commons.createTextWatcher(monthEdt, dayEdt, 2))
            dayEdt.addTextChangedListener(Commons.createTextWatcher(dayEdt, yearEdt, 2, monthEdt))
            yearEdt.addTextChangedListener(Commons.createTextWatcher(yearEdt, dayEdt, 4, dayEdt, true))


            backBtn?.setOnClickListener {
                dobDialog.dismiss()

                if (isFromLogin()) {
                    loginDialog(context)
                } else {
                    signUpDialog(context)
                }
            }


            nextTv?.setOnClickListener {
                // The keyboard is hidden and focus cleared first, so the error text and toasts are
                // not hidden behind the keyboard.
                Config.hideKeyboard(context as BaseActivity)
                (context as BaseActivity).currentFocus?.clearFocus()
                errorTv.visibility = View.GONE

                val month = monthEdt.text.toString().trim()
                val day = dayEdt.text.toString().trim()
                val year = yearEdt.text.toString().trim()
                // Joined as day, month, year to match the "ddMMyyyy" parse further down. Fewer
                // than 8 characters, for example "5" + "06" + "2000", is rejected, so single-digit
                // days and months need a leading zero.
                val date = day + month + year
                if (date.length < 8) {
                    Commons.showMessage(context, context.resources.getString(R.string.str_invalid_date))
                    return@setOnClickListener
                }
                // Month must be 1 to 12. Checking it before the day means checkForMonth always
                // receives a real month.
                if (month.toInt() < 1 || month.toInt() > 12) {
                    Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_valid_month))
                    return@setOnClickListener
                }
                // Rejects day 0 and any day beyond the month's length. For example, day "29" in
                // month "02" of year "2023" fails because 2023 % 4 is not 0.
                if (day.toInt() < 1 || checkForMonth(month, year, day)) {
                    Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_a_valid_date))
                    return@setOnClickListener
                }
                val dobString = day + "/" + month + "/" + year
                // getAge returns 0 when the string cannot be parsed, so only a parsed date older
                // than 120 years is refused here.
                if(getAge(dobString) > 120)
                {
                    Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_a_valid_year))
                   return@setOnClickListener
                }
                // Passes only when the user is strictly older than the drinking age of the saved
                // country, or older than 25 when none is known. Otherwise the warning names that
                // age and the flow stops.
                val result = isMoreThan25YearsApart(dobString,context)

                if (!result) {
                    errorTv.visibility = View.VISIBLE
                    if (!getDrinking_age().isNullOrEmpty() && TextUtils.isDigitsOnly(getDrinking_age())) {
                        errorTv.text = context.resources.getString(R.string.age_warning,getDrinking_age())
                    } else {
                        errorTv.text = context.resources.getString(R.string.age_warning,"25")
                    }

                    return@setOnClickListener
                }
                // The date is parsed again in the joined form, and a null result falls back to the
                // current time. Its milliseconds since the epoch are what updateUser receives.
                val simpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
                val dateString = simpleDateFormat.parse(date) ?: Date()
                val userModel =
                    UserModelUpdate(getPhoneString(), dateString.time, "1")
                (context as BaseActivity).updateUser(context, userModel, "updateUser")
                dobDialog.dismiss()
            }
            dobDialog.show()
        }

        /**
         * Asks for a first name and sends it together with the saved date of birth through
         * updateUser.
         */
        fun enterNameDialog(context: Context) {
            if (getConfirmCodeDialog() != null) {
                if (getConfirmCodeDialog()!!.isShowing) {
                    getConfirmCodeDialog()!!.dismiss()
                }
            }

            val enterNameDialog: Dialog = Dialog(context, R.style.CustomDialogStyle)

            enterNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            enterNameDialog.setCancelable(false)
            enterNameDialog.setContentView(R.layout.dialog_enter_name)

            val backBtn: ImageView? = enterNameDialog.findViewById(R.id.backBtn)
            val nextTv: TextView? = enterNameDialog.findViewById(R.id.nextTv)
            val firstNameEt: EditTextBackEvent = enterNameDialog.findViewById(R.id.firstNameEt)

            backBtn?.setOnClickListener {
                enterNameDialog.dismiss()
                if (isFromLogin()) {
                    loginDialog(context)
                } else {
                    signUpDialog(context)
                }
            }

            nextTv?.setOnClickListener {
                Config.hideKeyboard(context as BaseActivity)
                (context as BaseActivity).currentFocus?.clearFocus()
                // The name is not trimmed, so any text at all, spaces included, counts as
                // non-empty.
                val name = firstNameEt.text.toString()
                if (name.isNotEmpty()) {
                    enterNameDialog.dismiss()
                    // The date of birth comes from preferences, not from the earlier dialog, so it
                    // must already be stored under "userDob".
                    val dob = Config.getPrefLong("userDob")
                    val userModel =
                        UserModelUpdate(name, dob, "1","")
                    (context as BaseActivity).updateUser(context, userModel, "updateUserForName")
                } else {
                    Commons.showMessage(context, context.resources.getString(R.string.str_please_enter_name))
                }

            }
            enterNameDialog.show()
        }

        /**
         * Walks through single-choice questions one at a time in one dialog. It shows up to three
         * options per question, sends each answer as it is confirmed, and marks "preferenceOne"
         * done after the last question.
         */
        fun enterPreferenceOneDialog(context: Context, preferenceQuestionList: ArrayList<PreferenceQuestionsModel>) {
            if (getConfirmCodeDialog() != null) {
                if (getConfirmCodeDialog()!!.isShowing) {
                    getConfirmCodeDialog()!!.dismiss()
                }
            }

            setPreferenceDialog(Dialog(context, R.style.CustomDialogStyle))
            getPreferenceDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            getPreferenceDialog()!!.setCancelable(false)
            getPreferenceDialog()!!.setContentView(R.layout.dialog_preference_one)

            val backBtn: ImageView? = getPreferenceDialog()!!.findViewById(R.id.backBtn)
            val preferenceOneOneIv: ImageView = getPreferenceDialog()!!.findViewById(R.id.que_one_iv)
            val nextTv: TextView? = getPreferenceDialog()!!.findViewById(R.id.nextTv)
            val answerOneTitle: TextView = getPreferenceDialog()!!.findViewById(R.id.answerOneTitle)
            val answerOneSubTitle: TextView = getPreferenceDialog()!!.findViewById(R.id.answerOneSubTitle)
            val answerTwoTitle: TextView = getPreferenceDialog()!!.findViewById(R.id.answerTwoTitle)
            val answerTwoSubTitle: TextView = getPreferenceDialog()!!.findViewById(R.id.answerTwoSubTitle)
            val answerThreeTitle: TextView = getPreferenceDialog()!!.findViewById(R.id.answerThreeTitle)
            val answerThreeSubTitle: TextView = getPreferenceDialog()!!.findViewById(R.id.answerThreeSubTitle)
            val preferenceOneTwoIv: ImageView = getPreferenceDialog()!!.findViewById(R.id.que_two_iv)
            val preferenceOneThreeIv: ImageView = getPreferenceDialog()!!.findViewById(R.id.que_three_iv)
            val preferenceOne_1: LinearLayout = getPreferenceDialog()!!.findViewById(R.id.que_1)
            val preferenceOne_2: LinearLayout = getPreferenceDialog()!!.findViewById(R.id.que_2)
            val preferenceOne_3: LinearLayout = getPreferenceDialog()!!.findViewById(R.id.que_3)
            val errorTv: TextView = getPreferenceDialog()!!.findViewById(R.id.errorTv)
            val questionTitle: TextView = getPreferenceDialog()!!.findViewById(R.id.questionTextView)

            // Local state captured by the listeners below. whichSelect stays -1, and
            // isSelectAnyOption stays false, until a row is tapped; both are reset on every
            // advance.
            var isSelectAnyOption = false
            var currentQuestionPosition = 0
            var whichSelect = -1

            // The list must have at least one question, or this index throws before the dialog is
            // shown.
            questionTitle.text = preferenceQuestionList[currentQuestionPosition].title

            // All rows are made visible first and then hidden by option count. INVISIBLE rather
            // than GONE keeps the layout from shifting between questions.
            answerThreeTitle.visibility = View.VISIBLE
            answerThreeSubTitle.visibility = View.VISIBLE

            answerTwoTitle.visibility = View.VISIBLE
            answerTwoSubTitle.visibility = View.VISIBLE
            if (preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size == 2) {
                answerThreeTitle.visibility = View.INVISIBLE
                answerThreeSubTitle.visibility = View.INVISIBLE
            } else if (preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size == 1) {
                answerThreeTitle.visibility = View.INVISIBLE
                answerThreeSubTitle.visibility = View.INVISIBLE

                answerTwoTitle.visibility = View.INVISIBLE
                answerTwoSubTitle.visibility = View.INVISIBLE
            }
            // Only indices 0 to 2 have rows, so a fourth or later option is never shown or
            // selectable.
            for (i in preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.indices) {

                when (i) {
                    0 -> {
                        answerOneTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                        answerOneSubTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].descriptions
                    }
                    1 -> {
                        answerTwoTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                        answerTwoSubTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].descriptions
                    }
                    2 -> {
                        answerThreeTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                        answerThreeSubTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].descriptions
                    }
                }
            }

            backBtn?.setOnClickListener {
                getPreferenceDialog()!!.dismiss()

                if (isFromLogin()) {
                    loginDialog(context)
                } else {
                    signUpDialog(context)
                }
            }

            nextTv?.setOnClickListener {
                if (isSelectAnyOption) {
                    val preferenceQuestionsModel = preferenceQuestionList[currentQuestionPosition]
                    // whichSelect is the row index, which maps directly to the option at the same
                    // index.
                    val optionAnswerModel = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[whichSelect]

                    val addPreferenceQuestionsModel =
                        AddPreferenceQuestionsModel()
                    addPreferenceQuestionsModel.fk_preferences_questions_id = preferenceQuestionsModel.id
                    addPreferenceQuestionsModel.fk_user_id = Config.getPrefInt("userId")
                    addPreferenceQuestionsModel.title = preferenceQuestionsModel.title
                    addPreferenceQuestionsModel.descriptions = preferenceQuestionsModel.descriptions
                    addPreferenceQuestionsModel.fk_preferences_questions_answer_options_id = optionAnswerModel.id.toString()

                    (context as BaseActivity).addPreferenceQuestions(context, addPreferenceQuestionsModel, "addPreferenceQuestion")

                    // Advances while a later question exists. With three questions, Next at
                    // position 0 goes to 1, at 1 goes to 2, and at 2 falls through to the else
                    // branch.
                    if (preferenceQuestionList.size - 1 > currentQuestionPosition) {

                        currentQuestionPosition++
                        whichSelect = -1
                        isSelectAnyOption = false

                        // All three markers are reset to unselected so the previous answer does
                        // not look chosen on the new question.
                        preferenceOneOneIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                        preferenceOneTwoIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                        preferenceOneThreeIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))

                        questionTitle.text = preferenceQuestionList[currentQuestionPosition].title

                        answerThreeTitle.visibility = View.VISIBLE
                        answerThreeSubTitle.visibility = View.VISIBLE

                        answerTwoTitle.visibility = View.VISIBLE
                        answerTwoSubTitle.visibility = View.VISIBLE


                        if (preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size == 2) {
                            answerThreeTitle.visibility = View.INVISIBLE
                            answerThreeSubTitle.visibility = View.INVISIBLE
                        } else if (preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size == 1) {
                            answerThreeTitle.visibility = View.INVISIBLE
                            answerThreeSubTitle.visibility = View.INVISIBLE

                            answerTwoTitle.visibility = View.INVISIBLE
                            answerTwoSubTitle.visibility = View.INVISIBLE
                        }
                        for (i in preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.indices) {
                            when (i) {
                                0 -> {
                                    answerOneTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                                    answerOneSubTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].descriptions
                                }
                                1 -> {
                                    answerTwoTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                                    answerTwoSubTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].descriptions
                                }
                                2 -> {
                                    answerThreeTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                                    answerThreeSubTitle.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].descriptions
                                }
                            }
                        }

                    } else {
                        // Saving this flag is what lets checkAllDataUpdated move past this step
                        // next time.
                        Config.setPrefBoolean("preferenceOne", true)
                        getPreferenceDialog()!!.dismiss()
                    }
                } else {
                    errorTv.visibility = View.VISIBLE
                    // Shown when Next is tapped with no row chosen; the question does not change.
                    errorTv.text = "Please choose one of the options below."
                }
            }

            preferenceOne_1.setOnClickListener {
                errorTv.visibility = View.GONE
                preferenceOneOneIv.setImageDrawable(context.resources.getDrawable(R.drawable.select_round_3))
                preferenceOneTwoIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                preferenceOneThreeIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                isSelectAnyOption = true
                whichSelect = 0
            }
            preferenceOne_2.setOnClickListener {
                errorTv.visibility = View.GONE
                preferenceOneOneIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                preferenceOneTwoIv.setImageDrawable(context.resources.getDrawable(R.drawable.select_round_3))
                preferenceOneThreeIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                isSelectAnyOption = true
                whichSelect = 1
            }
            preferenceOne_3.setOnClickListener {
                // Taps on the third row are ignored when the current question has fewer than three
                // options.
                if (preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size < 3) {
                    return@setOnClickListener
                }
                errorTv.visibility = View.GONE
                preferenceOneOneIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                preferenceOneTwoIv.setImageDrawable(context.resources.getDrawable(R.drawable.de_select_round_2))
                preferenceOneThreeIv.setImageDrawable(context.resources.getDrawable(R.drawable.select_round_3))
                isSelectAnyOption = true
                whichSelect = 2
            }

            getPreferenceDialog()!!.show()
        }

        /**
         * Asks multi-select questions as tappable chips in a flexbox. At least three chips must be
         * picked per question; the chosen option ids are sent joined by commas, and
         * "preferenceTwo" is set after the last question.
         */
        fun enterPreferenceTwoDialog(context: Context, preferenceQuestionList: ArrayList<PreferenceQuestionsModel>) {

            // answerOptionList holds only the titles for the analytics event, while
            // selectedAnswerOptionList holds the chosen option models for the request.
            val answerOptionList: ArrayList<String> = ArrayList()
            val selectedAnswerOptionList: ArrayList<OptionAnswerModel> = ArrayList()
            if (getConfirmCodeDialog() != null) {
                if (getConfirmCodeDialog()!!.isShowing) {
                    getConfirmCodeDialog()!!.dismiss()
                }
            }

            setPreferenceTwoDialog(Dialog(context, R.style.CustomDialogStyle))
            getPreferenceTwoDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            getPreferenceTwoDialog()!!.setCancelable(false)
            getPreferenceTwoDialog()!!.setContentView(R.layout.dialog_preference_two)

            val backBtn: ImageView? = getPreferenceTwoDialog()!!.findViewById(R.id.backBtn)
            val nextTv: TextView? = getPreferenceTwoDialog()!!.findViewById(R.id.nextTv)
            val questionTextView: TextView = getPreferenceTwoDialog()!!.findViewById(R.id.questionTextView)
            val errorTv: TextView? = getPreferenceTwoDialog()!!.findViewById(R.id.errorTv)
            val flexboxLayout: FlexboxLayout = getPreferenceTwoDialog()!!.findViewById(R.id.flexboxLayout)

            // selectedCategories is kept in step with the size of selectedAnswerOptionList by each
            // chip's toggle; both are reset when moving to the next question.
            var selectedCategories: Int = 0
            var currentQuestionPosition: Int = 0

            questionTextView.text = preferenceQuestionList[currentQuestionPosition].title

            for (i in preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.indices) {
                // Each chip has its own flag, captured only by its own listener, so toggling one
                // chip never affects another.
                var isItemClick = false
                val textView = TextView(context)
                textView.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Commons().dpToPx2(38, context).toInt())
                layoutParams.setMargins(0, Commons().dpToPx2(5, context).toInt(), Commons().dpToPx2(5, context).toInt(), 0)
                textView.layoutParams = layoutParams
                textView.gravity = Gravity.CENTER
                textView.background = AppCompatResources.getDrawable(context, R.drawable.capsule_shape_round_corner)
                textView.setPadding(
                    Commons().dpToPx2(17, context).toInt(), Commons().dpToPx2(5, context).toInt(),
                    Commons().dpToPx2(17, context).toInt(), Commons().dpToPx2(5, context).toInt()
                )
                textView.textSize = Commons().dpToPx2(4, context)

                // Fonts from resources need API 26 or later. On older devices the chip keeps its
                // default typeface.
                var typeface: Typeface? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    typeface = context.resources.getFont(R.font.inter_medium)
                }
                if (typeface != null) {
                    textView.typeface = typeface
                }
                textView.setTextColor(context.resources.getColor(R.color.white))

                // Each tap flips the chip. Selecting fills it, darkens the text, switches to the
                // semibold font and adds the option; tapping again undoes all of that and removes
                // the option.
                textView.setOnClickListener {
                    isItemClick = !isItemClick

                    if (isItemClick) {
                        selectedCategories++
                        textView.setTextColor(context.resources.getColor(R.color.black))
                        textView.background = AppCompatResources.getDrawable(context, R.drawable.capsule_shape_fill_round_corner)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            typeface = context.resources.getFont(R.font.inter_semibold)
                        }
                        if (typeface != null) {
                            textView.typeface = typeface
                        }
                        selectedAnswerOptionList.add(preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i])
                    } else {
                        selectedCategories--
                        textView.setTextColor(context.resources.getColor(R.color.white))
                        textView.background = AppCompatResources.getDrawable(context, R.drawable.capsule_shape_round_corner)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            typeface = context.resources.getFont(R.font.inter_medium)
                        }
                        if (typeface != null) {
                            textView.typeface = typeface
                        }
                        // remove takes out the first list element equal to this option, so each
                        // chip adds and removes only its own entry.
                        selectedAnswerOptionList.remove(preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i])
                    }
                }
                flexboxLayout.addView(textView)
            }
            backBtn?.setOnClickListener {
                getPreferenceTwoDialog()!!.dismiss()

                if (isFromLogin()) {
                    loginDialog(context)
                } else {
                    signUpDialog(context)
                }
            }

            nextTv?.setOnClickListener {
                // Fewer than three chosen chips stops here with a message, and nothing is sent.
                if (selectedCategories < 3) {
                    Commons.showMessage(context, context.resources.getString(R.string.str_select_atleast_3_categories))
                    return@setOnClickListener
                }


                try {
                    val preferenceQuestionsModel = preferenceQuestionList[currentQuestionPosition]
                    val addPreferenceQuestionsModel =
                        AddPreferenceQuestionsModel()
                    addPreferenceQuestionsModel.fk_preferences_questions_id = preferenceQuestionsModel.id
                    addPreferenceQuestionsModel.fk_user_id = Config.getPrefInt("userId")
                    addPreferenceQuestionsModel.title = preferenceQuestionsModel.title
                    addPreferenceQuestionsModel.descriptions = preferenceQuestionsModel.descriptions

                    // For example, chosen options with ids 4, 7 and 9 give "4,7,9", in the order
                    // they were tapped.
                    addPreferenceQuestionsModel.fk_preferences_questions_answer_options_id = selectedAnswerOptionList.map { it.id }.joinToString(",")

                    answerOptionList.clear()
                    for (optionAnswerModel in selectedAnswerOptionList) {
                        val title = optionAnswerModel.title
                        if (title != null) {
                            answerOptionList.add(title)
                        }
                    }

                    println("selectedAnswerOptionList $answerOptionList")

                    // The custom event is sent only when the dialog runs on a HomeActivity and at
                    // least one chosen option has a non-null title.
                    if (answerOptionList.isNotEmpty() && context is HomeActivity) {
                        context.preferencesCustomEvent(answerOptionList)
                    }

                    (context as BaseActivity).addPreferenceQuestions(context, addPreferenceQuestionsModel, "addLastPreferenceQuestion")

                    // On advance the chips are cleared and rebuilt for the next question; the
                    // chips are built the same way as the first set.
                    if (preferenceQuestionList.size - 1 > currentQuestionPosition) {
                        currentQuestionPosition++
                        selectedCategories = 0
                        selectedAnswerOptionList.clear()
                        flexboxLayout.removeAllViews()
                        questionTextView.text = preferenceQuestionList[currentQuestionPosition].title

                        for (i in preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.indices) {
                            var isItemClick = false
                            val textView = TextView(context)
                            textView.text = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i].title
                            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Commons().dpToPx2(38, context).toInt())
                            layoutParams.setMargins(0, Commons().dpToPx2(5, context).toInt(), Commons().dpToPx2(5, context).toInt(), 0)
                            textView.layoutParams = layoutParams
                            textView.gravity = Gravity.CENTER
                            textView.background = AppCompatResources.getDrawable(context, R.drawable.capsule_shape_round_corner)
                            textView.setPadding(
                                Commons().dpToPx2(17, context).toInt(), Commons().dpToPx2(5, context).toInt(),
                                Commons().dpToPx2(17, context).toInt(), Commons().dpToPx2(5, context).toInt()
                            )
                            textView.textSize = Commons().dpToPx2(4, context)

                            var typeface: Typeface? = null
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                typeface = (context as BaseActivity).resources.getFont(R.font.inter_medium)
                            }
                            if (typeface != null) {
                                textView.typeface = typeface
                            }
                            textView.setTextColor(context.resources.getColor(R.color.white))
                            textView.setOnClickListener {
                                isItemClick = !isItemClick

                                if (isItemClick) {
                                    selectedCategories++
                                    textView.setTextColor(context.resources.getColor(R.color.black))
                                    textView.background = AppCompatResources.getDrawable(context, R.drawable.capsule_shape_fill_round_corner)

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        typeface = (context as BaseActivity).resources.getFont(R.font.inter_semibold)
                                    }
                                    if (typeface != null) {
                                        textView.typeface = typeface
                                    }
                                    selectedAnswerOptionList.add(preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i])
                                } else {
                                    selectedCategories--
                                    textView.setTextColor(context.resources.getColor(R.color.white))
                                    textView.background = AppCompatResources.getDrawable(context, R.drawable.capsule_shape_round_corner)

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        typeface = (context as BaseActivity).resources.getFont(R.font.inter_medium)
                                    }
                                    if (typeface != null) {
                                        textView.typeface = typeface
                                    }
                                    selectedAnswerOptionList.remove(preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[i])
                                }
                            }
                            flexboxLayout.addView(textView)
                        }
                    } else {
                        // Saving this flag is what lets checkAllDataUpdated return true next time.
                        Config.setPrefBoolean("preferenceTwo", true)
                        getPreferenceTwoDialog()!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Selectcategories==> ${e.message}")
                }
            }
            getPreferenceTwoDialog()!!.show()
        }

        /**
         * Returns true when the day is past the end of the month, so true means invalid. A month
         * outside the two lists returns false.
         */
        fun checkForMonth(month: String, year: String, dayDate: String): Boolean {
            val thirtyOne = arrayListOf(1, 3, 5, 7, 8, 10, 12)
            val thirty = arrayListOf(4, 6, 9, 11)

            val monthInt = month.toInt()
            val year = year.toInt()

            // A leap year is any year divisible by 4: year "2024" allows day 29 of month 2, while
            // "2023" stops at 28.
            if (monthInt == 2 && (year % 4) == 0) {
                if (dayDate.toInt() > 29) {
                    return true
                }
                return false
            } else if (monthInt == 2 && (year % 4) != 0) {
                if (dayDate.toInt() > 28) {
                    return true
                }
                return false
            }
            if (thirtyOne.contains(monthInt)) {
                if (dayDate.toInt() > 31) {
                    return true
                }
                return false
            }
            if (thirty.contains(monthInt)) {
                if (dayDate.toInt() > 30) {
                    return true
                }
                return false
            }
            return false
        }
        /**
         * Whole years from the birth date to now, taking one year off when the day-of-year has not
         * been reached yet. A date that does not parse gives 0.
         */
        fun getAge(dobString: String):Int{

            var date:Date? = null
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            try {
                date = sdf.parse(dobString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Returning 0 for an unparsed date makes the caller's over-120 check pass.
            if(date == null) return 0

            val dob = Calendar.getInstance()
            val today = Calendar.getInstance()

            dob.time = date

            dob.set(dob.get(Calendar.YEAR),dob.get(Calendar.MONTH),dob.get(Calendar.DAY_OF_MONTH))

            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)


            // The birthday is treated as passed by day-of-year. Born on day 200 of a year 30 years
            // ago, with today being day 100, the result is 30 - 1 = 29.
            if(today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)){
                age--
            }

            return age
        }
        /**
         * Returns true only when the user is strictly older than the minimum age. As a side effect
         * it updates drinking_age from the saved dial code.
         */
        @Throws(ParseException::class)
        fun isMoreThan25YearsApart(dateString: String,context: Context): Boolean {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

            val currentDate = Calendar.getInstance().time
            val userDOB = dateFormat.parse(dateString) ?: return false

            val currentDateCal = Calendar.getInstance()
            val userDOBCal = Calendar.getInstance()

            currentDateCal.time = currentDate
            userDOBCal.time = userDOB

            // Calculate difference in years
            var yearDiff = currentDateCal[Calendar.YEAR] - userDOBCal[Calendar.YEAR]

            // The country file is read on every call, and a null read throws at the !!.
            val jsonData =
                Constants.readJsonFromAssets(context, "country_codes.json")
            val allCountryDetailsList = CountryDetailsModel().getAllCountryDetails(jsonData!!)
            val selectedCountryCode: String? =
                Config.getPrefString("dialCode")
            // drinking_age is changed only when a dial code is saved. With no dial code it keeps
            // whatever value it had before.
            if (!selectedCountryCode.isNullOrEmpty()) {
                val selectedCountryDetails: CountryDetailsModel? =
                    allCountryDetailsList.find { it -> it.dial_code.lowercase().trim() == selectedCountryCode.lowercase().trim() }
                setDrinking_age(selectedCountryDetails?.drinking_age ?: "")
            }

            // With drinking age 19: a year gap of 20 returns true, and a gap of 18 returns false.
            // For a gap of 19, now moved back 19 years must be later than the birth moment, so an
            // exact birthday today, with equal millis, returns false.
            if(!getDrinking_age().isNullOrEmpty() && TextUtils.isDigitsOnly(getDrinking_age()))
            {
                Log.d("TAG", "isMoreThan25YearsApart: I am here for canada_1")
                if (yearDiff > getDrinking_age().toInt()) return true
                if (yearDiff == getDrinking_age().toInt()) {
                    currentDateCal.add(Calendar.YEAR, -(getDrinking_age().toInt()))
                    if (currentDateCal.timeInMillis > userDOBCal.timeInMillis) return true
                }
                return false
            }else{
                Log.d("TAG", "isMoreThan25YearsApart: I am here for canada_2")
                // Check if it's more than 25 years based on months and days
                if (yearDiff > 25) return true
                if (yearDiff == 25) {
                    currentDateCal.add(Calendar.YEAR, -25)
                    if (currentDateCal.timeInMillis > userDOBCal.timeInMillis) return true
                }
                return false
            }
        }

        /**
         * Stops the countdown and closes the code screen if it is showing. That dismiss also
         * unregisters the SMS receiver through the dialog's listener.
         */
        fun cancelCountDownTimer() {
            if (getCountDownTimer() != null) {
                getCountDownTimer()!!.cancel()
            }

            if (getConfirmCodeDialog() != null) {
                if (getConfirmCodeDialog()!!.isShowing) {
                    getConfirmCodeDialog()!!.dismiss()
                }
            }
        }

        /**
         * Finds the first missing profile step in the order date of birth, name, first
         * preferences, last preferences, and starts it. It returns true only when all four are
         * done. The preference steps only ask BaseActivity for questions with "0" or "1"; no
         * dialog is opened here for them.
         */
        fun checkAllDataUpdated(context: Context): Boolean {
            val dob = Config.getPrefLong("userDob")
            val userName = Config.getPrefString("userName")
            val preferenceOne = Config.getPrefBoolean("preferenceOne")
            val preferenceTwo = Config.getPrefBoolean("preferenceTwo")

            // The stored date of birth is checked against 0L to mean it is missing.
            if (dob == 0L) {
                dateOfBirthDialog(context)
                return false
            } else if (userName!!.isEmpty()) {
                enterNameDialog(context)
                return false
            } else if (!preferenceOne) {
                (context as BaseActivity).getPreferenceQuestions(context, "0", "getPreferenceQuestion")
                return false
            } else if (!preferenceTwo) {
                (context as BaseActivity).getPreferenceQuestions(context, "1", "getLastPreferenceQuestion")
                return false
            } else {
                return true
            }
        }
        /**
         * Makes the same four checks as checkAllDataUpdated, in the same order, but opens no
         * dialog and makes no request.
         */
        fun checkAllDataUpdatedForNavigation(context: Context): Boolean {
            val dob = Config.getPrefLong("userDob")
            val userName = Config.getPrefString("userName")
            val preferenceOne = Config.getPrefBoolean("preferenceOne")
            val preferenceTwo = Config.getPrefBoolean("preferenceTwo")

            if (dob == 0L) {
                return false
            } else if (userName!!.isEmpty()) {
                return false
            } else if (!preferenceOne) {
                return false
            } else if (!preferenceTwo) {
                return false
            } else {
                return true
            }
        }
        /**
         * Attaches the code-box watcher, which is built with previous, next and current box in
         * that order. The context argument is not passed on.
         */
        private fun textWatcher(editText: EditTextBackEvent, nextEditText: EditTextBackEvent, previousEditText: EditTextBackEvent, context: Context) {
            editText.addTextChangedListener(LoginFlowDialogsCodeTextWatcher(previousEditText, nextEditText, editText))
        }

        /**
         * On delete or clear key down in an empty box, focus moves to the previous box and the key
         * is consumed. In every other case false is returned so normal deletion still runs.
         */
        private fun editTextBackKeyListener(editText: EditTextBackEvent, previousEditText: EditTextBackEvent) {
            editText.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_CLEAR)) {

                    if (editText.text!!.length == 0) {
                        previousEditText.requestFocus()
                        // Consume the event
                        return@OnKeyListener true
                    }

                }
                // Let the other listeners handle the event
                false
            })
        }


        /**
         * Opens the country picker as a fragment. The chosen dial code and flag go straight into
         * the given views, and the saved preference changes only when Next is tapped. The context
         * must be a BaseActivity, since its supportFragmentManager is used.
         */
        fun openCountryPickerDialog(context: Context, flagImageView: AppCompatImageView, codeTextView: TextView) {
            Config.hideKeyboard(context as Activity)
            (context as BaseActivity).currentFocus?.clearFocus()
            // The keyboard is hidden and focus cleared first so the picker is not covered.
            val pickerD = CountryPicker.newInstance("Select Country", Theme.DARK)
            pickerD.setListener { name, code, dialCode, flagDrawableResID ->
                codeTextView.text = dialCode

                flagImageView.setImageResource(flagDrawableResID)

                pickerD.dismiss()
            }
            pickerD.show(context.supportFragmentManager, "COUNTRY_PICKER")
        }

        /**
         * Maps the device time zone to an ISO alpha-2 code through country_timezone.json. It then
         * looks up the flag image in country_flag.json and the dial code in
         * country_dial_codes.json. A null read of any of the three files throws at its !!.
         */
        fun setCountryBaseOnTimeZone(context: Context, flagImageView: AppCompatImageView, codeTextView: TextView) {

            var countryCode = ""
            val countryFromTimezone = Constants.getCountryFromTimezone(context)


            val jsonData = Constants.readJsonFromAssets(context, "country_flag.json")
            val jsonTimezoneData = Constants.readJsonFromAssets(context, "country_timezone.json")
            val jsonDialCodeData = Constants.readJsonFromAssets(context, "country_dial_codes.json")
            val allCountryDetailsList = CountryDetailsModel().getAllCountryDetails(jsonData!!)
            val allCountryDialCodeDetailsList = CountryDetailsModel().getAllCountryDetails(jsonDialCodeData!!)
            val allCountryTimeZoneList = CountryTimeZone().getAllCountryTimeZoneList(jsonTimezoneData!!)


            // Every country and zone is scanned without stopping, so when two countries list the
            // same zone, the last one in the file wins. With no match, countryCode stays empty.
            allCountryTimeZoneList.forEach {
                it.timeZones?.forEach { timeZone ->
                    if (timeZone.equals(countryFromTimezone, true)) {
                        countryCode = it.isoAlpha2
                    }
                }
            }

            // Both lookups compare codes case-insensitively after trimming. A miss leaves the
            // image or dial code null.
            val selectedCountryDetails: CountryDetailsModel? = allCountryDetailsList.find { it -> it.code.lowercase().trim() == countryCode.lowercase().trim() }
            val countyImage = selectedCountryDetails?.image

            val selectedCountryDialCodeDetails: CountryDetailsModel? = allCountryDialCodeDetailsList.find { it -> it.code.lowercase().trim() == countryCode.lowercase().trim() }
            val countyDialCode = selectedCountryDialCodeDetails?.dial_code


            if (!countyImage.isNullOrEmpty()) {
                flagImageView.loadUrl(countyImage)
            } else {
                val imageUrl = countyImage
                Handler().postDelayed(Runnable {
                    if (!imageUrl.isNullOrEmpty()) {
                        flagImageView.loadUrl(imageUrl)
                    }
                }, 100)
            }

            // The dial code text is overwritten only when a code was found; otherwise the view
            // keeps what the layout or an earlier call put there.
            if (!countyDialCode.isNullOrEmpty() && countyDialCode.length > 0) {
                codeTextView.text = countyDialCode
            }
            Log.e("getCountry", "countyDialCode: $countyDialCode")
        }

        /**
         * Builds a new Coil ImageLoader with an SVG decoder on every call, so SVG flag URLs can be
         * shown. If loading fails, the bundled flag drawable is shown instead.
         */
        fun ImageView.loadUrl(url: String) {
            val imageLoader = ImageLoader.Builder(context).
            componentRegistry(ComponentRegistry.Builder().add(SvgDecoder(context)).build()).build()
            val request = ImageRequest.Builder(context)
                .error(R.drawable.canada_flag)
                .data(url)
                .target(this)
                .build()
            imageLoader.enqueue(request)
        }
    }
}
