// Stand-in for React Native's React host (host program, not rebuilt): keeps the packages it was
// built with, counts its starts and lists the components opened on it; no JavaScript runs.
package com.facebook.react

class v_2(val packages: List<Any>) {
  var starts = 0
    private set
  val openedComponents = mutableListOf<String?>()

  fun start() {
    starts++
  }

  fun open(componentName: String?) {
    openedComponents += componentName
  }
}
