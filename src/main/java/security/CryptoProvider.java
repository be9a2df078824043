package security;

/**
 * The cipher the encrypted preferences (EncryptedStringDelegate) read and write with;
 * KeystoreCipher implements it.
 */
public interface CryptoProvider {
}
