package app.security;

/**
 * Linked list node that is also an {@link Incomplete} state.
 */
public abstract class ActiveNode extends LinkedListNode implements Incomplete {
}
