/*
 * Compares certificates by content. Each instance stores the array hash of its constructor bytes.
 * equals accepts another D0_2 only when its zze value matches that hash and its zzd wrapper
 * unwraps to bytes equal to getCertificateBytes. zzd and zze publish the same bytes and hash, so
 * two instances of this class compare through the same path.
 */
package app.certificates;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.C0_2;
import com.google.android.gms.common.internal.D0_2;

import java.util.Arrays;

abstract class GoogleCertificate extends C0_2 {

    private final int hash;

    protected GoogleCertificate(byte[] certificateBytes) {
        com.google.android.gms.common.internal.t.a(certificateBytes.length == 25);
        hash = Arrays.hashCode(certificateBytes);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof D0_2))
            return false;

        try {
            D0_2 other = (D0_2) o;
            // A hash mismatch rejects early, before the other side's bytes are fetched and
            // compared.
            if (other.zze() != hash)
                return false;

            ObjectWrapper parsedCert = other.zzd();
            if (parsedCert != null) {
                byte[] otherBytes = (byte[]) ObjectWrapperUtils.unwrap(parsedCert);
                return Arrays.equals(getCertificateBytes(), otherBytes);
            }
            return false;
        }
        catch (RemoteException e) {
            // A failed remote call counts as not equal instead of propagating.
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final ObjectWrapper zzd() {
        return ObjectWrapperUtils.wrap(getCertificateBytes());
    }

    @Override
    public final int zze() {
        return hash;
    }

    /**
     * The hash comes from the constructor bytes, so this should return equal content to keep
     * equals and hashCode consistent.
     */
    abstract byte[] getCertificateBytes();
}
