/*
 * Supplies a current private key together with its algorithm string.
 */
package app.crypto;

import java.security.PrivateKey;

public interface SigningKeyProvider {
    PrivateKey getUpdatedPrivateKey();
    String getAlgorithm();
}
