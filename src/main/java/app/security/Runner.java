/*
 * Abstraction whose runWith takes a Supplier and returns a value of the supplier's type.
 */
package app.security;

public interface Runner {
    <T> T runWith(Supplier<T> supplier);

    interface Supplier<T> {
        T call();
    }
}
