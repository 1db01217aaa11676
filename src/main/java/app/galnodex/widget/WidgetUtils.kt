/*
 * Turns a WidgetData snapshot into what the widgets draw: day-count texts, dates, tinted status
 * icons, the cycle ring and the open-app tap target. Day arithmetic runs through startOfDay and
 * daysBetween. The yyyyMMdd keys written by formatDate and read by parseDate tie daily records to
 * calendar days. Day-count words pass through pickPluralText or pluralFallbackText to
 * selectPluralForm and pluralCategories, and an empty plural form falls back to a fixed text. No
 * function keeps state, and each reads the clock, default locale and time zone when it is called.
 */
package app.galnodex.widget

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.widget.RemoteViews
import app.galnodex.direct.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Only UI_MODE_NIGHT_YES counts, so an undefined night mode is treated as day.
 */
fun isNightMode(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * isBefore is true for overdue counts and picks the dayCountBefore pair, while false picks
 * dayCountAfter. The plural form is tried only when texts.plurals exists.
 */
private fun pickPluralText(texts: WidgetData.Texts, count: Long, isBefore: Boolean): String {
    val plurals = texts.plurals
    if (plurals != null) {
        val localized = selectPluralForm(
            text = if (isBefore) plurals.dayCountBefore else plurals.dayCountAfter,
            rule = plurals.rule,
            count = count,
        )
        // An empty localized form falls back to the fixed text.
        if (localized.isNotEmpty()) {
            return localized
        }
    }
    return if (isBefore) texts.dayCountBefore else texts.dayCountAfter
}

/**
 * Returns the day-count phrase with the number always filled in as a positive count. For example,
 * days -3 when not overdue gives the before form with 3, and days 5 gives the after form with 5.
 */
fun formatDayCount(
    days: Long,
    texts: WidgetData.Texts,
    useDayCountTexts: Boolean,
    isPeriodOverdue: Boolean,
): String =
    if (isPeriodOverdue && days < 0) {
        val overdueDays = -days
        String.format(pluralFallbackText(texts, overdueDays), overdueDays)
    } else if (useDayCountTexts) {
        if (days < 0) {
            val overdueDays = -days
            String.format(pickPluralText(texts, overdueDays, true), overdueDays)
        } else {
            String.format(pickPluralText(texts, days, false), days)
        }
    } else {
        // Without count texts, 0 and 1 read as today and tomorrow.
        when {
            days == 0L -> texts.today
            days == 1L -> texts.tomorrow
            days < 0 -> {
                val overdueDays = -days
                String.format(pickPluralText(texts, overdueDays, true), overdueDays)
            }
            else -> String.format(pickPluralText(texts, days, false), days)
        }
    }

/**
 * Each call builds its own SimpleDateFormat and symbols, so changing the weekday names never
 * affects another call.
 */
fun formatDate(
    date: Date,
    format: String,
    locale: String,
    shortWeekdays: List<String>? = null,
): String {
    // The last dash part is the country and the earlier parts form the language. "zh-Hant-TW"
    // gives "zh_Hant" and "TW", and "ja" gives "ja" for both.
    val parts = locale.split("-")
    val language = if (parts.size >= 2) parts.subList(0, parts.size - 1).joinToString("_") else parts.first()
    val country = parts.last()
    val formatter = SimpleDateFormat(format, Locale(language, country))
    // A pattern with no E keeps the locale's own weekday names even when shortWeekdays is given.
    if (shortWeekdays != null && format.contains("E")) {
        // The blank first entry is there because Calendar.SUNDAY is 1, so the list must start with
        // Sunday. Full weekday names are replaced too, so EEEE also prints the short names.
        val days = listOf("") + shortWeekdays
        val symbols = formatter.dateFormatSymbols
        symbols.shortWeekdays = days.toTypedArray()
        symbols.weekdays = days.toTypedArray()
        // dateFormatSymbols hands back a copy, so the edited names take effect only once they are
        // set back here.
        formatter.dateFormatSymbols = symbols
    }
    return formatter.format(date)
}

/**
 * Formats come from widget data. A bad one falls back to the plain text instead of throwing.
 */
private fun safeFormat(format: String, default: String, vararg args: Any): String =
    try {
        // For example, "%d days" works with the Long counts passed here, but "%q" throws an
        // IllegalFormatException, which is logged before default is returned.
        String.format(format, *args)
    } catch (exception: Exception) {
        Log.e("GALNODEX", exception.stackTraceToString())
        default
    }

/**
 * This uses the default locale and throws ParseException on input that does not match.
 */
fun parseDate(format: String, value: String): Date = SimpleDateFormat(format).parse(value)

/**
 * An unknown or empty key falls to defaultTheme instead of failing, so the widget always gets a
 * drawable.
 */
fun colorForTheme(colorThemeId: String): Int =
    when (colorThemeId) {
        "coralPink" -> ThemeColors.coralPink
        "lightOrange" -> ThemeColors.lightOrange
        "lightRed" -> ThemeColors.lightRed
        "limeGreen" -> ThemeColors.limeGreen
        "veryLimeGreen" -> ThemeColors.veryLimeGreen
        "veryPaleViolet" -> ThemeColors.veryPaleViolet
        "veryPalePink" -> ThemeColors.veryPalePink
        "softPink" -> ThemeColors.softPink
        "vividCyan" -> ThemeColors.vividCyan
        "vividBlue" -> ThemeColors.vividBlue
        "moderateCyan" -> ThemeColors.moderateCyan
        "veryLightCyan" -> ThemeColors.veryLightCyan
        "veryLightYellow" -> ThemeColors.veryLightYellow
        "brown" -> ThemeColors.brown
        "black" -> ThemeColors.black
        else -> ThemeColors.defaultTheme
    }

fun loadTintedBitmap(context: Context, resId: Int, color: String): Bitmap {
    // Non-bitmap resources decode to null, which throws here. Color.parseColor throws on an
    // unrecognised colour string.
    val bitmap = BitmapFactory.decodeResource(context.resources, resId)
    // The decoded bitmap is recycled inside tint, so only the returned copy can be used.
    return tint(bitmap!!, Color.parseColor(color))
}

/**
 * The stroke is one eighth of the size, and the oval is inset by half a stroke so the ring is not
 * clipped. For size 48 that is a 6px stroke on an oval from 3 to 45.
 */
fun makeProgressIcon(size: Int, numerator: Long, denominator: Int, color: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val strokeWidth = size * 0.125f
    val strokeAdjustment = strokeWidth / 2
    val oval = RectF(strokeAdjustment, strokeAdjustment, size - strokeAdjustment, size - strokeAdjustment)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
        strokeCap = Paint.Cap.BUTT
    }
    // The full ring is a faint track at 35% alpha (89 of 255).
    paint.alpha = (0.35f * 255f).toInt()
    canvas.drawOval(oval, paint)
    // Progress counts from numerator 1, so day 1 draws no arc. Numerator 8 over 28 gives 0.25, a
    // 90° arc clockwise from twelve o'clock.
    val progress = ((numerator - 1).toFloat() / denominator).coerceIn(0f, 1f)
    paint.alpha = 255
    canvas.drawArc(oval, -90f, 360f * progress, false, paint)
    return bitmap
}

/**
 * Both ends are cut to local midnight first. The absolute span is rounded to whole days, so a
 * daylight saving change between them doesn't cost a day, and the sign is applied after, so a
 * date two days earlier gives -2.
 */
fun daysBetween(from: Date, to: Date): Long {
    val fromStart = startOfDay(from).time
    val toStart = startOfDay(to).time
    val millis = toStart - fromStart
    // For example, 23 hours across a spring-forward change is 0.96 days and rounds to 1.
    val absDays = (abs(millis).toDouble() / TimeUnit.DAYS.toMillis(1)).roundToLong()
    return if (millis >= 0) absDays else -absDays
}

/**
 * Picks the day to count down to. That is the earliest start the user recorded after today, else
 * periodStart, else the earliest predicted start. A malformed day key makes parseDate throw out of
 * this function.
 */
fun findNextPeriodRecord(
    dailyRecords: List<WidgetData.DailyRecord>,
    todayKey: String,
    periodStart: String?,
): WidgetData.DailyRecord? {
    // Day keys are fixed-width yyyyMMdd, so string order matches date order. A start the user
    // recorded after today wins over any prediction.
    val selfRecorded = dailyRecords
        .filter { it.isPeriodStartRecorded && it.day > todayKey }
        .minByOrNull { it.day }
    if (selfRecorded != null) {
        // The type becomes periodScheduledStart whatever the recorded type was, and
        // isPeriodStartRecorded stays true, which marks a recorded start apart from a predicted
        // one.
        return WidgetData.DailyRecord(
            day = selfRecorded.day,
            type = "periodScheduledStart",
            isOvulationRecorded = selfRecorded.isOvulationRecorded,
            isPeriodStartRecorded = true,
        )
    }
    // sortedWith is stable, so predicted records that share a day keep their list order and the
    // first one wins.
    val predictedRecords = dailyRecords.filter { it.type == "periodScheduledStart" }.sortedWith { a, b -> compareValues(a.day, b.day) }
    // When periodStart is given, it overrides every predicted record.
    val startKey = periodStart ?: predictedRecords.firstOrNull()?.day
    // A start up to 14 days before today, or any later start, still counts as next. If no
    // predicted record has that day, a record is built for it.
    if (startKey != null && daysBetween(parseDate("yyyyMMdd", startKey), parseDate("yyyyMMdd", todayKey)) <= 14) {
        return predictedRecords.firstOrNull { it.day == startKey }
            ?: WidgetData.DailyRecord(
                day = startKey,
                type = "periodScheduledStart",
                isOvulationRecorded = false,
                isPeriodStartRecorded = false,
            )
    }
    // Also reached when the start is more than 14 days past. A start 15 days before today gives
    // daysBetween 15, so null is returned.
    return null
}

fun iconForStatus(context: Context, type: String, color: String): Bitmap? {
    val resId = when (type) {
        "inPeriod" -> ThemeColors.inPeriodIcon
        "periodScheduledStart", "periodScheduled" -> ThemeColors.periodScheduledIcon
        "inPms" -> ThemeColors.inPmsIcon
        "inOvulation" -> ThemeColors.inOvulationIcon
        "ovulation" -> ThemeColors.ovulationIcon
        else -> null
    }
    // Unknown types, including the empty string, give null without decoding any bitmap.
    return resId?.let { loadTintedBitmap(context, it, color) }
}

/**
 * Without a startDay or an elapsedDayFormat, the plain elapsedDayText is shown. Otherwise the
 * format gets the inclusive day count, so the first day of the pause shows 1.
 */
fun pauseStatusText(pauseStatus: WidgetData.PauseStatus): String {
    val days = pauseDayCount(pauseStatus) ?: return pauseStatus.elapsedDayText
    val format = pauseStatus.elapsedDayFormat ?: return pauseStatus.elapsedDayText
    return safeFormat(format, pauseStatus.elapsedDayText, days)
}

/**
 * The count is inclusive. Start and end on the same day give 1, and an end before the start also
 * gives 1. With no end day, the current time is used.
 */
private fun pauseDayCount(pauseStatus: WidgetData.PauseStatus): Long? {
    val start = pauseStatus.startDay ?: return null
    // A parsed endDay is midnight, while Date() carries the current time. daysBetween cuts both to
    // midnight, so either one gives whole days.
    val end = pauseStatus.endDay?.let { parseDate("yyyyMMdd", it) } ?: Date()
    val days = daysBetween(parseDate("yyyyMMdd", start), end)
    return (days + 1).coerceAtLeast(1)
}

fun pauseWeeksText(pauseStatus: WidgetData.PauseStatus): String {
    val days = pauseDayCount(pauseStatus) ?: return pauseStatus.elapsedWeekText
    // For example, 10 days give 1 week and 3 days.
    val weeks = days / 7
    val dayRemainder = days % 7
    // weeks and dayRemainder are passed in that order, so the first specifier in the format gets
    // the weeks.
    val format = pauseStatus.elapsedWeekFormat ?: return pauseStatus.elapsedWeekText
    return safeFormat(format, pauseStatus.elapsedWeekText, weeks, dayRemainder)
}

/**
 * Returns only the unit word shown beside the number. Overdue negative counts use the overdue
 * unit, and other counts use dayCountUnit. Each tries the plural form first, then the one or other
 * text, so days -1 when not overdue gives dayCountUnitOne.
 */
fun daysLabel(days: Long, texts: WidgetData.Texts, isPeriodOverdue: Boolean): String {
    val plurals = texts.plurals
    if (isPeriodOverdue && days < 0) {
        // A null plurals or a null unit leaves localized null, which counts as empty below.
        val localized = plurals?.periodOverdueDayUnit?.let {
            selectPluralForm(it, plurals.rule, -days)
        }
        if (!localized.isNullOrEmpty()) return localized
        if (-days == 1L) {
            return texts.periodOverdueDayUnitOne
        }
        return texts.periodOverdueDayUnitOther
    }
    if (plurals != null) {
        val localized = selectPluralForm(plurals.dayCountUnit, plurals.rule, days)
        if (localized.isNotEmpty()) return localized
    }
    return if (abs(days) == 1L) texts.dayCountUnitOne else texts.dayCountUnitOther
}

/**
 * Matching is by prefix, so "ja-JP" gets 13, "es-MX" gets 9, and any other tag, including the
 * empty one, gets 10.5.
 */
fun textSizeForLocale(locale: String): Float =
    when {
        listOf("ja", "ko", "zh").any { locale.startsWith(it) } -> 13f
        locale.startsWith("es") -> 9f
        else -> 10.5f
    }

/**
 * Uses the default time zone, so one instant can fall on different days in different zones. Only
 * the time fields are zeroed, and the date stays as given.
 */
fun startOfDay(date: Date): Date =
    Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        this
    }.time

/**
 * A null day is never before today.
 */
fun isBeforeToday(day: String?, todayKey: String): Boolean = day != null && day < todayKey

/**
 * Gives the overdue day-count text: the periodOverdueDayCount plural form when one is defined and
 * non-empty, else the fixed texts.periodOverdueDayCount.
 */
private fun pluralFallbackText(texts: WidgetData.Texts, count: Long): String {
    val plurals = texts.plurals
    val overdueCount = plurals?.periodOverdueDayCount
    if (plurals != null && overdueCount != null) {
        val localized = selectPluralForm(overdueCount, plurals.rule, count)
        if (localized.isNotEmpty()) return localized
    }
    return texts.periodOverdueDayCount
}

/**
 * A null from forCategory moves on to the next category. text.other may itself be empty, and
 * callers then use their fixed text.
 */
private fun selectPluralForm(text: WidgetData.PluralText, rule: String, count: Long): String {
    // The first category the text defines is used, then other.
    for (category in pluralCategories(rule, count)) {
        text.forCategory(category)?.let { return it }
    }
    return text.other
}

// Plural categories to try, in order of preference, for the given language rule.
fun pluralCategories(rule: String, rawCount: Long): List<String> {
    // The sign is dropped, so -3 picks the same forms as 3.
    val count = abs(rawCount)
    // Any other rule, including the empty one, gets the one and other split, so only 1 is
    // singular.
    return when (rule) {
        "pl" -> when {
            count == 1L -> listOf("one", "other")
            // For example, 22 gives few, but 12 gives many.
            count % 10 in 2..4 && count % 100 !in 12..14 -> listOf("few", "many", "other")
            else -> listOf("many", "other")
        }
        "cs" -> when {
            count == 1L -> listOf("one", "other")
            // Only the exact counts 2 to 4 are few, so 22 gives other here, unlike under pl.
            count in 2..4 -> listOf("few", "other")
            else -> listOf("other")
        }
        "ro" -> when {
            count == 1L -> listOf("one", "other")
            // For example, 0 and 115 give few, but 120 gives other.
            count == 0L || count % 100 in 2..19 -> listOf("few", "other")
            else -> listOf("other")
        }
        else -> if (count == 1L) listOf("one", "other") else listOf("other")
    }
}

/**
 * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every call, so all widgets
 * share the same open-app target. FLAG_IMMUTABLE stops the receiver from changing the intent.
 */
fun bindOpenAppIntent(context: Context, views: RemoteViews, viewId: Int) {
    val intent = Intent(context, MainActivity::class.java)
    views.setOnClickPendingIntent(
        viewId,
        TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
    )
}

/**
 * The input bitmap is recycled right after the copy, so callers must not draw or reuse the bitmap
 * they pass in. The filter multiplies every pixel by the top-left pixel's colour, then adds the
 * given colour.
 */
fun tint(bitmap: Bitmap, color: Int): Bitmap {
    val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    bitmap.recycle()
    val canvas = Canvas(result)
    val originalPixel = result.getPixel(0, 0)
    val filter = LightingColorFilter(originalPixel, color)
    val paint = Paint().apply { colorFilter = filter }
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    canvas.drawBitmap(result, rect, rect, paint)
    return result
}
