/*
 * Renders the small home-screen widget from the payload that WidgetDataLoader reads out of shared
 * preferences. It shows one of three containers: a message, a pause status, or a day count.
 * updateSmallWidget drives the flow. It loads a WidgetResult, sends unavailability reasons and
 * missing data to showMessage, hands a present pause status to showPauseStatus, and otherwise
 * fills the day-count view itself. Each path sets the visibility of all three containers on the
 * same RemoteViews and then pushes it with updateAppWidget, and any exception falls back to an
 * error message. The two action predicates classify broadcast action strings.
 */
package app.galnodex.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import app.galnodex.R
import java.util.Date
import kotlin.math.abs

internal object SmallWidgetUpdater {
    /**
     * Every action accepted here is also accepted by isRefreshWidgetAction, which adds only the
     * REFRESH_WIDGET action; a null action matches neither.
     */
    fun isDailyRefreshAction(action: String?): Boolean = isDailyRefreshIntent(action)

    fun isRefreshWidgetAction(action: String?): Boolean = isWidgetRefreshIntent(action)

    private fun isDailyRefreshIntent(action: String?): Boolean = action == "app.galnodex.widget.action.DAILY_REFRESH" ||
        action == Intent.ACTION_DATE_CHANGED ||
        action == Intent.ACTION_TIMEZONE_CHANGED ||
        action == Intent.ACTION_BOOT_COMPLETED

    private fun isWidgetRefreshIntent(action: String?): Boolean = action == "app.galnodex.widget.action.REFRESH_WIDGET" ||
        action == "app.galnodex.widget.action.DAILY_REFRESH" ||
        action == Intent.ACTION_DATE_CHANGED ||
        action == Intent.ACTION_TIMEZONE_CHANGED ||
        action == Intent.ACTION_BOOT_COMPLETED

    internal fun updateSmallWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        Log.d("GALNODEX", "updateAppSmallWidget()")

        // A fresh RemoteViews is built on each call, so only what this call sets on top of the
        // layout defaults reaches the widget; the catch block reuses it, keeping any padding or
        // icon already applied.
        val views = RemoteViews(context.packageName, R.layout.widget_small)

        try {
            // Captured once so that todayKey and the day difference come from the same instant.
            val now = Date()
            val result = WidgetDataLoader.loadWidgetData(context)

            // The reason checks must come before the data check, because the loader returns
            // available = true with null data whenever a reason is set. An unrecognised reason
            // such as "maintenance" falls through to the default message below.
            if (result.unavailableReason == "plusRequired") {
                val msg = context.getString(R.string.plus_required)
                showMessage(views, appWidgetManager, appWidgetId, msg)
                return
            }
            if (result.unavailableReason == "partnerMode") {
                val msg = context.getString(R.string.partner_mode)
                showMessage(views, appWidgetManager, appWidgetId, msg)
                return
            }

            val widgetData = result.data
            // Covers empty stored data (available = false) as well as any reason not matched
            // above.
            if (!result.available || widgetData == null) {
                val msg = context.getString(R.string.default_message)
                showMessage(views, appWidgetManager, appWidgetId, msg)
                return
            }

            val texts = widgetData.texts
            val locale = widgetData.locale
            // Chosen by night mode and used only for the status icon below.
            val colorKey = if (isNightMode(context)) widgetData.colors.dark else widgetData.colors.light

            // Spanish and English labels need less left padding than other languages
            val languageDistanceAdjustment = if (locale.startsWith("es") || locale.startsWith("en")) 100 else 120
            // setViewPadding takes pixels, so this is a fixed pixel offset; e.g. locale "en_GB"
            // gives 100 and "de" gives 120.
            views.setViewPadding(R.id.day_label, languageDistanceAdjustment, 0, 0, 0)
            // Padding and theme icon are set before the pause check, so the pause view gets them
            // too.
            views.setImageViewResource(R.id.progress_icon, colorForTheme(widgetData.colorThemeId))

            val pauseStatus = widgetData.pauseStatus
            // showPauseStatus sets the visibilities and pushes the views itself, so returning here
            // avoids a second push with the day-count layout.
            if (pauseStatus != null) {
                showPauseStatus(context, views, appWidgetManager, appWidgetId, pauseStatus)
                return
            }

            views.setViewVisibility(R.id.message_container, View.GONE)
            views.setViewVisibility(R.id.pause_container, View.GONE)
            views.setViewVisibility(R.id.day_count_container, View.VISIBLE)

            // Uses the same yyyyMMdd pattern that parses nextPeriod.day below, with the payload's
            // locale.
            val todayKey = formatDate(now, "yyyyMMdd", locale)
            val nextPeriod = findNextPeriodRecord(widgetData.dailyRecords, todayKey, widgetData.initialPredictedPeriodDay)

            // When no record is found, the number, label and image keep the layout's defaults
            // while the day-count container is still shown.
            if (nextPeriod != null) {
                val nextPeriodDate = parseDate("yyyyMMdd", nextPeriod.day)
                val days = daysBetween(now, nextPeriodDate)
                // Only the magnitude is displayed, e.g. days = -3 shows 3; daysLabel receives the
                // signed value, so any wording by sign is left to the label.
                views.setTextViewText(R.id.day_count_number, abs(days).toString())
                views.setTextViewText(R.id.day_label, daysLabel(days, texts, true))

                val icon = iconForStatus(context, "periodScheduled", colorKey)
                views.setImageViewBitmap(R.id.progress_image, icon)
            }

            // The open-app intent is bound on this path and the pause path, but showMessage binds
            // none.
            bindOpenAppIntent(context, views, R.id.open_app_button)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } catch (e: Exception) {
            // JSON errors from the loader land here too, so malformed stored data shows as "error:
            // …", or "error: null" when the exception has no message.
            Log.e("GALNODEX", e.stackTraceToString())
            showMessage(views, appWidgetManager, appWidgetId, "error: ${e.message}")
        }
    }

    /**
     * Shows the pause status in place of the other two containers, then pushes the views at once.
     */
    internal fun showPauseStatus(context: Context, views: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int, pauseStatus: WidgetData.PauseStatus) {
        views.setViewVisibility(R.id.message_container, View.GONE)
        views.setViewVisibility(R.id.day_count_container, View.GONE)
        views.setViewVisibility(R.id.pause_container, View.VISIBLE)
        views.setTextViewText(R.id.pause_title, pauseStatus.title)
        views.setTextViewText(R.id.pause_subtitle, pauseStatus.periodText)
        // INVISIBLE keeps the separator's space while GONE removes it; a period text such as "May
        // 3 - May 9" reserves the room, one without " -" collapses it.
        views.setViewVisibility(R.id.pause_separator, if (pauseStatus.periodText.contains(" -")) View.INVISIBLE else View.GONE)
        views.setTextViewText(R.id.pause_day_text, pauseStatusText(pauseStatus))
        // Whatever pauseWeeksText returns is wrapped in parentheses, e.g. "2 weeks" becomes "(2
        // weeks)".
        views.setTextViewText(R.id.pause_week_text, "(${pauseWeeksText(pauseStatus)})")
        bindOpenAppIntent(context, views, R.id.open_app_button)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Pushes immediately, and callers return after it; setters already applied to the same
     * RemoteViews, such as padding, still take effect.
     */
    internal fun showMessage(views: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int, message: String) {
        views.setViewVisibility(R.id.day_count_container, View.GONE)
        views.setViewVisibility(R.id.pause_container, View.GONE)
        views.setTextViewText(R.id.message_text, message)
        views.setViewVisibility(R.id.message_container, View.VISIBLE)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
