// Stand-in for Firebase Crashlytics (a reporting service, not rebuilt): keeps the custom keys set
// on it instead of sending them.
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final Map<String, String> customKeys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        // No 64-key cap or value truncation here, unlike Crashlytics.
        customKeys.put(key, value);
    }
}
