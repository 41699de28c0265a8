package ir.co.quaberex.dastinelib;

/**
 * The GlobalPlatform session key set a SessionKeyProvider hands out (GlobalPlatformPro shape).
 */
public class GPKeySet {
}
