/*
 * Bundles the craft screen's four input fields, four labels, fragment, dialog and shared state,
 * and on click forwards them and the clicked view to CraftFragment.onCraftClick. The Ref boxes
 * keep the craft flag and the connector shared between the handler and the listener's creator.
 */
package com.app.barsys.fragments

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.app.barsys.utils.EditTextBackEvent
import kotlin.jvm.internal.Ref

class CraftFragmentClickListener(
    val firstEditText: EditTextBackEvent,
    val secondEditText: EditTextBackEvent,
    val thirdEditText: EditTextBackEvent,
    val fourthEditText: EditTextBackEvent,
    val fragment: CraftFragment,
    val firstTextView: TextView,
    val startCraft: Ref.BooleanRef,
    val mMQTTConnector: Ref.ObjectRef<MQTTConnector?>,
    val secondTextView: TextView,
    val thirdTextView: TextView,
    val fourthTextView: TextView,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        CraftFragment.onCraftClick(
            firstEditText,
            secondEditText,
            thirdEditText,
            fourthEditText,
            fragment,
            firstTextView,
            startCraft,
            mMQTTConnector,
            secondTextView,
            thirdTextView,
            fourthTextView,
            dialog,
            view
        )
    }
}
