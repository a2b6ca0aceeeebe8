package com.app.barsys.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The pager's height follows the current page.
 */
class WrapContentViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var heightMeasureSpecNew = heightMeasureSpec
        val view: View? = currentPageView()
        if (view != null) {
            // The current page's child is measured with unbounded height. The pager is then
            // measured at exactly that height. With no page child, the parent's height
            // spec is used unchanged.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            heightMeasureSpecNew = View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecNew)
    }

    private fun currentPageView(): View? {
        var best: View? = null
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as? ViewPager.LayoutParams)?.isDecor == true) continue
            val distance = Math.abs(child.left - paddingLeft - scrollX)
            if (distance < bestDistance) {
                best = child
                bestDistance = distance
            }
        }
        return best
    }
}
