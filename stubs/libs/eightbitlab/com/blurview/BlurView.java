// Stand-in for BlurView's eightbitlab.com.blurview.BlurView (the BlurView library, which no registry
// here serves): a FrameLayout that, once set up with the root view behind it, draws its overlay
// under its background and children. The library draws a blurred copy of the root view under the
// overlay; this stand-in draws the overlay alone, a translucent black unless setOverlayColor or the
// layout's blurOverlayColor attribute gives another. The blur radius is kept.
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup rootView;
    private float blurRadius = 16f;
    private int overlayColor = Color.argb(0x66, 0, 0, 0);

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attr = context.getResources().getIdentifier("blurOverlayColor", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr}, defStyleAttr, 0);
            overlayColor = a.getColor(0, overlayColor);
            a.recycle();
        }
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (rootView != null) {
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }
}
