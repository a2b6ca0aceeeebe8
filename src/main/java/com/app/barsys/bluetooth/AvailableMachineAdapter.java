/*
 * Shows scanned Bluetooth devices as rows of a RecyclerView and turns a row tap into a connect or
 * disconnect request on BLservice. Each row is coloured by comparing the device address with the
 * address stored in Interchange as connected. After a tap, the adapter closes whichever host
 * dialog was supplied. The device list is the caller's own list reference, so later changes to it
 * show up on the next rebind.
 */
package com.app.barsys.bluetooth;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.barsys.R;

import java.util.ArrayList;

public class AvailableMachineAdapter extends RecyclerView.Adapter<AvailableMachineAdapter.MyViewHolder> {
    /**
     * Optional plain Dialog host, set from outside after construction; when non-null it is
     * dismissed after a row tap, alongside availableMachinesDialog.
     */
    public Dialog dialog = null;
    private final ArrayList<BLEdevice> list;
    private final BLservice bLservice;
    private final Activity activity;
    private final AvailableMachinesDialog availableMachinesDialog;

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
        }
    }

    public AvailableMachineAdapter(ArrayList<BLEdevice> bleDevices, BLservice bLservice, Activity activity, AvailableMachinesDialog availableMachinesDialog) {
        this.list = bleDevices;
        this.bLservice = bLservice;
        this.activity = activity;
        this.availableMachinesDialog = availableMachinesDialog;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_available_machines, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String bay = list.get(position).name;
        // Green is used only for a named device whose address equals the stored connected address;
        // when nothing is connected the stored value is null and equals returns false, so every
        // row is white.
        if (bay != null && list.get(position).bluetoothDevice.getAddress().equals(Interchange.getMachineNumberConnected()))
            holder.textView.setTextColor(Color.parseColor("#0CE714"));
        else
            holder.textView.setTextColor(Color.parseColor("#FFFFFF"));
        holder.textView.setText(bay != null ? bay : "Un-named");
        // The position is read again when the click happens, not captured at bind time, so a
        // recycled holder acts on the row it shows now.
        holder.textView.setOnClickListener(view -> {
            // Tapping the connected row disconnects only while BLservice reports a live
            // connection; otherwise any tap, including on the stored device, starts a connect.
            if (bLservice.btConnect && list.get(holder.getAbsoluteAdapterPosition()).bluetoothDevice.getAddress().equals(Interchange.getMachineNumberConnected())) {
                bLservice.disconnectble(activity);
            } else {
                // The chosen device is stored on BLservice before connectToDevice is called, so it
                // is already set when the connect starts.
                BLservice.deviceFinal = (list.get(holder.getAbsoluteAdapterPosition()).bluetoothDevice);
                bLservice.connectToDevice(list.get(holder.getAbsoluteAdapterPosition()).bluetoothDevice, activity);
            }
            if (availableMachinesDialog != null)
                availableMachinesDialog.dismiss();
            if (dialog != null)
                dialog.dismiss();

        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }
}
