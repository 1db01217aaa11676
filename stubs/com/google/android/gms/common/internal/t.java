// Stand-in for Play services' argument check (outside code, obfuscated, served by no registry).
package com.google.android.gms.common.internal;

public final class t {
    private t() {
    }

    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
