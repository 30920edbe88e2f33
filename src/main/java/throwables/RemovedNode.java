/*
 * Wraps a LockFreeLinkedListNode as a separate marker object. Its toString shows the wrapped node
 * as Removed[node], using the node's own toString.
 */
package throwables;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {

    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode lockFreeLinkedListNode) {
        this.node = lockFreeLinkedListNode;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}
