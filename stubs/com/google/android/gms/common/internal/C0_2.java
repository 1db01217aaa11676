// Stand-in for a Play services internal base class (outside code, obfuscated, served by no
// registry): the local side of D0_2.
package com.google.android.gms.common.internal;

public abstract class C0_2 implements D0_2 {
}
