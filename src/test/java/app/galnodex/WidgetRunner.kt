/*
 * Drives both widgets end to end in Robolectric. It stores the JSON, sets up MainActivity, places
 * one small and one medium widget through the shadow AppWidgetManager, and broadcasts the refresh
 * action. Idling the main looper runs that broadcast and the updates it triggers before the views
 * are read. Each widget's visible texts are then printed under its name.
 */
package app.galnodex

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.galnodex.direct.MainActivity
import app.galnodex.direct.MediumWidgetProvider
import app.galnodex.direct.SmallWidgetProvider
import app.galnodex.widget.storeWidgetJson
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start (see README), not a test: does the host's part for the widget JSON file named by
 * -Dwidget.json and prints what each widget shows.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRunner {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // A missing property fails with this message as an IllegalArgumentException, and the file
        // is read whole as UTF-8 text.
        val json = File(requireNotNull(System.getProperty("widget.json")) { "name the JSON file with -Dwidget.json=..." }).readText()
        storeWidgetJson(json)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val placed = mapOf(
            "Small widget" to widgets.createWidget(SmallWidgetProvider::class.java, R.layout.widget_small),
            "Medium widget" to widgets.createWidget(MediumWidgetProvider::class.java, R.layout.widget_medium),
        )
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(Intent("app.galnodex.widget.action.REFRESH_WIDGET").setPackage(app.packageName))
        // Without idling, the queued broadcast would not have run by the time the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        for ((name, id) in placed) {
            println("$name:")
            printTexts(widgets.getViewFor(id))
        }
    }

    /** Prints the text of each visible view in the tree, with its id. */
    private fun printTexts(view: View) {
        // An invisible view hides its whole subtree, so returning here skips its children as well.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.resources.getResourceEntryName(view.id)}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
