// Stand-in for Expo's application lifecycle dispatcher (host program, not rebuilt): keeps the
// application it was told of and the last configuration change.
package oc

import android.app.Application
import android.content.res.Configuration

/**
 * Only records; Expo's dispatcher forwards to lifecycle listeners.
 */
object a_2 {
  var createdApplication: Application? = null
    private set
  var lastConfiguration: Configuration? = null
    private set

  fun b(application: Application) {
    createdApplication = application
  }

  fun c(application: Application, configuration: Configuration) {
    lastConfiguration = configuration
  }
}
