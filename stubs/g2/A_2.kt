// Stand-in for Compose's pointer input change (UI toolkit, obfuscated): a packed position, whether
// the pointer is pressed now and was before, and a() that consumes the change.
package g2

class A_2(private val position: Long, val pressed: Boolean, val previousPressed: Boolean) {
  var isConsumed = false
    private set

  fun a() {
    isConsumed = true
  }

  fun i(): Long = position
}
