/*
 * Finds Barsys machines by classic Bluetooth discovery, connects to one over GATT and exchanges
 * comma-separated text with it. The scan receiver fills BarsysApplication.hashMap and asks the
 * current screen to show a picker. connectToDevice opens the link; mGattCallback then updates the
 * screen, opens a second LEManager link through callForegroundMethod, and discovers services to
 * choose the read and write characteristics. Notifications are decoded to text and passed to the
 * pouring or cleaning screen. sendMessage writes through gatt1, so it works only after
 * onServicesDiscovered; the activity field and deviceFinal must be set before the steps that read
 * them.
 */
package com.app.barsys.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.app.barsys.R;
import com.app.barsys.activities.BarsActivity;
import com.app.barsys.activities.CrowdFavoritesListActivity;
import com.app.barsys.activities.HomeActivity;
import com.app.barsys.activities.MedyoRecipeActivity;
import com.app.barsys.activities.MixDetailsActivity;
import com.app.barsys.activities.MixologistActivity;
import com.app.barsys.activities.MyFavoritesActivity;
import com.app.barsys.activities.PouringActivity;
import com.app.barsys.activities.RecipeActivity;
import com.app.barsys.activities.StationCleanAndFlushActivity;
import com.app.barsys.application.BarsysApplication;
import com.app.barsys.otamodule.app.ConnectionReceiver;
import com.app.barsys.otamodule.app.DataListener;
import com.app.barsys.otamodule.app.DataReceiver;
import com.app.barsys.otamodule.ble.LEManager;
import com.app.barsys.otamodule.ble.LeManagerCallbacks;
import com.app.barsys.utils.Config;
import com.app.barsys.utils.MyProgressDialog;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import no.nordicsemi.android.ble.data.Data;

/**
 * Implements DataListener so that callForegroundMethod can hand this instance to DataReceiver.
 * connectedGatt and gatt1 each keep only the latest connection.
 */
public class BLservice implements DataListener {
  /**
   * Bound to the Looper of the thread that constructs this object, so construction needs a Looper
   * thread, normally the main one. It delays the discovery start and the drinkStarted reset.
   */
  private final Handler mHandler = new Handler();
  /**
   * Taken from the first scanLeDeviceNew call that finds it null and kept afterwards; adapters
   * passed in later calls are ignored.
   */
  private BluetoothAdapter bluetoothadapter;
  /**
   * Read by connectToDevice for the saved MAC address and by callForegroundMethod as the LEManager
   * target. It must therefore be non-null, and the same device, before connectToDevice runs.
   */
  public static BluetoothDevice deviceFinal;

  /**
   * Broadcast after service discovery picks a write characteristic and after a disconnect is
   * handled. The not-found action is sent when a scan finishes with an empty map.
   */
  private static final String ACTION_GATT_CONNECTED = "android-er.ACTION_GATT_CONNECTED";
  private static final String ACTION_GATT_DISCONNECTED = "android-er.ACTION_GATT_DISCONNECTED";
  private static final String ACTION_DEVICE_NOT_FOUND = "android-er.ACTION_DEVICE_NOT_FOUNT ";
  private BluetoothGatt connectedGatt;
  /**
   * Overwritten with the name of every named device the scan receiver sees, whether or not that
   * name passes the filter; getName returns it.
   */
  private String deviceName;
  /**
   * Four service layouts are supported and tried in this order: ffe0, fff0, 6E400001, then
   * fb1e4001. The characteristic constants are paired with a service in onServicesDiscovered.
   */
  private static final String GATT_SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
  private static final String GATT_CHARACTERISTIC_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
  private static final String GATT_SERVICE_UUID_NEW = "0000fff0-0000-1000-8000-00805f9b34fb";
  private static final String GATT_CHARACTERISTIC_UUID_NEW = "0000fff2-0000-1000-8000-00805f9b34fb";
  private static final String READ_CHARACTERISTIC_UUID_NEW = "0000fff1-0000-1000-8000-00805f9b34fb";
  /**
   * The standard Client Characteristic Configuration descriptor. Writing ENABLE_NOTIFICATION_VALUE
   * to it makes the peripheral push notifications.
   */
  private static final String CLIENT_CHARACTERISTIC_CONFIGURATION = "00002902-0000-1000-8000-00805f9b34fb";

  /**
   * For this service and the fb1e4001 one, onServicesDiscovered writes to the ...0002
   * characteristic and takes notifications from the ...0003 one. The READ_ and
   * GATT_CHARACTERISTIC_ constant names are therefore used the other way round from their wording.
   */
  private static final String GATT_SERVICE_UUID_NEW2 = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
  private static final String GATT_CHARACTERISTIC_UUID_NEW2 = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
  private static final String READ_CHARACTERISTIC_UUID_NEW2 = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";


  private static final String GATT_SERVICE_UUID_NEW3 = "fb1e4001-54ae-4a28-9f74-dfccb248601d";
  private static final String GATT_CHARACTERISTIC_UUID_NEW3 = "fb1e4003-54ae-4a28-9f74-dfccb248601d";
  private static final String READ_CHARACTERISTIC_UUID_NEW3 = "fb1e4002-54ae-4a28-9f74-dfccb248601d";

  /**
   * After a successful discovery writeCharacteristic is non-null. readCharacteristic is null on
   * the first-service path.
   */
  private BluetoothGattCharacteristic readCharacteristic, writeCharacteristic;
  public static final String BarsysTAG = "BarsysCoasterLogs";

  /**
   * The screen currently driving the flow; scanLeDeviceNew and connectToDevice replace it. Every
   * callback below routes its UI work, permission checks and broadcasts through it.
   */
  public Activity activity;
  /**
   * Closed by dismissProgressDialog when a scan ends with devices or when a link reaches
   * STATE_CONNECTED.
   */
  public MyProgressDialog myProgressDialog;

  /**
   * The GATT handle stored once discovery finds a write characteristic. generateChunksNew writes
   * through it, and the disconnect branch closes it.
   */
  private BluetoothGatt gatt1;
  public int id = 0;
  /**
   * Set true on STATE_CONNECTED and false on STATE_DISCONNECTED or in disconnectble. It does not
   * wait for service discovery.
   */
  public boolean btConnect = false;
  public boolean isCancellDrink = false;

  /**
   * Handles three discovery broadcasts: ACTION_FOUND adds matching devices, DISCOVERY_STARTED
   * clears the list, and DISCOVERY_FINISHED reports the outcome. The three checks are separate
   * ifs, and each intent matches at most one of them.
   */
  private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action != null && action.equals(BluetoothDevice.ACTION_FOUND)) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (activity == null) {
          return;
        }

        // From Android 12, reading a device name needs BLUETOOTH_CONNECT; without that grant,
        // found devices are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
          }
        }
        if (device == null || device.getName() == null) {
          return;
        }

        deviceName = device.getName();

        String deviceName1;
        String deviceName2;
        // The filter depends on the target. For the 360 (value 1), a name containing BARSYS_360 or
        // BASYS_360 passes. Otherwise BARSYS_C passes, so Barsys_Coaster_7 matches as
        // BARSYS_COASTER_7. Both sides are upper-cased, so case does not matter.
        if (BarsysApplication.whichDeviceSelect == 1) {
          deviceName1 = "barsys_360";
          deviceName2 = "basys_360";
        } else {
          deviceName1 = "Barsys_360abcde  ";
          deviceName2 = "barsys_c";
        }
        if (deviceName != null && (deviceName.toUpperCase().contains(deviceName1.toUpperCase()) || deviceName.toUpperCase().contains(deviceName2.toUpperCase()))) {

          // The map is keyed by name. A device seen again, or a second device with the same name,
          // is skipped, and its RSSI is not refreshed.
          if (!BarsysApplication.hashMap.containsKey(deviceName)) {
            BLEdevice edevice = new BLEdevice(device, device.getName());
            // update the rssi data of ble device
            if (intent.getSerializableExtra(BluetoothDevice.EXTRA_RSSI) != null) {
              Short rssi = (Short) intent.getSerializableExtra(BluetoothDevice.EXTRA_RSSI);
              if (rssi != null) {
                edevice.rssi = rssi;
              }
            }
            // add device in hash map here
            BarsysApplication.hashMap.put(device.getName(), edevice);
            Log.e("checkBluetoothFunction", "deviceFound: ");
            // Each newly added device reopens the picker with the whole map, unless
            // isSearchDialogCancel is set. Screens not listed here get no dialog.
            if (BarsysApplication.hashMap.size() > 0 && !activity.isDestroyed() && activity.getFragmentManager() != null) {
              if (activity instanceof HomeActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  Log.e("checkBluetoothFunction", "deviceAdded: ");
                  ((HomeActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              } else if (activity instanceof RecipeActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  Log.e("checkBluetoothFunction", "deviceAdded: ");
                  ((RecipeActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              } else if (activity instanceof MixDetailsActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  Log.e("checkBluetoothFunction", "deviceAdded: ");
                  ((MixDetailsActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              } else if (activity instanceof BarsActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  Log.e("checkBluetoothFunction", "deviceAdded: ");
                  ((BarsActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              } else if (activity instanceof CrowdFavoritesListActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  Log.e("checkBluetoothFunction", "deviceAdded: ");
                  ((CrowdFavoritesListActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              } else if (activity instanceof MixologistActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  Log.e("checkBluetoothFunction", "deviceAdded: ");
                  ((MixologistActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              } else if (activity instanceof MyFavoritesActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  Log.e("checkBluetoothFunction", "deviceAdded: ");
                  ((MyFavoritesActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              } else if (activity instanceof MedyoRecipeActivity) {
                if (!BarsysApplication.isSearchDialogCancel) {
                  ((MedyoRecipeActivity) activity).openDialog2(BarsysApplication.hashMap);
                }
              }
            }
            // getUuids returns the UUIDs cached for the device and may be null during discovery;
            // here they are only logged.
            ParcelUuid[] uuids = device.getUuids();
            if (uuids != null) {
              for (ParcelUuid uuid : uuids) {
                Log.d("BluetoothActivity", "UUID: " + uuid.toString());
              }
            }
          }
        }
      }
      // Each discovery round starts from an empty map, so devices found in earlier rounds drop out
      // of the picker.
      if (action != null && action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
        BarsysApplication.hashMap.clear();
        BarsysApplication.isSearchWorking = true;
      }
      // If devices were found, only the progress dialog is closed here. If none were found,
      // ACTION_DEVICE_NOT_FOUND is broadcast and the dialog is not closed here.
      if (action != null && action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
        BarsysApplication.isSearchWorking = false;
        if (BarsysApplication.hashMap.size() > 0) {

          dismissProgressDialog();

          if (activity.isDestroyed()) return;
          if (activity.getFragmentManager() == null) return;

          if (BarsysApplication.hashMap.size() > 0) {

          } else {
            activity.sendBroadcast(new Intent().setAction(ACTION_DEVICE_NOT_FOUND));
            activity.runOnUiThread(() -> {
            });
          }
        } else {
          activity.sendBroadcast(new Intent().setAction(ACTION_DEVICE_NOT_FOUND));
          activity.runOnUiThread(() -> {

            if (BarsysApplication.isSearchDialogCancel) {
              try {
              } catch (Exception e) {

              }
            }
          });
        }
      }
    }
  };
  private boolean isReceiverRegistered = false;

  /**
   * Returns early on Android 12+ without a BLUETOOTH_SCAN grant. With enable true, it starts a
   * fresh discovery 100 ms after cancelling any running one; with enable false, it only cancels.
   */
  public void scanLeDeviceNew(final boolean enable, BluetoothAdapter mAdapter, Activity activity, int SCAN_PERIOD) {
    if (activity == null) {
      return;
    }
    this.activity = activity;
    if (bluetoothadapter == null) bluetoothadapter = mAdapter;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
        return;
      }
    }
    // Cancelling first means a call made during a running scan restarts discovery instead of being
    // ignored.
    if (bluetoothadapter.isDiscovering()) {
      bluetoothadapter.cancelDiscovery();
      Log.e("checkBluetoothFunction", "cancelDiscover: ");
    }
    if (enable) {
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {


          // If discovery is already running again when the delay ends, nothing is started or
          // registered.
          if (!bluetoothadapter.isDiscovering()) {
            bluetoothadapter.startDiscovery();
            Log.e("checkBluetoothFunction", "startAgain: ");
            // Registered on the application context, so it outlives the calling activity.
            // isReceiverRegistered is only ever set true in this class, so registration happens at
            // most once per instance.
            if (!isReceiverRegistered) {
              Log.e("checkBluetoothFunction", "callBroadCast: ");
              IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
              filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
              filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
              // Context.RECEIVER_EXPORTED exists only from API 33, so older releases use the
              // two-argument call.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.getApplicationContext().registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
              } else {
                activity.getApplicationContext().registerReceiver(mBroadcastReceiver, filter);
              }
              isReceiverRegistered = true;
            }

          }
        }
      }, 100);
    } else {
      bluetoothadapter.cancelDiscovery();
    }
  }

  /**
   * Starts an asynchronous GATT connection with autoConnect false; the outcome arrives later in
   * mGattCallback.onConnectionStateChange. The connection uses the device parameter, but the saved
   * address comes from deviceFinal, so deviceFinal must be non-null.
   */
  void connectToDevice(BluetoothDevice device, Activity activity) {
    if (activity == null) {
      return;
    }
    this.activity = activity;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
        return;
      }
    }
    connectedGatt = device.connectGatt(activity, false, mGattCallback);


    // Stores the MAC address under pref_remote_mac_address in the default shared preferences.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_remote_mac_address", deviceFinal.getAddress()).apply();

    if (!activity.isDestroyed() && activity instanceof PouringActivity) {
      ((PouringActivity) activity).sendCommand("Bluetooth");
    } else if (!activity.isDestroyed() && activity instanceof StationCleanAndFlushActivity) {
      ((StationCleanAndFlushActivity) activity).sendCommand("Bluetooth");
    }

    // Sent as soon as the connection is requested, before the link is actually up.
    Intent i = new Intent();
    i.setAction("barsys.coaster.connected");
    activity.sendBroadcast(i);


    // A pending deep link is consumed once: the flag is cleared before the link is handled.
    if (BarsysApplication.isFromDeepLinks && !activity.isDestroyed() && activity instanceof HomeActivity) {
      BarsysApplication.isFromDeepLinks = false;
      ((HomeActivity) activity).checkForDeepLink(BarsysApplication.deepLinkStr);
    }
    // The 360 is tagged by group only; the coaster is tagged both as user and as group.
    if (!activity.isDestroyed() && activity instanceof HomeActivity) {
      if (BarsysApplication.whichDeviceSelect == 1) {
        ((HomeActivity) activity).assignChannelTagGroup("360");
      } else {
        ((HomeActivity) activity).assignChannelTagUser("coaster");
        ((HomeActivity) activity).assignChannelTagGroup("coaster");
      }

      ((HomeActivity) activity).trackEvent();
    }


  }

  /**
   * Returns false only when activity is null or BLUETOOTH_CONNECT is missing; otherwise it returns
   * true, even with no connection. It only requests a disconnect: the GATT is closed later, in the
   * STATE_DISCONNECTED branch.
   */
  public boolean disconnectble(Activity activity) {
    if (activity == null) {
      return false;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    if (connectedGatt != null) {
      connectedGatt.disconnect();
      btConnect = false;

      Intent i = new Intent();
      i.setAction("barsys.coaster.disconnected");
      activity.sendBroadcast(i);

    }

    return true;
  }

  /**
   * Set true only by onDeviceReady of the LEManager link. It is cleared on connecting,
   * disconnecting, disconnect, link loss and error, and startCommand sends only while it is true.
   */
  boolean connected = false;
  /**
   * Passed to writeBytes by sendData.
   */
  boolean fastMode = false;
  /**
   * Callbacks for the second link that callForegroundMethod opens. ConnectionReceiver.notifyStatus
   * gets true on connect, and false on disconnecting, disconnected and link loss; onError only
   * clears connected.
   */
  LeManagerCallbacks bleManagerCallback = new LeManagerCallbacks() {
    @Override
    public void onDeviceConnected(BluetoothDevice device) {
      super.onDeviceConnected(device);
      ConnectionReceiver connectionReceiver = new ConnectionReceiver();
      connectionReceiver.notifyStatus(true);
    }

    @Override
    public void onDeviceReady(BluetoothDevice device) {
      super.onDeviceReady(device);
      connected = true;

    }

    @Override
    public void onDeviceConnecting(BluetoothDevice device) {
      super.onDeviceConnecting(device);
      connected = false;
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {
      super.onDeviceDisconnecting(device);
      connected = false;
      ConnectionReceiver connectionReceiver = new ConnectionReceiver();
      connectionReceiver.notifyStatus(false);
    }


    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
      super.onDeviceDisconnected(device);
      connected = false;
      ConnectionReceiver connectionReceiver = new ConnectionReceiver();
      connectionReceiver.notifyStatus(false);
    }


    @Override
    public void onLinkLossOccurred(BluetoothDevice device) {
      super.onLinkLossOccurred(device);
      connected = false;
      ConnectionReceiver connectionReceiver = new ConnectionReceiver();
      connectionReceiver.notifyStatus(false);
    }

    @Override
    public void onError(BluetoothDevice device, String message, int errorCode) {
      super.onError(device, message, errorCode);

      connected = false;
    }


  };


  /**
   * Drives the main link. Connection changes update the screen and shared state, discovery selects
   * the characteristics, and notifications are parsed and forwarded.
   */
  private final BluetoothGattCallback mGattCallback =
        new BluetoothGattCallback() {

          @Override
          public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            if (activity == null) {
              return;
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
              if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
              }
            }
            // States other than connected and disconnected, such as connecting, are only logged.
            switch (newState) {
              case BluetoothProfile.STATE_CONNECTED:
                Log.d("TAG", "State Connected : " + BarsysApplication.whichDeviceSelect);
                // When the callback is not on the UI thread, the lambda is posted. The Interchange
                // updates and discoverServices below may therefore run before the screen updates.
                btConnect = true;

                activity.runOnUiThread(() -> {
                  dismissProgressDialog();
                  // For the coaster (0), the saved name and the toast appear only if the name
                  // contains BARSYS_C. For the 360 (1), the toast is shown whatever the name.
                  if (BarsysApplication.whichDeviceSelect == 0) { //coaster
                    String deviceName = gatt.getDevice().getName();
                    if (deviceName.toUpperCase().contains("barsys_C".toUpperCase())) {
                      if (activity instanceof HomeActivity) {
                        ((HomeActivity) activity).saveDeviceNameCoaster(deviceName.trim());
                        ((HomeActivity) activity).updateViewPagerForControlCenter();
                        ((HomeActivity) activity).onboardingCoaster();


                      } else if (activity instanceof RecipeActivity) {
                        ((RecipeActivity) activity).saveDeviceNameCoaster(deviceName.trim());
                      }
                      Toast.makeText(activity, Html.fromHtml("<font color='#FF8F7B'><b>" + activity.getResources().getString(R.string.str_connected_to_coaster) + "</b></font>"), Toast.LENGTH_SHORT).show();

                    }
                  } else if (BarsysApplication.whichDeviceSelect == 1) {//is360
                    String deviceName = gatt.getDevice().getName();
                    if (deviceName.toUpperCase().contains("barsys_360".toUpperCase())) {
                      if (activity instanceof HomeActivity) {
                        ((HomeActivity) activity).saveDeviceName360(deviceName.trim());
                        ((HomeActivity) activity).updateViewPagerForStation();
                        ((HomeActivity) activity).updateViewPagerForControlCenter();
                        ((HomeActivity) activity).onboarding360();

                      } else if (activity instanceof RecipeActivity) {
                        ((RecipeActivity) activity).saveDeviceName360(deviceName.trim());
                      }

                    }

                    Toast.makeText(activity, Html.fromHtml("<font color='#FF8F7B'><b>" + activity.getResources().getString(R.string.str_connected_to_barsys360) + "</b></font>"), Toast.LENGTH_SHORT).show();
                  }
                  // Opens the LEManager link on the UI thread and may send the pending message
                  // right away.
                  callForegroundMethod();
                  if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).updateBluetoothIcon();
                    if (BarsysApplication.whichDeviceSelect == 1) {
                      ((HomeActivity) activity).checkMachineExistence(activity, Config.Companion.getPrefString("deviceName360"), "free360MixApiCall");
                    }
                  } else if (activity instanceof RecipeActivity) {
                    ((RecipeActivity) activity).setBluetoothIcon();
                    if (BarsysApplication.whichDeviceSelect == 1) {
                      ((RecipeActivity) activity).checkMachineExistence(activity, Config.Companion.getPrefString("deviceName360"), "free360MixApiCall");
                    }
                  }
                });

                String machineId = gatt.getDevice().getAddress();
                String deviceName = gatt.getDevice().getName();
                Interchange.setConnectedDevice(gatt.getDevice());
                Interchange.setMachineNumberConnected(machineId);
                Interchange.setMachineName(deviceName);
                // Results arrive in onServicesDiscovered, which picks the characteristics that
                // sendMessage needs.
                gatt.discoverServices();


                break;
              case BluetoothProfile.STATE_DISCONNECTED:
                btConnect = false;
                // For the 360, whichDeviceSelect is reset to -1 whenever the screen is alive; for
                // the coaster, only on HomeActivity.
                activity.runOnUiThread(() -> {
                  Log.d("TAG", "State Disconnected : " + BarsysApplication.whichDeviceSelect);
                  if (BarsysApplication.whichDeviceSelect == 0) { //coaster
                    if (!activity.isDestroyed()) {
                      if (activity instanceof HomeActivity) {
                        BarsysApplication.whichDeviceSelect = -1;
                        ((HomeActivity) activity).updateViewPagerForControlCenter();
                      }

                      Toast.makeText(activity, Html.fromHtml("<font color='#FF8F7B'><b>" + activity.getResources().getString(R.string.str_disconnected_from_coaster) + "</b></font>"), Toast.LENGTH_SHORT).show();
                    }
                  } else if (BarsysApplication.whichDeviceSelect == 1) { // 360

                    if (!activity.isDestroyed()) {
                      BarsysApplication.whichDeviceSelect = -1;
                      if (activity instanceof HomeActivity) {
                        ((HomeActivity) activity).updateViewPagerForMyBar();
                      }
                      Toast.makeText(activity, Html.fromHtml("<font color='#FF8F7B'><b>" + activity.getResources().getString(R.string.str_disconnected_from_barsys360) + "</b></font>"), Toast.LENGTH_SHORT).show();
                    }

                  }


                  // Also tears down the LEManager link. Any exception is printed and the rest of
                  // the lambda still runs.
                  try {
                    if (BarsysApplication.bleManager != null) {
                      BarsysApplication.bleManager.disconnect().enqueue();
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  if (activity != null && !activity.isDestroyed() && activity instanceof PouringActivity) {
                    ((PouringActivity) activity).sendCommand("BluetoothDisconnect");

                  } else if (activity != null && !activity.isDestroyed() && activity instanceof StationCleanAndFlushActivity) {
                    ((StationCleanAndFlushActivity) activity).sendCommand("BluetoothDisconnect");
                  }


                  if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).updateBluetoothIcon();
                  } else if (activity instanceof RecipeActivity) {
                    ((RecipeActivity) activity).setBluetoothIcon();
                  }
                });
                // These run straight away on the callback thread, so Interchange is cleared and
                // both handles are closed, possibly before the queued UI work runs.
                Interchange.setMachineNumberConnected(null);
                Interchange.setConnectedDevice(null);
                if (gatt1 != null) gatt1.close();
                gatt.close();

                activity.sendBroadcast(new Intent().setAction(ACTION_GATT_DISCONNECTED));

                break;
              default:
                Log.e("gattCallback", "STATE_OTHER");
                break;
            }

          }

          @Override
          public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (activity == null) {
              return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
              if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
              }
            }
            Log.i("onServicesDiscovered", gatt.getServices().toString());
            // Services are tried in fixed order and the first one present wins. If none is found,
            // the link is dropped.
            BluetoothGattService gattService = gatt.getService(UUID.fromString(GATT_SERVICE_UUID));
            if (gattService == null) {
              gattService = gatt.getService(UUID.fromString(GATT_SERVICE_UUID_NEW));
            }

            if (gattService == null) {
              gattService = gatt.getService(UUID.fromString(GATT_SERVICE_UUID_NEW2));
            }

            if (gattService == null) {
              gattService = gatt.getService(UUID.fromString(GATT_SERVICE_UUID_NEW3));
            }

            if (gattService == null) {
              disconnectble(activity);
              return;
            }

            // Cleared first so that a read characteristic from an earlier connection is not kept
            // when the ffe1 lookup matches.
            readCharacteristic = null;
            writeCharacteristic = gattService.getCharacteristic(UUID.fromString(GATT_CHARACTERISTIC_UUID));
            if (writeCharacteristic == null) {
              readCharacteristic = gattService.getCharacteristic(UUID.fromString(READ_CHARACTERISTIC_UUID_NEW));
              writeCharacteristic = gattService.getCharacteristic(UUID.fromString(GATT_CHARACTERISTIC_UUID_NEW));
            }

            if (writeCharacteristic == null) {
              readCharacteristic = gattService.getCharacteristic(UUID.fromString(GATT_CHARACTERISTIC_UUID_NEW2));
              writeCharacteristic = gattService.getCharacteristic(UUID.fromString(READ_CHARACTERISTIC_UUID_NEW2));
            }

            if (writeCharacteristic == null) {
              readCharacteristic = gattService.getCharacteristic(UUID.fromString(GATT_CHARACTERISTIC_UUID_NEW3));
              writeCharacteristic = gattService.getCharacteristic(UUID.fromString(READ_CHARACTERISTIC_UUID_NEW3));
            }

            if (writeCharacteristic == null) {
              disconnectble(activity);
              return;
            }

            // Notifications go to the read characteristic when it has descriptors, otherwise to
            // the write one. The local switch is not enough on its own: the CCCD write below tells
            // the peripheral to send them.
            if (readCharacteristic != null && readCharacteristic.getDescriptors().size() > 0) {
              gatt.setCharacteristicNotification(readCharacteristic, true);
            } else
              gatt.setCharacteristicNotification(writeCharacteristic, true);

            // Devices on the first service expose only one characteristic, used for both directions
            BluetoothGattDescriptor descriptor = (readCharacteristic != null ? readCharacteristic : writeCharacteristic).getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIGURATION));
            // A missing CCCD leaves descriptor null, so setValue throws. The catches let the
            // method still store gatt1 and broadcast ACTION_GATT_CONNECTED.
            try {
              descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } catch (Exception e) {
              e.printStackTrace();
            }

            try {
              gatt.writeDescriptor(descriptor);
            } catch (Exception e) {
              e.printStackTrace();
            }
            // Stored only once a write characteristic is found; generateChunksNew writes through
            // this handle.
            gatt1 = gatt;
            activity.sendBroadcast(new Intent().setAction(ACTION_GATT_CONNECTED));


          }

          @Override
          public void onCharacteristicRead(BluetoothGatt gatt,
                                           BluetoothGattCharacteristic characteristic, int status) {
            Log.i("onCharacteristicRead", characteristic.toString());
          }


          @Override
          public void onCharacteristicWrite(BluetoothGatt gatt,
                                            final BluetoothGattCharacteristic characteristicReturn,
                                            int status) {
            super.onCharacteristicWrite(gatt, characteristicReturn, status);
          }
          //Use below method callback for BLE notifies
          @Override
          public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            byte[] msg = characteristic.getValue();
            // convert keeps only positive bytes, then CR, LF and tab are stripped. For example,
            // the bytes 2,0,0,comma,4,0,1,CR,LF become 200,401.
            String msgCharSeq = convert(msg);
            msgCharSeq = msgCharSeq.replaceAll("([\\r\\n\\t])", "");
            StringBuilder hex = new StringBuilder();
            // Iterating through each byte in the array
            for (byte i : msg) {
              hex.append(Integer.toHexString(Integer.parseInt(String.valueOf(i))));
            }
            Log.e("checkMsgForCoaster",": " + msgCharSeq);

            String[] splitMsg = msgCharSeq.split(",");

            // A 200,401 frame sets drinkStarted back to false after 2 s; sendData sets it true.
            if (msgCharSeq.equalsIgnoreCase("200,401")) {
              mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  BarsysApplication.drinkStarted = false;
                }
              }, 2000);

            } else if (splitMsg[0].equals("222") && splitMsg[1].equals("209") && splitMsg[splitMsg.length - 1].equals("d")) {
              if (BarsysApplication.whichDeviceSelect == 1) {
                if (activity instanceof PouringActivity) {
                  Log.e("checkMsgForCoaster", "PouringActivity: complete ");
                  ((PouringActivity) activity).updateToStationQuantity(msgCharSeq);
                }
              }
            } else if (splitMsg[0].equals("222") && splitMsg[1].equals("224") && splitMsg[splitMsg.length - 1].equals("d")) {
              if (BarsysApplication.whichDeviceSelect == 1) {
                if (activity instanceof PouringActivity) {
                  Log.e("checkMsgForCoaster", "PouringActivity: cancel ");

                }
              }
            }
            // Every frame, including those matched above, also goes to setReadData on the pouring
            // or cleaning screen.
            if (activity instanceof PouringActivity) {
              ((PouringActivity) activity).setReadData(msgCharSeq);
            } else if (activity instanceof StationCleanAndFlushActivity) {
              ((StationCleanAndFlushActivity) activity).setReadData(msgCharSeq);
            }


            Log.d(BarsysTAG,msgCharSeq);
          }

          @Override
          public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
          }

          @Override
          public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
          }
        };


  /**
   * Drops every byte that is zero or negative, which includes any byte of 0x80 or above.
   * Multi-byte UTF-8 characters therefore vanish, and each remaining byte maps to one ASCII char.
   */
  private String convert(byte[] a) {
    StringBuilder stringBuilder = new StringBuilder(a.length);
    for (byte byteChar : a)
      if (byteChar > 0) stringBuilder.append((char) byteChar);
    return stringBuilder.toString();
  }

  /**
   * Does nothing until discovery has found a write characteristic.
   */
  public void sendMessage(String CHARACTERS) {
    if (writeCharacteristic != null)
      generateChunksNew(writeCharacteristic, CHARACTERS);
  }

  /**
   * Builds the payload and sends the whole message as a single characteristic write through gatt1.
   * gatt1 must already have been stored by onServicesDiscovered.
   */
  private void generateChunksNew(BluetoothGattCharacteristic writeCharacteristic, String CHARACTERS) {
    if (activity == null) {
      return;
    }


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
        return;
      }

    }


    if (writeCharacteristic == null) {
      disconnectble(activity);
    } else {
      byte[] bytesOutput;
      // The message 202 is sent as its three ASCII bytes with nothing added.
      if (CHARACTERS.equalsIgnoreCase("202")) {
        bytesOutput = new byte[CHARACTERS.length()];
        int k = 0;
        for (byte temp : CHARACTERS.getBytes())
          bytesOutput[k++] = temp;
        writeCharacteristic.setValue(bytesOutput);
      } else {
        String[] arr = CHARACTERS.split(",");

        int totalSize = 0;
        for (String s : arr) {
          totalSize = totalSize + s.length();
        }
        // Room is reserved for 14 separators whatever the field count, and unused space stays
        // zero. For example, 201,30,40 has 7 field characters, so 21 bytes are sent: the 9 message
        // bytes, then 12 zeros. At most 15 fields fit.
        int arrSize = totalSize + ("," .getBytes().length * 14);

        int k = 0;
        byte[] bytes = new byte[arrSize];

        for (int i = 0; i < arr.length; i++) {
          String s = arr[i];
          for (byte temp : s.getBytes()) {
            bytes[k++] = temp;
          }
          if (i + 1 < arr.length) {
            for (byte temp : "," .getBytes()) {
              bytes[k++] = temp;
            }
          }
        }

        writeCharacteristic.setValue(bytes);
      }


      // Android allows one outstanding operation per BluetoothGatt, so a call made while another
      // is pending returns false.
      gatt1.writeCharacteristic(writeCharacteristic);


    }
  }

  /**
   * Does nothing when there is no activity, the activity is destroyed, or the dialog is not
   * showing. A failing dismiss is printed, not rethrown.
   */
  private void dismissProgressDialog() {
    if (activity == null) {
      return;
    }

    if (!activity.isDestroyed() && myProgressDialog != null && myProgressDialog.isShowing()) {
      try {
        myProgressDialog.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Called through the listener that callForegroundMethod binds. The bytes become a hex string
   * that stays local to this method.
   */
  @Override
  public void onDataReceived(Data data) {
    byte[] msg = data.getValue();
    if (msg != null) {
      StringBuilder hex = new StringBuilder();
      // Iterating through each byte in the array
      for (byte i : msg) {
        hex.append(Integer.toHexString(Integer.parseInt(String.valueOf(i))));
      }
    }
  }

  /**
   * Replaces BarsysApplication.bleManager with a fresh LEManager on every connect and queues a
   * connection to deviceFinal. If a message is pending, it is then queued as UTF-8 bytes; the
   * enqueue calls return at once.
   */
  private void callForegroundMethod() {
    BarsysApplication.bleManager = new LEManager(activity);
    BarsysApplication.bleManager.setGattCallbacks(bleManagerCallback);
    BarsysApplication.bleManager.connect(deviceFinal).enqueue();
    DataReceiver.Companion.bindListener(this);
    if (BarsysApplication.isSendMessage) {
      sendData(BarsysApplication.message.getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * Sets drinkStarted before writing. Returns the writeBytes result, or false when there is no
   * manager.
   */
  private Boolean sendData(byte[] bytes) {
    if (BarsysApplication.bleManager != null) {
      BarsysApplication.drinkStarted = true;
      return ((LEManager) BarsysApplication.bleManager).writeBytes(fastMode, bytes);
    }
    return false;
  }

  /**
   * Resends the pending message only once the LEManager link has reported ready.
   */
  public void startCommand() {
    if (BarsysApplication.isSendMessage && connected) {
      sendData(BarsysApplication.message.getBytes());
    }
  }

  /**
   * Returns the last name seen during discovery, which is not necessarily the connected device.
   */
  public String getName() {
    return deviceName;
  }

}
