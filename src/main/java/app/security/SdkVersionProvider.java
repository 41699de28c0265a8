/*
 * Shares one Supplier that reports SchemaManager.SCHEMA_VERSION through DataTransportConstants,
 * boxed as an Integer on get.
 */
package app.security;

public final class SdkVersionProvider implements Supplier<Integer> {
    @Override
    public Integer get() {
        return getSdkVersionBoxed();
    }

    public Integer getSdkVersionBoxed(){
        return getSdkVersion();
    }

    public static int getSdkVersion(){
        return DataTransportConstants.getSchemaVersion();
    }

    public static SdkVersionProvider getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder class initialization creates the instance on the first getInstance call.
     */
    static final class SingletonHolder{
        private static final SdkVersionProvider INSTANCE = new SdkVersionProvider();
    }
}
