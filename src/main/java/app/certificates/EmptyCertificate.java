/*
 * Certificate subclass that passes its constructor bytes to the parent and overrides getEmptyBytes
 * with a string literal encoded as ISO-8859-1.
 */
package app.certificates;

import java.nio.charset.StandardCharsets;

final class EmptyCertificate extends Certificate {

    EmptyCertificate(byte[] certificateBytes) {
        super(certificateBytes);
    }

    @Override
    protected final byte[] getEmptyBytes() {
        return ""
                .getBytes(StandardCharsets.ISO_8859_1);
    }
}
