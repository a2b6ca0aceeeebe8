/*
 * A bottom sheet lists the items chosen on a CreateFragment, lets the user edit their quantities,
 * and then sends the liquor and mixer lists on to pouring or saving. The constructors keep the
 * caller's own lists, so every edit is seen by the caller. The adapter calls setQuantity, which
 * writes the value into the combined list and copies it into the matching liquor or mixer items.
 * When the sheet is dismissed, the CreateFragment's bottom view is shown again and UpdateList
 * receives both lists. onViewCreated binds the views that setBlurView and onStart use later.
 */
package com.app.barsys.utils

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.PouringActivity
import com.app.barsys.activities.SaveDrinkActivity
import com.app.barsys.adapter.SelectedBottomLiquorAndMixerAdapter
import com.app.barsys.application.BarsysApplication
import com.app.barsys.fragments.CreateFragment
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.StationModel
import com.app.barsys.database.AppDatabase
import com.app.barsys.services.BluetoothService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.io.Serializable

class CustomBottomSheetDialogFragment : BottomSheetDialogFragment,
    SelectedBottomLiquorAndMixerAdapter.UpdateQuantity {

    private lateinit var bottomSheetRv: RecyclerView
    private lateinit var createFragment: CreateFragment
    private var bothSelectedItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    private var liquorItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    private var mixerItemList: ArrayList<LiquorAndMixerItemModel> = ArrayList()
    private lateinit var updateList: UpdateList
    private lateinit var blurView: BlurView
    private lateinit var saveTv: TextView
    private lateinit var craftTv: TextView
    private var ivBsdfClose: ImageView? = null
    private var isFromRecipeDetails: Boolean = false
    private var recipeId: Int = 0
    private var isCustom: Boolean = false

    constructor() : super()

    /**
     * The clear calls empty only the default lists made by the field initializers, because the
     * parameters are assigned after them. From then on the fields point at the caller's lists, so
     * quantity changes made here reach the caller with no copying. The no-argument constructor
     * leaves createFragment and updateList unset, which is why the dismiss listener checks
     * isInitialized.
     */
    constructor(
        createFragment: CreateFragment,
        bothSelectedItemList: ArrayList<LiquorAndMixerItemModel>,
        liquorItemList: ArrayList<LiquorAndMixerItemModel>,
        mixerItemList: ArrayList<LiquorAndMixerItemModel>,
        updateList: UpdateList
    ) : super() {
        this.bothSelectedItemList.clear()
        this.liquorItemList.clear()
        this.mixerItemList.clear()
        this.createFragment = createFragment
        this.bothSelectedItemList = bothSelectedItemList
        this.mixerItemList = mixerItemList
        this.liquorItemList = liquorItemList
        this.updateList = updateList
        this.isFromRecipeDetails = false
    }

    /**
     * Same as the constructor above, but it also keeps the recipe context. Only the Save button
     * reads isFromRecipeDetails, recipeId and isCustom, and it passes them to SaveDrinkActivity.
     */
    constructor(
        createFragment: CreateFragment,
        bothSelectedItemList: ArrayList<LiquorAndMixerItemModel>,
        liquorItemList: ArrayList<LiquorAndMixerItemModel>,
        mixerItemList: ArrayList<LiquorAndMixerItemModel>,
        updateList: UpdateList,
        isFromRecipeDetails: Boolean,
        recipeId: Int,
        isCustom: Boolean
    ) : super() {
        this.bothSelectedItemList.clear()
        this.liquorItemList.clear()
        this.mixerItemList.clear()
        this.createFragment = createFragment
        this.bothSelectedItemList = bothSelectedItemList
        this.mixerItemList = mixerItemList
        this.liquorItemList = liquorItemList
        this.updateList = updateList
        this.isFromRecipeDetails = isFromRecipeDetails
        this.recipeId = recipeId
        this.isCustom = isCustom
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    }

    /**
     * The views have to be bound here before setBlurView runs, because it uses the blurView field
     * and would fail on an unset lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blurView = view.findViewById(R.id.blurView)
        bottomSheetRv = view.findViewById(R.id.bottomSheetRv)
        saveTv = view.findViewById(R.id.saveTv)
        craftTv = view.findViewById(R.id.craftTv)
        ivBsdfClose = view.findViewById(R.id.ivBsdfClose)
        setBlurView()
    }

    /**
     * Blurs the host activity's content view behind the sheet. Using the background outline and
     * clipToOutline keeps the blur inside the shape of the background.
     */
    private fun setBlurView() {
        val decorView = requireActivity().window.decorView
        val rootView = decorView.findViewById(android.R.id.content) as ViewGroup
        blurView.setupWith(rootView, RenderScriptBlur(requireContext()))
            .setBlurRadius(5f)
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        blurView.setBlurRadius(5f)
    }

    /**
     * This runs on every start, so each time a new adapter is built over the shared combined list
     * and all click listeners are attached again.
     */
    override fun onStart() {
        super.onStart()
        val adapter =
            SelectedBottomLiquorAndMixerAdapter(bothSelectedItemList, requireActivity(), this)
        bottomSheetRv.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        bottomSheetRv.adapter = adapter

        // The pre-draw listener runs before every frame. Each time, it sets the sheet container's
        // height and the behavior's peek height to 1400 pixels, so the sheet opens at that fixed
        // size.
        bottomSheetRv.viewTreeObserver.addOnPreDrawListener {
            val d = dialog
            if (d != null) {
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val height = displayMetrics.heightPixels
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = 1400
                    bottomSheet.layoutParams = layoutParams
                    behavior.peekHeight = 1400
                }
            }
            // Let the current frame draw
            true
        }
        dialog?.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
            if (::createFragment.isInitialized) {
                createFragment.bottomViewRelativeLayout.visibility = View.VISIBLE
            }
            if (::updateList.isInitialized) {
                updateList.updateQty(liquorItemList, mixerItemList)
            }
        })

        // The dialog is dismissed first, then the order is: Bluetooth connection, perishable
        // check, empty list, quantity check. checkQuantities returning true means the quantities
        // fail, and the message then depends on the isMlSelect preference, which defaults to true.
        // If there is no connection, the host is cast to HomeActivity, so this button only works
        // inside that activity.
        craftTv?.setOnClickListener {
            dialog?.dismiss()

            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                // The perishable check runs only when whichDeviceSelect is 1. If it opens its
                // dialog, pouring stops here.
                if (BarsysApplication.whichDeviceSelect == 1) {
                    val isPerishableDialogShowing = checkPerishableIngredientsInStationsDialog()
                    if (isPerishableDialogShowing) {
                        return@setOnClickListener
                    }
                }

                if (bothSelectedItemList.isNotEmpty()) {
                    if (!Constants.checkQuantities(bothSelectedItemList)) {
                        // Pouring always receives recipeId 0, even when the sheet was opened with
                        // a recipe id.
                        val intent = Intent(
                            requireActivity(),
                            PouringActivity::class.java
                        )
                        intent.putExtra("liquorItemList", liquorItemList as Serializable)
                        intent.putExtra("mixerItemList", mixerItemList as Serializable)
                        intent.putExtra("recipeId", 0)
                        startActivity(intent)
                    } else {
                        if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                            Commons.showMessage(
                                context,
                                requireContext().resources.getString(R.string.str_enter_quantity_6ml_or_above)
                            )
                        } else {
                            Commons.showMessage(
                                context,
                                requireContext().resources.getString(R.string.str_enter_quantity_0_20_oz_or_above)
                            )
                        }
                    }
                } else {
                    Commons.showMessage(
                        context,
                        requireContext().resources.getString(R.string.str_please_select_item)
                    )
                }
            } else {
                (activity as HomeActivity).openDeviceConnectPopup()
            }
        }
        // Saving runs the same list and quantity checks but needs no Bluetooth connection.
        saveTv?.setOnClickListener {
            dialog?.dismiss()
            if (bothSelectedItemList.isNotEmpty()) {
                if (!Constants.checkQuantities(bothSelectedItemList)) {
                    val intent = Intent(requireActivity(), SaveDrinkActivity::class.java)
                    Log.d("TAG", "onStart: ${Gson().toJson(liquorItemList)}")
                    intent.putExtra("liquorItemList", liquorItemList as Serializable)
                    intent.putExtra("mixerItemList", mixerItemList as Serializable)
                    if (isFromRecipeDetails) {
                        intent.putExtra("fromRecipeDetails", true)
                        intent.putExtra("isCustom", isCustom)
                        intent.putExtra("recipeId", recipeId)
                    }
                    // The activity starts SaveDrinkActivity with request code 111, so its result
                    // goes to the activity's onActivityResult and not to this fragment.
                    requireActivity().startActivityForResult(
                        intent,
                        111
                    )
                } else {
                    if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                        Commons.showMessage(
                            context,
                            requireContext().resources.getString(R.string.str_enter_quantity_6ml_or_above)
                        )
                    } else {
                        Commons.showMessage(
                            context,
                            requireContext().resources.getString(R.string.str_enter_quantity_0_20_oz_or_above)
                        )
                    }
                }
            } else {
                Commons.showMessage(
                    context,
                    requireContext().resources.getString(R.string.str_please_select_item)
                )
            }
        }

        // The non-null assertion throws if the layout has no ivBsdfClose view.
        ivBsdfClose!!.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Loads all stations. For each one, it looks up whether the station's ingredient is perishable
     * and stores that flag on the station. At the first perishable station whose updated timestamp
     * is earlier than the current UTC time, it opens PerishableIngredientsAvailableDialog with the
     * whole station list and stops. It returns whether that dialog was opened, and returns false
     * for an empty station list.
     */
    private fun checkPerishableIngredientsInStationsDialog(): Boolean {
        var isPerishableDialogShowing = false

        val stationList: List<StationModel>? = AppDatabase.getDatabase(requireContext())?.stationDao()?.all
        // The non-null assertion throws if the database or its DAO gives null instead of a list.
        if (stationList!!.isNotEmpty()) {
            for (station in stationList) {
                station.perishable =
                    AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                        ?.getPerishableById(
                            station.ingredient
                        )
                // The non-null assertion throws if the perishable lookup found no value for the
                // ingredient.
                if (station.perishable!!) {
                    val lastUpdatedPrefix = station.updated
                    val lastUpdatedPrefixMilis =
                        Config.getMillisFromTimeStamp(lastUpdatedPrefix)
                    val dateMilisInUTC = Config.getCurrentMillisForUTC()
                    // Example: a perishable station updated one hour ago gives millis lower than
                    // now, so the dialog opens.
                    if (lastUpdatedPrefixMilis < dateMilisInUTC) {
                        isPerishableDialogShowing = true
                        PerishableIngredientsAvailableDialog(requireContext(), stationList)
                        break
                    }
                }
            }
        }
        return isPerishableDialogShowing
    }

    /**
     * Implemented by the caller to receive the liquor and mixer lists once the sheet is dismissed.
     */
    interface UpdateList {
        fun updateQty(
            liquorItemList: ArrayList<LiquorAndMixerItemModel>,
            mixerItemList: ArrayList<LiquorAndMixerItemModel>
        )
    }

    /**
     * Called by the adapter when a row's quantity changes. The combined list stores the value in
     * the unit shown to the user. Every liquor or mixer item with the same id gets the millilitre
     * value: an exact copy when isMlSelect is true, otherwise the result of getMLFromOz. Example:
     * entering 1.0 in ounce mode leaves 1.0 in the combined list and stores getMLFromOz(1.0) in
     * the matching liquor item.
     */
    override fun setQuantity(position: Int, qty: Double) {
        val isMl = Config.getPrefBooleanDefTrue("isMlSelect")
        bothSelectedItemList[position].qty = qty

        // filter matches by id only, so if several items share an id in a sublist, all of them are
        // updated.
        val selectedListTo = liquorItemList.filter {
            it.id == bothSelectedItemList[position].id
        }
        selectedListTo.forEach {
            it.qty =
                if (isMl) bothSelectedItemList[position].qty
                else Constants.getMLFromOz(bothSelectedItemList[position].qty)
        }

        val selectedListTo1 = mixerItemList.filter {
            it.id == bothSelectedItemList[position].id
        }
        selectedListTo1.forEach {
            it.qty =
                if (isMl) bothSelectedItemList[position].qty
                else Constants.getMLFromOz(bothSelectedItemList[position].qty)
        }
    }
}
