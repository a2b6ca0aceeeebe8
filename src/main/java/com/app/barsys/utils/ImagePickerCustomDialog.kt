/*
 * Dialog for choosing gallery or camera that forwards the choice to a lambda set by the caller and
 * then dismisses itself. Layout, click wiring and window sizing happen in onCreate, so they run
 * when the dialog is first shown. The setters can be called before or after showing, because the
 * listeners are read at click time.
 */
package com.app.barsys.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.app.barsys.R

class ImagePickerCustomDialog(context: Context, private val anchorView: CardView) : Dialog(context) {

    private var galleryLayout: LinearLayout? = null
    private var cameraLayout: LinearLayout? = null

    /**
     * Null until a setter runs, and a click with no listener set only dismisses.
     */
    private var galleryClickListener: (() -> Unit)? = null
    private var cameraClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_image_picker)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        galleryLayout = findViewById(R.id.galleryLayout)
        cameraLayout = findViewById(R.id.cameraLayout)

        galleryLayout?.setOnClickListener {
            galleryClickListener?.invoke()
            dismiss()
        }

        cameraLayout?.setOnClickListener {
            cameraClickListener?.invoke()
            dismiss()
        }

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Reuses the window's own attributes, narrowing the width to its content and centring it.
        // If window is null, nothing is applied.
        val params = window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        window?.attributes = params
    }

    @SuppressLint("UseKtx")
    private fun dpToPx(dp: Int): Float {
        return dp * context.resources.displayMetrics.density
    }

    fun setGalleryClickListener(listener: () -> Unit) {
        galleryClickListener = listener
    }

    fun setCameraClickListener(listener: () -> Unit) {
        cameraClickListener = listener
    }
}
