/*
 * Shows a fixed list of five options and also handles the server replies for the phone login and
 * signup flow driven by LoginFlowDialogs. success treats each tag as one step of that flow. A
 * phone check opens the code dialog, and a confirmed code leads to login or to signup. After that
 * come date-of-birth and name updates, then two sets of preference questions, and the flow ends on
 * HomeActivity. error covers only a failed loginV1, which either shows the message or starts phone
 * verification. The stored booleans "codeVerified", "preferenceOne" and "preferenceTwo" record
 * progress, so a later run of the name step can skip the questions.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.adapter.MedyoOptionAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BlogPostModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.LoginFlowDialogs
import com.app.barsys.utils.MoreOptionCustomDialog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class MedyoOptionListActivity  : BaseActivity(), ResponseInterface {

    private lateinit var backImg : ImageView
    private lateinit var moreIv : ImageView
    private lateinit var exploreCocktailsListRv : RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medyo_option_list)
        init()
        setData()
    }

    /**
     * The five entries differ only in image and title; the subtitle, the false flag and "3" are
     * the same for each.
     */
    private fun setData() {
        val dataList = ArrayList<BlogPostModel>()
        dataList.add(BlogPostModel(R.drawable.medyo_img_1,"Cocktails","Lorem, Ipsum, Vueka, Lorem",false,"3"))
        dataList.add(BlogPostModel(R.drawable.medyo_img_2,"Popular Cocktails","Lorem, Ipsum, Vueka, Lorem",false,"3"))
        dataList.add(BlogPostModel(R.drawable.medyo_img_3,"Cocktail Of The Week","Lorem, Ipsum, Vueka, Lorem",false,"3"))
        dataList.add(BlogPostModel(R.drawable.medyo_img_4,"Blogs","Lorem, Ipsum, Vueka, Lorem",false,"3"))
        dataList.add(BlogPostModel(R.drawable.medyo_img_5_new,"Popular Blogs","Lorem, Ipsum, Vueka, Lorem",false,"3"))
        val cocktailsListRvLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val cocktailsListAdapter = MedyoOptionAdapter(dataList,this)
        exploreCocktailsListRv.layoutManager = cocktailsListRvLayoutManager
        exploreCocktailsListRv.adapter = cocktailsListAdapter
        // Clearing the fling listener makes flings use the RecyclerView's default scrolling.
        exploreCocktailsListRv.onFlingListener = null
    }

    private fun init() {
        backImg = findViewById(R.id.backImg)
        moreIv = findViewById(R.id.moreIv)
        exploreCocktailsListRv = findViewById(R.id.exploreCocktailsListRv)

        backImg.setOnClickListener {
            finish()
        }
        moreIv.setOnClickListener {
            // The dialog is built with moreIv as its anchor view.
            val moreOptionCustomDialog = MoreOptionCustomDialog(this, moreIv)
            moreOptionCustomDialog.show()
        }

    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a screen started with RESULT_ACCOUNT_UPDATE returns RESULT_OK, its data is passed
        // on to this activity's caller and this screen closes.
        if (RESULT_ACCOUNT_UPDATE == requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Each branch compares the tag ignoring case; replies with any other tag are ignored.
     */
    override fun success(jsonElement: JsonElement, tag: String) {
        when {
            // In the login flow the reply is parsed with the stored phone number. Otherwise a
            // successful loginV1 means the number already exists, so an error toast is shown
            // instead.
            tag.equals("loginV1", true) -> {
                if (LoginFlowDialogs.isFromLogin()) parseLoginSignup(
                    jsonElement,
                    LoginFlowDialogs.isFromLogin(),
                    LoginFlowDialogs.getPhoneString()
                )
                else Toast.makeText(
                    this,
                    resources.getString(R.string.error_msg_number_registerd),
                    Toast.LENGTH_LONG
                ).show()
            }

            // The reply must be a JSON boolean. Only true opens the code dialog; false does
            // nothing.
            tag.equals("verifyPhone", true) -> {
                if (jsonElement.asBoolean)
                    LoginFlowDialogs.confirmCodeDialog(
                        this,
                        LoginFlowDialogs.isFromLogin(),
                        LoginFlowDialogs.getPhoneString()
                    )
            }

            // Any JSON object opens the code dialog, whatever it contains.
            tag.equals("verifyPhoneAcc", true) -> {
                if (jsonElement is JsonObject) {
                    LoginFlowDialogs.confirmCodeDialog(
                        this,
                        LoginFlowDialogs.isFromLogin(),
                        LoginFlowDialogs.getPhoneString()
                    )
                }
            }

            // A true reply stores codeVerified and stops the countdown. In login mode it goes home
            // only when checkAllDataUpdated returns true. In signup mode it sends a UserModel
            // holding just the phone number, tagged "signupApiCall". A false reply shows the
            // invalid-OTP toast.
            tag.equals("signupOtp", true) -> {
                if (jsonElement.asBoolean) {
                    Config.setPrefBoolean("codeVerified", true)
                    LoginFlowDialogs.cancelCountDownTimer()
                    if (LoginFlowDialogs.isFromLogin()) {
                        if (LoginFlowDialogs.checkAllDataUpdated(this)) {
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.putExtra("fromLoginFlow", true)
                            // The new task flags plus finishAffinity remove every screen behind
                            // HomeActivity, so Back cannot return to the login flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            this.startActivity(intent)
                            finishAffinity()
                        }
                    } else {
                        val user = UserModel("", "", "", 0, 0)
                        user.phone_number = LoginFlowDialogs.getPhoneString()
                        val json = Gson().toJson(user)
                        signUpCallv1(this, user, "signupApiCall")
                    }
                } else {
                    showToast(resources.getString(R.string.str_please_enter_valid_otp))
                }
            }

            tag.equals("signupApiCall", true) -> {
                // Parsed as a signup, with false for the login flag and an empty phone string.
                parseLoginSignup(jsonElement, false, "")
                showToast(resources.getString(R.string.str_mobile_number_is_registered))
            }

            tag.equals("updateUser", true) -> {
                // The returned dateOfBirth is saved as a long, then the name dialog opens as the
                // next step.
                val user = UserModelUpdate.getUser(jsonElement)
                Config.setPrefLong("userDob", user!!.dateOfBirth)
                showToast(resources.getString(R.string.str_dob_is_registered))
                LoginFlowDialogs.enterNameDialog(this)
            }

            tag.equals("updateUserForName", true) -> {
                val user = UserModelUpdate.getUser(jsonElement)
                Config.setPrefString("userName", user!!.username)
                showToast(resources.getString(R.string.str_user_name_is_registered))
                // If preferenceOne is not set, it fetches question set "0"; otherwise it goes
                // straight to HomeActivity.
                if (!Config.getPrefBoolean("preferenceOne")) getPreferenceQuestions(
                    this,
                    "0",
                    "getPreferenceQuestion"
                ) else {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("fromLoginFlow", true)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    this.startActivity(intent)
                    finishAffinity()
                }
            }

            tag.equals("getPreferenceQuestion", true) -> {
                val preferenceList = PreferenceQuestionsModel.getPreferenceQuestionList(jsonElement)
                // An empty first set skips ahead, requesting set "1" after a 50 ms delay.
                if (preferenceList.isNotEmpty()) LoginFlowDialogs.enterPreferenceOneDialog(
                    this,
                    preferenceList
                ) else Handler().postDelayed({
                    getPreferenceQuestions(
                        this,
                        "1",
                        "getLastPreferenceQuestion"
                    )
                }, 50)
            }

            tag.equals("addPreferenceQuestion", true) -> {
                // After 50 ms the second set is requested only if the first preference dialog
                // exists and has closed. If it is still showing, or was never created, nothing
                // more happens here.
                Config.setPrefBoolean("preferenceOne", true)
                Handler().postDelayed({
                    if (LoginFlowDialogs.getPreferenceDialog() != null) {
                        if (!LoginFlowDialogs.getPreferenceDialog()!!.isShowing) {
                            getPreferenceQuestions(
                                this,
                                "1",
                                "getLastPreferenceQuestion"
                            )
                        }
                    }
                }, 50)
            }

            tag.equals("getLastPreferenceQuestion", true) -> {
                val preferenceList = PreferenceQuestionsModel.getPreferenceQuestionList(jsonElement)
                if (preferenceList.isNotEmpty()) LoginFlowDialogs.enterPreferenceTwoDialog(
                    this,
                    preferenceList
                )
                else showToast("No Data Found")
            }

            tag.equals("addLastPreferenceQuestion", true) -> {
                // Both preference flags are set before the delay. HomeActivity opens only if the
                // second dialog exists and is no longer showing.
                Config.setPrefBoolean("preferenceOne", true)
                Config.setPrefBoolean("preferenceTwo", true)
                Handler().postDelayed({
                    if (LoginFlowDialogs.getPreferenceTwoDialog() != null) {
                        if (!LoginFlowDialogs.getPreferenceTwoDialog()!!.isShowing) {
                            showToast(resources.getString(R.string.str_preferences_are_registered))
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.putExtra("fromLoginFlow", true)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            this.startActivity(intent)
                            finishAffinity()
                        }
                    }
                }, 50)
            }
        }
    }

    /**
     * Only loginV1 errors are handled. Outside login mode the stored phone is sent to
     * verifyphonenumberv1 tagged "verifyPhone", whose success opens the code dialog.
     */
    override fun error(error: String, tag: String) {
        when {
            tag.equals("loginV1", true) -> {
                if (LoginFlowDialogs.isFromLogin()) {
                    Commons.showMessage(this, error)
                } else {
                    verifyphonenumberv1(
                        this,
                        LoginFlowDialogs.getPhoneString(),
                        "verifyPhone"
                    )
                }
            }
        }
    }

    companion object {
        private const val RESULT_ACCOUNT_UPDATE: Int = 555
    }
}
