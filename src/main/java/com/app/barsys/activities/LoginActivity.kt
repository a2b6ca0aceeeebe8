/*
 * The screen collects a phone number and a dial code, then sends them to a login call. It works in
 * three modes, chosen by two intent flags: login, phone verification for a migrated user, and
 * sign-up. The Next handler checks the number, requires both consent boxes in sign-up mode,
 * prefixes the dial code, escapes the plus sign and sends a request tagged "loginV1". Replies come
 * back through success and error, which branch on the tag and the mode flags; outside login mode a
 * failed loginV1 leads to a verifyPhone request, and a true reply to that opens
 * ConfirmCodeActivity. The starting country comes from the device time zone matched against
 * bundled asset tables, and the picker dialog can change it.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CountryDetailsModel
import com.app.barsys.models.CountryTimeZone
import com.app.barsys.models.UserModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.EditTextBackEvent
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.yesterselga.countrypicker.CountryPicker
import com.yesterselga.countrypicker.Theme

class LoginActivity : BaseActivity(), ResponseInterface {
    /**
     * onCreate replaces this default with the intent extra, which falls back to false, so a screen
     * started with neither extra runs in sign-up mode.
     */
    private var isFromLogin = true
    /**
     * Holds the number as last submitted, with the dial code prepended and "+" turned into "%2B".
     * success and error forward this field, so it is set before any request goes out.
     */
    private var phoneString = ""
    /**
     * Has effect only when isFromLogin is false, because every branch tests isFromLogin first.
     */
    private var isFromUserMigrationLogin = false
    /**
     * Filled only by the updateUser reply, from the "userModel" extra, and given the new phone
     * number before it is forwarded.
     */
    private var userModel: UserModel? = null
    private lateinit var bottomLayout: RelativeLayout
    private lateinit var nextTv: TextView
    private lateinit var phoneEditText: EditTextBackEvent
    private lateinit var codeTextView: TextView
    private lateinit var flagImageView: ImageView
    private lateinit var backBtn: ImageView
    private lateinit var downArrowIv: AppCompatImageView
    private lateinit var signupRelativeLayout: RelativeLayout
    private lateinit var termsOfServiceCb : AppCompatCheckBox
    private lateinit var privacyPolicyCb : AppCompatCheckBox


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        registerScreenName(javaClass.simpleName)

        isFromLogin = intent.getBooleanExtra("isFromLogin", false)
        isFromUserMigrationLogin = intent.getBooleanExtra("isFromUserMigrationLogin", false)

        bottomLayout = findViewById(R.id.bottomLayout)
        nextTv = findViewById(R.id.nextTv)
        phoneEditText = findViewById(R.id.phoneEditText)
        codeTextView = findViewById(R.id.codeTextView)
        flagImageView = findViewById(R.id.flagImageView)
        backBtn = findViewById(R.id.back_btn)
        downArrowIv = findViewById(R.id.downArrowIv)
        signupRelativeLayout = findViewById(R.id.signupRelativeLayout)
        val signupLl = findViewById<RelativeLayout>(R.id.relativeLayoutSignup)
        val titleTextView = findViewById<TextView>(R.id.titleTextView)
        termsOfServiceCb = findViewById(R.id.termsOfServiceCb)
        privacyPolicyCb = findViewById(R.id.privacyPolicyCb)
        setCountryBaseOnTimeZone()
        // Reopens this same activity in sign-up mode; the migration and sign-up branches below
        // hide this link.
        signupRelativeLayout.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("isFromLogin", false)
            startActivity(intent)
        }
        // Login takes precedence: if both flags are true, the screen shows as login. Migration
        // mode hides both the consent row and the sign-up link.
        if (isFromLogin) {
            titleTextView.text = "Login"
            signupLl.visibility = View.GONE
        } else if (isFromUserMigrationLogin) {
            titleTextView.text = "PhoneNumber Verification"
            signupLl.visibility = View.GONE
            signupRelativeLayout.visibility = View.GONE
        } else {
            titleTextView.text = "Sign Up"
            signupLl.visibility = View.VISIBLE
            signupRelativeLayout.visibility = View.GONE
            val termsOfUse = findViewById<TextView>(R.id.termsOfUseTextView)
            val privacyPolicyTv = findViewById<TextView>(R.id.privacyPolicyTv)
            termsOfUse.text = Html.fromHtml("<u>Terms of Service</u>")
            privacyPolicyTv.text = Html.fromHtml("<u>Privacy Policy</u>")
            termsOfUse.setOnClickListener {
                val intent = Intent(this, TermsConditionsScreen::class.java)
                intent.putExtra("url", "https://vendor.example/terms-of-service")
                intent.putExtra("terms", "Terms of Service")
                startActivity(intent)
            }
            privacyPolicyTv.setOnClickListener {
                val intent = Intent(this, TermsConditionsScreen::class.java)
                intent.putExtra("url", "https://vendor.example/privacy-policy")
                intent.putExtra("terms", "Privacy Policy")
                startActivity(intent)
            }
        }
        backBtn.setOnClickListener {
            finish()
        }
        // Checks run in order: empty input, number format, then consent in sign-up mode only, so
        // each tap shows at most one message.
        nextTv.setOnClickListener {
            // When this returns true, the tap is dropped before any check or request.
            if(Constants.performListener()){
                return@setOnClickListener
            }
            phoneString = phoneEditText.text.toString()
            if (phoneString.isNotEmpty()) {
                if (Commons.isMobileNumber(phoneString)) {
                    // Terms are checked before privacy, and each failure returns early, so neither
                    // the request nor the saved dial code happens without both boxes ticked.
                    if (!isFromLogin && !isFromUserMigrationLogin){
                        if (!termsOfServiceCb.isChecked) {
                            Commons.showMessage(this, resources.getString(R.string.str_please_select_terms_of_service))
                            return@setOnClickListener
                        }
                        if (!privacyPolicyCb.isChecked) {
                            Commons.showMessage(this, resources.getString(R.string.str_please_privacy_policy))
                            return@setOnClickListener
                        }
                    }

                    // The trim drops leading and trailing spaces and control characters. For
                    // example, "+1" and "5551234567" become "+15551234567" and then
                    // "%2B15551234567".
                    phoneString = codeTextView.text.toString().trim { it <= ' ' } + phoneString
                    phoneString = phoneString.replace("+", "%2B")
                    if (isFromLogin) {
                        loginApiCallv1(this, phoneString, "loginV1")
                    } else if (isFromUserMigrationLogin) {
                        // An is_phone_verify extra of 1 only shows a toast and sends nothing; a
                        // missing extra reads as -1, so the request goes ahead.
                        if (intent.getIntExtra("is_phone_verify", -1) == 1) {
                            showToast(resources.getString(R.string.str_phone_number_already_verify))
                        }else{
                            loginApiCallv1(this, phoneString, "loginV1")
                        }
                    } else {
                        loginApiCallv1(this, phoneString, "loginV1")
                    }
                    // Saved for every number that passes the format check, including the
                    // already-verified path where no request is sent.
                    Config.setPrefString("dialCode", codeTextView.text.toString().trim())
                } else{
                    Commons.showMessage(this, resources.getString(R.string.str_please_enter_proper_mobile_number))
                }
            } else {
                Commons.showMessage(this, resources.getString(R.string.str_please_enter_mobile_number))
            }
        }
        flagImageView.setOnClickListener {
            openCountryPickerDialog()
        }
        downArrowIv.setOnClickListener {
            openCountryPickerDialog()
        }
        // The button label tracks validity while typing. It is only a label: the Next handler
        // checks the number again.
        phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val number = s.toString()
                val isMobileNumber = Commons.isMobileNumber(number)
                if (isMobileNumber) {
                    nextTv.text = "Request Verification Code"
                } else {
                    nextTv.text = "Next"
                }
            }
        })
    }

    // Preselects the flag and dial code of the country matching the device time zone
    private fun setCountryBaseOnTimeZone() {
        val countryCode = Constants.getCountryFromTimezone(this)
        val countryFlag = Constants.readJsonFromAssets(this, "country_flag.json")
        val countryTimezone = Constants.readJsonFromAssets(this, "country_timezone.json")
        val countryDC = Constants.readJsonFromAssets(this, "country_dial_codes.json")
        var dialCode : String? = null
        var countryFlagURL : String? = null
        // The !! operators assume all three asset reads returned content; a null read throws here.
        val countryList = CountryDetailsModel().getAllCountryDetails(countryFlag!!)
        val countryDialCodeList = CountryDetailsModel().getAllCountryDetails(countryDC!!)
        val countryTzList = CountryTimeZone().getAllCountryTimeZoneList(countryTimezone!!)
        var iso2 = ""
        // The scan does not stop at the first match, so the last country listing the zone wins;
        // with no match, iso2 stays empty.
        countryTzList.forEach { countryTz ->
            countryTz.timeZones?.forEach { timeZones ->
                if (timeZones.equals(countryCode, ignoreCase = true)) {
                    iso2 = countryTz.isoAlpha2
                }
            }
        }
        // Both lookups compare trimmed, lower-cased codes, so "CA" and " ca" match; an empty iso2
        // matches only an entry with a blank code.
        countryFlagURL = countryList.firstOrNull { countryFlagObject ->
            countryFlagObject.code.lowercase().trim() == iso2.lowercase().trim()
        }?.image
        dialCode = countryDialCodeList.firstOrNull { dialCodes ->
            dialCodes.code.lowercase().trim() == iso2.lowercase().trim()
        }?.dial_code
        if (!countryFlagURL.isNullOrEmpty()) {
            flagImageView.loadUrl(countryFlagURL!!)
        }else{
            Handler().postDelayed({
                if (!countryFlagURL.isNullOrEmpty()) {
                    flagImageView.loadUrl(countryFlagURL!!)
                }
            },100)
        }
        // The dial code replaces the layout's text only when a match was found; otherwise the
        // default from the layout stays.
        if (!dialCode.isNullOrEmpty() && dialCode!!.isNotEmpty()){
            codeTextView.text = dialCode
        }
        Log.e("getCountry", "countyDialCode: $dialCode")
    }

    /**
     * Builds a new ImageLoader on each call and registers an SVG decoder so SVG flag files can be
     * shown. A failed load shows the canada_flag drawable instead. This is a member extension, so
     * it is only usable inside this activity.
     */
    fun ImageView.loadUrl(url: String) {
        val imageLoader = ImageLoader.Builder(context)
                .componentRegistry {
                    add(SvgDecoder(context))
                }
                .build()
        val request = ImageRequest.Builder(context)
                .error(R.drawable.canada_flag)
                .data(url)
                .target(this).build()
        imageLoader.enqueue(request)
    }

    private fun openCountryPickerDialog() {
        // The keyboard is hidden and focus cleared before the dialog opens, so the keyboard does
        // not stay over it.
        Config.hideKeyboard(this)
        currentFocus?.clearFocus()
        val picker = CountryPicker.newInstance("Select Country", Theme.DARK)
        // A pick sets the dial code and a bundled flag drawable, replacing any flag loaded from a
        // URL, then closes the dialog from inside the listener.
        picker.setListener { name, code, dialCode, flagDrawableResID ->
            codeTextView.text = dialCode
            flagImageView.setImageResource(flagDrawableResID)
            picker.dismiss()
        }
        picker.show(supportFragmentManager, "COUNTRY_PICKER")
    }

    /**
     * Routes each reply by its tag, ignoring case. In login mode a loginV1 reply goes to
     * parseLoginSignup with the encoded number; in the other modes it only shows the
     * already-registered toast.
     */
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("loginV1", ignoreCase = true)) {
            if (isFromLogin) {
                parseLoginSignup(jsonElement, true, phoneString)
            } else {
                Toast.makeText(this, resources.getString(R.string.error_msg_number_registerd), Toast.LENGTH_LONG).show()

            }
        } else if (tag.equals("verifyPhone", ignoreCase = true)) {
            // The verifyPhone reply is read as a boolean, and only true opens the confirmation
            // screen; a null reply throws because of !!.
            if (jsonElement!!.asBoolean) {
                val intent = Intent(this, ConfirmCodeActivity::class.java)
                intent.putExtra("isFromLogin", isFromLogin)
                intent.putExtra("isFromUserMigrationLogin", isFromUserMigrationLogin)
                intent.putExtra("phoneNumber", phoneString)
                startActivity(intent)
            }
        } else if (tag.equals("verifyPhoneAcc", ignoreCase = true)) {
            Log.d("TAG", "Inside Success VerifyPhoneAcc: $jsonElement")
            // Only a JSON object reply moves on; any other shape is logged and ignored.
            if (jsonElement is JsonObject) {
                val intent = Intent(this, ConfirmCodeActivity::class.java)
                intent.putExtra("isFromLogin", isFromLogin)
                intent.putExtra("phoneNumber", phoneString)
                startActivity(intent)
            }
        } else if (tag.equals("updateUser", ignoreCase = true)) {
            val intent = Intent(this, ConfirmCodeActivity::class.java)
            intent.putExtra("isFromLogin", isFromLogin)
            intent.putExtra("phoneNumber", phoneString)
            if (!isFromLogin) {
                // this@LoginActivity is needed because the local intent shadows the activity's own
                // intent, which carries the userModel extra.
                userModel = this@LoginActivity.intent.getParcelableExtra("userModel")
                if (userModel != null) userModel!!.phone_number = phoneString
                intent.putExtra("userModel", userModel)
            }
            startActivity(intent)
        }
    }

    /**
     * Only loginV1 failures are handled, and errors with any other tag are ignored. In login mode
     * the message is shown; otherwise verifyphonenumberv1 is called with the same encoded number,
     * and its reply arrives in success under "verifyPhone".
     */
    override fun error(error: String?, tag: String?) {
        if (tag.equals("loginV1", ignoreCase = true)) {
            if (isFromLogin) {
                Commons.showMessage(this, error)
            } else {
                verifyphonenumberv1(this, phoneString, "verifyPhone")
            }
        }
    }
}
