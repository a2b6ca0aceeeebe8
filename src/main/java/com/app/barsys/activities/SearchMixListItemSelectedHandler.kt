/*
 * Closes the held dialog when an item is selected, ignoring the item.
 */
package com.app.barsys.activities

import android.app.Dialog

class SearchMixListItemSelectedHandler(private val dialog: Dialog) : (String) -> Unit {
    override fun invoke(selectedItem: String) {
        dialog.dismiss()
    }
}
