// Stand-in for React Native's default activity delegate (host program, not rebuilt).
package com.facebook.react.defaults

import android.app.Activity
import com.facebook.react.q_2

open class b_2(activity: Activity, mainComponentName: String, val fabricEnabled: Boolean) :
  q_2(activity, mainComponentName)
