/*
 * Keeps a single ServiceComponent in a static field. Callers must call setInstance first, because
 * getInstance checks the field with Preconditions.checkNotNull and throws while it is null.
 */
package app.security;

import androidx.core.util.Preconditions;

public final class ServiceComponentHolder {
    private static ServiceComponent instance;

    private static final ServiceComponent requireInstance() {
        ServiceComponent serviceComponent = instance;
        Preconditions.checkNotNull(serviceComponent);
        return serviceComponent;
    }

    public static final void setInstance(ServiceComponent serviceComponent) {
        instance = serviceComponent;
    }

    public static final ServiceComponent getInstance() {
        return requireInstance();
    }
}
