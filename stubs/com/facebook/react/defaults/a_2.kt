// Stand-in for React Native's default new-architecture entry point (host program, not rebuilt):
// the fabric flag, and the release level it was handed.
package com.facebook.react.defaults

import N6.d_2

object a_2 {
  var releaseLevel: d_2? = null
    private set

  fun a(): Boolean = true

  fun e(level: d_2) {
    releaseLevel = level
  }
}
