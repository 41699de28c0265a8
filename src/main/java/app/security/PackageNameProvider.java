/*
 * Supplies the fixed events package name from DataTransportConstants through one shared Supplier
 * instance, reached via getInstance.
 */
package app.security;

public final class PackageNameProvider implements Supplier<String> {
    @Override
    public String get() {
        return getPackageNameValue();
    }

    public String getPackageNameValue(){
        return getPackageName();
    }

    public static String getPackageName(){
        return Preconditions.checkNotNull(DataTransportConstants.getEventsPackageName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PackageNameProvider getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and once.
     */
    static final class SingletonHolder {
        private static final PackageNameProvider INSTANCE = new PackageNameProvider();
    }
}
