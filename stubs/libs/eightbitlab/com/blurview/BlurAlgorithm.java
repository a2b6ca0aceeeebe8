// Stand-in for BlurView's eightbitlab.com.blurview.BlurAlgorithm (the BlurView library, which no
// registry here serves): the algorithm a BlurView is set up with.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
