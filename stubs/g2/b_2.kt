// Stand-in for Compose's await pointer event scope (UI toolkit, obfuscated) over a J_2.
package g2

import kotlin.coroutines.cancellation.CancellationException

class b_2(private val scope: J_2) {
  /** The next event; when the input has ended, the gesture is cancelled. */
  suspend fun F1(): n_2 = scope.pending.removeFirstOrNull() ?: throw CancellationException("input ended")
}
