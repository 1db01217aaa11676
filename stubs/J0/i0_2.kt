// Stand-in for Compose's gesture loop (UI toolkit, obfuscated): runs the block once per gesture
// until the input ends.
package J0

import g2.J_2
import g2.b_2
import kotlin.coroutines.cancellation.CancellationException

object i0_2 {
  suspend fun d(scope: J_2, block: suspend (b_2) -> Unit) {
    while (scope.hasPending) {
      try {
        block(b_2(scope))
      } catch (e: CancellationException) {
        // Returns; Compose loops on while active.
        return
      }
    }
  }
}
