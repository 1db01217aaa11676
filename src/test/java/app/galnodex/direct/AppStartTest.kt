/*
 * Runs MainApplication and MainActivity under Robolectric and checks what startup leaves behind:
 * the release level, the application seen by H_2 and oc.a_2, one reused host, crash-report keys
 * for flagged devices and none for others, the forwarded configuration, and what the activity
 * registers and opens. Robolectric runs the application's onCreate before each test, so most
 * checks read state from that run, and back handling is checked at two SDK levels.
 */
package app.galnodex.direct

import android.content.res.Configuration
import android.os.Build
import com.facebook.react.H_2
import com.facebook.react.defaults.b_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import oc.o_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

@Suppress("DEPRECATION") // a back press reaches the activity as onBackPressed
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The cast fails at construction if the manifest names another application class.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * setup() takes the activity through create, start, resume and visible, so its delegate
     * already exists when the test gets the activity.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startLoadsReactNativeAndBuildsHostOnFirstUse() {
        assertEquals(N6.d_2.STABLE, com.facebook.react.defaults.a_2.releaseLevel)
        assertSame(app, H_2.loadedFor)
        assertSame(app, oc.a_2.createdApplication)
        // Two calls must give the same object, so the host is built once and then reused.
        assertSame(app.d(), app.d())
        assertEquals(emptyList<Any>(), app.d().packages)
    }

    @Test
    fun nativeProbeSetsKeysOnlyForFlaggedDevices() {
        // The single instance keeps its keys across onCreate calls, so start clears them before
        // each run.
        val keys = FirebaseCrashlytics.getInstance().customKeys
        fun start(model: String, abi: String, splits: Array<String>?) {
            keys.clear()
            ShadowBuild.setModel(model)
            ShadowBuild.setSupportedAbis(arrayOf(abi))
            app.applicationInfo.splitSourceDirs = splits
            // onCreate runs again after the build values change, so the probe sees the new model,
            // ABI and splits.
            app.onCreate()
        }
        val arm64Split = arrayOf("/data/app/galnodex/split_config.arm64_v8a.apk")
        start("SM-A156E", "arm64-v8a", arm64Split)
        assertEquals(7, keys.keys.count { it.startsWith("native_probe_") })
        assertEquals("target_model", keys["native_probe_reason"])
        start("Pixel 8", "x86_64", null)
        // An x86_64 device without splits collects two reasons, joined by a comma in this order.
        assertEquals("x86_abi,missing_abi_split", keys["native_probe_reason"])
        start("Pixel 8", "arm64-v8a", arm64Split)
        // An unflagged arm64 device with its matching split gets no key at all.
        assertTrue(keys.isEmpty())
    }

    @Test
    fun configurationChangeReachesExpo() {
        val config = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        app.onConfigurationChanged(config)
        assertSame(config, oc.a_2.lastConfiguration)
    }

    @Test
    fun mainScreenShowsSplashAndOpensMainThroughWrappedDelegate() {
        val activity = launch()
        assertTrue(activity in Yd.d_2.registeredActivities)
        assertTrue((activity.delegate as o_2).wrapped is b_2)
        assertEquals(listOf("main"), app.d().openedComponents)
    }

    @Test
    fun backTakesDefaultHandlingOnNewerAndroid() {
        val activity = launch()
        activity.onBackPressed()
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backMovesTaskToBackOnAndroid11() {
        val activity = launch()
        // SDK_INT changes only after launch, so startup ran at the default level and just the back
        // press sees 30.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        activity.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
    }
}
