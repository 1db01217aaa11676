// Stand-in for Compose's Offset unpacking (UI toolkit, obfuscated): x in the high 32 bits, y in
// the low 32 bits, each a float.
package T1

object e_2 {
  fun d(packed: Long): Pair<Float, Float> =
    Float.fromBits((packed ushr 32).toInt()) to Float.fromBits(packed.toInt())
}
