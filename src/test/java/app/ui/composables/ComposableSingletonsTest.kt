/*
 * Invokes the Slider and Divider lambdas of ComposableSingletons directly with an r_2, then reads
 * back the view, props and flags in its composed entries and the entries in t.sections.
 */
package app.ui.composables

import expo.modules.kotlin.views.N_2
import expo.modules.ui.DividerProps
import expo.modules.ui.SliderProps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import t1.r_2
import t1.t

class ComposableSingletonsTest {
    /**
     * t.tracing and t.sections are reached without an instance and outlive each test, so both are
     * reset here.
     */
    @After
    fun stopTracing() {
        t.tracing = false
        t.sections.clear()
    }

    @Test
    fun sliderLambdaComposesSliderWithItsPropsAndMaskedFlags() {
        val composer = r_2()
        val props = SliderProps()
        ComposableSingletons.sliderLambda(N_2(), props, composer, 127)
        val composed = composer.composed.single()
        assertEquals("Slider", composed.view)
        assertSame(props, composed.props)
        // 127 comes out as N_2.e or 126: the lowest bit is dropped and N_2.e is added.
        assertEquals(N_2.e or 126, composed.flags)
        assertTrue(t.sections.isEmpty())
    }

    @Test
    fun tracingOpensAndClosesSectionWithLambdaKey() {
        t.tracing = true
        ComposableSingletons.sliderLambda(N_2(), SliderProps(), r_2(), 0)
        // With tracing on, there is one open carrying the lambda's key, then one close.
        assertEquals(listOf("open ${ComposableSingletons.sliderLambda.key}", "close"), t.sections)
    }

    @Test
    fun dividerLambdasComposeDifferentViews() {
        val composer = r_2()
        val props = DividerProps()
        ComposableSingletons.dividerLambda(N_2(), props, composer, 0)
        ComposableSingletons.dividerAltLambda(N_2(), props, composer, 0)
        assertNotEquals(composer.composed[0].view, composer.composed[1].view)
    }
}
