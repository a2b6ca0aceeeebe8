/*
 * Collects a date of birth typed one digit per box into eight boxes (two for the day, two for the
 * month, four for the year), checks it, and compares the years since that date with a drinking
 * age. The drinking age comes from the country that matches the saved dial code, with 25 used when
 * none is found. Text watchers and key listeners move focus between the boxes as digits are typed
 * or deleted. The continue button joins the digits, validates the month, day and age, then either
 * sends an update through updateUser or opens DobFailActivity with the age threshold.
 * isMoreThan25YearsApart sets the drinking_age field that the continue handler reads next, so that
 * call must come first.
 */
package com.app.barsys.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CountryDetailsModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.EditTextBackEvent
import com.app.barsys.utils.EditTextImeBackListener
import com.google.gson.JsonElement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the response listener for its own updateUser call and as the back listener for the
 * EditTextBackEvent boxes.
 */
class DOBActivity : BaseActivity(), EditTextImeBackListener, ResponseInterface {

    /**
     * Read from the launching intent. When true, the continue button sends no update even for a
     * date that passes the age check.
     */
    private var isFromLogin = false
    private lateinit var bottomLayout: RelativeLayout
    /**
     * Digits-only age threshold from the country list, set by isMoreThan25YearsApart. An empty
     * value means the fallback of 25 applies.
     */
    private var drinking_age: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dobactivity)

        registerScreenName(javaClass.simpleName)

        intent?.let {intent ->
            isFromLogin = intent.getBooleanExtra("isFromLogin", false)
        }

        bottomLayout = findViewById<RelativeLayout>(R.id.bottomLayout)
        val back_btn: ImageView = findViewById(R.id.back_btn)

        val editText1: EditTextBackEvent = findViewById(R.id.editText1)
        val editText2: EditTextBackEvent = findViewById(R.id.editText2)
        val editText3: EditTextBackEvent = findViewById(R.id.editText3)
        val editText4: EditTextBackEvent = findViewById(R.id.editText4)
        val editText5: EditTextBackEvent = findViewById(R.id.editText5)
        val editText6: EditTextBackEvent = findViewById(R.id.editText6)
        val editText7: EditTextBackEvent = findViewById(R.id.editText7)
        val editText8: EditTextBackEvent = findViewById(R.id.editText8)
        val continueTv: TextView = findViewById(R.id.continueTv)
        editText1.isCursorVisible = false
        editText2.isCursorVisible = false
        editText3.isCursorVisible = false
        editText4.isCursorVisible = false
        editText5.isCursorVisible = false
        editText6.isCursorVisible = false
        editText7.isCursorVisible = false
        editText8.isCursorVisible = false

        // Each box gets the next box for overflow and the previous box for clearing. Box one is
        // its own previous, so clearing it keeps focus there. Box eight is its own next, so the
        // overflow split in textWatcher is skipped for it.
        textWatcher(editText1, editText2, editText1)
        textWatcher(editText2, editText3, editText1)
        textWatcher(editText3, editText4, editText2)
        textWatcher(editText4, editText5, editText3)

        textWatcher(editText5, editText6, editText4)
        textWatcher(editText6, editText7, editText5)
        textWatcher(editText7, editText8, editText6)
        textWatcher(editText8, editText8, editText7)


        // Box one gets no back-key listener. A delete in an empty box from two onward moves focus
        // back one box.
        editTextBackKeyListener(editText2, editText1)
        editTextBackKeyListener(editText3, editText2)
        editTextBackKeyListener(editText4, editText3)
        editTextBackKeyListener(editText5, editText4)
        editTextBackKeyListener(editText6, editText5)
        editTextBackKeyListener(editText7, editText6)
        editTextBackKeyListener(editText8, editText7)

        back_btn.setOnClickListener {
            onBackPressed()
        }

        continueTv.setOnClickListener {

            Config.hideKeyboard(this)
            currentFocus?.clearFocus()

            val ed1 = editText1.text.toString().trim()
            val ed2 = editText2.text.toString().trim()
            val ed3 = editText3.text.toString().trim()
            val ed4 = editText4.text.toString().trim()
            val ed5 = editText5.text.toString().trim()
            val ed6 = editText6.text.toString().trim()
            val ed7 = editText7.text.toString().trim()
            val ed8 = editText8.text.toString().trim()

            // Fewer than 8 characters means at least one box is empty, so "1208199" is rejected
            // before any parsing.
            val totalDate = ed1 + ed2 + ed3 + ed4 + ed5 + ed6 + ed7 + ed8

            if (totalDate.length < 8) {
                Commons.showMessage(this, resources.getString(R.string.str_invalid_date))
                return@setOnClickListener
            }

            // The boxes map as DDMMYYYY: the digits 1,5,0,8,2,0,0,0 give day "15", month "08" and
            // year "2000".
            val day = ed1 + ed2
            val month = ed3 + ed4
            val year = ed5 + ed6 + ed7 + ed8

            // The month must be 1 to 12 and the day at least 1; checkForMonth then limits the day
            // for that month.
            if (month.toInt() < 1 || month.toInt() > 12) {
                Commons.showMessage(this, resources.getString(R.string.str_please_enter_valid_month))
                return@setOnClickListener
            }

            if (day.toInt() < 1 || checkForMonth(month, year, day)) {
                Commons.showMessage(this, resources.getString(R.string.str_please_enter_a_valid_date))
                return@setOnClickListener
            }

            // Rebuilt in the dd/MM/yyyy pattern that both getAge and isMoreThan25YearsApart parse.
            val dob = day + "/" + month + "/" + year
            val age = getAge(dob)

            // getAge returns 0 when parsing fails, so this only rejects a date more than 120 years
            // back.
            if (age > 120) {
                Commons.showMessage(this, resources.getString(R.string.str_please_enter_a_valid_year))
                return@setOnClickListener
            }

            // This call also fills drinking_age, which the else branch below passes on as the
            // threshold to show.
            if (isMoreThan25YearsApart(dob)) {

                if (!isFromLogin) {
                    val phoneNumber = intent.getStringExtra("phoneNumber")
                    // Parsed again from the joined digits to get epoch milliseconds for the
                    // update. A null parse falls back to the current time.
                    val sdf = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

                    val date = sdf.parse(totalDate)
                    val dob1 = (date ?: Date()).time
                    val updateUserModelUser = UserModelUpdate(phoneNumber, dob1, "1")
                    updateUser(this@DOBActivity, updateUserModelUser, "updateUser")
                }
            } else {
                // A threshold that is not all digits is replaced with "25", the same fallback
                // isMoreThan25YearsApart uses.
                val intent = Intent(this, DobFailActivity::class.java)
               if(drinking_age.isNotEmpty() && TextUtils.isDigitsOnly(drinking_age)){
                   intent.putExtra("drinking_age",drinking_age)
               }else{
                   intent.putExtra("drinking_age","25")
               }
                startActivity(intent)
            }


        }

    }

    /**
     * Backspace or clear in an already empty box moves focus back and consumes the key. In a box
     * with text the key is not consumed, so the character is deleted normally and the text watcher
     * reacts to the emptied box.
     */
    private fun editTextBackKeyListener(
        currentEditText: EditTextBackEvent,
        previousEditText: EditTextBackEvent
    ) {
        currentEditText.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_CLEAR)) {
                // Handle backspace key press here
                // Move focus to the previous EditText
                if (currentEditText.text!!.isEmpty()) {
                    previousEditText.requestFocus()
                    return@setOnKeyListener true // Consume the event
                }

            }
            false
        }
    }

    /**
     * Counts whole years from dobString to today by subtracting the years, then taking one off if
     * today's day of year is earlier than the birth date's. For 15/08/2000 checked on 10/08/2025
     * this gives 25 - 1 = 24. Returns 0 if the string cannot be parsed.
     */
    private fun getAge(dobString: String?): Int {
        val date: Date?
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        try {
            date = sdf.parse(dobString)
            if (date == null) return 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        dob.time = date
        dob[dob[Calendar.YEAR], dob[Calendar.MONTH]] = dob[Calendar.DAY_OF_MONTH]
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) age--
        return age
    }

    /**
     * Returns true when the date lies more than drinking_age years before now, or more than 25
     * years if there is no usable value. A larger year difference passes at once. An equal
     * difference subtracts the threshold from now and requires the input to be strictly earlier.
     * With threshold 21 on 10/08/2025, the date 11/08/2004 fails while 09/08/2004 passes.
     */
    @Throws(ParseException::class)
    fun isMoreThan25YearsApart(dateString: String): Boolean {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val currentDate = Calendar.getInstance().time
        val inputDate = dateFormat.parse(dateString) ?: return false

        val currentCalendar = Calendar.getInstance()
        val inputCalendar = Calendar.getInstance()

        currentCalendar.time = currentDate
        inputCalendar.time = inputDate

        val yearDifference = currentCalendar[Calendar.YEAR] - inputCalendar[Calendar.YEAR]
        // Check if the date is more than the specified number of years apart
        val jsonString = Constants.readJsonFromAssets(this@DOBActivity, "country_codes.json")
        val countryDetails = CountryDetailsModel()
        val ccAllDetailsList = countryDetails.getAllCountryDetails(jsonString!!)
        val countryCode = Config.getPrefString("dialCode")
        // With no saved dial code, drinking_age keeps its previous value. A code that matches no
        // country sets it to empty, which selects the 25 fallback.
        if (!countryCode.isNullOrEmpty()) {
            val selectedCountry = ccAllDetailsList.find {
                it.dial_code.lowercase().trim() == countryCode.lowercase().trim()
            }
            drinking_age = selectedCountry?.drinking_age ?: ""
        }

        if (drinking_age.isNotEmpty() && TextUtils.isDigitsOnly(drinking_age)) {
            return if (yearDifference > drinking_age.toInt()) {
                true
            } else if (yearDifference == drinking_age.toInt()) {
                currentCalendar.add(Calendar.YEAR, -drinking_age.toInt())
                currentCalendar.timeInMillis > inputCalendar.timeInMillis
            } else {
                false
            }
        } else {
            return if (yearDifference > 25) {
                true
            } else if (yearDifference == 25) {
                currentCalendar.add(Calendar.YEAR, -25)
                currentCalendar.timeInMillis > inputCalendar.timeInMillis
            } else {
                false
            }
        }

    }


    /**
     * Keeps one digit per box: an emptied box returns focus to previousEditText, and a second
     * character overflows into nextEditText.
     */
    private fun textWatcher(
        currentEditText: EditTextBackEvent,
        nextEditText: EditTextBackEvent,
        previousEditText: EditTextBackEvent
    ) {
        currentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                end: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, end: Int) {
                // The cursor goes to the end of the previous box so the next delete removes its
                // digit.
                if (charSequence.isEmpty()) {
                    previousEditText.requestFocus()
                    previousEditText.setSelection(previousEditText.text!!.length)
                } else if (charSequence.length > 1 && nextEditText.text.toString() != charSequence.toString()) {
                    val beforeComma = charSequence.subSequence(0, 1)
                    val afterComma = charSequence[1]
                    currentEditText.setText(beforeComma)
                    nextEditText.setText(afterComma.toString())
                    nextEditText.setSelection(nextEditText.text!!.length)
                    nextEditText.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * The text passed by EditTextBackEvent decides whether the keyboard is also hidden. Focus is
     * cleared in every case.
     */
    override fun onImeBack(ctrl: EditTextBackEvent?, text: String?) {
        if (text.equals("keyboard", ignoreCase = true)) {
            Config.hideKeyboard(this@DOBActivity)
        }
        currentFocus?.clearFocus()
    }

    /**
     * Returns true when the day is too large for the month: above 29 for February in years
     * divisible by 4, above 28 in other years, and above 31 or 30 for the listed months. For
     * 31/04/2023, month 4 is in smallMonth and 31 > 30, so the result is true.
     */
    private fun checkForMonth(month: String, year: String, dayDate: String): Boolean {
        val fullMonth = listOf(1, 3, 5, 7, 8, 10, 12)
        val smallMonth = listOf(4, 6, 9, 11)

        val data = month.toInt()
        val yearData = year.toInt()
        when (data) {
            2 -> if (yearData % 4 == 0) {
                // leap year
                if (dayDate.toInt() > 29) return true
            } else {
                if (dayDate.toInt() > 28) return true
            }

            else -> {
                if (fullMonth.contains(data)) {
                    if (dayDate.toInt() > 31) return true
                }

                if (smallMonth.contains(data)) {
                    if (dayDate.toInt() > 30) return true
                }
            }
        }
        return false
    }


    /**
     * Only the "updateUser" tag is handled. The returned dateOfBirth is saved as a preference and
     * passed on to EnterNameActivity.
     */
    override fun success(jsonData: JsonElement?, tag: String?) {
        if (tag.equals("updateUser", ignoreCase = true)) {
            val data = UserModelUpdate.getUser(jsonData!!)!!

                Config.setPrefLong("userDob", data.dateOfBirth)
                showToast(resources.getString(R.string.str_dob_is_registered))
                val intent = Intent(this, EnterNameActivity::class.java)
                intent.putExtra("isFromLogin", false)
                intent.putExtra("dateOfBirth", data.dateOfBirth)
                startActivity(intent)


        }
    }

    /**
     * Back, whether from the system or from back_btn, asks for confirmation. "Yes" opens
     * LoginActivity with isFromLogin set to true and finishes this screen.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
        builder.setTitle("Alert")
        builder.setMessage("Are you sure you want to Exit?")

        builder.setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
            // Handle Yes button click
            dialog.dismiss()
            val intent = Intent(this@DOBActivity, LoginActivity::class.java)
            intent.putExtra("isFromLogin", true)
            startActivity(intent)
            finish()
        }

        builder.setNegativeButton("No") { dialog: DialogInterface, _: Int ->
            // Handle No button click or dismiss the dialog
            dialog.dismiss()
        }
        builder.show()
    }
}
