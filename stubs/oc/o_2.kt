// Stand-in for Expo's activity delegate wrapper (host program, not rebuilt): hands its calls on to
// the wrapped delegate.
package oc

import android.app.Activity
import android.os.Bundle
import com.facebook.react.q_2

class o_2(activity: Activity, val newArchitectureEnabled: Boolean, val wrapped: q_2) :
  q_2(activity, wrapped.mainComponentName) {
  /**
   * Only forwards; Expo's wrapper also notifies activity lifecycle listeners.
   */
  override fun onCreate(savedInstanceState: Bundle?) = wrapped.onCreate(savedInstanceState)
}
