/*
 * Wraps a handler in a lock-free list node that unlinks itself on dispose.
 */
package coroutines

import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

class DisposeHandlerNode(
  val handler: (Throwable?) -> Unit,
) : LockFreeLinkedListNode(), DisposableHandle {
  override fun dispose() {
    remove()
  }
}
