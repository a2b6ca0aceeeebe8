/*
 * Shows a small edit/delete popup whose top-left corner is placed at the anchor image's screen
 * position. onCreate wires each text row to run its stored callback and then dismiss. When
 * isShowEditOption is false it hides the edit row, so only delete remains. If a callback was never
 * set, tapping its row just closes the popup.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.app.barsys.R

class MoreOptionMixListCustomDialog(
    context: Context, private val anchorView: ImageView,
    val isShowEditOption: Boolean
) : Dialog(context) {

    private var editClickListener : (() -> Unit)? = null
    private var deleteClickListener : (() -> Unit)? = null

    private var editTextView: TextView? = null
    private var deleteTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_more_option_mix_list)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        editTextView = findViewById(R.id.editTextView)
        deleteTextView = findViewById(R.id.deleteTextView)

        editTextView?.setOnClickListener {
            editClickListener?.invoke()
            dismiss()
        }
        deleteTextView?.setOnClickListener {
            deleteClickListener?.invoke()
            dismiss()
        }
        // The !! relies on the layout containing editTextView. Visibility is decided once, at
        // creation, from the constructor flag.
        if (isShowEditOption) {
            editTextView!!.visibility = View.VISIBLE
        } else {
            editTextView!!.visibility = View.GONE
        }
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        val layoutParams = window?.attributes

        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT

        // With START|TOP gravity, x and y are offsets from the screen's top-left. An anchor at
        // (900, 300) puts the popup's corner at x=900, y=300.
        layoutParams?.gravity = Gravity.START or Gravity.TOP
        layoutParams?.y = anchorY
        layoutParams?.x = anchorX
        window?.attributes = layoutParams

    }

    private fun dpToPx(dp: Int): Float {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density)
    }

    fun setDeleteClickListener(listener : () -> Unit) {
        deleteClickListener = listener
    }

    fun setEditClickListener(listener : () -> Unit) {
        editClickListener = listener
    }
}
