/*
 * Checks under Robolectric that an EmptyCertificate equals one built from a copy of the same 25
 * bytes. It also checks that the certificate hashes to the bytes' content hash, differs from other
 * bytes and rejects other lengths. Finally, it checks that the certificate is unequal to a D0_2
 * whose zze matches but whose zzd wraps other bytes or throws RemoteException.
 */
package app.certificates

import android.os.RemoteException
import com.google.android.gms.common.internal.D0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificateTest {
    private val bytes = ByteArray(25) { it.toByte() }

    /**
     * zzd runs wrapped on every call instead of storing a wrapper, so a test can make zzd throw.
     */
    private fun certificateData(hash: Int, wrapped: () -> ObjectWrapper) = object : D0_2 {
        override fun zzd() = wrapped()

        override fun zze() = hash
    }

    @Test
    fun equalOnlyWithSameHashAndBytes() {
        val certificate = EmptyCertificate(bytes)
        assertEquals(certificate, EmptyCertificate(bytes.copyOf()))
        assertEquals(bytes.contentHashCode(), certificate.hashCode())
        assertNotEquals(certificate, EmptyCertificate(ByteArray(25)))
    }

    @Test
    fun rejectsBytesThatAreNot25Long() {
        assertThrows(IllegalArgumentException::class.java) { EmptyCertificate(ByteArray(24)) }
    }

    @Test
    fun otherBytesOrRemoteFailureAreNotEqual() {
        val certificate = EmptyCertificate(bytes)
        assertNotEquals(certificate, certificateData(certificate.zze()) { ObjectWrapperUtils.wrap(byteArrayOf(1)) })
        assertNotEquals(certificate, certificateData(certificate.zze()) { throw RemoteException("unreachable") })
    }
}
