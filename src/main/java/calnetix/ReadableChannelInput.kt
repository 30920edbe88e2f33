/*
 * Adapts a blocking ReadableByteChannel into a Ktor Input. fill reads straight into a slice of the
 * pooled chunk's memory, and closing the Input closes the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calnetix

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.sliceSafe
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.pool.ObjectPool

import java.nio.channels.ReadableByteChannel
import java.nio.channels.SelectableChannel

import kotlin.ranges.coerceAtLeast

class ReadableChannelInput(
    val channel: ReadableByteChannel,
    pool: ObjectPool<ChunkBuffer>
) : Input(pool = pool) {

    init {
        // fill reports end of stream as 0, so an empty read from a non-blocking channel would look
        // the same as the end of the data. Such channels are therefore rejected at construction.
        if (channel is SelectableChannel && !channel.isBlocking) {
            throw IllegalArgumentException("Non-blocking channels are not supported")
        }
    }

    override fun fill(destination: Memory, offset: Int, length: Int): Int {
        // End of stream (-1) is reported as 0 bytes read
        return channel.read(destination.buffer.sliceSafe(offset, length)).coerceAtLeast(0)
    }

    override fun closeSource() {
        channel.close()
    }
}
