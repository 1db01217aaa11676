/*
 * Tests the widget rules directly, without drawing: parsing with fallbacks, picking the next
 * period record, whole-day differences, plural categories, and the texts for day counts, labels
 * and pauses. texts comes from the example snapshot and flatTexts from the same data with its
 * plurals removed, so each formatter is checked on both its plural path and its flat fallback.
 */
package app.galnodex.widget

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {
    private val texts = WidgetData.parse(snapshotData()).texts
    private val flatTexts = WidgetData.parse(snapshotData().apply { getJSONObject("texts").remove("plurals") }).texts

    private fun record(offset: Int, type: String, startRecorded: Boolean = false) =
        WidgetData.DailyRecord(dayKey(offset), type, false, startRecorded)

    private fun pause(startDay: String?, endDay: String?, dayFormat: String) =
        WidgetData.PauseStatus("Paused", "", "some days", "some weeks", startDay, endDay, dayFormat, "%d wk %d d")

    @Test
    fun parseFallsBackForOptionalKeysAndRejectsMissingOnes() {
        val data = snapshotData(0 to "inPms", 1 to "periodScheduledStart").put("pauseStatus", JSONObject.NULL)
        data.getJSONObject("texts").apply {
            remove("periodOverdueDayCount")
            remove("periodOverdueDayUnitOne")
            getJSONObject("plurals").remove("dayCountUnit")
        }
        val parsed = WidgetData.parse(data)
        assertEquals(listOf(dayKey(0), dayKey(1)), parsed.dailyRecords.map { it.day })
        // Records built by snapshotData carry no start flag, and a missing flag parses as false.
        assertFalse(parsed.dailyRecords[1].isPeriodStartRecorded)
        // Missing overdue texts fall back to fixed English strings.
        assertEquals("%d days late", parsed.texts.periodOverdueDayCount)
        assertEquals("day", parsed.texts.periodOverdueDayUnitOne)
        // Removing just dayCountUnit leaves plurals null as a whole.
        assertNull(parsed.texts.plurals)
        assertNull(parsed.pauseStatus)
        // locale has no fallback, so parse throws without it.
        assertThrows(JSONException::class.java) { WidgetData.parse(data.apply { remove("locale") }) }
    }

    @Test
    fun nextPeriodPrefersRecordedStartThenGivenThenFirstPredictedWithin14Days() {
        val today = dayKey(0)
        val predicted = record(3, "periodScheduledStart")
        // A recorded start six days out beats the prediction three days out.
        assertEquals(dayKey(6), findNextPeriodRecord(listOf(predicted, record(6, "inPeriod", true)), today, null)?.day)
        // With no recorded start, the given day wins, even though no record falls on it.
        assertEquals(dayKey(10), findNextPeriodRecord(listOf(predicted), today, dayKey(10))?.day)
        assertEquals(dayKey(-14), findNextPeriodRecord(listOf(record(-14, "periodScheduledStart"), predicted), today, null)?.day)
        // Only the first prediction counts: at 15 days back it is too old, and null comes back
        // although a later prediction exists.
        assertNull(findNextPeriodRecord(listOf(record(-15, "periodScheduledStart"), predicted), today, null))
    }

    @Test
    fun daysBetweenCountsWholeDaysAcrossSpringForward() {
        val zone = TimeZone.getDefault()
        // The zone's spring-forward day lies between the two keys, and finally restores the old
        // default for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val (before, after) = parseDate("yyyyMMdd", "20260307") to parseDate("yyyyMMdd", "20260309")
            // The two midnights are 47 hours apart, which would truncate to 1 day, yet both
            // directions give 2 whole days with the sign kept.
            assertEquals(2L to -2L, daysBetween(before, after) to daysBetween(after, before))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun pluralCategoriesFollowLanguageRules() {
        // Each list ends in other here; Romanian 115 is few because its last two digits, 15, fall
        // in the few range, while 120 is not, and the default rules take -1 as one.
        val cases = mapOf(
            ("pl" to 1L) to listOf("one", "other"), ("pl" to 22L) to listOf("few", "many", "other"),
            ("pl" to 12L) to listOf("many", "other"), ("cs" to 3L) to listOf("few", "other"), ("cs" to 5L) to listOf("other"),
            ("ro" to 0L) to listOf("few", "other"), ("ro" to 115L) to listOf("few", "other"), ("ro" to 120L) to listOf("other"),
            ("default" to -1L) to listOf("one", "other"), ("default" to 2L) to listOf("other"),
        )
        cases.forEach { (input, categories) -> assertEquals("$input", categories, pluralCategories(input.first, input.second)) }
    }

    @Test
    fun dayCountsAndLabelsPickPluralFormsThenFlatTexts() {
        // 0 and 1 get their own words, and negatives read late, or overdue with the last flag; the
        // third flag swaps Tomorrow for a plain count.
        assertEquals(listOf("Today", "Tomorrow", "in 5 days", "3 days late", "3 days overdue", "in 1 day"), listOf(
            formatDayCount(0, texts, false, false), formatDayCount(1, texts, false, false),
            formatDayCount(5, texts, false, false), formatDayCount(-3, texts, false, false),
            formatDayCount(-3, texts, false, true), formatDayCount(1, texts, true, false),
        ))
        assertEquals(listOf("day overdue", "days left", "day", "days overdue"), listOf(
            daysLabel(-1, texts, true), daysLabel(2, texts, false),
            daysLabel(-1, flatTexts, false), daysLabel(-2, flatTexts, true),
        ))
    }

    @Test
    fun pauseCountsAreInclusiveAndFallBackToPlainTexts() {
        val tenDays = pause(dayKey(-9), dayKey(0), "Day %d")
        assertEquals("Day 10" to "1 wk 3 d", pauseStatusText(tenDays) to pauseWeeksText(tenDays))
        // An end four days before the start still gives Day 1.
        assertEquals("Day 1", pauseStatusText(pause(dayKey(0), dayKey(-4), "Day %d")))
        // With a null end and a day format holding two %d, the plain elapsed text comes back.
        assertEquals("some days", pauseStatusText(pause(dayKey(-2), null, "%d %d")))
        val noStart = pause(null, null, "Day %d")
        assertEquals("some days" to "some weeks", pauseStatusText(noStart) to pauseWeeksText(noStart))
    }
}
