/*
 * Forwards a click on one list item to LoginFlowDialogs.onItemClicked with the Ref holders, views,
 * list and position fixed at construction, plus the clicked view. The Refs are shared mutable
 * holders, so any change onItemClicked makes to them is seen by everyone holding the same Ref.
 */
package com.app.barsys.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class LoginFlowDialogsItemClickListener(
    val flagRef: Ref.BooleanRef,
    val countRef: Ref.IntRef,
    val textView: TextView,
    val context: Context,
    val firstObjectRef: Ref.ObjectRef<*>,
    val secondObjectRef: Ref.ObjectRef<*>,
    val items: ArrayList<*>,
    val indexRef: Ref.IntRef,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        LoginFlowDialogs.Companion.onItemClicked(
            flagRef,
            countRef,
            textView,
            context,
            firstObjectRef,
            secondObjectRef,
            items,
            indexRef,
            position,
            v
        )
    }
}
