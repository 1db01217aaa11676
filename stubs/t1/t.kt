// Stand-in for the Compose runtime's trace hooks (a renderer, not rebuilt): keeps the sections it
// opened and closed, in order.
package t1

object t {
  var tracing = false
  val sections = mutableListOf<String>()

  fun k(): Boolean = tracing

  /**
   * Keeps only key; Compose's tracer receives all four.
   */
  fun o(key: Int, changed: Int, dirty: Int, info: String) {
    sections += "open $key"
  }

  fun n() {
    sections += "close"
  }
}
