// Stand-in for androidx's Consumer (outside code, obfuscated, served by no registry).
package h3

fun interface a_2<T> {
  fun accept(t: T)
}
