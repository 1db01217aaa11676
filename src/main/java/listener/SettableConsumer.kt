/*
 * Forwards each accepted value to a listener supplied later; accept throws until a non-null
 * listener is set.
 */
package listener

import h3.a_2

open class SettableConsumer : a_2<Any?> {

  private var listener: a_2<Any?>? = null

  fun setListener(listener: a_2<Any?>?) {
    this.listener = listener
  }

  override fun accept(t: Any?) {
    if (listener == null) throw NullPointerException("Listener is not set.")
    listener!!.accept(t)
  }
}
