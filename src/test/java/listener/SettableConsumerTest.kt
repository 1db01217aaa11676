/*
 * Checks that SettableConsumer hands each accepted value, null included, to its listener in call
 * order, and that accept throws NullPointerException while no listener is set.
 */
package listener

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SettableConsumerTest {
    @Test
    fun forwardsAcceptedValuesToListenerInOrder() {
        val seen = mutableListOf<Any?>()
        val consumer = SettableConsumer()
        consumer.setListener { seen += it }
        listOf(1, "two", null).forEach(consumer::accept)
        assertEquals(listOf(1, "two", null), seen)
    }

    @Test
    fun acceptWithoutListenerThrows() {
        assertThrows(NullPointerException::class.java) { SettableConsumer().accept(1) }
    }
}
