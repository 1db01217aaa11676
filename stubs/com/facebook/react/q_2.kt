// Stand-in for React Native's activity delegate (host program, not rebuilt): its onCreate opens
// the main component on the application's host.
package com.facebook.react

import android.app.Activity
import android.os.Bundle

open class q_2(val activity: Activity, val mainComponentName: String?) {
  open fun onCreate(savedInstanceState: Bundle?) {
    (activity.application as s_2).d().open(mainComponentName)
  }
}
