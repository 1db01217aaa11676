// Stand-in for a Play services internal interface (outside code, obfuscated, served by no
// registry): certificate data that is read remotely.
package com.google.android.gms.common.internal;

import android.os.RemoteException;

import app.certificates.ObjectWrapper;

public interface D0_2 {
    ObjectWrapper zzd() throws RemoteException;

    int zze() throws RemoteException;
}
