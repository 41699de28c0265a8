/*
 * Holds one process-wide DialogBinding in a static field. setInstance must run before getInstance,
 * which throws through Preconditions.checkNotNull while nothing is set.
 */
package app.security;

import androidx.core.util.Preconditions;

public final class DialogBindingHolder {
    private static DialogBinding instance;

    public static final void setInstance(DialogBinding dialogBinding) {
        instance = dialogBinding;
    }

    private static final DialogBinding requireInstance() {
        DialogBinding dialogBinding = instance;
        Preconditions.checkNotNull(dialogBinding);
        return dialogBinding;
    }

    public static final DialogBinding getInstance() {
        return requireInstance();
    }
}
