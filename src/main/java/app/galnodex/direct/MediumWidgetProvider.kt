package app.galnodex.direct

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import widget.BaseWidgetProvider
import widget.MediumWidgetUpdater
import widget.WidgetHelper

class MediumWidgetProvider : BaseWidgetProvider() {

  /**
   * Handles intents received by the medium widget.
   *
   * @param context The context in which the widget is running.
   * @param intent The intent received by the widget.
   */
  override fun onReceive(context: Context?, intent: Intent?) {
    try {
      // Base handling runs first; the refresh logic below only adds to it.
      super.onReceive(context, intent)
      val action = intent?.action

      Log.d("GALNODEX", "Medium onReceive(), action: $action")

      if (context != null && action != null && MediumWidgetUpdater.isRefreshWidgetAction(action)) {
        // Only the daily refresh action reloads data; other refresh actions redraw from the data
        // already stored.
        if (MediumWidgetUpdater.isDailyRefreshAction(action)) {
          WidgetHelper.refreshWidgetData(context)
        }

        // Get all medium widget IDs and update them
        val medIds = WidgetHelper.widgetIdsOf(context, MediumWidgetProvider::class.java)

        Log.d("GALNODEX", "Medium onReceive(), widgetIds: ${medIds.contentToString()}")

        // When no medium widgets are placed, the manager is never fetched.
        if (medIds.isNotEmpty()) {
          val manager = AppWidgetManager.getInstance(context)

          for (id in medIds) {
            MediumWidgetUpdater.updateMediumWidget(context, manager, id)
          }
        }
      }
    } catch (e: Exception) {
      // The failure is logged and not rethrown, so one bad widget update never escapes the
      // receiver.
      Log.e("GALNODEX", e.stackTraceToString())
    }
  }

  /**
   * Updates the medium widget with the provided widget IDs.
   *
   * @param context The application context.
   * @param appWidgetManager The Android AppWidgetManager instance.
   * @param appWidgetIds The IDs of the widgets to update.
   */
  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray,
  ) {
    // Data is refreshed once before the loop, so every widget draws from the same data. The IDs
    // are saved only if every update succeeds.
    try {
      // Refresh widget data first
      WidgetHelper.refreshWidgetData(context)

      // Update each widget
      for (appWidgetId in appWidgetIds) {
        MediumWidgetUpdater.updateMediumWidget(context, appWidgetManager, appWidgetId)
      }

      // Save the widget IDs
      saveWidgetIds(context, "widgetIdsMedium", appWidgetIds)
    } catch (e: Exception) {
      // Errors are logged and swallowed, so saveWidgetIds is skipped after any failure.
      Log.e("GALNODEX", e.stackTraceToString())
    }
  }
}
