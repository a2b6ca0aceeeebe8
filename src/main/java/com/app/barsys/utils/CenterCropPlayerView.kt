/*
 * Lets a PlayerView fill its space like a centre crop. The resize mode is set to zoom, and
 * measurement sizes the view and its first child to cover the whole available area while keeping
 * the video's aspect ratio.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class CenterCropPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {
    init {
        // Set default resize mode to crop
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val videoSize = player?.videoSize
        val videoHeight = videoSize?.height ?: 0 // video height
        val videoWidth = videoSize?.width ?: 0  // video width
        // Without a player or known video size, the ratio falls back to 1, so the video is treated
        // as square.
        val videoAspectRatio = if (videoWidth == 0 || videoHeight == 0) 1f else videoWidth
            .toFloat() / videoHeight // width / height
        val scaledHeight = (width / videoAspectRatio).toInt()
        val surfaceWidth: Int
        val surfaceHeight: Int
        // Scale to cover the whole view, keeping the video aspect ratio
        if (scaledHeight < height) {
            // For example, a 1080x1920 view with a 1920x1080 video gives a ratio of about 1.778
            // and a scaled height of 607, which is less than 1920. The surface then becomes
            // 3413x1920 and overflows the width.
            surfaceWidth = (height * videoAspectRatio).toInt()
            surfaceHeight = height
        } else {
            // For example, a 1080x600 view with the same video gives a scaled height of 607, which
            // is at least 600, so the surface is 1080x607.
            surfaceWidth = width
            surfaceHeight = scaledHeight
        }
        // The measured size may exceed the size the parent offered, and this is what lets the
        // video overflow and be cropped.
        setMeasuredDimension(surfaceWidth, surfaceHeight)
        (getChildAt(0) as AspectRatioFrameLayout).measure(
            MeasureSpec.makeMeasureSpec(surfaceWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(surfaceHeight, MeasureSpec.EXACTLY)
        )
        (getChildAt(0) as AspectRatioFrameLayout).layout(0, 0, surfaceWidth, surfaceHeight)
    }
}
