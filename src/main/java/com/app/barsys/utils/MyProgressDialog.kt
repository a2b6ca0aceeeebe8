/*
 * Keeps one progress dialog in a companion field, so repeated show calls while it is visible
 * return that same instance instead of stacking spinners. Otherwise show builds a fresh dialog
 * from the progressbar layout and replaces progressBar with the new one's bar. Callers must pass
 * an Activity as the context.
 */
package com.app.barsys.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.app.barsys.R

class MyProgressDialog private constructor(context: Context) :
    Dialog(context, R.style.NewDialog) {
    companion object {
        var dialog: MyProgressDialog? = null
        lateinit var progressBar: ProgressBar
        @JvmOverloads
        fun show(
            context: Context, title: CharSequence?,
            message: CharSequence?, indeterminate: Boolean = false,
            cancelable: Boolean = false, cancelListener: DialogInterface.OnCancelListener? = null
        ): MyProgressDialog {
            // Reuse the dialog that is already on screen
            if (dialog != null && dialog!!.isShowing)
                return dialog!!
            // A stored dialog that is not showing, such as one dismissed earlier, is replaced here
            // rather than reused.
            dialog = MyProgressDialog(context)
            dialog!!.setTitle(title)
            dialog!!.setCancelable(cancelable)
            dialog!!.setOnCancelListener(cancelListener)
            val v = View.inflate(context, R.layout.dialog_progressbar, null)
            progressBar = v.findViewById(R.id.progressBar)
            dialog!!.addContentView(
                v,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // A non-Activity context makes this cast throw ClassCastException. If the Activity is
            // destroyed, the dialog is returned without being shown, and the next call replaces
            // it.
            if (!(context as Activity).isDestroyed && dialog!!.window != null) dialog!!.show()
            return dialog!!
        }
    }
}
