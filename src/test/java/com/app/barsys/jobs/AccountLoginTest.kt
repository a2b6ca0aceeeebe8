package com.app.barsys.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.ChangePasswordActivity
import com.app.barsys.activities.ConfirmCodeActivity
import com.app.barsys.activities.DOBActivity
import com.app.barsys.activities.DobFailActivity
import com.app.barsys.activities.EnterNameActivity
import com.app.barsys.activities.ForgotPasswordActivity
import com.app.barsys.activities.ForgotPasswordView
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.LastQuestionActivity
import com.app.barsys.activities.LoginActivity
import com.app.barsys.activities.LoginActivityNew
import com.app.barsys.activities.QuestionOneActivity
import com.app.barsys.activities.SignupActivityNew
import com.app.barsys.activities.SignupSecondNew
import com.app.barsys.baseclass.ApiPaths
import com.app.barsys.interfaces.BarsysInterfaces
import com.app.barsys.models.AddPreferenceQuestionsModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.rest.ApiClient
import com.app.barsys.utils.AppPreferences
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.LoginFlowDialogs
import com.google.android.flexbox.FlexboxLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Account jobs A1–A4: phone login and sign-up through the login dialogs and through the login
 * screens, email login and sign-up, the forgotten password, the age gate, the name and the taste
 * questions; then the age gate by country and one mistake per form.
 */
class AccountLoginTest : AppTest() {
    private val zone = TimeZone.getDefault()

    /** A phone in New York, so the login forms preselect the US (+1); no one signed in. */
    @Before
    fun loggedOutInNewYork() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        AppPreferences.instance.editor!!.clear().commit()
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    // ---- how a user touches the screens ----

    /** A tap, after the app's 500 ms double-tap guard (Constants.performListener) has passed. */
    private fun View.tap(id: Int) { Thread.sleep(550); findViewById<View>(id).performClick(); idle() }
    private fun Activity.tap(id: Int) = window.decorView.tap(id)
    private fun Dialog.tap(id: Int) = window!!.decorView.tap(id)
    private fun View.type(id: Int, vararg texts: String, ids: List<Int> = listOf(id)) =
        ids.zip(texts).forEach { (i, t) -> findViewById<TextView>(i).setText(t) }
    private fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)
    private fun Dialog.type(id: Int, text: String) = window!!.decorView.type(id, text)
    private fun Activity.check(vararg ids: Int) = ids.forEach { findViewById<CheckBox>(it).isChecked = true }
    private fun Dialog.check(vararg ids: Int) = ids.forEach { findViewById<CheckBox>(it).isChecked = true }
    /** The dialog in front. */
    private fun front(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
    private fun dialog(): Dialog = front()!!
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun text(id: Int) = app.getString(id)

    /** The last screen the app started, after waiting for it. */
    private fun lastScreen(): Intent {
        var last: Intent? = null
        waitUntil { generateSequence { nextScreen() }.lastOrNull()?.also { last = it } != null }
        return last!!
    }

    private fun Intent.screen() = component!!.className
    private fun account(phone: String) = server.accounts.values.singleOrNull { it["phone_number"].asString == phone }

    /** The four one-digit code fields. */
    private fun View.enterCode(code: String) =
        listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4).forEachIndexed { i, id -> type(id, code[i].toString()) }

    /** The eight one-digit date fields of DOBActivity, ddMMyyyy. */
    private fun DOBActivity.enterDate(ddMMyyyy: String) = listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
        R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8).forEachIndexed { i, id -> type(id, ddMMyyyy[i].toString()) }

    private fun millis(ddMMyyyy: String) = SimpleDateFormat("ddMMyyyy", Locale.getDefault()).parse(ddMMyyyy)!!.time

    /** The date [years] years and a month before today, ddMMyyyy. */
    private fun yearsAgo(years: Int) = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.MONTH, -1) }.time)

    // ---- the jobs ----

    /** A1: a new number signs up through the login dialogs over Home, then gives its birth date, name and tastes there. */
    @Test
    fun a1_signUpThroughTheLoginDialogsAndCompleteTheProfile() {
        Config.setPrefBoolean("preferenceThree", true) // the intro pages were seen
        open(HomeActivity::class.java)
        dialog().tap(R.id.nextTv) // a guest with no catalogue is asked to log in
        dialog().tap(R.id.signUpTv)
        dialog().apply { type(R.id.phoneEditText, "5550004444"); check(R.id.termsOfServiceCb, R.id.privacyPolicyCb) }.tap(R.id.nextTv)
        waitUntil { LoginFlowDialogs.getConfirmCodeDialog()?.isShowing == true } // loginV1 failed: a new number, so a code was sent
        dialog().apply { window!!.decorView.enterCode(server.issuedCodes.getValue("+15550004444")) }.tap(R.id.nextTv)

        waitUntil { account("+15550004444") != null && front()?.findViewById<View>(R.id.yearEdt) != null }
        dialog().apply { type(R.id.monthEdt, "06"); type(R.id.dayEdt, "15"); type(R.id.yearEdt, "1990") }.tap(R.id.nextTv)
        waitUntil { front()?.findViewById<View>(R.id.firstNameEt) != null }
        dialog().apply { type(R.id.firstNameEt, "Ada") }.tap(R.id.nextTv)
        waitUntil { LoginFlowDialogs.getPreferenceDialog()?.isShowing == true }
        dialog().apply { findViewById<View>(R.id.que_1).performClick() }.tap(R.id.nextTv)
        waitUntil { server.preferenceAnswers.size == 1 && Config.getPrefBoolean("preferenceOne") } // the answer came back
        dialog().apply { findViewById<View>(R.id.que_2).performClick() }.tap(R.id.nextTv)
        waitUntil { LoginFlowDialogs.getPreferenceTwoDialog()?.isShowing == true }
        dialog().apply { (0..2).forEach { findViewById<FlexboxLayout>(R.id.flexboxLayout).getChildAt(it).performClick() } }.tap(R.id.nextTv)
        waitUntil { server.preferenceAnswers.size == 3 }

        val home = lastScreen()
        assertEquals(HomeActivity::class.java.name, home.screen())
        assertTrue(home.getBooleanExtra("fromLoginFlow", false))
        val account = account("+15550004444")!!
        assertEquals("Ada", account["username"].asString)
        assertEquals(millis("15061990"), account["dateOfBirth"].asLong)
        assertEquals(listOf("1", "5", "7,8,9"), server.preferenceAnswers.map { it["fk_preferences_questions_answer_options_id"].asString })
        assertEquals(account["id"].asInt, Config.getPrefInt("userId"))
        assertTrue(Config.getPrefString("authenticationToken")!!.isNotEmpty() && Config.getPrefBoolean("codeVerified"))
        assertEquals("Ada", Config.getPrefString("userName"))
        assertEquals("+1", Config.getPrefString("dialCode"))
        assertTrue(Config.getPrefBoolean("preferenceOne") && Config.getPrefBoolean("preferenceTwo"))
    }

    /**
     * A1: a registered number logs in through the dialogs with the code the server sent; its
     * session is stored, and the dialogs' age gate then takes the US drinking age.
     */
    @Test
    fun a1_aRegisteredNumberLogsInThroughTheDialogs() {
        val id = signIn("+15550005555")
        AppPreferences.instance.editor!!.clear().commit() // logged out
        Config.setPrefBoolean("preferenceThree", true)
        open(HomeActivity::class.java)
        dialog().tap(R.id.nextTv)
        dialog().apply { type(R.id.phoneEditText, "5550005555") }.tap(R.id.nextTv)
        waitUntil { LoginFlowDialogs.getConfirmCodeDialog()?.isShowing == true } // loginV1 → verifyPhoneAcc sent a code
        dialog().apply { window!!.decorView.enterCode(server.issuedCodes.getValue("+15550005555")) }.tap(R.id.nextTv)

        waitUntil { Config.getPrefBoolean("codeVerified") }
        assertEquals(id, Config.getPrefInt("userId"))
        assertEquals("+15550005555", Config.getPrefString("phoneNumber"))
        assertEquals("Test User", Config.getPrefString("userName"))
        idle()
        // no birth date yet: the age gate comes next, and holds back a 20-year-old in the US (21)
        val date = yearsAgo(20)
        val gate = dialog().apply { type(R.id.dayEdt, date.take(2)); type(R.id.monthEdt, date.substring(2, 4)); type(R.id.yearEdt, date.takeLast(4)) }
        gate.tap(R.id.nextTv)
        assertEquals(app.getString(R.string.age_warning, "21"), gate.findViewById<TextView>(R.id.errorTv).text.toString())
        assertTrue(gate.isShowing)
        assertEquals(0L, server.accounts.getValue(id)["dateOfBirth"].asLong)
    }

    /**
     * A1b: LoginActivity's loginV1 reaches the server on 127.0.0.1 and its
     * answer comes back to LoginActivity (error "loginV1" → verifyPhone, success "verifyPhone"
     * opens the code screen); ConfirmCodeActivity's "signupOtp" and "signupApiCall" come back to it
     * and it opens the birth-date screen.
     */
    @Test
    fun a1b_signUpThroughTheLoginScreens() {
        val login = open(LoginActivity::class.java, Intent().putExtra("isFromLogin", false))
        login.type(R.id.phoneEditText, "5550003333")
        login.check(R.id.termsOfServiceCb, R.id.privacyPolicyCb)
        login.tap(R.id.nextTv)
        val confirm = lastScreen()
        assertEquals(ConfirmCodeActivity::class.java.name, confirm.screen())
        assertEquals("%2B15550003333", confirm.getStringExtra("phoneNumber"))

        val code = open(ConfirmCodeActivity::class.java, confirm)
        code.window.decorView.enterCode(server.issuedCodes.getValue("+15550003333"))
        code.tap(R.id.continueTv)
        val dob = lastScreen()
        assertEquals(DOBActivity::class.java.name, dob.screen())
        val account = account("+15550003333")!!
        assertEquals(account["id"].asInt, Config.getPrefInt("userId"))
        assertTrue(Config.getPrefBoolean("codeVerified"))
        assertEquals("+1", Config.getPrefString("dialCode"))
    }

    /** A1b: a returning number with its birth date and tastes on the server logs in again and goes straight Home. */
    @Test
    fun a1b_aReturningNumberLogsInStraightToHome() {
        signIn("+15550005151")
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        val token = Config.getPrefString("authenticationToken")!!
        api.serviceCall(ApiPaths.path("updateUser"), UserModelUpdate("+15550005151", millis("15061990"), "1"), token).execute()
        api.serviceCall(ApiPaths.path("addPreferenceQuestions"), AddPreferenceQuestionsModel(), token).execute()
        AppPreferences.instance.editor!!.clear().commit() // logged out
        val login = open(LoginActivity::class.java, Intent().putExtra("isFromLogin", true))
        login.type(R.id.phoneEditText, "5550005151")
        login.tap(R.id.nextTv)
        val code = open(ConfirmCodeActivity::class.java, lastScreen())
        code.window.decorView.enterCode(server.issuedCodes.getValue("+15550005151"))
        code.tap(R.id.continueTv)
        assertEquals(HomeActivity::class.java.name, lastScreen().screen())
        assertTrue(Commons.isSuccessLogin(app))
        assertEquals(1, server.preferenceAnswers.size)
    }

    /** A1b, migration: a signed-in email account verifies a phone number, which the server then keeps on the account. */
    @Test
    fun a1b_migrationAddsAPhoneToAnEmailAccount() {
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        val session = api.serviceCall(ApiPaths.path("signUpApiCall"), UserModel("ada", "ada@example.com", "secret1", 1, 0)).execute().body()!!.asJsonObject
        Config.setPrefString("authenticationToken", session["token"].asString)
        val login = open(LoginActivity::class.java, Intent().putExtra("isFromUserMigrationLogin", true))
        login.type(R.id.phoneEditText, "5550006060")
        login.tap(R.id.nextTv)
        val confirm = lastScreen()
        assertTrue(confirm.getBooleanExtra("isFromUserMigrationLogin", false))
        val code = open(ConfirmCodeActivity::class.java, confirm)
        code.window.decorView.enterCode(server.issuedCodes.getValue("+15550006060"))
        code.tap(R.id.continueTv)
        assertEquals(DOBActivity::class.java.name, lastScreen().screen())
        val id = session["user"].asJsonObject["id"].asInt
        assertEquals("+15550006060", server.accounts.getValue(id)["phone_number"].asString)
        assertEquals(id, Config.getPrefInt("userId"))
        assertEquals("+15550006060", Config.getPrefString("phoneNumber"))
        assertTrue(Config.getPrefBoolean("codeVerified"))
    }

    /** A1c: an email sign-up (email, then password) ends signed in, and the birth date comes next. */
    @Test
    fun a1c_emailSignUp() {
        val signUp = open(SignupActivityNew::class.java, Intent().putExtra("userModel", UserModel("", "", "", 1, 0)))
        signUp.type(R.id.emailEditText, "ada@example.com")
        signUp.check(R.id.termsOfServiceCb, R.id.privacyPolicyCb)
        signUp.tap(R.id.next_tv)
        val second = open(SignupSecondNew::class.java, lastScreen())
        second.type(R.id.passwordEditText, "secret1")
        second.type(R.id.confirmPasswordEditText, "secret1")
        second.tap(R.id.nextTv)
        assertEquals(DOBActivity::class.java.name, lastScreen().screen())
        val account = server.accounts.values.single { it["email"].asString == "ada@example.com" }
        assertEquals(account["id"].asInt, Config.getPrefInt("userId"))
        assertTrue(Config.getPrefBoolean("codeVerified"))
    }

    /** A1c: an email login to an account with no birth date; the date entered there is stored and the name comes next. */
    @Test
    fun a1c_emailLoginThenBirthDate() {
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        api.serviceCall(ApiPaths.path("signUpApiCall"), UserModel("", "ada@example.com", "secret1", 1, 0)).execute()
        val account = server.accounts.values.single()
        val login = open(LoginActivityNew::class.java)
        login.type(R.id.emailEditText, "ada@example.com")
        login.type(R.id.passwordEditText, "secret1")
        login.tap(R.id.nextTv)
        val dob = open(DOBActivity::class.java, lastScreen())
        assertEquals(account["id"].asInt, Config.getPrefInt("userId"))
        assertEquals("ada@example.com", Config.getPrefString("userEmail"))
        assertTrue(Config.getPrefBoolean("codeVerified"))
        dob.enterDate("15061990")
        dob.tap(R.id.continueTv)
        assertEquals(EnterNameActivity::class.java.name, lastScreen().screen())
        assertEquals(millis("15061990"), account["dateOfBirth"].asLong)
    }

    /** A1c: the Google button starts Google's sign-in screen. */
    @Test
    fun a1c_googleButtonStartsGoogleSignIn() {
        val login = open(LoginActivityNew::class.java)
        login.tap(R.id.googleLoginImageView)
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.component!!.className)
        assertEquals(2, started.requestCode) // the code onActivityResult hands to Google's result parser
    }

    /** A1d: a forgotten password, by email: the code the server sent, a new password, and a login with it. */
    @Test
    fun a1d_forgotPasswordByEmail() {
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        api.serviceCall(ApiPaths.path("signUpApiCall"), UserModel("grace", "grace@example.com", "oldpass", 1, 0)).execute()
        val id = server.accounts.values.single { it["email"].asString == "grace@example.com" }["id"].asInt

        val forgot = open(ForgotPasswordActivity::class.java)
        forgot.type(R.id.edittext, "grace@example.com")
        forgot.tap(R.id.sendButton)
        val view = lastScreen()
        assertEquals(ForgotPasswordView::class.java.name, view.screen())
        assertEquals(id, view.getIntExtra("fkUserId", 0))
        open(ForgotPasswordView::class.java, view)
        idle(5000) // the code screen follows after five seconds
        val code = open(ConfirmCodeActivity::class.java, lastScreen())
        code.window.decorView.enterCode(server.issuedCodes.getValue("user:$id"))
        code.tap(R.id.continueTv)
        val change = lastScreen()
        assertEquals(ChangePasswordActivity::class.java.name, change.screen())
        val password = open(ChangePasswordActivity::class.java, change)
        password.type(R.id.edittext3, "newpass1")
        password.type(R.id.edittext4, "newpass1")
        password.tap(R.id.continueButton)
        assertEquals(LoginActivityNew::class.java.name, lastScreen().screen())

        val login = open(LoginActivityNew::class.java)
        login.type(R.id.emailEditText, "grace@example.com")
        login.type(R.id.passwordEditText, "newpass1")
        login.tap(R.id.nextTv)
        waitUntil { Config.getPrefInt("userId") == id }
    }

    /** A2: the birth date, once the age gate passes, is stored on the account, and the name comes next. */
    @Test
    fun a2_birthDateScreen() {
        val id = signIn("+15550006666")
        Config.setPrefLong("userDob", 0)
        Config.setPrefString("dialCode", "+1")
        val dob = open(DOBActivity::class.java, Intent().putExtra("isFromLogin", false).putExtra("phoneNumber", "%2B15550006666"))
        dob.enterDate("15061990")
        dob.tap(R.id.continueTv)
        val next = lastScreen()
        assertEquals(EnterNameActivity::class.java.name, next.screen())
        assertEquals(millis("15061990"), server.accounts.getValue(id)["dateOfBirth"].asLong)
        assertEquals(millis("15061990"), Config.getPrefLong("userDob"))
        assertEquals(millis("15061990"), next.getLongExtra("dateOfBirth", 0))
    }

    /** A3: the name is stored on the account and in the prefs, and the taste questions come next. */
    @Test
    fun a3_enterNameScreen() {
        val id = signIn("+15550007777", name = "")
        Config.setPrefBoolean("preferenceOne", false)
        val name = open(EnterNameActivity::class.java, Intent().putExtra("dateOfBirth", 631152000000L))
        name.type(R.id.firstNameEt, "Grace")
        name.tap(R.id.next_tv)
        assertEquals(QuestionOneActivity::class.java.name, lastScreen().screen())
        assertEquals("Grace", server.accounts.getValue(id)["username"].asString)
        assertEquals("Grace", Config.getPrefString("userName"))
    }

    /** A4: one answer per single-choice question, then three picks on the last; each answer reaches the server. */
    @Test
    fun a4_tasteQuestionScreens() {
        val id = signIn("+15550008888")
        Config.setPrefBoolean("preferenceOne", false)
        Config.setPrefBoolean("preferenceTwo", false)
        val one = open(QuestionOneActivity::class.java)
        waitUntil { one.findViewById<TextView>(R.id.questionTextView).text == "How do you like your drinks?" }
        one.findViewById<View>(R.id.que_3).performClick()
        one.tap(R.id.nextTv)
        waitUntil { one.findViewById<TextView>(R.id.questionTextView).text == "Where do you drink most?" }
        one.findViewById<View>(R.id.que_1).performClick()
        one.tap(R.id.nextTv)
        assertEquals(LastQuestionActivity::class.java.name, lastScreen().screen())
        assertTrue(Config.getPrefBoolean("preferenceOne"))

        val last = open(LastQuestionActivity::class.java)
        val chips = last.findViewById<FlexboxLayout>(R.id.flexboxLayout)
        waitUntil { chips.childCount == 7 }
        listOf(1, 3, 5).forEach { chips.getChildAt(it).performClick() } // Gin, Tequila, Triple Sec
        last.tap(R.id.continueTv)
        val home = lastScreen()
        assertEquals(HomeActivity::class.java.name, home.screen())
        assertTrue(Config.getPrefBoolean("preferenceTwo"))
        open(HomeActivity::class.java, home) // signed in, with no catalogue yet: Home loads it
        waitUntil(30) { nextStarted(HomeActivity::class.java) != null }
        assertTrue(db.recipeDao().getAllLimit(10).isNotEmpty())
        assertEquals(listOf("3", "4", "8,10,12"), server.preferenceAnswers.map { it["fk_preferences_questions_answer_options_id"].asString })
        assertTrue(server.preferenceAnswers.all { it["fk_user_id"].asInt == id })
    }

    // ---- the rules ----

    /** The age gate takes the drinking age of the saved dial code's country (US 21, UK 18, France 18), else 25. */
    @Test
    fun ageGateFollowsTheCountryOfTheDialCode() {
        val id = signIn("+15550009999")
        fun tryDate(dialCode: String, date: String): Intent {
            Config.setPrefString("dialCode", dialCode)
            val dob = open(DOBActivity::class.java, Intent().putExtra("phoneNumber", "%2B15550009999"))
            dob.enterDate(date)
            dob.tap(R.id.continueTv)
            return lastScreen()
        }
        val usTwenty = tryDate("+1", yearsAgo(20))
        assertEquals(DobFailActivity::class.java.name, usTwenty.screen())
        assertEquals("21", usTwenty.getStringExtra("drinking_age"))
        assertEquals(0L, server.accounts.getValue(id)["dateOfBirth"].asLong)

        val noCountry = tryDate("", yearsAgo(22))
        assertEquals(DobFailActivity::class.java.name, noCountry.screen())
        assertEquals("25", noCountry.getStringExtra("drinking_age"))

        assertEquals("18", tryDate("+33", yearsAgo(17)).getStringExtra("drinking_age"))
        assertEquals(EnterNameActivity::class.java.name, tryDate("+44", yearsAgo(20)).screen())
        assertEquals(millis(yearsAgo(20)), server.accounts.getValue(id)["dateOfBirth"].asLong)
    }

    /** A day or month of 00 is refused on the birth-date screen; no rolled-over date reaches the account. */
    @Test
    fun aZeroDayOrMonthIsRefused() {
        val id = signIn("+15550001515")
        Config.setPrefString("dialCode", "+1")
        val dob = open(DOBActivity::class.java, Intent().putExtra("isFromLogin", false).putExtra("phoneNumber", "%2B15550001515"))
        dob.enterDate("00061990")
        dob.tap(R.id.continueTv)
        assertEquals(text(R.string.str_please_enter_a_valid_date), toast())
        dob.enterDate("15001990")
        dob.tap(R.id.continueTv)
        assertEquals(text(R.string.str_please_enter_valid_month), toast())
        idle(1000)
        assertEquals(0L, server.accounts.getValue(id)["dateOfBirth"].asLong)
        assertNull(nextScreen())
    }

    /** A phone in Paris, outside the first eight countries: the login form preselects France's +33, and the picker lists it. */
    @Test
    fun aPhoneInParisGetsFrance() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        val login = open(LoginActivity::class.java, Intent().putExtra("isFromLogin", true))
        assertEquals("+33", login.findViewById<TextView>(R.id.codeTextView).text.toString())
        login.tap(R.id.downArrowIv)
        val picker = login.supportFragmentManager.findFragmentByTag("COUNTRY_PICKER")!!.requireView() as ViewGroup
        val countries = (picker.getChildAt(1) as ListView).adapter
        assertTrue("France (+33)" in (0 until countries.count).map { countries.getItem(it) })
    }

    /** A wrong one-time code: the screen says so, nothing is verified and no account is made. */
    @Test
    fun aWrongCodeIsRefused() {
        ApiClient.getClient().create(BarsysInterfaces::class.java).serviceCall(ApiPaths.path("verifyphonenumberv1", "%2B15550001212")).execute()
        val issued = server.issuedCodes.getValue("+15550001212")
        val code = open(ConfirmCodeActivity::class.java, Intent().putExtra("phoneNumber", "%2B15550001212"))
        code.window.decorView.enterCode("%04d".format((issued.toInt() + 1) % 10000))
        code.tap(R.id.continueTv)
        waitUntil { toast() == text(R.string.str_please_enter_valid_otp) }
        assertFalse(Config.getPrefBoolean("codeVerified"))
        assertNull(account("+15550001212"))
        assertNull(nextScreen())
    }

    /** An empty name is refused on the screen and never sent. */
    @Test
    fun anEmptyNameIsRefused() {
        val id = signIn("+15550001313", name = "Kept")
        val name = open(EnterNameActivity::class.java)
        name.tap(R.id.next_tv)
        assertEquals(text(R.string.str_please_enter_name), toast())
        idle(1000)
        assertEquals("Kept", server.accounts.getValue(id)["username"].asString)
        assertNull(nextScreen())
    }

    /** One mistake per sign-in form, caught on the screen before anything reaches the server. */
    @Test
    fun eachSignInFormCatchesItsMistake() {
        val login = open(LoginActivity::class.java, Intent().putExtra("isFromLogin", true))
        login.type(R.id.phoneEditText, "55512")
        login.tap(R.id.nextTv)
        assertEquals(text(R.string.str_please_enter_proper_mobile_number), toast())

        val email = open(LoginActivityNew::class.java)
        email.type(R.id.emailEditText, "ada@example")
        email.type(R.id.passwordEditText, "secret1")
        email.tap(R.id.nextTv)
        assertEquals(text(R.string.str_please_enter_valid_email_address), toast())

        val password = open(SignupSecondNew::class.java, Intent().putExtra("userModel", UserModel("", "a@example.com", "", 1, 0)))
        password.type(R.id.passwordEditText, "abc12")
        password.type(R.id.confirmPasswordEditText, "abc12")
        password.tap(R.id.nextTv)
        assertEquals("The passwords must be at least 6 characters.", toast())

        val forgot = open(ForgotPasswordActivity::class.java)
        forgot.type(R.id.edittext, "55512")
        forgot.tap(R.id.sendButton)
        assertEquals("Please enter valid phone number", forgot.findViewById<TextView>(R.id.invalidTextView).text)

        val change = open(ChangePasswordActivity::class.java, Intent().putExtra("token", "t").putExtra("fkUserId", 1))
        change.type(R.id.edittext3, "newpass1")
        change.type(R.id.edittext4, "newpass2")
        change.tap(R.id.continueButton)
        assertEquals("Passwords do not match", change.findViewById<TextView>(R.id.invalidTextView).text)

        idle(1000)
        assertTrue(server.issuedCodes.isEmpty() && server.accounts.isEmpty())
        assertNull(nextScreen())
    }

    /** One mistake per profile form: an impossible date, no option chosen, too few picks. */
    @Test
    fun eachProfileFormCatchesItsMistake() {
        signIn("+15550001414")
        Config.setPrefString("dialCode", "+1")
        val dob = open(DOBActivity::class.java, Intent().putExtra("phoneNumber", "%2B15550001414"))
        dob.enterDate("31041990")
        dob.tap(R.id.continueTv)
        assertEquals(text(R.string.str_please_enter_a_valid_date), toast())

        val one = open(QuestionOneActivity::class.java)
        waitUntil { one.findViewById<TextView>(R.id.questionTextView).text.isNotEmpty() }
        one.tap(R.id.nextTv)
        assertEquals(View.VISIBLE, one.findViewById<View>(R.id.alterDialog).visibility)

        val last = open(LastQuestionActivity::class.java)
        val chips = last.findViewById<FlexboxLayout>(R.id.flexboxLayout)
        waitUntil { chips.childCount > 0 }
        listOf(0, 1).forEach { chips.getChildAt(it).performClick() }
        last.tap(R.id.continueTv)
        assertEquals(text(R.string.str_select_atleast_3_categories), toast())

        idle(1000)
        assertTrue(server.preferenceAnswers.isEmpty())
        assertEquals(0L, server.accounts.values.single()["dateOfBirth"].asLong)
        assertNull(nextScreen())
    }
}
