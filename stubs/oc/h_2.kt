// Stand-in for Expo's React host factory (host program, not rebuilt).
package oc

import android.content.Context
import com.facebook.react.v_2

object h_2 {
  fun b(context: Context, packages: List<Any>): v_2 = v_2(packages)
}
