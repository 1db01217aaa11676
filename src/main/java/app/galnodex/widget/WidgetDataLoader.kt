/*
 * Reads the JSON string stored under "widgetData" in the private "widget_data" preferences and
 * turns it into a WidgetResult. Empty storage gives an unavailable result, a non-null
 * unavailableReason gives an available result without data, and otherwise the "data" object is
 * parsed into WidgetData. JSON errors propagate to the caller.
 */
package app.galnodex.widget

import android.content.Context
import android.util.Log
import org.json.JSONObject

internal object WidgetDataLoader {
    fun loadWidgetData(context: Context): WidgetResult {
        val sharedPreferences = context.getSharedPreferences("widget_data", Context.MODE_PRIVATE)
        val rawData = sharedPreferences.getString("widgetData", "")
        Log.d("GALNODEX", "fetchWidgetData() rawData: $rawData")
        if (rawData.isNullOrEmpty()) {
            return WidgetResult(available = false)
        }

        val root = JSONObject(rawData)
        val unavailableReason = if (root.has("unavailableReason") && !root.isNull("unavailableReason")) {
            root.getString("unavailableReason")
        } else {
            null
        }

        // available stays true even when a reason is set, so callers must check the reason before
        // the data.
        return if (unavailableReason != null) {
            WidgetResult(available = true, unavailableReason = unavailableReason)
        } else {
            val data = root.getJSONObject("data")
            WidgetResult(
                available = true,
                unavailableReason = null,
                data = WidgetData.parse(data)
            )
        }
    }
}
