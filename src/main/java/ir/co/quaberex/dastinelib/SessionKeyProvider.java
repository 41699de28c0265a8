package ir.co.quaberex.dastinelib;

/**
 * Provides the session keys of a token.
 */
public interface SessionKeyProvider {
    /**
     * Returns the session keys for the given diversification data, challenge and card cryptogram.
     */
    public GPKeySet getSessionKeys(int diversificationData, byte[] challenge, byte[]... cardcryptogram);
    /**
     * Return the GP Keyset
     * @return Key identifier
     */
    public int getKeysetID();
    /**
     * Return the Keyset Version
     * @return Key version
     */
    public int getKeysetVersion();
}
