// Stand-in for Compose's pointer change checks (UI toolkit, obfuscated).
package g2

object o_2 {
  /** Whether the change went down: pressed now, not before, and not consumed. */
  fun a(change: A_2): Boolean = change.pressed && !change.previousPressed && !change.isConsumed
}
