// Stand-in for BlurView's eightbitlab.com.blurview.BlurViewFacade: what BlurView.setupWith returns,
// so that the blur radius can be chained.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
