/*
 * Shows two mixlist pages in a ViewPager: a BarsysMixlistFragment first and a MyMixListFragment
 * second, with the second page open only to users who are logged in and whose profile data passes
 * the navigation check. Tapping a tab button and swiping both go through that same check, and
 * updateButtonBackgrounds keeps the buttons, title and create icon in step with the selected page.
 * Playlist deletes asked for by the adapter become network calls queued in pendingDeleteIds, and
 * the tagged success and error callbacks consume that queue. The same callbacks also step through
 * the login, OTP, sign-up and preference-question flow, where each response starts the next
 * request or dialog.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.barsys.R
import com.app.barsys.adapter.MyMixListAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.fragments.BarsysMixlistFragment
import com.app.barsys.fragments.MyMixListFragment
import com.app.barsys.interfaces.ResponseInterface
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

/**
 * Every network response comes back through success or error, and the tag string passed with the
 * request picks the branch that handles it.
 */
class AllMixListActivity : BaseActivity(),ResponseInterface,MyMixListAdapter.DeleteItem{

    /**
     * Holds the id of the most recent delete request and is used only when a delete succeeds while
     * the queue is empty.
     */
    private var playListId = 0
    /**
     * A first-in, first-out queue: each delete response, success or failure, removes the oldest
     * id, so the ids match their responses only if the server answers in request order.
     */
    private val pendingDeleteIds = mutableListOf<Int>()
    private lateinit var createIv: ImageView
    private lateinit var backImg: ImageView
    private lateinit var moreIv: ImageView
    private lateinit var myMixListTv: TextView
    private lateinit var mixlistViewPager:ViewPager
    /**
     * All Mixlist And MyMixlist fragment only
     */
    private lateinit var fragmentAdapter: ViewPagerAdapter
    /**
     * This flag must be read before setViewPager runs, because the first fragment is built with
     * it; it also hides the tab bar and fixes the title.
     */
    private var isFromStarterKit = false
    private lateinit var barsysMixListTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var swipeLayout:LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_mix_list)
        init()
    }
    private fun init(){
	    val TAG: String = javaClass.simpleName
	    registerScreenName(TAG)
        backImg = findViewById(R.id.back_img)
        titleTv = findViewById(R.id.titleTv)
        createIv = findViewById(R.id.createIv)
        moreIv = findViewById(R.id.moreIv)
        mixlistViewPager = findViewById(R.id.mixlistViewPager)
	    barsysMixListTv = findViewById(R.id.barsysMixListTv)
        myMixListTv = findViewById(R.id.myMixListTv)
        swipeLayout = findViewById(R.id.swipeLayout)

        // A missing extra defaults to false, which gives the normal two-tab screen.
        isFromStarterKit = intent.getBooleanExtra("StarterKit",false)
	    if (isFromStarterKit){
		    swipeLayout.visibility = View.GONE
	    }
        val pageButtons = listOf(barsysMixListTv, myMixListTv)
        setViewPager(mixlistViewPager,pageButtons)
        backImg.setOnClickListener{finish()}
        createIv.setOnClickListener{
            var intent = Intent(this@AllMixListActivity,CreateEditMixListActivity::class.java)
            intent.putExtra("isFromEdit",false)
            startActivityForResult(intent,222)
        }
        moreIv.setOnClickListener{
            var moreOptionCustomDialog = MoreOptionCustomDialog(this@AllMixListActivity,moreIv)
            moreOptionCustomDialog.show()
        }
        // Only index 1 is gated; when a check fails, the click returns and the page and highlight
        // stay as they are.
        pageButtons.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                if (index == 1) { // "My Mixlist" page index
                    if (!Commons.isSuccessLogin(this)){
                        Commons.showLoginAskingDialog(this)
                        return@setOnClickListener
                    }
                    if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)){
                        return@setOnClickListener
                    }
                }
                // Changing the page also fires onPageSelected, which runs the gate again and
                // refreshes the highlight, so the call below repeats that work.
                mixlistViewPager.setCurrentItem(index)
                updateButtonBackgrounds(index, pageButtons)
            }
        }
       // Highlighting page 0 here sets the initial state whether or not a page-change callback
       // fires for the default page.
       updateButtonBackgrounds(0, pageButtons)
        val position = intent.getIntExtra("position",0)
        // A "position" of 1 goes through onPageSelected, so a logged-out user is sent back to page
        // 0.
        mixlistViewPager.setCurrentItem(position,false)
    }
    private fun setViewPager(viewPagerm: ViewPager,pageButtons:List<TextView>) {
        fragmentAdapter = ViewPagerAdapter(supportFragmentManager)
        fragmentAdapter.addFragment(BarsysMixlistFragment(isFromStarterKit))
        fragmentAdapter.addFragment(MyMixListFragment())
        viewPagerm.adapter = fragmentAdapter
        // With only two pages, a limit of 2 keeps both fragments alive, and myMixListFragment
        // relies on that to find the second page in the fragment manager.
        viewPagerm.offscreenPageLimit = 2
        mixlistViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (position == 1) { // "My Mixlist" page index
                    if (!Commons.isSuccessLogin(this@AllMixListActivity)){
                        Commons.showLoginAskingDialog(this@AllMixListActivity)
                        // Moving back to page 0 fires onPageSelected(0) again, which highlights
                        // the first button; returning here skips highlighting page 1.
                        viewPagerm.setCurrentItem(0,true)
                        return
                    }
                    if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this@AllMixListActivity)){
                        viewPagerm.setCurrentItem(0,true)
                        return
                    }
                }
                updateButtonBackgrounds(position,pageButtons)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    /**
     * For example, with selectedIndex 1 the second button gets the filled capsule and black text,
     * the first becomes transparent with white text, the title takes the second button's text (or
     * the starter-kit string) and the create icon is shown.
     */
    private fun updateButtonBackgrounds(selectedIndex: Int, buttons: List<TextView>) {
        buttons.forEachIndexed { index, button ->
            val isSelected = index == selectedIndex
            val backgroundRes = if (isSelected) R.drawable.capsule_shape_fill_round_corner else R.color.transparant
            val textColorRes = if (isSelected) R.color.black else R.color.white

            button.setBackgroundResource(backgroundRes)
            button.setTextColor(resources.getColor(textColorRes))
            if (isSelected){
                titleTv.text = if (!isFromStarterKit) button.text else getString(R.string.cocktailsStarterKit)
            }
            // This depends only on selectedIndex, so every pass of the loop sets the same
            // visibility.
            if (selectedIndex == 1){
                createIv.visibility = View.VISIBLE
            }else{
                createIv.visibility = View.GONE
            }
        }
    }


    /**
     * Delete item from my mixlist interface
     */
    override fun getDeleteItemPosition(position: Int, playListId: Int) {
        // Pending deletes are kept in request order; each success removes the oldest pending id
        // from the local database.
        this.playListId = playListId
        pendingDeleteIds.add(playListId)
        deletePlaylist(this,playListId,"deleteUserPlaylist")
    }

    /**
     * The instance attached to the fragment manager comes first, since after the activity is
     * recreated the pager shows restored fragments, not the new ones in the adapter's list; the
     * adapter's item 1 is the fallback, and the cast throws if that item is a different type.
     */
    private fun myMixListFragment(): MyMixListFragment =
        supportFragmentManager.fragments.filterIsInstance<MyMixListFragment>().firstOrNull()
            ?: fragmentAdapter.getItem(1) as MyMixListFragment

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the
     * other stays at STARTED.
     */
    private class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        /**
         * Returns the stored instance rather than a new one, and throws for a position at or
         * beyond the number of added fragments.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
        override fun getCount(): Int {
            return mFragmentList.size
        }
        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }
    }

    /**
     * SUCCESS CALL of ALL API RESPONSES
     */
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("deleteUserPlaylist", ignoreCase = true)){
            val db = AppDatabase.getDatabase(this)!!
            // For example, deleting 7 and then 9 queues [7, 9]; the first success removes 7 from
            // the database and the second removes 9.
            val deletedId = if (pendingDeleteIds.isNotEmpty()) pendingDeleteIds.removeAt(0) else playListId
            db.userPlaylistDao().delete(deletedId)
            // The local row is removed before the list is refreshed, so the refresh no longer
            // shows the deleted playlist.
            myMixListFragment().updateAdapter()
        }else if (tag.equals("loginV1",ignoreCase = true)){
            // A successful loginV1 is parsed only in the login flow; in the sign-up flow it means
            // the number is already registered, so only a toast is shown.
            if (LoginFlowDialogs.isFromLogin()){
                parseLoginSignup(jsonElement,LoginFlowDialogs.isFromLogin(),LoginFlowDialogs.getPhoneString(),false)
            }else
                Toast.makeText(this, resources.getString(R.string.error_msg_number_registerd), Toast.LENGTH_LONG).show()
        }else if (tag.equals("verifyPhone", true)) {
            // The response is read as a boolean, and only true opens the code dialog; a null
            // element throws.
            if (jsonElement!!.asBoolean) {
                LoginFlowDialogs.confirmCodeDialog(this,LoginFlowDialogs.isFromLogin(),LoginFlowDialogs.getPhoneString())
            }
        }else if (tag.equals("verifyPhoneAcc", true)) {
            // Any JSON object counts as success here; no field inside it is read.
            if (jsonElement is JsonObject) {
                LoginFlowDialogs.confirmCodeDialog(this,LoginFlowDialogs.isFromLogin(),LoginFlowDialogs.getPhoneString())
            }
        }else if (tag.equals("signupOtp", true)) {
            // True means the OTP was accepted: the verified flag is stored and the countdown stops
            // before the flow branches.
            if (jsonElement!!.asBoolean) {
                Config.setPrefBoolean("codeVerified", true)
                LoginFlowDialogs.cancelCountDownTimer()
                if (LoginFlowDialogs.isFromLogin()){
                    // A login goes to Home only when checkAllDataUpdated passes; otherwise nothing
                    // more happens here.
                    if (LoginFlowDialogs.checkAllDataUpdated(this)){
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("fromLoginFlow",true)
                        // Clearing the task and then finishing the affinity leaves HomeActivity as
                        // the only screen in the back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                }else{
                    // In the sign-up flow a user model holding only the verified phone number is
                    // sent to the sign-up call.
                    val user = UserModel("", "", "", 0,0)
                    user.phone_number = LoginFlowDialogs.getPhoneString()
                    Gson().toJson(user)
                    signUpCallv1(this, user, "signupApiCall")
                }
            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))
            }
        }else if (tag.equals("signupApiCall", true)) {
            parseLoginSignup(jsonElement,false,"",false)
            showToast(resources.getString(R.string.str_mobile_number_is_registered))
        } else if (tag.equals("updateUser", true)) {
            // The date of birth is saved from the response, then the name dialog opens as the next
            // step.
            val user = UserModelUpdate.getUser(jsonElement!!)!!
            Config.setPrefLong("userDob",user.dateOfBirth)
            showToast(resources.getString(R.string.str_dob_is_registered))
            LoginFlowDialogs.enterNameDialog(this)
        } else if (tag.equals("updateUserForName", true)) {
            val user = UserModelUpdate.getUser(jsonElement!!)!!
            Config.setPrefString("userName", user.username)
            showToast(resources.getString(R.string.str_user_name_is_registered))
            // The first question set ("0") is requested only while preferenceOne is still false;
            // otherwise the user goes straight to Home.
            if (!Config.getPrefBoolean("preferenceOne")){
                getPreferenceQuestions(this,"0","getPreferenceQuestion")
            }else{
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromLoginFlow",true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finishAffinity()
            }
        } else if (tag.equals("getPreferenceQuestion", true)) {
            val preferenceQuestionList = PreferenceQuestionsModel.getPreferenceQuestionList(jsonElement!!)
            // If the first set is empty, the second set ("1") is requested after 50 ms.
            if (preferenceQuestionList.isNotEmpty()){
                LoginFlowDialogs.enterPreferenceOneDialog(this,preferenceQuestionList)
            }else{
                Handler().postDelayed({
                    getPreferenceQuestions(this,"1","getLastPreferenceQuestion")
                }, 50)
            }
        } else if (tag.equals("addPreferenceQuestion", true)) {
            Config.setPrefBoolean("preferenceOne",true)
            // After 50 ms the second set is requested only if the first preference dialog exists
            // and has closed; if the dialog is null, nothing is requested.
            Handler().postDelayed({
                if (LoginFlowDialogs.getPreferenceDialog() != null){
                    if (!LoginFlowDialogs.getPreferenceDialog()!!.isShowing){
                        getPreferenceQuestions(this,"1","getLastPreferenceQuestion")
                    }
                }
            }, 50)
        } else if (tag.equals("getLastPreferenceQuestion", true)) {
            val preferenceQuestionList = PreferenceQuestionsModel.getPreferenceQuestionList(jsonElement!!)
            if (preferenceQuestionList.isNotEmpty()){
                LoginFlowDialogs.enterPreferenceTwoDialog(this,preferenceQuestionList)
            }else{
                showToast("No Data Found")
            }
        } else if (tag.equals("addLastPreferenceQuestion", true)) {
            // Both flags are set, so a later updateUserForName response goes straight to Home.
            Config.setPrefBoolean("preferenceOne",true)
            Config.setPrefBoolean("preferenceTwo",true)
            Handler().postDelayed({
                // The Home navigation happens only once the second preference dialog exists and is
                // no longer showing.
                if (LoginFlowDialogs.getPreferenceTwoDialog() != null){
                    if (!LoginFlowDialogs.getPreferenceTwoDialog()!!.isShowing){
                        showToast(resources.getString(R.string.str_preferences_are_registered))
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("fromLoginFlow",true)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }, 50)
        }
    }

    /**
     * FAIL ALL API RESPONSE
     */
    override fun error(error: String?, tag: String?) {
        // Besides loginV1, a failed delete only drops its pending id; errors for other tags are
        // ignored. Outside the login flow, a failed login leads on to phone verification.
        if (tag.equals("deleteUserPlaylist", ignoreCase = true)) {
            // Dropping the oldest id keeps the queue lined up with later responses; the playlist
            // stays in the local database.
            if (pendingDeleteIds.isNotEmpty()) pendingDeleteIds.removeAt(0)
        } else if (tag.equals("loginV1",ignoreCase = true)) {
            if (LoginFlowDialogs.isFromLogin())Commons.showMessage(this,error)else
                verifyphonenumberv1(this,LoginFlowDialogs.getPhoneString(),"verifyPhone")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 222 is the create screen; the list is reloaded only when it returns RESULT_OK.
        if (requestCode == 222){
            if (resultCode == Activity.RESULT_OK){
                myMixListFragment().updateAdapter()
            }
        }else if (requestCode == 555){
            if (resultCode == Activity.RESULT_OK){
                // A RESULT_OK for request 555 is passed on unchanged, with its data, to this
                // activity's caller before finishing.
                setResult(Activity.RESULT_OK,data)
                finish()
            }
        }
    }
}
