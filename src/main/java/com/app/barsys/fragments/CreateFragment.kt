/*
 * Builds a drink from chosen base spirits and mixers and hands the result on to pouring or saving.
 * It works in two layouts, switched on whether BarsysApplication.whichDeviceSelect equals 1. In
 * the station layout, quantities are typed against the ingredients loaded in the database's
 * stations; craft checks them and opens PouringActivity, and save opens SaveDrinkActivity. In the
 * other layout, items are picked one at a time through AddLiquorAndMixerActivity into two tabbed
 * lists, and a bottom sheet shows both lists together. recipeId, isFromRecipeDetails and isCustom
 * tie the screen to a loaded recipe; resetData clears them once both manual lists are empty. init
 * must run before any other method, because every view field is lateinit and is bound only there.
 */
package com.app.barsys.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.PouringActivity
import com.app.barsys.activities.SaveDrinkActivity
import com.app.barsys.adapter.SelectedBottomLiquorAndMixerAdapter
import com.app.barsys.adapter.SelectedLiquorAndMixerAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedIngredientsGarnishModel
import com.app.barsys.models.CuratedMixersBaseModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.RecipeModel
import com.app.barsys.models.StationModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.CustomBottomSheetDialogFragment
import com.app.barsys.utils.PerishableIngredientsAvailableDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Adapters and the bottom sheet report edits back through the interfaces listed here. The two
 * setQuantity overloads and updateQty write those edits into this fragment's lists.
 */
class CreateFragment : Fragment(), SelectedLiquorAndMixerAdapter.UpdateQuantity,
    CustomBottomSheetDialogFragment.UpdateList, SelectedBottomLiquorAndMixerAdapter.UpdateQuantity
{

    // Marks which manual tab is active. It decides which list the three-argument setQuantity
    // edits, which list the height rule counts, and which kind of item the add screen is opened
    // for.
    private var isLiquorSelect = true
    // Manual-mode selections. Both lists are handed to their adapters as the same instances, so
    // counts read from them later reflect what the adapters see.
    private var liquorItemList = arrayListOf<LiquorAndMixerItemModel>()
    private var mixerItemList = arrayListOf<LiquorAndMixerItemModel>()
    // Rebuilt on every bottom-bar touch as all liquors followed by all mixers, then passed to the
    // bottom sheet.
    private var bothSelectedItemList = arrayListOf<LiquorAndMixerItemModel>()
    // Mirrors the "isMlSelect" preference, which defaults to true. It is re-read each time a tab's
    // data is set.
    var isMlSelect = true

    private lateinit var mainBGLayout: View
    private lateinit var likeImg: ImageView
    private lateinit var bluetoothImg: ImageView
    private lateinit var liqourButtonTv: TextView
    private lateinit var mixerButtonTv: TextView
    private lateinit var addItemLayout: RelativeLayout
    lateinit var addIngredientLayout: RelativeLayout
    private lateinit var selectionTextTv: TextView
    private lateinit var itemCountTv: TextView
    private lateinit var singleItemSelectRv: androidx.recyclerview.widget.RecyclerView
    private lateinit var itemTotalQtyTextTv: TextView
    var isFromRecipeDetails = false
    var isCustom = false
    private var recipeId = 0
    lateinit var bottomViewRelativeLayout: RelativeLayout
    private lateinit var placeHolderTextView: TextView
    private lateinit var userImg: ImageView
    private lateinit var barsys_img: ImageView
    // Visible in the manual layout; stationCreateLayout takes its place in the station layout, and
    // only one of the two is shown at a time.
    lateinit var myBarCreateLayout: ScrollView
    lateinit var ivInfo: ImageView
    lateinit var bottomOptionLayout: LinearLayout
    lateinit var stationCreateLayout: RelativeLayout
    private lateinit var stationCreateRv: androidx.recyclerview.widget.RecyclerView
    private lateinit var craftTv: TextView
    private lateinit var saveTv: TextView

    //to avoid click for 3 sec
    private var currentTime: Long = 0
    // A new adapter is created on every call that sets non-empty tab data. Each stays null until
    // its list first has items, and updateQty skips a null adapter.
    private var liquorAdapter: SelectedLiquorAndMixerAdapter? = null
    private var mixerAdapter: SelectedLiquorAndMixerAdapter? = null
    // Last unit setting seen by onResume. A difference from the current preference is what
    // triggers a rebuild of the lists in the new unit.
    var isSelectedMl = true

    // Filled from JSON in customizeRecipe360Data. setStationData matches its keys against recipe
    // ingredient ids and its values against station ingredient ids, so several recipe ingredients
    // can feed one station.
    private var parentChildMap: HashMap<Int, Int> = hashMapOf()
    // One-shot flag. setStationData applies recipe quantities only while it is set, and clears it
    // as soon as it does.
    var isFromParentChildCheck = false
    // Raw JSON kept only so it can be forwarded unchanged to PouringActivity.
    private var parentChildMapJson = ""

    // Rebuilt from the station table on each setStationData call, with every quantity starting at
    // 0.0.
    var liquorStationItemList = arrayListOf<LiquorAndMixerItemModel>()
    var mixerStationItemList = arrayListOf<LiquorAndMixerItemModel>()
    // Holds the same item instances as the two station lists, liquors first. The position the
    // bottom adapter reports indexes into this list.
    var bothSelectedStationItemList = arrayListOf<LiquorAndMixerItemModel>()

    //Bottom sheet showing the selected liquors and mixers
    private var bottomSheetFragment: CustomBottomSheetDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the view
        // itself.
        return inflater.inflate(R.layout.fragment_create, container, false)
    }

    // init binds the views before setLiquorData uses them. The receiver registered here is
    // unregistered in onDestroyView, so each view lifetime registers it exactly once.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        setLiquorData()
        setLocalBroadCast()
    }

    // Returns to the manual layout. The bottom bar is shown only while at least one manual list
    // has items. resetData then drops the recipe link only if both lists are empty.
    fun resetCreateScreen() {
        stationCreateLayout.visibility = View.GONE
        myBarCreateLayout.visibility = View.VISIBLE
        mainBGLayout.background = resources.getDrawable(R.drawable.barsys_coaster_main_bg)
        if (liquorItemList.isEmpty() && mixerItemList.isEmpty()){
            bottomViewRelativeLayout.visibility = View.GONE
        }else{
            bottomViewRelativeLayout.visibility = View.VISIBLE
        }
        resetData()
    }

    // Rebinds the shared RecyclerView to a fresh adapter over liquorItemList and shows the count
    // as, for example, "(3)" for three items. On an empty list it shows "(0)", hides the list and
    // lets resetData detach the recipe.
    private fun setLiquorData() {
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        if (liquorItemList.size > 0) {
            singleItemSelectRv.visibility = View.VISIBLE
            itemCountTv.text = "(" + liquorItemList.size + ")"
            liquorAdapter = SelectedLiquorAndMixerAdapter(
                liquorItemList,
                requireActivity(),
                this
            )
            singleItemSelectRv.layoutManager =
                LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.VERTICAL,
                    false
                )
            singleItemSelectRv.adapter = liquorAdapter
            singleItemSelectRv.onFlingListener = null
            // The height can only be decided after layout, so it is deferred to a one-shot layout
            // listener.
            setRecyclerViewHeightBehaviourDynamically()
        } else {
            itemCountTv.text = "(" + liquorItemList.size + ")"
            singleItemSelectRv.visibility = View.GONE
            resetData()
        }
    }

    // Clears the recipe link only when both lists are empty. Removing the last item therefore
    // detaches the screen from the recipe it was loaded from, while a partly edited recipe keeps
    // its id and custom flag.
    private fun resetData() {
        if (liquorItemList.isEmpty() && mixerItemList.isEmpty()) {
            recipeId = 0
            isFromRecipeDetails = false
            isCustom = false
        }
    }

    // Same steps as setLiquorData but over mixerItemList, swapping the shared RecyclerView's
    // adapter to mixerAdapter.
    private fun setMixerData() {
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        if (mixerItemList.size > 0) {
            singleItemSelectRv.visibility = View.VISIBLE
            itemCountTv.text = "(" + mixerItemList.size + ")"
            mixerAdapter = SelectedLiquorAndMixerAdapter(
                mixerItemList,
                requireActivity(),
                this
            )
            singleItemSelectRv.layoutManager =
                LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.VERTICAL,
                    false
                )

            singleItemSelectRv.adapter = mixerAdapter

            singleItemSelectRv.onFlingListener = null
            setRecyclerViewHeightBehaviourDynamically()
        } else {
            itemCountTv.text = "(" + mixerItemList.size + ")"
            singleItemSelectRv.visibility = View.GONE
            resetData()
        }
    }

    // Registers a layout listener that runs once and then sizes the list from the active tab. For
    // example, 9 liquors on the liquor tab give a fixed height of 700 pixels, while 8 give
    // wrap-content.
    private fun setRecyclerViewHeightBehaviourDynamically() {
        singleItemSelectRv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first, so later layout passes, including the one caused by changing the
                // height below, do not run this again.
                singleItemSelectRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Caps the list height once more than 8 items are shown
                if (if (isLiquorSelect) liquorItemList.size > 8 else mixerItemList.size > 8) {
                    val params = singleItemSelectRv.layoutParams
                    params.height = 700
                    singleItemSelectRv.layoutParams = params
                } else {
                    val params = singleItemSelectRv.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    singleItemSelectRv.layoutParams = params
                }
            }
        })
    }

    private fun resetRecyclerViewStates() {
        val params = singleItemSelectRv.layoutParams
        params.height = 0
        singleItemSelectRv.layoutParams = params
    }

    // Binds every view, hides the bottom bar until something is selected, and seeds the unit
    // label, isMlSelect and isSelectedMl from the same preference. It then wires all click and
    // touch listeners.
    private fun init(view: View) {
        likeImg = view.findViewById(R.id.likeImg)
        bluetoothImg = view.findViewById(R.id.bluetoothImg)
        liqourButtonTv = view.findViewById(R.id.liqourButtonTv)
        mixerButtonTv = view.findViewById(R.id.mixerButtonTv)
        addItemLayout = view.findViewById(R.id.addItemLayout)
        selectionTextTv = view.findViewById(R.id.selectionTextTv)
        itemCountTv = view.findViewById(R.id.itemCountTv)
        itemTotalQtyTextTv = view.findViewById(R.id.itemTotalQtyTextTv)
        singleItemSelectRv = view.findViewById(R.id.singleItemSelectRv)
        bottomViewRelativeLayout = view.findViewById(R.id.bottomViewRelativeLayout)
        userImg = view.findViewById(R.id.userImg)
        barsys_img = view.findViewById(R.id.barsys_img)
        stationCreateLayout = view.findViewById(R.id.stationCreateLayout)
        myBarCreateLayout = view.findViewById(R.id.myBarCreateLayout)
        stationCreateRv = view.findViewById(R.id.stationCreateRv)
        craftTv = view.findViewById(R.id.craftTv)
        saveTv = view.findViewById(R.id.saveTv)
        placeHolderTextView = view.findViewById(R.id.placeHolderTextView)
        mainBGLayout = view.findViewById(R.id.mainBGLayout)
        ivInfo = view.findViewById(R.id.ivInfo)
        addIngredientLayout = view.findViewById(R.id.addIngredientLayout)
        bottomOptionLayout = view.findViewById(R.id.bottomOptionLayout)
        bottomViewRelativeLayout.visibility = View.GONE

        itemTotalQtyTextTv.text = if (Config.getPrefBooleanDefTrue("isMlSelect")) "ml" else "oz"
        isMlSelect = Config.getPrefBooleanDefTrue("isMlSelect")
        // Records the unit in force at creation, so onResume can tell when it changed elsewhere.
        isSelectedMl = isMlSelect

        isFromRecipeDetails = false

        // Selecting the liquor tab restyles both buttons and reloads the liquor list. Other
        // methods call performClick on this button to rebuild the manual view from the current
        // lists.
        liqourButtonTv.setOnClickListener {
            liqourButtonTv.background =
                resources?.getDrawable(R.drawable.capsule_shape_fill_round_corner)
            liqourButtonTv.setTextColor(Color.BLACK)
            mixerButtonTv.setBackgroundColor(Color.TRANSPARENT)
            mixerButtonTv.setTextColor(Color.WHITE)
            isLiquorSelect = true
            selectionTextTv.text = "Base Spirits"
            setLiquorData()
        }

        // Mirror of the liquor tab: it restyles the buttons the other way and reloads the mixer
        // list.
        mixerButtonTv.setOnClickListener {
            mixerButtonTv.background =
                resources?.getDrawable(R.drawable.capsule_shape_fill_round_corner)
            mixerButtonTv.setTextColor(Color.BLACK)
            liqourButtonTv.setBackgroundColor(Color.TRANSPARENT)
            liqourButtonTv.setTextColor(Color.WHITE)
            isLiquorSelect = false
            selectionTextTv.text = "Mixers"
            setMixerData()
        }

        // Started through the host activity rather than the fragment, so the result for request
        // 555 goes to the activity's onActivityResult, not to this fragment's.
        likeImg.setOnClickListener {
            (activity as HomeActivity).startActivityForResult(
                Intent(
                    requireActivity(),
                    MyFavoritesActivity::class.java
                ), 555
            )
        }

        // Started from the fragment, so request 111 comes back to onActivityResult below. The
        // current tab is sent along and read back from the result.
        addIngredientLayout.setOnClickListener {
            val intent = Intent(context, AddLiquorAndMixerActivity::class.java)
            intent.putExtra("isLiquorSelect", isLiquorSelect)
            startActivityForResult(intent, 111)
        }

        // These two clicks do nothing unless the host is a HomeActivity.
        userImg.setOnClickListener {
            if (activity is HomeActivity)
                (activity as HomeActivity).callDrawerMethod()
        }

        bluetoothImg.setOnClickListener {
            if (activity is HomeActivity)
                (activity as HomeActivity).clickOnBluetooth()
        }

        barsys_img.setOnClickListener {
            (activity as HomeActivity).setTab(3)
        }

        ivInfo.setOnClickListener {
            Config.showCustomDialogForScreenInfo(
                ivInfo,
                requireContext(),
                4
            )
        }

        // A touch listener fires for every motion event in a gesture, so the 3000 ms window lets
        // one tap open only one sheet. For example, with currentTime at 0, a touch at 10000 opens
        // the sheet and stores 10000; a touch at 12000 is ignored, since 13000 is not below 12000,
        // and returns false.
        bottomViewRelativeLayout.setOnTouchListener { view, motionEvent ->
            if (currentTime + 3000 < System.currentTimeMillis()) {
                currentTime = System.currentTimeMillis()
                // Rebuilt from the live lists on each opening, with liquors before mixers.
                bothSelectedItemList.clear()
                bothSelectedItemList.addAll(liquorItemList)
                bothSelectedItemList.addAll(mixerItemList)
                // The bar stays hidden while the sheet is up. onPause and onResume dismiss the
                // sheet only when the bar is visible.
                bottomViewRelativeLayout.visibility = View.GONE
                bottomSheetFragment?.dismissAllowingStateLoss()
                // With a loaded recipe, the sheet also receives the recipe id and custom flag.
                // Otherwise the shorter constructor is used.
                if (isFromRecipeDetails)
                    bottomSheetFragment = CustomBottomSheetDialogFragment(
                        this,
                        bothSelectedItemList,
                        liquorItemList,
                        mixerItemList,
                        this,
                        isFromRecipeDetails, recipeId, isCustom
                    )
                else
                    bottomSheetFragment = CustomBottomSheetDialogFragment(
                        this,
                        bothSelectedItemList,
                        liquorItemList,
                        mixerItemList,
                        this
                    )
                bottomSheetFragment!!.show(
                    requireFragmentManager(),
                    bottomSheetFragment!!.tag
                )
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    // The enabled icon needs three things: a bound service, btConnect true, and a device selection
    // other than -1. The null check comes first, so the !! on btConnect is reached only with a
    // bound service.
    fun setBluetoothIcon() {
        if (BluetoothService.mBindedService != null &&
            BluetoothService.mBindedService?.btConnect!! &&
            BarsysApplication.whichDeviceSelect != -1
        ) {
            bluetoothImg.setImageDrawable(resources.getDrawable(R.drawable.bluetooth_enable))
        } else {
            bluetoothImg.setImageDrawable(resources.getDrawable(R.drawable.bluetooth_disable))
        }
    }

    //registers the receiver that clears the data when a recipe is deleted
    private fun setLocalBroadCast() {
        val intentFilter = IntentFilter("deleteRecipeBroadcastReceiver")
        // From TIRAMISU on, the overload with an explicit export flag is used, and the receiver is
        // registered as exported. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                deleteRecipeBroadcastReceiver,
                intentFilter, Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(deleteRecipeBroadcastReceiver, intentFilter)
        }
    }

    // Any broadcast with the registered action clears the whole selection; nothing is read from
    // the intent.
    val deleteRecipeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            clearAllData()
        }
    }

    // Handles only request 111 with RESULT_OK. The result must carry data, since the
    // isLiquorSelect extra is read with !!, and that extra replaces the current tab choice.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            isLiquorSelect = data?.getBooleanExtra("isLiquorSelect", false)!!
            val tab = data.getIntExtra("tab", 0)
            // A non-zero "tab" extra means switch the home tab instead of adding an item, and
            // nothing is added.
            if (tab != 0) {
                if (activity is HomeActivity)
                    (activity as HomeActivity).setTab(tab)
            } else {
                val item = data.getSerializableExtra("item") as LiquorAndMixerItemModel

                // Both tables are queried whatever the tab. The liquor path then reads zero_proof
                // from the ingredient row and the mixer path from the mixer row; with !! the id
                // must exist in the matching table.
                val getItem = AppDatabase.getDatabase(requireContext())
                    ?.ingredientsDao()?.getIngredientById(item.id)
                val getMixer = AppDatabase.getDatabase(requireContext())
                    ?.mixersDao()?.getIngredientsById(item.id)

                if (isLiquorSelect) {
                    // A duplicate, as decided by Constants.isLiquorOrMixerItemInList, shows a
                    // message and returns before the list, the view or the bottom bar change.
                    if (Constants.isLiquorOrMixerItemInList(liquorItemList, item)) {
                        Commons.showMessage(
                            context,
                            requireContext().resources.getString(R.string.str_liquor_already_in_list)
                        )
                        return
                    }
                    // Copies title, quantity, id, brand id and custom flag from the returned item,
                    // plus the zero_proof value looked up above.
                    liquorItemList.add(
                        LiquorAndMixerItemModel(
                            item.title,
                            "",
                            false,
                            "",
                            item.qty,
                            item.id,
                            item.brandId,
                            item.isCustom,
                            zeroProof = getItem?.zero_proof!!
                        )
                    )
                    setLiquorData()
                } else {
                    if (Constants.isLiquorOrMixerItemInList(mixerItemList, item)) {
                        Commons.showMessage(
                            context,
                            requireContext().resources.getString(R.string.str_mixer_already_in_list)
                        )
                        return
                    }
                    mixerItemList.add(
                        LiquorAndMixerItemModel(
                            item.title,
                            "",
                            false,
                            "",
                            item.qty,
                            item.id,
                            item.brandId,
                            item.isCustom,
                            zeroProof = getMixer?.zero_proof!!
                        )
                    )
                    setMixerData()
                }

                // Shows the bottom bar once either list has an item.
                if (liquorItemList.isEmpty() && mixerItemList.isEmpty()){
                    bottomViewRelativeLayout.visibility = View.GONE
                }else{
                    bottomViewRelativeLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The bar is hidden while a sheet is showing, so an open sheet with a hidden bar is left
        // in place. Only a sheet behind a visible bar is dismissed here.
        if (bottomSheetFragment != null && bottomViewRelativeLayout.visibility == View.VISIBLE) bottomSheetFragment?.dismissAllowingStateLoss()
        // Station layout: rebuild station data when the unit preference changed since last seen.
        // Rebuild again whenever the service is connected and the manual layout is still showing;
        // both conditions can hold in one resume.
        if (BarsysApplication.whichDeviceSelect == 1) {
            val test = Config.getPrefBooleanDefTrue("isMlSelect")
            if (isSelectedMl != test) {
                isSelectedMl = test
                setStationData()
            }
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && myBarCreateLayout.visibility == View.VISIBLE) {
                setStationData()
            }

        } else {
            // Manual layout: refresh the unit label. On a unit change, performClick on the liquor
            // tab rebuilds the list in the new unit, and a station layout left visible is switched
            // back.
            itemTotalQtyTextTv.text =
                if (Config.getPrefBooleanDefTrue("isMlSelect")) "ml" else "oz"
            val test = Config.getPrefBooleanDefTrue("isMlSelect")
            if (isSelectedMl != test) {
                isSelectedMl = test
                liqourButtonTv.performClick()
            }
            if (stationCreateLayout.visibility == View.VISIBLE) resetCreateScreen()
        }
        setBluetoothIcon()
    }

    // Removal path: counts are read from the list the adapter was given. Once both lists are
    // empty, the bar is hidden and both setters run to hide the list and detach the recipe;
    // otherwise only the height rule is re-applied.
    override fun setQuantity(position: Int, qty: Double, isRemoved: Boolean) {
        if (isRemoved) {
            if (isLiquorSelect) {
                itemCountTv.text = "(" + liquorItemList.size + ")"
            } else {
                itemCountTv.text = "(" + mixerItemList.size + ")"
            }

            if (liquorItemList.isEmpty() && mixerItemList.isEmpty()) {
                bottomViewRelativeLayout.visibility = View.GONE
                setLiquorData()
                setMixerData()
            } else
                setRecyclerViewHeightBehaviourDynamically()
        } else {
            // Quantities are stored in ml. Ounce input is converted with Constants.getMLFromOz. In
            // ml mode, liquors are truncated to whole numbers (45.6 becomes 45.0) and mixers are
            // rounded to two decimals (45.678 becomes 45.68).
            if (isLiquorSelect) {
                if (!Config.getPrefBooleanDefTrue("isMlSelect")) {
                    liquorItemList[position].qty = Constants.getMLFromOz(qty.toDouble())
                } else {
                    liquorItemList[position].qty = qty.toInt().toDouble()
                }
            } else {
                if (!Config.getPrefBooleanDefTrue("isMlSelect")) {
                    mixerItemList[position].qty = Constants.getMLFromOz(qty.toDouble())
                } else {
                    mixerItemList[position].qty = String.format(Locale.US, "%.2f", qty).toDouble()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (bottomSheetFragment != null && bottomViewRelativeLayout.visibility == View.VISIBLE) bottomSheetFragment?.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated; it is unregistered before the view goes
        // away so the receiver does not outlive it.
        requireActivity().unregisterReceiver(deleteRecipeBroadcastReceiver)
        super.onDestroyView()
    }

    // Copies quantities edited in the bottom sheet back into the manual lists. An adapter that was
    // never created is skipped along with its list.
    override fun updateQty(
        liquorItemTempList: ArrayList<LiquorAndMixerItemModel>,
        mixerItemTempList: ArrayList<LiquorAndMixerItemModel>
    ) {
        if (liquorAdapter != null) {
            updateItems(liquorItemList, liquorItemTempList, liquorAdapter!!)
        }
        if (mixerAdapter != null) {
            updateItems(mixerItemList, mixerItemTempList, mixerAdapter!!)
        }
    }

    // For each item, the first temp entry with the same id supplies the quantity, rounded to two
    // decimals; for example, 29.5738 becomes 29.57. Items with no match keep their quantity. An
    // empty temp list changes nothing and triggers no refresh.
    private fun updateItems(
        itemList: ArrayList<LiquorAndMixerItemModel>,
        tempList: ArrayList<LiquorAndMixerItemModel>,
        adapter: SelectedLiquorAndMixerAdapter
    ) {
        if (tempList.isNotEmpty()) {
            itemList.forEach { liquorAndMixerItemModel ->
                val tempItem = tempList.firstOrNull { it.id == liquorAndMixerItemModel.id }
                if (tempItem != null) {
                    liquorAndMixerItemModel.qty = String.format(Locale.US, "%.2f", tempItem.qty).toDouble()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    // Run when the delete broadcast arrives. Both lists are emptied before resetData, so the
    // recipe link is always dropped. The liquor tab click then rebuilds the view showing "(0)".
    fun clearAllData() {
        liquorItemList.clear()
        mixerItemList.clear()
        resetData()
        liquorAdapter?.notifyDataSetChanged()
        mixerAdapter?.notifyDataSetChanged()
        liqourButtonTv.performClick()
        if (liquorItemList.isEmpty() && mixerItemList.isEmpty()){
            bottomViewRelativeLayout.visibility = View.GONE
        }else{
            bottomViewRelativeLayout.visibility = View.VISIBLE
        }
    }

    // With whichDeviceSelect equal to 1, it shows the station layout and rebuilds the station
    // lists, optionally filled with a recipe's quantities, and rebinds craft and save. Otherwise
    // it shows the manual layout.
    fun setStationData(recipeModel: RecipeModel? = null) {
        if (BarsysApplication.whichDeviceSelect == 1) {

            // Without a recipe, the recipe link is dropped, so craft and save treat the drink as
            // new.
            if (recipeModel == null) {
                isFromRecipeDetails = false
                isCustom = false
                recipeId = 0
            }

            stationCreateLayout.visibility = View.VISIBLE
            myBarCreateLayout.visibility = View.GONE
            mainBGLayout.background = resources.getDrawable(R.drawable.barsys_360_main_bg)

            mixerStationItemList.clear()
            liquorStationItemList.clear()
            bothSelectedStationItemList.clear()

            // Each station becomes one item with quantity 0.0 and its ingredient id. The name
            // comes from the parent-ingredient table, or "" if no name is found. Type "1" goes to
            // mixers and every other type to liquors; filter is used only as a loop and its result
            // is discarded.
            val stations = AppDatabase.getDatabase(requireContext())!!.stationDao().all
            stations.filter {
                if (it.type == "1") {
                    val name = AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                        ?.getName(it.ingredient)
                    mixerStationItemList.add(
                        LiquorAndMixerItemModel(
                            name ?: "",
                            0.0,
                            it.ingredient
                        )
                    )
                } else {
                    val name = AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                        ?.getName(it.ingredient)
                    liquorStationItemList.add(
                        LiquorAndMixerItemModel(
                            name ?: "",
                            0.0,
                            it.ingredient
                        )
                    )
                }
                return@filter true
            }

            // Recipe quantities are applied only once per customizeRecipe360Data call, because the
            // flag is cleared here. Later refreshes, such as from onResume, start again from zero.
            if (isFromParentChildCheck && recipeModel != null) {
                isFromParentChildCheck = false
                // For each liquor station, a recipe base with the station's own ingredient id sets
                // the quantity outright. Otherwise every map key pointing at this station that
                // appears in the recipe adds its quantity. For example, with map {12→5, 13→5} and
                // recipe bases 12 at 30 and 13 at 15, station 5 becomes 30.0 and then 45.0.
                stations.forEach { itemStation ->
                    val curatedLiquorItem = recipeModel.curatedIngredientsBaseModels
                        .firstOrNull { it.fkIngredientBase == itemStation.ingredient && itemStation.type == "0" }
                    if (curatedLiquorItem != null) {
                        liquorStationItemList.firstOrNull { liquorItem ->
                            liquorItem.id == curatedLiquorItem.fkIngredientBase && itemStation.type == "0"
                        }!!.qty = curatedLiquorItem.baseQuantValue
                    } else {
                        if (parentChildMap.isNotEmpty()) {
                            parentChildMap.forEach { (key, value) ->
                                if (value == itemStation.ingredient) {
                                    val checkInRecipe =
                                        recipeModel.curatedIngredientsBaseModels
                                            .firstOrNull { it.fkIngredientBase == key && itemStation.type == "0" }
                                    if (checkInRecipe != null) {
                                        val check =
                                            liquorStationItemList.firstOrNull { it.id == value && itemStation.type == "0" }
                                        check?.let {
                                            it.qty = (
                                                String.format(
                                                    Locale.US,
                                                    "%.2f",
                                                    it.qty + checkInRecipe.baseQuantValue
                                                )
                                                    .toDouble()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same matching for mixer stations, using curatedMixersBaseModels, mixerQuantValue
                // and station type "1".
                stations.forEach { itemStation ->
                    val curatedLiquorItem = recipeModel.curatedMixersBaseModels
                        .firstOrNull { it.fkIngredientMixer == itemStation.ingredient && itemStation.type == "1" }
                    if (curatedLiquorItem != null) {
                        mixerStationItemList.firstOrNull { mixerItem ->
                            mixerItem.id == curatedLiquorItem.fkIngredientMixer && itemStation.type == "1"
                        }!!.qty = curatedLiquorItem.mixerQuantValue
                    } else {

                        if (parentChildMap.isNotEmpty()) {
                            parentChildMap.forEach { (key, value) ->
                                if (value == itemStation.ingredient) {
                                    val checkInRecipe =
                                        recipeModel.curatedMixersBaseModels
                                            .firstOrNull { it.fkIngredientMixer == key && itemStation.type == "1" }
                                    if (checkInRecipe != null) {
                                        val check =
                                            mixerStationItemList.firstOrNull { it.id == value && itemStation.type == "1" }
                                        check?.let {
                                            it.qty = (
                                                String.format(
                                                    Locale.US,
                                                    "%.2f",
                                                    it.qty + checkInRecipe.mixerQuantValue
                                                )
                                                    .toDouble()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Liquors are added before mixers, so positions reported by the bottom adapter follow
            // that order.
            if (liquorStationItemList.isNotEmpty() || mixerStationItemList.isNotEmpty()) {
                if (liquorStationItemList.isNotEmpty()) bothSelectedStationItemList.addAll(
                    liquorStationItemList
                )
                if (mixerStationItemList.isNotEmpty()) bothSelectedStationItemList.addAll(
                    mixerStationItemList
                )
            }

            // With no stations, a placeholder replaces the list, and the craft and save bar is
            // hidden.
            if (bothSelectedStationItemList.isNotEmpty()) {
                placeHolderTextView.visibility = View.GONE
                stationCreateRv.visibility = View.VISIBLE
                bottomOptionLayout.visibility = View.VISIBLE
                val adapter = SelectedBottomLiquorAndMixerAdapter(
                    bothSelectedStationItemList,
                    requireActivity(),
                    this
                )
                stationCreateRv.layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                stationCreateRv.adapter = adapter
            } else {
                placeHolderTextView.visibility = View.VISIBLE
                stationCreateRv.visibility = View.GONE
                bottomOptionLayout.visibility = View.GONE
            }

            // Re-assigned on every setStationData call, replacing the previous listener. Fields
            // are read at click time. The checks run in order: connection, perishables, empty
            // selection, station capacity, minimum quantities, stock check, then launch.
            craftTv.setOnClickListener {

                if (BluetoothService.mBindedService == null || !BluetoothService.mBindedService!!.btConnect) {
                    Toast.makeText(requireContext(), resources.getString(R.string.str_device_not_connected), Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                /** here perishable ingredients check started */
                if ((BarsysApplication.whichDeviceSelect == 1) && checkPerishableIngredientsInStationsDialog()) {
                    return@setOnClickListener
                }

                if (bothSelectedStationItemList.isEmpty()) {
                    Commons.showMessage(
                        context,
                        requireContext().resources.getString(R.string.str_please_select_item)
                    )
                } else {
                    /**
                     * Here Ingredients from station less than and Equals to 0 are filtered, for showing the data properly in pouring activity
                     */
                    val selectedLiquorsFromStationList =
                        liquorStationItemList.filter { it -> it.qty > 0.0 } as ArrayList<LiquorAndMixerItemModel>
                    val selectedMixerFromStationList =
                        mixerStationItemList.filter { it -> it.qty > 0.0 } as ArrayList<LiquorAndMixerItemModel>

                    // The station table is re-read at click time, so capacities reflect any change
                    // made since the list was built.
                    val allStationIngredientList =
                        AppDatabase.getDatabase(requireContext())?.stationDao()?.all
                    if (!allStationIngredientList.isNullOrEmpty() && (selectedLiquorsFromStationList.isNotEmpty() || selectedMixerFromStationList.isNotEmpty())) {

                        var mixerItemExceededAvailableStationQuantity = false
                        var liquorItemExceededAvailableStationQuantity = false

                        // A selection exceeds its station when the station row with the same
                        // ingredient id holds less than the requested quantity. For example,
                        // quentity 100 against a request of 120 sets the flag.
                        allStationIngredientList.forEach { stationModel ->
                            selectedLiquorsFromStationList.forEach { liquorItem ->
                                if (stationModel.quentity < liquorItem.qty && stationModel.ingredient == liquorItem.id) {
                                    liquorItemExceededAvailableStationQuantity = true
                                    return@forEach
                                }
                            }
                            selectedMixerFromStationList.forEach { mixerItem ->
                                if (stationModel.quentity < mixerItem.qty && stationModel.ingredient == mixerItem.id) {
                                    mixerItemExceededAvailableStationQuantity = true
                                    return@forEach
                                }
                            }
                        }
                        if (mixerItemExceededAvailableStationQuantity || liquorItemExceededAvailableStationQuantity) {
                            (activity as BaseActivity).showToast(getString(R.string.str_ingredients_quantity_not_much_available_into_station))
                            return@setOnClickListener
                        }
                    }

                    // Fails when nothing has a positive quantity, or when
                    // Constants.checkQuantities reports a problem in either filtered list. The
                    // message resource is picked by the unit preference.
                    if (selectedLiquorsFromStationList.isEmpty() && selectedMixerFromStationList.isEmpty() ||
                        Constants.checkQuantities(selectedLiquorsFromStationList) ||
                        Constants.checkQuantities(selectedMixerFromStationList)
                    ) {
                        if (Config.getPrefBooleanDefTrue("isMlSelect"))
                            Commons.showMessage(
                                context,
                                requireContext().resources.getString(R.string.str_enter_quantity_6ml_or_above)
                            )
                        else
                            Commons.showMessage(
                                context,
                                requireContext().resources.getString(R.string.str_enter_quantity_0_20_oz_or_above)
                            )

                        return@setOnClickListener
                    }
                    // Checks stop at the first item the stations cannot cover
                    var liquorStockCheck: Boolean
                    // Unlike the checks above, these loops walk the full station lists,
                    // zero-quantity items included. When a recipe is loaded and the parent-child
                    // map is non-empty, the map-aware Constants check is used. An empty list
                    // counts as passing.
                    if (liquorStationItemList.isNotEmpty()) {
                        liquorStockCheck = false
                        for (item in liquorStationItemList) {
                            liquorStockCheck =
                                if (isFromRecipeDetails && parentChildMap.isNotEmpty()) {
                                    Constants.isStationQtyInCustomListParentCheck(
                                        stations as ArrayList<StationModel>, item, parentChildMap, "0"
                                    )
                                } else {
                                    Constants.isStationQtyInCustomList(
                                        stations as ArrayList<StationModel>, item, liquorStockCheck, "0"
                                    )
                                }
                            if (!liquorStockCheck) {
                                break
                            }
                        }
                    } else {
                        liquorStockCheck = true
                    }

                    var mixerStockCheck: Boolean
                    if (mixerStationItemList.isNotEmpty()) {
                        mixerStockCheck = false
                        for (item in mixerStationItemList) {
                            mixerStockCheck =
                                if (isFromRecipeDetails && parentChildMap.isNotEmpty()) {
                                    Constants.isStationQtyInCustomListParentCheck(
                                        stations as ArrayList<StationModel>, item, parentChildMap, "1"
                                    )
                                } else {
                                    Constants.isStationQtyInCustomList(
                                        stations as ArrayList<StationModel>, item, liquorStockCheck, "1"
                                    )
                                }
                            if (!mixerStockCheck) {
                                break
                            }
                        }
                    } else {
                        mixerStockCheck = true
                    }

                    // Either check failing blocks pouring with the same station-shortage message
                    // used above.
                    if (!liquorStockCheck || !mixerStockCheck) {
                        Commons.showMessage(
                            context,
                            requireContext().resources.getString(R.string.str_ingredients_quantity_not_much_available_into_station)
                        )
                    } else {
                        /**
                         * Here Ingredients from station less than and Equals to 0 are filtered, for showing the data properly in pouring activity
                         */
                        val selectedLiquorsFromStationList =
                            liquorStationItemList.filter { it -> it.qty > 0.0 } as ArrayList<LiquorAndMixerItemModel>
                        val selectedMixerFromStationList =
                            mixerStationItemList.filter { it -> it.qty > 0.0 } as ArrayList<LiquorAndMixerItemModel>
                        // Pouring always receives recipe id 0. The parent-child flag and JSON are
                        // added only when a recipe is loaded.
                        val intent =
                            Intent(requireActivity(), PouringActivity::class.java).apply {
                                putExtra("liquorItemList", selectedLiquorsFromStationList)
                                putExtra("mixerItemList", selectedMixerFromStationList)
                                putExtra("recipeId", 0)
                                if (isFromRecipeDetails) {
                                    putExtra("isFromParentChildCheck", true)
                                    putExtra("parentChildMapJson", parentChildMapJson)
                                }
                            }
                        startActivity(intent)
                    }
                }
            }

            // Save applies the same filtering and minimum-quantity rule, but skips the connection,
            // perishable and capacity checks.
            saveTv.setOnClickListener {
                if (bothSelectedStationItemList.isEmpty()) {
                    Commons.showMessage(
                        context,
                        requireContext().resources.getString(R.string.str_please_select_item)
                    )
                } else {

                    //Station Ingredients filtering having quantity greater than zero
                    val selectedLiquorsFromStationList =
                        liquorStationItemList.filter { it -> it.qty > 0.0 } as ArrayList<LiquorAndMixerItemModel>
                    val selectedMixerFromStationList =
                        mixerStationItemList.filter { it -> it.qty > 0.0 } as ArrayList<LiquorAndMixerItemModel>

                    if (selectedLiquorsFromStationList.isEmpty() && selectedMixerFromStationList.isEmpty() ||
                        Constants.checkQuantities(selectedLiquorsFromStationList) ||
                        Constants.checkQuantities(selectedMixerFromStationList)
                    ) {
                        if (Config.getPrefBooleanDefTrue("isMlSelect"))
                            Commons.showMessage(
                                context,
                                requireContext().resources.getString(R.string.str_enter_quantity_6ml_or_above)
                            )
                        else
                            Commons.showMessage(
                                context,
                                requireContext().resources.getString(R.string.str_enter_quantity_0_20_oz_or_above)
                            )

                    } else {
                        // Started through the activity, so request 111 here is delivered to the
                        // activity's onActivityResult. Recipe id and custom flag are sent only
                        // when a recipe is loaded.
                        requireActivity().startActivityForResult(
                            Intent(
                                requireActivity(), SaveDrinkActivity::class.java
                            ).apply {
                                putExtra(
                                    "liquorItemList", selectedLiquorsFromStationList
                                )
                                putExtra(
                                    "mixerItemList", selectedMixerFromStationList
                                )
                                if (isFromRecipeDetails) {
                                    putExtra("fromRecipeDetails", true)
                                    putExtra("isCustom", isCustom)
                                    putExtra("recipeId", recipeId)
                                }
                            }, 111
                        )
                    }
                }
            }
        } else {
            // Any other device selection shows the manual layout, with the bar visible only while
            // the manual lists hold items.
            stationCreateLayout.visibility = View.GONE
            myBarCreateLayout.visibility = View.VISIBLE
            mainBGLayout.background = resources.getDrawable(R.drawable.barsys_coaster_main_bg)
            if (liquorItemList.isEmpty() && mixerItemList.isEmpty()){
                bottomViewRelativeLayout.visibility = View.GONE
            }else {
                bottomViewRelativeLayout.visibility = View.VISIBLE
            }
        }
    }

    // Links the screen to a recipe and loads its bases and mixers into the manual lists. Custom
    // recipes are read from the user-curated tables; others come from recipeDao through
    // Config.getRecipe. If a non-custom recipe is not found, only the link fields change.
    fun addRecipeData(recipeId: Int, isCustom: Boolean) {
        isFromRecipeDetails = true
        this.recipeId = recipeId
        this.isCustom = isCustom

        if (isCustom) {
            val recipeModel = RecipeModel()

            val tempMixerList = ArrayList<CuratedMixersBaseModel>()
            // Each user row is copied into a CuratedMixersBaseModel field by field. The DAO result
            // must be non-null because of the !!.
            AppDatabase.getDatabase(requireContext())?.userCuratedMixerBaseDao()
                ?.getAll(recipeId)!!.forEach {
                    val mixerModel = CuratedMixersBaseModel()
                    mixerModel.id = it.id
                    mixerModel.mixerQuantValue = it.mixerQuantValue
                    mixerModel.mixerQuantMetric = it.mixerQuantMetric
                    mixerModel.fkIngredientMixer = it.fkIngredientMixer
                    mixerModel.fkNewIngredientMixer = it.fkNewIngredientMixer
                    mixerModel.name = it.name
                    tempMixerList.add(mixerModel)
                }
            recipeModel.curatedMixersBaseModels = tempMixerList

            val tempLiquorList = ArrayList<CuratedIngredientsBaseModel>()
            AppDatabase.getDatabase(requireContext())?.userCuratedIngredientsBaseDao()
                ?.getAll(recipeId)!!.forEach {
                    val liquorModel = CuratedIngredientsBaseModel()
                    liquorModel.id = it.id
                    // The stored base quantity must be non-null; it is converted to Double here.
                    liquorModel.baseQuantValue = it.baseQuantValue!!.toDouble()
                    liquorModel.fkIngredientBase = it.fkIngredientBase
                    liquorModel.fkNewIngredientBase = it.fkNewIngredientBase
                    liquorModel.name = it.name
                    tempLiquorList.add(liquorModel)
                }
            recipeModel.curatedIngredientsBaseModels = tempLiquorList
            setRecipeModelData(recipeModel)
        } else {
            val recipe = AppDatabase.getDatabase(requireContext())?.recipeDao()?.getFromId(recipeId)

            if (recipe != null) {
                val recipeModel = Config.getRecipe(requireContext(), recipe)

                val garnishList = AppDatabase.getDatabase(requireContext())
                    ?.curatedIngredientsGarnishDao()?.getAll(recipeId)
                // Garnishes are attached to the model, but setRecipeModelData reads only the bases
                // and mixers.
                recipeModel.curatedIngredientsGarnishModels = garnishList as ArrayList<CuratedIngredientsGarnishModel>
                setRecipeModelData(recipeModel)
            }
        }
    }

    // Returns true, and shows the dialog with all stations, at the first perishable station whose
    // updated timestamp, as millis, is earlier than the current UTC millis. forEach is inline, so
    // return true exits the method directly. The perishable flag is written onto the station
    // object in memory only.
    private fun checkPerishableIngredientsInStationsDialog(): Boolean {
        val stations = AppDatabase.getDatabase(requireContext())?.stationDao()?.all
        if (stations!!.isNotEmpty()) {
            stations.forEach { station ->
                val perishable =
                    AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                        ?.getPerishableById(station.ingredient)
                station.perishable = perishable
                // The looked-up flag must be non-null, since it is read with !!.
                if (station.perishable!!) {
                    val getUpdatedDate = station.updated
                    if (Config.getMillisFromTimeStamp(getUpdatedDate) < Config.getCurrentMillisForUTC()) {
                        PerishableIngredientsAvailableDialog(requireContext(), stations)
                        return true
                    }
                }
            }
        }
        return false
    }

    // Station counterpart of addRecipeData. It parses the parent-child map, marks the recipe
    // quantities for one-time application, builds the recipe model, and hands it to
    // setStationData. recipeId and isCustom must be non-null. An empty or null JSON keeps the
    // previous map and JSON.
    fun customizeRecipe360Data(parentChildMapJson: String?, recipeId: Int?, isCustom: Boolean?) {
        val gson: Gson? = Gson()
        val type: Type = object : TypeToken<HashMap<Int?, Int?>?>() {}.type
        if (!parentChildMapJson.isNullOrEmpty()) {
            this.parentChildMapJson = parentChildMapJson
            parentChildMap = gson?.fromJson(parentChildMapJson, type)!!
        }
        // Set before setStationData is called, which consumes it. If a non-custom recipe is not
        // found, setStationData is not called and the flag stays set.
        isFromParentChildCheck = true
        isFromRecipeDetails = true
        this.recipeId = recipeId!!
        this.isCustom = isCustom!!

        if (isCustom) {
            val recipeModel = RecipeModel()

            val tempMixerList = ArrayList<CuratedMixersBaseModel>()
            AppDatabase.getDatabase(requireContext())?.userCuratedMixerBaseDao()
                ?.getAll(recipeId)!!.forEach {
                    val mixerModel = CuratedMixersBaseModel()
                    mixerModel.id = it.id
                    mixerModel.mixerQuantValue = it.mixerQuantValue
                    mixerModel.mixerQuantMetric = it.mixerQuantMetric
                    mixerModel.fkIngredientMixer = it.fkIngredientMixer
                    mixerModel.fkNewIngredientMixer = it.fkNewIngredientMixer
                    mixerModel.name = it.name
                    tempMixerList.add(mixerModel)
                }
            recipeModel.curatedMixersBaseModels = tempMixerList

            val tempLiquorList = ArrayList<CuratedIngredientsBaseModel>()
            AppDatabase.getDatabase(requireContext())?.userCuratedIngredientsBaseDao()
                ?.getAll(recipeId)!!.forEach {
                    val liquorModel = CuratedIngredientsBaseModel()
                    liquorModel.id = it.id
                    liquorModel.baseQuantValue = it.baseQuantValue!!.toDouble()
                    liquorModel.fkIngredientBase = it.fkIngredientBase
                    liquorModel.fkNewIngredientBase = it.fkNewIngredientBase
                    liquorModel.name = it.name
                    tempLiquorList.add(liquorModel)
                }
            recipeModel.curatedIngredientsBaseModels = tempLiquorList
            setStationData(recipeModel)
        } else {
            val recipe = AppDatabase.getDatabase(requireContext())?.recipeDao()?.getFromId(recipeId)

            if (recipe != null) {
                val recipeModel = Config.getRecipe(requireContext(), recipe)

                val garnishList = AppDatabase.getDatabase(requireContext())
                    ?.curatedIngredientsGarnishDao()?.getAll(recipeId)
                recipeModel.curatedIngredientsGarnishModels = garnishList as ArrayList<CuratedIngredientsGarnishModel>
                setStationData(recipeModel)
            }
        }
    }

    // Replaces both manual lists with the recipe's bases and mixers; brand id and custom flag are
    // set to 0. The liquor tab click then rebuilds the view from them.
    private fun setRecipeModelData(recipeModel: RecipeModel) {
        liquorItemList.clear()
        mixerItemList.clear()
        recipeModel.curatedIngredientsBaseModels.filter {
            liquorItemList.add(
                LiquorAndMixerItemModel(
                    it.name,
                    "",
                    false,
                    "",
                    it.baseQuantValue,
                    it.fkIngredientBase,
                    0,
                    0
                )
            )
            return@filter true
        }
        recipeModel.curatedMixersBaseModels.filter {
            mixerItemList.add(
                LiquorAndMixerItemModel(
                    it.name,
                    "",
                    false,
                    "",
                    it.mixerQuantValue,
                    it.fkIngredientMixer,
                    0,
                    0
                )
            )
            return@filter true
        }
        liqourButtonTv.performClick()
        if (liquorItemList.isEmpty() && mixerItemList.isEmpty()){
            bottomViewRelativeLayout.visibility = View.GONE
        }else {
            bottomViewRelativeLayout.visibility = View.VISIBLE
        }
    }

    // Station quantity callback. The position indexes bothSelectedStationItemList. Items in the
    // station lists with the same id and title get the value unchanged in ml mode, or converted
    // from oz. The combined list holds the same instances, so the item just set always matches
    // itself; in oz mode its stored value is replaced by the ml conversion.
    override fun setQuantity(position: Int, qty: Double) {
        val check = Config.getPrefBooleanDefTrue("isMlSelect")
        bothSelectedStationItemList[position].qty = qty
        val changeLiquors = liquorStationItemList.filter {
            return@filter it.id == bothSelectedStationItemList[position].id && it.title == bothSelectedStationItemList[position].title
        }
        changeLiquors.filter {
            it.qty = if (check) bothSelectedStationItemList[position].qty else Constants.getMLFromOz(bothSelectedStationItemList[position].qty)
            true
        }
        val changeMixers = mixerStationItemList.filter {
            return@filter it.id == bothSelectedStationItemList[position].id && it.title == bothSelectedStationItemList[position].title
        }
        changeMixers.filter {
            it.qty = if (check) bothSelectedStationItemList[position].qty else Constants.getMLFromOz(bothSelectedStationItemList[position].qty)
            true
        }
    }

}
