/*
 * Shows one bar's detail screen: a muted, looping video header with a pulsing thumbnail, and two
 * pager pages (about and cocktails) filled from the getBarBySlug response. Server replies for this
 * screen and for the login and sign-up dialogs all arrive in success or error, which branch on the
 * request tag. Crafting a cocktail first checks login, profile data and the Bluetooth connection.
 * On the 360 path it then matches the recipe's ingredients and mixers against the stations,
 * building parentChildMap before PouringActivity is started for request code 555. Results from
 * PouringActivity, and the craft broadcast, are passed back to this activity's caller as its own
 * result.
 */
package com.app.barsys.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.barsys.R
import com.app.barsys.adapter.CocktailBarsAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.database.AppDatabase
import com.app.barsys.fragments.AboutBarsFragment
import com.app.barsys.fragments.CocktailBarsFragment
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BarsDetailsModel
import com.app.barsys.models.BarsModel
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.otamodule.app.ProgressReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Act
import com.app.barsys.utils.CenterCropPlayerView
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.LoginFlowDialogs
import com.app.barsys.utils.MoreOptionCustomDialog
import com.app.barsys.utils.MyProgressDialog
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.makeramen.roundedimageview.RoundedImageView

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class BarsActivity : BaseActivity(), ProgressListener, ConnectionListener, ResponseInterface, CocktailBarsAdapter.CraftCallBack {
    private lateinit var shareImg: ImageView
    private lateinit var backImg: ImageView
    private lateinit var aboutTv: TextView
    private lateinit var cocktailsTv: TextView
    private lateinit var barsViewPager: ViewPager
    /**
     * The bar passed in the "bars" extra. init finishes the activity when it is null, so later
     * code reaches it with !!.
     */
    private var mixologist: BarsModel? = null
    private lateinit var aboutBarsFragment: AboutBarsFragment
    private lateinit var cocktailFragment: CocktailBarsFragment
    private lateinit var playerView: CenterCropPlayerView
    private lateinit var imageViewPager: RoundedImageView
    private lateinit var titleTv: TextView
    private lateinit var moreIv: ImageView
    /**
     * Created anew by each setVideoView call and released in onDestroy.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Non-null while the device search loop from startCountdown is running. openDialog2 starts a
     * loop only when this is null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The device list dialog. openDialog2 reuses it while it is showing and rebuilds it otherwise.
     */
    var searchableDeviceDialog: Dialog? = null
    /**
     * Station check result shared between onCraftClick and setLogic. setLogic writes it on the
     * main looper, and the posted callback reads it.
     */
    var isItemAvailable = false
    var myProgressDialog: MyProgressDialog? = null
    /**
     * Mixer ids of the recipe being crafted. getParentChildMixListData may append parent ids that
     * stations hold.
     */
    var mixerallIds = mutableListOf<Int>()
    /**
     * Maps a recipe ingredient or mixer id to the ingredient id of the station that will pour it,
     * e.g. 5 -> 12 when a station holds parent 12 of child 5.
     */
    var parentChildMap: HashMap<Int, Int> = HashMap()
    /**
     * Set to an empty RecipeModel in init and replaced by the crafted recipe in onCraftClick. The
     * craft receiver reads it, so it must be set before any broadcast arrives.
     */
    lateinit var recipeModel: RecipeModel

    /**
     * Receives the craft broadcast and hands the current recipe back to the caller
     * as the activity result, including the parent/child mapping for the 360 device.
     */
    private val craftChipBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Ignores any action other than "craftChipBroadCastReceiver", although the filter
        // registered in setLocalBroadCast only passes that one.
        override fun onReceive(arg0: Context, intent: Intent) {
            if ("craftChipBroadCastReceiver" == intent.action) {
                val returnIntent = Intent()
                returnIntent.putExtra("tab", 2)
                // Before any craft this is the empty model from init, so the id sent is that
                // model's default.
                returnIntent.putExtra("recipeId", recipeModel.id)
                // tells the caller that the result comes from recipe details
                returnIntent.putExtra("fromRecipeDetails", true)
                // A whichDeviceSelect value of 1 selects the 360 path, the same check onCraftClick
                // uses before it fills parentChildMap.
                if (BarsysApplication.whichDeviceSelect == 1) {
                    returnIntent.putExtra("isFromParentChildCheck", true)
                    // parent/child ingredient mapping as json for the 360 device
                    val gson = Gson()
                    // Gson writes the Int keys of the map as JSON strings, so a map {5=12} becomes
                    // {"5":12}.
                    val parentChildMapJson = gson.toJson(parentChildMap)
                    returnIntent.putExtra("parentChildMapJson", parentChildMapJson)
                }
                // whether the recipe is a custom one
                returnIntent.putExtra("isCustom", recipeModel.isCustom == 1)
                // The result has to be set before finish for the caller to receive it in
                // onActivityResult.
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bars)
        // The receiver is registered before init, which may finish early. onDestroy's
        // unregisterReceiver therefore always has a matching registration.
        setLocalBroadCast()
        init()
    }

    /**
     * Registers the receiver for the craft broadcast.
     */
    private fun setLocalBroadCast() {
        val brodcast = IntentFilter("craftChipBroadCastReceiver")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver states whether it is exported. RECEIVER_NOT_EXPORTED
            // keeps other apps from delivering to it, and older versions use the two-argument
            // overload.
            registerReceiver(craftChipBroadCastReceiver, brodcast, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(craftChipBroadCastReceiver, brodcast)
        }
    }

    private fun init() {
        // Binds every view before any listener or the pager touches it, and seeds recipeModel so
        // the craft receiver never reads an uninitialized lateinit.
        registerScreenName(javaClass.simpleName)
        shareImg = findViewById(R.id.shareImg)
        backImg = findViewById(R.id.backImg)
        aboutTv = findViewById(R.id.aboutTv)
        moreIv = findViewById(R.id.moreIv)
        cocktailsTv = findViewById(R.id.cocktailsTv)
        barsViewPager = findViewById(R.id.barsViewPager)
        imageViewPager = findViewById(R.id.imageViewPager)
        titleTv = findViewById(R.id.titleTv)
        playerView = findViewById(R.id.playerView)
        recipeModel = RecipeModel()

        backImg.setOnClickListener {
            finish()
        }

        // List positions double as pager indexes: 0 is the about page and 1 is the cocktails page,
        // matching the order in which setViewPager adds the fragments.
        val buttons = listOf(aboutTv, cocktailsTv)
        // Set click listeners for buttons
        buttons.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Switching the page also fires onPageSelected, which calls
                // updateButtonBackgrounds again with the same index, so the extra call here is
                // harmless.
                barsViewPager.currentItem = index
                updateButtonBackgrounds(index, buttons)
            }
        }
        // Starts with the about button highlighted, matching the pager's first page.
        updateButtonBackgrounds(0, buttons)
        mixologist = intent.getParcelableExtra("bars")
        Log.d("TAG", "init: ${mixologist?.slug}")

        // Without a bar there is nothing to show or fetch. The return keeps the share listener,
        // Glide and getBarBySlug from running on a null model.
        if (mixologist == null) {
            finish()
            return
        }
        shareImg.setOnClickListener {
            // A share link is built only when the bar has an id. The other fields are passed as
            // they stand.
            mixologist!!.id?.let {
                createDyanmicLinkForAll(it, "bars",
                    mixologist!!.name!!, mixologist!!.description!!, mixologist!!.imageUrl!!,this, mixologist!!.slug!!)
            }
        }

        // Shows the bar's own image, with the thumbnail drawable as placeholder, until
        // setVideoView replaces it with the detail thumbnail.
        Glide.with(this).load(mixologist?.imageUrl)
            .placeholder(resources.getDrawable(R.drawable.thumbnail)).into(imageViewPager)
        titleTv.text = mixologist?.name
        setViewPager(barsViewPager, buttons)

        // The "getBarBySlug" tag routes the reply to the first branch of success, which fills both
        // pages and starts the video.
        getBarBySlug(this, mixologist?.slug!!, "getBarBySlug")
        moreIv.setOnClickListener {
            // Opens the more-options dialog anchored to the more icon.
            MoreOptionCustomDialog(this@BarsActivity,moreIv).show()
        }
    }

    private fun setViewPager(viewPager: ViewPager, buttons: List<TextView>) {
        val childFragmentManager = supportFragmentManager
        // The activity's own fragment manager backs the pager, since the pages are top-level
        // fragments of this screen.
        val adapter = ViewPagerAdapter(childFragmentManager)
        cocktailFragment = CocktailBarsFragment()
        // The about page gets the bar model up front. The cocktails page receives its list later
        // through setAdapter.
        aboutBarsFragment = AboutBarsFragment(mixologist)

        adapter.addFragment(aboutBarsFragment)
        adapter.addFragment(cocktailFragment)
        viewPager.adapter = adapter
        // With two pages a limit of 2 keeps both fragments attached, so success can usually reach
        // both through isAdded.
        viewPager.offscreenPageLimit = 2
        barsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps the buttons in step when the user swipes instead of tapping.
            override fun onPageSelected(position: Int) {
                updateButtonBackgrounds(position, buttons)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    /**
     * Highlights only the button at selectedIndex. For index 1 the cocktails button gets the
     * filled capsule and black text, and the about button gets the gray capsule and white text.
     */
    private fun updateButtonBackgrounds(selectedIndex: Int, buttons: List<TextView>) {
        buttons.forEachIndexed { index, textView ->
            val isSelected = index == selectedIndex
            val backgroundResource =
                if (isSelected) R.drawable.capsule_shape_fill_round_corner else R.drawable.capsule_shape_gray_fill_round_corner_28
            val textColor = if (isSelected) resources.getColor(R.color.black)
            else resources.getColor(R.color.white)

            textView.setBackgroundResource(backgroundResource)
            textView.setTextColor(textColor)
        }
    }


    // ViewPagerAdapter for the about and cocktails pages
    private class ViewPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(
            fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * Position i returns the i-th added fragment, so the add order in setViewPager fixes the
         * page order.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet. The
         * list must be filled before the adapter is set on the pager.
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


    override fun success(response: JsonElement?, tag: String?) {
        // Tags are compared ignoring case. A tag that matches no branch is dropped without any
        // action.
        if (tag.equals("getBarBySlug", true)) {
            val barsDetailsModel = BarsDetailsModel.getBarsBySlug(response!!)
            // The list is applied only while the cocktails fragment is attached. A reply arriving
            // earlier shows no recipes on that page.
            if (cocktailFragment.isAdded){
                if (!barsDetailsModel!!.recipeModel.isNullOrEmpty()){
                    val recipeModels = ArrayList<RecipeModel>()
                    for (model in barsDetailsModel.recipeModel){
                        // Each server recipe is replaced by the locally stored record with the
                        // same id. Ids missing from the local database are skipped, so the page
                        // can list fewer recipes than the reply holds.
                        val recipeModel1 = AppDatabase.getDatabase(this)
                            ?.recipeDao()
                            ?.getFromId(model.id)
                        recipeModel1?.let { recipeModels.add(it) }
                    }
                    cocktailFragment.setAdapter(recipeModels)
                }
            }
            if (aboutBarsFragment.isAdded){
                // The about page name is updated only when the reply carries a non-empty location
                // string.
                if (!barsDetailsModel!!.location.isNullOrEmpty()){
                    aboutBarsFragment.updateName(barsDetailsModel.location.toString())
                }
            }
            // The video starts whether or not either fragment was attached.
            setVideoView(barsDetailsModel)
        } else if (tag.equals("loginV1", true)) {
            // In login mode a loginV1 reply is parsed as the signed-in user. Otherwise the number
            // is already registered, so only a toast is shown.
            if (LoginFlowDialogs.isFromLogin()) {
                parseLoginSignup(response, LoginFlowDialogs.isFromLogin(),
                    LoginFlowDialogs.phoneString)
            }else{
                Toast.makeText(this, resources.getString(R.string.error_msg_number_registerd), Toast.LENGTH_LONG).show()
            }
        } else if (tag.equals("verifyPhone", true)) {
            // A true verifyPhone reply opens the code entry dialog for the stored phone string.
            if (response!!.asBoolean) {
                LoginFlowDialogs.confirmCodeDialog(this, LoginFlowDialogs.isFromLogin(), LoginFlowDialogs.phoneString)
            }
        } else if (tag.equals("verifyPhoneAcc", true)) {
            // verifyPhoneAcc opens the code dialog only when the reply is a JSON object. Any other
            // reply type is ignored.
            if (response is JsonObject) {
                LoginFlowDialogs.confirmCodeDialog(this, LoginFlowDialogs.isFromLogin(), LoginFlowDialogs.phoneString)
            }
        } else if (tag.equals("signupOtp", true)) {
            // A true reply means the entered code was accepted. The verified flag is stored and
            // the resend countdown of the login dialogs is stopped.
            if (response!!.asBoolean) {
                Config.setPrefBoolean("codeVerified", true)
                LoginFlowDialogs.cancelCountDownTimer()
                if (LoginFlowDialogs.isFromLogin()) {
                    // In login mode Home opens only once checkAllDataUpdated passes. Otherwise
                    // this activity stays open.
                    if (LoginFlowDialogs.checkAllDataUpdated(this)) {
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("fromLoginFlow", true)
                        // NEW_TASK with CLEAR_TASK, followed by finishAffinity, leaves Home as the
                        // only activity in the task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                }else{
                    // In sign-up mode a user is created with only the phone number filled. The
                    // reply comes back under the "signupApiCall" tag.
                    var user = UserModel(
                        "",
                        "",
                        "",
                        0,
                        0
                    )
                    user.phone_number = LoginFlowDialogs.phoneString
                    val gson = Gson()
                    val jsonObject = gson.toJson(user)
                    signUpCallv1(this, user, "signupApiCall")
                }
            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))
            }
        } else if (tag.equals("signupApiCall", true)) {
            parseLoginSignup(response, false, "")
            showToast(resources.getString(R.string.str_mobile_number_is_registered))
        } else if (tag.equals("updateUser", true)) {
            // The stored date of birth comes from the server's updated user, not from the dialog
            // input. The name dialog follows.
            val user = UserModelUpdate.getUser(response!!)
            Config.setPrefLong("userDob", user!!.dateOfBirth)
            showToast(resources.getString(R.string.str_dob_is_registered))
            LoginFlowDialogs.enterNameDialog(this)
        } else if (tag.equals("updateUserForName", true)) {
            val user = UserModelUpdate.getUser(response!!)
            Config.setPrefString("userName", user!!.username)
            showToast(resources.getString(R.string.str_user_name_is_registered))
            // The "preferenceOne" flag decides whether the first preference set (request "0") is
            // still asked or the user goes straight to Home.
            if (!Config.getPrefBoolean("preferenceOne")) {
                getPreferenceQuestions(this, "0", "getPreferenceQuestion")
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromLoginFlow", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finishAffinity()
            }
        } else if (tag.equals("getPreferenceQuestion", true)) {
            val preferenceQuestionsList = PreferenceQuestionsModel.getPreferenceQuestionList(response!!)
            if (preferenceQuestionsList.isNotEmpty()) {
                LoginFlowDialogs.enterPreferenceOneDialog(this, preferenceQuestionsList)
            } else {
                // An empty first set skips to the last set (request "1") after a 50 ms delay.
                Handler().postDelayed(Runnable {
                    getPreferenceQuestions(this, "1", "getLastPreferenceQuestion")
                }, 50)
            }
        } else if (tag.equals("addPreferenceQuestion", true)) {
            Config.setPrefBoolean("preferenceOne", true)
            // After 50 ms the last set is requested only if the first preference dialog exists and
            // is no longer showing. If the dialog was never created, nothing is requested.
            Handler().postDelayed(Runnable {
                LoginFlowDialogs.preferenceDialog?.let {
                    if (!it.isShowing) {
                        getPreferenceQuestions(this, "1", "getLastPreferenceQuestion")
                    }
                }
            }, 50)
        } else if (tag.equals("getLastPreferenceQuestion", true)) {
            val preferenceQuestionsList = PreferenceQuestionsModel.getPreferenceQuestionList(response!!)
            // An empty last set leaves the user on this screen with a "No Data Found" toast.
            if (preferenceQuestionsList.isNotEmpty()) {
                LoginFlowDialogs.enterPreferenceTwoDialog(this, preferenceQuestionsList)
            } else {
                showToast("No Data Found")
            }
        } else if (tag.equals("addLastPreferenceQuestion", true)) {
            Config.setPrefBoolean("preferenceOne", true)
            Config.setPrefBoolean("preferenceTwo", true)
            // Both preference flags are stored at once. Home opens only when the second preference
            // dialog exists and has closed after the 50 ms delay.
            Handler().postDelayed(Runnable {
                LoginFlowDialogs.preferenceTwoDialog?.let {
                    if (!it.isShowing) {
                        showToast(resources.getString(R.string.str_preferences_are_registered))
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("fromLoginFlow", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }, 50)
        }
    }

    override fun error(error: String?, tag: String?) {
        // Only loginV1 errors are handled. In sign-up mode the failure leads on to phone
        // verification under the "verifyPhone" tag, and other tags' errors are dropped.
        if (tag.equals("loginV1", true)) {
            if (LoginFlowDialogs.isFromLogin()) {
                Commons.showMessage(this, error)
            } else {
                verifyphonenumberv1(this, LoginFlowDialogs.phoneString, "verifyPhone")
            }
        }
    }

    private fun setVideoView(barsDetailsModel: BarsDetailsModel?) {
        // Called once per getBarBySlug reply. It needs a non-null model with a video URL, because
        // both are unwrapped with !!.
        player = SimpleExoPlayer.Builder(this).build()
        // Scaling animations for the thumbnail

        val zoomOutAnimator = ObjectAnimator.ofPropertyValuesHolder(
            imageViewPager,
            PropertyValuesHolder.ofFloat("scaleX", 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        )
        zoomOutAnimator.duration = 1200
        zoomOutAnimator.repeatCount = 0
        zoomOutAnimator.repeatMode = ObjectAnimator.REVERSE

        // The second animator then runs from the current 1.1 scale to 0.9 and back, forever, so
        // the thumbnail pulses until the player is ready.
        val zoomInAnimator = ObjectAnimator.ofPropertyValuesHolder(
            imageViewPager,
            PropertyValuesHolder.ofFloat("scaleX", 0.9f),
            PropertyValuesHolder.ofFloat("scaleY", 0.9f)
        )
        zoomInAnimator.duration = 1000
        zoomInAnimator.repeatCount = ObjectAnimator.INFINITE
        zoomInAnimator.repeatMode = ObjectAnimator.REVERSE

        playerView.player = player
        playerView.useController = false // Hide the default controller
        // The video plays in the player view behind the thumbnail, which covers it until
        // STATE_READY hides it.
        val mediaItem = MediaItem.fromUri(barsDetailsModel!!.videoUrl!!)
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
        player!!.play()
        Glide.with(this).load(barsDetailsModel.thumbImage)
            .centerCrop()
            .into(imageViewPager)

        val zoomInOutAnimatorSet = AnimatorSet()
        // playSequentially makes the endless pulse start only after the single zoom-out has
        // finished.
        zoomInOutAnimatorSet.playSequentially(zoomOutAnimator, zoomInAnimator)
        imageViewPager.visibility = View.VISIBLE
        zoomInOutAnimatorSet.start()

        player!!.seekTo(0)

        // Add a listener to check when the video starts playing
        player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // READY is reached again after each seek, and hiding and cancelling twice does
                    // no harm.
                    Player.STATE_READY -> {
                        // Video is ready: hide the thumbnail and stop the zoom animation
                        imageViewPager.visibility = View.GONE
                        zoomInOutAnimatorSet.cancel()
                    }

                    // The player keeps its play-when-ready setting, so seeking to 0 on ENDED loops
                    // the clip.
                    Player.STATE_ENDED -> {
                        // Video has ended: start it again from the beginning
                        player!!.seekTo(0)
                    }
                }
            }
        })

        // The header video always plays muted.
        player!!.volume = 0f
    }

    /**
     * Stops and releases the player and cancels the search timer. The receiver registered in
     * onCreate is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer ends the rescan loop of startCountdown, so no scan is started after
        // the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        player?.stop()
        player?.release()
        player = null
        // This pairs with the registration in setLocalBroadCast. Removing it would leak the
        // receiver past the activity.
        unregisterReceiver(craftChipBroadCastReceiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 555 is the request code of every PouringActivity launch in onCraftClick, so only pouring
        // results are relayed.
        if (requestCode == 555) {
            if (resultCode == RESULT_OK) {
                val lastSelectedTab = data?.getIntExtra("tab", 0)
                // A missing or 0 tab forwards nothing and leaves this screen open. Any other tab
                // closes it and passes the tab to the caller.
                if (lastSelectedTab != null && lastSelectedTab != 0){
                    val returnIntent = Intent()
                    returnIntent.putExtra("tab", lastSelectedTab)
                    // Recipe fields are copied only for tab 2 results that come from recipe
                    // details. For example, tab 2 with recipeId 40 and isCustom true is passed up
                    // unchanged, and the map JSON is added when the 360 check flag is set.
                    if (lastSelectedTab == 2 && data?.getBooleanExtra("fromRecipeDetails", false) == true){
                        val recipeId = data?.getIntExtra("recipeId",0)
                        val isCustom = data?.getBooleanExtra("isCustom", false)
                        returnIntent.putExtra("recipeId", recipeId)
                        returnIntent.putExtra("fromRecipeDetails", true)
                        returnIntent.putExtra("isCustom", isCustom)
                        if (data?.getBooleanExtra("isFromParentChildCheck", false) == true){
                            returnIntent.putExtra("parentChildMapJson", data?.getStringExtra("parentChildMapJson"))
                            returnIntent.putExtra("isFromParentChildCheck", true)
                        }
                    }
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Present to meet ConnectionListener. openDialog binds this activity to ConnectionReceiver,
     * but connection changes are not acted on here.
     */
    override fun onConnectionChanged(state: Boolean) {

    }

    /**
     * Present to meet ProgressListener. Progress updates bound in openDialog are ignored.
     */
    override fun onProgress(progress: Int, text: String) {

    }

    /**
     * The gates run in order: login, then profile data, then a live Bluetooth connection. Any
     * failed gate stops the craft, and the last one opens the connect popup instead.
     */
    override fun onCraftClick(recipeId: Int) {
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
            return
        }
        if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)) {
            return
        }

        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            // Device 1 (360) needs the station check below. Any other value takes the coaster
            // path, which starts pouring directly.
            if (BarsysApplication.whichDeviceSelect == 1) {
                val db = AppDatabase.getDatabase(this)
                val stationModelList = db!!.stationDao().all
                var isIngredientsQtyAvailable = false
                var isMixerQtyAvailable = false
                var isCheckParentChild = false
                // Reset for this craft. setLogic sets it again from the stations before the posted
                // callback reads it.
                isItemAvailable = false

                //required ingredient from ingredient_base used for parent child case
                val ingredientList: MutableList<Int> = ArrayList()
                //mixer ids of the recipe
                mixerallIds.clear()
                mixerallIds = ArrayList()
                parentChildMap.clear()
                // Loads the tapped recipe from the local database and attaches its required
                // garnishes before Config.getRecipe fills in the rest. A recipe id that is not
                // stored locally throws at the !!.
                recipeModel = AppDatabase.getDatabase(this)
                    ?.recipeDao()?.getFromId(recipeId)!!
                val curatedIngredientsGarnishModelList: ArrayList<CuratedIngredientsGarnishModel> =
                    (AppDatabase.getDatabase(this)?.curatedIngredientsGarnishDao()?.getAllRequired(
                        recipeModel.id) as ArrayList<CuratedIngredientsGarnishModel>)
                recipeModel.curatedIngredientsGarnishModels = curatedIngredientsGarnishModelList

                recipeModel = Config.getRecipe(this, recipeModel)
                // With no stations stored, the user is asked to add ingredients and no check runs.
                if (stationModelList.isNotEmpty()) {
                    val requiredIngredientManipology = ArrayList<CuratedIngredientsBaseModel>()
                    for (`object` in recipeModel.curatedIngredientsBaseModels) {
                        // Only base entries that point at an ingredient (a fkIngredientBase other
                        // than 0) take part in the station checks.
                        if (`object`.fkIngredientBase != 0) {
                            requiredIngredientManipology.add(`object`)
                        }
                    }

                    //collect the required base ingredient ids
                    if (!requiredIngredientManipology.isEmpty()) {
                        for (curatedIngredientsBase in requiredIngredientManipology) {
                            ingredientList.add(curatedIngredientsBase.fkIngredientBase)
                        }
                    }

                    //for older parent child is parent present check
                    mixerallIds.clear()
                    if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                        for (model in recipeModel.curatedMixersBaseModels) {
                            mixerallIds.add(model.fkIngredientMixer)
                        }
                        //station is present or not check code start
                        for (curatedMix in recipeModel.curatedMixersBaseModels) {
                            isItemAvailable =
                                Constants.isStationInMixerList(stationModelList as ArrayList<StationModel>, curatedMix)
                            if (!isItemAvailable) {
                                break
                            }
                        }
                    } else {
                        for (model in recipeModel.curatedMixersBaseModels) {
                            mixerallIds.add(model.fkIngredientMixer)
                        }
                    }
                    //for older parent child check code end
                    //new station logic start
                    if (!isItemAvailable) {
                        //parent/child check runs asynchronously and reports through the callback
                        isCheckParentChild = true
                        myProgressDialog = MyProgressDialog.show(this, "", "")
                        // setLogic posts its work to the main looper with a 10 ms delay and the
                        // callback posts again. The quantity loops further down therefore run
                        // first, and the callback sees the flags they set through the captured
                        // locals.
                        setLogic(object : MixDetailsActivity.LogicCallback {
                            override fun onLogicCompleted() {
                                Handler(Looper.getMainLooper()).post {
                                    isCheckParentChild = false
                                    if (ingredientList.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                        // Each map entry whose key is a required base ingredient
                                        // must have enough quantity at its parent station. The
                                        // first shortfall stops the loop and leaves the flag
                                        // false.
                                        loop@ for ((key, value) in parentChildMap) {
                                            val parentId = value
                                            for (curatedIngredientsBase in requiredIngredientManipology) {
                                                if (curatedIngredientsBase.fkIngredientBase == key) {
                                                    isIngredientsQtyAvailable = Constants
                                                        .isQtyInParentChildList(
                                                            stationModelList as ArrayList<StationModel>,
                                                            parentId,
                                                            curatedIngredientsBase
                                                                .baseQuantValue)
                                                    if (!isIngredientsQtyAvailable) {
                                                        break@loop
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    // The same quantity check runs for mixers: map keys that match
                                    // the recipe's mixer ids are checked against the mapped
                                    // station with the mixer quantity.
                                    if (mixerallIds.isNotEmpty() && parentChildMap.isNotEmpty()) {
                                        loop@ for ((key, value) in parentChildMap) {
                                            val parentId = value
                                            for (curatedMix in recipeModel.curatedMixersBaseModels) {
                                                if (curatedMix.fkIngredientMixer == key) {
                                                    isMixerQtyAvailable = Constants
                                                        .isQtyInParentChildList(
                                                            stationModelList as ArrayList<StationModel>,
                                                            parentId, curatedMix.mixerQuantValue)
                                                    if (!isMixerQtyAvailable) {
                                                        break@loop
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Log.d(
                                        "TAG",
                                        "onCraftClick: $isItemAvailable, $isMixerQtyAvailable, $isIngredientsQtyAvailable")
                                    // Pouring starts only when stations exist for every item and
                                    // both quantity checks pass. The map goes along as JSON so the
                                    // pouring screen can use the mapped stations.
                                    if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                                        val gson = Gson()
                                        val parentChildMapjson = gson.toJson(parentChildMap)
                                        Log.d("TAG", "onLogicCompleted: hello - 1")
                                        val intent = Intent(
                                            applicationContext,
                                            PouringActivity::class.java)
                                        intent.putExtra("recipeId", recipeModel.id)
                                        intent.putExtra("isFromParentChildCheck", true)
                                        intent.putExtra("parentChildMapJson", parentChildMapjson)
                                        startActivityForResult(intent,
                                            555)
                                        Config.callAddActivity(this@BarsActivity,
                                            Act.craft360.value,
                                            Config.getPrefString("deviceName360"))
                                    } else {
                                        Log.d("TAG", "onLogicCompleted: hello - 1 - err")
                                        // The toast distinguishes a missing station from a station
                                        // with too little quantity.
                                        if (!isItemAvailable) {
                                            showToast(
                                                resources
                                                    .getString(R.string.str_ingredients_not_available_into_station))
                                        } else {
                                            showToast(
                                                resources
                                                    .getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                                        }
                                    }
                                    // The progress dialog shown before setLogic is closed on every
                                    // outcome of the callback.
                                    if (myProgressDialog != null && myProgressDialog!!.isShowing) {
                                        myProgressDialog!!.dismiss()
                                    }
                                }
                            }
                        }, ingredientList, stationModelList)
                    }

                    //new station logic end
                    if (requiredIngredientManipology.isNotEmpty()) {
                        // Each required base ingredient is checked against the stations in order,
                        // and the first shortfall stops the loop. The previous result is passed
                        // into isQtyInIngredientsList as it stands.
                        for (curatedIngredientsBase in requiredIngredientManipology) {
                            isIngredientsQtyAvailable =
                                Constants.isQtyInIngredientsList(stationModelList as ArrayList<StationModel>,
                                    curatedIngredientsBase,
                                    isIngredientsQtyAvailable)
                            if (!isIngredientsQtyAvailable) {
                                break
                            }
                        }
                    } else {
                        // A recipe without required base ingredients counts as having enough of
                        // them.
                        isIngredientsQtyAvailable = true
                    }
                    //check for mixer qty available
                    if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                        for (curatedMix in recipeModel.curatedMixersBaseModels) {
                            // The mixer quantities are checked the same way, and a recipe without
                            // mixers passes.
                            isMixerQtyAvailable = Constants.isQtyInMixerList(stationModelList as ArrayList<StationModel>,
                                curatedMix, isMixerQtyAvailable)
                            if (!isMixerQtyAvailable) {
                                break
                            }
                        }
                    } else {
                        isMixerQtyAvailable = true
                    }
                    // This path acts only when no parent/child check was queued. Otherwise the
                    // callback from setLogic decides and launches.
                    if (!isCheckParentChild) {
                        Log.d("TAG", "onLogicCompleted: hello - 2")
                        if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) { //show crafting dialog
                            val intent = Intent(this,
                                PouringActivity::class.java)
                            intent.putExtra("recipeId", recipeModel.id)
                            startActivityForResult(intent, 555)
                            Config.callAddActivity(this@BarsActivity,
                                Act.craft360.value,
                                Config.getPrefString("deviceName360"))
                        } else {
                            Log.d("TAG", "onLogicCompleted: hello - 2 - err")
                            if (!isItemAvailable) {
                                showToast(
                                    resources
                                        .getString(R.string.str_ingredients_not_available_into_station))
                            } else {
                                showToast(
                                    resources
                                        .getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                            }
                        }
                    }
                } else {
                    showToast(resources
                        .getString(R.string.str_please_add_ingredients_into_station))
                }
            } else {
                // The coaster path skips all station checks and hands the raw recipe id to the
                // pouring screen.
                val intent = Intent(this, PouringActivity::class.java)
                intent.putExtra("recipeId", recipeId)
                startActivityForResult(intent, 555)
                Config.callAddActivity(this@BarsActivity, Act.craftCoaster.value,Config.getPrefString("deviceNameCoaster"))
            }
        } else {
            // Without a bound, connected service no craft starts. The user is offered to connect
            // or buy a device.
            openDeviceConnectPopup()
        }
    }

    /**
     * Shown when the user taps craft without a connected device.
     * Connecting opens the device chooser from openDialog.
     */

    private fun openDeviceConnectPopup() {
        // Each call builds a new dialog. Connect leads to the device chooser in openDialog, buy
        // leads to the product page or the host mode exit prompt, and OK just closes.
        val dialog = Dialog(this@BarsActivity, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connection_ask)

        val connectTv = dialog.findViewById<TextView>(R.id.connectTv)
        val buyProductTv = dialog.findViewById<TextView>(R.id.buyProductTv)
        val okTv = dialog.findViewById<TextView>(R.id.okTv)
        val blurView = dialog.findViewById<BlurView>(R.id.blurView)

        connectTv.setOnClickListener {
            dialog.dismiss()
            openDialog()
        }

        okTv.setOnClickListener {
            dialog.dismiss()
        }

        buyProductTv.setOnClickListener {
            dialog.dismiss()
            // In host mode the store is not opened. The user is asked to leave host mode instead.
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
            } else {
                val termsIntent = Intent(this, TermsConditionsScreen::class.java)
                termsIntent.putExtra("url", "https://store.example/collections")
                termsIntent.putExtra("terms", "Products")
                startActivity(termsIntent)
            }
        }

        val radius = 20f

        // Set up the blur view
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)

        // The blur samples the activity's content root, so the screen behind the dialog shows
        // blurred through the BlurView.
        blurView.setupWith(rootView, RenderScriptBlur(this@BarsActivity))
            .setBlurRadius(radius)

        // Clipping to the background outline keeps the blur inside the dialog's rounded
        // background.
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true

        blurView.setBlurRadius(radius)

        dialog.show()
    }

    /**
     * Opens a dialog with options for connecting to a device.
     */

    private fun openDialog() {
        // A choice in this dialog binds this activity as the progress and connection listener,
        // resets the search-cancel flag and starts the Bluetooth flow for the chosen device type.
        val dialog = Dialog(this@BarsActivity, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)

        val imageViewCancel = dialog.findViewById<ImageView>(R.id.closeImageView)
        val layoutCoaster = dialog.findViewById<LinearLayout>(R.id.barsys_coaster_layout)
        val layout360 = dialog.findViewById<LinearLayout>(R.id.barsys360Layout)
        val blurView = dialog.findViewById<BlurView>(R.id.blurView)

        //set blur
        // Set the radius of the blur
        val radius = 20f

        // Set up the blur view
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)

        blurView.setupWith(rootView, RenderScriptBlur(this@BarsActivity))
            .setBlurRadius(radius)

        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true

        blurView.setBlurRadius(radius)
        imageViewCancel.setOnClickListener {
            dialog.dismiss()
        }

        layoutCoaster.setOnClickListener {
            dialog.dismiss()
            // activity is handed to the service calls in openDialog2 and startCountdown as the
            // scanning context.
            activity = this@BarsActivity
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
            // The coaster choice stores device 0, and onCraftClick then takes the direct pouring
            // path.
            BarsysApplication.whichDeviceSelect = 0
        }
        layout360.setOnClickListener {
            dialog.dismiss()

            activity = this@BarsActivity
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            // Choosing the 360 stores device 1, which routes the next craft through the station
            // checks and shows the 360 image in the device list.
            BarsysApplication.whichDeviceSelect = 1
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
        }

        dialog.show()
    }

    /**
     * Shows the found devices, or the searching state when none were found.
     * @param hashMap2 the found devices
     */
    fun openDialog2(hashMap2: HashMap<String, BLEdevice>) {
        // Repeated calls update the showing dialog instead of stacking new ones. The dialog cannot
        // be cancelled by back or outside taps, so only its buttons close it.
        if (searchableDeviceDialog == null || !searchableDeviceDialog!!.isShowing) {
            searchableDeviceDialog = Dialog(this@BarsActivity, R.style.CustomDialogStyle)
            searchableDeviceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            searchableDeviceDialog!!.setCancelable(false)
            searchableDeviceDialog!!.setContentView(R.layout.dialog_device_listing)
            searchableDeviceDialog!!.show()
        }

        val imageViewCancel = searchableDeviceDialog!!.findViewById<ImageView>(R.id.closeImageView)
        val imageViewBack = searchableDeviceDialog!!.findViewById<ImageView>(R.id.backImageView)
        val deviceDemoImg = searchableDeviceDialog!!.findViewById<ImageView>(R.id.deviceDemoImg)
        val recyclerView = searchableDeviceDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        val lookingDeviceTv = searchableDeviceDialog!!.findViewById<TextView>(R.id.lookingDeviceTv)
        val deviceTypeName = searchableDeviceDialog!!.findViewById<TextView>(R.id.deviceTypeName)
        val blurView = searchableDeviceDialog!!.findViewById<BlurView>(R.id.blurView)
        val radius = 20f

        // Set up the blur view
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)

        blurView.setupWith(rootView, RenderScriptBlur(this@BarsActivity))
            .setBlurRadius(radius)

        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true

        blurView.setBlurRadius(radius)

        // Only the 360 changes the title and image. Any other selection keeps what the layout
        // defines.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Device 360"
            deviceDemoImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
        }
        // An empty map shows the searching text. A non-empty one lists the devices and starts the
        // rescan loop if none is running.
        if (hashMap2.isEmpty()) {
            lookingDeviceTv.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            imageViewBack.visibility = View.VISIBLE
        } else {
            lookingDeviceTv.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            imageViewBack.visibility = View.VISIBLE

            val valueList: ArrayList<BLEdevice> = ArrayList()

            // The list follows the HashMap's iteration order, which is not sorted, so device order
            // can change between calls.
            for (key in hashMap2.keys) {
                val value = hashMap2[key]
                valueList.add(value!!)
            }
            // set the adapter to the RecyclerView
            val adapter = AvailableMachineAdapter(valueList, BluetoothService.mBindedService, activity, null)
            // The adapter gets the dialog so that picking a device can close it.
            adapter.dialog = searchableDeviceDialog
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
            if (countDownTimer == null) startCountdown()
        }

        // Any dismissal stops a running rescan and marks the search as cancelled for the rest of
        // the app.
        searchableDeviceDialog!!.setOnDismissListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        }

        // Back stops the rescan, closes the list and returns to the device type chooser.
        imageViewBack.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            searchableDeviceDialog!!.dismiss()
            openDialog()
        }

        // Close cancels the timer, and the dismiss listener then clears the field and sets the
        // cancel flag.
        imageViewCancel.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            searchableDeviceDialog!!.dismiss()
        }
    }

    /**
     * countDownTimer for searching the device
     * It will search again and again if the device is not found
     */
    private fun startCountdown() {
        // Cancelling first keeps two timers from scanning at once when this is called again.
        countDownTimer?.cancel()
        // Over each 60 s round the timer ticks every 5 s, so a scan can start up to about 12 times
        // per round.
        countDownTimer = object : CountDownTimer(60000, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                // Once a device is connected the scanning stops.
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    return
                }
                // A scan starts only when the service exists and no search is already running.
                if (BluetoothService.mBindedService != null && !BarsysApplication.isSearchWorking) {
                    Log.e("bluetoothCheck", "onTick: ")
                    BluetoothService.mBindedService!!.scanLeDeviceNew(true, BluetoothAdapter.getDefaultAdapter(),
                        activity, 100)
                }
            }

            override fun onFinish() {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                    return
                }
                // When a round ends without a connection, a new round starts at once. Scanning
                // goes on until a device connects or the dialog cancels the timer.
                startCountdown()
            }
        }.start()
    }

    /**
     * Runs 10 ms later on the main looper. It fills parentChildMap for the given ingredient ids,
     * sets isItemAvailable and then calls back on the same thread.
     */
    private fun setLogic(logicCallback: MixDetailsActivity.LogicCallback, ingredientMixerList: List<Int>, stationList: List<StationModel>) {
        Handler(Looper.getMainLooper()).postDelayed({
            var parent = Constants.getParentChain(this@BarsActivity, ingredientMixerList)
            var isConnection = false
            var isParentConnection = false
            // A child whose own id or parent id is held by a station is mapped to that station's
            // ingredient, using the first matching station in list order.
            if (parent.isNotEmpty()) {
                for (childId in ingredientMixerList) {
                    val ingredientsTable = AppDatabase.getDatabase(this@BarsActivity)
                        ?.ingredientsDao()?.getIngredientById(childId)
                    // A parent_ingredient_id of 0 means the ingredient has no parent; such ids are
                    // mapped to themselves below when a station holds them.
                    if (ingredientsTable != null && ingredientsTable.parent_ingredient_id != 0) {
                        for (stationModel in stationList) {
                            if (childId == stationModel.ingredient || ingredientsTable
                                    .parent_ingredient_id == stationModel.ingredient) {
                                parentChildMap[childId] = stationModel.ingredient
                                break
                            }
                        }
                    }
                }
            }
            Constants.mapIdsHeldByStations(ingredientMixerList, stationList, parentChildMap)

            // Every ingredient id needs a map entry whose value some station holds. For example,
            // with ids [5, 7], map {5=12} and a station holding 12, id 5 passes but id 7 has no
            // entry, so isItemAvailable ends false.
            loop@ for (childId in ingredientMixerList) {
                for ((key, value) in parentChildMap) {
                    if (childId != key) {
                        continue
                    }
                    val parentId = value
                    for (stationModel in stationList) {
                        // isParentConnection is true only when the inner loop stopped on a
                        // matching station. A miss on the last station leaves it false.
                        if (stationModel.ingredient == parentId) {
                            isItemAvailable = true
                            isParentConnection = true
                            break
                        } else {
                            isParentConnection = false
                        }
                    }

                    if (!isParentConnection) {
                        isItemAvailable = false
                        break@loop
                    } else {
                        isConnection = true
                    }
                }
                if (!isConnection) {
                    isItemAvailable = false
                    break@loop
                } else {
                    // isConnection is reset so that each ingredient id must find its own entry.
                    isConnection = false
                }
            }

            // With no base ingredients the loop never runs, so the items count as available here.
            if (ingredientMixerList.isEmpty() && !isItemAvailable){
                isItemAvailable = true
            }


            //for mixer
            if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                Constants.mapIdsHeldByStations(mixerallIds, stationList, parentChildMap)
                //mixer parent child
                mixerallIds = getParentChildMixListData(mixerallIds, stationList)
                if (mixerallIds.isNotEmpty()) {
                    Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                    val mixerlist: MutableList<Int> = ArrayList()
                    for (childId in mixerallIds) {
                        if (parentChildMap.containsKey(childId)) {
                            val parentChildmixerId = parentChildMap[childId]
                            mixerlist.add(parentChildmixerId!!)
                        } else {
                            mixerlist.add(childId)
                        }
                    }
                    if (mixerlist.isEmpty()) {
                        mixerlist.addAll(mixerallIds)
                    }
                    isItemAvailable = Constants.isStationInParentIngredientsList2(mixerlist, stationList as ArrayList<StationModel>)
                }
            }
            logicCallback.onLogicCompleted()
        }, 10)
    }

    /**
     * For each mixer with a parent, the first station of type "1" that holds the mixer itself or
     * its parent is recorded in parentChildMap. For example, ids [8] with mixer 8 having parent 3
     * and a type "1" station holding 3 give the map entry 8=3 and return [8, 3].
     */
    private fun getParentChildMixListData(mixerall_ids: MutableList<Int>, ingredientmixerlist: List<StationModel>): MutableList<Int> {
        var mixer_all_ids: MutableList<Int> = mixerall_ids
        val parent = Constants.getParentMixerChain(this@BarsActivity, mixer_all_ids)
        // Parent ids are collected apart from the list and added after the loop, because adding to
        // the list while iterating over it would throw ConcurrentModificationException.
        val temp_parent: MutableList<Int> = java.util.ArrayList()
        if (parent.isNotEmpty()) {
            for (childId in mixer_all_ids) {
                val mxingrMixers = AppDatabase.getDatabase(this@BarsActivity)
                    ?.mixersDao()?.getIngredientsById(childId)
                if (mxingrMixers != null) {
                    if (mxingrMixers.parent_ingredient_id != 0) {
                        for (stationModel in ingredientmixerlist) {
                            // && binds tighter than ||, so both alternatives require a type "1"
                            // station: one that holds the child itself or its parent.
                            if (childId == stationModel.ingredient && stationModel.type == "1" ||
                                mxingrMixers.parent_ingredient_id == stationModel.ingredient && stationModel.type == "1") {
                                parentChildMap[childId] = stationModel.ingredient
                                // A station id already in the list is not added again, so the
                                // appended ids stay unique among themselves and the original ids.
                                if (!mixer_all_ids.contains(stationModel.ingredient)) {
                                    temp_parent.add(stationModel.ingredient)
                                }
                                break
                            }
                        }
                    }
                }
            }
            mixer_all_ids.addAll(temp_parent)
        }
        return mixer_all_ids
    }
}
