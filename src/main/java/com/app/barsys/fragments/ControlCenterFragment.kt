/*
 * Shows a control center screen for the device currently selected in shared app state, with one
 * scroll section for each device type. After view creation, init binds the views and attaches
 * click handlers. Every onResume then reapplies the background, the visible section and the
 * Bluetooth icon from BarsysApplication.whichDeviceSelect and BluetoothService.mBindedService.
 * Click handlers do one of three things: call methods on the host HomeActivity, start other
 * activities with extras and request codes, or send a reset message through the bound service
 * after the user confirms. The fragment lifecycle runs onViewCreated before onResume, so the
 * lateinit views are bound before the refresh code reads them.
 */
package com.app.barsys.fragments

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.app.barsys.R
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyBarActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.StationActivity
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.application.BarsysApplication
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config

/**
 * The lateinit view fields are only set in init, so reading one before onViewCreated has run
 * throws UninitializedPropertyAccessException.
 */
class ControlCenterFragment : Fragment() {
    private lateinit var likeImg: ImageView
    private lateinit var userImg: ImageView
    private lateinit var barsysImg: ImageView
    private lateinit var bluetoothImg: ImageView
    private lateinit var ivInfo: ImageView
    private lateinit var tvConnectedInfo: TextView
    private lateinit var ivConnectedInfo: ImageView
    private lateinit var llStationClean: LinearLayout
    private lateinit var llStationFlush: LinearLayout
    private lateinit var llStationMenu: LinearLayout
    private lateinit var llSystemReset: LinearLayout
    private lateinit var llDisconnect: LinearLayout
    private lateinit var llDisconnectCoaster: LinearLayout
    private lateinit var llSystemResetCoaster: LinearLayout
    private lateinit var tvWhichCenter: TextView
    private lateinit var svBarsysCoasterControlCenter: ScrollView
    private lateinit var svBarsys360ControlCenter: ScrollView
    private lateinit var llMyBar: LinearLayout
    private lateinit var llTutorial: LinearLayout
    private lateinit var llTutorialCoaster: LinearLayout
    private lateinit var viewBackGround: View

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_control_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    /**
     * Runs once per created view, so a recreated view gets fresh references and fresh listeners.
     */
    private fun init(view: View) {
        likeImg = view.findViewById(R.id.likeImg)
        userImg = view.findViewById(R.id.userImg)
        barsysImg = view.findViewById(R.id.barsysImg)
        bluetoothImg = view.findViewById(R.id.bluetoothImg)
        ivInfo = view.findViewById(R.id.ivInfo)
        tvConnectedInfo = view.findViewById(R.id.tvConnectedInfo)
        ivConnectedInfo = view.findViewById(R.id.ivConnectedInfo)
        llStationClean = view.findViewById(R.id.llStationClean)
        llStationFlush = view.findViewById(R.id.llStationFlush)
        llDisconnect = view.findViewById(R.id.llDisconnect)
        llSystemReset = view.findViewById(R.id.llSystemReset)
        llStationMenu = view.findViewById(R.id.llStationMenu)
        llDisconnectCoaster = view.findViewById(R.id.llDisconnectCoaster)
        llSystemResetCoaster = view.findViewById(R.id.llSystemResetCoaster)
        tvWhichCenter = view.findViewById(R.id.tvWhichCenter)
        llMyBar = view.findViewById(R.id.llMyBar)
        svBarsys360ControlCenter = view.findViewById(R.id.svBarsys360ControlCenter)
        svBarsysCoasterControlCenter = view.findViewById(R.id.svBarsysCoasterControlCenter)
        viewBackGround = view.findViewById(R.id.viewBackGround)

        clickListeners()
    }

    /**
     * The device selection and connection state are static and can be changed elsewhere, so both
     * are re-read here each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        resourceBackgroundAndName()
        bluetoothIconService()
    }

    /**
     * Maps the selected device to its look. A value of 1 gives the 360 background and icon, shows
     * the 360 section and hides the coaster one. A value of 0 does the reverse. Any other value,
     * such as the -1 that bluetoothIconService treats as no selection, changes nothing, so the
     * views keep whatever they last showed.
     */
    private fun resourceBackgroundAndName() {
        val whichCenterName: String = getString(R.string.controlCenter)

        if (BarsysApplication.whichDeviceSelect == 1) {
            val backGroundPic: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.barsys_360_main_bg, null)
            // The !! throws if the drawable resource cannot be loaded. The tint is set before the
            // drawable reaches the ImageView.
            val connectionIconDrawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_device_360)!!
            connectionIconDrawable.setTint(ContextCompat.getColor(requireContext(), R.color.connected_blue)) // Set the tint color here
            // The 8 and 0 are the View.GONE and View.VISIBLE values: the coaster section is hidden
            // and the 360 section is shown.
            setBackgroundResourceAndName(backGroundPic, whichCenterName, 8, 0, connectionIconDrawable)
        }
        else if (BarsysApplication.whichDeviceSelect == 0) {
            val backGroundPic: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.barsys_coaster_main_bg, null)
            val connectionIconDrawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_device_coaster)!!
            connectionIconDrawable.setTint(ContextCompat.getColor(requireContext(), R.color.connected_blue)) // Set the tint color here
            setBackgroundResourceAndName(backGroundPic, whichCenterName, 0, 8, connectionIconDrawable)
        }
    }

    /**
     * The visibility parameters are raw View visibility ints applied unchanged to the two scroll
     * views.
     */
    private fun setBackgroundResourceAndName(background: Drawable?, whichCenterName: String, barsysCoasterVisibility:Int, barsys360Visibility:Int, connectionIconDrawable: Drawable) {
        viewBackGround.background = background
        tvWhichCenter.text = whichCenterName
        svBarsysCoasterControlCenter.visibility = barsysCoasterVisibility
        svBarsys360ControlCenter.visibility = barsys360Visibility
        ivConnectedInfo.setImageDrawable(connectionIconDrawable)
    }

    private fun clickListeners() {
        bluetoothImg.setOnClickListener {
            if (activity is HomeActivity) {
                (activity as HomeActivity).clickOnBluetooth()
            }
        }

        likeImg.setOnClickListener {
            // It is started on the activity, so request code 555 comes back to HomeActivity's
            // result handling, not to this fragment.
            val intent = Intent(requireActivity(), MyFavoritesActivity::class.java)
            (activity as HomeActivity).startActivityForResult(intent, 555)
        }

        userImg.setOnClickListener {
            if (activity is HomeActivity) {
                (activity as HomeActivity).callDrawerMethod()
            }
        }

        ivInfo.setOnClickListener {
            // Passes the info icon itself as the view for the dialog, together with the fixed
            // screen code 3.
            Config.showCustomDialogForScreenInfo(ivInfo, requireContext(), 3)
        }

        // Both disconnect rows go through the same HomeActivity.clickOnBluetooth path as the
        // Bluetooth icon.
        llDisconnect.setOnClickListener {
            (activity as HomeActivity).clickOnBluetooth()
        }

        llDisconnectCoaster.setOnClickListener {
            (activity as HomeActivity).clickOnBluetooth()
        }

        llStationClean.setOnClickListener {
            val intent = Intent(requireActivity(), StationSelectionActivity::class.java)
            // The clean and flush rows open the same StationSelectionActivity, and only this
            // boolean extra tells them apart: true for clean, false for flush.
            intent.putExtra("isFromStationCleanUp", true)
            startActivity(intent)
        }

        llStationFlush.setOnClickListener {
            val intent = Intent(requireActivity(), StationSelectionActivity::class.java)
            intent.putExtra("isFromStationCleanUp", false)
            startActivity(intent)
        }

        barsysImg.setOnClickListener {
            (activity as HomeActivity).setTab(3)
        }

        llSystemReset.setOnClickListener {
            // The reset is offered only when a service instance exists and reports a connection.
            // Otherwise a toast asks the user to connect. The dialog is not cancelable, so it can
            // be dismissed only through one of its two buttons.
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                val alertbuilder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
                alertbuilder.setMessage("Are you sure you want to reset system?").setCancelable(false)
                    .setPositiveButton("Yes") { dialog, id ->
                        dialog.cancel()
                        // Both reset rows send this same "202" message. They differ only in the
                        // confirmation toast and the not-connected text.
                        BluetoothService.mBindedService!!.sendMessage("202");
                    }.setNegativeButton("Not Now") { dialog, whichButton -> dialog.cancel() }
                val alert: AlertDialog = alertbuilder.create()
                alert.show()
            } else {
                Toast.makeText(requireActivity(), resources.getString(R.string.str_please_connect_to_360), Toast.LENGTH_SHORT).show()
            }
        }

        llSystemResetCoaster.setOnClickListener {
            if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect) {
                val alertbuilder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
                alertbuilder.setMessage("Are you sure you want to reset system?").setCancelable(false)
                    .setPositiveButton("Yes") { dialog, id ->
                        dialog.cancel()
                        // Shows the success toast before the message is sent and without waiting
                        // for any reply. Html.fromHtml renders the string in bold green.
                        Toast.makeText(requireActivity(), Html.fromHtml("<font color='#4CD964' ><b>" + "${getString(R.string.systemResetSuccessful)}" + "</b></font>"), Toast.LENGTH_SHORT).show()
                        BluetoothService.mBindedService!!.sendMessage("202");
                    }.setNegativeButton("Not Now") { dialog, whichButton ->
                        dialog.cancel()
                    }
                val alert: AlertDialog = alertbuilder.create()
                alert.show()
            } else {
                Toast.makeText(requireActivity(), resources.getString(R.string.str_please_connect_to_coaster), Toast.LENGTH_SHORT).show()
            }
        }

        llStationMenu.setOnClickListener {
            startActivity(Intent(requireActivity(), StationActivity::class.java)) }

        llMyBar.setOnClickListener {
            val intent = Intent(requireActivity(), MyBarActivity::class.java)
            // The extra marks the launch as coming from this screen. Request code 111 is again
            // routed through HomeActivity.
            intent.putExtra("isFromControlCenter", true)
            (activity as HomeActivity).startActivityForResult(intent, 111)
        }
    }

    /**
     * Shows the enabled icon only when all three checks pass: a service instance exists, it
     * reports a connection, and a device is selected. For example, a connected service with
     * whichDeviceSelect at -1 still gets the disabled icon.
     */
    fun bluetoothIconService() {
        if (BluetoothService.mBindedService != null && BluetoothService.mBindedService!!.btConnect && BarsysApplication.whichDeviceSelect != -1) {
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_enable))
        }else{
            bluetoothImg.setImageDrawable(requireContext().resources.getDrawable(R.drawable.bluetooth_disable))
        }
    }
}
