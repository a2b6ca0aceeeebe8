/*
 * Shows one mixologist's profile, received as a parcelable intent extra, on a two-page pager
 * (about and cocktails). It downloads that mixologist's drinks into the local Room tables and
 * hands them to the cocktail page. Network replies arrive in success and error, keyed by a tag
 * string; the same tags also drive the phone login and signup dialog chain from LoginFlowDialogs.
 * A craft tap goes through login, profile, Bluetooth and station-stock checks, and may post work
 * through setLogic, before PouringActivity is launched with request code 555. Its result, or the
 * local craft broadcast, is passed back to this activity's caller with setResult and finish. The
 * fields recipeModel, mixerallIds, parentChildMap and isItemAvailable are reset on each craft tap
 * and read later by posted callbacks.
 */
package com.app.barsys.activities

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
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
import com.app.barsys.activities.MixDetailsActivity.LogicCallback
import com.app.barsys.adapter.CocktailMixologistAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.database.AppDatabase
import com.app.barsys.fragments.AboutMixoLogistFragment
import com.app.barsys.fragments.CocktailsMixoLogistFragment
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.MixologistModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserCuratedIngredientsBaseModel
import com.app.barsys.models.UserCuratedIngredientsGarnishModel
import com.app.barsys.models.UserCuratedMixersBaseModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.otamodule.app.ProgressListener
import com.app.barsys.otamodule.app.ProgressReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.LoginFlowDialogs.Companion.cancelCountDownTimer
import com.app.barsys.utils.LoginFlowDialogs.Companion.checkAllDataUpdated
import com.app.barsys.utils.LoginFlowDialogs.Companion.checkAllDataUpdatedForNavigation
import com.app.barsys.utils.LoginFlowDialogs.Companion.confirmCodeDialog
import com.app.barsys.utils.LoginFlowDialogs.Companion.enterNameDialog
import com.app.barsys.utils.LoginFlowDialogs.Companion.enterPreferenceOneDialog
import com.app.barsys.utils.LoginFlowDialogs.Companion.enterPreferenceTwoDialog
import com.app.barsys.utils.LoginFlowDialogs.Companion.isFromLogin
import com.app.barsys.utils.LoginFlowDialogs.Companion.phoneString
import com.app.barsys.utils.LoginFlowDialogs.Companion.preferenceDialog
import com.app.barsys.utils.LoginFlowDialogs.Companion.preferenceTwoDialog
import com.app.barsys.utils.MoreOptionCustomDialog
import com.app.barsys.utils.MyProgressDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.makeramen.roundedimageview.RoundedImageView

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * Implements ResponseInterface for API replies, the progress and connection listener interfaces
 * that openDialog binds, and the adapter's craft callback that starts the pour checks.
 */
class MixologistActivity : BaseActivity(), ResponseInterface, ProgressListener, ConnectionListener, CocktailMixologistAdapter.CraftCallBack {

    private lateinit var cocktailsTv: TextView
    private lateinit var aboutTv: TextView
    private lateinit var mixologistViewPager: ViewPager
    private lateinit var backImg: ImageView
    private lateinit var shareImg: ImageView
    private lateinit var imageViewPager: RoundedImageView
    private lateinit var titleTv: TextView
    /**
     * Second pager page; success only hands it the downloaded recipes while it is attached to the
     * activity.
     */
    private lateinit var cocktailFragment: CocktailsMixoLogistFragment
    /**
     * Stays null only until init reads the intent extra; init finishes the activity when the extra
     * is missing, so later code dereferences it with !!.
     */
    private var mixologist: MixologistModel? = null
    /**
     * Shown while setLogic's posted work runs and dismissed at the end of the posted callback,
     * whatever the outcome.
     */
    var myProgressDialog: MyProgressDialog? = null
    private lateinit var moreIv: ImageView
    /**
     * Non-null while the repeating Bluetooth scan loop from startCountdown is active; openDialog2
     * starts a new loop only when it is null.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mixologist)
        // The receiver is registered before init, which may call finish when the mixologist extra
        // is missing.
        setLocalBroadCast()

        init()
    }

    /**
     * Listens only for the action string "craftChipBroadCastReceiver", which
     * craftChipBroadCastReceiver checks again on receipt.
     */
    private fun setLocalBroadCast() {
        val intentFilter = IntentFilter("craftChipBroadCastReceiver")

        // The RECEIVER_NOT_EXPORTED flag exists only from API 33. Older releases use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Not exported, so only broadcasts sent from inside this app reach the receiver.
            registerReceiver(
                craftChipBroadCastReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(craftChipBroadCastReceiver, intentFilter)
        }
    }
    /**
     * Hands a craft request back to this activity's caller as tab 2 with the current recipeModel's
     * id. For device choice 1 it also adds parentChildMap as JSON, so the caller gets the same
     * extras that onActivityResult forwards from PouringActivity.
     */
    private val craftChipBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("craftChipBroadCastReceiver" == intent.action) {
                // Shadows the received intent; this new Intent carries only the result extras.
                val intent = Intent()
                intent.putExtra("tab", 2)
                intent.putExtra("recipeId", recipeModel.id)
                intent.putExtra("fromRecipeDetails", true)
                if (BarsysApplication.whichDeviceSelect == 1) {
                    intent.putExtra("isFromParentChildCheck", true)
                    intent.putExtra("parentChildMapJson", Gson().toJson(parentChildMap))
                }
                // The model stores the custom flag as an Int; only the value 1 becomes true.
                intent.putExtra("isCustom", recipeModel.isCustom == 1)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Wires the views and tab buttons, reads the mixologist, sets up sharing, the cover image and
     * the pager, and then starts the drinks request whose reply lands in success under the tag
     * "getMixologistsDrinks".
     */
    private fun init() {
        registerScreenName(javaClass.simpleName)
        shareImg = findViewById(R.id.shareImg)
        backImg = findViewById(R.id.backImg)
        aboutTv = findViewById(R.id.aboutTv)
        moreIv = findViewById(R.id.moreIv)
        cocktailsTv = findViewById(R.id.cocktailsTv)
        mixologistViewPager = findViewById(R.id.mixologistViewPager)
        imageViewPager = findViewById(R.id.imageViewPager)
        titleTv = findViewById(R.id.titleTv)
        // Gives the lateinit field a value so the broadcast receiver can read recipeModel before
        // any craft tap has replaced it.
        recipeModel = RecipeModel()
        backImg.setOnClickListener {
            finish()
        }
        // The list index of each button matches the pager page order that setViewPager builds:
        // about is 0 and cocktails is 1.
        val buttons = listOf(aboutTv, cocktailsTv)

        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                mixologistViewPager.currentItem = index
                updateButtonBackgrounds(index,buttons)
            }
        }

        // Highlights the about button so it matches the pager's first page before any tap or
        // swipe.
        updateButtonBackgrounds(0,buttons)

        mixologist = intent?.getParcelableExtra("mixologist")
        if (mixologist == null) {
            // The return also skips the share, image, pager and request setup, so none of them
            // runs without a mixologist.
            finish()
            return
        }

        shareImg.setOnClickListener {
            // Each of these four fields is force-unwrapped, so a tap throws if the model lacks one
            // of them.
            mixologist?.let {
                val id = it.id
                val title = it.username!!
                val description = it.aboutMe!!
                val imageUrl = it.userCoverImage!!
                val screenName = it.slug!!
                createDyanmicLinkForAll(
                    id,
                    "mixologist",
                    title,
                    description,
                    imageUrl,
                    this,
                    screenName
                )
            }
        }

        Glide.with(this)
            .load(mixologist?.userCoverImage)
            .placeholder(resources.getDrawable(R.drawable.thumbnail)).into(imageViewPager)

        titleTv.text = mixologist?.username

        // Setup ViewPager
        setViewPager(mixologistViewPager,buttons)

        // A stored authentication token selects the signed-in request, otherwise the common one is
        // used. Both use the same tag, so success handles either reply in the same way.
        if (Config.getPrefString("authenticationToken") != "")
            getMixologistDrinks(this, mixologist?.id!!, "getMixologistsDrinks")
        else
            getCommonMixologistDrinks(this, mixologist?.id!!, "getMixologistsDrinks")

        moreIv.setOnClickListener {
            MoreOptionCustomDialog(this@MixologistActivity, moreIv).show()
        }
    }

    /**
     * Returns fragments by the order they were added; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page reaches the resumed state.
     */
    private class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Must be called before the adapter is set on the pager, because getCount is read from the
         * list's current size.
         */
        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }
    }

    private fun setViewPager(viewPager: ViewPager, buttons: List<TextView>) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // Kept in a field so that success can feed it recipes later; the about page is not kept.
        cocktailFragment = CocktailsMixoLogistFragment(mixologist)
        adapter.addFragment(AboutMixoLogistFragment(mixologist))
        adapter.addFragment(cocktailFragment)
        viewPager.adapter = adapter
        // With two pages, this limit keeps both fragments alive when the other page is showing, so
        // cocktailFragment stays added while the about page is visible.
        viewPager.offscreenPageLimit = 2
        mixologistViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Swipes call the same highlight routine as button taps, so the buttons follow the
            // page either way.
            override fun onPageSelected(position: Int) {
                updateButtonBackgrounds(position,buttons)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Gives the button at selectedIndex the filled capsule with black text and every other button
     * the gray capsule with white text. For example, index 1 fills cocktails and grays about.
     */
    private fun updateButtonBackgrounds(selectedIndex: Int, buttons: List<TextView>) {
        buttons.forEachIndexed { index, button ->
            val backgroundRes = if (index == selectedIndex) R.drawable.capsule_shape_fill_round_corner else R.drawable.capsule_shape_gray_fill_round_corner_28
            val textColor = if (index == selectedIndex) resources.getColor(R.color.black) else resources.getColor(R.color.white)
            button.setBackgroundResource(backgroundRes)
            button.setTextColor(textColor)
        }
    }

    /**
     * Tags are compared without case, and at most one branch runs per reply; a tag not listed is
     * ignored.
     */
    override fun success(`object`: JsonElement?, tag: String?) {
        if (tag.equals("getMixologistsDrinks", true)) {
            // The recipes in the reply replace this mixologist's local rows.
            val userRecipes = UserRecipeModel().getAllUserRecipe(`object`!!)
            //get recipe id to check what are deleted and whats left of recipe id
            val beforeDeleteRecipeIds: MutableList<Int> = mutableListOf()
            // The old recipe ids are collected before the delete, because the nested rows are
            // keyed by recipe id and would otherwise stay behind for recipes missing from the new
            // reply.
            val savedRecipes = AppDatabase.getDatabase(this)?.userRecipeDao()?.getAll(mixologist!!.id)
            if (savedRecipes != null) {
                for (srno in savedRecipes) {
                    beforeDeleteRecipeIds.add(srno.id)
                }
            }
            //delete recipes first and then insert new ones
            AppDatabase.getDatabase(this)?.userRecipeDao()?.deleteByUser(mixologist!!.id)
            //then delete all nested data too
            for (recipeId in beforeDeleteRecipeIds) {
                AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.deleteAllForRecipe(recipeId)
                AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()?.deleteAllForRecipe(recipeId)
                AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.deleteAllForRecipe(recipeId)
            }

            // Parent recipes are inserted first, then the three nested lists below, each flattened
            // across all recipes.
            AppDatabase.getDatabase(this)?.userRecipeDao()?.insertAll(userRecipes)
            val showRecipes = ArrayList<UserCuratedIngredientsBaseModel>()

            for (i in userRecipes.indices) {
                for (d in 0 until userRecipes[i].userCuratedIngredientsBaseModels.size) {
                    // Each base ingredient gets its display name from the ingredients table by its
                    // fkIngredientBase before it is stored.
                    userRecipes[i].userCuratedIngredientsBaseModels[d].name = AppDatabase.getDatabase(this)?.ingredientsDao()?.getName(userRecipes[i].userCuratedIngredientsBaseModels[d].fkIngredientBase)
                }
                showRecipes.addAll(userRecipes[i].userCuratedIngredientsBaseModels)
            }

            AppDatabase.getDatabase(this)?.userCuratedIngredientsBaseDao()?.insertAll(showRecipes)

            val showRecipesMixers = ArrayList<UserCuratedMixersBaseModel>()

            for (i in userRecipes.indices) {
                for (d in 0 until userRecipes[i].userCuratedMixersBaseModels.size) {
                    // Mixers get their names from the mixers table by fkIngredientMixer in the
                    // same way.
                    userRecipes[i].userCuratedMixersBaseModels[d].name = AppDatabase.getDatabase(this)?.mixersDao()?.getName(userRecipes[i].userCuratedMixersBaseModels[d].fkIngredientMixer)
                }
                showRecipesMixers.addAll(userRecipes[i].userCuratedMixersBaseModels)
            }
            AppDatabase.getDatabase(this)?.userCuratedMixerBaseDao()?.insertAll(showRecipesMixers)

            val showRecipesGarnishIngredients = ArrayList<UserCuratedIngredientsGarnishModel>()

            for (i in userRecipes.indices) {
                // Garnishes are stored as received, with no name lookup.
                showRecipesGarnishIngredients.addAll(userRecipes[i].userCuratedIngredientsGarnishModels)
            }
            AppDatabase.getDatabase(this)?.userCuratedIngredientsGarnishDao()?.insertAll(showRecipesGarnishIngredients)

            Config.getPrefInt("userId")

            // Config.getMixologistRecipe builds recipe rows from the downloaded list, and the
            // result is written back over the rows inserted above.
            val mixologistRecipes = Config.getMixologistRecipe(
                this,
                userRecipes
            )

            AppDatabase.getDatabase(this)?.userRecipeDao()?.update(mixologistRecipes)
            // Skipped when the fragment is not attached; the recipes are still saved in the
            // database.
            if (cocktailFragment.isAdded) {
                cocktailFragment.setAdapter(userRecipes)
            }
        } else if (tag.equals("loginV1", true)) {
            // During login the reply is parsed as a login; during signup a successful login means
            // the number already has an account, so a message is shown instead.
            if (isFromLogin) {
                parseLoginSignup(`object`, isFromLogin, phoneString)
            } else {
                Toast.makeText(this, resources.getString(R.string.error_msg_number_registerd), Toast.LENGTH_LONG).show()
            }
        } else if (tag.equals("verifyPhone", true)) {
            // The reply must be a JSON boolean; true opens the code entry dialog.
            if (`object`!!.asBoolean) {
                confirmCodeDialog(this, isFromLogin, phoneString)
            }
        } else if (tag.equals("verifyPhoneAcc", true)) {
            // Any JSON object reply counts as success here.
            if (`object` is JsonObject) {
                confirmCodeDialog(this, isFromLogin, phoneString)
            }
        } else if (tag.equals("signupOtp", true)) {
            // A true reply means the entered code was accepted.
            if (`object`!!.asBoolean) {
                Config.setPrefBoolean("codeVerified", true)
                cancelCountDownTimer()
                if (isFromLogin) {
                    // Goes home only when checkAllDataUpdated approves the stored profile;
                    // clearing the task and finishAffinity keep Back from returning to this
                    // screen.
                    if (checkAllDataUpdated(this@MixologistActivity)) {
                        val intent = Intent(this@MixologistActivity, HomeActivity::class.java)
                        intent.putExtra("fromLoginFlow", true)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                } else {
                    // On signup, a model holding only the phone number is sent, and its reply
                    // comes back under the tag "signupApiCall".
                    val userModel = UserModel("", "", "", 0, 0)
                    userModel.phone_number = phoneString
                    Gson().toJson(userModel)
                    signUpCallv1(this, userModel, "signupApiCall")
                }
            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))
            }
        } else if (tag.equals("signupApiCall", true)) {
            parseLoginSignup(`object`, false, "")
            showToast(resources.getString(R.string.str_mobile_number_is_registered))
        } else if (tag.equals("updateUser", true)) {
            // Stores the returned date of birth and continues the profile chain with the name
            // dialog.
            val userModelUpdates: UserModelUpdate = UserModelUpdate.getUser(`object`!!)!!
            Config.setPrefLong("userDob", userModelUpdates.dateOfBirth)
            showToast(resources.getString(R.string.str_dob_is_registered))
            enterNameDialog(this)
        } else if (tag.equals("updateUserForName", true)) {
            val userModelUpdates: UserModelUpdate = UserModelUpdate.getUser(`object`!!)!!
            Config.setPrefString("userName", userModelUpdates.username)
            showToast(resources.getString(R.string.str_user_name_is_registered))
            // Asks the first preference questions only if they have not been answered yet;
            // otherwise the profile is done and the user goes home with the task cleared.
            if (!Config.getPrefBoolean("preferenceOne")) {
                getPreferenceQuestions(this, "0", "getPreferenceQuestion")
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromLoginFlow", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finishAffinity()
            }
        } else if (tag.equals("getPreferenceQuestion", true)) {
            val preferenceQuestions = PreferenceQuestionsModel.getPreferenceQuestionList(`object`!!)
            // If the first question set is empty, the second set is requested after 50 ms and its
            // reply arrives as "getLastPreferenceQuestion".
            if (preferenceQuestions.isNotEmpty()) {
                enterPreferenceOneDialog(this, preferenceQuestions)
            } else {
                Handler().postDelayed(Runnable {
                    getPreferenceQuestions(this, "1", "getLastPreferenceQuestion")
                }, 50)
            }
        } else if (tag.equals("addPreferenceQuestion", true)) {
            Config.setPrefBoolean("preferenceOne", true)
            Handler().postDelayed(Runnable {
                // Moves on only once the first preference dialog exists and has closed.
                if (preferenceDialog != null && !preferenceDialog!!.isShowing) {
                    getPreferenceQuestions(this, "1", "getLastPreferenceQuestion")
                }
            }, 50)
        } else if (tag.equals("getLastPreferenceQuestion", true)) {
            val preferenceQuestions = PreferenceQuestionsModel.getPreferenceQuestionList(`object`!!)
            if (preferenceQuestions.isNotEmpty()) {
                enterPreferenceTwoDialog(this, preferenceQuestions)
            } else {
                // No second-set questions leaves the user on this screen with a message.
                showToast("No Data Found")
            }
        } else if (tag.equals("addLastPreferenceQuestion", true)) {
            // Both flags are stored so the preference steps are skipped on later logins.
            Config.setPrefBoolean("preferenceOne", true)
            Config.setPrefBoolean("preferenceTwo", true)
            Handler().postDelayed(Runnable {
                // Goes home only after the second preference dialog has closed.
                if (preferenceTwoDialog != null && !preferenceTwoDialog!!.isShowing) {
                    showToast(resources.getString(R.string.str_preferences_are_registered))
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("fromLoginFlow", true)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finishAffinity()
                }
            }, 50)
        }
    }

    /**
     * Only the "loginV1" tag is handled; other failures are ignored.
     */
    override fun error(error: String?, tag: String?) {
        if (tag.equals("loginV1", true)) {
            if (isFromLogin) {
                Commons.showMessage(this, error)
            } else {
                // During signup a failed login means the number is new, so phone verification
                // starts; its reply arrives in success as "verifyPhone".
                verifyphonenumberv1(this, phoneString, "verifyPhone")
            }
        }
    }

    /**
     * Replaced on each craft tap for device choice 1 and read later by the posted callbacks and by
     * the craft broadcast receiver.
     */
    lateinit var recipeModel: RecipeModel
    /**
     * The mixer ids of the current recipe. getParentChildMixListData may append station ingredient
     * ids to it and replace it.
     */
    var mixerallIds: MutableList<Int> = arrayListOf()
    /**
     * Maps a recipe ingredient or mixer id to the station ingredient id that will serve it. It is
     * cleared per craft tap and sent to PouringActivity and the caller as JSON.
     */
    var parentChildMap: HashMap<Int, Int> = HashMap()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Only results from the PouringActivity launches in onCraftClick, under request code
            // 555 and RESULT_OK, are forwarded.
            if (requestCode == 555 && resultCode==Activity.RESULT_OK){
                val tab = data?.getIntExtra("tab", 0)
                // A missing or zero tab leaves this screen open; any other tab is passed back to
                // the caller, and the activity finishes.
                if (tab != null && tab != 0) {
                    val intent = Intent()
                    intent.putExtra("tab", tab)
                    // Only a tab 2 reply from recipe details carries the recipe id, the custom
                    // flag and, when present, the parent-child JSON, all copied unchanged.
                    if (tab == 2) {
                        val ifFromRecipeDetails = data.getBooleanExtra("fromRecipeDetails", false)
                        if (ifFromRecipeDetails){
                            val recipeId = data.getIntExtra("recipeId", 0)
                            val isCustom = data.getBooleanExtra("isCustom", false)
                            intent.putExtra("recipeId", recipeId)
                            intent.putExtra("fromRecipeDetails", true)
                            intent.putExtra("isCustom", isCustom)
                            val ifFromParentChild = data.getBooleanExtra("isFromParentChildCheck", false)
                            if (ifFromParentChild){
                                intent.putExtra("parentChildMapJson", data.getStringExtra("parentChildMapJson"))
                                intent.putExtra("isFromParentChildCheck", true)
                            }
                        }
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
    }

    /**
     * The checks run in order: login, then completed profile data, then a live Bluetooth
     * connection. Each one that fails stops the tap with its own dialog or, for profile data,
     * checkAllDataUpdatedForNavigation's own handling.
     */
    override fun onCraftClick(recipeId: Int) {
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
            return
        }
        if (!checkAllDataUpdatedForNavigation(this)) {
            return
        }

        // With no bound service or no connection, the user is asked to connect, and the recipe is
        // not checked.
        if (BluetoothService.mBindedService == null || !BluetoothService.mBindedService!!.btConnect) {
            openDeviceConnectPopup()
        } else {
            // Only device choice 1 checks the recipe against the station contents; any other
            // choice goes straight to pouring.
            if (BarsysApplication.whichDeviceSelect == 1) {
                val db = AppDatabase.getDatabase(this)
                val stationModelList = db!!.stationDao().getAll()
                var isIngredientsQtyAvailable = false
                var isMixerQtyAvailable = false
                var isCheckParentChild = false
                isItemAvailable = false
                val allIds = arrayListOf<Int>()
                mixerallIds.clear()
                mixerallIds = arrayListOf()
                parentChildMap.clear()
                // The recipe is loaded by id, so the broadcast receiver and the callbacks below
                // see this tap's recipe.
                recipeModel = Config.getMixologistRecipe(this, recipeId)

                if (stationModelList.isNotEmpty()){
                    // Entries with fkIngredientBase 0 are left out of the station checks.
                    val filteredIngredients = recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase != 0 }
                    if (filteredIngredients.isNotEmpty()){
                        for (model in filteredIngredients) {
                            allIds.add(model.fkIngredientBase)
                        }
                    }

                    // After this block, mixerallIds holds each mixer's fkIngredientMixer in recipe
                    // order for setLogic.
                    mixerallIds.clear()
                    if (isItemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()){
                        for (model in recipeModel.curatedMixersBaseModels) {
                            mixerallIds.add(model.fkIngredientMixer)
                        }
                        for (model in recipeModel.curatedMixersBaseModels) {
                            isItemAvailable = Constants.isStationInMixerList(stationModelList as ArrayList<StationModel>, model)
                            if (!isItemAvailable) break
                        }
                    }else{
                        for (model in recipeModel.curatedMixersBaseModels) {
                            mixerallIds.add(model.fkIngredientMixer)
                        }
                    }

                    // Starts the posted parent-child check. isCheckParentChild makes the direct
                    // launch below step aside, so the posted callback alone decides whether to
                    // pour.
                    if (!isItemAvailable){
                        isCheckParentChild = true
                        myProgressDialog = MyProgressDialog.show(this, "", "")
                        setLogic(object : LogicCallback {
                            override fun onLogicCompleted() {
                                // Runs on the main looper after onCraftClick has returned, so the
                                // quantity flags already hold the results of the direct checks
                                // below unless the loops here overwrite them.
                                Handler(Looper.getMainLooper()).post(Runnable {
                                    isCheckParentChild = false
                                    // For each mapped pair whose parent is a recipe ingredient,
                                    // the child's station quantity must cover that ingredient's
                                    // amount. The first shortfall ends both loops; an empty map
                                    // keeps the earlier result.
                                    if (allIds.isNotEmpty()) {
                                        if (parentChildMap.isNotEmpty()) {
                                            outer@ for ((parent, child) in parentChildMap) {
                                                for (model in filteredIngredients) {
                                                    if (model.fkIngredientBase == parent) {
                                                        isIngredientsQtyAvailable = Constants.isQtyInParentChildList(stationModelList as ArrayList<StationModel>, child, model.baseQuantValue)
                                                        if (!isIngredientsQtyAvailable) break@outer
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Mixers are checked against their mapped station ingredients
                                    // in the same way.
                                    if (mixerallIds.isNotEmpty()) {
                                        if (parentChildMap.isNotEmpty()) {
                                            outer@ for ((parent, child) in parentChildMap) {
                                                for (model in recipeModel.curatedMixersBaseModels) {
                                                    if (model.fkIngredientMixer == parent) {
                                                        isMixerQtyAvailable = Constants.isQtyInParentChildList(stationModelList as ArrayList<StationModel>, child, model.mixerQuantValue)
                                                        if (!isMixerQtyAvailable) break@outer
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Log.d("TAG", "onCraftClick: $isItemAvailable, $isMixerQtyAvailable, $isIngredientsQtyAvailable")
                                    // All three must hold: every item mapped to a station, and
                                    // enough ingredient and mixer quantity. Then the map goes to
                                    // PouringActivity as JSON.
                                    if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                                        val gson = Gson().toJson(parentChildMap)
                                        Log.d("TAG", "onLogicCompleted: hello - 1");
                                        val intent = Intent(applicationContext, PouringActivity::class.java)
                                        intent.putExtra("recipeId", recipeModel.id)
                                        intent.putExtra("from_mixologist", true)
                                        intent.putExtra("isFromParentChildCheck", true)
                                        intent.putExtra("parentChildMapJson", gson)
                                        startActivityForResult(intent, 555)
                                    } else {
                                        Log.d("TAG", "onLogicCompleted: hello - 1 - err");
                                        // A missing item gets the not-available message; otherwise
                                        // the failure was quantity.
                                        if (!isItemAvailable) {
                                            showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                                        } else {
                                            showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                                        }
                                    }
                                    // Dismissed on both outcomes, so the progress dialog never
                                    // outlives the check.
                                    myProgressDialog?.let {
                                        if (it.isShowing) {
                                            it.dismiss();
                                        }
                                    }
                                })
                            }
                        }, allIds, stationModelList)
                    }

                    // Each ingredient is checked in order, with the previous result passed in, and
                    // the loop stops at the first false; a recipe with no counted ingredients
                    // counts as available.
                    if (filteredIngredients.isNotEmpty()) {
                        for (model in filteredIngredients) {
                            isIngredientsQtyAvailable = Constants.isQtyInIngredientsList(stationModelList as ArrayList<StationModel>, model, isIngredientsQtyAvailable)
                            if (!isIngredientsQtyAvailable) break
                        }
                    } else {
                        isIngredientsQtyAvailable = true
                    }

                    // Mixers follow the same rule; no mixers counts as available.
                    if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                        for (model in recipeModel.curatedMixersBaseModels) {
                            isMixerQtyAvailable = Constants.isQtyInMixerList(stationModelList as ArrayList<StationModel>, model, isMixerQtyAvailable)
                            if (!isMixerQtyAvailable) break
                        }
                    } else {
                        isMixerQtyAvailable = true
                    }

                    // Launches here only when setLogic was not started, and then without
                    // parent-child extras.
                    if (!isCheckParentChild) {
                        Log.d("TAG", "onLogicCompleted: hello - 2");
                        if (isItemAvailable && isMixerQtyAvailable && isIngredientsQtyAvailable) {
                            val intent = Intent(this, PouringActivity::class.java)
                            intent.putExtra("recipeId", recipeModel.id)
                            intent.putExtra("from_mixologist", true)
                            startActivityForResult(intent, 555)
                        } else {
                            Log.d("TAG", "onLogicCompleted: hello - 2 - err");
                            if (!isItemAvailable) {
                                showToast(resources.getString(R.string.str_ingredients_not_available_into_station))
                            } else {
                                showToast(resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                            }
                        }
                    }
                }else{
                    // An empty station table stops the tap before any recipe check.
                    showToast(resources.getString(R.string.str_please_add_ingredients_into_station))
                }
            } else {
                // The recipe id from the tap is used as it is, with no recipe load or station
                // check.
                val intent = Intent(this, PouringActivity::class.java)
                intent.putExtra("recipeId", recipeId)
                intent.putExtra("from_mixologist", true)
                startActivityForResult(intent, 555)
            }
        }
    }

    /**
     * Offers three actions: connect opens the device choice dialog, ok just closes, and buy shows
     * the products page unless Commons.isHostModeEnable is true, in which case Config's host mode
     * exit confirmation is shown instead.
     */
    private fun openDeviceConnectPopup() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connection_ask)
        val connectTv: TextView = dialog.findViewById(R.id.connectTv)
        val buyProductTv: TextView = dialog.findViewById(R.id.buyProductTv)
        val okTv: TextView = dialog.findViewById(R.id.okTv)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        connectTv.setOnClickListener {
            dialog.dismiss()
            openDialog()
        }

        okTv.setOnClickListener {
            dialog.dismiss()
        }

        buyProductTv.setOnClickListener {
            dialog.dismiss()
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(this)
                return@setOnClickListener
            }
            val intent = Intent(this, TermsConditionsScreen::class.java)
            intent.putExtra("url", "https://shop.example/collections")
            intent.putExtra("terms", "Products")
            startActivity(intent)
        }

        // Blurs the activity content behind the dialog, clipped to the view's background outline.
        blurView.setupWith((window.decorView.findViewById(android.R.id.content) as ViewGroup), RenderScriptBlur(this))
            .setBlurRadius(20f)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(20f)
        dialog.show()
    }

    /**
     * Lets the user choose which device to connect. Either choice points BaseActivity at this
     * activity, binds the progress and connection receivers to its empty listeners, starts the
     * Bluetooth flow and clears the search-cancel flag.
     */
    private fun openDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)

        val closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)
        val barsysCoasterLayout = dialog.findViewById<LinearLayout>(R.id.barsys_coaster_layout)
        val barsys360Layout = dialog.findViewById<LinearLayout>(R.id.barsys360Layout)
        val blurView = dialog.findViewById<BlurView>(R.id.blurView)
        blurView.setupWith((window.decorView.findViewById(android.R.id.content) as ViewGroup), RenderScriptBlur(this))
            .setBlurRadius(20f)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(20f)
        closeImageView.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        barsysCoasterLayout.setOnClickListener { v: View? ->
            dialog.dismiss()
            setActivity(this@MixologistActivity)
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
            // This choice stores 0 only after setOnResume and bluetoothClick have run.
            BarsysApplication.whichDeviceSelect = 0
        }

        barsys360Layout.setOnClickListener { v: View? ->
            dialog.dismiss()
            setActivity(this@MixologistActivity)
            ProgressReceiver.bindListener(this)
            ConnectionReceiver.bindListener(this)
            // This choice stores 1 before setOnResume and bluetoothClick run; onCraftClick and
            // openDialog2 read the value later.
            BarsysApplication.whichDeviceSelect = 1
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
        }
        dialog.show()
    }

    /**
     * One dialog is reused while it is showing, so repeated calls to openDialog2 refresh the same
     * list instead of stacking dialogs.
     */
    var searchableDeviceDialog: Dialog? = null
    /**
     * The result of the station availability checks, written by onCraftClick and setLogic and read
     * by the posted callback.
     */
    var isItemAvailable = false

    /**
     * Shows the devices found so far, keyed by string. A dialog is created only when none is
     * showing; otherwise its views are looked up again, and the list and listeners are rebuilt
     * from the map passed in.
     */
    fun openDialog2(hashMap2: HashMap<String, BLEdevice>) {
        if (searchableDeviceDialog == null || searchableDeviceDialog?.isShowing != true) {
            searchableDeviceDialog = Dialog(this, R.style.CustomDialogStyle)
            searchableDeviceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so it only closes through the back or close buttons or an adapter
            // that dismisses it.
            searchableDeviceDialog!!.setCancelable(false)
            searchableDeviceDialog!!.setContentView(R.layout.dialog_device_listing)
            searchableDeviceDialog!!.show()
        }
        val closeImageView = searchableDeviceDialog!!.findViewById<ImageView>(R.id.closeImageView)
        val backImageView = searchableDeviceDialog!!.findViewById<ImageView>(R.id.backImageView)
        val deviceDemoImg = searchableDeviceDialog!!.findViewById<ImageView>(R.id.deviceDemoImg)
        val recyclerView = searchableDeviceDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        val lookingDeviceTv = searchableDeviceDialog!!.findViewById<TextView>(R.id.lookingDeviceTv)
        val deviceTypeName = searchableDeviceDialog!!.findViewById<TextView>(R.id.deviceTypeName)
        val blurView = searchableDeviceDialog!!.findViewById<BlurView>(R.id.blurView)
        blurView.setupWith((window.decorView.findViewById(android.R.id.content) as ViewGroup), RenderScriptBlur(this))
            .setBlurRadius(20f)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(20f)

        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Aurora Pro"
            deviceDemoImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
        }
        // An empty map shows the searching text; the scan loop starts only once at least one
        // device is listed.
        if (hashMap2.isEmpty()) {
            lookingDeviceTv.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            backImageView.visibility = View.VISIBLE
        } else {
            lookingDeviceTv.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            backImageView.visibility = View.VISIBLE
            val listdevice: ArrayList<BLEdevice?> = ArrayList<BLEdevice?>(hashMap2.values)
            val adapter = AvailableMachineAdapter(
                listdevice, BluetoothService.mBindedService,
                BaseActivity.getActivity(), null
            )
            adapter.dialog = searchableDeviceDialog
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
            // The loop is started only when none is running, so repeated refreshes do not restart
            // its 60-second window.
            if (countDownTimer == null) {
                startCountdown()
            }
        }
        // Any dismissal stops the scan loop and marks the search as cancelled, but only when a
        // loop was running.
        searchableDeviceDialog!!.setOnDismissListener { dialog: DialogInterface? ->
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        }
        // Stops scanning and returns to the device choice dialog.
        backImageView.setOnClickListener { v: View? ->
            BarsysApplication.isSearchDialogCancel = true
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            searchableDeviceDialog!!.dismiss()
            openDialog()
        }
        closeImageView.setOnClickListener { v: View? ->
            BarsysApplication.isSearchDialogCancel = true
            // The timer is only cancelled here; the dismiss listener that runs next clears the
            // field and sets the flag again.
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            searchableDeviceDialog!!.dismiss()
        }
    }

    /**
     * Scans in 60-second cycles, with a tick roughly every 5 seconds. A tick stops the timer once
     * the service reports a connection; otherwise it starts a scan unless one is already marked as
     * running. When a cycle ends without a connection, a new cycle starts, so scanning continues
     * until connection, dismissal or destroy.
     */
    private fun startCountdown() {

        // Cancels any earlier timer, so only one cycle ever runs.
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(60000, 5000) {
            override fun onTick(millisUntilFinished: Long) {

                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    return
                }

                if (BluetoothService.mBindedService != null && !BarsysApplication.isSearchWorking) {
                    Log.e("bluetoothCheck", "onTick: ")
                    BluetoothService.mBindedService!!.scanLeDeviceNew(
                        true,
                        BluetoothAdapter.getDefaultAdapter(), BaseActivity.getActivity(), 100
                    )
                }
            }

            override fun onFinish() {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                    return
                }
                // Replaces the finished timer with a new one.
                startCountdown()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan loop, so no further scans are started from this activity after it is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Present for the progress receiver bound in openDialog; updates are ignored.
     */
    override fun onProgress(progress: Int, message: String) {
    }

    /**
     * Present for the connection receiver bound in openDialog; changes are ignored.
     */
    override fun onConnectionChanged(status: Boolean) {
    }

    /**
     * After 10 ms on the main looper, builds parentChildMap for the recipe ingredients, decides
     * isItemAvailable and checks the mixers. It then calls the callback exactly once, since every
     * path reaches the end.
     */
    private fun setLogic(callback: LogicCallback, allIds: List<Int>, stationModelList: List<StationModel>) {

        Handler(Looper.getMainLooper()).postDelayed({

            val isParentChain = Constants.getParentChain(this@MixologistActivity, allIds).isNotEmpty()

            // Runs only when Constants.getParentChain returns entries for these ids.
            if (isParentChain) {
                // An ingredient with a nonzero parent maps to the first station that holds either
                // the ingredient or its parent. For example, id 12 with parent 5 and a station
                // holding 5 gives 12 → 5.
                for (id in allIds) {
                    val tableItem = AppDatabase.getDatabase(this@MixologistActivity)?.ingredientsDao()?.getIngredientById(id)
                    if (tableItem != null) {
                        if (tableItem.parent_ingredient_id != 0) {
                            for (station in stationModelList) {
                                if ((id == station.ingredient) || (tableItem.parent_ingredient_id == station.ingredient)) {
                                    parentChildMap[id] = station.ingredient
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // The ids, stations and map are passed to Constants.mapIdsHeldByStations, which
            // receives the map to fill.
            Constants.mapIdsHeldByStations(allIds, stationModelList, parentChildMap)

            var stationFound = false
            // Every recipe id needs a map entry whose value is held by some station. A missing
            // entry or an unheld station sets the flag false and stops. For example, ids [12, 7]
            // with map {12 → 5} fail at 7.
            outer@ for (id in allIds) {
                var itemFound = false
                for ((parent, child) in parentChildMap) {
                    if (id == parent) {
                        for (station in stationModelList) {
                            if (station.ingredient == child) {
                                isItemAvailable = true
                                stationFound = true
                                break
                            }
                            stationFound = false
                        }
                        if (!stationFound) {
                            isItemAvailable = false
                            break@outer
                        }
                        itemFound = true
                    }
                }
                if (!itemFound) {
                    isItemAvailable = false
                    break
                }
            }

            // A recipe with no counted ingredients passes this check.
            if (allIds.isEmpty()) {
                if (!isItemAvailable) {
                    isItemAvailable = true
                }
            }

            // Mixers are checked only when the ingredients passed. They are mapped, extended
            // through getParentChildMixListData and translated to their mapped station ids, and
            // the resulting list decides the flag.
            if (isItemAvailable) {
                if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                    Constants.mapIdsHeldByStations(mixerallIds, stationModelList, parentChildMap)
                    mixerallIds = getParentChildMixListData(mixerallIds, stationModelList)
                    if (mixerallIds.isNotEmpty()) {
                        Log.d("TAG", "setLogic: mixer_all_ids_not_empty")
                        val tempList = ArrayList<Int>()
                        // Each mixer is replaced by its mapped station ingredient when one exists,
                        // so the check looks for the id that a station actually holds.
                        for (id in mixerallIds) {
                            if (parentChildMap.containsKey(id)) {
                                tempList.add(parentChildMap[id]!!)
                            } else {
                                tempList.add(id)
                            }
                        }
                        if (tempList.isEmpty()) {
                            tempList.addAll(mixerallIds)
                        }
                        isItemAvailable = Constants.isStationInParentIngredientsList2(tempList, stationModelList as ArrayList<StationModel>)
                    }
                }
            }

            callback.onLogicCompleted()
        }, 10)
    }

    /**
     * Maps mixers with a nonzero parent to the first type "1" station that holds the mixer or its
     * parent. Each mapped station id is appended once if the list lacks it, and the same list is
     * changed and returned. For example, mixer 30 with parent 8 and a type "1" station holding 8
     * adds 30 → 8 and appends 8.
     */
    private fun getParentChildMixListData(all_ids: MutableList<Int>, stationModelList: List<StationModel>): MutableList<Int> {
        var isParentChain = false
        isParentChain = Constants.getParentMixerChain(this@MixologistActivity, all_ids).isNotEmpty()

        val newIdsToAdd = ArrayList<Int>()
        if (isParentChain) {
            for (id in all_ids) {
                val tableItem = AppDatabase.getDatabase(this@MixologistActivity)?.mixersDao()?.getIngredientsById(id)
                if (tableItem != null) {
                    if (tableItem.parent_ingredient_id != 0) {
                        for (station in stationModelList) {
                            if ((id == station.ingredient && station.type == "1") ||
                                (tableItem.parent_ingredient_id == station.ingredient && station.type == "1")) {
                                parentChildMap[id] = station.ingredient
                                if (!all_ids.contains(station.ingredient)) {
                                    newIdsToAdd.add(station.ingredient)
                                }
                                break
                            }
                        }
                    }
                }
            }
            // New ids are gathered first and added after the loop, because adding to all_ids while
            // looping over it would fail.
            all_ids.addAll(newIdsToAdd)
        }
        return all_ids
    }
}
