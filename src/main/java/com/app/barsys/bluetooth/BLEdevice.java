/*
 * Pairs a scanned BluetoothDevice with a display name, which may be null.
 */
package com.app.barsys.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BLEdevice {
    BluetoothDevice bluetoothDevice;
    public String name;
    short rssi;

    BLEdevice(BluetoothDevice device, String name) {
        this.bluetoothDevice = device;
        this.name = name;
    }

}
