/*
 * Lets the user choose one of six device stations to flush or clean, shows each station's fill
 * level and ingredient, and passes the choice on to StationCleanAndFlushActivity. In onCreate, the
 * ingredient list from the intent is compared with the stored stations to build
 * unMatchedIngredients, and then the views are bound and their listeners set. Each onResume
 * requests the stations under the "getStations" tag. The success callback caps quantities at 750,
 * replaces the stored station table and calls setupStations, which repaints the resting bars,
 * names and colours from the database. Tapping a tile toggles whichStationSelected, and the start
 * button reads that field and the Bluetooth connection state before it launches the next screen.
 */
package com.app.barsys.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.database.BuParentIngredientsModel
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.StationModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.example.circularprogressbar.CircularProgressBar
import com.google.gson.JsonElement

/**
 * Takes network replies through ResponseInterface (success and error) and Bluetooth state changes
 * through ConnectionListener, which onCreate binds via ConnectionReceiver.
 */
class StationSelectionActivity : BaseActivity(), ResponseInterface, ConnectionListener {

    /**
     * Station tiles; a click on the tile for station n calls setStationSelection(n), where n runs
     * from 1 to 6.
     */
    private lateinit var layoutOneStation : LinearLayout
    private lateinit var layoutTwoStation : LinearLayout
    private lateinit var layoutThreeStation : LinearLayout
    private lateinit var layoutFourStation : LinearLayout
    private lateinit var layoutFiveStation : LinearLayout
    private lateinit var layoutSixStation : LinearLayout

    /**
     * Each station has two bars in the same place: the resting bar shows the fill level and
     * colour, and the selection bar replaces it while the station is selected. setStationSelection
     * swaps their visibility, and that visibility is what marks a station as selected.
     */
    private lateinit var oneStationProgress : CircularProgressBar
    private lateinit var oneStationSelectionProgress : CircularProgressBar

    private lateinit var twoStationProgress : CircularProgressBar
    private lateinit var twoStationSelectionProgress : CircularProgressBar

    private lateinit var threeStationProgress : CircularProgressBar
    private lateinit var threeStationSelectionProgress : CircularProgressBar

    private lateinit var fourStationProgress : CircularProgressBar
    private lateinit var fourStationSelectionProgress : CircularProgressBar

    private lateinit var fiveStationProgress : CircularProgressBar
    private lateinit var fiveStationSelectionProgress : CircularProgressBar

    private lateinit var sixStationProgress : CircularProgressBar
    private lateinit var sixStationSelectionProgress : CircularProgressBar

    /**
     * Station icons, swapped for the flush icon in init when the screen is not in cleanup mode.
     */
    private lateinit var oneStationIv : ImageView
    private lateinit var twoStationIv : ImageView
    private lateinit var threeStationIv : ImageView
    private lateinit var fourStationIv : ImageView
    private lateinit var fiveStationIv : ImageView
    private lateinit var sixStationIv : ImageView

    private lateinit var backImg : ImageView
    private lateinit var startTv : TextView
    private lateinit var titleTv : TextView
    private lateinit var subTitleTv : TextView

    private lateinit var instructionTv : TextView
    /**
     * Station labels: setStationSelection paints all of them white, then paints the tapped one
     * like_color when it becomes selected.
     */
    private lateinit var nameOneStation : TextView
    private lateinit var nameTwoStation : TextView
    private lateinit var nameThreeStation : TextView
    private lateinit var nameFourStation : TextView
    private lateinit var nameFiveStation : TextView
    private lateinit var nameSixStation : TextView

    /**
     * Ingredient name labels, filled by setQtyNameOfStation. The perishable check or the unmatched
     * check can turn them red.
     */
    private lateinit var nameOneStationIngredient : TextView
    private lateinit var nameTwoStationIngredient : TextView
    private lateinit var nameThreeStationIngredient : TextView
    private lateinit var nameFourStationIngredient : TextView
    private lateinit var nameFiveStationIngredient : TextView
    private lateinit var nameSixStationIngredient : TextView

    /**
     * Starts from the "isFromStationCleanUp" extra. The start button may overwrite it from the
     * chosen station's quantity, and resetPreferences reads it back from the intent.
     */
    private var isFromStationCleanUp = false
    /**
     * 0 means no station is selected; 1 to 6 is the selected station's number, compared with
     * StationModel.station_name as a string, so 3 matches "3".
     */
    private var whichStationSelected = 0
    /**
     * Read from the intent in init and forwarded to the next screen only when true.
     */
    private var isFromPerishableDialog: Boolean = false

    /**
     * Read once, when the activity object is constructed and before onCreate, with the activity as
     * the context. setupStations queries the database again rather than iterating this value.
     */
    private val stationsList = AppDatabase.getDatabase(this)?.stationDao()?.all
    /**
     * Parent ingredients built from the curated list in the intent; getIntentInfo is the only code
     * that reads it, for name matching.
     */
    private val ingredientsList: ArrayList<BuParentIngredientsModel> by lazy { arrayListOf() }
    /**
     * Stored stations whose ingredient name was not found among the passed ingredients. It is sent
     * on as an extra and used by selectedStationData to mark stations red.
     */
    private val unMatchedIngredients: ArrayList<StationModel> by lazy { arrayListOf() }

    /**
     * Does nothing beyond the ResponseInterface default body. A failed request does not call
     * setupStations, so the bars keep whatever they last showed.
     */
    override fun error(error: String?, tag: String?) {
        super<ResponseInterface>.error(error, tag)
    }

    /**
     * getIntentInfo fills unMatchedIngredients before init, and both run before onResume sends the
     * station request, so the list is complete when the first success callback paints the
     * stations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_selection)
        // Registers this activity so onConnectionChanged hears Bluetooth connection changes.
        ConnectionReceiver.Companion.bindListener(this)
        getIntentInfo()
        init()
    }

    /**
     * Refetches the stations on every resume, so levels changed on another screen show up here.
     * The reply arrives in success with the tag "getStations".
     */
    override fun onResume() {
        super.onResume()
        (BaseActivity.activity as BaseActivity).getStationsWithDeviceName(this, "getStations")
    }

    /**
     * Reads the Parcelable list stored under "isSerializableExtra" inside the "bundleParams"
     * bundle. When any key is missing or the list is empty, nothing is added, unMatchedIngredients
     * stays empty and no station is marked as unmatched.
     */
    private fun getIntentInfo() {
        if (intent.extras != null && intent.extras!!.containsKey("bundleParams")) {
            val bundle = intent.extras!!.getBundle("bundleParams")
            if (bundle != null && bundle.containsKey("isSerializableExtra")) {
                val buParentIngredientsList = bundle.getParcelableArrayList<CuratedIngredientsBaseModel>("isSerializableExtra")
                if (!buParentIngredientsList.isNullOrEmpty()) {
                    // Config turns the curated models into parent-ingredient rows; the matching
                    // below compares only their names.
                    val parentIngredientsList = Config.getParentIngredientsList(this, buParentIngredientsList)
                    ingredientsList.addAll(parentIngredientsList)
                    // Stations whose ingredient is not among the passed ingredients are collected as unmatched
                    stationsList?.forEach {
                        // Resolves the station's ingredient id to a name. A station whose id has
                        // no name, so the lookup returns null, counts as unmatched. For example, a
                        // station whose id resolves to "Lime" is kept out of the list only if some
                        // passed parent ingredient is also named "Lime".
                        val name: String? = AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getName(it.ingredient)
                        if (name != null) {
                            var isAvailable = false
                            // Linear scan by name that stops at the first equal name; matching by
                            // name means two different ids that share a name count as a match.
                            for (i in ingredientsList) {
                                if (i.name == name) {
                                    isAvailable = true
                                    break
                                }
                            }
                            if (!isAvailable) unMatchedIngredients.add(it)
                        } else {
                            unMatchedIngredients.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds every view, reads the mode extras, sets the texts for flush mode and wires the tile,
     * back and start listeners. It must run before any code that touches the lateinit views.
     */
    private fun init() {
        registerScreenName(javaClass.simpleName)
        backImg = findViewById(R.id.backImg)
        titleTv = findViewById(R.id.titleTv)
        subTitleTv = findViewById(R.id.subTitleTv)

        layoutOneStation = findViewById(R.id.layoutOneStation)
        layoutOneStation = findViewById(R.id.layoutOneStation)
        layoutTwoStation = findViewById(R.id.layoutTwoStation)
        layoutThreeStation = findViewById(R.id.layoutThreeStation)
        layoutFourStation = findViewById(R.id.layoutFourStation)
        layoutFiveStation = findViewById(R.id.layoutFiveStation)
        layoutSixStation = findViewById(R.id.layoutSixStation)

        oneStationProgress = findViewById(R.id.oneStationProgress)
        oneStationSelectionProgress = findViewById(R.id.oneStationSelectionProgress)

        twoStationProgress = findViewById(R.id.twoStationProgress)
        twoStationSelectionProgress = findViewById(R.id.twoStationSelectionProgress)

        threeStationProgress = findViewById(R.id.threeStationProgress)
        threeStationSelectionProgress = findViewById(R.id.threeStationSelectionProgress)

        fourStationProgress = findViewById(R.id.fourStationProgress)
        fourStationSelectionProgress = findViewById(R.id.fourStationSelectionProgress)

        fiveStationProgress = findViewById(R.id.fiveStationProgress)
        fiveStationSelectionProgress = findViewById(R.id.fiveStationSelectionProgress)

        sixStationProgress = findViewById(R.id.sixStationProgress)
        sixStationSelectionProgress = findViewById(R.id.sixStationSelectionProgress)

        oneStationIv = findViewById(R.id.oneStationIv)
        twoStationIv = findViewById(R.id.twoStationIv)
        threeStationIv = findViewById(R.id.threeStationIv)
        fourStationIv = findViewById(R.id.fourStationIv)
        fiveStationIv = findViewById(R.id.fiveStationIv)
        sixStationIv = findViewById(R.id.sixStationIv)

        startTv = findViewById(R.id.startTv)
        instructionTv = findViewById(R.id.instructionTv)
        nameOneStation = findViewById(R.id.nameOneStation)
        nameTwoStation = findViewById(R.id.nameTwoStation)
        nameThreeStation = findViewById(R.id.nameThreeStation)
        nameFourStation = findViewById(R.id.nameFourStation)
        nameFiveStation = findViewById(R.id.nameFiveStation)
        nameSixStation = findViewById(R.id.nameSixStation)

        nameOneStationIngredient = findViewById(R.id.nameOneStationIngredient)
        nameTwoStationIngredient = findViewById(R.id.nameTwoStationIngredient)
        nameThreeStationIngredient = findViewById(R.id.nameThreeStationIngredient)
        nameFourStationIngredient = findViewById(R.id.nameFourStationIngredient)
        nameFiveStationIngredient = findViewById(R.id.nameFiveStationIngredient)
        nameSixStationIngredient = findViewById(R.id.nameSixStationIngredient)

        whichStationSelected = 0
        // Both extras default to false, so an intent without them opens the screen in flush mode.
        isFromStationCleanUp = intent.getBooleanExtra("isFromStationCleanUp", false)
        isFromPerishableDialog = intent.getBooleanExtra("isFromPerishableDialog", false)
        // Flush mode replaces the title, subtitle, instruction and all six icons; cleanup mode
        // keeps the texts and icons from the layout.
        if (!isFromStationCleanUp) {
            titleTv.text = "Station Flush"
            subTitleTv.text = "Please select the station you would like to flush"
            instructionTv.text = "Please make sure there no items placed on the glass tray before starting the flushing process"
            oneStationIv.setImageDrawable(resources.getDrawable(R.drawable.station_flush_icon))
            twoStationIv.setImageDrawable(resources.getDrawable(R.drawable.station_flush_icon))
            threeStationIv.setImageDrawable(resources.getDrawable(R.drawable.station_flush_icon))
            fourStationIv.setImageDrawable(resources.getDrawable(R.drawable.station_flush_icon))
            fiveStationIv.setImageDrawable(resources.getDrawable(R.drawable.station_flush_icon))
            sixStationIv.setImageDrawable(resources.getDrawable(R.drawable.station_flush_icon))
        }
        // Back closes the screen without setting a result.
        backImg.setOnClickListener { finish() }
        // Each tile passes its fixed station number; setStationSelection treats a second tap on
        // the same tile as a deselect.
        layoutOneStation.setOnClickListener { setStationSelection(1) }
        layoutTwoStation.setOnClickListener { setStationSelection(2) }
        layoutThreeStation.setOnClickListener { setStationSelection(3) }
        layoutFourStation.setOnClickListener { setStationSelection(4) }
        layoutFiveStation.setOnClickListener { setStationSelection(5) }
        layoutSixStation.setOnClickListener { setStationSelection(6) }

        // Launches the next screen only when a station is selected and the bound Bluetooth service
        // reports btConnect; otherwise it shows a toast and stays here.
        startTv.setOnClickListener {
            if (whichStationSelected != 0) {
                // Reads a fresh station list, so the quantity used below is the one stored by the
                // latest success callback.
                val list = AppDatabase.getDatabase(this)?.stationDao()?.all
                if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                    var model: StationModel? = null
                    // Finds the stored station whose station_name equals the selected number as
                    // text; if none matches, model stays null.
                    for (x in list!!) {
                        if (x.station_name == whichStationSelected.toString()) {
                            model = x
                            break
                        }
                    }
                    val intent = Intent(this, StationCleanAndFlushActivity::class.java)
                    // In flush mode with a matching station, the next screen opens in cleanup mode
                    // only when the quantity is exactly 0.0. For example, 0.0 gives true and 12.5
                    // gives false. In cleanup mode, or when no station matched, the extra is
                    // forced to true.
                    if (model != null && !isFromStationCleanUp) {
                        intent.putExtra("whichStationSelected", whichStationSelected)
                        isFromStationCleanUp = model.quentity == 0.0
                        intent.putExtra("isFromStationCleanUp", isFromStationCleanUp)
                    } else {
                        intent.putExtra("whichStationSelected", whichStationSelected)
                        intent.putExtra("isFromStationCleanUp", true)
                    }
                    if (isFromPerishableDialog){
                        intent.putExtra("isFromPerishableDialog", isFromPerishableDialog)
                    }

                    // The extra is attached only when the list is non-empty, so the next screen
                    // can tell "none" apart by the missing key.
                    if (!unMatchedIngredients.isNullOrEmpty()){
                        intent.putExtra("unMatchedIngredientsList", unMatchedIngredients)
                    }

                    startActivity(intent)
                    // In party mode the result has to be set before finish below, or the caller
                    // would not receive the extra.
                    if (HomeActivity.isFromPartyMode()) {
                        val intent = Intent()
                        intent.putExtra("ABC", true)
                        setResult(Activity.RESULT_CANCELED, intent)
                    }
                    // Closes this screen after starting the next one, so leaving that screen does
                    // not come back here.
                    finish()
                } else {
                    showToast(resources.getString(R.string.str_device_not_connected))
                }
            } else {
                showToast(resources.getString(R.string.str_no_station_selected_please_select_a_station_first))
            }
        }
    }

    /**
     * Repaints from the database rather than from the response, so it shows exactly what success
     * stored. An empty or missing table leaves every bar as it was.
     */
    private fun setupStations() {
        AppDatabase.getDatabase(this)?.stationDao()?.all?.let {
            if (it.isNotEmpty()) {
                for (x in it) {
                    val qty: Double = x.quentity
                    // 750 is the same upper bound that validatestatedata enforces, so stations
                    // capped there still pass this filter and reach a full bar.
                    if (qty <= 750) {
                        // station_name must parse as an integer, and toInt throws on anything
                        // else. Numbers outside 1 to 6 fall through both when blocks and change
                        // nothing. The name is set first so that
                        // setDefaultStationSelectionAndQuantity can recolour it afterwards.
                        setStationData(x.station_name!!.toInt(), x)
                        setDefaultStationSelectionAndQuantity(x.station_name!!.toInt(), x.quentity, x)
                    }
                }
            }
        }
    }

    /**
     * Writes ingredient names only while the bound service is connected and whichDeviceSelect
     * equals 1; otherwise the labels keep their earlier text.
     */
    private fun setStationData(isSelectedPosition: Int, itemModel: StationModel) {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect == 1) {
            when (isSelectedPosition) {
                1 -> if (itemModel.station_name == isSelectedPosition.toString()) setQtyNameOfStation(itemModel, nameOneStationIngredient)
                2 -> if (itemModel.station_name == isSelectedPosition.toString()) setQtyNameOfStation(itemModel, nameTwoStationIngredient)
                3 -> if (itemModel.station_name == isSelectedPosition.toString()) setQtyNameOfStation(itemModel, nameThreeStationIngredient)
                4 -> if (itemModel.station_name == isSelectedPosition.toString()) setQtyNameOfStation(itemModel, nameFourStationIngredient)
                5 -> if (itemModel.station_name == isSelectedPosition.toString()) setQtyNameOfStation(itemModel, nameFiveStationIngredient)
                6 -> if (itemModel.station_name == isSelectedPosition.toString()) setQtyNameOfStation(itemModel, nameSixStationIngredient)
            }
        }
    }

    /**
     * Shows the ingredient's name, or an empty string when the lookup returns null. Type "1" and
     * every other type resolve through the same getName call.
     */
    private fun setQtyNameOfStation(itemModel: StationModel, nameTextView: TextView) {
        val name = if (itemModel.type == "1") {
            AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getName(itemModel.ingredient) ?: ""
        } else {
            AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getName(itemModel.ingredient) ?: ""
        }
        nameTextView.text = name

        // Colours the label red only when the station has a non-empty updated value, the
        // perishable lookup returns non-null, the ingredient is perishable and its timestamp is
        // earlier than the current UTC time. For example, updated at 1000 ms with now at 2000 ms
        // turns red.
        if (!itemModel.updated.isNullOrEmpty()) {
            // Caches the looked-up flag on the model, so the later check reads it from itemModel.
            AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getPerishableById(itemModel.ingredient)?.let { perishable ->
                itemModel.perishable = perishable
                val dateMillis: Long = Config.getMillisFromTimeStamp(itemModel.updated)
                val diff: Long = Config.getCurrentMillisForUTC()
                // Expired perishable ingredients are shown in red
                if (itemModel.perishable!! && dateMillis < diff) {
                    nameTextView.setTextColor(resources.getColor(R.color.progress_red))
                }
            }
        }
    }

    /**
     * whichStationSelected returns to its default and isFromStationCleanUp to the value the screen
     * was opened with. The caller sets the new selection afterwards.
     */
    private fun resetPreferences() {
        whichStationSelected = 0
        isFromStationCleanUp = intent.getBooleanExtra("isFromStationCleanUp", false)
        // Clears the fill of all six selection bars but leaves their visibility alone, because
        // setStationSelection reads visibility to decide whether a tap is a deselect.
        oneStationSelectionProgress.progress = 0
        twoStationSelectionProgress.progress = 0
        threeStationSelectionProgress.progress = 0
        fourStationSelectionProgress.progress = 0
        fiveStationSelectionProgress.progress = 0
        sixStationSelectionProgress.progress = 0
    }

    /**
     * Resets the selection state, whitens every label, then either deselects the tapped station
     * (its selection bar was visible) or makes it the one selected station and fills its selection
     * bar from its stored quantity.
     */
    private fun setStationSelection(position: Int) {
        resetPreferences()

        // Fresh read per tap; an empty or null result gives the selection bar a full fill of 100.
        val list = AppDatabase.getDatabase(this)?.stationDao()?.all

        oneStationSelectionProgress.progress = 0
        twoStationSelectionProgress.progress = 0
        threeStationSelectionProgress.progress = 0
        fourStationSelectionProgress.progress = 0
        fiveStationSelectionProgress.progress = 0
        sixStationSelectionProgress.progress = 0

        // Every label goes white first, so only the station handled below can end up in
        // like_color.
        nameOneStation.setTextColor(resources.getColor(R.color.white))
        nameTwoStation.setTextColor(resources.getColor(R.color.white))
        nameThreeStation.setTextColor(resources.getColor(R.color.white))
        nameFourStation.setTextColor(resources.getColor(R.color.white))
        nameFiveStation.setTextColor(resources.getColor(R.color.white))
        nameSixStation.setTextColor(resources.getColor(R.color.white))

        nameOneStationIngredient.setTextColor(resources.getColor(R.color.white))
        nameTwoStationIngredient.setTextColor(resources.getColor(R.color.white))
        nameThreeStationIngredient.setTextColor(resources.getColor(R.color.white))
        nameFourStationIngredient.setTextColor(resources.getColor(R.color.white))
        nameFiveStationIngredient.setTextColor(resources.getColor(R.color.white))
        nameSixStationIngredient.setTextColor(resources.getColor(R.color.white))

        // Tapping the selected station again deselects it; otherwise it becomes the only selected one
        when (position) {
            1 -> if (oneStationSelectionProgress.visibility == View.VISIBLE) {
                whichStationSelected = 0
                oneStationSelectionProgress.visibility = View.GONE
                oneStationProgress.visibility = View.VISIBLE
                nameOneStation.setTextColor(resources.getColor(R.color.white))
                nameOneStationIngredient.setTextColor(resources.getColor(R.color.white))
            } else {
                nameOneStation.setTextColor(resources.getColor(R.color.like_color))
                nameOneStationIngredient.setTextColor(resources.getColor(R.color.like_color))
                // whichStationSelected is set only on this path; a deselect leaves the 0 that
                // resetPreferences wrote.
                whichStationSelected = position
                // Hides every other selection bar and shows its resting bar, so no more than one
                // selection bar is visible after a tap.
                twoStationProgress.visibility = View.VISIBLE
                twoStationSelectionProgress.visibility = View.GONE
                threeStationProgress.visibility = View.VISIBLE
                threeStationSelectionProgress.visibility = View.GONE
                fourStationProgress.visibility = View.VISIBLE
                fourStationSelectionProgress.visibility = View.GONE
                fiveStationProgress.visibility = View.VISIBLE
                fiveStationSelectionProgress.visibility = View.GONE
                sixStationProgress.visibility = View.VISIBLE
                sixStationSelectionProgress.visibility = View.GONE
                oneStationProgress.visibility = View.GONE
                oneStationSelectionProgress.visibility = View.VISIBLE
                // The fill is quantity / 7.5 rounded by Math.rint, with halves going to the even
                // number. For example, 750 gives 100, 375 gives 50 and 18.75 gives 2.5, which
                // becomes 2.
                if (!list.isNullOrEmpty()) {
                    for (model in list) {
                        if (model.station_name == whichStationSelected.toString()) {
                            // Uses the same 0–100 scale as the resting bar.
                            oneStationSelectionProgress.progress = Math.rint(model.quentity / 7.5).toInt()
                            break
                        }
                        // Each station listed before the match sets 100, which the match then
                        // overwrites; when no station matches, the bar ends at 100.
                        oneStationSelectionProgress.progress = 100
                    }
                }else{
                    // No stored stations at all also gives a full bar.
                    oneStationSelectionProgress.progress = 100
                }
            }
            // Station 2 follows the same toggle, exclusivity and fill rules as station 1.
            2 -> if (twoStationSelectionProgress.visibility == View.VISIBLE) {
                whichStationSelected = 0
                twoStationSelectionProgress.visibility = View.GONE
                twoStationProgress.visibility = View.VISIBLE
                nameTwoStation.setTextColor(resources.getColor(R.color.white))
                nameTwoStationIngredient.setTextColor(resources.getColor(R.color.white))
            } else {
                nameTwoStation.setTextColor(resources.getColor(R.color.like_color))
                nameTwoStationIngredient.setTextColor(resources.getColor(R.color.like_color))

                whichStationSelected = position
                oneStationProgress.visibility = View.VISIBLE
                oneStationSelectionProgress.visibility = View.GONE
                threeStationProgress.visibility = View.VISIBLE
                threeStationSelectionProgress.visibility = View.GONE
                fourStationProgress.visibility = View.VISIBLE
                fourStationSelectionProgress.visibility = View.GONE
                fiveStationProgress.visibility = View.VISIBLE
                fiveStationSelectionProgress.visibility = View.GONE
                sixStationProgress.visibility = View.VISIBLE
                sixStationSelectionProgress.visibility = View.GONE
                twoStationProgress.visibility = View.GONE
                twoStationSelectionProgress.visibility = View.VISIBLE
                if (!list.isNullOrEmpty()) {
                    for (model in list) {
                        if (model.station_name == whichStationSelected.toString()) {
                            // 2: same rounding, so a quantity of 150 fills the bar to 20.
                            twoStationSelectionProgress.progress = Math.rint(model.quentity / 7.5).toInt()
                            break
                        }
                        twoStationSelectionProgress.progress = 100
                    }
                }else{
                    twoStationSelectionProgress.progress = 100
                }
            }

            // Station 3 follows the same toggle, exclusivity and fill rules.
            3 -> if (threeStationSelectionProgress.visibility == View.VISIBLE) {
                whichStationSelected = 0
                threeStationSelectionProgress.visibility = View.GONE
                threeStationProgress.visibility = View.VISIBLE
                nameThreeStation.setTextColor(resources.getColor(R.color.white))
                nameThreeStationIngredient.setTextColor(resources.getColor(R.color.white))
            } else {
                nameThreeStation.setTextColor(resources.getColor(R.color.like_color))
                nameThreeStationIngredient.setTextColor(resources.getColor(R.color.like_color))
                whichStationSelected = position
                oneStationProgress.visibility = View.VISIBLE
                oneStationSelectionProgress.visibility = View.GONE
                twoStationProgress.visibility = View.VISIBLE
                twoStationSelectionProgress.visibility = View.GONE
                fourStationProgress.visibility = View.VISIBLE
                fourStationSelectionProgress.visibility = View.GONE
                fiveStationProgress.visibility = View.VISIBLE
                fiveStationSelectionProgress.visibility = View.GONE
                sixStationProgress.visibility = View.VISIBLE
                sixStationSelectionProgress.visibility = View.GONE
                threeStationProgress.visibility = View.GONE
                threeStationSelectionProgress.visibility = View.VISIBLE
                if (!list.isNullOrEmpty()) {
                    for (model in list) {
                        if (model.station_name == whichStationSelected.toString()) {
                            threeStationSelectionProgress.progress = Math.rint(model.quentity / 7.5).toInt()
                            break
                        }
                        threeStationSelectionProgress.progress = 100
                    }
                }else{
                    threeStationSelectionProgress.progress = 100

                }
            }

            // Station 4 follows the same toggle, exclusivity and fill rules.
            4 -> if (fourStationSelectionProgress.visibility == View.VISIBLE) {
                whichStationSelected = 0
                fourStationSelectionProgress.visibility = View.GONE
                fourStationProgress.visibility = View.VISIBLE
                nameFourStation.setTextColor(resources.getColor(R.color.white))
                nameFourStationIngredient.setTextColor(resources.getColor(R.color.white))
            } else {
                nameFourStation.setTextColor(resources.getColor(R.color.like_color))
                nameFourStationIngredient.setTextColor(resources.getColor(R.color.like_color))

                whichStationSelected = position
                oneStationProgress.visibility = View.VISIBLE
                oneStationSelectionProgress.visibility = View.GONE
                twoStationProgress.visibility = View.VISIBLE
                twoStationSelectionProgress.visibility = View.GONE
                threeStationProgress.visibility = View.VISIBLE
                threeStationSelectionProgress.visibility = View.GONE
                fiveStationProgress.visibility = View.VISIBLE
                fiveStationSelectionProgress.visibility = View.GONE
                sixStationProgress.visibility = View.VISIBLE
                sixStationSelectionProgress.visibility = View.GONE
                fourStationProgress.visibility = View.GONE
                fourStationSelectionProgress.visibility = View.VISIBLE
                if (!list.isNullOrEmpty()) {
                    for (model in list) {
                        if (model.station_name == whichStationSelected.toString()) {
                            fourStationSelectionProgress.progress = Math.rint(model.quentity / 7.5).toInt()
                            break
                        }
                        fourStationSelectionProgress.progress = 100
                    }
                }else{
                    fourStationSelectionProgress.progress = 100

                }
            }


            // Station 5 follows the same toggle, exclusivity and fill rules.
            5 -> if (fiveStationSelectionProgress.visibility == View.VISIBLE) {
                whichStationSelected = 0
                fiveStationSelectionProgress.visibility = View.GONE
                fiveStationProgress.visibility = View.VISIBLE
                nameFiveStation.setTextColor(resources.getColor(R.color.white))
                nameFiveStationIngredient.setTextColor(resources.getColor(R.color.white))
            } else {
                nameFiveStation.setTextColor(resources.getColor(R.color.like_color))
                nameFiveStationIngredient.setTextColor(resources.getColor(R.color.like_color))
                whichStationSelected = position
                oneStationProgress.visibility = View.VISIBLE
                oneStationSelectionProgress.visibility = View.GONE
                twoStationProgress.visibility = View.VISIBLE
                twoStationSelectionProgress.visibility = View.GONE
                threeStationProgress.visibility = View.VISIBLE
                threeStationSelectionProgress.visibility = View.GONE
                fourStationProgress.visibility = View.VISIBLE
                fourStationSelectionProgress.visibility = View.GONE
                sixStationProgress.visibility = View.VISIBLE
                sixStationSelectionProgress.visibility = View.GONE
                fiveStationProgress.visibility = View.GONE
                fiveStationSelectionProgress.visibility = View.VISIBLE
                if (!list.isNullOrEmpty()) {
                    for (model in list) {
                        if (model.station_name == whichStationSelected.toString()) {
                            fiveStationSelectionProgress.progress = Math.rint(model.quentity / 7.5).toInt()
                            break
                        }
                        fiveStationSelectionProgress.progress = 100
                    }
                }else{
                    fiveStationSelectionProgress.progress = 100

                }
            }

            // Station 6 follows the same toggle, exclusivity and fill rules.
            6 -> if (sixStationSelectionProgress.visibility == View.VISIBLE) {
                whichStationSelected = 0
                sixStationSelectionProgress.visibility = View.GONE
                sixStationProgress.visibility = View.VISIBLE
                nameSixStation.setTextColor(resources.getColor(R.color.white))
                nameSixStationIngredient.setTextColor(resources.getColor(R.color.white))
            } else {
                nameSixStation.setTextColor(resources.getColor(R.color.like_color))
                nameSixStationIngredient.setTextColor(resources.getColor(R.color.like_color))

                whichStationSelected = position
                oneStationProgress.visibility = View.VISIBLE
                oneStationSelectionProgress.visibility = View.GONE
                twoStationProgress.visibility = View.VISIBLE
                twoStationSelectionProgress.visibility = View.GONE
                threeStationProgress.visibility = View.VISIBLE
                threeStationSelectionProgress.visibility = View.GONE
                fourStationProgress.visibility = View.VISIBLE
                fourStationSelectionProgress.visibility = View.GONE
                fiveStationProgress.visibility = View.VISIBLE
                fiveStationSelectionProgress.visibility = View.GONE
                sixStationProgress.visibility = View.GONE
                sixStationSelectionProgress.visibility = View.VISIBLE
                if (!list.isNullOrEmpty()) {
                    for (model in list) {
                        if (model.station_name == whichStationSelected.toString()) {
                            sixStationSelectionProgress.progress = Math.rint(model.quentity / 7.5).toInt()
                            break
                        }
                        sixStationSelectionProgress.progress = 100
                    }
                }else{
                    sixStationSelectionProgress.progress = 100

                }
            }
        }

    }

    /**
     * Sets the resting bar's fill for the given station number and then colours it. Numbers
     * outside 1 to 6 do nothing.
     */
    private fun setDefaultStationSelectionAndQuantity(position: Int, qty: Double, stationModel: StationModel) {
        when (position) {
            1 -> {
                // Same 0 to 100 scale as the selection bar: a quantity of 100 gives 13.33, which
                // becomes 13, and 750 gives 100.
                oneStationProgress.progress = Math.rint(qty / 7.5).toInt()
                selectedStationData(stationModel, oneStationProgress, nameOneStationIngredient)
            }
            2 -> {
                twoStationProgress.progress = Math.rint(qty / 7.5).toInt()
                selectedStationData(stationModel, twoStationProgress, nameTwoStationIngredient)
            }
            3 -> {
                threeStationProgress.progress = Math.rint(qty / 7.5).toInt()
                selectedStationData(stationModel, threeStationProgress, nameThreeStationIngredient)
            }
            4 -> {
                fourStationProgress.progress = Math.rint(qty / 7.5).toInt()
                selectedStationData(stationModel, fourStationProgress, nameFourStationIngredient)
            }
            5 -> {
                fiveStationProgress.progress = Math.rint(qty / 7.5).toInt()
                selectedStationData(stationModel, fiveStationProgress, nameFiveStationIngredient)
            }
            6 -> {
                sixStationProgress.progress = Math.rint(qty / 7.5).toInt()
                selectedStationData(stationModel, sixStationProgress, nameSixStationIngredient)
            }
        }
    }

    /**
     * Colours the resting bar and label from the perishable state and from unMatchedIngredients.
     * Everything here sits inside the non-empty updated check, so a station without that value is
     * coloured neither by freshness nor as unmatched.
     */
    private fun selectedStationData(itemModel: StationModel, progressBar: CircularProgressBar, nameTextView: TextView) {
        if (!itemModel.updated.isNullOrEmpty()) {
            AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getPerishableById(itemModel.ingredient)?.let { perishable ->
                itemModel.perishable = perishable
                val dateTimeMillis = itemModel.updated
                val diff: Long = Config.getCurrentMillisForUTC()
                val dateMillis = Config.getMillisFromTimeStamp(dateTimeMillis)

                // A non-perishable ingredient gets a green bar and a white label.
                if (!itemModel.perishable!!) {
                    Config.setCircularProgressBarProgressColour(this, progressBar, R.color.progress_green)
                }
                if (itemModel.perishable!!) {
                    // A perishable ingredient is green when its timestamp is later than now and
                    // red when it is earlier. When the two are exactly equal, neither branch runs
                    // and the bar keeps its previous colour.
                    if (dateMillis > diff) {
                        Config.setCircularProgressBarProgressColour(this, progressBar, R.color.progress_green)
                    }

                    if (dateMillis < diff) {
                        Config.setCircularProgressBarProgressColour(this, progressBar, R.color.progress_red)
                        nameTextView.setTextColor(resources.getColor(R.color.progress_red))
                    }
                } else {
                    nameTextView.setTextColor(resources.getColor(R.color.white))
                }
            }

            // A station holding an unmatched ingredient is marked red
            if (!unMatchedIngredients.isNullOrEmpty()){
                // The unmatched check runs after the freshness colouring, so its red replaces any
                // green set above.
                val name: String? = AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getName(itemModel.ingredient)

                if (name != null) {
                    // Finds an unmatched station with the same ingredient id and marks this
                    // station red only when both ids resolve to the same name.
                    val model1 = unMatchedIngredients.firstOrNull { itemModel.ingredient == it.ingredient}
                    if (model1 != null) {
                        if (name == AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getName(model1.ingredient)){
                            Config.setCircularProgressBarProgressColour(
                                this, progressBar, R.color.progress_red
                            )
                            nameTextView.setTextColor(resources.getColor(R.color.progress_red))
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles only the "getStations" tag, compared case-insensitively. responseBody!! throws if a
     * success arrives with no body.
     */
    override fun success(responseBody: JsonElement?, apiName: String?) {
        if (apiName.equals("getStations", ignoreCase = true)) {
            val stationModel = StationModel()
            val stationModellist: ArrayList<StationModel> = stationModel.getAllStations(responseBody!!)
            if (stationModellist.isNotEmpty()) {
                // validatestatedata returns true for every list, so its real effect is capping
                // quantities at 750 and sending those corrections to the server.
                if (validatestatedata(stationModellist, this)) {
                    val resetList: List<StationModel> = stationModellist.map {
                        Constants.convertIfAlphabetical(it)
                    }
                    if (resetList.isNotEmpty()) {
                        // The old rows are deleted before the insert, so stations no longer in the
                        // response do not stay in the table.
                        AppDatabase.getDatabase(this)?.stationDao()!!.deleteAll()
                        AppDatabase.getDatabase(this)?.stationDao()!!.insertAll(resetList)
                    }
                }
            } else {
                // An empty response clears the table; setupStations then finds nothing to paint
                // and the bars keep their old values.
                AppDatabase.getDatabase(this)?.stationDao()!!.deleteAll()
            }
            setupStations()
        }

    }

    // Caps station quantities above 750 and pushes the corrected value to the server
    private fun validatestatedata(arraystate: ArrayList<StationModel>, activity: Activity): Boolean {
        // For each station above 750, builds a separate model with the quantity 750.0 and the
        // other fields copied, sends it to the server with the "PutStations" tag, then caps the
        // local entry. For example, 900 becomes 750, and exactly 750 is left alone.
        val length = arraystate.size
        for (i in 0 until length) {
            val cat = StationModel()
            if (arraystate[i].quentity > 750) {
                cat.quentity = 750.0
                cat.id = (arraystate[i].id)
                cat.fkUserId = (arraystate[i].fkUserId)
                cat.ingredient = (arraystate[i].ingredient)
                cat.device_name = (arraystate[i].device_name)
                cat.station_name = (arraystate[i].station_name)
                cat.type = (arraystate[i].type)

                (activity as BaseActivity).updateStations(activity, cat, "PutStations")
                // Capping the local entry keeps the station inside setupStations's limit and keeps
                // the bar at 100 instead of 900 / 7.5 = 120.
                arraystate[i].quentity = 750.0
            }
        }
        return true
    }

    /**
     * Reacts only to a lost connection. Setting whichDeviceSelect to -1 makes setStationData skip
     * names until a device is selected again, and Config.bluetoothOff is given HomeActivity as its
     * target class. A true state is ignored.
     */
    override fun onConnectionChanged(state: Boolean) {
        if (!state) {
            BarsysApplication.whichDeviceSelect = -1
            Config.bluetoothOff(this, HomeActivity::class.java)
        }
    }

}
