/*
 * Reads the ids placed for a provider fresh from AppWidgetManager on each call. Refreshing casts
 * the application object to s_2, so any other application class throws ClassCastException.
 */
package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.facebook.react.s_2

object WidgetHelper {
  /** The ids of the widgets placed for the given provider. */
  fun widgetIdsOf(context: Context, providerClass: Class<*>): IntArray =
    AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, providerClass))

  /**
   * The snapshot is written by the app's JavaScript side, so refreshing starts the app's React
   * host, which runs that side.
   */
  fun refreshWidgetData(context: Context) {
    (context.applicationContext as s_2).d().start()
  }
}
