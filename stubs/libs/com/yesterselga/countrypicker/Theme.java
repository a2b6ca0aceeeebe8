// Stand-in for CountryPicker's com.yesterselga.countrypicker.Theme (the JitPack-only country-picker
// library, which no registry here serves): the picker's dark or light look.
package com.yesterselga.countrypicker;

public enum Theme {
    DARK,
    LIGHT
}
