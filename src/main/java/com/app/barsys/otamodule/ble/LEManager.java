package com.app.barsys.otamodule.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.barsys.otamodule.app.DataReceiver;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;

/**
 * The second link to the machine (Nordic BLE), over which the pour frames are written. It uses the
 * first of the machine's four services that the device offers, as BLservice does, and hands the
 * machine's notifications on this link to DataReceiver.
 */
public class LEManager extends BleManager<LeManagerCallbacks> {
  /** Each row: the service, its write characteristic, its notify characteristic. */
  private static final UUID[][] SERVICES = {
      {uuid("0000ffe0-0000-1000-8000-00805f9b34fb"), uuid("0000ffe1-0000-1000-8000-00805f9b34fb"), uuid("0000ffe1-0000-1000-8000-00805f9b34fb")},
      {uuid("0000fff0-0000-1000-8000-00805f9b34fb"), uuid("0000fff2-0000-1000-8000-00805f9b34fb"), uuid("0000fff1-0000-1000-8000-00805f9b34fb")},
      {uuid("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"), uuid("6E400002-B5A3-F393-E0A9-E50E24DCCA9E"), uuid("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")},
      {uuid("fb1e4001-54ae-4a28-9f74-dfccb248601d"), uuid("fb1e4002-54ae-4a28-9f74-dfccb248601d"), uuid("fb1e4003-54ae-4a28-9f74-dfccb248601d")}
  };

  private BluetoothGattCharacteristic writeCharacteristic;
  private BluetoothGattCharacteristic notifyCharacteristic;

  public LEManager(@NonNull Context context) {
    super(context);
  }

  private static UUID uuid(String value) {
    return UUID.fromString(value);
  }

  /**
   * Queues the frame for the machine; false when the link has no write characteristic. Fast mode
   * writes without waiting for the machine's acknowledgement.
   */
  public boolean writeBytes(boolean fastMode, byte[] bytes) {
    if (writeCharacteristic == null) {
      return false;
    }
    writeCharacteristic.setWriteType(fastMode
        ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    writeCharacteristic(writeCharacteristic, bytes).enqueue();
    return true;
  }

  @NonNull
  @Override
  protected BleManagerGattCallback getGattCallback() {
    return new GattCallback();
  }

  private class GattCallback extends BleManagerGattCallback {
    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
      for (UUID[] row : SERVICES) {
        BluetoothGattService service = gatt.getService(row[0]);
        if (service != null) {
          writeCharacteristic = service.getCharacteristic(row[1]);
          notifyCharacteristic = service.getCharacteristic(row[2]);
          return writeCharacteristic != null;
        }
      }
      return false;
    }

    @Override
    protected void initialize() {
      if (notifyCharacteristic != null) {
        setNotificationCallback(notifyCharacteristic)
            .with((device, data) -> new DataReceiver().notifyData(data));
        enableNotifications(notifyCharacteristic).enqueue();
      }
    }

    @Override
    protected void onDeviceDisconnected() {
      writeCharacteristic = null;
      notifyCharacteristic = null;
    }
  }
}
