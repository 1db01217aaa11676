/*
 * Makes getCertificateBytes final and answers it from the subclass's getEmptyBytes, while the
 * constructor's bytes are passed straight to GoogleCertificate.
 */
package app.certificates;

/** A certificate whose bytes come from its subclass. */
abstract class Certificate extends GoogleCertificate {

    Certificate(byte[] certificateBytes) {
        super(certificateBytes);
    }

    @Override
    final byte[] getCertificateBytes() {
        return getEmptyBytes();
    }

    protected abstract byte[] getEmptyBytes();
}
