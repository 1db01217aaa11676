/*
 * Subclasses keep AppWidgetProvider's callbacks and gain saveWidgetIds, which overwrites any array
 * already stored under key. apply updates memory at once and writes to disk in the background.
 */
package widget

import android.appwidget.AppWidgetProvider
import android.content.Context
import org.json.JSONArray

/**
 * Base of the app's widget providers.
 */
open class BaseWidgetProvider : AppWidgetProvider() {
  /** Saves the ids under key in the "widget_data" preferences, as JSON array text, for the app's JavaScript side. */
  protected fun saveWidgetIds(context: Context, key: String, ids: IntArray) {
    context.getSharedPreferences("widget_data", Context.MODE_PRIVATE)
      .edit()
      .putString(key, JSONArray(ids).toString())
      .apply()
  }
}
