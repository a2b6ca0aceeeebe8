/*
 * Hosts a two-page ViewPager: page 0 is always a CraftFragment, while page 1 is a MyBarFragment or
 * a StationFragment depending on the Bluetooth connection and whichDeviceSelect. Two TextViews act
 * as tabs. Tapping a tab moves the pager, and both taps and swipes restyle the tabs through
 * updateButtonBackgrounds. On resume, a delayed check compares the tab label with the connection
 * state and calls updateFragments, which swaps page 1 through updateViewPagerFragment. Header
 * icons open favorites, the drawer, Bluetooth, a more-options dialog or tab 3, and host mode
 * blocks favorites and the drawer.
 */
package com.app.barsys.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.MoreOptionForCraftDialog
import com.urbanairship.UAirship

class CraftParentFragment : Fragment() {
    /**
     * Built in setViewPager from onViewCreated, so the public update methods that read it must not
     * be called before the view exists.
     */
    lateinit var fragmentAdapter: ViewPagerAdapter

    private lateinit var myBarOrStationTv: TextView
    private lateinit var readyToPourTv: TextView
    private lateinit var craftViewPager: ViewPager
    private lateinit var moreIv: ImageView
    private lateinit var likeImg: ImageView
    private lateinit var userImg: ImageView
    private lateinit var bluetoothImg: ImageView
    private lateinit var barsys_img: ImageView
    private lateinit var fragmentTransaction: FragmentTransaction
    private lateinit var swipeLayout: LinearLayout
    /**
     * Uses the no-argument constructor, so it posts to the looper of the thread that builds the
     * fragment; onPause clears every callback it holds.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_craft_parent, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }


    private fun init(view: View?) {
        // Analytics: Track screen views with UrbanAirship
        UAirship.shared().analytics.trackScreen(javaClass.simpleName)

        // view comes from onViewCreated, where it is non-null, so the assertion holds on this
        // path.
        myBarOrStationTv = view!!.findViewById(R.id.myBarOrStationTv)
        readyToPourTv = view.findViewById(R.id.readyToPourTv)
        craftViewPager = view.findViewById(R.id.craftViewPager)
        moreIv = view.findViewById(R.id.moreIv)
        likeImg = view.findViewById(R.id.likeImg)
        userImg = view.findViewById(R.id.userImg)
        bluetoothImg = view.findViewById(R.id.bluetoothImg)
        barsys_img = view.findViewById(R.id.barsys_img)
        swipeLayout = view.findViewById(R.id.swipeLayout)
        likeImg.setOnClickListener {
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(requireContext())
            } else {
                val intent = Intent(requireActivity(), MyFavoritesActivity::class.java)
                // Started through the activity with request code 555, so the result reaches the
                // activity's onActivityResult, not this fragment's.
                requireActivity().startActivityForResult(intent, 555)
            }
        }
        userImg.setOnClickListener {
            if (Commons.isHostModeEnable()) {
                Config.openExitHostModeConfirmationDialog(requireContext())
            } else {
                if (activity is HomeActivity)
                    (activity as HomeActivity).callDrawerMethod()
            }
        }
        bluetoothImg.setOnClickListener {
            if (activity is HomeActivity)
                (activity as HomeActivity).clickOnBluetooth()
        }
        moreIv.setOnClickListener {
            val moreOptionForCraftDialog = MoreOptionForCraftDialog(requireActivity(), moreIv)
            moreOptionForCraftDialog.show()
        }

        barsys_img.setOnClickListener {
            (activity as HomeActivity).setTab(3)
        }

        // The list index matches the pager position: readyToPourTv is page 0 and myBarOrStationTv
        // is page 1.
        val buttons = listOf(readyToPourTv, myBarOrStationTv)
        setViewPager(craftViewPager, buttons)

        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                craftViewPager.currentItem = index
                updateButtonBackgrounds(index, buttons)
            }
        }

        updateButtonBackgrounds(0, buttons)
        craftViewPager.setCurrentItem(0, false)
    }

    override fun onResume() {
        super.onResume()

        // After 100 ms: when connected with device 1 and the label still reads my_bar, page 1 must
        // become a station; when connected with another device and the label reads station, it
        // returns to my bar; when disconnected, a station label or a StationFragment on page 1
        // triggers a reload after 500 ms more.
        handler.postDelayed({
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                if (BarsysApplication.whichDeviceSelect == 1) {
                    if (myBarOrStationTv.text.toString() == resources.getString(R.string.my_bar))
                        updateFragments()
                } else {
                    if (myBarOrStationTv.text.toString() == resources.getString(R.string.station)) updateFragments()
                }
            } else {
                if (myBarOrStationTv.text.toString() == resources.getString(R.string.station)) handler.postDelayed({
                    updateFragments()
                }, 500)
                else if (fragmentAdapter.getItem(1) is StationFragment)
                    handler.postDelayed({
                        updateFragments()
                    }, 500)
            }
        }, 100)



        setBluetoothIcon()
    }

    override fun onPause() {
        // Passing null removes all pending runnables, the nested 500 ms ones included, so no page
        // swap runs while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun setViewPager(viewPager: ViewPager, buttons: List<TextView>) {
        // Pages are added to the manager that holds this fragment, not childFragmentManager, and
        // updateViewPagerFragment removes them through that same manager.
        fragmentAdapter = ViewPagerAdapter(fragmentManager!!)
        fragmentAdapter.addFragment(CraftFragment())
        fragmentAdapter.addFragment(MyBarFragment())
        // With only two pages, a limit of 2 keeps both pages attached while the user switches
        // between them.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = fragmentAdapter
        isCraftScreenVisible = true
        craftViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab styling in step when the user swipes instead of tapping.
            override fun onPageSelected(position: Int) {
                // Handle page selection
                updateButtonBackgrounds(position, buttons)
                isCraftScreenVisible = true
                Config.hideKeyboard(requireActivity())
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Rebuilds page 1 and relabels its tab: station for connected device 1, and my_bar for any
     * other connected device or when disconnected.
     */
    fun updateFragments() {
        isCraftScreenVisible = true

        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            if (BarsysApplication.whichDeviceSelect == 1) {
                myBarOrStationTv.text = resources.getString(R.string.station)
                updateViewPagerFragment(craftViewPager, StationFragment(), 1)
            } else {
                updateViewPagerFragment(craftViewPager, MyBarFragment(), 1)
                myBarOrStationTv.text = resources.getString(R.string.my_bar)
            }

        } else {
            updateViewPagerFragment(craftViewPager, MyBarFragment(), 1)
            myBarOrStationTv.text = resources.getString(R.string.my_bar)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Config.hideKeyboard(requireActivity())
    }
    /**
     * Refreshes each page only when it currently has the expected type, so it does nothing to page
     * 1 while page 1 is a MyBarFragment.
     */
    fun updateStationScreenData() {
        val stationFragment = fragmentAdapter.getItem(1)
        if (stationFragment is StationFragment) stationFragment.updateStationData()
        isCraftScreenVisible = true
        val craftScreen = fragmentAdapter.getItem(0)
        if (craftScreen is CraftFragment) craftScreen.updateAdapter()


    }

    /**
     * For example, with selectedIndex 1, readyToPourTv gets a transparent background and white
     * text, and myBarOrStationTv gets the capsule fill and black text.
     */
    private fun updateButtonBackgrounds(selectedIndex: Int, buttons: List<TextView>) {
        buttons.forEachIndexed { index, button ->
            val isSelected = index == selectedIndex
            val backgroundDrawable =
                if (isSelected) R.drawable.capsule_shape_fill_round_corner else R.color.transparant
            val textColor = resources.getColor(if (isSelected) R.color.black else R.color.white)

            button.setBackgroundResource(backgroundDrawable)
            button.setTextColor(textColor)
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state;
     * the off-screen page stays started.
     */
    class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        /**
         * Changes only the list. FragmentPagerAdapter looks up existing pages by a tag built from
         * the position, so the old fragment must first be removed from the manager, or it would be
         * reused.
         */
        fun updateFragment(position: Int, fragment: Fragment) {
            mFragmentList[position] = fragment
        }

        /**
         * Returning POSITION_NONE makes the ViewPager destroy and re-create every page on
         * notifyDataSetChanged, which lets a replaced page show.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

    }

    /**
     * Removes whatever fragment sits at page 1, then stores newFragment at position. The work is
     * skipped once state is saved, because commitNow would throw after onSaveInstanceState, and
     * any exception from the block is caught and dropped.
     */
    fun updateViewPagerFragment(
        viewPager: ViewPager, newFragment: Fragment, position: Int
    ) {
        try {
            if (::fragmentAdapter.isInitialized) {
                val currentFragment = fragmentAdapter.getItem(1)
                fragmentTransaction =
                    requireFragmentManager().beginTransaction()
                requireActivity().runOnUiThread {
                    if (!requireFragmentManager().isStateSaved) {
                        fragmentTransaction.remove(currentFragment)
                        fragmentTransaction.commitNow()
                        fragmentAdapter.updateFragment(position, newFragment)
                        fragmentAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    companion object {
        /**
         * Held in the companion object, so all instances share it; the code here only ever sets it
         * to true.
         */
        var isCraftScreenVisible: Boolean = false
    }

    /**
     * Shows the enabled icon only when the bound service exists, reports btConnect, and
     * whichDeviceSelect is not -1.
     */
    fun setBluetoothIcon() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect != -1) {
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_enable))
        } else {
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_disable))
        }
    }

    /**
     * A non-null isLikeByYou updates the single recipe entry. A null one refreshes the whole list
     * only when recipeId is -1; any other id does nothing.
     */
    fun updateCraftScreen(recipeId: Int, isLikeByYou: Int?) {
        val craftScreen = fragmentAdapter.getItem(0)
        if (craftScreen is CraftFragment) {
            if (isLikeByYou != null) {
                craftScreen.updateList(recipeId, isLikeByYou)
            } else {
                if (recipeId == -1) craftScreen.updateAdapter()
            }
        }
    }

    /**
     * When connected with device 1, page 1 is expected to be a station, so no refresh runs; in
     * every other case the refresh runs only if page 1 really is a MyBarFragment.
     */
    fun updateMyBarScreen() {
        val myBarFragment = fragmentAdapter.getItem(1)
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            if (BarsysApplication.whichDeviceSelect != 1)
                if (myBarFragment is MyBarFragment) myBarFragment.updateAdapter()
        } else {
            if (myBarFragment is MyBarFragment) myBarFragment.updateAdapter()
        }
    }
}
