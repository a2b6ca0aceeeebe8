/*
 * A dialog fragment that lists scanned machines, backed by AvailableMachineAdapter. The
 * constructor copies the map's values into a list, and onCreateView hands that list to the
 * adapter. The fragment passes itself to the adapter so that a row tap closes it. The cancel
 * button sends the disconnect broadcast and then closes, while the cross icon only closes.
 */
package com.app.barsys.bluetooth;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.barsys.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AvailableMachinesDialog extends DialogFragment {
    /**
     * Intent action for the broadcast that the cancel button sends before dismissing.
     */
    public static final String ACTION_GATT_DISCONNECTED = "android-er.ACTION_GATT_DISCONNECTED";
    private ArrayList<BLEdevice> list;
    private Activity activity;
    private Context context;
    private BLservice bLservice;

    public AvailableMachinesDialog(HashMap<String, BLEdevice> bleDevices, Context context, BLservice bLservice, Activity activity) {
        this.activity = activity;
        this.context = context;
        this.bLservice = bLservice;
        list = new ArrayList<>();
        // The order comes from HashMap iteration, so rows appear in no defined order.
        for (String key : bleDevices.keySet()) {
            list.add(bleDevices.get(key));
        }
    }

    /**
     * Leaves every field null, so the adapter sees a null list and shows no rows.
     */
    public AvailableMachinesDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_available_machines, container);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        AvailableMachineAdapter availableMachineAdapter = new AvailableMachineAdapter(list, bLservice, activity, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(availableMachineAdapter);
        Button cancel = view.findViewById(R.id.cancelButton);
        ImageView cross = view.findViewById(R.id.crossImageView);
        cross.setOnClickListener(v -> dismiss());

        cancel.setOnClickListener(view1 -> {
            getActivity().sendBroadcast(new Intent().setAction(ACTION_GATT_DISCONNECTED));
            dismiss();
        });
        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
