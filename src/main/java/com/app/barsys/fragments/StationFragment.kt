/*
 * Shows six bar stations as tiles, each with a circular fill gauge, a quantity label and an
 * ingredient name, and sends a tapped tile either to an ingredient picker or to a quantity editor.
 * onViewCreated binds the views in init, then getArgumentInfo reads the arguments and picks a
 * mode. In normal mode the tiles are clickable and are redrawn from the local station table on
 * resume or through updateStationData. In party mode the tiles are filled from the host
 * StationActivity's ingredient list, and a start-hosting button replaces the stored stations. The
 * host is cast directly to HomeActivity, StationActivity or BaseActivity.
 */
package com.app.barsys.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.app.barsys.R
import com.app.barsys.activities.AddStationIngredientsActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.PartyModeReadyToPour
import com.app.barsys.activities.SelectQuantityActivity
import com.app.barsys.activities.StationActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.StationModel
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.OpenWarningDialog
import com.app.barsys.utils.OverPouringWarningFor360StationsDialog
import com.example.circularprogressbar.CircularProgressBar
import com.urbanairship.UAirship
import java.io.Serializable
import kotlin.math.round

/**
 * Implements OpenStation so the over-pouring warning dialog, which is given this fragment, can
 * send the user on to setIntent through openStation.
 */
class StationFragment : Fragment(), OverPouringWarningFor360StationsDialog.OpenStation {

    private lateinit var layoutOneStation: LinearLayout
    private lateinit var layoutTwoStation: LinearLayout
    private lateinit var layoutThreeStation: LinearLayout
    private lateinit var layoutFourStation: LinearLayout
    private lateinit var layoutFiveStation: LinearLayout
    private lateinit var layoutSixStation: LinearLayout
    private lateinit var qtyOneStationProgress: CircularProgressBar
    private lateinit var qtyTwoStationProgress: CircularProgressBar
    private lateinit var qtyThreeStationProgress: CircularProgressBar
    private lateinit var qtyFourStationProgress: CircularProgressBar
    private lateinit var qtyFiveStationProgress: CircularProgressBar
    private lateinit var qtySixStationProgress: CircularProgressBar
    private lateinit var qtyOneStation: TextView
    private lateinit var qtyTwoStation: TextView
    private lateinit var qtyThreeStation: TextView
    private lateinit var qtyFourStation: TextView
    private lateinit var qtyFiveStation: TextView
    private lateinit var qtySixStation: TextView
    /**
     * Station number 1..6 of the tile last opened by setIntent, or -1 before any tile has been
     * opened.
     */
    private var isSelectedPosition = -1
    private lateinit var likeImg: ImageView
    private lateinit var nameOneStation: TextView
    private lateinit var nameTwoStation: TextView
    private lateinit var nameThreeStation: TextView
    private lateinit var nameFourStation: TextView
    private lateinit var nameFiveStation: TextView
    private lateinit var nameSixStation: TextView
    private lateinit var ivBack: ImageView
    private lateinit var ivInfo: ImageView
    /**
     * Set from the arguments in getArgumentInfo. While true, onResume and updateStationData do
     * nothing and the tiles get no click listeners.
     */
    var isFromPartyModeMixlistDetails = false
    /**
     * Kept so onDestroy can hide the party-mode warning if it is still showing.
     */
    private var openWarningDialog: OpenWarningDialog? = null
    private lateinit var stationBgView: View
    private lateinit var stationMainLayout: RelativeLayout
    private lateinit var topLayout: RelativeLayout
    private lateinit var ll_start_hosting: LinearLayout
    private lateinit var btnStartHosting: AppCompatButton
    /**
     * Mirror of the station table rows last read by updateStations or updateStationData.
     * cleanStation also removes rows from it by id.
     */
    var stationIngredientsList: ArrayList<StationModel> = arrayListOf()
    /**
     * Set by setIntent just before an editor is launched. The next onResume sees it, skips one
     * reload and clears it.
     */
    var isFromUpdateOrInsert = false
    private lateinit var profileImg: ImageView
    private lateinit var bluetoothImg: ImageView
    private lateinit var headerIconLayout: LinearLayout

    /**
     * Time in milliseconds of the last accepted updateStationData call. It is used to drop calls
     * that arrive less than 500 ms apart.
     */
    var lastClickTime:Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches it.
        return inflater.inflate(R.layout.fragment_station, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first, because getArgumentInfo uses the lateinit views it assigns, such as
        // ivBack, bluetoothImg and ll_start_hosting.
        init(view)
        getArgumentInfo()
    }

    private fun init(view: View) {
        // Records this screen in the analytics under the class's simple name.
        UAirship.shared().analytics.trackScreen(javaClass.simpleName)
        likeImg = view.findViewById(R.id.likeImg)
        profileImg = view.findViewById(R.id.profileImg)
        bluetoothImg = view.findViewById(R.id.bluetoothImg)
        layoutOneStation = view.findViewById(R.id.layoutOneStation)
        layoutTwoStation = view.findViewById(R.id.layoutTwoStation)
        layoutThreeStation = view.findViewById(R.id.layoutThreeStation)
        layoutFourStation = view.findViewById(R.id.layoutFourStation)
        layoutFiveStation = view.findViewById(R.id.layoutFiveStation)
        layoutSixStation = view.findViewById(R.id.layoutSixStation)
        headerIconLayout = view.findViewById(R.id.headerIconLayout)
        qtyOneStationProgress = view.findViewById(R.id.qtyOneStationProgress)
        qtyTwoStationProgress = view.findViewById(R.id.qtyTwoStationProgress)
        qtyThreeStationProgress = view.findViewById(R.id.qtyThreeStationProgress)
        qtyFourStationProgress = view.findViewById(R.id.qtyFourStationProgress)
        qtyFiveStationProgress = view.findViewById(R.id.qtyFiveStationProgress)
        qtySixStationProgress = view.findViewById(R.id.qtySixStationProgress)
        qtyOneStation = view.findViewById(R.id.qtyOneStation)
        qtyTwoStation = view.findViewById(R.id.qtyTwoStation)
        qtyThreeStation = view.findViewById(R.id.qtyThreeStation)
        qtyFourStation = view.findViewById(R.id.qtyFourStation)
        qtyFiveStation = view.findViewById(R.id.qtyFiveStation)
        qtySixStation = view.findViewById(R.id.qtySixStation)
        nameOneStation = view.findViewById(R.id.nameOneStation)
        nameTwoStation = view.findViewById(R.id.nameTwoStation)
        nameThreeStation = view.findViewById(R.id.nameThreeStation)
        nameFourStation = view.findViewById(R.id.nameFourStation)
        nameFiveStation = view.findViewById(R.id.nameFiveStation)
        nameSixStation = view.findViewById(R.id.nameSixStation)
        ivBack = view.findViewById(R.id.ivBack)
        ivInfo = view.findViewById(R.id.ivInfo)
        stationBgView = view.findViewById(R.id.stationBgView)
        stationMainLayout = view.findViewById(R.id.stationMainLayout)
        topLayout = view.findViewById(R.id.topLayout)
        ll_start_hosting = view.findViewById(R.id.ll_start_hosting)
        btnStartHosting = view.findViewById(R.id.btnStartHosting)
        // Opens favourites through the host BaseActivity with request code 555, so the result goes
        // to the activity rather than to this fragment. In party mode the host activity is then
        // finished.
        likeImg.setOnClickListener {
            val intent = Intent(requireActivity(), MyFavoritesActivity::class.java)
            (requireContext() as BaseActivity).startActivityForResult(intent, 555)
            if (isFromPartyModeMixlistDetails) {
                requireActivity().finish()
            }
        }

        // Assumes a StationActivity host. With a HomeActivity host, init hides headerIconLayout.
        bluetoothImg.setOnClickListener {
            (activity as StationActivity).clickOnBluetooth()
        }

        ivInfo.setOnClickListener {
            // The trailing 2 is passed straight to the info dialog helper.
            Config.showCustomDialogForScreenInfo(ivInfo as View, requireContext(), 2)
        }

        // Inside HomeActivity the fragment is drawn over the home screen: its backgrounds become
        // transparent and its own background view and header icons are hidden.
        if (activity is HomeActivity) {
            stationMainLayout.setBackgroundColor(resources.getColor(R.color.transparant))
            topLayout.setBackgroundColor(resources.getColor(R.color.transparant))
            stationBgView.visibility = View.GONE
            headerIconLayout.visibility = View.GONE
        } else {
            headerIconLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Attaches the same guard chain to all six tiles, and each tile passes its own station number
     * 1..6. The order is: the perishable check, then the two time limits, then the editor.
     */
    private fun addIngredientsToStations() {
        layoutOneStation.setOnClickListener {

            // When the perishable helper returns true, the tap is used up there and no editor or
            // warning opens.
            if (Config.checkPerishableIngredientsInStationsDialog(requireContext())) {
                return@setOnClickListener
            }
            // Both stored times must already be in the past before the warning is shown. For
            // example, if now is 1000, setSevenDaysAfterTime is 900 and setOneDayHoursAfterTime is
            // 950, the dialog opens. If either stored time is 1100, setIntent runs at once.
            val currentTimeMillis = Config.getCurrentTimeMillis()
            if (currentTimeMillis > Config.getPrefLong("setSevenDaysAfterTime") && Config.getPrefLong(
                    "setOneDayHoursAfterTime"
                ) < currentTimeMillis
            ) {
                // The dialog gets the station number so it can hand it back through openStation.
                OverPouringWarningFor360StationsDialog(
                    requireContext(),
                    1,
                    this@StationFragment
                )

            } else {
                setIntent(1)
            }

        }

        // Same chain as station 1, for station 2.
        layoutTwoStation.setOnClickListener {

            if (Config.checkPerishableIngredientsInStationsDialog(requireContext())) {
                return@setOnClickListener
            }
            val currentTimeMillis = Config.getCurrentTimeMillis()
            if (currentTimeMillis > Config.getPrefLong("setSevenDaysAfterTime") && Config.getPrefLong(
                    "setOneDayHoursAfterTime"
                ) < currentTimeMillis
            ) {
                OverPouringWarningFor360StationsDialog(
                    requireContext(),
                    2,
                    this@StationFragment
                )

            } else {
                setIntent(2)
            }
        }

        // Same chain as station 1, for station 3.
        layoutThreeStation.setOnClickListener {

            if (Config.checkPerishableIngredientsInStationsDialog(requireContext())) {
                return@setOnClickListener
            }
            val currentTimeMillis = Config.getCurrentTimeMillis()
            if (currentTimeMillis > Config.getPrefLong("setSevenDaysAfterTime") && Config.getPrefLong(
                    "setOneDayHoursAfterTime"
                ) < currentTimeMillis
            ) {
                OverPouringWarningFor360StationsDialog(
                    requireContext(),
                    3,
                    this@StationFragment
                )

            } else {
                setIntent(3)
            }
        }

        // Same chain as station 1, for station 4.
        layoutFourStation.setOnClickListener {

            if (Config.checkPerishableIngredientsInStationsDialog(requireContext())) {
                return@setOnClickListener
            }
            val currentTimeMillis = Config.getCurrentTimeMillis()
            if (currentTimeMillis > Config.getPrefLong("setSevenDaysAfterTime") && Config.getPrefLong(
                    "setOneDayHoursAfterTime"
                ) < currentTimeMillis
            ) {
                OverPouringWarningFor360StationsDialog(
                    requireContext(),
                    4,
                    this@StationFragment
                )

            } else {
                setIntent(4)
            }
        }

        // Same chain as station 1, for station 5.
        layoutFiveStation.setOnClickListener {

            if (Config.checkPerishableIngredientsInStationsDialog(requireContext())) {
                return@setOnClickListener
            }
            val currentTimeMillis = Config.getCurrentTimeMillis()
            if (currentTimeMillis > Config.getPrefLong("setSevenDaysAfterTime") && Config.getPrefLong(
                    "setOneDayHoursAfterTime"
                ) < currentTimeMillis
            ) {
                OverPouringWarningFor360StationsDialog(
                    requireContext(),
                    5,
                    this@StationFragment
                )

            } else {
                setIntent(5)
            }
        }

        // Same chain as station 1, for station 6.
        layoutSixStation.setOnClickListener {

            if (Config.checkPerishableIngredientsInStationsDialog(requireContext())) {
                return@setOnClickListener
            }
            val currentTimeMillis = Config.getCurrentTimeMillis()
            if (currentTimeMillis > Config.getPrefLong("setSevenDaysAfterTime") && Config.getPrefLong(
                    "setOneDayHoursAfterTime"
                ) < currentTimeMillis
            ) {
                OverPouringWarningFor360StationsDialog(
                    requireContext(),
                    6,
                    this@StationFragment
                )

            } else {
                setIntent(6)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Party mode shows ingredients that are not stored yet, so reading the table here would
        // overwrite them.
        if (!isFromPartyModeMixlistDetails) {

            updateStations()
        }
    }

    private fun getArgumentInfo() {

        // With no arguments, neither branch runs and the fragment stays in normal mode.
        arguments?.let {

            // The back listener, the Bluetooth icon and the station fetch run whenever the key is
            // present. The back arrow is shown only when its value is true.
            if (it.containsKey("isFromStationActivity")) {
                if (it.getBoolean("isFromStationActivity", false)) {
                    ivBack.visibility = View.VISIBLE
                }

                ivBack.setOnClickListener {
                    (activity as StationActivity).finish()

                }

                // Asks the host to fetch the stations for the connected device, tagged
                // "getStations".
                setBluetoothIcon()
                (activity as BaseActivity).getStationsWithDeviceName(
                    requireContext(),
                    "getStations"
                )

            }
            if (it.containsKey("isFromPartyModeMixlistDetails")) {
                // A missing or false value leaves normal mode in place.
                isFromPartyModeMixlistDetails =
                    it.getBoolean("isFromPartyModeMixlistDetails", false)

                if (isFromPartyModeMixlistDetails) {
                    ll_start_hosting.visibility = View.VISIBLE

                    openWarningDialog = OpenWarningDialog(
                        requireContext(),
                        getString(R.string.str_fill_stations_ingredients),
                        "Continue"
                    )
                    // The fill-stations warning is shown as soon as party mode starts, before any
                    // tile is drawn.
                    openWarningDialog!!.showDialog()

                    // Fills one tile per ingredient. Ingredient index 0 maps to station 1, and
                    // indexes above 5 match no tile in addFakeStationDataForPartyMode.
                    for (i in 0 until (activity as StationActivity).ingredientsList.size) {
                        addFakeStationDataForPartyMode(i)
                    }

                    // Captured by the click lambda below, so it keeps the last accepted tap time
                    // across taps for as long as this listener exists.
                    var lastPostTime : Long? = null

                    btnStartHosting.setOnClickListener {
                        // Back is disabled on every tap, including taps that are then ignored, so
                        // the user cannot leave partway through the replacement.
                        ivBack.isEnabled = false

                        // Ignore repeated taps within 5 seconds of the last one
                        if(lastPostTime != null){
                            // For example, a tap at 12000 ms after an accepted tap at 9000 ms
                            // gives 9000 + 5000 > 12000, so it only shows the loading toast.
                            if(lastPostTime!! + 5000> System.currentTimeMillis()){
                                (requireContext() as BaseActivity).showToast(context?.getString(R.string.str_screen_is_loading))
                                return@setOnClickListener
                            }
                        }
                        lastPostTime = System.currentTimeMillis()

                        // Every station row still in the local table is deleted on the server by
                        // its id before the local table is cleared. The ids are read first,
                        // because deleteAll removes them.
                        val db = AppDatabase.getDatabase(requireContext())
                        val list = db?.stationDao()?.getAll()
                        if (!list.isNullOrEmpty()) {
                            for (stationData in list) {
                                (activity as BaseActivity).deleteStations(
                                    requireContext(),
                                    stationData.id,
                                    "DeleteStations"
                                )
                            }
                        }
                        val db1 = AppDatabase.getDatabase(requireContext())
                        db1?.stationDao()?.deleteAll()

                        // Posts one station per ingredient, with the station built from its index
                        // the same way as the preview tiles.
                        if (!(activity as StationActivity).ingredientsList.isEmpty()) {
                            for (i in 0 until (activity as StationActivity).ingredientsList.size) {
                                val stationData = Config.getStationDataForPartyMode(
                                    requireContext(),
                                    i,
                                    (activity as StationActivity).ingredientsList[i]
                                )
                                (activity as BaseActivity).addStations(
                                    requireContext(),
                                    stationData,
                                    "PostStations"
                                )
                            }
                        }
                        // Waits 5 seconds on the main thread for the posts, then opens the
                        // ready-to-pour screen. If the fragment has been detached by then, it does
                        // nothing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isAdded) return@postDelayed
                            Config.startNewActivity(requireContext(), PartyModeReadyToPour::class.java, null)
                            (activity as StationActivity).finish()
                        }, 5000)
                    }

                }
            }
        }
        // Tile listeners are attached only in normal mode, so party-mode tiles do not respond to
        // taps.
        if (!isFromPartyModeMixlistDetails) {
            addIngredientsToStations()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the party-mode warning so it does not outlive the fragment.
        openWarningDialog?.hideDialog()
    }

    /**
     * Draws a preview for a party-mode station without saving it. position is 0-based, so 0 fills
     * the first tile and 5 fills the sixth.
     */
    private fun addFakeStationDataForPartyMode(position: Int) {

        // Builds the same station data that the start-hosting button later posts, so the preview
        // matches what is stored.
        val stationData = Config.getStationDataForPartyMode(
            requireContext(),
            position,
            (activity as StationActivity).ingredientsList[position]
        )
        when (position) {
            0 -> {
                Config.fakeFillStationData(
                    requireContext(),
                    nameOneStation,
                    qtyOneStation,
                    qtyOneStationProgress,
                    stationData
                )
            }

            1 -> {
                Config.fakeFillStationData(
                    requireContext(),
                    nameTwoStation,
                    qtyTwoStation,
                    qtyTwoStationProgress,
                    stationData
                )
            }

            2 -> {
                Config.fakeFillStationData(
                    requireContext(),
                    nameThreeStation,
                    qtyThreeStation,
                    qtyThreeStationProgress,
                    stationData
                )
            }

            3 -> {
                Config.fakeFillStationData(
                    requireContext(),
                    nameFourStation,
                    qtyFourStation,
                    qtyFourStationProgress,
                    stationData
                )
            }

            4 -> {
                Config.fakeFillStationData(
                    requireContext(),
                    nameFiveStation,
                    qtyFiveStation,
                    qtyFiveStationProgress,
                    stationData
                )
            }

            5 -> {
                Config.fakeFillStationData(
                    requireContext(),
                    nameSixStation,
                    qtySixStation,
                    qtySixStationProgress,
                    stationData
                )
            }
        }
    }

    private fun updateStations() {
        // Reads the table only when no editor was just opened. Otherwise it clears the flag, so
        // the following resume reloads again.
        if (!isFromUpdateOrInsert) {

            stationIngredientsList.clear()
            // The non-null assertion throws if the database or DAO lookup yields null.
            stationIngredientsList.addAll(
                AppDatabase.getDatabase(requireActivity())?.stationDao()?.getAll()!!
            )
            if (!stationIngredientsList.isNullOrEmpty()) {
                for (stationItem in stationIngredientsList) {

                    // Stations above 750 are skipped, so their tiles keep whatever they showed
                    // before. updateStationData caps such rows.
                    if (stationItem.quentity <= 750) {

                        // station_name holds the station number as text. A non-numeric value
                        // throws NumberFormatException and null throws NullPointerException.
                        setStationData(stationItem.station_name!!.toInt(), stationItem)
                    }
                }
            }
        } else {
            isFromUpdateOrInsert = false
        }
    }

    fun setBluetoothIcon() {
        // Shows the enabled icon only when a bound service exists and reports a connection. A
        // missing service counts as disconnected.
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_enable))
        } else {
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_disable))
        }
    }


    /**
     * Full redraw used outside onResume. Calls less than 500 ms after the last accepted one are
     * dropped, and in party mode the call does nothing.
     */
    fun updateStationData() {
        if (!isFromPartyModeMixlistDetails) {
            val currentClickTime = System.currentTimeMillis()
            if(currentClickTime - lastClickTime >= 500){
                lastClickTime = currentClickTime
                // The tiles are blanked at once, so stations that no longer exist do not keep
                // stale values while the delayed reload runs.
                clearAllData()
                // Reads the table 500 ms later and skips the work if the fragment has been
                // detached by then.
                Handler().postDelayed({
                    if (!isAdded) return@postDelayed
                    stationIngredientsList.clear()
                    val dao = AppDatabase.getDatabase(requireContext())?.stationDao()
                    stationIngredientsList = dao!!.getAll() as ArrayList<StationModel>
                    if (!stationIngredientsList.isNullOrEmpty()) {
                        for (stationItem in stationIngredientsList) {
                            // The first station above 750 triggers one capping pass for the whole
                            // list, then ends this reload, so nothing is drawn from the uncapped
                            // rows.
                            if (stationItem.quentity > 750) {
                                // Overfilled stations are capped first, then redrawn after a delay
                                if (validatestatedata(stationIngredientsList, requireActivity())) {
                                    // After 1 second the table is read again and every row is
                                    // drawn, on the expectation that the capped values have been
                                    // stored by then.
                                    Handler().postDelayed({
                                        if (!isAdded) return@postDelayed
                                        stationIngredientsList.clear()
                                        stationIngredientsList =
                                            AppDatabase.getDatabase(requireContext())?.stationDao()!!
                                                .getAll() as ArrayList<StationModel>
                                        for (stationItem in stationIngredientsList) {
                                            setStationData(
                                                stationItem.station_name!!.toInt(),
                                                stationItem
                                            )

                                        }
                                    }, 1000)
                                }
                                return@postDelayed
                            }
                        }

                        // Reached only when no station is above 750, so every row is drawn as it
                        // is.
                        for (stationItem in stationIngredientsList) {
                            setStationData(stationItem.station_name!!.toInt(), stationItem)
                        }
                    }
                }, 500)
            }
        }
    }

    /**
     * Resets all six tiles to the empty look: progress 0, a "+" label and no name. It matches the
     * reset cleanStation does for a single tile.
     */
    private fun clearAllData() {
        qtyOneStationProgress.progress = 0
        qtyOneStation.text = "+"
        nameOneStation.text = ""

        qtyTwoStationProgress.progress = 0
        qtyTwoStation.text = "+"
        nameTwoStation.text = ""

        qtyThreeStationProgress.progress = 0
        qtyThreeStation.text = "+"
        nameThreeStation.text = ""

        qtyFourStationProgress.progress = 0
        qtyFourStation.text = "+"
        nameFourStation.text = ""

        qtyFiveStationProgress.progress = 0
        qtyFiveStation.text = "+"
        nameFiveStation.text = ""

        qtySixStationProgress.progress = 0
        qtySixStation.text = "+"
        nameSixStation.text = ""
    }

    /**
     * Opens the editor for station position (1..6). The activity is started from the host, so the
     * result with request code 111 goes to the activity's onActivityResult.
     */
    private fun setIntent(position: Int) {
        isSelectedPosition = position
        // Makes the next onResume skip its reload, see updateStations.
        isFromUpdateOrInsert = true
        val db = AppDatabase.getDatabase(requireContext())
        // The station number is looked up as text, matching how station_name is stored.
        val itemModel = db?.stationDao()?.getAll(isSelectedPosition.toString())
        // A filled station opens the quantity editor. An empty station, or any station in party
        // mode, opens the ingredient picker.
        if (itemModel != null && !isFromPartyModeMixlistDetails) {

            if (itemModel.type == "1") {

                // The name comes from the parent ingredient table by the station's ingredient key.
                // The id is then found again by that name, and 0 is used when the lookup gives
                // null.
                var ingredientName =
                    AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                        ?.getName(itemModel.ingredient)
                var ingredientId = 0
                ingredientId = AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                    ?.getIngredientIdByName(ingredientName) ?: 0
                val item = LiquorAndMixerItemModel(
                    ingredientName,
                    itemModel.quentity,
                    ingredientId
                )
                val intent = Intent(requireActivity(), SelectQuantityActivity::class.java)
                // The editor gets the current quantity, a flag saying it came from a station, and
                // the station number, so it can write back to the right station.
                intent.putExtra("item", item as Serializable);
                intent.putExtra("isFromStation", true)
                intent.putExtra("isSelectedPosition", isSelectedPosition)
                if (activity is HomeActivity) {
                    (activity as HomeActivity).startActivityForResult(intent, 111);
                } else {
                    (activity as StationActivity).startActivityForResult(intent, 111);
                }

            } else {

                // Same lookup and launch as the branch above. Both station types are handled the
                // same way.
                var ingredientName =
                    AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                        ?.getName(itemModel.ingredient)
                var ingredientId = 0
                ingredientId = AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                    ?.getIngredientIdByName(ingredientName) ?: 0
                val item = LiquorAndMixerItemModel(
                    ingredientName,
                    itemModel.quentity,
                    ingredientId
                )
                val intent = Intent(requireActivity(), SelectQuantityActivity::class.java)
                intent.putExtra("item", item as Serializable);
                intent.putExtra("isFromStation", true)
                intent.putExtra("isSelectedPosition", isSelectedPosition)
                if (activity is HomeActivity) {
                    (activity as HomeActivity).startActivityForResult(intent, 111);
                } else {
                    (activity as StationActivity).startActivityForResult(intent, 111);
                }
            }

        } else {

            // Only the station number is passed, because there is no stored row to prefill.
            val intent = Intent(requireActivity(), AddStationIngredientsActivity::class.java)
            intent.putExtra("isSelectedPosition", isSelectedPosition)
            if (activity is HomeActivity) {
                (activity as HomeActivity).startActivityForResult(intent, 111);
            } else {
                (activity as StationActivity).startActivityForResult(intent, 111);
            }


        }

    }

    /**
     * Removes the station at this position locally and on the server, then blanks its tile. The
     * row is looked up before the delete because its id is needed for the list and the server
     * call.
     */
    fun cleanStation(isSelectedPosition: Int) {
        val dao = AppDatabase.getDatabase(requireContext())!!.stationDao()
        val stationData = dao.getAll(isSelectedPosition.toString())
        val dao1 = AppDatabase.getDatabase(requireContext())?.stationDao()
        dao1!!.delete(stationData)
        // Keeps the in-memory list in step with the table, so later reads of
        // stationIngredientsList do not show the deleted station.
        stationIngredientsList.removeAll { it.id == stationData.id }

        (requireActivity() as BaseActivity).deleteStations(
            requireContext(),
            stationData.id,
            "DeleteStations"
        )
        // Only the tile for this station is blanked. Numbers outside 1..6 change no tile, although
        // the row is still deleted.
        when (isSelectedPosition) {

            1 -> {
                qtyOneStationProgress.progress = 0
                qtyOneStation.text = "+"
                nameOneStation.text = ""
            }

            2 -> {
                qtyTwoStationProgress.progress = 0
                qtyTwoStation.text = "+"
                nameTwoStation.text = ""
            }

            3 -> {
                qtyThreeStationProgress.progress = 0
                qtyThreeStation.text = "+"
                nameThreeStation.text = ""
            }

            4 -> {
                qtyFourStationProgress.progress = 0
                qtyFourStation.text = "+"
                nameFourStation.text = ""
            }

            5 -> {
                qtyFiveStationProgress.progress = 0
                qtyFiveStation.text = "+"
                nameFiveStation.text = ""
            }

            6 -> {
                qtySixStationProgress.progress = 0
                qtySixStation.text = "+"
                nameSixStation.text = ""
            }
        }
    }

    /**
     * Draws a station only when the Bluetooth service is bound and connected and whichDeviceSelect
     * is 1. In every other case the tile is left as it is.
     */
    private fun setStationData(position: Int, itemModel: StationModel) {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
            if (BarsysApplication.whichDeviceSelect == 1) {


                when (position) {

                    1 -> {
                        // Gauge progress is the whole-number quantity divided by 7 with integer
                        // division. For example, 350.6 becomes 350 and gives 50, and 750 gives
                        // 107.
                        qtyOneStationProgress.progress = itemModel.quentity.toInt() / 7
                        setQtyNameOfStation(
                            itemModel,
                            qtyOneStation,
                            nameOneStation,
                            qtyOneStationProgress
                        )

                    }

                    2 -> {
                        qtyTwoStationProgress.progress = itemModel.quentity.toInt() / 7
                        setQtyNameOfStation(
                            itemModel,
                            qtyTwoStation,
                            nameTwoStation,
                            qtyTwoStationProgress
                        )
                    }

                    3 -> {
                        qtyThreeStationProgress.progress = itemModel.quentity.toInt() / 7
                        setQtyNameOfStation(
                            itemModel,
                            qtyThreeStation,
                            nameThreeStation,
                            qtyThreeStationProgress
                        )
                    }

                    4 -> {
                        qtyFourStationProgress.progress = itemModel.quentity.toInt() / 7
                        setQtyNameOfStation(
                            itemModel,
                            qtyFourStation,
                            nameFourStation,
                            qtyFourStationProgress
                        )
                    }

                    5 -> {
                        qtyFiveStationProgress.progress = itemModel.quentity.toInt() / 7
                        setQtyNameOfStation(
                            itemModel,
                            qtyFiveStation,
                            nameFiveStation,
                            qtyFiveStationProgress
                        )
                    }

                    6 -> {
                        qtySixStationProgress.progress = itemModel.quentity.toInt() / 7
                        setQtyNameOfStation(
                            itemModel,
                            qtySixStation,
                            nameSixStation,
                            qtySixStationProgress
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills the label and the name, and for stations with an updated timestamp it also colours the
     * gauge and the name by the ingredient's perishable state.
     */
    private fun setQtyNameOfStation(
        itemModel: StationModel,
        qtyStation: TextView,
        nameStation: TextView,
        stationProgressBar: CircularProgressBar
    ) {
        // The ml preference defaults to true. With ml, 349.6 is rounded to show "350ml". Otherwise
        // the converted value is shown with two decimals and " oz".
        if (!Config.getPrefBooleanDefTrue("isMlSelect")) {
            qtyStation.text =
                "${String.format("%.2f", Constants.ozConverter(itemModel.quentity))}" + " oz"
        } else {
            qtyStation.text = "${round(itemModel.quentity).toInt()}" + "ml"
        }

        var name: String? = ""
        // Both station types look the name up the same way. A null result shows an empty name.
        if (itemModel.type == "1") {
            name = AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                ?.getName(itemModel.ingredient)
        } else {
            name = AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                ?.getName(itemModel.ingredient)
        }
        nameStation.text = name ?: ""

        // Colours are set only when the station has an updated time and the ingredient's
        // perishable flag is found. Otherwise the tile keeps its current colours.
        if (!itemModel.updated.isNullOrEmpty()) {
            val perishable = AppDatabase.getDatabase(requireContext())?.buParentIngredientDao()
                ?.getPerishableById(itemModel.ingredient)

            if (perishable != null) {
                itemModel.perishable = perishable
                val toDate = itemModel.updated
                val mills = Config.getCurrentMillisForUTC()
                // fromDate is the stored updated timestamp in milliseconds, compared against the
                // current UTC time.
                val fromDate = Config.getMillisFromTimeStamp(toDate)

                // A non-perishable ingredient always gets a green gauge and a white name.
                if (!itemModel.perishable!!) {
                    Config.setCircularProgressBarProgressColour(
                        requireContext(),
                        stationProgressBar,
                        R.color.progress_green
                    )
                }

                if (itemModel.perishable!!) {
                    // A perishable station whose stored time is still in the future shows as green
                    // with a white name.
                    if (fromDate.let { it > mills }) {
                        Config.setCircularProgressBarProgressColour(
                            requireContext(),
                            stationProgressBar,
                            R.color.progress_green
                        )
                        nameStation.setTextColor(resources.getColor(R.color.white))
                    }

                    // Once the stored time has passed, both the gauge and the name turn red. If
                    // the times are exactly equal, neither colour is applied.
                    if (fromDate < mills) {
                        Config.setCircularProgressBarProgressColour(
                            requireContext(),
                            stationProgressBar,
                            R.color.progress_red
                        )
                        nameStation.setTextColor(resources.getColor(R.color.progress_red))
                    }
                } else {
                    nameStation.setTextColor(resources.getColor(R.color.white))
                }
            }
        }
    }

    // Sends a capped 750 ml update for every station holding more than that
    private fun validatestatedata(
        stationModellist: ArrayList<StationModel>,
        activity: Activity
    ): Boolean {

        // The rows in the list are not changed. Each update is sent as a new model that copies the
        // key fields of an over-750 row.
        for (i in 0 until stationModellist.size) {

            val station_data = StationModel()
            if (stationModellist[i].quentity > 750) {
                // Only the quantity differs from the source row. For example, a row holding 900.0
                // is sent as 750.0 with the same id, user, ingredient, device, station name and
                // type.
                station_data.quentity = 750.0
                station_data.id = stationModellist[i].id
                station_data.fkUserId = stationModellist[i].fkUserId
                station_data.ingredient = stationModellist[i].ingredient
                station_data.device_name = stationModellist[i].device_name
                station_data.station_name = stationModellist[i].station_name
                station_data.type = stationModellist[i].type

                (activity as BaseActivity).updateStations(
                    activity,
                    station_data,
                    "PutStations"
                )
            }
        }
        // Returns true after looping whatever the outcome, so updateStationData always goes on to
        // the delayed redraw.
        return true

    }

    /**
     * Called back with the station number that was given to the over-pouring dialog, and carries
     * on to the editor as if the warning had not appeared.
     */
    override fun openStation(intentSet: Int) {
        setIntent(intentSet)
    }
}
