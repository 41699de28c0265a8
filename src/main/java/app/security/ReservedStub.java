/*
 * Declares an empty public class with no members or behaviour.
 */
package app.security;

public class ReservedStub {}
