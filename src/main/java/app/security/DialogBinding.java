package app.security;

/**
 * What DialogBindingHolder holds; its callers use no member of it.
 */
public interface DialogBinding {
}
