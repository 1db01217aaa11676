// Stand-in for Compose's pointer event (UI toolkit, obfuscated): its type and its changes.
package g2

class n_2(private val type: Int, private val changes: List<A_2>) {
  fun b(): Int = type

  fun c(): List<A_2> = changes
}
