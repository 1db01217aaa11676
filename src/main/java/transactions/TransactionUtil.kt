@file:JvmName("TransactionUtil")

package transactions

import J0.c1_2
import J0.i0_2
import T1.e_2
import g2.A_2
import g2.J_2
import g2.b_2
import g2.n_2
import g2.o_2
import g2.s_2

/** Waits for an event of the matching type whose changes all pass the check, then returns its first change. */
private suspend fun awaitResult(request: b_2): Any? {
  // This has no exit except a match; events of other types, or with any failing change, are
  // skipped.
  while (true) {
    val n: n_2 = request.F1() as n_2
    if (s_2.c(n.b())) {
      if (n.c().all { o_2.a(it) }) {
        return n.c()[0]
      }
    }
  }
}

/** For each gesture, consumes the first change, passes its converted value to [block] and consumes the final change if there is one. */
suspend fun runInTransaction(dispatcher: J_2, block: (Any?) -> Unit) {
  i0_2.d(dispatcher) {
    val a: A_2 = awaitResult(it) as A_2
    // The first change is consumed before block runs.
    a.a()
    block(e_2.d(a.i()))
    // When this is null, no final change is consumed.
    val b: A_2? = c1_2.r(it) as A_2?
    b?.a()
  }
}
