/*
 * Forwards a click to LoginFlowDialogs.onOptionsClicked, passing the Ref holders, item list,
 * context, three image views and eight text views fixed at construction, with the clicked view
 * last. The listener keeps no state of its own beyond these references.
 */
package com.app.barsys.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref

class LoginFlowDialogsOptionsClickListener(
    val flagRef: Ref.BooleanRef,
    val items: ArrayList<*>,
    val firstIntRef: Ref.IntRef,
    val secondIntRef: Ref.IntRef,
    val context: Context,
    val imageView1: ImageView,
    val imageView2: ImageView,
    val imageView3: ImageView,
    val textView1: TextView,
    val textView2: TextView,
    val textView3: TextView,
    val textView4: TextView,
    val textView5: TextView,
    val textView6: TextView,
    val textView7: TextView,
    val textView8: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The views are passed purely by position, so the constructor arguments must be given in
        // the order onOptionsClicked expects. Swapping two views of the same type still compiles.
        LoginFlowDialogs.Companion.onOptionsClicked(
            flagRef,
            items,
            firstIntRef,
            secondIntRef,
            context,
            imageView1,
            imageView2,
            imageView3,
            textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6,
            textView7,
            textView8,
            v
        )
    }
}
