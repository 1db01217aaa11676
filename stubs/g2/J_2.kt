// Stand-in for Compose's pointer input scope (UI toolkit, obfuscated): fed with the events of the
// input, in order.
package g2

class J_2(events: List<n_2>) {
  internal val pending = ArrayDeque(events)

  val hasPending: Boolean get() = pending.isNotEmpty()
}
