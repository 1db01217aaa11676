/*
 * Checks what the small widget draws from the JSON stored in the widget_data preferences: days to
 * the next period start, messages when nothing can be counted, a pause panel, and redraws on
 * refresh broadcasts. Robolectric's AppWidgetManager shadow runs the provider's update for each
 * placed id and keeps the views it set, so each test stores its snapshot before placing a widget
 * or sending an action.
 */
package app.galnodex.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.galnodex.R
import app.galnodex.direct.SmallWidgetProvider
import com.facebook.react.s_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * getViewFor inflates the remote views last set for an id, so every read sees the latest draw.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Each call adds one new id bound to SmallWidgetProvider and triggers the provider's update
     * for it.
     */
    private fun place() = widgets.createWidget(SmallWidgetProvider::class.java, R.layout.widget_small)

    /** Delivers the action to this provider alone, as the system delivers a broadcast to each receiver. */
    private fun send(action: String) = SmallWidgetProvider().onReceive(app, Intent(action))

    private fun shown(id: Int, viewId: Int) = widgets.getViewFor(id).visibilityOf(viewId)

    @Test
    fun drawsDaysToNextPredictedStartAndSavesIds() {
        // Of the predicted starts 5 and 33 days out, the nearest is counted; the PMS days before
        // it are not taken as starts.
        storeSnapshot(snapshotData(-1 to "inPms", 0 to "inPms", 5 to "periodScheduledStart", 33 to "periodScheduledStart"))
        val id = place()
        val view = widgets.getViewFor(id)
        assertEquals("5", view.textOf(R.id.day_count_number))
        assertEquals("days left", view.textOf(R.id.day_label))
        assertNotNull(view.drawableOf(R.id.progress_image))
        assertEquals(View.GONE, shown(id, R.id.message_container))
        // The placed id is saved as a JSON array string, for example [1] for id 1.
        assertEquals("[$id]", app.getSharedPreferences("widget_data", Context.MODE_PRIVATE).getString("widgetIdsSmall", null))
    }

    @Test
    fun drawsStartHeldByLastRecord() {
        // A predicted start that is the last record, two days out, is still found.
        storeSnapshot(snapshotData(0 to "inPms", 1 to "inPms", 2 to "periodScheduledStart"))
        assertEquals("2", widgets.getViewFor(place()).textOf(R.id.day_count_number))
    }

    @Test
    fun drawsMessagesForReasonsEmptyStoreAndErrors() {
        val id = place()
        // Before any JSON is stored, the widget shows default_message.
        assertEquals(app.getString(R.string.default_message), widgets.getViewFor(id).textOf(R.id.message_text))
        for ((reason, message) in listOf("plusRequired" to R.string.plus_required, "partnerMode" to R.string.partner_mode)) {
            // Only unavailableReason is stored, with no data object, and each reason picks its own
            // string.
            storeWidgetJson(JSONObject().put("unavailableReason", reason).toString())
            send("app.galnodex.widget.action.REFRESH_WIDGET")
            assertEquals(app.getString(message), widgets.getViewFor(id).textOf(R.id.message_text))
        }
        // Broken JSON doesn't escape the provider: the message starts with error: and the day
        // count is hidden.
        storeWidgetJson("{not json")
        send("app.galnodex.widget.action.REFRESH_WIDGET")
        assertTrue(widgets.getViewFor(id).textOf(R.id.message_text).startsWith("error: "))
        assertEquals(View.VISIBLE, shown(id, R.id.message_container))
        assertEquals(View.GONE, shown(id, R.id.day_count_container))
    }

    @Test
    fun drawsPauseStatus() {
        // The pause runs from nine days ago through today; counting both ends gives day 10, which
        // is 1 week and 3 days.
        val pause = JSONObject().put("title", "Paused").put("periodText", "Dec 1 - Dec 20")
            .put("elapsedDayText", "some days").put("elapsedWeekText", "some weeks")
            .put("startDay", dayKey(-9)).put("endDay", dayKey(0))
            .put("elapsedDayFormat", "Day %d").put("elapsedWeekFormat", "%d wk %d d")
        storeSnapshot(snapshotData(3 to "periodScheduledStart").put("pauseStatus", pause))
        val id = place()
        val view = widgets.getViewFor(id)
        assertEquals(listOf("Paused", "Dec 1 - Dec 20", "Day 10", "(1 wk 3 d)"),
            listOf(R.id.pause_title, R.id.pause_subtitle, R.id.pause_day_text, R.id.pause_week_text).map { view.textOf(it) })
        assertEquals(View.INVISIBLE, shown(id, R.id.pause_separator))
        assertEquals(View.GONE, shown(id, R.id.day_count_container))
    }

    @Test
    fun refreshActionsRedrawEverySmallWidget() {
        storeSnapshot(snapshotData(3 to "periodScheduledStart"))
        val ids = listOf(place(), place())
        // The host's start count is what tells the two refresh actions apart.
        val host = (app as s_2).d()
        val starts = host.starts

        storeSnapshot(snapshotData(4 to "periodScheduledStart"))
        send("app.galnodex.widget.action.REFRESH_WIDGET")
        ids.forEach { assertEquals("4", widgets.getViewFor(it).textOf(R.id.day_count_number)) }
        // REFRESH_WIDGET redraws both ids without starting the host.
        assertEquals(starts, host.starts)

        storeSnapshot(snapshotData(6 to "periodScheduledStart"))
        send("app.galnodex.widget.action.DAILY_REFRESH")
        ids.forEach { assertEquals("6", widgets.getViewFor(it).textOf(R.id.day_count_number)) }
        // DAILY_REFRESH redraws them too and starts the host exactly once.
        assertEquals(starts + 1, host.starts)
    }
}
