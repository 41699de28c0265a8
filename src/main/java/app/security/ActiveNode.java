package app.security;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Linked list node that is also an {@link Incomplete} state.
 */
public abstract class ActiveNode extends LockFreeLinkedListNode implements Incomplete {
}
