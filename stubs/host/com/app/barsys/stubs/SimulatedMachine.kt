package com.app.barsys.stubs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * STAND-IN for the drink machine itself (a coaster or a six-station 360), which is a device and is
 * not rebuilt. It lives on Robolectric's Bluetooth shadows: the app's classic discovery finds it by
 * its name (holding "barsys_c" or "barsys_360"), every GATT link the app opens to it (BLservice's and
 * the LEManager's) gets the Nordic UART service with its write and notify characteristics, and it
 * answers what the app writes with the notifications the app parses, one every [stepMillis], built
 * from the frame it received: a pour frame `200,…` (its steps and quantities), a cancel `202` /
 * `202,401`, a clean or flush `227,n`, a pause `227,406`, a stop `227,222`.
 */
class SimulatedMachine(private val context: Context, val name: String, val address: String) {
    /** Every frame the machine received, in order, as text. */
    val received = mutableListOf<String>()
    var stepMillis = 300L

    private val is360 = name.contains("barsys_360", ignoreCase = true)
    private val handler = Handler(Looper.getMainLooper())
    private val adapter: BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val links = mutableListOf<Pair<BluetoothGatt, BluetoothGattCallback>>()
    private var powered = false
    private var announced = false

    val device: BluetoothDevice = adapter.getRemoteDevice(address)

    /** Powers the machine on: it can be discovered and connected. */
    fun start() {
        powered = true
        shadowOf(adapter).setEnabled(true)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> attach(gatt) }
        handler.post(discoveryWatch)
    }

    fun stop() {
        powered = false
        handler.removeCallbacksAndMessages(null)
        links.forEach { (gatt, _) -> shadowOf(gatt).notifyDisconnection(address) }
        links.clear()
    }

    /** The app's discovery is a classic one: answer each discovery run with this device. */
    private val discoveryWatch: Runnable = object : Runnable {
        override fun run() {
            if (!powered) return
            if (adapter.isDiscovering && !announced) {
                announced = true
                context.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_NAME, name))
            } else if (!adapter.isDiscovering) {
                announced = false
            }
            handler.postDelayed(this, 100)
        }
    }

    private fun attach(gatt: BluetoothGatt) {
        val appCallback = shadowOf(gatt).gattCallback
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(WRITE,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notify = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(CCCD,
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        shadowOf(gatt).addDiscoverableService(service)
        // Writes reach the app's callback through the shadow; the machine reads them on the way.
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) =
                appCallback.onConnectionStateChange(g, status, newState)

            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) =
                appCallback.onServicesDiscovered(g, status)

            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) =
                appCallback.onDescriptorWrite(g, d, status)

            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) =
                appCallback.onMtuChanged(g, mtu, status)

            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                appCallback.onCharacteristicWrite(g, c, status)
                c.value?.let { receive(String(it.filter { b -> b > 0 }.toByteArray(), Charsets.US_ASCII)) }
            }
        })
        links += gatt to appCallback
        handler.post { if (powered) shadowOf(gatt).notifyConnection(address) }
    }

    private fun receive(frame: String) {
        received += frame
        val fields = frame.split(",").filter { it.isNotEmpty() }
        when {
            fields.isEmpty() -> Unit
            fields[0] == "200" && fields.size > 1 -> pour(fields.drop(1))
            fields[0] == "202" -> reply(listOf("202,401", "221,401"))
            fields[0] == "227" && fields.getOrNull(1) == "406" -> reply(listOf("221,401"))
            fields[0] == "227" && fields.getOrNull(1) == "222" -> reply(listOf("221,401"))
            fields[0] == "227" && fields.size > 1 -> fields[1].let { n ->
                reply(listOf("217,405", "218,$n,405", "227,401", "221,405", "221,401", "227,$n,401"))
            }
        }
    }

    /** A coaster frame holds one quantity a step; a 360 frame holds (station, quantity) pairs. */
    private fun pour(values: List<String>) {
        val steps: List<Pair<String, String>> = if (is360) {
            values.chunked(2).filter { it.size == 2 && it[0] != "0" }.map { it[0] to it[1] }
        } else {
            values.filter { (it.toDoubleOrNull() ?: 0.0) > 0.0 }.map { "" to it }
        }
        val messages = mutableListOf("217,405", "217,401")
        steps.indices.forEach { i -> messages += listOf("218,$i,405", "231,$i") }
        if (is360) messages += "222,209," + steps.joinToString(",") { "${it.first},${it.second}" } + ",d"
        messages += listOf("221,405", "200,401", "221,401")
        reply(messages)
    }

    /** A new command replaces whatever the machine was still going to say. */
    private fun reply(messages: List<String>) {
        handler.removeCallbacksAndMessages(REPLY)
        messages.forEachIndexed { i, message ->
            handler.postAtTime({ notifyAll(message) }, REPLY,
                android.os.SystemClock.uptimeMillis() + (i + 1) * stepMillis)
        }
    }

    private fun notifyAll(message: String) {
        val bytes = message.toByteArray(Charsets.US_ASCII)
        links.toList().forEach { (gatt, callback) ->
            val notify = gatt.getService(SERVICE)?.getCharacteristic(NOTIFY) ?: return@forEach
            notify.value = bytes
            // the framework calls the newer form, whose default calls the older one
            callback.onCharacteristicChanged(gatt, notify, bytes)
        }
    }

    companion object {
        private val REPLY = Any()
        val SERVICE: UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        val WRITE: UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")
        val NOTIFY: UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
