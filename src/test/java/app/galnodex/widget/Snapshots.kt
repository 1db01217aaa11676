/*
 * Helpers shared by the widget tests: they build snapshot data from example/widget.json, read
 * relative to the working directory, with daily records given as day offsets from today, store it
 * in the widget_data preferences the providers read, and read texts, visibility and drawables back
 * from inflated widget views. Day keys follow the default time zone and clock, so tests compare
 * them only with keys made the same way.
 */
package app.galnodex.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** The day key (yyyyMMdd) of today moved by offset days. */
fun dayKey(offset: Int): String =
    SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

/** The example snapshot's data, with daily records (day offset from today to type) in place of its own. */
fun snapshotData(vararg records: Pair<Int, String>): JSONObject =
    JSONObject(File("example/widget.json").readText()).getJSONObject("data")
        .put("dailyRecords", JSONArray(records.map { (offset, type) -> JSONObject().put("day", dayKey(offset)).put("type", type) }))

/** Writes the widget JSON where the app's JavaScript side keeps it. */
fun storeWidgetJson(json: String) {
    RuntimeEnvironment.getApplication().getSharedPreferences("widget_data", Context.MODE_PRIVATE)
        .edit().putString("widgetData", json).commit()
}

fun storeSnapshot(data: JSONObject) = storeWidgetJson(JSONObject().put("data", data).toString())

/**
 * The !! fails the test at once when the layout lacks the id.
 */
fun View.textOf(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun View.visibilityOf(id: Int): Int = findViewById<View>(id)!!.visibility

fun View.drawableOf(id: Int): Drawable? = findViewById<ImageView>(id)!!.drawable
