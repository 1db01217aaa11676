// Stand-in for React Native's React application interface (host program, not rebuilt).
package com.facebook.react

interface s_2 {
  fun d(): v_2
}
