// Stand-in for Expo's splash screen (host program, not rebuilt): keeps the activities it was
// registered on.
package Yd

import android.app.Activity

class d_2 {
  companion object a {
    val registeredActivities = mutableListOf<Activity>()

    fun k(activity: Activity) {
      registeredActivities += activity
    }
  }
}
