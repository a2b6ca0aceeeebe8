// Stand-in for BlurView's eightbitlab.com.blurview.RenderScriptBlur: the algorithm the app passes to
// BlurView.setupWith; the stand-in BlurView draws a translucent overlay instead of a blurred copy.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
