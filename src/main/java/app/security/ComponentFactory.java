package app.security;

/**
 * Each call builds a new instance, and nothing is cached.
 */
public abstract class ComponentFactory {
    static Instance createPrimary() {
        return new PrimaryInstance();
    }

    static Instance createSecondary() {
        return new SecondaryInstance();
    }
}
