/*
 * Forwards to Android platform calls that exist only from API 26 onward: building a
 * NotificationChannel, starting a foreground service, and registering a BroadcastReceiver with a
 * flags argument. Every method is a static overload named m, so Java overload resolution picks the
 * target from the static type of the first argument. Each one returns exactly what the wrapped
 * call returns. Calling any of them on an older platform fails, because the wrapped methods are
 * absent there.
 */
package com.app.barsys.bluetooth;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.app.barsys.activities.BarsActivity;
import com.app.barsys.activities.ConfirmCodeActivity;
import com.app.barsys.activities.CrowdFavoritesListActivity;
import com.app.barsys.activities.HomeActivity;
import com.app.barsys.activities.MedyoRecipeActivity;
import com.app.barsys.activities.MixDetailsActivity;
import com.app.barsys.activities.MixologistActivity;
import com.app.barsys.activities.MyFavoritesActivity;
import com.app.barsys.activities.RecipeActivity;
import com.app.barsys.baseclass.BaseActivity;
import com.app.barsys.services.BluetoothService;

/**
 * Holds no state, and every member is static, so there is nothing to construct or initialise
 * before calling an overload.
 */
public final /* synthetic */ class BLservice$4$$ExternalSyntheticApiModelOutline0 {
    /**
     * The no-argument overload has an empty body, so calling it has no effect.
     */
    public static /* synthetic */ void m() {
    }

    /**
     * Creates a channel with id str, visible name charSequence and importance i. The channel takes
     * effect only once it is registered with NotificationManager, which this method does not do.
     */
    public static /* bridge */ /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * Returns the ComponentName that startForegroundService reports. The started service must then
     * call startForeground within the platform's time limit, or the platform raises an error for
     * the app.
     */
    public static /* bridge */ /* synthetic */ ComponentName m(BaseActivity baseActivity, Intent intent) {
        return baseActivity.startForegroundService(intent);
    }

    /**
     * The int is the registration flags value, such as Context.RECEIVER_EXPORTED or
     * RECEIVER_NOT_EXPORTED. The return is the current sticky Intent matching the filter, or null
     * if there is none.
     */
    public static /* bridge */ /* synthetic */ Intent m(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    /**
     * This overload and the activity overloads after it differ only in the declared type of the
     * context. A receiver registered on an activity stays tied to it and must be unregistered
     * before that activity is destroyed.
     */
    public static /* bridge */ /* synthetic */ Intent m(BarsActivity barsActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return barsActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(ConfirmCodeActivity confirmCodeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return confirmCodeActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(CrowdFavoritesListActivity crowdFavoritesListActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return crowdFavoritesListActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(HomeActivity homeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return homeActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(MedyoRecipeActivity medyoRecipeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return medyoRecipeActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(MixDetailsActivity mixDetailsActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return mixDetailsActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(MixologistActivity mixologistActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return mixologistActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(MyFavoritesActivity myFavoritesActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return myFavoritesActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* bridge */ /* synthetic */ Intent m(RecipeActivity recipeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return recipeActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    /**
     * Accepts any BaseActivity, so subclasses not covered by a more specific overload above
     * resolve here.
     */
    public static /* bridge */ /* synthetic */ Intent m(BaseActivity baseActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return baseActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    /**
     * A registration made against the service context lasts until that service unregisters the
     * receiver or is destroyed.
     */
    public static /* bridge */ /* synthetic */ Intent m(BluetoothService bluetoothService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return bluetoothService.registerReceiver(broadcastReceiver, intentFilter, i);
    }
}
