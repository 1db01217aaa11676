// Stand-in for Expo's composable view scope (outside code, obfuscated, served by no registry).
package expo.modules.kotlin.views

class N_2 {
  companion object {
    /** A flag the view lambdas always pass on. */
    @JvmField
    val e = 512
  }
}
