package entropy;

import java.security.SecureRandom;

/**
 * Invented name in the code for SpongyCastle's entropy source provider: the SecureRandom the seeds
 * come from.
 */
public final class SecureRandomSource {

    public final SecureRandom random;

    public SecureRandomSource(SecureRandom random) {
        this.random = random;
    }
}
