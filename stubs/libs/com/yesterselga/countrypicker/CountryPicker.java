// Stand-in for CountryPicker's com.yesterselga.countrypicker.CountryPicker (the JitPack-only
// country-picker library, which no registry here serves): a dialog with a title and the list of
// countries, "name (dial code)"; a tap hands the country's name, ISO code, dial code and flag
// drawable to the listener. The countries come from the app's assets/country_codes.json (fields
// country, code, dial_code) when it is there, otherwise from a short built-in list. The library
// ships its own flag drawables; the stand-in passes the app's drawable "flag_<code>" (e.g. flag_us),
// or 0 when there is none.
package com.yesterselga.countrypicker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Builds its view in code: a title and a plain list, colored by the theme argument, where any
 * value but "DARK" gives the light look. The whole asset is read and parsed; if any step fails,
 * such as a missing file, bad JSON or an entry without one of the three fields, the entries
 * already parsed are dropped and the eight built-in countries are used. A tap with no listener set
 * does nothing, and the dialog is not dismissed by a tap.
 */
public class CountryPicker extends DialogFragment {
    private static final String[][] BUILT_IN = {
            {"Australia", "AU", "+61"},
            {"Canada", "CA", "+1"},
            {"France", "FR", "+33"},
            {"Germany", "DE", "+49"},
            {"India", "IN", "+91"},
            {"Mexico", "MX", "+52"},
            {"United Kingdom", "GB", "+44"},
            {"United States", "US", "+1"},
    };

    private CountryPickerListener listener;

    public static CountryPicker newInstance(String dialogTitle, Theme theme) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString("dialogTitle", dialogTitle);
        args.putString("theme", theme.name());
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        boolean dark = Theme.DARK.name().equals(requireArguments().getString("theme"));
        int background = dark ? Color.rgb(0x21, 0x21, 0x21) : Color.WHITE;
        int textColor = dark ? Color.WHITE : Color.BLACK;
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(background);

        TextView title = new TextView(context);
        title.setText(requireArguments().getString("dialogTitle"));
        title.setTextColor(textColor);
        title.setTextSize(18);
        title.setPadding(padding, padding, padding, padding);
        layout.addView(title);

        List<String[]> countries = loadCountries(context);
        List<String> rows = new ArrayList<>();
        for (String[] country : countries) {
            rows.add(country[0] + " (" + country[2] + ")");
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(textColor);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            String[] country = countries.get(position);
            int flag = context.getResources().getIdentifier(
                    "flag_" + country[1].toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
            if (listener != null) {
                listener.onSelectCountry(country[0], country[1], country[2], flag);
            }
        });
        layout.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Each entry is {name, ISO code, dial code}. */
    private static List<String[]> loadCountries(Context context) {
        List<String[]> countries = new ArrayList<>();
        try (InputStream in = context.getAssets().open("country_codes.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                countries.add(new String[] {
                        item.getString("country"), item.getString("code"), item.getString("dial_code")});
            }
        } catch (Exception e) {
            countries.clear();
            countries.addAll(Arrays.asList(BUILT_IN));
        }
        return countries;
    }
}
