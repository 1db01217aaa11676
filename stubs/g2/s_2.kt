// Stand-in for Compose's pointer event types (UI toolkit, obfuscated).
package g2

object s_2 {
  const val PRESS = 1
  const val RELEASE = 2
  const val MOVE = 3

  /** Whether the type is a press. */
  fun c(type: Int): Boolean = type == PRESS
}
