// Stand-in for React Native's React activity (host program, not rebuilt): creates its delegate and
// hands it onCreate; a back press goes to a(), since no JavaScript back handler runs here.
package com.facebook.react

import android.app.Activity
import android.os.Bundle

abstract class n_2 : Activity() {
  lateinit var delegate: q_2

  protected abstract fun O0(): q_2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    delegate = O0()
    delegate.onCreate(savedInstanceState)
  }

  @Suppress("OVERRIDE_DEPRECATION")
  override fun onBackPressed() = a()

  /** Without a JavaScript back handler, the Activity's own back handling runs. */
  open fun a() {
    @Suppress("DEPRECATION")
    super.onBackPressed()
  }
}
