@file:JvmName("TransactionUtil")

package transactions

import J0.c1_2
import J0.i0_2
import T1.e_2
import g2.A_2
import g2.J_2
import g2.b_2
import g2.o_2
import g2.s_2

/** Waits for an event of the matching type whose changes all pass the check, then returns its first change. */
private suspend fun awaitFirstDown(scope: b_2): A_2 {
  // This has no exit except a match; events of other types, or with any failing change, are
  // skipped.
  while (true) {
    val event = scope.F1()
    if (s_2.c(event.b())) {
      if (event.c().all { o_2.a(it) }) {
        return event.c()[0]
      }
    }
  }
}

/** For each gesture, consumes the first change, passes its converted value to [block] and consumes the final change if there is one. */
suspend fun runInTransaction(pointerInput: J_2, block: (Any?) -> Unit) {
  i0_2.d(pointerInput) {
    val down = awaitFirstDown(it)
    // The first change is consumed before block runs.
    down.a()
    block(e_2.d(down.i()))
    // When this is null, no final change is consumed.
    val up = c1_2.r(it)
    up?.a()
  }
}
