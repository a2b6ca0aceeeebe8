/*
 * Runs the app's main screen, which has five pager pages, a bottom tab bar, a right drawer, the
 * Bluetooth device dialogs and the check for whether a recipe can be crafted. The fifth page
 * switches between MyBarFragment and ControlCenterFragment, depending on the static connection
 * state in BluetoothService.mBindedService and BarsysApplication.whichDeviceSelect.
 * onConnectionChanged clears that state when the device drops. A craft on kind 1 loads the recipe,
 * posts a station match through setLogic, and hands the verdict to HomeActivityCraftLogicCallback.
 * A catalogue fetch counts down pendingApiCount as callingCommonApis' thirteen answers are stored,
 * then restarts this screen. Every REST answer arrives in success or error, routed by its tag,
 * which drives the login, preference, station and favourites call chains.
 */
package com.app.barsys.activities

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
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
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.BuildConfig
import com.app.barsys.R
import com.app.barsys.adapter.CrowdFavoriteAdapter
import com.app.barsys.adapter.ReadyToPourAdapter
import com.app.barsys.adapter.RecipeAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.AvailableMachineAdapter
import com.app.barsys.bluetooth.BLEdevice
import com.app.barsys.bluetooth.Interchange
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.database.GarnishTable
import com.app.barsys.database.GlassModel
import com.app.barsys.database.IceModel
import com.app.barsys.database.IngredientsTable
import com.app.barsys.database.MixersTable
import com.app.barsys.database.PlayListsTable
import com.app.barsys.database.UserFavoritesModel
import com.app.barsys.databinding.ActivityHomeBinding
import com.app.barsys.databinding.CommonsBottomBinding
import com.app.barsys.fragments.ControlCenterFragment
import com.app.barsys.fragments.CraftFragment
import com.app.barsys.fragments.CraftParentFragment
import com.app.barsys.fragments.CreateFragment
import com.app.barsys.fragments.ExploreFragment
import com.app.barsys.fragments.MyBarFragment
import com.app.barsys.fragments.SearchFragment
import com.app.barsys.fragments.StationFragment
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BarsModel
import com.app.barsys.models.BlogsModel
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.ExploreVideoModel
import com.app.barsys.models.IngredientsBrand
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.MixologistModel
import com.app.barsys.models.PlayListCategoryModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.models.UserModel
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Act
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.FreeMixerDialog
import com.app.barsys.utils.LoginFlowDialogs
import com.app.barsys.utils.MyProgressDialog
import com.app.barsys.utils.PartyModeCleanDialog
import com.app.barsys.utils.PartyModeConnectionAlert
import com.app.barsys.utils.PartyModeDialog
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import kotlin.jvm.internal.Ref

/**
 * The main screen: five bottom tabs over a pager (1 Craft, 2 Create, 3 Explore, 4 Search, 5 My Bar
 * or, with a device connected, its Control Center), the right drawer, the device connection
 * dialogs and the craft check for the lists its fragments show.
 */
class HomeActivity : BaseActivity(), ResponseInterface, ReadyToPourAdapter.CraftCallBack,
    RecipeAdapter.CraftCallBack, CrowdFavoriteAdapter.CraftCallBack, ConnectionListener {

    /**
     * Set in onCreate before any other member runs; every view, the drawer included, is reached
     * through it.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Built in setViewPager; updateViewPagerFragment writes into its fragments list to swap the
     * fifth page.
     */
    private lateinit var fragmentAdapter: HomePagerAdapter
    /**
     * The first four pages are made once with the activity, so members can call them directly.
     * Their views exist only after the pager has created them, so callers test view != null first.
     */
    private val craftParentFragment = CraftParentFragment()
    private val createFragment = CreateFragment()
    private val exploreFragment = ExploreFragment()
    private val searchFragment = SearchFragment()
    /**
     * Listed in pager order, so list index i is page i and setTab number i + 1.
     */
    private lateinit var tabs: List<CommonsBottomBinding>

    /**
     * Kept between openDialog2 calls, so repeated scan results refill the same dialog instead of
     * stacking new ones.
     */
    var searchableDeviceDialog: Dialog? = null
    /**
     * Null means no scan loop is running; openDialog2 starts one only when it is null, and the
     * dialog's dismiss listener cancels it and sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    // The kind connected (whichDeviceSelect), for the disconnect record: BLservice sets
    // whichDeviceSelect to -1 before the disconnect reaches onConnectionChanged.
    private var connectedKind = -1

    // Read by HomeActivityCraftLogicCallback after setLogic() has run.
    var recipeModel = RecipeModel()
    /**
     * Opened by onCraftClick just before the station check is posted.
     */
    var myProgressDialog: MyProgressDialog? = null
    /**
     * The fkIngredientMixer ids of the recipe being crafted, rebuilt for each craft; setLogic
     * replaces it with the list that getParentChildMixListData extends.
     */
    var mixerallIds: MutableList<Int> = ArrayList()
    /**
     * Maps a recipe ingredient or mixer id to the station ingredient id that stands for it. It is
     * cleared at each craft and filled during setLogic.
     */
    var parentChildMap = HashMap<Int, Int>()
    /**
     * The verdict of the station check, reset to false by onCraftClick and set by setLogic before
     * the callback runs.
     */
    private var itemAvailable = false
    fun isItemAvailable(): Boolean = itemAvailable

    // Datasets fetched by callingCommonApis() and not yet stored.
    private var pendingApiCount = 0

    /**
     * On API 31 and above only BLUETOOTH_CONNECT is requested; below that the array is empty, and
     * the request that uses it runs only on API 31 and above.
     */
    private val BLUETOOTH_PERMISSIONS_S1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf<String>()
    }

    /**
     * setViewPager runs before anything that reads tabs or fragmentAdapter, because onResume's
     * updateBluetoothIcon and the deep-link handling reach into the pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This shared field is what the Bluetooth code here passes on (scanLeDeviceNew,
        // AvailableMachineAdapter), so it must point at this screen.
        activity = this
        // Registers this screen so that onConnectionChanged receives connect and disconnect
        // events.
        ConnectionReceiver.bindListener(this)
        registerScreenName(javaClass.simpleName)
        setViewPager()
        setDrawer()
        // The receiver is not exported, so only broadcasts from inside the app with this action
        // reach openTab. It is unregistered in onDestroy.
        ContextCompat.registerReceiver(
            this, homeScreenCustomizeBroadCastReceiver,
            IntentFilter("homeScreenCustomizeBroadCastReceiver"), ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The intro pages open over this screen on a first run, and open it again when done.
        // After a login the catalogue is fetched again for the user, and once for a signed-in user
        // with none (the login screens open Home without fromLoginFlow; the Home that the fetch
        // restarts carries it false); a guest with no catalogue is asked to log in, and skipping
        // loads the shared one.
        val isIntroSeen = Config.getPrefBoolean(Constants.preferenceThree)
        // InfoActivity opens on top of this screen; onCreate keeps running below it.
        if (!isIntroSeen) startActivity(Intent(this, InfoActivity::class.java))
        // && binds tighter than ||, so this reads: fromLoginFlow is true, or (there is no
        // fromLoginFlow extra, the user is logged in, and no recipe row exists). Example: a
        // logged-in user opened from the login screens with an empty recipe table gets the fetch;
        // the Home restarted with fromLoginFlow=false does not.
        if (intent.getBooleanExtra("fromLoginFlow", false) || !intent.hasExtra("fromLoginFlow") && Commons.isSuccessLogin(this) &&
            AppDatabase.getDatabase(this)?.recipeDao()?.getAllLimit(10).isNullOrEmpty()
        ) {
            callingCommonApis()
        } else if (isIntroSeen && !Commons.isSuccessLogin(this) &&
            AppDatabase.getDatabase(this)?.recipeDao()?.getAllLimit(10).isNullOrEmpty()
        ) {
            // Reached only by a guest who has seen the intro and has no recipes stored;
            // HomeActivityLoginListener handles the dialog's answer.
            Commons.showLoginAskingDialog(this, HomeActivityLoginListener(this))
        }
        // Content type and id from the intent form a link such as "recipe" + "/" + "12", which
        // checkForDeepLink reads as segments ["recipe", "12"].
        val contentType = intent.getStringExtra(Constants.contentType)
        if (!contentType.isNullOrEmpty()) {
            checkForDeepLink(contentType + "/" + intent.getStringExtra(Constants.contentId))
        }
    }

    override fun onResume() {
        super.onResume()
        // The icons are refreshed on every return, because the connection can change while another
        // screen is in front.
        setOnResume()
        updateBluetoothIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in the companion, so it would outlive this instance unless it is cleared
        // here.
        isFromHomeActivity = false
        unregisterReceiver(homeScreenCustomizeBroadCastReceiver)
        // Stops the scan loop, so no further scans are started for a screen that is gone.
        countDownTimer?.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With the right drawer open, Back only closes the drawer; otherwise it leaves the screen
        // as usual.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else super.onBackPressed()
    }

    // ---- tabs ----

    private fun setViewPager() {
        fragmentAdapter = HomePagerAdapter()
        // All five pages stay alive, so the members below can reach their fragments.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = fragmentAdapter

        // The fifth title is empty here because setMyBarTabTitle fills it once the adapter knows
        // which fragment page 4 holds.
        tabs = listOf(binding.homeView, binding.createView, binding.exploreView, binding.moreView, binding.myBarView)
        val titles = listOf("Craft", "Create", "Explore", "Search", "")
        val icons = listOf(R.drawable.home_img, R.drawable.create_img, R.drawable.barsys_icon_explore, R.drawable.search_icon, R.drawable.my_bar_img)
        tabs.forEachIndexed { index, tab ->
            tab.tabTextView.text = titles[index]
            tab.imageView.setImageDrawable(ContextCompat.getDrawable(this, icons[index]))
            // The checks run on each tap. A guest gets the login dialog, and a logged-in user
            // whose data check fails stays on the current tab.
            tab.root.setOnClickListener {
                // Craft, Create and My Bar need a login, as in MoreOptionCustomDialog.
                if (index == 0 || index == 1 || index == 4) {
                    if (!Commons.isSuccessLogin(this)) {
                        Commons.showLoginAskingDialog(this)
                        return@setOnClickListener
                    }
                    if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)) return@setOnClickListener
                }
                // The list index is 0-based and setTab is 1-based, so the fourth tab (index 3)
                // opens page 4, Search.
                setTab(index + 1)
            }
        }
        // This must follow the adapter assignment, because the title is read from the fragment in
        // page 4.
        setMyBarTabTitle()
        // The screen opens on Explore, the one page without a login check.
        setTab(3)
    }

    /**
     * 1 Craft, 2 Create, 3 Explore, 4 Search, 5 My Bar / Stations (the Control Center).
     */
    fun setTab(tab: Int) {
        // Switches the page with no scroll animation; the tab colours below are repainted to
        // match.
        binding.viewPager.setCurrentItem(tab - 1, false)
        // Example: setTab(2) paints index 1 (Create) white and the other four dark grey, text and
        // icon alike.
        tabs.forEachIndexed { index, it ->
            val color = resources.getColor(if (index == tab - 1) R.color.white else R.color.text_color_dark_grey2)
            it.tabTextView.setTextColor(color)
            it.imageView.imageTintList = ColorStateList.valueOf(color)
        }
        // The Explore video plays only while its tab is selected and pauses on any other tab.
        if (tab == 3) exploreFragment.playAgainVideo() else exploreFragment.pauseVideo()
        // The My Bar list is refreshed each time tab 5 is shown, but only when that page is a
        // MyBarFragment whose view exists.
        val lastPage = fragmentAdapter.getItem(4)
        if (tab == 5 && lastPage is MyBarFragment && lastPage.view != null) lastPage.updateAdapter()
    }

    /**
     * Both parts are needed: the bound service must report btConnect and a device kind must be
     * set. onConnectionChanged resets the kind to -1 and nulls the service.
     */
    private fun isDeviceConnected(): Boolean =
        BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect != -1

    /**
     * The title follows the fragment that actually sits in page 4, not the live connection, so it
     * stays in step with the swaps.
     */
    private fun setMyBarTabTitle() {
        binding.myBarView.tabTextView.text =
            getString(if (fragmentAdapter.getItem(4) is ControlCenterFragment) R.string.controlCenter else R.string.my_bar)
    }

    /**
     * Only a page swapped by updateViewPagerFragment is rebuilt on notifyDataSetChanged; the
     * other pages (the Craft page holds a pager of its own) keep their views.
     */
    private inner class HomePagerAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The fifth page is chosen from the connection state when the adapter is created; later
         * changes go through updateViewPagerForControlCenter.
         */
        val fragments = arrayListOf<Fragment>(craftParentFragment, createFragment, exploreFragment, searchFragment,
            if (isDeviceConnected()) ControlCenterFragment() else MyBarFragment())

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        /**
         * A fragment still in the list keeps its place. One that has been replaced is no longer in
         * the list and gets POSITION_NONE, so the pager drops it and asks getItem for the new one.
         */
        override fun getItemPosition(`object`: Any): Int = if (`object` in fragments) POSITION_UNCHANGED else POSITION_NONE
    }

    /**
     * Swaps a page the way CraftParentFragment.updateViewPagerFragment does: the old fragment is
     * removed first, so the pager asks the adapter for the new one.
     */
    private fun updateViewPagerFragment(position: Int, newFragment: Fragment) {
        // After onSaveInstanceState a commitNow would throw IllegalStateException, so the swap is
        // skipped and left to a later call.
        if (supportFragmentManager.isStateSaved) return
        // commitNow finishes the removal before notifyDataSetChanged makes the pager rebuild the
        // page.
        supportFragmentManager.beginTransaction().remove(fragmentAdapter.getItem(position)).commitNow()
        fragmentAdapter.fragments[position] = newFragment
        fragmentAdapter.notifyDataSetChanged()
        setMyBarTabTitle()
    }

    /**
     * Example: connected while page 4 holds MyBarFragment, a ControlCenterFragment is swapped in;
     * disconnected while it holds ControlCenterFragment, MyBarFragment comes back. When the type
     * already matches, nothing is rebuilt.
     */
    fun updateViewPagerForControlCenter() {
        if (isDeviceConnected()) {
            if (fragmentAdapter.getItem(4) !is ControlCenterFragment) updateViewPagerFragment(4, ControlCenterFragment())
        } else if (fragmentAdapter.getItem(4) !is MyBarFragment) updateViewPagerFragment(4, MyBarFragment())
    }

    fun updateViewPagerForStation() {
        if (craftParentFragment.view != null) craftParentFragment.updateFragments()
    }

    /**
     * This puts My Bar back whatever the connection state, then refreshes the Craft page's inner
     * pages.
     */
    fun updateViewPagerForMyBar() {
        if (fragmentAdapter.getItem(4) !is MyBarFragment) updateViewPagerFragment(4, MyBarFragment())
        if (craftParentFragment.view != null) craftParentFragment.updateFragments()
    }

    fun upDateStationScreen() {
        if (craftParentFragment.view != null) craftParentFragment.updateStationScreenData()
    }

    fun upDateCreateScreenForStationFromStation() {
        if (createFragment.view != null) createFragment.setStationData()
    }

    fun checkCraftScreenLockButton() {
        // Page 0 of the Craft page's own pager is checked by type, because only a CraftFragment
        // has the lock icon.
        val craftFragment = craftParentFragment.fragmentAdapter.getItem(0)
        if (craftFragment is CraftFragment) craftFragment.checkLockIcon()
    }

    /**
     * Each page is touched only once its view exists; the fifth page is updated through whichever
     * of its two types it is.
     */
    fun updateBluetoothIcon() {
        if (craftParentFragment.view != null) craftParentFragment.setBluetoothIcon()
        if (createFragment.view != null) createFragment.setBluetoothIcon()
        if (exploreFragment.view != null) exploreFragment.setBluetoothIcon()
        val lastPage = fragmentAdapter.getItem(4)
        if (lastPage.view != null) {
            if (lastPage is ControlCenterFragment) lastPage.bluetoothIconService()
            if (lastPage is MyBarFragment) lastPage.setBluetoothIcon()
        }
        setDrawerDeviceInfo()
        // The kind is recorded while connected, because by the time onConnectionChanged(false)
        // arrives, whichDeviceSelect is already -1.
        if (isDeviceConnected()) connectedKind = BarsysApplication.whichDeviceSelect
    }

    // ---- drawer ----

    fun callDrawerMethod() {
        // The header is filled from preferences on every open, so a name or photo changed
        // elsewhere shows the next time.
        val drawer = binding.drawerView
        drawer.userNameTv.text = Config.getPrefString("userName")
        // Glide shows the round profile drawable until the image loads, and also when nothing can
        // be loaded.
        Glide.with(this).load(Config.getPrefString("userDisplayImage"))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.profile_round_bg)).into(drawer.profileImg)
        setDrawerDeviceInfo()
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    private fun setDrawerDeviceInfo() {
        val drawer = binding.drawerView
        if (isDeviceConnected()) {
            // Device kind 1 gets the 360 icon; any other connected kind gets the coaster icon.
            drawer.deviceInfoTv.text = connectedDeviceName
            drawer.deviceIcon.setImageDrawable(ContextCompat.getDrawable(this,
                if (BarsysApplication.whichDeviceSelect == 1) R.drawable.icon_device_360 else R.drawable.icon_device_coaster))
            drawer.bluetoothIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bluetooth_enable))
        } else {
            drawer.deviceInfoTv.text = getString(R.string.str_no_device_is_connected)
            drawer.bluetoothIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bluetooth_disable))
        }
    }

    private fun setDrawer() {
        val drawer = binding.drawerView
        // The version text comes from the build config.
        drawer.versionTv.text = "Version " + BuildConfig.VERSION_NAME
        drawer.closeImg.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.END) }
        // Each section title shows or hides its items.
        listOf(
            drawer.settingsLayout to drawer.settingsDetailsLayout,
            drawer.helpLayout to drawer.helpDetailsLayout,
            drawer.privacyLegalLayout to drawer.privacyDetailsLayout,
            drawer.aboutBarsysLayout to drawer.aboutBarsysDetailsLayout
        ).forEach { (title, details) ->
            title.setOnClickListener {
                // Each tap flips its details between VISIBLE and GONE; the sections open and close
                // independently.
                details.visibility = if (details.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        // The device row runs the same three-way path as the Bluetooth icons: details when
        // connected, the enable prompt when Bluetooth is off, otherwise the device chooser.
        drawer.deviceLayout.setOnClickListener { closeDrawerAnd { clickOnBluetooth() } }
        drawer.yourProfileTv.setOnClickListener { loggedInAnd { startActivity(Intent(this, ProfileActivity::class.java)) } }
        // The request codes matter: onActivityResult treats 555 as tab, like or customize results
        // and 111 as station and My Bar results.
        drawer.preferenceTv.setOnClickListener { closeDrawerAnd { startActivityForResult(Intent(this, PreferenceActivity::class.java), 555) } }
        drawer.aiChatbotLayout.setOnClickListener { loggedInAnd { startActivity(Intent(this, AIChatbotActivity::class.java)) } }
        drawer.favoriteLayout.setOnClickListener { loggedInAnd { startActivityForResult(Intent(this, MyFavoritesActivity::class.java), 555) } }
        drawer.mixlistLayout.setOnClickListener {
            loggedInAnd { startActivityForResult(Intent(this, AllMixListActivity::class.java).putExtra("position", 1), 555) }
        }
        drawer.myBarLayout.setOnClickListener { loggedInAnd { startActivityForResult(Intent(this, MyBarActivity::class.java), 111) } }
        drawer.myDrinkLayout.setOnClickListener { loggedInAnd { startActivityForResult(Intent(this, MyDrinksActivity::class.java), 555) } }
        drawer.partyModeLayout.setOnClickListener { loggedInAnd { openPartyModeDialog() } }
        // Store and help pages open in the in-app web screen through openWebPage, so host mode can
        // block them.
        drawer.storeLayout.setOnClickListener { closeDrawerAnd { openWebPage("https://shop.example/collections", "Products") } }
        drawer.stationCleanTv.setOnClickListener { closeDrawerAnd { openStationSelection(true) } }
        drawer.stationFlushTv.setOnClickListener { closeDrawerAnd { openStationSelection(false) } }
        drawer.systemResetTv.setOnClickListener { closeDrawerAnd { openSystemResetDialog() } }
        drawer.FAQTv.setOnClickListener { closeDrawerAnd { openWebPage("https://vendor.example/faqs", "FAQs") } }
        drawer.aboutUsTv.setOnClickListener { closeDrawerAnd { openWebPage("https://vendor.example/about-us", "About Us") } }
        drawer.contactUsTv.setOnClickListener { closeDrawerAnd { openWebPage("https://vendor.example/contact-us", "Contact Us") } }
        drawer.privacyPolicyTv.setOnClickListener { closeDrawerAnd { openWebPage(Constants.privacyPolicyUrl, "Privacy Policy") } }
        drawer.termsServiceTv.setOnClickListener { closeDrawerAnd { openWebPage(Constants.termsServiceUrl, "Terms of Service") } }
        // Logout is handled by the base class.
        drawer.logoutTv.setOnClickListener { closeDrawerAnd { logout() } }
    }

    /**
     * The drawer is closed first, and only then does the action run.
     */
    private fun closeDrawerAnd(action: () -> Unit) {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        action()
    }

    /**
     * A guest gets the login dialog instead of the action. A logged-in user gets the action only
     * if LoginFlowDialogs.checkAllDataUpdatedForNavigation returns true.
     */
    private fun loggedInAnd(action: () -> Unit) = closeDrawerAnd {
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
        } else if (LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)) {
            action()
        }
    }

    private fun openWebPage(url: String, title: String) {
        // In host mode no web page opens; the exit-host-mode confirmation shows instead.
        if (Commons.isHostModeEnable()) {
            Config.openExitHostModeConfirmationDialog(this)
            return
        }
        val intent = Intent(this, TermsConditionsScreen::class.java)
        intent.putExtra("url", url)
        intent.putExtra("terms", title)
        startActivity(intent)
    }

    private fun openStationSelection(isFromStationCleanUp: Boolean) {
        // Clean and flush exist only for a connected kind-1 device; the extra tells
        // StationSelectionActivity which of the two was chosen.
        if (isDeviceConnected() && BarsysApplication.whichDeviceSelect == 1) {
            startActivity(Intent(this, StationSelectionActivity::class.java).putExtra("isFromStationCleanUp", isFromStationCleanUp))
        } else showToast(getString(R.string.str_please_connect_to_360))
    }

    // The Control Center's reset: command "202" once the user confirms.
    private fun openSystemResetDialog() {
        // This needs only a connected service, with no check on the device kind.
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setMessage("Are you sure you want to reset system?").setCancelable(false)
                .setPositiveButton("Yes") { dialog, _ ->
                    dialog.cancel()
                    // The command is sent only after Yes; Not Now just closes the dialog.
                    BluetoothService.mBindedService!!.sendMessage("202")
                }.setNegativeButton("Not Now") { dialog, _ -> dialog.cancel() }
                .create().show()
        } else showToast(getString(R.string.str_device_not_connected))
    }

    // Party mode needs a connected 360; otherwise the connection alert offers to connect one.
    private fun openPartyModeDialog() {
        if (isDeviceConnected() && BarsysApplication.whichDeviceSelect == 1) {
            // The chain loops: PartyModeDialog opens the clean dialog, whose callback calls
            // openPartyModeDialog again, which checks the connection once more.
            PartyModeDialog(this, object : PartyModeDialog.OpenPartyModeCleanDialog {
                override fun openPartyModeCleanDialog() {
                    PartyModeCleanDialog(this@HomeActivity, object : PartyModeCleanDialog.OpenPartyModelDialog {
                        override fun openPartyModeDialogCallback() {
                            openPartyModeDialog()
                        }
                    }).showDialog()
                }
            }).showDialog()
        } else PartyModeConnectionAlert(this).showDialog()
    }

    // ---- device connection (the same dialogs as RecipeActivity) ----

    fun clickOnBluetooth() {
        // Connected shows the device details; otherwise an adapter that is off leads to the enable
        // prompt and one that is on leads to the device chooser.
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            openDeviceConnectedDialog()
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (!bluetoothAdapter.isEnabled) {
                openBluetoothOnPermissionDialog()
            } else {
                openDialog()
            }
        }
    }

    private fun openBluetoothOnPermissionDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_bluetooth_permission)
        val enableTv = dialog.findViewById<TextView>(R.id.enableTv)
        // On API 31 and above without BLUETOOTH_CONNECT, the permission is requested with code 24
        // instead of starting the enable intent. onActivityResult here acts only on 555 and 111.
        enableTv.setOnClickListener {
            dialog.dismiss()
            activity = this
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, BLUETOOTH_PERMISSIONS_S1, 24)
                } else startActivityForResult(enableBtIntent, 1)
            } else startActivityForResult(enableBtIntent, 1)
        }
        dialog.show()
    }

    /**
     * Blurs the activity content behind a dialog with radius 20, and clips the blur to the view's
     * background outline so it follows the background's shape.
     */
    private fun setBlur(blurView: BlurView) {
        val radius = 20f
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this)).setBlurRadius(radius)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(radius)
    }

    private fun openDeviceConnectedDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connected)
        val deviceImg = dialog.findViewById<ImageView>(R.id.deviceImg)
        val deviceTitle = dialog.findViewById<TextView>(R.id.deviceTitle)
        val deviceName = dialog.findViewById<TextView>(R.id.deviceName)
        setBlur(dialog.findViewById(R.id.blurView))
        dialog.findViewById<ImageView>(R.id.closeImageView).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.disconnectTv).setOnClickListener {
            dialog.dismiss()
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                // The icons are refreshed at once; onConnectionChanged refreshes them again when
                // the disconnect arrives.
                BluetoothService.mBindedService!!.disconnectble(this)
                updateBluetoothIcon()
            }
        }
        // The layout's default image and title serve the other kind; only kind 1 replaces them.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
            deviceTitle.text = "Mixer360"
        }
        // The name shown is the one held in Interchange.name.
        deviceName.text = Interchange.name
        dialog.show()
    }

    /**
     * Opened by onCraftClick when no device is connected: Connect goes to the chooser, Buy opens
     * the store page, and Ok just closes.
     */
    fun openDeviceConnectPopup() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connection_ask)
        setBlur(dialog.findViewById(R.id.blurView))
        dialog.findViewById<TextView>(R.id.connectTv).setOnClickListener {
            dialog.dismiss()
            openDialog()
        }
        dialog.findViewById<TextView>(R.id.okTv).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.buyProductTv).setOnClickListener {
            dialog.dismiss()
            openWebPage("https://shop.example/collections", "Products")
        }
        dialog.show()
    }

    /**
     * Repeated scan results reuse the dialog while it is showing.
     */
    fun openDialog2(hashMap2: HashMap<String, BLEdevice>) {
        // A new dialog is built only when none is showing; otherwise the views of the one on
        // screen are refilled below.
        if (searchableDeviceDialog == null || !searchableDeviceDialog!!.isShowing) {
            searchableDeviceDialog = Dialog(this, R.style.CustomDialogStyle).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.dialog_device_listing)
                show()
            }
        }
        val backImageView = searchableDeviceDialog!!.findViewById<ImageView>(R.id.backImageView)
        val deviceDemoImg = searchableDeviceDialog!!.findViewById<ImageView>(R.id.deviceDemoImg)
        val recyclerView = searchableDeviceDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        val lookingDeviceTv = searchableDeviceDialog!!.findViewById<TextView>(R.id.lookingDeviceTv)
        val deviceTypeName = searchableDeviceDialog!!.findViewById<TextView>(R.id.deviceTypeName)
        // The blur is set up again on every call, including refills of an existing dialog.
        setBlur(searchableDeviceDialog!!.findViewById(R.id.blurView))

        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceTypeName.text = "Mixer 360"
            deviceDemoImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
        }
        backImageView.visibility = View.VISIBLE
        // An empty map shows the looking text in place of the list. Any result switches to the
        // list.
        if (hashMap2.isEmpty()) {
            lookingDeviceTv.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            lookingDeviceTv.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // The devices are taken from a HashMap, so the list order is not tied to the order in
            // which they were found.
            val newList = ArrayList<BLEdevice>()
            for (entry in hashMap2.keys) {
                newList.add(hashMap2[entry]!!)
            }
            val adapter = AvailableMachineAdapter(newList, BluetoothService.mBindedService, activity, null)
            adapter.dialog = searchableDeviceDialog
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
            // The scan loop starts with the first non-empty result and only when none is running.
            if (countDownTimer == null) {
                startCountdown()
            }
        }
        // Closing the dialog in any way cancels a running loop, clears it and marks the search as
        // cancelled.
        searchableDeviceDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
                BarsysApplication.isSearchDialogCancel = true
            }
        })
        // Back marks the search as cancelled, closes the list and reopens the device chooser.
        backImageView.setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            searchableDeviceDialog!!.dismiss()
            openDialog()
        }
        searchableDeviceDialog!!.findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            BarsysApplication.isSearchDialogCancel = true
            searchableDeviceDialog!!.dismiss()
        }
    }

    /**
     * The first tick comes at once. A tick stops the loop if a device has connected; otherwise it
     * starts a scan only if the service is bound and BarsysApplication.isSearchWorking is false,
     * so scans do not overlap.
     */
    private fun startCountdown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // A scan every 5 s for 60 s, repeated until a device connects or the dialog closes.
        countDownTimer = object : CountDownTimer(60000, 5000) {
            override fun onTick(l: Long) {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    // cancel() also keeps onFinish from running, so the loop ends here.
                    countDownTimer!!.cancel()
                } else if (BluetoothService.mBindedService != null && !BarsysApplication.isSearchWorking) {
                    BluetoothService.mBindedService!!.scanLeDeviceNew(true, BluetoothAdapter.getDefaultAdapter(), activity, 100)
                }
            }

            override fun onFinish() {
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                } else {
                    // If still not connected after 60 s, a fresh timer replaces this one;
                    // startCountdown cancels the old reference first.
                    startCountdown()
                }
            }
        }.start()
    }

    // The device-type chooser.
    private fun openDialog() {
        // The chooser maps the coaster row to kind 0 and the 360 row to kind 1, then scans for
        // that kind.
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)
        setBlur(dialog.findViewById(R.id.blurView))
        dialog.findViewById<ImageView>(R.id.closeImageView).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<LinearLayout>(R.id.barsys_coaster_layout).setOnClickListener {
            dialog.dismiss()
            startScan(0)
        }
        dialog.findViewById<LinearLayout>(R.id.barsys360Layout).setOnClickListener {
            dialog.dismiss()
            startScan(1)
        }
        dialog.show()
    }

    /**
     * The kind is set before setOnResume and bluetoothClick run, because both come after the
     * choice. The cancel flag is cleared last for the new search.
     */
    private fun startScan(whichDevice: Int) {
        activity = this
        ConnectionReceiver.bindListener(this)
        BarsysApplication.whichDeviceSelect = whichDevice
        setOnResume()
        bluetoothClick()
        BarsysApplication.isSearchDialogCancel = false
    }

    /**
     * This goes straight to a kind-1 scan.
     */
    fun openBtScanDialogFor360(isFromPartyMode: Boolean) {
        startScan(1)
    }

    /**
     * Disconnects only if connected; the disconnect record is then written in onConnectionChanged.
     */
    fun disconnectCoasterForPartyMode() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            BluetoothService.mBindedService!!.disconnectble(this)
        }
    }

    /**
     * Read back by onConnectionChanged for the kind-1 connect and disconnect records.
     */
    fun saveDeviceName360(machineName: String) {
        Config.setPrefString("deviceName360", machineName)
    }

    /**
     * Read back by onConnectionChanged for the kind-0 connect and disconnect records.
     */
    fun saveDeviceNameCoaster(machineName: String) {
        Config.setPrefString("deviceNameCoaster", machineName)
    }

    // The app guide is shown once for each device kind, on its first connection.
    fun onboardingCoaster() {
        openOnboarding(Constants.isCoasterOnBoardOpen)
    }

    fun onboarding360() {
        openOnboarding(Constants.is360OnBoardOpen)
    }

    /**
     * The flag is set before the guide starts, so a second connection of the same kind never opens
     * it again.
     */
    private fun openOnboarding(prefKey: String) {
        if (!Config.getPrefBoolean(prefKey)) {
            Config.setPrefBoolean(prefKey, true)
            startActivity(Intent(this, BarsysGuideActivity::class.java))
        }
    }

    /**
     * Example: a kind-1 device was connected, so updateBluetoothIcon had set connectedKind = 1; on
     * disconnect, disconnect360 is recorded with the deviceName360 preference, then the kind is
     * reset.
     */
    override fun onConnectionChanged(connected: Boolean) {
        if (!connected) {
            if (connectedKind == 1) {
                Config.callAddActivity(this, Act.disconnect360.value, Config.getPrefString("deviceName360"))
            } else if (connectedKind == 0) {
                Config.callAddActivity(this, Act.disconnectCoaster.value, Config.getPrefString("deviceNameCoaster"))
            }
            connectedKind = -1
            // With the service and kind cleared, isDeviceConnected is false, so clickOnBluetooth
            // and the craft check treat the device as gone.
            BluetoothService.mBindedService = null
            BarsysApplication.bleManager = null
            BarsysApplication.whichDeviceSelect = -1
        } else if (BarsysApplication.whichDeviceSelect == 1) {
            Config.callAddActivity(this, Act.connected360.value, Config.getPrefString("deviceName360"))
        } else if (BarsysApplication.whichDeviceSelect == 0) {
            Config.callAddActivity(this, Act.connectedCoaster.value, Config.getPrefString("deviceNameCoaster"))
        }
        // Runs in both cases, so icons, drawer text and connectedKind follow the new state.
        updateBluetoothIcon()
    }

    // ---- Airship ----

    fun assignChannelTagGroup(tag: String) {
        // The tag is added to the Airship channel's "device" tag group, and apply() commits the
        // edit.
        UAirship.shared().channel.editTagGroups().addTag("device", tag).apply()
    }

    fun assignChannelTagUser(tag: String) {
        // The same edit as above, for the "user" tag group.
        UAirship.shared().channel.editTagGroups().addTag("user", tag).apply()
    }

    fun trackEvent() {
        val event = CustomEvent.newBuilder("device_connected")
        // Device type is "360" only for kind 1; any other value, -1 included, is sent as
        // "coaster".
        event.addProperty("Device_type", if (BarsysApplication.whichDeviceSelect == 1) "360" else "coaster")
        event.addProperty("Device_id", connectedDeviceName)
        // The user id is read as an int preference and sent as its decimal string.
        event.addProperty("User_id", Config.getPrefInt("userId").toString())
        event.build().track()
    }

    fun preferencesCustomEvent(answerOptionList: ArrayList<String>) {
        val event = CustomEvent.newBuilder("preferences_selected_by_user")
        event.addProperty("User_id", Config.getPrefInt("userId").toString())
        // JsonValue.wrapOpt turns the answer list into a JSON value for the event property.
        event.addProperty("preferences", JsonValue.wrapOpt(answerOptionList))
        event.build().track()
    }

    // ---- deep links: <type>/<id>, the links createDyanmicLinkForAll shares ----

    fun checkForDeepLink(link: String) {
        // Example: "recipe/42" gives segments ["recipe", "42"] and id 42. A missing or non-numeric
        // id, or no database, ends here without opening anything.
        val segments = Uri.parse(link).pathSegments
        val id = segments.getOrNull(1)?.toIntOrNull() ?: return
        val db = AppDatabase.getDatabase(this) ?: return
        // A recipe opens only if it exists in the local table, and mixologists and bars only if
        // their record is found. A mixlist id is passed on unchecked, and unknown types do
        // nothing.
        val intent = when (segments[0]) {
            "recipe" -> if (db.recipeDao().getFromId(id) == null) return else Intent(this, RecipeActivity::class.java).putExtra("recipeId", id)
            "mixlist" -> Intent(this, MixDetailsActivity::class.java).putExtra("playListId", id)
            "mixologist" -> Intent(this, MixologistActivity::class.java).putExtra("mixologist", db.mixologistsDao().getFromId(id) ?: return)
            "bars" -> Intent(this, BarsActivity::class.java).putExtra("bars", db.barsDao().getAll().firstOrNull { it.id == id } ?: return)
            else -> return
        }
        // Started with 555, so what the screen returns goes through onActivityResult's 555 branch.
        startActivityForResult(intent, 555)
    }

    // ---- craft (the 360 station check of SearchFragment, decided by HomeActivityCraftLogicCallback) ----

    override fun onCraftClick(recipeId: Int) {
        // The checks run in order: login, then data check, then connection. A missing device opens
        // the connect popup rather than an error.
        if (!Commons.isSuccessLogin(this)) {
            Commons.showLoginAskingDialog(this)
            return
        }
        if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(this)) return
        if (BluetoothService.mBindedService == null || !BluetoothService.mBindedService!!.btConnect) {
            openDeviceConnectPopup()
            return
        }
        // PouringDrinkCompletedActivity's customize then returns here through the broadcast.
        isFromHomeActivity = true
        // Any kind other than 1 goes straight to PouringActivity, with no station check.
        if (BarsysApplication.whichDeviceSelect != 1) {
            startActivityForResult(Intent(this, PouringActivity::class.java).putExtra("recipeId", recipeId), 555)
            return
        }
        // The perishable-ingredient dialog can stop the craft before any station data is read.
        if (Config.checkPerishableIngredientsInStationsDialog(this)) return
        val db = AppDatabase.getDatabase(this)!!
        val stationList: MutableList<StationModel> = db.stationDao().getAll()
        val recipe = db.recipeDao().getFromId(recipeId)
        val userRecipe = db.userRecipeDao().getById(recipeId)
        // A catalog recipe takes priority over a user recipe with the same id.
        if (recipe != null) {
            recipeModel = recipe
            // The required garnishes are attached before Config.getRecipe processes the recipe.
            recipeModel.curatedIngredientsGarnishModels =
                db.curatedIngredientsGarnishDao().getAllRequired(recipeModel.id) as ArrayList<CuratedIngredientsGarnishModel>
            recipeModel = Config.getRecipe(this, recipeModel)
        } else if (userRecipe != null) {
            // A user recipe is copied field by field into a RecipeModel marked isCustom = 1, with
            // its base ingredients and mixers converted from the user tables.
            recipeModel = RecipeModel().apply {
                id = userRecipe.id
                name = userRecipe.name
                image = userRecipe.image
                description = userRecipe.description
                fkIngredientGlass = userRecipe.fkIngrediendGlass
                mixTechnique = userRecipe.mixTechnique
                likedByYou = userRecipe.likedByYou
                isCustom = 1
                db.userCuratedIngredientsBaseDao().getAll(userRecipe.id)!!.forEach {
                    curatedIngredientsBaseModels.add(CuratedIngredientsBaseModel().apply {
                        id = it.id
                        name = it.name
                        fkIngredientBase = it.fkIngredientBase
                        // The user table's quantity is converted to Double for the model.
                        baseQuantValue = it.baseQuantValue!!.toDouble()
                        fkNewIngredientBase = it.fkNewIngredientBase
                    })
                }
                db.userCuratedMixerBaseDao().getAll(userRecipe.id)!!.forEach {
                    curatedMixersBaseModels.add(CuratedMixersBaseModel().apply {
                        id = it.id
                        name = it.name
                        fkIngredientMixer = it.fkIngredientMixer
                        mixerQuantValue = it.mixerQuantValue
                        fkNewIngredientMixer = it.fkNewIngredientMixer
                    })
                }
            }
        }
        // This runs after recipeModel is built, so an empty station list ends the craft with a
        // toast and the recipe left loaded.
        if (stationList.isEmpty()) {
            showToast(getString(R.string.str_please_add_ingredients_into_station))
            return
        }
        // The state from any earlier craft is reset before the new check is posted.
        itemAvailable = false
        mixerallIds = ArrayList()
        parentChildMap.clear()
        recipeModel.curatedMixersBaseModels.forEach { mixerallIds.add(it.fkIngredientMixer) }
        // Base entries with fkIngredientBase 0 are left out of both the id list and the quantity
        // check.
        val baseList = recipeModel.curatedIngredientsBaseModels.filter { it.fkIngredientBase != 0 }.toMutableList()
        val allIds = baseList.map { it.fkIngredientBase }.toMutableList()

        // The station match runs posted (setLogic); the quantity flags below are set before it
        // runs, and the callback re-checks them against the parent-child map and decides.
        val isCheckParentChild = Ref.BooleanRef().apply { element = true }
        // The callback receives these holders themselves, so values written into them after
        // setLogic returns are the ones it reads.
        val isLiquorQtyAvailable = Ref.BooleanRef()
        val isMixerQtyAvailable = Ref.BooleanRef()
        myProgressDialog = MyProgressDialog.show(this, "", "")
        // setLogic only posts its work and returns at once; the quantity loops below therefore run
        // first.
        setLogic(
            HomeActivityCraftLogicCallback(isCheckParentChild, allIds, this, baseList, isLiquorQtyAvailable, stationList, isMixerQtyAvailable),
            allIds, stationList
        )
        // Each item passes the previous result into isQtyInIngredientsList, and the loop stops at
        // the first false. Example: with three items and the second failing, the flag ends false
        // and the third is not checked.
        if (baseList.isNotEmpty()) {
            for (item in baseList) {
                isLiquorQtyAvailable.element = Constants.isQtyInIngredientsList(stationList as ArrayList<StationModel>, item, isLiquorQtyAvailable.element)
                if (!isLiquorQtyAvailable.element) break
            }
        } else isLiquorQtyAvailable.element = true
        // The mixers follow the same pattern with isQtyInMixerList; a recipe without mixers counts
        // as available.
        if (recipeModel.curatedMixersBaseModels.isNotEmpty()) {
            for (item in recipeModel.curatedMixersBaseModels) {
                isMixerQtyAvailable.element = Constants.isQtyInMixerList(stationList as ArrayList<StationModel>, item, isMixerQtyAvailable.element)
                if (!isMixerQtyAvailable.element) break
            }
        } else isMixerQtyAvailable.element = true
    }

    /**
     * Maps each base ingredient id to the station ingredient holding it or its parent, requires
     * every id to be on a station (an empty list counts as available), then checks the mixers
     * the same way. Posted, so it runs after onCraftClick has set the quantity flags.
     */
    private fun setLogic(callback: MixDetailsActivity.LogicCallback, allIds: List<Int>, stationModelList: MutableList<StationModel>) {
        // Posted on the main looper with a 10 ms delay, so it runs on the main thread after
        // onCraftClick returns.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Constants.getParentChain(this, allIds).isNotEmpty()) {
                allIds.forEach {
                    val tempIngredient = AppDatabase.getDatabase(this)?.ingredientsDao()?.getIngredientById(it)
                    // Only ids with a non-zero parent are mapped, each to the first station
                    // holding either the id itself or its parent. Example: id 7 with parent 3 and
                    // stations [3, 9] gives 7 → 3.
                    if (tempIngredient?.parent_ingredient_id != null && tempIngredient.parent_ingredient_id != 0) {
                        for (station in stationModelList) {
                            if (it == station.ingredient || tempIngredient.parent_ingredient_id == station.ingredient) {
                                parentChildMap[it] = station.ingredient
                                break
                            }
                        }
                    }
                }
            }
            Constants.mapIdsHeldByStations(allIds, stationModelList, parentChildMap)
            var flag = false
            // Each id needs a map entry whose value is some station's ingredient. Example: ids [7,
            // 8] with map {7 → 3} and station 3 present: 7 passes, but 8 has no entry, so
            // itemAvailable becomes false and the loop stops.
            for (all in allIds) {
                var isSuccess = false
                for ((a, b) in parentChildMap) {
                    if (all == a) {
                        for (json in stationModelList) {
                            if (json.ingredient == b) {
                                itemAvailable = true
                                flag = true
                                break
                            } else {
                                flag = false
                            }
                        }
                        if (!flag) {
                            itemAvailable = false
                            break
                        }
                        isSuccess = true
                    }
                }
                if (!isSuccess) {
                    itemAvailable = false
                    break
                }
            }
            // An empty id list counts as available whatever the loop decided.
            if (allIds.isEmpty()) itemAvailable = true

            // Mixers are checked only when the base check passed and the recipe has mixers;
            // otherwise the base verdict stands.
            if (itemAvailable && recipeModel.curatedMixersBaseModels.isNotEmpty()) {
                Constants.mapIdsHeldByStations(mixerallIds, stationModelList, parentChildMap)
                mixerallIds = getParentChildMixListData(mixerallIds, stationModelList)
                if (mixerallIds.isNotEmpty()) {
                    val listIds = arrayListOf<Int>()
                    // Each mixer id is replaced by the station ingredient mapped for it, or kept
                    // as is, before isStationInParentIngredientsList2 gives the final verdict.
                    mixerallIds.forEach {
                        if (parentChildMap.containsKey(it)) listIds.add(parentChildMap[it]!!) else listIds.add(it)
                    }
                    itemAvailable = Constants.isStationInParentIngredientsList2(listIds, stationModelList as ArrayList<StationModel>)
                }
            }
            // The callback runs last, after itemAvailable and parentChildMap are final for this
            // craft.
            callback.onLogicCompleted()
        }, 10L)
    }

    /**
     * Adds to mixerallIds the type "1" station ingredients that stand in for a mixer's parent,
     * recording each in parentChildMap, and returns the same list.
     */
    private fun getParentChildMixListData(mixerallIds: MutableList<Int>, stationModelList: MutableList<StationModel>): MutableList<Int> {
        // New ids are gathered here and added after the loop, because adding to mixerallIds while
        // iterating it would throw ConcurrentModificationException.
        val mutableList = mutableListOf<Int>()
        if (Constants.getParentMixerChain(this, mixerallIds).isNotEmpty()) {
            mixerallIds.forEach {
                val tempMixer = AppDatabase.getDatabase(this)?.mixersDao()?.getIngredientsById(it)
                if (tempMixer?.parent_ingredient_id != null && tempMixer.parent_ingredient_id != 0) {
                    for (station in stationModelList) {
                        // The station must be of type "1", and its ingredient must equal the mixer
                        // id or the mixer's parent id. Example: mixer 20 with parent 15 and a
                        // type-"1" station holding 15 gives 20 → 15, and 15 is added to the list.
                        if (it == station.ingredient && station.type.equals("1", false) ||
                            "${tempMixer.parent_ingredient_id}" == "${station.ingredient}" && station.type.equals("1", false)
                        ) {
                            parentChildMap[it] = station.ingredient
                            if (!mixerallIds.contains(station.ingredient)) {
                                mutableList.add(station.ingredient)
                            }
                            break
                        }
                    }
                }
            }
            mixerallIds.addAll(mutableList)
        }
        return mixerallIds
    }

    // ---- results ----

    // Customize (tab 2) with the recipe, from request 555 or PouringDrinkCompletedActivity.
    private fun openTab(data: Intent) {
        // Switches to the requested tab first; recipe data goes to Create only for tab 2 with
        // fromRecipeDetails set.
        val tab = data.getIntExtra("tab", 0)
        setTab(tab)
        if (tab == 2 && data.getBooleanExtra("fromRecipeDetails", false)) {
            val recipeId = data.getIntExtra("recipeId", 0)
            val isCustom = data.getBooleanExtra("isCustom", false)
            // Recipes that went through the station check carry the parent-child map as JSON for
            // customizeRecipe360Data; others go to addRecipeData.
            if (data.getBooleanExtra("isFromParentChildCheck", false)) {
                createFragment.customizeRecipe360Data(data.getStringExtra("parentChildMapJson"), recipeId, isCustom)
            } else {
                createFragment.addRecipeData(recipeId, isCustom)
            }
        }
    }

    /**
     * Receives the action registered in onCreate and routes the intent through openTab.
     */
    val homeScreenCustomizeBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            openTab(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) return
        // In a 555 result, a tab takes priority over a like change. Example: tab 0 with id 12 and
        // isLike 1 updates the Craft page with (12, 1).
        if (requestCode == 555) {
            val id = data.getIntExtra("id", 0)
            if (data.getIntExtra("tab", 0) != 0) {
                openTab(data)
            } else if (id != 0) {
                craftParentFragment.updateCraftScreen(id, data.getIntExtra("isLike", 0))
            }
        } else if (requestCode == 111) {
            // Station results (as StationActivity handles them) and My Bar's results.
            val stationFragment = craftParentFragment.fragmentAdapter.getItem(1)
            // The station fragment is page 1 of the Craft page's pager. A result carrying a tab
            // only switches tabs.
            if (data.getIntExtra("tab", 0) != 0) {
                setTab(data.getIntExtra("tab", 0))
            } else if (data.getBooleanExtra("isFromChangeItem", false)) {
                val intent = Intent(this, AddStationIngredientsActivity::class.java)
                intent.putExtra("isSelectedPosition", data.getIntExtra("isSelectedPosition", 0))
                startActivityForResult(intent, 111)
            } else if (data.hasExtra("item") && !data.getBooleanExtra("removeStation", false) && stationFragment is StationFragment) {
                // The picked item becomes a StationModel whose name is the selected position as a
                // string, tied to the stored device name when there is one.
                val obj = data.getSerializableExtra("item") as LiquorAndMixerItemModel
                val stationModel = StationModel()
                stationModel.station_name = data.getIntExtra("isSelectedPosition", 0).toString()
                val deviceName = Config.getPrefString("deviceName360")
                if (deviceName != null && deviceName.isNotEmpty()) {
                    stationModel.device_name = deviceName
                }
                val stationName = AppDatabase.getDatabase(this)!!.stationDao().getAll(stationModel.station_name!!)
                stationModel.ingredient = obj.id
                stationModel.quentity = obj.qty
                // Type "1" marks an ingredient whose category id is 2, the type that
                // getParentChildMixListData looks for; everything else is "0".
                stationModel.type = if (AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getCategoryId(obj.id)?.equals(2)!!) "1" else "0"
                // An ingredient already on a station is rejected before any request is sent.
                if (Constants.isStationInList(stationFragment.stationIngredientsList, stationModel)) {
                    Commons.showMessage(this, resources.getString(R.string.str_item_already_in_list))
                    return
                }
                // An existing station with this name is updated with its id through PutStations;
                // otherwise a new one is posted. Either success makes success() fetch the stations
                // again.
                if (stationName != null) {
                    stationModel.id = stationName.id
                    updateStations(this, stationModel, "PutStations")
                } else {
                    addStations(this, stationModel, "PostStations")
                }
            } else if (data.getBooleanExtra("removeStation", false) && stationFragment is StationFragment) {
                // A remove result clears the station at the returned position.
                stationFragment.cleanStation(data.getIntExtra("isSelectedPosition", 0))
            } else if (data.getBooleanExtra("isNeedToRefreshMyBar", false)) {
                craftParentFragment.updateMyBarScreen()
            }
        }
    }

    // ---- the shared catalogue (the datasets WelcomeActivity syncs), for a guest or after login ----

    fun callingCommonApis() {
        // The overlay starts at 0% and commonApiDone moves it as answers arrive.
        binding.progressLayout.visibility = View.VISIBLE
        binding.progressBar.progress = 0
        binding.progressTextTv.text = "0%"
        // The count must equal the thirteen calls below, COMMON_API_TAGS and the 13 used in
        // commonApiDone; it is set before any request goes out.
        pendingApiCount = 13
        getExploreVideos(this, "getExploreVideos")
        getBlogs(this, "GetBlogs")
        getMixologists(this, "userMixologists")
        getBuParentIngredients(this, "getBuParentIngredients")
        getBars(this, "getBarsData")
        iceApicall(this, "iceApiCall")
        getRecipeApicall(this, "recipeApiCall")
        glassApicall(this, "glassApiCall")
        garnishApicall(this, "garnishApiCall")
        brandApicall(this, "ingredientsBrandCall")
        getIngredientsApicall(this, "ingredientsApiCall")
        getIngredientMixerApicall(this, "ingredientMixerApiCall")
        getAllplaylist(this, "playListApiCall")
    }

    /**
     * Stores one dataset as WelcomeActivity does (the table is replaced). Returns false for any
     * other tag.
     */
    private fun storeCommonData(responseBody: JsonElement, tag: String): Boolean {
        // Each dataset is written by deleting the whole table and inserting the parsed rows.
        val db = AppDatabase.getDatabase(this)!!
        when (tag) {
            "getExploreVideos" -> db.exploreVideosDao().run { deleteAll(); insertAll(ExploreVideoModel.getAllExploreVideos(responseBody)) }
            "GetBlogs" -> db.blogsDao().run { deleteAll(); insertAll(BlogsModel.getBlogs(responseBody)) }
            "userMixologists" -> db.mixologistsDao().run { deleteAll(); insertAll(MixologistModel.getMixologists(responseBody)) }
            "getBuParentIngredients" -> db.buParentIngredientDao().run { deleteAll(); insertAll(BuParentIngredientsModel.getAllBuParentIngredients(responseBody)!!) }
            "getBarsData" -> db.barsDao().run { deleteAll(); insertAll(BarsModel.getBarsList(responseBody)) }
            "iceApiCall" -> db.iceDao().run { deleteAll(); insertAll(IceModel.getAllIce(responseBody)) }
            "glassApiCall" -> db.glassDao().run { deleteAll(); insertAll(GlassModel.getAllGlass(responseBody)) }
            "garnishApiCall" -> db.garnishDao().run { deleteAll(); insertAll(GarnishTable.getAllGarnish(responseBody)) }
            "ingredientsBrandCall" -> db.ingredientsBrandDao().run { deleteAll(); insertAll(IngredientsBrand.getIngredientsBrand(responseBody)) }
            "ingredientsApiCall" -> db.ingredientsDao().run { deleteAll(); insertAll(IngredientsTable.getIngredients(responseBody)) }
            "ingredientMixerApiCall" -> db.mixersDao().run { deleteAll(); insertAll(MixersTable.getMixers(responseBody)) }
            "recipeApiCall" -> {
                // Recipes are normalised when the list is not empty, then the recipe table and the
                // three child tables are replaced from the flattened lists. Finally the stored
                // recipes are read back, passed through Config.getRecipes and updated.
                val allRecipe = RecipeModel().getAllRecipe(responseBody)
                if (allRecipe.isNotEmpty()) Constants.normalizeRecipeModels(allRecipe)
                db.recipeDao().deleteAll()
                db.recipeDao().insertAll(allRecipe)
                db.curatedIngredientsBaseDao().deleteAll()
                db.curatedIngredientsBaseDao().insertAll(ArrayList(allRecipe.flatMap { it.curatedIngredientsBaseModels }))
                db.curatedIngredientsMixerDao().deleteAll()
                db.curatedIngredientsMixerDao().insertAll(ArrayList(allRecipe.flatMap { it.curatedMixersBaseModels }))
                db.curatedIngredientsGarnishDao().deleteAll()
                db.curatedIngredientsGarnishDao().insertAll(ArrayList(allRecipe.flatMap { it.curatedIngredientsGarnishModels }))
                db.recipeDao().update(Config.getRecipes(this, db.recipeDao().getAll()))
            }
            "playListApiCall" -> {
                // The playlist join table is cleared once, then one row is inserted for each
                // recipe of each playlist. Example: playlist 5 with recipes [1, 2] gives rows (5,
                // 1) and (5, 2).
                val playList = PlayListsTable.getPlayLists(responseBody)
                db.playlistDao().deleteAll()
                db.playlistDao().insertAll(playList)
                db.playListRecipeDao().deleteAll()
                for (playListItem in playList) {
                    val models = ArrayList<PlayListCategoryModel>()
                    for (recipeId in playListItem.recipes) {
                        val model = PlayListCategoryModel()
                        model.fkPlayList = playListItem.playListId
                        model.fkRecipeDisp = recipeId
                        models.add(model)
                    }
                    db.playListRecipeDao().insertAll(models)
                }
            }
            else -> return false
        }
        return true
    }

    // One more dataset stored (or failed); once all are in, a fresh Home shows them.
    private fun commonApiDone() {
        // Example: with 8 answers still pending, progress is (13 - 8) * 100 / 13 = 500 / 13 = 38
        // in integer division; the last answer gives exactly 100.
        pendingApiCount--
        val progress = (13 - pendingApiCount) * 100 / 13
        binding.progressBar.progress = progress
        binding.progressTextTv.text = "$progress%"
        // The new Home carries fromLoginFlow=false and has the extra, so its onCreate does not
        // start the fetch again.
        if (pendingApiCount == 0) {
            binding.progressLayout.visibility = View.GONE
            startActivity(Intent(this, HomeActivity::class.java).putExtra("fromLoginFlow", false))
            finish()
        }
    }

    // ---- REST answers ----

    override fun success(jsonElement: JsonElement, requestCode: String) {
        val jsonObject: JsonElement? = jsonElement
        val apiName = requestCode
        // While a fetch is pending, catalogue tags are stored here. A tag that storeCommonData
        // does not know falls through to the branches below.
        if (pendingApiCount > 0 && storeCommonData(jsonElement, apiName)) {
            commonApiDone()
        } else if (apiName.equals("free360MixApiCall", true)) {
            Log.d("TAG", "check machine existence: ${Config.getJsonString(jsonObject?.asJsonObject, "msg")}")
            FreeMixerDialog(this).showdialog()
        } else if (apiName.equals("PostStations", true) || apiName.equals("PutStations", true) || apiName.equals("DeleteStations", true)) {
            getStationsWithDeviceName(this, "getStations")
        } else if (apiName.equals("getStations", true)) {
            // Each station goes through convertIfAlphabetical, the station table is replaced, and
            // the station screen is refreshed.
            val data: ArrayList<StationModel> = StationModel().getAllStations(jsonObject!!)
            data.replaceAll { obj -> Constants.convertIfAlphabetical(obj) }
            AppDatabase.getDatabase(this)!!.stationDao().deleteAll()
            if (data.isNotEmpty()) AppDatabase.getDatabase(this)!!.stationDao().insertAll(ArrayList(data))
            upDateStationScreen()
        } else if (apiName.equals("loginV1", true)) {
            // In login mode the answer is parsed as a login. In sign-up mode a successful loginV1
            // answer shows the number-registered message.
            if (LoginFlowDialogs.isFromLogin()) {
                parseLoginSignup(jsonObject, LoginFlowDialogs.isFromLogin(), LoginFlowDialogs.getPhoneString())
            } else
                Toast.makeText(this, resources.getString(R.string.error_msg_number_registerd), Toast.LENGTH_LONG).show()
        } else if (apiName.equals("verifyPhone", true)) {
            // verifyPhone answers with a boolean; true opens the code dialog.
            if (jsonObject!!.asBoolean) {
                LoginFlowDialogs.confirmCodeDialog(this, LoginFlowDialogs.isFromLogin(), LoginFlowDialogs.getPhoneString())
            }
        } else if (apiName.equals("verifyPhoneAcc", true)) {
            // verifyPhoneAcc opens the code dialog only when the answer is a JSON object.
            if ((jsonObject is JsonObject)) {
                LoginFlowDialogs.confirmCodeDialog(this, LoginFlowDialogs.isFromLogin(), LoginFlowDialogs.getPhoneString())
            }
        } else if (apiName.equals("signupOtp", true)) {
            // A correct code marks codeVerified and stops the code timer. Login restarts Home if
            // the user data is complete, while sign-up creates an account from the phone number
            // alone.
            if (jsonObject!!.asBoolean) {
                Config.setPrefBoolean("codeVerified", true)
                LoginFlowDialogs.cancelCountDownTimer()
                if (LoginFlowDialogs.isFromLogin()) {
                    if (LoginFlowDialogs.checkAllDataUpdated(this)) {
                        openHomeAfterLogin()
                    }
                } else {
                    val userModel = UserModel("", "", "", 0, 0)
                    userModel.phone_number = LoginFlowDialogs.getPhoneString()
                    signUpCallv1(this, userModel, "signupApiCall")
                }
            } else {
                showToast(resources.getString(R.string.str_please_enter_valid_otp))
            }
        } else if (apiName.equals("signupApiCall", true)) {
            // The sign-up answer is parsed as a new user, not a login.
            parseLoginSignup(jsonObject, false, "")
            showToast(resources.getString(R.string.str_mobile_number_is_registered))
        } else if (apiName.equals("updateUser", true)) {
            // The steps are chained: the birth date is stored, then the name dialog opens; the
            // name answer leads to the preference questions or straight to Home.
            val userData = UserModelUpdate.getUser(jsonObject!!)!!
            Config.setPrefLong("userDob", userData.dateOfBirth)
            showToast(resources.getString(R.string.str_dob_is_registered))
            LoginFlowDialogs.enterNameDialog(this)
        } else if (apiName.equals("updateUserForName", true)) {
            val userData = UserModelUpdate.getUser(jsonObject!!)!!
            Config.setPrefString("userName", userData.username)
            showToast(resources.getString(R.string.str_user_name_is_registered))
            // Question set "0" is fetched only while preferenceOne is false.
            if (!Config.getPrefBoolean("preferenceOne")) {
                getPreferenceQuestions(this, "0", "getPreferenceQuestion")
            } else {
                openHomeAfterLogin()
            }
        } else if (apiName.equals("getPreferenceQuestion", true)) {
            val preferenceQuestionsModel = PreferenceQuestionsModel.getPreferenceQuestionList(jsonObject!!)
            // An empty first set skips to set "1" after 50 ms.
            if (!preferenceQuestionsModel.isEmpty()) {
                LoginFlowDialogs.enterPreferenceOneDialog(this, preferenceQuestionsModel)
            } else {
                Handler().postDelayed({
                    getPreferenceQuestions(this, "1", "getLastPreferenceQuestion")
                }, 50)
            }
        } else if (apiName.equals("addPreferenceQuestion", true)) {
            // After 50 ms, set "1" is fetched only if the first preference dialog exists and is no
            // longer showing.
            Config.setPrefBoolean("preferenceOne", true)
            Handler().postDelayed({
                if (LoginFlowDialogs.getPreferenceDialog() != null && !LoginFlowDialogs.getPreferenceDialog()!!.isShowing) {
                    getPreferenceQuestions(this, "1", "getLastPreferenceQuestion")
                }
            }, 50)
        } else if (apiName.equals("getLastPreferenceQuestion", true)) {
            val preferenceQuestionsModel = PreferenceQuestionsModel.getPreferenceQuestionList(jsonObject!!)
            if (!preferenceQuestionsModel.isEmpty()) {
                LoginFlowDialogs.enterPreferenceTwoDialog(this, preferenceQuestionsModel)
            } else {
                showToast("No Data Found")
            }
        } else if (apiName.equals("addLastPreferenceQuestion", true)) {
            // Both preference flags are set; after 50 ms, if the second dialog exists and is
            // closed, a toast shows and Home restarts.
            Config.setPrefBoolean("preferenceOne", true)
            Config.setPrefBoolean("preferenceTwo", true)
            Handler().postDelayed({
                if (LoginFlowDialogs.getPreferenceTwoDialog() != null && !LoginFlowDialogs.getPreferenceTwoDialog()!!.isShowing) {
                    showToast(resources.getString(R.string.str_preferences_are_registered))
                    openHomeAfterLogin()
                }
            }, 50)
        } else if (apiName == "postUserFavoritesApiCall") {
            // A like from a Home tab: as on My Favorites, the favourites and the like flags in
            // Room are read back from the server.
            getUserFavourite(this, "getUserFavoritesApiCall")
        } else if (apiName.equals("getUserFavoritesApiCall", true)) {
            // The favourites table is replaced, then recipe likes are fetched under their own tag,
            // so the answer is not stored as the catalogue.
            AppDatabase.getDatabase(this)!!.favRecipeDao().deleteAll()
            AppDatabase.getDatabase(this)!!.favRecipeDao().insertAll(UserFavoritesModel.getUserFavorite(jsonObject))
            getRecipeApicall(this, "recipeLikesApiCall")
        } else if (apiName.equals("recipeLikesApiCall", true)) {
            // Only likedByYou is updated per recipe id, and the user recipes' likes are then
            // fetched the same way.
            RecipeModel().getAllRecipe(jsonObject!!).forEach { AppDatabase.getDatabase(this)!!.recipeDao()!!.update(it.id, it.likedByYou) }
            getUserCustomRecipeApicall(this, "userRecipeLikesApiCall")
        } else if (apiName.equals("userRecipeLikesApiCall", true)) {
            UserRecipeModel().getAllUserRecipe(jsonObject!!).forEach { AppDatabase.getDatabase(this)!!.userRecipeDao().update(it.id, it.likedByYou) }
        }
    }

    private fun openHomeAfterLogin() {
        // The task is cleared, so only the new Home remains; its fromLoginFlow=true makes onCreate
        // fetch the catalogue.
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("fromLoginFlow", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

    override fun error(jsonError: String, requestCode: String) {
        // A failed catalogue call still counts down, so the progress reaches 100% and Home
        // restarts with what was stored. Other failures are ignored, except loginV1.
        if (pendingApiCount > 0 && requestCode in COMMON_API_TAGS) {
            commonApiDone()
        } else if (requestCode.equals("loginV1", true)) {
            // In login mode the error text is shown; in sign-up mode the phone number goes on to
            // verifyPhone.
            if (LoginFlowDialogs.isFromLogin())
                Commons.showMessage(this, jsonError)
            else
                verifyphonenumberv1(this, LoginFlowDialogs.getPhoneString(), "verifyPhone")
        }
    }

    companion object {
        /**
         * Must list the same tags as callingCommonApis sends and storeCommonData stores, or
         * failures of those calls would not count down.
         */
        private val COMMON_API_TAGS = listOf(
            "getExploreVideos", "GetBlogs", "userMixologists", "getBuParentIngredients", "getBarsData", "iceApiCall",
            "recipeApiCall", "glassApiCall", "garnishApiCall", "ingredientsBrandCall", "ingredientsApiCall",
            "ingredientMixerApiCall", "playListApiCall"
        )

        /** Set while party mode is being set up (PartyModeDialog) and read by the party screens. */
        @JvmField
        var isFromPartyMode = false

        fun isFromPartyMode(): Boolean = isFromPartyMode

        fun setFromPartyMode(fromPartyMode: Boolean) {
            isFromPartyMode = fromPartyMode
        }

        /** True from a craft started here until the completed-drink screen is left. */
        private var isFromHomeActivity = false

        /**
         * The flag is private, so other screens read and clear it only through these two
         * functions.
         */
        fun isFromHomeActivity(): Boolean = isFromHomeActivity

        fun setFromHomeActivity(fromHomeActivity: Boolean) {
            isFromHomeActivity = fromHomeActivity
        }
    }
}
