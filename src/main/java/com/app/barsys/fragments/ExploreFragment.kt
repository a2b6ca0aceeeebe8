/*
 * Builds a scrolling home screen with a video carousel at the top and up to nine horizontal
 * sections below it. Each section reuses one layout with the same child ids: a title, a list, an
 * option row and a see-all row. onViewCreated binds all views and fills most sections once, either
 * from the local AppDatabase DAOs or from fixed lists in the code. onResume rebuilds the carousel,
 * the Bluetooth icon and the crowd-favorites list every time the screen returns, then shows or
 * hides sections based on BarsysApplication.whichDeviceSelect. Playback state lives in
 * lastPosition and isPlayingVideo1, and page changes, scroll visibility and onPause all act on the
 * adapter's video at lastPosition.
 */
package com.app.barsys.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.app.barsys.R
import com.app.barsys.activities.AllMixListActivity
import com.app.barsys.activities.BarsAndMixologistsListActivity
import com.app.barsys.activities.BarsListActivity
import com.app.barsys.activities.BlogListActivity
import com.app.barsys.activities.CrowdFavoritesListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MedyoOptionListActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.adapter.BarsAdapter
import com.app.barsys.adapter.BlogPostAdapter
import com.app.barsys.adapter.CrowdFavoriteAdapter
import com.app.barsys.adapter.ExploreRecipeAdapter
import com.app.barsys.adapter.MedyoOptionAdapter
import com.app.barsys.adapter.MixologistAdapter
import com.app.barsys.adapter.ProductsAdapter
import com.app.barsys.adapter.VideoCarouselAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.PlayListsTable
import com.app.barsys.models.BlogPostModel
import com.app.barsys.models.ExploreVideoModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.AudioFocusManager
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.CustomPageTransformer
import com.app.barsys.utils.LoginFlowDialogs
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

/**
 * The view fields come in groups numbered one to nine, each number matching the section layout1 to
 * layout9. Most see-all rows open list screens through the hosting HomeActivity with request code
 * 555, so the cast to HomeActivity fails with a ClassCastException under any other host.
 */
class ExploreFragment : Fragment() {

    // View bindings
    // Main layouts
    private lateinit var layout1: View
    private lateinit var layout2: View
    private lateinit var layout3: View
    private lateinit var layout4: View
    private lateinit var layout5: View
    private lateinit var layout6: View
    private lateinit var layout7: View
    private lateinit var layout8: View
    private lateinit var layout9: View

    // Relative layouts
    private lateinit var optionlayoutOne: RelativeLayout
    private lateinit var optionLayoutTwo: RelativeLayout
    private lateinit var optionLayoutThree: RelativeLayout
    private lateinit var optionLayoutFour: RelativeLayout
    private lateinit var optionLayoutFive: RelativeLayout
    private lateinit var optionLayoutSix: RelativeLayout
    private lateinit var optionLayoutSeven: RelativeLayout
    private lateinit var optionLayoutEight: RelativeLayout
    private lateinit var optionLayoutNine: RelativeLayout

    // Text views
    private lateinit var layoutTitleTextOne: TextView
    private lateinit var layoutTitleTextTwo: TextView
    private lateinit var layoutTitleTextThree: TextView
    private lateinit var layoutTitleTextFour: TextView
    private lateinit var layoutTitleTextFive: TextView
    private lateinit var layoutTitleTextSix: TextView
    private lateinit var layoutTitleTextSeven: TextView
    private lateinit var layoutTitleTextEight: TextView
    private lateinit var layoutTitleTextNine: TextView

    // See all layouts
    private lateinit var seeAllLayout: RelativeLayout
    private lateinit var seeAllLayoutMixologist: RelativeLayout
    private lateinit var seeAllLayoutBars: RelativeLayout
    private lateinit var seeAllLayoutBlogPost: RelativeLayout
    private lateinit var seeAllLayoutMedyo: RelativeLayout
    private lateinit var seeAllLayoutCocktailsStarterKit: RelativeLayout
    private lateinit var seeAllLayoutCrowd: RelativeLayout

    // Other views
    private lateinit var videoViewPager: ViewPager2
    private lateinit var titleTextView: TextView
    private lateinit var dotsIndicatorLayout: LinearLayout
    private lateinit var mainScrollView: ScrollView
    private lateinit var soundImg: ImageView
    private lateinit var headerLayout: RelativeLayout
    private lateinit var likeImg: ImageView
    private lateinit var bluetoothImg: ImageView
    private lateinit var profileImg: ImageView
    private lateinit var indicatorRelativeLayout: RelativeLayout

    /**
     * All nine lists have the same id inside their section, so init finds each one within its own
     * section view rather than through the whole fragment view.
     */
    private lateinit var recyclerViewTwo: RecyclerView
    private lateinit var recyclerViewThree: RecyclerView
    private lateinit var recyclerViewFour: RecyclerView
    private lateinit var recyclerViewFive: RecyclerView
    private lateinit var recyclerViewOne: RecyclerView
    private lateinit var recyclerViewSix: RecyclerView
    private lateinit var recyclerViewSeven: RecyclerView
    private lateinit var recyclerViewEight: RecyclerView
    private lateinit var recyclerViewNine: RecyclerView

    /**
     * Null until the first onResume, then replaced on every onResume, so callers reach it through
     * safe calls or only after the pager has been built.
     */
    private var videoCarouselAdapter: VideoCarouselAdapter? = null
    /**
     * A var because setVideoViewPager either clears and refills it or replaces it with the DAO
     * result, depending on the selected device.
     */
    private var exploreVideoModels = ArrayList<ExploreVideoModel>()
    /**
     * A val that is cleared and refilled, so the ExploreRecipeAdapter built from it in section
     * nine keeps seeing the same list object.
     */
    private val cocktailsStarterKit = ArrayList<PlayListsTable>()
    /**
     * Page index of the carousel video that is currently playing; onPageSelected updates it, and
     * pause and resume calls use it to target that video.
     */
    private var lastPosition = 0
    /**
     * Kept on the fragment rather than the adapter, so the sound setting survives the adapter
     * being rebuilt in each onResume.
     */
    private var isSoundOn = false
    /**
     * True while the pager overlaps the visible part of the scroll view; playAgainVideo only
     * resumes playback while this holds.
     */
    private var isPlayingVideo1 = true
    private var lastButtonPressTime: Long = 0
    private var buttonPressCount = 0
    private var isLike = false
    /**
     * Both callbacks are kept so the previous registration can be removed before a new one is
     * added; otherwise each onResume would stack another listener on the same pager.
     */
    private var indicatorCallback: ViewPager2.OnPageChangeCallback? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private val requiredPressCount = 5
    private val timeWindowMillis: Long = 3000

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_explore, container, false)
    }

    /**
     * init must run first, because every set method below reads lateinit views that init assigns.
     * The scroll listener is attached last and uses a safe call, since the carousel adapter does
     * not exist until onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        setCocktailsStarterKit()
        setBars()
        setBlogPostLayout()
        setMixlists()
        setBarsysMixologist()
        setBrandRecipe()
        setMedyoData()
        playAndPauseVideoByScroll()
    }

    private fun init(view: View) {
        // Reports a screen view to UAirship analytics under this class's simple name.
        UAirship.shared().analytics.trackScreen(this::class.java.simpleName)

        // Main areas
        videoViewPager = view.findViewById(R.id.imageViewPager)
        titleTextView = view.findViewById(R.id.titleTextView)
        dotsIndicatorLayout = view.findViewById(R.id.dots_indicator_layout)
        mainScrollView = view.findViewById(R.id.mainScrollView)
        soundImg = view.findViewById(R.id.sound_img)
        headerLayout = view.findViewById(R.id.headerLayout)
        likeImg = view.findViewById(R.id.like_img)
        bluetoothImg = view.findViewById(R.id.bluetoothImg)
        profileImg = view.findViewById(R.id.profileImg)
        indicatorRelativeLayout = view.findViewById(R.id.indicatorRelativeLayout)
        val barsysImg = view.findViewById<ImageView>(R.id.barsysImg)

        // Main layouts
        layout1 = view.findViewById(R.id.layout1)
        layout2 = view.findViewById(R.id.layout2)
        layout3 = view.findViewById(R.id.layout3)
        layout4 = view.findViewById(R.id.layout4)
        layout5 = view.findViewById(R.id.layout5)
        layout6 = view.findViewById(R.id.layout6)
        layout7 = view.findViewById(R.id.layout7)
        layout8 = view.findViewById(R.id.layout8)
        layout9 = view.findViewById(R.id.layout9)

        // Title text
        layoutTitleTextOne = layout1.findViewById(R.id.layoutTitleText)
        layoutTitleTextTwo = layout2.findViewById(R.id.layoutTitleText)
        layoutTitleTextThree = layout3.findViewById(R.id.layoutTitleText)
        layoutTitleTextFour = layout4.findViewById(R.id.layoutTitleText)
        layoutTitleTextFive = layout5.findViewById(R.id.layoutTitleText)
        layoutTitleTextSix = layout6.findViewById(R.id.layoutTitleText)
        layoutTitleTextSeven = layout7.findViewById(R.id.layoutTitleText)
        layoutTitleTextEight = layout8.findViewById(R.id.layoutTitleText)
        layoutTitleTextNine = layout9.findViewById(R.id.layoutTitleText)

        // Recycler view
        recyclerViewOne = layout1.findViewById(R.id.recyclerViewOne)
        recyclerViewTwo = layout2.findViewById(R.id.recyclerViewOne)
        recyclerViewThree = layout3.findViewById(R.id.recyclerViewOne)
        recyclerViewFour = layout4.findViewById(R.id.recyclerViewOne)
        recyclerViewFive = layout5.findViewById(R.id.recyclerViewOne)
        recyclerViewSix = layout6.findViewById(R.id.recyclerViewOne)
        recyclerViewSeven = layout7.findViewById(R.id.recyclerViewOne)
        recyclerViewEight = layout8.findViewById(R.id.recyclerViewOne)
        recyclerViewNine = layout9.findViewById(R.id.recyclerViewOne)

        // Relative layouts
        optionlayoutOne = layout1.findViewById(R.id.optionlayout)
        optionLayoutTwo = layout2.findViewById(R.id.optionlayout)
        optionLayoutThree = layout3.findViewById(R.id.optionlayout)
        optionLayoutFour = layout4.findViewById(R.id.optionlayout)
        optionLayoutFive = layout5.findViewById(R.id.optionlayout)
        optionLayoutSix = layout6.findViewById(R.id.optionlayout)
        optionLayoutSeven = layout7.findViewById(R.id.optionlayout)
        optionLayoutEight = layout8.findViewById(R.id.optionlayout)
        optionLayoutNine = layout8.findViewById(R.id.optionlayout)

        // See all layouts
        seeAllLayout = layout3.findViewById(R.id.seeAllLayout)
        seeAllLayoutMixologist = layout4.findViewById(R.id.seeAllLayout)
        seeAllLayoutBars = layout8.findViewById(R.id.seeAllLayout)
        seeAllLayoutBlogPost = layout1.findViewById(R.id.seeAllLayout)
        seeAllLayoutMedyo = layout7.findViewById(R.id.seeAllLayout)
        seeAllLayoutCocktailsStarterKit = layout9.findViewById(R.id.seeAllLayout)
        seeAllLayoutCrowd = layout2.findViewById(R.id.seeAllLayout)

        // Initially hide certain layouts
        layout6.visibility = View.GONE
        layout5.findViewById<RelativeLayout>(R.id.seeAllLayout).visibility = View.GONE

        // Event listeners
        barsysImg.setOnClickListener {
            (activity as HomeActivity).setTab(3)
        }
        // The favorites screen opens only after two gates pass. A user who is not logged in gets
        // the login dialog instead, and a false result from the data check stops navigation
        // silently.
        likeImg.setOnClickListener {
            if (!Commons.isSuccessLogin(requireContext())) {
                Commons.showLoginAskingDialog(requireContext())
                return@setOnClickListener
            }

            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(requireContext()))
                return@setOnClickListener

            val intent = Intent(requireActivity(), MyFavoritesActivity::class.java)
            (activity as HomeActivity).startActivityForResult(intent, 555)
        }
        // Opening the drawer is skipped when the host is not a HomeActivity, so this listener
        // cannot throw a cast exception.
        profileImg.setOnClickListener {
            if (activity is HomeActivity)
                (activity as HomeActivity).callDrawerMethod()
        }
        // Uses the same login gate and data check as the like button, then hands the Bluetooth
        // flow to the host activity.
        bluetoothImg.setOnClickListener {
            if (!Commons.isSuccessLogin(requireContext())) {
                Commons.showLoginAskingDialog(requireContext())
                return@setOnClickListener
            }

            if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(requireContext()))
                return@setOnClickListener

            if (activity is HomeActivity)
                (activity as HomeActivity).clickOnBluetooth()
        }

        // Starts in the visible state so the first playAgainVideo call can play before any scroll
        // event has happened.
        isPlayingVideo1 = true
        // Raises the header above its sibling views in the parent, so it is drawn on top of them.
        headerLayout.bringToFront()

        // Runs once per view creation, because init is only called from onViewCreated.
        trackEvent()
    }

    /**
     * Builds and sends a custom analytics event named by the given string each time it is called.
     */
    fun trackEvent() {
        val customEVent = CustomEvent.newBuilder("enable_pushnotification_permission")
            .build()
        customEVent.track()
    }

    /**
     * Shows the enabled icon only when a bound service exists, it reports btConnect, and a device
     * type is selected (whichDeviceSelect is not -1). Any other state, including an unbound
     * service, shows the disabled icon. onResume calls this on every return to the screen.
     */
    fun setBluetoothIcon() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect != -1) {
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_enable))
        } else {
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_disable))
        }
    }

    /**
     * On every scroll change, compares the scroll view's current drawing rectangle with the
     * pager's hit rectangle. For example, a visible rectangle spanning y 800 to 2000 does not
     * intersect a pager spanning y 0 to 600, so the video at lastPosition is paused. Any overlap
     * resumes it. Because the listener fires on each scroll step, the adapter receives repeated
     * play or pause calls while the user scrolls.
     */
    private fun playAndPauseVideoByScroll() {
        mainScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollBounds = Rect()
            mainScrollView.getDrawingRect(scrollBounds)
            val videoViewBounds = Rect()
            videoViewPager.getHitRect(videoViewBounds)

            if (!Rect.intersects(scrollBounds, videoViewBounds)) {
                isPlayingVideo1 = false
                videoCarouselAdapter?.pauseVideo(lastPosition)
            } else {
                isPlayingVideo1 = true
                playAgainVideo()
            }
        }
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    Constants.NOTIFICATION_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Fills section five with three fixed product entries built in code. No database read happens
     * here, so this section always has content.
     */
    private fun setBrandRecipe() {
        val recyclerView = recyclerViewFive
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val titleText = layoutTitleTextFive
        titleText.text = "Products"

        val brandRecipeList = arrayListOf(
            BlogPostModel(
                R.drawable.product_img_2,
                "Coaster 2.0",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            ),
            BlogPostModel(
                R.drawable.product_img_1,
                "Barsys 360",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            ),
            BlogPostModel(
                R.drawable.product_img_3_new,
                "Barsys 2.0 +",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            )
        )

        val adapter = ProductsAdapter(
            brandRecipeList,
            requireContext()
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Setting the fling listener to null removes any listener installed on this list, such as
        // one a SnapHelper adds, so flings scroll normally instead of being intercepted.
        recyclerView.onFlingListener = null
    }

    /**
     * Fills section seven with five fixed entries built in code. Its see-all row opens
     * MedyoOptionListActivity through the host.
     */
    private fun setMedyoData() {
        val recyclerView = recyclerViewSeven
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val titleText = layoutTitleTextSeven
        titleText.text = "Explore Cocktails"

        val recipe = arrayListOf(
            BlogPostModel(
                R.drawable.medyo_img_1,
                "Cocktails",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            ),
            BlogPostModel(
                R.drawable.medyo_img_2,
                "Popular Cocktails",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            ),
            BlogPostModel(
                R.drawable.medyo_img_3,
                "Cocktail Of The Week",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            ),
            BlogPostModel(
                R.drawable.medyo_img_4,
                "Blogs",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            ),
            BlogPostModel(
                R.drawable.medyo_img_5_new,
                "Popular Blogs",
                "Lorem, Ipsum, Vueka, Lorem",
                false,
                "3"
            )
        )
        val adapter = MedyoOptionAdapter(
            recipe,
            requireContext()
        )

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null
        seeAllLayoutMedyo.setOnClickListener {
            val intent = Intent(context, MedyoOptionListActivity::class.java)
            (activity as HomeActivity).startActivityForResult(intent, 555)
        }
    }

    /**
     * Reads every mixologist synchronously when the view is created. The double-bang operators
     * throw if the database or the DAO is null. The boolean true is passed through to the adapter
     * unchanged.
     */
    private fun setBarsysMixologist() {
        val recyclerView = recyclerViewFour
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val titleText = layoutTitleTextFour
        titleText.text = "Mixologists"
        val getMixologists = AppDatabase.getDatabase(requireActivity())!!.mixologistsDao()!!.getAll()
        val adapter = MixologistAdapter(
            getMixologists,
            requireContext(),
            true
        )

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null
        seeAllLayoutMixologist.setOnClickListener {
            val intent = Intent(context, BarsAndMixologistsListActivity::class.java)
            (activity as HomeActivity).startActivityForResult(intent, 555)
        }
    }

    /**
     * Section eight takes its title from a string resource, and its list holds every bar returned
     * by the bars DAO.
     */
    private fun setBars() {
        val recyclerView = recyclerViewEight
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val titleText = layoutTitleTextEight
        titleText.text = context?.getString(R.string.barsBrands)

        val getAllBars = AppDatabase.getDatabase(requireActivity())!!.barsDao()!!.getAll()
        val adapter = BarsAdapter(getAllBars, requireContext(), true)
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null
        seeAllLayoutBars.setOnClickListener {
            val intent = Intent(context, BarsListActivity::class.java)
            (activity as HomeActivity).startActivityForResult(intent, 555)
        }
    }

    /**
     * Public, so other code can reload section nine. When the DAO returns null or an empty list,
     * the section's visibility is not touched here, and the section keeps whatever state it
     * already had.
     */
    fun setCocktailsStarterKit() {
        cocktailsStarterKit.clear()
        // Uses safe calls, so a missing database or DAO gives null here instead of throwing,
        // unlike the other sections.
        val data = AppDatabase.getDatabase(requireActivity())?.playlistDao()?.allStarterKitLimit
        if (!data.isNullOrEmpty()) {
            cocktailsStarterKit.addAll(data)
            // View type 2 is the same value that setMixlists passes to ExploreRecipeAdapter.
            setCocktailsStarterKitDataAccordingToView(2)
        }
    }

    /**
     * Shows section nine and binds its list only when the starter-kit list is non-empty; an empty
     * list hides the whole section.
     */
    private fun setCocktailsStarterKitDataAccordingToView(customViewType: Int) {
        if (cocktailsStarterKit.isNotEmpty()) {
            layout9.visibility = View.VISIBLE
            val recyclerView = recyclerViewNine
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutTitleTextNine.text = context?.getString(R.string.cocktailsStarterKit)

            val adapter =
                ExploreRecipeAdapter(cocktailsStarterKit, requireContext(), customViewType)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.onFlingListener = null

            //Call analytics
            AnalyticsEvent().setPostCountFromRecyclerGridView(
                recyclerViewNine,
                requireContext(),
                null,
                cocktailsStarterKit,
                recyclerViewNine.layoutManager as LinearLayoutManager
            )
            seeAllLayout.visibility = View.VISIBLE
            seeAllLayoutCocktailsStarterKit.setOnClickListener {
                val intent = Intent(context, AllMixListActivity::class.java)
                // Opens the same activity as the mixlists see-all row; the boolean StarterKit
                // extra is the only difference between the two launches.
                intent.putExtra("StarterKit", true)
                (activity as HomeActivity).startActivityForResult(intent, 555)
            }
        } else {
            layout9.visibility = View.GONE
        }
    }

    /**
     * Section three shows whatever the allLimit5 query returns, rendered with view type 2 in a
     * horizontal list.
     */
    private fun setMixlists() {
        val recyclerView = recyclerViewThree
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val titleText = layoutTitleTextThree
        titleText.text = "Mixlists"
        val getMixlists =
            AppDatabase.getDatabase(requireActivity())!!.playlistDao()!!.allLimit5

        val adapter = ExploreRecipeAdapter(
            getMixlists,
            requireContext(),
            2
        )

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null

        //Call analytics
        AnalyticsEvent().setPostCountFromRecyclerGridView(
            recyclerViewThree, requireContext(), null,
            getMixlists, recyclerViewThree.layoutManager as LinearLayoutManager
        )
        // This launch goes through requireActivity() with no HomeActivity cast, so it works under
        // any host activity, and the result still goes to the activity.
        seeAllLayout.visibility = View.VISIBLE
        seeAllLayout.setOnClickListener {
            val intent = Intent(context, AllMixListActivity::class.java)
            requireActivity().startActivityForResult(intent, 555)
        }
    }

    /**
     * Public so the host can resume playback. It does nothing while the pager is scrolled out of
     * view or before any adapter exists.
     */
    fun playAgainVideo() {
        if (isPlayingVideo1) {
            videoCarouselAdapter?.playAgainVideo(lastPosition)
        }
    }

    /**
     * Pauses without checking visibility; the safe call makes this a no-op before the first
     * onResume.
     */
    fun pauseVideo() {
        videoCarouselAdapter?.pauseVideo(lastPosition)
    }

    /**
     * Stops the current carousel video whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    /**
     * Rebuilds the carousel, Bluetooth icon and crowd favorites on every resume, then applies
     * section visibility last so it covers the freshly set content. When whichDeviceSelect is 1,
     * only sections five and nine remain eligible to show.
     */
    override fun onResume() {
        super.onResume()
        setVideoViewPager()
        setBluetoothIcon()
        setCrowdFavorites()
        if (BarsysApplication.whichDeviceSelect == 1)
            onlyStarterKitAndProductsVisible()
        else
            showAll()
    }

    /**
     * Also reachable through updateCrowdFavorites. The host activity is cast to
     * CrowdFavoriteAdapter.CraftCallBack, so an activity that does not implement it makes this
     * throw a ClassCastException.
     */
    private fun setCrowdFavorites() {
        val recyclerView = recyclerViewTwo
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val titleText = layoutTitleTextTwo
        titleText.text = "Crowd Favorites"
        val getList =
            AppDatabase.getDatabase(requireActivity())!!.recipeDao()!!.getCrowdFav()
        val adapter = CrowdFavoriteAdapter(
            Config.getRecipes(requireActivity(), getList),
            requireContext(),
            true,
            requireActivity() as CrowdFavoriteAdapter.CraftCallBack
        )
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null
        seeAllLayoutCrowd.setOnClickListener {
            val intent = Intent(requireActivity(), CrowdFavoritesListActivity::class.java)
            (activity as HomeActivity).startActivityForResult(intent, 555)
        }
        //Call analytics
        AnalyticsEvent().setRecipeCountFromRecyclerGridView(
            recyclerViewTwo,
            requireActivity(),
            Config.getRecipes(requireActivity(), getList),
            recyclerViewTwo.layoutManager as LinearLayoutManager
        )
    }

    /**
     * Section one lists blogs in the order returned by the allDesc query. Its see-all row launches
     * through requireActivity() with request code 555.
     */
    private fun setBlogPostLayout() {
        val recyclerView = recyclerViewOne
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val titleText = layoutTitleTextOne
        titleText.text = "Blog Posts"

        val getAllBlogs = AppDatabase.getDatabase(requireActivity())!!.blogsDao()!!.allDesc
        val adapter = BlogPostAdapter(getAllBlogs, requireContext())

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null

        //Call analytics
        AnalyticsEvent().setPostCountFromRecyclerGridView(
            recyclerViewOne, requireContext(),
            getAllBlogs, null, recyclerViewOne.layoutManager as LinearLayoutManager
        )
        seeAllLayoutBlogPost.setOnClickListener {
            val intent = Intent(context, BlogListActivity::class.java)
            requireActivity().startActivityForResult(intent, 555)
        }
    }

    /**
     * Rebuilds the dots from scratch with one ImageView per video model, each with 10 px left and
     * 5 px right margins. For example, three videos give three dots, and dot 0 is made active
     * before any page event arrives. Removing the old views first keeps the dot count equal to the
     * video count across resumes.
     */
    private fun setupIndicator() {
        dotsIndicatorLayout.removeAllViews()

        for (i in 0 until exploreVideoModels.size) {
            val imageView = ImageView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10, 0, 5, 0)
            imageView.layoutParams = params
            imageView.setImageResource(R.drawable.inactive_indicator) // Set default image for the indicator
            dotsIndicatorLayout.addView(imageView)
        }

        updateIndicator(0) // Set first indicator as active

        // Drops the callback from the previous build so only one indicator listener is ever
        // registered.
        indicatorCallback?.let { videoViewPager.unregisterOnPageChangeCallback(it) }
        indicatorCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // While the user drags, the dot at the left-hand page index grows with the drag
                // fraction; an offset of 0.5 gives a scale of 1.05, and the maximum is just under
                // 1.1. At rest the offset is 0 and the dot returns to normal size.
                if (positionOffset > 0) {
                    // Calculate scale based on position offset (value between 0 and 1)
                    val scale = 1 + (positionOffset * 0.1f)
                    animateIndicator(position, scale)  // Call animation function
                } else {
                    animateIndicator(position, 1f) // Reset scale
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicator(position)
            }
        }.also { videoViewPager.registerOnPageChangeCallback(it) }
    }

    // Scales the indicator of the current page while scrolling
    private fun animateIndicator(position: Int, scale: Float) {
        // The cast to ImageView holds because setupIndicator only ever adds ImageViews to this
        // layout.
        for (i in 0 until dotsIndicatorLayout.childCount) {
            val imageView = dotsIndicatorLayout.getChildAt(i) as ImageView
            if (i == position) {
                // Scale the active indicator
                imageView.scaleX = scale  // Scale on the X-axis
                imageView.scaleY = scale  // Scale on the Y-axis
            } else {
                // Reset non-active indicators
                imageView.scaleX = 1f
                imageView.scaleY = 1f
            }
        }
    }

    /**
     * Swaps drawables so only the dot at the given position is active. A position past the last
     * dot leaves every dot inactive.
     */
    private fun updateIndicator(position: Int) {
        // Loop through all the indicator ImageViews
        for (i in 0 until dotsIndicatorLayout.childCount) {
            val imageView = dotsIndicatorLayout.getChildAt(i) as ImageView
            // Set the active indicator and inactive indicator
            if (i == position) {
                imageView.setImageResource(R.drawable.active_indicator) // Active dot image
            } else {
                imageView.setImageResource(R.drawable.inactive_indicator) // Inactive dot image
            }
        }
    }

    /**
     * When whichDeviceSelect is 1, shows a single fixed video and hides the dots. Otherwise the
     * list comes from the DAO, and the as-cast throws if that result is not an ArrayList. The dots
     * are rebuilt from the new list before the adapter is replaced, and the old adapter's video is
     * paused before it is dropped.
     */
    private fun setVideoViewPager() {
        exploreVideoModels.clear()
        if (BarsysApplication.whichDeviceSelect == 1) {
            exploreVideoModels.add(ExploreVideoModel().apply { url = "https://media.example/videos/device-instruction-video-vertical.mp4" })
            indicatorRelativeLayout.visibility = View.GONE
        } else {
            exploreVideoModels = AppDatabase.getDatabase(requireActivity())!!
                .exploreVideosDao()!!.getGetAll() as ArrayList<ExploreVideoModel>
            indicatorRelativeLayout.visibility = View.VISIBLE
        }

        setupIndicator()

        if (videoCarouselAdapter != null) {
            pauseVideo()
            videoCarouselAdapter = null
        }

        videoCarouselAdapter = VideoCarouselAdapter(
            exploreVideoModels,
            requireContext(),
            isSoundOn
        )

        videoViewPager.adapter = videoCarouselAdapter

        // Visible bounds of the pager and of its parent
        val scrollView = videoViewPager
        val scrollViewBounds = Rect()
        scrollView.getGlobalVisibleRect(scrollViewBounds)

        val parentView = videoViewPager.parent as ViewGroup
        val parentBounds = Rect()
        parentView.getGlobalVisibleRect(parentBounds)

        // Prevent bouncing effect/ dull effect
        (videoViewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        videoViewPager.setPageTransformer(CustomPageTransformer())

        // Set initial title text
        if (exploreVideoModels.isNotEmpty()) {
            titleTextView.text = exploreVideoModels[0].name
        }

        // Register a listener to update the TextView when the page changes
        pageChangeCallback?.let { videoViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Swiping from page 0 to page 1 sets previousPosition to 0 and lastPosition to 1,
            // plays video 1, stops video 0, and shows the name of model 1.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val previousPosition = lastPosition
                lastPosition = position
                videoCarouselAdapter!!.playVideo(position)
                videoCarouselAdapter!!.stopVideo(previousPosition)
                titleTextView.text = exploreVideoModels[position].name
            }
        }.also { videoViewPager.registerOnPageChangeCallback(it) }

        // Toggles the sound flag and its icon. Turning sound on also asks AudioFocusManager to
        // stop audio from other apps, and every toggle passes the new state to the current
        // adapter.
        soundImg.setOnClickListener {
            if (this.isSoundOn) {
                this.isSoundOn = false
                soundImg.setImageDrawable(resources.getDrawable(R.drawable.ic_volume_down))
            } else {
                this.isSoundOn = true
                soundImg.setImageDrawable(resources.getDrawable(R.drawable.ic_volume_up))
                AudioFocusManager(requireActivity()).stopOtherAppsAudio()
            }

            videoCarouselAdapter!!.updateSoundMode(this.isSoundOn)
        }
    }

    /**
     * Public entry point that lets the host refresh section two without waiting for onResume.
     */
    fun updateCrowdFavorites() {
        setCrowdFavorites()
    }

    /**
     * Hides every section except five and nine. The isInitialized checks mean a host can call this
     * before onViewCreated without an UninitializedPropertyAccessException.
     */
    fun onlyStarterKitAndProductsVisible() {
        if (::layout1.isInitialized) layout1.visibility = View.GONE
        if (::layout2.isInitialized) layout2.visibility = View.GONE
        if (::layout3.isInitialized) layout3.visibility = View.GONE
        if (::layout4.isInitialized) layout4.visibility = View.GONE
        if (::layout6.isInitialized) layout6.visibility = View.GONE
        if (::layout7.isInitialized) layout7.visibility = View.GONE
        if (::layout8.isInitialized) layout8.visibility = View.GONE
    }

    /**
     * Restores the sections hidden for device 1 but keeps section six gone. Section nine is not
     * touched, because its visibility depends on whether the starter kit has data.
     */
    fun showAll() {
        if (::layout1.isInitialized) layout1.visibility = View.VISIBLE
        if (::layout2.isInitialized) layout2.visibility = View.VISIBLE
        if (::layout3.isInitialized) layout3.visibility = View.VISIBLE
        if (::layout4.isInitialized) layout4.visibility = View.VISIBLE
        if (::layout6.isInitialized) layout6.visibility = View.GONE
        if (::layout7.isInitialized) layout7.visibility = View.VISIBLE
        if (::layout8.isInitialized) layout8.visibility = View.VISIBLE
    }
}
