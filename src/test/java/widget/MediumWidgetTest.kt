/*
 * Checks the medium widget under Robolectric: the date, next-period count, cycle day, progress
 * drawable and status icon drawn from the stored snapshot, overdue texts, the status icon hidden
 * while ovulation is off, and redraws of all medium widgets on both refresh actions. It reuses the
 * small widget tests' snapshot helpers, and the JSON is stored before placing a widget or sending
 * an action.
 */
package widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.galnodex.R
import app.galnodex.direct.MediumWidgetProvider
import app.galnodex.widget.dayKey
import app.galnodex.widget.snapshotData
import app.galnodex.widget.storeSnapshot
import app.galnodex.widget.storeWidgetJson
import app.galnodex.widget.drawableOf
import app.galnodex.widget.textOf
import app.galnodex.widget.visibilityOf
import com.facebook.react.s_2
import java.util.Calendar
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediumWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    private fun place() = widgets.createWidget(MediumWidgetProvider::class.java, R.layout.widget_medium)

    /** Delivers the action to this provider alone, as the system delivers a broadcast to each receiver. */
    private fun send(action: String) = MediumWidgetProvider().onReceive(app, Intent(action))

    @Test
    fun drawsDateNextPeriodCycleAndStatusThenRedrawsOnRefresh() {
        // Each made-up weekday name carries its index, so the text shows which entry was used.
        val weekdays = listOf("S0", "M1", "T2", "W3", "R4", "F5", "A6")
        val data = snapshotData(0 to "inPeriod", 1 to "periodScheduledStart").put("lastPeriodStartedDay", dayKey(-3))
        data.getJSONObject("texts").put("dayFormat", "EEE").put("shortWeekdays", JSONArray(weekdays))
        storeSnapshot(data)
        val ids = listOf(place(), place())
        val view = widgets.getViewFor(ids[0])
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the list index.
        assertEquals(weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], view.textOf(R.id.date_text))
        // A start three days ago makes today cycle day 4, with the start as day 1; a predicted
        // start tomorrow gives Tomorrow and the singular day left.
        assertEquals(listOf("Tomorrow", "day left", "Cycle day", "4"),
            listOf(R.id.day_count_text, R.id.day_label, R.id.cycle_label, R.id.cycle_day).map { view.textOf(it) })
        assertNotNull(view.drawableOf(R.id.cycle_progress))
        assertEquals(View.VISIBLE, view.visibilityOf(R.id.status_icon))
        // After two placements only the second id is saved, since each placement updates just its
        // own id.
        assertEquals("[${ids[1]}]", app.getSharedPreferences("widget_data", Context.MODE_PRIVATE).getString("widgetIdsMedium", null))

        storeSnapshot(snapshotData(0 to "periodScheduledStart"))
        send("app.galnodex.widget.action.REFRESH_WIDGET")
        // Both ids redraw, even though the saved list held only the second.
        ids.forEach { assertEquals("Today", widgets.getViewFor(it).textOf(R.id.day_count_text)) }

        val host = (app as s_2).d()
        val starts = host.starts
        // JSON with only unavailableReason and no data turns both widgets to the partner_mode
        // message.
        storeWidgetJson("""{"unavailableReason":"partnerMode"}""")
        send("app.galnodex.widget.action.DAILY_REFRESH")
        ids.forEach { assertEquals(app.getString(R.string.partner_mode), widgets.getViewFor(it).textOf(R.id.message_text)) }
        assertEquals(starts + 1, host.starts)
    }

    @Test
    fun drawsOverdueTextsOnceStartHasPassed() {
        storeSnapshot(snapshotData(-3 to "periodScheduledStart"))
        val view = widgets.getViewFor(place())
        // A predicted start three days ago reads as overdue in both texts.
        assertEquals("3 days overdue" to "days overdue", view.textOf(R.id.day_count_text) to view.textOf(R.id.day_label))
    }

    @Test
    fun hidesOvulationStatusWhileOvulationIsOff() {
        storeSnapshot(snapshotData(0 to "ovulation", 9 to "periodScheduledStart").put("ovulationEnabled", false))
        // Today is an ovulation day, yet with ovulationEnabled false the icon is GONE.
        assertEquals(View.GONE, widgets.getViewFor(place()).visibilityOf(R.id.status_icon))
    }
}
