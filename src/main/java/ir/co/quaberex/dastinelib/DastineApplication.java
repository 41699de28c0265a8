package ir.co.quaberex.dastinelib;

import android.app.Application;

/**
 * Subclasses supply the seed and the key version the library reads.
 */
public abstract class DastineApplication extends Application {

    /***
     *
     * Supplies the seed string used by the library.
     */
    protected abstract String getSmSeed();

    /***
     * Version of the key used by the library.
     */
    protected abstract int getCmKeyVersion();
}
