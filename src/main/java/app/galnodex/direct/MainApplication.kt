/*
 * Builds reactHost on first use and, at startup, writes device diagnostics to Crashlytics before
 * running the remaining initialisation. The diagnostics run only for one of two listed models, an
 * x86 ABI, or no split APK matching a supported ABI. The keys record the model, manufacturer,
 * ABIs, split names, native library directory and the reasons found. After that, a release level
 * is picked and two setup calls run. Configuration changes are forwarded to a_2.c.
 */
package app.galnodex.direct

import N6.d_2
import android.app.Application
import android.content.res.Configuration
import android.os.Build
import com.facebook.react.H_2
import com.facebook.react.g_2
import com.facebook.react.s_2
import com.facebook.react.v_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import oc.a_2
import oc.h_2

class MainApplication : Application(), s_2 {
  /**
   * Created once on the first d() call; every later call returns the same instance.
   */
  private val reactHost: v_2 by lazy { createReactHost(this) }

  override fun d(): v_2 = reactHost

  private fun createReactHost(application: MainApplication): v_2 =
    h_2.b(application.applicationContext, g_2(application).a())

  private fun fileNameOf(path: String) = File(path).name

  override fun onCreate() {
    super.onCreate()
    val apkSplits = applicationInfo.splitSourceDirs ?: emptyArray()
    val supportedAbis = Build.SUPPORTED_ABIS?.joinToString(",") ?: ""
    val splitApkNames = apkSplits.joinToString(",") { fileNameOf(it) }
    val model = Build.MODEL
    val targetModel = model == "SM-A156E" || model == "ASUS_I003DD"
    // This is a substring test, so a list such as "x86_64" alone also counts as x86.
    val x86Abi = supportedAbis.contains("x86")

    // The first listed family present anywhere in the list decides. For example, with ABIs
    // "arm64-v8a,armeabi-v7a" and a split named config.arm64_v8a.apk, the result is false. With no
    // splits at all, the result is true. With an unlisted ABI, the result is false.
    val missingAbiSplit = when {
      supportedAbis.contains("arm64-v8a") -> !splitApkNames.contains("arm64_v8a")
      supportedAbis.contains("armeabi-v7a") -> !splitApkNames.contains("armeabi_v7a")
      supportedAbis.contains("x86_64") -> !splitApkNames.contains("x86_64")
      supportedAbis.contains("x86") -> !splitApkNames.contains("x86")
      else -> false
    }

    if (targetModel || x86Abi || missingAbiSplit) {
      val reason = buildList {
        if (targetModel) add("target_model")
        if (x86Abi) add("x86_abi")
        if (missingAbiSplit) add("missing_abi_split")
      }.joinToString(",")
      // Any failure while looking up or calling the methods is caught here, so startup continues
      // without the keys.
      runCatching {
        val crashlyticsClass = FirebaseCrashlytics::class.java
        // getInstance is static, so it is invoked with a null receiver.
        val instance = crashlyticsClass.getMethod("getInstance").invoke(null)
        val setCustomKeyMethod = crashlyticsClass.getMethod("setCustomKey", String::class.java, String::class.java)
        setCustomKeyMethod.invoke(instance, "native_probe_enabled", "true")
        setCustomKeyMethod.invoke(instance, "native_probe_model", model ?: "")
        setCustomKeyMethod.invoke(instance, "native_probe_manufacturer", Build.MANUFACTURER ?: "")
        setCustomKeyMethod.invoke(instance, "native_probe_supported_abis", supportedAbis)
        setCustomKeyMethod.invoke(instance, "native_probe_split_apks", splitApkNames)
        setCustomKeyMethod.invoke(instance, "native_probe_native_lib_dir", applicationInfo.nativeLibraryDir ?: "")
        setCustomKeyMethod.invoke(instance, "native_probe_reason", reason)
      }
    }

    com.facebook.react.defaults.a_2.e(
      try {
        // Looks up the STABLE constant by name; if the name matches no constant, the catch falls
        // back to d_2.STABLE.
        d_2.valueOf("stable".uppercase())
      } catch (e: IllegalArgumentException) {
        d_2.STABLE
      }
    )

    H_2.a(this)

    a_2.b(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    a_2.c(this, newConfig)
  }
}
