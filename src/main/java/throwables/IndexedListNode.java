/*
 * A lock-free linked list node carrying an int fixed at construction.
 */
package throwables;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class IndexedListNode extends LockFreeLinkedListNode {
    public final int value;

    public IndexedListNode(int value) {
        this.value = value;
    }
}
