/*
 * Supplies empty bodies for the BleManagerCallbacks methods listed below, so LEManager can be
 * typed with this class and a subclass writes only the events it cares about. The Nordic
 * BleManager calls these as the link connects, discovers services, bonds, fails or drops.
 */
package com.app.barsys.otamodule.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.BleManagerCallbacks;

/**
 * The LEManager link's callbacks, each doing nothing; a caller overrides the ones it follows.
 */
public class LeManagerCallbacks implements BleManagerCallbacks {
  @Override
  public void onDeviceConnecting(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onDeviceConnected(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onLinkLossOccurred(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
  }

  @Override
  public void onDeviceReady(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onBondingRequired(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onBonded(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onBondingFailed(@NonNull BluetoothDevice device) {
  }

  @Override
  public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
  }

  /**
   * The Nordic manager reports this when isRequiredServiceSupported returns false. LEManager's
   * GattCallback returns false when none of its service rows is found, or when the matched service
   * has no write characteristic.
   */
  @Override
  public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
  }
}
