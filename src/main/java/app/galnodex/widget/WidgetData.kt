/*
 * Holds the parsed widget payload: daily records, locale, theme colors, localized texts with
 * optional plural forms, and an optional pause status. The Parser companion builds it from the
 * JSON object the loader finds under "data". Required keys are read with getX and throw
 * JSONException when missing. Optional keys become null through getOptionalString or fall back to
 * defaults. Plural rules are kept only when all three of their required entries are present, and
 * forCategory maps a plural category name to the matching form.
 */
package app.galnodex.widget

import org.json.JSONObject

class WidgetData(
    val ovulationEnabled: Boolean,
    val dailyRecords: List<DailyRecord>,
    val lastPeriodStartedDay: String?,
    val initialPredictedPeriodDay: String?,
    val cycleDays: Int,
    val locale: String,
    val colorThemeId: String,
    val colors: Colors,
    val texts: Texts,
    val pauseStatus: PauseStatus?
) {
    /**
     * The updater parses day of the chosen record with the yyyyMMdd pattern; both recorded flags
     * default to false when absent.
     */
    class DailyRecord(
        val day: String,
        val type: String,
        val isOvulationRecorded: Boolean,
        val isPeriodStartRecorded: Boolean
    )

    /**
     * The updater picks one key by night mode and passes it to iconForStatus.
     */
    class Colors(val light: String, val dark: String)

    class PluralText(
        val zero: String?,
        val one: String?,
        val two: String?,
        val few: String?,
        val many: String?,
        val other: String
    ) {
        /**
         * Unknown categories fall back to other, but a known category whose form is absent yields
         * null rather than other; forCategory("few") with few missing returns null, so any
         * fallback is left to the caller.
         */
        fun forCategory(category: String): String? = when (category) {
            "few" -> few
            "one" -> one
            "two" -> two
            "many" -> many
            "zero" -> zero
            else -> other
        }
    }

    /**
     * Built only when dayCountBefore, dayCountAfter and dayCountUnit are all present; the two
     * overdue forms stay null when absent.
     */
    class PluralRules(
        val rule: String,
        val dayCountBefore: PluralText,
        val dayCountAfter: PluralText,
        val dayCountUnit: PluralText,
        val periodOverdueDayCount: PluralText?,
        val periodOverdueDayUnit: PluralText?
    )

    /**
     * The overdue count and both overdue unit strings are filled from their non-overdue
     * counterparts when their own keys are missing.
     */
    class Texts(
        val dayFormat: String,
        val cycle: String,
        val today: String,
        val tomorrow: String,
        val dayCountBefore: String,
        val dayCountAfter: String,
        val periodOverdueDayCount: String,
        val dayCountUnitOne: String,
        val dayCountUnitOther: String,
        val periodOverdueDayUnitOne: String,
        val periodOverdueDayUnitOther: String,
        val shortWeekdays: List<String>,
        val plurals: PluralRules?
    )

    /**
     * The four text fields are required whenever a pauseStatus object exists, while the day bounds
     * and format strings may be null.
     */
    class PauseStatus(
        val title: String,
        val periodText: String,
        val elapsedDayText: String,
        val elapsedWeekText: String,
        val startDay: String?,
        val endDay: String?,
        val elapsedDayFormat: String?,
        val elapsedWeekFormat: String?
    )

    companion object Parser {
        /**
         * Throws JSONException on any missing required key or wrong type; the loader does not
         * catch it, so it reaches the updater's catch block.
         */
        fun parse(data: JSONObject): WidgetData {
            val colorsObj = data.getJSONObject("colors")
            val textsObj = data.getJSONObject("texts")
            val recordsArray = data.getJSONArray("dailyRecords")
            // An absent key and an explicit JSON null both yield no pause status, so the widget
            // goes on to the day count.
            val pauseObj = if (data.has("pauseStatus") && !data.isNull("pauseStatus")) data.getJSONObject("pauseStatus") else null

            // An empty dailyRecords array gives an empty range. The overdue
            // texts fall back to dayCountBefore and the day unit texts, and those fallbacks are
            // read before optString runs, so they must be present even when the overdue keys are.
            return WidgetData(
                ovulationEnabled = data.getBoolean("ovulationEnabled"),
                dailyRecords = (0 until recordsArray.length()).map { index ->
                    val item = recordsArray.getJSONObject(index)
                    // Only day and type are required per record; a record missing either aborts
                    // the whole parse.
                    DailyRecord(
                        day = item.getString("day"),
                        type = item.getString("type"),
                        isOvulationRecorded = item.optBoolean("recordedOvulation", false),
                        isPeriodStartRecorded = item.optBoolean("recordedPeriodStart", false)
                    )
                },
                lastPeriodStartedDay = data.getOptionalString("lastPeriodStartedDay"),
                initialPredictedPeriodDay = data.getOptionalString("initialPredictedPeriodDay"),
                cycleDays = data.getInt("cycleDays"),
                locale = data.getString("locale"),
                colorThemeId = data.getString("colorThemeId"),
                colors = Colors(colorsObj.getString("light"), colorsObj.getString("dark")),
                texts = Texts(
                    dayFormat = textsObj.getString("dayFormat"),
                    cycle = textsObj.getString("cycle"),
                    today = textsObj.getString("today"),
                    tomorrow = textsObj.getString("tomorrow"),
                    dayCountBefore = textsObj.getString("dayCountBefore"),
                    dayCountAfter = textsObj.getString("dayCountAfter"),
                    periodOverdueDayCount = textsObj.optString("periodOverdueDayCount", textsObj.getString("dayCountBefore")),
                    dayCountUnitOne = textsObj.getString("dayCountUnitOne"),
                    dayCountUnitOther = textsObj.getString("dayCountUnitOther"),
                    periodOverdueDayUnitOne = textsObj.optString("periodOverdueDayUnitOne", textsObj.getString("dayCountUnitOne")),
                    periodOverdueDayUnitOther = textsObj.optString("periodOverdueDayUnitOther", textsObj.getString("dayCountUnitOther")),
                    shortWeekdays = textsObj.getJSONArray("shortWeekdays").let { weekdaysArray ->
                        (0 until weekdaysArray.length()).map { weekdaysArray.getString(it) }
                    },
                    plurals = parsePluralRules(textsObj)
                ),
                pauseStatus = pauseObj?.let {
                    PauseStatus(
                        title = it.getString("title"),
                        periodText = it.getString("periodText"),
                        elapsedDayText = it.getString("elapsedDayText"),
                        elapsedWeekText = it.getString("elapsedWeekText"),
                        startDay = it.getOptionalString("startDay"),
                        endDay = it.getOptionalString("endDay"),
                        elapsedDayFormat = it.getOptionalString("elapsedDayFormat"),
                        elapsedWeekFormat = it.getOptionalString("elapsedWeekFormat")
                    )
                }
            )
        }

        /**
         * other defaults to an empty string and is never null, unlike the other five forms, which
         * stay null when absent or JSON null.
         */
        private fun parsePluralText(jsonObject: JSONObject): PluralText = PluralText(
            zero = jsonObject.getOptionalString("zero"),
            one = jsonObject.getOptionalString("one"),
            two = jsonObject.getOptionalString("two"),
            few = jsonObject.getOptionalString("few"),
            many = jsonObject.getOptionalString("many"),
            other = jsonObject.optString("other", "")
        )

        private fun parsePluralRules(textsObj: JSONObject): PluralRules? {
            // An absent or null plurals object disables plural handling instead of failing the
            // parse.
            if (!textsObj.has("plurals") || textsObj.isNull("plurals")) return null
            val pluralsObj = textsObj.getJSONObject("plurals")
            val requiredKeys = listOf("dayCountBefore", "dayCountAfter", "dayCountUnit")
            // One missing or null required entry drops all plural data, e.g. a plurals object with
            // only dayCountBefore and dayCountAfter returns null; present entries must be JSON
            // objects, or getJSONObject throws.
            if (requiredKeys.any { !pluralsObj.has(it) || pluralsObj.isNull(it) }) return null
            // rule defaults to "default" when absent.
            return PluralRules(
                rule = pluralsObj.optString("rule", "default"),
                dayCountBefore = parsePluralText(pluralsObj.getJSONObject("dayCountBefore")),
                dayCountAfter = parsePluralText(pluralsObj.getJSONObject("dayCountAfter")),
                dayCountUnit = parsePluralText(pluralsObj.getJSONObject("dayCountUnit")),
                periodOverdueDayCount = pluralsObj.parseOptionalPluralText("periodOverdueDayCount"),
                periodOverdueDayUnit = pluralsObj.parseOptionalPluralText("periodOverdueDayUnit")
            )
        }

        /**
         * Same absent-or-null test as getOptionalString, applied to nested plural objects.
         */
        private fun JSONObject.parseOptionalPluralText(key: String): PluralText? =
            if (has(key) && !isNull(key)) parsePluralText(getJSONObject(key)) else null

        /**
         * Treats an explicit JSON null like a missing key, returning null instead of throwing.
         */
        private fun JSONObject.getOptionalString(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null
    }
}
