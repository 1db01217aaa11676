// Stand-in for React Native's native loader (host program, not rebuilt): only keeps the context
// it was loaded for.
package com.facebook.react

import android.content.Context

object H_2 {
  var loadedFor: Context? = null
    private set

  fun a(context: Context) {
    loadedFor = context
  }
}
