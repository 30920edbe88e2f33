/*
 * Adapts either a WritableByteChannel or an OutputStream into a Ktor Output. Each public
 * constructor fixes mode together with the type of sink, and both flush and closeDestination
 * branch on mode to cast sink back to that type. flush writes the given byte range of a pooled
 * chunk, straight from the chunk when it can and otherwise through a borrowed byte array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package calnetix

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.sliceSafe
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.streams.byteArrayPool

import java.io.Closeable
import java.io.OutputStream
import java.nio.channels.WritableByteChannel

// mode 0 writes to a WritableByteChannel, mode 1 to an OutputStream
class WritableChannelOutput private constructor(
    pool: ObjectPool<ChunkBuffer>,
    val mode: Int,
    val sink: Closeable
) : Output(pool) {

    constructor(pool: ObjectPool<ChunkBuffer>, stream: OutputStream) : this(pool, 1, stream)
    constructor(channel: WritableByteChannel, pool: ObjectPool<ChunkBuffer>) : this(pool, 0, channel)

    override fun flush(source: Memory, offset: Int, length: Int) {
        if (mode == 0) {
            val buffer = source.buffer.sliceSafe(offset, length)

            // A single channel write may take only part of the buffer, so the loop repeats until
            // the slice is drained.
            while (buffer.hasRemaining()) {
                (sink as WritableByteChannel).write(buffer)
            }
        } else {
            val sink = sink as OutputStream

            // arrayOffset is added because the buffer may start partway into its backing array;
            // for example, offset 10 with arrayOffset 4 writes from array index 14.
            if (source.buffer.hasArray() && !source.buffer.isReadOnly) {
                sink.write(source.buffer.array(), source.buffer.arrayOffset() + offset, length)
            } else {
                // The slice is copied out in pieces no larger than the pooled array; for example,
                // a 10,000-byte slice with a 4,096-byte array is written as 4,096, 4,096 and 1,808
                // bytes.
                val buffer = byteArrayPool.borrow()

                val slice = source.buffer.sliceSafe(offset, length)
                try {
                    while (true) {
                        val rc = minOf(slice.remaining(), buffer.size)
                        if (rc == 0) break

                        slice.get(buffer, 0, rc)
                        sink.write(buffer, 0, rc)
                    }
                } finally {
                    // The recycle call sits in finally so the array goes back to the pool even if
                    // a stream write throws.
                    byteArrayPool.recycle(buffer)
                }
            }
        }
    }

    override fun closeDestination() {
        if (mode == 0) {
            (sink as WritableByteChannel).close()
        } else {
            (sink as OutputStream).close()
        }
    }
}
