package app.security;

/**
 * What ServiceComponentHolder holds; its callers use no member of it.
 */
public interface ServiceComponent {
}
