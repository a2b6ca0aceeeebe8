/*
 * Static state shared by every caller in the process about the connected machine. The adapter
 * compares each row's Bluetooth address against machineNumberConnected, which stays null until it
 * is set.
 */
package com.app.barsys.bluetooth;

import android.bluetooth.BluetoothDevice;

public class Interchange {
    public static String machineNumberConnected;
    public static String name;
    private static BluetoothDevice connectedDevice;

    public static String getMachineNumberConnected() {
        return machineNumberConnected;
    }

    public static void setConnectedDevice(BluetoothDevice connectedDevice) {
        Interchange.connectedDevice = connectedDevice;
    }

    public static void setMachineName(String name) {
        Interchange.name = name;
    }

    public static void setMachineNumberConnected(String machineNumberConnected) {
        Interchange.machineNumberConnected = machineNumberConnected;
    }
}
