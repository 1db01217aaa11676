// Stand-in for React Native's package list (host program, not rebuilt): no native package is
// linked here, so the list is empty.
package com.facebook.react

import android.app.Application

class g_2(val application: Application) {
  fun a(): List<Any> = emptyList()
}
