/*
 * Static pass-through wrappers around platform builder constructors and one ViewPager2 call. Each
 * method forwards its arguments unchanged and returns the new object or nothing. None of them
 * keeps state, so they can be called in any order.
 */
package androidx.tracing;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.TracingConfig;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Static helpers that construct or invoke platform API types directly.
 */
public final class ApiModelHelper {

  /**
   * The raw parameter list and the top-origin URI are passed straight to the platform builder, and
   * any checks on them happen there rather than here.
   */
  public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationRequestBuilder(
      List webSourceParams, Uri topOriginUri) {
    return new WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri);
  }

  public static WebTriggerRegistrationRequest.Builder createWebTriggerRegistrationRequestBuilder(
      List webTriggerParams, Uri destination) {
    return new WebTriggerRegistrationRequest.Builder(webTriggerParams, destination);
  }

  public static GetTopicsRequest.Builder createGetTopicsRequestBuilder() {
    return new GetTopicsRequest.Builder();
  }

  /**
   * The flags value reaches the platform TriggerContentUri constructor as given, with no masking
   * or range check.
   */
  public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
    return new JobInfo.TriggerContentUri(uri, flags);
  }

  /**
   * Each call returns a fresh builder, so separate callers never share builder state.
   */
  public static TracingConfig.Builder createTracingConfigBuilder() {
    return new TracingConfig.Builder();
  }

  public static void noOpFirst() {}

  /**
   * Forwards to the pager's own saveAttributeDataForStyleable, keeping the argument order the
   * same.
   */
  public static void saveAttributeDataForStyleable(ViewPager2 pager, Context context,
      int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr,
      int defStyleRes) {
    pager.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr,
        defStyleRes);
  }

  public static void noOpSecond() {}

  public static void noOpThird() {}

  public static void noOpFourth() {}
}
