package app.galnodex.direct

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import widget.BaseWidgetProvider
import app.galnodex.widget.SmallWidgetUpdater
import widget.WidgetHelper

class SmallWidgetProvider : BaseWidgetProvider() {

  /**
   * Handles intents received by the small widget.
   *
   * @param context The context in which the widget is running.
   * @param intent The intent received by the widget.
   */
  override fun onReceive(context: Context?, intent: Intent?) {
    try {
      // Base handling runs first; the refresh logic below only adds to it.
      super.onReceive(context, intent)
      val action = intent?.action

      Log.d("GALNODEX", "Small onReceive(), action: $action")

      if (context != null && action != null && SmallWidgetUpdater.isRefreshWidgetAction(action)) {
        // Only the daily refresh action reloads data; other refresh actions redraw from the data
        // already stored.
        if (SmallWidgetUpdater.isDailyRefreshAction(action)) {
          WidgetHelper.refreshWidgetData(context)
        }

        // Get all small widget IDs and update them
        val smallIds = WidgetHelper.widgetIdsOf(context, SmallWidgetProvider::class.java)

        Log.d("GALNODEX", "Small onReceive(), widgetIds: ${smallIds.contentToString()}")

        // When no small widgets are placed, the manager is never fetched.
        if (smallIds.isNotEmpty()) {
          val manager = AppWidgetManager.getInstance(context)

          for (id in smallIds) {
            SmallWidgetUpdater.updateSmallWidget(context, manager, id)
          }
        }
      }
    } catch (e: Exception) {
      // The failure is logged and not rethrown, so an update error never escapes the receiver.
      Log.e("GALNODEX", e.stackTraceToString())
    }
  }

  /**
   * Called when the widget is updated.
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
    // Data is refreshed once before the loop, so all widgets share it. The IDs are saved only when
    // no update throws.
    try {
      // Refresh widget data first
      WidgetHelper.refreshWidgetData(context)

      // Update each widget
      for (appWidgetId in appWidgetIds) {
        SmallWidgetUpdater.updateSmallWidget(context, appWidgetManager, appWidgetId)
      }

      // Save the widget IDs
      saveWidgetIds(context, "widgetIdsSmall", appWidgetIds)
    } catch (e: Exception) {
      // Errors are logged and swallowed, so saveWidgetIds is skipped after any failure.
      Log.e("GALNODEX", e.stackTraceToString())
    }
  }
}
