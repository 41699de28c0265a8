package app.security;

public final class DialogBindingHolder {
    private static DialogBinding instance;

    public static final void setInstance(DialogBinding dialogBinding) {
        instance = dialogBinding;
    }

    private static final DialogBinding requireInstance() {
        DialogBinding dialogBinding = instance;
        Assertions.checkNotNull(dialogBinding);
        return dialogBinding;
    }

    public static final DialogBinding getInstance() {
        return requireInstance();
    }
}
