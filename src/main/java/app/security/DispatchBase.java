/*
 * Declares an empty abstract base type for dispatcher references.
 */
package app.security;

public abstract class DispatchBase {
}
