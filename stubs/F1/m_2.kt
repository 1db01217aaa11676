// Stand-in for the Compose runtime's composable lambda (a renderer, not rebuilt): keeps its key
// and invokes the block it was made from.
package F1

import expo.modules.kotlin.views.N_2
import t1.r_2

class m_2<P>(val key: Int, private val block: (N_2, P, r_2, Int) -> Unit) : (N_2, P, r_2, Int) -> Unit {
  override fun invoke(scope: N_2, props: P, composer: r_2, changed: Int) = block(scope, props, composer, changed)

  companion object {
    // Ignores tracked; Compose uses it for read tracking.
    fun <P> b(key: Int, tracked: Boolean, block: (N_2, P, r_2, Int) -> Unit): m_2<P> = m_2(key, block)
  }
}
