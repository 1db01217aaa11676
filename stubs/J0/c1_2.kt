// Stand-in for Compose's wait for up or cancellation (UI toolkit, obfuscated).
package J0

import g2.A_2
import g2.b_2

object c1_2 {
  /** Reads events until every pointer is up and gives that change, or null once a change is consumed. */
  suspend fun r(scope: b_2): A_2? {
    while (true) {
      val changes = scope.F1().c()
      if (changes.all { !it.pressed && it.previousPressed && !it.isConsumed }) return changes[0]
      // Unlike Compose, leaving bounds never cancels here.
      if (changes.any { it.isConsumed }) return null
    }
  }
}
