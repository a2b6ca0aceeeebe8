// Stand-in for CountryPicker's com.yesterselga.countrypicker.CountryPickerListener: told the
// country the user picked.
package com.yesterselga.countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
