/*
 * Renders one medium widget instance. It loads the snapshot and shows a message or the pause view
 * when there is nothing to count. Otherwise it fills in the date, the days until the next period,
 * the cycle ring and today's status icon, then pushes the views to AppWidgetManager. The action
 * checks, message display and pause display go to SmallWidgetUpdater, so both sizes behave alike.
 * Any exception is caught and shown as an error text in the widget.
 */
package widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import app.galnodex.R
import app.galnodex.widget.SmallWidgetUpdater
import app.galnodex.widget.WidgetDataLoader
import app.galnodex.widget.bindOpenAppIntent
import app.galnodex.widget.colorForTheme
import app.galnodex.widget.daysBetween
import app.galnodex.widget.daysLabel
import app.galnodex.widget.findNextPeriodRecord
import app.galnodex.widget.formatDate
import app.galnodex.widget.formatDayCount
import app.galnodex.widget.iconForStatus
import app.galnodex.widget.isBeforeToday
import app.galnodex.widget.isNightMode
import app.galnodex.widget.makeProgressIcon
import app.galnodex.widget.parseDate
import app.galnodex.widget.textSizeForLocale
import java.util.Date

/**
 * Builds the medium widget's RemoteViews from the same snapshot as the small widget, with the
 * date, the cycle day and today's status beside the next period.
 */
internal object MediumWidgetUpdater {
    /** Size in pixels of the cycle ring. */
    private const val CYCLE_RING_SIZE = 96

    /**
     * Delegates so that both widget sizes react to the same broadcast actions.
     */
    fun isDailyRefreshAction(action: String?): Boolean = SmallWidgetUpdater.isDailyRefreshAction(action)

    fun isRefreshWidgetAction(action: String?): Boolean = SmallWidgetUpdater.isRefreshWidgetAction(action)

    fun updateMediumWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        Log.d("GALNODEX", "updateMediumWidget()")

        val views = RemoteViews(context.packageName, R.layout.widget_medium)

        try {
            // now is read once, so the date text, today's key and the day counts all agree, even
            // across midnight.
            val now = Date()
            val result = WidgetDataLoader.loadWidgetData(context)
            val widgetData = result.data
            // The loader sets no data when a reason is present, so any other reason shows the
            // default message too.
            if (result.unavailableReason != null || !result.available || widgetData == null) {
                val message = when (result.unavailableReason) {
                    "plusRequired" -> R.string.plus_required
                    "partnerMode" -> R.string.partner_mode
                    else -> R.string.default_message
                }
                SmallWidgetUpdater.showMessage(views, appWidgetManager, appWidgetId, context.getString(message))
                return
            }

            val texts = widgetData.texts
            val locale = widgetData.locale
            val colorKey = if (isNightMode(context)) widgetData.colors.dark else widgetData.colors.light
            // Set before the pause branch, so the theme drawable is part of the views that branch
            // passes on.
            views.setImageViewResource(R.id.progress_icon, colorForTheme(widgetData.colorThemeId))

            val pauseStatus = widgetData.pauseStatus
            if (pauseStatus != null) {
                SmallWidgetUpdater.showPauseStatus(context, views, appWidgetManager, appWidgetId, pauseStatus)
                return
            }

            views.setViewVisibility(R.id.message_container, View.GONE)
            views.setViewVisibility(R.id.pause_container, View.GONE)
            views.setViewVisibility(R.id.day_count_container, View.VISIBLE)
            views.setTextViewText(R.id.date_text, formatDate(now, texts.dayFormat, locale, texts.shortWeekdays))

            val todayKey = formatDate(now, "yyyyMMdd", locale)
            val nextPeriod = findNextPeriodRecord(widgetData.dailyRecords, todayKey, widgetData.initialPredictedPeriodDay)
            if (nextPeriod != null) {
                // Counted from now instead of from todayKey, and daysBetween cuts both ends to
                // midnight, so tomorrow gives 1.
                val days = daysBetween(now, parseDate("yyyyMMdd", nextPeriod.day))
                // Overdue only when the next start is before today, so a start today shows 0 and
                // is not overdue.
                val overdue = isBeforeToday(nextPeriod.day, todayKey)
                // Passing false for useDayCountTexts makes 0 and 1 show the today and tomorrow
                // texts.
                views.setTextViewText(R.id.day_count_text, formatDayCount(days, texts, false, overdue))
                views.setTextViewTextSize(R.id.day_count_text, TypedValue.COMPLEX_UNIT_SP, textSizeForLocale(locale))
                views.setTextViewText(R.id.day_label, daysLabel(days, texts, overdue))
            }

            val lastPeriodStartedDay = widgetData.lastPeriodStartedDay
            if (lastPeriodStartedDay != null) {
                // The start day counts as day 1, so a period that began yesterday gives cycle day
                // 2.
                val cycleDay = daysBetween(parseDate("yyyyMMdd", lastPeriodStartedDay), now) + 1
                views.setTextViewText(R.id.cycle_label, texts.cycle)
                views.setTextViewText(R.id.cycle_day, cycleDay.toString())
                views.setImageViewBitmap(
                    R.id.cycle_progress,
                    makeProgressIcon(CYCLE_RING_SIZE, cycleDay, widgetData.cycleDays, Color.parseColor(colorKey)),
                )
            }

            // Ovulation days show no icon while ovulation is turned off.
            val todayType = widgetData.dailyRecords.firstOrNull { it.day == todayKey }?.type
                ?.takeIf { widgetData.ovulationEnabled || (it != "inOvulation" && it != "ovulation") }
            // An unknown type also gives a null icon and hides the view. The icon is tinted with
            // the same colour as the ring.
            val statusIcon = todayType?.let { iconForStatus(context, it, colorKey) }
            if (statusIcon != null) {
                views.setImageViewBitmap(R.id.status_icon, statusIcon)
                views.setViewVisibility(R.id.status_icon, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.status_icon, View.GONE)
            }

            // The message and pause paths return before this line, so they do not bind the tap
            // target here.
            bindOpenAppIntent(context, views, R.id.open_app_button)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } catch (e: Exception) {
            Log.e("GALNODEX", e.stackTraceToString())
            // The exception message goes straight into the widget, so a null message shows as
            // "error: null".
            SmallWidgetUpdater.showMessage(views, appWidgetManager, appWidgetId, "error: ${e.message}")
        }
    }
}
