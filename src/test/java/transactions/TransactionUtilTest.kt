/*
 * Feeds runInTransaction a scripted list of pointer events and records the positions it hands to
 * its block. taps pairs each s_2 value with its changes in an n_2, queues them all in a J_2, and
 * runs the call on this thread, requiring it to finish.
 */
package transactions

import g2.A_2
import g2.J_2
import g2.n_2
import g2.s_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TransactionUtilTest {
    /**
     * x's float bits fill the high 32 bits; y is masked to the low 32 so a negative float's
     * sign-extended bits don't spill into x.
     */
    private fun change(x: Float, y: Float, pressed: Boolean, before: Boolean) =
        A_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL), pressed, before)

    private fun down(x: Float, y: Float) = change(x, y, pressed = true, before = false)

    private fun up(x: Float, y: Float) = change(x, y, pressed = false, before = true)

    /** Runs runInTransaction over the events and gives the positions handed to the block. */
    private fun taps(vararg events: Pair<Int, List<A_2>>): List<Any?> {
        val taps = mutableListOf<Any?>()
        var ended = false
        // ended is read right after startCoroutine returns, so the run must complete without
        // suspending.
        suspend { runInTransaction(J_2(events.map { n_2(it.first, it.second) })) { taps += it } }
            .startCoroutine(Continuation(EmptyCoroutineContext) { ended = it.isSuccess })
        assertTrue(ended)
        return taps
    }

    @Test
    fun handsEachTapToBlockAndConsumesDownAndUp() {
        val changes = listOf(down(1f, 2f), up(3f, 4f), down(5f, 6f), up(5f, 6f))
        val taps = taps(
            s_2.PRESS to listOf(changes[0]), s_2.MOVE to listOf(change(3f, 4f, pressed = true, before = true)),
            s_2.RELEASE to listOf(changes[1]), s_2.PRESS to listOf(changes[2]), s_2.RELEASE to listOf(changes[3]),
        )
        // The move between down and up doesn't break the tap, and each tap gives its down
        // position, not the up's (3, 4).
        assertEquals(listOf(1f to 2f, 5f to 6f), taps)
        assertTrue(changes.all { it.isConsumed })
    }

    @Test
    fun skipsPressWhoseChangesAreNotAllDown() {
        // One change already down makes the whole first press skipped; the later press and release
        // still make a tap.
        val taps = taps(
            s_2.PRESS to listOf(down(1f, 1f), change(2f, 2f, pressed = true, before = true)),
            s_2.PRESS to listOf(down(7f, 8f)), s_2.RELEASE to listOf(up(7f, 8f)),
        )
        assertEquals(listOf(7f to 8f), taps)
    }

    @Test
    fun cancelledGestureHandsOnPositionAndConsumesNoUp() {
        // a() consumes the move ahead of time, cancelling the gesture: the down position still
        // reaches the block and the release stays unconsumed.
        val moved = change(1f, 2f, pressed = true, before = true).apply { a() }
        val release = up(1f, 2f)
        val taps = taps(s_2.PRESS to listOf(down(1f, 2f)), s_2.MOVE to listOf(moved), s_2.RELEASE to listOf(release))
        assertEquals(listOf(1f to 2f), taps)
        assertFalse(release.isConsumed)
    }
}
