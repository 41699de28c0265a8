package app.security;

/**
 * Shared state object that prints as "Active".
 */
final class ActiveState implements Incomplete {

    public static final ActiveState ACTIVE = new ActiveState();

    private ActiveState() { }

    @Override
    public String toString() { return "Active"; }
}
