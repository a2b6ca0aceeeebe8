/*
 * Hosts a StationFragment and keeps the local station table in step with the server while watching
 * the Bluetooth link. onCreate registers for connection changes and reads the launch extras, and
 * onResume adds the fragment only once a bound Bluetooth service exists. Station edits come back
 * through onActivityResult with request code 111 and are posted or put through the current
 * BaseActivity. success() answers each of those calls with a "getStations" reload that rewrites
 * the table and, two seconds later, refreshes the fragment and HomeActivity. The Bluetooth dialogs
 * let the user pick a device, enable the adapter or disconnect.
 */
package com.app.barsys.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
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

import androidx.core.app.ActivityCompat

import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.bluetooth.Interchange
import com.app.barsys.database.AppDatabase
import com.app.barsys.fragments.StationFragment
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.StationModel
import com.app.barsys.otamodule.app.ConnectionListener
import com.app.barsys.otamodule.app.ConnectionReceiver
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Act
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.google.gson.JsonElement

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class StationActivity : BaseActivity(), ResponseInterface, ConnectionListener {
    /**
     * Filled only by getIntentInfo. It is created on first access, so it is an empty list unless
     * the launch bundle supplies entries.
     */
    val ingredientsList: ArrayList<CuratedIngredientsBaseModel> by lazy { ArrayList() }
    /**
     * Read from the launch bundle and passed on unchanged in the fragment's arguments.
     */
    private var isFromPartyModeMixlistDetails = false
    /**
     * Assigned only in openStationFragment. onActivityResult and callStationsOnResponse read it,
     * so they need onResume to have created it first.
     */
    private lateinit var stationFragment: StationFragment
    /**
     * One-shot latch: the perishable-ingredients dialog is offered at most once for each activity
     * instance, even though every reload reaches callStationsOnResponse.
     */
    private var isShowPerishableDialog = false

    /**
     * From API 31, BLUETOOTH_CONNECT is a runtime permission. On older versions the array is
     * empty, and it is only requested inside the API 31 branch.
     */
    private val BLUETOOTH_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf<String>(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station)
        // Registering here lets onConnectionChanged receive link changes while this screen is
        // open.
        ConnectionReceiver.bindListener(this)
        getIntentInfo()
    }

    override fun onResume() {
        super.onResume()
        // A null bound service means there is no live Bluetooth session, so the fragment is not
        // created. The isInitialized check stops a second fragment from being added on every later
        // resume.
        if (BluetoothService.mBindedService == null) {
            Config.bluetoothOff(this, HomeActivity::class.java)
        } else if (!::stationFragment.isInitialized) {
            openStationFragment()
        }
    }

    private fun getIntentInfo() {
        // Everything arrives nested under "bundleParams", and both inner keys are optional. The
        // ingredient list is appended only when it is present and non-empty, and it is read as a
        // parcelable list despite the key's wording.
        if (intent.extras != null && intent.extras!!.containsKey("bundleParams")) {
            val bundle: Bundle? = intent.extras!!.getBundle("bundleParams")
            bundle?.apply {
                if (containsKey("isFromPartyModeMixlistDetails")) {
                    isFromPartyModeMixlistDetails = getBoolean("isFromPartyModeMixlistDetails", false)
                }
                if (containsKey("isSerializableExtra")) {
                    val curatedIngredientsList: ArrayList<CuratedIngredientsBaseModel>? = getParcelableArrayList("isSerializableExtra")
                    if (!curatedIngredientsList.isNullOrEmpty()) {
                        ingredientsList.addAll(curatedIngredientsList)
                    }
                }
            }
        }
    }

    private fun openStationFragment() {
        /* Create the object of the fragment */
        stationFragment = StationFragment()
        val bundle = Bundle()
        // The fragment always gets isFromStationActivity true, together with the party-mode flag
        // read from the intent.
        bundle.putBoolean("isFromStationActivity", true)
        bundle.putBoolean("isFromPartyModeMixlistDetails", isFromPartyModeMixlistDetails)
        stationFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        // The add is not recorded on the back stack, so Back does not pop the fragment out of the
        // container.
        transaction.add(R.id.fragment_container_view, stationFragment, "Station")
                .disallowAddToBackStack().commit()
    }

    /**
     * Handles three outcomes: code 111 (station editing), code 555 (navigation results passed back
     * to the caller), and any cancelled result that carries the "ABC" flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // Assumes an OK result for code 111 always carries an Intent; a missing tab extra
            // counts as tab 0.
            val tab = if (data!!.hasExtra("tab")) data.getIntExtra("tab", 0) else 0
            val isFromChangeItem = if (data!!.hasExtra("isFromChangeItem")) data.getBooleanExtra("isFromChangeItem", false) else false
            // A non-zero tab only switches tabs when the current BaseActivity is a HomeActivity;
            // other activity types are ignored.
            if (tab != 0) {
                when (val currentActivity = BaseActivity.activity) {
                    is HomeActivity -> {
                        currentActivity.setTab(tab)
                    }
                }
            } else if (isFromChangeItem) {
                // "Change item" reopens the ingredient picker for the same slot with code 111, so
                // its answer lands back here. The fragment list is then reloaded from the
                // database, and isFromUpdateOrInsert is set 100 ms later on the main thread.
                val isSelectedPosition = data.getIntExtra("isSelectedPosition", 0)
                val intent = Intent(this, AddStationIngredientsActivity::class.java)
                intent.putExtra("isSelectedPosition", isSelectedPosition)
                startActivityForResult(intent, 111)
                stationFragment.stationIngredientsList.clear()
                stationFragment.stationIngredientsList = AppDatabase.getDatabase(this)?.stationDao()?.getAll() as ArrayList<StationModel>
                Handler(Looper.getMainLooper()).postDelayed({
                    stationFragment.isFromUpdateOrInsert = true
                }, 100)
            } else if (!data.getBooleanExtra("removeStation", false)) {
                // Adding or replacing an ingredient: the slot position becomes the station name as
                // text, e.g. position 3 gives station_name "3".
                val obj = data.getSerializableExtra("item") as LiquorAndMixerItemModel
                val isSelectedPosition = data.getIntExtra("isSelectedPosition", 0)
                val stationModel = StationModel()
                stationModel.station_name = isSelectedPosition.toString()
                var deviceName = Config.getPrefString("deviceName360")
                // device_name is set only when the stored 360 device name is non-empty; otherwise
                // it keeps StationModel's default.
                if (deviceName != null && deviceName.isNotEmpty()) {
                    stationModel.device_name = deviceName
                }
                val stationDao = AppDatabase.getDatabase(this)!!.stationDao()
                // Looks up an existing row for this slot; the result decides between a PUT and a
                // POST further down.
                val stationName = stationDao.getAll(stationModel.station_name!!)
                stationModel.ingredient = obj.id
                stationModel.quentity = obj.qty
                // type becomes "1" when the ingredient's parent category id equals 2, and "0"
                // otherwise.
                stationModel.type = (if (AppDatabase.getDatabase(this)?.buParentIngredientDao()?.getCategoryId(obj.id)?.equals(2)!!) "1" else "0").toString()
                // A duplicate stops here with a message, before any list change or API call.
                if (Constants.isStationInList(stationFragment.stationIngredientsList, stationModel)) {
                    Commons.showMessage(this, resources.getString(R.string.str_item_already_in_list))
                    return
                }

                // Drops any entry equal to the new model from the fragment's list; the list is
                // rebuilt from the server after the call succeeds.
                stationFragment.stationIngredientsList.remove(stationModel)
                Log.e("TAG", "onActivityResult: here i am")
                // With an existing row, its id is reused and the station is put ("PutStations");
                // without one it is posted ("PostStations"). Both tags come back through
                // success(), which reloads the stations.
                if (stationName != null) {
                    stationModel.id = stationName.id
                    (BaseActivity.activity as BaseActivity).updateStations(this, stationModel, "PutStations")
                } else {
                    (BaseActivity.activity as BaseActivity).addStations(this, stationModel, "PostStations")
                }
            } else {
                // removeStation true: the fragment clears the slot at the returned position.
                val isSelectedPosition = data.getIntExtra("isSelectedPosition", 0)
                stationFragment.cleanStation(isSelectedPosition)
            }
        } else if (requestCode == 555 && resultCode == RESULT_OK) {
            // Code 555 forwards the chosen tab to this activity's caller and finishes. A missing
            // or zero tab does nothing and keeps this screen open.
            val tab = data?.getIntExtra("tab", 0)
            if (tab != null && tab != 0) {
                val intent = Intent()
                intent.putExtra("tab", tab)
                when (tab) {
                    2 -> {
                        // Recipe fields are copied only for tab 2 with fromRecipeDetails set;
                        // parentChildMapJson is copied only when isFromParentChildCheck is also
                        // true.
                        if (data!!.getBooleanExtra("fromRecipeDetails", false)) {
                            val recipeId = data.getIntExtra("recipeId", 0)
                            val isCustom = data.getBooleanExtra("isCustom", false)
                            intent.putExtra("recipeId", recipeId)
                            intent.putExtra("fromRecipeDetails", true)
                            intent.putExtra("isCustom", isCustom)
                            if (data.getBooleanExtra("isFromParentChildCheck", false)) {
                                intent.putExtra("parentChildMapJson", data.getStringExtra("parentChildMapJson"))
                                intent.putExtra("isFromParentChildCheck", true)
                            }
                        }
                    }
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Any request code can reach here when the result is cancelled. With the "ABC" flag,
            // the same cancel and data are passed up and this activity finishes, which lets a
            // chain of screens close together.
            val isFinishCurrentActivity = data?.getBooleanExtra("ABC", false) == true
            if (isFinishCurrentActivity) {
                setResult(Activity.RESULT_CANCELED, data)
                finish()
            }
        }
    }

    /**
     * Post, Put and Delete all lead to a fresh "getStations" call; only that call's response is
     * written to the database.
     */
    override fun success(responseObj: JsonElement?, API_TAG: String?) {
        if (API_TAG.equals("PostStations", ignoreCase = true)) {
            callGetStationsApi()
        } else if (API_TAG.equals("PutStations", ignoreCase = true)) {
            callGetStationsApi()
        } else if (API_TAG.equals("getStations", ignoreCase = true)) {
            // Expects a non-null body for "getStations". An empty station list clears the local
            // table.
            val data: ArrayList<StationModel> = StationModel().getAllStations(responseObj!!)
            if (data.isNotEmpty()) {
                if (validatestatedata(data, this)) {
                    // Each entry is normalized with convertIfAlphabetical before storage.
                    // validatestatedata also sends a PUT for every quantity above 750, and each
                    // PUT triggers another reload.
                    data.replaceAll { obj ->
                        Constants.convertIfAlphabetical(obj)
                    }
                    val filterList = java.util.ArrayList<StationModel>()
                    for (i in data.indices) {
                        filterList.add(data[i])
                    }
                    if (filterList.isNotEmpty()) {
                        // Delete then insert, so the table holds exactly the server's list rather
                        // than a merge.
                        AppDatabase.getDatabase(this)!!.stationDao().deleteAll()
                        AppDatabase.getDatabase(this)!!.stationDao().insertAll(filterList)
                    }
                } else {
                    AppDatabase.getDatabase(this)!!.stationDao().deleteAll()
                }
            } else {
                AppDatabase.getDatabase(this)!!.stationDao().deleteAll()
            }
            // The UI refresh runs 2000 ms later on the main thread, whichever branch above ran.
            Handler(Looper.getMainLooper()).postDelayed({
                callStationsOnResponse()
            }, 2000)
        } else if (API_TAG.equals("DeleteStations", ignoreCase = true)) {
            callGetStationsApi()
        }
    }

    private fun callGetStationsApi() {
        (BaseActivity.activity as BaseActivity).getStationsWithDeviceName(this, "getStations")
    }

    /**
     * Shows the perishable check once, and only while the fragment is resumed and not in
     * party-mode mixlist context. It then re-runs the fragment's onResume so it re-reads the
     * stations, and asks HomeActivity, if current, to update both station-related screens.
     */
    private fun callStationsOnResponse() {
        if (!isShowPerishableDialog) {
            isShowPerishableDialog = true
            if (stationFragment.isResumed) {
                if (!stationFragment.isFromPartyModeMixlistDetails) {
                    Config.checkPerishableIngredientsInStationsDialog(this)
                }
            }
        }
        if (stationFragment.isResumed) {
            stationFragment.onResume()
        }
        when (val currentActivity = BaseActivity.activity) {
            is HomeActivity -> {
                currentActivity.upDateStationScreen()
                currentActivity.upDateCreateScreenForStationFromStation()
            }
        }
    }

    /* Caps station quantities above 750 and sends the corrected stations to the server */
    fun validatestatedata(stationModellist: ArrayList<StationModel>?, activity: Activity): Boolean {
        // Each station above 750 gets a new model copied from it with quantity 750, which is sent
        // as a PUT; the input list itself is not changed. For example, 900.0 is sent as 750.0,
        // while exactly 750.0 is not sent. The method returns true.
        val validatedata = true
        for (i in 0 until stationModellist!!.size) {
            var stationModel = StationModel()
            if (stationModellist[i].quentity > 750.0) {
                stationModel.quentity = 750.0
                stationModel.id = stationModellist[i].id
                stationModel.fkUserId = stationModellist[i].fkUserId
                stationModel.ingredient = stationModellist[i].ingredient
                stationModel.device_name = stationModellist[i].device_name
                stationModel.station_name = stationModellist[i].station_name
                stationModel.type = stationModellist[i].type
                (activity as BaseActivity).updateStations(activity, stationModel, "PutStations")
            }
        }
        return validatedata
    }

    override fun onConnectionChanged(state: Boolean) {
        // On a lost link, the shared BLE manager and bound service are cleared, the disconnect is
        // reported with the stored name for the selected device (1 uses deviceName360, 0 uses
        // deviceNameCoaster), and the bluetooth-off handling follows.
        if (!state) {
            BarsysApplication.bleManager = null
            BluetoothService.mBindedService = null
            if (BarsysApplication.whichDeviceSelect == 1) {
                Config.callAddActivity(this@StationActivity, Act.disconnect360.value, Config.getPrefString("deviceName360"))
            } else if (BarsysApplication.whichDeviceSelect == 0) {
                Config.callAddActivity(this@StationActivity, Act.disconnectCoaster.value, Config.getPrefString("deviceNameCoaster"))
            }
            // Reset only after the report above, which reads the selection to pick the event and
            // name.
            BarsysApplication.whichDeviceSelect = -1
            Config.bluetoothOff(this, HomeActivity::class.java)
        } else {
            if (BarsysApplication.whichDeviceSelect == 1) {
                Config.callAddActivity(this@StationActivity, Act.connected360.value, Config.getPrefString("deviceName360"))
            } else if (BarsysApplication.whichDeviceSelect == 0) {
                Config.callAddActivity(this@StationActivity, Act.connectedCoaster.value, Config.getPrefString("deviceNameCoaster"))
            }
        }
    }

    /**
     * Chooses one of three dialogs: the connected-device dialog when the bound service reports
     * btConnect, the enable prompt when the adapter is off, or the device chooser.
     */
    fun clickOnBluetooth() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService?.btConnect!!) {
            openDeviceConnectedDialog()
        } else {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (!mBluetoothAdapter.isEnabled) {
                openBluetoothOnPermissionDialog()
            } else {
                openDialog()
            }
        }
    }

    /**
     * On the device chooser, closing resets the selection to -1. Either device option makes this
     * activity the current BaseActivity, rebinds the connection listener, calls setOnResume and
     * bluetoothClick, and clears isSearchDialogCancel. The 360 option sets whichDeviceSelect
     * before bluetoothClick; the coaster option sets it afterwards.
     */
    fun openDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_choose_device)
        val closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)
        val coasterLayout: LinearLayout = dialog.findViewById(R.id.barsys_coaster_layout)
        val barsys360: LinearLayout = dialog.findViewById(R.id.barsys360Layout)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val decorView: View = window.decorView
        // The blur samples this activity's content view at radius 20 and is clipped to the
        // background's outline.
        blurView.setupWith(decorView.findViewById<ViewGroup>(android.R.id.content), RenderScriptBlur(this))
                .setBlurRadius(20f)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(20f)
        closeImageView.setOnClickListener {
            BarsysApplication.whichDeviceSelect = -1
            dialog.dismiss()
        }
        coasterLayout.setOnClickListener {
            dialog.dismiss()
            val activity = this@StationActivity
            BaseActivity.activity = activity
            ConnectionReceiver.bindListener(activity)
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
            BarsysApplication.whichDeviceSelect = 0
        }
        barsys360.setOnClickListener {
            dialog.dismiss()
            val activity = this@StationActivity
            BaseActivity.activity = activity
            ConnectionReceiver.bindListener(activity)
            BarsysApplication.whichDeviceSelect = 1
            setOnResume()
            bluetoothClick()
            BarsysApplication.isSearchDialogCancel = false
        }
        dialog.show()
    }

    /**
     * With BLUETOOTH_CONNECT missing on API 31 and above, the tap only requests the permission
     * (code 24) and returns, so the user must tap again. Otherwise the system enable prompt starts
     * with code 1. A result for code 1 matches neither 111 nor 555, so only the cancelled branch
     * of onActivityResult can act on it.
     */
    private fun openBluetoothOnPermissionDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_bluetooth_permission)
        val textViewEnable: TextView = dialog.findViewById<TextView>(R.id.enableTv)
        textViewEnable.setOnClickListener {
            dialog.dismiss()
            val activity = this@StationActivity
            BaseActivity.activity = activity
            val mBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(BaseActivity.activity!!, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            BaseActivity.activity!!, BLUETOOTH_PERMISSIONS, 24
                    )
                    return@setOnClickListener
                }
            }
            startActivityForResult(
                    mBluetoothIntent,
                    1
            )
        }
        dialog.show()
    }


    private fun openDeviceConnectedDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_device_connected)
        val closeImageView: ImageView = dialog.findViewById<ImageView>(R.id.closeImageView)
        val deviceImg: ImageView = dialog.findViewById<ImageView>(R.id.deviceImg)
        val deviceTitle: TextView = dialog.findViewById<TextView>(R.id.deviceTitle)
        val deviceName: TextView = dialog.findViewById<TextView>(R.id.deviceName)
        val tvDisconnect: TextView = dialog.findViewById<TextView>(R.id.disconnectTv)
        val blurView: BlurView = dialog.findViewById(R.id.blurView)
        val decorView: View = window.decorView

        blurView.setupWith(decorView.findViewById<ViewGroup>(android.R.id.content), RenderScriptBlur(this))
                .setBlurRadius(20f)
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setBlurRadius(20f)
        closeImageView.setOnClickListener { dialog.dismiss() }
        tvDisconnect.setOnClickListener {
            dialog.dismiss()
            val activity = this@StationActivity
            // Disconnects only while the service still reports a connection. For a 360 device, and
            // only if this activity is not destroyed, HomeActivity's control-center and my-bar
            // pagers are updated first.
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService?.btConnect!!) {
                if (BarsysApplication.whichDeviceSelect == 1 && !isDestroyed) {
                    ((BaseActivity.activity) as? HomeActivity)?.updateViewPagerForControlCenter()
                    ((BaseActivity.activity) as? HomeActivity)?.updateViewPagerForMyBar()
                }
                BluetoothService.mBindedService!!.disconnectble(activity)
            }
        }
        // Only a 360 selection changes the image and title; other selections keep the layout's
        // defaults. The name always comes from Interchange.name.
        if (BarsysApplication.whichDeviceSelect == 1) {
            deviceImg.setImageDrawable(resources.getDrawable(R.drawable.barsys_360_device_img))
            deviceTitle.text = "Barsys360"
        }
        deviceName.text = Interchange.name
        dialog.show()
    }
}
