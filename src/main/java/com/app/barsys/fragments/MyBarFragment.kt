/*
 * Shows the user's bar inventory as two lists, base spirits and mixers, read from the local
 * AppDatabase. onViewCreated wires up the views first, then setAdapters loads the curated and
 * user-added rows, fills in each row's display name, and binds both lists to RecyclerViews with
 * item counts. Header and background look different depending on whether HomeActivity or
 * MyBarActivity hosts the fragment. Any later change reloads the lists through setAdapters:
 * returning from the add screen, a delete callback from either adapter, or a call from the host.
 * When hosted in MyBarActivity, each reload also sets RESULT_OK with isNeedToRefreshMyBar so that
 * activity's caller learns the inventory changed.
 */
package com.app.barsys.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyBarActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.adapter.SelectedLiquorInventoryAdapter
import com.app.barsys.adapter.SelectedMixerInventoryAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config

/**
 * Implements both adapters' DeleteItem callbacks, and passes itself to them, so a delete in either
 * list lands in getDeleteItemPosition.
 */
class MyBarFragment : Fragment(), SelectedLiquorInventoryAdapter.DeleteItem,
    SelectedMixerInventoryAdapter.DeleteItem {
    private lateinit var myMixerSelectRv: RecyclerView
    private lateinit var myLiquorSelectRv: RecyclerView
    private lateinit var addLiquorLayout: RelativeLayout
    private lateinit var myMixerLayout: RelativeLayout
    private lateinit var backImg: ImageView
    private lateinit var userImg: ImageView
    private lateinit var barsysImg: ImageView
    private lateinit var backgroundView: View
    private lateinit var myBarMainLayout: RelativeLayout
    private lateinit var topLayout: RelativeLayout
    private lateinit var myLiquorTextTv: TextView
    private lateinit var myMixerTextTv: TextView
    private lateinit var liquorCountTv: TextView
    private lateinit var mixerCountTv: TextView
    private lateinit var headerIconLayout: LinearLayout
    private lateinit var likeImg: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var llHeadline: LinearLayout
    private lateinit var ivInfo: ImageView
    private lateinit var tvMenuInfo: TextView
    private var isLike: Boolean = false
    private lateinit var bluetoothImg: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_bar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first, because setAdapters writes to lateinit views that only init
        // assigns.
        init(view)
        setAdapters()
    }

    private fun init(view: View) {
        likeImg = view.findViewById(R.id.likeImg)
        backImg = view.findViewById(R.id.backImg)
        userImg = view.findViewById(R.id.userImg)
        barsysImg = view.findViewById(R.id.barsysImg)
        backgroundView = view.findViewById(R.id.backgroundView)
        myBarMainLayout = view.findViewById(R.id.myBarMainLayout)
        topLayout = view.findViewById(R.id.topLayout)
        bluetoothImg = view.findViewById(R.id.bluetoothImg)
        addLiquorLayout = view.findViewById(R.id.addLiquorLayout)
        myMixerLayout = view.findViewById(R.id.myMixerLayout)
        myLiquorSelectRv = view.findViewById(R.id.myLiquorSelectRv)
        myMixerSelectRv = view.findViewById(R.id.myMixerSelectRv)
        myLiquorTextTv = view.findViewById(R.id.myLiquorTextTv)
        liquorCountTv = view.findViewById(R.id.liquorCountTv)
        myMixerTextTv = view.findViewById(R.id.myMixerTextTv)
        mixerCountTv = view.findViewById(R.id.mixerCountTv)
        llHeadline = view.findViewById(R.id.llHeadline)
        ivBack = view.findViewById(R.id.ivBack)
        ivInfo = view.findViewById(R.id.ivInfo)
        tvMenuInfo = view.findViewById(R.id.tvMenuInfo)

        headerIconLayout = view.findViewById(R.id.headerIconLayout)

        // Arguments may be null, and the back-arrow listener is only wired when the key is
        // present. The listener casts the host to MyBarActivity, so this key needs that host.
        arguments?.run {
            if (containsKey("isFromControlCenter")) {
                // A false value leaves the visibilities alone, but the listener below is still
                // set.
                if (getBoolean("isFromControlCenter")) {
                    barsysImg.visibility = View.GONE
                    ivBack.visibility = View.VISIBLE
                    userImg.visibility = View.GONE
                }
                ivBack.setOnClickListener {
                    (activity as MyBarActivity).finishMyBarActivity()
                }
            }
        }

        // Both add buttons open the same screen, and isLiquorSelect picks which list is edited.
        // Request code 1111 is the one matched by the second branch of onActivityResult.
        addLiquorLayout.setOnClickListener {
            val intent = Intent(context, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isLiquorSelect", true)
            intent.putExtra("isFromMyBar", true)
            startActivityForResult(intent, 1111)
        }
        myMixerLayout.setOnClickListener {
            val intent = Intent(context, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isLiquorSelect", false)
            intent.putExtra("isFromMyBar", true)
            startActivityForResult(intent, 1111)
        }

        likeImg.setOnClickListener {
            startActivity(Intent(requireActivity(), MyFavoritesActivity::class.java))
        }

        ivInfo.setOnClickListener {
            Config.showCustomDialogForScreenInfo(ivInfo, requireContext(), 1)
        }

        bluetoothImg.setOnClickListener {
            // From HomeActivity the click is handled in place. From MyBarActivity the host is
            // asked to forward the call and then finishes, so the user lands back on the activity
            // beneath it.
            if (activity is HomeActivity) {
                (activity as HomeActivity).clickOnBluetooth()
            } else if (activity is MyBarActivity) {
                (activity as MyBarActivity).callFunctionAtHomeActivity()
                (activity as MyBarActivity).finish()
            }
        }

        // Inside HomeActivity the fragment's backgrounds become transparent and its own header
        // icons are hidden. In any other host the header icons stay visible.
        if (activity is HomeActivity) {
            myBarMainLayout.setBackgroundColor(resources.getColor(R.color.transparant))
            backgroundView.visibility = View.GONE
            headerIconLayout.visibility = View.GONE
            topLayout.setBackgroundColor(resources.getColor(R.color.transparant))
        } else {
            headerIconLayout.visibility = View.VISIBLE
        }

        backImg.setOnClickListener { requireActivity().finish() }

        // Both values of whichDeviceSelect hide the same three views. The back control shown for
        // the control-center case is therefore ivBack, not backImg.
        if (BarsysApplication.whichDeviceSelect == 1) {
            backImg.visibility = View.GONE
            barsysImg.visibility = View.GONE
            userImg.visibility = View.GONE
        } else {
            backImg.visibility = View.GONE
            barsysImg.visibility = View.GONE
            userImg.visibility = View.GONE
        }

        userImg.setOnClickListener {
            // Does nothing unless HomeActivity is the host.
            if (activity is HomeActivity)
                (activity as HomeActivity).callDrawerMethod()
        }
    }

    /**
     * Public so a host can refresh the icon when the connection changes. A missing service and a
     * service with btConnect false both show the disabled icon.
     */
    fun setBluetoothIcon() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect)
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_enable))
        else
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_disable))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the icon matches the connection state after returning from
        // another screen.
        setBluetoothIcon()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the lists and records the result for MyBarActivity's caller. setResult does
        // not finish the activity; the result is delivered whenever it finishes.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            setAdapters()
            (activity as? MyBarActivity)?.let {
                val returnIntent = Intent()
                returnIntent.putExtra("isNeedToRefreshMyBar", true)
                it.setResult(Activity.RESULT_OK, returnIntent)
            }
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            // Tab 0 means stay here and refresh; any other tab is handed to the host activity
            val tabId = data?.getIntExtra("tab", 0)
            if (tabId != null && tabId == 0) {
                setAdapters()
                (activity as? MyBarActivity)?.let {
                    val returnIntent = Intent()
                    returnIntent.putExtra("isNeedToRefreshMyBar", true)
                    it.setResult(Activity.RESULT_OK, returnIntent)
                }
            } else {
                (activity as? HomeActivity)?.setTab(tabId!!)
                (activity as? MyBarActivity)?.updateTabScreen(tabId!!)
            }
        }

    }

    /**
     * Runs four queries: curated and user rows for spirits and for mixers. Each row's name is then
     * filled in with a further lookup, and getDatabase is called again for every lookup. The !!
     * operators require the database, each DAO and each query result to be non-null.
     */
    private fun setAdapters() {
        val liquorList = AppDatabase.getDatabase(requireActivity())?.userInventoryBaseDao()
            ?.getAllCurated()!!
        val mixerList = AppDatabase.getDatabase(requireActivity())?.userInventoryMixerDao()
            ?.getAllCurated()!!

        val userLiquorList = AppDatabase.getDatabase(requireActivity())?.userInventoryBaseDao()
            ?.getAllUser()!!
        val userMixerList = AppDatabase.getDatabase(requireActivity())?.userInventoryMixerDao()
            ?.getAllUser()!!

        // Curated rows take names from buParentIngredientDao by their fkIngredient key. User rows
        // take names from userBaseDao or mixersDao by their fkNewIngredient key. A null lookup
        // leaves the name null.
        for (i in liquorList.indices) {
            liquorList[i].name =
                AppDatabase.getDatabase(requireActivity())?.buParentIngredientDao()
                    ?.getName(liquorList[i].fkIngredientBase)
        }
        for (i in mixerList.indices) {
            mixerList[i].name =
                AppDatabase.getDatabase(requireActivity())?.buParentIngredientDao()
                    ?.getName(mixerList[i].fkIngredientMixer)
        }
        for (i in userLiquorList.indices) {
            userLiquorList[i].name =
                AppDatabase.getDatabase(requireActivity())?.userBaseDao()
                    ?.getBaseName(userLiquorList[i].fkNewIngredientBase)
        }
        for (i in userMixerList.indices) {
            userMixerList[i].name =
                AppDatabase.getDatabase(requireActivity())?.mixersDao()
                    ?.getName(userMixerList[i].fkNewIngredientMixer)
        }
        // User rows are appended after curated ones. For example, 3 curated spirits and 2 user
        // spirits give 5 rows, shown as "(5)".
        liquorList.addAll(userLiquorList)
        mixerList.addAll(userMixerList)

        val liquorAdapter =
            SelectedLiquorInventoryAdapter(liquorList, requireActivity(), this)
        // Each call builds new adapters and layout managers rather than updating the existing
        // ones.
        myLiquorSelectRv.layoutManager = LinearLayoutManager(activity as Context)
        myLiquorSelectRv.adapter = liquorAdapter

        val mixerCustomerAdapter =
            SelectedMixerInventoryAdapter(mixerList, requireActivity(), this)
        myMixerSelectRv.layoutManager = LinearLayoutManager(activity as Context)
        myMixerSelectRv.adapter = mixerCustomerAdapter


        // The header text is the same in both branches; only the count and the list's visibility
        // change. An empty list shows "(0)" and hides the RecyclerView.
        if (liquorList.size > 0) {
            myLiquorSelectRv.visibility = View.VISIBLE
            myLiquorTextTv.text = "Add Base Spirit"
            liquorCountTv.text = "(" + liquorList.size + ")"

            val arrayList = ArrayList<LiquorAndMixerItemModel>()
            for (i in liquorList.indices) {
                // The !! here requires a non-null fkIngredientBase on every row, including the
                // appended user rows.
                val model = LiquorAndMixerItemModel(
                    liquorList[i].name,
                    0.0,
                    liquorList[i].fkIngredientBase!!
                )
                arrayList.add(model)
            }

        } else {
            myLiquorSelectRv.visibility = View.GONE
            myLiquorTextTv.text = "Add Base Spirit"
            liquorCountTv.text = "(0)"
        }

        if (mixerList.size > 0) {
            myMixerSelectRv.visibility = View.VISIBLE
            myMixerTextTv.text = "Add Mixer"
            mixerCountTv.text = "(" + mixerList.size + ")"

            val mixerArraylist = ArrayList<LiquorAndMixerItemModel>()
            for (i in mixerList.indices) {
                // The same non-null rule applies to fkIngredientMixer on every mixer row.
                val mixerModel = LiquorAndMixerItemModel(
                    mixerList[i].name,
                    0.0,
                    mixerList[i].fkIngredientMixer!!
                )
                mixerArraylist.add(mixerModel)
            }

        } else {
            myMixerTextTv.text = "Add Mixer"
            mixerCountTv.text = "(0)"

            myMixerSelectRv.visibility = View.GONE
        }
    }

    /**
     * Position and playListId are ignored, and both lists are reloaded from the database. The
     * refreshed lists only reflect the delete if it was written to the database before this
     * callback.
     */
    override fun getDeleteItemPosition(position: Int, playListId: Int) {
        setAdapters()

        (activity as? MyBarActivity)?.let {
            val returnIntent = Intent()
            returnIntent.putExtra("isNeedToRefreshMyBar", true)
            it.setResult(Activity.RESULT_OK, returnIntent)
        }
    }

    /**
     * Lets the host force a reload of both lists from the database.
     */
    fun updateAdapter() {
        setAdapters()
    }
}
