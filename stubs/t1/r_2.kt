// Stand-in for the Compose runtime's composer (a renderer, not rebuilt): keeps what was composed
// on it, in order, and draws nothing.
package t1

class r_2 {
  class Composed(val view: String, val props: Any, val flags: Int)

  val composed = mutableListOf<Composed>()

  fun compose(view: String, props: Any, flags: Int) {
    composed += Composed(view, props, flags)
  }
}
